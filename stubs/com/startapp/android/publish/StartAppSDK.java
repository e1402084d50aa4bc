// Stand-in for the StartApp SDK's entry point: sets nothing up and calls no network.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static void init(Activity activity, String devId, String appId,
			boolean returnAds) {
	}
}
