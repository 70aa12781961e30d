/*
 * Runs a screen for writing a new post or editing an existing one, with text capped at
 * MAX_DYNAMIC_LENGTH, up to nine images, topics, an optional guide entry and a category. onCreate
 * reads the intent extras: a non-empty postId switches to edit mode and fetches the post detail
 * through Tina before themes load, and otherwise themes load at once through DynamicPresenter,
 * whose View callbacks (onThemeLoad, onPublishSuc, onEditSuc, onPublishFailed, onUserPunished)
 * come back here. Images are kept in two lists: mOldImgList for pictures already on the server and
 * mCheckedList for local album paths. setImageList draws old images first and new ones after, and
 * the delete and preview handlers depend on that order. Pressing sure uploads the local paths to
 * Qiniu, restores their picked order, then publishes or edits, sometimes after a category dialog,
 * while album, topic, guide and viewer screens report back through onActivityResult keyed by the
 * companion request codes.
 */
package com.alvatia.bundle_basic.industry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import butterknife.ButterKnife

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.winfo.photoselector.PhotoSelector
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.model.CategoryModel
import com.alvatia.bundle_basic.industry.model.DynamicDetailRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailResponse
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.GuidCaseInfoDTO
import com.alvatia.bundle_basic.industry.model.GuidServiceInfoDTO
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_basic.industry.presenter.DynamicPresenter
import com.alvatia.bundle_basic.industry.reponse.PunishedResponse
import com.alvatia.bundle_basic.industry.reponse.ThemeListResponse
import com.alvatia.bundle_basic.industry.request.ImgForm
import com.alvatia.bundle_basic.industry.view.DynamicGuideView
import com.alvatia.bundle_basic.industry.view.GuideBuyView
import com.alvatia.bundle_basic.industry.view.PubSelectCategoryDialog
import com.alvatia.bundle_basic.industry.view.SelectTopicFloatView
import com.alvatia.bundle_basic.user.cache.ShopCardInfoCache
import com.alvatia.bundle_basic.web.RefreshWebEvent
import com.alvatia.bundle_live.camerapush.CameraPusherActivity
import com.alvatia.bundle_live.liveplayer.LivePlayerActivity
import com.alvatia.bundle_shop.model.ShopDetailService
import com.alvatia.bundle_shop.model.shop.CaseVoList
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

import java.net.URLDecoder

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * desc: 动态发布页面
 */
class PublishDynamicActivity : BaseActivity(), DynamicPresenter.View {

    /**
     * Local file paths picked in the album and not yet uploaded; openAlbum passes it to the
     * selector so earlier picks stay ticked, and a non-empty album result replaces it as a whole.
     */
    private var mCheckedList = ArrayList<String>()
    /**
     * Images that already belong to the post being edited; they use up slots of the nine-image
     * limit in openAlbum and are sent back by key in publishDynamic without being uploaded again.
     */
    private var mOldImgList = ArrayList<DynamicImgVO>()
    /**
     * Post detail stored by requestDynamicDetail; in edit mode publishDynamic checks its
     * categoryId to decide whether the category dialog is needed.
     */
    private var mDynamicModel: DynamicModel? = null
    /**
     * Read from the "postId" extra; a non-empty value is what puts the page into edit mode in
     * onCreate.
     */
    private var postId: String? = null
    private var isEdit: Boolean = false// 是否是编辑帖子
    /**
     * Text from the "dynamic_content" extra; in edit mode the content from the later detail
     * response replaces it.
     */
    private var editContent: String? = null
    /**
     * Number of successful uploads in the current attempt; publishing starts once it equals the
     * number of picked paths, and it is reset to zero when an attempt starts and when an upload
     * fails.
     */
    private var mUploadCount: Int = 0
    /**
     * Identifies the current publish attempt; callbacks from earlier attempts are ignored.
     */
    private var mUploadBatch: Int = 0
    /**
     * Created in onCreate with this Activity as its View, so every later !! on it relies on
     * onCreate having run.
     */
    private var mPresenter: DynamicPresenter? = null

