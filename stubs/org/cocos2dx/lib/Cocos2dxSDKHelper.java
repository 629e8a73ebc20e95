// Stand-in for the engine's bridge to the native game, which cannot be had here:
// it keeps the delegate that the game calls, and logs what the game receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxSDKHelper {
	public static final String TAG = "Cocos2dxSDKHelper";

	// what the native game calls through
	public static SDKProtocal delegate;

	public static void Init(SDKProtocal sdkDelegate) {
		delegate = sdkDelegate;
	}

	public static void nativeSDKCallMethodResp(String method, String param) {
		Log.i(TAG, method + " " + param);
	}

	public static void nativeSDKInitCallResp() {
		Log.i(TAG, "SDKInit");
	}
}
