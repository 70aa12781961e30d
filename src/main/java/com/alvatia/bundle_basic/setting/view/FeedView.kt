/*
 * Runs a feedback form: the user picks a problem type from a radio group, writes a description and
 * attaches up to three photos, shown in a grid whose last cell is an add placeholder. On submit,
 * the form is checked and each attached photo is uploaded through QiniuUploadLogic. Returned keys
 * collect in appendList, and once the number of successful uploads equals the number of photo
 * cells, a UserAdviseRequest is sent through Tina. With no photos the request is sent at once.
 * uploadDataList holds the chosen photos for preview and deletion, and onActivityResult adds album
 * or camera picks to it. renderView must run first, because it creates the adapter and the upload
 * logic.
 */
package com.alvatia.bundle_basic.setting.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import com.photoselector.model.PhotoModel
import com.photoselector.ui.PhotoSeletorDialog
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.widget.NoScrollGridView
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.setting.SelectImageAdapter
import com.alvatia.bundle_basic.setting.SettingFeedBackActivity
import com.alvatia.bundle_basic.setting.model.UserAdviseRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.net.ZbjRequestCallBack

import java.io.File

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

class FeedView : BaseView {

    /**
     * Backs the photo grid; its count includes the trailing placeholder, so count - 1 is the
     * number of chosen photos.
     */
    var selectImageAdapter: SelectImageAdapter? = null

    /**
     * 保存上传成功后的地址
     */
    var appendList: ArrayList<UserAdviseRequest.UserAdviseImgRalationForm> = ArrayList(0)

    /**
     * 上传真实数据
     */
    var uploadDataList: ArrayList<PhotoModel> = ArrayList(0)

    /**
     * 上传工具
     */
    var uploadLogic: QiniuUploadLogic? = null
    /**
     * 选择相册数量
     */
    var SELECT_NUMBER = 3

    /**
     * Set after the first renderView so the listeners, adapter and upload logic are created only
     * once.
     */
    var isLoading: Boolean = false
    /**
     * 问题类型
     */
    private var adviseType: String? = null
    /**
     * Successful uploads in the current submit, compared against the grid count minus one to
     * decide when to send the request.
     */
    private var uploadCount: Int = 0
    /**
     * Kept as a field so the camera branch of onActivityResult can read the captured image path.
     */
    var photoSeletorDialog: PhotoSeletorDialog? = null

    constructor(context: Context) : super(context) {
    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.feed_view_layout, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        initData()
        isLoading = true
    }

    private fun initData() {
        // The host context must be a BaseActivity implementing ZbjRequestCallBack, otherwise these
        // casts throw.
        val back = context as BaseActivity as ZbjRequestCallBack
        uploadLogic = QiniuUploadLogic(back as Context)

    }


