/*
 * Response that wraps one CollectionListCollection behind a getter and a setter, with a toString
 * that prints it.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CollectionListCollection;

public class CommunityCollectionResponse extends JavaBaseResponse {
    private CollectionListCollection data;

    public CollectionListCollection getData() {
        return data;
    }

    public void setData(CollectionListCollection data) {
        this.data = data;
    }

    /**
     * Delegates to data's own toString; a null data prints as data=null, because string
     * concatenation renders null as text.
     */
    @Override
    public String toString() {
        return "CommunityCollectionResponse{" +
                "data=" + data +
                '}';
    }
}
