package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface IPayAdapter {
	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
	String getPayParams();
	void pay(Activity activity, String sChannelOrderID, String sChannelParams, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
}
