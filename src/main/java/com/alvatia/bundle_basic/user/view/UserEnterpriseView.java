package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;

/**
 * The "my enterprise" card of the home page. Signed in, it shows the user's enterprise (brand
 * name, else nickname) and opens the enterprise information page; signed out it invites the user
 * to sign in.
 */
public class UserEnterpriseView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvIntro;

    public UserEnterpriseView(Context context) {
        this(context, null);
    }

    public UserEnterpriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = ZbjConvertUtils.dip2px(context, 12f);
        setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(16f);
        addView(tvTitle);
        tvIntro = new TextView(context);
        tvIntro.setTextColor(Color.parseColor("#999999"));
        tvIntro.setTextSize(12f);
        addView(tvIntro);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean login = UserCache.getInstance().getUser() != null;
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("user_enterprise", login ? "info" : "login"));
                ZbjContainer.getInstance().goBundle(getContext(), login ? "user_enterprise_information" : "login");
            }
        });
        updateLogoutUI();
    }

    /** Shows the given user's enterprise, or the signed-in user's when null (signed out: the invitation). */
    public void initData(UserInfo userInfo) {
        UserInfo user = userInfo != null ? userInfo : UserCache.getInstance().getUser();
        if (user == null) {
            updateLogoutUI();
            return;
        }
        String name = !TextUtils.isEmpty(user.getBrandname()) ? user.getBrandname() : user.getNickname();
        tvTitle.setText(TextUtils.isEmpty(name) ? "我的企业" : name);
        tvIntro.setText("查看企业信息");
    }

    /** The signed-out state: an invitation to sign in. */
    public void updateLogoutUI() {
        tvTitle.setText("我的企业");
        tvIntro.setText("登录后查看企业信息");
    }
}
