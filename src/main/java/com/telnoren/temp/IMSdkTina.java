package com.telnoren.temp;

import com.tianpeng.client.tina.Tina;

/**
 * Tina requests to the IM server (the "IMSdk" config).
 */
public class IMSdkTina {
    public static Tina build() {
        return Tina.build().config("IMSdk");
    }

    public static Tina build(int who) {
        return Tina.build(who).config("IMSdk");
    }
}
