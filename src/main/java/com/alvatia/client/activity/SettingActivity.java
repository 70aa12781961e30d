/*
 * Shows the settings screen: each row opens its own screen, a label shows whether a phone number
 * is bound, and a button logs the user out. In onCreate, and again whenever the bind-phone
 * broadcast arrives, it asks the UserController for the user's mobile fields under request code
 * 14. onSuccess then reads those fields back from the shared user object and caches them in
 * mobileStatus and phoneNum, which the phone row uses to choose between the bind and edit screens.
 * The receiver is registered in onCreate and removed in onDestroy.
 */
package com.alvatia.client.activity;

import com.alvatia.bundle_basic.setting.SettingMoreDownActivity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.config.Settings;
import com.alvatia.utils.StringUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements BaseActivity.OnResultListener{
    /**
     * Set to this at the start of onCreate, before any view or controller is built, so the
     * listener fields can use it as the Context; it is null until then.
     */
    private SettingActivity                         self = null;
    private View                                    mBack;
    
    private LinearLayout                            mPhoneLayout = null; // 绑定手机
    private TextView                                mPhoneView = null;
    private LinearLayout                            mReleaseLayout;
    private LinearLayout                            mAboutLayout;
    private LinearLayout                            feedBackLayout;
    private LinearLayout							moreLayout;
    private Button                                  mLoginOutBtn;
    
    private UserController                          mController;
    /**
     * A fresh request is built each time the fields are fetched, either from onCreate or from the
     * receiver.
     */
    private MainUserRequest                         mMainUserRequest = null; // 用户信息请求(重新获取)
    
    /**
     * The initial empty value means not bound; it is replaced from getUsermobile() in onSuccess,
     * and only its emptiness is ever tested.
     */
    private String mobileStatus = "";//绑定手机状态
    /**
     * Passed to the edit screen under the key phonenum; it stays empty until the first fetch
     * succeeds.
     */
    private String phoneNum = "";//手机号码
    
    private void initTopBar() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    /**
     * Repeats the onCreate fetch of the same two fields when the bind-phone action is broadcast,
     * so the label can be refreshed while this screen stays open. It reads the token from
     * UserController.getUser(), so it expects a logged-in user.
     */
    private BroadcastReceiver bindPhoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mMainUserRequest = new MainUserRequest();
            mMainUserRequest.setToken(UserController.getUser().getToken());
            mMainUserRequest.setField("mobile,usermobile");
            mController.execute(14, mMainUserRequest);
        }
    };
    
    /**
     * Must run after setContentView, since every lookup here searches the activity_setting layout;
     * each row gets its click listener here.
     */
    private void initFindViews() {
        mPhoneLayout = (LinearLayout) findViewById(R.id.setting_phone);
        mPhoneLayout.setOnClickListener(phoneListener);
        mPhoneView = (TextView) findViewById(R.id.setting_phone_bind);
        
        mReleaseLayout = (LinearLayout) findViewById(R.id.setting_release_miji);
        mReleaseLayout.setOnClickListener(releaseListener);
        
        feedBackLayout = (LinearLayout) findViewById(R.id.setting_feedback);
        feedBackLayout.setOnClickListener(feedBackListener);
        
        moreLayout = (LinearLayout) findViewById(R.id.setting_other);
        moreLayout.setOnClickListener(moreListener);
        
        mAboutLayout = (LinearLayout) findViewById(R.id.setting_about);
        mAboutLayout.setOnClickListener(aboutListener);
        
        mLoginOutBtn = (Button) findViewById(R.id.setting_login_out);
        mLoginOutBtn.setOnClickListener(loginOutListener);
    }
    
    /**
     * Listens only for the bindphonereceiver action; paired with unRegisterReceiver in onDestroy.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.bindphonereceiver");
        registerReceiver(bindPhoneReceiver, intentFilter);
    }
    
    private void unRegisterReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered; any exception here is caught and only printed.
        try {
            unregisterReceiver(bindPhoneReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private OnClickListener phoneListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The choice rests on mobileStatus alone: empty opens the bind screen with no extras,
            // non-empty opens the edit screen with the current number. Before the first fetch
            // succeeds mobileStatus is still empty, so the bind screen opens.
            if (StringUtils.isEmpty(mobileStatus)) {//未绑定
            	intent.setClass(SettingActivity.this, NewSettingPhoneBindActivity.class);
            } else if (!StringUtils.isEmpty(mobileStatus)) {//已绑定
            	intent.setClass(SettingActivity.this,NewSettingPhoneBindEditActivity.class);
            	Log.e("phoneNum", phoneNum);
            	bundle.putString("phonenum", phoneNum);
            	intent.putExtras(bundle);
            }
            startActivityForResult(intent, 111);
        }
    };
    
    private OnClickListener releaseListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(self, SettingReleaseActivity.class);
            self.startActivity(intent);
        }
    };
    
    private OnClickListener aboutListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(self, SettingAboutActivity.class);
            self.startActivity(intent);
        }
    };
    
    private OnClickListener moreListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(self, SettingMoreDownActivity.class);
            self.startActivity(intent);
        }
    };
    
    private OnClickListener feedBackListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(self, SettingFeedBackActivity.class);
            self.startActivity(intent);
        }
    };
    
    private OnClickListener loginOutListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog();
        }
    };
    
    /**
     * Asks for confirmation first; only the positive button logs out, while the negative one just
     * dismisses the dialog.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.setTitle("提示");
        builder.setMessage("是否退出登录？");
        
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // With CLEAR_TOP, if MainNewActivity is already in the task, the activities above
                // it are removed, so the stack returns to the main screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(self, MainNewActivity.class);
                self.startActivity(intent);
                // 退出登录
                UserController.setUser(null);
                Settings.saveUserInfo(SettingActivity.this, null);
                
                // 清空通知消息
                if (UserController.getNoticeResponse() != null) {
                    // The list is emptied and the count set to 0 before the static reference is
                    // dropped, so any code still holding that response object sees no items.
                    UserController.getNoticeResponse().getData().clear();
                    UserController.getNoticeResponse().setNum(0);
                    UserController.setNoticeResponse(null);
                }
                
                finish();
            }
        });
        
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    
    protected void onCreate(android.os.Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The controller is created only once, and this activity is passed in both argument
        // positions.
        if (mController == null) {
            mController = new UserController(self, self);
        }
        initTopBar();
        initFindViews();
        registerReceiver();
        // The fetch runs only for a logged-in user; otherwise the label keeps its layout text and
        // mobileStatus stays empty.
        if (UserController.getUser() != null) {
            mMainUserRequest = new MainUserRequest();
            mMainUserRequest.setToken(UserController.getUser().getToken());
            mMainUserRequest.setField("mobile,usermobile");
            mController.execute(14, mMainUserRequest);
        }
    };
    
    @Override
    protected void onDestroy() {
        unRegisterReceiver();
        super.onDestroy();
    }
    
    @Override
    public void onSuccess(int requestCode) {
        // Code 14 matches the execute calls in onCreate and in the receiver. The values are read
        // from the shared user rather than from a response object. Example: an empty usermobile
        // gives 未绑定, and any non-empty value gives 已绑定.
        switch (requestCode) {
            case 14:
                mobileStatus = UserController.getUser().getUsermobile();
                phoneNum = UserController.getUser().getMobile();
                if (StringUtils.isEmpty(mobileStatus)) {
                    mPhoneView.setText("未绑定");
                }else {
                    mPhoneView.setText("已绑定");
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Failures are ignored, so the label and the cached values keep whatever they held before.
     */
    @Override
    public void onFailed(int requestCode) {
    }
}
