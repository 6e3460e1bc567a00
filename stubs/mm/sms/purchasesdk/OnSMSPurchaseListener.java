package mm.sms.purchasesdk;

import java.util.HashMap;

/** Stand-in for the SMS billing SDK's listener interface. */
public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
