package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetAllConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private BuyerOverallDemandVO buyerOverallDemandVO;

        public BuyerOverallDemandVO getBuyerOverallDemandVO() {
            return buyerOverallDemandVO;
        }

        public void setBuyerOverallDemandVO(BuyerOverallDemandVO buyerOverallDemandVO) {
            this.buyerOverallDemandVO = buyerOverallDemandVO;
        }

    }

    public static class BuyerOverallDemandVO implements Serializable {
        private int loginSwichState;

        public int getLoginSwichState() {
            return loginSwichState;
        }

        public void setLoginSwichState(int loginSwichState) {
            this.loginSwichState = loginSwichState;
        }

    }

}
