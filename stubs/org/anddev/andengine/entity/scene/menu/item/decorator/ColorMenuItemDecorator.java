// Stand-in for AndEngine (GLES1), written from this app's calls: wraps a menu item, taking its id
// and size. Its selected and unselected colours are not kept, as nothing is drawn.
package org.anddev.andengine.entity.scene.menu.item.decorator;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.shape.Shape;

public class ColorMenuItemDecorator extends Shape implements IMenuItem {
	private final IMenuItem mMenuItem;

	public ColorMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedRed, final float pSelectedGreen, final float pSelectedBlue,
			final float pUnselectedRed, final float pUnselectedGreen, final float pUnselectedBlue) {
		super(0, 0, ((Shape) pMenuItem).getWidth(), ((Shape) pMenuItem).getHeight());
		mMenuItem = pMenuItem;
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}

	@Override
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		mMenuItem.setBlendFunction(pSourceBlendFunction, pDestinationBlendFunction);
	}
}
