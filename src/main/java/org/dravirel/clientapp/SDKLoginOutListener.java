/*
 * Receives logout notifications registered in ucSdkInit. Code 0 clears the delegate's login flag
 * so that ucSdkLogin works again, and every code is forwarded to native code as LogoutRequest with
 * code and msg.
 */
package org.dravirel.clientapp;

import cn.uc.gamesdk.UCCallbackListener;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.json.JSONException;
import org.json.JSONObject;

class SDKLoginOutListener implements UCCallbackListener<String> {
	@Override
	public void callback(int statuscode, String msg) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("code", statuscode);
			jsonObj.put("msg", msg);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (0 == statuscode) {
			SDKDelegate.mInstance.mLogin = false;
		}
		Cocos2dxSDKHelper.nativeSDKCallMethodResp("LogoutRequest",
				jsonObj.toString());
	}

}
