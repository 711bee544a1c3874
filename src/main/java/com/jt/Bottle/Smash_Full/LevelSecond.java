/*
 * Runs the second bottle-smashing level as an AndEngine activity: tapping the stone at the bottom
 * of the screen throws a copy of it toward five bottles standing on a shelf, and a per-frame
 * update handler tests every thrown stone against every unbroken bottle. A hit plays the glass
 * sound, raises both the level score and LevelOne.total_score, and swaps the bottle for a bottom
 * piece, a tumbling cap and fifty flying shards. The touch handler and the update handler share
 * Stones, canSend, score and tries, and canSend lets only one stone be thrown until the previous
 * one hits or starts fading. After seven throws with fewer than five hits the next touch opens
 * GameOverActivity, while five hits restart this same activity. The engine calls onLoadEngine,
 * onLoadResources and onLoadScene in that order, and each step reads what the one before it set
 * up.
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
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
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
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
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
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

/**
 * Implements ContactListener so the physics world created in onLoadScene reports its contacts to
 * beginContact, preSolve and postSolve below.
 */
public class LevelSecond extends BaseGameActivity implements IOnSceneTouchListener,ContactListener{

	
	protected static final float DIGITAL_SPEED= 0.15f;
	protected static final float TOUCH_SPEED= 0.25f;
	/**
	 * Static, so the scene is reachable without an instance; onLoadScene replaces it each time the
	 * activity builds its scene.
	 */
	protected static Scene mScene;
	protected static DigitalOnScreenControl mDigitalOnScreenControl;
	private Camera mCamera;
	
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mStoneTextureAtlas;
	private BitmapTextureAtlas mStandTextureAtlas;
	private BitmapTextureAtlas mBackTextureAtlas;
	private BitmapTextureAtlas mTiledTextureAtlas;
//--------------------------------------------------------bottle and there parts
	private BitmapTextureAtlas mBottleTextureAtlas;
	private BitmapTextureAtlas mTopTextureAtlas;
	private BitmapTextureAtlas mPartTextureAtlas;
	private BitmapTextureAtlas mBottomTextureAtlas;
	private BitmapTextureAtlas mBottle2TextureAtlas;
	private BitmapTextureAtlas mTop2TextureAtlas;
	private BitmapTextureAtlas mPart2TextureAtlas;
	private BitmapTextureAtlas mBottom2TextureAtlas;
	private BitmapTextureAtlas mBottle3TextureAtlas;
	private BitmapTextureAtlas mTop3TextureAtlas;
	private BitmapTextureAtlas mPart3TextureAtlas;
	private BitmapTextureAtlas mBottom3TextureAtlas;
	private BitmapTextureAtlas mBottle4TextureAtlas;
	private BitmapTextureAtlas mTop4TextureAtlas;
	private BitmapTextureAtlas mPart4TextureAtlas;
	private BitmapTextureAtlas mBottom4TextureAtlas;
	private BitmapTextureAtlas mBottle5TextureAtlas;
	private BitmapTextureAtlas mTop5TextureAtlas;
	private BitmapTextureAtlas mPart5TextureAtlas;
	private BitmapTextureAtlas mBottom5TextureAtlas;

	private TextureRegion mBottleTextureRegion;
	private TextureRegion mTopTextureRegion;
	private TextureRegion mPartTextureRegion;
	private TextureRegion mBottomTextureRegion;
	private TextureRegion mBottle2TextureRegion;
	private TextureRegion mTop2TextureRegion;
	private TextureRegion mPart2TextureRegion;
	private TextureRegion mBottom2TextureRegion;
	private TextureRegion mBottle3TextureRegion;
	private TextureRegion mTop3TextureRegion;
	private TextureRegion mPart3TextureRegion;
	private TextureRegion mBottom3TextureRegion;
	private TextureRegion mBottle4TextureRegion;
	private TextureRegion mTop4TextureRegion;
	private TextureRegion mPart4TextureRegion;
	private TextureRegion mBottom4TextureRegion;
	private TextureRegion mBottle5TextureRegion;
	private TextureRegion mTop5TextureRegion;
	private TextureRegion mPart5TextureRegion;
	private TextureRegion mBottom5TextureRegion;
//------------------------------------------------------------------
	private TextureRegion mBacktextureRegion;
	private TextureRegion mStoneTextureRegion;
	private TextureRegion mStandTextureRegion;
//-----------------------------------------------------------Sound and Music
	private Music mMusic;

