/*
 * Request holding a list of String filters named servfilter, null until assigned.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class ShopHtyServiceInfoRequest extends BaseRequest{

    public List<String> servfilter;
}
