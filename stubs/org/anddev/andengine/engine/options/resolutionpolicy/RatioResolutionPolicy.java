// Stand-in for AndEngine (GLES1), written from this app's calls: the game's view fills the window,
// and touches are scaled to the camera, so the ratio is not kept here.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
