/*
 * Builds a Tina request for the given value with the "PayOpen" configuration.
 */
package com.telnoren.temp;

import com.tianpeng.client.tina.Tina;

public class PayOpenTina {
    public static Tina build(int who) {
        return Tina.build(who).config("PayOpen");
    }
}
