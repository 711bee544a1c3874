// Stand-in for AndEngine (GLES1), written from this app's calls: a sprite shown as background.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {
	public SpriteBackground(final Sprite pSprite) {
	}
}
