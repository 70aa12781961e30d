/*
 * Serializable title and value pair whose type code selects how the value is shown.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;

public class BbsTransactionTitleVO implements Serializable {

    /**
     * The four constants are the codes the type field may hold.
     */
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_WEB = 1;
    public final static int TYPE_PHONE = 2;
    public final static int TYPE_EMAIL = 3;

    //交易标题
    public String title;

    //交易值
    public String value;

    //类型，0纯文本，1链接，2电话，3邮箱，必有字段
    public Integer type;

    private static final long serialVersionUID = 8514860330264878974L;

}
