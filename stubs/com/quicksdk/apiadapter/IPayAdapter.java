package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for the host framework, which no registry serves. */
public interface IPayAdapter {
	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
	String getPayParams();
	void pay(Activity activity, String sChannelOrderID, String sChannelParams, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
}
