/* Stand-in for the Baidu map search SDK (not served by any registry): no network; a geocode answers from the coordinates it is given. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
