package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The answer to RecruitBaseInfoRequest.
 */
public class RecruitBaseInfoResponse extends ZbjTinaBaseResponse {

    public BaseInfo data;

    public static class BaseInfo implements Serializable {
        public String companyId;
        /** The job seeker's job status and expected position, and the recruiter's own position. */
        public String jobStatus;
        public String expectationPosition;
        public String position;
        /** The company's name and certification, shown on the quick recruit wizard's recruiter step. */
        public String companyName;
        public String authStatus;
    }
}
