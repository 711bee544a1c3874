/*
 * Configures AndEngine's splash activity: it shows gfx/splash.png in portrait for three seconds
 * and then starts MainMenu. Each override just returns a fixed value that BaseSplashActivity
 * reads.
 */
package com.jt.Bottle.Smash_Full;

import android.app.Activity;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

public class splashScreen extends BaseSplashActivity {

	/**
	 * A start scale of 1.0 matches the normal size, so the image is not zoomed.
	 */
	private static final float SPLASH_SCALE_FROM = 1.0f;
	/**
	 * The base class reads this as seconds; getSplashDuration widens the int to float.
	 */
	private static final int SPLASH_DURATION = 3;

	@Override
	protected Class<? extends Activity> getFollowUpActivity() {
		return (MainMenu.class);
	}

	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation() {
		return EngineOptions.ScreenOrientation.PORTRAIT;
	}

	@Override
	protected float getSplashDuration() {
		return SPLASH_DURATION;
	}

	@Override
	protected float getSplashScaleFrom() {
		return SPLASH_SCALE_FROM;
	}

	@Override
	protected IBitmapTextureAtlasSource onGetSplashTextureAtlasSource() {
		return new AssetBitmapTextureAtlasSource(this, "gfx/splash.png");
	}

}
