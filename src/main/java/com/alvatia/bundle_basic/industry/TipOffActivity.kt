/*
 * Lets the user report a post by choosing a report type from a two-column grid and writing a
 * description of up to 140 characters. onCreate reads postId, wires the back and submit buttons
 * and the length watcher, then loads the report types through Tina. A loading indicator is shown
 * between the request's start and end callbacks. Submitting checks the description and the type
 * selection first, then sends type, description and postId. A true result closes the screen.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.adapter.TipOffAdapter
import com.alvatia.bundle_basic.industry.model.TipOffRequest
import com.alvatia.bundle_basic.industry.model.TipOffResponse
import com.alvatia.bundle_basic.industry.model.TipOffTypeRequest
import com.alvatia.bundle_basic.industry.model.TipOffTypeResponse
import com.alvatia.client.R

import kotlinx.android.synthetic.main.activity_tip_off.*

import kotlin.jvm.JvmField

class TipOffActivity :BaseActivity(){
    /**
     * This is a plain public field on the JVM side. It is filled from the "postId" intent extra.
     */
    @JvmField
    var postId: String? = null
    private var tipOffAdapter: TipOffAdapter? = null
    private var typeList: List<TipOffTypeResponse.TipOffType>? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tip_off)
        postId = intent.getStringExtra("postId")
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.bt_commit).setOnClickListener { submitTip() }
        recycler_view.setLayoutManager(GridLayoutManager(this, 2))
        et_tip_off.addTextChangedListener(object : TextWatcher {
            // The same limit drives both the counter text and the truncation below.
            var length = 140
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The counter reads "n/140". Longer text is cut to its first 140 characters and the
            // cursor moves to the end. setText calls this method again, but the second pass finds
            // exactly 140 characters and stops. For example, pasting 150 characters leaves 140 and
            // shows "140/140".
            override fun afterTextChanged(s: Editable) {
                val content = et_tip_off.text.toString()
                tv_hint.text = "" + content.length + "/" + length
                if (!TextUtils.isEmpty(content) && content.length > length) {
                    ZbjToast.show(this@TipOffActivity, "最多可填写" + length + "个字")
                    et_tip_off.setText(content.substring(0, length))
                    et_tip_off.requestFocus()
                    et_tip_off.setSelection(et_tip_off.text.length)
                }
            }
        })
    }

    private fun initData() {
        val request = TipOffTypeRequest()
        Tina.build().call(request).startCallBack(object : TinaStartCallBack {
            override fun start() {
                showLoading();
            }
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                hideLoading();
            }
        }).callBack(object : TinaSingleCallBack<TipOffTypeResponse?>() {
            override fun onSuccess(responseData: TipOffTypeResponse?) {
                // The adapter is created only when data is present. Otherwise tipOffAdapter stays
                // null and checkInfoComplete blocks submission.
                if (responseData != null && responseData.data != null) {
                    typeList = responseData.data
                    tipOffAdapter = TipOffAdapter(typeList)
                    recycler_view.setAdapter(tipOffAdapter)
                }
            }

            override fun onFail(e: TinaException) {
                val msg = e.errorMsg
                // When the error message is null or empty, nothing is shown.
                if (!msg.isNullOrEmpty()) showTip(msg)
            }
        }).request()
    }

    private fun submitTip() {
        if (!checkInfoComplete()) return
        postSubmit()
    }

    private fun postSubmit() {
        val request = TipOffRequest()
        try {
            // checkInfoComplete has already ensured that the adapter exists and that selectedItem
            // is not -1. Any exception thrown here is caught, and the request is still sent.
            request.reportType = typeList!![tipOffAdapter!!.selectedItem].reportTypeId
        } catch (e: Exception) {
        }
        request.reportDesc = et_tip_off.text.toString()
        request.postId = postId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<TipOffResponse?>() {
            override fun onSuccess(responseData: TipOffResponse?) {
                // Only a data value of true counts as success. Null or false falls through to the
                // failure message.
                if (responseData?.data != null) {
                    if (responseData.data!!) {
                        showTip("提交成功")
                        finish()
                        return
                    }
                }
                showTip("提交失败")
            }

            override fun onFail(e: TinaException?) {
                val msg = e?.errorMsg
                // The generic failure text is used whenever the exception or its message is
                // missing.
                if (!msg.isNullOrEmpty()) showTip(msg) else showTip("提交失败")
            }
        }).request()
    }

    /**
     * The description is checked before the type, so at most one prompt appears per attempt. A
     * selectedItem of -1 means no type has been chosen.
     */
    private fun checkInfoComplete(): Boolean {
        if (TextUtils.isEmpty(et_tip_off.text.toString())) {
            showTip("请填写问题描述")
            return false
        }
        if (tipOffAdapter == null || tipOffAdapter!!.selectedItem == -1) {
            showTip("请选择问题类型")
            return false
        }
        return true
    }
}
