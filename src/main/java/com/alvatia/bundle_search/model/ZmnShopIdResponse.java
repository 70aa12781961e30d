/*
 * Response whose only own field is a list of strings in data.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ZmnShopIdResponse extends ZbjTinaBaseResponse {
    public List<String> data;
}
