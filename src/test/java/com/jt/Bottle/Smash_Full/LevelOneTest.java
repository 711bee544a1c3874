/*
 * Drives level one through taps on the stone and time on the main Looper. Four hits lead to level
 * two. Running out of the eight tries and touching once more leads to game over with the score. A
 * touch while a stone flies is ignored, and back finishes the level. LevelOne.total_score and the
 * menu music are static, so each test first resets them and starts from the menu's Play intent.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelOneTest {
	/** Where across the stone to touch to hit each bottle, left to right; the middle aims between them. */
	static final float[] AIM_LEVEL_ONE = {0, 19, 41, 63};
	static final float AIM_MISS = 32;

	private Intent playIntent;

	@Before
	public void setUp() {
		resetGame();
		// Playing from the menu also creates MainMenu.mMusic, which the first test expects to find
		// paused once the level is up.
		playIntent = playFromMenu();
	}

	@Test
	public void breakingFourBottlesStartsLevelTwo() {
		LevelOne level = Robolectric.buildActivity(LevelOne.class, playIntent).setup().get();
		assertEquals("Press On top of the stone\n a Little flick with direction to throw the stone", ShadowToast.getTextOfLatestToast());
		assertFalse(MainMenu.mMusic.isPlaying());
		// Tries start at 8, and each throw spends one.
		assertEquals("8", level.textTries.getText());

		throwStone(level, AIM_LEVEL_ONE[0]);
		assertEquals(1, level.score);
		assertEquals(1, LevelOne.total_score);
		assertEquals("1", level.textScore.getText());
		assertEquals("7", level.textTries.getText());

		for (int i = 1; i < 4; i++) {
			// No next screen is started until the fourth bottle breaks.
			assertNull(nextStarted(level));
			throwStone(level, AIM_LEVEL_ONE[i]);
		}
		assertEquals(LevelSecond.class.getName(), nextStarted(level).getComponent().getClassName());
		assertEquals("next activity", ShadowToast.getTextOfLatestToast());
		assertTrue(level.isFinishing());
		// The static total keeps all 4 points for level two to carry on from.
		assertEquals(4, LevelOne.total_score);

		// A touch on the stone before the level closes starts level two once more, and throws nothing.
		tap(level, STONE_X + AIM_MISS, STONE_Y + STONE_SIZE / 2);
		assertEquals(LevelSecond.class.getName(), nextStarted(level).getComponent().getClassName());
		assertNull(nextStarted(level));
		// 8 tries minus 4 throws leaves 4. The extra touch spent no try.
		assertEquals("4", level.textTries.getText());
	}

	@Test
	public void aStoneThatEndsItsFlightInALongFrameFadesOut() {
		LevelOne level = Robolectric.buildActivity(LevelOne.class, playIntent).setup().get();
		tap(level, STONE_X + AIM_MISS, STONE_Y + STONE_SIZE / 2);
		// 980 ms leaves the stone just short of the end of its flight. ShadowSystemClock.advanceBy
		// then moves the clock without running anything queued.
		advance(980);
		// The frame that ends the flight comes 150 ms late, long enough for the 0.1 s fade too.
		ShadowSystemClock.advanceBy(Duration.ofMillis(150));
		// Idling for zero time runs the frame that is now overdue, so the engine hands it an
		// elapsed time that spans the whole 150 ms jump.
		advance(0);
		assertEquals("Fade out", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTouchAfterTheLastTryEndsTheGameWithTheTotal() {
		LevelOne level = Robolectric.buildActivity(LevelOne.class, playIntent).setup().get();
		throwStone(level, AIM_LEVEL_ONE[2]);
		for (int i = 0; i < 7; i++) {
			throwStone(level, AIM_MISS);
		}
		// One hit and seven misses make eight throws, so the score is 1 with no tries left. Game
		// over still waits for one more touch.
		assertEquals(1, level.score);
		assertEquals("0", level.textTries.getText());
		assertNull(nextStarted(level));

		throwStone(level, AIM_MISS);
		Intent gameOver = nextStarted(level);
		assertEquals(GameOverActivity.class.getName(), gameOver.getComponent().getClassName());
		assertEquals(1, gameOver.getIntExtra("score", -1));
		// Game over resets the static total to 0, while the intent carries the score of 1.
		assertEquals(0, LevelOne.total_score);
		assertTrue(level.isFinishing());
	}

	@Test
	public void aTouchWhileAStoneFliesThrowsNothing() {
		LevelOne level = Robolectric.buildActivity(LevelOne.class, playIntent).setup().get();
		tap(level, STONE_X + AIM_MISS, STONE_Y + STONE_SIZE / 2);
		// 500 ms is mid-flight, since throwStone waits 1200 ms for a whole flight.
		advance(500);
		tap(level, STONE_X + AIM_MISS, STONE_Y + STONE_SIZE / 2);
		// Only the first touch spent a try.
		assertEquals("7", level.textTries.getText());
	}

	@Test
	public void backClosesTheLevel() {
		LevelOne level = Robolectric.buildActivity(LevelOne.class, playIntent).setup().get();
		level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(level.isFinishing());
	}
}
