package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class FavoriteIsServiceResponse extends JavaBaseResponse {
    private boolean favorite;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

}
