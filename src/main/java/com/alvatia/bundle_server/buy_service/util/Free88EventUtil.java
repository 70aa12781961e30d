/*
 * Static checks that classify a service for the 88 event from a Free88EventResponse. Each base
 * check returns false when the response or its data is null. The combined checks are built from
 * isJoin88, isIn88State, isNormalSpu and isNormalSku.
 */
package com.alvatia.bundle_server.buy_service.util;

import com.alvatia.bundle_server_new.model.Free88EventResponse;

public class Free88EventUtil {

    /**
     * 是否正在88活动中
     */
    public static boolean isIn88State(Free88EventResponse response){
        if(response == null || response.getData() == null ) return false;
        return response.getData().isInPeriod();
    }

    /**
     * 是否是88活动的Spu（是否有sku在88活动）
     */
    public static boolean isJoin88(Free88EventResponse response){
        if(response == null || response.getData() == null ) return false;
        // Any nonzero serviceState counts as joined, including negative values.
        return response.getData().getServiceState() != 0;
    }


    /**
     * spu或者是 sku在88活动中
     */
    public static boolean isSpuOrSkuIn88State(Free88EventResponse response){
        // Short-circuits, so isIn88State is read only when isJoin88 is true.
        return isJoin88(response) && isIn88State(response);
    }


    /**
     * spu或者sku在88活动中，或者是普通服务
     */
    public static boolean isSpuOrSkuIn88OrNormalSpu(Free88EventResponse response){
        // For example, type 2 with serviceState 0 still returns true through isNormalSpu.
        return isSpuOrSkuIn88State(response) || isNormalSpu(response);
    }

    /**
     * 普通spu
     */
    public static  boolean isNormalSpu(Free88EventResponse response){
        if(response == null || response.getData() == null ) return false;
        // Type 2 marks a normal SPU and type 1 a normal SKU. Any other type is neither.
        return response.getData().getType() == 2;
    }

    /**
     * 普通sku
     */
    public static  boolean isNormalSku(Free88EventResponse response){
        if(response == null || response.getData() == null ) return false;
        return response.getData().getType() == 1;
    }

    /**
     * 普通spu或者普通sku
     */
    public static  boolean isNormalSpuOrSpu(Free88EventResponse response){
        // True for data type 1 or 2. A null response or null data gives false.
        return isNormalSpu(response) || isNormalSku(response);
    }
}
