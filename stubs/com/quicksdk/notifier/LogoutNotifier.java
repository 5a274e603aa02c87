package com.quicksdk.notifier;

/** Stand-in for the host framework, which no registry serves. */
public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
