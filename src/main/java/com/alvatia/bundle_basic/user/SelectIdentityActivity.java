/*
 * Lets the user pick an identity and records the choice on the server through a Tina request. Skip
 * and employer both send identity 1, and waiter sends 2. On success, identity 2 first opens a web
 * page, a tip is shown and the screen closes. On failure, the error is shown and the screen stays
 * open, so the user can pick again.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.TinaException;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.modle.SelectIdentityRequest;
import com.alvatia.client.R;

/**
 * 身份选择界面
 */

public class SelectIdentityActivity extends BaseActivity {
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.img_employer)
    public ImageView imgEmployer;
    @BindView(R.id.img_waiter)
    public ImageView imgWaiter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_select_identity );

        ButterKnife.bind( this );
    }

    /**
     * One handler serves all three views and branches on the clicked id.
     */
    @OnClick({R.id.tv_skip, R.id.img_employer, R.id.img_waiter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // Skipping records the same identity as choosing employer.
                identityRequest( 1 );
                break;
            case R.id.img_employer:
                identityRequest( 1 );
                break;
            case R.id.img_waiter:
                identityRequest( 2 );
                break;
        }
    }

    /**
     * 身份标记
     * mIdentity:1 是雇主；2 表示服务者
     */

    private void identityRequest(final int mIdentity) {
        // The parameter is final because the anonymous callback reads it after the request
        // completes.
        SelectIdentityRequest request = new SelectIdentityRequest();
        request.setIdentity( mIdentity );

        Tina.build().call( request ).callBack( new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // Only the waiter choice opens the web page; for identity 1 the screen just
                // closes.
                if (mIdentity == 2) {
                    //标记之后的跳转
                    Bundle bundle = new Bundle();
                    bundle.putString( "url", "http://app.marketplace.example/wk/app/" );
                    ZbjContainer.getInstance().goBundle( SelectIdentityActivity.this, "web", bundle );
                }
                // onClick passes only 1 or 2, so with the current callers the tip shows on every
                // success.
                if (mIdentity != 9) {
                    showTip( "设置成功" );
                }
                finish();
            }

            @Override
            public void onFail(TinaException error) {
                // The activity is not finished here, so a failed request leaves the choices on
                // screen.
                showTip( error.getErrorMsg() );
            }
        } ).request();
    }

}
