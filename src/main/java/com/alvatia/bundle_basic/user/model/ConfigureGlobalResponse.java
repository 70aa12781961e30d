package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConfigureGlobalResponse extends ZbjTinaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private SidebarPosVO sidebarPos;
        private CommonConfigVO commonConfig;
        private List<TopTabItemVO> topTabs;

        public List<TopTabItemVO> getTopTabs() {
            return topTabs;
        }

        public SidebarPosVO getSidebarPos() {
            return sidebarPos;
        }

        public void setSidebarPos(SidebarPosVO sidebarPos) {
            this.sidebarPos = sidebarPos;
        }

        public CommonConfigVO getCommonConfig() {
            return commonConfig;
        }

        public void setCommonConfig(CommonConfigVO commonConfig) {
            this.commonConfig = commonConfig;
        }
    }

    /** The floating side entry of the home page: its image and the page it opens. */
    public static class SidebarPosVO implements Serializable {
        private String posImg;
        private String linkUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getPosImg() {
            return posImg;
        }

        public void setPosImg(String posImg) {
            this.posImg = posImg;
        }
    }

    /** App-wide switches; homeLayoutType 0 shows service lists as cards. */
    public static class CommonConfigVO implements Serializable {
        private Integer homeLayoutType;

        public Integer getHomeLayoutType() {
            return homeLayoutType;
        }

        public void setHomeLayoutType(Integer homeLayoutType) {
            this.homeLayoutType = homeLayoutType;
        }
    }

    /** A tab of the home tab's top strip: its title and the channel page it shows (none: the home feed). */
    public static class TopTabItemVO implements Serializable {
        public String title;
        public String pageId;
    }

}
