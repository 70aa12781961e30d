/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.framework;

/** A platform the app adds itself. */
public abstract class CustomPlatform extends Platform {
    protected CustomPlatform(String name) {
        super(name);
    }
}
