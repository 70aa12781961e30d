/*
 * Serializable value-added ad data attached to a NewAdItem through addValue. It holds an ad id,
 * content with its key, a switch value, an app type, a code and a location name.
 */
package com.telnoren.adver_bundle.model;

import java.io.Serializable;

public class ValueAddedAdv implements Serializable {
    public static final long serialVersionUID = 2543590437381205581L;
    /**
     * 广告Id
     */
    public String adId;
    /**
     * 广告内容
     */
    public String data;
    /**
     * 广告内容标识符
     */
    public String key;
    /**
     * 开关
     */
    public int appTag;
    /**
     * app类型
     */
    public String appType;
    public String pdcode;
    public String locationName;
}