    // 输入文本框限制
    private var mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                       after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                   count: Int) {

        }

        // Keeps the text within MAX_DYNAMIC_LENGTH and updates the counter label and the sure
        // button. When the text is too long, the editor gets the first MAX_DYNAMIC_LENGTH
        // characters and the cursor moves to the end. setText fires this watcher again, and that
        // second pass finds the text within the limit and only updates the label.
        override fun afterTextChanged(s: Editable) {
            var text = s.toString()
            if (s.length > MAX_DYNAMIC_LENGTH) {
                s.delete(MAX_DYNAMIC_LENGTH, s.length - 1)
                text = findViewById<EditText>(R.id.add_dynamic_edit)!!.text.toString().substring(0, MAX_DYNAMIC_LENGTH)
                findViewById<EditText>(R.id.add_dynamic_edit)!!.setText(text)
                findViewById<EditText>(R.id.add_dynamic_edit)!!.setSelection(text.length)
            }
            // Counter shows the current length against the limit; for example, 123 characters
            // display as "123/500".
            findViewById<TextView>(R.id.dynamic_input_length_text)!!.text = text.length.toString() + "/" + MAX_DYNAMIC_LENGTH

            // Sure stays disabled while the text is empty, so a post cannot be sent with images
            // alone.
            findViewById<TextView>(R.id.sure)!!.isEnabled = text.length > 0
        }
    }
    // 布局事件监听
    private val mClickListener = View.OnClickListener { v ->
        when (v.id) {
            // One listener serves the add-image, back and sure views and chooses the action by
            // view id.
            R.id.dynamic_image_add//选择图片
            -> openAlbum()
            R.id.back//返回
            -> closeActivity()
            R.id.sure//发布动态
            -> {
                // Publishing always passes through the upload step; with no picked images,
                // uploadCheckList publishes at once with an empty image list.
                uploadCheckList(mCheckedList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pub_dynamic)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ButterKnife.bind(this)

        // Extras are optional; with none, the page opens for a new post with no preset theme and
        // no prefilled text.
        val bundle = intent.extras
        if (bundle != null) {
            val themeId = bundle.getString("themeId")
            // The preset theme id is given to the topic view before onThemeLoad binds the loaded
            // theme list to it.
            findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.initThemeId = themeId
            postId = bundle.getString("postId")
            editContent = bundle.getString("dynamic_content")
        }

        // "More topics" opens SelectTopicActivity for a result; the chosen theme returns under
        // REQUEST_CODE_VIEW_TOPIC and is added in onActivityResult.
        findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.mOperListener = object : SelectTopicFloatView.OperListener {
            override fun goSelectMoreTopic() {
                val temp = Intent()
                temp.setClass(this@PublishDynamicActivity, SelectTopicActivity::class.java)
                temp.putExtra("jumpType", AllTopicActivity.JUMP_TYPE_PUBLISH)// 判断是发布页面进入的
                startActivityForResult(temp, REQUEST_CODE_VIEW_TOPIC)
            }
        }
        findViewById<EditText>(R.id.add_dynamic_edit)!!.addTextChangedListener(mWatcher)
        findViewById<TextView>(R.id.dynamic_image_add)!!.setOnClickListener(mClickListener)
        findViewById<ImageView>(R.id.back)!!.setOnClickListener(mClickListener)
        findViewById<TextView>(R.id.sure)!!.setOnClickListener(mClickListener)
        mPresenter = DynamicPresenter(this)
        // The punishment check runs on every entry; its result only produces a tip in
        // onUserPunished.
        mPresenter!!.checkUserPunished()
        // In edit mode loadThemeList is called from inside the detail success callback, so the
        // post's topics are added before the theme list is bound.
        if (!TextUtils.isEmpty(postId)) {
            isEdit = true
            findViewById<TextView>(R.id.tvTitle)!!.text = "编辑动态"
            requestDynamicDetail()
        } else {
            mPresenter!!.loadThemeList()
        }

        if (!TextUtils.isEmpty(editContent))
            findViewById<EditText>(R.id.add_dynamic_edit)!!.setText(editContent)

        getFirstIndexGuid()

        // The dialog is created after the presenter calls have started; publishDynamic checks its
        // mCategoryList to decide whether to show it.
        categoryDialog = PubSelectCategoryDialog(this)
    }

    /**
     * 控件1：描述 第一次进入 引导输入方法
     */
    private fun getFirstIndexGuid() {
        // The guide overlay is shown only when guideSetting.isDynamicShow is true and identityType
        // is not "1", and an empty identity counts as "1". For example, isDynamicShow true with
        // identityType "2" shows the guide and hides the keyboard. Every other combination hides
        // the guide and opens the keyboard.
        val user = UserCache.getInstance().user
        var identityType = user.identityType
        if (TextUtils.isEmpty(identityType)) {
            identityType = "1"
        }
        var isSupGuid = true
        val isGuideShowed = Settings.guideSetting.isDynamicShow
        if (!isGuideShowed) {
            isSupGuid = false
        } else {
            if (identityType == "1") {
                isSupGuid = false
            }
        }
        findViewById<DynamicGuideView>(R.id.dynamic_guide_view)!!.showView(isSupGuid, this)
        if (isSupGuid) {
            hideKeyboard()
        } else {
            showKeyboard()
        }
    }

    fun showKeyboard() {
        // Focusability is restored here because hideKeyboard turns it off; without this the editor
        // could not take input after the guide is dismissed.
        findViewById<EditText>(R.id.add_dynamic_edit)!!.isFocusable = true
        findViewById<EditText>(R.id.add_dynamic_edit)!!.isFocusableInTouchMode = true
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.showSoftInput(findViewById<EditText>(R.id.add_dynamic_edit), 0)
    }

    fun hideKeyboard() {
        // Turning off focusability keeps a tap on the editor from reopening the keyboard until
        // showKeyboard restores it.
        findViewById<EditText>(R.id.add_dynamic_edit)!!.isFocusable = false
        findViewById<EditText>(R.id.add_dynamic_edit)!!.isFocusableInTouchMode = false
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(findViewById<EditText>(R.id.add_dynamic_edit)!!.windowToken, 0)
    }

    /**
     * 编辑状态 mode : 1. 请求动态详情
     */
    private fun requestDynamicDetail() {
        val request = DynamicDetailRequest()
        request.postId = postId

        // Success fills the form in a set order: content, topics, old images, then the theme list
        // load, then guide content.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DynamicDetailResponse>() {
            override fun onSuccess(responseData: DynamicDetailResponse?) {
                // A response without data leaves the form empty and the page open.
                if (responseData?.data != null) {
                    mDynamicModel = responseData.data
                    // 内容
                    val content = responseData?.data!!.content
                    findViewById<EditText>(R.id.add_dynamic_edit)!!.setText(content)
                    // The cursor moves to the end of the loaded content, ready for further typing.
                    findViewById<EditText>(R.id.add_dynamic_edit)!!.setSelection(content.length)
                    // 添加话题
                    if (responseData?.data!!.themeList != null && responseData?.data!!.themeList.isNotEmpty()) {
                        for (vo in responseData?.data!!.themeList) {
                            val t = ThemeListResponse.Theme()
                            // The theme model holds an Int id, so the server's themeId is
                            // converted with ZbjStringUtils.parseInt.
                            t.themeId = ZbjStringUtils.parseInt(vo.themeId)
                            t.themeName = vo.themeName
                            findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.addTopicAndShow(t)
                        }
                    }

                    // 添加图片
                    if (responseData?.data!!.imgList != null && responseData?.data!!.imgList.isNotEmpty()) {
                        // Old images go into mOldImgList, and setImageList then draws them ahead
                        // of any local picks.
                        for (vo in responseData?.data!!.imgList) {
                            mOldImgList.add(vo)
                        }
                        setImageList()
                    }

                    mPresenter!!.loadThemeList()

                    // A guide service takes priority over a guide case, and only the first entry
                    // of each list is used. With neither list present, a model with only its
                    // default type is passed to the guide view.
                    val model = GuideContentModel()
                    if (responseData?.data!!.guidServiceList != null && responseData?.data!!.guidServiceList.isNotEmpty()) {
                        model.type = 0
                        model.serviceInfo = convertServiceInfo(responseData?.data!!.guidServiceList[0])
                    } else if (responseData?.data!!.guidCaseList != null && responseData?.data!!.guidCaseList.isNotEmpty()) {
                        model.type = 1
                        model.caseInfo = convertCaseInfo(responseData?.data!!.guidCaseList[0])
                    }
                    findViewById<GuideBuyView>(R.id.guide_buy_view)!!.addGuideContent(model)
                }
            }

            // On failure a tip is shown and the page closes, so an empty form is never saved over the post.
            override fun onFail(e: TinaException) {
                showTip("获取动态详情失败")
                closeActivity()
            }
        }).request()
    }

    /**
     * Maps a guide service DTO into the ShopDetailService that GuideBuyView shows. The id is
     * passed through parseLong and back to text, a null price becomes 0.0, and a null DTO gives
     * null.
     */
    private fun convertServiceInfo(serviceDto: GuidServiceInfoDTO?): ShopDetailService? {
        if (serviceDto == null) {
            return null
        }
        val service = ShopDetailService()

        service.serviceId = ZbjStringUtils.parseLong(serviceDto.serviceId).toString()
        service.title = (serviceDto.title)
        service.imgUrl = (serviceDto.imgUrl)
        service.price = serviceDto.price ?: 0.0
        service.unit = (serviceDto.unit)

        return service
    }

    /**
     * Maps a guide case DTO into a CaseVoList: caseId becomes directoryId through parseInt, and
     * imgUrl becomes fileUrl. A null DTO gives null.
     */
    private fun convertCaseInfo(dto: GuidCaseInfoDTO?): CaseVoList? {
        if (dto == null) {
            return null
        }
        val list = CaseVoList()

        list.directoryId = ZbjStringUtils.parseInt(dto.caseId)
        list.title = (dto.title)
        list.label = (dto.label)
        list.fileUrl = (dto.imgUrl)

        return list
    }

    /**
     * 解析引导语，引导语设置不为空，并且本人已登录了铺子
     */
    private fun parseGuide(guideStatu: Boolean?) {
        // The guide row and its divider are shown only when the cached shop card exists, its
        // openShopState is true and guideStatus from the theme response is true; a null at any of
        // these points hides both.
        val ship = ShopCardInfoCache.getInstance(this).shopCardInfo

        if (ship == null || ship.openShopState != true || guideStatu == null || guideStatu != true) {
            findViewById<GuideBuyView>(R.id.guide_buy_view)!!.visibility = View.GONE
            findViewById<View>(R.id.guide_line)!!.visibility = View.GONE
        } else {
            findViewById<GuideBuyView>(R.id.guide_buy_view)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.guide_line)!!.visibility = View.VISIBLE
            // The select-guide listener is attached only when the row is visible.
            findViewById<GuideBuyView>(R.id.guide_buy_view)!!.setToSelectGuideListener(object : GuideBuyView.ToSelectGuideListener {
                override fun onSelectGuideClick() {
                    val intent = Intent()
                    intent.setClass(this@PublishDynamicActivity, AddGuideActivity::class.java)
                    // When a guide is already chosen, its type and id are passed to
                    // AddGuideActivity; the edited model returns under REQUEST_CODE_FROM_GUIDE.
                    if (findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel != null) {
                        val guideModel = findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel
                        intent.putExtra("type", guideModel?.type)
                        intent.putExtra("guideId", findViewById<GuideBuyView>(R.id.guide_buy_view)!!.getGuideId())
                    }
                    startActivityForResult(intent, REQUEST_CODE_FROM_GUIDE)
                }
            })
        }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // 打开相册,REQUEST_CODE_FROM_ALBUM
        PhotoSelector.builder()
                .setShowCamera(true)
                .setMaxSelectCount(9 - mOldImgList.size)
                .setSelected(mCheckedList)
                .setGridColumnCount(4)
                .start(this@PublishDynamicActivity, PublishDynamicActivity.REQUEST_CODE_FROM_ALBUM)
    }

    /**
     * Routes results by request code. The album, guide and topic branches act whenever extras are
     * present and do not check resultCode, while the image viewer branch also requires RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PublishDynamicActivity.REQUEST_CODE_FROM_ALBUM == requestCode) {
            if (data != null && data.extras != null) {
                val list = data.getStringArrayListExtra("select_result")
                // Only a non-empty selection replaces mCheckedList; a missing or empty list keeps
                // the earlier picks.
                if (list != null && list.size > 0) {
                    mCheckedList = list
                    setImageList()
                }
            }
        } else if (requestCode == PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE) {
            if (data != null && data.extras != null) {
                val `object` = data.getSerializableExtra("guideModel")
                if (`object` != null) {

                    // The returned guide model is cast to GuideContentModel; if the cast fails,
                    // the error is printed and the page still scrolls.
                    try {
                        val model = `object` as GuideContentModel

                        findViewById<GuideBuyView>(R.id.guide_buy_view)!!.addGuideContent(model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // The scroll view jumps to the bottom whenever the guide screen returned extras,
                // even if no model came back.
                findViewById<ScrollView>(R.id.scroll_view)!!.fullScroll(View.FOCUS_DOWN)
            }
        } else if (requestCode == PublishDynamicActivity.REQUEST_CODE_VIEW_TOPIC) {
            if (data != null && data.extras != null) {
                val t = ThemeListResponse.Theme()
                // A missing themeId becomes 0.
                t.themeId = data.getIntExtra("themeId", 0)
                t.themeName = data.getStringExtra("themeName")
                findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.addTopicAndShow(t)
            }
        }

        // The viewer returns the images that are still kept. Each list is filtered by exact string
        // match, with old images matched on imgUrl, and the result follows the order of the
        // returned list. For example, old [a,b], checked [p] and returned [b,p] give old [b] and
        // checked [p]. A null or empty result clears both lists.
        if (requestCode == REQUEST_CODE_VIEW_IMG && resultCode == Activity.RESULT_OK) {
            if (data != null && data.extras != null) {
                val list = data.getStringArrayListExtra(DynamicViewImageActivity.SELECT_RESULT)
                if (list != null && list.size > 0) {
                    val newOldImgList = ArrayList<DynamicImgVO>()
                    val checkedCheckList = ArrayList<String>()
                    for (item in list) {
                        for (vo in mOldImgList) {
                            if (vo.imgUrl == item) {
                                newOldImgList.add(vo)
                            }
                        }
                        for (s in mCheckedList) {
                            if (s == item) {
                                checkedCheckList.add(s)
                            }
                        }
                    }
                    mOldImgList = newOldImgList
                    mCheckedList = checkedCheckList
                } else {
                    mCheckedList.clear()
                    mOldImgList.clear()
                }
                setImageList()
            }
        }
    }

    /**
     * 设置动态发布选择图片列表
     */
    private fun setImageList() {
        val container = findViewById<LinearLayout>(R.id.dynamic_image_container)
        // The container is rebuilt from scratch, so view indexes always match the old-then-new
        // order of the two lists.
        container!!.removeAllViews()

        // The tag type shows where an image came from: a String is a local path and a DynamicImgVO
        // is an old image. Only the one matching view is removed, without a full rebuild.
        val closeClickListener = View.OnClickListener { v ->
            val obj = v.tag
            if (obj is String) {
                val path = obj as String
                // Example: with two old images and picks [p,q], deleting q finds position 1 and
                // removes view index 3.
                val position = mCheckedList.indexOf(path)
                if (position >= 0 && mCheckedList.size > position) {
                    mCheckedList.removeAt(position)
                    // 新选图片的视图排在已有图片之后
                    findViewById<LinearLayout>(R.id.dynamic_image_container)!!.removeViewAt(mOldImgList.size + position)
                    refreshAddImageView()
                }
            } else if (obj is DynamicImgVO) {
                val vo = obj as DynamicImgVO
                val position = mOldImgList.indexOf(vo)
                if (position >= 0 && mOldImgList.size > position) {
                    mOldImgList.removeAt(position)
                    // Old images take view indexes 0 to size-1, so an old image's list position is
                    // also its view index.
                    findViewById<LinearLayout>(R.id.dynamic_image_container)!!.removeViewAt(position)
                    refreshAddImageView()
                }
            }
        }

        val imgClickListener = View.OnClickListener { v ->
            val obj = v.tag

            // The preview list holds old URLs followed by local paths, the same order as the
            // views, so indexOf of the tapped item gives its index in the viewer.
            val list = ArrayList<String>()
            for (vo in mOldImgList) {
                list.add(vo.imgUrl)
            }

            for (s in mCheckedList) {
                list.add(s)
            }
            var position = 0
            if (obj is String) {
                val imgPath = obj as String
                position = list.indexOf(imgPath)
            } else if (obj is DynamicImgVO) {
                val vo = obj as DynamicImgVO
                position = list.indexOf(vo.imgUrl)
            }

            val temp = Bundle()
            temp.putBoolean(DynamicViewImageActivity.IS_PUB_VIEW, true)
            temp.putInt(DynamicViewImageActivity.IMG_POSTION, position)
            temp.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, list)
            // Opens the "dynamic_image_view" bundle for a result; the images that survive return
            // under REQUEST_CODE_VIEW_IMG.
            ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", temp, REQUEST_CODE_VIEW_IMG)
        }

        if (mOldImgList != null && mOldImgList.isNotEmpty()) {
            for (vo in mOldImgList) {
                val photoItemView = View.inflate(this, R.layout.select_photos_item, null)
                val img = photoItemView.findViewById<ImageView>(R.id.select_photo_image)
                // The VO is set as the tag on both the delete button and the item view, so both
                // listeners can tell which list it belongs to.
                photoItemView.findViewById<View>(R.id.select_photo_image_delete).tag = vo
                photoItemView.findViewById<View>(R.id.select_photo_image_delete).setOnClickListener(closeClickListener)
                photoItemView.tag = vo
                photoItemView.setOnClickListener(imgClickListener)

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, ZbjConvertUtils.dip2px(this, 10f), 0)
                // Old images load as 88dp center-cropped squares with default_ico as placeholder,
                // and each item has a 10dp right margin.
                val width = ZbjConvertUtils.dip2px(this, 88f)
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(img, vo.imgUrl, width, width, R.drawable.default_ico)
                findViewById<LinearLayout>(R.id.dynamic_image_container)!!.addView(photoItemView, params)
            }
        }

        if (mCheckedList != null && mCheckedList.isNotEmpty()) {
            for (s in mCheckedList) {
                val photoItemView = View.inflate(this, R.layout.select_photos_item, null)
                val img = photoItemView.findViewById<ImageView>(R.id.select_photo_image)
                photoItemView.findViewById<View>(R.id.select_photo_image_delete).tag = s
                photoItemView.findViewById<View>(R.id.select_photo_image_delete).setOnClickListener(closeClickListener)
                photoItemView.tag = s
                photoItemView.setOnClickListener(imgClickListener)

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, ZbjConvertUtils.dip2px(this, 10f), 0)
                // Local picks load by file path through downloadInfoImage, without the fixed size
                // used for old images.
                ZbjImageCache.getInstance().downloadInfoImage(img, s)
                findViewById<LinearLayout>(R.id.dynamic_image_container)!!.addView(photoItemView, params)
            }
        }

        refreshAddImageView()
    }

    /**
     * Counts the container's children; at nine or more the add button is hidden, otherwise it
     * shows the count, for example "3/9" for three images.
     */
    private fun refreshAddImageView() {
        if (findViewById<LinearLayout>(R.id.dynamic_image_container) != null) {
            if (findViewById<LinearLayout>(R.id.dynamic_image_container)!!.childCount >= 9) {
                findViewById<TextView>(R.id.dynamic_image_add)!!.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.dynamic_image_add)!!.text = findViewById<LinearLayout>(R.id.dynamic_image_container)!!.childCount.toString() + "/9"
                findViewById<TextView>(R.id.dynamic_image_add)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 顺序上传图片
     */
    private fun uploadCheckList(photoModels: List<String>?) {
        // A "release" click log is recorded before any checks or uploads.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("release", null))

        // Keyed by local path because uploads can finish in any order; getSortList later puts the
        // results back into the picked order.
        val imgMap = LinkedHashMap<String, ImgForm>()
        // Each press of sure takes a new batch number, which is captured by the upload callbacks
        // below.
        val batch = ++mUploadBatch
        // With no picked images, nothing is uploaded and the post is sent straight away with an
        // empty image list.
        if (photoModels == null || photoModels.size == 0) {
            showLoading()
            publishDynamic(ArrayList())
            return
        }
        mUploadCount = 0
        showLoading()
        val logic = QiniuUploadLogic(this)
        // All uploads are started inside this loop without waiting for each other to finish.
        for (model in photoModels) {
            logic.doUploadFile(model, object : IQiniuUploadOneListener {
                override fun onUploadSuccess(url: String, jsonData: String) {
                    if (batch != mUploadBatch) return
                    // Each form pairs the remote URL with the width and height read from the local
                    // file.
                    imgMap[model] = getBBSImage(url, model)
                    mUploadCount++
                    if (mUploadCount == photoModels.size) {
                        val list = getSortList(imgMap, photoModels)
                        publishDynamic(list)
                    }
                }

                override fun onUploadFailed(msg: String?) {
                    if (batch != mUploadBatch) return
                    // A failure clears the loading state, resets the count and shows an
                    // upload-failed tip.
                    hideLoading()
                    mUploadCount = 0
                    showTip("图片上传失败")
                }

                override fun onUpdateProgress(percent: Double) {

                }
            })
        }
    }

    /**
     * Walks photoModels in order and looks each path up in the map, skipping paths that have no
     * form. For example, if q finished before p for [p,q], the result is still [form p, form q].
     */
    private fun getSortList(imgMap: Map<String, ImgForm>, photoModels: List<String>): MutableList<ImgForm> {
        val list = ArrayList<ImgForm>()
        for (i in 0 until photoModels.size) {
            val form = imgMap[photoModels[i]]
            if (form != null) {
                list.add(form)
            }
        }
        return list
    }

    /**
     * 获取ImgForm，宽高取自本地图片
     */
    private fun getBBSImage(imgUrl: String, localPath: String): ImgForm {
        val form = ImgForm()
        form.imgUrl = imgUrl
        val opt = BitmapFactory.Options()
        // inJustDecodeBounds reads only the image header, so the width and height are known
        // without loading the pixels into memory.
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(localPath, opt)
        form.width = opt.outWidth
        form.high = opt.outHeight
        return form
    }

    /**
     * 请求发布动态
     */
    private fun publishDynamic(imgFormList: MutableList<ImgForm>) {
        // The text is read at send time, after the uploads, so edits made during uploading are
        // included.
        val content = findViewById<EditText>(R.id.add_dynamic_edit)!!.text.toString()
        if (!isEdit) {
            // A new post is sent at once if a guide is chosen or the dialog has no category list.
            // Otherwise the dialog's linkCategory sends it with the chosen category, and the
            // dialog's hideLoading clears the loading state.
            if (findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel != null || categoryDialog?.mCategoryList == null) {
                mPresenter!!.publishDynamic(imgFormList, content, findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.getSelectIdList(), findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel, null)
            } else {
                categoryDialog?.mOperListener = object : PubSelectCategoryDialog.OperListener {
                    override fun linkCategory(link: Boolean, categoryObj: CategoryModel?) {
                        mPresenter!!.publishDynamic(imgFormList, content, findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.getSelectIdList(), findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel, categoryObj)
                    }

                    override fun hideLoading() {
                        this@PublishDynamicActivity.hideLoading()
                    }

                }
                try {
                    categoryDialog?.show()
                } catch (e: Exception) {
                }

            }
        } else {
            // In edit mode old images are added after the newly uploaded ones. Each one's key is
            // the URL-decoded text after "?key=" in its imgUrl; for example, "...?key=a%2Fb.jpg"
            // gives "a/b.jpg".
            if (mOldImgList != null && !mOldImgList.isEmpty()) {
                for (vo in mOldImgList) {
                    val form = ImgForm()
                    val imgUrl = vo.imgUrl
                    form.imgUrl = URLDecoder.decode(imgUrl.substring(imgUrl.indexOf("?key=") + 5))
                    form.width = vo.width
                    form.high = vo.high
                    imgFormList.add(form)
                }
            }

            // The category dialog appears in edit mode only when the post has no categoryId and
            // the dialog has a category list; otherwise the edit is sent with a null category.
            if ((TextUtils.isEmpty(mDynamicModel?.categoryId)) && categoryDialog?.mCategoryList != null) {
                categoryDialog?.mOperListener = object : PubSelectCategoryDialog.OperListener {
                    override fun linkCategory(link: Boolean, categoryObj: CategoryModel?) {
                        mPresenter!!.editDynamic(ZbjStringUtils.parseLong(postId), imgFormList, content, findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.getSelectIdList(), findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel, categoryObj)
                    }

                    override fun hideLoading() {
                        this@PublishDynamicActivity.hideLoading()

                    }
                }
                categoryDialog?.show()
            } else {
                // postId is converted to a Long with ZbjStringUtils.parseLong for the edit
                // request.
                mPresenter!!.editDynamic(ZbjStringUtils.parseLong(postId), imgFormList, content, findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.getSelectIdList(), findViewById<GuideBuyView>(R.id.guide_buy_view)!!.mGuideModel, null)
            }
        }
    }

    /**
     * Assigned in onCreate and used by publishDynamic for both new posts and edits.
     */
    private var categoryDialog: PubSelectCategoryDialog? = null
    override fun onThemeLoad(response: ThemeListResponse?) {
        // A null response is ignored, so topics stay unbound and the guide row stays as the layout
        // defines it.
        if (response == null)
            return
        findViewById<SelectTopicFloatView>(R.id.select_topic_view)!!.bindThemeInitData(response)
        // guideStatus from the theme response decides, together with the shop card, whether the
        // guide row shows.
        parseGuide(response.guideStatus)


    }

    override fun onPublishSuc(data: String?, auditStatus: Boolean) {
        // When auditStatus is true, the tip says the post becomes visible to everyone after
        // review.
        if (auditStatus) {
            showTip("发布成功，动态审核通过后所有人可见")
        } else {
            showTip("发布成功")
        }
        hideLoading()

        // 不是从直播页面进入的，发布后跳转到首页
        if (ZbjContainer.getInstance().lastActivity !is LivePlayerActivity
                && ZbjContainer.getInstance().lastActivity !is CameraPusherActivity)
        {
            // The new post id is passed through the static field, set before the event is posted
            // so receivers can read it.
            val event = EditDynamicEvent()
            EditDynamicEvent.staticPostId = data
            HermesEventBus.getDefault().post(event)

            val bundle = Bundle()
            // The main bundle opens with skipTab 2 and currentTab 0; this only happens when the
            // previous activity is neither a live player nor a camera pusher, and the page closes
            // in every case.
            bundle.putInt("skipTab", 2)
            bundle.putInt("currentTab", 0)
            ZbjContainer.getInstance().goBundle(this, "main", bundle)
        }
        closeActivity()
    }

    override fun onEditSuc() {
        showTip("编辑动态成功")
        hideLoading()
        // Web pages receive a refresh event, and EditDynamicEvent carries the edited postId
        // through the static field set before it is posted.
        HermesEventBus.getDefault().post(RefreshWebEvent())
        EditDynamicEvent.staticPostId = postId
        HermesEventBus.getDefault().post(EditDynamicEvent())
        closeActivity()
    }

    override fun onPublishFailed(errorMsg: String) {
        // An empty message shows no tip, but the loading state is still cleared so the user can
        // try again.
        if (!TextUtils.isEmpty(errorMsg)) {
            showTip(errorMsg)
        }
        hideLoading()
    }

    override fun onUserPunished(state: PunishedResponse.PunishedState) {
        // A punished user only sees a tip; nothing here disables the sure button.
        if (state.postStatus) {
            showTip("抱歉，你已被管理员禁言，暂无法发布动态")
        }
    }

    companion object {

        /**
         * The request codes are all different so onActivityResult can tell the sub-screens apart.
         */
        internal val REQUEST_CODE_FROM_ALBUM = 101//动态发布图片选择
        internal val REQUEST_CODE_VIEW_IMG = 102//点击查看动态已上传图片
        internal val REQUEST_CODE_FROM_GUIDE = 103//来至引导做的修改
        internal val REQUEST_CODE_VIEW_TOPIC = 104//选择话题
        /**
         * Limit applied by mWatcher; for example, pasting 520 characters keeps only the first 500.
         */
        internal val MAX_DYNAMIC_LENGTH = 500//最大测动态发布内容长度，超出自动截取
    }
}
