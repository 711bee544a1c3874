// Stand-in for AndEngine (GLES1), written from this app's calls: a line of text in a font, sized
// from the font's size. It draws nothing.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

public class Text extends Shape {
	private final Font mFont;
	private String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, 0, pFont.getSize());
		mFont = pFont;
		setText(pText);
	}

	public String getText() {
		return mText;
	}

	protected void setText(final String pText) {
		mText = pText;
		mWidth = pText.length() * mFont.getSize() / 2;
	}
}
