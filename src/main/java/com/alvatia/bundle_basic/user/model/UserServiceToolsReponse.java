package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class UserServiceToolsReponse extends ZbjTinaBaseResponse{

    public List<UserCenterButton> data;

    public static class UserCenterButton {
        public int serviceType;//服务类型:  1:加V4:特权8:企业运营 11:解决方案 10:智能体检 13:废标
        public String linkUrl;//跳转链接
        public String title;//标题
        public String iconUrl;//小图标
        /**
         * sort is a String, so ascending numeric order needs parsing; text order puts 10 before 2.
         */
        public String sort;//排序值默认按数值由小到大排列
        public int type;//类型 1 代表一行，2代表两行


    }


}
