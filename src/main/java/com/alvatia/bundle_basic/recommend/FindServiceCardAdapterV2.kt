/*
 * Binds a mixed feed of recommendation cards to a RecyclerView and keeps one extra last position
 * for a load-more footer. Each item's module_id becomes its view type and layout, and bindData
 * sends every position to one show method: plain service cards (type 0) get price, rating, tag,
 * leaderboard and video handling, while the other card types are filled from item.floorV2. One
 * AliListPlayer, created in init, is shared by all video cards. playVideo marks a position in
 * videoMap and rebinds it, showItem then points the player at that card's URL and Surface, and
 * pauseVideo clears the play state; releaseVideo frees the player. Clicks are logged through
 * ZbjClickManager or AdvClickUtils, then open a target through Routers, ZbjContainer web bundles
 * or ServiceDetailStandardActivity.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_live.adapter.LiveViewPagerAdapter
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_basic.user.view.ViewPaperPointView
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder

import org.json.JSONArray

/**
 * DES: 首页服务推荐卡片的adapter，根据module_id显示不同类型的卡片
 */
class FindServiceCardAdapterV2(
    var context: Context,
    data: List<SearchServicesNewResponse.InnerDataBean>?,
    var scean: Array<Int>,
    var pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT",
    var currentLiveCode: String? = null
) : BaseRecyclerAdapter<SearchServicesNewResponse.InnerDataBean>(context, data) {
    /**
     * Set only through setChanceParameter and handed unchanged to ChanceIDManager when fetChanceId
     * builds a consult request.
     */
    var currentPreferentialTypeList: MutableList<Int>? = null
    /**
     * True from a playVideo call that found its position until the next pauseVideo. showItem
     * starts the shared player only while this is true, and pauseVideo returns at once while it is
     * false.
     */
    var hasPlay = false
    /**
     * Only the value 1 changes anything: showFooter then gives the footer's BottomLoadMoreView a
     * 160dp bottom margin. Null or any other value keeps the layout's own margin.
     */
    var isFromHomePage: Int? = null
    /**
     * When true, tapping a card from a shop whose shopType is not 1 and whose tags lack "t_zmn"
     * opens the service list route instead of the detail screen.
     */
    var isServiceList = false
    /**
     * Template for the consult description in fetChanceId. Every "XX" is replaced with the service
     * name, and null selects the built-in fallback text.
     */
    var officeDesStr: String? = null
    var publishDemandSign: String? = null
    /**
     * Chooses the card background in showItem: true picks the drawable with the extra outline
     * colour, false the plain white one.
     */
    var showItemLine = false
    var sign: String? = null
    var source: String? = null
    /**
     * Set to the id of the last card that opened the service list route; stays -1 until that
     * happens.
     */
    var lastClickDataId = -1
    /**
     * When false, showFooter hides the whole footer item and skips all of its other setup.
     */
    var isNeedMoreUi = true//true为显示，false为隐藏
    /**
     * Adapter position the shared player is bound to, or -1 when nothing plays. showItem starts
     * playback only for the card bound at this position.
     */
    var playPosition = -1
    /**
     * Feature switches read in showItem. Each of zyStarState, zyDsrState, starState, dsrState and
     * consultingState counts as on only when it equals 1; a null config counts as all off.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()
    /**
     * Keyed by adapter position. showItem adds an entry the first time it binds a video card at
     * that position and leaves an existing entry as it is. playVideo can only start positions that
     * already have an entry.
     */
    var videoMap: MutableMap<Int, MyVideo>? = mutableMapOf()
    /**
     * Null when creation in init threw, so every use goes through a safe call.
     */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * Holds the Surface made for each TextureView, so the old Surface is released when that view
     * gets a new texture or loses its texture.
     */
    private val surfaceMap: MutableMap<TextureView, Surface> = mutableMapOf()

    /**
     * The player is created against the current top activity and set to fill by aspect, loop, stay
     * muted and not start on its own, so playback begins only when showItem calls start. If
     * creation throws, the exception is dropped and the player stays null, which turns off video
     * playback.
     */
    init {
        try {
            mAliListPlayer = AliPlayerFactory.createAliListPlayer(BaseApplication.weakTopActivity.get())
            mAliListPlayer?.let {
                it.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                it.setLoop(true)
                it.setMute(true)
                it.setAutoPlay(false)
            }
        }catch (e:Exception){

        }
    }

    /**
     * A single pool handed to every RecommendItemGuessView, RecommendItemServiceView and
     * RecommendItemNeedView this adapter fills, through their updateData calls.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * A module_id from the data is used directly as the view type. The plain service type (0) and
     * the footer type (1) are outside this list, so no card type may take either value. TYPE_OTHER
     * (98) is not matched in getItemViewType, so such items bind as plain service cards.
     */
    companion object {
        val TYPE_PUBLISH = 5//发布需求
        val TYPE_BANNER = 6//banner
        val TYPE_CASE = 7//找案例
        val TYPE_GUESS = 8//猜你喜欢
        val TYPE_HOTSALE = 9//搜索热销，打包卡片，多个复用
        val TYPE_INFORMATION = 10//资讯
        val TYPE_NEED = 11//找需求
        val TYPE_QA = 12//问一问
        val TYPE_OTHER = 98
        val TYPE_CSJ = 13//穿山甲广告
        val TYPE_PARTJOB = 14//兼职
    }

    /**
     * Example: with videoMap holding key 3, playVideo(3) sets that entry's state to 1, hasPlay to
     * true and playPosition to 3, then rebinds item 3 so showItem loads and starts its URL. Any
     * entry already at state 1 keeps that state; pauseVideo is what resets it.
     */
    fun playVideo(position: Int){
        if(videoMap.isNullOrEmpty()){//防止崩溃
            return
        }
        if(videoMap!!.containsKey(position)){
            hasPlay = true
            videoMap!![position]!!.state = 1
            playPosition = position
            notifyItemChanged(position)
        }
    }
    /**
     * Every entry at state 1 is set back to 0 and its position rebound, so showItem shows the
     * cover image again. The shared player is paused for each such entry, and playPosition returns
     * to -1.
     */
    fun pauseVideo(){
        if(!hasPlay)
            return
        hasPlay = false
        videoMap!!.values.forEach {
            if(it.state == 1){
                it.state = 0
                notifyItemChanged(it.pos)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * Frees the shared list player created in init.
     */
    fun releaseVideo(){
        mAliListPlayer?.release()
    }

    /**
     * Play record for one video card. pos repeats the map key so pauseVideo can rebind the right
     * item, and url is the first videoUrl found in the card's videoCovers.
     */
    inner class MyVideo{
        var pos = 0
        var url:String? = null
        var state = 0// 0:暂停 1:播放
    }

    /**
     * A footer state of -1 is the same state for which showFooter shows the new_load_finish text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * The footer sits at index mData.size because getItemCount adds one slot, so only that item is
     * rebound. showFooter handles the states -1, 1 and 2; any other value leaves the footer views
     * as they were last set.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * Every holder's full-span flag is written, not only the footer's, so a recycled footer holder
     * reused for a card cannot keep spanning the whole row.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 通过LayoutParams的FullSpan设置为true等于GridLayoutManager的占满一行
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            //viewType为1（即加载更多view）时占满一行
            layoutParams.isFullSpan = holder.itemViewType == 1
        }
    }

    /**
     * Example: with 5 data items itemCount is 6, so position 5 is always the footer (1). Position
     * 2 with module_id 9 gets type 9, and a module_id not listed here gets 0, the plain service
     * card.
     */
    override fun getItemViewType(position: Int): Int {
        // 最后一个item设置为footerView
        return if (position + 1 == itemCount) {
            1
        } else {
            when (mData[position].module_id) {
                TYPE_BANNER -> TYPE_BANNER
                TYPE_CSJ -> TYPE_CSJ
                TYPE_CASE -> TYPE_CASE
                TYPE_GUESS -> TYPE_GUESS
                TYPE_HOTSALE -> TYPE_HOTSALE
                TYPE_INFORMATION -> TYPE_INFORMATION
                TYPE_NEED -> TYPE_NEED
                TYPE_PUBLISH -> TYPE_PUBLISH
                TYPE_QA -> TYPE_QA
                TYPE_PARTJOB -> TYPE_PARTJOB
                else -> 0
            }
        }
    }

    /**
     * View type 1 (the footer) and any unlisted type fall through to the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_recommend_card_service
            TYPE_BANNER -> R.layout.item_recommend_card_banner
            TYPE_CSJ -> R.layout.item_recommend_card_csj
            TYPE_CASE -> R.layout.item_recommend_card_case
            TYPE_GUESS -> R.layout.item_recommend_card_guess
            TYPE_HOTSALE -> R.layout.item_recommend_card_hotsale
            TYPE_INFORMATION -> R.layout.item_recommend_card_information
            TYPE_NEED -> R.layout.item_recommend_card_need
            TYPE_PUBLISH -> R.layout.item_recommend_card_publish
            TYPE_QA -> R.layout.item_recommend_card_qa
            TYPE_PARTJOB->R.layout.item_search_partjob_card
            else -> R.layout.layout_vistor_load_more
        }
    }

    // 最后一格为加载更多，计算itemCount的时候要加1
    override fun getItemCount(): Int {
        // With empty data this returns 1, so only the footer is shown.
        return mData.size + 1
    }

    /**
     * The view type is worked out again from the position. Plain service cards receive the whole
     * item, card types receive item?.floorV2 (possibly null), and the footer ignores the item.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean?) {
        val viewType: Int = getItemViewType(position)
        if(viewType == 0){
            showItem(holder,position,item)
        }else if(viewType == 1){
            showFooter(holder,position)
        }else if(viewType == TYPE_CSJ){
            showCsj(holder,position,item?.floorV2)
        }else if(viewType == TYPE_BANNER){
            showBanner(holder,position,item?.floorV2)
        }else if(viewType == TYPE_CASE){
            showCase(holder,position,item?.floorV2)
        }else if(viewType == TYPE_GUESS){
            showGuess(holder,position,item?.floorV2)
        }else if(viewType == TYPE_HOTSALE){
            showHotSale(holder,position,item?.floorV2)
        }else if(viewType== TYPE_INFORMATION){
            showInformation(holder,position,item?.floorV2)
        }else if(viewType== TYPE_NEED){
            showNeed(holder,position,item?.floorV2)
        }else if(viewType== TYPE_PUBLISH){
            showPublish(holder,position,item?.floorV2)
        }else if(viewType== TYPE_QA){
            showQa(holder,position,item?.floorV2)
        }else if( viewType== TYPE_PARTJOB){
            showPartJob(holder,position,item?.floorV2)
        }
    }

    private fun showPartJob(holder: RecyclerViewHolder,position: Int,data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        // Only the first entry of cardDataList is shown; if it is null the part-time card is left
        // unbound.
        val partJobItemData = data?.cardDataList?.get(0)
        if(partJobItemData!=null){//兼职的卡片
            holder.getTextView(com.telnoren.base.R.id.tvTitle).text ="               " + partJobItemData.title
            val qrbType = holder.getView<QMUIRoundButton>(R.id.qrbType)
            qrbType.text = partJobItemData.pubSubTitle
            val amountStr = partJobItemData.amountStr
            holder.getTextView(R.id.tvMoney).text = amountStr
            val fl = holder.getView<QMUIFloatLayout>(R.id.qflTag)
            // Holders are reused, so the old tag chips are removed before this card's tags are
            // inflated.
            fl.removeAllViews()
            if (partJobItemData.tagIds != null && partJobItemData.tagIds.isNotEmpty()) {
                for (i in partJobItemData.tagIds.indices) {
                    val key = partJobItemData.tagIds[i]
                    val item = View.inflate(context, R.layout.item_partjob_tag, null)
                    // A tag id of "1" shows the tag's icon and repaints the chip's round
                    // background. tagText is read at the same index as tagIds, so it needs at
                    // least as many entries.
                    if(key == "1"){
                        item.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                        val button = item as QMUIRoundLinearLayout
                        val roundButtonDrawable: QMUIRoundButtonDrawable =
                            button.background as QMUIRoundButtonDrawable
                        roundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                    }
                    val tvTagName = item.findViewById<TextView>(com.alvatia.client.R.id.tvTagName)
                    tvTagName.text = partJobItemData.tagText[i]
                    fl.addView(item)
                    // View.inflate with a null parent leaves layoutParams null; addView sets
                    // default params first, which is why the height is applied afterwards.
                    item.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                }
            }
            val qrbJoin = holder.getView<QMUIRoundButton>(R.id.qrbJoin)
            qrbJoin.text = partJobItemData.pubBtnText

            // Logs a partTimeDetail click with the job id, then opens the mini-program route with
            // appUrl URL-encoded as the path parameter.
            holder.itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeDetail",partJobItemData.id))
                //跳到小程序的详情页
                Routers.open(context,"zbj://telnoren.com/miniprogram?id=YOUR_UNI_APP_ID&path=${URLEncoder.encode(partJobItemData.appUrl)}")
            }
            // The join button simply triggers the card's own click, so both share one log entry
            // and one navigation target.
            holder.getView<QMUIRoundButton>(R.id.qrbJoin).setOnClickListener {
                holder.itemView.performClick()
            }

        }
    }

    /**
     * 原来的服务卡片
     */
    private fun showItem(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean?
    ) {
        // A null item or an id of 0 counts as a placeholder: the real content is hidden and the
        // bone image is shown, and nothing else on the card is bound.
        if(item==null||item.id==0){
            holder.getView<View>(com.alvatia.client.R.id.root_lay).visibility = View.GONE
            holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
        }else{
            holder.getView<View>(com.alvatia.client.R.id.root_lay).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_bone).visibility = View.GONE

        holder.getView<View>(com.alvatia.client.R.id.ll_container).background =
            mContext.getDrawable(if (showItemLine)R.drawable.bg_ffffff_8_f2f2f2 else R.drawable.bg_ffffff_8)
        val img = holder.getImageView(R.id.img_service) as QMUIRadiusImageView2
        GlideUtils.showImage(img, item.coverPic)
        val rl_video = holder.getView<RelativeLayout>(R.id.rl_video)
        val pv_video = holder.getView<TextureView>(R.id.pv_video)
        val img_note_cover = holder.getView<ImageView>(R.id.img_note_cover)
        // rl_video 添加裁剪圆角
        val arc = ZbjConvertUtils.dip2px(context,8f).toFloat()
        rl_video.setOutlineProvider(RoundedCornerOutlineProvider(arc))
        rl_video.setClipToOutline(true)

        // A new listener is set on every bind. Whichever card's texture becomes available last
        // hands its Surface to the one shared player and asks it to redraw.
        pv_video.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener{
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                val surface = Surface(surfaceTexture)
                // Any earlier Surface for this same TextureView is released first, so each view
                // owns at most one live Surface.
                surfaceMap.remove(pv_video)?.release()
                surfaceMap[pv_video] = surface
                mAliListPlayer?.let {
                    it.setSurface(surface)
                    it.redraw()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                mAliListPlayer?.redraw()
            }

            // Returning true lets the TextureView release the SurfaceTexture itself once the
            // Surface made from it has been released here.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                surfaceMap.remove(pv_video)?.release()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        })

        // 处理视频流
        var videoJson:JSONArray? = null
        // A null videoCovers throws inside the try and is caught, the same as malformed JSON.
        // Either way videoJson stays null and the card shows the static cover image.
        try {
            videoJson = JSONArray(item.videoCovers!!)
        }catch (e:Exception){
        }
        // Only the first array element is used: its imgUrl becomes the cover over the video frame
        // and its videoUrl the stream to play.
        if(videoJson!=null&&videoJson.length()>0){
            val imgPlaceHolder = videoJson.getJSONObject(0).optString("imgUrl")
            val playVideoUrl = videoJson.getJSONObject(0).optString("videoUrl")
            ZbjImageCache.getInstance().downloadImage(img_note_cover,imgPlaceHolder,0)
            rl_video.visibility = View.VISIBLE
            img.visibility = View.GONE

            // A new record starts paused (state 0). An existing record at this position keeps its
            // URL and state.
            if(!videoMap!!.containsKey(position)){
                val myVideo = MyVideo()
                myVideo.url = playVideoUrl
                myVideo.state = 0
                myVideo.pos = position
                videoMap!![position] = myVideo
            }
            // Only the card at playPosition, while hasPlay is true, sets the shared player's
            // source, prepares it, starts playing and hides its cover.
            if(!playVideoUrl.isNullOrEmpty()) {
                if(hasPlay && playPosition == position){
                    val urlSource = UrlSource()
                    urlSource.setUri(playVideoUrl)
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()
                    mAliListPlayer?.start()
                    img_note_cover.visibility = View.GONE
                }else{
                    img_note_cover.visibility = View.VISIBLE
                }
            }

            rl_video.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2*4/3
        }else {
            img.visibility = View.VISIBLE
            rl_video.visibility = View.GONE
        }

        // Both the video frame and the image get half of the screen width minus 30dp. Example:
        // width 1080px at density 3 gives 30dp = 90px and (1080 - 90) / 2 = 495px, using integer
        // division.
        rl_video.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2
        img.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2
        img.setHideRadiusSide(3)
        val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
        val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)
        // The shop rating shows only when score.proto is present and above 0. The branches below
        // may still hide it, depending on the switches.
        if (item.shopVO?.score?.proto!=null && item.shopVO?.score?.proto?.toDouble()!! > 0) {
            llOfficeStart.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvOfficeStartLevel).text =
                item.shopVO?.score?.proto.toString()
        } else {
            llOfficeStart.visibility = View.GONE
        }
        // The star badge needs star.origin of at least 3 and a format string of at least two
        // characters, and it shows only the first two. Example: a format of "ABCD" shows "AB".
        if (item.shopVO?.star?.origin!=null && item.shopVO?.star?.origin?.toInt()!! >=3 && !item.shopVO?.star?.format.isNullOrEmpty() && item.shopVO?.star?.format?.length!!>=2) {
            llOfficeShopLevel.visibility = View.VISIBLE
            (llOfficeShopLevel as QMUIRoundButton).text =
                item.shopVO?.star?.format?.subSequence(0, 2)
        } else {
            llOfficeShopLevel.visibility = View.GONE
        }
        // Direct shops (shopType 1) read the zy switches and other shops read starState and
        // dsrState. The star badge wins if its switch is 1 and it passed the check above;
        // otherwise the rating stays only when its dsr switch is 1 and it passed its check. At
        // most one of the two ends up visible.
        if (item.shopVO?.shopType == 1) {
            //直营商
            if (switchConfig?.zyStarState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                //直营的星级
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.VISIBLE
            } else if (switchConfig?.zyDsrState == 1) {
                if (llOfficeStart.visibility == View.VISIBLE) {
                    llOfficeStart.visibility = View.VISIBLE
                    llOfficeShopLevel.visibility = View.GONE
                } else {
                    llOfficeStart.visibility = View.GONE
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.GONE
            }
        } else {
            if (switchConfig?.starState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                //普通商品的星级
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.VISIBLE
            } else if (switchConfig?.dsrState == 1) {
                if (llOfficeStart.visibility == View.VISIBLE) {
                    llOfficeStart.visibility = View.VISIBLE
                    llOfficeShopLevel.visibility = View.GONE
                } else {
                    llOfficeStart.visibility = View.GONE
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.GONE
            }
        }

        if (item.shopVO?.chat == true) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(
            item.shopName.string("暂无"), "#FFFFF2AD"
        )

        // The sales line shows only for an origin count above 0, as the formatted value followed
        // by "销量".
        if (item.saleCount?.origin!=null && item.saleCount?.origin?.toInt()!! > 0) {
            holder.getTextView(R.id.tv_scale).text = item.saleCount?.format+"销量"
            holder.getTextView(R.id.tv_scale).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_scale).visibility = View.GONE
        }

        val qfl = holder.getView<QMUIFloatLayout>(com.alvatia.client.R.id.qfl_tag)
        qfl.removeAllViews()
        if (!item.ext.isNullOrEmpty()) {
            qfl.visibility = View.VISIBLE
            var num = 0
            var beans = 0
            for (i in item.ext.indices) {
                val lable: FServiceVO.ShopLable = item.ext.get(i)
                beans += lable.valueName.length+lable.valueTag.length
                if (ZbjCommonUtils.getScreenWidth(qfl.context) * 2 / 5 - ZbjConvertUtils.dip2px(
                        qfl.context, 15f
                    ) * beans <= ZbjConvertUtils.dip2px(
                        qfl.context, 15f
                    ) * (item.ext.size - num - 1)
                ) {
                    break
                }
                num++
            }
            // Every ext label becomes one tag view showing its valueName, or an empty string when
            // the label is null.
            for (lable in item.ext) {
                val tagView = View.inflate(qfl.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                val tvLable = tagView.findViewById<TextView>(R.id.tv_lable_content)
                tvLable.text = lable?.valueName ?: ""
                qfl.addView(tagView as View)
            }
        } else {
            qfl.visibility = View.GONE
        }
        // With consultingState 1 the consult button shows, reading "预约上门" for items tagged "t_zmn"
        // and "立即咨询" for all others.
        if (switchConfig?.consultingState == 1) {
            if (item.tags?.containsKey("t_zmn")==true) {
                holder.getTextView(R.id.tv_consult).text = "预约上门"
            } else {
                holder.getTextView(R.id.tv_consult).text = "立即咨询"
            }
            holder.getTextView(R.id.tv_consult).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_consult).visibility = View.GONE
        }
        // Repeated fast taps are dropped. A tap logs an ad click when adId is present, records the
        // traceId, and logs both a service_detail and an IM service click. It then requests a
        // chance id and opens the returned IM URL in a web bundle when that URL is not empty;
        // chanceId and success are ignored.
        holder.getTextView(R.id.tv_consult).setOnClickListener {
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (item.adDto?.adId!=null) {
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdServiceClick(
                mContext,
                item.adDto,
                item.pdcode,
                "service_detail",
                item.shopId.toString() + "-" + item.id,
                item.pst
            )

            AdvClickUtils.onAdServiceClick(
                mContext,
                item.adDto,
                item.pdcode,
                "IM",
                item.id.toString(),
                item.pst
            )

            fetChanceId(item) { chanceId, imUrl, success ->
                if (!imUrl.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("url", imUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }
        }
        // Placeholder cards (id 0) ignore taps. Inside the list-route branch shopType is never 1,
        // so ensureType is always "1". Example: id 12, category2Id 3 and shopId 7 open the route
        // with serviceId=12&categoryId=3&shopId=7&ensureType=1. Every other tap logs
        // service_detail and opens the standard detail screen.
        holder.itemView.setOnClickListener {
            if(item.id==0){//空白的
                return@setOnClickListener
            }
           if (item.adDto?.adId != null) {
               AdvClickUtils.onAdvClick(item.adDto,item.pst)
           }
           UnionJsonUtils.addTraceId(item.traceId)
           if (item.shopVO?.shopType !=1 && isServiceList) {
               if( !(item.tags?.containsKey("t_zmn")==true)) {
                   AdvClickUtils.onAdServiceClick(
                       context,
                       item.adDto,
                       item.pdcode,
                       "service_card_list",
                       item.shopId.toString() + "-" + item.id,
                       item.pst
                   )
                   lastClickDataId = item.id
                   Routers.open(
                       mContext,
                       "zbj://telnoren.com/service/list?serviceId=" + item.id + "&categoryId=" + item.category2Id + "&shopId=" + item.shopId + "&ensureType=" + if (item.shopVO?.shopType == 1) "4" else "1"
                   )

                   return@setOnClickListener
               }
           }

           AdvClickUtils.onAdServiceClick(
               context,
               item.adDto,
               item.pdcode,
               "service_detail",
               item.shopId.toString() + "-" + item.id,
               item.pst
           )

           ServiceDetailStandardActivity.open(
               context,
               item.id.toString(),
               false,
               item.shopId.toString(),
               false,
               item.standardVersion,
               item.leaderboard,
               item.adDto,
               item.pst
           )

       }

        val tv_service_abandon_price: TextView = holder.getTextView(R.id.tv_service_abandon_price)
        val tv_service_price_fuhao: TextView = holder.getTextView(R.id.tv_service_price_fuhao)
        val tv_service_price: TextView = holder.getTextView(R.id.tv_service_price)
        val tv_service_price_unit: TextView = holder.getTextView(R.id.tv_service_price_unit)

        // The currency sign starts hidden and is set again by the zero-price check below. The
        // activity branch runs when the first activity carries an activityPrice origin.
        tv_service_price_fuhao.visibility = View.GONE
        if (item.activityList!=null && item.activityList.size > 0 && item.activityList?.get(0)?.activityPrice?.origin!=null) {
            //活动价的状态
            tv_service_abandon_price.visibility = View.GONE
            tv_service_abandon_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // In the activity branch the struck-through original price text is prepared but its
            // view stays hidden, while the activity icon is shown.
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
            if (item == null) {
                tv_service_abandon_price.text = "需服务商报价"
            } else if (!item.price?.origin.isNullOrEmpty()) {
                tv_service_abandon_price.text = item.price?.format.string() + item.price?.unitFormat.string()
            } else {
                tv_service_abandon_price.text = ""
            }
            tv_service_price_fuhao.visibility = View.VISIBLE
            // Strips a trailing ".00" or ".0", for example "199.00" becomes "199" and "10.0"
            // becomes "10", before the currency sign is placed in front.
            tv_service_price.text = item.activityList[0]?.activityPrice?.origin?.replace(Regex("\\.00?$"), "")
            tv_service_price_unit.text = item.activityList?.get(0)?.activityPrice?.unit.string()
        } else {
            //普通服务卡片显示的状态
            tv_service_abandon_price.visibility = View.GONE
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
            if (item==null) {
                tv_service_price.text = "需服务商报价"
            } else if (!item.price?.origin.isNullOrEmpty()) {
                tv_service_price_fuhao.visibility = View.VISIBLE
                // The same trailing-zero strip used for activity prices: "99.00" becomes "99" and
                // "15.5" stays unchanged.
                tv_service_price.text = item.price?.origin?.replace(Regex("\\.00?$"), "").toString()
                tv_service_price_unit.text = item.price?.unitFormat.string()
            } else {
                tv_service_price.text = ""
                tv_service_price_unit.text = ""
            }
        }

        // This check runs on the text already set above. Example: an origin of "0.00" becomes "0",
        // so items tagged "t_zmn" show a fixed "30" with "/起" and other items show "费用面议" with no
        // currency sign. Any other text restores "￥" and the unit.
        if (tv_service_price.text == "0") {
            // item.tags 判断是否包含指定的键
            if (item.tags?.containsKey("t_zmn")==true) {
                tv_service_price.text = "30"
                tv_service_price_fuhao.text = "￥"
                tv_service_price_unit.text = "/起"
                tv_service_price_fuhao.visibility = View.VISIBLE
                tv_service_price_unit.visibility = View.VISIBLE
            } else {
                tv_service_price.text = "费用面议"
                tv_service_price_fuhao.text = ""
                tv_service_price_fuhao.visibility = View.INVISIBLE
                tv_service_price_unit.visibility = View.GONE
            }
        } else {
            tv_service_price_fuhao.visibility = View.VISIBLE
            tv_service_price_fuhao.text = "￥"
            tv_service_price_unit.visibility = View.VISIBLE
        }
        val ll_ad = holder.getView<View>(R.id.tv_ad)
        // The ad badge is shown only when adDto has a non-empty adId.
        ll_ad.visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE

        //卡片标题前的图标
        val list: MutableList<String> = ArrayList()
        holder.getView<View>(R.id.tv_festival).visibility = View.GONE
        if (item.activityList!=null && item.activityList.size > 0) {
            if (item.activityList?.get(0)?.icon !=null) {
                list.add(item.activityList[0]!!.icon)
            }
        }
        if (item.tags?.containsKey("t_zmn")==true) {
            val url = "https://rms.market.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png"
            list.add(url)
        }
        val serviceName: String = item.name ?: "暂无"
        val tv_service_name = holder.getView<MediumBoldTextView>(R.id.tv_service_name)
        if(item.shopVO?.shopType == 1){
            val res = intArrayOf(R.drawable.icon_office_dirct)
            val str = TextViewImageUtil()
            str.setDrawableHightText(mContext, tv_service_name, serviceName, res)
        }else {
            val str = TextViewImageUtil()
            str.setDrawableText(mContext, tv_service_name, serviceName, list,item.standard)
        }
        val tv_bangdan_paiming_name = holder.getTextView(R.id.tv_bangdan_paiming_name)
        val iv_brand_flag_icon = holder.getImageView(R.id.iv_brand_flag_icon)
        val ll_bangdan_container = holder.getView<View>(R.id.ll_bangdan_container)
        val ll_b_flag = holder.getView<View>(R.id.ll_bangdan_flage)
        val tv_bangdan_paiming_ranking = holder.getTextView(R.id.tv_bangdan_paiming_ranking)
        val leaderboard = item.leaderboard
        if (leaderboard!=null && !TextUtils.isEmpty(leaderboard.leaderboardName)) {
            ll_bangdan_container.visibility = View.VISIBLE
            ll_bangdan_container.setOnClickListener(View.OnClickListener { v: View? ->
                ServiceDetailStandardActivity.open(
                    context,
                    item.id.toString(),
                    false,
                    item.shopId.toString(),
                    false,
                    item.standardVersion,
                    item.leaderboard,
                    item.adDto,
                    item.pst
                )
            })

            //榜单名称过长时按中间省略
            val leaderboardName = leaderboard.leaderboardName
            val length = leaderboardName.length
            // Names longer than 13 characters are shortened in the middle. Example: a 16-character
            // name shows its first 8 characters, then "..." and its last 4 in the ranking view;
            // names of 13 characters or fewer show whole, and the ranking view is hidden.
            if (length > 13) {
                val substring = leaderboardName.substring(0, 8)
                tv_bangdan_paiming_name.text = substring
                tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                val substringmend = leaderboardName.substring(
                    length - 4,
                    length
                )
                tv_bangdan_paiming_ranking.text = "..." + substringmend
            } else {
                tv_bangdan_paiming_name.text = leaderboardName
                tv_bangdan_paiming_ranking.visibility = View.GONE
            }
            // rankingType "1" hides the brand icon and sets a 10dp left margin, and "7" keeps the
            // icon and sets 2dp; both use the gradient background. Any other value leaves
            // background, icon and margin as the reused holder last had them.
            if (leaderboard.rankingType != null) {
                if (leaderboard.rankingType == "1") {
                    iv_brand_flag_icon.visibility = View.GONE
                    ll_b_flag.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams: LinearLayout.LayoutParams =
                        tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    tv_bangdan_paiming_name.setLayoutParams(layoutParams)
                } else if (leaderboard.rankingType == "7") {
                    ll_b_flag.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams: LinearLayout.LayoutParams =
                        tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                    tv_bangdan_paiming_name.setLayoutParams(layoutParams)
                }
            }
        } else {
            ll_bangdan_container.visibility = View.GONE
        }
        val easyBy = item.easyBy
        val iv_fangxingou = holder.getImageView(R.id.iv_fangxingou)
        // The easy-buy icon comes from the cached pro config. If nothing is cached, the icon's
        // visibility is left as the reused holder had it.
        if (easyBy) {
            val resData =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (resData != null) {
                iv_fangxingou.visibility = View.VISIBLE
                resData as GetProConfigReponse.Data
                Glide.with(mContext).load(resData.easyByIcon).into(iv_fangxingou)
            }
        } else {
            iv_fangxingou.visibility = View.GONE
        }
   }
    }

    /**
     * 加载更多显示
     */
    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        // Footer states: -1 shows the progress bar with the finished text, 1 shows it with
        // LoadTextUtils' loading text, and 2 hides the loading row and shows the "no more" tail.
        // The tail view is hidden first, so only state 2 shows it.
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
        holder.getTextView(R.id.tv_tail).visibility = View.GONE
        if (mFooter_state == -1) {
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view)
                .text = context.resources.getString(R.string.new_load_finish)
        } else if (mFooter_state == 1) {
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
        } else if (mFooter_state == 2) {//没有更多啦
            holder.getView<View>(R.id.layout_load).visibility = View.GONE
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
            holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
            holder.getTextView(R.id.tv_tail).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_tail).setText("- 没有更多了 -")
        }
        holder.getView<BottomLoadMoreView>(com.alvatia.client.R.id.bottomLoadMoreView).visibility = View.VISIBLE
        if (isFromHomePage != null && isFromHomePage == 1) {
            val bottomLoadMoreView = holder.getView<BottomLoadMoreView>(com.alvatia.client.R.id.bottomLoadMoreView)
            val layoutParams = bottomLoadMoreView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = ZbjConvertUtils.dip2px(bottomLoadMoreView.context, 160f)
        }

        val bottomLoad = holder.getView<BottomLoadMoreView>(com.alvatia.client.R.id.bottomLoadMoreView)
        bottomLoad.initData()
    }

    /**
     * 穿山甲广告
     */
    private fun showCsj(holder: RecyclerViewHolder,position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        //广告图片
        val csjItemData = item?.cardDataList?.get(0)
        if (csjItemData != null){
            val fl_adver = holder.getView<FrameLayout>(R.id.fl_adver)
            val radius = ZbjConvertUtils.dip2px(context, 8f).toFloat()
            fl_adver.setOutlineProvider(RoundedCornerOutlineProvider(radius))
            fl_adver.setClipToOutline(true)
            if(ZbjCommonUtils.isAdverOpen(mContext)) {
                loadCsjAd(csjItemData,fl_adver)
            }else{
                fl_adver.visibility = View.GONE
            }
        }
    }

    /**
     * banner
     */
    private fun showBanner(holder: RecyclerViewHolder,position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        holder.getView<View>(com.alvatia.client.R.id.find_banner_config_view).visibility = View.VISIBLE
        // Banner height keeps the first card's width-to-height ratio, with 300 by 75 when those
        // are missing. Example: width 1080px and 20dp = 60px give (1080 - 60) / 2 = 510, then 510
        // * 75 / 300 = 127px with integer division.
        val findBannerConfigView = holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(com.alvatia.client.R.id.find_banner_config_view)
        val widht = item?.cardDataList?.get(0)?.width ?: 300
        val height = item?.cardDataList?.get(0)?.height ?: 75
        findBannerConfigView.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context,20f))/2 * height/widht
        // These sizes sit in AdHolderView's companion, so every banner instance shares them and
        // the last banner bound sets their values.
        AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context,20f))/2
        AdHolderView.bannerHeight =  (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context,20f))/2 * height/widht
        findBannerConfigView
            .setPages({ AdHolderView() }, item?.cardDataList)
            .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // A single page neither loops nor shows dots. More pages loop and turn every 5000 ms.
        if ( item?.cardDataList?.size==1) {
            findBannerConfigView.setPointViewVisible(false)
            findBannerConfigView.setCanLoop(false)
            findBannerConfigView.stopTurning()
        } else {
            findBannerConfigView.setPointViewVisible(true)
            findBannerConfigView.setCanLoop(true)
            findBannerConfigView.startTurning(5000)
        }
    }

    /**
     * Returns a listener whose click, creative-click and show callbacks all do nothing.
     */
    fun getAdInteractionListener(): TTNativeAd.AdInteractionListener {
        return object : TTNativeAd.AdInteractionListener {
            //广告的点击回调
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            }

            //广告创意区域的点击回调
            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            }

            //广告的展示回调
            override fun onAdShow(ad: TTNativeAd?) {
            }
        }
    }

    /**
     * 找案例
     */
    private fun showCase(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        // Tapping the card opens the fixed case web page in a bundle and logs a home_case click
        // with that URL. The case pages below use CaseHolderView.
        holder.getTextView(R.id.tv_case_name).text = item?.cardMainKeyword.string()
        holder.getView<View>(com.alvatia.client.R.id.ll_container).clickWithTrigger {
            // 找案例“查看全部”点击埋点
            val bundle = Bundle()
            val targetUrl = "https://m.portal.example/case?keyword=&categoryId=&categoryName=&from=home"
            bundle.putString("url", targetUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)

            //bi埋点
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("home_case",targetUrl)
            )
        }
        val banner = holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(com.alvatia.client.R.id.find_banner_config_view)
        banner
            .setPages({ CaseHolderView() }, item?.cardDataList)
            .setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // Multiple pages get dots and looping but never turn on their own.
        if (item?.cardDataList?.size==1) {
            banner.setPointViewVisible(false)
            banner.setCanLoop(false)
            banner.stopTurning()
        } else {
            banner.setPointViewVisible(true)
            banner.setCanLoop(true)
            //案例改为手动轮播
            banner.stopTurning()

        }
    }

    /**
     * 猜你喜欢
     */
    private fun showGuess(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        //猜你喜欢卡片分页
        val guessList = item?.guessList
        if(guessList.isNullOrEmpty()){
            return
        }
        val pages: MutableList<View> = ArrayList()

        // At most 12 items, split into pages of 4. Example: 10 items give pageSize 3 and pages
        // [0,4), [4,8) and [8,10).
        val dataList = if (guessList.size > 12) {
            guessList.subList(0, 12)
        } else {
            guessList
        }

        val dataSize = dataList.size

        var index = 0
        var pageSize: Int = dataSize / 4
        if (dataSize % 4 > 0) {
            pageSize += 1
        }

        while (index < pageSize) {
            val start = index * 4
            if (start > dataSize) {
                return
            }
            index++
            var end = index * 4
            if (end > dataSize) {
                end = dataSize
            }
            val view = RecommendItemGuessView(mContext)
            view.updateData(dataList.subList(start, end), viewPool)
            pages.add(view)
        }

        val vp = holder.getView<ViewPager>(com.taobao.weex.R.id.viewpager)
        val ppv = holder.getView<ViewPaperPointView>(R.id.pager_point)
        vp.adapter = LiveViewPagerAdapter(pages)

        vp.offscreenPageLimit = 2
        // Holders are rebound many times, so the old page listener is removed before a new one is
        // added; otherwise one swipe would drive every earlier listener as well.
        vp.clearOnPageChangeListeners()
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                ppv.selectPoint(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The dot indicator is sized to the page count and reset to page 0, matching currentItem.
        ppv.bindView(pages.size)
        ppv.setPageIndicator(R.drawable.point_select2, R.drawable.point_unselect2)
        ppv.selectPoint(0)
        vp.currentItem = 0
    }

    /**
     * 搜索热销，打包卡片，多个复用
     */
    private fun showHotSale(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        holder.getTextView(R.id.tv_case_name).text = item?.cardMainKeyword.string()
        // Tapping the card only logs a home_hot click with the main keyword; nothing is opened.
        // The card is also left unfilled when cardDataList is empty.
        holder.getView<View>(com.alvatia.client.R.id.ll_container).clickWithTrigger {
            //bi埋点
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("home_hot", item?.cardMainKeyword))
        }

        if(item?.cardDataList.isNullOrEmpty()){
            return
        }
        val pages: MutableList<View> = ArrayList()

        val dataSize = item?.cardDataList?.size ?: 0

        var index = 0
        // Pages of 3 with no cap on the item count. Example: 7 items give pageSize 3 and pages
        // [0,3), [3,6) and [6,7).
        var pageSize: Int = dataSize / 3
        if (dataSize % 3 > 0) {
            pageSize += 1
        }

        while (index < pageSize) {
            val start = index * 3
            if (start > dataSize) {
                return
            }
            index++
            var end = index * 3
            if (end > dataSize) {
                end = dataSize
            }
            val view = RecommendItemServiceView(mContext)
            view.updateData(true,item?.cardDataList!!.subList(start, end), viewPool)
            pages.add(view)
        }

        val vp = holder.getView<ViewPager>(com.taobao.weex.R.id.viewpager)
        val ppv = holder.getView<ViewPaperPointView>(R.id.pager_point)
        vp.adapter = LiveViewPagerAdapter(pages)

        vp.offscreenPageLimit = 2
        vp.clearOnPageChangeListeners()
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                ppv.selectPoint(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        ppv.bindView(pages.size)
        ppv.setPageIndicator(R.drawable.point_select2, R.drawable.point_unselect2)
        ppv.selectPoint(0)
        vp.currentItem = 0
    }

    /**
     * 资讯
     */
    private fun showInformation(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){

        //点击资讯时埋点
        holder.getView<View>(com.alvatia.client.R.id.ll_container).clickWithTrigger {
            val url = "https://m.portal.example/bd?tId=1"
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("information",url)
            )

            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        val informationList = item?.cardDataList
        if(informationList.isNullOrEmpty()){
            return
        }

        val infoSize = informationList.size
        // One, two, or three or more rows are shown; items past the third are ignored. The
        // dividers vv_1 and vv_2 appear only between visible rows, and each title opens its own
        // h5Url in a web bundle.
        if (infoSize == 1) {
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.GONE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.GONE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }
        }else if((item?.cardDataList?.size ?: 0) == 2){
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }

            val tv2 = holder.getTextView(R.id.tv_title2)
            tv2.text = item?.cardDataList?.get(1)?.title
            tv2.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(1)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv2.context, "web", bundle)
            }
        }else{
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.VISIBLE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }

            val tv2 = holder.getTextView(R.id.tv_title2)
            tv2.text = item?.cardDataList?.get(1)?.title
            tv2.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(1)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv2.context, "web", bundle)
            }

            val tv3 = holder.getTextView(R.id.tv_title3)
            tv3.text = item?.cardDataList?.get(2)?.title
            tv3.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(2)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv3.context, "web", bundle)
            }

        }
    }

    /**
     * 找需求
     */
    private fun showNeed(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        val needView = holder.getView<RecommendItemNeedView>(R.id.need_view)
        // A null card list becomes an empty list, so the need view is always updated.
        needView.updateData(item?.cardDataList ?: ArrayList(),viewPool)
    }

    /**
     * 发布需求
     */
    private fun showPublish(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        // Only the first card is used. The button opens appUrl, or h5Url when appUrl is empty, and
        // logs a publish click with the same URL.
        if(item?.cardDataList.isNullOrEmpty()){
            return
        }
        val publishData = item?.cardDataList!![0]
        holder.getTextView(com.alvatia.client.R.id.tv_mainTitle).text = publishData.title.string()
        holder.getTextView(R.id.tv_descText).text = publishData.pubDescText.string()
        holder.getTextView(com.alvatia.client.R.id.tv_subtitle).text = publishData.pubSubTitle.string()
        val buttonText = holder.getTextView(R.id.buttonText)
        buttonText.text = publishData.pubBtnText.string()
        buttonText.clickWithTrigger {
            // 发布需求按钮点击
            val url = if (publishData.appUrl.isNullOrEmpty()) publishData.h5Url else publishData.appUrl
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish", url))
            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(holder.itemView.context, "web", bundle)
        }
        val upRollView = holder.getView<UpRollView>(R.id.up_rollview)
        if (!publishData.pubRollText.isNullOrEmpty()) {
            val views = ArrayList<View>()
            publishData.pubRollText?.forEach {
                val tv = TextView(mContext)
                tv.text = it
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                tv.setTextColor(mContext.getColor(R.color._666666))
                tv.setSingleLine()
                tv.setLines(1)
                tv.maxLines = 1
                views.add(tv)
            }
            upRollView.setViews(views)
        }
        GlideUtils.showImage(holder.getImageView(R.id.iv_middle_search), publishData.img)
    }

    /**
     * 问一问
     */
    private fun showQa(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
       //问一问时，点击埋点
        holder.getView<View>(com.alvatia.client.R.id.ll_container).clickWithTrigger {
            val url = "https://m.portal.example/bd?tId=2"
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("qa",url)
            )

            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        val qaList = item?.cardDataList
        if(qaList.isNullOrEmpty()){
            return
        }

        val qaSize = qaList.size

        if (qaSize == 1) {
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.GONE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.GONE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }
        }else if((item?.cardDataList?.size ?: 0) == 2){
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }

            val tv2 = holder.getTextView(R.id.tv_title2)
            tv2.text = item?.cardDataList?.get(1)?.title
            tv2.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(1)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv2.context, "web", bundle)
            }
        }else{
            holder.getView<View>(com.alvatia.client.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.alvatia.client.R.id.ll_3).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.VISIBLE
            val tv1 = holder.getTextView(R.id.tv_title1)
            tv1.text = item?.cardDataList?.get(0)?.title
            tv1.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(0)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv1.context, "web", bundle)
            }

            val tv2 = holder.getTextView(R.id.tv_title2)
            tv2.text = item?.cardDataList?.get(1)?.title
            tv2.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(1)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv2.context, "web", bundle)
            }

            val tv3 = holder.getTextView(R.id.tv_title3)
            tv3.text = item?.cardDataList?.get(2)?.title
            tv3.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("url", item?.cardDataList?.get(2)?.h5Url)
                ZbjContainer.getInstance().goBundle(tv3.context, "web", bundle)
            }
        }

    }

    /**
     * Opens the fixed guarantee page in a web bundle.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Both parameters default to null, so calling this with no arguments clears the source and the
     * preferential type list.
     */
    fun setChanceParameter(source: String? = null, preferentialTypeList: MutableList<Int>? = null) {
        this.source = source
        currentPreferentialTypeList = preferentialTypeList
    }

    /**
     * An empty category3Id is sent as null, otherwise as an Int. Direct shops (shopType 1) send 4
     * and the transcoded scean values, and other shops send -1 and scean as given, so scean needs
     * at least two entries. Example: officeDesStr "XX consult" with name "Logo" sends "Logo
     * consult". The default callback ignores every result.
     */
    fun fetChanceId(item: SearchServicesNewResponse.InnerDataBean, callback: (String?, String?, Boolean) -> Unit = { _, _, _ -> }) {
        val manager = ChanceIDManager()
        manager.fetChanceId(
            mContext,
            source,
            if (item.category3Id.isNullOrEmpty()) null else item.category3Id.toInt(),
            item.category3Name,
            item.shopId.toString(),
            currentPreferentialTypeList,
            item.id.toString(),
            2,
            1,
            4,
            if (item.shopVO?.shopType == 1) 4 else -1,
            officeDesStr?.replace("XX", item.name) ?: "APP直营商城首页-${item.name}服务-在线咨询",
            if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            item.name,
            FetIMUrlManager().getImUrl(
                2,
                item.shopId.toString(), item.id.toString(),
                serviceName = item.name
            ),
            currentLiveCode,
            sign = sign,
            callBack = { chanceId, imUrl, success -> callback(chanceId, imUrl, success) }
        )
    }

    /**
     * Requests one feed ad sized to half the screen. The image width is half of the screen width
     * minus 40dp in pixels, and the express width is half of the screen width in dp minus 20. A
     * null item id falls back to the constant code id.
     */
    private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, fl_adver: FrameLayout) {
        val imageWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        var codeId = adItem.id
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId ?: "YOUR_CSJ_CODE_ID")
            .setAdCount(1)
            .setExpressViewAcceptedSize((UIUtils.getScreenWidthDp(mContext) / 2 - 20).toFloat(), 0f)
            .setImageAcceptedSize(imageWidth, 0)
            .build()
        ttAdNative!!.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // A load error hides the ad frame.
            override fun onError(code: Int, message: String?) {
                fl_adver.visibility = View.GONE
            }

            // Only the first ad's view is used. Without one the frame is hidden; otherwise the
            // frame's previous content is replaced and the frame shown.
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                val adView = ads?.firstOrNull()?.adView
                if (adView == null) {
                    fl_adver.visibility = View.GONE
                    return
                }
                fl_adver.removeAllViews()
                fl_adver.addView(adView)
                fl_adver.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Page holder for banner cards. createView inflates the page and keeps its 8dp rounded image,
     * and UpdateUI loads the card image and wires its click.
     */
    class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {

        private var imageView: QMUIRadiusImageView2? = null

        companion object {
            var bannerWidth: Int = 0
            var bannerHeight: Int = 0
        }

        override fun createView(context: Context): View {
            val it = LayoutInflater
                .from(context)
                .inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = it.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context,8f))

            return it
        }

        override fun UpdateUI(
            context: Context,
            position: Int,
            data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
        ) {
            if (data != null) {
                GlideUtils.showImage(imageView, data.img)
                // appUrl is preferred and h5Url used when appUrl is empty. A tap logs circleBanner
                // with that URL and opens it in a web bundle.
                val url = if (data.appUrl.isNullOrEmpty()) data.h5Url else data.appUrl
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("circleBanner",url)
                    )

                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }

    }

    /**
     * Page holder for case cards with 4dp corners. A tap logs case_detail, records an ad service
     * click from the card's extAttr pdcode and pst, then opens appUrl, or h5Url when appUrl is
     * empty.
     */
    class CaseHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        private var imageView: QMUIRadiusImageView2? = null
        override fun createView(context: Context): View {
            val itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_recommend_card_case_item, null, false)
            imageView = itemView.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context,4f))
            return itemView
        }

        override fun UpdateUI(
            context: Context,
            position: Int,
            data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
        ) {
            if (data != null) {
                GlideUtils.showImage(imageView, data.img)
                val url = if (data.appUrl.isNullOrEmpty()) data.h5Url else data.appUrl
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("case_detail",url)
                    )
                    AdvClickUtils.onAdServiceClick(
                        context,
                        null,
                        data.extAttr?.pdcode,
                        "case_detail",
                        url,
                        data.extAttr?.pst
                    )

                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    /**
     * The outline reaches radius pixels below the view's bottom edge, so with clipping on only the
     * top two corners look rounded. Example: a 400px-high view with radius 24 gets an outline
     * 424px high.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // 创建一个圆角矩形轮廓
            outline.setRoundRect(
                0,
                0,
                width,
                height + radius.toInt(),
                radius
            )
        }
    }
}
