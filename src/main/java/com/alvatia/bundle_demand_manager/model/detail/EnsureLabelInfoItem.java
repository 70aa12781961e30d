package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class EnsureLabelInfoItem implements Serializable {
    /** The label's small icon; empty hides the icon in the guard dialog. */
    public String minimalismIconUrl;
    public String labelName;
    public String detailedExplain;
}
