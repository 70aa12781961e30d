/*
 * Shows the IM UI kit's conversation list. onCreate sets a light status bar and the layout, then
 * initView sets up the ConversationLayout and hides its title bar. A tap opens IMChatActivity for
 * that conversation, and a long press opens a popup menu. initPopMenuAction fills the shared
 * mConversationPopActions list with a pin action and a delete action. showItemPopMenu rebuilds the
 * popup from that list on every long press and renames the pin entry to match the pressed item's
 * isTop state.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil
import com.alvatia.af.BaseActivity
import com.alvatia.client.R

import java.io.Serializable
import java.util.ArrayList

class ChatListActivity : BaseActivity() {
    /**
     * The popup view, list and adapter are created again on each long press; the row click handler
     * uses this reference to dismiss the window.
     */
    private var mConversationPopWindow: PopupWindow? = null
    private var mConversationPopList: ListView? = null
    /**
     * The order is the pin action, then delete, and popup rows index into this list by position.
     */
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList()
    private var mConversationPopAdapter: PopDialogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_chat_list)
        initView()
    }

    private fun initView() {
        val backView = findViewById<ImageView>(R.id.back)
        backView.setOnClickListener { onBackPressed() }
        // initDefault runs on the layout before its title bar and conversation list are read; the
        // layout is found again by id on each use rather than held.
        findViewById<ConversationLayout>(R.id.conversation_layout).initDefault()
        val titleBar = findViewById<ConversationLayout>(R.id.conversation_layout)
                .titleBar
        titleBar.visibility = View.GONE
        findViewById<ConversationLayout>(R.id.conversation_layout).conversationList.setOnItemClickListener { view, position, conversationInfo -> startChatActivity(conversationInfo) }
        findViewById<ConversationLayout>(R.id.conversation_layout).conversationList.setOnItemLongClickListener { view, position, conversationInfo -> startPopShow(view, position, conversationInfo) }
        // The actions must exist before any long press, because showItemPopMenu shows nothing
        // while the list is empty.
        initPopMenuAction()
    }

    private fun initPopMenuAction() {
        // 置顶
        val top = PopMenuAction()
        top.actionName = resources.getString(R.string.chat_top)
        top.actionClickListener = object : PopActionClickListener{
            override fun onActionClick(position: Int, data: Any?) {
                // position is the conversation's index captured in showItemPopMenu, not the popup
                // row.
                findViewById<ConversationLayout>(R.id.conversation_layout).setConversationTop(position, data as ConversationInfo)
            }

        }
        val conversationPopActions: MutableList<PopMenuAction> = mutableListOf<PopMenuAction>(top)

        // 删除
        val delete = PopMenuAction()
        delete.actionClickListener = object : PopActionClickListener{
            override fun onActionClick(position: Int, data: Any?) {
                findViewById<ConversationLayout>(R.id.conversation_layout).deleteConversation(position, data as ConversationInfo)
            }
        }
        delete.actionName = resources.getString(R.string.chat_delete)
        conversationPopActions.add(delete)
        // Clearing first means a repeated call replaces the two actions instead of duplicating
        // them.
        mConversationPopActions.clear()
        mConversationPopActions.addAll(conversationPopActions)
    }

    private fun startPopShow(view: View, position: Int, conversationInfo: ConversationInfo) {
        // The menu is anchored at the row's left x and its vertical middle; for y 300 and height
        // 121, integer division gives 300 + 60 = 360.
        showItemPopMenu(position, conversationInfo, view.x, view.y + view.height / 2)
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        var chatInfo = ChatInfo()
        // 2 marks a group chat and 1 any other conversation.
        chatInfo.type = if (conversationInfo.isGroup) 2 else 1
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        val intent = Intent(this, IMChatActivity::class.java)

        // The cast makes putExtra use its Serializable overload.
        intent.putExtra(IMChatActivity.CHAT_INFO, chatInfo as Serializable)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun showItemPopMenu(index: Int, conversationInfo: ConversationInfo, locationX: Float, locationY: Float) {
        // Without actions, no popup is shown.
        if (mConversationPopActions == null || mConversationPopActions.isEmpty()) {
            return
        }
        var layoutId = R.layout.pop_menu_layout
        val pop = LayoutInflater.from(this).inflate(layoutId, null)
        mConversationPopList = pop.findViewById<View>(R.id.pop_menu_list) as ListView
        // A row click forwards the conversation's index and info to the chosen action, then closes
        // the window assigned at the end of this method.
        mConversationPopList!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val action = mConversationPopActions[position]
                if (action.actionClickListener != null) {
                    action.actionClickListener.onActionClick(index, conversationInfo)
                }
                mConversationPopWindow!!.dismiss()
            }
        }
        // The actions are shared and changed in place, so a pinned item turns the chat_top label
        // into quit_chat_top and a later unpinned item turns it back. The delete entry matches
        // neither string and stays unchanged.
        for (i in mConversationPopActions.indices) {
            val action = mConversationPopActions[i]
            if (conversationInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        // A new adapter is made for each popup and bound to the new list before its data is set.
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList!!.adapter = mConversationPopAdapter
        mConversationPopAdapter!!.setDataSource(mConversationPopActions)
        // toInt drops the fraction of each coordinate, so 12.7 becomes 12; the popup is placed
        // relative to the conversation layout.
        mConversationPopWindow = PopWindowUtil.popupWindow(pop, findViewById<ConversationLayout>(R.id.conversation_layout), locationX.toInt(), locationY.toInt())
    }
}
