/*
 * Serializable record of one user's comments: the user's id, nickname, portrait and verification
 * status, a nested CommentList list, and own-user and position fields.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {

    private static final long serialVersionUID = 5259381029714365612L;

    public String     buyuserId;
    public String     nickname;
    public String     portrait;
    public int status; //status:0未认证，1买家认证，2卖家认证，3服务认证
    public List<CommentList> commentList;
    public boolean isMySelf;
    public int position;

}
