package com.alvatia.bundle_find.modle;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_find.config.FindServiceConstants;

/**
 * <p> 搜索页 查找最新一级目录</p>
 */
@Post(params=FindServiceConstants.SAMECITYCHILDAD2)
public class FindAdSameCityCategoryRequest  extends ZbjTinaBasePreRequest {

}
