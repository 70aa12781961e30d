package com.telnoren.finance.wallet;

/**
 * The wallet's colours: the drawable that its buttons take, set by the app before initWallet.
 */
public class ColorConfig {
    public static String COLOR_TYPE_PATH;
}
