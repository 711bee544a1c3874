// Stand-in for AndEngine (GLES1), written from this app's calls: an entity with a size, which can
// be touched and tested for overlap. It draws nothing.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Shape extends Entity {
	protected float mWidth;
	protected float mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** True where the two shapes' rectangles overlap, each scaled about its centre. */
	public boolean collidesWith(final Shape pOther) {
		return left() < pOther.right() && pOther.left() < right() && top() < pOther.bottom() && pOther.top() < bottom();
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= left() && pX <= right() && pY >= top() && pY <= bottom();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	private float left() {
		return mX + mWidth * (1 - mScale) / 2;
	}

	private float right() {
		return mX + mWidth * (1 + mScale) / 2;
	}

	private float top() {
		return mY + mHeight * (1 - mScale) / 2;
	}

	private float bottom() {
		return mY + mHeight * (1 + mScale) / 2;
	}
}
