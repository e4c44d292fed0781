// Stand-in for the Huawei game box SDK's sign-in result callback.
package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

public interface UserInfo {
	void dealUserInfo(HashMap<String, String> info);
}
