/*
 * Receives the SDK's initialization result, closes any progress dialog held on the delegate, and
 * reports to native code. Code 0 goes through nativeSDKInitCallResp with no payload; any other
 * code goes under SDKInit as JSON with code and msg, e.g. {"code":-2,"msg":"..."}.
 */
package org.dravirel.clientapp;

import cn.uc.gamesdk.UCCallbackListener;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.json.JSONException;
import org.json.JSONObject;

class SDKInitListener implements UCCallbackListener<String> {
	@Override
	public void callback(int code, String msg) {
		if (SDKDelegate.mInstance.mProgressDialog != null) {
			SDKDelegate.mInstance.mProgressDialog.dismiss();
			SDKDelegate.mInstance.mProgressDialog = null;
		}

		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("code", code);
			jsonObj.put("msg", msg);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (0 == code) {
			Cocos2dxSDKHelper.nativeSDKInitCallResp();
		} else {
			Cocos2dxSDKHelper.nativeSDKCallMethodResp("SDKInit",
					jsonObj.toString());
		}

	}

}