	protected Sprite ball2;
	protected LoopEntityModifier moveModify;
	private Sprite ball;
	private Sprite stone;
	private LoopEntityModifier ballModifier;
	private Sprite bat;
	private Sprite back;
	private Sprite stand;
	/**
	 * Defaults only: onLoadEngine overwrites both with the display size, and the scene layout and
	 * throw math read the updated static values.
	 */
	protected static int CAMERA_WIDTH = 480;
	protected static int CAMERA_HEIGHT = 800;
	private PhysicsWorld mPhysicsWorld;
	private BitmapTextureAtlas mFontTexture;
	private Font mFont;
	Text scoreInc;
	ChangeableText textScore;
	ChangeableText textTries;
	int numofBall=1;
	/**
	 * Filled by addBottle in call order; the update handler walks it each frame, and broken
	 * bottles stay in it with their hit flag set.
	 */
	ArrayList<Bottle> bottles;
	Body obWall;
	protected Body obWall1;
	Body movingBall;
	/**
	 * Only onSceneTouchEvent writes this, setting it on the first scene touch.
	 */
	boolean isStart =false;
	private float interval = 1;
	float ps=0;
	float distance;
	Sprite ball1;
	/**
	 * Throw gate: cleared when a stone is thrown, set again when that stone hits a bottle or its
	 * fade begins; the stone's touch handler does nothing while it is false.
	 */
	boolean canSend = true;
	/**
	 * Thrown stones still alive; the touch handler adds to it and the update handler removes
	 * stones that hit a bottle or are fading.
	 */
	ArrayList<Sprite> Stones = new ArrayList<Sprite>();
	/**
	 * User-data tag written onto a thrown stone when its fade-out starts; the update handler
	 * detaches every stone carrying it.
	 */
	String removeFlag="remove";

