/*
 * Response whose data is a single plain string, the category name, rather than a nested object.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class GetWordByCategoryResponse extends ZbjTinaBaseResponse implements Serializable {

    /**
     * 词库分类名称
     */
    public String data;

}
