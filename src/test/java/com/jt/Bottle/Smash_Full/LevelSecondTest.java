/*
 * Each test first clears level one with its four aims to get level two's intent, leaving a total
 * of 4 carried over. Five hits raise the total to 9 and start LevelSecond again. Seven throws at
 * one bottle score only once, and the next throw ends the game with the total. A key press other
 * than back also finishes the level.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LevelSecondTest {
	/** Where across the stone to touch to hit each of level two's bottles, left to right. */
	static final float[] AIM_LEVEL_TWO = {0, 15, 31, 49, 63};

	private Intent levelTwoIntent;

	@Before
	public void setUp() {
		resetGame();
		ActivityController<LevelOne> levelOne = Robolectric.buildActivity(LevelOne.class, playFromMenu()).setup();
		for (float aim : LevelOneTest.AIM_LEVEL_ONE) {
			throwStone(levelOne.get(), aim);
		}
		levelTwoIntent = nextStarted(levelOne.get());
		// Level one is ended as Android would end it once finished, before level two is built.
		close(levelOne);
	}

	@Test
	public void fiveBreaksStartLevelTwoAgainWithTheTotalCarried() {
		LevelSecond level = Robolectric.buildActivity(LevelSecond.class, levelTwoIntent).setup().get();
		assertEngineLoggedNoError();
		// The score text opens with the carried total of 4, and level two starts with 7 tries.
		assertEquals("4", level.textScore.getText());
		assertEquals("7", level.textTries.getText());

		for (float aim : AIM_LEVEL_TWO) {
			assertNull(nextStarted(level));
			throwStone(level, aim);
		}
		assertEquals(5, level.score);
		// 4 carried + 5 hits = 9, and 7 tries - 5 throws leaves 2.
		assertEquals("9", level.textScore.getText());
		assertEquals("2", level.textTries.getText());
		// The test expects LevelSecond to be started again, not a further level.
		assertEquals(LevelSecond.class.getName(), nextStarted(level).getComponent().getClassName());
		assertEquals("next activity", ShadowToast.getTextOfLatestToast());
		assertTrue(level.isFinishing());

		// A touch on the stone before the level closes starts it once more, and throws nothing.
		tap(level, STONE_X + 32, STONE_Y + STONE_SIZE / 2);
		assertEquals(LevelSecond.class.getName(), nextStarted(level).getComponent().getClassName());
		assertNull(nextStarted(level));
		assertEquals("2", level.textTries.getText());
	}

	@Test
	public void runningOutOfTriesEndsTheGameWithTheTotal() {
		LevelSecond level = Robolectric.buildActivity(LevelSecond.class, levelTwoIntent).setup().get();
		// The loop counts down from 7, so after each throw the tries shown are i - 1, ending at 0.
		for (int i = 7; i > 0; i--) {
			throwStone(level, AIM_LEVEL_TWO[2]);
			assertEquals("" + (i - 1), level.textTries.getText());
		}
		// A broken bottle scores only once.
		assertEquals(1, level.score);
		// 4 carried + 1 hit = 5.
		assertEquals(5, LevelOne.total_score);
		assertNull(nextStarted(level));

		// With no tries left, this eighth throw ends the game.
		throwStone(level, AIM_LEVEL_TWO[2]);
		Intent gameOver = nextStarted(level);
		assertEquals(GameOverActivity.class.getName(), gameOver.getComponent().getClassName());
		assertEquals(5, gameOver.getIntExtra("score", -1));
		assertEquals(0, LevelOne.total_score);
	}

	@Test
	public void anyKeyClosesTheLevel() {
		LevelSecond level = Robolectric.buildActivity(LevelSecond.class, levelTwoIntent).setup().get();
		// Volume up, not back, so any key down is expected to finish the level.
		level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(level.isFinishing());
	}
}
