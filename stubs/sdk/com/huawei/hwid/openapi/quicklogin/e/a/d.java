// Stand-in for the quick-login event reporter: keeps the events.
package com.huawei.hwid.openapi.quicklogin.e.a;

import android.content.Context;
import com.huawei.hwid.openapi.quicklogin.datatype.e;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d {
	private static final d I = new d();
	public final List<e> events = new CopyOnWriteArrayList<>();

	public static d a() {
		return I;
	}

	public void a(Context c, e ev) {
		events.add(ev);
	}

	public void c(Context c, e ev) {
		events.add(ev);
	}
}
