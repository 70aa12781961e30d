/*
 * Subclasses ZbjRequest without additions, so it carries none of BaseRequest's token, s or dk
 * fields.
 */
package com.alvatia.model.base;

import com.alvatia.net.ZbjRequest;

public class JavaBaseRequest extends ZbjRequest {}
