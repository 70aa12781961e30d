/*
 * Shows a carousel of operation images fetched by a bench-operation request at location 10, and
 * hides the whole view when the result is missing or empty. bindDataInfo decides visibility and
 * hands a non-empty list to bindBannerView. That method sets up paging, indicators and
 * auto-turning on the inflated banner and stores it in banner, which onDetachedFromWindow later
 * uses to stop turning. AdHolderView builds each page, and its createView must run before UpdateUI
 * because UpdateUI uses the image view created there.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.BenchOperationRequest
import com.alvatia.bundle_basic.user.model.BenchOperationResponse
import com.alvatia.bundle_basic.user.model.BenchOperationResponse.BenchOperationItemInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RoundCornerImageView

class ShopUserConfigView : LinearLayout {
    /**
     * Null until the first non-empty bind; onDetachedFromWindow checks it, so detaching before any
     * data arrives only calls the superclass.
     */
    private var banner: ConvenientBanner<BenchOperationItemInfo>? = null
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_user_config_root, this)
    }

    fun requestData() {
        val request = BenchOperationRequest()
        request.location = 10
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BenchOperationResponse>() {
            override fun onFail(exception: TinaException) {
                // A failure is bound as null, which hides the view.
                bindDataInfo(null)
            }
            override fun onSuccess(response: BenchOperationResponse) {
                bindDataInfo(response)
            }

        }).request()
    }

    /**
     * Visible only when opList has at least one item; a null response, null data, null list or
     * empty list all give GONE, which also frees the view's space in the layout.
     */
    fun bindDataInfo(response: BenchOperationResponse?) {
        if (response != null && response.data != null
                && response.data.opList != null
                && response.data.opList.size > 0) {
            this.visibility = View.VISIBLE
            val oplList = response.data.opList
            bindBannerView(oplList)
        } else {
            this.visibility = View.GONE
        }
    }

    fun bindBannerView(oplList: List<BenchOperationItemInfo>) {
        val creator: CBViewHolderCreator<AdHolderView> = object : CBViewHolderCreator<AdHolderView> {
            override fun createHolder(): AdHolderView {
                return AdHolderView()
            }
        }
        // Looked up on each bind rather than in initView, so banner stays null until data has been
        // bound.
        banner = findViewById(R.id.shop_user_center_config_banner_view)
        banner!!.setPages(creator, oplList)
                .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_yes))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page gets no indicator dots, no looping and no auto-turn; two or more pages
        // show dots, loop, and turn every 5 * 1000 = 5000 ms.
        if (oplList.size == 1) {
            banner!!.setPointViewVisible(false)
            banner!!.setCanLoop(false)
            banner!!.stopTurning()
        } else {
            banner!!.setPointViewVisible(true)
            banner!!.setCanLoop(true)
            banner!!.startTurning(5 * 1000)
        }
    }

    /**
     * Stops auto-turning when the view leaves the window, so the banner's timer does not keep
     * paging a detached view.
     */
    override fun onDetachedFromWindow() {
        if (banner != null) {
            if (banner!!.isTurning())
                banner!!.stopTurning()
        }
        super.onDetachedFromWindow()
    }

    class AdHolderView : Holder<BenchOperationItemInfo> {
        private var imageView: RoundCornerImageView? = null
        override fun createView(context: Context): View {
            val linearLayout: LinearLayout = LinearLayout(context)
            // The page container is 60dp tall and holds a 55dp image, leaving 5dp empty; both
            // heights are converted to pixels for the device density.
            linearLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 60f))
            imageView = RoundCornerImageView(context)
            imageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView!!.setmRadius(4f)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 55f))
            imageView!!.layoutParams = layoutParams
            linearLayout.addView(imageView!!)
            return linearLayout
        }

        /**
         * Null data leaves the page untouched, with no image and no click listener; otherwise
         * imgUrl is loaded, and a click logs "picture" with directionUrl and opens the "web"
         * bundle with that URL under "url".
         */
        override fun UpdateUI(context: Context, position: Int, data: BenchOperationItemInfo?) {
            if (data != null) {
                ZbjImageCache.getInstance().downloadImage(imageView, data.imgUrl, 0)
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", data.directionUrl))
                    val bundle: Bundle = Bundle()
                    bundle.putString("url", data.directionUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }

    }
}
