/*
 * A list-item view that inflates item_dynamic_only_content and fills it from one DynamicModel. It
 * shows a header with avatar, live state, identity badges and a follow button, a text body in
 * MaxLimitLineView, and either an image area or a rolling transaction list. bindData is the entry
 * point: it stores the model, line limit and type, then calls dealNews when the model's itemType
 * is 1 and dealDynamic otherwise; both call parseHead. Click listeners read the current fields
 * when tapped and lead to live viewing, detail pages, the shop or the user's home page, logging
 * each through ZbjClickManager. Follow changes go through DynamicAttentionProxy and are written
 * back into the model.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.platform.widget.NoScrollGridView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.DynamicInfoActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.industry.adapter.DynamicImageAdapter
import com.alvatia.bundle_basic.industry.adapter.DynamicNewsAdapter
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.AutoVerticalRollRecyclerView

/**
 * 动态内容条目：头部信息、正文和图片
 */
class DynamicOnlyContentItemView : LinearLayout {

    /**
     * The model from the most recent bindData call. Listeners read it when tapped, not when they
     * are set, so they always act on whichever model is bound at that moment.
     */
    private var item: DynamicModel? = null

    /**
     * Chooses the click-log element for image taps: "picture" for TYPE_INDEX_LIST_ITEM and
     * TYPE_DETAIL_B_HEADER, "picture_b" for TYPE_DETAIL_B_ITEM. Any other value logs nothing but
     * still opens the detail.
     */
    var itemType = TYPE_INDEX_LIST_ITEM
    /**
     * Read by parseLinkTitle during binding, so it must be set before bindData. Only
     * TYPE_MAXLINE_TO_DETAIL (0) adds the "查看全文" link that opens the detail.
     */
    var maxLineType = TYPE_MAXLINE_EXPAND
    /**
     * Overwritten by every bindData call. TYPE_SHOP sends detail taps to the service detail page
     * and drops the expand link. TYPE_FAVORITE swaps the shop button for the cancel-favorite
     * button and changes some log element names.
     */
    var type = TYPE_NORMOL

    /**
     * Gets the measured height of image_layout from the runnable posted in bindData.
     */
    private var measureFinishListener: MeasureFinishListener? = null
    /**
     * Run with a null view when the cancel-favorite button is tapped.
     */
    private var moreListener: View.OnClickListener? = null
    /**
     * Created in initView and used only for follow updates.
     */
    private var mProxy: DynamicAttentionProxy? = null

    /**
     * Both constructors inflate the layout through initView, so the child views exist before the
     * first bindData.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private var attentionListHideButton: Boolean = false

    /**
     * Returns this so the call can be chained after construction.
     */
    fun markAttention(hide: Boolean):DynamicOnlyContentItemView{
        this.attentionListHideButton=hide
        return this
    }

    /**
     * Inflates with this view as the attached root, so the findViewById calls throughout resolve
     * the layout's children directly.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_dynamic_only_content, this)
        mProxy = DynamicAttentionProxy()
    }

    /**
     * Line limit passed to MaxLimitLineView for the body text. It stays -1 until the first bind.
     */
    private var mMaxLine = -1

