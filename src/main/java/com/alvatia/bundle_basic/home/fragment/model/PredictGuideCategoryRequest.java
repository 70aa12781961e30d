package com.alvatia.bundle_basic.home.fragment.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 价格起伏预测立即发包请求
 */
@Post("shunt/predictGuideCategory")
public class PredictGuideCategoryRequest extends ZbjTinaBasePreRequest {
}
