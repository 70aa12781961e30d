/*
 * Shows a server-supplied list of seller preferences as tappable cards, lets the user pick one,
 * and submits the choice. onCreate wires the back and confirm buttons, reads the launch extras,
 * then initData fetches the page config and inflates one card per preference. Taps and server
 * preselection both write preferenceId and preferenceName and toggle the checkmarks kept in
 * ivCkList. Confirm sends the chosen id and posts PreferenceSetEvent; once the seller skin loads
 * with tabs, it closes the screen and, if jump is set, switches the cached user to the shop role
 * and opens the target page.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetUserPreferenceRequest
import com.alvatia.bundle_basic.user.model.GetUserPreferenceResponse
import com.alvatia.bundle_basic.user.model.SetUserPreferenceRequest
import com.alvatia.config.Settings
import com.alvatia.event.IdentifyChangeEvent
import com.alvatia.event.PreferenceSetEvent
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.common.ZbjCommonUtils
import org.greenrobot.eventbus.EventBus

class SelectPreferenceActivity : BaseActivity() {

    /**
     * Id of the current choice, set from a server-marked item or from a tap; while it is null the
     * confirm button does nothing.
     */
    var preferenceId : String? = null
    var preferenceName : String? = null
    /**
     * Checkmark views in the same order as the rendered preference list, so the tapped item's
     * index addresses its own checkmark here.
     */
    var ivCkList : MutableList<ImageView> = arrayListOf<ImageView>()
    var checkIndex = -1
    /**
     * When true, a successful save also switches the user's role and navigates using jumpType and
     * jumpUrl.
     */
    var jump = false
    var jumpType : String? = null
    var jumpUrl : String? = null
    var changeRoleType = 0 // 入口类型，大于0且未设置过偏好时默认选中第 changeRoleType 个偏好

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_preference)
        initView()
        jump = intent.getBooleanExtra("jump", false)
        jumpType = intent.getStringExtra("jumpType")
        jumpUrl = intent.getStringExtra("jumpUrl")
        changeRoleType = intent.getIntExtra("changeRoleType", 0)
        // Runs after changeRoleType is read because the rendering loop uses it to preselect an
        // item.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView(){
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<QMUIRoundButton>(R.id.qrbOk).setOnClickListener {
            // No server selection and no tap yet, so the tap is ignored; the button is also shown
            // grey in this state.
            if (preferenceId == null){
                return@setOnClickListener
            }
            Tina.build().call(SetUserPreferenceRequest().apply {
                preferenceType = ZbjStringUtils.parseInt(preferenceId)
            }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    EventBus.getDefault().post(PreferenceSetEvent().apply {
                        name = preferenceName
                    })
                    // Closing and navigation wait for the skin load; if the loaded data has null
                    // or empty tabs, the screen stays open and nothing further happens.
                    SkinUtils.loadSellerSkin { data ->
                        if (data.tabs.isNullOrEmpty().not()) {
                            SkinUtils.saveSellerSkin(data)
                            // The screen is closed first, and the next page is still opened with
                            // this activity as context.
                            onBackPressed()
                            if (jump){
                                val user = UserCache.getInstance().getUser()
                                // The cached identityType "2", the shop-role flag and the posted
                                // identify value 2 all mark the same switch and are set together.
                                user.identityType = "2"
                                UserCache.getInstance().updateUser(user)
                                Settings.setShopRole(true)
                                EventBus.getDefault().post(IdentifyChangeEvent().apply {
                                    identify = 2
                                })

                                // A non-empty jumpType is parsed to an int and routed through
                                // openOtherAvtivity; otherwise jumpUrl is passed as "url" to the
                                // "web" bundle, even when it is null.
                                if (!TextUtils.isEmpty(jumpType)) {
                                    ZbjCommonUtils.openOtherAvtivity(this@SelectPreferenceActivity, ZbjStringUtils.parseInt(jumpType), jumpUrl, false)
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("url", jumpUrl)
                                    ZbjContainer.getInstance().goBundle(this@SelectPreferenceActivity, "web", bundle)
                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A missing error message shows an empty toast.
                    ZbjToast.show(this@SelectPreferenceActivity,exception.errorMsg ?: "")
                }
            }).request()
        }
    }


    fun initData(){
        Tina.build().call(GetUserPreferenceRequest())
            .callBack(object : TinaSingleCallBack<GetUserPreferenceResponse>() {
                override fun onSuccess(response: GetUserPreferenceResponse) {
                    // Both data and pageConfig must be present; otherwise nothing is rendered and
                    // the titles and button keep their layout defaults.
                    if (response.data?.pageConfig != null) {
                        val pageConfig = response.data!!.pageConfig!!
                        val preferenceList = pageConfig.preferenceList
                        // An empty list returns before the titles are set.
                        if (preferenceList.isNullOrEmpty()) {
                            return
                        }
                        // Falls back to fixed default texts when the server omits the title or
                        // subtitle.
                        findViewById<TextView>(R.id.tvTitle).text = pageConfig.pageConfig?.title ?: "请选择您的卖家偏好"
                        findViewById<TextView>(R.id.tvSubTitle).text = pageConfig.pageConfig?.subTitle
                            ?: "进入后，可在【我的-设置-卖家偏好】中切换"

                        // Restarts the checkmark list so its indices match this response's
                        // preference list.
                        ivCkList.clear()

                        var hasSelect = false
                        for ((index, preference) in preferenceList.withIndex()) {
                            // 当他第一个进入,默认选择当前想选择的
                            if (changeRoleType > 0){
                                // Preselects only when the user has no stored preference. For
                                // example, changeRoleType 1 marks index 0; a value beyond the list
                                // size marks nothing. It sets the flag on the response item, so
                                // the selected check below picks it up.
                                if (response.data?.userPreference?.preferenceType == null){
                                    if (index == changeRoleType - 1){
                                        preference.selected = true
                                    }
                                }
                            }

                            val itemView = View.inflate(this@SelectPreferenceActivity, R.layout.item_preference, null)
                            val ivIcon = itemView.findViewById<ImageView>(com.alvatia.client.R.id.ivIcon)
                            val tvTitle = itemView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
                            val tvContent = itemView.findViewById<TextView>(com.alvatia.client.R.id.tvContent)
                            val ivCk = itemView.findViewById<ImageView>(R.id.ivCb)
                            ZbjImageCache.getInstance().downloadImage(ivIcon, preference.icon, -1)
                            tvTitle.text = preference.title
                            tvContent.text = preference.desc
                            // If several items are marked selected, each shows a checkmark, but
                            // preferenceId and preferenceName end up holding the last one.
                            if (preference.selected == true) {
                                preferenceId = preference.preferenceId
                                preferenceName = preference.title
                                ivCk.setImageResource(R.drawable.ic_cb_ok)
                                hasSelect = true
                            } else {
                                ivCk.setImageResource(R.drawable.ic_cb_no)
                            }
                            ivCkList.add(ivCk)
                            (itemView.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(preference.bgColor ?: "#ffffff")))
                            itemView.setOnClickListener {
                                // A tap also turns the confirm button blue, then checks only the
                                // tapped index and unchecks every other card.
                                checkIndex = index
                                preferenceId = preference.preferenceId
                                preferenceName = preference.title
                                (findViewById<QMUIRoundButton>(R.id.qrbOk).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#2F6AEB")))
                                for (i in 0 until ivCkList.size) {
                                    if (i == index) {
                                        ivCkList[i].setImageResource(R.drawable.ic_cb_ok)
                                    } else {
                                        ivCkList[i].setImageResource(R.drawable.ic_cb_no)
                                    }
                                }
                            }
                            // Each card is 99dp tall with a 20dp gap below it, converted to pixels
                            // for this screen.
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(this@SelectPreferenceActivity, 99f))
                            lp.bottomMargin = ZbjConvertUtils.dip2px(this@SelectPreferenceActivity, 20f)
                            findViewById<LinearLayout>(R.id.layoutMain).addView(itemView, lp)
                        }

                        // The confirm button starts blue only when an item was preselected and
                        // grey otherwise; a later tap turns it blue.
                        if (hasSelect) {
                            (findViewById<QMUIRoundButton>(R.id.qrbOk).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#2F6AEB")))
                        } else {
                            (findViewById<QMUIRoundButton>(R.id.qrbOk).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#D8D8D8")))
                        }

                    }
                }

                // The load failure is shown as a toast and the list stays empty.
                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@SelectPreferenceActivity, exception.errorMsg ?: "")
                }
            }).request()

    }

}
