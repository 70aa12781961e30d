/*
 * Shows the shop behind a service case: avatar, name and location, trade statistics, and guarantee
 * tags with a deposit description. bindData stores the case, then fills the header and then the
 * statistics and guarantee sections. Taps on the shop header or the all-cases row open the shop
 * detail bundle at tab 2. A tap on the guarantee block opens a web page.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.ServiceCaseResponse;
import com.alvatia.bundle_shop.model.bean.PromiseInfo;
import com.alvatia.bundle_shop.model.bean.TradeInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.RoundCornerImageView;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopInfoInCaseView extends LinearLayout {

    @BindView(R.id.case_shop_info_head_img)
    RoundCornerImageView caseShopInfoHeadImg;
    @BindView(R.id.case_shop_info_head_name)
    TextView caseShopInfoHeadName;
    @BindView(R.id.case_shop_info_head_location)
    TextView caseShopInfoHeadLocation;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.case_shop_info)
    LinearLayout caseShopInfo;
    @BindView(R.id.tv_high_opnion)
    TextView tvHighOpnion;
    @BindView(R.id.tv_deal_three_month)
    TextView tvDealThreeMonth;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tv_income_recent)
    TextView tvIncomeRecent;

    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.ll_see_all_case)
    LinearLayout llSeeAllCase;
    @BindView(R.id.tv_see_all_case)
    TextView tvSeeAllCase;
    @BindView(R.id.fl_view)
    ZBJFlowLayout flView;
    @BindView(R.id.tv_bail_desc)
    TextView tvBailDesc;
    @BindView(R.id.rl_guarantee_layout)
    RelativeLayout guaranteeLayout;


    private Context mContext;

    private ServiceCaseResponse mServiceCase;

    public ShopInfoInCaseView(Context context) {
        super(context);
        initView(context);
    }

    public ShopInfoInCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.include_case_shop_info, this);
        // Binding runs after inflation so that every annotated id exists.
        ButterKnife.bind(this);
    }

    public void bindData(ServiceCaseResponse serviceCase) {
        this.mServiceCase = serviceCase;

        setShopInfo();
        setShopDealData();
    }

    private void setShopInfo() {
        // The default icon stands in while the avatar loads or if it fails.
        ZbjImageCache.getInstance().downloadImage(caseShopInfoHeadImg, mServiceCase.getData().getAvatar(), R.drawable.default_ico);
        caseShopInfoHeadName.setText(mServiceCase.getData().getShopName());
        // Province and city are joined with one space.
        caseShopInfoHeadLocation.setText(mServiceCase.getData().getProvince() + " " + mServiceCase.getData().getCity());
    }

    public void toShop() {

        // The user id is parsed as a long and then turned back into a string for the bundle.
        if (mServiceCase == null || mServiceCase.getData() == null) {return;}
        long mShopId = ZbjStringUtils.parseLong(mServiceCase.getData().getUserId());
        Bundle bundle = new Bundle();
        bundle.putString("user_id", mShopId + "");
        bundle.putInt("tabIndex", 2);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case center_more transaction cases", null));
    }

    private void setShopDealData() {

        if (mServiceCase == null || mServiceCase.getData() == null) {return;}
        TradeInfo tradeInfo = mServiceCase.getData().getTradeInfo();
        PromiseInfo promiseInfo = mServiceCase.getData().getPromiseInfo();
        if (tradeInfo != null) {

            String mark = tradeInfo.getGoodCommentRatio_All();
            // A blank ratio becomes "--". BigDecimal rejects that, so the ratio stays 0.00 and the
            // text reads "0.0%".
            if (mark == null || "".equals(mark.trim())) {
                mark = "--";
            }
            //好评率
            double ratio = 0.00;
            try {
                BigDecimal bigDecimal = new BigDecimal(mark);
                // Rounds to two places half-up; for example "0.9867" becomes 0.99.
                ratio = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
                // 非数字时保留 0
            }
            // 三个月交易单数
            Integer lastQuarterIncomeTimes = tradeInfo.getLastQuarterIncomeTimes();
            //近三个月收入
            String amountStr = tradeInfo.getLastQuarterIncome();

            // A missing order count shows as "--".
            String lastQuarterIncomeTimesStr = lastQuarterIncomeTimes == null ? "--" : lastQuarterIncomeTimes.toString();

            String month = ZbjCommonUtils.formatNum(amountStr, false);

            // movePointRight(2) turns the fraction into a percentage, for example 0.99 becomes
            // 99.0. The formatted string then gets "%" appended.
            tvHighOpnion.setText(mContext.getString(R.string.high_opnion, BigDecimal.valueOf(ratio).movePointRight(2).doubleValue() + "") + "%");
            tvDealThreeMonth.setText(mContext.getString(R.string.deal_three_month, lastQuarterIncomeTimesStr));
            tvIncomeRecent.setText(mContext.getString(R.string.income_recent, month));

            int width1 = (int) tvHighOpnion.getPaint().measureText(tvHighOpnion.getText().toString());
            int width2 = (int) tvDealThreeMonth.getPaint().measureText(tvDealThreeMonth.getText().toString());
            int width3 = (int) tvIncomeRecent.getPaint().measureText(tvIncomeRecent.getText().toString());
            // Screen width minus the three measured texts and 84dp is split into four shares. Each
            // divider takes one share as its left margin and one as its right. For example, with a
            // 1080px screen, texts of 200, 250 and 300px, and 84dp converting to 252px: (1080 -
            // 750 - 252) / 4 = 19px.
            int width = (BaseApplication.WIDTH - (width1 + width2 + width3) - ZbjConvertUtils.dip2px(mContext, 84)) / 4;
            // Each divider is 1dp wide and 10dp tall, and both dividers share this one params
            // object.
            LayoutParams params = new LayoutParams(ZbjConvertUtils.dip2px(mContext, 1)
                    , ZbjConvertUtils.dip2px(mContext, 10));
            params.setMargins(width, 0, width, 0);
            line1.setLayoutParams(params);
            line2.setLayoutParams(params);
        }
        if (promiseInfo != null) {
            List<Integer> ids = promiseInfo.getTags();
            String bailDesc = promiseInfo.getText();
            if (ids == null || ids.size() == 0) {
                flView.setVisibility(GONE);
            } else {
                flView.setVisibility(VISIBLE);
            }
            // The guarantee block hides only when there are no tags and also no description; the
            // early return skips the code below.
            if (ids == null || ids.size() == 0) {
                if (bailDesc == null || "".equals(bailDesc.trim())) {
                    guaranteeLayout.setVisibility(GONE);
                    return;
                }
            }
            guaranteeLayout.setVisibility(VISIBLE);
            setFlView(ids);
            if (bailDesc == null || "".equals(bailDesc.trim())) {
                tvBailDesc.setVisibility(GONE);
            } else {
                tvBailDesc.setVisibility(VISIBLE);
                tvBailDesc.setText(bailDesc);
            }
        }else{
           guaranteeLayout.setVisibility(GONE);
        }

    }

    private void setFlView(List<Integer> ids) {

        if (ids == null || ids.size() <= 0) return;

        ArrayList<View> list = addTags(ids);
        addLabels(flView, list);

    }

    private void addLabels(ZBJFlowLayout parentLay, ArrayList<View> labelList) {
        // Posting defers the work to the view's message queue. Old labels are removed first, so
        // binding again replaces the tags instead of adding to them.
        parentLay.post(new Runnable() {
            @Override
            public void run() {
                parentLay.removeAllViews();
                for (int j = 0; j < labelList.size(); j++) {
                    View label = labelList.get(j);
                    parentLay.addView(label);
                }
            }
        });
    }

    public ArrayList<View> addTags(List<Integer> ids) {
        ArrayList<View> list = new ArrayList<>();
        for (Integer integer : ids) {
            // The item is inflated with no parent, so the flow layout supplies layout params when
            // the item is added.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_guarantee_item_shop, null);
            TextView textview = view.findViewById(R.id.guarantee_text);
            // Only ids 1, 2, 4, 5 and 6 produce a label. Any other id, such as 3, is skipped, so
            // the list can be shorter than ids.
            switch (integer) {
                case 1:
                    textview.setText(mContext.getString(R.string.ensure_complete));
                    list.add(view);
                    break;
                case 2:
                    textview.setText(mContext.getString(R.string.guaranteed_original));
                    list.add(view);
                    break;
                case 4:
                    textview.setText(mContext.getString(R.string.ensure_maintenance));
                    list.add(view);
                    break;
                case 5:
                    textview.setText(mContext.getString(R.string.guarantee_source));
                    list.add(view);
                    break;
                case 6:
                    textview.setText(mContext.getString(R.string.guarantee_effect));
                    list.add(view);
                    break;
            }
        }
        return list;
    }

    @OnClick(R.id.case_shop_info)
    public void onShopInfoClick() {
        toShop();
    }

    @OnClick(R.id.ll_see_all_case)
    public void seeAllCase() {
        toShop();
    }

    @OnClick(R.id.rl_guarantee_layout)
    public void skipGuaranteeActivity(){
        Bundle bundle = new Bundle();
        // The page URL is the configured WAP base plus the integrity guarantee path. It is sent
        // with a fixed title and isbreak set to false.
        bundle.putString("url", Config.WAP_URL+"shop-guarantee/integrity");
        bundle.putString("title","诚信保证金");
        bundle.putBoolean("isbreak",false);
        ZbjContainer.getInstance().goBundle(mContext, "web",bundle);
    }

}
