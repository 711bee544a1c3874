// Stand-in for the Airpush ad SDK, which no registry serves: it shows no ads, and only logs that
// the ad client was started, with the app id it was given.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(final Context pContext, final String pAppId, final String pApiKey, final boolean pOption1, final boolean pOption2,
			final boolean pOption3) {
		Log.i("Airpush", "ad client started for app id " + pAppId);
	}
}
