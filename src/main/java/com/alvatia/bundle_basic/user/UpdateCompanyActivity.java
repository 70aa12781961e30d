/*
 * Lets the user edit a company name and submit it. Any name passed in the "companyName" extra
 * fills the field, with the cursor placed at its end. On submit the text is trimmed, and a
 * non-empty result is sent as an UpdateIndustryInfoRequest through UserCenterMainController. Only
 * a response with status 0 and a non-null body returns the new name to the caller in a
 * "companyName" extra with result code UPDATE_COMPANY_COMPLETE and closes the screen. Any other
 * response leaves the screen open.
 */
package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.UpdateIndustryInfoRequest;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

/**
 * 类功能说明 : 修改公司名称界面
 */

public class UpdateCompanyActivity extends BaseActivity {

    /**
     * Result code passed to setResult after a successful update; its value is 0.
     */
    public static final int UPDATE_COMPANY_COMPLETE = 0;

    EditTextDeleteView editTextDeleteView;

    TextView submitButton;

    UserCenterMainController userCenterMainController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_company);
        initView();
        initData();
    }

    private void initView() {
        editTextDeleteView = (EditTextDeleteView) findViewById(R.id.company_name);
        submitButton = (TextView) findViewById(R.id.submit);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        userCenterMainController = new UserCenterMainController(this);
        String companyName = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString may return null if the extra is absent; TextUtils.isEmpty below treats
            // that the same as an empty name.
            companyName = bundle.getString("companyName");
        }
        if (!TextUtils.isEmpty(companyName)) {
            editTextDeleteView.setText(companyName);
            // The cursor goes after the last character, so the user can continue typing or delete
            // from the end.
            editTextDeleteView.setSelection(companyName.length());
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCompanyName();
            }
        });
    }

    private void updateCompanyName() {
        String  companyName = editTextDeleteView.getText().toString();
        // Trimming only matters for non-empty text, so " abc " becomes "abc" while input made only
        // of spaces becomes empty and is not sent.
        if (!TextUtils.isEmpty(companyName)) {
            companyName = companyName.trim();
        }
        if (!TextUtils.isEmpty(companyName)) {
            UpdateIndustryInfoRequest updateIndustryInfoRequest = new UpdateIndustryInfoRequest();
            updateIndustryInfoRequest.setComName(companyName);
            // A final copy is needed so the anonymous callback can put the trimmed name into the
            // result intent.
            final String finalCompanyName = companyName;
            userCenterMainController.updateIndustryInfo(updateIndustryInfoRequest, true, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse response, String msg) {
                    if (status == 0 && response != null) {
                        //更新公司名称
                        Bundle bundle = new Bundle();
                        bundle.putString("companyName", finalCompanyName);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        // The result is set before finish() so the caller receives the new name
                        // together with the result code.
                        setResult(UPDATE_COMPANY_COMPLETE, intent);
                        finish();
                    }
                }
            });
        }
    }
 }
