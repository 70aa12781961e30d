/*
 * Shows a bottom sheet with a live anchor's shop card: avatar, name, shop age, a count, a follow
 * button, and entries to open the shop or start a chat. One of the two bindData overloads fills
 * the card from either live-room data or replay data. Each overload stores the anchor's user id
 * and builds a ContactProxy, and every click handler depends on those. Tapping follow sends an
 * add-favourite request through Tina. A successful response flips the button to its followed state
 * and reports to operListener; a failed one reports only to the listener.
 */
package com.alvatia.bundle_live.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_live.model.LiveRoomInfoResponse
import com.alvatia.bundle_live.model.ReplayInfoResponse
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils

/**
 * The dialog uses a bottom-sheet style, and setLayoutParams later sizes it to the full screen
 * width and anchors it at the bottom.
 */
class LiveAttentionDialog(context: Context): Dialog(context, R.style.theme_dialog_from_bottom) {
    /**
     * Kept so ContactProxy can be built with the activity as its Context; it is set from the
     * constructor's context.
     */
    private var hostActivity: BaseActivity? = null
    /**
     * Null until a bindData call; while null or empty, every click handler shows a toast and
     * stops.
     */
    private var userId: String? = null
    var operListener: OperListener? = null
    /**
     * Null until a bindData call, so a consult tap before binding does nothing after the checks.
     */
    private var contactProxy: ContactProxy? = null

    init {
        // The constructor's context must be a BaseActivity, because a cast of any other Context
        // throws ClassCastException.
        hostActivity = context as BaseActivity
        // Runs in the constructor so the layout's views exist before bindData looks them up with
        // findViewById.
        initView()
    }

