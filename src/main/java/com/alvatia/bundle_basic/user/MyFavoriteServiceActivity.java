/*
 * Shows the user's favorited services as a list loaded through MyFavoriteServiceCompanyLogic, with
 * a recommendation section appended beneath the rows. Recommendation results arrive through the
 * listener and go to FavoriteRecommendServiceViewMgr. A reset load is sent to updateWithEmptyUI, a
 * later load to updateUI, and the manager's boolean result is passed back. The listener reads
 * mRecommendViewMgr, which is only assigned near the end of initViews, so loading starts in
 * initData after all views exist.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.MyFavoriteServiceCompanyLogic;
import com.alvatia.bundle_basic.user.view.RecommendServiceListView;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListViewListener;
import com.alvatia.bundle_basic.user.view.FavoriteRecommendServiceViewMgr;
import com.alvatia.bundle_search.model.ServiceRecommendItem;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

/**
 * 我喜欢的服务
 */
@Router
public class MyFavoriteServiceActivity extends BaseActivity {

    private RecommendServiceListView mCompanyView;

    private LinearLayout mMainView;
    private FavoriteRecommendServiceViewMgr mRecommendViewMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root LinearLayout can be kept and the list added to it
        // in code.
        mMainView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_favorite_service, null);
        this.setContentView(mMainView);
        this.initViews();
        this.initData();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加我的服务列表对象
        mCompanyView = new RecommendServiceListView(this, new MyFavoriteServiceCompanyLogic(this), new RecommendServiceListViewListener() {
            @Override
            public View getCustomerEmptyView() {
                // The list shows this view when there are no favorites; a new view is inflated on
                // each call.
                View emptyView = LayoutInflater.from(MyFavoriteServiceActivity.this).inflate(R.layout.empty_nomal_view, null);
                TextView info = (TextView) emptyView.findViewById(R.id.error_info);
                info.setText(Settings.resources.getString(R.string.you_havent_collected_any_services_yet));
                return emptyView;
            }

            @Override
            public boolean onRecommendComplete(boolean isReset, boolean isEnd, List<ServiceRecommendItem> data) {
                if (isReset) {
                    return mRecommendViewMgr.updateWithEmptyUI(isEnd, data);
                } else {
                    return mRecommendViewMgr.updateUI(isEnd, data);
                }
            }

            @Override
            public void onRecommendHide() {
                mRecommendViewMgr.updateHideUI();
            }
        });

        // The list fills the root layout; the recommendation block is not added here but as the
        // list's bottom view.
        mMainView.addView(mCompanyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //添加推荐view
        View recommendTemplate = LayoutInflater.from(this).inflate(R.layout.empty_nomal_view, null);
        TextView info = (TextView) recommendTemplate.findViewById(R.id.error_info);
        info.setText(Settings.resources.getString(R.string.you_havent_collected_any_services_yet));
        ImageView backImageView = (ImageView) recommendTemplate.findViewById(R.id.error_img_view);
        // The cast assumes the image's parent in empty_nomal_view is a LinearLayout. Width and
        // height both get the size DensityUtils.dip2px returns for 90.
        LinearLayout.LayoutParams imageViewLp= (LinearLayout.LayoutParams)backImageView.getLayoutParams();
        imageViewLp.width= DensityUtils.dip2px(this,90.0F);
        imageViewLp.height= DensityUtils.dip2px(this,90.0F);
        backImageView.setLayoutParams(imageViewLp);

        mRecommendViewMgr = new FavoriteRecommendServiceViewMgr(this, recommendTemplate);
        mRecommendViewMgr.setRecommendTitle("猜你喜欢");
        // This must follow the manager's construction, since it attaches the manager's view below
        // the list rows.
        mCompanyView.getListView().addBottomView(mRecommendViewMgr.getView());
    }

    private void initData() {
        // Starts the first load; any listener callback it triggers can reach mRecommendViewMgr,
        // which initViews has set by now.
        mCompanyView.updateData();
    }

}
