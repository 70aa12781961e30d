/*
 * Renders one entry of a feed of posts as a LinearLayout that inflates item_dynamic_home_page into
 * itself and acts as the View callback of HomePageDynamicPresenter. A caller passes a
 * DynamicModel, a line limit, the owning UserHomePageDynamicAdapter and the row position to
 * bindData. bindData stores these in fields that the parse methods and click handlers read later.
 * It then takes one of two paths: the news path (model itemType 1, a rolling transaction list) or
 * the post path (header, text, then a single image or an image grid). Owner actions go through a
 * bottom dialog that asks the presenter to pin or delete, and the presenter reports back through
 * topDynamicFinish and deleteDynamicFinish, which update the adapter. Detail navigation depends on
 * the type field: shop type uses the container route, and other types start
 * DynamicDetaiServiceActivity directly.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.adapter.DynamicImageAdapter
import com.alvatia.bundle_basic.industry.adapter.DynamicNewsAdapter
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.presenter.HomePageDynamicPresenter
import com.alvatia.bundle_basic.user.adapter.UserHomePageDynamicAdapter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.AutoVerticalRollRecyclerView
import kotlinx.android.synthetic.main.item_dynamic_home_page.view.*

import java.util.ArrayList

/**
 * 首页动态item
 */
class DynamicHomePageItemView : LinearLayout, HomePageDynamicPresenter.View {


    /**
     * Recreated on every bindData. Touching it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomePageDynamicPresenter
    /**
     * The presenter callbacks update this adapter, so bindData must have run before the presenter
     * answers.
     */
    lateinit var adapter: UserHomePageDynamicAdapter
    /**
     * Line limit handed to view_max_line in parseLinkTitle. It stays -1 until bindData sets it.
     */
    private var mMaxLine = -1
    /**
     * Null until bindData. After that, handlers dereference it with !!, so they read whatever item
     * is bound at tap time.
     */
    private var item: DynamicModel? = null
    /**
     * Receives image_layout's measured height from the runnable posted in bindData. The ?. call
     * skips it while it is null.
     */
    private var measureFinishListener: MeasureFinishListener? = null
    /**
     * Row index of the bound item in the adapter, taken at bind time.
     */
    private var position = 0
    /**
     * Copy of position made when a delete is confirmed. deleteDynamicFinish removes that row even
     * if a later bind has changed position before the presenter answers.
     */
    private var deletePosition = 0
    /**
     * Selects the click element that image taps log: picture for list item (0) and B header (2),
     * picture_b for B item (1).
     */
    var itemType = TYPE_INDEX_LIST_ITEM
    /**
     * Defaults to expand (1). Only TYPE_MAXLINE_TO_DETAIL (0) turns the text's expand link into a
     * jump to the detail page.
     */
    var maxLineType = TYPE_MAXLINE_EXPAND
    //type 1 商铺 2 商圈
    var type = TYPE_NORMOL

    /**
     * Both constructors inflate the layout immediately, so the synthetic view references used in
     * bindData already exist.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the layout's children directly to this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_home_page, this)
    }


    /**
     * Binds with TYPE_NORMOL (0), so detail taps go through goMultiListDetail.
     */
    fun bindData(dynamicModel: DynamicModel, maxLine: Int, adapter: UserHomePageDynamicAdapter, position: Int) {
        bindData(dynamicModel, maxLine, TYPE_NORMOL, adapter, position)
    }

