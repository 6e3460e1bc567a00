package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the WeChat SDK's factory; the WeChat app is not here. The API it returns accepts
 * requests once its app id is registered, and logs what it receives.
 */
public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			private boolean mRegistered;

			@Override
			public boolean registerApp(String id) {
				mRegistered = appId.equals(id);
				return mRegistered;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				if (!mRegistered) {
					Log.w("WXAPI", "request refused: app not registered");
					return false;
				}
				WXMediaMessage msg = req.message;
				Log.i("WXAPI", "transaction=" + req.transaction + " scene=" + req.scene + " title=" + msg.title
						+ " image=" + msg.mediaObject.imageData.length + " thumb=" + msg.thumbData.length);
				return true;
			}
		};
	}
}
