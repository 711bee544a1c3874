/*
 * Runs the first level of a bottle-smashing game as an AndEngine activity. The engine calls
 * onLoadEngine, then onLoadResources, then onLoadScene: the camera is sized to the display,
 * textures, a font and a glass-break sound are loaded, and the scene is built with a stand, four
 * bottles, a touchable stone and score and tries labels. Releasing a touch on the stone launches a
 * copy toward a target set by the touch x. A per-frame handler tests each flying stone against
 * each bottle, and a first hit shatters that bottle and raises the score. Four hits start
 * LevelSecond, while running out of tries with fewer hits opens GameOverActivity; the canSend flag
 * allows only one throw at a time.
 */
package com.jt.Bottle.Smash_Full;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

public class LevelOne extends BaseGameActivity implements IOnSceneTouchListener,ContactListener {

	private PhysicsWorld mPhysicsWorld;
	protected static final float TOUCH_SPEED = 1f / 4f;
	protected static final float DIGITAL_SPEED = 3f / 20f;
	/**
	 * Static, so every instance shares one scene reference, which onLoadScene replaces each time
	 * it runs.
	 */
	protected static Scene mScene;
	protected static DigitalOnScreenControl mDigitalOnScreenControl;

	/**
	 * These defaults are overwritten with the display's pixel size in onLoadEngine, and all layout
	 * below is derived from them.
	 */
	protected static int CAMERA_WIDTH = 480;
	protected static int CAMERA_HEIGHT = 800;

	/**
	 * Static, so the running total carries across activities; this class resets it to 0 after
	 * sending it to GameOverActivity.
	 */
	public static int total_score = 0;
	private Sprite back;
	private BitmapTextureAtlas mBitmapTextureAtlas;
 	private BitmapTextureAtlas mStoneTextureAtlas;
 	private BitmapTextureAtlas mBackTextureAtlas;
 	private BitmapTextureAtlas mStandTextureAtlas;
 	private BitmapTextureAtlas mBottomTextureAtlas;
 	private BitmapTextureAtlas mTopTextureAtlas,mPartTextureAtlas,mBottleTextureAtlas;
 	
 	private BitmapTextureAtlas mBottom2TextureAtlas;
 	private BitmapTextureAtlas mTop2TextureAtlas,mPart2TextureAtlas,mBottle2TextureAtlas;
 	
 	private TextureRegion mStoneTextureRegion ;
 	private TextureRegion mBacktextureRegion ;
 	private TextureRegion mStandTextureRegion ;
 	private TextureRegion mTopTextureRegion , mPartTextureRegion, mBottleTextureRegion ;

 	private TextureRegion mBottomTextureRegion ;
 	
 	private TextureRegion mTop2TextureRegion , mPart2TextureRegion, mBottle2TextureRegion ;

 	private TextureRegion mBottom2TextureRegion ;
 	
	Sprite ball1;
	private Sprite ball, bat;
	
	private BitmapTextureAtlas mTiledTextureAtlas;
	private TiledTextureRegion mTiledTextureRegion;
	private BitmapTextureAtlas mBitmapTxtureAtlas;
	
	protected Sprite ball2;
	private Sprite stand;
	/**
	 * Incremented each time onLoadResources runs.
	 */
	public static int loadCount = 0;
	public static int levelSecondStarted;
	

	private Sprite stone;
	private Sprite sp;
	private LoopEntityModifier ballModifier;
	protected LoopEntityModifier moveModify;
	private BitmapTextureAtlas mFontTexture;
	private Font mFont;
	Body obWall;
	protected Body obWall1;
	Text scoreInc;
	ChangeableText textScore;
	ChangeableText textTries;
	
	private Camera mCamera;
	private static Music mMusic;
	float distance;
	int numofBall = 1;
	Sprite face;
	/**
	 * Set true by the first event that reaches onSceneTouchEvent.
	 */
	boolean isStart = false;
	private float interval = 1.0f;
	float ps = 0;
	
