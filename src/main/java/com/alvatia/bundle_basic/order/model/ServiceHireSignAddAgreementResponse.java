/*
 * Adds nothing to BaseResponse beyond a distinct type that is marked Serializable.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class ServiceHireSignAddAgreementResponse extends BaseResponse implements Serializable  {

}
