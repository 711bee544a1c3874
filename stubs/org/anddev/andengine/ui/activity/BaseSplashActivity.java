// Stand-in for AndEngine (GLES1), written from this app's calls: shows the splash image in its
// orientation, scaling it up to full size, then starts the follow-up activity and finishes.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BaseSplashActivity extends BaseGameActivity {
	private IBitmapTextureAtlasSource mSplashSource;

	protected abstract Class<? extends Activity> getFollowUpActivity();

	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

	protected abstract float getSplashDuration();

	protected abstract float getSplashScaleFrom();

	protected abstract IBitmapTextureAtlasSource onGetSplashTextureAtlasSource();

	@Override
	public Engine onLoadEngine() {
		mSplashSource = onGetSplashTextureAtlasSource();
		final int width = mSplashSource.getWidth();
		final int height = mSplashSource.getHeight();
		return new Engine(new EngineOptions(true, getScreenOrientation(), new RatioResolutionPolicy(width, height), new Camera(0, 0, width, height)));
	}

	/**
	 * The empty body here loads nothing, unlike AndEngine, whose splash activity puts the splash
	 * image into a texture atlas and has the texture manager load it at this step; this stub
	 * builds the splash sprite's region from the image's size alone.
	 */
	@Override
	public void onLoadResources() {
	}

	@Override
	public Scene onLoadScene() {
		final float duration = getSplashDuration();
		final Scene scene = new Scene();
		final Sprite splash = new Sprite(0, 0, new TextureRegion(mSplashSource.getWidth(), mSplashSource.getHeight()));
		splash.registerEntityModifier(new ScaleModifier(duration, getSplashScaleFrom(), 1));
		scene.attachChild(splash);
		scene.registerUpdateHandler(new IUpdateHandler() {
			private float mSecondsElapsed;

			@Override
			public void onUpdate(final float pSecondsElapsed) {
				mSecondsElapsed += pSecondsElapsed;
				if (mSecondsElapsed >= duration && !isFinishing()) {
					startActivity(new Intent(BaseSplashActivity.this, getFollowUpActivity()));
					finish();
				}
			}

			@Override
			public void reset() {
			}
		});
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}
}
