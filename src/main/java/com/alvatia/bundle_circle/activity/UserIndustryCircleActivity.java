/*
 * Shows a grid of industry circles and saves the one the user picks. On start it fetches the list,
 * records each position's industry id, marks the position matching the locally saved identity, and
 * fills the grid. Picking an entry calls getCircle. A logged-in user's choice is sent to the
 * server first; on success, or straight away when no user is cached, updataCircle saves it
 * locally, updates the cached user, broadcasts a refresh event and closes the screen.
 */
package com.alvatia.bundle_circle.activity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.NoScrollGridView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_circle.adapter.SelectCircleAdapter;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentityResponse;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentityrequest;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.event.IndustryRefreshEvent;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

@Router("industryCircleSelectActivity")
public class UserIndustryCircleActivity extends BaseActivity {

    private NoScrollGridView gridView ;
    public SelectCircleAdapter adapter;
    /**
     * Maps grid position to industry id; keys run 0 to size-1 after resetData, so looping by index
     * reads real entries.
     */
    public SparseIntArray mCircleList = new SparseIntArray();
    /**
     * Maps grid position to whether that entry is the current selection.
     */
    public SparseBooleanArray mSelectList = new SparseBooleanArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.industry_circle_select_layout);
        initView();
        initData();
    }

    private void initData() {
        IndustryCircleListIdentityrequest identityrequest = new IndustryCircleListIdentityrequest();
        Tina.build().call(identityrequest).callBack(new TinaSingleCallBack<IndustryCircleListIdentityResponse>() {
            @Override
            public void onSuccess(IndustryCircleListIdentityResponse industryCircleListIdentityResponse) {
                // A null response or an empty list leaves the grid and the saved state untouched.
                if (industryCircleListIdentityResponse != null && industryCircleListIdentityResponse.getData() != null && industryCircleListIdentityResponse.getData().size() > 0){
                    resetData(industryCircleListIdentityResponse);
                    // Must follow resetData, which clears every selection flag; in the other order
                    // the saved choice would be wiped.
                    initSelectCircle();
                    updateView(industryCircleListIdentityResponse.getData());
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        TextView custom_textView = (TextView) toolbar.findViewById(R.id.tool_bar_custom_title);
        // Fixed title text shown in the toolbar's custom title view instead of the toolbar's own
        // title, which is set empty above.
        custom_textView.setText("所在行业");
        custom_textView.setTextColor(getResources().getColor(R.color.black));
        custom_textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        gridView = (NoScrollGridView) findViewById(R.id.user_circle_select_gridviews);
    }

    /**
     * Rebuilds both arrays from the response, so entries from an earlier load cannot survive when
     * the list shrinks.
     */
    private void resetData(IndustryCircleListIdentityResponse industryCircleListIdentityResponse) {
        mCircleList.clear();
        mSelectList.clear();
        for (int i = 0; i < industryCircleListIdentityResponse.getData().size(); i++) {
            mCircleList.put(i,industryCircleListIdentityResponse.getData().get(i).getIndustryId());
            mSelectList.put(i,false);
        }
    }

    /**
     * If no identity has been saved yet, every position stays unselected.
     */
    private void initSelectCircle() {
        IndustryCircleListIdentifyBean industryCircleIdentity = Settings.getIndustryCircleIdentity();
        if(industryCircleIdentity != null){
            updateCheckView(industryCircleIdentity.getIndustryId());
        }
    }

    /**
     * Sets exactly the positions whose id equals the given one; for ids [3, 7, 9] and id 7, only
     * position 1 becomes true. A duplicated id would mark every matching position.
     */
    private void updateCheckView(int id) {
        for (int i = 0; i < mCircleList.size(); i++) {
            if(mCircleList.get(i) == id){
                mSelectList.put(i,true);
            }else {
                mSelectList.put(i,false);
            }
        }

    }

    /**
     * The adapter is created once and attached to the grid; later loads only hand it new data.
     */
    private void updateView(List<IndustryCircleListIdentifyBean> data) {
        if(adapter == null){
            adapter = new SelectCircleAdapter(this,data);
            gridView.setAdapter(adapter);
        }else {
            adapter.updateData(data);
        }

    }

    /**
     * Logged-in users must have the server accept the choice before it is saved locally; on
     * failure nothing changes and the screen stays open. Without a cached user it is saved locally
     * only.
     */
    public void getCircle(IndustryCircleListIdentifyBean bean){
        if(UserCache.getInstance().getUser() != null){
            IndustryCircleIdentityrequest identityrequest = new IndustryCircleIdentityrequest();
            identityrequest.setIndustryId(bean.getIndustryId());
            identityrequest.setIndustryName(bean.getIndustryName());
            Tina.build().call(identityrequest).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                @Override
                public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                    updataCircle(bean);
                }

                @Override
                public void onFail(TinaException e) {

                }
            }).request();
        }else {
            updataCircle(bean);
        }
    }

    /**
     * The order is local settings, then the cached user, then the event, so that listeners
     * reacting to the event can read the new identity. finish closes the screen last.
     */
    public void updataCircle(IndustryCircleListIdentifyBean bean){
        Settings.setIndustryCircleIdentity(bean);
        if(UserCache.getInstance().getUser() != null){
            UserInfo userInfo = UserCache.getInstance().getUser();
            userInfo.setIdentityName(bean.getIndustryName());
            userInfo.setIdentityId(bean.getIndustryId());
            UserCache.getInstance().updateUser(userInfo);
        }
        // HermesEventBus carries the event across processes as well as within this one.
        HermesEventBus.getDefault().post(new IndustryRefreshEvent(bean));
        finish();
    }
}
