/*
 * Fills its content area with either RongIM's conversation list or an empty-state fragment,
 * depending on login. onCreateView chooses by whether UserCache holds a token. Later,
 * HermesEventBus events switch the content: LogoutEvent shows the empty view and
 * AfterGetUserInfoEvent shows the list. The fragment registers on the bus in onCreateView and
 * unregisters in onDestroyView, so events reach it only while its view exists. A customer-service
 * button opens KEFU_URL through the container's "web" bundle.
 */
package com.alvatia.bundle_im.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.config.ImConfig;
import com.alvatia.bundle_im.utils.ZBJImEvent;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ConversationListDynamicFragment extends Fragment {

    private int mType = 0;

    public static ConversationListDynamicFragment newInstance(int type) {
        ConversationListDynamicFragment mFragment = new ConversationListDynamicFragment();
        mFragment.mType = type;
        return mFragment;
    }

    public ConversationListDynamicFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rong_activity, container, false);
        initView(view);
        // TextUtils.isEmpty treats both a null token and an empty token as logged out.
        String token = UserCache.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            initConversation(true);
        } else {
            initConversation(false);
        }
        // Registration happens after the first content is placed, so an event posted during
        // initConversation is not received here.
        HermesEventBus.getDefault().register(ConversationListDynamicFragment.this);
        return view;
    }


    @Override
    public void onDestroyView() {
        HermesEventBus.getDefault().unregister(ConversationListDynamicFragment.this);
        super.onDestroyView();
    }

    private void initConversation(boolean isLogin) {
        Fragment fragment = null;
        // This uses the activity's fragment manager, so getActivity must be non-null and
        // R.id.rong_content must exist in the activity's view hierarchy.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (isLogin) {
            fragment = new ConversationListFragment();

            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false").build();
            ((ConversationListFragment) fragment).setUri(uri);
        } else {
            fragment = new CoversationListNullFragment();
        }

        // replace removes whatever fragment was in rong_content, so repeated login and logout
        // events swap the content instead of stacking fragments.
        ft.replace(R.id.rong_content, fragment);
        try {
            // commitAllowingStateLoss lets the swap go ahead even after the activity has saved its
            // state. Any exception is only logged, and the previous content stays in place.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e("---------", e.toString());
        }
    }

    /**
     * POSTING mode runs the handler on whichever thread posted the LogoutEvent, so the transaction
     * is built on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void logout(LogoutEvent logoutEvent) {
        initConversation(false);
    }

    /**
     * MAIN mode delivers this event on the main thread, and the conversation list is shown in
     * place of the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AfterGetUserInfoEvent event) {
        initConversation(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from refreshing the unread count is swallowed, so onResume always
            // completes.
            ZBJImEvent.getInstance().updateUnreadMsg();
        } catch (Exception e) {
        }
    }

    public void showStateMsg(final String msg) {

    }

    private void initView(View view) {

        view.findViewById(R.id.kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "web" bundle receives the page address under "url", a title from string
                // resources, and "isbreak" set to false.
                Bundle bundle = new Bundle();
                bundle.putString("url", ImConfig.KEFU_URL);
                bundle.putString("title", getResources().getString(R.string.customer_service));
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
            }
        });
    }
}
