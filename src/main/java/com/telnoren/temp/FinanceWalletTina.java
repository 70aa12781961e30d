package com.telnoren.temp;

import com.tianpeng.client.tina.Tina;

/**
 * Tina requests of the wallet, sent with the pay server's config ("Pay").
 */
public class FinanceWalletTina {
    public static Tina build(int who) {
        return Tina.build(who).config("Pay");
    }
}
