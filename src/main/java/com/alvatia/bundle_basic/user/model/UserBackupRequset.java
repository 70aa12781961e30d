/*
 * Backup request with no fields of its own beyond BaseRequest.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

/**
 * 用户备份请求类
 */
public class UserBackupRequset extends BaseRequest {

    public UserBackupRequset() {
        super();
    }
}
