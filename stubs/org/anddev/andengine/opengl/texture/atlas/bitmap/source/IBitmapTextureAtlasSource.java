// Stand-in for AndEngine (GLES1), written from this app's calls: an image with a size.
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	int getWidth();

	int getHeight();
}
