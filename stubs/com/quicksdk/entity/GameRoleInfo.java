package com.quicksdk.entity;

/** Stand-in for the host framework, which no registry serves. */
public class GameRoleInfo {
	private final String serverName, gameRoleName;

	public GameRoleInfo(String serverName, String gameRoleName) {
		this.serverName = serverName;
		this.gameRoleName = gameRoleName;
	}

	public String getServerName() { return serverName; }
	public String getGameRoleName() { return gameRoleName; }
}
