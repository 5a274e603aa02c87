package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/** Stand-in for the host framework, which no registry serves. */
public interface IUserAdapter {
	UserInfo getUserInfo(Activity activity);
	void login(Activity activity);
	void logout(Activity activity);
	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean bEnterGame);
}
