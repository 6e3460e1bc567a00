/*
 * Receives SMS purchase results and reports each one to WarEagle through its activate or buy
 * callback. It then posts one MOBILE_BILL_FINISH message, carrying a result text, to the Handler
 * given at construction. onInitFinish only logs.
 */
package com.peldevik.mofunz;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class MobileListener implements OnSMSPurchaseListener {
	private final String TAG = "MobileListener";
	private Handler m_handler;
	
	public MobileListener(Handler m) 
	{
		m_handler = m;
	}
	
	@Override
	public void onInitFinish(int code) 
	{
		Log.d(TAG, "Init finish, status code = " + code);
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) 
	{
		Log.d(TAG, "billing finish, status code = " + code);
		
		String result = "订购失败";
		
		// The message is obtained before the branch, so each outcome sends exactly one message. A
		// null handler throws here.
		Message message = m_handler.obtainMessage(Constants.MOBILE_BILL_FINISH);
		// 1001: billing succeeded
		if (code == 1001) 
		{
			// On success with a null map, no callback is made and the text stays the failure text.
			// A blank or missing paycode skips the callback but still reports success.
			if (arg1 != null) 
			{
				String paycode = (String)arg1.get("Paycode");
				if((paycode != null) && (paycode.trim().length() != 0))
				{
					if(paycode.equals("30000827934107"))
					{
						WarEagle.nativeMofunGameActivateCallback(true);
					}
					else
					{
						WarEagle.nativeMofunGameBuyCallback(true);
					}
				}
				result = "订购成功";
			}
		}
		else
		{
			if (arg1 != null) 
			{
				String paycode = (String)arg1.get("Paycode");
				if((paycode != null) && (paycode.trim().length() != 0))
				{
					if(paycode.equals("30000827934107"))
					{
						WarEagle.nativeMofunGameActivateCallback(false);
					}
					else
					{
						WarEagle.nativeMofunGameBuyCallback(false);
					}
				}
			}

			// The failure text appends the SDK's reason for the code and is set even when arg1 is
			// null.
			result = "订购失败" + " : " +  SMSPurchase.getReason(code);
		}
		message.obj = result;
		message.sendToTarget();
	}

}
