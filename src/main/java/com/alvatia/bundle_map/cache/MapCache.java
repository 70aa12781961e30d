package com.alvatia.bundle_map.cache;

import com.alvatia.bundle_map.model.QueryCityCardenRequest;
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
     * Null until a successful city query stores a response; after that MapLogic returns it, for a
     * query of the same place, without sending a new request.
     */
    private QueryCityCardenResponse queryCityCardenResponse;
    private QueryCityCardenRequest queryCityCardenRequest;

    public QueryCityCardenResponse getQueryCityCardenResponse(QueryCityCardenRequest request) {
        return queryCityCardenRequest != null && queryCityCardenRequest.getLat() == request.getLat()
                && queryCityCardenRequest.getLon() == request.getLon() ? queryCityCardenResponse : null;
    }

    public void setQueryCityCardenResponse(QueryCityCardenRequest request, QueryCityCardenResponse queryCityCardenResponse) {
        this.queryCityCardenRequest = request;
        this.queryCityCardenResponse = queryCityCardenResponse;
    }
}
