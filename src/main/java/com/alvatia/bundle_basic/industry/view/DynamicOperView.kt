/*
 * Fills the row of controls under a post with a topic tag, a comment count and a like button, all
 * taken from a DynamicModel. bindData stores the model and the navigation type, then parseTopic
 * and parseOper fill the texts and install the click listeners, which read the stored model when
 * tapped. A comment tap logs a click and opens a detail screen chosen by type, unless the host
 * activity is already a detail screen. A like tap logs a click, asks for login when no user is
 * cached, then sends a like request whose success updates the model and redraws the like count and
 * icon. itemType, set by the caller, picks the click log key.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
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
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.DynamicInfoActivity
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.math.BigDecimal

class DynamicOperView : LinearLayout {

    /**
     * Null until bindData runs; the listeners are installed only inside bindData, so their item!!
     * reads always see a bound model.
     */
    private var item: DynamicModel? = null

    /**
     * Read by goDetail: TYPE_SHOP or TYPE_HOME_PAGE opens the service detail, and any other value,
     * including the default 0, opens the multi list detail.
     */
    var type: Int = TYPE_NORMOL
    /**
     * 0 and 2 log plain keys such as "like", 1 logs keys with a "_b" suffix, and any other value
     * logs nothing but still navigates or likes.
     */
    var itemType: Int = TYPE_INDEX_LIST_ITEM

    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children here, which is why
        // findViewById on this view finds the tag, comment and like views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic_oper, this)
    }

    /**
     * Uses TYPE_NORMOL, so comment taps open the multi list detail.
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean) {
        bindData(dynamicModel, dealOper, TYPE_NORMOL)
    }

    /**
     * Binding again replaces item, and the listeners read item only at tap time, so a reused view
     * acts on the most recently bound model.
     */
    fun bindData(dynamicModel: DynamicModel, dealOper: Boolean, type: Int) {
        this.type = type
        this.item = dynamicModel

        parseTopic()
        parseOper()
    }

    private fun parseTopic() {
        // Only the first theme is shown; a null or empty list, a null first entry or a blank name
        // hides the tag.
        if (item!!.themeList != null && item!!.themeList!!.size > 0) {
            findViewById<TextView>(R.id.dynamic_tag).visibility = View.VISIBLE
            val vo = item!!.themeList!![0]
            if (vo != null && !TextUtils.isEmpty(vo.themeName)) {
                findViewById<TextView>(R.id.dynamic_tag).text = vo.themeName
                // The TopicVO is kept on the view so the listener reads back the topic from the
                // latest bind.
                findViewById<TextView>(R.id.dynamic_tag).tag = vo
                findViewById<TextView>(R.id.dynamic_tag).setOnClickListener { view ->
                    val voItem = findViewById<TextView>(R.id.dynamic_tag).tag as TopicVO
                    if (itemType == TYPE_INDEX_LIST_ITEM) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme", voItem.themeName) as ZbjClickElement)
                    }else if (itemType == TYPE_DETAIL_B_HEADER){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme", voItem.themeName) as ZbjClickElement)
                    }else if (itemType == TYPE_DETAIL_B_ITEM){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme_b", voItem.themeName) as ZbjClickElement)
                    }
                    val intent = Intent(context, TopicActivity::class.java)
                    // The string id is converted to a long before being passed to TopicActivity.
                    intent.putExtra("themeId", ZbjStringUtils.parseLong(voItem.themeId))
                    context.startActivity(intent)
                }
            } else {
                findViewById<TextView>(R.id.dynamic_tag).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.dynamic_tag).visibility = View.GONE
        }

    }

    private fun parseOper() {
        findViewById<TextView>(R.id.tv_comment_count).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context,R.mipmap.icon_comment,17,17),null,null,null)
        findViewById<TextView>(R.id.tv_comment_count).setOnClickListener { view ->
            if (itemType == TYPE_INDEX_LIST_ITEM) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment",item!!.postId) as ZbjClickElement)
            }else if (itemType == TYPE_DETAIL_B_HEADER){
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment",item!!.postId) as ZbjClickElement)
            }else if (itemType == TYPE_DETAIL_B_ITEM){
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment_b",item!!.postId) as ZbjClickElement)
            }
            // Comment taps always pass isComment as true to the detail screen.
            goDetail(item!!.postId, item!!.userPostNum, true)
        }
        // An empty count or exactly "0" shows the fixed label; any other string goes to
        // formatNum9999, so "00" would be formatted rather than replaced.
        if (!TextUtils.isEmpty(item!!.replyCount) && "0" != item!!.replyCount) {
            findViewById<TextView>(R.id.tv_comment_count).text = ZbjCommonUtils.formatNum9999(item!!.replyCount)
        } else {
            findViewById<TextView>(R.id.tv_comment_count).text = "评论"
        }

        findViewById<TextView>(R.id.tv_thumbs_up_count).setOnClickListener {
                if (itemType == TYPE_INDEX_LIST_ITEM) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("like",item!!.postId) as ZbjClickElement)
                }else if (itemType == TYPE_DETAIL_B_HEADER){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("like",item!!.postId) as ZbjClickElement)
                }else if (itemType == TYPE_DETAIL_B_ITEM){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("like_b",item!!.postId) as ZbjClickElement)
                }
            // With no cached user, the dialog and the toast are shown together, and the like is
            // sent only from the login success callback.
            if (UserCache.getInstance().getUser() == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        thumsUp(findViewById<TextView>(R.id.tv_thumbs_up_count), item!!)
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能点赞哦～")
            } else {
                thumsUp(findViewById<TextView>(R.id.tv_thumbs_up_count), item!!)
            }
        }
        refreshThumbsUp()
    }


    private fun refreshThumbsUp() {
        if (!TextUtils.isEmpty(item!!.likeCount) && "0" != item!!.likeCount) {
            findViewById<TextView>(R.id.tv_thumbs_up_count).text = ZbjCommonUtils.formatNum9999(item!!.likeCount)
        } else {
            findViewById<TextView>(R.id.tv_thumbs_up_count).text = "点赞"
        }

        val drawable: Drawable
        // A null likeStatus is treated as not liked.
        if (item!!.likeStatus != null && item!!.likeStatus) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_zan_sel_2)
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.icon_zan_2)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the 16dp square must be
        // set first or the icon has no size.
        drawable.setBounds(0, 0, ZbjConvertUtils.dip2px(context, 16F), ZbjConvertUtils.dip2px(context, 16F))
        findViewById<TextView>(R.id.tv_thumbs_up_count).setCompoundDrawables(drawable, null, null, null)

    }

    /**
     * A model already marked as liked shows a toast and sends nothing, so repeated taps after a
     * success make no further request.
     */
    fun thumsUp(tvLikeCount: TextView, item: DynamicModel) {
        if (item.likeStatus != null && item.likeStatus == true) {
            ZbjToast.show(context, "你已经点过赞了")
            return
        }

        val request = ThumsUpRequest()
        request.postId = item.postId
        // The request runs asynchronously; the model is changed only inside the callback.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
            override fun onSuccess(thumsUpResponse: ThumsUpResponse?) {
                // Only a non-null data that is true counts as success; null or false shows the
                // failure toast and leaves the model unchanged.
                if (thumsUpResponse?.data != null && thumsUpResponse.data) {
                    item.likeStatus = true
                    if (!TextUtils.isEmpty(item.likeCount) && "0" != item.likeCount) {
                        // The count is kept as a string, so BigDecimal adds one: "12" becomes
                        // "13", while an empty count or "0" is set straight to "1".
                        val num = BigDecimal(item.likeCount)
                        val added = num.add(BigDecimal(1))
                        item.likeCount = added.toPlainString()
                    } else {
                        item.likeCount = "1"
                    }
                    // refreshThumbsUp redraws from the item field, which is the same object as the
                    // parameter when the call comes from this view's listeners.
                    refreshThumbsUp()
                } else {
                    ZbjToast.show(context, "点赞失败")
                }
            }

            override fun onFail(e: TinaException?) {
                // Shows the server's error message when there is one, otherwise the generic
                // failure text.
                ShowUtils.showCenterToast(context, if (e != null && !TextUtils.isEmpty(e.errorMsg)) e.errorMsg else "点赞失败")
            }
        }).request()
    }


    /**
     * Values repeat across groups: type uses TYPE_NORMOL, TYPE_SHOP and TYPE_HOME_PAGE, itemType
     * uses the TYPE_INDEX_LIST_ITEM group, and the private setters keep the vars fixed from
     * outside.
     */
    companion object {

        val TYPE_NORMOL = 0

        val TYPE_MAXLINE_TO_DETAIL = 0
        var TYPE_MAXLINE_EXPAND = 1
            private set

        var TYPE_SHOP = 1
            private set
        var TYPE_HOME_PAGE = 2
            private set

        val TYPE_INDEX_LIST_ITEM = 0
        var TYPE_DETAIL_B_ITEM = 1
            private set
        var TYPE_DETAIL_B_HEADER = 2
            private set
    }


    private fun goDetailHasService(postId: String, isComment: Boolean) {
        // Inside DynamicDetaiServiceActivity nothing is opened, so the service detail is not
        // stacked on itself.
        if (context is Activity && context is DynamicDetaiServiceActivity) {
            return
        }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", isComment)
        // The screen is opened by route name through ZbjContainer, with the post id and reply flag
        // in the bundle.
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_service", bundle)
    }

    private fun goMultiListDetail(postId: String, isComment: Boolean) {
        if (context is Activity) {
            // From any of the three detail activities the tap does nothing; anywhere else
            // MultiDynamciV2Activity is started.
            if (context is DynamicDetaiServiceActivity) {
                return
            } else if (context is DynamicInfoActivity) {
                return
            } else if (context is MultiDynamciV2Activity) {
                return
            }
        }
        val intent = Intent(context, MultiDynamciV2Activity::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("reply", isComment)
        context.startActivity(intent)
    }

    private fun goDetail(postId: String, userPostNum: Int?, isComment: Boolean) {
        // Shop and home page posts open the detail page with services
        if (type == TYPE_SHOP || type == TYPE_HOME_PAGE) {
            goDetailHasService(postId, isComment)
        } else {
            goMultiListDetail(postId, isComment)
        }
    }
}
