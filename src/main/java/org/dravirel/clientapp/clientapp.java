/*
 * Main game activity. Loading the class loads the native libraries; onCreate then wires the SDK
 * delegate into the native bridge, starts the notification service, sets up the sharing API with a
 * default thumbnail, and initializes push. The FMOD audio device runs between onStart and onStop.
 */
package org.dravirel.clientapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.solnomex.rexuexianyu.uc.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.cocos2dx.lib.Util;
import org.fmod.FMODAudioDevice;

public class clientapp extends Cocos2dxActivity {
	
	// 加载语音识别、音频和游戏本地库
	static {
		System.loadLibrary("BDVoiceRecognitionClient_V1");
		System.loadLibrary("fmodex");
		System.loadLibrary("game");
	}
	
	
	/**
	 * Set in onCreate, so it stays null until the activity has been created.
	 */
	public static clientapp clientappObj = null;
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static final int THUMB_SIZE = 80;	//微信所分享的图片缩略图尺寸
	public static String mServicesAction = "org.jieyou.clientapp.NotifitionService";
	
	private IWXAPI mWxApi;
	private FMODAudioDevice mFMODAudioDevice = new FMODAudioDevice();
	/**
	 * Returned to native code by SDKDelegate.callMethodString for GeTuiCID; it starts empty.
	 */
	public static String getuiCID ="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clientappObj = this;
		SDKDelegate sdkDelegate = new SDKDelegate();
		// Init runs before Cocos2dxSDKHelper.Init, so SDK initialization and its possible network
		// dialog begin before the delegate is registered with the native bridge.
		sdkDelegate.Init(this);
		
		Cocos2dxSDKHelper.Init(sdkDelegate);
		
		Intent intent = new Intent(mServicesAction);
		// Restricts the intent to this package, so only this app's service can match the action.
		intent.setPackage(getPackageName());
		clientappObj.startService(intent); 
		//微信分享配置信息。
		mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
		mWxApi.registerApp(WX_APP_ID);
		
		Cocos2dxWechat.setWechatApi(mWxApi);
		//微信分享缩略图
		Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
		// Scales the icon to 80 by 80 pixels and then recycles the decoded original; only the
		// scaled copy is encoded as PNG bytes for the default share thumbnail.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        byte[] thumb_data = Util.bmpToByteArray(thumbBmp, true,Bitmap.CompressFormat.PNG);
        Cocos2dxWechat.setDefaultThumbData(thumb_data);
        PushManager.getInstance().initialize(this.getApplicationContext());     
	}


	@Override
	public void onStart() {
		super.onStart();
		mFMODAudioDevice.start();
	}
	
	@Override
	public void onStop() {
		// The audio device stops before the superclass stop, mirroring onStart, where it starts
		// after the superclass start.
		mFMODAudioDevice.stop();
		super.onStop();
	}

}
