/*
 * Response model for user centre items. data holds a UserCenterItemInfo whose three lists, parta,
 * partb and partc, share the EcSubCommonInfoDto entry type, so code that renders one part can
 * render any of them. Each list may be null independently of the other two, and data itself is
 * null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class UserCenterItemResponse extends ZbjTinaBaseResponse {
    private UserCenterItemInfo data;

    public UserCenterItemInfo getData() {
        return data;
    }

    public void setData(UserCenterItemInfo data) {
        this.data = data;
    }

    public static class UserCenterItemInfo implements Serializable {
        /**
         * The three parts differ only by name; nothing here orders, limits or removes duplicates
         * from their entries.
         */
        private List<EcSubCommonInfoDto> parta;
        private List<EcSubCommonInfoDto> partb;
        private List<EcSubCommonInfoDto> partc;

        public List<EcSubCommonInfoDto> getParta() {
            return parta;
        }

        public void setParta(List<EcSubCommonInfoDto> parta) {
            this.parta = parta;
        }

        public List<EcSubCommonInfoDto> getPartb() {
            return partb;
        }

        public void setPartb(List<EcSubCommonInfoDto> partb) {
            this.partb = partb;
        }

        public List<EcSubCommonInfoDto> getPartc() {
            return partc;
        }

        public void setPartc(List<EcSubCommonInfoDto> partc) {
            this.partc = partc;
        }

    }

    /**
     * One entry of a part. data, dataType and type are primitive ints, so a missing value reads 0
     * and cannot be told apart from a real 0. The string fields read null instead.
     */
    public static class EcSubCommonInfoDto implements Serializable {
        private int data;
        private int dataType;
        private String iconUrl;
        private String imgUrl;
        private String remark;
        private String title;
        private int type;
        /**
         * url, iconUrl and imgUrl are independent strings; no field here says which one a consumer
         * should prefer.
         */
        private String url;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

}
