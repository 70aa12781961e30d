/*
 * Carries the same admin code and space list as IndexHomeAdRequest, but extends BaseRequest and
 * has no POST path annotation.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class IndexNewAdRequest extends BaseRequest {

    public int adminCode;

    public List<NewSpace> spaceList;
}
