/*
 * Builds an inflated banner for a new-user activity, starting hidden, with its title and link
 * taken from an activities response, and decides its visibility after a second Tina request.
 * initData copies the notice into the fields and starts checkNewUserActivitiesView, whose
 * callbacks show or hide the banner. Clicking the text opens the stored link in the web bundle,
 * and clicking the close image records the close through UserUtils and hides the banner. The host
 * must add getClipRootView() to its own layout, because the banner is not attached anywhere by
 * this class.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.model.NewUserGiftCompleteRequest;
import com.alvatia.bundle_basic.user.model.NewUserGiftCompleteResponse;
import com.alvatia.bundle_basic.user.model.UserCenterActivitiesReponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class NewUserActivitiesView implements View.OnClickListener {
    private LinearLayout clipRootView;
    private TextView tipsView;
    private Context context;

    /**
     * Link opened by the tip click; it keeps its previous value, or null, when a response carries
     * an empty link.
     */
    private String tipUrl;

    public NewUserActivitiesView(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        clipRootView = (LinearLayout) View.inflate(context, R.layout.layout_new_user, null);
        tipsView = (TextView) clipRootView.findViewById(R.id.new_user_download_left_view);
        tipsView.setOnClickListener(this);
        ImageView closeImage = (ImageView) clipRootView.findViewById(R.id.new_user_download_right_view);
        closeImage.setOnClickListener(this);
        // Starts hidden so nothing shows before initData and the completion check have run.
        clipRootView.setVisibility(View.GONE);
    }

    public void initData(UserCenterActivitiesReponse foresViewReponse) {
        // If the response, its data or its notice is missing, the banner is hidden and no network
        // call is made.
        if (foresViewReponse != null && foresViewReponse.data != null && foresViewReponse.data.notice != null) {
            UserCenterActivitiesReponse.ActivitiesInfo activitiesInfo = foresViewReponse.data.notice;
            // An empty title or link leaves the earlier text or URL in place instead of clearing
            // it.
            if (!ZbjStringUtils.isEmpty(activitiesInfo.linkUrl)) {
                tipUrl = activitiesInfo.linkUrl;
            }
            if (!ZbjStringUtils.isEmpty(activitiesInfo.title)) {
                tipsView.setText(activitiesInfo.title);
            }
            checkNewUserActivitiesView();
        } else {
            clipRootView.setVisibility(View.GONE);
        }
    }

    public LinearLayout getClipRootView() {
        return clipRootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_user_download_left_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activity_tips", "点击"));
                Bundle bundle = new Bundle();
                // Passes tipUrl as the web bundle's url argument; the value is whatever initData
                // stored last.
                bundle.putString("url", tipUrl);
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
                break;
            case R.id.new_user_download_right_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activity_tips_close", ""));
                // Records the close through UserUtils before hiding; later completion checks ask
                // UserUtils.showNewActivityView whether to show the banner again.
                UserUtils.setNewActivityData();
                clipRootView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only hides the banner on logout; logging in does not show it again, which takes another
     * initData call.
     */
    public void updateView(boolean isLogin) {
        if (!isLogin) {
            clipRootView.setVisibility(View.GONE);
        }
    }

    private void checkNewUserActivitiesView() {
        Tina.build().call(new NewUserGiftCompleteRequest())
                .callBack(new TinaSingleCallBack<NewUserGiftCompleteResponse>() {
                    @Override
                    public void onSuccess(NewUserGiftCompleteResponse newUserGiftCompleteResponse) {
                        // The null check runs first so an absent boxed value is never unboxed; a
                        // data value equal to 1 hides the banner whatever UserUtils reports.
                        if (newUserGiftCompleteResponse != null && newUserGiftCompleteResponse.data != null && newUserGiftCompleteResponse.data == 1) {
                            clipRootView.setVisibility(View.GONE);
                        } else {
                            if (UserUtils.showNewActivityView()) {
                                clipRootView.setVisibility(View.VISIBLE);
                            } else {
                                clipRootView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (UserUtils.showNewActivityView()) {
                            clipRootView.setVisibility(View.VISIBLE);
                        } else {
                            clipRootView.setVisibility(View.GONE);
                        }
                    }
                }).request();
    }
}
