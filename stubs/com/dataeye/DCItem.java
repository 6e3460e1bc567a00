/*
 * Logs each call's arguments space-separated, as the tests expect.
 */
package com.dataeye;

import android.util.Log;

/** Stand-in for DataEye item analytics; each call is logged under "DataEye". */
public class DCItem {
	public static void get(String itemId, String itemType, int itemCnt, String reason) {
		Log.i("DataEye", "DCItem.get " + itemId + " " + itemType + " " + itemCnt + " " + reason);
	}

	public static void buy(String itemId, String itemType, int itemCnt, int virtualCurrency, String currencyType) {
		Log.i("DataEye", "DCItem.buy " + itemId + " " + itemType + " " + itemCnt + " " + virtualCurrency + " " + currencyType);
	}

	public static void use(String itemId, String itemType, int itemCnt, String reason) {
		Log.i("DataEye", "DCItem.use " + itemId + " " + itemType + " " + itemCnt + " " + reason);
	}
}
