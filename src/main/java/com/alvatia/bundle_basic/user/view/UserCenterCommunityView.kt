/*
 * Builds the community and activity area of a user-center screen: it inflates a layout, wires each
 * link to log a click event and open another screen, and on bindView sets which links are visible
 * from network replies. bindView starts two independent chains. The community chain sends a
 * community request and then always sends a join-space request, even if the first one fails,
 * passing the first reply or null along. The second callback then decides the appointment,
 * check-in and empty-prompt visibility together. The activity chain sends one request. With no
 * cached user, no request is sent and the empty prompts are shown.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.community.SettledCommunityActivity
import com.alvatia.bundle_basic.user.model.UserCenterActivityReponse
import com.alvatia.bundle_basic.user.model.UserCenterActivityRequest
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse
import com.alvatia.bundle_basic.user.model.UserCenterCommunityRequest
import com.alvatia.bundle_basic.user.model.UserJoinSpaceReponse
import com.alvatia.bundle_basic.user.model.UserJoinSpaceRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class UserCenterCommunityView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing true for attachToRoot adds the inflated children to this layout, which is why
        // the plain findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_community_view, this, true)
        this.findViewById<View>(R.id.user_community_more_parent).setOnClickListener {
            // goCommunity also logs "learn_more", so a tap here records two events, while the
            // empty and left links record only "learn_more".
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", ""))
            goCommunity()
        }
        // setCompoundDrawables uses the drawable's existing bounds, not its intrinsic size; the
        // arrow goes in the third (right) slot.
        findViewById<TextView>(R.id.user_community_more_view).setCompoundDrawables(
                null,
                null,
                ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.arrow_right, 4, 8),
                null)
        findViewById<TextView>(R.id.user_activity_more_view).setCompoundDrawables(
                null,
                null,
                ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.arrow_right, 4, 8),
                null)
        findViewById<TextView>(R.id.user_community_view_empty).setOnClickListener { goCommunity() }
        findViewById<TextView>(R.id.user_community_left_view).setOnClickListener { goCommunity() }
        findViewById<TextView>(R.id.user_community_view_appointment).setOnClickListener { goCommunityList() }
        findViewById<TextView>(R.id.user_community_view_checkin).setOnClickListener { goCheckList() }
        // goActivityPage logs nothing itself, so each activity link logs its own event before
        // navigating.
        findViewById<View>(R.id.user_activity_more_parent).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_more", ""))
            goActivityPage()
        }
        findViewById<TextView>(R.id.user_activity_left_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_learn_more", ""))
            goActivityPage()
        }
        findViewById<TextView>(R.id.user_activity_view_empty).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_learn_more", ""))
            goActivityPage()
        }
        findViewById<TextView>(R.id.user_activity_view_checkin).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_sign_up", ""))
            goActivityList()
        }
    }

    /**
     * Each call reads the cached user again and sends new requests; visibility changes when the
     * replies arrive, after this method has returned.
     */
    fun bindView() {
        bindCommnutityView()
        bindActivityView()
    }

    private fun bindCommnutityView() {
        val user = UserCache.getInstance().user
        // With no user, only the empty prompt shows, and no request is made.
        if (user == null) {
            findViewById<TextView>(R.id.user_community_view_empty).visibility = View.VISIBLE
            findViewById<TextView>(R.id.user_community_view_appointment).visibility = View.GONE
            findViewById<TextView>(R.id.user_community_view_checkin).visibility = View.GONE
        } else {
            val request = UserCenterCommunityRequest()
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<UserCenterCommunityReponse>() {
                        override fun onSuccess(response: UserCenterCommunityReponse) {
                            requestJoinSpace(response)
                        }
                        override fun onFail(e: TinaException) {
                            // A failed community request still goes on to the join-space request,
                            // with null, so the check-in link is still decided.
                            requestJoinSpace(null)
                        }

                    }).request()
        }
    }

    /**
     * reponseAppoint decides the appointment link and the join-space reply decides the check-in
     * link; the empty prompt depends on both results.
     */
    private fun requestJoinSpace(reponseAppoint: UserCenterCommunityReponse?) {
        val joinSpace = UserJoinSpaceRequest()
        Tina.build().call(joinSpace)
                .callBack(object : TinaSingleCallBack<UserJoinSpaceReponse>() {
                    override fun onSuccess(t: UserJoinSpaceReponse?) {
                        // The appointment link needs a non-null reply with non-empty data; for
                        // example, a reply whose data has size 0 hides it.
                        if (reponseAppoint != null && reponseAppoint.data != null && reponseAppoint.data.size > 0) {
                            findViewById<TextView>(R.id.user_community_view_appointment).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.user_community_view_appointment).visibility = View.GONE
                        }
                        // The reply's data is read as a boolean flag, and a null reply hides the
                        // check-in link.
                        if (t != null && t.data) {
                            findViewById<TextView>(R.id.user_community_view_checkin).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.user_community_view_checkin).visibility = View.GONE
                        }
                        // The empty prompt shows only when both links are gone. For example, if
                        // appointment is visible and check-in is gone, the empty prompt is hidden.
                        if (findViewById<TextView>(R.id.user_community_view_appointment).visibility == View.GONE && findViewById<TextView>(R.id.user_community_view_checkin).visibility == View.GONE) {
                            findViewById<TextView>(R.id.user_community_view_empty).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.user_community_view_empty).visibility = View.GONE
                        }

                    }

                    // Without a join-space reply, the check-in link is hidden and the empty prompt
                    // is shown only when the appointment link is hidden too.
                    override fun onFail(e: TinaException) {
                        if (reponseAppoint != null && reponseAppoint.data != null && reponseAppoint.data.size > 0) {
                            findViewById<TextView>(R.id.user_community_view_appointment).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.user_community_view_appointment).visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.user_community_view_checkin).visibility = View.GONE
                        findViewById<TextView>(R.id.user_community_view_empty).visibility = if (findViewById<TextView>(R.id.user_community_view_appointment).visibility == View.GONE) View.VISIBLE else View.GONE
                    }
                })
                .request()
    }

    /**
     * A single request: a non-empty list shows the check-in link, while an empty list, null data
     * or a failure shows the empty prompt instead.
     */
    private fun bindActivityView() {
        val user = UserCache.getInstance().user
        if (user == null) {
            findViewById<TextView>(R.id.user_activity_view_empty).visibility = View.VISIBLE
            findViewById<TextView>(R.id.user_activity_view_checkin).visibility = View.GONE
        } else {
            val request = UserCenterActivityRequest()
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<UserCenterActivityReponse>() {
                        override fun onSuccess(response: UserCenterActivityReponse) {
                            if (response.data != null && response.data.size > 0) {
                                findViewById<TextView>(R.id.user_activity_view_empty).visibility = View.GONE
                                findViewById<TextView>(R.id.user_activity_view_checkin).visibility = View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.user_activity_view_empty).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.user_activity_view_checkin).visibility = View.GONE
                            }

                        }

                        override fun onFail(e: TinaException) {
                            // Same result as an empty list, so a failure looks like having no
                            // sign-ups.
                            findViewById<TextView>(R.id.user_activity_view_empty).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.user_activity_view_checkin).visibility = View.GONE
                        }
                    })
                    .request()

        }
    }

    private fun goCommunity() {
        // Every caller is counted as "learn_more", which includes the empty, left and "more"
        // links.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("learn_more", ""))
        val bundle = Bundle()
        bundle.putInt("skipTab", 1)
        // Opens the "main" bundle with skipTab set to 1.
        ZbjContainer.getInstance().goBundle(context, "main", bundle)
    }

    private fun goCommunityList() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_appointment", ""))
        // Opens the bundle with no arguments.
        ZbjContainer.getInstance().goBundle(context, "user_community_list")
    }

    private fun goCheckList() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("mycommunity", ""))
        // Opens SettledCommunityActivity directly from this view's context instead of through the
        // container.
        val intent = Intent(context, SettledCommunityActivity::class.java)
        context.startActivity(intent)
    }

    private fun goActivityPage() {
        val bundle = Bundle()
        // Differs from goCommunity in skipTab (2 instead of 1) and adds currentTab 1.
        bundle.putInt("skipTab", 2)
        bundle.putInt("currentTab", 1)
        ZbjContainer.getInstance().goBundle(context, "main", bundle)
    }

    private fun goActivityList() {
        // No log here; the caller logs "my_sign_up" first.
        ZbjContainer.getInstance().goBundle(context, "user_checkin_list")
    }

}
