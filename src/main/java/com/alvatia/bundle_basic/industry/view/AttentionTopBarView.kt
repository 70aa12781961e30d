/*
 * Shows a login prompt when no user is cached, or else a recommend area with up to six avatars
 * from a type-1 list request. setLoginStatus chooses the layout, starts the avatar load and tells
 * operListener what to show. It runs at construction, on attach, and on login-info and logout
 * events from HermesEventBus, which the view joins only while attached. Clicks on the bar or on
 * any avatar go through clickDeal.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.model.TinaBaseRequest
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.DarenListRequest
import com.alvatia.bundle_basic.industry.model.DarenListResponse
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.view_attention_topbar.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xiaofei.library.hermeseventbus.HermesEventBus

class AttentionTopBarView: LinearLayout {

    /**
     * While the constructor runs this is still null, so that first switchShow call is skipped.
     */
    var operListener: OperListener? = null

    /**
     * Not set in this class. Only the value 1 makes a logged-in bar call switchShow(false).
     */
    var followPostStatus: Int? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView(){

        LayoutInflater.from(context).inflate(R.layout.view_attention_topbar, this)

        setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                clickDeal()
            }
        })

        setLoginStatus()
    }

    // 设置登录态下的显示
    private fun setLoginStatus(){

        // Made visible again first, because a failed avatar load sets the whole bar to GONE.
        visibility = View.VISIBLE
        if (UserCache.getInstance().getUser() == null) {
            login_lay.visibility = View.VISIBLE
            recommend_lay.visibility = View.GONE
            operListener?.switchShow(true)
        } else {
            login_lay.visibility = View.GONE
            recommend_lay.visibility = View.VISIBLE
            // Runs again each time setLoginStatus runs with a cached user.
            initData()

            if (followPostStatus == null || followPostStatus != 1){
                operListener?.switchShow(true)
            } else{
                operListener?.switchShow(false)
            }
        }
    }

    // 点击处理
    fun clickDeal(){

        // With no cached user a click starts login; with one it opens the "dynamic_user" bundle.
        // Both paths log a click.
        if (UserCache.getInstance().getUser() == null) {

            val loginMgr = LoginMgr()
            loginMgr.login(context)

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("login", null))

        } else {
            ZbjContainer.getInstance().goBundle(context, "dynamic_user")

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_recommend", null))
        }

    }

    private fun initData() {

        val request: TinaBaseRequest = DarenListRequest()
        (request as DarenListRequest).type = 1

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<DarenListResponse>() {
                    override fun onSuccess(t: DarenListResponse?) {
                        val datas: List<DarenVO>? = t?.data?.list

                        if (datas != null) {
                            // Old avatars are cleared so that repeated loads do not pile up.
                            daren_img_lay.removeAllViews()
                            val x: Int = ZbjConvertUtils.dip2px(context, 10f)

                            for (i in datas.indices) {
                                // Only indices 0 to 5 are shown, e.g. ten entries give six
                                // avatars.
                                if (i < 6) {

                                    val dd: DarenVO = datas[i]

                                    val ddView: View = View.inflate(context, R.layout.item_daren_attention, null)
                                    val imgView: ImageView = ddView.findViewById(R.id.img_face)
                                    ZbjImageCache.getInstance().downloadImage(imgView, dd.avatar, R.drawable.default_ico)
                                    // 设置布局参数
                                    val params = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    // The negative left margin makes each avatar overlap the one
                                    // before it.
                                    params.setMargins(ZbjConvertUtils.dip2px(context, -10f), 0, 0, 0) // left, top, right,

                                    // 适配器ImageView添加点击事件
                                    imgView.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            clickDeal()
                                        }
                                    })
                                    daren_img_lay.addView(ddView, params)
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // A failed load hides the whole bar until setLoginStatus runs again.
                        visibility = View.GONE
                    }
                })
                    .request()
    }

    /**
     * Delivered on the main thread because setLoginStatus changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        setLoginStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(event: LogoutEvent) {
        setLoginStatus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registration is paired with unregister on detach, and the status is read again because
        // login may have changed while detached.
        HermesEventBus.getDefault().register(this)
        setLoginStatus()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }


    /**
     * isShow is false only for a logged-in user when followPostStatus is 1.
     */
    interface OperListener{
        fun switchShow(isShow: Boolean)
    }


}
