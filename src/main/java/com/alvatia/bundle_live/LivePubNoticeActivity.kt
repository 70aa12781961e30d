/*
 * Lets an anchor, whose id comes from the launching intent, create a live-stream notice by
 * choosing a cover photo, a title, a date and a time, and then share that notice once it exists.
 * On start, initData asks the server for the anchor's current notice. If one is returned, the form
 * is locked and filled, and the publish button turns into a share button. Publishing first uploads
 * the photo through QiniuUploadLogic, then sends a LiveNoticeSaveRequest through Tina. imagePath
 * and imageKey carry state between the photo picker, the upload and any retry, and tv_date's tag
 * carries the picked Date into the save request.
 */
package com.alvatia.bundle_live

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.winfo.photoselector.PhotoSelector
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.model.LiveNoticeInfoRequest
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveNoticeSaveRequest
import com.alvatia.bundle_live.model.OpenLiveResponse
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_share.model.ShareLiveData
import com.alvatia.bundle_share.model.ShareLiveInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LivePubNoticeActivity : BaseActivity() {
    /**
     * Read from the intent; when true, the publish/share button is hidden once a notice exists.
     */
    internal var assistant = false
    internal var anchorId: String? = null
    /**
     * Local path of the cropped photo, set only in onActivityResult; publishing is refused while
     * it is empty.
     */
    private var imagePath: String? = null
    /**
     * Key returned by a successful upload; null means the current imagePath has not been uploaded
     * yet.
     */
    internal var imageKey: String? = null

    /**
     * Assigned in onCreate only after the anchorId check passes; pubLiveNotice uses it for the
     * upload.
     */
    lateinit var qiniuLogic: QiniuUploadLogic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_pub_notice)

        // Runs before the anchorId check, so the listeners are attached even when the activity
        // finishes right away.
        initView()

        anchorId = intent.getStringExtra("anchorId")
        assistant = intent.getBooleanExtra("assistant", false)
        // An empty anchorId ends the activity before any request; later code turns anchorId into a
        // Long with toLong(), which throws if it is not numeric.
        if (TextUtils.isEmpty(anchorId)) {
            finish()
            return
        }
        qiniuLogic = QiniuUploadLogic(null)
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.layout_pub).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("YesReleaseNotice", null) as ZbjClickElement)
            pubLiveNotice()
        }
        findViewById<RelativeLayout>(R.id.layout_icon).setOnClickListener { openPhotoSelectDialog() }
        findViewById<ImageView>(R.id.img_goods_cover).setOnClickListener { openPhotoSelectDialog() }
        // Date picker limited to the span from now to one month ahead. A selection writes the
        // formatted text to tv_date and stores the raw Date in its tag, which the save request
        // formats again with DateUtils.formatDate.
        findViewById<LinearLayout>(R.id.layout_date).setOnClickListener {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.MONTH, 1)

            // 时间选择器
            val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->//选中事件回调
                findViewById<TextView>(R.id.tv_date).text = DateUtils.formatDateWord.format(date)
                findViewById<TextView>(R.id.tv_date).tag = date
            })
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", null, null, null)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(Calendar.getInstance())
                .setTitleText("选择日期")
                .setTitleSize(15)
                .setSubCalSize(15)
                .setContentTextSize(14)
                .setSubmitColor(resources.getColor(R.color.orange))
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .build()
            pvTime?.show()
        }
        // Time picker showing only hour and minute columns, limited to the span from now to one
        // day ahead. Only tv_time's text is used later, so DateUtils.formatMinute must produce the
        // HH:mm part of the pattern that date2TimeStamp parses.
        findViewById<LinearLayout>(R.id.layout_time).setOnClickListener {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.DAY_OF_YEAR, 1)

            // 时间选择器
            val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->//选中事件回调
                findViewById<TextView>(R.id.tv_time).text = DateUtils.formatMinute.format(date)
                findViewById<TextView>(R.id.tv_time).tag = date
            })
                .setRangDate(startDate, endDate)
                .setLabel(null, null, null, "时", "分", null)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setDate(Calendar.getInstance())
                .setTitleText("选择时间")
                .setTitleSize(15)
                .setSubCalSize(15)
                .setContentTextSize(14)
                .setSubmitColor(resources.getColor(R.color.orange))
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .build()
            pvTime?.show()
        }
    }

    /**
     * Fetches the anchor's current notice. A null response or null data leaves the form editable
     * for a new notice. Otherwise the inputs are disabled and filled from the server, with
     * liveNoticeTime passed to Date(Long) as epoch milliseconds. The publish click handler is then
     * replaced by sharing. This is called again after every successful save, which is how the
     * screen switches into share mode.
     */
    internal fun initData() {
        val request = LiveNoticeInfoRequest()
        request.anchorId = anchorId!!.toLong()
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call<LiveNoticeInfoResponse>(request)
            .callBack(object : TinaSingleCallBack<LiveNoticeInfoResponse>() {
                override fun onSuccess(response: LiveNoticeInfoResponse?) {
                    if (response?.data != null) {
                        findViewById<RelativeLayout>(R.id.layout_icon).isEnabled = false
                        findViewById<TextView>(R.id.tv_pub_hint).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_goods_cover).isEnabled = false
                        findViewById<LinearLayout>(R.id.layout_date).isEnabled = false
                        findViewById<LinearLayout>(R.id.layout_time).isEnabled = false
                        findViewById<EditText>(R.id.et_name).isEnabled = false

                        findViewById<EditText>(R.id.et_name).setText(response!!.data!!.liveNoticeName ?: "")
                        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_goods_cover), response!!.data!!.liveNoticeAvatar, 0)
                        findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_date).text = DateUtils.formatDateWord.format(Date(response!!.data!!.liveNoticeTime!!))
                        findViewById<TextView>(R.id.tv_time).text = DateUtils.formatMinute.format(Date(response!!.data!!.liveNoticeTime!!))
                        switchImgByUrl(response!!.data!!.liveNoticeAvatar)

                        findViewById<TextView>(R.id.tv_pub).setText("分享")
                        // Overrides the publish listener set in initView, so from now on the same
                        // button shares the notice instead of saving it.
                        findViewById<RelativeLayout>(R.id.layout_pub).setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ShareNotice", "") as ZbjClickElement)
                            share(response!!.data!!)
                        }

                        if (assistant) {
                            findViewById<RelativeLayout>(R.id.layout_pub).visibility = View.GONE
                        }
                    }
                }

                // A failed lookup only shows a toast when the message is non-empty, and the form
                // stays in create mode.
                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@LivePubNoticeActivity, exception.errorMsg)
                    }
                }
            })
            .request()

    }

    /**
     * Builds the share payload from the server data. The URL is LIVE_SHARE_HOST with anchorId
     * appended. The time is the date and time text currently displayed, joined by a space, which
     * initData filled from liveNoticeTime.
     */
    internal fun share(data: LiveNoticeInfoResponse.Data) {
        var shareData = ShareLiveData()
        shareData.url = Config.LIVE_SHARE_HOST + anchorId
        var shareLiveInfo = ShareLiveInfo()
        shareLiveInfo.avatar = data.anchorInfo?.userHeadImg
        shareLiveInfo.name = data.anchorInfo?.userName
        shareLiveInfo.time = findViewById<TextView>(R.id.tv_date).text.toString() + " " +
                findViewById<TextView>(R.id.tv_time).text.toString()
        shareLiveInfo.title = "快来观看八戒直播"
        shareLiveInfo.content = data.liveNoticeName
        shareLiveInfo.img = data.liveNoticeAvatar
        shareData.data = shareLiveInfo
        ZBJShareUtils.doLiveShare(this, anchorId!!.toLong(), shareData, null, null)
    }


    /**
     * Checks run in a fixed order: image, title, date, then time. The first one that fails shows a
     * toast and stops. After that, the photo is either uploaded and then saved, or saved directly
     * when imageKey already holds a key from an earlier upload.
     */
    private fun pubLiveNotice() {
        if (TextUtils.isEmpty(imagePath)) {
            ZbjToast.show(this, "请选择图片")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_name).text.toString())) {
            ZbjToast.show(this, "请输入标题")
            return
        }
        // Only the text is checked here. The picker sets the text and the tag together, and the
        // request below reads the tag.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_date).text)) {
            ZbjToast.show(this, "请选择直播日期")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_time).text)) {
            ZbjToast.show(this, "请选择直播时间")
            return
        }
        // No key yet, so the upload must finish before the save request can carry a
        // liveNoticeAvatar.
        if (TextUtils.isEmpty(imageKey)) {
            qiniuLogic.doUploadFile(this@LivePubNoticeActivity.imagePath, object : IQiniuUploadOneListener {
                override fun onUpdateProgress(percent: Double) {

                }

                override fun onUploadSuccess(key: String, jsonData: String) {
                    // Stored before the save is sent, so a retry after a failed save takes the
                    // else branch and skips the upload.
                    imageKey = key

                    val request = LiveNoticeSaveRequest()
                    request.anchorId = anchorId!!.toLong()
                    request.liveNoticeAvatar = key

                    request.liveNoticeName = findViewById<EditText>(R.id.et_name).text.toString()
                    // Joins the date (from the Date in the tag) and the time text into a
                    // "yyyy-MM-dd HH:mm" string. That string is converted to epoch milliseconds as
                    // text.
                    request.liveNoticeTime = date2TimeStamp(DateUtils.formatDate.format(findViewById<TextView>(R.id.tv_date).tag) + " " +
                            findViewById<TextView>(R.id.tv_time).text.toString(), "yyyy-MM-dd HH:mm")

                    Tina.build()
                        .host(Config.LIVE_API_HOST)
                        .call<OpenLiveResponse>(request)
                        .callBack(object : TinaSingleCallBack<OpenLiveResponse>() {
                            // Shows a confirmation and reloads the notice, which locks the form
                            // and turns the button into share.
                            override fun onSuccess(response: OpenLiveResponse?) {
                                ZbjToast.show(this@LivePubNoticeActivity, "直播预告已创建")
                                initData()
                            }

                            override fun onFail(exception: TinaException) {
                                if (!TextUtils.isEmpty(exception.errorMsg)) {
                                    ZbjToast.show(this@LivePubNoticeActivity, exception.errorMsg)
                                }
                            }
                        })
                        .request()
                }

                // Falls back to a default message when the library gives none; imageKey stays
                // null, so the next tap retries the upload.
                override fun onUploadFailed(msg: String?) {
                    ZbjToast.show(this@LivePubNoticeActivity, if (TextUtils.isEmpty(msg)) "图片上传失败" else msg)
                }
            })
        } else {
            // The photo was already uploaded for this imagePath, so only the save request is sent,
            // reusing the stored key.
            val request = LiveNoticeSaveRequest()
            request.anchorId = anchorId!!.toLong()
            request.liveNoticeAvatar = imageKey

            request.liveNoticeName = findViewById<EditText>(R.id.et_name).text.toString()
            request.liveNoticeTime = date2TimeStamp(DateUtils.formatDate.format(findViewById<TextView>(R.id.tv_date).tag) + " " +
                    findViewById<TextView>(R.id.tv_time).text.toString(), "yyyy-MM-dd HH:mm")

            Tina.build()
                .host(Config.LIVE_API_HOST)
                .call<OpenLiveResponse>(request)
                .callBack(object : TinaSingleCallBack<OpenLiveResponse>() {
                    override fun onSuccess(response: OpenLiveResponse?) {
                        ZbjToast.show(this@LivePubNoticeActivity, "直播预告已创建")
                        initData()
                    }

                    override fun onFail(exception: TinaException) {
                        if (!TextUtils.isEmpty(exception.errorMsg)) {
                            ZbjToast.show(this@LivePubNoticeActivity, exception.errorMsg)
                        }
                    }
                })
                .request()
        }
    }


    /**
     * Parses date with SimpleDateFormat in the default locale and time zone and returns epoch
     * milliseconds as a decimal string. Two inputs one minute apart give results that differ by
     * 60000. Any exception, such as a null input or text that does not match the pattern, is
     * printed and an empty string is returned.
     */
    fun date2TimeStamp(date: String?, format: String?): String? {
        try {
            val sdf = SimpleDateFormat(format)
            return sdf.parse(date).time.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Opens a single-photo picker with camera and cropping enabled. Request code 999 must match
     * the check in onActivityResult.
     */
    fun openPhotoSelectDialog() {
        PhotoSelector.builder()
            .setShowCamera(true)
            .setMaxSelectCount(1)
            .setGridColumnCount(4)
            .setCrop(true)
            .setSingle(true)
            .start(this, 999)
    }

    /**
     * Shows either the placeholder layout or the cover image. An empty or null url shows the
     * placeholder, and a non-empty one shows the image.
     */
    internal fun switchImgByUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.GONE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.VISIBLE
        }
    }

    /**
     * Handles only the photo picker's request code with a non-null result that carries extras;
     * every other result is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999 && data != null && data.getExtras() != null) {
            var uri = PhotoSelector.getCropImageUri(data)

            if (uri != null) {
                // A new photo invalidates any earlier upload, so the next publish uploads this
                // file.
                imageKey = null
                imagePath = uri.path
                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_goods_cover), "file://" + uri.path, 0)
                findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
            }
            // A result without a crop URI brings the placeholder back.
            switchImgByUrl(if (uri != null) uri.path else null)
        }
    }

}
