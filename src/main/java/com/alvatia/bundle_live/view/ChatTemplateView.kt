/*
 * Shows a row of preset chat phrases as round buttons inside the inflated template layout.
 * bindData creates one button for each phrase in chatStringArr. A tap starts login when no user is
 * cached, or otherwise reports the button's text through operListener.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr

class ChatTemplateView : LinearLayout {
    /**
     * Fixed phrases that bindData turns into buttons, in this order.
     */
    private var chatStringArr = arrayOf("主播颜值好高 \uD83D\uDE0D", "直播间有福利吗？", "Hello，我来了\uD83D\uDE01")


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    interface OperListener {
        fun onItemClick(content: String?)
    }

    var operListener: OperListener? = null

    private fun initView() {
        // Inflates the template into this view, so chat_lay exists before bindData looks it up.
        inflate(context, R.layout.view_live_chat_template, this)
    }

    fun bindData(chatList: List<String>?) {
        val chat_lay = findViewById<LinearLayout>(R.id.chat_lay)
        for (i in chatStringArr.indices) {
            val itemView: View = inflate(context, R.layout.item_chat, null)
            val qrb_chat = itemView.findViewById<QMUIRoundButton>(R.id.qrb_chat)
            qrb_chat.text = chatStringArr[i]
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A 5dp margin on the left and right, converted to pixels, leaves 10dp between
            // neighbouring buttons.
            layoutParams.setMargins(ZbjConvertUtils.dip2px(context, 5f), 0, ZbjConvertUtils.dip2px(context, 5f), 0)
            qrb_chat.setOnClickListener {
                // 未登录时先跳转登录
                if (UserCache.getInstance().getUser() == null) {
                    LoginMgr().login(context)
                    return@setOnClickListener
                }
                // Passes the button's shown text; while operListener is null, a logged-in tap does
                // nothing.
                operListener?.onItemClick(qrb_chat.text.toString())
            }
            chat_lay.addView(itemView, layoutParams)
        }
    }
}
