/*
 * Checks the menu's items and its static music. The music plays once the menu is created. Sound
 * toggles it, About starts AboutActivity, and Play stops it and starts level one. Quit and back
 * both set the music to null and finish the menu. After a level has started, Sound loads a new
 * piece of music rather than resuming the stopped one.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.anddev.andengine.audio.music.Music;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MainMenuTest {
	@Before
	public void setUp() {
		// Nulls the static music so that each test's menu creates its own.
		resetGame();
	}

	@Test
	public void menuPlaysMusicAndEachItemDoesItsPart() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertTrue(MainMenu.mMusic.isPlaying());

		tapMenuItem(menu, SOUND);
		assertFalse(MainMenu.mMusic.isPlaying());
		// A second tap on Sound resumes the music.
		tapMenuItem(menu, SOUND);
		assertTrue(MainMenu.mMusic.isPlaying());

		tapMenuItem(menu, ABOUT);
		assertEquals(AboutActivity.class.getName(), nextStarted(menu).getComponent().getClassName());

		tapMenuItem(menu, PLAY);
		assertFalse(MainMenu.mMusic.isPlaying());
		assertEquals(LevelOne.class.getName(), nextStarted(menu).getComponent().getClassName());

		tapMenuItem(menu, QUIT);
		// Quit drops the static reference as well as finishing the menu.
		assertNull(MainMenu.mMusic);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backDropsTheMusicAndClosesTheMenu() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(MainMenu.mMusic);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void soundAfterALevelLoadsTheMenuMusicAgain() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		tapMenuItem(menu, PLAY);
		Robolectric.buildActivity(LevelOne.class, nextStarted(menu)).setup();
		// The music as it stood once level one had started, to compare against after Sound is
		// tapped.
		Music stopped = MainMenu.mMusic;

		tapMenuItem(menu, SOUND);
		// A different object shows that Sound loaded music anew instead of replaying this one.
		assertNotSame(stopped, MainMenu.mMusic);
		assertTrue(MainMenu.mMusic.isPlaying());
	}
}
