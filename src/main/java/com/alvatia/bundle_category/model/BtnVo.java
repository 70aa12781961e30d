/*
 * Serializable holder of three public fields and no logic: displayName, catSearch and targetUrl.
 */
package com.alvatia.bundle_category.model;

import java.io.Serializable;

public class BtnVo implements Serializable {
    public String displayName;
    public CatSearch catSearch;
    public String targetUrl;
}
