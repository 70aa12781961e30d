package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class HotSearchWordResponse extends ZbjTinaBaseResponse {
    public String data;
}
