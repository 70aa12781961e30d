/*
 * Shows a customer-service conversation screen on top of the base conversation fragment, plugging
 * in its own message adapter and listening for reception messages from the service kit.
 * onCreateView finds the message list views and registers a global receive listener. When a
 * reception message for this conversation says the session ended, left or moved, a one-button box
 * appears, and confirming or dismissing it closes the hosting activity. onDestroyView clears that
 * listener, so registering and clearing must stay paired across the view lifecycle.
 */
package com.alvatia.bundle.im.fragment

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvevio.bobowitkey.base.ZbjBaseConversationFragment
import com.lanvevio.bobowitkey.widget.ImMessageBox
import com.alvatia.bundle.im.adapter.ZbjConversationPageAdapter

import io.rong.imkit.widget.AutoRefreshListView
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.model.Message
import io.rong.servicekit.CustomerServiceKit
import io.rong.servicekit.message.CSReceptionMessage

class ZbjConversationPageFragment : ZbjBaseConversationFragment() {

    /**
     * Set in onAttach and used to build the notice box inside the receive callback.
     */
    lateinit var mContext : Context
    /**
     * Assigned only when the base view is non-null; otherwise these stay uninitialized and reading
     * them throws.
     */
    lateinit var mList : AutoRefreshListView
    lateinit var mMsgListView : View

    /**
     * Assigned when the base class asks for an adapter through onResolveAdapter.
     */
    lateinit var mAdapter : ZbjConversationPageAdapter

    /**
     * 懒加载的 Fragment 实例
     */
    private val instances by lazy { ZbjConversationPageFragment() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var v = super.onCreateView(inflater, container, savedInstanceState)
        if(v != null) {
            mMsgListView = this.findViewById(v, io.rong.imkit.R.id.rc_layout_msg_list)
            mList = this.findViewById(mMsgListView, io.rong.imkit.R.id.rc_list) as AutoRefreshListView

        }

        // The service kit holds one receive listener, so this replaces any earlier one;
        // onDestroyView sets it back to null.
        CustomerServiceKit.setCSOnReceiveMessageListener(object : CustomerServiceKit.CSOnReceiveMessageListener {
            override fun onCSReceived(message: Message, i: Int) {
                if (message.content is CSReceptionMessage) {
                    val csReceptionMessage = message.content as CSReceptionMessage
                    if(csReceptionMessage.action == "out" || csReceptionMessage.action == "end" || csReceptionMessage.action == "logout" || csReceptionMessage.action == "transfer") {
                        // While endConversation is set, only an out action continues; for example,
                        // action end with the flag true returns here.
                        if (endConversation && csReceptionMessage.action != "out") {
                            return
                        }
                        if (mContext == null) {
                            return
                        }
                        if (csReceptionMessage.action == "end" && endConversation) {
                            endConversation = false
                        }
                        // A logout goes ahead whatever customer it names and whether or not an
                        // activity is attached; the other actions must name this conversation's
                        // targetId and need an activity.
                        if ((activity == null || csReceptionMessage.customer != targetId) && csReceptionMessage.action != "logout") {
                            return
                        }
                        // An out action gets the text saying the customer ended the session; end,
                        // logout and transfer share the text saying it was ended on another
                        // client, and both texts say the screen returns to the list.
                        val strText = if (csReceptionMessage.action == "out") "客户已经结束会话, 将返回会话列表" else "你在其他端已经结束会话，将返回会话列表"
                        val listText = arrayOf("确定")
                        var box = ImMessageBox.Builder(mContext).setText(strText).setButtonText(listText).setListener(object : com.lanvevio.bobowitkey.widget.BaseNoticeWindow.OnButtonListener {
                            override fun onSureListener(v: View?) {
                                if (activity != null) {
                                    activity!!.finish()
                                }
                            }

                            override fun onDiscardListener(v: View?) {

                            }

                            override fun onDismissListener(v: View?, nType: Int) {

                            }
                        }).build()
                        // Dismissing the box without pressing the button also finishes the
                        // activity, so every way of closing the box leaves the screen.
                        box.setDissmissLisetler(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                if (activity != null) {
                                    activity!!.finish()
                                }
                            }
                        })
                        box.showBox()
                    }
                }
            }
        })

        return v
    }

    override fun onResolveAdapter(context: Context): MessageListAdapter {
        // The adapter receives this fragment as well as the context.
        mAdapter = ZbjConversationPageAdapter(context, this)
        return mAdapter
    }



    override fun onImageResult(selectedImages: MutableList<Uri>?, origin: Boolean) {
        super.onImageResult(selectedImages, origin)
    }

    override fun onDestroyView() {
        // Cleared before super so a late reception message does not open a box for a view that is
        // being torn down.
        CustomerServiceKit.setCSOnReceiveMessageListener(null)
        super.onDestroyView()
    }
}
