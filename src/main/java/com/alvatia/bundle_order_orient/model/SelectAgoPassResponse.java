package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * @Description: 托管确认之前验证
 */
public class SelectAgoPassResponse extends ZbjTinaBaseResponse {}