    /**
     * All inputs are stored in fields before any view work, because the parse methods and
     * listeners read fields rather than parameters.
     */
    fun bindData(dynamicModel: DynamicModel, maxLine: Int, type: Int, adapter: UserHomePageDynamicAdapter, position: Int) {
        this.type = type
        this.mMaxLine = maxLine
        this.adapter = adapter
        this.position = position
        // A new presenter per bind ties pin and delete results to this view instance.
        presenter = HomePageDynamicPresenter(this)
        this.item = dynamicModel

        // Model itemType 1 marks a news entry, which gets the rolling list and no image tap
        // listener. Any other value, including null, is treated as a normal post.
        if (this.item != null && 1 == this.item?.itemType) {

            dealNews()

        } else {
            dealDynamic()
            // Image area taps log an element chosen by the view's itemType and then open detail.
            // An itemType outside the three listed logs nothing but still navigates.
            image_layout.setOnClickListener { v ->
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

        //动态标题点击
        desc_layout.setOnClickListener {

            // Status 3 or 4 makes the tap do nothing. Any other status, including null, logs the
            // tap and opens detail.
            if (item!!.status != null && item!!.status == 3 || item!!.status != null && item!!.status == 4) {


            } else {
                // Favorite type (2) logs content_detail. Every other type logs detail.
                if (type == TYPE_FAVORITE) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("content_detail", item!!.postId))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                }

                goDetail(item!!.postId, item!!.userPostNum, false)

            }


        }
        // The height is read in a posted runnable instead of directly, so it is taken after
        // bindData returns rather than before the new content is measured.
        image_layout.post(Runnable {
            measureFinishListener?.onMeasureFinish(image_layout.measuredHeight)
        })
    }


    /**
     * News path. It hides images, fills the header and the title, and builds a fresh
     * AutoVerticalRollRecyclerView over transactionList. removeAllViews first stops rebinds from
     * stacking recyclers, and a null list hides the roll area.
     */
    private fun dealNews() {

        auto_roll_layout.visibility = View.VISIBLE
        image_layout.visibility = View.GONE

        parseHead()

        parseNewsLinkTitle()

        if (item!!.transactionList != null) {
            auto_roll_layout.removeAllViews()
            val dynamicUserTransactionAdapterUser = AutoVerticalRollRecyclerView(context);
            dynamicUserTransactionAdapterUser.layoutManager = LinearLayoutManager(context)
            val transactionList = item!!.transactionList
            dynamicUserTransactionAdapterUser.adapter = DynamicNewsAdapter(transactionList)

            auto_roll_layout.addView(dynamicUserTransactionAdapterUser)
            auto_roll_layout.visibility = View.VISIBLE
        } else {
            auto_roll_layout.visibility = View.GONE
        }

    }

    /**
     * Post path. It shows the image area first; parseImage may hide it again when there is nothing
     * to show.
     */
    private fun dealDynamic() {
        auto_roll_layout.visibility = View.GONE
        image_layout.visibility = View.VISIBLE

        parseHead()

        parseLinkTitle()

        parseImage()

    }

