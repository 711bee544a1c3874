/*
 * Sends a boot-completed broadcast and checks, through the single log line of the Airpush class,
 * that exactly one ad client was started, with the app id the receiver passes.
 */
package com.jt.Bottle.Smash_Full;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	@Test
	public void bootCompletedStartsTheAdClient() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric delivers the broadcast on the main Looper. Without idling it, no receiver
		// runs before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals("ad client started for app id YOUR_AIRPUSH_APP_ID", ShadowLog.getLogsForTag("Airpush").get(0).msg);
	}
}
