package com.lanvevio.bobowitkey.tinaConfig;

import com.tianpeng.client.tina.TinaConvert;

/**
 * 通用Tina请求转换：IM 接口以 JSON 提交（见 BaseTinaConfig.getMediaType），请求参数的 JSON 原样作为请求体。
 */
public class BaseTinaRequestConvert implements TinaConvert {

    @Override
    public String convert(String params) {
        return params;
    }
}
