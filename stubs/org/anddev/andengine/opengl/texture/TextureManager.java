// Stand-in for AndEngine (GLES1), written from this app's calls: with no renderer, there is
// nothing to load a texture into.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	public void loadTextures(final BitmapTextureAtlas... pBitmapTextureAtlases) {
	}
}
