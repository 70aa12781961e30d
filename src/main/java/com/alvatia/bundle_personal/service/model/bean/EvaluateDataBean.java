/*
 * Evaluation payload: a total page count plus the evaluation entries and impression tags of one
 * response. Comparing evaTotalPage with the page sent in PersonalServiceEvaluateRequest is left to
 * callers. Neither list is defaulted, so both may be null.
 */
package com.alvatia.bundle_personal.service.model.bean;

import java.util.List;

public class EvaluateDataBean {
    private int evaTotalPage;
    private List<EvaluateListBean> evalist;
    private List<EvaluateImpressionsBean> impressions;

    public int getEvaTotalPage() {
        return evaTotalPage;
    }

    public void setEvaTotalPage(int evaTotalPage) {
        this.evaTotalPage = evaTotalPage;
    }

    public List<EvaluateListBean> getEvalist() {
        return evalist;
    }

    public void setEvalist(List<EvaluateListBean> evalist) {
        this.evalist = evalist;
    }

    public List<EvaluateImpressionsBean> getImpressions() {
        return impressions;
    }

    public void setImpressions(List<EvaluateImpressionsBean> impressions) {
        this.impressions = impressions;
    }
}
