/*
 * Shows the trade agreement for a task in a web view and can let the user sign it. onCreate reads
 * the task id, the agreement id and an option flag from the extras, then loads a timestamped
 * agreement URL through WebProxy. When the flag is set, a sign button opens a confirm dialog, and
 * confirming calls TaskLogic.doAgreeXieyi. Messages from the page arrive in handleWeb as JSON and
 * are either passed to a callback chosen by token or treated as a named command. onDestroy
 * releases the web proxy.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeAgreementActivity extends BaseActivity implements WebProxy.IZBJWebListener {
    private static final String TAG = TradeAgreementActivity.class.getSimpleName();
    public static final String TASK_ID = "task_id";
    public static final String AGREE_ID = "agree_id";
    public static final String OPTION = "option";

    /**
     * Holds the activity itself for use inside the inner listeners and the web proxy; it is set
     * first thing in onCreate.
     */
    TradeAgreementActivity self = null;
    private View mBack;
    private RelativeLayout l_option;

    private ProgressWebView mWebView;

    private WebProxy mWebProxy;
    /**
     * Maps a token sent by the page to the callback that should receive that reply's "ret" value;
     * handleWeb looks entries up here.
     */
    private Map<String, Handler.Callback> callbacks = new HashMap<String, Handler.Callback>();

    private TaskLogic taskLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_trade_agreement);

        taskLogic = new TaskLogic(this);

        initTopBar();

        // This activity is registered as the proxy's web listener, so page events come back
        // through the IZBJWebListener methods below; initWeb then binds the proxy to the layout's
        // ProgressWebView.
        mWebProxy = new WebProxy(self, null);
        mWebProxy.setWebListener(self);

        mWebView = (ProgressWebView) findViewById(R.id.webview_main);
        l_option = (RelativeLayout) findViewById(R.id.option);
        mWebProxy.initWeb(mWebView);

        Bundle extras = getIntent().getExtras();
        // With no extras there are no ids to build the URL from, so the page closes at once and
        // the return stops the rest of onCreate.
        if (extras == null) {
            finish();
            return;
        }

        final String agree_id = extras.getString(AGREE_ID);
        final String taskid = extras.getString(TASK_ID);
        boolean showOption = extras.getBoolean(OPTION);

        // The sign bar starts hidden and is shown only when the OPTION extra is true.
        l_option.setVisibility(View.GONE);
        if (showOption) {
            l_option.setVisibility(View.VISIBLE);
            l_option.findViewById(R.id.trade_agree).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showConfirmDialog(Settings.resources.getString(R.string.confirm_the_signing_of_the_agreement), Settings.resources.getString(R.string.transaction_agreement_signed_by_you_and_the), Settings.resources.getString(com.telnoren.platform.R.string.cancel),
                                    Settings.resources.getString(R.string.foot_sure), null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // This runs only after the user confirms in the
                                            // dialog; the trailing true is passed to doAgreeXieyi
                                            // unchanged.
                                            taskLogic.doAgreeXieyi(taskid, agree_id,
                                                    new ZbjDataCallBack<JavaBaseResponse>() {

                                                        @Override
                                                        public void onComplete(int status,
                                                                               JavaBaseResponse data,
                                                                               String message) {
                                                            // On status 0 the page returns result code 6, the
                                                            // web view reloads the agreement and the sign bar is
                                                            // hidden; any other status changes nothing.
                                                            if (status == 0) {
                                                                setResult(6);
                                                                mWebView.reload();
                                                                l_option.setVisibility(View.GONE);
                                                            }
                                                        }

                                                    }, true);
                                        }
                                    });
                        }
                    });
        }

        // The current time in milliseconds goes into the "_" query value, so every load uses a
        // distinct URL; for task id 123 it reads …do-14-tid-123.html?tab=1&_=<millis>&from=app.
        String url = Config.TASK_URL + "api/agreement/do-14-tid-"
                + taskid + ".html?tab=1&_=" + System.currentTimeMillis() + "&from=app";
        mWebProxy.setUrl(url);
        mWebProxy.refresh();
    }


    @Override
    protected void onDestroy() {
        mWebProxy.destroty();
        super.onDestroy();
    }


    private void initTopBar() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This and the other empty listener methods ignore title, page start, page finish, load error
     * and title bar visibility events.
     */
    @Override
    public void getTitle(String title) {
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished() {

    }

    /**
     * A message whose "name" is missing or empty is a reply: its "ret" string is put in a Message
     * bundle and handed to the callback stored under its "token", if there is one. A non-empty
     * name is a command with arguments in "param", and only "nav" with "to" equal to "login" is
     * acted on. Any JSON error, such as a reply with no "ret" or a command with no "param" object,
     * is logged and then ignored.
     */
    @Override
    public void handleWeb(String resp) {
        Log.i(TAG, "handleWeb input: " + resp);
        String token = "";
        String name = "";
        String ret = "";

        try {
            JSONObject json = new JSONObject(resp);
            token = json.optString("token", "");
            name = json.optString("name", "");
            if (name.equals("")) {
                ret = json.getString("ret");

                Bundle bundle = new Bundle();
                bundle.putString("ret", ret);
                Message message = new Message();
                message.setData(bundle);
                Handler.Callback callback = callbacks.get(token);
                if (callback != null) {
                    callback.handleMessage(message);
                }
            } else {
                JSONObject param = json.getJSONObject("param");

                if (name.equals("nav")) {
                    String to = param.optString("to");
                    if (to.equals("login")) {
                        showLogin();
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onPageLoadError() {
    }

    @Override
    public void onTitleBarVisible(boolean visible) {
    }

    /**
     * Records login source 10 both in the bundle and in BaseApplication.loginFrom before opening
     * the "login" bundle.
     */
    private void showLogin(){
        Bundle bundle = new Bundle();
        bundle.putInt("from", 10);
        BaseApplication.loginFrom = 10;
        ZbjContainer.getInstance().goBundle(self, "login", bundle, 0);
    }
}
