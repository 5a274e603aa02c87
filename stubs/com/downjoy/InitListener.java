package com.downjoy;

/** Stand-in for the channel SDK (com.downjoy), which no registry serves: only what the adapter calls. */
public interface InitListener {
	void onInitComplete();
}
