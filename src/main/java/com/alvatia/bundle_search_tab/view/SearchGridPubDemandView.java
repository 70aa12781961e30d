/*
 * A card in search results that offers a free demand submission for a category. initView inflates
 * the layout and styles the submit button; setData or setCategoryName provides the category, and
 * setEnPn provides the entrance code and page name. Clicking submit shows a fast-publish dialog,
 * and confirming it calls subDemandData, which starts DemandProxy with this view as its
 * FastDemandListener. fastDemand then picks the path: with isLogin true it publishes a
 * PubDemandRequest through the proxy, and otherwise it posts a fast-submit request and opens the
 * returned URL in the web bundle.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.DemandSummitFastRequest;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.DemandSummitFastResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.LoadingButtonView;

public class SearchGridPubDemandView extends LinearLayout implements DemandProxy.FastDemandListener {
    private ViewGroup rootView;
    private ViewGroup itemView;
    private TextView titleView;
    private TextView describeView;
    private LoadingButtonView submitView;
    private Context context;
    /**
     * Parsed from the string passed to setData; with a value of 0, bindView hides the whole card.
     */
    private int categoryId;
    private String categoryName;
    private FastPubDialogUtils fastPubDialogUtils;
    private DemandProxy demandProxy;
    // 入口标识
    private String entranceCode;
    private CategoryLogic mCategoryLogic;
    private String oldCity;
    private RelativeLayout root_layout;
    private TextView tv_title;
    private TextView tv_service_center_desc;
    private static final String NATIONWIDE_REGION_ID = "0";
    private static final String NATIONWIDE_PARENT_ID = "0";
    private LinearLayout layout_content;
    /**
     * Stored by subDemandData and later sent as the request sign in submitDataNewLogin.
     */
    private int budModule;
    private String pageName;

    public SearchGridPubDemandView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchGridPubDemandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchGridPubDemandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setViewBackground(int color){
        rootView.setBackgroundColor(color);
    }

    public void setItemMarginHorizontal(int margin){
        // The margin is in pixels and is applied to both sides of the item; the cast requires that
        // itemView's parent gives it MarginLayoutParams.
        MarginLayoutParams params = (MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
    }

    private void initView() {
        // The context must be a BaseActivity, or this cast throws ClassCastException in all three
        // constructors; the dismiss callback in pubDemand relies on the same cast.
        mCategoryLogic = new CategoryLogic((BaseActivity) context);
        demandProxy = new DemandProxy(context);
        fastPubDialogUtils = new FastPubDialogUtils(context);
        LayoutInflater.from(context).inflate(R.layout.layout_grid_search_pub_demand, this);
        rootView = this.findViewById(R.id.search_pub_content_view);
        itemView = this.findViewById(R.id.item_view);
        titleView = this.findViewById(R.id.search_pub_title);
        describeView = this.findViewById(R.id.search_pub_describe);
        submitView = this.findViewById(R.id.search_pub_submit_view);
        submitView.setText("免费提交");
        submitView.setLoadEnable(false);
        submitView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient);
        submitView.setTextColor(context.getResources().getColor(com.telnoren.face.R.color.white));
        submitView.setAnimRatateDrawable(context.getResources().getDrawable(R.drawable.button_loading_ico_orange));
        submitView.setTextSize(14);
        submitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交发布需求数据
                pubDemand();
            }
        });
        root_layout = this.findViewById(R.id.root_layout);
        tv_title = this.findViewById(com.telnoren.face.R.id.tv_title);
        tv_service_center_desc = this.findViewById(R.id.tv_service_center_desc);
        layout_content = this.findViewById(R.id.layout_content);
    }


    /**
     * 发布需求
     */
    private void pubDemand() {
        String title = "";
        title += categoryName;
        if ("release_requirements_free".equals(entranceCode)) {
            title += SearchABManager.getSeparatorEN();
        }
        // The dialog gets the login state, the category name and module 172, and confirming it
        // submits with the same 172.
        fastPubDialogUtils.showFastPubDialog(isLogin(), categoryName, 172, new PubDemanDialogCallback() {
            @Override
            public void ok() {
                // 提交数据
                subDemandData(172);
            }

            @Override
            public void dismiss() {
                ((BaseActivity) context).hideLoading();
            }
        });
    }

    private boolean isLogin() {
        // A user counts as logged in when the user cache holds a user.
        return UserCache.getInstance().getUser() != null;
    }


    /**
     * 提交
     */
    public void subDemandData(int budModule) {
        Bundle bundle = new Bundle();
        // budModule is stored before the proxy starts, so the submit path that follows can send it
        // as the sign.
        this.budModule = budModule;
        demandProxy.startDemandActivity(bundle, DemandProxy.Companion.getTAG_FAST_DEMAND(), this, false);
    }

    public void subDemandByCategoryName(String categoryName, int budModule) {
        this.categoryName = categoryName;
        subDemandData(budModule);
    }

    private void submitDataLogin() {
        // The button stays disabled and shows loading until onComplete turns it back on, which
        // blocks repeated taps while the request is running.
        submitView.setEnabled(false);
        submitView.startLoading();
        DemandSummitFastRequest requestParam = new DemandSummitFastRequest();
        requestParam.setTitle("我要找人做" + categoryName);
        // categoryId comes from setData and stays 0 if setData was never called.
        requestParam.setPubCategoryId(categoryId);
        requestParam.setTaskSourceDetail("1");
        // The three parts are joined with commas; page "search" and entrance
        // "release_requirements_free" give "search,release_requirements_free,2".
        requestParam.setFromUrl(pageName + "," + entranceCode + "," + "2");
        mCategoryLogic.doPostFastSummitData(requestParam, new ZbjDataCallBack<DemandSummitFastResponse>() {
            @Override
            public void onComplete(int i, DemandSummitFastResponse demandSummitFastResponse, String s) {
                submitView.stopLoading();
                submitView.setEnabled(true);
                // Only a result code of 0 with data opens the web bundle, passing the returned URL
                // and isbreak set to true.
                if (i == 0 && demandSummitFastResponse.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", demandSummitFastResponse.getData().getWsUrl());
                    bundle.putBoolean("isbreak", true);
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                }
            }
        }, false);
    }

    private void submitDataNewLogin() {
        // Without a user mobile number, the user is sent to bind a phone number and nothing is
        // submitted.
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.bindPhoneNum(getContext());

        } else {
            submitView.setEnabled(false);
            submitView.startLoading();
            PubDemandRequest requestParam = new PubDemandRequest();

            //上报需求  ------------
            String title = categoryName;
            // An empty category name is replaced by a fixed default title.
            if (TextUtils.isEmpty(categoryName)) {
                //默认标题：
                title = "其他或不确定";
            }
            BaseCreationForm baseCreationForm = new BaseCreationForm();
            baseCreationForm.setInstructions("我要找人做" + title);

            if (UserCache.getInstance().getUser() != null) {
                String mobile = UserCache.getInstance().getUser().getMobile();
                // A mobile value that is empty or shorter than 11 characters is replaced by the
                // user's usermobile.
                if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
                    mobile = UserCache.getInstance().getUser().getUsermobile();
                }
                baseCreationForm.setMobile(mobile);
            }

            //主播id 直播id
            String anchorId = LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID);
            String liveId = LiveCache.getInstance(context).getString(LiveCache.LIVE_ID);

            // The live ids are attached only when both the anchor id and the live id are present.
            if (!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
                baseCreationForm.setAnchorId(anchorId);
                baseCreationForm.setLiveId(liveId);
            }

            requestParam.setBusinessDTO(baseCreationForm);
            // The sign is budModule as a decimal string, so 172 becomes "172".
            requestParam.setSign(budModule + "");
            // The channel attribution code and position are read from AdverCache.
            String pd = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
            ChannelForm channelForm = new ChannelForm();
            channelForm.setPdcode(pd);
            String pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION);
            channelForm.setPst(pst);
            requestParam.setTaskStatisticsDTO(channelForm);

            // No callback is passed, and loading stops as soon as this call returns rather than
            // when a response arrives.
            demandProxy.pubDemand(requestParam, null);

            submitView.stopLoading();
            submitView.setEnabled(true);
        }
    }

    /**
     * 设置数据
     */
    public void setData(String categoryName, String categoryId) {
        this.categoryName = categoryName;
        this.categoryId = ZbjStringUtils.parseInt(categoryId);
        // bindView later replaces this title with a different wording that also uses the category
        // name.
        titleView.setText("不知道哪个" + categoryName + "更好?");
    }

    private void bindView() {
        // A categoryId of 0, from an unset or zero category, hides the card completely.
        if (categoryId == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            titleView.setText("没有找到合适的" + categoryName + "?");
        }
    }


    /**
     * 设置归因入口标识
     *
     * @param enPn 入口标识
     */
    public void setEnPn(String enPn, String pageName) {
        try {
            entranceCode = enPn;
            this.pageName = pageName;
            // An empty entrance code falls back to "release_requirements_free". An empty page name
            // is looked up in CLICK_PAGE_MAP by the top activity's canonical class name.
            if (ZbjStringUtils.isEmpty(enPn)) {
                entranceCode = "release_requirements_free";
            }
            if (ZbjStringUtils.isEmpty(pageName)) {
                this.pageName = ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName());
            }
        } catch (Exception e) {
            ZbjLog.w("", "影响崩溃率，我也没办法，只能先这样了");
        }
    }


    @Override
    public void fastDemand(boolean isLogin, Bundle fastBundle) {
        // isLogin true leads to submitDataNewLogin, which builds a PubDemandRequest; false leads
        // to submitDataLogin, which posts the fast-submit request.
        if (isLogin) {
            submitDataNewLogin();
        } else {
            submitDataLogin();
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
