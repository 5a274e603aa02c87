package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the host framework's settings: the values of quicksdk_config.properties, which ships
 * with the main code. A missing key reads as null.
 */
public class AppConfig extends Properties {
	private static final AppConfig instance = new AppConfig();

	private AppConfig() {
		try (InputStream in = AppConfig.class.getResourceAsStream("/quicksdk_config.properties")) {
			load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static AppConfig getInstance() {
		return instance;
	}

	public boolean getDebugMode() {
		return Boolean.parseBoolean(getProperty("debug_mode"));
	}

	public String getConfigValue(String key) {
		return getProperty(key);
	}
}