	/**
	 * Gates throwing: cleared when a stone launches, and set again when that stone's fade-out
	 * starts or it hits a bottle.
	 */
	boolean canSend = true;
	/**
	 * Filled by addBottle during onLoadScene. Hit bottles stay in the list, flagged through
	 * setHitted.
	 */
	ArrayList<Bottle> bottles;
	/**
	 * Stones currently in flight; the update handler scans a copy of this list because it removes
	 * entries while looping.
	 */
	ArrayList<Sprite> Stones = new ArrayList<Sprite>();
	/**
	 * User-data marker put on a stone when its fade-out starts; the update handler detaches any
	 * stone carrying it.
	 */
	String removeFlag = "remove";
	/**
	 * Set when the current stone has just hit and been removed, so the end-of-pass cleanup skips
	 * it; cleared after each stone.
	 */
	boolean removed = false;

	@Override
	public Engine onLoadEngine() {
		MainMenu.levelStarted=1;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final Display display = ((WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		CAMERA_HEIGHT = display.getHeight();
		CAMERA_WIDTH = display.getWidth();
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine ( new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera)
				.setNeedsMusic(true));


	}
	
	@Override
	public void onLoadResources() {
		loadCount++;
		
		this.mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FontFactory.setAssetBasePath("font/");
		// The font is rendered at 60 px in white and is used by the score and tries labels.
		this.mFont = FontFactory.createFromAsset(this.mFontTexture, this,
				"batmfa__.ttf", 60, true, Color.WHITE);
		mEngine.getFontManager().loadFont(this.mFont);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mStoneTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBackTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mStandTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		this.mTiledTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.DEFAULT);
		
		this.mBottleTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTopTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPartTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBottomTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		this.mBottle2TextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTop2TextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPart2TextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBottom2TextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);

		
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mTiledTextureAtlas, this,
						"player.png", 0, 0, 3, 4);
		mBacktextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBackTextureAtlas, this, "back.png", 0,
						0);

		this.mStoneTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mStoneTextureAtlas, this, "stone.png", 0,
						0);
		this.mStandTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mStandTextureAtlas, this, "stand.png", 0,
						0);
		mPartTextureRegion = BitmapTextureAtlasTextureRegionFactory
		.createFromAsset(this.mPartTextureAtlas, this, "part11.png", 0,
				0);
		this.mBottleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBottleTextureAtlas, this, "bottle1.png",
						0, 0);
		this.mBottomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBottomTextureAtlas, this, "bottom1.png",
						0, 0);
		this.mTopTextureRegion = BitmapTextureAtlasTextureRegionFactory
		.createFromAsset(this.mTopTextureAtlas, this, "cap2.png",
				0, 0);
		
		
		// This loads into the same atlas at 0,0 as the region above, so mPartTextureRegion ends up
		// holding part21.png.
		this.mPartTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mPartTextureAtlas, this, "part21.png", 0,
						0);
		
		this.mBottle2TextureRegion = BitmapTextureAtlasTextureRegionFactory
		.createFromAsset(this.mBottle2TextureAtlas, this, "bottle1.png",
				0, 0);
this.mBottom2TextureRegion = BitmapTextureAtlasTextureRegionFactory
		.createFromAsset(this.mBottom2TextureAtlas, this, "bottom2.png",
				0, 0);
this.mTop2TextureRegion = BitmapTextureAtlasTextureRegionFactory
.createFromAsset(this.mTop2TextureAtlas, this, "cap1.png",
		0, 0);



