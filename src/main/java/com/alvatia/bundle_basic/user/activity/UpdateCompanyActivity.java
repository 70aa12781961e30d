/*
 * Edits a company name. The field starts with the "companyName" extra, and the top bar's submit
 * button sends the text in an IndustryCircleIdentityrequest. On success the activity returns the
 * same name under "companyName" with result code UPDATE_COMPANY_COMPLETE and closes. On failure or
 * on empty input it stays open and shows no message.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest;
import com.alvatia.client.R;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public class UpdateCompanyActivity extends BaseActivity {
    /**
     * Value 0 is the same as Activity.RESULT_CANCELED, which a back press also returns, so a
     * caller tells a submitted name apart by the companyName extra in the result data.
     */
    public static final int UPDATE_COMPANY_COMPLETE = 0;
    QMUITopBar topBar;
    EditTextDeleteView editTextDeleteView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_update_company);
        initView();
        initData();
    }

    private void initView(){
        topBar = (QMUITopBar) findViewById(R.id.top_bar);
        editTextDeleteView = (EditTextDeleteView) findViewById(R.id.edit_company);
        topBar.setTitle("企业名称");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.addRightTextButton("提交", R.id.top_bar_right_view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCompanyName();
            }
        });
    }

    private void initData(){
        // Defaults to empty so that a missing bundle and a missing key both skip the prefill
        // below.
        String companyName = "";
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
            companyName = bundle.getString("companyName","");
        if(!TextUtils.isEmpty(companyName)){
            editTextDeleteView.setText(companyName);
            // Puts the cursor after the last character, e.g. at index 4 for a four-character name.
            editTextDeleteView.setSelection(companyName.length());
        }
    }

    /**
     * 修改企业名称
     */
    private void updateCompanyName(){
        // Final so that the success callback returns the exact text that was sent, not whatever
        // the field holds when the response arrives.
        final String companyName = editTextDeleteView.getText().toString();
        // Empty input returns without a request and without a message.
        if(TextUtils.isEmpty(companyName))
            return;
        IndustryCircleIdentityrequest industryCircleIdentityrequest = new IndustryCircleIdentityrequest();
        industryCircleIdentityrequest.setComName(companyName);
        Tina.build().call(industryCircleIdentityrequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        Bundle bundle = new Bundle();
                        bundle.putString("companyName",companyName);
                        Intent data = new Intent();
                        data.putExtras(bundle);
                        // The name travels in the result intent's extras under the same key the
                        // caller used to open this page.
                        setResult(UPDATE_COMPANY_COMPLETE,data);
                        finish();
                    }
                    // A failed request is ignored: the page stays open with the text unchanged.
                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();
    }
}
