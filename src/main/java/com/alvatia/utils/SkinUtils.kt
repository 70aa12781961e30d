/*
 * Fetches the bottom-tab skin configuration from the server, turns it into a SkinCacheV2,
 * downloads its icons through Glide and stores the result as JSON in MMKV. getSkin serves the
 * in-memory skinCache first and falls back to decoding the stored entry. loadSkin clears that
 * memory copy and hands raw response data to its callback, in the shape saveSkin takes. saveSkin
 * replaces skinCache, writes it at once, then writes it again and calls back when every icon
 * download has finished or failed. Seller tabs are fetched and stored under their own key, and
 * isUpdateSkin compares two caches by their JSON form.
 */
package com.alvatia.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mmkv.MMKV
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.bundle_basic.version.model.SkinReponse
import com.alvatia.bundle_basic.version.model.SkinRequest
import com.alvatia.bundle_basic.version.model.SellerSkinReponse
import com.alvatia.bundle_basic.version.model.SellerSkinRequest
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import java.io.File
import java.util.HashMap

/**
 * All members sit in the companion object, so skinCache and timeStamp are process-wide state
 * shared by every caller.
 */
class SkinUtils{
    companion object {
        /**
         * In-memory copy shared by all three skin methods: getSkin fills it from MMKV, loadSkin
         * clears it and saveSkin replaces it. Null means the next getSkin re-reads MMKV.
         */
        var skinCache: SkinCacheV2? = null
        /**
         * Wall-clock millis of the last loadSkin call that got past the throttle; starting at 0
         * lets the first call through.
         */
        var timeStamp:Long = 0L
        val clickMap: HashMap<String, Boolean> = HashMap()

        /**
        * 获取换肤缓存
        */
        fun getSkin(): SkinCacheV2? {
            try {
                // Once set, the memory copy is returned without looking at MMKV again.
                if(skinCache != null)
                    return skinCache
                val cacheStr = MMKV.defaultMMKV().decodeString(DataCacheConfig.SKIN_DATA_KEY_V2)
                // No stored entry (null or empty string) gives null, and skinCache stays null.
                if(cacheStr.isNullOrEmpty())
                    return null

                // A null parse result is not cached, and any parse exception is caught, so both
                // cases fall through to return null.
                val v2SkinCache = JsonHelper.fromJson(cacheStr, SkinCacheV2::class.java)
                if (v2SkinCache != null) {
                    skinCache = v2SkinCache
                    return v2SkinCache
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return null
        }

        /**
         * 拉取换肤资源
         */
         fun loadSkin(success:(data: SkinReponse.Data) -> Unit){
             // Calls less than 500 ms apart are dropped with no request and no callback: a call at
             // 1000 ms followed by one at 1300 ms gives 300 < 500, so the second returns.
             if(System.currentTimeMillis() - timeStamp < 500)
                 return
             timeStamp = System.currentTimeMillis()
             // The request is asynchronous, so until saveSkin sets a new cache, getSkin reads from
             // MMKV again.
             skinCache = null
             Tina.build().call(SkinRequest()).callBack(object :TinaSingleCallBack<SkinReponse>(){
                 override fun onSuccess(response: SkinReponse) {
                     // Null data gives no callback, and onFail is empty, so the caller hears
                     // nothing on failure.
                     if(response.data != null){
                         try {
                             // Exceptions thrown inside the caller's callback are caught and
                             // printed rather than propagated into the network callback.
                             success(response.data!!)
                         }catch (e:Exception){
                             e.printStackTrace()
                         }
                     }
                 }

                 override fun onFail(exception: TinaException) {
                 }
             }).request()
         }

        /**
         * 保存换肤资源
         */
        fun saveSkin(data: SkinReponse.Data, success: (skinCache: SkinCacheV2) -> Unit){
            // Null or empty items save nothing and never call success; skinCache keeps whatever it
            // held, which is null right after loadSkin.
            if(data.items.isNullOrEmpty())
                return
            val v2SkinCache = SkinCacheV2()
            val buttonTextColor = data.buttonTextColor
            // The android* values go to the unsuffixed fields and the ars* values to the fields
            // ending in 1; the tab icons follow the same pairing.
            v2SkinCache.bottomButtonActiveColor = buttonTextColor?.androidpressvalue
            v2SkinCache.bottomButtonDefaultColor = buttonTextColor?.androiddefaultvalue
            v2SkinCache.bottomButtonActiveColor1 = buttonTextColor?.arsPressValue
            v2SkinCache.bottomButtonDefaultColor1 = buttonTextColor?.arsDefaultValue


            // If several items have defaultSelect 1, the last wins: with flags [0, 1, 1] the third
            // item is chosen. With none, the first item's buttonType is used.
            val defaultSelectItem = data.items?.lastOrNull { it.defaultSelect == 1 }
            v2SkinCache.defaultSelect = defaultSelectItem?.buttonType ?: data.items!![0].buttonType
            // Arguments are positional, so their order must match the Tabs constructor. redRemind
            // becomes true only for the exact string "1".
            v2SkinCache.tabs = data.items!!.map {
                SkinCacheV2.Tabs(
                    it.buttonType,
                    it.mainTitle,
                    it.androidpressvalue,
                    it.androiddefaultvalue,
                    it.arsPressValue,
                    it.arsDefaultValue,
                    it.linkUrl,
                    it.redRemind == "1",
                    it.sign,
                    it.loginSwitch,
                    it.buttonStyle
                )
            }
            // Assigned before the downloads start so every callback writes local paths into the
            // same object that is later persisted and passed to success.
            skinCache = v2SkinCache
            // With no top activity, no download starts, loadCount never reaches zero and success
            // is never called; only the write after the loop stores the cache.
            val topActivity = ZbjContainer.getInstance().topActivity
            //下载图片
            var loadCount = skinCache?.tabs?.size?.times(4)?:0
            skinCache?.tabs?.forEach {tab ->
                if (topActivity != null) {
                    val defaultImgPath = tab.defaultImg.string()
                    val selectImgPath = tab.selectImg.string()
                    val defaultImg1Path = tab.defaultImg1.string()
                    val selectImg1Path = tab.selectImg1.string()
                    //默认按钮图标
                    Glide.with(topActivity)
                        .load(defaultImgPath)
                        .downloadOnly(object : SimpleTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                // The count drops even when the file is missing, but the local
                                // path, the save and success happen only inside the exists branch.
                                loadCount --
                                if(resource.exists()){
                                    tab.defaultImgLocal = resource.path
                                    if(loadCount <= 0) {
                                        // Saved before calling back, so the stored JSON already
                                        // carries the local icon paths when the caller receives
                                        // the cache.
                                        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                        try {
                                            success(skinCache!!)
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // A failed download still counts as done, so one bad icon does not
                                // hold back the save; that tab just keeps no local path for this
                                // icon.
                                super.onLoadFailed(errorDrawable)
                                loadCount --
                                if(loadCount <= 0) {
                                    MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                    try {
                                        success(skinCache!!)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }

                            }
                        })
                    //选中按钮图标
                    Glide.with(topActivity)
                        .load(selectImgPath)
                        .downloadOnly(object : SimpleTarget<File>() {
                            // Same counting as the default icon, but it fills selectImgLocal.
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                loadCount --
                                if(resource.exists()){
                                    tab.selectImgLocal = resource.path
                                    if(loadCount <= 0) {
                                        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                        try {
                                            success(skinCache!!)
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                loadCount --
                                if(loadCount <= 0) {
                                    MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                    try {
                                        success(skinCache!!)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }

                            }
                        })
                    //默认按钮图标1
                    Glide.with(topActivity)
                        .load(defaultImg1Path)
                        .downloadOnly(object : SimpleTarget<File>() {
                            // Same counting, filling defaultImgLocal1 for the alternate icon set.
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                loadCount --
                                if(resource.exists()){
                                    tab.defaultImgLocal1 = resource.path
                                    if(loadCount <= 0) {
                                        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                        try {
                                            success(skinCache!!)
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                loadCount --
                                if(loadCount <= 0) {
                                    MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                    try {
                                        success(skinCache!!)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }

                            }
                        })
                    //选中按钮图标1
                    Glide.with(topActivity)
                        .load(selectImg1Path)
                        .downloadOnly(object : SimpleTarget<File>() {
                            // Same counting, filling selectImgLocal1 for the alternate icon set.
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                loadCount --
                                if(resource.exists()){
                                    tab.selectImgLocal1 = resource.path
                                    if(loadCount <= 0) {
                                        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                        try {
                                            success(skinCache!!)
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                loadCount --
                                if(loadCount <= 0) {
                                    MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
                                    try {
                                        success(skinCache!!)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }

                            }
                        })
                }
            }
            // Runs as soon as the downloads are queued, so the stored JSON may lack local paths
            // until the last download callback writes it again.
            MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
        }

        /**
         * 拉取卖家偏好对应的底部 tab；失败时不回调
         */
        fun loadSellerSkin(success: (data: SellerSkinReponse.Data) -> Unit) {
            // Unlike loadSkin there is no 500 ms throttle, and skinCache is not touched.
            Tina.build().call(SellerSkinRequest()).callBack(object : TinaSingleCallBack<SellerSkinReponse>() {
                override fun onSuccess(response: SellerSkinReponse) {
                    // Null data, like a failed request, results in no callback.
                    response.data?.let { success(it) }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
        }

        /**
         * 保存卖家 tab 配置（JSON，存于 MMKV）
         */
        fun saveSellerSkin(data: SellerSkinReponse.Data) {
            // The key is prefixed with Config.type, so each type keeps its own entry: a type that
            // prints as 2 uses "2seller_skin_data".
            MMKV.defaultMMKV()?.encode(Config.type.toString() + "seller_skin_data", JsonHelper.toJson(data))
        }

        /**
         * 参数比较是否存在差异
         */
        fun isUpdateSkin(tempSkinCache: SkinCacheV2?, newSkinCache: SkinCacheV2?): Boolean {
            // A null old cache always counts as changed, even when the new one is also null; a
            // null new cache against a non-null old one counts as unchanged.
            if (tempSkinCache == null)
                return true
            if (newSkinCache == null)
                return false
            // Compares the full JSON strings, so the local icon path fields count too: the same
            // server data with different downloaded paths reads as an update.
            return JsonHelper.toJson(tempSkinCache) != JsonHelper.toJson(newSkinCache)
        }
    }
}
