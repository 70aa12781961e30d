/*
 * Response model holding a nested Data object with two icon strings, easyByIcon and proIcon.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetProConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the response; the two strings are set independently and either may be null, and
     * since getData() itself can return null, callers check each level before use.
     */
    public static class Data implements Serializable {
        private String easyByIcon;
        private String proIcon;

        public String getEasyByIcon() {
            return easyByIcon;
        }

        public void setEasyByIcon(String easyByIcon) {
            this.easyByIcon = easyByIcon;
        }

        public String getProIcon() {
            return proIcon;
        }

        public void setProIcon(String proIcon) {
            this.proIcon = proIcon;
        }

    }

}
