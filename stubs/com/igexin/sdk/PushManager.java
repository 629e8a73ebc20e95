// Stand-in for the push service, which cannot be had here: it gives this installation a client id
// and hands it to the app's own package by the broadcast that the app registers a receiver for.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class PushManager {
	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("push_service", Context.MODE_PRIVATE);
		String clientId = prefs.getString(PushConsts.KEY_CLIENT_ID, null);
		if (clientId == null) {
			clientId = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString(PushConsts.KEY_CLIENT_ID, clientId).apply();
		}
		Log.i("PushManager", "client id " + clientId);
		Intent intent = new Intent(PushConsts.ACTION_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID);
		intent.putExtra(PushConsts.KEY_CLIENT_ID, clientId);
		context.sendBroadcast(intent);
	}
}
