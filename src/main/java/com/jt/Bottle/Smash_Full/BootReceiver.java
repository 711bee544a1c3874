/*
 * Constructs an Airpush instance with this app's id and key whenever a broadcast reaches this
 * receiver; the object is not kept afterwards.
 */
package com.jt.Bottle.Smash_Full;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		new Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY",false,true,true);
	}
}
