/*
 * Supplies RongIM with user profiles by looking up cached IMUser models, but only while UserCache
 * holds a current user; otherwise, or on a cache miss, it returns null.
 */
package com.alvatia.bundle_im.provider;

import android.net.Uri;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_im.config.DataCacheConfig;
import com.alvatia.bundle_im.data.IMUser;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ZBJUserInfoProvider implements RongIM.UserInfoProvider {

    @Override
    public UserInfo getUserInfo(String s) {

        if (UserCache.getInstance().getUser() != null) {
            // The cache key is DataCacheConfig.IM_USER_KEY with the requested id appended, so id
            // "123" is looked up as that prefix followed by "123".
            IMUser user = (IMUser) ZbjDataCache.getInstance().getModelData(DataCacheConfig.IM_USER_KEY + s);
            if(user != null){
                return new UserInfo(user.id, user.name, Uri.parse(user.face));
            }
        }
        return null;
    }
}
