/*
 * Lets the user type a reply for the work item whose id arrives in the intent's "work_id" extra,
 * then submits it through WorkLogic. onCreate reads the id and wires the back button and the
 * submit button. The submit listener checks the text and calls doWorkReply. On success it sets the
 * activity result, and getUserCompanyInfo then checks the user's industry and company name,
 * opening a profile-completion web page when either is empty, before closing the screen. The
 * workId and mReplyEdit fields are shared between onCreate and the listener.
 */
package com.alvatia.bundle_basic.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_find.presenter.netbase.FindLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 订单评论
 */
public class CommentReplyActivity extends BaseActivity {

    CommentReplyActivity self = null;

    private EditText mReplyEdit;

    private String workId = "";
    private WorkLogic workLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_reply);
        workLogic = new WorkLogic(self);
        // Any exception while reading extras or finding views leaves the screen through
        // onBackPressed and logs a warning instead of crashing, for example when getExtras returns
        // null because no extras were sent.
        try {
            Bundle bundle = getIntent().getExtras();
            workId = bundle.getString("work_id");
            // Tags this page's click statistics with the work id, so it has to run after workId is
            // read.
            ZbjClickManager.getInstance().setPageValue(workId);
            initTopBar();
            initFindViews();
        } catch (Exception e) {
            onBackPressed();
            ZbjLog.w("CommentReplyActivity", "数据出错啦～");
        }

    }

    private void initFindViews() {
        mReplyEdit = (EditText) this
                .findViewById(R.id.comment_reply_edit);
        Button mReplyCommit = (Button) this.findViewById(R.id.reply_commit);

        mReplyCommit.setOnClickListener(commitListener);

    }

    /**
     * 顶部栏
     */
    private void initTopBar() {
        View back = this.findViewById(R.id.top_bar_left_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Built as a field initializer but only attached in initFindViews, so mReplyEdit is already
     * set whenever onClick can run.
     */
    private View.OnClickListener commitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String reply = mReplyEdit.getText().toString();
            // Blank input shows a tip and sends no request.
            if (ZbjStringUtils.isEmpty(reply)) {
                showTip(Settings.resources.getString(R.string.or_something_to_say));
                return;
            }
            workLogic.doWorkReply(workId, reply,
                    new ZbjDataCallBack<JavaBaseResponse>() {
                        @Override
                        public void onComplete(
                                int code,
                                JavaBaseResponse obj,
                                String msg) {
                            // Only code 0 counts as success; any other code leaves the screen open
                            // with the typed text intact and shows nothing from this callback.
                            if (code == 0) {
                                ClickElement element = new ClickElement("commit", Settings.resources.getString(R.string.submit));
                                ZbjClickManager.getInstance().insertNormalLog(element);
                                showTip(Settings.resources.getString(R.string.comment_success));
                                Intent intent = new Intent();
                                // Result code 110 with an empty intent is handed back to the
                                // caller; the activity does not close here but at the end of
                                // getUserCompanyInfo's callback.
                                setResult(110, intent);
                                //判断用户是否是有公司信息，如果没有，跳转到完善页
                                getUserCompanyInfo();
                            }

                        }
                    }, true);
        }
    };

    /**
     * Queries the user's industry info with an empty BaseRequest. The callback calls onBackPressed
     * in every case, whether the request failed, returned no data or found complete info. When the
     * industry name or company name is empty, it first opens the "web" bundle with
     * Config.EVALUATE_INFO_PERFECTION as its "url".
     */
    private void getUserCompanyInfo() {
        BaseRequest baseRequest = new BaseRequest();
        FindLogic findLogic = new FindLogic(this);
        findLogic.logIndustryInfo(baseRequest, new ZbjDataCallBack<IndustryInfoResponse>() {
            @Override
            public void onComplete(int code, IndustryInfoResponse obj, String msg) {
                if(code == 0 && obj != null && obj.getData() != null) {
                    //用户行业信息和公司名称信息不全的情况下跳到信息完善界面
                    if(ZbjStringUtils.isEmpty(obj.getData().getIndustryName())
                            || ZbjStringUtils.isEmpty(obj.getData().getComName())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Config.EVALUATE_INFO_PERFECTION);
                        ZbjContainer.getInstance().goBundle(CommentReplyActivity.this, "web", bundle);
                    }
                }
                onBackPressed();
            }
        },false);
    }
}
