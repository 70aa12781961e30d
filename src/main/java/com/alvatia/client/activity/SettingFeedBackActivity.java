/*
 * Collects feedback text and an email address, then submits them through FeedBackController under
 * request code 2. The commit button checks its input in a fixed order (content present, email
 * present, email well-formed) and stops at the first failure with a toast. On success it shows a
 * confirmation toast and closes the screen about two seconds later from a background thread.
 */
package com.alvatia.client.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.FeedBackController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.feedback.FeedBackRequest;
import com.alvatia.utils.StringUtils;

public class SettingFeedBackActivity extends BaseActivity implements BaseActivity.OnResultListener
{
    /**
     * Set in onCreate before super.onCreate; it is the Context for the toasts and the controller.
     */
    private SettingFeedBackActivity     self = null;
    private View                        mBack;
    private Button                      mBtn;					
    private EditText feedBackEdit;
    private EditText emailEdit;


    private FeedBackController          mFeedBackController = null;
    private FeedBackRequest             mFeedBackRequest = null;

    private void initTopBar()
    {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
    /**
     * Must follow initFindViews, because mBtn is still null before that.
     */
    private void setListener()
    {
        mBtn.setOnClickListener(mRightBtnClick);
    }

    public void initFindViews()
    {
        mBtn = (Button) findViewById(R.id.setting_fb_commit);
        feedBackEdit = (EditText) findViewById(R.id.feedback_edit);
        emailEdit = (EditText) findViewById(R.id.mail_edit_text);
        
    }
    private OnClickListener mRightBtnClick = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            String content = feedBackEdit.getText().toString();
            String email = emailEdit.getText().toString();
            
            
            // Each check returns early, so a tap shows only one toast. For example, empty content
            // with a malformed email reports only the missing content.
            if (StringUtils.isEmpty(content)) {
				Toast.makeText(self, "请输入意见信息", Toast.LENGTH_SHORT).show();
				return;
			}
            if (StringUtils.isEmpty(email)) {
				Toast.makeText(self, "请输入邮箱", Toast.LENGTH_SHORT).show();
				return;
			}
            if (!StringUtils.checkEmail(email)) {
				Toast.makeText(self, "请输入正确的邮箱格式", Toast.LENGTH_SHORT).show();
				return;
			}

            // Reads the token from the current user, so this screen assumes someone is logged in.
            String token = UserController.getUser().getToken();
            // The controller is created on the first valid submit and reused after that, while the
            // request object is rebuilt on every submit.
            if (null == mFeedBackController)
            {
                mFeedBackController = new FeedBackController(self, self);
            }
            mFeedBackRequest = new FeedBackRequest();
            mFeedBackRequest.setToken(token);
            mFeedBackRequest.setContent(content);
            mFeedBackRequest.setEmail(email);
            mFeedBackController.execute(2, mFeedBackRequest);
        }
    };

    protected void onCreate(android.os.Bundle savedInstanceState)
    {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTopBar();
        // The views are looked up before setListener attaches the click handler.
        initFindViews();
        setListener();
    };

    @Override
    public void onSuccess(int requestCode)
    {
        // Code 2 matches the execute call in the commit handler.
        switch (requestCode)
        {
        case 2:
            Toast.makeText(self, "意见提交成功", Toast.LENGTH_SHORT).show();
            // The 2000 ms sleep runs on its own thread, so the main thread stays free while the
            // toast is visible, and the screen closes afterwards.
            new Thread(){
                @Override
                public void run()
                {
                    try
                    {
                        sleep(2000L);
                        SettingFeedBackActivity.this.finish();
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(self, e.toString(), Toast.LENGTH_LONG).show();
                    }            
                }            
            }.start();

            break;
        default:
            break;
        }
    }

    /**
     * Failures are ignored; the screen stays open with the entered text.
     */
    @Override
    public void onFailed(int requestCode)
    {
    }
}
