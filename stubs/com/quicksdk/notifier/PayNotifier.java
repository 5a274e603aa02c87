package com.quicksdk.notifier;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
	void onFailed(String cpOrderID, String message, String trace);
}
