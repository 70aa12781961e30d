package com.telnoren.finance.counter.utils;

import com.telnoren.finance.counter.model.BankLogoName;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of the banks that offline transfers go to, by bank code. The counter holds no bank
 * pictures, so a known bank is shown with the app's default picture.
 */
public class BankLogoUtils {

    private final Map<String, BankLogoName> banks = new HashMap<>();

    public BankLogoUtils() {
        add("ICBC", "中国工商银行");
        add("ABC", "中国农业银行");
        add("BOC", "中国银行");
        add("CCB", "中国建设银行");
        add("BCM", "交通银行");
        add("CMB", "招商银行");
        add("CIB", "兴业银行");
        add("CMBC", "中国民生银行");
        add("CEB", "中国光大银行");
        add("CITIC", "中信银行");
        add("SPDB", "浦发银行");
        add("PAB", "平安银行");
        add("PSBC", "中国邮政储蓄银行");
    }

    private void add(String code, String name) {
        banks.put(code, new BankLogoName(code, name, android.R.drawable.ic_menu_gallery));
    }

    /**
     * The bank of this code, or null for a bank not known here.
     */
    public BankLogoName getLogoName(String bankCode) {
        return bankCode == null ? null : banks.get(bankCode.toUpperCase());
    }
}
