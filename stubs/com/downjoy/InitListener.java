package com.downjoy;

/** Stand-in for the channel SDK, which no registry serves. */
public interface InitListener {
	void onInitComplete();
}
