/*
 * Shows one service, passed as the intent extra "service", as a card and loads similar services
 * into a ZBJListView. onCreate validates the extra and builds the card in initView from the
 * ServiceInfo fields. It then configures the list and registers a refresh listener that calls
 * initRequestSimilarService. The request goes through ViewHistorySimilarRequestCompl, and results
 * come back to onViewHistorySimilarResult. That callback places the card as the list header when
 * results exist, or as the list's empty view when they do not. onClick handles the back button, a
 * tap on the card and the jump to the home page.
 */
package com.alvatia.bundle_basic.user.viewhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistorySimilarAdapter;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistorySimilarRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistorySimilarView;
import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistorySimilarRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;

import java.util.List;

import org.jios.elemt.widget.ZBJListView;

/**
 * 相似服务
 */

public class UserViewHistorySimilarActivity extends BaseActivity implements View.OnClickListener,
        IViewHistorySimilarView {

    /**
     * Holds this activity; it is used for inflation, for the request helper and for navigation.
     */
    private Context context;
    private ZBJListView listView;
    /**
     * The origin service's id, used as the request key, the click page value and the extra passed
     * when the card is tapped.
     */
    private String serviceId;
    private ViewHistorySimilarRequestCompl requestCompl;
    private ServiceInfo serviceInfo;
    /**
     * A child of similarEmptyView, shown only when no similar services are returned.
     */
    private View emptyView;
    /**
     * A footer appended below the results.
     */
    private View overFootView;
    /**
     * The inflated layout holding both the origin service card and emptyView; it serves as either
     * the list header or the list's empty view.
     */
    private View similarEmptyView;

    private UserViewHistorySimilarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.layout_user_view_history_similar);
        Bundle bundle = getIntent().getExtras();

        // Finishing and returning before any view setup avoids dereferencing missing data later in
        // onCreate.
        if (bundle == null) {
            ZbjLog.w("UserViewHistorySimilar", "数据出错啦");
            finish();
            return;
        }

        serviceInfo = (ServiceInfo) bundle.getSerializable("service");

        if (serviceInfo == null) {
            ZbjLog.w("UserViewHistorySimilar", "数据出错啦");
            finish();
            return;
        }

        serviceId = serviceInfo.getServiceId();
        initView();
        TCAgent.onEvent(this,"找相似");
        findViewById(R.id.title_left_button).setOnClickListener(this);

        // emptyView is assigned inside initView, so initView has to run before this line.
        emptyView.findViewById(R.id.skip_home_page_empty_text_view).setOnClickListener(this);

        listView = (ZBJListView) findViewById(R.id.list_view);
        listView.setDefaultHeader();
        listView.setDefaultFooter();
        listView.setDefaultAnim();
        listView.startRefresh();
        listView.stopLoadMore();
        listView.setDividerHeight(1);

        adapter = new UserViewHistorySimilarAdapter(this);
        listView.setAdapter(adapter);
        // The page value here is the origin service id, not a user id.
        ZbjClickManager.getInstance().setPageValue(serviceId);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("origin_service", serviceId));
        listView.refresh();
        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // Each refresh start sends a fresh request for the same serviceId.
                initRequestSimilarService();
            }
        });

        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Inflates the card layout without a parent and fills it from serviceInfo, which onCreate has
     * already checked for null.
     */
    private void initView() {
        similarEmptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_user_view_history_similar_head_empty, null);

        emptyView = similarEmptyView.findViewById(R.id.similar_empty_view);

        View itemView = similarEmptyView.findViewById(R.id.content_item_view);
        itemView.setOnClickListener(this);

        overFootView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_foot_view, null);

        ImageView serviceLogoImageView = (ImageView) similarEmptyView.findViewById(R.id.item_service_logo_image_view);
        TextView titleTextView = (TextView) similarEmptyView.findViewById(R.id.item_title_text_view);
        TextView countTextView = (TextView) similarEmptyView.findViewById(R.id.item_count_parse_text_view);
        TextView unitTexView = (TextView) similarEmptyView.findViewById(R.id.item_unit_text_view);
        View similarTextView = similarEmptyView.findViewById(R.id.item_similr_text_view);
        similarTextView.setVisibility(View.GONE);
        TextView mobilePackageTextView = (TextView) similarEmptyView.findViewById(R.id.item_moblie_package_text_view);
        CircleImageView serviceAvatorImageView = (CircleImageView)
                similarEmptyView.findViewById(R.id.item_server_avator_circle_image_view);
        TextView serviceNameTextView = (TextView) similarEmptyView.findViewById(R.id.item_server_name_text_view);
        TextView serviceLocalTextView = (TextView) similarEmptyView.findViewById(R.id.item_local_text_view);


        String serviceLogoUrl = serviceInfo.getImgUrl();
        String serviceTitle = serviceInfo.getTitle();
        // Concatenating with "" turns the numeric sale count into text, so 12 becomes "12".
        String sellCount = serviceInfo.getSaleCount() + "";
        String evaluateScore = serviceInfo.getComprehensiveScore();
        String serviceUnitPrice = serviceInfo.getPriceShow();
        String serviceUnit = serviceInfo.getUnit();
        String mobileDiscountText = serviceInfo.getPreferentialPriceShow();
        boolean isRedPacket = serviceInfo.isHasRadpacket();
        String serviceAvatarUrl = serviceInfo.getShopPhoto();
        String serviceName = serviceInfo.getShopName();
        String serviceLocal = serviceInfo.getCityName();

        //设置logo
        ZbjImageCache.getInstance().downloadImage(serviceLogoImageView, serviceLogoUrl, R.drawable.default_face);
        // 设置题目
        titleTextView.setText(serviceTitle);
        // 设置我的成交和服务评分
        countTextView.setText("成交 " + sellCount + " | 服务评分 " + evaluateScore);
        // 设置金额和单位
        String unitXString = serviceUnit;
        // With an empty unit only the price is shown, such as "100"; otherwise price and unit are
        // joined, such as "100/day".
        if("".equals(unitXString)) {
            unitTexView.setText(serviceUnitPrice + serviceUnit);
        } else {
            unitTexView.setText(serviceUnitPrice + "/" + serviceUnit);
        }
        // 设置手机套餐或者是线下服务的红包
        if(isRedPacket) {
            mobilePackageTextView.setText("红包立减");
            mobilePackageTextView.setBackgroundResource(R.drawable.corner_solid_light_red);
        } else {
            if(mobileDiscountText != null && !"".equals(mobileDiscountText) &&
                    !"null".equalsIgnoreCase(mobileDiscountText)) {
                mobilePackageTextView.setText("手机省" + mobileDiscountText);
                mobilePackageTextView.setBackgroundResource(R.drawable.corner_solid_light_orange);
            } else {
                mobilePackageTextView.setVisibility(View.GONE);
            }
        }

        // 设置服务人员的头像
        serviceAvatorImageView.setBorderWidth(3);// 边线宽度
        serviceAvatorImageView.setBorderColorResource(R.color.white);
        ZbjImageCache.getInstance().downloadImage(serviceAvatorImageView, serviceAvatarUrl, R.drawable.default_face);
        // 设置服务人员的名称
        serviceNameTextView.setText(serviceName);
        // 设置具体的地点
        serviceLocalTextView.setText(serviceLocal);
    }

    public void initRequestSimilarService() {
        // Created lazily on the first refresh and reused by later ones.
        if (requestCompl == null) {
            requestCompl = new ViewHistorySimilarRequestCompl(context, this);
        }
        ViewHistorySimilarRequest request = new ViewHistorySimilarRequest();
        request.setServiceId(serviceId);
        requestCompl.requestServiceInfo(request);
    }

    @Override
    public void onViewHistorySimilarResult(List<ServiceInfo> resultDatas) {
        listView.setRefreshSuccess();
        listView.removeHeaderView(similarEmptyView);
        if (resultDatas != null && resultDatas.size() != 0) {
            emptyView.setVisibility(View.GONE);
            listView.addHeaderView(similarEmptyView);
            adapter.initDatas(resultDatas);
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
            return;
        } else {
            // With no results, the empty message inside the card layout is shown, and that layout
            // becomes the list's empty view. It is set only the first time, when getEmptyView is
            // still null.
            emptyView.setVisibility(View.VISIBLE);
            if (listView.getEmptyView() == null) {
                listView.setEmptyView(similarEmptyView);
                return;
            }
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_button:
                finish();
                break;
            case R.id.content_item_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_item", null));
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceId", serviceId);
                // Opens the "service" bundle for the origin service, passing its id under the
                // "serviceId" key.
                ZbjContainer.getInstance().goBundle(context, "service", bundle);
                break;
            case R.id.skip_home_page_empty_text_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index", null));
                Bundle bundle_ = new Bundle();
                // skipTab 0 selects the first tab of the "main" bundle, and this screen then
                // closes.
                bundle_.putInt("skipTab", 0); // 首页跳转第一个
                ZbjContainer.getInstance().goBundle(context, "main", bundle_);
                finish();
                break;
            default:
                break;
        }
    }
}
