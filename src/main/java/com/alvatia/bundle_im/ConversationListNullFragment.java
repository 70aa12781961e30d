/*
 * Shows a full-size, centered prompt to sign in, as the message tab's page when nobody is signed
 * in; a tap anywhere on it opens the login bundle.
 */
package com.alvatia.bundle_im;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvatia.container.ZbjContainer;

/**
 * 未登录时消息 tab 的占位（androidx 版，供 MessageViewPagerAdapter 使用；support 版为
 * fragment.CoversationListNullFragment）：提示先登录，点击进入登录页。
 */
public class ConversationListNullFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        // MATCH_PARENT on both axes makes the prompt fill the container, so a tap anywhere on the
        // page lands on the click listener.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.please_login_first);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjContainer.getInstance().goBundle(getActivity(), "login");
            }
        });
        return view;
    }
}
