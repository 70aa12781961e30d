/*
 * Adds no members to BaseResponse and is only a distinct type marked Serializable.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class ServiceHireAddAgreementResponse extends BaseResponse implements Serializable {

}
