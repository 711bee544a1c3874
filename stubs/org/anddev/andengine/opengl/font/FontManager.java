// Stand-in for AndEngine (GLES1), written from this app's calls: with no renderer, there is
// nothing to load a font into.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
