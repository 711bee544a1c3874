// Stand-in for AndEngine (GLES1), written from this app's calls: moves an entity along a path at an
// even speed.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class PathModifier extends DurationEntityModifier {
	private final Path mPath;

	public PathModifier(final float pDuration, final Path pPath) {
		// Nothing here checks the path's size: with fewer than two points the entity is never
		// moved, whereas AndEngine's PathModifier throws IllegalArgumentException for a path of
		// under two waypoints.
		super(pDuration, 0, 1, null);
		mPath = pPath;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		float distance = mPath.getLength() * pValue;
		for (int i = 1; i < mPath.mCount; i++) {
			final float segment = mPath.getSegmentLength(i);
			if (distance <= segment || i == mPath.mCount - 1) {
				final float part = segment > 0 ? Math.min(1, distance / segment) : 1;
				pItem.setPosition(mPath.mXs[i - 1] + (mPath.mXs[i] - mPath.mXs[i - 1]) * part,
						mPath.mYs[i - 1] + (mPath.mYs[i] - mPath.mYs[i - 1]) * part);
				return;
			}
			distance -= segment;
		}
	}

	public static class Path {
		private final float[] mXs;
		private final float[] mYs;
		private int mCount;

		public Path(final int pLength) {
			mXs = new float[pLength];
			mYs = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			mXs[mCount] = pX;
			mYs[mCount] = pY;
			mCount++;
			return this;
		}

		private float getSegmentLength(final int pIndex) {
			return (float) Math.hypot(mXs[pIndex] - mXs[pIndex - 1], mYs[pIndex] - mYs[pIndex - 1]);
		}

		private float getLength() {
			float length = 0;
			for (int i = 1; i < mCount; i++) {
				length += getSegmentLength(i);
			}
			return length;
		}
	}
}
