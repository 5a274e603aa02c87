package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);
	void onCancel();
	void onFailed(String message, String trace);
}