    /**
     * A null item or a null imgList hides the whole image area before any grid setup.
     */
    private fun parseImage() {
        if (item == null || item!!.imgList == null) {
            image_layout.visibility = View.GONE
            return
        }
        val imgList = item!!.imgList
        var numColumns = 3
        // Each cell is a third of the screen width minus 30dp. With WIDTH 1080 and 30dp equal to
        // 90px, imageWidth is 330. Two or four images then get a 660px two-column grid, and other
        // counts get three columns at full width.
        val screenWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)
        val imageWidth = screenWidth / 3
        if (imgList.size == 2 || imgList.size == 4) {
            numColumns = 2
            val gridWidth = imageWidth * 2
            img_grid_layout.layoutParams.width = gridWidth
        } else {
            img_grid_layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        img_grid_layout.numColumns = numColumns
        img_grid_layout.adapter = DynamicImageAdapter(context, item!!.postId, imgList, imageWidth)

        // Zero images hide the area, one image uses img_single instead of the grid, and two or
        // more show the grid.
        if (imgList.size == 0) {
            image_layout.visibility = View.GONE
        } else if (imgList.size == 1) {
            image_layout.visibility = View.VISIBLE
            img_single.visibility = View.VISIBLE
            img_grid_layout.visibility = View.GONE
            // A null entry or an empty URL hides only img_single; image_layout stays visible.
            if (imgList[0] == null || TextUtils.isEmpty(imgList[0].imgUrl)) {
                img_single.visibility = View.GONE
                return
            }
            // Only URLs that QrRule.isHttpUrl accepts are loaded. Any other URL hides the single
            // image.
            if (QrRule.isHttpUrl(imgList[0].imgUrl)) {
                val width = imgList[0].width
                val heigth = imgList[0].high
                // width and high must be non-null or !! throws. A zero in either makes
                // dealWidthHeight return 0 by 0.
                val wh = dealWidthHeight(width!!, heigth!!)
                // Exceptions while sizing are swallowed, and loading continues with whatever the
                // layoutParams hold.
                try {
                    img_single.layoutParams.width = ZbjConvertUtils.dip2px(context, wh[0].toFloat())
                    img_single.layoutParams.height = ZbjConvertUtils.dip2px(context, wh[1].toFloat())
                } catch (e: Exception) {

                }

                // Loads at the size just set, passing default_ico as the drawable.
                ZbjImageCache.getInstance().downloadImageBySize(img_single, imgList[0].imgUrl, img_single.layoutParams.width, img_single.layoutParams.height, R.drawable.default_ico)
                img_single.setOnClickListener {
                    // Uses the same logging rule as the image area tap. The preview then receives
                    // only this one image.
                    when (itemType) {
                        TYPE_INDEX_LIST_ITEM -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        TYPE_DETAIL_B_HEADER -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", item!!.postId))
                        TYPE_DETAIL_B_ITEM -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_b", item!!.postId))
                    }
                    previewImages(imgList[0])

                }
            } else {
                img_single.visibility = View.GONE
            }
        } else {
            image_layout.visibility = View.VISIBLE
            img_single.visibility = View.GONE
            img_grid_layout.visibility = View.VISIBLE
        }
    }

    /**
     * Fits the image into a 180 by 345 dp box and keeps the aspect ratio. Landscape or square
     * images fix width at 180; for 800x600, height is 180*600/800 = 135. Portrait images fix
     * height at 345; for 600x1200, width is 345*600/1200 = 172 after integer division. The caller
     * converts the result to px.
     */
    private fun dealWidthHeight(width: Int, heigth: Int): IntArray {
        //宽或高为0时返回0
        if (width == 0 || heigth == 0)
            return intArrayOf(0, 0)
        val singleMaxWidth = 180
        val singleMaxHeight = 345
        var displayWidth: Int
        var displayHeight: Int
        if (width >= heigth) {
            displayWidth = singleMaxWidth
            displayHeight = singleMaxWidth * heigth / width
        } else {
            displayHeight = singleMaxHeight
            displayWidth = singleMaxHeight * width / heigth
        }
        return intArrayOf(displayWidth, displayHeight)
    }

