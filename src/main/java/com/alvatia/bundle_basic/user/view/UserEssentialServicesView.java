package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;
import com.alvatia.bundle_basic.user.model.UserCenterConfigRequest;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.List;

/**
 * 我的必备服务: the cards of the buyer's user centre, built as the seller centre builds its own
 * (type "1" tools, "5" a composed panel, each shown when switchstatus is 1). The floating icon's
 * card (type "13") is handed to the listener, which shows it.
 */
public class UserEssentialServicesView extends LinearLayout {

    public interface LoadListener {
        void loadList(UserCenterConfigReponse.UserCenterData data);
    }

    private LoadListener listener;

    public UserEssentialServicesView(Context context) {
        this(context, null);
    }

    public UserEssentialServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the user centre's cards; a failed request or an empty list keeps the cards shown.
     */
    public void bindView() {
        Tina.build().call(new UserCenterConfigRequest())
                .callBack(new TinaSingleCallBack<UserCenterConfigReponse>() {
                    @Override
                    public void onSuccess(UserCenterConfigReponse response) {
                        if (response.getData() == null || response.getData().getList() == null
                                || response.getData().getList().isEmpty()) {
                            return;
                        }
                        bindCards(response.getData().getList());
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                }).request();
    }

    /**
     * After a logout the cards are loaded again, as a logged-out user sees them.
     */
    public void updateLogoutUI() {
        bindView();
    }

    private void bindCards(List<UserCenterConfigReponse.UserCenterData> list) {
        removeAllViews();
        for (UserCenterConfigReponse.UserCenterData data : list) {
            boolean on = data.getSwitchstatus() != null && data.getSwitchstatus() == 1;
            if ("1".equals(data.getType())) {
                if (on && data.getItems() != null && !data.getItems().isEmpty()) {
                    UserCenterCommonToolView toolView = new UserCenterCommonToolView(getContext());
                    toolView.initData(data);
                    addView(toolView);
                }
            } else if ("5".equals(data.getType())) {
                if (on && data.getChildren() != null && !data.getChildren().isEmpty()) {
                    UserCenterComposeView composeView = new UserCenterComposeView(getContext());
                    composeView.initData(data);
                    addView(composeView);
                }
            } else if ("13".equals(data.getType()) && listener != null) {
                listener.loadList(data);
            }
        }
    }
}
