package com.dataeye;

import android.content.Context;
import android.util.Log;

/** Stand-in for DataEye analytics; the server is not rebuilt, each call is logged under "DataEye". */
public class DCAgent {
	public static void onResume(Context context) {
		Log.i("DataEye", "DCAgent.onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("DataEye", "DCAgent.onPause " + context.getClass().getSimpleName());
	}

	public static void onEvent(String eventId, String label) {
		Log.i("DataEye", "DCAgent.onEvent " + eventId + " " + label);
	}

	public static void onEventBegin(String eventId) {
		Log.i("DataEye", "DCAgent.onEventBegin " + eventId);
	}

	public static void onEventEnd(String eventId) {
		Log.i("DataEye", "DCAgent.onEventEnd " + eventId);
	}
}
