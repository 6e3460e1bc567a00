package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's media message. */
public class WXMediaMessage {
	public WXImageObject mediaObject;
	public String title;
	public String description;
	public byte[] thumbData;
}
