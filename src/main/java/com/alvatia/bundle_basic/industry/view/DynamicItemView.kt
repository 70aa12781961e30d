/*
 * Renders one post card from a DynamicModel. bindData takes one of two paths. A model whose
 * itemType is 1 gets the news layout: a title list and a rolling transaction list. Any other model
 * gets the regular layout: line-limited text, a single long image or an image grid, and topic
 * tags. bindData then fills the header and either the shop-style or the normal comment and like
 * bar. Clicks on text, images, tags and the comment button log a click element chosen by itemType,
 * then go through goDetail. In shop mode goDetail opens the service detail screen, otherwise the
 * multi-post screen. Liking updates the model in place and repaints the bar, and needEventZan
 * turns the next change of the like label into one bus event. maxLineType must be set before
 * bindData, because parseLinkTitle reads it during the bind; itemType is read only when a click
 * happens.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.platform.widget.NoScrollGridView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.DynamicInfoActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.adapter.DynamicImageAdapter
import com.alvatia.bundle_basic.industry.adapter.DynamicNewsAdapter
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.AutoVerticalRollRecyclerView
import com.alvatia.widget.ZBJFlowLayout

import java.math.BigDecimal
import java.util.ArrayList

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * One post card built from an inflated layout; every findViewById below searches that layout, and
 * all state lives in the bound DynamicModel plus the fields below.
 */
