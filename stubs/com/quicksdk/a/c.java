package com.quicksdk.a;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** Stand-in for the host framework's end of a login: it hands the finished login to the notifier. */
public class c {
	private static final c instance = new c();

	public static c a() {
		return instance;
	}

	public void a(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
		if (notifier != null) {
			notifier.onSuccess(userInfo);
		}
	}
}
