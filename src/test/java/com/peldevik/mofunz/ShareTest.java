/*
 * Checks the sharing features. The feedback screen is started by class name through the feedback
 * stub. A screenshot path is loaded and sent to the WeChat timeline, where the WXAPIFactory stub
 * logs each request under "WXAPI". A missing file gives a toast and a null path does nothing;
 * neither sends a request.
 */
package com.peldevik.mofunz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void feedbackStartsTheFeedbackScreen() {
		WarEagle activity = WarEagleStartTest.start();
		WarEagle.MofunSdkShowFeedback();
		assertEquals("com.umeng.fb.ConversationActivity",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pictureReachesWeChatTimelineWithThumbnail() throws Exception {
		WarEagle activity = WarEagleStartTest.start();
		File file = new File(activity.getCacheDir(), "shot.png");
		// A real PNG is written so that the share has an image to load from the path.
		Bitmap bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(0xFF3366CC);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		WarEagle.MofunSdkOsWixinShare(file.getPath());
		List<String> sent = WarEagleStartTest.logs("WXAPI");
		assertEquals(1, sent.size());
		// The transaction is "img" plus digits, scene 1 is the timeline, and both the image and
		// the thumbnail must be non-empty.
		assertTrue(sent.get(0), sent.get(0).matches("transaction=img\\d+ scene=1 title=二战雄鹰 image=[1-9]\\d* thumb=[1-9]\\d*"));
	}

	@Test
	public void missingFileToastsAndNullDoesNothing() {
		WarEagleStartTest.start();
		WarEagle.MofunSdkOsWixinShare(null);
		// A null path shows no toast at all.
		assertNull(ShadowToast.getLatestToast());
		WarEagle.MofunSdkOsWixinShare("/no/such/shot.png");
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), WarEagleStartTest.logs("WXAPI"));
	}
}
