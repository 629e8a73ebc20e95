// Stand-in for the engine's WeChat share bridge, which cannot be had here: it keeps what it is handed.
package org.cocos2dx.lib;

import android.util.Log;

import com.tencent.mm.sdk.openapi.IWXAPI;

public class Cocos2dxWechat {
	public static IWXAPI api;
	public static byte[] defaultThumbData;

	public static void setWechatApi(IWXAPI wxApi) {
		api = wxApi;
	}

	public static void setDefaultThumbData(byte[] data) {
		defaultThumbData = data;
		Log.i("Cocos2dxWechat", "thumb data: " + data.length + " bytes");
	}
}
