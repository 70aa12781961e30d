package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

/**
 * Tells the server that the notice qid was dealt with by managing the service serviceId
 * (notice/noticeupdate).
 */
public class NoticeUpdateRequest extends BaseRequest {

    public String qid;
    public String serviceId;
}
