package com.alvatia.utils;

import com.alvatia.config.Config;

/**
 * Settings of the face-check (real-name) SDK that the app sets before a check starts: the server
 * environment the check reports to, which follows the app's own (Config.type).
 */
public class FaceUtils {

    private static int env = -1;

    /** Points the face check at the app's current server environment. */
    public static void configEnv() {
        env = Config.type;
    }

    /** The environment set by configEnv, or -1 before it ran. */
    public static int getEnv() {
        return env;
    }
}
