/*
 * A LinearLayout that shows one icon as either an edit button or a follow-state button on a user
 * home page, and handles its clicks. showFollowButton stores the page detail, postId and the bar
 * flag, then showEditFollowButton picks the drawable and installs the click listener. A click
 * opens the "user_center" bundle when the cached user's id equals postId; otherwise it starts
 * login or a follow/unfollow request through UserHomePageProxy. The presenter callbacks update
 * detailInfo, redraw the button, sync the activity's bar button, adjust a shared counter and send
 * an update event.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.user.activity.UserHomePageActivity
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_basic.user.presenter.UserCenterHomePageFollowPresenter
import com.alvatia.bundle_basic.user.proxy.UserHomePageProxy
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement

class UserHomePageButton : LinearLayout,UserCenterHomePageFollowPresenter{

    /**
     * Compared with the cached user's id to decide whether the button is in edit mode.
     */
    var postId: String? = null
    var detailInfo: HomePageDetailDynamicResponse.PageVO? = null
    /**
     * Selects the bar_ drawable variants instead of the plain ones.
     */
    var isBar = false
    lateinit var dynamicaproxy: UserHomePageProxy
    lateinit var activity: UserHomePageActivity


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        dynamicaproxy = UserHomePageProxy(this)
        // The cast throws ClassCastException unless the view is inflated inside a
        // UserHomePageActivity.
        activity = context as UserHomePageActivity
        LayoutInflater.from(context).inflate(R.layout.layout_home_page_button, this)
    }

    fun showFollowButton(detailInfo: HomePageDetailDynamicResponse.PageVO?,postId:String?,isBar: Boolean) {
        this.isBar = isBar
        this.postId = postId
        this.detailInfo = detailInfo
        showEditFollowButton()
    }

    fun showEditFollowButton(){
        // Edit mode needs both a cached user and a userId equal to postId, so a logged-out viewer
        // always gets the follow states.
        val isEditStage = UserCache.getInstance().user != null && UserCache.getInstance().userId.equals(postId)
        if(isEditStage){
            if (isBar) {
                findViewById<ImageView>(R.id.home_page_edit_ico)
                        .setImageResource(R.drawable.bar_edit_button)
            } else {
                findViewById<ImageView>(R.id.home_page_edit_ico)
                        .setImageResource(R.drawable.edit_button)
            }
        }else{
            // A missing detailInfo counts as status 0, so the "not followed" icon shows.
            val followStatus = detailInfo?.followStatus ?: 0
            // Status values other than 0, 1 and 2 leave the current icon unchanged.
            when (followStatus) {
                0 -> {
                    //未关注
                    if (isBar) {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.bar_follow_button)
                    } else {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.follow_button)
                    }
                }
                1 -> {
                    //已关注
                    if (isBar) {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.bar_has_follow)
                    } else {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.has_follow)
                    }
                }
                2 -> {
                    //相互关注
                    if (isBar) {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.bar_mutual_follow_button)
                    } else {
                        findViewById<ImageView>(R.id.home_page_edit_ico)
                                .setImageResource(R.drawable.mutual_follow_button)
                    }
                }
            }
        }
        // Each call replaces the listener, and the listener uses isEditStage as computed on this
        // call, not at click time.
        setOnClickListener {
            if(isEditStage){
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("information",null))
               ZbjContainer.getInstance().goBundle(context,"user_center")
            }else{
                // Login state is checked again at click time, so a user who logged in after
                // rendering goes straight to follow.
                if (UserCache.getInstance().user == null) {
                    LoginMgr().login(context!!)
                } else {
                    goFollow()
                }
            }
        }
    }

    /**
     * Any nonzero status (1 or 2) cancels using the stored followId; status 0 adds using the
     * page's userId. Requires detailInfo to be set.
     */
    private fun goFollow(){
        if(detailInfo!!.followStatus!=0){
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav",null))
            dynamicaproxy.cancelFavority("${detailInfo!!.followId}")
        }else{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav",null))
            dynamicaproxy.addFavority(detailInfo!!.userId)
        }
    }

    override fun addFavoritySuccess(response: AddFavorityResponse) {
        // The server's relationship becomes the new status, and favouriteId is kept as followId so
        // a later cancel can use it.
        detailInfo!!.followStatus = response.data.relationship
        detailInfo!!.followId = ZbjStringUtils.parseInt(response.data.favouriteId)
        // Redraws with the stored postId and isBar, which also installs a fresh click listener.
        showFollowButton(detailInfo,postId,isBar)
        activity.changeBarFollowButton(detailInfo!!)
        // Incremented here and decremented on cancel, so a follow followed by an unfollow leaves
        // the counter unchanged.
        DynamicAttentionStatus.localAttentionOperCount++
        dynamicaproxy.sendUpdateStatusEvent(detailInfo!!.followStatus,detailInfo!!.userId,"${detailInfo!!.followId}")
    }

    override fun cancleFavoritySuccess() {
        // Only the status is reset; followId keeps its old value until the next successful add.
        detailInfo!!.followStatus = 0
        showFollowButton(detailInfo,postId,isBar)
        activity.changeBarFollowButton(detailInfo!!)
        DynamicAttentionStatus.localAttentionOperCount--
        dynamicaproxy.sendUpdateStatusEvent(0,detailInfo!!.userId,null)
    }

}
