/*
 * Hosts the Cocos2d-x game and wires its platform services: onCreate stores the activity and
 * context in static fields, starts the SMS purchase SDK with MobileListener, and sets up feedback
 * and the WeChat API. The static methods below then reach that state, so they need onCreate to
 * have run first. Purchases are posted to the UI thread, turned from a tip id and amount into an
 * order code, and passed to smsOrder with the shared listener, whose results come back through
 * mMsgHandler as toasts. The other static methods forward analytics to the DC classes, report
 * device info and share an image file to WeChat.
 */
package com.peldevik.mofunz;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.umeng.fb.FeedbackAgent;

import java.io.File;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.MofunSdk;

import app.lifecycle.SdkEntry;

public class WarEagle extends Cocos2dxActivity {
	public static FeedbackAgent mAgent = null;
	/**
	 * Set in onCreate and used by every runOnUiThread call below, so those methods depend on
	 * onCreate having run.
	 */
	private static Activity mActivity = null;
	public static Context mStaticcontext;
	private static SMSPurchase mSMSPurchase = null;
	private static MobileListener mMobileLister = null;
	public static IWXAPI mIWxapi=null;
	public static IntentFilter mIntentFilter;
	
	public static native void nativeMofunGamePaymentCallback(boolean args);
	public static native void nativeMofunGameBuyCallback(boolean args);
	public static native void nativeMofunGameActivateCallback(boolean args); 
	public static native void nativeMofunGameShowActiveCallback(int status, String appinfo);
	
	static {
		// Runs in the static initializer, so the native methods are bound before any instance is
		// created.
		System.loadLibrary("game"); 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		SdkEntry.startDefault(this);
		mStaticcontext = this;
		mActivity = this;
		// Keeps the display on while this activity's window is visible.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MofunSdk.SetContext(mStaticcontext);
		mSMSPurchase = SMSPurchase.getInstance();
		// The listener gets mMsgHandler, so purchase results reach the UI as MOBILE_BILL_FINISH toasts.
		mMobileLister = new MobileListener(mMsgHandler);
		
		// setAppInfo and smsInit sit in separate try blocks, so an exception from the first only
		// prints and smsInit still runs.
		try {
			mSMSPurchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY");

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mSMSPurchase.smsInit(this, mMobileLister);

		} catch (Exception e) {
			e.printStackTrace();
		}	
		mAgent = new FeedbackAgent(this);
		mAgent.sync();
		
		
		mIWxapi = WXAPIFactory.createWXAPI (this, "YOUR_WECHAT_APP_ID", true);
		mIWxapi.registerApp("YOUR_WECHAT_APP_ID");
	}	
	
	/**
	 * Returns null until onCreate has stored the activity.
	 */
	public static WarEagle getWarEagelActivity() {
		return (WarEagle) mActivity;
	}
	@Override
	protected void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		
		Log.d(MofunSdk.mTag + ":", "MobclickAgent.onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();		
		DCAgent.onPause(this);
		Log.d(MofunSdk.mTag + ":", "MobclickAgent.onPause");
	}
	protected void onDestroy() {
		super.onDestroy();	
	}
	
