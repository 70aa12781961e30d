package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

import java.util.List;

/**
 * The users whose head pictures are asked for (user/getuserfaceurl).
 */
public class FaceUrlRequest extends BaseRequest {

    public List<Long> userIds;
}