    private fun initView() {
        // 初始化图片选择控件
        selectImageAdapter = SelectImageAdapter(context, this)
        (findViewById(R.id.photo_select_gridview) as NoScrollGridView).setAdapter(selectImageAdapter)

        (findViewById(R.id.photo_select_gridview) as NoScrollGridView).setSelector(ColorDrawable(Color.TRANSPARENT))
        (findViewById(R.id.photo_select_gridview) as NoScrollGridView).onItemClickListener = object: AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, l: Long) {
                // Cells before the last show photos and the last cell adds one; e.g. with two
                // photos childCount is 3, so positions 0 and 1 preview and 2 opens the selector.
                if (position < parent.childCount - 1) {
                    val image = view.findViewById(R.id.select_item_image) as ImageView

                    // Index of the tapped photo in uploadDataList, matched by original path; it
                    // stays 0 if nothing matches.
                    var flag = 0
                    for (i in 0..uploadDataList.size - 1) {
                        val model = uploadDataList[i]
                        if ((image.getTag(R.id.select_item_image) as PhotoModel).originalPath == model.originalPath) {
                            flag = i
                            break
                        }
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("photos", uploadDataList)
                    bundle.putInt("position", flag)
                    // The preview opens on the full list at the tapped photo's index.
                    ZbjContainer.getInstance().goBundle(context, "photo_review", bundle)

                    return
                }
                openPhotoSelectDialog()
            }

        }
        (findViewById(R.id.setting_fb_commit) as Button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                commitInfo()
            }

        })
    }

    private fun commitInfo() {

        ZbjClickManager.getInstance().insertNormalLog(ClickElement("commit", "提交"))
        // selectAdviseCheck only sets adviseType when a button is checked and never clears an
        // earlier value.
        selectAdviseCheck()
        if (ZbjStringUtils.isEmpty(adviseType)) {
            (context as BaseActivity).showTip("请选择问题类型")
            return
        }
        if (ZbjStringUtils.isEmpty((findViewById(R.id.feedback_edit) as EditText).text.toString())) {
            (context as BaseActivity).showTip("请填写问题描述")
            return
        }
        // Reset before each submit so the success count and uploaded URLs start from zero for this batch.
        uploadCount = 0;
        // Keys from an earlier attempt are dropped so only this batch's uploads go into the
        // request.
        appendList.clear()

        (context as BaseActivity).showLoading()
        // 只有一张占位图，表示用户未选择图片
        if ((findViewById(R.id.photo_select_gridview) as NoScrollGridView).count == 1) {
            // With only the placeholder, the loop below runs over 0..-1, which is empty, so this
            // is the single submit.
            commitAllInfo()
        }
        // Visits positions 0 to count - 2, skipping the placeholder; e.g. count 4 uploads cells 0,
        // 1 and 2.
        for (i in 0..(findViewById(R.id.photo_select_gridview) as NoScrollGridView).count - 1 - 1) {
            // getChildAt gives only attached child views; positions without one are skipped.
            val gridView: View = (findViewById(R.id.photo_select_gridview) as NoScrollGridView).getChildAt(i) ?: continue

            val selectItemImage = gridView.findViewById(R.id.select_item_image) as ImageView
            // The adapter's cell image carries its PhotoModel as a tag under the image id, which
            // gives the local path.
            val photoPath = selectItemImage.getTag(R.id.select_item_image) as PhotoModel ?: continue
            val localFilePath = photoPath.originalPath

            // Uploads run asynchronously; the request is sent from the success callback, not from
            // this loop.
            qiniuUpLoading(localFilePath, photoPath)
        }
    }

    private fun commitAllInfo() {
        val userAdviceRequest = UserAdviseRequest()
        // adviseType is the 1-based radio index as a string, so it parses to the type number.
        userAdviceRequest.type = ZbjStringUtils.parseInt(adviseType)
        userAdviceRequest.content = (findViewById(R.id.feedback_edit) as EditText).text.toString()
        userAdviceRequest.userAdviseImgRalationList = appendList
        // The end callback hides the loading indicator that commitInfo showed.
        Tina.build().endCallBack(object : TinaEndCallBack{
            override fun end() {
                (context as BaseActivity).hideLoading()
            }

        }).call(userAdviceRequest).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>(){
            override fun onSuccess(data: ZbjTinaBaseResponse) {
                (context as BaseActivity).showTip("提交完成")
                (context as SettingFeedBackActivity).changeTab(1)
            }

            override fun onFail(exception: TinaException) {
                (context as BaseActivity).showTip(exception.errorMsg)
            }

        }).request()
    }

    /**
     * 获取选中的问题类型
     */
    private fun selectAdviseCheck() {
        // The first checked button in child order sets the type to its index plus one; e.g. the
        // third button gives "3".
        for (i in 0..(findViewById(R.id.advise_check_view) as RadioGroup).childCount - 1) {
            val childAt: RadioButton = (findViewById(R.id.advise_check_view) as RadioGroup).getChildAt(i) as RadioButton ?: return
            if (childAt.isChecked) {
                adviseType = (i + 1).toString()
                return
            }
        }
    }


    /**
     * 上传本地图片，根据返回的数据进行上传

     * @param localFilePath 本地图片路径
     */
    fun qiniuUpLoading(localFilePath: String, photoModel: PhotoModel) {
        // uploadLogic comes from initData, so calling this before renderView throws on the !!
        // operator.
        uploadLogic!!.doUploadFile(localFilePath, object : IQiniuUploadOneListener {
            override fun onUploadSuccess(qnKey: String, jsonData: String) {
                recordUpData(qnKey, photoModel)
                uploadCount++
                if (uploadCount == (findViewById(R.id.photo_select_gridview) as NoScrollGridView).count - 1) {
                    commitAllInfo()
                }

            }

            override fun onUpdateProgress(percent: Double) {

            }

            // Hides the loading indicator and shows the server message, or a generic one when it
            // is empty; exceptions while showing the tip are ignored.
            override fun onUploadFailed(errMsg: String) {
                (context as BaseActivity).hideLoading()
                try {
                    if (!ZbjStringUtils.isEmpty(errMsg)) {
                        (context as BaseActivity).showTip(errMsg)
                        return
                    }
                    (context as BaseActivity).showTip("上传失败")
                } catch (e: Exception) {

                }

            }
        })
    }


    /**
     * 处理七牛上传成功后的数据
     */
    fun recordUpData(serverUrl: String, photoMode: PhotoModel) {
        val userAdviseImgRalationForm = UserAdviseRequest.UserAdviseImgRalationForm()
        // The upload key returned by the listener is stored as the image URL.
        userAdviseImgRalationForm.imgUrl = serverUrl
        appendList.add(userAdviseImgRalationForm)
        // Prevents a photo already in the preview list from being added a second time.
        if (!uploadDataList.contains(photoMode)) {
            uploadDataList.add(photoMode)
        }
    }

    fun openPhotoSelectDialog() {
        // count - 1 is the number of photos already chosen; at three, only a toast is shown.
        if ((selectImageAdapter!!.count - 1) >= SELECT_NUMBER) {
            ZbjToast.show(context, "最多选3张")
        } else {
            // Remaining slots; e.g. one photo makes the adapter count 2, so the dialog may add 2.
            val countNum = SELECT_NUMBER - (selectImageAdapter!!.count - 1)
            photoSeletorDialog = PhotoSeletorDialog(context, countNum)
            //选择照片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From Android M, camera and storage permissions are requested at runtime before
                // the dialog opens.
                val permissionItems = arrayListOf<PermissionItem>()
                permissionItems.add(PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera))
                permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage))
                HiPermission.create(context)
                        .title("使用此功能需要开启相机和存储权限")
                        .permissions(permissionItems)
                        .checkMutiPermission(object : PermissionCallback {
                            override fun onClose() {

                            }

                            override fun onFinish() {
                                // The dialog opens only here; the close, deny and grant callbacks
                                // do nothing.
                                photoSeletorDialog!!.show()
                            }

                            override fun onDeny(permission: String, position: Int) {

                            }

                            override fun onGuarantee(permission: String, position: Int) {

                            }

                        })
            } else {
                photoSeletorDialog!!.show()
            }
        }
        // Logged on every tap, including when the limit blocks the dialog.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("photo", ""))
    }

    /**
     * 删除一个附件
     */
    fun deleteAnnex(photoMode: PhotoModel) {
        // Returning right after remove stops the for-each iterator, which would throw
        // ConcurrentModificationException on its next step. Only the first photo with a matching
        // non-null path is removed.
        for (photoModel in uploadDataList) {
            if (photoModel.originalPath != null && photoModel.originalPath == photoMode.originalPath) {
                uploadDataList.remove(photoModel)
                return
            }
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Album picks arrive as a serialized photo list under "photos" and are added to both the
        // upload list and the grid.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null) {
                val bundle = data.getExtras()
                if (bundle != null) {
                    val bundlePhotos = bundle.getSerializable("photos") as List<PhotoModel>
                    if (bundlePhotos != null && !bundlePhotos.isEmpty()) {
                        uploadDataList.addAll(bundlePhotos)
                        selectImageAdapter!!.updataData(bundlePhotos)
                    }
                }
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // The camera writes to the dialog's imgPath; if no file exists there, nothing is
            // added.
            if (!File(photoSeletorDialog!!.imgPath).exists()) {
                return
            }
            val photoMode = PhotoModel(photoSeletorDialog!!.imgPath)
            val photos = ArrayList<PhotoModel>(0)
            photos.add(photoMode)
            uploadDataList.addAll(photos)
            selectImageAdapter!!.updataData(photos)
        }
    }
}
