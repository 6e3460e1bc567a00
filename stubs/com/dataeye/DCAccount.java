package com.dataeye;

import android.util.Log;

/** Stand-in for DataEye account analytics; each call is logged under "DataEye". */
public class DCAccount {
	public static void login() {
		Log.i("DataEye", "DCAccount.login");
	}

	public static void logout() {
		Log.i("DataEye", "DCAccount.logout");
	}
}
