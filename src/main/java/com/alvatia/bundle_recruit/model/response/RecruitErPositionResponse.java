/*
 * Carries the answer's position list and the fields of each position.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The positions that RecruitERPositionRequest asked for.
 */
public class RecruitErPositionResponse extends ZbjTinaBaseResponse {

    /**
     * Null when the answer carries no list.
     */
    public List<Position> data;

    public static class Position implements Serializable {
        public String positionId;
        public String positionName;
        public String salary;
        public String address;
        public String experience;
        public String education;
        /**
         * One status code for the position.
         */
        public int positionStatus;
    }
}
