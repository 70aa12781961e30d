package com.alvatia.bundle_map.cache;

import com.alvatia.bundle_map.model.QueryCityCardenResponse;

/**
 * 接口缓存类，只缓存当次接口
 */
public class MapCache {

    private static MapCache mapCache;

    /**
     * Lazily creates one shared instance, so the cached response below is seen by every caller
     * that uses this class.
     */
    public static MapCache getInstance(){
        if( mapCache == null ){
            mapCache = new MapCache();
        }
        return mapCache;
    }

    /**
     * Null until a successful city query stores a response; after that MapLogic returns it without
     * sending a new request.
     */
    private QueryCityCardenResponse queryCityCardenResponse;

    public QueryCityCardenResponse getQueryCityCardenResponse() {
        return queryCityCardenResponse;
    }

    public void setQueryCityCardenResponse(QueryCityCardenResponse queryCityCardenResponse) {
        this.queryCityCardenResponse = queryCityCardenResponse;
    }
}