    /**
     * Same as the four-argument form with type reset to TYPE_NORMOL (0).
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, maxLine: Int) {
        bindData(dynamicModel, dealOper, maxLine,  TYPE_NORMOL)
    }

    /**
     * Every branch sets visibilities and listeners again, so a reused view shows nothing left over
     * from the model bound before. dealOper is not read in this method.
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, maxLine: Int,  type: Int) {
        this.type = type
        mMaxLine = maxLine
        item = dynamicModel
        // A model itemType of 1 means a news entry with a transaction list. Any other value is
        // drawn as a normal post with images.
        if (item != null && 1 == item!!.itemType) {
            dealNews()
        } else {
            dealDynamic()
        }

        // Taps on the description area do nothing when status is 3 or 4. Otherwise a live post
        // opens the live room. Any other post logs "content_detail" for favorites or "detail" for
        // other types, then opens the detail page.
        findViewById<View>(com.alvatia.client.R.id.desc_layout).setOnClickListener {
            if (!(item!!.status != null && item!!.status!!.toInt() == 3 || item!!.status != null && item!!.status!!.toInt() == 4)) {
                if (item?.liveStatus == 1) {
                    LiveUtils.viewLive(context, item?.anchorId, false)
                } else {
                    if (type == TYPE_FAVORITE) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("content_detail", item!!.postId))
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                    }

                    goDetail(item!!.postId, item!!.userPostNum, false)
                }
            }
        }

        // post() runs after the pending layout pass, so measuredHeight reflects the newly bound
        // content. The listener is read when the runnable runs, so one set just after bindData
        // still receives the height.
        val imageLayout: FrameLayout = findViewById(R.id.image_layout)
        imageLayout.post {
            if (measureFinishListener != null) {
                measureFinishListener!!.onMeasureFinish(findViewById<FrameLayout>(R.id.image_layout).measuredHeight)
            }
        }
        // The listener gets null instead of the tapped view, so it must not use its argument.
        findViewById<ImageView>(R.id.bt_cancel_favorite).setOnClickListener {
            if (moreListener != null) {
                moreListener!!.onClick(null)
            }
        }

        // Favorites show only the cancel button and other types show only the shop entry, so one
        // of the two is always hidden.
        if (type == TYPE_FAVORITE) {
            findViewById<LinearLayout>(R.id.go_shop_lay).visibility = View.GONE
            findViewById<ImageView>(R.id.bt_cancel_favorite).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.go_shop_lay).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bt_cancel_favorite).visibility = View.GONE
        }

    }

    /**
     * News entries hide the image area and show the rolling list of transactions beneath the
     * header and the title list.
     */
    private fun dealNews() {
        findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE

        parseHead()
        parseNewsLinkTitle()

        // 交易记录
        if (item!!.transactionList != null) {
            // Old children are removed first, so binding again replaces the rolling list instead
            // of adding a second one.
            findViewById<LinearLayout>(R.id.auto_roll_layout).removeAllViews()
            val rollView = AutoVerticalRollRecyclerView(context)
            rollView.layoutManager = LinearLayoutManager(context)
            rollView.adapter = DynamicNewsAdapter(item!!.transactionList)
            findViewById<LinearLayout>(R.id.auto_roll_layout).addView(rollView)
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.GONE
        }
    }

