/*
 * Pairs one sprite with one Box2D body so both can be passed and looked up together; it neither
 * moves them nor keeps them in sync.
 */
package com.jt.Bottle.Smash_Full;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBody {
	private Sprite mSprite;
	private Body mBody;

	public SpriteBody(Sprite pSprite, Body pBody) {
		mBody = pBody;
		mSprite = pSprite;
	}

	public Sprite getmSprite() {
		return mSprite;
	}

	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}

	public Body getmBody() {
		return mBody;
	}

	public void setmBody(Body mBody) {
		this.mBody = mBody;
	}

}
