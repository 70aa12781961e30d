package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserFootPrintGetRequest extends BaseRequest {

}
