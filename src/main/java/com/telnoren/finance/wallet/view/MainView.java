package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.MainMenu;

import java.util.List;

/**
 * The wallet's main screen: its menu and where its entries lead.
 */
public interface MainView {
    void updateMainMenu(List<MainMenu> list);

    void goWithDrawal();

    void closeActivity(String bundleName);

    void goWebUrl();

    void goSetStrongVerify();

    void goPaymentDetail();

    void goAccountDetail();

    void goBalanceDetail();

    void showLoading();

    void hideLoading();

    /**
     * The company (B2B) account entry; a screen without that page leaves it out.
     */
    default void goCompanyAccount() {
    }
}
