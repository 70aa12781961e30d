package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 入驻社区列表
 */
@Post("zwork/searchZWorkShops")
public class CommuntityJoinRequest extends ZbjTinaBasePreRequest {

    /**
     * 省份id 可为null
     */
    public Integer provinceId;

    /**
     * 为null代表查全国
     */
    public Integer zWorkId;

    /**
     * 页码
     */
    public int page;

    /**
     * 1、天天用工 ； 2、瞩目点赞 ； 3 、领域优势 ； 4、品质质量 ； 5、良好口碑； 6、造诣精深； 7、严格质检；
     * 	0,1  代表 默认排序
     */
    public int sort;
}
