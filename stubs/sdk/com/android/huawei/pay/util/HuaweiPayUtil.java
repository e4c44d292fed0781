// Stand-in for the Huawei pay SDK's sign-string builder: sorted key=value pairs joined by &.
package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

public class HuaweiPayUtil {
	public static String getSignData(Map<String, ?> m) {
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, ?> e : new TreeMap<>(m).entrySet()) {
			if (e.getValue() == null) continue;
			if (b.length() > 0) b.append('&');
			b.append(e.getKey()).append('=').append(e.getValue());
		}
		return b.toString();
	}
}
