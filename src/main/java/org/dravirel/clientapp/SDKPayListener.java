/*
 * Turns each payment result from ucSdkPay into JSON for native code under PayRequest, whatever the
 * code.
 */
package org.dravirel.clientapp;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.json.JSONException;
import org.json.JSONObject;

class SDKPayListener implements UCCallbackListener<OrderInfo> {
	@Override
	public void callback(int statudcode, OrderInfo orderInfo) {

		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("code", statudcode);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Order details are added only when the code is 0 and an order object came back, so a
		// failed payment sends just {"code":n}.
		if (0 == statudcode && orderInfo != null) {

			try {
				jsonObj.put("ordereId", orderInfo.getOrderId());
				jsonObj.put("orderAmount", orderInfo.getOrderAmount());
				jsonObj.put("payWay", orderInfo.getPayWay());
				jsonObj.put("payWayName", orderInfo.getPayWayName());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest",
				jsonObj.toString());
	}
}
