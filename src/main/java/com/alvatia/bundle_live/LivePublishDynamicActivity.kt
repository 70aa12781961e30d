/*
 * Lets a user write text of up to MAX_DYNAMIC_LENGTH characters, attach an image and publish both
 * as a post through DynamicPresenter. A starting text and image can come in through intent extras,
 * and a remote image is first downloaded and copied to a local file. mCheckedList holds the chosen
 * image paths and is the state everything shares: the album picker, the image viewer result and
 * the delete buttons change it, and setImageList redraws the thumbnail row from it. Tapping the
 * confirm button makes sure a user is logged in, then uploads every path with QiniuUploadLogic.
 * Only after all uploads succeed are the returned keys passed to the presenter, in the list's
 * order, and the presenter's callbacks end the flow.
 */
package com.alvatia.bundle_live

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.winfo.photoselector.PhotoSelector
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjFileManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.PublishDynamicActivity
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.presenter.DynamicPresenter
import com.alvatia.bundle_basic.industry.reponse.PunishedResponse
import com.alvatia.bundle_basic.industry.reponse.ThemeListResponse
import com.alvatia.bundle_basic.industry.request.ImgForm
import com.alvatia.bundle_live.camerapush.CameraPusherActivity
import com.alvatia.bundle_live.liveplayer.LivePlayerActivity
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import xiaofei.library.hermeseventbus.HermesEventBus

class LivePublishDynamicActivity : BaseActivity(), DynamicPresenter.View {

    /**
     * Length cap and request codes used by the watcher, the picker and onActivityResult; they are
     * declared as vars, so code in the same module can change them.
     */
    companion object {
        internal var MAX_DYNAMIC_LENGTH=500;
        internal var REQUEST_CODE_FROM_ALBUM = 101
        internal var REQUEST_CODE_VIEW_IMG = 102
        internal var REQUEST_CODE_FROM_GUIDE = 103
        internal var REQUEST_CODE_VIEW_TOPIC = 104
    }

    /**
     * 上传图片的总数
     */
    private var mUploadCount = 0

    /**
     * Both are read from the launching intent in onCreate and used only there; each stays null
     * when its extra is absent.
     */
    private var editContent: String? = null
    private var liveImg: String? = null

    /**
     * Presenter对象
     */
    private var mPresenter: DynamicPresenter? = null
    /**
     * 已选择的列表
     */
    var mCheckedList = ArrayList<String>()