class DynamicItemView : LinearLayout {
    /**
     * Selects which click element names are logged; it is read inside the click listeners at click
     * time, so changing it after bindData still affects later clicks.
     */
    var itemType = TYPE_INDEX_LIST_ITEM
    /**
     * Either TYPE_NORMOL or TYPE_SHOP, overwritten by every bindData call. Shop mode swaps the
     * header and operation bar for the shop variants, shows at most one topic tag, and routes
     * detail opens to the service screen.
     */
    var type = TYPE_NORMOL
    var item: DynamicModel? = null
    private var mProxy: DynamicAttentionProxy? = null
    private var measureFinishListener: MeasureFinishListener? = null
    /**
     * Set true when a like request starts, and cleared on failure or once the event is posted.
     * This limits ZanEvent to label changes caused by the user's own like rather than by
     * rebinding.
     */
    private var needEventZan: Boolean = false
    /**
     * With TYPE_MAXLINE_TO_DETAIL, and outside shop mode, the truncated text gets a full-text
     * expander that opens the detail screen; the default keeps the plain expand behaviour.
     */
    var maxLineType = TYPE_MAXLINE_EXPAND
    /**
     * Line limit handed to MaxLimitLineView.setText on the regular path; it stays -1 until
     * bindData stores the caller's value.
     */
    private var mMaxLine = -1


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly to the card. The
        // proxy is created here once, and updateAttentionStatus recreates it if it is ever null.
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_item, this)
        mProxy = DynamicAttentionProxy()
    }

    /**
     * Forwards the model to the embedded guide view; it is independent of bindData and does not
     * touch item.
     */
    fun setGuideContent(dynamicModel: DynamicModel) {
        findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view)
                .setGuideContent(dynamicModel)
    }

    /**
     * JvmOverloads gives Java callers an overload without type, which defaults to TYPE_NORMOL. The
     * bind runs in this order: store the state, fill the content, attach the shared click
     * handlers, choose the operation bar, and finally report the image area height after layout.
     */
    @JvmOverloads
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, maxLine: Int, type: Int = TYPE_NORMOL) {
        this.type = type
        mMaxLine = maxLine
        item = dynamicModel
        // The model's own itemType, not this view's, picks the path. News items get no image-area
        // handler here because dealNews hides that area.
        if (null != item && 1 == item!!.itemType) {
            dealNews()
        } else {
            dealDynamic()

            findViewById<FrameLayout>(R.id.image_layout)
                    .setOnClickListener {
                        // 直播资讯条目跳转
                        if (null != item && item!!.isLivingData && type == TYPE_SHOP) {
                            LiveUtils.viewLive(context, item?.anchorId, false)
                            return@setOnClickListener
                        }

                        // Index list items and detail headers log "picture", detail items log
                        // "picture_b", and any other itemType logs nothing but still navigates.
                        if (itemType == TYPE_INDEX_LIST_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        } else if (itemType == TYPE_DETAIL_B_HEADER) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        } else if (itemType == TYPE_DETAIL_B_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_b", item!!.postId))
                        }
                        goDetail(item!!.postId, item!!.userPostNum, false)
                    }
        }

        // Set on both paths, so tapping the description behaves the same for news and regular
        // posts.
        findViewById<View>(R.id.desc_layout)
                .setOnClickListener {
                    // 直播资讯条目跳转
                    if (null != item && item!!.isLivingData && type == TYPE_SHOP) {
                        LiveUtils.viewLive(context, item?.anchorId, false)
                        return@setOnClickListener
                    }

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                    goDetail(item!!.postId, item!!.userPostNum, false)
                }

        // Taps on the empty parts of the tag strip open the detail screen; a tap on a tag itself
        // uses the tag's own listener from parseTopic.
        findViewById<ZBJFlowLayout>(R.id.tag_flow_layout)
                .setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                    goDetail(item!!.postId, item!!.userPostNum, false)
                }
        // Shop mode wins over dealOper. If neither applies, oper_layout keeps whatever visibility
        // the layout or an earlier bind gave it.
        if (type == TYPE_SHOP) {
            findViewById<LinearLayout>(R.id.head_info_lay).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.oper_layout).visibility = View.GONE
            findViewById<TextView>(R.id.tv_shop_pub_time).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.oper_layout_shop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_shop_pub).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_shop_pub_time).text = item!!.getPubTimeShow()
            // The read count shown is fakeViewCount with a suffix appended; the other counts are
            // formatted by the operation bar code below.
            findViewById<TextView>(R.id.tv_view_count_shop).text = item!!.fakeViewCount.toString() + "阅读"
            findViewById<View>(R.id.shop_line).visibility = View.VISIBLE
            parseShopOper()
        } else if (dealOper) {
            parseOper()
            findViewById<ConstraintLayout>(R.id.oper_layout).visibility = View.VISIBLE
        }
        // The posted runnable runs after layout, so measuredHeight reflects the content just
        // bound. The listener is checked at run time, so one set after bindData but before that
        // pass still receives the height.
        findViewById<FrameLayout>(R.id.image_layout).post {
            if (measureFinishListener != null) {
                measureFinishListener!!.onMeasureFinish(findViewById<FrameLayout>(R.id.image_layout).measuredHeight)
            }
        }
    }

    /**
     * Fills the shop description line by priority: first recommendReason, then at most three
     * expertise tags, otherwise the line is hidden.
     */
    fun showPubTimeWithRules() {
        if (!TextUtils.isEmpty(item?.recommendReason)) {
            findViewById<TextView>(R.id.tv_shop_desc).text = item?.recommendReason
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
            return
        }

        // A null item also counts as null-or-empty here, so it falls through to hiding the line.
        if (!item?.expertTagNames.isNullOrEmpty()) {
            var outString = "擅长："
            val size = item!!.expertTagNames!!.size
            // Joins with "/" and stops after the last tag or at index 2. For example, [A, B, C, D]
            // gives the prefix plus "A/B/C", and [A] gives the prefix plus "A".
            for (i in 0 until size) {
                outString += item!!.expertTagNames!![i]
                if (i == item!!.expertTagNames!!.size - 1 || i == 2) {
                    break
                }
                outString += "/"
            }
            findViewById<TextView>(R.id.tv_shop_desc).text = outString
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
            return
        }

        findViewById<TextView>(R.id.tv_shop_desc).visibility = View.GONE
    }

    /**
     * News path: the image area is always hidden, and the text comes from the title list rather
     * than the content.
     */
    private fun dealNews() {
        (findViewById<LinearLayout>(R.id.auto_roll_layout)).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE
        parseHead()
        parseNewsLinkTitle()
        if (item!!.transactionList != null) {
            // Clearing first is needed because a recycled card would otherwise stack a second roll
            // list. A fresh AutoVerticalRollRecyclerView is built on every bind, with its adapter
            // over transactionList.
            findViewById<LinearLayout>(R.id.auto_roll_layout).removeAllViews()
            val autoLayout = AutoVerticalRollRecyclerView(context)
            autoLayout.layoutManager = LinearLayoutManager(context)
            autoLayout.adapter = DynamicNewsAdapter(item!!.transactionList)
            findViewById<LinearLayout>(R.id.auto_roll_layout).addView(autoLayout)
            (findViewById<LinearLayout>(R.id.auto_roll_layout)).visibility = View.VISIBLE
        } else {
            (findViewById<LinearLayout>(R.id.auto_roll_layout)).visibility = View.GONE
        }
        parseTopic()
    }

    /**
     * Regular path: the roll container is hidden and the image area is shown, though parseImage
     * may hide it again when there is no image list.
     */
    private fun dealDynamic() {
        (findViewById<LinearLayout>(R.id.auto_roll_layout)).visibility = View.GONE
        findViewById<FrameLayout>(R.id.image_layout).visibility = View.VISIBLE
        parseHead()
        parseLinkTitle()
        parseImage()
        parseTopic()
    }

    private fun parseImage() {
        // Without an image list the image area is hidden, so a reused view drops the last post's
        // images.
        if (null == item || null == item!!.imgList) {
            findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE
            return
        }
        val imageList = item!!.imgList

        val imgWidth: Int

        // Usable width is the screen width minus 30dp of margins, and every cell is a third of it
        // whatever the column count. On a 1080px screen at density 3, 30dp is 90px, so allWidth is
        // 990 and each cell is 330. With 2 or 4 images the grid narrows to 660 with two columns,
        // which lays 4 images out as 2x2.
        val allWidth = BaseApplication.WIDTH.toInt() - ZbjConvertUtils.dip2px(context, 30f)
        val gridViewWidth: Int
        var numColumns = 3
        if (imageList.size == 2 || imageList.size == 4) {
            imgWidth = allWidth / 3
            gridViewWidth = imgWidth * 2
            findViewById<NoScrollGridView>(R.id.img_grid_layout).layoutParams.width = gridViewWidth
            numColumns = 2
        } else {
            imgWidth = allWidth / 3
            findViewById<NoScrollGridView>(R.id.img_grid_layout).layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }
        findViewById<NoScrollGridView>(R.id.img_grid_layout).numColumns = numColumns
        // The adapter is set even for 0 or 1 images, but the grid is hidden in those cases below.
        findViewById<NoScrollGridView>(R.id.img_grid_layout).adapter = DynamicImageAdapter(context, item!!.postId, imageList, imgWidth)

        // Zero images hides the whole area. One image uses the long single-image view. Two or more
        // use the grid.
        if (imageList.size == 0) {
            findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE
        } else if (imageList.size == 1) {
            findViewById<FrameLayout>(R.id.image_layout).visibility = View.VISIBLE
            findViewById<DynamicLongImageView>(R.id.img_single_lay).visibility = View.VISIBLE
            findViewById<NoScrollGridView>(R.id.img_grid_layout).visibility = View.GONE
            // The single image is loaded and made clickable only for a non-empty http URL.
            // Otherwise the single-image view is hidden.
            if (imageList[0] != null
                    && !TextUtils.isEmpty(imageList[0].imgUrl)
                    && QrRule.isHttpUrl(imageList[0].imgUrl)) {
                findViewById<DynamicLongImageView>(R.id.img_single_lay).loadImage(imageList[0])
                findViewById<DynamicLongImageView>(R.id.img_single_lay).showLiveIcon(item)
                findViewById<DynamicLongImageView>(R.id.img_single_lay).setOnClickListener {
                    // A live post (postLive 1 with an anchorId) opens the live room. Otherwise the
                    // click is logged by itemType and the image preview opens.
                    if (item?.postLive != null && item?.postLive == 1 && !TextUtils.isEmpty(item?.anchorId)) {
                        LiveUtils.viewLive(context, item?.anchorId, false)
                    } else {
                        if (itemType == TYPE_INDEX_LIST_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        } else if (itemType == TYPE_DETAIL_B_HEADER) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        } else if (itemType == TYPE_DETAIL_B_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_b", item!!.postId))
                        }

                        previewImages(imageList[0])
                    }
                }
            } else {
                findViewById<DynamicLongImageView>(R.id.img_single_lay).visibility = View.GONE
            }
        } else {
            findViewById<FrameLayout>(R.id.image_layout).visibility = View.VISIBLE
            findViewById<DynamicLongImageView>(R.id.img_single_lay).visibility = View.GONE
            findViewById<NoScrollGridView>(R.id.img_grid_layout).visibility = View.VISIBLE
        }

    }

    /**
     * Opens the image viewer on a one-entry list at position 0, through the container route
     * "dynamic_image_view" with the post id.
     */
    private fun previewImages(imageModel: DynamicImgVO) {
        val imagePathList = ArrayList<String>()
        val imageSizeList = ArrayList<String>()
        imagePathList.add(imageModel.imgUrl)
        // The size entry is "width,high"; for example, an image 800 wide and 600 high gives
        // "800,600".
        imageSizeList.add(imageModel.width.toString() + "," + imageModel.high.toString())

        val bundleIn = Bundle()
        bundleIn.putString(DynamicViewImageActivity.POSTID, item!!.postId)
        bundleIn.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
        bundleIn.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePathList)
        bundleIn.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, imageSizeList)
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundleIn)
    }

    private fun parseHead() {
        // The pinned icon shows only for topStatus 2 and only in shop mode.
        findViewById<ImageView>(R.id.tv_dynamic_top).visibility = if (item!!.topStatus == 2 && type == TYPE_SHOP) View.VISIBLE else View.GONE
        val dp40 = ZbjConvertUtils.dip2px(context, 40f)
        // The avatar is requested at 40dp square, with the default face drawable as placeholder.
        ZbjImageCache.getInstance().downloadImageBySize(findViewById<CircleImageView>(R.id.img_shop_face), item!!.avatar, dp40, dp40, R.drawable.default_face)
        showPubTimeWithRules()
        // Both identity badges are reset here before the identityType loop, so a recycled card
        // does not keep the previous poster's badges.
        findViewById<ImageView>(R.id.img_shop_type_sale).visibility = View.GONE
        findViewById<ImageView>(R.id.img_shop_type_offical).visibility = View.GONE
        // The expert badge follows philosopherTag 1, but showAttentionStatus on the next line
        // hides it again whenever the follow button is shown.
        findViewById<ImageView>(R.id.img_daren).visibility = if (item?.philosopherTag != null && item?.philosopherTag == 1) View.VISIBLE else View.GONE
        showAttentionStatus(item!!.followStatus)
        findViewById<LinearLayout>(R.id.attention_lay).setOnClickListener {
            updateAttentionStatus()
        }
        findViewById<LinearLayout>(R.id.go_shop_lay).setOnClickListener {
            // An identityType list containing 2 opens the shop detail on its dynamic tab and
            // reports an ad click. Any other list opens the user home page. The two routes use
            // different bundle keys, "user_id" and "userId".
            if (item != null && item!!.identityType != null && item!!.identityType.contains(2)) {
                AdvClickUtils.postPdCodeRefreshClick("shop_detail", item?.userId, item?.spreadType)
                val bundle = Bundle()
                bundle.putString("user_id", item!!.userId)
                bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
                ZbjContainer.getInstance().goBundle(this@DynamicItemView.context, "shop_detail", bundle)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_homepage", item?.userId))
                val bundle = Bundle()
                bundle.putString("userId", item?.userId)
                ZbjContainer.getInstance().goBundle(this@DynamicItemView.context, "user_home_page", bundle)
            }
        }
        // 身份累加：认证 1，店铺 10，其他 100
        var isSeller = 0
        // Each branch overwrites showLength, so the last identity type in the list decides it: 12,
        // 13 or 14.
        var showLength = 12
        if (item!!.identityType != null && item!!.identityType.size > 0) {
            for (tp in item!!.identityType) {
                when (tp) {
                    1 -> {
                        findViewById<ImageView>(R.id.img_shop_type_offical).visibility = View.VISIBLE
                        isSeller += 1
                        showLength = 12
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.img_shop_type_sale).visibility = View.VISIBLE
                        isSeller += 10
                        showLength = 13
                    }
                    else -> {
                        isSeller += 100
                        showLength = 14
                    }
                }
            }
        }
        // The nickname is cut to showLength through getMaxShowText only when followStatus is 2;
        // otherwise it is shown in full.
        if (item!!.followStatus != null && item!!.followStatus == 2) {
            findViewById<TextView>(R.id.tv_shop_name).text = ShowUtils.getMaxShowText(item!!.nickName, showLength)
        } else {
            findViewById<TextView>(R.id.tv_shop_name).text = item!!.nickName
        }
        findViewById<LinearLayout>(R.id.head_info_lay).setOnClickListener {
            if (itemType == TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item!!.userId))
            } else if (itemType == TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item!!.userId))
            } else if (itemType == TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item!!.userId))
            }


            // Only a sum of exactly 10 opens the shop. For example, [2] gives 10 and opens the
            // shop, [1, 2] gives 11 and opens the home page, and an empty list gives 0. This rule
            // is stricter than the contains(2) check on go_shop_lay.
            if (isSeller == 10) {
                val bundle = Bundle()
                bundle.putString("user_id", item!!.userId)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("userId", item!!.userId)
                ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
            }
        }
    }

    /**
     * Internal so other classes in the module can trigger the follow toggle. The proxy updates the
     * user favourite. On success, relationship and favouriteId are written back into item, the
     * button is redrawn from the new relationship, and the proxy broadcasts the change. On failure
     * the message is toasted.
     */
    internal fun updateAttentionStatus() {
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER,
                object : DynamicAttentionProxy.AttentionUpdateCallBack {
                    override fun onUpdateSucess(data: FavoriteResultVO?) {
                        if (null != item) item!!.followStatus = data?.relationship
                        if (null != item) item!!.followId = data?.favouriteId
                        showAttentionStatus(data?.relationship)
                        mProxy?.sendUpdateStatusEvent(item)
                    }

                    override fun onUpdateFail(msg: String?) {
                        ZbjToast.show(context, msg)
                    }
                })
    }

    private fun showAttentionStatus(status: Int?) {
        // The follow button shows only for status 0 and only when the poster is not the logged-in
        // user. Showing it hides the expert badge; a null or nonzero status hides the button.
        if (status != null && status == 0) {
            if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null
                    && UserCache.getInstance().userId.equals(item?.userId)) {
                (findViewById<LinearLayout>(R.id.attention_lay)).visibility = View.GONE
            } else {
                (findViewById<LinearLayout>(R.id.attention_lay)).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_daren).visibility = View.GONE
            }
        } else {
            (findViewById<LinearLayout>(R.id.attention_lay)).visibility = View.GONE
        }
    }

    private fun parseNewsLinkTitle() {
        // News titles go through setTitleList, while the regular path uses setText with the line
        // limit.
        findViewById<MaxLimitLineView>(R.id.view_max_line).setTitleList(item!!.titleList)
        val qmuiLinkTextView = findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView()
        // Tapping plain text follows the same live-or-detail rule as the description layout; taps
        // on links are handled separately below.
        qmuiLinkTextView.setOnClickListener {
            // 直播资讯条目跳转
            if (null != item && item!!.isLivingData && this.type == TYPE_SHOP) {
                LiveUtils.viewLive(context, item?.anchorId, false)
                return@setOnClickListener
            }

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }
        qmuiLinkTextView.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                // ACTION_DIAL only fills the dialer with the number, so no call permission is
                // involved.
                val uri = Uri.parse("tel:$phoneNumber")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
            }

            override fun onMailLinkClick(mailAddress: String) {
                val tos = arrayOf(mailAddress)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, tos)
                // ACTION_SEND with EXTRA_EMAIL set to the tapped address, shown in a chooser with
                // an empty title.
                context.startActivity(Intent.createChooser(intent, ""))
            }

            override fun onWebUrlLinkClick(url: String) {
                val bundle = Bundle()
                bundle.putString("url", url)
                // Web links open inside the app through the container route "web", with the url as
                // the only extra.
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        })
    }

    private fun parseLinkTitle() {
        // Category name and content are shown under the line limit stored by bindData.
        findViewById<MaxLimitLineView>(R.id.view_max_line).setText(
                item!!.categoryName,
                item!!.content,
                mMaxLine)
        // The expander is configured only for TYPE_MAXLINE_TO_DETAIL outside shop mode, and its
        // click is logged as "detail" like the other text taps.
        if (maxLineType == TYPE_MAXLINE_TO_DETAIL && type != TYPE_SHOP) {
            findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandText("查看全文")
            findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandClickListener(object : MaxLimitLineView.ExpandClickListener {
                override fun onExpandClick() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                    goDetail(item!!.postId, item!!.userPostNum, false)
                }
            })
        }
        val qmuiLinkTextView = findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView()
        qmuiLinkTextView.setOnClickListener {
            // 直播资讯条目跳转
            if (null != item && item!!.isLivingData && this.type == TYPE_SHOP) {
                LiveUtils.viewLive(context, item?.anchorId, false)
                return@setOnClickListener
            }

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }
        qmuiLinkTextView.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                val uri = Uri.parse("tel:$phoneNumber")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
            }

            override fun onMailLinkClick(mailAddress: String) {
                val tos = arrayOf(mailAddress)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, tos)
                context.startActivity(Intent.createChooser(intent, ""))
            }

            override fun onWebUrlLinkClick(url: String) {
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        })
    }

    private fun parseTopic() {
        // Tags are cleared on every bind, so a recycled card never shows the previous post's
        // topics.
        findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).removeAllViews()
        if (item!!.themeList != null && item!!.themeList.size > 0) {
            (findViewById<ZBJFlowLayout>(R.id.tag_flow_layout)).visibility = View.VISIBLE
            for (vo in item!!.themeList) {
                // Null themes and themes with empty names are skipped.
                if (vo != null && !TextUtils.isEmpty(vo.themeName)) {
                    // Inflated without a parent, so the flow layout supplies the layout params
                    // when addView is called.
                    val tagView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tag, null) as TextView
                    tagView.text = vo.themeName
                    tagView.tag = vo
                    tagView.setOnClickListener {
                        // The TopicVO is read back from the view tag. The themeId string is
                        // converted with parseLong before TopicActivity starts.
                        val vo = tagView.tag as TopicVO
                        if (itemType == TYPE_INDEX_LIST_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme", vo.themeName))
                        } else if (itemType == TYPE_DETAIL_B_HEADER) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme", vo.themeName))
                        } else if (itemType == TYPE_DETAIL_B_ITEM) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme_b", vo.themeName))
                        }

                        val intent = Intent(context, TopicActivity::class.java)
                        intent.putExtra("themeId", ZbjStringUtils.parseLong(vo.themeId))
                        context.startActivity(intent)
                    }
                    findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).addView(tagView)
                    // Shop mode returns after the first tag actually added, so at most one tag is
                    // shown there; skipped empty themes do not count toward that one.
                    if (type == TYPE_SHOP) {
                        return
                    }
                }
            }
        } else {
            (findViewById<ZBJFlowLayout>(R.id.tag_flow_layout)).visibility = View.GONE
        }
    }

    private fun parseShopOper() {
        // setCompoundDrawables draws with the drawable's own bounds, so the helper supplies a
        // fixed 16 by 16 icon.
        findViewById<TextView>(R.id.tv_comment_count_shop).setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_comment, 16, 16), null, null, null)
        // Comment taps log "comment" or "comment_b" by itemType and open the detail screen with
        // reply set to true.
        findViewById<TextView>(R.id.tv_comment_count_shop).setOnClickListener {
            if (itemType == TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType == TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType == TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment_b", item!!.postId))
            }

            goDetail(item!!.postId, item!!.userPostNum, true)
        }
        // An empty or "0" reply count shows a placeholder label; any other value goes through
        // formatNum9999.
        if (!TextUtils.isEmpty(item!!.replyCount)
                && "0" != item!!.replyCount) {
            findViewById<TextView>(R.id.tv_comment_count_shop).text =
                    ZbjCommonUtils.formatNum9999(item!!.replyCount)
        } else {
            findViewById<TextView>(R.id.tv_comment_count_shop).text = "评论"
        }
        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).setOnClickListener {
            thumsUp(findViewById(R.id.tv_thumbs_up_count_shop), item)
        }
        refreshThumbsUpShop()
    }

    /**
     * Builds the shop like label the same way as the comment label. Comparing it with the current
     * text lets a like's label change trigger eventRefreshZan, which posts only while needEventZan
     * is set.
     */
    private fun refreshThumbsUpShop() {
        val str: String
        if (!TextUtils.isEmpty(item!!.likeCount)
                && "0" != item!!.likeCount) {
            str = ZbjCommonUtils.formatNum9999(item!!.likeCount)
        } else {
            str = "点赞"
        }
        if (str != findViewById<TextView>(R.id.tv_thumbs_up_count_shop).text.toString()) {
            // 发生变更发送点赞event
            eventRefreshZan()
        }
        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).text = str
        val image: Drawable
        if (item!!.likeStatus != null && item!!.likeStatus) {
            image = context.resources.getDrawable(R.mipmap.icon_zan_sel_2)
        } else {
            image = context.resources.getDrawable(R.mipmap.icon_zan_2)
        }
        // Bounds are set explicitly because setCompoundDrawables uses the drawable's existing
        // bounds; the icon is 16dp square.
        image.setBounds(0, 0, ZbjConvertUtils.dip2px(context, 16f), ZbjConvertUtils.dip2px(context, 16f))
        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).setCompoundDrawables(image, null, null, null)
    }

    /**
     * 每次点赞刷新前做判断，如果有变化通过event总线传出
     */
    private fun eventRefreshZan() {
        // Rebinds also change the label, but with the flag clear they post nothing.
        if (!needEventZan) {
            return
        }
        // The event carries the post id and the updated count and status already written into item
        // by thumsUp.
        val ev = ZanEvent()
        ev.itemId = item?.postId
        ev.likeCount = item?.likeCount
        ev.likeStatus = item?.likeStatus

        HermesEventBus.getDefault().post(ev)
        // Clearing the flag means one like produces at most one event.
        needEventZan = false
    }

    /**
     * Normal-mode bar; same rules as parseShopOper but on the non-shop comment and like views.
     */
    private fun parseOper() {
        findViewById<TextView>(R.id.tv_comment_count).setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_comment, 16, 16), null, null, null)
        findViewById<TextView>(R.id.tv_comment_count).setOnClickListener {
            if (itemType == TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType == TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType == TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment_b", item!!.postId))
            }

            goDetail(item!!.postId, item!!.userPostNum, true)
        }
        if (!TextUtils.isEmpty(item!!.replyCount)
                && "0" != item!!.replyCount) {
            findViewById<TextView>(R.id.tv_comment_count).text =
                    ZbjCommonUtils.formatNum9999(item!!.replyCount)
        } else {
            findViewById<TextView>(R.id.tv_comment_count).text = "评论"
        }
        findViewById<TextView>(R.id.tv_thumbs_up_count).setOnClickListener {
            thumsUp(findViewById(R.id.tv_thumbs_up_count), item)
        }
        refreshThumbsUp()
    }

    /**
     * Normal-mode counterpart of refreshThumbsUpShop, with the same label, event and icon rules.
     */
    private fun refreshThumbsUp() {
        val str: String
        if (!TextUtils.isEmpty(item!!.likeCount)
                && "0" != item!!.likeCount) {
            str = ZbjCommonUtils.formatNum9999(item!!.likeCount)
        } else {
            str = "点赞"
        }
        if (str != findViewById<TextView>(R.id.tv_thumbs_up_count).text.toString()) {
            // 发生变更发送点赞event
            eventRefreshZan()
        }
        findViewById<TextView>(R.id.tv_thumbs_up_count).text = str
        val img: Drawable
        if (item!!.likeStatus != null && item!!.likeStatus) {
            img = context.resources.getDrawable(R.mipmap.icon_zan_sel_2)
        } else {
            img = context.resources.getDrawable(R.mipmap.icon_zan_2)
        }
        img.setBounds(0, 0, ZbjConvertUtils.dip2px(context, 16f), ZbjConvertUtils.dip2px(context, 16f))
        findViewById<TextView>(R.id.tv_thumbs_up_count).setCompoundDrawables(img, null, null, null)
    }

    /**
     * 点赞
     */
    internal fun thumsUp(tvLikeCount: TextView, item: DynamicModel?) {
        // Liking cannot be undone; an item already liked only gets a toast and sends no request.
        if (item!!.likeStatus != null && item.likeStatus == true) {
            ZbjToast.show(context, "你已经点过赞了")
            return
        }
        // The flag is raised before the request so the refresh in onSuccess posts the bus event.
        needEventZan = true
        val request = ThumsUpRequest()
        request.postId = item.postId
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ThumsUpResponse>() {

                    override fun onSuccess(response: ThumsUpResponse?) {
                        // A response is a success only when data is true; a false or missing data
                        // value is treated as a failed like.
                        if (response?.data != null && response.data) {
                            item.likeStatus = true
                            if (!TextUtils.isEmpty(item.likeCount)
                                    && "0" != item.likeCount) {
                                // The count is kept as a string and incremented through
                                // BigDecimal, so "41" becomes "42", and toPlainString keeps it
                                // free of exponent notation. An empty or "0" count becomes "1".
                                item.likeCount = (BigDecimal(item.likeCount).add(BigDecimal(1))).toPlainString()
                            } else {
                                item.likeCount = "1"
                            }
                            // The bar redrawn matches the current mode; the label change it causes
                            // posts the ZanEvent.
                            if (type == TYPE_SHOP) {
                                refreshThumbsUpShop()
                            } else {
                                refreshThumbsUp()
                            }
                            ZbjToast.show(context, "点赞成功")
                        } else {
                            needEventZan = false
                            ZbjToast.show(context, "点赞失败")
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        needEventZan = false
                        // Shows the exception's message when it is non-empty, otherwise the
                        // generic failure text.
                        ShowUtils.showCenterToast(context, if (e != null && !TextUtils.isEmpty(e.errorMsg)) e.errorMsg else "点赞失败")
                    }
                }).request()
    }

    /**
     * 跳转详情
     */
    private fun goDetailHasService(postId: String, isComment: Boolean) {
        // Does nothing when the host is already the service detail screen, so tapping inside that
        // screen never stacks another copy of it.
        if (context is Activity) {
            if (context is DynamicDetaiServiceActivity) return
        }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", isComment)
        // Opened through the container route with the post id and the reply flag, which asks for
        // the comment position.
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_service", bundle)
    }

    /**
     * 跳转动态详情
     */
    private fun goMultiListDetail(postId: String, isComment: Boolean) {
        // Does nothing when the host is any of the three post detail screens. Otherwise it starts
        // MultiDynamciV2Activity directly with an explicit Intent.
        if (context is Activity
                && ((context as Activity) is DynamicDetaiServiceActivity
                        || (context as Activity) is DynamicInfoActivity
                        || (context as Activity) is MultiDynamciV2Activity)) {
            return
        }
        val intent = Intent(context, MultiDynamciV2Activity::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("reply", isComment)
        context.startActivity(intent)
    }

    /**
     * 跳转详情
     */
    private fun goDetail(postId: String, userPostNum: Int?, isComment: Boolean) {
        // Only type decides the target screen; every tap handler in this view comes through here.
        if (type == TYPE_SHOP) {
            goDetailHasService(postId, isComment)
        } else {
            goMultiListDetail(postId, isComment)
        }
    }

    /**
     * Exposes the header row to callers as a plain ViewGroup.
     */
    fun getHeadInfoLay(): ViewGroup {
        return findViewById<LinearLayout>(R.id.head_info_lay)
    }

    /**
     * Holds a single listener; a later call replaces an earlier one.
     */
    fun setMeasureFinishListener(listener: MeasureFinishListener) {
        measureFinishListener = listener
    }

    /**
     * Receives the image area's measured height in pixels, once for each bindData call.
     */
    interface MeasureFinishListener {
        fun onMeasureFinish(height: Int)
    }

    companion object {
        /**
         * Two separate constant sets: TYPE_NORMOL and TYPE_SHOP are compared with type, while the
         * index and detail constants are compared with itemType. TYPE_SHOP and TYPE_DETAIL_B_ITEM
         * both equal 1 but are never compared with the same field.
         */
        val TYPE_NORMOL = 0
        val TYPE_SHOP = 1
        val TYPE_DETAIL_B_ITEM = 1
        val TYPE_DETAIL_B_HEADER = 2


        val TYPE_INDEX_LIST_ITEM = 0  // 首页列表item

        /**
         * 对于最大行数处理的类型，是直接显示篇幅还是在其后展出查看全文的按钮
         */
        val TYPE_MAXLINE_TO_DETAIL = 0
        /**
         * Default for maxLineType, so a card shows its text with the plain expand behaviour unless
         * a caller asks for the full-text link.
         */
        val TYPE_MAXLINE_EXPAND = 1
    }
}
