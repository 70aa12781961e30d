package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class HotSearchWordResponse extends ZbjTinaBaseResponse {
    public HotSearchWordData data;

    /** The hot word tabs (one of them may be the "guess" list) and the hot activity links. */
    public static class HotSearchWordData implements Serializable {
        public List<SearchTemporaryRecommendVO> searchTemporaryRecommendVOS;
        public List<SearchTemporaryADItemVO> adList;
    }
}
