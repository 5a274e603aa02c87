package com.downjoy;

/** Stand-in for the channel SDK, which no registry serves. */
public interface LogoutListener {
	void onLogoutSuccess();
	void onLogoutError(String msg);
}
