/*
 * Response of the eliminated-shop list. Its data is a list of EliminatedShopVO, one per shop, each
 * holding its ability data, photo, brand name, status, cause and shopId.
 */
package com.alvatia.bundle_order_orient.model;

import com.alvatia.bundle_search_tab.model.AbilityVO;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class OrderEliminatedShopListResponse extends ZbjTinaBaseResponse {
    public List<OrderEliminatedShopListResponse.EliminatedShopVO> data;

    public List<OrderEliminatedShopListResponse.EliminatedShopVO> getData() {
        return data;
    }

    /**
     * status and cause are free strings here; this class enforces no set of allowed values.
     */
    public static class EliminatedShopVO implements Serializable {
        /**
         * AbilityVO is the search tab bundle's model type, shared here rather than defined again.
         */
        public AbilityVO abilityVO;
        public String shopPhoto;
        public String brandName;
        public String status;
        public String cause;
        public String shopId;

        public AbilityVO getAbilityVO() {
            return abilityVO;
        }

        public String getShopPhoto() {
            return shopPhoto;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getStatus() {
            return status;
        }

        public String getCause() {
            return cause;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
