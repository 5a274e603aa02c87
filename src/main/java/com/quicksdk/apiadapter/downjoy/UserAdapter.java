/*
 * Drives channel login and logout and keeps the logged-in user. login remembers the activity,
 * registers this object as the SDK's logout listener, and opens the login dialog with this object
 * as the callback. callback then turns the SDK result into a UserInfo or a login notifier call.
 * onLogoutSuccess clears the stored user, so getUserInfo returns null until the next successful
 * login.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.a.c;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class UserAdapter implements CallbackListener<LoginInfo>, LogoutListener, IUserAdapter {
	private final String logTag = "quicksdk apiadapter.downjoy";
	private Activity activity;
	/**
	 * Static and shared across calls; it is set only by a successful login callback and cleared by
	 * logout success.
	 */
	private static UserInfo userInfo = null;
	
	public UserAdapter() {

	}
	
	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}
	
	private static class AdapterHolder {
		private static UserAdapter instance = new UserAdapter();
	}

	@Override
	public void callback(int code, LoginInfo loginInfo) {
		
		// 登陆成功逻辑代码
		if(code == 2000 && loginInfo != null){
			userInfo = new UserInfo();
			userInfo.setUID(loginInfo.getUmid());
			userInfo.setUserName(loginInfo.getUserName());
			userInfo.setToken(loginInfo.getToken());
			// The activity stored by login is passed on here, so login must run before this
			// callback arrives.
			c.a().a(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
		}
		// 登陆失败逻辑代码
		else if(code == 2001 && loginInfo != null){

			if(QuickSDK.getInstance().getLoginNotifier() != null){
				QuickSDK.getInstance().getLoginNotifier().onFailed(loginInfo.getMsg(), "status = " + code);
			}
		}
		// 登陆取消逻辑代码
		else if(code == 2002 && loginInfo != null){
			if(QuickSDK.getInstance().getLoginNotifier() != null){
				QuickSDK.getInstance().getLoginNotifier().onCancel();
			}
		}
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(logTag, "login");
		this.activity = activity;
		
		try{
				SdkAdapter.getInstance().getDownjoy().setLogoutListener(this);
				SdkAdapter.getInstance().getDownjoy().openLoginDialog(activity, this);
		}catch(Exception e){
			// Failures to reach the SDK, such as getDownjoy still returning null before init, are
			// caught here and become login failures.
			if (QuickSDK.getInstance().getLoginNotifier() != null) {
				QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), e.getStackTrace().toString());
			}
		}
		
	}

	@Override
	public void logout(Activity activity) {
		SdkAdapter.getInstance().getDownjoy().logout(activity);
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean bEnterGame) {
		
	}

	@Override
	public void onLogoutError(String msg) {
		if(QuickSDK.getInstance().getLogoutNotifier() != null){
			QuickSDK.getInstance().getLogoutNotifier().onFailed(msg, "");
		}
	}

	@Override
	public void onLogoutSuccess() {
		userInfo = null;
		if(QuickSDK.getInstance().getLogoutNotifier() != null){
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}
}
