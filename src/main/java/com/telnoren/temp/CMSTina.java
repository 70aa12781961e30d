/*
 * Builds a Tina request for the given value with the "CMS" configuration.
 */
package com.telnoren.temp;

import com.tianpeng.client.tina.Tina;

public class CMSTina {
    public static Tina build(int who) {
        return Tina.build(who).config("CMS");
    }
}
