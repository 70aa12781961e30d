/*
 * Renders one post entry, either a news item or a normal post, by inflating a single layout into
 * this LinearLayout, filling it from a DynamicModel and wiring its clicks to navigation, follow
 * and like requests. bindData stores the model, then takes the news path (an auto-rolling
 * transaction list and a title list) or the normal path (text plus images); both paths share the
 * header and topic-tag steps. It then sets up either the shop operation row or the standard one.
 * The model held in item is shared state: click handlers, the follow callback and the like
 * callback all read and change it, so bindData has to run before any click is handled. Three
 * separate int fields steer the layout: type (normal or shop), itemType (list, detail header,
 * detail item) and maxLineType (expand in place or jump to the detail page).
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.adapter.DynamicNewsAdapter
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.AutoVerticalRollRecyclerView
import com.alvatia.widget.ZBJFlowLayout

import java.math.BigDecimal

import xiaofei.library.hermeseventbus.HermesEventBus

class DynamicDetailItemView : LinearLayout {

    /**
     * Line limit passed to MaxLimitLineView.setText on the normal-post path; it stays -1 until
     * bindData overwrites it.
     */
    private var mMaxLine: Int = -1
    /**
     * Created in initView; updateAttentionStatus creates a new one if it is null when a follow
     * click arrives.
     */
    private var mProxy: DynamicAttentionProxy? = null
    /**
     * Written only through setMeasureFinishListener.
     */
    private var measureFinishListener: MeasureFinishListener? = null
    /**
     * Model currently bound. Most methods dereference it with !!, so they expect bindData to have
     * set it first.
     */
    internal var item: DynamicModel? = null
    /**
     * Set just before a like request is sent and cleared when the request fails or once a ZanEvent
     * has been posted. It makes eventRefreshZan post for a like made here, not on every redraw.
     */
    private var needEventZan: Boolean = false
    /**
     * Steers the guide view mode, the header visibility in parseHead and which click-log element
     * names are written. Values come from the TYPE_INDEX_LIST_ITEM / TYPE_DETAIL_B_* constants.
     */
    var itemType: Int = DynamicDetailItemView.TYPE_INDEX_LIST_ITEM
    /**
     * When equal to TYPE_MAXLINE_TO_DETAIL, parseLinkTitle replaces in-place expansion with a link
     * to the detail page.
     */
    var maxLineType: Int = DynamicDetailItemView.TYPE_MAXLINE_EXPAND
    /**
     * Normal or shop mode, overwritten by every bindData call. Shop mode swaps the operation row,
     * keeps one topic tag and routes detail clicks to the service page.
     */
    var type: Int = DynamicDetailItemView.TYPE_NORMOL

    /**
     * Both constructors do the same setup; no styled attributes are read from attrs.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children directly to this view, so every
        // findViewById below resolves inside that layout.
        LayoutInflater.from(context)
                .inflate(R.layout.view_detail_dynamic_item, this)
        mProxy = DynamicAttentionProxy()
    }


    /**
     * Only TYPE_DETAIL_B_ITEM selects TYPE_ITEM_B for the guide view; every other itemType,
     * including unknown values, selects TYPE_HEADER. bindData does not call this, so callers
     * invoke it on its own.
     */
    fun setGuideContent(dynamicModel: DynamicModel) {
        if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
            findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view).mType =
                    GuideInDynamicDetailView.TYPE_HEADER
        } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
            findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view).mType =
                    GuideInDynamicDetailView.TYPE_HEADER
        } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
            findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view).mType =
                    GuideInDynamicDetailView.TYPE_ITEM_B
        } else {
            findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view).mType =
                    GuideInDynamicDetailView.TYPE_HEADER
        }
        // The mode is set before setGuideContent so the guide view can lay itself out for that
        // mode while it binds.
        findViewById<GuideInDynamicDetailView>(R.id.guide_buy_view).setGuideContent(dynamicModel)
    }

    /**
     * Uses TYPE_NORMOL, so the standard operation row is set up when dealOper is true.
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, maxLine: Int) {
        bindData(dynamicModel, dealOper, maxLine, DynamicDetailItemView.TYPE_NORMOL)
    }

    /**
     * Binds the model in a fixed order: store the fields, fill the content (news or normal),
     * attach the detail-click handlers, pick the operation row, then adjust the top margin. The
     * margin check must come last because both earlier steps change the header and image
     * visibility.
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, maxLine: Int, type: Int) {
        this.type = type
        this.mMaxLine = maxLine
        this.item = dynamicModel
        // A model whose own itemType is 1 is treated as news. Every other value, including a
        // different number, takes the normal-post path.
        if (this.item != null && 1 == this.item!!.itemType) {
            dealNews()
        } else {
            dealDynamic()
        }

        // The description block and the tag area both log a detail click and open the detail page
        // without jumping to the comments.
        findViewById<View>(R.id.desc_layout).setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }
        findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }

        // Shop mode runs after dealNews/dealDynamic has shown the header, so it hides the header
        // and the standard row again and shows the publish time, read count and shop row instead.
        if (type == DynamicDetailItemView.TYPE_SHOP) {
            findViewById<LinearLayout>(R.id.head_info_lay).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.oper_layout).visibility = View.GONE
            findViewById<TextView>(R.id.tv_shop_pub_time).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.oper_layout_shop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_shop_pub).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_shop_pub_time).text = item!!.pubTimeShow
            findViewById<TextView>(R.id.tv_view_count_shop).text = "${item!!.fakeViewCount}阅读"
            findViewById<View>(R.id.shop_line).visibility = View.VISIBLE
            parseShopOper()
        } else if (dealOper) {
            // When dealOper is false and the type is not shop, the standard row's visibility is
            // left as it was.
            parseOper()
            findViewById<ConstraintLayout>(R.id.oper_layout).visibility = View.VISIBLE
        }

        // The spacer appears only when both the header and the image pager are gone, so the
        // content does not start flush at the top. For example, a shop item with no images shows
        // it.
        if (findViewById<LinearLayout>(R.id.head_info_lay).visibility == View.GONE && findViewById<DynamicDetailImageView>(
                R.id.img_pager
            ).visibility == View.GONE
        ) {
            findViewById<View>(R.id.head_lay_margin).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.head_lay_margin).visibility = View.GONE
        }
    }

    /**
     * Chooses the text under the name in this order: the recommend reason if it is non-empty,
     * otherwise up to three expert tags, otherwise the line is hidden.
     */
    fun showPubTimeWithRules() {
        if (!TextUtils.isEmpty(item?.recommendReason)) {
            findViewById<TextView>(R.id.tv_shop_desc).text = item?.recommendReason
            findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
            return
        } else
            if (item?.expertTagNames?.isNullOrEmpty() == false) {
                val size = item?.expertTagNames!!.size
                var des = "擅长："
                for (i in 0 until size) {
                    des += item!!.expertTagNames!!.get(i);
                    // The separator is added only when another tag will follow within the
                    // three-tag limit, so the text never ends with "/".
                    if (i != item!!.expertTagNames!!.size - 1 && i != 2) {
                        des += "/";
                    } else {
                        break
                    }
                }

                findViewById<TextView>(R.id.tv_shop_desc).text = des
                findViewById<TextView>(R.id.tv_shop_desc).visibility = View.VISIBLE
                return
            } else
                findViewById<TextView>(R.id.tv_shop_desc).visibility = View.GONE
    }

    /**
     * 处理资讯条目
     */
    private fun dealNews() {
        // The roll area is shown first and hidden again below if the model has no transaction
        // list.
        findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.VISIBLE
        parseHead()
        parseNewsLinkTitle()
        if (item!!.transactionList != null) {
            // Old children are removed before a new roll list is added, so rebinding a recycled
            // view does not stack several lists.
            findViewById<LinearLayout>(R.id.auto_roll_layout).removeAllViews()
            val autoVerticalRollRecyclerView = AutoVerticalRollRecyclerView(context)
            autoVerticalRollRecyclerView.layoutManager = LinearLayoutManager(context)
            autoVerticalRollRecyclerView.adapter = DynamicNewsAdapter(item!!.transactionList)
            findViewById<LinearLayout>(R.id.auto_roll_layout).addView(autoVerticalRollRecyclerView)
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.VISIBLE
        } else {
            // A null transaction list hides the area; an empty but non-null list still gets an
            // empty roll list that stays visible.
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.GONE
        }
        parseTopic()
    }


    /**
     * 处理普通动态条目
     */
    private fun dealDynamic() {
        // Normal posts never show the news roll area, even when this view was last bound to a news
        // item.
        findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.GONE
        parseHead()
        parseLinkTitle()
        parseImage()
        parseTopic()
    }

    private fun parseImage() {
        // without an image list the current visibility is left untouched
        if (item == null || item!!.imgList == null) {
            return
        }
        // An empty list hides the pager; any image makes it visible and hands the whole model to
        // the pager to bind.
        if (item!!.imgList.size == 0) {
            findViewById<DynamicDetailImageView>(R.id.img_pager).visibility = View.GONE
        } else {
            findViewById<DynamicDetailImageView>(R.id.img_pager).visibility = View.VISIBLE
            findViewById<DynamicDetailImageView>(R.id.img_pager).bindData(item)
        }

    }

    /**
     * Forwarded only while the pager is visible, so a hidden pager keeps its previous
     * bottom-background state.
     */
    fun showBottomBg(show: Boolean) {
        if (findViewById<DynamicDetailImageView>(R.id.img_pager).visibility == View.VISIBLE) {
            findViewById<DynamicDetailImageView>(R.id.img_pager).showBottomBg(show)
        }
    }

    /**
     * Scales an image size into a box: landscape or square images get width 180 and proportional
     * height, portrait images get height 345 and proportional width. Integer division truncates,
     * e.g. 400x200 gives 180x90 and 200x400 gives 172x345; a zero side gives 0x0.
     */
    private fun dealWidthHeight(width: Int, height: Int): IntArray {
        if (width == 0 || height == 0) {
            return intArrayOf(0, 0)
        }
        val maxLength = 345
        val minLength = 180
        val newWidth: Int
        val newHeight: Int
        if (width >= height) {
            newHeight = height * minLength / width
            newWidth = minLength
        } else {
            newWidth = width * maxLength / height
            newHeight = maxLength
        }

        return intArrayOf(newWidth, newHeight)
    }

    /**
     * Opens the image viewer for a single image at position 0, passing the post id with
     * one-element path and size lists.
     */
    private fun previewImages(imageModel: DynamicImgVO) {
        val filesLsit = ArrayList<String>()
        val sizeList = ArrayList<String>()
        filesLsit.add(imageModel.imgUrl)
        // Width and height are truncated to whole numbers and sent as "width,height", e.g. 720.6
        // by 480.2 becomes "720,480".
        sizeList.add(imageModel.width.toInt().toString() + "," + imageModel.high.toInt())
        val bundle = Bundle()
        bundle.putString(DynamicViewImageActivity.POSTID, item!!.postId)
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, filesLsit)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, sizeList)
        // Navigation goes through the container by route name, here the image viewer route, rather
        // than by an explicit Intent.
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
    }

    /**
     * 处理头部用户信息
     */
    private fun parseHead() {
        // This compares against the TYPE_DETAIL_B_HEADER constant of DynamicItemView, not this
        // class. On a match the header is hidden and none of the header fields or listeners below
        // are bound.
        if (itemType === DynamicItemView.TYPE_DETAIL_B_HEADER) {
            findViewById<LinearLayout>(R.id.head_info_lay).visibility = View.GONE
            return
        } else {
            findViewById<LinearLayout>(R.id.head_info_lay).visibility = View.VISIBLE
        }

        // The pin icon shows only for topStatus 2.
        findViewById<ImageView>(R.id.tv_dynamic_top).visibility =
                if (item!!.topStatus == 2) View.VISIBLE else View.GONE

        // The avatar is requested at a 40dp square, center-cropped, with the default face drawable
        // as placeholder.
        val faceSize = ZbjConvertUtils.dip2px(context, 40f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
            findViewById<CircleImageView>(R.id.img_shop_face),
            item!!.avatar,
            faceSize,
            faceSize,
            R.drawable.default_face
        )

        // The subtitle rules run on every header bind, so shop mode and normal mode show the same
        // subtitle.
        showPubTimeWithRules()

        // Both identity badges are reset to hidden first, because the loop below only ever turns
        // them on; without this a recycled view would keep the badges of the previous model.
        findViewById<ImageView>(R.id.img_shop_type_sale).visibility = View.GONE
        findViewById<ImageView>(R.id.img_shop_type_offical).visibility = View.GONE
        findViewById<ImageView>(R.id.img_daren).visibility =
                if (item?.philosopherTag != null && item!!.philosopherTag == 1) View.VISIBLE else View.GONE
        // The follow icon is drawn from the model's stored status. Clicks go through
        // updateAttentionStatus, which redraws the icon from the server reply.
        showAttentionStatus(item!!.followStatus)
        findViewById<View>(R.id.bt_attention).setOnClickListener {
            // A guest gets the quick-login dialog and a toast; the follow request runs only if the
            // dialog reports a successful login.
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        updateAttentionStatus()
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能关注哦～")
            } else {
                updateAttentionStatus()
            }
        }

        // Identity codes are summed with weights 1, 10 and 100 for code 1, code 2 and any other
        // code, and maxLength ends as the limit of the last code seen. For example, [1, 2] gives
        // 11 with limit 13, and [2] gives 10 with limit 13.
        var isSeller = 0
        var maxLength = 12
        if (item!!.identityType != null && item!!.identityType.size > 0) {
            for (userType in item!!.identityType) {
                when (userType) {
                    1 -> {
                        isSeller += 1
                        findViewById<ImageView>(R.id.img_shop_type_offical).visibility =
                                View.VISIBLE
                        maxLength = 12
                    }
                    2 -> {
                        isSeller += 10
                        findViewById<ImageView>(R.id.img_shop_type_sale).visibility =
                                View.VISIBLE
                        maxLength = 13
                    }
                    else -> {
                        isSeller += 100
                        maxLength = 14
                    }
                }
            }
        }

        // The name is shortened with ShowUtils.getMaxShowText only when followStatus is 2, the
        // state drawn with the mutual-follow icon; otherwise the full nickname is shown.
        if (item!!.followStatus == null || item!!.followStatus != 2) {
            findViewById<TextView>(R.id.tv_shop_name).text = item!!.nickName
        } else {
            findViewById<TextView>(R.id.tv_shop_name).text =
                    ShowUtils.getMaxShowText(item!!.nickName, maxLength)
        }

        // A read-only copy of the sum is taken for the click lambda, so the value used later is
        // the one computed in this bind.
        val tempIsSeller = isSeller
        findViewById<LinearLayout>(R.id.head_info_lay).setOnClickListener {
            // Every known itemType logs the same shop_detail element; an unknown itemType logs
            // nothing but still navigates.
            if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("shop_detail", item!!.userId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("shop_detail", item!!.userId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("shop_detail", item!!.userId))
            }
            // A sum of exactly 10, such as a list holding only code 2, opens the shop page with
            // the key user_id. Every other sum, including 0 for an empty list, opens the user home
            // page with the key userId.
            if (tempIsSeller == 10) {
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
     * Toggles the follow relation of the bound author through the proxy and, on success, writes
     * the server's relationship and favourite id back into the model.
     */
    internal fun updateAttentionStatus() {
        // Only a stored status of 0 sends the "fav_b" action. Null and any non-zero status send
        // "unfav_b".
        val status =
                if (item?.followStatus == null || item!!.followStatus != 0) "unfav_b" else "fav_b"
        // Recreated lazily so a follow click still works if the proxy reference has been cleared.
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }
        mProxy?.updateAttentionStatus(
            item,
            FavorityModel.TYPE_USER,
            object : DynamicAttentionProxy.AttentionUpdateCallBack {
                override fun onUpdateFail(msg: String?) {
                    ZbjToast.show(context, msg);
                }

                // The model is updated before the icon is redrawn and before the update event is
                // sent, so anything reacting to the event sees the new status.
                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    item?.followStatus = data?.relationship
                    item?.followId = data?.favouriteId
                    showAttentionStatus(data?.relationship)

                    if (mProxy != null) {
                        mProxy?.sendUpdateStatusEvent(item)
                    }
                }
            },
            status
        )
    }

    /**
     * Relationship 1 and 2 get their own icons; null, 0 and any other value show the add icon.
     */
    private fun showAttentionStatus(relationship: Int?) {
        if (relationship == null || relationship == 0) {
            findViewById<ImageView>(R.id.bt_attention).setImageResource(R.mipmap.icon_add_attention_1)
        } else if (relationship == 1) {
            findViewById<ImageView>(R.id.bt_attention).setImageResource(R.mipmap.icon_has_attention_radius_15)
        } else if (relationship == 2) {
            findViewById<ImageView>(R.id.bt_attention).setImageResource(R.mipmap.icon_attention_each_other_radius_15)
        } else {
            findViewById<ImageView>(R.id.bt_attention).setImageResource(R.mipmap.icon_add_attention_1)
        }
        // The button is hidden only when a user is logged in and their id equals the post author's
        // id, so people cannot follow themselves; guests always see it.
        if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null &&
            UserCache.getInstance()
                    .userId.equals(item?.userId)
        ) {
            findViewById<ImageView>(R.id.bt_attention).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.bt_attention).visibility = View.VISIBLE
        }
    }

    //专用新闻的解析
    private fun parseNewsLinkTitle() {
        // News items show a title list, not categoryName/content text, and do not use mMaxLine.
        findViewById<MaxLimitLineView>(R.id.view_max_line).setTitleList(item!!.titleList)
        // A tap on the text body outside a link logs a detail click and opens the detail page.
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }
        // Link taps are routed by kind: phone numbers open the dialer, mail addresses open a send
        // chooser, and web URLs open the in-app web route.
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnLinkClickListener(object :
                QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                context.startActivity(intent)
            }

            // The address goes in EXTRA_EMAIL as a one-element array, the form that extra takes,
            // and the chooser is given an empty title.
            override fun onMailLinkClick(mailAddress: String) {
                val email = arrayOf(mailAddress)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, email)
                context.startActivity(Intent.createChooser(intent, ""))
            }

            // Web links stay inside the app through the container's web route with the URL under
            // "url".
            override fun onWebUrlLinkClick(url: String) {
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        })
    }

    /**
     * 解析文字和link,动态和咨询的解析
     */
    private fun parseLinkTitle() {
        // Category name, content and the stored line limit are handed to MaxLimitLineView, which
        // handles the truncation.
        findViewById<MaxLimitLineView>(R.id.view_max_line).setText(
            item!!.categoryName,
            item!!.content,
            mMaxLine
        )
        // In jump-to-detail mode, non-shop items get an expand label that opens the detail page.
        // Otherwise the view keeps whatever expand behaviour MaxLimitLineView has by default.
        if (maxLineType == DynamicDetailItemView.TYPE_MAXLINE_TO_DETAIL && type != DynamicDetailItemView.TYPE_SHOP) {
            findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandText("查看全文")
            findViewById<MaxLimitLineView>(R.id.view_max_line).setExpandClickListener(object :
                    MaxLimitLineView.ExpandClickListener {
                override fun onExpandClick() {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("detail", item!!.postId))
                    goDetail(item!!.postId, item!!.userPostNum, false)
                }

            })
        }
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }
        findViewById<MaxLimitLineView>(R.id.view_max_line).getQMUILinkTextView().setOnLinkClickListener(object :
                QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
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

    /**
     * 处理主题
     */
    private fun parseTopic() {
        // Tags are cleared on every bind, so a recycled view never keeps the previous post's
        // topics.
        findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).removeAllViews()
        if (item!!.themeList == null || item!!.themeList.size <= 0) {
            findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).visibility = View.GONE
            return
        }

        findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).visibility = View.VISIBLE
        for (vo in item!!.themeList) {
            // Null entries and entries without a name are skipped, so the number of chips can be
            // smaller than the list.
            if (vo == null || TextUtils.isEmpty(vo.themeName)) {
                continue
            }
            val tagView =
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_tag, null) as TextView
            tagView.text = vo.themeName
            // The topic is stored on the chip and read back in the click handler, which needs its
            // name for logging and its id for the topic page.
            tagView.tag = vo
            tagView.setOnClickListener {
                val vo = tagView.tag as TopicVO
                if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("theme", vo.themeName))
                } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("theme", vo.themeName))
                } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("theme_b", vo.themeName))
                }
                val intent = Intent(context, TopicActivity::class.java)
                // The id string is converted to a long before it is put into the extra for
                // TopicActivity.
                intent.putExtra("themeId", ZbjStringUtils.parseLong(vo.themeId))
                context.startActivity(intent)
            }
            findViewById<ZBJFlowLayout>(R.id.tag_flow_layout).addView(tagView)
            // Shop mode stops after the first chip actually added, so at most one topic is shown
            // there.
            if (type === DynamicDetailItemView.TYPE_SHOP) {
                break
            }
        }
    }

    /**
     * Mirrors parseOper for the shop row views: same icons, logging, login gate and navigation,
     * but the like is redrawn by refreshThumbsUpShop.
     */
    private fun parseShopOper() {
        findViewById<TextView>(R.id.tv_comment_count_shop).setCompoundDrawables(
            ZbjCommonUtils.getFixWidthHeightDrawble(
                context,
                R.mipmap.icon_comment,
                16,
                16
            ), null, null, null
        )
        findViewById<TextView>(R.id.tv_comment_count_shop).setOnClickListener {
            if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment_b", item!!.postId))
            }
            goDetail(item!!.postId, item!!.userPostNum, true)
        }
        // An empty or "0" reply count shows the fixed comment label; any other value is shortened
        // by formatNum9999.
        if (!TextUtils.isEmpty(item!!.replyCount) && item!!.replyCount != "0") {
            findViewById<TextView>(R.id.tv_comment_count_shop).text =
                    ZbjCommonUtils.formatNum9999(item!!.replyCount)
        } else {
            findViewById<TextView>(R.id.tv_comment_count_shop).text = "评论"
        }


        // Logging runs before the login check, so a guest's tap is still recorded even though the
        // like waits for login.
        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).setOnClickListener {
            if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like_b", item!!.postId))
            }
            // After a successful login the bound item is liked directly; thumsUp itself rejects it
            // with a toast if it is already liked.
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        thumsUp(findViewById(R.id.tv_thumbs_up_count_shop), item!!)
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能点赞哦～");
            } else {
                thumsUp(findViewById(R.id.tv_thumbs_up_count_shop), item!!)
            }

        }
        // The like count and icon are drawn from the model at bind time.
        refreshThumbsUpShop()
    }

    /**
     * Posts the model's current like state once for a like made in this view. The flag is cleared
     * afterwards, so later redraws do not post it again.
     */
    private fun eventRefreshZan() {
        if (!needEventZan) {
            return
        }
        val zanEvent = ZanEvent()
        zanEvent.itemId = item?.postId
        zanEvent.likeCount = item?.likeCount
        zanEvent.likeStatus = item?.likeStatus

        // HermesEventBus delivers the event to its subscribers, carrying the post id, like count
        // and like status.
        HermesEventBus.getDefault().post(zanEvent)

        needEventZan = false
    }

    /**
     * Draws the shop row's like count and icon from the model. An empty or "0" count shows the
     * fixed like label; for example, "0" followed by a successful like becomes "1".
     */
    private fun refreshThumbsUpShop() {
        var count =
                if (!TextUtils.isEmpty(item!!.likeCount) && item!!.likeCount != "0")
                    ZbjCommonUtils.formatNum9999(item!!.likeCount)
                else
                    "点赞"
        // The event fires only when the shop row's text differs from the new value.
        if (count != findViewById<TextView>(R.id.tv_thumbs_up_count_shop).text.toString()) {
            eventRefreshZan()
        }
        // The text is compared before it is replaced, because the event check depends on the old
        // text.
        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).text = count

        // Only a likeStatus of true selects the highlighted icon; null and false show the plain
        // one.
        var drawable: Drawable? =
                if (item!!.likeStatus != null && item!!.likeStatus == true)
                    context.resources.getDrawable(R.mipmap.icon_zan_sel_2)
                else
                    context.resources.getDrawable(R.mipmap.icon_zan_2)
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is fixed at 16dp
        // square here.
        drawable?.setBounds(
            0,
            0,
            ZbjConvertUtils.dip2px(context, 16f),
            ZbjConvertUtils.dip2px(context, 16f)
        )

        findViewById<TextView>(R.id.tv_thumbs_up_count_shop).setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * 解析底部操作行
     */
    private fun parseOper() {
        // The comment icon is fetched already sized at 16 by 16 for setCompoundDrawables.
        findViewById<TextView>(R.id.tv_comment_count).setCompoundDrawables(
            ZbjCommonUtils.getFixWidthHeightDrawble(
                context,
                R.mipmap.icon_comment,
                16,
                16
            ), null, null, null
        )
        findViewById<TextView>(R.id.tv_comment_count).setOnClickListener {
            if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("comment_b", item!!.postId))
            }
            goDetail(item!!.postId, item!!.userPostNum, true)
        }
        // Same label rule as the shop row: an empty or "0" reply count shows the fixed comment
        // label.
        if (!TextUtils.isEmpty(item!!.replyCount) && item!!.replyCount != "0") {
            findViewById<TextView>(R.id.tv_comment_count).text =
                    ZbjCommonUtils.formatNum9999(item!!.replyCount)
        } else {
            findViewById<TextView>(R.id.tv_comment_count).text = "评论"
        }
        // Logs like or like_b depending on itemType, then likes directly or after the login dialog
        // succeeds.
        findViewById<TextView>(R.id.tv_thumbs_up_count).setOnClickListener {
            if (itemType === DynamicDetailItemView.TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_HEADER) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like", item!!.postId))
            } else if (itemType === DynamicDetailItemView.TYPE_DETAIL_B_ITEM) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("like_b", item!!.postId))
            }
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        thumsUp(findViewById(R.id.tv_thumbs_up_count), item!!)
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能点赞哦～");
            } else {
                thumsUp(findViewById(R.id.tv_thumbs_up_count), item!!)
            }


        }
        // Draws the initial like state; when needEventZan is false, no event is posted here.
        refreshThumbsUp()
    }

    /**
     * Standard-row counterpart of refreshThumbsUpShop, working on tv_thumbs_up_count with the same
     * count, event and icon rules.
     */
    private fun refreshThumbsUp() {
        var count =
                if (!TextUtils.isEmpty(item!!.likeCount) && item!!.likeCount != "0")
                    ZbjCommonUtils.formatNum9999(item!!.likeCount)
                else
                    "点赞"
        // The event needs both a text change and a pending like; after a successful like the count
        // text changes, so the event is posted once.
        if (count != findViewById<TextView>(R.id.tv_thumbs_up_count).text.toString()) {
            eventRefreshZan()
        }
        findViewById<TextView>(R.id.tv_thumbs_up_count).text = count

        var drawable: Drawable? =
                if (item!!.likeStatus != null && item!!.likeStatus == true)
                    context.resources.getDrawable(R.mipmap.icon_zan_sel_2)
                else
                    context.resources.getDrawable(R.mipmap.icon_zan_2)
        drawable?.setBounds(
            0,
            0,
            ZbjConvertUtils.dip2px(context, 16f),
            ZbjConvertUtils.dip2px(context, 16f)
        )

        findViewById<TextView>(R.id.tv_thumbs_up_count).setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )

    }


    /**
     * Sends a like request for the given post and, on success, updates the model's status and
     * count before redrawing the row that matches the current type.
     */
    internal fun thumsUp(tvLikeCount: TextView, item: DynamicModel) {
        // A post already marked as liked is rejected locally with a toast and no request is sent.
        if (item.likeStatus != null && item.likeStatus == true) {
            ZbjToast.show(context, "你已经点过赞了")
            return
        }

        // Set before the request so the redraw triggered by a successful reply posts a ZanEvent.
        needEventZan = true

        val request = ThumsUpRequest()
        request.postId = item.postId
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
                    override fun onSuccess(thumsUpResponse: ThumsUpResponse?) {
                        // A null reply, null data or false data all count as failure and clear the
                        // pending-event flag.
                        if (thumsUpResponse == null || thumsUpResponse.data == null || thumsUpResponse.data == false) {
                            needEventZan = false
                            ZbjToast.show(context, "点赞失败")
                        } else {
                            item.likeStatus = true
                            // An empty or "0" count becomes "1". Otherwise the string is parsed as
                            // a BigDecimal and increased by one, e.g. "12" becomes "13".
                            if (TextUtils.isEmpty(item.likeCount) || item.likeCount == "0") {
                                item.likeCount = "1"
                            } else {
                                item.likeCount =
                                        BigDecimal(item.likeCount).add(BigDecimal(1)).toPlainString()
                            }
                            // The redraw follows the current type, so the row that is on screen is
                            // the one updated.
                            if (type === DynamicDetailItemView.TYPE_SHOP) {
                                refreshThumbsUpShop()
                            } else {
                                refreshThumbsUp()
                            }
                            ZbjToast.show(context, "点赞成功")
                        }
                    }

                    // The flag is cleared so a later redraw does not post an event for a like that
                    // failed. The server's message is shown when present, otherwise a default
                    // failure text.
                    override fun onFail(e: TinaException?) {
                        needEventZan = false
                        ShowUtils.showCenterToast(
                            context,
                            if (e == null || TextUtils.isEmpty(e.errorMsg)) "点赞失败" else e.errorMsg
                        )
                    }
                }).request()
    }

    /**
     * 跳转到详情
     *
     * @param postId
     */
    private fun goDetail(postId: String, userPostNum: Int?, isComment: Boolean) {
        // Shop items open the service detail route; all other items open the multi-post detail
        // activity. In both cases isComment is passed as the "reply" extra.
        if (type === DynamicDetailItemView.TYPE_SHOP) {
            goDetailHasService(postId, isComment)
        } else {
            goMultiListDetail(postId, isComment)
        }
    }


    private fun goDetailHasService(postId: String, isComment: Boolean) {
        // Nothing is opened while this view is hosted in DynamicDetaiServiceActivity, so a tap
        // inside that page does not open another copy on top of it.
        if (context is Activity) {
            val text = context as Activity
            if (text !is DynamicDetaiServiceActivity) {
            } else {
                return
            }
        }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", isComment)
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_service", bundle)
    }

    private fun goMultiListDetail(postId: String, isComment: Boolean) {
        // Navigation is skipped when the host is already DynamicDetaiServiceActivity or
        // MultiDynamciV2Activity; any other context, including a non-Activity one, goes on to
        // start the activity.
        if (context is Activity) {
            val text = context as Activity
            if (text !is DynamicDetaiServiceActivity) {
            } else {
                return
            }

            if (text !is MultiDynamciV2Activity) {
            } else {
                return
            }
        }
        // An explicit Intent carries postId and the reply flag, which tells the detail page
        // whether the tap came from the comment control.
        val intent = Intent(context, MultiDynamciV2Activity::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("reply", isComment)
        context.startActivity(intent)
    }

    /**
     * Exposes the header container so callers can reach it directly; parseHead and bindData change
     * its visibility.
     */
    val headInfoLay: ViewGroup
        get() = findViewById(R.id.head_info_lay)

    /**
     * Stores the listener in measureFinishListener, replacing any earlier one.
     */
    fun setMeasureFinishListener(measureFinishListener: MeasureFinishListener) {
        this.measureFinishListener = measureFinishListener
    }

    /**
     * Callback contract that reports a height as a single Int.
     */
    interface MeasureFinishListener {
        fun onMeasureFinish(height: Int)
    }

    companion object {
        /**
         * Values for the type field. TYPE_NORMOL shares the value 0 with TYPE_INDEX_LIST_ITEM and
         * TYPE_MAXLINE_TO_DETAIL, and TYPE_SHOP shares 1 with TYPE_DETAIL_B_ITEM, so each constant
         * belongs only with its own field.
         */
        val TYPE_NORMOL = 0
        val TYPE_SHOP = 1

        /**
         * Values for itemType. Detail-B header is 2 and detail-B item is 1, not in declaration
         * order.
         */
        val TYPE_INDEX_LIST_ITEM = 0
        val TYPE_DETAIL_B_HEADER = 2
        val TYPE_DETAIL_B_ITEM = 1

        /**
         * Values for maxLineType. The default, TYPE_MAXLINE_EXPAND, leaves truncated text to
         * MaxLimitLineView's own expand behaviour.
         */
        val TYPE_MAXLINE_TO_DETAIL = 0
        val TYPE_MAXLINE_EXPAND = 1
    }
}
