/*
 * Request object, marked @Post("favoriteDynamic"), whose only field is a page number that reads 0
 * until set.
 */
package com.alvatia.bundle_basic.user.favority.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("favoriteDynamic")
public class FavoriteDynamicRequest extends ZbjTinaBasePreRequest {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