this.mPart2TextureRegion = BitmapTextureAtlasTextureRegionFactory
		.createFromAsset(this.mPart2TextureAtlas, this, "part11.png", 0,
				0);
		
		MusicFactory.setAssetBasePath("mfx/");
		// If the sound asset fails to load, the error is logged and loading continues without
		// assigning the sound.
		try {
			mMusic = MusicFactory
					.createMusicFromAsset(mEngine.getMusicManager(), this,
							"glassbreak.mp3");
			mMusic.setLooping(false);
			
		} catch (final IOException e) {
			Debug.e(e);
		}




		mEngine.getTextureManager().loadTextures(mBitmapTextureAtlas,mBackTextureAtlas,mStoneTextureAtlas,
				mStandTextureAtlas,mBottomTextureAtlas,mTopTextureAtlas,mPartTextureAtlas,mBottleTextureAtlas,mBottom2TextureAtlas
				,mTop2TextureAtlas,mPart2TextureAtlas,mBottle2TextureAtlas,mTiledTextureAtlas,mFontTexture);
		mEngine.getFontManager().loadFont(this.mFont);



	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Tells the player to flick from the stone; the touch code below throws on finger release.
		Toast.makeText(this, "Press On top of the stone\n a Little flick with direction to throw the stone", Toast.LENGTH_LONG).show();
		
		// Stops the menu's static music before the level starts.
		MainMenu.mMusic.stop();
	}
	
	@Override
	public void onResumeGame() {
		super.onResumeGame();

	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();

	}




	@Override
	public void onLoadComplete() {
	}
	/**
	 * Hits in this level only, unlike total_score, which spans levels; a value of 4 advances to
	 * LevelSecond.
	 */
	int score = 0;
	/**
	 * The tries label starts from this value and is updated after each throw.
	 */
	int tries=8;
	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		bottles = new ArrayList<Bottle>();
		mScene = new Scene();
		mScene.setBackground(new ColorBackground(1.0f, 1.0f, 1.0f));
		back = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				mBacktextureRegion);
		
		// Replaces the plain white background set just above with the back image stretched to the
		// full camera.
		mScene.setBackground(new SpriteBackground(back));

		// The stand's top sits at height/2.2, for example about 363.6 on an 800 px tall screen;
		// the bottles rest on it.
		stand = new Sprite(0, CAMERA_HEIGHT / 2.2f, mStandTextureRegion);

		mScene.attachChild(stand);
		// Bottom-centred: with a 480 px width and a 64 px stone, x = 240 - 32 = 208 and the stone
		// touches the bottom edge.
		stone = new Sprite(CAMERA_WIDTH / 2
				- mStoneTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- mStoneTextureRegion.getHeight() , mStoneTextureRegion) {
			// ===========================================================
			// Methods for/from SuperClass/Interfaces
			// ===========================================================
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// While a stone is in flight, touches are ignored and the handler still returns
				// true.
				if(canSend){
					if(tries<=0)
					{
						canSend=false;
					}
					
				// At zero tries, four hits only shows a toast and falls through to the check
				// below. Any other score ends the game and sends the running total to
				// GameOverActivity.
				if(tries==0){
					if(score==4){
						Toast.makeText(LevelOne.this, "Next Level", Toast.LENGTH_SHORT).show();
					}else{
					Intent intent=new Intent(LevelOne.this,GameOverActivity.class);
					intent.putExtra("score", total_score);
					startActivity(intent);
					finish();
					total_score=0;
					LevelOne.this.finish();
					}
				}
				// Four hits advance even with tries left. The update loop makes the same check, so
				// either place can start LevelSecond. It starts once per touch, and throws nothing.
				if(score==4){
					canSend=false;
					Toast.makeText(LevelOne.this, "Next Level", Toast.LENGTH_SHORT).show();
					Intent in=new Intent(LevelOne.this,LevelSecond.class);
					startActivity(in);
					finish();
					return true;
				}
				// Only a finger release launches a stone; down and move events just pass the
				// checks above.
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					// The thrown copy starts at the stone's x and at the height where the finger
					// was released.
					sp = new Sprite(getX(), getY()+pTouchAreaLocalY,
							mStoneTextureRegion);
					tries--;
					textTries.setText(""+tries);
				
					// Aims half a bottle height above the stand's top, for example 363 - 100/2 =
					// 313 with a 100 px bottle.
					int realY = (int) (stand.getY() - mBottleTextureRegion.getHeight()/2);
					// Spreads the stone's width over the screen width. With a 480 px screen and a
					// 64 px stone, xFac = 7.5, so a release at local x 32 gives realX = 240 - 32 =
					// 208; local x 0 gives -32 and local x 64 gives 448.
					final float xFac = CAMERA_WIDTH / this.getWidth();
					int realX = (int) (pTouchAreaLocalX * xFac - mStoneTextureRegion
							.getWidth() / 2);
					int offRealX = (int) (realX - sp.getX());
					int offRealY = (int) (realY - sp.getY());
					float length = (float) Math.sqrt(offRealX * offRealX
							+ offRealY * offRealY);
					float velocity = 960f;
					final float realDistance = length / velocity;
		// The flight ends 120 px above the aim height.
		PathModifier.Path p=new Path(2);
		p.to(getX(), getY()+pTouchAreaLocalY);
		p.to(realX, realY-120);
		
		PathModifier.Path p2=new Path(2);
		p2.to(realX, realY);
		p2.to(realX, realY+170);
		
		// When the 0.1 s fade begins, the stone is marked for removal and another throw is
		// allowed; the update handler then detaches it.
		FadeOutModifier prFadeOutModifier=new FadeOutModifier(0.1f,new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
						sp.setUserData(removeFlag);
						canSend = true;
						Debug.d("i am in ");
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						// Modifiers run on the engine's update thread, which has no Looper to toast on.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(LevelOne.this, "Fade out", Toast.LENGTH_SHORT).show();
							}
						});
					}
				},EaseLinear.getInstance());

					// Over 1 s the stone follows the path while shrinking from full size to 0.3 of
					// it, so it appears to fly away from the player.
					ParallelEntityModifier stModify=new ParallelEntityModifier(new PathModifier(1f, p),new ScaleModifier(1f, 1f, 0.3f));
					ParallelEntityModifier stoneFallModifier=new ParallelEntityModifier(new PathModifier(.6f, p2),new ScaleModifier(.6f, .5f, 0f));
					// Flight first, then the fade; the fade's start listener is what frees the
					// throw gate.
					SequenceEntityModifier seqMod=new SequenceEntityModifier(stModify,prFadeOutModifier);
					sp.registerEntityModifier(seqMod);
					// This tag stays until the fade starts and replaces it with removeFlag.
					sp.setUserData("stone");
					canSend = false;
					mScene.attachChild(sp);
					// Adding the stone here makes the update handler check it against the bottles.
					Stones.add(sp);
					break;



				}
				}
				return true;
			}
			
		};// Sprite
		
		
		LoopEntityModifier rotModifier=new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(1f, 0, 360)));
		mScene.attachChild(stone);
		// Registering the touch area is what makes onAreaTouched fire. Binding keeps delivering
		// the gesture to the stone after the finger leaves it, so a release off the stone still
		// throws.
		mScene.registerTouchArea(stone);
		mScene.setTouchAreaBindingEnabled(true);

		final float floorHeight = interval * 2 * 10;
		// Gravity points down screen y at Earth's value, and bodies are not allowed to sleep.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);

		// Zero-thickness boxes along the four screen edges.
		final Shape ground = new Rectangle(0, CAMERA_HEIGHT , CAMERA_WIDTH, 0);
		final Shape roof = new Rectangle(0, 0, CAMERA_WIDTH, 0);
		final Shape leftSide= new Rectangle(0, 0, 0, CAMERA_HEIGHT);
		final Shape rightSide = new Rectangle(CAMERA_WIDTH, 0, 0, CAMERA_HEIGHT);

		// Density 0, elasticity 0.5 and friction 0.5 for all four static walls.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(
				0, 0.5f, 0.5f);
		final Body
		groundWall = PhysicsFactory.createBoxBody(mPhysicsWorld,
				ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
		final Body
		roofWall = PhysicsFactory.createBoxBody(mPhysicsWorld,
				roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		final Body
		leftWall = PhysicsFactory.createBoxBody(mPhysicsWorld,
				leftSide, BodyDef.BodyType.StaticBody, wallFixtureDef);
		final Body
		rightWall = PhysicsFactory.createBoxBody(mPhysicsWorld,
				rightSide, BodyDef.BodyType.StaticBody, wallFixtureDef);
		// beginContact compares these user-data strings.
		groundWall.setUserData("Ground");
		roofWall.setUserData("roof");
		leftWall.setUserData("left");
		rightWall.setUserData("right");

		mScene.attachChild(ground);
		mScene.attachChild(roof);
		mScene.attachChild(leftSide);
		mScene.attachChild(rightSide);
		mScene.registerUpdateHandler(mPhysicsWorld);
		mPhysicsWorld.setContactListener(this);

		// Labels sit at fixed pixel positions: score at the left, tries at the right, both at y
		// 480.
		textScore = new ChangeableText(35, 480, mFont, "0");
		textTries = new ChangeableText(400, 480, mFont, ""+tries);
		textScore.setZIndex(3);
		mScene.attachChild(textScore);
		mScene.attachChild(textTries);
		mScene.registerUpdateHandler(mPhysicsWorld);
		// On a 480 px wide screen the bottles' left edges fall at 1 (width divided by itself),
		// 130, 270 and 420, all using the second texture set.
		addBottle(2,CAMERA_WIDTH/CAMERA_WIDTH);
		addBottle(2,CAMERA_WIDTH/4+10);
		addBottle(2, (CAMERA_WIDTH/2)+30);
		addBottle(2, (CAMERA_WIDTH/2)+180);
		final Random rand = new Random();
		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			
			}
	
			// Each frame, every thrown stone is tested against every bottle. Any exception thrown
			// in the pass is logged and the pass ends for this frame.
			@Override
			public void onUpdate(float pSecondsElapsed) {
				try{
					// Iterates over a snapshot, since hits and faded stones are removed from
					// Stones inside the loop.
					for (final Sprite s : new ArrayList<Sprite>(Stones)) {
						int i=0;
						for (Bottle mbottle : bottles) {
							final Sprite b = mbottle.getmSprite();
							final float x, y;
							// This compares the two sprites' shapes as drawn; the Box2D world
							// plays no part in hit detection.
							if(s.collidesWith(b))
							{
								// A shattered bottle stays in the list, so this flag keeps it from
								// being scored again.
								if(!mbottle.isHitted())
								{
									mMusic.play();
									score = score+1;
									total_score++;
									
									textScore.setText(""+total_score);
										
										x = b.getX();
										// Debris and the bottom piece use a base line one stand
										// height above the stand's top.
										y = stand.getY() - stand.getHeight();
										float topY = b.getY() + 20;
										// scatter glass fragments from the broken bottle
										for (int p = 0; p < 50; p++) {
											float partX = rand.nextInt(100);
											final float t = (partX) / 100;
											if (rand.nextInt(2) == 0)
												partX *= -1;
											PathModifier.Path pPath1 = new Path(2)
													.to(x, y).to(x + partX,
															topY + partX
															+ partX);
											PathModifier.Path pPath2 = new Path(2)
													.to(x, topY + partX).to(
															x - partX, 5 + y);
											ParallelEntityModifier partModify = new ParallelEntityModifier(
													new PathModifier(t, pPath1),
													new RotationModifier(t, 0,
															partX / 5));
											ParallelEntityModifier partModify2 = new ParallelEntityModifier(
													new PathModifier(t, pPath2),
													new RotationModifier(t,
															partX / 10, partX));
											SequenceEntityModifier seqModify = new SequenceEntityModifier(
													partModify, partModify2);
											Sprite part = new Sprite(x, y - 20,
													mbottle.getmPartTextureRegion());
											part.registerEntityModifier(seqModify);
											mScene.attachChild(part);
										}

										// The cap rises 100 px in 0.85 s while turning to 180
										// degrees, then drops to 10 px above the base line over
										// 1.25 s, ending at 270.
										PathModifier.Path pTop = new Path(2).to(
												b.getX(), topY).to(b.getX(),
														topY - 100);
										PathModifier.Path pTop2 = new Path(2).to(
												b.getX(), topY - 100).to(b.getX(),
														y - 10);
										ParallelEntityModifier topModify = new ParallelEntityModifier(
												new PathModifier(0.85f, pTop),
												new RotationModifier(0.85f, 0, 180));
										ParallelEntityModifier topModify2 = new ParallelEntityModifier(
												new PathModifier(1.25f, pTop2),
												new RotationModifier(1.25f, 180,
														270));
										SequenceEntityModifier seqModify = new SequenceEntityModifier(
												topModify, topModify2);

										s.unregisterUpdateHandler(this);
										// The bottom piece is placed so its lower edge meets the
										// base line y.
										Sprite newSp = new Sprite(
												x,
												y - mbottle.getmBottomTextureRegion().getHeight(),
												mbottle.getmBottomTextureRegion());

										mScene.detachChild(b);
										mScene.attachChild(newSp);
										Sprite newTop = new Sprite(x, topY,
												mbottle.getmTopTextureRegion());
										newTop.registerEntityModifier(seqModify);

										mScene.attachChild(newTop);

										mbottle.setHitted(true);
										// The stone that hit is removed at once, so it cannot hit
										// a second bottle.
										mScene.detachChild(s);
										Stones.remove(s);
										canSend = true;
										removed = true;
										// The fourth hit starts LevelSecond from inside the update
										// pass; the touch handler has a matching check.
										if(score==4){
											// This pass runs on the engine's update thread, which
											// has no Looper to toast on.
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Toast.makeText(LevelOne.this, "next activity", Toast.LENGTH_SHORT).show();
												}
											});
										Intent in=new Intent(LevelOne.this,LevelSecond.class);
										startActivity(in);
										LevelOne.this.finish();
										}
									}

								}
								i++;
							}
							// Stones that finished their flight, and did not hit a bottle in this
							// pass, are detached and removed.
							if (!removed && s.getUserData() != null
									&& s.getUserData().equals(removeFlag)) {
								mScene.detachChild(s);
								Stones.remove(s);
							}
							removed = false;
						}
					}catch (Exception e) {
						Debug.e(e);
					}
	
				}

			});

	return this.mScene;

	}



	
	
	/**
	 * Reached from beginContact: it unregisters the ball's modifier, pushes the ball behind other
	 * children by re-sorting the scene, disables the accelerometer and stops the engine.
	 */
	protected void GameOver() {
		ball.unregisterEntityModifier(ballModifier);
		ball.setZIndex(-1);
		mScene.sortChildren();
disableAccelerometerSensor();

		mEngine.stop();
	}

	
	
	/**
	 * Places a bottle with its left edge at pos and its base on the stand's top. It records the
	 * bottle with the broken-state textures used when it shatters. Type 1 uses the first texture
	 * set; 2 and any other value use the second set.
	 */
	public void addBottle(int type,int pos)
	{
		Bottle mBottle;
		switch (type) {
		case 1:
			Sprite b1 = new Sprite(pos, stand.getY()
					- mBottleTextureRegion.getHeight(), mBottleTextureRegion);

			mScene.attachChild(b1);
			mBottle = new Bottle();
			mBottle.setmSprite(b1);
			mBottle.setmBottomTextureRegion(mBottomTextureRegion);
			mBottle.setmTopTextureRegion(mTopTextureRegion);
			mBottle.setmPartTextureRegion(mPartTextureRegion);
			bottles.add(mBottle);
			break;
		case 2:
			Sprite b2 = new Sprite(pos, stand.getY()
					- mBottle2TextureRegion.getHeight(), mBottle2TextureRegion);

			mScene.attachChild(b2);
			mBottle = new Bottle();
			mBottle.setmSprite(b2);
			mBottle.setmBottomTextureRegion(mBottom2TextureRegion);
			mBottle.setmTopTextureRegion(mTop2TextureRegion);
			mBottle.setmPartTextureRegion(mPart2TextureRegion);
			bottles.add(mBottle);
			break;
		default:
			Sprite bd = new Sprite(pos, stand.getY()
					- mBottle2TextureRegion.getHeight(), mBottle2TextureRegion);

			mScene.attachChild(bd);
			mBottle = new Bottle();
			mBottle.setmSprite(bd);
			mBottle.setmBottomTextureRegion(mBottom2TextureRegion);
			mBottle.setmTopTextureRegion(mTop2TextureRegion);
			mBottle.setmPartTextureRegion(mPart2TextureRegion);
			bottles.add(mBottle);
			break;
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(!isStart )
		{
			isStart = true;
		}
		
		return true;
	}
	
	
	@Override
	public void beginContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Body bodyA = fixtureA.getBody();
		// get the other fixture in the contact

		Fixture fixtureB = contact.getFixtureB();

		Body bodyB = fixtureB.getBody();

		// log both names

		Log.v("Contact Listener", "begin Contact" + bodyA.getUserData() + ","
				+ bodyB.getUserData());
		if (bodyA.getUserData()!=null && bodyB.getUserData()!=null && (bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("roof")
				|| bodyA.getUserData().equals("roof") || bodyB.equals("ball"))) {
			Log.i("Collide", "Game Over");
			GameOver();

		}
	}

	@Override
	public void endContact(Contact contact) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

		Fixture fixtureA = contact.getFixtureA();
		// fixture userdata in this case is the sprite
		Sprite bodyA = (Sprite) fixtureA.getUserData();
		// get the other fixture in the contact

		Fixture fixtureB = contact.getFixtureB();

		Sprite bodyB = (Sprite) fixtureB.getUserData();

		
		if((bodyA == ball || bodyB==ball) && (bodyA==bat || bodyB==bat)){
			Log.i("roof and Ball", "Game Over");
		}
		
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

		Fixture fixtureA = contact.getFixtureA();
		Body bodyA = fixtureA.getBody();
		// get the other fixture in the contact

		Fixture fixtureB = contact.getFixtureB();

		Body bodyB = fixtureB.getBody();

		// log both names

		Log.v("Contact Listener", "begin Contact" + bodyA.getUserData() + ","
				+ bodyB.getUserData());
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getRepeatCount() == 0) {
			this.finish();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}
}