    private val mWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Enforces the length cap, then updates the counter and the confirm button. The setText
        // call below runs this method again; on that pass the length equals MAX_DYNAMIC_LENGTH, so
        // the branch is skipped and only the counter and button update. Example: pasting text up
        // to 503 characters leaves 500 in the field, and the counter shows 500/500.
        override fun afterTextChanged(s: Editable) {
            var input = s.toString()
            if (s.length > MAX_DYNAMIC_LENGTH) {
                s.delete(MAX_DYNAMIC_LENGTH, s.length - 1)
                input = findViewById<EditText>(R.id.add_dynamic_edit)!!.text.toString().substring(0, MAX_DYNAMIC_LENGTH)
                findViewById<EditText>(R.id.add_dynamic_edit)!!.setText(input)
                findViewById<EditText>(R.id.add_dynamic_edit)!!.setSelection(input.length)
            }
            findViewById<TextView>(R.id.dynamic_input_length_text)!!.text = input.length.toString() + "/" + MAX_DYNAMIC_LENGTH
            // Only the text is checked here; the image requirement is enforced later in
            // uploadCheckList.
            findViewById<TextView>(R.id.sure)!!.isEnabled = input.length > 0
        }
    }

    private val mClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.back -> closeActivity()
                R.id.dynamic_image_add -> openAlbum()
                // Uploads straight away for a cached user; otherwise the upload waits for the
                // login callback.
                R.id.sure -> {
                    val user = UserCache.getInstance().user
                    if (user == null) {
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, newUser: Boolean, identity: String) {
                                uploadCheckList(mCheckedList)
                            }

                            // A failed login does nothing, so the page stays open with its
                            // contents unchanged.
                            override fun loginFailed(s: String) {

                            }
                        })
                        loginMgr.login(this@LivePublishDynamicActivity)
                    } else {
                        uploadCheckList(mCheckedList)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_pub_dynamic)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ButterKnife.bind(this)
        val intent = intent
        val bundle = intent.extras
        // Keys dynamic_content and dynamic_image carry an optional starting text and image for the
        // post.
        bundle?.let {
            editContent =  bundle.getString("dynamic_content")
            liveImg = bundle.getString("dynamic_image")
        }
        findViewById<EditText>(R.id.add_dynamic_edit)!!.addTextChangedListener(mWatcher)
        findViewById<TextView>(R.id.dynamic_image_add)!!.setOnClickListener(mClickListener)
        findViewById<ImageView>(R.id.back)!!.setOnClickListener(mClickListener)
        findViewById<TextView>(R.id.sure)!!.setOnClickListener(mClickListener)

        // The presenter reports back through the View callbacks: onUserPunished for the punishment
        // check, onThemeLoad for the theme list.
        mPresenter = DynamicPresenter(this)
        mPresenter!!.checkUserPunished()
        mPresenter!!.loadThemeList()

        if (!TextUtils.isEmpty(editContent)) {
            findViewById<EditText>(R.id.add_dynamic_edit)!!.setText(editContent)
        }
        if (!TextUtils.isEmpty(liveImg)) {
            // A value starting with http is treated as remote; any other value is used directly as
            // a local file path.
            if (liveImg!!.startsWith("http")) {
                // downloadOnly yields a file in Glide's cache, which is then copied into the app's
                // directory under a millisecond-timestamp name. Both the upload and getBBSImage
                // read images by local path. If the download fails, no image is preselected.
                Glide.with(this).load(liveImg).downloadOnly(object : SimpleTarget<File>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val localiconpath = ZbjFileManager.getInstance().dir + "/" + currentTimeMillis + ".png"
                        // If the copy fails, the selection stays empty and the user must pick an
                        // image.
                        if (!copyFile(resource.path, localiconpath)) {
                            return
                        }
                        mCheckedList = arrayListOf(localiconpath)
                        setImageList()
                    }

                })
            } else {
                mCheckedList = arrayListOf(liveImg!!)
                setImageList()
            }
        }
    }

    /**
     * Returns true unless a path is null or opening or transferring throws. Any file already at
     * newPath is deleted first. Failures from createNewFile and from closing the channels do not
     * change the result.
     */
    private fun copyFile(oldPath: String?, newPath: String?): Boolean {
        var isok = true
        if (oldPath == null || newPath == null) {
            return false
        }

        val newFile = File(newPath)
        if (newFile.exists()) {
            newFile.delete()
        }
        try {
            newFile.createNewFile()
        } catch (e: IOException) {
        }


        var inStream: FileChannel? = null
        var outStream: FileChannel? = null
        try {
            inStream = FileInputStream(File(oldPath)).channel
            outStream = FileOutputStream(newFile).channel
            // Copies the whole source with one transferTo call starting at position 0.
            inStream!!.transferTo(0, inStream!!.size(), outStream)
        } catch (e: FileNotFoundException) {
            isok = false
        } catch (e: IOException) {
            isok = false
        } finally {
            try {
                inStream?.close()
                outStream?.close()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }

        }

        return isok
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // The picker allows one image, shows the current selection as checked and offers the
        // camera. Its result comes back to onActivityResult under REQUEST_CODE_FROM_ALBUM.
        PhotoSelector.builder().setShowCamera(true).setMaxSelectCount(1).setSelected(mCheckedList).setGridColumnCount(4).start(this, REQUEST_CODE_FROM_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The album result replaces the selection only when it holds at least one path; the result
        // code is not checked, only the presence of data.
        if (requestCode == REQUEST_CODE_FROM_ALBUM && data != null && data.extras != null) {
            val tmpPhotoModels = data.getStringArrayListExtra("select_result")
            if (tmpPhotoModels != null && tmpPhotoModels.size > 0) {
                mCheckedList = tmpPhotoModels
                setImageList()
            }
        }

        // The request code used here comes from PublishDynamicActivity, and viewImgListener passes
        // the same one to goBundle, so the two must stay equal.
        if (requestCode == PublishDynamicActivity.REQUEST_CODE_VIEW_IMG && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val selectImgList = data.getStringArrayListExtra(DynamicViewImageActivity.SELECT_RESULT)
            if (selectImgList != null && selectImgList.size > 0) {
                // Keeps only the paths found in both lists, in the viewer's order. Example:
                // selection [a, b] with the viewer returning [b] becomes [b]; an empty or missing
                // result clears the selection.
                val curCheckList = ArrayList<String>()
                for (url in selectImgList) {
                    for (photoModel in mCheckedList) {
                        if (photoModel == url) {
                            curCheckList.add(photoModel)
                        }
                    }
                }
                mCheckedList = curCheckList
            } else {
                mCheckedList.clear()
            }
            setImageList()
        }
    }

    /**
     * 改变选中图片列表
     */

    private fun setImageList() {
        val imageContainer = findViewById<LinearLayout>(R.id.dynamic_image_container)
        // Rebuilds the row from scratch on every call, so the row always mirrors mCheckedList.
        imageContainer!!.removeAllViews()

        //图片删除的事件
        val mDeleteImgListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                if (view.tag !is String) {
                    return
                }

                val imgUrl = view.tag as String
                val index = mCheckedList.indexOf(imgUrl)
                if (index >= 0 && mCheckedList.size > index) {
                    mCheckedList.removeAt(index)
                    val tmpImgContainer = findViewById<LinearLayout>(R.id.dynamic_image_container)
                    tmpImgContainer!!.removeViewAt(index)

                    refreshAddImageView()
                }
            }
        }

        //查看图片的事件
        val viewImgListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val tag = view.tag
                // The viewer gets a copy of the selection and the index of the tapped path; its
                // result is handled in onActivityResult.
                val curPhotoModels = ArrayList<String>()
                for (tmp in mCheckedList) {
                    curPhotoModels.add(tmp)
                }
                var position = 0
                if (tag is String) {
                    val imgUrl = view.tag as String
                    position = curPhotoModels.indexOf(imgUrl)

                } else if (tag is DynamicImgVO) {
                    val imgUrl = (view.tag as DynamicImgVO).imgUrl
                    position = curPhotoModels.indexOf(imgUrl)
                }

                val bundle = Bundle()
                bundle.putBoolean(DynamicViewImageActivity.IS_PUB_VIEW, true)
                bundle.putInt(DynamicViewImageActivity.IMG_POSTION, position)
                bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, curPhotoModels)
                ZbjContainer.getInstance().goBundle(this@LivePublishDynamicActivity, "dynamic_image_view", bundle, PublishDynamicActivity.REQUEST_CODE_VIEW_IMG)
            }
        }

        if (!mCheckedList.isEmpty()) {
            for (imgUrl in mCheckedList) {
                val photoModelView = View.inflate(this@LivePublishDynamicActivity, R.layout.select_photos_item, null)
                val thumbImage = photoModelView.findViewById<ImageView>(R.id.select_photo_image)
                val thumbImageDelete = photoModelView.findViewById<View>(R.id.select_photo_image_delete)
                // The delete button and the item both carry the path as their tag, and the
                // listeners use it to find the entry.
                thumbImageDelete.tag = imgUrl
                thumbImageDelete.setOnClickListener(mDeleteImgListener)
                photoModelView.tag = imgUrl
                photoModelView.setOnClickListener(viewImgListener)

                val ll = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // 10dp right margin between thumbnails, converted to pixels.
                ll.setMargins(0, 0, ZbjConvertUtils.dip2px(this@LivePublishDynamicActivity, 10f), 0)
                ZbjImageCache.getInstance().downloadInfoImage(thumbImage, imgUrl)

                val imageContainer = findViewById<LinearLayout>(R.id.dynamic_image_container)
                imageContainer!!.addView(photoModelView, ll)
            }//循环添加相关的图片
        }
        // Runs even for an empty list, so the add button reappears after everything is cleared.
        refreshAddImageView()
    }

    /**
     * 刷新新增图片按钮
     */
    private fun refreshAddImageView() {
        // Hides the add button while exactly one thumbnail is shown, which matches the picker's
        // limit of one. Example: 0 children → visible, 1 → gone, 2 → visible.
        if (findViewById<LinearLayout>(R.id.dynamic_image_container) != null) {
            if (findViewById<LinearLayout>(R.id.dynamic_image_container)!!.childCount == 1) {
                findViewById<TextView>(R.id.dynamic_image_add)!!.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.dynamic_image_add)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 上传选择列表
     */
    private fun uploadCheckList(photoModels: List<String>?) {
        // The click is logged on every attempt, including one that then stops because no image is
        // chosen.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("release", null))

        val imgMap = LinkedHashMap<String, ImgForm>()
        // Publishing needs at least one image, so it stops here with a toast.
        if (photoModels == null || photoModels.size == 0) {
            ZbjToast.show(this@LivePublishDynamicActivity, "请上传一张图片作为直播宣传，可用自己的头像")
            return
        }

        // The counter is reset before the uploads start. Loading stays visible until a publish
        // callback or an upload failure.
        mUploadCount = 0
        showLoading()
        val logic = QiniuUploadLogic(this)
        for (photoModel in photoModels) {
            logic.doUploadFile(photoModel, object : IQiniuUploadOneListener {
                override fun onUpdateProgress(percent: Double) {}
                // Success callbacks can arrive in any order, so results are keyed by local path.
                // Publishing starts only when the success count reaches the list size. Example:
                // with two paths where the second finishes first, the count goes 1, then 2, and
                // the second arrival triggers publishing.
                override fun onUploadSuccess(qiniuKey: String, jsonData: String) {
                    imgMap[photoModel] = getBBSImage(qiniuKey, photoModel)
                    mUploadCount++
                    if (mUploadCount == photoModels.size) {
                        val list = getSortList(imgMap, photoModels)
                        publishDynamic(list)
                    }
                }

                // A failure hides loading and resets the counter to 0.
                override fun onUploadFailed(errorMsg: String?) {
                    hideLoading()
                    mUploadCount = 0
                    showTip("图片上传失败")
                }
            })
        }
    }

    /**
     * Returns the forms in photoModels order. This is needed because imgMap's insertion order
     * follows upload completion order. Paths with no entry in imgMap are skipped.
     */
    private fun getSortList(imgMap: Map<String, ImgForm>, photoModels: List<String>): List<ImgForm> {
        val curImgList = ArrayList<ImgForm>()
        for (i in photoModels.indices) {
            val imgUrl = photoModels[i]
            val imgVO = imgMap[imgUrl]
            if (imgVO != null) {
                curImgList.add(imgVO)
            }
        }
        return curImgList
    }


    /**
     * 获取新上传的图片格式
     */
    private fun getBBSImage(qiniuUrl: String, model: String): ImgForm {
        val bbsImageForm = ImgForm()
        bbsImageForm.imgUrl = qiniuUrl
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(model, bitmapOptions)
        bbsImageForm.width = bitmapOptions.outWidth
        bbsImageForm.high = bitmapOptions.outHeight
        return bbsImageForm
    }

    private fun publishDynamic(imgFormList: List<ImgForm>) {
        val mEdit = findViewById<EditText>(R.id.add_dynamic_edit)
        // The text is read at publish time, so edits made while uploading are included.
        val content = mEdit!!.text.toString()
        mPresenter!!.publishLiveDynamic(imgFormList, content)
    }


    /**
     * Only shows a tip; publishing itself stays available.
     */
    override fun onUserPunished(punishedState: PunishedResponse.PunishedState) {
        if (punishedState.postStatus) {
            showTip("抱歉，你已被管理员禁言，暂无法发布动态")
        }
    }

    /**
     * The theme list is loaded in onCreate, but its result is ignored here.
     */
    override fun onThemeLoad(themeListResponse: ThemeListResponse?) {}

    override fun onEditSuc() {}

    /**
     * The tip depends on auditStatus. When the activity ZbjContainer reports as last is neither
     * LivePlayerActivity nor CameraPusherActivity, the post id is set through a static field of
     * EditDynamicEvent, the event is broadcast, and the main bundle opens with tab extras. In
     * every case this screen then closes.
     */
    override fun onPublishSuc(postId: String?, auditStatus: Boolean) {
        if (auditStatus) {
            showTip("发布成功，动态审核通过后所有人可见")
        } else {
            showTip("发布成功")
        }

        hideLoading()
        if(ZbjContainer.getInstance().lastActivity !is LivePlayerActivity && ZbjContainer.getInstance().lastActivity !is CameraPusherActivity){
            val eventWrap = EditDynamicEvent()
            EditDynamicEvent.staticPostId = postId
            HermesEventBus.getDefault().post(eventWrap)

            val bundle = Bundle()
            bundle.putInt("skipTab", 2)
            bundle.putInt("currentTab", 0)
            ZbjContainer.getInstance().goBundle(this@LivePublishDynamicActivity, "main", bundle)
        }
        closeActivity()
    }

    /**
     * Shows the tip only for a non-empty message, and hides loading so the user can retry.
     */
    override fun onPublishFailed(errorMsg: String) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showTip(errorMsg)
        }
        hideLoading()
    }

}
