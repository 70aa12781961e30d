/*
 * Response for one reminder stage. Its data holds a stageId, stageName, a jump URL and
 * warnDtoList, a list of items with a title, description and tplH5 string.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 小秘书模板列表响应参数
 */
@AutoMode
public class LittleSecretResponse extends ZbjTinaBaseResponse {

    public LittleSecret data;

    public static class LittleSecret{
        /**
         * 跳转地址
         */
        public String jumpUrl;
        /**
         * 模板阶段
         */
        public String stageName;
        /**
         * 模板集合
         */
        public List<LittleSecretInto> warnDtoList;
        /**
         * This is a plain int with no comment; if the reply leaves it out, it keeps the default 0.
         */
        public int stageId;
    }


    public static class LittleSecretInto{


        /**
         * 标题
         */
        public String title;
        /**
         * 模板内容
         */
        public String description;
        /**
         * Held as a raw String; nothing in this class reads or checks it.
         */
        public String tplH5;
    }
}
