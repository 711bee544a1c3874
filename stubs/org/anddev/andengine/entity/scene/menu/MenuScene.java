// Stand-in for AndEngine (GLES1), written from this app's calls: a scene of menu items stacked in
// the middle of the camera. A touch released on an item calls the listener with that item.
package org.anddev.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild((Shape) pMenuItem);
	}

	/** Lays the items out one under another, centred in the camera. */
	public void buildAnimations() {
		float height = 0;
		for (final IMenuItem item : mMenuItems) {
			height += ((Shape) item).getHeight();
		}
		float y = (mCamera.getHeight() - height) / 2;
		for (final IMenuItem item : mMenuItems) {
			final Shape shape = (Shape) item;
			shape.setPosition((mCamera.getWidth() - shape.getWidth()) / 2, y);
			y += shape.getHeight();
		}
	}

	public void setBackgroundEnabled(final boolean pBackgroundEnabled) {
		// Nothing is drawn, so there is no background to turn off.
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (final IMenuItem item : mMenuItems) {
			final Shape shape = (Shape) item;
			if (shape.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					mOnMenuItemClickListener.onMenuItemClicked(this, item, pSceneTouchEvent.getX() - shape.getX(), pSceneTouchEvent.getY() - shape.getY());
				}
				return true;
			}
		}
		return false;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
