/*
 * Reaches the game-over screen by playing level one to the end: one hit, then misses until the
 * tries run out. It then builds a fresh screen from the same intent for each of the three buttons,
 * because every click finishes the screen it was made on.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameOverActivityTest {
	@Test
	public void showsTheScoreAndEachButtonDoesItsPart() {
		resetGame();
		ActivityController<LevelOne> levelOne = Robolectric.buildActivity(LevelOne.class, playFromMenu()).setup();
		throwStone(levelOne.get(), LevelOneTest.AIM_LEVEL_ONE[0]);
		// Seven misses use up the seven tries left after the hit. The eighth throw finds none left
		// and starts the game-over screen.
		for (int i = 0; i < 8; i++) {
			throwStone(levelOne.get(), LevelOneTest.AIM_MISS);
		}
		Intent gameOver = nextStarted(levelOne.get());
		close(levelOne);

		GameOverActivity screen = Robolectric.buildActivity(GameOverActivity.class, gameOver).setup().get();
		// The text is the your_score string, a space, then the intent's score extra. The level
		// carried 1, so it reads "Your Score:" + " " + 1.
		assertEquals("Your Score: 1", ((TextView) screen.findViewById(R.id.score_text_view)).getText().toString());
		screen.findViewById(R.id.bt_restart).performClick();
		assertEquals(LevelOne.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(GameOverActivity.class, gameOver).setup().get();
		screen.findViewById(R.id.select).performClick();
		assertEquals(MainMenu.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(GameOverActivity.class, gameOver).setup().get();
		screen.findViewById(R.id.exit).performClick();
		// Exit starts no screen; it only finishes this one.
		assertNull(nextStarted(screen));
		assertTrue(screen.isFinishing());
	}
}
