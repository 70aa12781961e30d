package com.alvatia.bundle.im.config

/**
 * IM DataCache Config
 */
class ImDataCacheConfig {
    companion object {
        /**
         * Read once when the companion is initialised, so a later setting call does not change
         * these keys. With type 4 this gives "4zbj_im_user_", which keeps test and production
         * cache entries apart.
         */
        val IM_USER_KEY = ImConfig.type.toString() + "zbj_im_user_"
        val IM_GROUP_USER_KEY = ImConfig.type.toString() + "zbj_im_group_user_"
    }
}
