/*
 * A toggle button that shows whether the logged-in user has a reminder on one service and lets
 * them add or cancel it through network requests. Construction inflates the layout, binds the
 * label and draws the not-reminded state. queryRemind(long) stores the service id and loads the
 * real state from the server. A click flips the display at once and then sends an add or cancel
 * request; a failed request restores the previous state and reports the server message. Toasts and
 * the login jump go through the context cast to ServiceDetailInfoView, so the view must be hosted
 * in that context.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_server_new.model.RemindAdd88Request;
import com.alvatia.bundle_server_new.model.RemindCancel88Request;
import com.alvatia.bundle_server_new.model.RemindMeResponse;
import com.alvatia.bundle_server_new.model.RemindQuery88Request;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoView;
import com.alvatia.client.R;

public class RemindMeView extends FrameLayout {

    @BindView(R.id.remind_me_text)
    TextView remindMeText;

    /**
     * Set only by queryRemind(long); until then it is 0, and the query, add and cancel requests
     * all send whatever value is held here.
     */
    private long serviceId;

    /**
     * Drives the label and background; a click flips it before the server answers, and the request
     * callbacks flip it back on failure.
     */
    private boolean isReminded;

    /**
     * Optional observer; every callback checks it for null before use.
     */
    private RemindMeListener remindMeListener;

    public RemindMeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RemindMeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_remind_me, this, true);
        // Binding has to follow inflation, because the bound label only exists once the layout is
        // attached to this view.
        ButterKnife.bind(this);
        // isReminded is still false here, so a new view always shows the add label until a query
        // result arrives.
        updateRemindState();
    }

    /**
     * Reminded shows the cancel text on the _bbbbbb background; not reminded shows the add text on
     * the _ffad00 background.
     */
    private void updateRemindState() {
        if (isReminded) {
            remindMeText.setText(getResources().getString(R.string.remind_cancel));
            setBackgroundColor(getResources().getColor(R.color._bbbbbb));
        } else {
            remindMeText.setText(getResources().getString(R.string.remind_add));
            setBackgroundColor(getResources().getColor(R.color._ffad00));
        }
    }

    public void setRemindMeListener(RemindMeListener remindMeListener) {
        this.remindMeListener = remindMeListener;
    }

    /**
     * Single path for state changes, so the flag, label and background are always updated
     * together.
     */
    private void setReminded(boolean isReminded) {
        this.isReminded = isReminded;
        updateRemindState();
    }

    /**
     * 查询服务的提醒状态
     *
     * @param serviceId 服务id
     */
    public void queryRemind(long serviceId) {
        this.serviceId = serviceId;
        queryRemind();
    }

    /**
     * Does nothing when no user is logged in, leaving the current display; a failed query is
     * ignored, so the display also stays as it was.
     */
    public void queryRemind() {
        if (UserCache.getInstance().getUser() == null) {
            return;
        }

        RemindQuery88Request request = new RemindQuery88Request();
        request.setServiceId(serviceId);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RemindMeResponse>() {
                    @Override
                    public void onSuccess(RemindMeResponse response) {
                        // The server's alarm state replaces whatever the view currently shows,
                        // including a state flipped by an earlier click.
                        setReminded(response.getData().isAlarmState());
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }

                })
                .request();
    }

    /**
     * 添加提醒
     */
    private void remindAdd() {
        // Runs after onViewClicked has already shown the reminded state; success only notifies and
        // toasts, because the display is already correct.
        RemindAdd88Request request = new RemindAdd88Request();
        request.setServiceId(serviceId);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RemindMeResponse>() {
                    @Override
                    public void onSuccess(RemindMeResponse response) {
                        if (remindMeListener != null) {
                            remindMeListener.onRemindAddSuccess(response);
                        }
                        ((ServiceDetailInfoView) getContext()).showToast(response.getData().getMsg());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (remindMeListener != null) {
                            remindMeListener.onRemindAddFailed(e.getErrorMsg());
                        }
                        // Undoes the flip made in onViewClicked, so a failed add leaves the button
                        // showing add again.
                        setReminded(false);
                        ((ServiceDetailInfoView) getContext()).showToast(e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 取消提醒
     */
    private void remindCancel() {
        // Mirror of remindAdd: the display already shows not reminded when this runs.
        RemindCancel88Request request = new RemindCancel88Request();
        request.setServiceId(serviceId);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RemindMeResponse>() {
                    @Override
                    public void onSuccess(RemindMeResponse response) {
                        if (remindMeListener != null) {
                            remindMeListener.onRemindCancelSuccess(response);
                        }
                        ((ServiceDetailInfoView) getContext()).showToast(response.getData().getMsg());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (remindMeListener != null) {
                            remindMeListener.onRemindCancelFailed(e.getErrorMsg());
                        }
                        // Restores the reminded state that onViewClicked cleared before sending
                        // the cancel.
                        setReminded(true);
                        ((ServiceDetailInfoView) getContext()).showToast(e.getErrorMsg());
                    }
                })
                .request();
    }

    @OnClick(R.id.remind_me_layout)
    public void onViewClicked() {
        // Without a logged-in user the click only opens the login page; no state changes and no
        // request is sent.
        if (UserCache.getInstance().getUser() == null) {
            ((ServiceDetailInfoView) getContext()).jumpLoginPage(false);
            return;
        }
        // Each branch logs its click event, updates the display immediately and then sends the
        // request whose failure callback rolls the display back.
        if (isReminded) {
            //取消提醒
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_cancel_remind_17", ""));
            setReminded(false);
            remindCancel();
        } else {
            //添加提醒
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_remind_me_17", ""));
            setReminded(true);
            remindAdd();
        }
    }

    /**
     * Outcome callbacks for add and cancel; the failure methods receive the server's error
     * message.
     */
    public interface RemindMeListener {

        void onRemindAddSuccess(RemindMeResponse response);

        void onRemindAddFailed(String msg);

        void onRemindCancelSuccess(RemindMeResponse response);

        void onRemindCancelFailed(String msg);
    }
}
