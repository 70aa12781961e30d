/*
 * A JavaBaseResponse that exposes favorite as a boolean; the nested Data type declares no fields.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class FavoriteIsServiceResponse extends JavaBaseResponse {
    private Data data;
    private int favorite;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public boolean isFavorite() {
        // Only the value 1 maps to true, so 1 gives true while 0, 2 or -1 all give false.
        return favorite == 1;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public static class Data implements Serializable {

    }

}
