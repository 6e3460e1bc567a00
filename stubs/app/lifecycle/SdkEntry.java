package app.lifecycle;

import android.app.Activity;
import android.util.Log;

/** Stand-in for an outside SDK's start-up, whose code isn't available; it only logs the start. */
public class SdkEntry {
	public static void startDefault(Activity activity) {
		Log.i("SdkEntry", "started for " + activity.getClass().getName());
	}
}
