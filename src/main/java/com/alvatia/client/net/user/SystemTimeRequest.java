/*
 * Adds no fields, so it carries only what BaseRequest itself holds.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class SystemTimeRequest extends BaseRequest {
    
}
