/*
 * Wraps the list of hot term entries in a hot words response.
 */
package com.alvatia.bundle_search.model;

import java.util.List;

public class HotWordsData {

    public List<HotNameItem> hotNameInfoList;
}
