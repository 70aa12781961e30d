/*
 * Binds a list of case cards into a RecyclerView, followed by one load-more footer row, and
 * handles the like, go-to-shop and open-detail taps on each card. The adapter reports one row more
 * than its data. The last row is the footer, and its look follows the inherited footer state set
 * through changeState. bindData picks an image layout from the image count and video flag, then
 * wires click listeners that log an event before acting. A like tap goes through checkLogin to
 * thumpsUp, or to initThumbsUp after a login, and their network callbacks change the case object
 * always but redraw the row only when isBoundTo confirms the holder still shows that case.
 */
package com.alvatia.bundle_basic.home_case.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO
import com.alvatia.bundle_basic.home_case.view.GuideInCaseItemView
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.bundle_shop.model.request.CaseIsThumbsUpRequest
import com.alvatia.bundle_shop.model.request.CaseThumbsUpRequest
import com.alvatia.bundle_shop.model.response.CaseIsThumbsUpReponse
import com.alvatia.bundle_shop.model.response.CaseThumbsUpReponse
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils

import kotlin.jvm.JvmField

/**
 * pageId and pageIndex are passed unchanged to the ad reporting calls when a card is opened or an
 * ad case is clicked.
 */
class IndexCaseAdapterV2 (context: Context, value: List<CaseHomeInfoVO>?,
                                var pageId: Int, var pageIndex: Int) : BaseRecyclerAdapter<CaseHomeInfoVO>(context, value) {

    /**
     * Handler tied to the main thread's looper, created once per adapter in init.
     */
    private val mHandler: Handler
    /**
     * The constructor's context, kept for resources, image sizing and navigation. Some calls use
     * the inherited mContext instead.
     */
    var context: Context

    init {
        this.context = context
        mHandler = Handler(Looper.getMainLooper())
    }


    /**
     * True only in the NO_MORE state. LOAD_FINISH also ends loading but does not count here.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == NO_MORE

    /**
     * The footer sits at index mData.size, one past the last case. With 10 cases, changeState
     * redraws only row 10.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }


    /**
     * The last adapter position is always the footer. With an empty list the count is 1, so
     * position 0 is the footer and no case row is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) {
            TYPE_FOOTER
        } else {
            TYPE_ITME
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITME) R.layout.item_index_case_v2
        else R.layout.layout_service_provider_load_more
    }

    /**
     * The extra row is the footer. getItemViewType and changeState both depend on this being
     * exactly one.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, data: CaseHomeInfoVO?) {
        if (getItemViewType(position) == TYPE_ITME) {//案例 item
            // A null case leaves the recycled row showing whatever it was last bound with.
            if (data == null)
                return
            val caseInfo = data

            val tvCaseName = holder.getTextView(R.id.tv_case_name)
            val imgPic1Lay = holder.getView<View>(R.id.img_pic_1_lay)//一张图片布局
            val imgPic2Lay = holder.getView<View>(R.id.ll_case_pic_2)//两张图片布局
            val imgPic3Lay = holder.getView<View>(R.id.cl_case_pic_3)//三张图片布局

            val imgVedioPlay = holder.getImageView(R.id.img_vedio_play)//视频播放标记

            val imgCasePic1 = holder.getImageView(R.id.img_case_pic_1)//布局1的图片

            val imgCasePic21 = holder.getImageView(R.id.img_case_pic_21)//布局2的图片1
            val imgCasePic22 = holder.getImageView(R.id.img_case_pic_22)//布局2的图片2

            val imgCasePic31 = holder.getImageView(R.id.img_case_pic_31)//布局3的图片1
            val imgCasePic32 = holder.getImageView(R.id.img_case_pic_32)//布局3的图片2
            val imgCasePic33 = holder.getImageView(R.id.img_case_pic_33)//布局3的图片3

            val tvGoToShop = holder.getTextView(R.id.tv_go_shop)//进店查看
            val tvZanNum = holder.getTextView(R.id.tv_zan_num)//点赞数量
            val tvReadNum = holder.getTextView(R.id.tv_read_num)//阅读量
            val qrbImgNum = holder.getView(R.id.qrb_img_num) as QMUIRoundButton//图片数量

            val guideCaseView = holder.getView(R.id.guide_case_view) as GuideInCaseItemView

            val zanNumLay = holder.getView<View>(R.id.zan_num_lay)//点赞view

            var tvAdv = holder.getView<View>(R.id.tv_adv)//广告标记

            // Usable image width is the app's stored width minus 15dp of margin on each side.
            // Example at 3 px per dp with a width of 1080: 1080 - 90 = 990 px.
            val imgWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context,(15 + 15).toFloat())//图片宽度

            // Both branches set visibility, so a recycled row never keeps the ad mark of an
            // earlier case.
            if (caseInfo.hasAdv()){//广告
                tvAdv.visibility = View.VISIBLE
            } else {
                tvAdv.visibility = View.GONE
            }

            val defaultTitleColors = tvCaseName.tag as? ColorStateList ?: tvCaseName.textColors.also { tvCaseName.tag = it }
            tvCaseName.setTextColor(defaultTitleColors)
            if (caseInfo.precise == true) {//精准推荐图标
                // The two leading spaces exist for the icon. The span covers only index 0 to 1, so
                // the first space is drawn as the icon and the second separates it from the title.
                val builder = SpannableStringBuilder("  ${caseInfo.title}")
                val imageSpan = ImageSpan(context, R.drawable.icon_care_sel)
                builder.setSpan(imageSpan, 0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvCaseName.text = builder
            } else {
                tvCaseName.text = SpannableStringBuilder(caseInfo.title)
            }

            // A case with no images hides all three image layouts, so a recycled row keeps none
            // of the previous case's pictures. A video always uses the single-image layout with
            // the first image as its cover, whatever the list size.
            if (caseInfo.imgList.isNullOrEmpty()) {
                imgPic1Lay.visibility = View.GONE
                imgPic2Lay.visibility = View.GONE
                imgPic3Lay.visibility = View.GONE
                imgVedioPlay.visibility = View.GONE
            } else if (caseInfo.isVideo == 1){//视频
                imgPic1Lay.visibility = View.VISIBLE
                imgPic2Lay.visibility = View.GONE
                imgPic3Lay.visibility = View.GONE
                imgVedioPlay.visibility = View.VISIBLE
                // Example: cover is 990 px by 170dp wide, centre-cropped. The default icon shows
                // until the image loads.
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                        imgCasePic1, caseInfo.imgList[0], imgWidth,
                        ZbjConvertUtils.dip2px(context, 170f), R.drawable.default_ico
                )
            } else {
                imgVedioPlay.visibility = View.GONE
                when {
                    caseInfo.imgList.size == 1 -> {//图片只有一张
                        imgPic1Lay.visibility = View.VISIBLE
                        imgPic2Lay.visibility = View.GONE
                        imgPic3Lay.visibility = View.GONE
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic1, caseInfo.imgList[0],imgWidth,
                                ZbjConvertUtils.dip2px(context, 170f), R.drawable.default_ico
                        )
                    }
                    caseInfo.imgList.size == 2 -> {//图片只有两张
                        imgPic1Lay.visibility = View.GONE
                        imgPic2Lay.visibility = View.VISIBLE
                        imgPic3Lay.visibility = View.GONE
                        // The two pictures share the width minus a 6dp gap. Example: (990 - 18) /
                        // 2 = 486 px each at 3 px per dp.
                        val picWidth = (imgWidth - ZbjConvertUtils.dip2px(context, 6f)) / 2
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic21, caseInfo.imgList[0],picWidth,
                                ZbjConvertUtils.dip2px(context, 170f), R.drawable.default_ico
                        )
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic22, caseInfo.imgList[1],picWidth,
                                ZbjConvertUtils.dip2px(context, 170f), R.drawable.default_ico
                        )
                    }
                    else -> {//图片三张及以上
                        imgPic1Lay.visibility = View.GONE
                        imgPic2Lay.visibility = View.GONE
                        imgPic3Lay.visibility = View.VISIBLE
                        // The large left picture gives up 88dp to the column of two 83dp
                        // thumbnails. Example: 990 - 264 = 726 px. Its layout width is set to
                        // match, so the view and the requested image agree.
                        val picWidth = imgWidth - ZbjConvertUtils.dip2px(context, 88f)//第一张图片宽度
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic31, caseInfo.imgList[0],picWidth,
                                ZbjConvertUtils.dip2px(context, 170f), R.drawable.default_ico
                        )
                        imgCasePic31.layoutParams.width = picWidth
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic32, caseInfo.imgList[1],ZbjConvertUtils.dip2px(context, 83f),
                                ZbjConvertUtils.dip2px(context, 83f), R.drawable.default_ico
                        )
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                                imgCasePic33, caseInfo.imgList[2],ZbjConvertUtils.dip2px(context, 83f),
                                ZbjConvertUtils.dip2px(context, 83f), R.drawable.default_ico
                        )
                        // Only the first three images are shown. The badge shows the full count,
                        // such as "5图" for five images, and is hidden when there are exactly
                        // three, since nothing is left over.
                        qrbImgNum.text = caseInfo.imgList.size.toString() + "图"
                        if (caseInfo.imgList.size == 3){
                            qrbImgNum.visibility = View.GONE
                        } else {
                            qrbImgNum.visibility = View.VISIBLE
                        }
                    }
                }
            }

            guideCaseView.setGuideContent(caseInfo)

            // The shop button states how many cases the shop has, taken from caseNums.
            tvGoToShop.text = "进店查看${caseInfo.caseNums}个案例"
            tvReadNum.text = caseInfo.getShowViewNum()
            tvZanNum.text = caseInfo.getShowZan()//点赞数量

            // A null zan counts as not liked and gets the grey icon and colour.
            if (caseInfo.zan == true) {//已点赞
                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_zan_sel_2, 15, 15), null, null, null)
                tvZanNum.setTextColor(mContext.resources.getColor(R.color.orange))
            } else {//未点赞
                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_zan_2, 15, 15), null, null, null)
                tvZanNum.setTextColor(mContext.resources.getColor(R.color._999999))
            }

            // Each bind sets a new listener that replaces the old one, so a tap always acts on the
            // case bound most recently.
            zanNumLay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("case_like", caseInfo.caseId) as ZbjClickElement?)
                    // The position is the adapter index at bind time. The like callbacks draw on
                    // this holder only while it still shows caseInfo.
                    checkLogin(caseInfo, holder, position)
                }
            })

            // Logs the shop and case ids as "shopId-caseId" before opening the shop.
            tvGoToShop.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("case_To_Shop", caseInfo.shopId + "-" + caseInfo.caseId) as ZbjClickElement?)
                    toShop(caseInfo.shopId)
                }
            })

            // Opening the detail page passes the case id as a Long, along with a flag to show
            // recommended cases.
            holder.itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("case_detail", caseInfo.caseId) as ZbjClickElement?)
                    // If converting caseId or any later step throws, the remaining steps are
                    // skipped and only a warning is logged. The title stays its normal colour, and
                    // no ad click is reported.
                    try {
                        val bundle = Bundle()
                        bundle.putLong("directoryId", caseInfo.caseId.toLong())
                        bundle.putBoolean("showRecommendCase", true)
                        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
                        tvCaseName.setTextColor(Color.parseColor("#999999"))
                        //点击后 点击过的案例颜色改变
                        AdvClickUtils.onAdCaseClick(
                                context, caseInfo, "case_detail",
                                caseInfo.caseId, pageId, pageIndex, (position+1))
                        // The position is reported 1-based, so the first card reports 1.
                        this@IndexCaseAdapterV2.onAdvClick(v,caseInfo)
                    } catch (e: Exception) {
                        ZbjLog.w("Case-skip", "案例Id转换失败")
                    }
                }
            })

        } else {
            // A footer state other than the three below leaves the footer views as they were last
            // bound.
            holder.itemView.background = null
            if (mFooter_state == LOADING_MORE) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
            } else if (mFooter_state == NO_MORE) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
            } else if (mFooter_state == LOAD_FINISH) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                // The finished state hides both the spinner and the text, so the text set here is
                // not seen.
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
            }
        }
    }

    //点击进店
    fun toShop(shopId:String){
        val bundle = Bundle()
        bundle.putString("user_id",shopId)
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.EXAMPLE)
        ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle)
    }

    /**
     * Only cases that carry adInfo report an ad click. Other cases return at once.
     */
    private fun onAdvClick(v: View?, caseInfo: CaseHomeInfoVO) {
        if (caseInfo.adInfo == null) {
            return
        }
        AdvClickUtils.onAdvClick(caseInfo.adInfo, pageId)
    }

    /**
     * A holder counts as still bound when its current adapter position is inside the data and that
     * slot holds this exact object. Identity is compared, not equality. Example: if row 4 was
     * recycled for another case, mData[4] is a different object and this returns false. A holder
     * with no position, -1, is outside the indices and also returns false.
     */
    private fun isBoundTo(holder: RecyclerViewHolder, caseInfo: CaseHomeInfoVO): Boolean {
        val current = holder.adapterPosition
        return current in mData.indices && mData[current] === caseInfo
    }

    //查询是否已点赞
    private fun initThumbsUp(caseInfo: CaseHomeInfoVO, holder: RecyclerViewHolder, position:Int) {
        val tvZanNum = holder.getTextView(R.id.tv_zan_num)
        val caseIsThumbsUpRequest = CaseIsThumbsUpRequest()
        caseIsThumbsUpRequest.caseId = caseInfo.caseId
        caseIsThumbsUpRequest.shopId = caseInfo.shopId
        Tina.build().call(caseIsThumbsUpRequest)
                .callBack(object : TinaSingleCallBack<CaseIsThumbsUpReponse>() {
                    override fun onSuccess(response: CaseIsThumbsUpReponse) {
                        // A null answer changes nothing. A value of 1 means liked, and any other
                        // value means not liked.
                        if (response.data == null) return

                        val bound = isBoundTo(holder, caseInfo)
                        if (response.data!= null && response.data == 1) {
                            // The model is updated even when the row is not bound, so the next
                            // bind of this case draws the right state.
                            caseInfo.zan = true
                            if (bound) {
                                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(
                                                context, R.mipmap.icon_zan_sel_2, 15, 15),
                                        null, null, null)
                                tvZanNum.setTextColor(mContext.resources.getColor(R.color.orange))
                            }


                        } else {
                            caseInfo.zan = false
                            if (bound) {
                                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(
                                                context, R.mipmap.icon_zan_2, 15, 15),
                                        null, null, null)
                                tvZanNum.setTextColor(mContext.resources.getColor(R.color._999999))
                            }

                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // A failed query only shows the error message, and the like state is left
                        // as it was.
                        ZbjToast.show(mContext, exception.errorMsg)
                    }
                })
                .request()
    }

    //点赞
    private fun checkLogin(caseInfo: CaseHomeInfoVO, holder: RecyclerViewHolder, position:Int) {
        // With no signed-in user, the login flow starts on the top activity and a toast asks the
        // user to log in. A successful login refreshes the like state, and a failed login does
        // nothing.
        if (UserCache.getInstance().user == null) {
            val loginMgr = LoginMgr(object : LoginMgr.OnLoginFinishedListener{
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    initThumbsUp(caseInfo, holder, position)
                }

                override fun loginFailed(error: String) {
                }

            })
            loginMgr.login(ZbjContainer.getInstance().topActivity)
            ZbjToast.show(context, Settings.resources.getString(R.string.please_log_in_again))
            return
        }
        thumpsUp(caseInfo, holder, position)
    }

    /**
     * Likes the case on the server, then updates the count and icon from the reply. Reached only
     * from checkLogin with a signed-in user.
     */
    fun thumpsUp(caseInfo: CaseHomeInfoVO, holder: RecyclerViewHolder, position:Int) {
        val tvZanNum = holder.getTextView(R.id.tv_zan_num)
        // Liking cannot be undone here. An already-liked case only shows a toast, so cancle below
        // is always false or null.
        if (caseInfo.zan==true) {
            ZbjToast.show(context, "已点赞")
            return
        }
        val caseThumbsUpRequest = CaseThumbsUpRequest()
        caseThumbsUpRequest.cancle = caseInfo.zan
        caseThumbsUpRequest.caseId = caseInfo.caseId
        caseThumbsUpRequest.shopId = caseInfo.shopId
        Tina.build().call(caseThumbsUpRequest)
                .callBack(object : TinaSingleCallBack<CaseThumbsUpReponse>() {
                    override fun onSuccess(response: CaseThumbsUpReponse) {
                        val bound = isBoundTo(holder, caseInfo)
                        // A reply of 1 marks the case liked and adds one to the count, or sets it
                        // to 1 when the count is null. Example: 5 becomes 6, shown through
                        // getShowZan.
                        if (response.data!= null&&response.data == 1) {
                            caseInfo.zan = true
                            if (caseInfo.thumbsUp != null)
                                caseInfo.thumbsUp++
                            else
                                caseInfo.thumbsUp=1

                            if (bound) {
                                tvZanNum.text = caseInfo.getShowZan()
                                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(
                                                context, R.mipmap.icon_zan_sel_2, 15, 15),
                                        null, null, null)
                                tvZanNum.setTextColor(mContext.resources.getColor(R.color.orange))
                            }
                        }else{
                            // Any other reply marks the case not liked and takes one from the
                            // count without going below zero. A null or zero count becomes 0.
                            caseInfo.zan = false
                            if (caseInfo.thumbsUp != null && caseInfo.thumbsUp > 0)
                                caseInfo.thumbsUp--
                            else
                                caseInfo.thumbsUp=0

                            // tvZanNum was read from the holder before the request, so it is drawn
                            // only if the holder still shows this case.
                            if (bound) {
                                tvZanNum.text = caseInfo.getShowZan()
                                tvZanNum.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(
                                                context, R.mipmap.icon_zan_2, 15, 15),
                                        null, null, null)
                                tvZanNum.setTextColor(mContext.resources.getColor(R.color._999999))
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // A failed request only shows the error message. The model and the row are
                        // unchanged.
                        ZbjToast.show(mContext, exception.errorMsg)
                    }
                })
                .request()
    }


    companion object {

        /**
         * Row type for a case card, returned by getItemViewType and mapped to its layout in
         * getItemLayoutId.
         */
        @JvmField
        var TYPE_ITME = 0
        /**
         * Row type for the single trailing load-more footer.
         */
        @JvmField
        var TYPE_FOOTER = 1

        /**
         * Footer states compared with the inherited mFooter_state: loading shows the spinner and
         * text, no-more shows only the text, and finished hides both.
         */
        @JvmField
        var LOADING_MORE = 1
        @JvmField
        var LOAD_FINISH = -1
        @JvmField
        var NO_MORE = 2

        //footer 状态
        @JvmField
        var footer_state = 1 //1 正在加载    2 已经没有更多
    }
}
