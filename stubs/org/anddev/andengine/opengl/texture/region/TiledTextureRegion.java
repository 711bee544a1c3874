// Stand-in for AndEngine (GLES1), written from this app's calls: a region cut into tiles.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final int pWidth, final int pHeight) {
		super(pWidth, pHeight);
	}
}
