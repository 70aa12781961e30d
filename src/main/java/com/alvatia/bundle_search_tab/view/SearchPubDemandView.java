/*
 * Shows a compact view in the search tab that offers to post a demand for the current category. A
 * tap anywhere on it opens a quick-post dialog. Confirming hands control to
 * DemandProxy.startDemandActivity with this view as the listener, and fastDemand then picks the
 * logged-in or not-logged-in submit path. Both paths read the category name, id, en and pn fields,
 * so setData or setCategoryName and setEnPn are expected to run before the user taps. The view's
 * context has to be a BaseActivity, because the code casts it to one.
 */
package com.alvatia.bundle_search_tab.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_find.model.ShareServiceCenterRequest;
import com.alvatia.bundle_find.model.ShareServiceCenterResponse;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.DemandSummitFastRequest;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.DemandSummitFastResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.LoadingButtonView;

public class SearchPubDemandView extends LinearLayout implements DemandProxy.FastDemandListener  {

    /**
     * Kept from the constructor; initView and the dialog's dismiss path cast it to BaseActivity,
     * so any other Context type throws ClassCastException.
     */
    private Context context;

    private ViewGroup rootView;

    private ViewGroup  itemView;

    private ImageView imgBg;

    private TextView titleView;

    private TextView describeView;

    private LoadingButtonView submitView;

    private CategoryLogic mCategoryLogic;

    private DemandProxy demandProxy;

    /**
     * Parsed from the id given to setData and sent as the publish category in the not-logged-in
     * submit; it stays 0 until setData runs.
     */
    private int categoryId;
    private String categoryName;
    private RelativeLayout root_layout;
    private LinearLayout layout_content;
    private TextView tv_title;
    private TextView tv_service_center_desc;
    /**
     * en and pn are set by setEnPn; pn, en and a fixed 2 are joined into the request's from-url,
     * e.g. pn "service_search_results" with an empty en gives
     * "service_search_results,release_requirements_free,2".
     */
    private String en;
    private String pn;
    /**
     * Stored by subDemandData and sent later, as its decimal string, as the sign of the logged-in
     * publish request.
     */
    private int budModule;
    private BaseActivity searchTabActivity;

    public SearchPubDemandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Built in initView and used by pubDemand to show the quick-post dialog.
     */
    private FastPubDialogUtils fastPubDialogUtils;
    public SearchPubDemandView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchPubDemandView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setViewBackground(int color){
        rootView.setBackgroundColor(color);
    }

