/*
 * A dialog for a conversation-list item with pin/unpin and delete actions. Callers set isSetTop
 * and register all three listeners before showing it. onCreate reads isSetTop to label the pin
 * button, and the click handlers call the lateinit listeners, which throw if they were never set.
 * A pin click calls the unpin or pin listener according to the current state and then flips
 * isSetTop, but the label is not refreshed.
 */
package com.alvatia.bundle.im.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.lanvevio.bobowitkey.R

class ZbjConversationListItemDialog constructor(context: Context?, themeResId: Int) : Dialog(context, R.style.conversation_list_dialog) {

    private lateinit var setTopListener: onSetTopOnClickListener
    private lateinit var cancelTopListener: onCancelTopOnClickListener
    private lateinit var deleteConversationListener: onDeleteConversationClickListener
    var isSetTop: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_conversation_list_item_status)
        initData()
        initEvent()
    }


    fun setTopListener(listener: onSetTopOnClickListener) {
        setTopListener = listener
    }

    fun cancelTopListener(listener: onCancelTopOnClickListener) {
        cancelTopListener = listener
    }

    fun deleteConversationListener(listener: onDeleteConversationClickListener) {
        deleteConversationListener = listener
    }

    private fun initData() {

        if (isSetTop) {
            findViewById<TextView>(R.id.bundle_app_conversation_list_item_dialog_top_tv).setText("取消置顶")
        } else {
            findViewById<TextView>(R.id.bundle_app_conversation_list_item_dialog_top_tv).setText("置顶该会话")
        }
    }


    private fun initEvent() {

        findViewById<TextView>(R.id.bundle_app_conversation_list_item_dialog_top_tv).setOnClickListener {
            // Example: with isSetTop false, the first click calls onSetTopClick and sets isSetTop
            // to true, so a second click calls onCancelTopClick.
            if (isSetTop) {
                cancelTopListener.onCancelTopClick()
            } else {
                setTopListener.onSetTopClick()
            }
            isSetTop = !isSetTop
        }


        findViewById<TextView>(R.id.bundle_app_conversation_list_item_dialog_delete_tv).setOnClickListener {
            deleteConversationListener.onDeleteConversationClick()
        }

    }


    interface onSetTopOnClickListener {
        fun onSetTopClick()
    }

    interface onCancelTopOnClickListener {
        fun onCancelTopClick()
    }

    interface onDeleteConversationClickListener {
        fun onDeleteConversationClick()
    }


}