    private fun initView() {
        setContentView(R.layout.view_live_attention)
        setCanceledOnTouchOutside(true)
        // WRAP_CONTENT keeps the height fitted to the layout while the width is forced to the
        // screen width.
        setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT)
        findViewById<LinearLayout>(R.id.go_shop_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(TextUtils.isEmpty(userId)) {
                    ZbjToast.show(context, "店铺信息不正确")
                    return
                }
                // Logs the shop click only after the id check passes, so taps on an unbound card
                // are not counted.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("PopShop",""))
                var bundle: Bundle = Bundle()
                bundle.putString("user_id", userId)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            }
        })

        findViewById<LinearLayout>(R.id.consult_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(TextUtils.isEmpty(userId)) {
                    ZbjToast.show(context, "店铺信息不正确")
                    return
                }
                // Drops taps that come too quickly after a previous one, so a double tap does not
                // open two chat requests.
                if (QQUtils.isFastClick()) {
                    return
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("PopAdvisory",""))
                // Uses the proxy built by the most recent bindData, so the chat targets whichever
                // anchor was bound last.
                contactProxy?.let { it.rquestUserIm() }
            }
        })
    }

    /**
     * Reads the window attributes, sets the width to the display's pixel width, sets the given
     * height and bottom gravity, then writes them back. The write-back is what applies the change,
     * because changing the copied attributes alone does not resize the window. Dialog creates its
     * window in its constructor, so window!! is non-null here.
     */
    fun setLayoutParams(height: Int) {

        val resources = context.resources

        //获取屏幕的宽

        val paddingWidth = resources.displayMetrics.widthPixels

        val attr = window!!.attributes

        attr.width = paddingWidth

        attr.height = height

        attr.gravity = Gravity.BOTTOM

        window!!.attributes = attr

    }

    //添加关注
    fun addFavority(type: Int, objectId: String, clickEn: String?) {
        // Logs the click under the caller's element name before the request starts, so it is
        // recorded even if the request fails.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickEn, null))

        val attentionRequest = AddFavorityRequest()
        attentionRequest.objectId = objectId
        attentionRequest.type = type



        // The request is asynchronous, and exactly one of onSuccess or onFail handles the outcome.
        Tina.build()
                .call(attentionRequest)
                .callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
                    override fun onSuccess(response: AddFavorityResponse?) {
                        // Only a non-null response with errCode 0 counts as success. The listener
                        // hears about it first, and then the button is redrawn as followed.
                        if (response != null && response!!.getErrCode() == 0) {
                            operListener?.let { it.onAttetionAdded(response) }
                            changeAttentionStatus(true)
                        } else {
                            // A response with a non-zero errCode, or a null response, is reported
                            // as a failure; the message is the response's errMsg, or null when
                            // there is no response.
                            operListener?.let { it.onAttetionAddFail(if (response != null) response!!.getErrMsg() else null) }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // Transport failures also go to onAttetionAddFail, with the exception's
                        // message or null.
                        operListener?.let { it.onAttetionAddFail(if (exception != null) exception!!.getErrorMsg() else null) }
                    }
                })
                .request()
    }

    /**
     * Binds live-room data. The data and its follow flag must be non-null, because the !! on the
     * follow flag throws otherwise. Calling this again replaces the user id and the proxy.
     */
    public fun bindData(mData: LiveRoomInfoResponse.Data?) {
        userId = mData?.liveBaseInfo?.anchorUserId
        contactProxy = ContactProxy(hostActivity as Context, mData?.liveBaseInfo?.anchorUserId, mData?.liveBaseInfo?.anchorName, false)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(findViewById<CircleImageView>(R.id.img_shop_face), mData?.liveBaseInfo?.anchorAvatar, ZbjConvertUtils.dip2px(context, 60f), ZbjConvertUtils.dip2px(context, 60f), R.drawable.default_face)
        findViewById<TextView>(R.id.tv_shop_name).setText(mData?.liveBaseInfo?.anchorName)
        setAttentionStatus(mData?.liveBaseInfo?.follow!!)

        // The shop-age row shows only for a positive value. For example, 3 is shown as "3年", while
        // 0 or null hides both the label and the value.
        if (mData?.liveBaseInfo?.openShopYears != null && mData!!.liveBaseInfo!!.openShopYears!! > 0) {
            findViewById<TextView>(R.id.tv_shop_time).setText("" + mData?.liveBaseInfo?.openShopYears + "年")
            findViewById<TextView>(R.id.tv_shop_time_label).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_shop_time).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_shop_time_label).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_shop_time).setVisibility(View.GONE)
        }

        // The count row follows the same rule as the shop-age row, with "家" appended; for example,
        // 12 is shown as "12家".
        if (mData?.liveBaseInfo?.employeeNums != null && mData!!.liveBaseInfo!!.employeeNums > 0) {
            findViewById<TextView>(R.id.tv_count).setText("" + mData?.liveBaseInfo?.employeeNums + "家")
            findViewById<TextView>(R.id.tv_count_label).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_count).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_count_label).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_count).setVisibility(View.GONE)
        }

        // The divider between the two rows shows only when both rows are visible.
        if (mData?.liveBaseInfo?.openShopYears != null && mData!!.liveBaseInfo!!.openShopYears!! > 0 && mData?.liveBaseInfo?.employeeNums != null && mData!!.liveBaseInfo!!.employeeNums > 0) {
            findViewById<View>(R.id.line).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.line).setVisibility(View.GONE)
        }
    }

    /**
     * Binds replay data, where the shop age and count arrive as strings. They are tested with
     * ZbjStringUtils.parseInt, but the original string is what gets displayed. For example, "5"
     * passes the test and is shown as "5年".
     */
    fun bindData(replayData: ReplayInfoResponse.Data?) {
        userId = replayData?.anchorUserId
        contactProxy = ContactProxy(hostActivity as Context, replayData?.anchorUserId, replayData?.anchorName, false)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(findViewById<CircleImageView>(R.id.img_shop_face), replayData?.anchorAvatar, ZbjConvertUtils.dip2px(context, 60f), ZbjConvertUtils.dip2px(context, 60f), R.drawable.default_face)
        findViewById<TextView>(R.id.tv_shop_name).setText(replayData?.anchorName)

        // The replay's follow flag must be non-null for the same reason as in the live overload.
        setAttentionStatus(replayData?.isFollow!!)

        if (replayData?.openShopDays != null && ZbjStringUtils.parseInt(replayData?.openShopDays) > 0) {
            findViewById<TextView>(R.id.tv_shop_time).setText("" + replayData?.openShopDays + "年")
            findViewById<TextView>(R.id.tv_shop_time_label).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_shop_time).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_shop_time_label).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_shop_time).setVisibility(View.GONE)
        }

        if (replayData?.employeeNums != null && ZbjStringUtils.parseInt(replayData?.employeeNums) > 0) {
            findViewById<TextView>(R.id.tv_count).setText("" + replayData?.employeeNums + "家")
            findViewById<TextView>(R.id.tv_count_label).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_count).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_count_label).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_count).setVisibility(View.GONE)
        }

        // The divider is again shown only when both numeric checks pass.
        if (replayData?.openShopDays != null && ZbjStringUtils.parseInt(replayData?.openShopDays) > 0
                && replayData?.employeeNums != null && ZbjStringUtils.parseInt(replayData?.employeeNums) > 0) {
            findViewById<View>(R.id.line).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.line).setVisibility(View.GONE)
        }
    }

    /**
     * Redraws the follow button's text and background, and replaces its click listener so each
     * state has exactly one handler.
     */
    private fun setAttentionStatus(isFollow: Boolean) {
        if (isFollow) {
            findViewById<TextView>(R.id.bt_attention).setText("已关注")
            findViewById<TextView>(R.id.bt_attention).setBackgroundResource(R.drawable.bg_ffc9a3_18)
            // The empty listener replaces any earlier follow handler, so tapping an
            // already-followed button does nothing.
            findViewById<TextView>(R.id.bt_attention).setOnClickListener { }
        } else {
            findViewById<TextView>(R.id.bt_attention).setText("关注")
            findViewById<TextView>(R.id.bt_attention).setBackgroundResource(R.drawable.bg_ff6900_18)
            findViewById<TextView>(R.id.bt_attention).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(TextUtils.isEmpty(userId)) {
                        ZbjToast.show(context, "店铺信息不正确")
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("PopAttention",""))
                    // A user who is not logged in is sent to login instead, and no request is
                    // sent.
                    if(UserCache.getInstance().user == null) {
                        LoginMgr().login(context)
                    } else {
                        // userId was checked as non-empty just above, so !! does not throw here.
                        // The object is always followed as a user-type favourite.
                        addFavority(FavorityModel.TYPE_USER, userId!!, "fav");
                    }
                }
            })
        }
    }

    /**
     * Public wrapper over setAttentionStatus, and the success path in addFavority also uses it.
     */
    fun changeAttentionStatus(isFollow: Boolean) {
        setAttentionStatus(isFollow)
    }

    /**
     * Callbacks for the outcome of addFavority; the dialog itself shows no toast for either
     * outcome.
     */
    interface OperListener {
        fun onAttetionAdded(response: AddFavorityResponse?)
        fun onAttetionAddFail(errMsg: String?)
    }
}
