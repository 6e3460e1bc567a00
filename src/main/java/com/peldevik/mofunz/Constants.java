/*
 * Holds fixed values shared across the app: SDK credentials, the what-codes of Handler messages
 * sent after SDK callbacks, billing paycodes with their Chinese prompt texts, and integer item
 * ids. MobileListener posts MOBILE_BILL_FINISH. It also compares each incoming paycode against a
 * string literal equal to PAYCODE_ACTIVATE rather than this constant, so the two values must be
 * changed together.
 */
package com.peldevik.mofunz;

public class Constants {
    public static final String WIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    
    public static final String APP_ID = "YOUR_MM_APP_ID";
	public static final String APP_KEY = "YOUR_MM_APP_KEY";
	
	//SDK初始化，计费回调消息
	public static final int MOBILE_INIT_FINISH = 10000;
	/**
	 * Message codes are offsets from MOBILE_INIT_FINISH, so bill, query and unsubscribe come out
	 * as 10001, 10002 and 10003. Changing the base shifts all three together and keeps them
	 * distinct.
	 */
	public static final int MOBILE_BILL_FINISH = MOBILE_INIT_FINISH + 1;
	public static final int MOBILE_QUERY_FINISH = MOBILE_INIT_FINISH + 2;
	public static final int MOBILE_UNSUB_FINISH = MOBILE_INIT_FINISH + 3;
	
	//计费点
	public static final String PAYCODE_TOP_UP_2000 = "30000827934101";
	public static final String PAYCODE_TOP_UP_10000 = "30000827934102";
	public static final String PAYCODE_TOP_UP_20000 = "30000827934103";
	public static final String PAYCODE_TOP_UP_45000 = "30000827934104";
	public static final String PAYCODE_REBORN_CARD = "30000827934105";
	public static final String PAYCODE_BUY_RELIFE = "30000827934106";
	/**
	 * MobileListener treats a billing result that carries exactly this paycode as activation and
	 * routes it to the activate callback. Every other non-blank paycode goes to the buy callback,
	 * whether the purchase succeeded or failed.
	 */
	public static final String PAYCODE_ACTIVATE = "30000827934107";
	/** [等离子盾道具雨] 5 x 等离子盾道具*/
	public static final String PAYCODE_BUY_SHIELD = "30000827934108";
	/** [道具大礼包] */
	public static final String PAYCODE_BUY_ITEM_BAG = "30000827934109";
	/** [核弹道具雨] 5 x核弹道具*/
	public static final String PAYCODE_BUY_BB = "30000827934108";
	/** [等离子盾大礼包] */
	public static final String PAYCODE_BUY_SHIELD_BAG = "30000827934109";
	
	/** [飞机大礼包] */
	public static final String PAYCODE_BUY_PLANE_BAG = "30000827934111";
	/** [僚机大礼包] */
	public static final String PAYCODE_BUY_WING_BAG = "30000827934110";
	/** [综合大礼包] */
	public static final String PAYCODE_BUY_COMPOSITE_BAG = "30000827934109";
	
	
	//计费提示
	public static final String TIPS_TOP_UP = "游戏币充值";
	/**
	 * These prompt texts pair with the paycodes above by name only. MobileListener does not read
	 * them and builds its own result text.
	 */
	public static final String TIPS_REBORN_CARD = "复活勋章X5";
	public static final String TIPS_BUY_RELIFE = "复活";
	public static final String TIPS_ACTIVATE = "激活游戏";
	
	/** [等离子盾禮包] */
	public static final String TIPS_BUY_SHIELD = "购买五个等离子盾";
	/** [道具大禮包] */
	public static final String TIPS_BUY_ITEM_BAG = "道具大礼包";
	/** [核彈禮包] */
	public static final String TIPS_BUY_BB = "购买五个炸弹";

	/** [等離子盾大禮包] */
	public static final String TIPS_BUY_SHIELD_BAG = "离子盾大礼包";
	/** [飛機大禮包] */
	public static final String TIPS_BUY_PLANE_BAG = "飞机大礼包";
	/** [僚機大禮包] */
	public static final String TIPS_BUY_WING_BAG = "僚机大礼包";
	/** [綜合大禮包] */
	public static final String TIPS_BUY_COMPOSITE_BAG = "综合大礼包";
	
	//道具id
	public static final int ITEM_ID_COLD = 1;
	/**
	 * Item ids run from 1 to 11 in this list with no gaps or repeats, so a new item takes the next
	 * free number.
	 */
	public static final int ITEM_ID_RELIFE = 2;
	public static final int ITEM_ID_SHIELD = 3;
	public static final int ITEM_ID_BB = 4;
	/** [等离子盾大礼包] id */
	public static final int ITEM_ID_SHIELD_BAG = 5;
	/** [道具大礼包] id */
	public static final int ITEM_ID_ITEM_BAG = 6;
	/** [综合大礼包] id */
	public static final int ITEM_ID_COMPOSITE_BAG = 7;
	/** [僚机大礼包] id */
	public static final int ITEM_ID_WING_BAG = 8;
	/** [飞机大礼包] id */
	public static final int ITEM_ID_PLANE_BAG = 9;
	/** [复活勋章] id */
	public static final int ITEM_ID_REBORN_CARD = 10;
	public static final int ITEM_ID_ACTIVITY = 11;
	
}
