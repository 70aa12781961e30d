package com.telnoren.adver_bundle.model;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 首页广告位数据
 *
 */
public class NewAdverModule implements Serializable {

/**
	 * 广告位key
	 */
	public String spaceKey;
    /**
     * 模块列表
     */
	public List<NewAdver> modules;
}