	// Shows toast messages posted by the purchase listener
	private static Handler mMsgHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Every other message code falls through and is ignored.
			case Constants.MOBILE_BILL_FINISH:
				Toast.makeText(mStaticcontext, (String) msg.obj, Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}

		}

	};
	public static void MofunSdkShowFeedback()
	{
		if(mAgent != null)
		{
			mAgent.startFeedbackActivity();			
		}
	}
	
	public static void MofunSdkOsSetEvent(String event_id, String label)
	{
		Log.d(MofunSdk.mTag + ":", "MobclickAgent event "+event_id+"MobclickAgent value "+label);
		DCAgent.onEvent(event_id, label);
	}
	public static void MofunSdkOsSetEventBegin(String event_id)
	{
		Log.d(MofunSdk.mTag + ":", "MobclickAgent event begin "+event_id);
		DCAgent.onEventBegin(event_id);
	}
	public static void MofunSdkOsSetEventEnd(String event_id)
	{
		Log.d(MofunSdk.mTag + ":", "MobclickAgent event end "+event_id);
		DCAgent.onEventEnd(event_id);
	}
	public static void MofunGamePayment() {
		Log.d("Mofun SDK", "MofunGamePayment");
	}
	/**
	 * Places a fixed-code order on the UI thread through the same listener and SMS instance as
	 * MofunGameBuy.
	 */
	public static void MofunGameActivate(int money) {

		mActivity.runOnUiThread(new Runnable() {
		      @Override
		      public void run() {
					mSMSPurchase.smsOrder(mStaticcontext, "30000827934107", mMobileLister, "");
		      }
		  }); 
	}	
	/**
	 * Returns 0 on every call.
	 */
	public static int MofunHasActive() {
		return 0;
	}
	public static void MofunShowActive() {
	}
	public static void MofunGameBuy(final int money, final int tip_id) {
		mActivity.runOnUiThread(new Runnable() {
		      @Override
		      public void run() {
					boolean buy_status = true;
					String buy_tip = "Mofun";
					// Tip id 1 picks a code by amount, so money 6 gives the code ending 102. Ids 3
					// and 4 share one code, as do 5 to 7. Any id outside 1 to 10 logs an error and
					// places no order.
					switch (tip_id) {
					case 1:
						if (2 == money) {
							buy_tip = "30000827934101";
						} else if (6 == money) {
							buy_tip = "30000827934102";
						} else if (10 == money) {
							buy_tip = "30000827934103";
						} else if (19 == money) {
							buy_tip = "30000827934104";
						}
						break;
					case 2:
						buy_tip = "30000827934106";
						break;
					case 3:
					case 4:
						buy_tip = "30000827934108";
						break;
					case 5:
					case 6:
					case 7:
						buy_tip = "30000827934109";
						break;
					case 8:
						buy_tip = "30000827934110";
						break;
					case 9:
						buy_tip = "30000827934111";
						break;
					case 10:
						buy_tip = "30000827934105";
						break;
					default:
						buy_status = false;
						Log.d("Mofun SDK",
								"MofunGameBuy the tip_id is err! " + tip_id);
						break;
					}
					if (buy_status) {
						Log.d("Mofun SDK", "MofunGameBuy money = " + money);
						mSMSPurchase.smsOrder(mStaticcontext, buy_tip,
								mMobileLister, "");

					}
		      }
		  }); 
	}
	
	
	/**
	 * Returns SERIAL+ID when both are non-empty, and the one that is set when only one is; the
	 * fixed string is used only when both are empty.
	 */
	public static String MofunSdkOsGetImei(){
		String imei = "";
		if (!Build.SERIAL.isEmpty() && !Build.ID.isEmpty())
		{
			Log.d("Mofun SDK", "MofunSdkOsGetImei Build.ID = "+Build.ID);
			Log.d("Mofun SDK", "MofunSdkOsGetImei Build.SERIAL = "+Build.SERIAL);
			// Serial "ABC" with id "XYZ" gives "ABCXYZ".
			imei = Build.SERIAL + Build.ID;
		}
		else if (!Build.SERIAL.isEmpty())
		{
			Log.d("Mofun SDK", "MofunSdkOsGetImei Build.SERIAL = "+Build.SERIAL);
			imei = Build.SERIAL;
		}
		else if (!Build.ID.isEmpty())
		{
			Log.d("Mofun SDK", "MofunSdkOsGetImei Build.ID = "+Build.ID);
			imei = Build.ID;
		}
		else
		{
			imei = "mofunimei2013";
		}
		Log.d("Mofun SDK", "MofunSdkOsGetImei imei = "+imei);
		return imei;
	}
	public static String getProvidersName(){
		
		// Returns "unknown" on every call.
		return "unknown";
	}
	
	public static String getPhoneModel( ) {
		return Build.MODEL;
	}

	public static void MofunSdkOsLogin() {
		DCAccount.login();
	}
	public static void MofunSdkOsLogout(){
		DCAccount.logout();
	}
	public static void MofunSdkOsSetCoin( int total){
		DCCoin.setCoinNum(total);
	}
	public static void MofunSdkOsGainCoin(String channel ,int coinNum , int total){
		// Forwards the channel, the amount gained and the new total to DCCoin. MofunSdkOsCostCoin
		// below does the same through DCCoin.lost.
		DCCoin.gain(channel, coinNum, total);
	}
	public static void MofunSdkOsCostCoin(String channel ,int coinNum , int total){
		DCCoin.lost(channel, coinNum, total);
	}
	
	public static void MofunSdkOsWixinShare(final String filePath) 
	{
		
		// A null path does nothing and shows no toast.
		if (filePath != null )
		{
			Log.d("Mofun SDK", "java MofunSdkOsWixinShare start");
			mActivity.runOnUiThread(new Runnable() {
				  @Override
				   public void run() {
					 Log.d("Mofun SDK", "java MofunSdkOsWixinShare run start");
					 File file = new File(filePath);
					 // A path with no file shows a failure toast and sends nothing.
					 if (!file.exists())
					 {
						 Toast.makeText(mActivity, "分享失败", Toast.LENGTH_LONG).show();
					 }
					 else
					 {
						 Bitmap bmp=BitmapFactory.decodeFile(filePath);
						 WXImageObject imgObj=new WXImageObject(bmp);
						
						 WXMediaMessage msg=new WXMediaMessage();
						 msg.mediaObject=imgObj;
						 msg.title = "二战雄鹰";
						 msg.description = "好牛x的成就 ";
						
						 // The 120x120 thumbnail is made before bmp.recycle, because
						 // createScaledBitmap reads the full bitmap.
						 Bitmap thumbBmp=Bitmap.createScaledBitmap(bmp,120,120,true);
						
						 bmp.recycle();
						 msg.thumbData=Util.bmpToByteArray(thumbBmp, true);
						 // Integer division gives whole kilobytes, so 30000 bytes logs 29.
						 int leng = msg.thumbData.length/1024;
						 Log.d("Mofun SDK","the lenght is"+leng);
						 SendMessageToWX.Req req=new SendMessageToWX.Req();
						 // The millisecond timestamp gives each request a separate transaction
						 // string.
						 req.transaction="img"+System.currentTimeMillis();
						 req.message=msg;
						 // Sends to the timeline scene with the full image plus the thumbnail
						 // bytes.
						 req.scene=SendMessageToWX.Req.WXSceneTimeline;
						 mIWxapi.sendReq(req);
						 Log.d("Mofun SDK","java MofunSdkOsWixinShare run end");
					 }
				 
				   }
				  }); 
			
			
		}
		
	}
}
