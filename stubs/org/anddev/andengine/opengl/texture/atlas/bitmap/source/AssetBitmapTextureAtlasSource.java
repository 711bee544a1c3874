// Stand-in for AndEngine (GLES1), written from this app's calls: reads an image asset's size. An
// asset that can't be read is logged and has no size.
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.util.Debug;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private int mWidth;
	private int mHeight;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
			mWidth = options.outWidth;
			mHeight = options.outHeight;
		} catch (final IOException e) {
			Debug.e("Can't read the image asset " + pAssetPath, e);
		}
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}
}
