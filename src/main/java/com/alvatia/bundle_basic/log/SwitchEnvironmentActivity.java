/*
 * Offers a debug screen with one button per server environment, plus a shortcut to the statistics
 * screen. On creation it colours the button that matches Config.type orange. The codes are 0 back
 * local, 1 test, 2 maintest, 3 stage, 4 pub and 5 t1, the same in
 * highlightCurrentEnvironmentButton and onClick. Picking the environment already in use only shows
 * a tip. Picking another one stores the new type through Settings and clears the user cache. It
 * then schedules WelcomeActivity to start two seconds later through AlarmManager and exits the
 * application, so the app restarts in the new environment.
 */
package com.alvatia.bundle_basic.log;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.WelcomeActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.statistics.view.StatisticActivity;

public class SwitchEnvironmentActivity extends BaseActivity implements OnClickListener {

    /**
     * All six buttons share this activity as their click listener, so every click on them reaches
     * onClick.
     */
    private Button buttonBackLocal, buttonT1, buttonTest, buttonMainTest, buttonPub, buttonStage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_switch_environment);
        initView();
        highlightCurrentEnvironmentButton();
    }

    private void initView() {
        buttonBackLocal = (Button) findViewById(R.id.switch_environment_back_local);
        buttonTest = (Button) findViewById(R.id.switch_environment_test);
        buttonT1 = (Button) findViewById(R.id.switch_environment_t1);
        buttonMainTest = (Button) findViewById(R.id.switch_environment_maintest);
        buttonStage = (Button) findViewById(R.id.switch_environment_stage);
        buttonPub = (Button) findViewById(R.id.switch_environment_pub);
        buttonBackLocal.setOnClickListener(this);
        buttonTest.setOnClickListener(this);
        buttonT1.setOnClickListener(this);
        buttonMainTest.setOnClickListener(this);
        buttonStage.setOnClickListener(this);
        buttonPub.setOnClickListener(this);

        SwitchEnvironmentActivity activity = this;
        // The record-time button has its own listener and never goes through onClick, so it never
        // triggers the environment switch.
        findViewById(R.id.bt_record_time).setOnClickListener(
                b -> activity.startActivity(new Intent(activity, StatisticActivity.class)));
    }

    /**
     * 高亮当前环境按钮的文字颜色
     */
    private void highlightCurrentEnvironmentButton() {
        // A Config.type outside 0 to 5 matches no case, and no button is highlighted.
        switch (Config.type) {
            case 0:
                buttonBackLocal.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
            case 1:
                buttonTest.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
            case 2:
                buttonMainTest.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
            case 3:
                buttonStage.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
            case 4:
                buttonPub.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
            case 5:
                buttonT1.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each case returns early when the chosen type equals the current one, so the cache is
        // left intact and nothing restarts.
        switch (v.getId()) {
            case R.id.switch_environment_back_local:
                if (!CheckCanSwitchEnvironment(0)) {
                    showTip(Settings.resources.getString(R.string.is_already_a_back_local_environment));
                    return;
                }
                Settings.setEnvironmentType(0);
                break;
            case R.id.switch_environment_test:
                if (!CheckCanSwitchEnvironment(1)) {
                    showTip(Settings.resources.getString(R.string.is_already_a_test_environment));
                    return;
                }
                Settings.setEnvironmentType(1);
                break;
            case R.id.switch_environment_t1:
                if (!CheckCanSwitchEnvironment(5)) {
                    showTip(Settings.resources.getString(R.string.is_already_a_t1_environment));
                    return;
                }
                Settings.setEnvironmentType(5);
                break;
            case R.id.switch_environment_maintest:
                if (!CheckCanSwitchEnvironment(2)) {
                    showTip(Settings.resources.getString(R.string.is_already_a_maintest_environment));
                    return;
                }
                Settings.setEnvironmentType(2);
                break;
            case R.id.switch_environment_stage:
                if (!CheckCanSwitchEnvironment(3)) {
                    showTip(Settings.resources.getString(R.string.already_pre_publishing_environment));
                    return;
                }
                Settings.setEnvironmentType(3);
                break;
            case R.id.switch_environment_pub:
                if (!CheckCanSwitchEnvironment(4)) {
                    showTip(Settings.resources.getString(R.string.is_already_a_pub_environment));
                    return;
                }
                Settings.setEnvironmentType(4);
                break;
        }
        // The login fields are reset and the whole cache is cleared, so the restarted app does not
        // carry the previous environment's user data.
        UserCache.getInstance().setInitKey("");
        UserCache.getInstance().setUserName("");
        UserCache.getInstance().setIsThreeLogin(false);
        UserCache.getInstance().setOauth_token(null);
        UserCache.getInstance().setOauth_type(null);
        UserCache.getInstance().setOpenid(null);
        UserCache.getInstance().clear();
        BaseApplication application = (BaseApplication) getApplicationContext();
        Intent intent = new Intent(application, WelcomeActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent from an
        // earlier switch and updates its extras.
        PendingIntent restartIntent = PendingIntent.getActivity(application, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //退出程序
        AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // With RTC the alarm is due at wall-clock now plus 2000 ms, for example at 10:00:02 for a
        // click at 10:00:00. It fires after the process is gone and launches WelcomeActivity.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000,
                restartIntent); // 2秒钟后重启应用
        // The alarm must be set before exit, since nothing in this activity runs after the
        // application exits.
        application.exit();
    }

    /**
     * 检查是否能切换环境
     */
    private boolean CheckCanSwitchEnvironment(int newType) {
        return Config.type != newType;
    }

}
