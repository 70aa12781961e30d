/*
 * Builds Tina requests with the "Pay" configuration. The no-argument form passes 10009.
 */
package com.telnoren.temp;

import com.tianpeng.client.tina.Tina;

public class PayTina {
    public static Tina build(int id) {
        return Tina.build(id).config("Pay");
    }

    public static Tina build() {
        return Tina.build(10009).config("Pay");
    }
}
