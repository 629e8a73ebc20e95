/*
 * Handles login results started by ucSdkLogin. On code 0 it adds the SDK's sid, creates and shows
 * the float button, and sets mLogin.
 */
package org.dravirel.clientapp;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.json.JSONException;
import org.json.JSONObject;

class SDKLoginInListener implements UCCallbackListener<String> {
	@Override
	public void callback(int code, String msg) {
		Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + code+ ",msg=" + msg);

		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("code", code);
			jsonObj.put("msg", msg);

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		if (0 == code) {
		
			try {
				jsonObj.put("Sid", UCGameSDK.defaultSDK().getSid());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			SDKDelegate.mInstance.ucSdkCreateFloatButton();
			SDKDelegate.mInstance.ucSdkShowFloatButton();
			SDKDelegate.mInstance.mLogin = true;

		}
		
		// Code -10 reruns SDK initialization, and the result is still forwarded below.
		if(-10 == code){
			SDKDelegate.mInstance.ucSdkInit();
		}
	
		// -600 时不通知游戏
		if (-600 != code) {
			// Every code other than -600 is sent as JSON, e.g. {"code":0,"msg":"...","Sid":"..."}
			// after a success.
			Cocos2dxSDKHelper.nativeSDKCallMethodResp("LoginRequest",
					jsonObj.toString());

		}
	}
}