	/**
	 * Set by the update handler when the current stone broke a bottle, so the later fade check
	 * skips that stone.
	 */
	boolean removed =false;
	private Sprite sp;
	Sprite face;
	/**
	 * Hits in this level, where 5 means every bottle is broken; tries counts throws left and drops
	 * by one per throw.
	 */
	int score =0;
	int tries = 7;
	
	
	@Override
	public Engine onLoadEngine() {
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		CAMERA_HEIGHT = display.getHeight();
		CAMERA_WIDTH = display.getWidth();
	    
		// The camera matches the display in pixels, so scene coordinates equal screen pixels; the
		// first EngineOptions argument asks for fullscreen and music support is switched on for
		// the glass sound.
		mCamera = new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		
		return new Engine(new EngineOptions(true,ScreenOrientation.PORTRAIT,new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT),mCamera).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {
		// Glyphs of the 60-size white font are rendered into this 256 by 256 atlas, which must be
		// loaded with the textures before loadFont.
		mFontTexture = new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		FontFactory.setAssetBasePath("font/");
		
		mFont = FontFactory.createFromAsset(mFontTexture, this, "batmfa__.ttf", 60, true, Color.WHITE);
		
		// Asset paths below are relative to gfx/; the base path has to be set before the
		// createFromAsset calls that use it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		
		// Each image gets its own 1024 by 1024 atlas and is placed at 0,0, so no two regions share
		// space; the stand and bottom atlases use repeating nearest filtering instead of bilinear.
		mBitmapTextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStoneTextureAtlas= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackTextureAtlas= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStandTextureAtlas= new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		mTiledTextureAtlas= new BitmapTextureAtlas(1024,1024,TextureOptions.DEFAULT);
//------				bottle and there pieces
		mBottleTextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTopTextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPartTextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBottomTextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		mBottle2TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTop2TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPart2TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBottom2TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		mBottle3TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTop3TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPart3TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBottom3TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		mBottle4TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTop4TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPart4TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBottom4TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		mBottle5TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTop5TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPart5TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBottom5TextureAtlas = new BitmapTextureAtlas(1024,1024,TextureOptions.REPEATING_NEAREST_PREMULTIPLYALPHA);
		
		
		// Five bottle sets, each with a whole bottle, a cap, a shard and a bottom image; addBottle
		// copies one set's regions into a Bottle so a hit can draw that set's pieces.
		mBottleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottleTextureAtlas, this, "bottle1.png", 0, 0);
		mTopTextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTopTextureAtlas, this,	"cap1.png", 0, 0);
		mPartTextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPartTextureAtlas,this,	"part11.png", 0, 0);
		mBottomTextureRegion= 	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottomTextureAtlas,this,"bottom1.png", 0, 0);
		
		mBottle2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottle2TextureAtlas, this, "bottle2.png", 0, 0);
		mTop2TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTop2TextureAtlas, this,	"cap2.png", 0, 0);
		mPart2TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPart2TextureAtlas,this,	"part21.png", 0, 0);
		mBottom2TextureRegion= 	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottom2TextureAtlas,this,"bottom2.png", 0, 0);
	
		mBottle3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottle3TextureAtlas, this, "bottle3.png", 0, 0);
		mTop3TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTop3TextureAtlas, this,	"cap3.png", 0, 0);
		mPart3TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPart3TextureAtlas,this,	"part31.png", 0, 0);
		mBottom3TextureRegion= 	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottom3TextureAtlas,this,"bottom3.png", 0, 0);
		
		mBottle4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottle4TextureAtlas, this, "bottle4.png", 0, 0);
		mTop4TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTop4TextureAtlas, this,	"cap4.png", 0, 0);
		mPart4TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPart4TextureAtlas,this,	"part41.png", 0, 0);
		mBottom4TextureRegion= 	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottom4TextureAtlas,this,"bottom4.png", 0, 0);
		
		mBottle5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottle5TextureAtlas, this, "bottle5.png", 0, 0);
		mTop5TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTop5TextureAtlas, this,	"cap5.png", 0, 0);
		mPart5TextureRegion	=	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPart5TextureAtlas,this,	"part51.png", 0, 0);
		mBottom5TextureRegion= 	 BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBottom5TextureAtlas,this,"bottom5.png", 0, 0);
		
		// Loads the player image into the tiled atlas as a grid of 3 columns by 4 rows.
		BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTiledTextureAtlas, this, "player.png", 0, 0,3,4);
				
        mBacktextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackTextureAtlas, this, "back_2.png", 0, 0);
        mStoneTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStoneTextureAtlas, this, "stone.png", 0, 0);
        mStandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStandTextureAtlas, this, "stand_2.png", 0, 0);
        
        MusicFactory.setAssetBasePath("mfx/");

		// A failed load is only logged, leaving mMusic null; looping is off so each hit plays the
		// sound once.
		try {
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "glassbreak.mp3");
			mMusic.setLooping(false);
		} catch (final IOException e) {
			Debug.e(e);
		}     
       
        // Regions only become drawable once their atlases are loaded here; the font atlas is in
        // this list so loadFont below can use it.
        mEngine.getTextureManager().loadTextures(mBitmapTextureAtlas,mBackTextureAtlas,mStoneTextureAtlas,mStandTextureAtlas,
        										mBottleTextureAtlas, mTopTextureAtlas,mPartTextureAtlas,mBottomTextureAtlas,
        										mBottle2TextureAtlas, mTop2TextureAtlas,mPart2TextureAtlas,mBottom2TextureAtlas,
        										mBottle3TextureAtlas, mTop3TextureAtlas,mPart3TextureAtlas,mBottom3TextureAtlas,
        										mBottle4TextureAtlas, mTop4TextureAtlas,mPart4TextureAtlas,mBottom4TextureAtlas,
        										mBottle5TextureAtlas, mTop5TextureAtlas,mPart5TextureAtlas,mBottom5TextureAtlas,
        										mTiledTextureAtlas,mFontTexture);
		mEngine.getFontManager().loadFont(mFont);
	}
	@Override
	public void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
	    
        // Runs on every creation of this activity, including the restart after all five bottles
        // break.
        LevelOne.levelSecondStarted=1;
		
		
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
    public Scene onLoadScene() {
		// FPSLogger writes the frame rate to the log.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// A new list per scene, so the update handler only sees this scene's bottles.
		bottles =new ArrayList<Bottle>();
		mScene= new Scene();
		// The plain white background is replaced on the next lines by the background image
		// stretched to the camera size.
		mScene.setBackground(new ColorBackground(1,1,1));
		back = new Sprite(0,0,CAMERA_WIDTH,CAMERA_HEIGHT,mBacktextureRegion);
		mScene.setBackground(new SpriteBackground(back));
		// The stand's top sits at CAMERA_HEIGHT/2.2, about 363 on an 800-high screen; addBottle
		// stands each bottle on this y and the throw aims relative to it.
		stand= new Sprite(0,CAMERA_HEIGHT/2.2f,mStandTextureRegion);
		mScene.attachChild(stand);
	
		// Centred horizontally at the bottom edge: on a 480-wide screen a 96-wide stone sits at
		// x=192 with its lower edge on the screen bottom.
		stone = new Sprite(CAMERA_WIDTH/2 - (mStoneTextureRegion.getWidth()/2),CAMERA_HEIGHT-(mStoneTextureRegion.getHeight()),mStoneTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				
				// Touches count only while no other throw is pending; the end checks run before
				// the action switch, so a touch-down can already end the level.
				if (canSend ==true) {
					// With no throws left the gate closes; if not all bottles broke, the game-over
					// screen gets the total score and the total is reset to 0 for the next game.
					if(tries<=0){canSend =false;}
					if(tries==0&&score!=5){
						Intent intent=new Intent(LevelSecond.this, GameOverActivity.class);
						intent.putExtra("score", LevelOne.total_score);
						startActivity(intent);
						LevelOne.total_score=0;
						finish();			
					}
					if (score==5) {//scenario change upon the game completion
						// Once per touch, and no stone is thrown.
						canSend=false;
			    		Toast.makeText(LevelSecond.this, "Next Level", Toast.LENGTH_SHORT).show();
			    		Intent in =new Intent(LevelSecond.this,LevelSecond.class);
						startActivity(in);
						finish();
						return true;
					}
				
					
				// Only ACTION_UP throws; down and move events just return true after the checks
				// above.
				switch (pSceneTouchEvent.getAction()) {
				
				case TouchEvent.ACTION_UP:
					// The thrown copy starts at the stone's x and at the height where the finger
					// was lifted.
					sp =new Sprite(getX(), this.getY()+pTouchAreaLocalY, mStoneTextureRegion);
					
					tries-=1;
					textTries.setText(""+tries);
					
					// Target y is half a bottle-1 height above the stand top: with the stand at
					// 363 and a 200-high bottle, realY is 263.
					int realY= (int) (stand.getY()-mBottleTextureRegion.getHeight()/2);					
					// Maps the touch's x across the stone onto the screen width: on a 480-wide
					// screen with a 96-wide stone the ratio is 5, so lifting at local x 48, the
					// stone's middle, gives realX 240-48=192, the screen's middle.
					float ratio=(CAMERA_WIDTH/this.getWidth());
					int realX=(int) ((pTouchAreaLocalX*ratio)-(mStoneTextureRegion.getWidth()/2));
										
					int offRealX=(int) (realX-sp.getX());
					int offRealY=(int) (realY-sp.getY());
					
					float length=(float) Math.sqrt((offRealX*offRealX)+(offRealY*offRealY));
					
					float velocity=960f;
					float f1=length/velocity;
					// The flight ends 120 px above realY, so with realY 263 the stone's top-left
					// stops at y 143.
					Path p= new Path(2).to(getX(),this.getY()+pTouchAreaLocalY).to(realX, realY-120);
					Path p2= new Path(2).to(realX, realY).to(realX, realY+170);
					// The fade lasts 0.1 s; its start, not its end, releases the gate and tags the
					// stone for removal.
					FadeOutModifier prFadeOutModifier =new FadeOutModifier(.1f,new IEntityModifierListener()
					{

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
							// Overwrites the "stone" tag set at throw time, so the next update
							// frame detaches this stone and drops it from Stones.
							sp.setUserData(removeFlag);
							
							canSend=true;

						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							

							
						}
						
					},EaseLinear.getInstance());
					// Path and scale run together for 1 s, shrinking the stone from full size to
					// 0.3 as it flies up the screen.
					ParallelEntityModifier stModify= new ParallelEntityModifier(new PathModifier(1, p),new ScaleModifier(1, 1f, .3f));;
					ParallelEntityModifier stModify3;
					
					 stModify3= new ParallelEntityModifier(new PathModifier(.6f, p2),
							  new ScaleModifier(.6f, .5f, 0f));

					
					 // Flight first, then the fade; the fade is only reached by a stone that did
					 // not hit a bottle during its 1 s flight.
					 SequenceEntityModifier seqMod= new SequenceEntityModifier(stModify,prFadeOutModifier);
						sp.registerEntityModifier(seqMod);
						// Placeholder tag until the fade start swaps it for removeFlag.
						sp.setUserData("stone");
						// Blocks further throws until this stone hits a bottle or starts fading.
						canSend=false;
						mScene.attachChild(sp);
						// Adding it here is what puts the stone into the per-frame collision scan.
						Stones.add(sp);

					break;
				}
			}	
				// Every touch is consumed, including touches ignored while canSend is false.
				return true ;
			
			}
		};
		
		LoopEntityModifier stoneMod = new LoopEntityModifier(
				  new SequenceEntityModifier(
		          new RotationModifier(1, 0, 360))); 
		mScene.attachChild(stone);
		// Registering the stone as a touch area makes onAreaTouched fire; with binding on, a touch
		// that starts on the stone keeps sending its move and up events there even after the
		// finger leaves it, so the local x at ACTION_UP can lie outside the stone's width and aim
		// beyond the screen edges.
		mScene.registerTouchArea(stone);
		mScene.setTouchAreaBindingEnabled(true);
		
		float interval=2*10*1;
		// Gravity of 9.81 points along positive y, which is down on screen.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0,SensorManager. GRAVITY_EARTH), false);
		// Four zero-thickness rectangles along the screen edges become static bodies with density
		// 0, elasticity 0.5 and friction 0.5.
		Shape ground =new Rectangle(0, CAMERA_HEIGHT, CAMERA_WIDTH, 0);
		Shape roof = new Rectangle(0, 0, CAMERA_WIDTH, 0);
		Shape left = new Rectangle(0, 0, 0, CAMERA_HEIGHT);//thickness 0 X 0
		Shape right = new Rectangle(CAMERA_WIDTH, 0, 0, CAMERA_HEIGHT);	
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		Body groundWall = PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
		Body roofWall= PhysicsFactory.createBoxBody(mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		Body leftWall = PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		Body rightWall= PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);

		
		// These string tags are what beginContact compares to decide on game over.
		groundWall.setUserData("Ground");
		roofWall.setUserData("roof");
		leftWall.setUserData("left");
		rightWall.setUserData("right");
		
		mScene.attachChild(ground);
		mScene.attachChild(roof);
		mScene.attachChild(left);
		mScene.attachChild(right);
		mScene.registerUpdateHandler(mPhysicsWorld);
		
		// Contacts from this world go to this activity's ContactListener methods.
		mPhysicsWorld.setContactListener(this);
		
		// The left text shows the score total carried across levels, the right one the throws
		// left; both sit at y 420.
		textScore 	= new ChangeableText(40,420,mFont,Integer.toString(LevelOne.total_score));
		textTries	= new ChangeableText(400,420,mFont,""+tries);		
		textScore.setZIndex(5);
		mScene.attachChild(textScore);	
		mScene.attachChild(textTries);
		mScene.registerUpdateHandler(mPhysicsWorld);
		
		/*=========================================   BOTTLES ============================
		 * ================================================================*/
		
		addBottle(1,CAMERA_WIDTH/CAMERA_WIDTH);	
		// Bottles go left to right: the call above puts bottle 1 at x 1 (integer
		// CAMERA_WIDTH/CAMERA_WIDTH), and on a 480-wide screen these calls put bottles 2 to 5 at x
		// 105, 210, 320 and 420; only x scales with the screen, not the bottle size.
		addBottle(2,CAMERA_WIDTH/4-15);	
		addBottle(3,CAMERA_WIDTH/2-30);	
		addBottle(4,CAMERA_WIDTH/2+80);	
		addBottle(5,CAMERA_WIDTH/2+180);	
		// One generator for all shard scatter in this scene.
		final Random rand =new Random();
		// Runs every frame on the engine's update thread and drives all hit detection, scoring and
		// cleanup of thrown stones.
		mScene.registerUpdateHandler(new IUpdateHandler() {
			
			
			@Override
			public void reset() {
			
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
			
				// Any exception is logged and ends this frame's scan; the next frame scans Stones
				// again from the start.
				try{

					// The scan runs over a copy, so that stones can be removed from Stones in it.
					for(Sprite s: new ArrayList<Sprite>(Stones)){
						int i=0;
						for(Bottle mbottle:bottles){
							
							Sprite b=mbottle.getmSprite();
							
							// Overlap of the two sprites counts as a hit; the hit flag stops a
							// broken bottle, still in bottles, from scoring again, and the inner
							// loop goes on after a hit, so one stone can break two overlapping
							// bottles in the same frame.
							if(	s.collidesWith(b)&&mbottle.isHitted()==false){
								
							
								mMusic.play();
								score++;
								LevelOne.total_score++;
								textScore.setText(""+LevelOne.total_score);				
								// particles at the bottom
								float x=	b.getX();//colliding bottle X
								// Shards and the bottom piece are placed from this y, one stand
								// height above the stand's top, and the cap starts 20 px below the
								// bottle's top.
								float y=	stand.getY()-stand.getHeight();//colliding bottle y		
								float topY=	b.getY()+20;//colliding bottle Top y
								
								// Each of the 50 shards draws partX from 0 to 99 and spends
								// partX/100 s on each leg, with the sign of partX flipped half the
								// time; for partX 40 flipped to -40 the first leg goes to (x-40,
								// topY-80) in 0.4 s, then a second leg from (x, topY-40) to (x+40,
								// y+5).
								for(int p=0;p<50;p++){
									float partX= rand.nextInt(100);
									
									float t=partX/100f;
									if(rand.nextInt(2)==0){partX*=-1;}
									Path pPath1 	= new Path(2).to(x,y ).to(x+partX, topY+partX+partX);
									Path pPath2 	= new Path(2).to(x, topY+partX).to(x-partX, 5+y);								
									
									ParallelEntityModifier partModify= new ParallelEntityModifier(new PathModifier(t, pPath1),
											new RotationModifier(t, 0, partX/5));									
									ParallelEntityModifier partModify2= new ParallelEntityModifier(new PathModifier(t, pPath2),
											new RotationModifier(t, partX/10, partX));										  
									SequenceEntityModifier seqModify=new 
											SequenceEntityModifier(partModify, partModify2);
									
									// The shard image comes from the hit bottle's own set.
									Sprite part= new Sprite(x,y-20,mbottle.getmPartTextureRegion());
									part.registerEntityModifier(seqModify);
									mScene.attachChild(part);
								}
								//Top motion
								Path pTop	= new Path(2).to(b.getX(), topY).to(b.getX(), topY-100);
								Path pTop2 		= new Path(2).to(b.getX(), topY-100).to(b.getX(), y-10);
								
								
								ParallelEntityModifier topModify= new ParallelEntityModifier(new PathModifier(.85f, pTop), 
										  new RotationModifier(.85f, 0, 180));
								
								ParallelEntityModifier topModify2= new ParallelEntityModifier(new PathModifier(1.25f, pTop2), 
										  new RotationModifier(1.25f, 180, 270));	
								
								SequenceEntityModifier seqModify=new SequenceEntityModifier(topModify, topModify2);
								s.unregisterUpdateHandler(this);
								//bottle botom
								Sprite newSp =new Sprite(x, y-mbottle.getmBottomTextureRegion().getHeight(), mbottle.getmBottomTextureRegion());
								// The whole bottle sprite leaves the scene, but its Bottle stays
								// in bottles so the hit flag below keeps guarding it.
								mScene.detachChild(b);
								mScene.attachChild(newSp);
								//bottle top
								Sprite newTop =new Sprite(x, topY, mbottle.getmTopTextureRegion());
								newTop.registerEntityModifier(seqModify);
								mScene.attachChild(newTop);	                           
																		
								mbottle.setHitted(true);
								// The stone goes at once, and the gate reopens without waiting for
								// its flight to finish.
								mScene.detachChild(s);
								Stones.remove(s);
								canSend =true;
								removed =true;
								// Checked right after scoring, so the fifth hit restarts this
								// activity without another touch.
								if (score==5) {//scenario change upon the game completion
						            
									// This scan runs on the engine's update thread, which has no
									// Looper to toast on.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(LevelSecond.this, "next activity", Toast.LENGTH_SHORT).show();
										}
									});
						    		// Restarts LevelSecond itself and ends this instance.
						    		Intent in =new Intent(LevelSecond.this,LevelSecond.class);
									startActivity(in);
									finish();
								}
					
							}
							i++;	
								
						}	
						   
					// removed is per stone and is reset after each one, so a stone that just hit a
					// bottle, and was dropped from Stones there, is not handled again here.
					if(	removed==false){	
						// Stones whose fade has started carry removeFlag; this is where a stone
						// that missed every bottle leaves the scene and Stones.
						if(	s.getUserData()!=null&&s.getUserData().equals(removeFlag)){							
							mScene.detachChild(s);
						Stones.remove(s);}
					
					}
					removed=false;
					}
					}catch(Exception e){Debug.e(e);}
			}
		});
		return mScene;
		
	}
	

	/**
	 * Stops the ball's looping modifier, sends the ball behind the other children, turns off the
	 * accelerometer and stops the engine so no further frames or updates run; beginContact calls
	 * it.
	 */
	protected void GameOver() {
		ball.unregisterEntityModifier(ballModifier);
		ball.setZIndex(-1);
		// The z-index change only affects draw order once the children are re-sorted.
		mScene.sortChildren();
		this.disableAccelerometerSensor();
		mEngine.stop();
	}
	@Override
    public void onLoadComplete() {

}



	/**
	 * Types 1 to 5 pick the matching image set and any other value falls back to set 2; pos is the
	 * x, and y puts the bottle's lower edge on the stand's top, so stand and mScene must exist
	 * first, as they do in onLoadScene.
	 */
	public void addBottle(int type , int pos) {
		Bottle mBottle;
		Sprite b1;Sprite b2;
		Sprite b3;Sprite b4;
		Sprite b5;    
    		
    	switch(type){
    	
    	case 1: 
    		b1 = new Sprite(pos, stand.getY()-mBottleTextureRegion.getHeight(), mBottleTextureRegion);
    		mScene.attachChild(b1);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b1);
    		mBottle.setmBottomTextureRegion(mBottomTextureRegion);
    		mBottle.setmTopTextureRegion(mTopTextureRegion);
    		mBottle.setmPartTextureRegion(mPartTextureRegion);
    		bottles.add(mBottle);
    		break;
    		
    	case 2: 
    		b2 = new Sprite(pos, stand.getY()-mBottle2TextureRegion.getHeight(), mBottle2TextureRegion);
    		mScene.attachChild(b2);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b2);
    		mBottle.setmBottomTextureRegion(mBottom2TextureRegion);
    		mBottle.setmTopTextureRegion(mTop2TextureRegion);
    		mBottle.setmPartTextureRegion(mPart2TextureRegion);
    		bottles.add(mBottle);
    		break;
    	
    	case 3: 
    		b3 = new Sprite(pos, stand.getY()-mBottle3TextureRegion.getHeight(), mBottle3TextureRegion);
    		mScene.attachChild(b3);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b3);
    		mBottle.setmBottomTextureRegion(mBottom3TextureRegion);
    		mBottle.setmTopTextureRegion(mTop3TextureRegion);
    		mBottle.setmPartTextureRegion(mPart3TextureRegion);
    		bottles.add(mBottle);
    		break;
    	
    	case 4: 
    		b4 = new Sprite(pos, stand.getY()-mBottle4TextureRegion.getHeight(), mBottle4TextureRegion);
    		mScene.attachChild(b4);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b4);
    		mBottle.setmBottomTextureRegion(mBottom4TextureRegion);
    		mBottle.setmTopTextureRegion(mTop4TextureRegion);
    		mBottle.setmPartTextureRegion(mPart4TextureRegion);
    		bottles.add(mBottle);
    		break;
    	
    	case 5: 
    		b5 = new Sprite(pos, stand.getY()-mBottle5TextureRegion.getHeight(), mBottle5TextureRegion);
    		mScene.attachChild(b5);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b5);
    		mBottle.setmBottomTextureRegion(mBottom5TextureRegion);
    		mBottle.setmTopTextureRegion(mTop5TextureRegion);
    		mBottle.setmPartTextureRegion(mPart5TextureRegion);
    		bottles.add(mBottle);
    		break;
    		
    	default:
    		b2 = new Sprite(pos, stand.getY()-mBottle2TextureRegion.getHeight(), mBottle2TextureRegion);
    		mScene.attachChild(b2);
    		mBottle =new Bottle();
    		mBottle.setmSprite(b2);
    		mBottle.setmBottomTextureRegion(mBottom2TextureRegion);
    		mBottle.setmTopTextureRegion(mTop2TextureRegion);
    		mBottle.setmPartTextureRegion(mPart2TextureRegion);
    		bottles.add(mBottle);
    	
    		break;
    	}

    
  }


	/**
	 * Sets isStart on the first scene touch and consumes every event.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	
                if(!isStart){
                	
                	isStart = true;
                }
               
               
     return true;
	}

	/**
	 * Reads the tags of both bodies in the contact and logs them before testing.
	 */
	@Override
	public void beginContact(Contact contact) {
		
		Fixture fixtureA = contact.getFixtureA();
		Body bodyA = fixtureA.getBody();
		Fixture fixtureB =contact.getFixtureB();
		Body bodyB = fixtureB.getBody();
		
		
		Log.v("Contact Listener","begin Contact"+ bodyA.getUserData()+ ","+ bodyB.getUserData());
		
		// Both tags must be present before equals is called on them; a matching tag pair calls
		// GameOver, which stops the engine.
		if(bodyA.getUserData()!=null && bodyB.getUserData()!=null){
		 if((bodyA.getUserData().equals("ball")&& bodyB.getUserData().equals("roof"))||
				 	bodyA.getUserData().equals("roof")|| bodyB.equals("ball"))
			 {
				 Log.i("Collide","Game Over");
				 GameOver();
			 }   	
	
		
	}
}

	@Override
	public void endContact(Contact contact) {
		
	}

	/**
	 * Reads the Sprite stored as each fixture's user data and logs when the contact pairs the ball
	 * sprite with the bat sprite.
	 */
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
		Fixture fixtureA = contact.getFixtureA();
		Sprite bodyA = (Sprite)fixtureA.getUserData();
		Fixture fixtureB =contact.getFixtureB();
		Sprite bodyB = (Sprite)fixtureB.getUserData();
		if(bodyA== ball||bodyB== ball)
		if(bodyA==bat||bodyB==bat)
		{
			Log.i("roof and Ball", "Game Over");
		}
	}

	/**
	 * Only logs the two bodies' tags before each contact is solved; it changes nothing about the
	 * contact.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		
		Fixture fixtureA = contact.getFixtureA();
		
		
		Body bodyA = fixtureA.getBody();
		
		Fixture fixtureB =contact.getFixtureB();
		Body bodyB = fixtureB.getBody();
		
		Log.v("Contact Listener","begin Contact"+ bodyA.getUserData()+ ","+ bodyB.getUserData());
		
		
	}

	/**
	 * Every key press ends this activity before the default key handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        return super.onKeyDown(keyCode, event);
}
}
