// Stand-in for AndEngine (GLES1), written from this app's calls: a plain colour background.
package org.anddev.andengine.entity.scene.background;

public class ColorBackground implements IBackground {
	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
	}
}
