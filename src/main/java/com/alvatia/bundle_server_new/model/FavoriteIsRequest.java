/*
 * Request posted to favorite/isFavouriteNew asking whether the object with objectId is a
 * favourite, with type picking the kind of object.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("favorite/isFavouriteNew")
public class FavoriteIsRequest  extends ZbjTinaBasePreRequest {

    public long objectId;

    //0:服务 1：威客
    public int type;
}
