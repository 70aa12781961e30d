/*
 * Screen that creates or edits one live-stream goods record. If a CommodityVO arrives in the
 * intent, the form is prefilled and a delete button is shown; otherwise the form starts empty for
 * adding. initIntent runs before initView and uses serviceId to choose between an editable link
 * field and a read-only service id, and getRequest and checkInfo repeat the same test. The cover
 * image comes from the photo selector and is uploaded in onActivityResult, which stores the
 * returned address in coverFileUrl. Add and delete requests go to LiveAddGoodsPresenter, which
 * answers through onGoodAdded and onGoodDeleted.
 */
package com.alvatia.bundle_live.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.winfo.photoselector.PhotoSelector
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.LiveGoodsManagerActivity
import com.alvatia.bundle_live.model.AddLiveGoodByHandRequest
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.DeleteGoodRequest
import com.alvatia.bundle_live.presenter.LiveAddGoodsPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.ClearEditText

import java.util.ArrayList

class LiveAddGoodsRecordActivity : BaseActivity(),
    LiveAddGoodsPresenter.View {

    /**
     * Anchor id from the intent, kept as a string. getRequest parses it to an int; the delete
     * request and the goods manager screen receive it unchanged.
     */
    private var mAnchorId: String? = null
    /**
     * Record being edited. Null means add mode, which hides the delete button and leaves
     * commodityId unset in the request.
     */
    private var mCommodityVO: CommodityVO? = null
    private lateinit var mPresenter: LiveAddGoodsPresenter

    /**
     * Remote cover address sent with the request. It starts from the edited record and is replaced
     * only when an upload succeeds.
     */
    private var coverFileUrl: String? = null
    private var localFileUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_add_goods_record)
        mPresenter = LiveAddGoodsPresenter(this)
        initIntent()
        initView()
    }

    private fun initIntent() {
        mAnchorId = intent.getStringExtra("anchorId")
        // A failed cast is swallowed by the catch, which leaves mCommodityVO null, so the screen
        // falls back to add mode.
        val commodityData = intent.getSerializableExtra("commodityVO")
        if (commodityData != null) {
            try {
                mCommodityVO = commodityData as CommodityVO
            } catch (e: Exception) {
            }
        }
        // 无服务id时填写商品链接，有服务id时只展示服务id
        if (mCommodityVO?.serviceId == null || mCommodityVO?.serviceId == 0) {
            findViewById<LinearLayout>(R.id.link_lay).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.servic_lay).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.link_lay).visibility = View.GONE
            findViewById<LinearLayout>(R.id.servic_lay).visibility = View.VISIBLE
            // Example: serviceId 123 shows as the text 123. This view is display only, because
            // getRequest reads serviceId from mCommodityVO, not from the field.
            findViewById<TextView>(R.id.et_service_id).text = ShowUtils.showString(mCommodityVO?.serviceId?.toString())
        }

        if (mCommodityVO != null) {
            ZbjClickManager.getInstance().changePageView("Live_Edit_Service", null)
            findViewById<ClearEditText>(R.id.et_goods_desc).setText(mCommodityVO?.briefIntroduction)
            findViewById<ClearEditText>(R.id.et_goods_title).setText(mCommodityVO?.commodityName)
            findViewById<ClearEditText>(R.id.et_price).setText(ShowUtils.showString(mCommodityVO?.price?.toString()))
            findViewById<ClearEditText>(R.id.et_unit).setText(mCommodityVO?.unit)
            findViewById<ClearEditText>(R.id.et_goods_link).setText(mCommodityVO?.commodityUrl)
            coverFileUrl = mCommodityVO?.coverUrl
            // Loads the stored cover into the image view; switchImgByUrl below decides whether
            // that view or the placeholder is visible.
            ZbjImageCache.getInstance().downloadImage(findViewById(R.id.img_goods_cover), coverFileUrl, 0)
            findViewById<QMUIRoundButton>(R.id.qrb_del).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qrb_add).text = "确定"
        } else {
            ZbjClickManager.getInstance().changePageView("Live_Add_Service", null)
            findViewById<QMUIRoundButton>(R.id.qrb_del).visibility = View.GONE
            findViewById<TextView>(R.id.qrb_add).text = "确定添加"
        }
        // Runs in both modes; in add mode coverFileUrl is still null, so the placeholder icon is
        // shown.
        switchImgByUrl(coverFileUrl)
    }

    /**
     * A null or empty url shows the placeholder and hides the image view; any other value shows
     * the image view instead.
     */
    private fun switchImgByUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.layout_icon).visibility = View.GONE
            findViewById<ImageView>(R.id.img_goods_cover).visibility = View.VISIBLE
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.qrb_add).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("DetermineAdd", ""))
            addOrEdit()
        }
        findViewById<QMUIRoundButton>(R.id.qrb_del).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete", ""))
            // Only edit mode shows this button, and this check also keeps the !! below from
            // throwing.
            if (mCommodityVO == null) {
                return@setOnClickListener
            }
            // The delete request takes a list of ids; this screen always sends exactly one.
            val commodityIds = ArrayList<String?>()
            commodityIds.add(mCommodityVO!!.commodityId)
            val goodRequest = DeleteGoodRequest()
            goodRequest.anchorId = mAnchorId
            goodRequest.commodityIds = commodityIds
            mPresenter.deleteGood(goodRequest)
        }
        findViewById<QMUIRoundButton>(R.id.tv_preview).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Preview", ""))
            val intent = Intent(this, LivePreviewActivity::class.java)
            // The preview receives the form as getRequest builds it now, so unsaved edits appear
            // there. localFileUrl lets it show a picked image before the upload has returned an
            // address.
            intent.putExtra("goodVO", getRequest())
            intent.putExtra("localFileUrl", localFileUrl)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.layout_icon).setOnClickListener {
            openPhotoSelectDialog()
        }
        findViewById<ImageView>(R.id.img_goods_cover).setOnClickListener {
            openPhotoSelectDialog()
        }
    }

    /**
     * Builds the add or edit payload from the form fields at call time. Example: price text 12.5
     * becomes 12.5 through parseDouble.
     */
    private fun getRequest(): AddLiveGoodByHandRequest {
        val request = AddLiveGoodByHandRequest()
        request.anchorId = ZbjStringUtils.parseInt(mAnchorId)
        request.briefIntroduction = findViewById<ClearEditText>(R.id.et_goods_desc).text.toString()
        request.commodityName = findViewById<ClearEditText>(R.id.et_goods_title).text.toString()
        request.coverUrl = coverFileUrl
        request.price = ZbjStringUtils.parseDouble(findViewById<ClearEditText>(R.id.et_price).text.toString())
        request.unit =  findViewById<ClearEditText>(R.id.et_unit).text.toString()
        // Same rule as initIntent. Without a serviceId (null or 0), the typed link is sent and
        // serviceId is null; with one, the serviceId is sent and the link is null.
        if (mCommodityVO?.serviceId == null || mCommodityVO?.serviceId == 0) {
            request.serviceId = null
            request.commodityUrl = findViewById<ClearEditText>(R.id.et_goods_link).text.toString()
        } else {
            request.serviceId = mCommodityVO?.serviceId
            request.commodityUrl = null
        }
        // An add leaves commodityId unset, while an edit carries the existing id parsed to an int.
        if (!TextUtils.isEmpty(mCommodityVO?.commodityId)) {
            request.commodityId = ZbjStringUtils.parseInt(mCommodityVO?.commodityId)
        }
        return request
    }

    /**
     * Validation runs first; when it fails, checkInfo has already shown a toast, so nothing is
     * sent.
     */
    private fun addOrEdit() {
        if (!checkInfo()) {
            return
        }
        mPresenter.addGood(getRequest())
    }

    /**
     * Checks title, then price, then link, and stops at the first empty one with its own toast.
     * The link is required only when the record has no serviceId. Description and unit are never
     * checked, and price is checked only for being empty.
     */
    private fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_goods_title).text.toString())) {
            ZbjToast.show(this, "请输入商品标题！")
            return false
        }
        if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_price).text.toString())) {
            ZbjToast.show(this, "请输入商品单价！")
            return false
        }
        if (mCommodityVO?.serviceId == null || mCommodityVO?.serviceId == 0) {
            if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_goods_link).text.toString())) {
                ZbjToast.show(this, "请输入商品链接！")
                return false
            }
        }
        return true
    }

    // 打开图片选择器-选择图片
    fun openPhotoSelectDialog() {
        // Opens a single-pick, cropped selection with the camera offered. Request code 999 is what
        // onActivityResult matches to recognise the result.
        PhotoSelector.builder()
            .setShowCamera(true)
            .setMaxSelectCount(1)
            .setGridColumnCount(4)
            .setCrop(true)
            .setSingle(true)
            .start(this, 999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Other request codes and results without data or extras are ignored.
        if (requestCode == 999 && data != null && data.extras != null) {
            val cropFile = PhotoSelector.getCropImageUri(data)
            if (cropFile != null) {
                showLoading()
                // Shows the local crop at once so it is visible while the upload runs.
                localFileUrl = "file://" + cropFile.path
                ZbjImageCache.getInstance().downloadImage(findViewById(R.id.img_goods_cover), localFileUrl, 0)
                QiniuUploadLogic(this)
                    .doUploadFile(cropFile.path, object : IQiniuUploadOneListener {
                        override fun onUploadSuccess(url: String, jsonData: String) {
                            // coverFileUrl changes only here. After a failed upload, the previous
                            // cover address is kept even though the view shows the new local
                            // image.
                            coverFileUrl = url
                            hideLoading()
                        }

                        override fun onUploadFailed(msg: String?) {
                            hideLoading()
                            showTip("图片上传失败")
                        }

                        override fun onUpdateProgress(percent: Double) {}
                    })
            }
            // The local path decides which view is visible; a null crop shows the placeholder
            // again.
            switchImgByUrl(cropFile?.path)
        }
    }

    /**
     * Called by the presenter after addGood. On success this screen finishes and the goods manager
     * opens with the same anchorId. On failure the server message is shown, or a generic one when
     * it is empty; a null success counts as failure.
     */
    override fun onGoodAdded(success: Boolean?, msg: String?) {
        if (success == true) {
            ZbjToast.show(this, "添加成功")
            finish()
            val intent = Intent(this, LiveGoodsManagerActivity::class.java)
            intent.putExtra("anchorId", mAnchorId)
            startActivity(intent)
        } else {
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(this, "添加失败")
            } else {
                ZbjToast.show(this, msg)
            }
        }
    }

    /**
     * Handles the delete result with the same steps as onGoodAdded: finish and open the goods
     * manager on success, otherwise show the message or a generic one.
     */
    override fun onGoodDeleted(success: Boolean?, msg: String?) {
        if (success == true) {
            ZbjToast.show(this, "删除商品成功")
            finish()
            val intent = Intent(this, LiveGoodsManagerActivity::class.java)
            intent.putExtra("anchorId", mAnchorId)
            startActivity(intent)
        } else {
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(this, "删除商品失败")
            } else {
                ZbjToast.show(this, msg)
            }
        }
    }
}
