// Stand-in for the push service's constants, which cannot be had here: how it messages the app.
package com.igexin.sdk;

public class PushConsts {
	public static final String ACTION_MESSAGE = "com.igexin.sdk.action.PUSH_MESSAGE";
	public static final String CMD_ACTION = "action";
	public static final int GET_CLIENTID = 10002;
	public static final String KEY_CLIENT_ID = "clientid";
}
