/*
 * Response model whose data field holds a list of PostTabVO entries. It extends the base response
 * and is Serializable, so it can be passed whole.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.PostTabVO;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class SearchDynamicTabConfigResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<PostTabVO> data;
}
