/*
 * Shows a shop summary card with an avatar, a shortened name, service and case counts, a
 * deal-statistics line and, when no statistics qualify, a row of expertise tags. Construction
 * inflates the layout into the view itself and binds its child views. Callers then pass a shop
 * record to bindData, which stores it and fills the header and the statistics sections in turn.
 * Every click target routes through toShop, which logs a click event and opens the shop detail
 * screen on a chosen tab. The fill and navigation methods return early while no record is bound.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_quick_personnel.activity.QuickPersonnelDetailActivity;
import com.alvatia.bundle_shop.model.shop.IntoShopInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.RoundCornerImageView;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class ShopInfoView extends LinearLayout {

    @BindView(R.id.case_shop_info_head_img)
    RoundCornerImageView caseShopInfoHeadImg;
    @BindView(R.id.case_shop_info_head_name)
    TextView caseShopInfoHeadName;
    @BindView(R.id.qrb_service_count)
    QMUIRoundButton qrbServiceCount;
    @BindView(R.id.qrb_case_count)
    QMUIRoundButton qrbCaseCount;
    @BindView(R.id.tv_shop_income_recent)
    TextView tvIncomeRecent;
    @BindView(R.id.item_case_good_root)
    LinearLayout goodViewRoot;
    @BindView(R.id.item_case_good_flow)
    ZBJFlowLayout goodLayout;
    /**
     * Kept from construction for dp-to-pixel conversion, for inflating tag items and for starting
     * navigation.
     */
    private Context       mContext;
    /**
     * Last record passed to bindData. It stays null until then, and while it is null every fill
     * and click method returns without doing anything.
     */
    private IntoShopInfo  intoShopInfo;

    public ShopInfoView(Context context) {
        super(context);
        initView(context);
    }

    public ShopInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this as parent attaches the layout directly to the view, and binding must
     * come after it so the annotated fields find the inflated children.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.include_case_shop_info, this);
        ButterKnife.bind(this);
    }

    /**
     * May be called again with a new record, because each section resets its own visibility and
     * the tag row is cleared before it is refilled.
     */
    public void bindData(IntoShopInfo intoShopInfo) {
        this.intoShopInfo = intoShopInfo;
        setShopInfo();
        setShopDealData();
    }

    private void setShopInfo() {
        if(intoShopInfo == null) return;
        // Avatar is loaded at a 45dp square size, falling back to the default face image.
        ZbjImageCache.getInstance().downloadImage2BySize(caseShopInfoHeadImg, intoShopInfo.getAvatar(),
                ZbjConvertUtils.dip2px(mContext, 45.0F),ZbjConvertUtils.dip2px(mContext, 45.0F),
                R.mipmap.me_default_face);
        String name = intoShopInfo.getShopName();
        // Names longer than 12 characters keep their first 11 characters plus an ellipsis, so a
        // 13-character name becomes 11 characters followed by "...", while a 12-character name is
        // shown whole.
        if(!TextUtils.isEmpty(name) && name.length() > 12){
            name = name.substring(0, 11) + "...";
        }
        caseShopInfoHeadName.setText(name);
        // A null or non-positive count hides the button instead of showing zero; the number is
        // coloured through an HTML font tag rendered by Html.fromHtml.
        if (intoShopInfo.getServiceNum() != null && intoShopInfo.getServiceNum() > 0) {
            String num = ShowUtils.showInteger(intoShopInfo.getServiceNum(), "X");
            String serviceCount = "共<font color='#ED722E'>" + num + "</font>个服务";
            qrbServiceCount.setText(Html.fromHtml(serviceCount));
            qrbServiceCount.setVisibility(VISIBLE);
        } else {
            qrbServiceCount.setVisibility(GONE);
        }

        // Same rule as the service count, applied to the case count.
        if (intoShopInfo.getCaseNum() != null && intoShopInfo.getCaseNum() > 0) {
            String num = ShowUtils.showInteger(intoShopInfo.getCaseNum(), "X");
            String serviceCount = "共<font color='#ED722E'>" + num + "</font>个案例";
            qrbCaseCount.setText(Html.fromHtml(serviceCount));
            qrbCaseCount.setVisibility(VISIBLE);
        } else {
            qrbCaseCount.setVisibility(GONE);
        }
    }

    /**
     * Tapping the card body or the see-all link opens the shop on its home tab.
     */
    @OnClick({R.id.case_shop_info, R.id.tv_see_all_case})
    public void onShopInfoClick() {
        toShop(0);
    }

    @OnClick(R.id.qrb_service_count)
    public void seeAllService(){
        toShop(1);
    }

    @OnClick(R.id.qrb_case_count)
    public void seeAllCase(){
        toShop(3);
    }

    /**
     * 跳转店铺详情
     *
     * @param tabIndex 0 首页
     *                 1 服务
     *                 3 案例
     */
    public void toShop(int tabIndex) {
        // Without a bound record there is no id to navigate to, so taps before bindData are
        // ignored.
        if(intoShopInfo == null) return;
        // The logged event name depends on whether the top activity is the quick personnel detail
        // screen.
        if (ZbjContainer.getInstance().getTopActivity() instanceof QuickPersonnelDetailActivity) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("go_shop_look", null));
        } else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_detail", null));
        }
        // The user id is parsed to a long and turned back into a string for the "user_id" extra,
        // while the tab index travels as an int under "tabIndex".
        long shopId = ZbjStringUtils.parseLong(intoShopInfo.getUserId());
        Bundle data = new Bundle();
        data.putString("user_id", shopId + "");
        data.putInt("tabIndex", tabIndex);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", data);
    }

    private void setShopDealData() {
        if (intoShopInfo == null) return;
        String shopEmployer = intoShopInfo.getEmployeeNums();//雇主
        String currentIncomeNum = intoShopInfo.getLastQuarterIncome();//季度成交金额
        // Only the income figure is reformatted for display; the employer count is shown as given.
        String currentIncomeShow = ZbjCommonUtils.Companion.formatNum(currentIncomeNum, false);
        String currentGoodCommentRatioNum = intoShopInfo.getGoodCommentRatio_All();//好评率

        // Collects HTML segments; if it is still empty at the end, no statistic qualified.
        String dummyHtml = "";

        StringBuilder incomeLabel = new StringBuilder();
        // Each statistic is added only when it is non-empty and parses to a positive number.
        if (!TextUtils.isEmpty(shopEmployer) && ZbjStringUtils.parseInt(shopEmployer) > 0) {
            incomeLabel.append("服务雇主<font color = '#ff6900'> " + shopEmployer + "家</font>");
            dummyHtml += incomeLabel.toString();
        }

        if (!TextUtils.isEmpty(intoShopInfo.getLastQuarterIncome()) && ZbjStringUtils.parseDouble(intoShopInfo.getLastQuarterIncome()) > 0) {
            incomeLabel = new StringBuilder();
            incomeLabel.append("成交额<font color='#ff6900'>" + currentIncomeShow + "</font>");
            // The grey separator is prefixed only when an earlier segment exists, so the line
            // never starts with one.
            dummyHtml += TextUtils.isEmpty(dummyHtml) ? incomeLabel.toString() : "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font>" + incomeLabel.toString();
        }

        if (!TextUtils.isEmpty(currentGoodCommentRatioNum) && ZbjStringUtils.parseDouble(currentGoodCommentRatioNum) > 0) {
            // Rounds the ratio to two decimals half-up, then scales to a percentage and truncates:
            // "0.987" becomes 0.99, then 99.0, then "99%".
            BigDecimal big = new BigDecimal(currentGoodCommentRatioNum);
            double d = big.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).doubleValue();
            String goodCommentRatioNumShow = (int) d + "%";
            incomeLabel = new StringBuilder();
            incomeLabel.append("好评率<font color='#ff6900'>" + goodCommentRatioNumShow + "</font>");
            dummyHtml += TextUtils.isEmpty(dummyHtml) ? incomeLabel.toString() : "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font>" + incomeLabel.toString();
        }

        // With no qualifying statistic the line is hidden rather than left blank.
        if (!TextUtils.isEmpty(dummyHtml)) {
            tvIncomeRecent.setVisibility(VISIBLE);
            tvIncomeRecent.setText(Html.fromHtml(dummyHtml));
        } else {
            tvIncomeRecent.setVisibility(GONE);
        }

        List<String> expertNameTree = intoShopInfo.getExpertNameTree();
        // Tags show only when the list is non-empty and the statistics line stayed empty, so the
        // card shows one or the other, never both.
        if(expertNameTree != null && expertNameTree.size() > 0 && TextUtils.isEmpty(dummyHtml)){
            goodViewRoot.setVisibility(VISIBLE);
            // Cleared first so rebinding does not stack tags from an earlier record.
            goodLayout.removeAllViews();
            for ( String goodContent : expertNameTree) {
                // Inflated without a parent; the root is cast to TextView and the tag text is set
                // on its child id.
                TextView goodView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.case_good_item, null);
                ((TextView)goodView.findViewById(R.id.case_good_item_name)).setText(goodContent);
                goodLayout.addView(goodView);
            }
        }else{
            goodViewRoot.setVisibility(GONE);
        }
    }
}
