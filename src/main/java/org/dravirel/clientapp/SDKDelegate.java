/*
 * Bridges the Cocos2d-x native side to the game SDK: native code calls callMethodCallback or
 * callMethodString with a method name and a JSON parameter string, and the matching uc* method
 * calls the SDK. Results come back asynchronously through the four listener objects built in Init,
 * which report to native code via Cocos2dxSDKHelper and reach back into this object through the
 * static mInstance. Init must run first, because it sets mActivity, mInstance and the listeners
 * that the other methods use, and then it starts SDK initialization.
 */
package org.dravirel.clientapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.SDKProtocal;
import org.json.JSONObject;

public class SDKDelegate implements SDKProtocal {

	private static final String TAG = "SDKDelegateMi";

	private Cocos2dxActivity mActivity;
	private SDKLoginOutListener mLoginOutListener;
	private SDKLoginInListener mLoginInListener;
	private SDKPayListener mPayListener;
	private SDKInitListener mSDKInitListener;

	/**
	 * Set in Init. The listener classes read the delegate only through this field, so Init must
	 * run before any SDK callback arrives.
	 */
	public static SDKDelegate mInstance;
	public ProgressDialog mProgressDialog = null;
	/**
	 * Becomes true after a login callback with code 0 and false again after a logout callback with
	 * code 0; while it is true, ucSdkLogin does nothing.
	 */
	public boolean mLogin = false;

	/**
	 * Builds each listener once, so every later SDK call in this class reuses the same instances,
	 * and then starts SDK initialization.
	 */
	public void Init(Cocos2dxActivity activity) {
		mInstance = this;
		mActivity = activity;
		mLoginOutListener = new SDKLoginOutListener();
		mLoginInListener = new SDKLoginInListener();
		mPayListener = new SDKPayListener();
		mSDKInitListener = new SDKInitListener();
		ucSdkInit();
	}

