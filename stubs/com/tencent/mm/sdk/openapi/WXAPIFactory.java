// Stand-in for the WeChat SDK's factory, which cannot be had here: the api it makes records the app id it registers.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String registeredId) {
				Log.i("WXAPI", "registerApp " + registeredId);
				return registeredId.equals(appId);
			}
		};
	}
}
