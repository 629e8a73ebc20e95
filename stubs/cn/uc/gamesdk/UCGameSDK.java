// Stand-in for the channel's game SDK (sign-in and billing), which cannot be had here.
// It keeps what it is handed, shows plain login and exit dialogs, and answers with the codes
// that the game's listeners know: -10 not initialised, -600 login cancelled, -702 exit, -703 go on;
// init fails with -2 for a game id of 0.
// Billing answers unpaid unless a test's own call sets paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static UCGameSDK sdk;

	/** Billing: unpaid unless a test's own call sets this. */
	public boolean paid = false;
	public final Map<String, JSONObject> extendData = new HashMap<String, JSONObject>();
	public Button floatButton;

	private boolean ready;
	private String sid;
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		if (sdk == null) {
			sdk = new UCGameSDK();
		}
		return sdk;
	}

	private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "orientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "login UI " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo params,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "initSDK " + params + " log " + level + " debug " + debug);
		// a game the channel does not know fails to initialise
		ready = params.getGameId() != 0;
		listener.callback(ready ? 0 : -2, ready ? "init success" : "init failed");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		login(activity, listener, null, "UC");
	}

	// the login dialog: confirm hands account and password to the game's hook, whose answer is the login's
	public void login(Activity activity, final UCCallbackListener<String> listener, final IGameUserLogin hook,
			String title) throws UCCallbackListenerNullException {
		check(listener);
		if (!ready) {
			listener.callback(-10, "SDK not initialised");
			return;
		}
		final EditText account = new EditText(activity);
		final EditText password = new EditText(activity);
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		LinearLayout form = new LinearLayout(activity);
		form.setOrientation(LinearLayout.VERTICAL);
		form.addView(account);
		form.addView(password);
		new AlertDialog.Builder(activity).setTitle(title).setView(form).setCancelable(false)
				.setPositiveButton("登录", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (hook == null) {
							listener.callback(-600, "no account check");
							return;
						}
						GameUserLoginResult result = hook.process(account.getText().toString(),
								password.getText().toString());
						if (result.getLoginResult() == 0) {
							sid = result.getSid();
						}
						listener.callback(result.getLoginResult(), result.getLoginResult() == 0 ? "login success" : "login failed");
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-600, "login cancelled");
					}
				}).show();
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		if (sid == null) {
			logoutListener.callback(-11, "nobody logged in");
		} else {
			sid = null;
			logoutListener.callback(0, "logout success");
		}
	}

	public void exitSDK(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setMessage("退出游戏?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-702, "exit");
					}
				})
				.setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-703, "continue");
					}
				}).show();
	}

	public void createFloatButton(Activity activity, final UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (sid == null) {
			throw new UCFloatButtonCreateException("nobody logged in");
		}
		floatButton = new Button(activity);
		floatButton.setText("UC");
		floatButton.setVisibility(View.GONE);
		floatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.callback(0, "float button clicked");
			}
		});
		activity.addContentView(floatButton, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		if (floatButton != null) {
			floatButton.setX((float) x);
			floatButton.setY((float) y);
			floatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void destoryFloatButton(Activity activity) {
		if (floatButton != null) {
			((ViewGroup) floatButton.getParent()).removeView(floatButton);
			floatButton = null;
		}
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "pay " + info);
		if (!paid) {
			listener.callback(-500, null);
			return;
		}
		listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount(), 1, "stand-in pay"));
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
		extendData.put(type, data);
	}

	public void notifyZone(String zoneName, String zoneId, String roleInfo) {
		Log.i(TAG, "notifyZone " + zoneName + " " + zoneId + " " + roleInfo);
	}
}
