/*
 * Checks the splash screen's timing. At 2.5 s nothing has started. By 3.1 s the main menu has
 * started and the splash is finishing, and the engine has logged no error such as an asset it
 * could not open.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LaunchTest {
	@Test
	public void splashStartsMainMenuAfterThreeSeconds() {
		splashScreen splash = Robolectric.buildActivity(splashScreen.class).setup().get();
		advance(2500);
		assertNull(nextStarted(splash));
		assertFalse(splash.isFinishing());
		// The extra 600 ms brings the total to 3.1 s, just past the three-second point.
		advance(600);
		Intent next = nextStarted(splash);
		assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertEngineLoggedNoError();
	}
}
