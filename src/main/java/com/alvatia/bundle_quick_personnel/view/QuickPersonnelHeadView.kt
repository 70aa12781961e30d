/*
 * Header bar for the personnel detail screen. It inflates its own layout and wires three buttons:
 * back, share, and a "more" button that opens a popup menu. bindView connects the tab strip to
 * scroll methods on the detail activity, and checkTab sets the tab state from outside. bindData
 * only stores the info object, which the share and report actions read when tapped, so it should
 * be bound before the user can tap them.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_quick_personnel.activity.QuickPersonnelDetailActivity
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

import java.util.HashMap

class QuickPersonnelHeadView : LinearLayout {

    /**
     * Null until bindData runs. doShare and onReport read it when tapped, so they use whatever was
     * bound most recently.
     */
    var baseInfo: QuickPersonnelResponse.QuickPersonnelInfo? = null
    /**
     * Built on the first tap of the more button and reused on later taps.
     */
    var sharePopup: BoxPopupWindow? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_qucik_personnel_head, this)
        // Requires the hosting context to be a BaseActivity; with any other context this cast
        // throws when back is tapped.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            (context as BaseActivity).onBackPressed()
        }
        // Logs the click before sharing. doShare itself drops rapid repeat taps, so the log can
        // record taps that share nothing.
        findViewById<ImageView>(R.id.personnel_share).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("share_button", null)
            )
            doShare()
        }
        findViewById<RelativeLayout>(R.id.personnel_more).setOnClickListener {
            showSharePopwindow()
        }
    }

    fun bindView(activity: QuickPersonnelDetailActivity) {
        // Nothing scrolls on tab taps until this is called. Each of the three tab constants maps
        // to its own click log and scroll method. Reselecting a tab does nothing, and a position
        // matching no constant is ignored.
        findViewById<QuickPersonnelDetailTab>(R.id.tab_view).setOnTabSelectListener(object : QuickPersonnelDetailTab.OnTabSelectListener {
            override fun onTabReselect(positon: Int) {
            }

            override fun onTabSelect(positon: Int) {
                if (positon == QuickPersonnelDetailTab.PERSONNEL_TAB) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("talent_tab", null)
                    )
                    activity.scrollToPersonnelView()
                } else if (positon == QuickPersonnelDetailTab.DETAIL_TAB) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("detail_tab", null)
                    )
                    activity.scrollToDetailView()
                } else if (positon == QuickPersonnelDetailTab.EVALUATE_TAB) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("comment_tab", null)
                    )
                    activity.scrollToEvaluteView()
                }
            }
        })
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?) {
        baseInfo = data
    }

    fun checkTab(tabPosition: Int) {
        findViewById<QuickPersonnelDetailTab>(R.id.tab_view).setChecked(tabPosition)
    }

    private fun showSharePopwindow() {
        if (sharePopup == null) {
            val applicationContext = this.context.applicationContext
            val view = LayoutInflater.from(applicationContext).inflate(R.layout.more_box_popwindow, null)
            // Converts 130dp to pixels using the screen density; for example, a density of 2.0
            // gives 260px.
            val popupWindowHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f, this.resources.displayMetrics).toInt()
            sharePopup = BoxPopupWindow(view, popupWindowHeight)
            // Anchors the popup to the more button and passes the addShow values to BoxPopupWindow
            // in exactly this order.
            sharePopup!!.addTargeView(findViewById<RelativeLayout>(R.id.personnel_more)).addShow(1).addShow(3)
                .addShow(2).addShow(4).addShow(5)
                .setOnSeletedListener(object : BoxPopupWindow.OnSeletedListener {
                    override fun onIndex() {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", "首页"))
                        val bundle = Bundle()
                        // Opens the main bundle with skipTab set to 0, then backs out of this
                        // screen with the same BaseActivity cast as the back button.
                        bundle.putInt("skipTab", 0)
                        ZbjContainer.getInstance().goBundle(context, "main", bundle)
                        (context as BaseActivity).onBackPressed()
                    }

                    override fun onMessage() {
                        val user = UserCache.getInstance().user
                        // With no cached user, login runs first, and the message page opens only
                        // from loginSuccess. A failed login leaves the user on this screen.
                        if (user == null) {
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    ZbjContainer.getInstance().goBundle(context, "message_index")
                                }

                                override fun loginFailed(error: String) {
                                }
                            })
                            loginMgr.login(context)
                        } else {
                            ZbjContainer.getInstance().goBundle(context, "message_index")
                        }
                    }

                    override fun onFeedBack() {
                        val user = UserCache.getInstance().user
                        // Same flow as onMessage with the branches swapped: feedback opens
                        // directly for a cached user, otherwise only after a successful login.
                        if (user != null) {
                            ZbjContainer.getInstance().goBundle(context, "feedback")
                        } else {
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    ZbjContainer.getInstance().goBundle(context, "feedback")
                                }

                                override fun loginFailed(error: String) {
                                }
                            })
                            loginMgr.login(context)
                        }
                    }

                    override fun onShare() {
                        doShare()
                    }

                    override fun onReport() {
                        val bundle = Bundle()
                        // Both ids come through null-safe chains, so a missing shop or service id
                        // appears in the URL as the text "null".
                        bundle.putString(
                            "url",
                            "${Config.REPORT_URL}/fe/dist-app/index.html#/jubao?type=1&uid=${baseInfo?.shopInfo?.shopId}&source=4&otype=4&oid=${baseInfo?.serviceInfo?.serviceId}"
                        )
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                })
        }
        // Runs on every tap, whether the popup was just built or reused.
        sharePopup!!.show()
    }

    private fun doShare() {
        // The early return on a fast click is shared by the header share button and the popup's
        // share entry.
        if (CommonUtils.isFastClick()) return
        // All three listener callbacks are empty, so the outcome of a share is not acted on here.
        ZBJShareUtils.doPersonnelShare(this.context, baseInfo?.serviceInfo, object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
            }

            override fun onCancel(platform: Platform?, action: Int) {
            }

            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            }

        })
    }

}
