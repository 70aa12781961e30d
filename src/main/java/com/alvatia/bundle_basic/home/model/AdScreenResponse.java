/*
 * Response whose data is a list of ScreenAdVO, each a NewAdver extended with an image string, an
 * int type and an int swichState.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class AdScreenResponse extends ZbjTinaBaseResponse {
    private List<ScreenAdVO> data;

    public List<ScreenAdVO> getData() {
        return data;
    }

    public void setData(List<ScreenAdVO> data) {
        this.data = data;
    }

    /**
     * Java serialization covers the fields inherited from NewAdver only if NewAdver is itself
     * Serializable. Otherwise, on reading, NewAdver's no-argument constructor rebuilds them.
     */
    public static class ScreenAdVO extends com.telnoren.adver_bundle.model.NewAdver implements Serializable {
        private String imgUrl;
        /**
         * swichState and type read 0 when unset, and this class gives their values no meaning.
         */
        private int swichState;
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSwichState() {
            return swichState;
        }

        public void setSwichState(int swichState) {
            this.swichState = swichState;
        }

    }

}
