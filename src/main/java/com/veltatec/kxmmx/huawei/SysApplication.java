/*
 * Single shared list of registered Activities, held until exit finishes each of them and empties
 * it.
 */
package com.veltatec.kxmmx.huawei;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 登记的Activity，退出时全部关闭 */
public class SysApplication {
	private static SysApplication instance;
	private final List<Activity> activityList = new ArrayList<Activity>();

	public static SysApplication getInstance() {
		if (instance == null) {
			instance = new SysApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Duplicates are kept, so an activity added twice gets finish called twice.
		activityList.add(activity);
	}

	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		// Cleared after the loop, so a later exit only finishes activities added since.
		activityList.clear();
	}
}
