package com.quicksdk.notifier;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface InitNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
