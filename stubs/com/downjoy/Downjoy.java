package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

/**
 * Stand-in for the channel SDK's entry point, which no registry serves. Login, exit and the member
 * centre are plain dialogs; payment is a billing stand-in that answers unpaid (2001).
 */
public class Downjoy {
	private static final String TAG = "Downjoy";
	private static boolean paid; // no billing here: only test code switches this
	private LogoutListener logoutListener;
	private String user;

	public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum,
			String appKey, final InitListener listener) {
		if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(serverSeqNum)
				|| TextUtils.isEmpty(appKey)) {
			throw new IllegalArgumentException("merchant id, app id, server seq num and app key are required");
		}
		Log.d(TAG, "getInstance merchantId=" + merchantId + " appId=" + appId + " serverSeqNum=" + serverSeqNum
				+ " appKey=" + appKey);
		new Handler(Looper.getMainLooper()).post(listener::onInitComplete);
		return new Downjoy();
	}

	public void showDownjoyIconAfterLogined(boolean show) {
		Log.d(TAG, "showDownjoyIconAfterLogined " + show);
	}

	public void setInitLocation(int location) {
		Log.d(TAG, "setInitLocation " + location);
	}

	public void setLogoutListener(LogoutListener listener) {
		logoutListener = listener;
	}

	/** A user name answers 2000, an empty one 2001, Cancel 2002. */
	public void openLoginDialog(Activity activity, final CallbackListener<LoginInfo> listener) {
		final EditText name = new EditText(activity);
		name.setId(android.R.id.edit);
		new AlertDialog.Builder(activity).setTitle("Login").setView(name)
				.setPositiveButton("Login", (dialog, which) -> {
					String userName = name.getText().toString().trim();
					if (userName.isEmpty()) {
						listener.callback(2001, new LoginInfo(null, null, null, "user name is empty"));
					} else {
						user = userName;
						listener.callback(2000, new LoginInfo("dj_" + userName, userName,
								UUID.nameUUIDFromBytes((userName + System.nanoTime()).getBytes()).toString(), "ok"));
					}
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(2002,
						new LoginInfo(null, null, null, "login cancelled")))
				.show();
	}

	public void logout(Activity activity) {
		if (user == null) {
			logoutListener.onLogoutError("no user is logged in");
		} else {
			user = null;
			logoutListener.onLogoutSuccess();
		}
	}

	public void openPaymentDialog(Activity activity, float amount, String goodsName, String goodsDesc,
			String cpOrderId, String serverName, String roleName, CallbackListener<String> listener) {
		Log.d(TAG, "openPaymentDialog amount=" + amount + " goods=" + goodsName + " desc=" + goodsDesc + " order="
				+ cpOrderId + " server=" + serverName + " role=" + roleName);
		if (paid) {
			listener.callback(2000, "paid");
		} else {
			listener.callback(2001, "not paid: no billing service here");
		}
	}

	/** Exit answers 2000, Cancel 2002. */
	public void openExitDialog(Activity activity, final CallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setTitle("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.callback(2000, "exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(2002, "exit cancelled"))
				.show();
	}

	public void openMemberCenterDialog(Activity activity) {
		Log.d(TAG, "openMemberCenterDialog " + user);
		new AlertDialog.Builder(activity).setTitle("Member centre")
				.setMessage(user == null ? "not logged in" : user).show();
	}

	public void pause() {
		Log.d(TAG, "pause");
	}

	public void resume(Activity activity) {
		Log.d(TAG, "resume " + activity.getClass().getSimpleName());
	}

	public void destroy() {
		Log.d(TAG, "destroy");
	}
}
