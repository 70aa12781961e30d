/*
 * Serializable BaseResponse subclass with no fields of its own.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class ServiceHireNotifyAgreementResponse extends BaseResponse implements Serializable {
}