    /**
     * The image area starts visible here, but parseImage may hide it again when there are no
     * usable images.
     */
    private fun dealDynamic() {
        findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.GONE
        findViewById<FrameLayout>(R.id.image_layout).visibility = View.VISIBLE

        // A live post opens the live room instead of the detail page. No log is written in that
        // case.
        findViewById<FrameLayout>(R.id.image_layout).setOnClickListener {
            if (item?.isLivingData() == true) {
                LiveUtils.viewLive(context, item?.anchorId, false)
            } else {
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

        parseHead()
        parseLinkTitle()
        parseImage()
    }

    private fun parseImage() {
        // Without an image list the image area is hidden, so a reused view drops the last post's
        // images.
        if (item?.imgList == null) {
            findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE
        } else {
            val imgList = item!!.imgList
            // The grid width is the screen width minus 30dp, split into thirds. For example, a
            // 1080px screen at density 3 gives 1080 - 90 = 990 and cells of 330px.
            val gridViewWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)
            val imgWidth = gridViewWidth / 3
            var columns = 3
            // Two or four images use two columns but keep the one-third cell size, so the grid
            // narrows to 660px in the example and forms a 2x1 or 2x2 block. Other counts fill the
            // width (-1 is MATCH_PARENT) with three columns.
            if (imgList.size == 2 || imgList.size == 4) {
                columns = 2
                val newWidth = imgWidth * 2
                findViewById<NoScrollGridView>(R.id.img_grid_layout).layoutParams.width = newWidth
            } else {
                findViewById<NoScrollGridView>(R.id.img_grid_layout).layoutParams.width = -1
            }
            findViewById<NoScrollGridView>(R.id.img_grid_layout).numColumns = columns
            // The adapter is set even when a single image or no image will be shown. Only the
            // visibility settings below decide which view appears.
            findViewById<NoScrollGridView>(R.id.img_grid_layout).adapter = DynamicImageAdapter(context,
                    item!!.postId,
                    imgList,
                    imgWidth)
            // With zero images the whole area is hidden. With exactly one, the long single-image
            // view is shown and the grid is hidden. With two or more, the grid is shown.
            if (imgList.size == 0) {
                findViewById<FrameLayout>(R.id.image_layout).visibility = View.GONE
            } else if (imgList.size == 1) {
                findViewById<FrameLayout>(R.id.image_layout).visibility = View.VISIBLE
                findViewById<DynamicLongImageView>(R.id.img_single_lay).visibility = View.VISIBLE
                findViewById<NoScrollGridView>(R.id.img_grid_layout).visibility = View.GONE
                // The single image is loaded only for a non-empty http(s) URL. Otherwise the
                // single view is hidden.
                if (imgList.get(0) != null
                        && (!TextUtils.isEmpty(imgList.get(0).imgUrl) && QrRule.isHttpUrl(imgList.get(0).imgUrl))) {
                    findViewById<DynamicLongImageView>(R.id.img_single_lay).loadImage(imgList.get(0) as DynamicImgVO)
                    findViewById<DynamicLongImageView>(R.id.img_single_lay).showLiveIcon(this.item)
                    findViewById<DynamicLongImageView>(R.id.img_single_lay).setOnClickListener {
                        // The single image uses postLive and a non-empty anchorId to decide on
                        // live viewing, unlike the image area, which checks isLivingData().
                        if (item?.postLive == 1 && !TextUtils.isEmpty(item?.anchorId)) {
                            LiveUtils.viewLive(context, item?.anchorId, false)
                        } else {
                            if (itemType == TYPE_INDEX_LIST_ITEM) {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                            } else if (itemType == TYPE_DETAIL_B_HEADER) {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                            } else if (itemType == TYPE_DETAIL_B_ITEM) {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_b", item!!.postId))
                            }
                            // Only this one image is opened in the viewer, not the whole list.
                            previewImages(imgList[0] as DynamicImgVO)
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
    }


    /**
     * Builds one-element lists for the image viewer and opens it at index 0. The size entry is
     * "width,high" with both values truncated to Int, so 720.0 and 1280.7 become "720,1280".
     */
    private fun previewImages(imageModel: DynamicImgVO) {
        val tempList = ArrayList<String>()
        val sizeList = ArrayList<String>()
        tempList.add(imageModel.imgUrl)
        sizeList.add(imageModel.width.toInt().toString() + "," + imageModel.high.toInt())
        val bundle = Bundle()
        bundle.putString(DynamicViewImageActivity.POSTID, item!!.postId)
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, tempList)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, sizeList)
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
    }

    /**
     * 头部信息处理
     */
    private fun parseHead() {
        // Normal avatars are 40dp. Live avatars are 38dp and drawn inside the animated gif ring
        // img_head_circle.
        val headWidth = ZbjConvertUtils.dip2px(context, 40f)
        val liveHeadWidth = ZbjConvertUtils.dip2px(context, 38f)
        if (item?.liveStatus == 1) {
            // A failed gif load is swallowed so the rest of the header still binds.
            try {
                Glide.with(this).asGif().load(R.drawable.icon_live_head).into(findViewById<ImageView>(R.id.img_head_circle))
            } catch (e: Exception) {

            }

            findViewById<ImageView>(R.id.img_head_circle).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.img_shop_face).layoutParams.width = liveHeadWidth
            findViewById<CircleImageView>(R.id.img_shop_face).layoutParams.height = liveHeadWidth
            ZbjImageCache.getInstance().downloadImageBySize(findViewById<CircleImageView>(R.id.img_shop_face), item!!.avatar, liveHeadWidth, liveHeadWidth, R.drawable.default_face)
            findViewById<ImageView>(R.id.img_head_living).setImageResource(R.drawable.live_music_anim)
            (findViewById<ImageView>(R.id.img_head_living).drawable as Animatable).start()
            findViewById<FrameLayout>(R.id.live_head_lay).visibility = View.VISIBLE
        } else {
            // Resource 0 and the null drawable below clear the ring and the music animation left
            // by a previous live model on a reused view.
            findViewById<ImageView>(R.id.img_head_circle).setImageResource(0)
            findViewById<ImageView>(R.id.img_head_circle).visibility = View.GONE
            findViewById<CircleImageView>(R.id.img_shop_face).layoutParams.width = headWidth
            findViewById<CircleImageView>(R.id.img_shop_face).layoutParams.height = headWidth
            ZbjImageCache.getInstance().downloadImageBySize(findViewById<CircleImageView>(R.id.img_shop_face), item!!.avatar, headWidth, headWidth, R.drawable.default_face)
            findViewById<ImageView>(R.id.img_head_living).setImageDrawable(null)
            findViewById<FrameLayout>(R.id.live_head_lay).visibility = View.GONE
        }
        // Fills tv_shop_desc with the recommend reason or the expert tags. The publish-time text
        // is set separately on the next line.
        showPubTimeWithRules()
        findViewById<TextView>(R.id.tv_shop_pub_time).text = item!!.pubTimeShow

        // 几种特殊的样式
        findViewById<ImageView>(R.id.img_shop_type_sale).visibility = View.GONE
        // Both badges are hidden first, so the identity loop below turns on only those the current
        // model has.
        findViewById<ImageView>(R.id.img_shop_type_offical).visibility = View.GONE

        // The 达人 badge is shown only for models with philosopherTag 1 that are not live.
        findViewById<ImageView>(R.id.img_daren).visibility = if (item?.philosopherTag == 1 && item?.liveStatus != 1) View.VISIBLE else View.GONE

        showAttentionStatus(item?.followStatus)
        // A guest first sees the login dialog and a toast. The follow toggle runs only after a
        // successful login.
        findViewById<LinearLayout>(R.id.attention_lay).setOnClickListener {

            if (UserCache.getInstance().user == null) {
                //未登录
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        updateAttentionStatus()
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能关注哦～")
            } else updateAttentionStatus()
        }

        findViewById<LinearLayout>(R.id.go_shop_lay).setOnClickListener {
            // This click logs "content_Shop" with an empty id, whatever the identity.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("content_Shop"/*内容页 进入店铺*/, ""))
            goShop()
        }

        //1：官方  2卖家
        var maxLen = 12
        var isSeller = 0
        if (item!!.identityType != null && item!!.identityType.size > 0) {
            for (i in item!!.identityType) {
                when (i) {
                    1 -> {
                        findViewById<ImageView>(R.id.img_shop_type_offical).visibility = View.VISIBLE
                        maxLen -= 3
                        isSeller += 1
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.img_shop_type_sale).visibility = View.VISIBLE
                        maxLen -= 3
                        isSeller += 10
                    }
                    else -> isSeller += 100
                }
            }
        }
        // The nickname is cut to maxLen only when followStatus is 2. Otherwise, including null,
        // the full name is shown.
        if (item!!.followStatus == null || item!!.followStatus != 2) {
            findViewById<TextView>(R.id.tv_shop_name).text = item!!.nickName
        } else {
            findViewById<TextView>(R.id.tv_shop_name).text = ShowUtils.getMaxShowText(item!!.nickName, maxLen)
        }
        // isSeller is captured by value when this bind runs, so the tap uses the identities of the
        // model bound at that time.
        findViewById<LinearLayout>(R.id.head_info_lay).setOnClickListener {
            if (item?.liveStatus == 1) {
                LiveUtils.viewLive(context, item?.anchorId, false)
            } else {
                if (isSeller == 10) {
                    goShop()
                } else {
                    goHomePage()
                }
            }
        }
    }

    /**
     * The log element is "to_homepage" for favorites and "shop_detail" otherwise. Either way the
     * "user_home_page" route opens with the userId key.
     */
    private fun goHomePage() {
        if (type == DynamicOnlyContentItemView.TYPE_FAVORITE) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_homepage", item!!.userId))
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item!!.userId))
        }
        val bundle = Bundle()
        bundle.putString("userId", item!!.userId)
        ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
    }

    /**
     * A seller identity reports an ad click with the spread type and opens "shop_detail" on the
     * dynamic tab under the "user_id" key. Anyone else goes to the home page under the "userId"
     * key.
     */
    private fun goShop() {
        if (item?.identityType != null && item!!.identityType.contains(2)) {// 卖家
            AdvClickUtils.postPdCodeRefreshClick("shop_detail", item?.userId, item?.spreadType)
            val bundle = Bundle()
            bundle.putString("user_id", item?.userId)
            bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_homepage", item?.userId))
            val bundle = Bundle()
            bundle.putString("userId", item?.userId)
            ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
        }
    }


    /**
     *    优先显示推荐原因，其次显示最多三个特长标签
     */
    fun showPubTimeWithRules() {
        if (!TextUtils.isEmpty(item?.recommendReason)) {/*推荐原因*/
            findViewById<TextView>(R.id.tv_shop_desc).text = item?.recommendReason
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
        } else if (!(item?.expertTagNames).isNullOrEmpty()) {//特长标签
            var content = "擅长："
            for (i in 0 until item!!.expertTagNames!!.size) {
                val name = item!!.expertTagNames!![i]
                content = content + name
                // The loop breaks after the last tag or the third one, whichever comes first, so
                // no slash trails. For example, [A,B,C,D] gives "擅长：A/B/C" and [A] gives "擅长：A".
                if (i == item!!.expertTagNames!!.size - 1 || i == 2) {
                    break
                }
                content += "/"
            }
            findViewById<TextView>(R.id.tv_shop_desc).text = content
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.GONE
        }
    }

    /**
     * The news title list goes into the limited-line view. A tap on the text opens the live room
     * for live data, or logs "detail" and opens the detail page. The link listener handles phone,
     * mail and web links inside the text.
     */
    private fun parseNewsLinkTitle() {
        findViewById<MaxLimitLineView>(R.id.view_max_line).setTitleList(item!!.titleList)
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnClickListener {
            if (item?.isLivingData() == true) {
                LiveUtils.viewLive(context, item?.anchorId, false)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                goDetail(item!!.postId, item!!.userPostNum, false)
            }
        }
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                val uri = Uri.parse("tel:$phoneNumber")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
            }

            override fun onMailLinkClick(mailAddress: String) {
                val email = arrayOf(mailAddress)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, email)
                // The chooser lets the user pick a mail app. The address is passed as the
                // EXTRA_EMAIL array.
                context.startActivity(Intent.createChooser(intent, ""))
            }

            override fun onWebUrlLinkClick(url: String) {
                val bundle = Bundle()
                bundle.putString("url", url)
                // Web links open inside the app through the "web" route instead of an external
                // browser.
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        })
    }

    /**
     * Status 3 shows a fixed deleted notice on one line. Status 4 shows the content but sets no
     * listeners. Any other status shows the content, the optional expand link and the same text
     * and link listeners as the news title.
     */
    private fun parseLinkTitle() {
        if (item!!.status != null && item!!.status == 3) {
            findViewById<MaxLimitLineView>(R.id.view_max_line).setText("该动态已被作者删除", 1)
        } else if (item!!.status != null && item!!.status == 4) {
            findViewById<MaxLimitLineView>(R.id.view_max_line).setText(item!!.categoryName, item!!.content, mMaxLine)
        } else {
            findViewById<MaxLimitLineView>(R.id.view_max_line).setText(item!!.categoryName, item!!.content, mMaxLine)

            // The expand link opens the detail page, so it is added only when maxLineType asks for
            // it and the item is not shown as a shop item.
            if (maxLineType == TYPE_MAXLINE_TO_DETAIL && type != TYPE_SHOP) {
                findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandText("查看全文")
                findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandClickListener(object : MaxLimitLineView.ExpandClickListener {
                    override fun onExpandClick() {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                        goDetail(item!!.postId, item!!.userPostNum, false)
                    }
                })
            }

            findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnClickListener {
                if (item?.isLivingData() == true) {
                    LiveUtils.viewLive(context, item?.anchorId, false)
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                    goDetail(item!!.postId, item!!.userPostNum, false)
                }
            }


            findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
                override fun onTelLinkClick(phoneNumber: String) {
                    val uri = Uri.parse("tel:$phoneNumber")
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    context.startActivity(intent)
                }

                override fun onMailLinkClick(mailAddress: String) {
                    val email = arrayOf(mailAddress)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, email)
                    context.startActivity(Intent.createChooser(intent, ""))
                }

                override fun onWebUrlLinkClick(url: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
        }
    }

    /**
     * Shop items open the detail page that has services. All other types open the multi-post
     * detail page. userPostNum is not used for either choice.
     */
    private fun goDetail(postId: String, userPostNum: Int?, isComment: Boolean) {
        if (type == TYPE_SHOP) {
            goDetailHasService(postId, isComment)
        } else {
            goMultiListDetail(postId, isComment)
        }
    }

    private fun goDetailHasService(postId: String, isComment: Boolean) {
        // Returns early when the view already sits inside the service detail activity, so taps
        // there do not open another copy of the same page.
        if (context is Activity && context is DynamicDetaiServiceActivity) {
            return
        }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", isComment)
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_service", bundle)
    }

    private fun goMultiListDetail(postId: String, isComment: Boolean) {
        // The same guard for the two content detail activities. This page is started by an
        // explicit Intent rather than through a container route.
        if (context is Activity && (context is DynamicInfoActivity || context is MultiDynamciV2Activity)) {// 内容页不着入
            return
        }
        val intent = Intent(context, MultiDynamciV2Activity::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("reply", isComment)
        context.startActivity(intent)
    }

    /**
     * itemType values (0 to 2), type values (0 to 3) and maxLineType values (0 or 1) are separate
     * code sets with overlapping numbers, so compare each field only against its own group.
     */
    companion object {

        val TYPE_INDEX_LIST_ITEM = 0
        val TYPE_DETAIL_B_ITEM = 1
        val TYPE_DETAIL_B_HEADER = 2
        val TYPE_NORMOL = 0
        val TYPE_SHOP = 1
        val TYPE_FAVORITE = 2
        val TYPE_SEARCH = 3

        /**
         * 设置内容最大Maxline
         */
        val TYPE_MAXLINE_EXPAND = 1
        val TYPE_MAXLINE_TO_DETAIL = 0
    }

    /**
     * The proxy changes the follow state toward the author. On success the new relationship and
     * favourite id go into the model, the button is refreshed and an update event is sent so other
     * views can sync. On failure the server message is shown as a toast.
     */
    internal fun updateAttentionStatus() {
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                item?.followStatus = item?.followStatus
                item?.followStatus = data?.relationship
                item?.followId = data?.favouriteId
                showAttentionStatus(data?.relationship)
                mProxy?.sendUpdateStatusEvent(item)
            }

            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(context, msg)
            }
        })
    }

    /**
     * The follow button shows only when status is 0 and the logged-in user is not the author. Any
     * other status, including null, hides it.
     */
    private fun showAttentionStatus(status: Int?) {
        if (status == 0) {
            if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null && UserCache.getInstance().userId!!.equals(item?.userId)) {
                findViewById<LinearLayout>(R.id.attention_lay).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.attention_lay).visibility = View.VISIBLE
            }
        } else {
            findViewById<LinearLayout>(R.id.attention_lay).visibility = View.GONE
        }
    }


    /**
     * Called once per bindData with image_layout's measured height, after the layout pass.
     */
    interface MeasureFinishListener {

        fun onMeasureFinish(height: Int)
    }

    /**
     * Register before the posted runnable runs, or that bind's height is missed.
     */
    fun setMeasureFinishListener(listener: MeasureFinishListener) {
        measureFinishListener = listener
    }

    /**
     * The listener is called with a null view, so it cannot tell which view was tapped from its
     * argument.
     */
    fun setOnMoreListener(moreListener: View.OnClickListener) {
        this.moreListener = moreListener
    }


}
