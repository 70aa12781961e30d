/*
 * Shows a list of recommended apps to download. onCreate builds the top bar, shows a loading
 * overlay and asks IndexLogic for the app list, and the callback hides the overlay and fills the
 * ListView through updateUI. The activity is handed to DownAppAdapter as its click listener, so
 * taps on a row's download button come back to onClick. onClick reads the row's AppGetItem from
 * the view tag and logs the click. It then shows a feedback tip when the URL is empty, or opens
 * the "down_app" container bundle with the URL and records an analytics event.
 */
package com.alvatia.bundle_basic.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.setting.model.AppGetItem;
import com.alvatia.bundle_basic.setting.model.AppGetResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.service.DownloadApkService;

import java.util.HashMap;
import java.util.Map;

/**
 * 更多下载类
 */
public class SettingMoreDownActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this at the start of onCreate and passed to DownAppAdapter as its context.
     */
    SettingMoreDownActivity self = null;
    private ListView mDownView;
    /**
     * Created at most once, by the first non-empty response in updateUI.
     */
    private DownAppAdapter mAdatpter;
    private IndexLogic indexLogic;
    //定义加载框
    private EasyLoad easyLoad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_down_app);
        indexLogic = new IndexLogic(this);
        initTopBar();
        // The overlay is shown before the request starts, so it covers the screen until the
        // callback calls success().
        easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        mDownView = (ListView) findViewById(R.id.down_app_list);
        initData();
    }

    private void initData() {
        indexLogic.doAppGet(new ZbjDataCallBack<AppGetResponse>() {
            @Override
            public void onComplete(int code, AppGetResponse appGetResponse, String msg) {
                // The overlay is dismissed whatever the result code; on a non-zero code the list
                // is not touched at all.
                easyLoad.success();
                if (code == 0) {
                    updateUI(appGetResponse);
                }
            }
        }, false);
    }

    private void initTopBar() {
        // The back button id comes from the io.rong.servicekit resource class, not from this app's
        // R.
        View btn_back = findViewById(io.rong.servicekit.R.id.back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before finish() so the back tap is recorded before the
                // activity closes.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
                finish();
            }
        });
    }

    private void updateUI(AppGetResponse appGetResponse) {
        // Any null link in response, data or recommends hides the list instead of showing an empty
        // adapter.
        if (appGetResponse != null && appGetResponse.data != null && appGetResponse.data.recommends != null) {
            // An empty list also hides the view and returns before any adapter is created.
            if (appGetResponse.data.recommends.size() == 0) {
                mDownView.setVisibility(View.GONE);

                return;
            }

            // Later responses keep the first adapter and the list it was built with.
            if (mAdatpter == null) {
                // Passing this as the listener is what routes download button taps to onClick
                // below.
                mAdatpter = new DownAppAdapter(self, appGetResponse.data.recommends, this);
                mDownView.setAdapter(mAdatpter);
            }

            mDownView.setVisibility(View.VISIBLE);
        } else {
            mDownView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(View v) {

        // Only taps on the download button are handled; other views passed in are ignored.
        if (v.getId() == R.id.setting_app_down) {
            // Expects the adapter to have tagged the button with its row's AppGetItem; a null tag
            // fails at the next line when appName is read.
            AppGetItem itemData = (AppGetItem) v.getTag();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("down", itemData.appName));
            String url = itemData.downloadUrl;
            // An empty download URL asks the user to send feedback instead of opening anything.
            if (ZbjStringUtils.isEmpty(url)) {

                showTip(Settings.resources.getString(R.string.please_submit_feedback_to_us_for_incorrect));

            } else {
                Bundle bundle = new Bundle();
                // The target bundle reads the address under the "url" key.
                bundle.putString("url", url);

                ZbjContainer.getInstance().goBundle(this, "down_app", bundle);
                Map<String, String> map = new HashMap<String, String>();
                map.put("title", itemData.appName);
                // The same string resource is used as both event id and label, and the map adds
                // the app name as "title".
                TCAgent.onEvent(this, Settings.resources.getString(R.string.recommended_application_recommendation), Settings.resources.getString(R.string.recommended_application_recommendation), map);
            }

        }

    }

    // wifi 下直接下载，否则先询问用户
    private void downApk(String title, String url) {

        if (VerifyNetWorkStatus.isWifiConnected(this)) {
            DownloadApkService.startActionFoo(SettingMoreDownActivity.this, url, title);
            ZbjToast.show(SettingMoreDownActivity.this, "正在下载...");
        } else {
            new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setTitle("钉耙下载").setMessage("您现在不是在wifi网络环境中,是否继续下载?").setNegativeButton("残忍拒绝", null).setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadApkService.startActionFoo(SettingMoreDownActivity.this, url, title);
                    ZbjToast.show(SettingMoreDownActivity.this, "正在下载...");
                }
            }).setCancelable(false).create().show();
        }

    }


}
