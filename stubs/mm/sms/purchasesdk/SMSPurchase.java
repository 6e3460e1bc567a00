/*
 * Calls the listener synchronously from inside smsInit and smsOrder; the tests read the logged
 * "order <paycode>" lines.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the SMS billing SDK; the billing service is not rebuilt. It makes no charge and
 * answers every order unpaid.
 */
public class SMSPurchase {
	private static final String TAG = "SMSPurchase";
	private static final int INIT_OK = 100;
	private static final int BILL_UNAVAILABLE = 1201;
	private static SMSPurchase sInstance;
	private String mAppId;
	private String mAppKey;

	public static synchronized SMSPurchase getInstance() {
		if (sInstance == null) {
			sInstance = new SMSPurchase();
		}
		return sInstance;
	}

	public void setAppInfo(String appId, String appKey) {
		mAppId = appId;
		mAppKey = appKey;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		Log.i(TAG, "init for app " + mAppId);
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
		Log.i(TAG, "order " + paycode + " for app " + mAppId);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(BILL_UNAVAILABLE, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init finished";
		case BILL_UNAVAILABLE:
			return "SMS billing is not available, nothing was charged";
		default:
			return "unknown status " + code;
		}
	}
}
