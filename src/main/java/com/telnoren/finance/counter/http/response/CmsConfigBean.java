/*
 * One entry of CmsConfigResponse: a tip text and a link, href.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class CmsConfigBean implements Serializable {
    public String tip;
    public String href;

    public String getHref() {
        return href;
    }
}
