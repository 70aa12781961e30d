/*
 * Shows a part-time card: each constructor inflates item_seller_parttime, and initData binds the
 * image, up to four rows of subtitle and name, the subtitle and the resume score. initData also
 * wires click listeners on the four rows and on tv_ws. Each listener logs a click and then opens a
 * page of the same mini-program through Routers, with the page path URL-encoded. When no user is
 * cached, LoginMgr logs in first and the page opens only on success. extracted holds the shared
 * row logic.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.item_seller_parttime.view.*

import java.net.URLEncoder

/**
 *
 * 兼职广场
 */
class SellerParttimeView : FrameLayout {
    /**
     * Every constructor forces the context non-null with !!, so a null context throws before the
     * layout is inflated.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {

        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context!!,
            attrs,
            defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.item_seller_parttime, this)
    }

    fun initData(data: UserCenterConfigReponse.UserCenterData) {

        ZbjImageCache
                .getInstance()
                .downloadImage(iv_jl, data.img, -1)

        // Rows are filled by index, and only while the list is long enough. With two items, rows 3
        // and 4 keep their layout text, and any items past the fourth are ignored.
        data.items?.let {item->
            if (item.isNotEmpty()){
                tv_1.text = item[0].subTitle
                tv_title_1.text = item[0].itemName
                if (item.size>1){
                    tv_2.text = item[1].subTitle
                    tv_title_2.text = item[1].itemName
                }
                if (item.size>2){
                    tv_3.text = item[2].subTitle
                    tv_title_3.text = item[2].itemName
                }
                if (item.size>3){
                    tv_4.text = item[3].subTitle
                    tv_title_4.text = item[3].itemName
                }
            }
        }


        tv_title.text = data.subTitle
        // The score is concatenated directly, so a resumeScore of 80 shows "简历完善度80%".
        tv_score.text = "简历完善度"+data.resumeScore + "%"

        // Row 1 passes no type; rows 2 to 4 pass 1, 2 and 3, one less than their row number.
        ll_1.setOnClickListener {
            extracted(null)
        }

        ll_2.setOnClickListener {
            extracted(1)
        }

        ll_3.setOnClickListener {
            extracted(2)
        }
        ll_4.setOnClickListener {
            extracted(3)
        }

        tv_ws.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeResume", null))
            if (UserCache.getInstance().user == null){
                //说明未登录
                LoginMgr().apply {
                    setListener(object : LoginMgr.OnLoginFinishedListener{
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            // Encoding the path turns its slashes into %2F, so the whole page path
                            // travels as the single value of the path parameter.
                            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/resume/index"))
                        }

                        override fun loginFailed(error: String) {

                        }
                    })
                }.login(context)
            }else{
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/resume/index"))
            }


        }


    }

    /**
     * Logs partTimeItem and then opens the application page. A non-null type adds a type query to
     * the page path, so type 2 gives /packageP/pages/application/index?type=2. Encoding that path
     * turns ? and = into %3F and %3D, so the type stays inside the path value instead of becoming
     * a parameter of the outer URL.
     */
    private fun extracted(type: Int?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeItem", null))
        if (UserCache.getInstance().user == null) {
            //说明未登录
            LoginMgr().apply {
                setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        if (type==null){
                            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/application/index"))
                        }else{
                            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/application/index?type=${type}"))
                        }

                    }

                    // A failed login does nothing, so no page opens.
                    override fun loginFailed(error: String) {

                    }
                })
            }.login(context)
        } else {
            // A cached user opens the same URL straight away, without the login step.
            if (type==null){
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/application/index"))
            }else{
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/packageP/pages/application/index?type=${type}"))
            }
        }
    }

}
