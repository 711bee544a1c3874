/*
 * Holds the sprites and texture regions of one bottle, plus whether it has been hit; beyond get
 * and set it has no behaviour. The four-sprite constructor fills only the sprites, so the texture
 * regions stay null until their setters run. The no-argument constructor leaves every reference
 * null.
 */
package com.jt.Bottle.Smash_Full;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Bottle {
	
	/**
	 * Neither constructor sets these regions; only the setters below do.
	 */
	TextureRegion mSpriteTextureRegion,mBottomTextureRegion,mTopTextureRegion,mPartTextureRegion;
	Sprite mSprite,mBottom,mTop,mPart;
	/**
	 * Starts false for every new bottle, and only setHitted changes it.
	 */
	boolean isHitted=false;
	public Bottle(){
		
	}
	/**
	 * Stores the four sprites as given, with no null checks, so callers must pass the sprites they
	 * later read back.
	 */
	public Bottle(Sprite sprite,Sprite bottom,Sprite top,Sprite part){
		mSprite=sprite;
		mBottom=bottom;
		mTop=top;
		mPart=part;
	}
	public boolean isHitted() {
		return isHitted;
	}
	public void setHitted(boolean isHitted) {
		this.isHitted = isHitted;
	}
	public TextureRegion getmSpriteTextureRegion() {
		return mSpriteTextureRegion;
	}
	public void setmSpriteTextureRegion(TextureRegion mSpriteTextureRegion) {
		this.mSpriteTextureRegion = mSpriteTextureRegion;
	}
	public TextureRegion getmBottomTextureRegion() {
		return mBottomTextureRegion;
	}
	public void setmBottomTextureRegion(TextureRegion mBottomTextureRegion) {
		this.mBottomTextureRegion = mBottomTextureRegion;
	}
	public TextureRegion getmTopTextureRegion() {
		return mTopTextureRegion;
	}
	public void setmTopTextureRegion(TextureRegion mTopTextureRegion) {
		this.mTopTextureRegion = mTopTextureRegion;
	}
	public TextureRegion getmPartTextureRegion() {
		return mPartTextureRegion;
	}
	public void setmPartTextureRegion(TextureRegion mPartTextureRegion) {
		this.mPartTextureRegion = mPartTextureRegion;
	}
	public Sprite getmSprite() {
		return mSprite;
	}
	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}
	public Sprite getmBottom() {
		return mBottom;
	}
	public void setmBottom(Sprite mBottom) {
		this.mBottom = mBottom;
	}
	public Sprite getmTop() {
		return mTop;
	}
	public void setmTop(Sprite mTop) {
		this.mTop = mTop;
	}
	public Sprite getmPart() {
		return mPart;
	}
	public void setmPart(Sprite mPart) {
		this.mPart = mPart;
	}
	
	
}
