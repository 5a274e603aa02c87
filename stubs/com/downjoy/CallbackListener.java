package com.downjoy;

/** Stand-in for the channel SDK, which no registry serves. */
public interface CallbackListener<T> {
	void callback(int code, T result);
}
