/*
 * Extends RongIM's ConversationFragment to plug in ImConversationAdapter and add two helpers.
 * After the parent builds the view, onCreateView keeps references to the input extension and the
 * message list. setInputText fills the input box and raises the keyboard, and
 * setListViewScrollBottom jumps to the last item. Building the adapter also clears the cached
 * consultant ID.
 */
package com.alvatia.bundle_im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alvatia.bundle_im.adapter.ImConversationAdapter;
import com.alvatia.bundle_im.config.ImStaticConfigCache;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class ImConversationFragment extends ConversationFragment {

    private View mMsgListView;
    private AutoRefreshListView mList;
    private ImConversationAdapter mAdapter;
    private RongExtension mRongExtension;

    public static ImConversationFragment newInstance() {
        return new ImConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These references exist only after super.onCreateView has built the layout. setInputText
        // checks mRongExtension for null, so it does nothing before then.
        mRongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        mMsgListView = findViewById(view, R.id.rc_layout_msg_list);
        mList = (AutoRefreshListView) findViewById(mMsgListView, R.id.rc_list);
        return view;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        // The shared consultant ID is cleared whenever the adapter is resolved, so an ID from an
        // earlier conversation is not reused.
        ImStaticConfigCache.getInstance().setConsultantId(null);
        mAdapter = new ImConversationAdapter(context, this);
        return mAdapter;
    }

    public void setInputText(final String inputTypeId) {
        // Null or empty text is ignored and leaves the input box unchanged.
        if (mRongExtension != null && !TextUtils.isEmpty(inputTypeId)) {

            mRongExtension.getInputEditText().setText(inputTypeId);
            // Puts the cursor after the last character. For "abc" the selection is 3.
            mRongExtension.getInputEditText().setSelection(inputTypeId.length());
            mRongExtension.getInputEditText().setFocusable(true);
            mRongExtension.getInputEditText().requestFocus();
            openKeyboard();
        }
    }


    public void setListViewScrollBottom() {
        // Selects the last index. For 10 items that is setSelection(9).
        mList.setSelection(mList.getCount() - 1);
    }

    /**
     * 强制显示键盘
     */
    private void openKeyboard() {
        // getContext must be non-null here, so this needs the fragment to be attached.
        InputMethodManager inputM = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput shows the keyboard for the input field whether or not it is already shown.
        inputM.showSoftInput(mRongExtension.getInputEditText(), InputMethodManager.SHOW_FORCED);
    }
}
