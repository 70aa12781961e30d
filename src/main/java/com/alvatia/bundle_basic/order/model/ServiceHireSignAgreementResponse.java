/*
 * A distinct Serializable type with no members of its own beyond BaseResponse.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class ServiceHireSignAgreementResponse extends BaseResponse implements Serializable  {

}
