package com.alvatia.client.net.social;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks whether an outside sign-in account is bound to a user.
 */
public class IsBindRequest extends BaseRequest {
}
