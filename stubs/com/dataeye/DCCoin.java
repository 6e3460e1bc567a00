package com.dataeye;

import android.util.Log;

/** Stand-in for DataEye coin analytics; each call is logged under "DataEye". */
public class DCCoin {
	public static void setCoinNum(int total) {
		Log.i("DataEye", "DCCoin.setCoinNum " + total);
	}

	public static void gain(String channel, int coinNum, int total) {
		Log.i("DataEye", "DCCoin.gain " + channel + " " + coinNum + " " + total);
	}

	public static void lost(String channel, int coinNum, int total) {
		Log.i("DataEye", "DCCoin.lost " + channel + " " + coinNum + " " + total);
	}
}
