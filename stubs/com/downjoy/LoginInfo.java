package com.downjoy;

/** Stand-in for the channel SDK, which no registry serves. */
public class LoginInfo {
	private final String umid, userName, token, msg;

	LoginInfo(String umid, String userName, String token, String msg) {
		this.umid = umid;
		this.userName = userName;
		this.token = token;
		this.msg = msg;
	}

	public String getUmid() { return umid; }
	public String getUserName() { return userName; }
	public String getToken() { return token; }
	public String getMsg() { return msg; }
}
