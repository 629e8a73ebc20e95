/*
 * Robolectric tests that launch the clientapp activity and then act as the native game: game()
 * calls through Cocos2dxSDKHelper.delegate and idles the main looper so posted work finishes.
 * Answers are read back from ShadowLog, where the helper stub logs each one as the method name, a
 * space and the parameter. The UC SDK stub is a static singleton, reset before each test.
 */
package org.dravirel.clientapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.uc.gamesdk.UCGameSDK;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class clientappTest {

	/**
	 * Nulls the private static sdk field so the next defaultSDK() builds a new instance, dropping
	 * the previous test's login, paid flag and float button.
	 */
	@Before
	public void freshSdk() throws Exception {
		// each test is a new app process: the SDK starts uninitialised
		Field sdk = UCGameSDK.class.getDeclaredField("sdk");
		sdk.setAccessible(true);
		sdk.set(null, null);
	}

	private static clientapp launch() {
		return Robolectric.buildActivity(clientapp.class).setup().get();
	}

	/**
	 * The first test checks that launch sets delegate, so launch first; idling runs what the call
	 * posted, such as a dialog or an answer.
	 */
	private static void game(String method, String param) {
		Cocos2dxSDKHelper.delegate.callMethodCallback(method, param);
		shadowOf(Looper.getMainLooper()).idle();
	}

	// what the game received for a method, in order
	private static List<String> received(String tag, String method) {
		List<String> answers = new ArrayList<String>();
		// For method LoginRequest, the message LoginRequest {"code":0} yields {"code":0}; a bare
		// SDKInit message yields an empty string.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(method)) {
				answers.add(item.msg.substring(method.length()).trim());
			}
		}
		return answers;
	}

	/**
	 * Throws if there is no answer or if the latest one is not JSON, such as the plain param error
	 * answer.
	 */
	private static JSONObject lastAnswer(String method) throws Exception {
		List<String> answers = received(Cocos2dxSDKHelper.TAG, method);
		return new JSONObject(answers.get(answers.size() - 1));
	}

	private static void click(AlertDialog dialog, int button) {
		// getButton finds buttons only once the dialog is shown.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The stub's form holds the account field first and the password second; without a ready SDK
	 * no new dialog opens, and the latest, older dialog is used instead.
	 */
	private static AlertDialog loginDialog(String account, String password) {
		game("LoginRequest", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
		((EditText) form.getChildAt(0)).setText(account);
		((EditText) form.getChildAt(1)).setText(password);
		return dialog;
	}

	@Test
	public void startInitialisesSdkWechatAndThumb() {
		launch();
		assertSame(SDKDelegate.mInstance, Cocos2dxSDKHelper.delegate);
		assertEquals(1, received(Cocos2dxSDKHelper.TAG, "SDKInit").size());
		// The list's toString shows exactly one registerApp call, made with this id.
		assertEquals("[YOUR_WX_APP_ID]", received("WXAPI", "registerApp").toString());
		assertNotNull(Cocos2dxWechat.api);
		Bitmap thumb = BitmapFactory.decodeByteArray(Cocos2dxWechat.defaultThumbData, 0,
				Cocos2dxWechat.defaultThumbData.length);
		assertEquals(80, thumb.getWidth());
		assertEquals(80, thumb.getHeight());
		// Bytes 1 to 3 of every PNG signature read PNG.
		assertEquals("PNG", new String(Cocos2dxWechat.defaultThumbData, 1, 3));
	}

	@Test
	public void audioDeviceFollowsStartAndStop() {
		ActivityController<clientapp> app = Robolectric.buildActivity(clientapp.class).create().start();
		assertEquals(1, received("FMODAudioDevice", "start").size());
		app.stop();
		assertEquals(1, received("FMODAudioDevice", "stop").size());
	}

	@Test
	public void noNetworkAsksForSettingsAndLoginReinitialises() throws Exception {
		// No lifecycle step has run yet, so the network can be cleared before any of them can look
		// at it.
		ActivityController<clientapp> app = Robolectric.buildActivity(clientapp.class);
		ConnectivityManager cm = (ConnectivityManager) app.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo network = cm.getActiveNetworkInfo();
		// A null active network makes APNUtil.isNetworkAvailable false.
		shadowOf(cm).setActiveNetworkInfo(null);
		app.setup();
		assertTrue(received(Cocos2dxSDKHelper.TAG, "SDKInit").isEmpty());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage().toString());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("android.settings.SETTINGS", shadowOf(app.get()).getNextStartedActivity().getAction());

		// login before init answers -10, which initialises again
		shadowOf(cm).setActiveNetworkInfo(network);
		game("LoginRequest", "");
		assertEquals(-10, lastAnswer("LoginRequest").getInt("code"));
		assertEquals(1, received(Cocos2dxSDKHelper.TAG, "SDKInit").size());
	}

	@Test
	public void sdkInitAnswersTheGameAgain() throws Exception {
		launch();
		game("SDKInit", "");
		assertEquals(2, received(Cocos2dxSDKHelper.TAG, "SDKInit").size());

		// a failed init hands its code and message to the game
		int gameId = UCSdkConfig.gameId;
		UCSdkConfig.gameId = 0;
		try {
			game("SDKInit", "");
		} finally {
			// Restoring the static in finally lets later tests still initialise.
			UCSdkConfig.gameId = gameId;
		}
		assertEquals(-2, lastAnswer("SDKInit").getInt("code"));
	}

	@Test
	public void loginWithMatchingAccountShowsFloatButtonOnce() throws Exception {
		launch();
		click(loginDialog("hero", "hero"), AlertDialog.BUTTON_POSITIVE);
		JSONObject answer = lastAnswer("LoginRequest");
		assertEquals(0, answer.getInt("code"));
		assertEquals("YOUR_TEST_SID", answer.getString("Sid"));
		assertEquals(View.VISIBLE, UCGameSDK.defaultSDK().floatButton.getVisibility());
		assertTrue(SDKDelegate.mInstance.mLogin);

		// A second request while logged in must open no new dialog.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		game("LoginRequest", "");
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void loginRefusedOrCancelled() throws Exception {
		launch();
		click(loginDialog("hero", "wrong"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(-201, lastAnswer("LoginRequest").getInt("code"));
		assertFalse(SDKDelegate.mInstance.mLogin);
		assertNull(UCGameSDK.defaultSDK().floatButton);

		// Cancel answers -600 in the stub; the game is expected to get nothing, so the count stays
		// at the one answer from the refused try.
		click(loginDialog("hero", "hero"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, received(Cocos2dxSDKHelper.TAG, "LoginRequest").size());
		assertFalse(SDKDelegate.mInstance.mLogin);
	}

	@Test
	public void logoutTellsTheGameAndAllowsLoginAgain() throws Exception {
		launch();
		click(loginDialog("hero", "hero"), AlertDialog.BUTTON_POSITIVE);
		game("LogoutRequest", "");
		assertEquals(0, lastAnswer("LogoutRequest").getInt("code"));
		assertFalse(SDKDelegate.mInstance.mLogin);

		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		game("LoginRequest", "");
		assertTrue(before != ShadowAlertDialog.getLatestAlertDialog());

		// The new dialog was never confirmed, so nobody is logged in and this logout must fail.
		game("LogoutRequest", "");
		assertTrue(lastAnswer("LogoutRequest").getInt("code") != 0);
	}

	@Test
	public void exitDialogContinueKeepsPlaying() {
		launch();
		click(loginDialog("hero", "hero"), AlertDialog.BUTTON_POSITIVE);
		game("SDKExit", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNotNull(UCGameSDK.defaultSDK().floatButton);
	}

	@Test
	public void payPaidHandsTheOrderToTheGame() throws Exception {
		launch();
		UCGameSDK.defaultSDK().paid = true;
		// org.json accepts single quotes and unquoted keys, so this parses with money 6.
		game("PayRequest", "{custom_info:'c1', role_id:'r1', role_name:'n', role_level:'3', money:6}");
		JSONObject answer = lastAnswer("PayRequest");
		assertEquals(0, answer.getInt("code"));
		// Money 6 arrives as the float 6.0; a delta of 0 demands an exact match.
		assertEquals(6.0, answer.getDouble("orderAmount"), 0);
		assertFalse(answer.getString("ordereId").isEmpty());
	}

	@Test
	public void payUnpaidOrBadParam() throws Exception {
		launch();
		// paid is false after the reset, so the stub answers -500 with no order.
		game("PayRequest", "{custom_info:'c1', role_id:'r1', role_name:'n', role_level:'3', money:6}");
		JSONObject answer = lastAnswer("PayRequest");
		assertTrue(answer.getInt("code") != 0);
		assertFalse(answer.has("ordereId"));

		// This answer is plain text, which lastAnswer could not parse, so received is read
		// directly.
		game("PayRequest", "{role_id:'r1'}");
		List<String> answers = received(Cocos2dxSDKHelper.TAG, "PayRequest");
		assertEquals("param error", answers.get(answers.size() - 1));
	}

	@Test
	public void submitExtendDataReachesTheSdk() throws Exception {
		launch();
		// Text that is not JSON is expected to reach the SDK as nothing.
		game("SubmitExtendData", "not json");
		assertTrue(UCGameSDK.defaultSDK().extendData.isEmpty());
		game("SubmitExtendData", "{roleId:'r1', zoneId:2}");
		assertEquals("r1", UCGameSDK.defaultSDK().extendData.get("loginGameRole").getString("roleId"));
	}

	@Test
	public void geTuiCidIsThePushClientId() {
		launch();
		// Lets a pending broadcast reach PushReceiver before the id is read.
		shadowOf(Looper.getMainLooper()).idle();
		String cid = Cocos2dxSDKHelper.delegate.callMethodString("GeTuiCID", "");
		assertFalse(cid.isEmpty());
		// The push stub logs each id it sends, so this checks one send and that the game got that
		// same id.
		assertEquals("[" + cid + "]", received("PushManager", "client id").toString());
		assertEquals("", Cocos2dxSDKHelper.delegate.callMethodString("other", ""));
	}
}
