package com.dataeye.plugin;

import android.util.Log;

/** Stand-in for DataEye level analytics; each call is logged under "DataEye". */
public class DCLevels {
	public static void begin(int seqno, String levelId) {
		Log.i("DataEye", "DCLevels.begin " + seqno + " " + levelId);
	}

	public static void complete(String levelId) {
		Log.i("DataEye", "DCLevels.complete " + levelId);
	}

	public static void fail(String levelId, String failPoint) {
		Log.i("DataEye", "DCLevels.fail " + levelId + " " + failPoint);
	}
}
