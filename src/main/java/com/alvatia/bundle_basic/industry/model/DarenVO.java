/*
 * Serializable user entry of the user list, with follow and post details. Counts and statuses are
 * boxed Integers, so any of them may be null.
 */
package com.alvatia.bundle_basic.industry.model;

import com.alvatia.bundle_find.model.SpreadType;

import java.io.Serializable;
import java.util.List;

public class DarenVO implements Serializable {

    public String userId;

    public String nickName;

    public String avatar;

    public String origin;

    public Integer postCount;

    public Integer recommPostCount;

    public List<Integer> identityType;

    public String followId;

//        关注状态，1 表示已关注，0 表示未关注，-1 表示该动态拥有者
    public Integer followStatus;

    public Integer fanNum;

    public String recommendReason;

    public String selfInfo;

    public Integer postNum;

    public Integer philosopherTag;

    public SpreadType spreadType;


}
