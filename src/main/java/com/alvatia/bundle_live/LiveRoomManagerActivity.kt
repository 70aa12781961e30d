/*
 * Loads an anchor's live room settings into a form, lets the user crop one new image, and saves
 * the name and, if one was picked, that image. onCreate needs a non-empty anchorId extra, and
 * initData then fills the name field and avatar and stores roomSetId for later saves.
 * openPhotoSelectDialog hands the result to onActivityResult, which previews the crop and stores
 * its path in imagePath. editLiveRoom reads that shared state. With an image it first uploads
 * through qiniuLogic and sends the returned URL; otherwise it sends only the name.
 */
package com.alvatia.bundle_live

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.winfo.photoselector.PhotoSelector
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.model.GetLiveRoomSetRequest
import com.alvatia.bundle_live.model.GetLiveRoomSetResponse
import com.alvatia.bundle_live.model.LiveRoomSetRequest
import com.alvatia.bundle_live.model.OpenLiveResponse
import com.alvatia.client.R
import com.alvatia.config.Config

class LiveRoomManagerActivity : BaseActivity() {
    /**
     * Parsed with toLong() in initData and editLiveRoom, so once past the empty check in onCreate
     * it must be a decimal number or those calls throw NumberFormatException.
     */
    private var anchorId: String? = null
    /**
     * Local path of the cropped image, set only in onActivityResult. While non-empty, each save
     * uploads it again because nothing clears it after a save.
     */
    private var imagePath: String? = null
    lateinit var qiniuLogic: QiniuUploadLogic
    /**
     * Set from the loaded settings, with "" when the server gives none, and sent back in every
     * save request. It stays null if a save runs before the load returns.
     */
    private var roomSetId: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_room)
        // Listeners are bound before the anchorId check, so they exist even on a screen that is
        // about to finish.
        initView()
        anchorId = intent.getStringExtra("anchorId")
        if (TextUtils.isEmpty(anchorId)) {
            // The return keeps qiniuLogic unassigned and skips the settings load for an empty or
            // missing anchorId.
            finish()
            return
        }
        qiniuLogic = QiniuUploadLogic(null)
        initData()
    }


    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<QMUIRoundButton>(R.id.qrb_save).setOnClickListener { editLiveRoom() }
        findViewById<RelativeLayout>(R.id.layout_icon).setOnClickListener { openPhotoSelectDialog() }
        findViewById<ImageView>(R.id.img_goods_cover).setOnClickListener { openPhotoSelectDialog() }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val request = GetLiveRoomSetRequest();
        request.anchorId = anchorId!!.toLong();
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<GetLiveRoomSetResponse>() {
                override fun onSuccess(response: GetLiveRoomSetResponse?) {
                    if (null != response?.data) {
                        // This id marks which settings record the later LiveRoomSetRequest
                        // updates.
                        roomSetId = response.data!!.setId ?: ""
                        findViewById<EditText>(R.id.et_name).setText(response.data!!.liveName
                            ?: "")
                        // An empty avatar leaves the default upload placeholder. A non-empty one
                        // goes into the cover view, the upload hint is hidden, and switchImgByUrl
                        // swaps the placeholder layout for the cover.
                        if (!TextUtils.isEmpty(response.data!!.liveAvatar)) {
                            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_goods_cover), response.data!!.liveAvatar, 0)
                            findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
                            switchImgByUrl(response.data!!.liveAvatar)
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A failed load closes the screen, so the form is never edited without loaded
                    // settings.
                    ZbjToast.show(this@LiveRoomManagerActivity, "加载失败")
                    finish()
                }
            }).request()
    }

    private fun editLiveRoom() {
        // Chooses between saving with a freshly uploaded image and saving the name alone.
        if (!TextUtils.isEmpty(imagePath)) {
            //更新图片
            qiniuLogic.doUploadFile(imagePath, object : IQiniuUploadOneListener {
                // The name is read when the upload finishes, not when save was clicked, so edits
                // made during the upload are included.
                override fun onUploadSuccess(url: String, jsonData: String) {
                    val request = LiveRoomSetRequest();
                    request.setId = roomSetId;
                    request.anchorId = anchorId!!.toLong();
                    request.liveAvatar = url;
                    val name = findViewById<EditText>(R.id.et_name).text.toString()
                    request.liveName = name;

                    Tina.build()
                        .host(Config.LIVE_API_HOST)
                        .call(request)
                        .callBack(object : TinaSingleCallBack<OpenLiveResponse>() {
                            override fun onSuccess(response: OpenLiveResponse?) {
                                // The success toast needs non-null data. A response without data
                                // shows no message at all.
                                if (null != response?.data) {
                                    ZbjToast.show(this@LiveRoomManagerActivity, "保存成功")
                                }
                            }

                            override fun onFail(exception: TinaException) {
                                ZbjToast.show(this@LiveRoomManagerActivity, "保存失败")
                            }
                        }).request()
                }

                // When the upload fails, no settings request is sent, so the name is not saved
                // either.
                override fun onUploadFailed(msg: String?) {
                    ZbjToast.show(this@LiveRoomManagerActivity, "保存失败")
                }

                // Progress is ignored; no indicator is shown during the upload.
                override fun onUpdateProgress(percent: Double) {
                }
            })
        } else {//不更新图片
            // liveAvatar stays unset here, so the request carries only the set id, anchor and
            // name.
            val name = findViewById<EditText>(R.id.et_name).text.toString()
            val request = LiveRoomSetRequest();
            request.setId = roomSetId;
            request.anchorId = anchorId!!.toLong();
            request.liveName = name;

            Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<OpenLiveResponse>() {
                    override fun onSuccess(response: OpenLiveResponse?) {
                        if (null != response?.data) {
                            ZbjToast.show(this@LiveRoomManagerActivity, "保存成功")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(this@LiveRoomManagerActivity, "保存失败")
                    }
                }).request()
        }
    }

    /**
     * Asks for one cropped image, from the gallery or the camera. The request code 999 must match
     * the check in onActivityResult.
     */
    fun openPhotoSelectDialog() {
        PhotoSelector.builder()
            .setShowCamera(true)
            .setMaxSelectCount(1)
            .setGridColumnCount(4)
            .setCrop(true)
            .setSingle(true).start(this, 999)
    }

    /**
     * 上传图片的样式
     */
    private fun switchImgByUrl(imageUrl: String?) {
        // A null or empty value shows the placeholder layout and hides the cover view.
        if (TextUtils.isEmpty(imageUrl)) {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.GONE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.VISIBLE
        }
    }

    /**
     * 相册、相机返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results from openPhotoSelectDialog are handled; other request codes fall through
        // untouched.
        if (requestCode == 999) {
            // A result with no intent or no extras, for example a cancelled pick, changes nothing.
            if (null != data && null != data.extras) {
                var uri: Uri? = PhotoSelector.getCropImageUri(data)
                if (null != uri) {
                    imagePath = uri.path
                    //1、回显必须，否则依然显示上传默认图片
                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_goods_cover), "file://" + uri.path, 0)
                    //2、返回格式的回显
                    findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
                }
                // Also runs when no crop URI came back; uri?.path is then null, and the
                // placeholder is shown again.
                switchImgByUrl(uri?.path)
            }
        }
    }


}