	// 判断手机网络
	public boolean checkNetwork() {
		// When no network is reported, shows a dialog that offers the system settings screen or
		// ends the process, and returns false at once without waiting for the user's choice.
		if (!APNUtil.isNetworkAvailable(mActivity)) {
			AlertDialog.Builder ab = new AlertDialog.Builder(mActivity);
			ab.setMessage("网络未连接,请设置网络");
			ab.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(
							"android.settings.SETTINGS");
					mActivity.startActivityForResult(intent, 0);
				}
			});
			ab.setNegativeButton("退出", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
			});
			ab.show();
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Does nothing when checkNetwork returns false, so no init callback follows and native code
	 * gets no SDKInit response for that attempt. It is also re-entered from callMethodCallback on
	 * SDKInit and from the login listener on code -10.
	 */
	public void ucSdkInit() {
		Log.e("UCGameSDK", " start --------------- ucSdkInit");

		if (checkNetwork()) {
			try {
				// 设置异常退出回调方法接口
				UCGameSDK.defaultSDK().setLogoutNotifyListener(mLoginOutListener);
			} catch (UCCallbackListenerNullException e1) {
				Log.e("UCGameSDK", "setLogoutNotifyListener ------ error");
			}
			// A failure to register the logout listener above is only logged, and initialization
			// still goes ahead here.
			try {
				// cpId、gameId、serverId
				GameParamInfo gpi = new GameParamInfo();
				gpi.setCpId(UCSdkConfig.cpId);
				gpi.setGameId(UCSdkConfig.gameId);
				gpi.setServerId(UCSdkConfig.serverId);

				gpi.setFeatureSwitch(new FeatureSwitch(true, false));
				/***** 横竖屏设置 */
				UCGameSDK.defaultSDK().setOrientation(
						UCOrientation.LANDSCAPE);
				/***** 登录模式设置 */
				UCGameSDK.defaultSDK().setLoginUISwitch(
						UCLoginFaceType.USE_WIDGET);
				// 游戏调用初始化接口
				UCGameSDK.defaultSDK().initSDK(mActivity, UCLogLevel.DEBUG,
						UCSdkConfig.debugMode, gpi, mSDKInitListener);
				Log.e("UCGameSDK", "finish ----------- ucSdkInit");
			} catch (Exception e1) {
				// Any exception from the setup or from initSDK is only logged, and native code is
				// not told.
				e1.printStackTrace();
				Log.e("UCGameSDK", "error --------------- ucSdkInit");
			}
		}
	}

	public void ucSdkLogin() {
		// The whole call is skipped once a login has succeeded, so repeated LoginRequest calls get
		// no response until a logout with code 0 clears mLogin.
		if (mLogin == false) {
			// The SDK login starts on the UI thread, and its result arrives later in
			// SDKLoginInListener.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						boolean gameAccountEnable = true;    

						String gameAccountTitle = "热血仙域";    
						if (gameAccountEnable) {
							IGameUserLogin gameUserLoginHook = new IGameUserLogin()
							{
								// The SDK calls this hook with the typed user name and password.
								// An empty sid from verifyGameUser becomes result -201 with an
								// empty sid, and any other sid becomes result 0 carrying that sid.
								public GameUserLoginResult process(String userName, String passWord)
								{
									GameUserLoginResult galr = new GameUserLoginResult();
									String sid = verifyGameUser(userName,passWord);
									if (null == sid || sid== "" || sid.length() <= 0) {
										galr.setLoginResult(-201);
										galr.setSid("");
									} else {
										galr.setLoginResult(0);
										galr.setSid(sid);
									}

									return galr;
								}
							};
							UCGameSDK.defaultSDK().login(mActivity, mLoginInListener,
									gameUserLoginHook, gameAccountTitle);

						} else {
							UCGameSDK.defaultSDK().login(mActivity, mLoginInListener);
						}
					} catch (UCCallbackListenerNullException e) {
						e.printStackTrace();
						// A null-listener error goes back to native code as LoginRequest with the
						// text "param error", the same channel that normal login results use.
						Cocos2dxSDKHelper.nativeSDKCallMethodResp("LoginRequest",
								"param error");
					}
				}
			});
		}
	}

	/**
	 * Returns a non-empty sid only when the user name equals the password, and otherwise the empty
	 * string, which the hook maps to -201.
	 */
	private String verifyGameUser(String username,String password){
		String sid="";
		if(username.equals(password)){
			sid="YOUR_TEST_SID";
		}
		return sid;
	}
	// 退出SDK
	private void ucSdkExit() {
		// Exit handling runs on the UI thread. The process ends only inside the callback, so any
		// code other than -702 leaves the game running.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().exitSDK(mActivity,
						new UCCallbackListener<String>() {
							@Override
							public void callback(int code, String msg) {
								// 只有 -702 时退出游戏
								if (-703 != code && -702 == code) {
									Log.e("UCGameSDK", "退出SDK");
									ucSdkDestoryFloatButton();
									System.exit(0); // 游戏退出。
								}
							}
						});
			}
		});
	}

	// 注销
	public void ucSdkLogout() {
		// Only a null-listener error is reported here; the logout outcome itself is delivered to
		// SDKLoginOutListener, which ucSdkInit registers.
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			Cocos2dxSDKHelper.nativeSDKCallMethodResp("LogoutRequest",
					"param error");
		}
	}

	/**
	 * The login listener calls this after a successful login and then calls ucSdkShowFloatButton.
	 * Both post to the UI thread in that order, so creation comes before showing, and errors are
	 * only logged.
	 */
	public void ucSdkCreateFloatButton() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				/**** 创建浮动按钮 */
				try {
					UCGameSDK.defaultSDK().createFloatButton(mActivity,
							new UCCallbackListener<String>() {

								@Override
								public void callback(int statuscode, String data) {
									Log.d("SelectServerActivity`floatButton Callback",
											"statusCode == " + statuscode
													+ "  data == " + data);
								}
							});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});

	}

	// 显示浮动按钮
	public void ucSdkShowFloatButton() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				/***** 显示浮动按钮 */
				try {
					UCGameSDK.defaultSDK().showFloatButton(mActivity, 100, 50,
							true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 销毁浮动按钮
	public void ucSdkDestoryFloatButton() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				/***** 销毁浮动按钮 */
				UCGameSDK.defaultSDK().destoryFloatButton(mActivity);
			}
		});

	}

	/**
	 * Expects a JSON object with custom_info, role_id, role_name and role_level read as strings
	 * and money read as a number. For example, money 6 becomes amount 6.0f. The server ID comes
	 * from UCSdkConfig, not from the parameter. A missing key, malformed JSON or an exception from
	 * pay lands in the catch, which reports PayRequest "param error".
	 */
	public void ucSdkPay(String methon_param) {
		try {
			JSONObject jsonObj = new JSONObject(methon_param);

			PaymentInfo pInfo = new PaymentInfo();
			pInfo.setAllowContinuousPay(true);// 设置角色连续充值
			pInfo.setCustomInfo(jsonObj.getString("custom_info"));
			pInfo.setServerId(UCSdkConfig.serverId);
			pInfo.setRoleId(jsonObj.getString("role_id"));
			pInfo.setRoleName(jsonObj.getString("role_name"));
			pInfo.setGrade(jsonObj.getString("role_level"));
			pInfo.setAmount((float) jsonObj.getDouble("money"));
			/***** 游戏客户端调用SDK充值接口 */
			UCGameSDK.defaultSDK().pay(mActivity.getApplicationContext(), pInfo, mPayListener);
		} catch (Exception e) {
			Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest",
					"param error");
		}
	}

	// 通知SDK用户进入分区
	private void ucSdkNotifyZone() {
		String zoneName = "龙吟虎啸";// 分区名称
		String zoneId = "111";// 分区ID
		String roleInfo = "傲红尘";// 所选分区中玩家最近选择的大区和服信息
		UCGameSDK.defaultSDK().notifyZone(zoneName, zoneId, roleInfo);
		Log.e("UCGameSDK", "通知SDK用户进入游戏分区功能调用成功");
	}

	// 提交游戏扩展信息
	private void ucSdkSubmitExtendData(String methon_param) {
		// The parameter must be a JSON object and is sent whole under the key loginGameRole. Any
		// failure is ignored, with no log and no response to native code.
		try {
			JSONObject jsonExData = new JSONObject(methon_param);

			UCGameSDK.defaultSDK().submitExtendData("loginGameRole",
					jsonExData);
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功" + methon_param);

		} catch (Exception e) {
		}
	}

	/**
	 * Always returns false whatever the method name; likewise, the float and int variants below
	 * always return 0.
	 */
	@Override
	public boolean callMethodBool(String method_name, String methon_param) {
		return false;
	}

	@Override
	public float callMethodFloat(String method_name, String methon_param) {
		return 0;
	}

	@Override
	public int callMethodInt(String method_name, String methon_param) {
		return 0;
	}

	@Override
	public String callMethodString(String method_name, String methon_param) {
		// For GeTuiCID, returns the static getuiCID of the activity class; any other name gets the
		// empty string.
		if(method_name.equals("GeTuiCID")){
			return clientapp.getuiCID;
		}
		return "";
	}

	@Override
	public void callMethodCallback(String method_name, String methon_param) {

		Log.i(TAG, "callMethodCallback:" + method_name);
		// Dispatches on the exact method name, and unknown names are only logged. Results reach
		// native code later, through the listeners or the error paths above.
		if (method_name.equals("SDKInit")) {
			ucSdkInit();
		} else if (method_name.equals("LoginRequest")) {
			ucSdkLogin();

		} else if (method_name.equals("LogoutRequest")) {

			ucSdkLogout();
		} else if (method_name.equals("SDKExit")) {

			ucSdkExit();
		} else if (method_name.equals("PayRequest")) {

			ucSdkPay(methon_param);
		} else if (method_name.equals("SubmitExtendData")) {

			ucSdkSubmitExtendData(methon_param);
		}
	}
}