    /**
     * Builds one-element lists holding the URL and a "width,high" string, starts at index 0, and
     * opens dynamic_image_view through the container. A null width or high becomes the text null.
     */
    private fun previewImages(imageModel: DynamicImgVO) {

        val list = ArrayList<String>()
        val listSize = ArrayList<String>()

        list.add(imageModel.imgUrl)
        listSize.add(imageModel.width.toString() + "," + imageModel.high.toString())

        val bundle = Bundle()
        bundle.putString(DynamicViewImageActivity.POSTID, item!!.postId)
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, list)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, listSize)
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)

    }

    /**
     * topStatus 2 shows the pinned tag, and the avatar loads at 40dp square.
     */
    private fun parseHead() {

        tv_dynamic_top.visibility = if (item!!.topStatus == 2) View.VISIBLE else View.GONE
        val size = ZbjConvertUtils.dip2px(context, 40f)
        ZbjImageCache.getInstance().downloadImageBySize(img_shop_face, item!!.avatar, size, size, R.drawable.default_face)

        //时间
        tv_dynamic_time.text = DateUtils.getPubTimeShow(item!!.postTime, DateUtils.formatDate)
        // isMe needs a logged-in user whose non-null userId equals the post's userId.
        val isMe = (UserCache.getInstance().getUser() != null
                && UserCache.getInstance().userId != null && UserCache.getInstance().userId == item?.userId)

        // Owners see the edit button unless postType is 1. The bt_stage visibility set here is
        // overwritten by the status check below.
        if (isMe && item!!.postType != 1) {

            bt_edit.visibility = View.VISIBLE
            bt_stage.visibility = View.VISIBLE

        } else {

            bt_edit.visibility = View.GONE
            bt_stage.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden, and it reads the item field at
        // tap time.
        bt_edit.setOnClickListener { v -> editDynamic(item!!) }

        val status = item!!.status

        // For the owner, status 1 shows a pending-review label and status 4 a rejected label. Any
        // other status, a null status or a different user hides the label.
        if (isMe && status != null) {
            if (status == 1 || status == 4) {
                if (status == 1) {
                    bt_stage.text = "待审核"
                } else if (status == 4) {
                    bt_stage.text = "审核未通过"
                }
                bt_stage.visibility = View.VISIBLE
            } else {
                bt_stage.visibility = View.GONE
            }
        } else {
            bt_stage.visibility = View.GONE
        }
        // With followStatus 2 the nickname is cut by ShowUtils.getMaxShowText to 12. Otherwise it
        // is shown in full.
        if (item!!.followStatus != null && item!!.followStatus == 2) {
            tv_shop_name.text = ShowUtils.getMaxShowText(item!!.nickName, 12)
        } else {
            tv_shop_name.text = item!!.nickName
        }
        // Header taps are always logged, but only providerTag 1 opens shop_detail with the post's
        // userId.
        head_info_lay.setOnClickListener { v ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head", item!!.userId))
            if (item!!.providerTag != null && item!!.providerTag == 1) {
                val bundle = Bundle()
                bundle.putString("user_id", item!!.userId)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            }
        }

    }

    //dialog 动态 编辑
    private fun editDynamic(item: DynamicModel?) {

        // A new bottom dialog is built on every call. Item changes between calls are therefore
        // picked up without any caching.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit", null))

        val dialog = Dialog(context, R.style.theme_dialog_from_bottom)
        val view = View.inflate(context, R.layout.layout_home_page_dynamic_dialog, null )
        val modifyButton = view.findViewById<TextView>(R.id.modify_dynamic)
        val deleteButton = view.findViewById<TextView>(R.id.delete_dynamic)
        val topButton = view.findViewById<TextView>(R.id.top_dynamic)
        val cancelButton = view.findViewById<TextView>(R.id.cancle_dynamic)
        // The pin option appears only for status 2, and modify is hidden when postLive is 1. After
        // item!!, the parameter is smart-cast to non-null for the later uses.
        topButton.visibility = if (item!!.status == 2) View.VISIBLE else View.GONE
        modifyButton.visibility = if (item.postLive != null && item.postLive == 1) View.GONE else View.VISIBLE
        //修改
        modifyButton.setOnClickListener {
            modifyDynamic(item)
            dialog.dismiss()
        }
        //删除
        deleteButton.setOnClickListener {
            deleteDynamic()
            dialog.dismiss()
        }
        //置顶
        topButton.text = if (item!!.topStatus == 1) "置顶" else "取消置顶"
        // The label reads pin when topStatus is 1 and unpin otherwise. topDynamic sends the
        // opposite value.
        topButton.setOnClickListener {
            topDynamic()
            dialog.dismiss()
        }
        //取消
        cancelButton.setOnClickListener { dialog.dismiss() }
        // Window attributes are applied after setContentView to make the dialog full width, wrap
        // its height and anchor it to the bottom.
        dialog.setContentView(view)
        val dialogWindow = dialog.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        val window = dialog.window!!
        window.attributes = lp
        dialog.show()

    }
    //置顶
    private fun topDynamic() {
        // Toggle: topStatus 1 sends 2, and any other value, null included, sends 1.
        val topStatus = if (item!!.topStatus == 1) 2 else 1
        presenter.topDynamic(item!!.postId, item!!.userId, topStatus)
    }

    /**
     * Receives the new stage from the presenter. Stage 1 shows the unpin-success toast and any
     * other stage shows none. The adapter is told whether the stage is 1.
     */
    override fun topDynamicFinish(topStage: Int) {
        var toast = ""
        if (topStage == 1) {
            toast = "取消置顶成功"
        }
        adapter.topDynamicItem(topStage == 1)
        if (!TextUtils.isEmpty(toast)) {
            ZbjToast.show(context, toast)
        }
    }

    //修改
    private fun modifyDynamic(item: DynamicModel?) {
        // A null item or an empty postId opens publish_dynamic with no arguments. Otherwise it
        // passes postId, plus the content when that is non-empty.
        if (item == null || TextUtils.isEmpty(item.postId)) {
            ZbjContainer.getInstance().goBundle(context, "publish_dynamic")
        } else {
            val bundle = Bundle()
            bundle.putString("postId", item.postId)
            if (!TextUtils.isEmpty(item.content))
                bundle.putString("dynamic_content", item.content)
            ZbjContainer.getInstance().goBundle(context, "publish_dynamic", bundle)
        }
    }

    //删除
    private fun deleteDynamic() {
        // Non-cancelable confirmation, so back presses and outside taps do not close it; only the
        // two buttons do.
        val dialog = Dialog(context, R.style.dialog)
        val view = View.inflate(context, R.layout.layout_home_page_delete_dialog, null)
        dialog.setCancelable(false)
        val cancel = view.findViewById<TextView>(R.id.dialog_clean_cancel)
        val ok = view.findViewById<TextView>(R.id.dialog_clean_ok)
        // 取消按钮响应事件
        cancel.setOnClickListener { v -> dialog.dismiss() }
        if (dialog.window != null) {
            // requestFeature must come before setContentView on a window, which is why it runs
            // first.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(view)
        // Confirm snapshots position into deletePosition before sending the request.
        ok.setOnClickListener { v -> // 确认按钮响应事件
            deletePosition = position
            presenter.deleteDynamic(item!!.postId)
            dialog.dismiss()
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun deleteDynamicFinish() {
        // Removes by the position recorded when the delete was confirmed.
        adapter.deleteItem(deletePosition)
    }

    /**
     * News titles come from titleList rather than content. Plain text taps open detail, and link
     * taps go to the dialer, a mail chooser or the web route.
     */
    private fun parseNewsLinkTitle() {
        view_max_line.setTitleList(item!!.titleList)

        val linkTextView = view_max_line.getQMUILinkTextView()

        linkTextView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
            goDetail(item!!.postId, item!!.userPostNum, false)
        }

        linkTextView.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
            override fun onTelLinkClick(phoneNumber: String) {
                // ACTION_DIAL only fills in the number in the dialer and needs no call permission.
                val data = Uri.parse("tel:" + phoneNumber)
                val intent = Intent(Intent.ACTION_DIAL, data)
                context.startActivity(intent)
            }

            override fun onMailLinkClick(mailAddress: String) {
                val tos = arrayOf(mailAddress)
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type narrows the chooser to apps that handle mail.
                intent.type = "message/rfc822"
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

    /**
     * Status 3 shows a deleted-by-author notice on one line, and status 4 shows category and
     * content within mMaxLine. Both return before any listener is attached. Every other status
     * also wires detail and link taps.
     */
    private fun parseLinkTitle() {

        if (item!!.status != null && item!!.status == 3) {
            view_max_line.setText("该动态已被作者删除", 1)

            return
        } else if (item!!.status != null && item!!.status == 4) {
            view_max_line.setText(item!!.categoryName, item!!.content, mMaxLine)

            return
        } else {

            view_max_line.setText(item!!.categoryName, item!!.content, mMaxLine)

            // The full-text link is set to open detail only when maxLineType is
            // TYPE_MAXLINE_TO_DETAIL and type is not shop. Otherwise no expand listener is set
            // here.
            if (maxLineType == TYPE_MAXLINE_TO_DETAIL && type != TYPE_SHOP) {
                //动态
                view_max_line.setExpandText("查看全文")
                view_max_line.setExpandClickListener(object : MaxLimitLineView.ExpandClickListener {
                    override fun onExpandClick() {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                        goDetail(item!!.postId, item!!.userPostNum, false)
                    }
                })
            }
            val linkTextView = view_max_line.getQMUILinkTextView()
            linkTextView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("detail", item!!.postId))
                goDetail(item!!.postId, item!!.userPostNum, false)
            }
            linkTextView.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
                override fun onTelLinkClick(phoneNumber: String) {
                    val data = Uri.parse("tel:" + phoneNumber)
                    val intent = Intent(Intent.ACTION_DIAL, data)
                    context.startActivity(intent)
                }

                override fun onMailLinkClick(mailAddress: String) {
                    val tos = arrayOf(mailAddress)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "message/rfc822"
                    intent.putExtra(Intent.EXTRA_EMAIL, tos)
                    context.startActivity(Intent.createChooser(intent, ""))
                }

                override fun onWebUrlLinkClick(url: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
            return

        }
    }

    /**
     * Returns early inside DynamicDetaiServiceActivity, so taps there do not stack another detail
     * page. Otherwise it routes to activity_dynamic_service with postId and the reply flag.
     */
    private fun goDetail(postId: String, isComment: Boolean) {
        if (context is Activity && context is DynamicDetaiServiceActivity)
            return
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", isComment)
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_service", bundle)

    }

    /**
     * Starts the detail activity with an explicit Intent and has no early return, so it opens even
     * from the detail screen.
     */
    private fun goMultiListDetail(postId: String, isComment: Boolean) {
        val intent = Intent(context, DynamicDetaiServiceActivity::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("reply", isComment)
        context.startActivity(intent)
    }

    /**
     * Every tap handler calls this method. Shop type (1) goes through the container route, and any
     * other type goes through the explicit Intent.
     */
    private fun goDetail(postId: String, userPostNum: Int?, isComment: Boolean) {
        if (type == TYPE_SHOP) {
            goDetail(postId, isComment)
        } else {
            goMultiListDetail(postId, isComment)
        }
    }

    /**
     * Receives image_layout's measured height in pixels.
     */
    interface MeasureFinishListener {
        fun onMeasureFinish(height: Int)
    }

    /**
     * Values overlap across groups. TYPE_INDEX_LIST_ITEM, TYPE_MAXLINE_TO_DETAIL and TYPE_NORMOL
     * are all 0, and TYPE_DETAIL_B_ITEM and TYPE_SHOP are both 1. A value only has meaning against
     * the field it is compared with.
     */
    companion object {


        val TYPE_INDEX_LIST_ITEM = 0
        //不展开，查看全文
        val TYPE_MAXLINE_TO_DETAIL = 0
        val TYPE_NORMOL = 0
        //展开
        val TYPE_MAXLINE_EXPAND = 1

        /**
         * These are vars with private setters, so only the companion can change them, and outside
         * code reads them like constants.
         */
        var TYPE_DETAIL_B_ITEM = 1
            private set
        var TYPE_DETAIL_B_HEADER = 2
            private set

        //商铺类型
        var TYPE_SHOP = 1
            private set
        //商圈类型
        var TYPE_FAVORITE = 2
            private set
    }
}
