/*
 * Checks the SMS purchase flow. WarEagle's buy and activate calls pick a pay code and order it
 * from the SMSPurchase stub, which answers each order unpaid. MobileListener turns each billing
 * result into a native callback and a Handler message. ShadowNativeGame replaces the native
 * callbacks and records them in a static list that is cleared before each test. Pay codes are read
 * from the stub's "order <paycode>" log lines, and the main looper is idled so that results and
 * toasts posted to it are delivered before the asserts.
 */
package com.peldevik.mofunz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PurchaseTest.ShadowNativeGame.class)
public class PurchaseTest {

	/** Records the native game's callbacks, which are not rebuilt here. */
	@Implements(WarEagle.class)
	public static class ShadowNativeGame extends ShadowActivity {
		/**
		 * Static because the shadowed methods are static; clearCalls empties it so that one test
		 * never sees another's calls.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void nativeMofunGameBuyCallback(boolean ok) {
			calls.add("buy " + ok);
		}

		@Implementation
		protected static void nativeMofunGameActivateCallback(boolean ok) {
			calls.add("activate " + ok);
		}
	}

	private final List<String> messages = new ArrayList<String>();
	/**
	 * Messages reach this list only once the main looper is idled, which bill() does.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Each message is kept as what and obj in one string, such as "10001 订购成功".
			messages.add(msg.what + " " + msg.obj);
		}
	};

	@Before
	public void clearCalls() {
		ShadowNativeGame.calls.clear();
	}

	private static String lastOrder() {
		List<String> orders = WarEagleStartTest.logs("SMSPurchase");
		// The newest entry is the latest order; this fails with an exception if nothing was
		// ordered.
		return orders.get(orders.size() - 1);
	}

	private void bill(int code, String paycode) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Paycode", paycode);
		// A null paycode passes a null map, not a map holding null, which tests the listener's
		// null-map case.
		new MobileListener(handler).onBillingFinish(code, paycode == null ? null : map);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void buyOrdersAndToastsUnpaid() {
		WarEagleStartTest.start();
		WarEagle.MofunGameBuy(6, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Tip 6 with money 1 orders code 30000827934102; the stub answers unpaid, so the buy
		// callback gets false.
		assertTrue(lastOrder().startsWith("order 30000827934102 "));
		assertEquals(List.of("buy false"), ShadowNativeGame.calls);
		// The failure toast is the failure text followed by " : " and a reason.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("订购失败 : "));
	}

	@Test
	public void activateOrdersFixedCodeAndToastsUnpaid() {
		WarEagleStartTest.start();
		// Activation orders 30000827934107 whatever the argument, here 8.
		WarEagle.MofunGameActivate(8);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lastOrder().startsWith("order 30000827934107 "));
		assertEquals(List.of("activate false"), ShadowNativeGame.calls);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("订购失败 : "));
	}

	@Test
	public void tipAndMoneyChooseThePayCode() {
		WarEagleStartTest.start();
		// Pairs are (tip, money). With money 1 the tip picks the code (19 gives …104, 3 gives
		// "Mofun"); with tip 0 the money picks it, where 5 and 7 share …109 and 10 gives …105.
		int[][] buys = { {2, 1}, {10, 1}, {19, 1}, {3, 1}, {0, 2}, {0, 4}, {0, 5}, {0, 7}, {0, 8}, {0, 9}, {0, 10} };
		String[] codes = { "30000827934101", "30000827934103", "30000827934104", "Mofun", "30000827934106",
				"30000827934108", "30000827934109", "30000827934109", "30000827934110", "30000827934111",
				"30000827934105" };
		for (int i = 0; i < buys.length; i++) {
			WarEagle.MofunGameBuy(buys[i][0], buys[i][1]);
			assertTrue(lastOrder(), lastOrder().startsWith("order " + codes[i] + " "));
		}
		int orders = WarEagleStartTest.logs("SMSPurchase").size();
		// Money 11 has no code, and the unchanged log count shows that no order was placed.
		WarEagle.MofunGameBuy(2, 11);
		assertEquals(orders, WarEagleStartTest.logs("SMSPurchase").size());
	}

	@Test
	public void listenerSendsOneResultOnSuccessFailureAndNullMap() {
		// Only a success with a real code reaches the native game. A blank code still sends
		// success, a null map on success sends plain failure, and code 1201 sends failure with a
		// reason; each bill sends exactly one message.
		bill(1001, "30000827934105");
		bill(1001, " ");
		bill(1001, null);
		bill(1201, null);
		assertEquals(List.of("buy true"), ShadowNativeGame.calls);
		assertEquals(4, messages.size());
		assertEquals("10001 订购成功", messages.get(0));
		assertEquals("10001 订购成功", messages.get(1));
		assertEquals("10001 订购失败", messages.get(2));
		assertTrue(messages.get(3).startsWith("10001 订购失败 : "));
	}

	@Test
	public void activationCodeGoesToActivateCallback() {
		// Code …107 goes to the activate callback and other codes go to the buy callback, with
		// true for 1001 and false for 1201.
		bill(1001, "30000827934107");
		bill(1001, "30000827934101");
		bill(1201, "30000827934107");
		bill(1201, "30000827934101");
		assertEquals(List.of("activate true", "buy true", "activate false", "buy false"), ShadowNativeGame.calls);
	}
}
