/*
 * Response type whose data is a plain list of PostTabVO entries, with no paging fields.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.PostTabVO;

import java.util.List;

public class DynamicCategoryListResponse extends ZbjTinaBaseResponse {

    public List<PostTabVO> data;
}
