/*
 * Runs the game's main menu on AndEngine. BaseGameActivity calls onLoadEngine, onLoadResources,
 * onLoadScene and onLoadComplete in that order, so the camera, font, background texture and
 * looping music exist before the scene is built and the music starts. Menu taps reach
 * onMenuItemClicked, which starts the level or the about screen, toggles music, or quits. The
 * music is held in the public static mMusic, shared with levelStarted across activities.
 */
package com.jt.Bottle.Smash_Full;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.airpush.android.Airpush;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.TextMenuItem;
import org.anddev.andengine.entity.scene.menu.item.decorator.ColorMenuItemDecorator;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MainMenu extends BaseGameActivity implements
		MenuScene.IOnMenuItemClickListener {
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	protected static final int MENU_GAME1 = 0;
	/**
	 * MENU_SOUND is the ID of the "Sound" item, which toggles the music. IDs only need to differ;
	 * the switch in onMenuItemClicked maps them.
	 */
	protected static final int MENU_SOUND = 3;
	protected static final int MENU_QUIT = 4;
	protected static final int MENU_ABOUT = 5;

	private Camera mCamera;
	public static Music mMusic = null;
	/**
	 * Set to 1 when LevelOne loads, since a level stops the menu music. Read only in the Sound
	 * branch: when it is 1, the music is recreated before playing.
	 */
	public static int levelStarted = 0;
	private Font mFont;
	private BitmapTextureAtlas mTexture;
	private TextureRegion mBackTextureRegion;

	private BitmapTextureAtlas mFontTexture;

	protected Scene mMainScene;
	protected MenuScene mMenuScene;

	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument requests full screen. RatioResolutionPolicy scales the 480x800 camera
		// to the display while keeping its 3:5 aspect ratio. setNeedsMusic must be true for
		// getMusicManager to work in onLoadResources.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera)
				.setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {

		// load font
		mFontTexture = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The asset base path is global to FontFactory, so it must be set before createFromAsset;
		// the font is 50 px, antialiased and cyan, rendered into the 1024x1024 atlas.
		FontFactory.setAssetBasePath("font/");
		this.mFont = FontFactory.createFromAsset(this.mFontTexture, this,
				"Diploma Regular.ttf", 50, true, Color.CYAN);

		// load graphics
		this.mTexture = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// player.png is placed at atlas position 0,0 and becomes the full-screen menu background
		// in onLoadScene.
		this.mBackTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "player.png", 0, 0);

		// load sounds
		MusicFactory.setAssetBasePath("mfx/");
		// If the MP3 cannot be opened, the error is only logged and mMusic keeps its previous
		// value, which onLoadComplete then plays.
		try {
			MainMenu.mMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "main_menu.mp3");
			MainMenu.mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e("Error", e);
		}

		// load
		this.mEngine.getTextureManager().loadTextures(this.mFontTexture,
				this.mTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);

	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		this.mMenuScene = this.createMenuScene();

		this.mMainScene = new Scene();
		// This colour background is replaced three lines later by the sprite background, so only
		// the image shows.
		this.mMainScene.setBackground(new ColorBackground(1f, 1f, 1f));
		Sprite back = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				mBackTextureRegion);
		this.mMainScene.setBackground(new SpriteBackground(back));
		// The menu is attached as a child scene so it draws over the image; createMenuScene
		// disables the menu's own background so the image stays visible.
		this.mMainScene.setChildScene(this.mMenuScene, false, true, true);

		return this.mMainScene;
	}

	@Override
	public void onLoadComplete() {
		MainMenu.mMusic.play();
	}

	protected MenuScene createMenuScene() {
		final MenuScene menuScene = new MenuScene(this.mCamera);

		// The decorator tints the text red while selected and white otherwise; the item ID is the
		// value onMenuItemClicked switches on.
		final IMenuItem Game1MenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_GAME1, mFont, "Play"), 1.0f, 0.0f, 0.0f,
				1.0f, 1.0f, 1.0f);
		// Only Play uses GL_SRC_COLOR as its source blend factor; the other three items use
		// GL_SRC_ALPHA.
		Game1MenuItem.setBlendFunction(GL10.GL_SRC_COLOR, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(Game1MenuItem);

		
		final IMenuItem soundMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_SOUND, mFont, "Sound"), 1.0f, 0.0f, 0.0f, 1.0f,
				1.0f, 1.0f);
		soundMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(soundMenuItem);
		
		final IMenuItem aboutMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_ABOUT, mFont, "About"), 1.0f, 0.0f, 0.0f,
				1.0f, 1.0f, 1.0f);
		aboutMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(aboutMenuItem);

		final IMenuItem quitMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_QUIT, mFont, "Quit"), 1.0f, 0.0f, 0.0f, 1.0f,
				1.0f, 1.0f);
		quitMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(quitMenuItem);

		// Lays out the items in the order they were added, so every item must be added before this
		// call.
		menuScene.buildAnimations();

		menuScene.setBackgroundEnabled(false);

		menuScene.setOnMenuItemClickListener(this);

		return menuScene;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case MENU_GAME1:
			Intent intent1 = new Intent(MainMenu.this, LevelOne.class);
			// The music is stopped, not paused, before the level activity starts.
			MainMenu.mMusic.stop();
			startActivity(intent1);
			return true;
		case MENU_SOUND:

			// A playing track is paused, so the next tap resumes it from the same position.
			if (mMusic.isPlaying()) {
				mMusic.pause();
			} else {
				MainMenu.mMusic.play();

				// When levelStarted is 1, reload the menu music and play it again
				if (levelStarted == 1) {
					MusicFactory.setAssetBasePath("mfx/");
					try {
						// The new instance replaces the shared reference, so later pause and stop
						// calls act on it.
						MainMenu.mMusic = MusicFactory
								.createMusicFromAsset(
										this.mEngine.getMusicManager(), this,
										"main_menu.mp3");
						MainMenu.mMusic.setLooping(true);
					} catch (final IOException e) {
						Debug.e("Error", e);
					}
					mMusic.play();
				}
			}
			return true;
		case MENU_ABOUT:
			Intent in = new Intent(MainMenu.this, AboutActivity.class);
			startActivity(in);
			return true;

		case MENU_QUIT:
			// Quit clears the shared music reference and closes the menu; the back key below does
			// the same.
			MainMenu.mMusic = null;
			this.finish();
			return true;

		default:
			// Any ID other than the four menu constants returns false, reporting the click as
			// unhandled.
			return false;
		}
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Only the first back event is handled; auto-repeat events from a held key (repeat count
		// above 0) and all other keys go to the default handling.
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getRepeatCount() == 0) {
			MainMenu.mMusic = null;
			this.finish();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);

	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// An Airpush instance is constructed each time the activity is created, with the same
		// arguments BootReceiver uses.
		new Airpush(this, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY",false,true,true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
