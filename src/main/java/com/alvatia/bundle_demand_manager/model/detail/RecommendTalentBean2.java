package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class RecommendTalentBean2 implements Serializable {

    /** One case picture of a recommended talent. */
    public static class FtTalentCase implements Serializable {
        public String cover;
    }
}
