/*
 * Checks the About screen's two buttons at three stages of what the package manager can resolve.
 * With nothing resolvable, each click shows a toast. With only the web pages resolvable, each
 * button opens its market page in the browser. Once the store's search and details intents
 * resolve, the buttons go to the store instead. The About intent comes from a real tap on the
 * menu's About item, so the test also covers how the menu starts that screen.
 */
package com.jt.Bottle.Smash_Full;

import static com.jt.Bottle.Smash_Full.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AboutActivityTest {
	/**
	 * These are the exact data strings each button is expected to send, checked with
	 * getDataString.
	 */
	private static final String MORE_APPS_PAGE = "https://market.android.com/search?q=joltatouch&c=apps";
	private static final String FULL_STORE = "market://details?id=com.jt.Bottle.Smash_Full";
	private static final String FULL_PAGE = "https://market.android.com/details?id=com.jt.Bottle.Smash_Full";

	@Test
	public void buttonsTryTheStoreThenTheBrowserThenToast() {
		resetGame();
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		tapMenuItem(menu, ABOUT);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(menu)).setup().get();
		// With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
		// for an intent that no registered activity resolves. That exception is what leads each
		// button to its toast in the first stage.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		about.findViewById(R.id.btn_app).performClick();
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());
		about.findViewById(R.id.btn_full).performClick();
		// The full-version button fails the same way, so there are two toasts in all, one per
		// button.
		assertEquals(2, ShadowToast.shownToastCount());

		// Only the two web pages resolve here, so each button's store intent still fails and it
		// falls back to its browser page.
		handles(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_PAGE)));
		handles(new Intent(Intent.ACTION_VIEW, Uri.parse(FULL_PAGE)));
		about.findViewById(R.id.btn_app).performClick();
		assertEquals(MORE_APPS_PAGE, nextStarted(about).getDataString());
		about.findViewById(R.id.btn_full).performClick();
		assertEquals(FULL_PAGE, nextStarted(about).getDataString());

		// The search is registered for the store's package only. The search that the more-apps
		// button sends must name that package to resolve.
		handles(new Intent(Intent.ACTION_SEARCH).setPackage("com.android.vending"));
		handles(new Intent(Intent.ACTION_VIEW, Uri.parse(FULL_STORE)));
		about.findViewById(R.id.btn_app).performClick();
		Intent search = nextStarted(about);
		assertEquals("com.android.vending", search.getPackage());
		assertEquals("joltatouch", search.getStringExtra(SearchManager.QUERY));
		about.findViewById(R.id.btn_full).performClick();
		assertEquals(FULL_STORE, nextStarted(about).getDataString());
		// The count is still 2, so neither the browser stage nor the store stage showed another
		// toast.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/**
	 * Makes the package manager resolve exactly this intent. Any activity info is enough, because
	 * Robolectric only records the intents that are started.
	 */
	private static void handles(Intent intent) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.handler";
		info.activityInfo.name = "Handler";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
	}
}