    public void setItemMarginHorizontal(int margin){
        // Edits the inner item's existing layout params object in place, so that item must already
        // carry MarginLayoutParams from the inflated layout.
        MarginLayoutParams params = (MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
    }

    public void setSearchTabActivity(BaseActivity searchTabActivity){
        this.searchTabActivity = searchTabActivity;
    }

    /**
     * Asks for the shared service center (现实服务馆) of the selected city and shows its title and
     * subtitle. A null city (no city filter) asks nothing.
     */
    public void requestCitySharedServiceCenter(City city){
        if (city == null) {
            return;
        }
        // The request is keyed by the city's region name, and the callback only writes to the two
        // text views found in initView.
        Tina.build().call(new ShareServiceCenterRequest(city.getRegion_name()))
                .callBack(new TinaSingleCallBack<ShareServiceCenterResponse>() {
                    @Override
                    public void onSuccess(ShareServiceCenterResponse response) {
                        // A null response or null data leaves whatever text the views already
                        // held, and onFail does the same.
                        if (response != null && response.data != null) {
                            tv_title.setText(response.data.title);
                            tv_service_center_desc.setText(response.data.subTitle);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();
    }

    private void initView(){
        mCategoryLogic = new CategoryLogic((BaseActivity) context);
        demandProxy = new DemandProxy(context);
        fastPubDialogUtils = new FastPubDialogUtils(context);
        // Inflating with this view as the parent attaches the layout's children directly to it, so
        // every findViewById below searches that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_search_pub_demand,this);
        rootView = (ViewGroup) findViewById(R.id.root_view);
        itemView = (ViewGroup) findViewById(R.id.item_view);
        imgBg = (ImageView) findViewById(R.id.main_home_mobile_progress_icon);
        titleView = (TextView) findViewById(R.id.search_pub_title);
        describeView = (TextView) findViewById(R.id.search_pub_describe);
        submitView = (LoadingButtonView) findViewById(R.id.search_pub_submit_view);


        submitView.setText("免费提交");
        submitView.setLoadEnable(false);
        submitView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_7dp);
        submitView.setTextColor(context.getResources().getColor(com.telnoren.face.R.color.white));
        submitView.setAnimRatateDrawable(context.getResources().getDrawable(R.drawable.button_loading_ico_orange));
        submitView.setTextSize(13);
        // The listener sits on the whole view rather than on the submit button, so a tap anywhere
        // on it starts pubDemand.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pubDemand();
            }
        });

        root_layout = findViewById(R.id.root_layout);
        tv_title = findViewById(com.telnoren.face.R.id.tv_title);
        tv_service_center_desc = findViewById(R.id.tv_service_center_desc);
        layout_content = findViewById(R.id.layout_content);
    }

    private void pubDemand() {
        String buttonText = "";
        buttonText += categoryName;
            if("release_requirements_free".equals(en)){
                buttonText += SearchABManager.getSeparatorEN();
            }

        // The login state is read at tap time; 172 is passed to the dialog and, on confirm,
        // becomes budModule, while dismiss hides the activity's loading indicator.
        fastPubDialogUtils.showFastPubDialog(isLogin(), categoryName, 172, new PubDemanDialogCallback() {
            @Override
            public void ok() {
                subDemandData(172);
            }

            @Override
            public void dismiss() {
                ((BaseActivity) context).hideLoading();
            }
        });
    }

    /**
     * A user counts as logged in when the user cache holds a non-null user.
     */
    private boolean isLogin() {
            return UserCache.getInstance().getUser()!=null;
    }

    public void subDemandData(int budModule){
            Bundle bundle = new Bundle();
            this.budModule = budModule;
            // An empty bundle is passed, and this view is registered as the FastDemandListener,
            // which is how fastDemand gets called back.
            demandProxy.startDemandActivity(bundle,DemandProxy.Companion.getTAG_FAST_DEMAND(),this,false);
    }

    public void subDemandByCategoryName(String name,int budModule){
        this.categoryName = name;
        subDemandData(budModule);
    }

    private void submitDataLogin(){
        // The button stays disabled and spinning for the whole request and is restored in
        // onComplete whatever the result, so a second tap can't start a parallel submit.
        submitView.setEnabled(false);
        submitView.startLoading();
        DemandSummitFastRequest req = new DemandSummitFastRequest();

        req.setTitle("我要找人做" + categoryName);
        req.setPubCategoryId(categoryId);
        req.setTaskSourceDetail("1");
        req.setFromUrl(pn + ","+ en + ",2");
        mCategoryLogic.doPostFastSummitData(req, new ZbjDataCallBack<DemandSummitFastResponse>() {
            @Override
            public void onComplete(int i, DemandSummitFastResponse demandSummitFastResponse, String s) {
                submitView.stopLoading();
                submitView.setEnabled(true);
                // Only a zero status with non-null data opens the web bundle at the returned url;
                // any other result just ends the loading.
                if(i == 0 && demandSummitFastResponse.getData() != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",demandSummitFastResponse.getData().getWsUrl());
                    bundle.putBoolean("isbreak", true);
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                }
            }
        },false);
    }

    private void submitDataNewLogin(){
        // A user without a bound user mobile is sent to phone binding, and nothing is posted.
        if(ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())){
            new LoginMgr().bindPhoneNum(getContext());
        }
        else{
            submitView.setEnabled(false);
            submitView.startLoading();
            PubDemandRequest req = new PubDemandRequest();
            String categoryname = categoryName;
            // An empty category name is replaced by a fixed fallback name before the instructions
            // text is built.
            if(TextUtils.isEmpty(categoryName)){
                categoryname = "其他或不确定";
            }
            BaseCreationForm businessDTO = new BaseCreationForm();
            businessDTO.setInstructions("我要找人做"+categoryname);
            if(UserCache.getInstance().getUser() != null){
                String mobile = UserCache.getInstance().getUser().getMobile();

                // The profile mobile is used only when it has at least 11 characters; an empty or
                // 8-character value, for example, falls back to the user mobile.
                if(TextUtils.isEmpty(mobile) || mobile.length()< 11) {
                    mobile = UserCache.getInstance().getUser().getUsermobile();
                }

                businessDTO.setMobile(mobile);
            }
            String anchorId = LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID);
            String liveId = LiveCache.getInstance(context).getString(LiveCache.LIVE_ID);
            // The live anchor id and live id are attached only as a pair; if either is empty,
            // neither is sent.
            if(!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
                businessDTO.setAnchorId(anchorId);
                businessDTO.setLiveId(liveId);
            }
            req.setBusinessDTO(businessDTO);
            req.setSign(budModule+"");

            // Channel data comes from the advertising cache: the pd code and the position stored
            // there.
            String pdcode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
            ChannelForm channelForm = new ChannelForm();
            channelForm.setPdcode(pdcode);
            channelForm.setPst(AdverCache.getInstance(context).getString(AdverCache.PD_POSITION));

            req.setTaskStatisticsDTO(channelForm);

            // The request goes to the proxy with no callback, and the button's loading state is
            // cleared as soon as that call returns.
            demandProxy.pubDemand(req, null);
            submitView.stopLoading();
            submitView.setEnabled(true);
        }
    }

    public void setData(String afterTitle, String id){
        this.categoryName = afterTitle;
        // Also sets the title, passing afterTitle through ShowUtils.getMaxShowText with a limit of
        // 7 before wrapping it in the fixed question text.
        this.categoryId = ZbjStringUtils.parseInt(id);
        titleView.setText("不知道哪个" + ShowUtils.getMaxShowText(afterTitle,7) + "更好?");
    }

    public void setCategoryName(String categoryname){
            this.categoryName = categoryname;
    }

    public void setImgBg(int resourceId){
        imgBg.setImageDrawable(getContext().getResources().getDrawable(resourceId));
    }

    public void setEnPn(String en,String pn){
        // An empty en falls back to release_requirements_free. An empty pn is looked up in
        // ClickPageConfig.CLICK_PAGE_MAP by the canonical class name of the container's top
        // activity. Any exception here is only logged as a warning, leaving whatever en and pn
        // were already assigned.
        try {
            this.en = en;
            this.pn = pn;

            if(ZbjStringUtils.isEmpty(en)){
                this.en = "release_requirements_free";
            }
            if(ZbjStringUtils.isEmpty(pn)){
                Activity topAc = ZbjContainer.getInstance().getTopActivity();
                this.pn = ClickPageConfig.CLICK_PAGE_MAP.get(topAc.getClass().getCanonicalName());
            }
        }catch (Exception e){
            ZbjLog.w("","影响崩溃率，我也没办法，只能先这样了");
        }
    }

    /**
     * Login decides the path: logged-in users go through submitDataNewLogin (a PubDemandRequest
     * signed with budModule), others through submitDataLogin (a fast summit with categoryId and
     * the from-url); the bundle is never read.
     */
    @Override
    public void fastDemand(boolean isLogin,Bundle bundle) {
            if(isLogin){
                submitDataNewLogin();
            }
            else{
                submitDataLogin();
            }
    }

}
