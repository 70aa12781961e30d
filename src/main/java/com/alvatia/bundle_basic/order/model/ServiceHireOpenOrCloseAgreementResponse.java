package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

/**
 * 开启、不显示托管协议
 *
 */
public class ServiceHireOpenOrCloseAgreementResponse extends BaseResponse implements Serializable {
}
