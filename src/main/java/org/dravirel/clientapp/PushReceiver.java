/*
 * Receives push-service broadcasts and, when the action extra asks for the client id, stores that
 * id in the static clientapp.getuiCID; it ignores any other action.
 */
package org.dravirel.clientapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushConsts;

// 接收推送服务的消息：保存推送的 clientid
public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getIntExtra(PushConsts.CMD_ACTION, 0) == PushConsts.GET_CLIENTID) {
			clientapp.getuiCID = intent.getStringExtra(PushConsts.KEY_CLIENT_ID);
		}
	}
}
