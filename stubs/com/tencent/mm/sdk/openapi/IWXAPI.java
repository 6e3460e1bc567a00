package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat app's API, as handed out by WXAPIFactory. */
public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(SendMessageToWX.Req req);
}
