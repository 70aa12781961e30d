package com.alvatia.bundle_im.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_im.R;

/**
 * 未登录时消息列表的占位：提示先登录，点击进入登录页。
 */
public class CoversationListNullFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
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
