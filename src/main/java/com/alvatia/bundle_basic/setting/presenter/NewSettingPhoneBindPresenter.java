package com.alvatia.bundle_basic.setting.presenter;

/**
 * 手机号绑定
 */

public interface NewSettingPhoneBindPresenter {

    /**
     * 验证手机号
     *
     * @param phone
     */
    void p_verifyPhone(String phone);


    /**
     * 绑定手机号
     *
     * @param userPhone
     * @param verifyCode
     */
    void p_bindPhone(String userPhone, String verifyCode);

}
