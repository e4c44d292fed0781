/*
 * Builds the table of purchasable items, mapping a game item id to "code&name&price".
 * AndroidLauncher.buyItem splits each value on "&" into exactly three parts. The ids are not
 * contiguous; for example 7, 10 and 16 are missing.
 */
package com.veltatec.kxmmx.huawei;

import java.util.HashMap;
import java.util.Map;

public class ChargingPoint {

	public static Map<String, String> getMap() {
		// A new map is built on every call, so a caller that changes it does not affect later
		// lookups.
		Map<String,String> mMap = new HashMap<String, String>();
		mMap.put("1", "001&锤子&10.00");
		mMap.put("2","002&TNT&10.00");
		mMap.put("3","003&时间&10.00");
		mMap.put("12","004&首充礼包&15.00");
		mMap.put("23","005&登录奖励&29.00");
		mMap.put("6","006&升级奖励&10.00");
		mMap.put("22","007&限时特惠&20.00");
		mMap.put("8","008&复活&2.00");
		mMap.put("9","009&强行闯关&10.00");
		mMap.put("21","010&体力&18.00");
		mMap.put("11","011&开心萌萌消之旅&15.00");
		mMap.put("5","012&意外惊喜&10.00");
		mMap.put("4","013&来自古迹的祝福&15.00");
		mMap.put("13","014&商城锤子&2.00");
		mMap.put("15","015&商城TNT&2.00");
		mMap.put("14","016&商城时间&2.00");
		mMap.put("18","017&组合礼包&4.00");
		mMap.put("19","018&畅玩礼包&15.00");
		mMap.put("17","019&土豪礼包&29.00");
		mMap.put("20","020&0.1元限购礼包&0.10");

	
		return mMap;
	}

}
