package com.alvatia.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor system the device runs, told by the system property each vendor sets: the push
 * service registers its token by hand only where the vendor's own push does not.
 */
public class OSUtils {

	public enum ROM {
		MIUI, EMUI, FLYME, OTHER
	}

	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
	private static final String KEY_FLYME_DISPLAY_ID = "ro.build.display.id";

	private static ROM romType;

	/** Read once; later calls give the same answer. */
	public static ROM getRomType() {
		if (romType == null) {
			if (!TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))) {
				romType = ROM.MIUI;
			} else if (!TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION))) {
				romType = ROM.EMUI;
			} else if (getSystemProperty(KEY_FLYME_DISPLAY_ID).toLowerCase().contains("flyme")) {
				romType = ROM.FLYME;
			} else {
				romType = ROM.OTHER;
			}
		}
		return romType;
	}

	/** The value of a system property, "" when it is unset or can't be read. */
	private static String getSystemProperty(String key) {
		try {
			Class<?> properties = Class.forName("android.os.SystemProperties");
			Method get = properties.getMethod("get", String.class, String.class);
			String value = (String) get.invoke(null, key, "");
			return value == null ? "" : value;
		} catch (Exception e) {
			return "";
		}
	}
}
