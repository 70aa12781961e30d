/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.framework;

import java.util.HashMap;

/** What a platform knows of its signed-in account: empty until a sign-in succeeds. */
public class PlatformDb {
    private final String platformName;
    private final HashMap<String, String> values = new HashMap<>();

    public PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getToken() {
        return values.get("token");
    }

    public boolean isValid() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public void removeAccount() {
        values.clear();
    }
}
