package com.alvatia.config;

/**
 * The host of the seller workspace API, which follows the environment's root.
 */
public class JDYNetConfig {

	private static final JDYNetConfig INSTANCE = new JDYNetConfig();

	private JDYNetConfig() {
	}

	public static JDYNetConfig get() {
		return INSTANCE;
	}

	public String getHost() {
		return Config.JDY_HOST;
	}
}
