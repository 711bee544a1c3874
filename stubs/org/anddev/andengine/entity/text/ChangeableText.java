// Stand-in for AndEngine (GLES1), written from this app's calls: text that can be changed.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, pFont, pText);
	}

	@Override
	public void setText(final String pText) {
		super.setText(pText);
	}
}
