package com.jt.Bottle.Smash_Full;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What a player does: touches on the game's view, and time passing. */
final class GameTestSupport {
	/** Menu items stand one under another, 50 high, from y 300, in the order MainMenu adds them. */
	static final int PLAY = 0, SOUND = 1, ABOUT = 2, QUIT = 3;
	/** The stone's top-left corner on a 480x800 screen, and its size. */
	static final float STONE_X = 208, STONE_Y = 736, STONE_SIZE = 64;

	private GameTestSupport() {
	}

	static void resetGame() {
		LevelOne.total_score = 0;
		MainMenu.levelStarted = 0;
		MainMenu.mMusic = null;
	}

	static void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void tap(Activity activity, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void tapMenuItem(MainMenu menu, int index) {
		tap(menu, 240, 300 + 50 * index + 25);
	}

	/** Touches the stone at x across it, which aims the throw, and lets the stone fly. */
	static void throwStone(Activity level, float stoneLocalX) {
		tap(level, STONE_X + stoneLocalX, STONE_Y + STONE_SIZE / 2);
		advance(1200);
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the menu, presses Play, and hands on the intent that starts level one. */
	static Intent playFromMenu() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		tapMenuItem(menu, PLAY);
		return nextStarted(menu);
	}

	/** Fails where the engine logged an error, such as an asset that it could not open. */
	static void assertEngineLoggedNoError() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndEngine")) {
			assertNotEquals(item.msg, Log.ERROR, item.type);
		}
	}

	/** Ends an activity as Android does once it has finished. */
	static void close(ActivityController<? extends Activity> controller) {
		controller.pause().stop().destroy();
	}
}
