package com.alvatia.bundle_basic.provider.userkeyscache;

import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * 用户KEY缓存
 */
public interface UserKeysCacheModel extends BaseModel {

    /**
     * Get the {@code init_key} value.
     * Can be {@code null}.
     */
    @Nullable
    String getInitKey();

    /**
     * Get the {@code user_key} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUserKey();

    /**
     * Get the {@code is_three_login} value.
     * Can be {@code null}.
     */
    @Nullable
    Boolean getIsThreeLogin();

    /**
     * Get the {@code user_name} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUserName();

    /**
     * Get the {@code user_pwd} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUserPwd();

    /**
     * Get the {@code oauth_token} value.
     * Can be {@code null}.
     */
    @Nullable
    String getOauthToken();

    /**
     * Get the {@code oauth_type} value.
     * Can be {@code null}.
     */
    @Nullable
    String getOauthType();

    /**
     * Get the {@code open_id} value.
     * Can be {@code null}.
     */
    @Nullable
    String getOpenId();

    /**
     * Get the {@code main_is_open} value.
     * Can be {@code null}.
     */
    @Nullable
    Boolean getMainIsOpen();
}
