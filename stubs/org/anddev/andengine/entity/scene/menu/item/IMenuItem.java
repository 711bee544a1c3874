// Stand-in for AndEngine (GLES1), written from this app's calls: an item of a menu scene.
package org.anddev.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();

	void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction);
}
