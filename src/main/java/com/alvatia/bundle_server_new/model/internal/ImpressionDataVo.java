/*
 * Summarises a service's scores: a float comprehensive score, a good rate as text, a list of
 * impression tags and a manual flag. The getters only read the fields.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class ImpressionDataVo implements Serializable {
    public float comprehensiveScore;
    public String goodRate;
    public List<ImpressionListDataVo> impressList;
    /**
     * manual is a boxed Integer, so null means it was never set, which is different from 0.
     */
    public Integer manual;

    public float getComprehensiveScore() {
        return comprehensiveScore;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public List<ImpressionListDataVo> getImpressList() {
        return impressList;
    }

    public Integer getManual() {
        return manual;
    }
}
