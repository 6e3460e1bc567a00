package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the feedback SDK; its server and screens are not rebuilt. The feedback screen is
 * started by name, as the SDK's own activity.
 */
public class FeedbackAgent {
	private final Context mContext;

	public FeedbackAgent(Context context) {
		mContext = context;
	}

	public void sync() {
		Log.i("FeedbackAgent", "sync: no feedback server here, no replies to fetch");
	}

	public void startFeedbackActivity() {
		mContext.startActivity(new Intent().setClassName(mContext, "com.umeng.fb.ConversationActivity"));
	}
}
