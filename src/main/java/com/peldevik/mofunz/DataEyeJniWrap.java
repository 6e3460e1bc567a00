/*
 * Turns one JSON string into DataEye analytics reports. DC_ITEM and DC_LEVELS look for optional
 * sub-objects by key and pass their fields to DCItem or DCLevels through thin static wrappers,
 * which callers can also use directly. Each key that is present yields one report, in the fixed
 * order get, buy, use or begin, complete, fail, so a single string can carry several events.
 */
package com.peldevik.mofunz;

import android.util.Log;

import com.dataeye.DCItem;
import com.dataeye.plugin.DCLevels;

import org.json.JSONException;
import org.json.JSONObject;

public class DataEyeJniWrap {
	
	// Reports the "get", "buy" and "use" item events found in the JSON string
	public static void DC_ITEM( String json_str ) {
		// A JSONException from bad syntax, a missing field or a wrong type stops parsing at that
		// point and is only logged. Reports already sent for earlier keys stay sent, and later
		// keys are skipped.
		try {
			JSONObject obj = new JSONObject(json_str);
			// For example,
			// {"get":{"itemId":"3","itemType":"shield","itemCnt":1,"get_reason":"reward"}}
			// produces exactly one DCItem.get call. Absent keys are simply passed over.
			if (obj.has("get")) {
				JSONObject get_obj = obj.getJSONObject("get");
				DCITEM_GET( get_obj.getString("itemId"), get_obj.getString("itemType"),
						get_obj.getInt("itemCnt"),get_obj.getString("get_reason") );
			}
			
			if (obj.has("buy")) {
				JSONObject buy_obj = obj.getJSONObject("buy");
				// Field names must match exactly as written here, including vituralCurrency, or
				// the whole call ends in the catch block.
				DCITEM_BUY( buy_obj.getString("itemId"), buy_obj.getString("itemType"),
						buy_obj.getInt("itemCnt"),buy_obj.getInt("vituralCurrency"),buy_obj.getString("currencyType") );
			}
			
			if (obj.has("use")) {
				JSONObject use_obj = obj.getJSONObject("use");
				DCITEM_USE( use_obj.getString("itemId"), use_obj.getString("itemType"),
						use_obj.getInt("itemCnt"),use_obj.getString("use_reason") );
			}

		} catch (JSONException e) {
			Log.e("dc_test", "json_str not right");
			return;
		}
	}
	
	public static void DCITEM_GET(String itemId, String itemType, int itemCnt,String reason){
		
		 DCItem.get(itemId, itemType, itemCnt, reason);
	}

	public static void DCITEM_BUY(String itemId, String itemType , int itemCnt , int virtualCurrency , String currencyType){
		  DCItem.buy(itemId, itemType,  itemCnt,  virtualCurrency, currencyType);
	}

	public static void DCITEM_USE(String itemId, String itemType , int itemCnt , String reason){
		  DCItem.use(itemId, itemType,  itemCnt,  reason);
	}

	
	
	// Reports the "begin", "complete" and "fail" level events found in the JSON string
	public static void DC_LEVELS( String json_str ) {
		try {
			JSONObject obj = new JSONObject(json_str);
			if (obj.has("begin")) {
				JSONObject begin_obj = obj.getJSONObject("begin");
				// begin needs both seqno and levelId, while complete and fail identify the level
				// by levelId alone.
				DCLEVELS_BEGIN( begin_obj.getInt("seqno"), begin_obj.getString("levelId") );
			}
			
			if (obj.has("complete")) {
				JSONObject complete_obj = obj.getJSONObject("complete");
				DCLEVELS_COMPLETE( complete_obj.getString("levelId") );
			}

			if (obj.has("fail")) {
				JSONObject fail_obj = obj.getJSONObject("fail");
				DCLEVELS_FAIL( fail_obj.getString("levelId") , fail_obj.getString("failPoint"));
			}
		} catch (JSONException e) {
			Log.e("dc_test", "json_str not right");
			return;
		}
	}
	
	public static void DCLEVELS_BEGIN(int seqno,String levelId){
		DCLevels.begin(seqno, levelId);
	}

	public static void DCLEVELS_FAIL(String levelId,String failPoint){
		DCLevels.fail(levelId, failPoint);
	}

	public static void DCLEVELS_COMPLETE(String levelId){
		DCLevels.complete(levelId);
	}
	
}
