/*
 * Shows one service the user viewed before, passed in the intent extras, above a list of services
 * similar to it. onCreate reads that service and closes the screen if none was passed. It then
 * builds the views before loading data, because initData uses the list and header views that
 * initViews creates. The header is a vertical LinearLayout added to the list as a header view. It
 * holds the service item, a title bar and an empty view that starts hidden. The list reports empty
 * results back through its listener, which shows that empty view at a height measured once and
 * then cached.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.SimilarServiceLogic;
import com.alvatia.bundle_basic.user.proxy.SimilarServiceListViewListener;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.user.view.SimilarServiceListView;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class SimilarServiceActivity extends BaseActivity {
    /**
     * Extras key under which callers must put a serializable UserFootPrintGet.UserFoot; if it is
     * missing the activity finishes at once.
     */
    public static final String SIMILAR_SOURCE_SERVICE_INFO = "similar_source_service_info";

    //根布局
    private LinearLayout rootContentView;
    //content.header
    private LinearLayout headerView;
    //入口的service
    private View currentServiceView;
    //相似的service列表
    private SimilarServiceListView similarServiceView;
    //空view
    private View emptyView;
    //空view高度
    private int emptyViewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        rootContentView = (LinearLayout) layoutInflater.inflate(R.layout.layout_similar_service, null);
        setContentView(rootContentView);

        UserFootPrintGet.UserFoot similarServiceData = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            similarServiceData = (UserFootPrintGet.UserFoot) bundle.getSerializable(SIMILAR_SOURCE_SERVICE_INFO);
        }

        // finish() only schedules closing, so the return is what keeps initViews and initData from
        // running with a null service.
        if (similarServiceData == null) {
            finish();
            return;
        }
        initViews(similarServiceData);
        initData(similarServiceData);
    }

    /**
     *   @param similarServiceData    UserFootPrintGet.UserFoot
     *   @des                         建立视图
     */
    private void initViews(final UserFootPrintGet.UserFoot similarServiceData) {
        findViewById(io.rong.servicekit.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list's logic is keyed by the service id turned into a string. Its empty-state
        // callback goes to this activity's showEmptyView, and getCustomerEmptyView returns null,
        // so no custom empty view is supplied.
        similarServiceView = new SimilarServiceListView(this,
                new SimilarServiceLogic(this, this, similarServiceData == null ? "" : (similarServiceData.getServiceId() + "")),
                new SimilarServiceListViewListener() {
                    @Override
                    public void showEmptyView(boolean showOrHide) {
                        SimilarServiceActivity.this.showEmptyView(showOrHide);
                    }

                    @Override
                    public View getCustomerEmptyView() {
                        return null;
                    }
                });
        rootContentView.addView(similarServiceView);

        headerView = new LinearLayout(this);
        headerView.setOrientation(LinearLayout.VERTICAL);
        // Because the header sits inside the list, it scrolls with the similar services instead of
        // staying fixed above them.
        similarServiceView.getListView().addHeaderView(headerView);

        initHeaderView();
    }

    /**
     *   @des                         建立顶部的view
     */
    private void initHeaderView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        currentServiceView = layoutInflater.inflate(R.layout.view_similar_service_item, null);
        headerView.addView(currentServiceView);

        LinearLayout recommendHeaderView = (LinearLayout) View.inflate(this, R.layout.layout_user_center_recommend, null);
        ((TextView) recommendHeaderView.findViewById(R.id.recommend_title)).setText("为您找到以下相似服务");
        // The title bar spans the full width at a fixed height of 44dp, converted to pixels for
        // this screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ZbjConvertUtils.dip2px(this, 44));
        headerView.addView(recommendHeaderView, lp);

        // Stays hidden until the list reports no results; because it is inside the header, the
        // service item and title stay visible above it.
        emptyView = layoutInflater.inflate(R.layout.empty_nomal_view, null);
        ((TextView) emptyView.findViewById(R.id.error_info)).setText("该服务没有相似内容，再去逛逛");
        emptyView.setVisibility(View.GONE);
        headerView.addView(emptyView);
    }

    /**
     *   @param similarServiceData   UserFootPrintGet.UserFoot
     *   @des                         初始化数据
     */
    private void initData(UserFootPrintGet.UserFoot similarServiceData) {
        // Starts the similar-service load before filling the header, which is built only from the
        // passed-in service and needs nothing from the list.
        similarServiceView.updateData();

        //构建顶部表头数据
        updateHeaderUI(similarServiceData);
    }

    /**
     *   @param similarServiceData   UserFootPrintGet.UserFoot
     *   @des                         构建顶部数据表头
     */
    private void updateHeaderUI(final UserFootPrintGet.UserFoot similarServiceData) {
        ImageView faceImage = (ImageView) currentServiceView.findViewById(R.id.user_face_img);
        TextView contentTV = (TextView) currentServiceView.findViewById(R.id.service_content_text);
        TextView priceTV = (TextView) currentServiceView.findViewById(com.lanvevio.bobowitkey.R.id.service_price_text);
        TextView phonePriceTV = (TextView) currentServiceView.findViewById(R.id.service_price_for_phone);
        TextView dealNumberTV = (TextView) currentServiceView.findViewById(R.id.service_deal_number);

        ZbjImageCache.getInstance().downloadInfoImage(faceImage, similarServiceData.getImgUrl());

        contentTV.setText(similarServiceData.getTitle());
        dealNumberTV.setText("最近成交了" + similarServiceData.getSaleCount() + "笔");

        // transferPrice returns a two-element array: index 0 is shown as the phone price and index
        // 1 as the regular price. A null element becomes an empty string here.
        Object[] prices = UserUtils.transferPrice(similarServiceData.getPrice() + "", similarServiceData.getAppPrice() + "",
                similarServiceData.getUnit());
        String phonePrice = "";
        String pcPrice = "";
        if (prices[0] != null) {
            phonePrice = (String) prices[0];
        }
        if (prices[1] != null) {
            pcPrice = (String) prices[1];
        }
        priceTV.setText(pcPrice);

        //没有手机价格时，隐藏掉
        if (TextUtils.isEmpty(phonePrice)) {
            phonePriceTV.setVisibility(View.GONE);
        } else {
            phonePriceTV.setText(phonePrice);
            phonePriceTV.setVisibility(View.VISIBLE);
        }

        // A click first logs an origin_service event with the service id, then passes the id as a
        // string to the inherited mCommonProxy.goServerInfo.
        currentServiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送点击服务的 统计事件
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("origin_service", "" + similarServiceData.getServiceId()));
                //点击顶部服务的事件
                mCommonProxy.goServerInfo(similarServiceData.getServiceId() + "");
            }
        });
    }

    /**
     *   @param  showOrHide   boolean
     *   @des                         显示/隐藏 空列表
     */
    private void showEmptyView(boolean showOrHide) {
        // Returns quietly if the callback arrives before initHeaderView has created the empty
        // view.
        if (emptyView == null) {
            return;
        }

        if (showOrHide) {
            // The cast holds because emptyView was added to headerView, a LinearLayout, without
            // params, so it carries the LinearLayout params that this parent generated.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
            // A cached height of 0 means not yet measured, so the first show measures and stores
            // it and later shows reuse the stored value.
            lp.height = emptyViewHeight == 0 ? measureEmptyViewHeight() : emptyViewHeight;
            emptyView.setLayoutParams(lp);

            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     *   @des                         计算空列表的高度
     */
    private int measureEmptyViewHeight() {
        // The height is the screen height held in BaseApplication minus 207dp in pixels. For
        // example, on a 1920-pixel screen where dip2px gives 621, the result is 1299. The value is
        // also stored in emptyViewHeight for reuse.
        emptyViewHeight = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this, 207);
        return emptyViewHeight;
    }
}
