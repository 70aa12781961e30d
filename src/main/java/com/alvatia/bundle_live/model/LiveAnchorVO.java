/*
 * Serializable anchor entry in which anchorId and userId are Integer boxes, so either may be null.
 */
package com.alvatia.bundle_live.model;

import java.io.Serializable;

public class LiveAnchorVO implements Serializable{
    public static final long serialVersionUID = 1L;

    public String userName;
    public String userHeadImg;
    public Integer anchorId;

    public Integer userId;
    

}
