/*
 * Parameters for one page of a service's evaluations. The constants are the evaluation type codes,
 * and sAll (0) stands for all types.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class EvaluateListRequest extends BaseRequest {
    public static final int sTBadComment = 1;
    public static final int sTNormalComment = 2;
    public static final int sTGoodComment = 3;
    public static final int sTGoodCommentWithOutDefault = 4;
    public static final int sAll = 0;
    public String serviceId;
    public int page;
    public int size = 10;//默认设置10条
    public int isAuto;
    public int isRecommended;
    /**
     * Held as a String, so the int constants above have to be turned into text before they are
     * assigned here.
     */
    public String evaluationType;
}
