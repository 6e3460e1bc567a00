/*
 * Checks that the game's analytics calls reach the DataEye classes by reading back what the stubs
 * log under the "DataEye" tag. Custom events, account and coin calls go through WarEagle's static
 * methods after a launch. Item and level reports go as JSON strings to DataEyeJniWrap, which
 * reports sections in a fixed order whatever their order in the JSON. Bad JSON is logged under
 * "dc_test" and reaches nothing, and an absent section is skipped. A section that fails to parse
 * stops itself and every section after it.
 */
package com.peldevik.mofunz;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/**
	 * Shared sections: the itemCnt values 2 and 1 come back as the third word of the logged DCItem
	 * lines.
	 */
	private static final String GET = "\"get\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":2,\"get_reason\":\"gift\"}";
	private static final String USE = "\"use\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":1,\"use_reason\":\"boss\"}";

	private static List<String> reported() {
		return WarEagleStartTest.logs("DataEye");
	}

	@Test
	public void customEventsReachDCAgent() {
		WarEagleStartTest.start();
		WarEagle.MofunSdkOsSetEvent("boss", "won");
		WarEagle.MofunSdkOsSetEventBegin("level");
		WarEagle.MofunSdkOsSetEventEnd("level");
		// The first entry comes from the launch in start(), not from the event calls.
		assertEquals(List.of("DCAgent.onResume WarEagle", "DCAgent.onEvent boss won",
				"DCAgent.onEventBegin level", "DCAgent.onEventEnd level"), reported());
	}

	@Test
	public void accountAndCoinsReachDCAccountAndDCCoin() {
		WarEagleStartTest.start();
		WarEagle.MofunSdkOsLogin();
		WarEagle.MofunSdkOsSetCoin(100);
		WarEagle.MofunSdkOsGainCoin("quest", 20, 120);
		WarEagle.MofunSdkOsCostCoin("shop", 50, 70);
		WarEagle.MofunSdkOsLogout();
		assertEquals(List.of("DCAgent.onResume WarEagle", "DCAccount.login", "DCCoin.setCoinNum 100",
				"DCCoin.gain quest 20 120", "DCCoin.lost shop 50 70", "DCAccount.logout"), reported());
	}

	@Test
	public void itemSectionsReachDCItem() {
		// The JSON lists use, buy, get, but the log expects get, buy, use, so the report order is
		// set by the wrapper and not by the input.
		DataEyeJniWrap.DC_ITEM("{" + USE + ",\"buy\":{\"itemId\":\"shield\",\"itemType\":\"prop\",\"itemCnt\":5,"
				+ "\"vituralCurrency\":30,\"currencyType\":\"gold\"}," + GET + "}");
		assertEquals(List.of("DCItem.get bomb prop 2 gift", "DCItem.buy shield prop 5 30 gold",
				"DCItem.use bomb prop 1 boss"), reported());
	}

	@Test
	public void levelSectionsReachDCLevels() {
		// Here too the input order is fail, complete, begin, while the expected order is begin,
		// complete, fail.
		DataEyeJniWrap.DC_LEVELS("{\"fail\":{\"levelId\":\"L2\",\"failPoint\":\"boss\"},"
				+ "\"complete\":{\"levelId\":\"L1\"},\"begin\":{\"seqno\":2,\"levelId\":\"L2\"}}");
		assertEquals(List.of("DCLevels.begin 2 L2", "DCLevels.complete L1", "DCLevels.fail L2 boss"), reported());
	}

	@Test
	public void badJsonOnlyLogs() {
		// An empty string and a top-level array both count as bad JSON, and each adds one
		// "json_str not right" line under dc_test.
		DataEyeJniWrap.DC_ITEM("");
		DataEyeJniWrap.DC_LEVELS("[1]");
		assertEquals(List.of(), reported());
		assertEquals(List.of("json_str not right", "json_str not right"), WarEagleStartTest.logs("dc_test"));
	}

	@Test
	public void absentSectionsAreSkipped() {
		DataEyeJniWrap.DC_ITEM("{" + USE + "}");
		DataEyeJniWrap.DC_LEVELS("{\"complete\":{\"levelId\":\"L1\"}}");
		// An empty object adds nothing to the DataEye log.
		DataEyeJniWrap.DC_LEVELS("{}");
		assertEquals(List.of("DCItem.use bomb prop 1 boss", "DCLevels.complete L1"), reported());
	}

	@Test
	public void badSectionStopsItAndLaterOnes() {
		// buy lacks itemCnt and the currency fields, so it fails after get is reported, and the
		// valid use section after it is never reached.
		DataEyeJniWrap.DC_ITEM("{" + GET + ",\"buy\":{\"itemId\":\"shield\"}," + USE + "}");
		// seqno is the string "two" where begin needs a number, so begin fails and the valid
		// complete section is dropped as well.
		DataEyeJniWrap.DC_LEVELS("{\"begin\":{\"seqno\":\"two\",\"levelId\":\"L2\"},\"complete\":{\"levelId\":\"L1\"}}");
		assertEquals(List.of("DCItem.get bomb prop 2 gift"), reported());
	}
}
