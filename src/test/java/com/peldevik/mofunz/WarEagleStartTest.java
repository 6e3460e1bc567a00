/*
 * Launches WarEagle through the launcher intent and provides the helpers the other tests share:
 * start() returns a set-up activity and logs(tag) returns what was logged under one tag. The start
 * test checks that the screen stays on, that the SDK start-up and feedback stubs each log once,
 * and that DataEye sees a resume and then a pause.
 */
package com.peldevik.mofunz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts WarEagle as the launcher does; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class WarEagleStartTest {

	static ActivityController<WarEagle> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.peldevik.mofunz");
		// The launcher intent must resolve to WarEagle, so a manifest that points elsewhere fails
		// here before any other test runs.
		assertEquals(WarEagle.class.getName(), intent.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, which is why every launch
		// logs DCAgent.onResume.
		return Robolectric.buildActivity(WarEagle.class, intent).setup();
	}

	static WarEagle start() {
		return launch().get();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		// Only the message text is kept, in logging order, for exactly this tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsFromLauncherIntent() {
		ActivityController<WarEagle> controller = launch();
		WarEagle activity = controller.get();
		assertEquals("com.peldevik.mofunz", activity.getPackageName());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// One line each shows that start-up and feedback sync each ran once per launch.
		assertEquals(1, logs("SdkEntry").size());
		assertEquals(1, logs("FeedbackAgent").size());
		// Pausing adds onPause after the onResume from setup().
		controller.pause();
		assertEquals(List.of("DCAgent.onResume WarEagle", "DCAgent.onPause WarEagle"), logs("DataEye"));
	}
}
