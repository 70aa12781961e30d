package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_basic.user.model.IndustrySellingRequest;
import com.alvatia.bundle_basic.user.model.IndustrySellingResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 我所在的行业
 */

public class UserCenterIndustryViewMgr {

    private Context context;
    private UserCenterNewFragment host;
    private UserCenterMainController userCenterMainController;

    // 业务线性布局
    LinearLayout contentLayout;
    // 业务名称
    String industryName;
    // 标题
    TextView titleName;

    /**
     * The view starts hidden and becomes visible only once a non-empty list arrives.
     */
    public UserCenterIndustryViewMgr(Context context, UserCenterNewFragment froagment, UserCenterMainController controller) {
        this.context = context;
        this.host = froagment;
        this.userCenterMainController = controller;
        contentLayout = (LinearLayout) View.inflate(context, R.layout.layout_user_center_industry, null);
        contentLayout.setVisibility(View.GONE);
        titleName = (TextView) contentLayout.findViewById(R.id.industry_title_name);
    }

    /**
     * 获取主View
     */
    public View getView() {
        return contentLayout;
    }

    /**
     * 更新数据
     */
    public void updateData(IndustryInfoResponse.IndustryInfoData industryInfoData) {
        // The id defaults to 0 when there is no data or the id does not parse, and that 0 is still
        // sent in the request.
        int industryId = 0;
        // The name is reset before the request, so with null data the title falls back to
        // "大家都购买了".
        industryName = "";
        if (industryInfoData != null) {
            try {
                industryId = Integer.parseInt(industryInfoData.getIndustryId());
            } catch (Exception e) {
            }
            industryName = industryInfoData.getIndustryName();
        }

        IndustrySellingRequest industrySellingRequest = new IndustrySellingRequest();
        industrySellingRequest.setIndustryId(industryId);
        userCenterMainController.getIndustrySelling(industrySellingRequest, new ZbjDataCallBack<IndustrySellingResponse>() {
            @Override
            public void onComplete(int code, IndustrySellingResponse data, String msg) {
                // A non-zero code leaves the view as it was. A null response hides it.
                if (code == 0) {
                    if (data == null) {
                        updateUI(null);
                    } else {
                        updateUI(data.getData());
                    }
                }
            }
        });
    }

    /**
     * 更新UI
     */
    public void updateUI(List<IndustrySellingResponse.IndustrySellingData> industrySellingDataList) {
        // Old rows are removed before new ones are added, so repeated updates never stack rows.
        if (industrySellingDataList != null && industrySellingDataList.size() > 0) {
            removeIndustryService();
            addIndustryService(industrySellingDataList);
            titleName.setText(TextUtils.isEmpty(industryName) ? "大家都购买了" : industryName + " · 热销");
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 更新注销UI
     */
    public void updateLogoutUI() {
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * 删除标题以外的所有业务
     */
    private void removeIndustryService() {
        int size = contentLayout.getChildCount();
        // The loop stops at index 1 so child 0 stays. Removing from the end keeps the remaining
        // indexes valid.
        for (int i = size - 1; i > 0; i--) {
            contentLayout.removeViewAt(i);
        }
    }

    /**
     * 添加业务
     */
    private void addIndustryService(List<IndustrySellingResponse.IndustrySellingData> industrySellingDataList) {
        int i = 0;
        for (IndustrySellingResponse.IndustrySellingData industrySellingData : industrySellingDataList) {
            // Null entries are skipped without advancing i, so the first non-null item gets 0 and
            // loses its top divider.
            if (industrySellingData != null) {
                contentLayout.addView(getIndustryServiceOne(i, industrySellingData));
                i++;
            }
        }
    }

    /**
     * 添加一个业务
     */
    private View getIndustryServiceOne(int count, final IndustrySellingResponse.IndustrySellingData industrySellingData) {
        final LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.layout_user_center_industry_item, null);
        // 顶部分隔线
        if (count == 0) {
            layout.findViewById(R.id.industry_top_split).setVisibility(View.GONE);
        }

        // 公司名称
        TextView companyName = (TextView) layout.findViewById(R.id.industry_company_name);
        // 已经支付时间
        TextView payTime = (TextView) layout.findViewById(R.id.industry_time);
        // 业务图标
        ImageView iicoImageView = (ImageView) layout.findViewById(R.id.industry_ico);
        // 业务名称
        TextView serviceTextView = (TextView) layout.findViewById(R.id.industry_name);
        // 支付价格
        TextView priceTextView = (TextView) layout.findViewById(R.id.industry_price);

        companyName.setText(industrySellingData.getRecentPurchase());
        ZbjImageCache.getInstance().downloadImage(iicoImageView, industrySellingData.getImgUrl(), 0);
        serviceTextView.setText(industrySellingData.getServiceName());
        // An amount of 199 shows as "成交价：¥199元".
        priceTextView.setText("成交价：¥" + industrySellingData.getAmount() + "元");

        // The click casts the host activity to BaseActivity, so any other activity type throws
        // ClassCastException here.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hot_service", industrySellingData.getServiceId()));
                ((BaseActivity) host.getActivity()).mCommonProxy.goServerInfo(industrySellingData.getServiceId());
            }
        });
        return layout;
    }

}
