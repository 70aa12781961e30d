/*
 * Lists the shops the user has favorited, using MyFavoriteShopView driven by
 * MyFavoriteShopCompanyLogic, with a recommendation section attached below the rows. The
 * empty-list view and the recommendation template each carry a button. That button logs a
 * "wander_shop" click, posts BackToIndexEvent on HermesEventBus and closes the screen.
 * Recommendation callbacks go to FavoriteRecommendServiceViewMgr: reset loads to
 * updateWithEmptyUI, others to updateUI. mRecommendViewMgr must therefore be set before initData
 * triggers loading.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.platform.event.BackToIndexEvent;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopCompanyLogic;
import com.alvatia.bundle_basic.user.view.MyFavoriteShopView;
import com.alvatia.bundle_basic.user.view.RecommendServiceListView;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListViewListener;
import com.alvatia.bundle_basic.user.view.FavoriteRecommendServiceViewMgr;
import com.alvatia.bundle_search.model.ServiceRecommendItem;
import com.alvatia.client.R;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 我收藏的店铺
 */
@Router
public class MyFavoriteShopActivity extends BaseActivity {

    private RecommendServiceListView mCompanyView;

    private LinearLayout mMainView;

    private FavoriteRecommendServiceViewMgr mRecommendViewMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_favorite_shop, null);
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

        // The field is typed as RecommendServiceListView, so the shop subclass is used here only
        // through that base type's methods.
        mCompanyView = new MyFavoriteShopView(this, new MyFavoriteShopCompanyLogic(this), new RecommendServiceListViewListener() {
            @Override
            public View getCustomerEmptyView() {
                // A new view is inflated on each call, and the click listener below belongs to
                // that instance only.
                View emptyView = LayoutInflater.from(MyFavoriteShopActivity.this).inflate(R.layout.empty_layout_view, null);
                TextView emptyTopMainView = (TextView) emptyView.findViewById(R.id.empty_tomain_view);
                emptyTopMainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("wander_shop", null));
                        HermesEventBus.getDefault().post(new BackToIndexEvent());
                        finish();
                    }
                });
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
        mCompanyView.setDividerHeight(1, false);

        mMainView.addView(mCompanyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //添加推荐view
        View recommendTemplate = LayoutInflater.from(this).inflate(R.layout.empty_layout_favorite_shop_half_view, null);
        TextView emptyTopMainView = (TextView) recommendTemplate.findViewById(R.id.empty_tomain_view);
        emptyTopMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("wander_shop", null));
                HermesEventBus.getDefault().post(new BackToIndexEvent());
                finish();
            }
        });
        mRecommendViewMgr = new FavoriteRecommendServiceViewMgr(this, recommendTemplate);
        mRecommendViewMgr.setRecommendTitle("猜你喜欢");
        // setClickEn receives "recommend_service", a value the favorite-services screen never sets
        // on its manager.
        mRecommendViewMgr.setClickEn("recommend_service");
        // Attaches the recommendation view below the list rows, which is why it follows the
        // manager's construction.
        mCompanyView.getListView().addBottomView(mRecommendViewMgr.getView());
    }

    private void initData() {
        // Called after initViews so that listener callbacks triggered by the load find
        // mRecommendViewMgr assigned.
        mCompanyView.updateData();
    }

}
