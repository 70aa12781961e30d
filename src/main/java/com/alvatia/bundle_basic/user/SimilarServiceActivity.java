/*
 * Shows a service the user viewed earlier, with a list of similar services below it. onCreate
 * reads a serialized UserFoot from the intent extras and closes the screen at once if it is
 * missing. Otherwise it builds a SimilarServiceListView backed by a SimilarServiceLogic for that
 * service's id. A header holds the original service card, a title row and a hidden empty-state
 * view, and it is added to the list. The list reports through its listener when it has no results,
 * and showEmptyView then sizes and shows the empty view inside the header.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.SimilarServiceLogic;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.user.view.SimilarServiceListView;
import com.alvatia.bundle_basic.user.proxy.SimilarServiceListViewListener;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

/**
 * 类功能说明 : 相似服务界面显示
 */

public class SimilarServiceActivity extends BaseActivity {

    /**
     * Extra key under which callers must put the serializable UserFoot; without it the activity
     * finishes immediately.
     */
    public static final String SIMILAR_SOURCE_SERVICE_INFO = "similar_source_service_info";

    private LinearLayout rootContentView;

    private SimilarServiceListView similarServiceView;

    private LinearLayout headerView;

    private View currentServiceView;

    private View emptyView;

    /**
     * Cached pixel height of the empty view; 0 means it has not been measured yet.
     */
    private int emptyViewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootContentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_similar_service, null);
        setContentView(rootContentView);
        UserFootPrintGet.UserFoot similarServiceData = null;
        Bundle extras = getIntent().getExtras();
        if(extras !=null) {
            similarServiceData = (UserFootPrintGet.UserFoot) extras.getSerializable(SIMILAR_SOURCE_SERVICE_INFO);
        }
        // Returning here after finish() keeps initViews and initData from running with no data.
        if (similarServiceData == null) {
            finish();
            return;
        }
        initViews(similarServiceData);
        initData(similarServiceData);
    }

    private void initViews(UserFootPrintGet.UserFoot similarServiceData) {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The service id is turned into a string by concatenation and passed to
        // SimilarServiceLogic as the key for loading similar services.
        similarServiceView = new SimilarServiceListView(this, new SimilarServiceLogic(this, this, similarServiceData == null ? "" : similarServiceData.getServiceId() + ""), new SimilarServiceListViewListener() {
            @Override
            public View getCustomerEmptyView() {
                return null;
            }

            @Override
            public void showEmptyView(boolean isShow) {
                // Forwards the list's empty or non-empty signal to the activity, which toggles the
                // empty view kept in the header.
                SimilarServiceActivity.this.showEmptyView(isShow);
            }
        });
        rootContentView.addView(similarServiceView);

        headerView = new LinearLayout(this);
        headerView.setOrientation(LinearLayout.VERTICAL);
        // The header is a vertical LinearLayout, so the original card, the title row and the empty
        // view stack in the order initHeaderView adds them.
        similarServiceView.getListView().addHeader(headerView);
        initHeaderView();

    }

    private void initHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        //原服务
        currentServiceView = inflater.inflate(R.layout.view_similar_service_item, null);
        headerView.addView(currentServiceView);
        //为你找到以下相似服务 布局
        LinearLayout recommendLayout = (LinearLayout) LinearLayout.inflate(this, R.layout.layout_user_center_recommend, null);
        ((TextView)recommendLayout.findViewById(R.id.recommend_title)).setText("为你找到以下相似服务");
        // The title row gets a fixed height of 44dp converted to pixels and stretches to the full
        // width.
        headerView.addView(recommendLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this, 44)));
        //空View
        emptyView = inflater.inflate(R.layout.empty_nomal_view, null);
        ((TextView)emptyView.findViewById(R.id.error_info)).setText("该服务没有相似内容，再去逛逛");
        // The empty view starts hidden and only appears when the list reports that it has no
        // results.
        emptyView.setVisibility(View.GONE);
        headerView.addView(emptyView);
    }

    private void initData(UserFootPrintGet.UserFoot similarServiceData) {
        // The similar-service list starts loading first; the header card is then filled from the
        // passed-in data without waiting for the load.
        similarServiceView.updateData();
        updateHeaderUI(similarServiceData);
    }

    private void updateHeaderUI(final UserFootPrintGet.UserFoot similarServiceData) {
        ImageView faceImage = (ImageView) currentServiceView.findViewById(R.id.user_face_img);
        TextView serviceContentView = (TextView) currentServiceView.findViewById(R.id.service_content_text);
        TextView webPriceView = (TextView) currentServiceView.findViewById(R.id.service_price_text);
        TextView appPriceView = (TextView) currentServiceView.findViewById(R.id.service_price_for_phone);
        TextView saleCount = (TextView) currentServiceView.findViewById(R.id.service_deal_number);
        ZbjImageCache.getInstance().downloadImage(faceImage, similarServiceData.getImgUrl());
        serviceContentView.setText(similarServiceData.getTitle());
        saleCount.setText("最近成交了" + similarServiceData.getSaleCount() + "笔");
        // Price and app price are turned into strings for UserUtils.transferPrice. The code treats
        // result[0] as the app price and result[1] as the web price, with null meaning none.
        Object[] result = UserUtils.transferPrice(similarServiceData.getPrice() + "", similarServiceData.getAppPrice() + "", similarServiceData.getUnit());
        String priceApp = null;
        if (result[0] != null) {
            priceApp = (String) result[0];
        }
        webPriceView.setText(result[1] == null ? "" : (String) result[1]);
        // An empty or missing app price hides that view, so only the web price line stays visible.
        if (TextUtils.isEmpty(priceApp)) {
            appPriceView.setVisibility(View.GONE);
        } else {
            appPriceView.setText(priceApp);
            appPriceView.setVisibility(View.VISIBLE);
        }
        currentServiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("origin_service", similarServiceData.getServiceId() + ""));
                mCommonProxy.goServerInfo(similarServiceData.getServiceId() + "");
            }
        });
    }

    private void showEmptyView(boolean isShow) {
        if (emptyView != null) {
            if (isShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
                // Measuring happens only the first time; the result is kept in emptyViewHeight and
                // reused whenever the view is shown again.
                layoutParams.height = emptyViewHeight == 0 ? measureEmptyViewHeight() : emptyViewHeight;
                emptyView.setLayoutParams(layoutParams);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private int measureEmptyViewHeight() {
        int screenHeight = BaseApplication.HEIGHT;
        // The height is the screen height minus 207dp. For example, if BaseApplication.HEIGHT is
        // 1920 and dpToPx returns 621 for 207dp, the empty view gets 1920 - 621 = 1299 pixels.
        emptyViewHeight = screenHeight - DensityUtils.dpToPx(this, 207);
        return emptyViewHeight;
    }
}
