/*
 * Checks the device queries that WarEagle and MofunSdk expose: an identity string built from
 * Build, vibration switched through MofunSdk, and external and internal storage figures. Build
 * fields and storage stats are set through Robolectric shadows before each query, so each expected
 * value follows from those settings.
 */
package com.peldevik.mofunz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;

import org.cocos2dx.lib.MofunSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	/**
	 * SERIAL is a final static field, so it is set by reflection; the expected results show serial
	 * then ID joined, either one alone when the other is empty, and a fixed fallback when both are
	 * empty.
	 */
	private static String imei(String serial, String id) {
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", serial);
		ShadowBuild.setId(id);
		return WarEagle.MofunSdkOsGetImei();
	}

	private static ShadowVibrator vibrator(WarEagle activity) {
		return shadowOf(activity.getSystemService(Vibrator.class));
	}

	@Test
	public void identityComesFromBuild() {
		ShadowBuild.setModel("Eagle X");
		assertEquals("SN42AB12", imei("SN42", "AB12"));
		assertEquals("Eagle X", WarEagle.getPhoneModel());
	}

	@Test
	public void imeiTakesWhicheverValueIsSet() {
		assertEquals("SN42", imei("SN42", ""));
		assertEquals("AB12", imei("", "AB12"));
		assertEquals("mofunimei2013", imei("", ""));
	}

	@Test
	public void vibratesWhenEnabledAndDisableCancels() {
		// The shadow vibrator is read from the launched activity's Vibrator service.
		WarEagle activity = WarEagleStartTest.start();
		MofunSdk.MofunSdkOsVibrateEnable();
		MofunSdk.MofunSdkOsVibrateStart(300);
		assertTrue(vibrator(activity).isVibrating());
		// The duration passes through unchanged: 300 in gives 300 milliseconds.
		assertEquals(300, vibrator(activity).getMilliseconds());
		MofunSdk.MofunSdkOsVibrateDisable();
		// Disabling also cancels a vibration that is already running.
		assertFalse(vibrator(activity).isVibrating());
	}

	@Test
	public void noVibrationWhileDisabled() {
		WarEagle activity = WarEagleStartTest.start();
		MofunSdk.MofunSdkOsVibrateDisable();
		MofunSdk.MofunSdkOsVibrateStart(300);
		assertFalse(vibrator(activity).isVibrating());
	}

	@Test
	public void mountedStorageGivesPathAndFreeMegabytes() {
		WarEagle activity = WarEagleStartTest.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Arguments are path, block count, free blocks and available blocks; with Robolectric's
		// 4096-byte blocks, 262144 × 4096 bytes is 1024 MB, as expected below.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 524288, 262144, 262144);
		// 512 available blocks × 4096 bytes is 2 MB, while the 1024 free blocks would give 4, so
		// the expected 2 shows that available blocks are what count.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 524288, 1024, 512);
		assertTrue(MofunSdk.MofunSdkOsGetSdCardExist());
		// The path expected is the app's own external files directory, not the storage root.
		assertEquals(activity.getExternalFilesDir(null).getPath(), MofunSdk.MofunSdkOsGetSdCardPath());
		assertEquals(1024, MofunSdk.MofunSdkOsGetSdFreeSize());
		assertEquals(2, MofunSdk.MofunSdkOsGetRomFreeSize());
	}

	@Test
	public void unmountedStorageGivesNothing() {
		WarEagleStartTest.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(MofunSdk.MofunSdkOsGetSdCardExist());
		// Without mounted storage the path is an empty string, not null, and the free size is 0.
		assertEquals("", MofunSdk.MofunSdkOsGetSdCardPath());
		assertEquals(0, MofunSdk.MofunSdkOsGetSdFreeSize());
	}
}
