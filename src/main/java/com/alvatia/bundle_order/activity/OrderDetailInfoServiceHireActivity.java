/*
 * Shows one order's details for order types 2 and 3, and fills a single scrolling list from a
 * chain of server replies. Pull-to-refresh, event-bus messages and several result callbacks call
 * requestOrderInfo. When onOrderInfoResult receives the reply, it requests recommendations, close
 * causes, the workbench, deposit info and evaluations, and each reply comes back through an
 * IOrderServiceHireView callback that fills its own part of the header. The activity shares order
 * state with the inherited baseCommonCompl and stores loaded data (serviceHireInfo, workbench,
 * closeCauses, hasWork) on serviceHireCommonCompl, which the click handlers read later. Clicks,
 * web-bridge events and button codes are routed to the compl objects, PayProxy or ZbjContainer
 * bundles.
 */
package com.alvatia.bundle_order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.view.OrderRecommendServiceViewMgr;
import com.alvatia.bundle_order.adapter.EvaluteAadpter;
import com.alvatia.bundle_order.adapter.OrderGuessLikeAdapter;
import com.alvatia.bundle_order.interface_view.IOrderServiceHireView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_order.model.bean.OrderProcessButton;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.OrderServiceHireWorkbench;
import com.alvatia.bundle_order.model.bean.ServiceHireInfo;
import com.alvatia.bundle_order.model.bean.ServiceHireNodeShopButton;
import com.alvatia.bundle_order.model.bean.ServiceHireProcessNodeObj;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_order.presenter.common.OrderServiceHireCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderServiceHireRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_order.view.WorkbenchNodeView;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.bundle_server.buy_service.views.FreePayLoadingDialog;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.FileExplorerPayEvent;
import com.alvatia.event.OrderDetailReshEvent;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.NoDoubleClickListener;
import com.alvatia.utils.ZBJCountDownTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jios.elemt.widget.ZBJListView;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Implements the service-hire view callbacks itself, so the request compl created in onCreate
 * delivers its results straight into the on...Result methods below, all of which assume onCreate
 * has already looked up their views.
 */
public class OrderDetailInfoServiceHireActivity extends OrderDetailInfoBaseActivity implements View.OnClickListener, ShareContentCustomizeCallback, IOrderServiceHireView {

    /**
     * Holds the loaded service info, workbench, close causes and hasWork flag; the click listeners
     * read these fields, so they stay null or unset until the matching results arrive.
     */
    public OrderServiceHireCommonCompl serviceHireCommonCompl;
    /**
     * Receives this activity as its view, so every request it sends returns through one of the
     * on...Result overrides below.
     */
    public OrderServiceHireRequestCompl serviceHireRequestCompl;

    /**
     * Its header is headerView (base head, service-hire content, recommendations) and its footer
     * is footerView; pull-to-refresh on it restarts the whole loading chain.
     */
    private ZBJListView listView;
    private LinearLayout headerView;
    private LinearLayout footerView;
    private View bottomDepositLayout;
    private LinearLayout bottomInvoiceLayout;
    private TextView bottomDepositText;
    /**
     * Only one countdown exists at a time: countTimer cancels the previous timer before replacing
     * it, and onDestroy cancels and clears it.
     */
    private ZBJCountDownTimer cdt;
    private TextView extraText;
    /**
     * Stays null until addExtraView first needs it; removeExtraView relies on that null to know
     * nothing was ever shown.
     */
    private LinearLayout extraView;
    private EasyLoad easyLoad;
    private OrderRecommendServiceViewMgr mRecommendViewMgr;
    private View bottomContentView;

    private LinearLayout serviceHireContentReloadLayout;
    private Button serviceHireContentReloadButton;
    private LinearLayout serviceHireContentLayout;

    private ImageView serviceHireFaceImageView;
    private TianPengTextView serviceHireTitleTextView;
    private TextView serviceNum;
    private LinearLayout serviceHireGradeCrownLayout;
    private TextView serviceHireGradeTextView;
    private ImageView serviceHireCrownImageView;
    private TextView serviceTianPengTextView;
    private LinearLayout serviceHireContactLayout;
    /**
     * 显示流程节点的容器
     */
    private LinearLayout workbenchNodeLayout;

    private LinearLayout serviceHireStateButtonLineLayout;
    private TextView serviceHireStateNotContractTextView;

    private TextView serviceHireDtateNotifyContractTextView;
    private TextView serviceHireStateLookContractTextView;
    private TextView serviceHireStateRefusePayTextView;
    private TextView serviceHireStatePayHimTextView;
    private TextView serviceHireStateEvaluationTextView;
    private TextView serviceHireStateAgreePayTextView;
    private TextView serviceHireStateUploadPaperContractTextView;
    private TextView serviceHireStateAgreenDepositTextView;
    private TextView serviceHireStateSourceFileTextView;

    private RelativeLayout headerTop2ManuscriptTitleCountLayout;
    private TextView headerTop2ManuscriptDescTextView;
    private TextView headerTop2ManuscriptTypeTitleTextView;
    private LinearLayout headerTop2SeachLayout;

    private LinearLayout layoutDisplayProgress;
    private TextView tvNoProgress;

    private View mDepositTextLayout;
    private TextView mDepositTextView;

    /**
     *底部评价信息
     */
    private LinearLayout footEvaluteLineLayout;
    private LinearLayout footEvaluteLayout;
    /**
     * Created on the first order-info reply that carries a file list, then cleared and refilled on
     * each later one, so it only ever holds the picture names of the latest reply.
     */
    private List<String> mImageUrls = null;
    /**
     * Built lazily on the first free-buy pay result and reused afterwards, so retries and later
     * states update the same dialog.
     */
    private FreePayLoadingDialog freePayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // taskId, baseCommonCompl and orderBaseHeadView are inherited fields, and they are read
        // only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_order_service_hire_detail_info);
        ZbjClickManager.getInstance().setPageValue(taskId);
        // The loading cover is hidden again by easyLoad.success() in onOrderProcessResult, which
        // runs whether or not that reply carries data.
        easyLoad = new EasyLoad(this, ZbjConvertUtils.dip2px(this, 45) + 1).show();
        // The request compl must exist before the common compl, because the common compl receives
        // it as a constructor argument.
        serviceHireRequestCompl = new OrderServiceHireRequestCompl(this, this);
        serviceHireCommonCompl = new OrderServiceHireCommonCompl(this, baseCommonCompl, serviceHireRequestCompl);
        // Order matters: initContentView inflates headerView and bottomContentView, and the next
        // two calls look up children inside them, so they would fail on null if run first.
        initContentView();
        initServiceHireWorkTitleGuessLikeTitleView();
        initServiceHireContentView();
        // Registration lets the three @Subscribe methods receive BridgeWebCallEvent,
        // OrderDetailReshEvent and FileExplorerPayEvent on the main thread.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that neither onRefresh nor onFinish touches views or sends
        // an order-info request after the screen is gone.
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photos picked from the album are forwarded to the "upload_contract" bundle with this
        // task's id and, if the workbench is already loaded, its work id.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {

            // A cancelled pick returns no extras, so there is nothing to upload; unlike the camera
            // branch, this one does not check resultCode.
            if (data == null || data.getExtras() == null) {
                return;
            }
            // The picker sends its selection as a serialized list under "photos", which is passed
            // on unchanged in a new Bundle.
            List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            if (serviceHireCommonCompl.workbench != null) {
                bundle.putString("worksId", serviceHireCommonCompl.workbench.getWorkId());
            }
            bundle.putSerializable("photos", (Serializable) photos);
            ZbjContainer.getInstance().goBundle(this, "upload_contract", bundle);
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // A camera capture is only usable after RESULT_OK; the photo path itself comes from
            // the dialog, not from the returned intent.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // The dialog that started the camera holds the captured image path, so without it
            // there is no file to wrap.
            if (serviceHireCommonCompl.photoSeletorDialog == null) {
                return;
            }
            String imgPath = serviceHireCommonCompl.photoSeletorDialog.getImgPath();
            PhotoModel photoModel = new PhotoModel(imgPath);
            // The single captured image is wrapped in a one-item list so the upload bundle gets
            // the same "photos" shape as the album path.
            List<PhotoModel> photos = new ArrayList<PhotoModel>(0);
            photos.add(photoModel);
            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            if (serviceHireCommonCompl.workbench != null) {
                bundle.putString("worksId", serviceHireCommonCompl.workbench.getWorkId());
            }
            bundle.putSerializable("photos", (Serializable) photos);
            ZbjContainer.getInstance().goBundle(this, "upload_contract", bundle);
        } else if(requestCode == 1010){
            baseRequestCompl.requestOrderInfo(taskId);
        }
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        // The share is recorded in analytics and in the click log before the user check, so it is
        // logged even when nobody is signed in.
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), item);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
        // Without a signed-in user, no share request is sent to the server; only the local logging
        // above happens.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        ShareRequest shareRequest = new ShareRequest();
        // The request ties the share to this task: the platform name, the task id as its value,
        // and the current user's id and name.
        shareRequest.setType("4");
        shareRequest.setPlatfrom(platform.getName());
        shareRequest.setValue(taskId);
        if (UserCache.getInstance().getUser() != null) {
            shareRequest.setUser_id(UserCache.getInstance().getUserId());
            shareRequest.setUser_name(UserCache.getInstance().getUser().getUsername());
        }

        // shareLogic is inherited; this call reports the finished share.
        shareLogic.doShare(shareRequest, null, false);
    }

    /**
     * Looks up extra_layout inside footerView on the first call and caches it, so footerView must
     * already have been inflated by initContentView.
     */
    private void addExtraView(String text) {
        if (extraView == null) {
            extraView = footerView.findViewById(R.id.extra_layout);
            extraText = extraView.findViewById(R.id.extra_text);
        }
        extraText.setText(text);
        extraView.setVisibility(View.VISIBLE);
    }

    /**
     * If the extra view was never shown, it was never looked up either, so there is nothing to
     * hide.
     */
    private void removeExtraView() {
        if (extraView == null) {
            return;
        }
        extraView.setVisibility(View.GONE);
    }


    /**
     * Builds the list skeleton: title-bar listeners, the header stack, the bottom deposit and
     * invoice bar, the recommendation block and the pull-to-refresh hook.
     */
    private void initContentView() {
        ImageView titleLeftImageView = findViewById(R.id.title_left_image_view);
        ImageView titleRightImageView = findViewById(R.id.title_right_image_view);
        titleLeftImageView.setOnClickListener(this);
        titleRightImageView.setOnClickListener(this);

        // Inflated without a parent because it becomes the list's header view below, not part of
        // the activity layout.
        headerView = (LinearLayout) View.inflate(this, R.layout.layout_order_detail_info_header, null);

        LinearLayout headerLayout = (LinearLayout) headerView.findViewById(R.id.order_base_head_view);
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The inherited orderBaseHeadView goes at the top of the header, full width, with its
        // natural height.
        headerLayout.addView(orderBaseHeadView, headerLayoutParams);


        bottomContentView = View.inflate(this, R.layout.layout_order_service_hire_detail_info_bottom_content, null);
        // The deposit and invoice bars are in the activity layout itself, not in the list header,
        // so they stay fixed while the list scrolls.
        bottomDepositLayout = this.findViewById(R.id.bottom_deposit_layout);
        Button bottomDepositButton = this.findViewById(R.id.bottom_deposit_button);
        bottomInvoiceLayout = findViewById(R.id.bottom_invoice_layout);
        findViewById(R.id.service_hire_not_invoice_button).setOnClickListener(this);
        findViewById(R.id.service_hire_invoice_button).setOnClickListener(this);

        bottomDepositButton.setOnClickListener(this);
        bottomDepositText = (TextView) findViewById(R.id.bottom_deposit_text);
        // This default text stays until countTimer replaces it with the ticking countdown.
        bottomDepositText.setText(this.getString(R.string.and_service_providers_to_determine_cooperation));
        mRecommendViewMgr = new OrderRecommendServiceViewMgr(this, null);
        mRecommendViewMgr.setRecommendTitle("你可能还需要");
        mRecommendViewMgr.setClickEn("order_guessyoulike");
        // The footer holds the buy-gifts extra view that onOrderInfoResult shows or hides.
        footerView = (LinearLayout) View.inflate(this, R.layout.view_order_detail_extra_view, null);

        // The order of these two addView calls sets the vertical order under the base head: first
        // the service-hire content, then the recommendations.
        headerView.addView(bottomContentView);
        headerView.addView(mRecommendViewMgr.getView());

        listView = (ZBJListView) this.findViewById(R.id.guess_like_list_view);

        // Recommendation results go to mRecommendViewMgr in the header, not to this adapter.
        OrderGuessLikeAdapter adapter = new OrderGuessLikeAdapter(this, mCommonProxy);
        listView.setAdapter(adapter);
        listView.setDefaultHeader();
        listView.setDefaultAnim();

        listView.startRefresh();
        listView.stopLoadMore();
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        // Each pull-to-refresh reloads the order info; onOrderInfoResult then sends the dependent
        // requests, and onOrderProcessResult ends the refresh animation.
        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                baseRequestCompl.requestOrderInfo(taskId);
            }
        });
    }

    /**
     * Caches every view of the service-hire block from bottomContentView and attaches the shared
     * provider click listener to the clickable ones.
     */
    private void initServiceHireContentView() {
        serviceHireContentReloadLayout = bottomContentView.findViewById(R.id.service_hire_content_reload_layout);
        serviceHireContentReloadButton = bottomContentView.findViewById(R.id.service_hire_content_reload_button);
        serviceHireContentLayout = bottomContentView.findViewById(R.id.service_hire_content_layout);

        // Kept local because it is only needed here to attach a click listener;
        // ServiceProviderClickListener tells it apart by its id.
        LinearLayout serviceHireInfoLayout = bottomContentView.findViewById(R.id.service_hire_info_layout);
        serviceHireFaceImageView = bottomContentView.findViewById(R.id.service_hire_face_image_view);
        serviceHireTitleTextView = bottomContentView.findViewById(R.id.service_hire_title_text_view);
        serviceNum = bottomContentView.findViewById(R.id.service_hire_num_test_view);
        serviceHireGradeCrownLayout = bottomContentView.findViewById(R.id.service_hire_grade_crown_layout);
        serviceHireGradeTextView = bottomContentView.findViewById(R.id.service_hire_grade_text_view);
        serviceHireCrownImageView = bottomContentView.findViewById(R.id.service_hire_crown_image_view);
        serviceTianPengTextView = bottomContentView.findViewById(R.id.service_hire_text_tianpeng);
        serviceHireContactLayout = bottomContentView.findViewById(R.id.service_hire_contact_layout);
        //用于显示流程节点
        workbenchNodeLayout = (LinearLayout) bottomContentView.findViewById(R.id.workbench_node_layout);
        serviceHireStateButtonLineLayout = bottomContentView.findViewById(R.id.service_hire_state_button_line_layout);
        serviceHireStateNotContractTextView = bottomContentView.findViewById(R.id.service_hire_state_not_contract_text_view);
        serviceHireDtateNotifyContractTextView = bottomContentView.findViewById(R.id.service_hire_state_notify_contract_text_view);
        serviceHireStateLookContractTextView = bottomContentView.findViewById(R.id.service_hire_state_look_contract_text_view);
        serviceHireStateRefusePayTextView = bottomContentView.findViewById(R.id.service_hire_state_refuse_pay_text_view);
        serviceHireStatePayHimTextView = bottomContentView.findViewById(R.id.service_hire_state_pay_him_text_view);
        serviceHireStateEvaluationTextView = bottomContentView.findViewById(R.id.service_hire_state_evaluation_text_view);

        serviceHireStateAgreePayTextView = bottomContentView.findViewById(R.id.service_hire_state_agree_pay_text_view);
        serviceHireStateUploadPaperContractTextView = bottomContentView.findViewById(R.id.service_hire_state_upload_paper_contract_text_view);

        serviceHireStateAgreenDepositTextView = bottomContentView.findViewById(R.id.service_hire_state_agreen_deposit_text_view);
        serviceHireStateSourceFileTextView = bottomContentView.findViewById(R.id.service_hire_state_source_file_text_view);

        // Every view here goes to ServiceProviderClickListener, which does nothing until both the
        // workbench and the service info have loaded and then switches on the view id.
        serviceHireContentLayout.setOnClickListener(new ServiceProviderClickListener());
        serviceHireInfoLayout.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateNotContractTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireDtateNotifyContractTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateLookContractTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateRefusePayTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStatePayHimTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateEvaluationTextView.setOnClickListener(new ServiceProviderClickListener());

        serviceHireStateAgreePayTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateUploadPaperContractTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateAgreenDepositTextView.setOnClickListener(new ServiceProviderClickListener());
        serviceHireStateSourceFileTextView.setOnClickListener(new ServiceProviderClickListener());
        layoutDisplayProgress = bottomContentView.findViewById(R.id.layout_display_progress);
        tvNoProgress = bottomContentView.findViewById(R.id.tv_no_progress);

        // The deposit row is shown only by onDepositInfoResult when the amount is positive; the
        // refresh paths hide it when the succeed user id is empty.
        mDepositTextLayout = bottomContentView.findViewById(R.id.service_upgrade_layout);
        mDepositTextView = bottomContentView.findViewById(R.id.service_upgrade_text_view);
        footEvaluteLineLayout = bottomContentView.findViewById(R.id.evalute_line_layout);
        footEvaluteLayout = bottomContentView.findViewById(R.id.foot_evalute_layout);
    }

    private void initServiceHireWorkTitleGuessLikeTitleView() {
        headerTop2ManuscriptTitleCountLayout = headerView.findViewById(R.id.header_top2_manuscript_title_count_layout);
        headerTop2ManuscriptTypeTitleTextView = headerView.findViewById(R.id.header_top2_manuscript_type_title_text_view);
        headerTop2ManuscriptDescTextView = headerView.findViewById(R.id.header_top2_manuscript_desc_text_view);
        headerTop2SeachLayout = (LinearLayout) headerView.findViewById(R.id.bid_serach_layout);
    }

    /**
     * Hides all four header-top views, then shows only the type title, with fixed text for order
     * types 2 and 3; any other type leaves all four hidden.
     */
    private void setServiceHireWorkTitleView() {
        headerTop2ManuscriptTitleCountLayout.setVisibility(View.GONE);
        headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
        headerTop2ManuscriptTypeTitleTextView.setVisibility(View.GONE);
        headerTop2SeachLayout.setVisibility(View.GONE);
        switch (baseCommonCompl.orderType) {
            case 2: //雇佣的服务商
                headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                headerTop2ManuscriptTypeTitleTextView.setText("雇佣的服务商");
                break;
            case 3: //购买的服务
                headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                headerTop2ManuscriptTypeTitleTextView.setText("购买的服务");
                break;

        }
    }

    /**
     * Fills the provider card from the shop or service info: type 2 shows the shop name and level
     * badges, type 3 shows the service brand name and the bought quantity.
     */
    private void setOrderWorkbenchInfoView(ServiceHireInfo serviceHireInfo) {
        String brandName = serviceHireInfo.getServiceBrandname();
        String shopName = serviceHireInfo.getBrandname();
        String level = serviceHireInfo.getAbility();
        int shopLevel = serviceHireInfo.getGoldstatus();


        // When both names are empty the card is left as it was, and the face image and contact
        // listener below are not set either.
        if (ZbjStringUtils.isEmpty(brandName) && ZbjStringUtils.isEmpty(shopName)) {
            return;
        }

        if (baseCommonCompl.orderType == 2) {
            serviceHireTitleTextView.setText(shopName);
            serviceHireGradeCrownLayout.setVisibility(View.VISIBLE);
            serviceNum.setVisibility(View.GONE);
            // Reads the stored serviceHireInfo rather than the parameter; both callers store the
            // parameter there just before calling, so the two are the same object.
            if (serviceHireCommonCompl.serviceHireInfo.getPlatform() == 2) {
                serviceHireGradeTextView.setVisibility(View.GONE);
                serviceHireCrownImageView.setVisibility(View.GONE);
                serviceTianPengTextView.setVisibility(View.VISIBLE);
            } else if(serviceHireCommonCompl.serviceHireInfo.getPlatform() == 1){
                serviceTianPengTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(level)) {
                    serviceHireGradeTextView.setVisibility(View.VISIBLE);
                    serviceHireGradeTextView.setText(level);
                    serviceHireGradeTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(serviceHireCommonCompl.serviceHireInfo.getAbilityColor()));

                } else {
                    serviceHireGradeTextView.setVisibility(View.GONE);
                }
                // Crown drawables are offset from the status value: 1 uses ico_member_2, 4 uses
                // ico_member_5, and 6 uses ico_member_6. A value of 5, or above 6, changes
                // nothing.
                if (shopLevel == 0) {
                    serviceHireCrownImageView.setVisibility(View.GONE);
                } else if (1 == shopLevel) {
                    serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_2);
                } else if (2 == shopLevel) {
                    serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_3);
                } else if (3 == shopLevel) {
                    serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_4);
                } else if (4 == shopLevel) {
                    serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_5);
                } else if (6 == shopLevel) {
                    serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_6);
                }
            } else {
                serviceHireGradeTextView.setVisibility(View.GONE);
                serviceHireCrownImageView.setVisibility(View.GONE);
                serviceTianPengTextView.setVisibility(View.GONE);
            }


        } else if (baseCommonCompl.orderType == 3) {
            // For example, a quantity of 3 shows "x3" followed by the piece-unit string.
            serviceNum.setText("x" + baseCommonCompl.order.getNum() + getString(R.string.piece));
            serviceHireGradeCrownLayout.setVisibility(View.GONE);
            // Platform 2 names go through setTianPengText and all others through setNormalText.
            if (serviceHireCommonCompl.serviceHireInfo.getPlatform() == 2) {
                serviceHireTitleTextView.setTianPengText(brandName);
            } else {
                serviceHireTitleTextView.setNormalText(brandName);
            }
        }
        String serviceFace = serviceHireCommonCompl.serviceHireInfo.getServiceFace();
        // The provider face loads asynchronously, with default_face as the placeholder.
        ZbjImageCache.getInstance().downloadImage(serviceHireFaceImageView, serviceFace, R.drawable.default_face);
        // Attached only after a non-empty name has been shown, so the contact row does not respond
        // before the card is filled.
        serviceHireContactLayout.setOnClickListener(new ServiceProviderClickListener());
    }

    /**
     * The tallest item height measured so far; the gallery only ever grows to it. For example,
     * items of 120 and then 90 pixels leave it at 120.
     */
    private int galleryHeight = 0;

    /**
     * Inflates the evaluation gallery with its two page dots and adds it to footEvaluteLayout;
     * this only happens for order types 2 and 3.
     */
    private void setEvaluteView(List<Evalute> evaluteList) {
        if (baseCommonCompl.orderType == 2 || baseCommonCompl.orderType == 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            View evaluteView = LayoutInflater.from(this).inflate(R.layout.layout_order_pingjia, null);
            final Gallery galleryMain = (Gallery) evaluteView.findViewById(R.id.pingjia_main);
            final ImageView point1 = (ImageView) evaluteView.findViewById(R.id.point1);
            final ImageView point2 = (ImageView) evaluteView.findViewById(R.id.point2);

            // For an empty or null list nothing is added to footEvaluteLayout, so onEvalResult can
            // try again on a later reply because the layout still has no children.
            if (evaluteList == null || evaluteList.size() == 0) { // 数据不存在
                evaluteView.setVisibility(View.GONE);
                point1.setVisibility(View.GONE);
                point2.setVisibility(View.GONE);
                return;
            }
            point1.setVisibility(View.VISIBLE);
            // The second dot appears only when there are exactly two evaluations; one item, or
            // three or more, leaves only the first dot.
            if (evaluteList.size() == 2) {
                point2.setVisibility(View.VISIBLE);
            } else {
                point2.setVisibility(View.GONE);
            }
            evaluteView.setVisibility(View.VISIBLE);
            EvaluteAadpter evaluteAdapter = new EvaluteAadpter(this, evaluteList);
            galleryMain.setAdapter(evaluteAdapter);
            galleryMain.setGravity(Gravity.TOP);
            evaluteAdapter.notifyDataSetChanged();
            // Added with MATCH_PARENT in both directions; onItemSelected later sets the gallery's
            // own height from the item heights.
            footEvaluteLayout.addView(evaluteView, params);
            galleryMain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    //按已选项的最大高度调整画廊高度
                    if (view != null) {
                        int height = view.getMeasuredHeight();
                        // Compares the measured height with the stored maximum; the layout is
                        // updated only when the item is taller, which avoids resizing on every
                        // swipe.
                        if (height > galleryHeight) {
                            galleryHeight = height;
                            ViewGroup.LayoutParams params = galleryMain.getLayoutParams();
                            params.height = height;
                            galleryMain.setLayoutParams(params);
                        }
                    }
                    // Position 0 highlights the first dot; any other position highlights the
                    // second, if it is visible.
                    if (position == 0) {
                        point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_yes));
                        if (point2.getVisibility() == View.VISIBLE) {
                            point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_no_1));
                        }
                    } else {
                        point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_no_1));
                        if (point2.getVisibility() == View.VISIBLE) {
                            point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_yes));
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Hides all ten state buttons, then shows each one whose code matches and whose
     * showOperationButton is 1, using the server's title as its label.
     */
    private void setHireServiceButton(List<ServiceHireNodeShopButton> buttonList) {
        serviceHireStateNotContractTextView.setVisibility(View.GONE);
        serviceHireDtateNotifyContractTextView.setVisibility(View.GONE);
        serviceHireStateLookContractTextView.setVisibility(View.GONE);
        serviceHireStatePayHimTextView.setVisibility(View.GONE);
        serviceHireStateRefusePayTextView.setVisibility(View.GONE);
        serviceHireStateAgreePayTextView.setVisibility(View.GONE);
        serviceHireStateEvaluationTextView.setVisibility(View.GONE);
        serviceHireStateUploadPaperContractTextView.setVisibility(View.GONE);
        serviceHireStateAgreenDepositTextView.setVisibility(View.GONE);
        serviceHireStateSourceFileTextView.setVisibility(View.GONE);
        // An empty or null list hides the whole button row. A list with only unknown or unshown
        // codes still makes the row visible, but with no buttons in it.
        if (buttonList == null || buttonList.size() == 0) {
            serviceHireStateButtonLineLayout.setVisibility(View.GONE);
            return;
        }
        serviceHireStateButtonLineLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < buttonList.size(); i++) {
            ServiceHireNodeShopButton nodeShopButtonObj = buttonList.get(i);
            String buttonCode = nodeShopButtonObj.getCode();
            String buttonText = nodeShopButtonObj.getTitle();
            int buttonShow = nodeShopButtonObj.getShowOperationButton();
            // Codes are compared without regard to case, and a repeated code lets the later
            // entry's title overwrite the earlier one.
            if ("tuoguan-reward".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateAgreenDepositTextView.setVisibility(View.VISIBLE);
                serviceHireStateAgreenDepositTextView.setText(buttonText);
                //托管打赏
            } else if ("refuse".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateRefusePayTextView.setVisibility(View.VISIBLE);
                serviceHireStateRefusePayTextView.setText(buttonText);
                //拒绝支付
            } else if ("confirm".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateAgreePayTextView.setVisibility(View.VISIBLE);
                serviceHireStateAgreePayTextView.setText(buttonText);
                //同意支付
            } else if ("payfor".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStatePayHimTextView.setVisibility(View.VISIBLE);
                serviceHireStatePayHimTextView.setText(buttonText);
                //给他支付
            } else if ("evaluate".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateEvaluationTextView.setVisibility(View.VISIBLE);
                serviceHireStateEvaluationTextView.setText(buttonText);
                //给评价
            } else if ("resource-view".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateSourceFileTextView.setVisibility(View.VISIBLE);
                serviceHireStateSourceFileTextView.setText(buttonText);
                //资源查看
            } else if ("agreement-remind".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireDtateNotifyContractTextView.setVisibility(View.VISIBLE);
                serviceHireDtateNotifyContractTextView.setText(buttonText);
                //协议提醒
            } else if ("agreement-upload".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateUploadPaperContractTextView.setVisibility(View.VISIBLE);
                serviceHireStateUploadPaperContractTextView.setText(buttonText);
                //协议上传
            } else if ("agreement-close".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateNotContractTextView.setVisibility(View.VISIBLE);
                serviceHireStateNotContractTextView.setText(buttonText);
                //协议关闭
            } else if ("agreement-view".equalsIgnoreCase(buttonCode) && buttonShow == 1) {
                serviceHireStateLookContractTextView.setVisibility(View.VISIBLE);
                serviceHireStateLookContractTextView.setText(buttonText);
                //协议查看
            }
        }


    }

    /**
     * Reads the process info that the inherited onOrderProcessResult has just stored, so it must
     * only be called after super.onOrderProcessResult.
     */
    private void setOrderBottomButton() {
        // Hiding the deposit bar first means it stays hidden unless a button explicitly asks for
        // it.
        bottomDepositLayout.setVisibility(View.GONE);
        List<OrderProcessButton> buttons = baseCommonCompl.orderProcessInfo.getCurrentBtn();
        if (buttons == null || buttons.size() == 0) {
            return;
        }
        // Later buttons override earlier ones: for example, [type 1 at position 1, type 13] first
        // shows the deposit bar and then hides it again.
        for (int position = 0; position < buttons.size(); position++) {
            OrderProcessButton button = buttons.get(position);
            int buttonType = button.getType();
            int index = button.getPosition();
            switch (buttonType) {
                case 1:      //预存款按钮
                    // For a type 1 button, position 1 shows the deposit bar and position 0 hides
                    // it; other positions leave it as it is.
                    if (0 == index) {
                        bottomDepositLayout.setVisibility(View.GONE);
                    } else if (1 == index) {
                        bottomDepositLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // A type 13 button hides both bottom bars; the invoice bar is never made visible
                // here.
                case 13: //发票按钮
                    bottomInvoiceLayout.setVisibility(View.GONE);
                    bottomDepositLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }


        }
    }

    /**
     * Turns the deposit hint into a single right-aligned line and refreshes it once per second
     * with the remaining time until the timer ends.
     */
    private void countTimer(long expTime) {
        bottomDepositText.setGravity(Gravity.RIGHT);
        bottomDepositText.setSingleLine();
        // Cancelling the old timer keeps two timers from writing the same text view when order
        // info reloads mid-countdown.
        if (cdt != null) {
            cdt.cancel();
        }
        cdt = new ZBJCountDownTimer(expTime, 1000) {
            @Override
            public void onRefresh(long timestamp) {

                // The remaining time is wrapped in red bold markup between the two describing
                // strings, which are set in black.
                String time = DealTimeStamp.timeStampHours2SecondString(timestamp);
                String orderDeposit = "<font color='" + "black" + "' size='22'>"
                        + getResources().getString(R.string.deposit_desc1)
                        + "</font><font color='" + "red" + "' size='30'><strong>"
                        + time + "</strong></font><font color='" + "black" + "' size='22'>"
                        + getResources().getString(R.string.deposit_desc2) + "</font>";
                // Android N and later use the Html.fromHtml overload with flags, where 0 means
                // legacy mode; older versions only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bottomDepositText.setText(Html.fromHtml(orderDeposit, 0));
                } else {
                    bottomDepositText.setText(Html.fromHtml(orderDeposit));
                }
            }

            @Override
            public void onFinish() {
                // The null check makes the expiry reload happen once; after cancel or onDestroy
                // has cleared cdt, a late onFinish does nothing.
                if (cdt != null) {
                    baseRequestCompl.requestOrderInfo(taskId);
                    cdt.cancel();
                    cdt = null;
                }
            }
        };
        cdt.start();
    }

    /**
     * Handles messages from the embedded web page: 1 opens deposit payment, 2 and 3 open payment,
     * 4 opens evaluation, 5 opens the agreement, 10 to 13 refresh, and 14 closes the order screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BridgeWebCallEvent event) {
        if (event.type == 1) {
            // The inherited context is cast to BaseActivity because PayProxy needs one; the
            // arguments match those used by the deposit button.
            new PayProxy((BaseActivity) context)
                    .goToHeposit(taskId, null, null, 0, "0", null);
        } else if (event.type == 2 || event.type == 3) {
            serviceHireCommonCompl.skipPayActivity();
        } else if (event.type == 4) {
            serviceHireCommonCompl.skipEvaluateActivity(serviceHireCommonCompl.serviceHireInfo.getBrandname());
        } else if (event.type == 5) {
            // The agreement screen needs the loaded service info, so the event is dropped until
            // that info is present.
            if (serviceHireCommonCompl.serviceHireInfo != null) {
                serviceHireCommonCompl.skipAgreementActivity();
            }
        } else if (event.type == 10 || event.type == 11 || event.type == 12 || event.type == 13) {
            //刷新流程、工作台和保证金信息
            String succeedUserId = "" + baseCommonCompl.order.getSucceedUserId();
            String serviceId = "" + baseCommonCompl.order.getServiceId();
            baseRequestCompl.requestOrderProcess(taskId);
            serviceHireCommonCompl.requestOrderWorkbench(baseCommonCompl.orderType, succeedUserId, serviceId, taskId);
            if(TextUtils.isEmpty(succeedUserId)){
                mDepositTextLayout.setVisibility(View.GONE);
            } else {
                serviceHireRequestCompl.requestDepositInfo(succeedUserId);
            }
        } else if (event.type == 14) {
            // Opens the finish-close screen and leaves this one, since the order detail no longer
            // applies.
            startActivity(new Intent(context, OrderFinishCloseActivity.class));
            onBackPressed();
        }
    }

    /**
     * Any OrderDetailReshEvent reloads the order info, which runs the full reload chain again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailReshEvent event) {
        baseRequestCompl.requestOrderInfo(taskId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(FileExplorerPayEvent event) {
        // Passes false here, while the agree-pay button passes true; the flag goes to agreePay
        // unchanged.
        serviceHireCommonCompl.agreePay(baseCommonCompl.orderType, false);
    }

    /**
     * Handles the title bar, header, reload and bottom-bar clicks; the service card clicks go
     * through ServiceProviderClickListener instead.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.title_left_image_view: {  //返回监听
                onBackPressed();
            }
            break;
            case R.id.title_right_image_view: { //分享按钮监听
                ZBJShareUtils.Companion.doOrderShare(this, baseCommonCompl.orderInfo);
            }
            break;
            case R.id.header_top1_bottom_desc_layout: {    //任务内容
                bundle = new Bundle();
                // The task-content screen gets the whole order info and, when loaded, the
                // provider's brand name.
                bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
                if (serviceHireCommonCompl.serviceHireInfo != null) {
                    bundle.putString("serviceBrandname", serviceHireCommonCompl.serviceHireInfo.getBrandname());
                }
                ZbjContainer.getInstance().goBundle(this, "order_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", getResources().getString(R.string.specific_requirement)));
            }
            break;
            case R.id.header_top1_baozhaodao_layout: {  //保招到布局
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                // An empty or null enjoy URL falls back to a fixed topic page, so the web bundle
                // always gets a URL.
                String url = baseCommonCompl.order.getEnjoyUrl();
                if (url == null || "".equals(url)) {
                    url = "http://topic.example/index.html";
                }
                bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", getResources().getString(R.string.package_recruit_to));
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
            }
            break;
            case R.id.service_hire_content_reload_button: { //工作台内容重新加载监听

                // Requests the workbench and deposit info again after a failed workbench load;
                // this button is only wired up by onServiceHireWorkbenchResult when the workbench
                // came back null.
                String succeedUserId = "" + baseCommonCompl.order.getSucceedUserId();
                String serviceId = "" + baseCommonCompl.order.getServiceId();
                serviceHireCommonCompl.requestOrderWorkbench(baseCommonCompl.orderType, succeedUserId, serviceId, taskId);
                if(TextUtils.isEmpty(succeedUserId)){
                    mDepositTextLayout.setVisibility(View.GONE);
                } else {
                    serviceHireRequestCompl.requestDepositInfo(succeedUserId);
                }
            }
            break;
            case R.id.bottom_deposit_button: {  //预存款按钮监听
                //点击预存款
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle", getResources().getString(R.string.fixed_in_the_middle_of_the_managed_button)));
                // Free-buy orders pay through requestFreeBuyPay, whose result appears in
                // FreePayLoadingDialog; all other orders open the deposit payment flow.
                if (serviceHireCommonCompl.isFreeBuy(baseCommonCompl.order)){
                    serviceHireRequestCompl.requestFreeBuyPay(taskId);
                }else{
                    new PayProxy(this).goToHeposit(taskId, null, null, 0, "0", null);
                }
            }
            break;
            case R.id.service_hire_invoice_button: {    //申请发票
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_need", null));
                baseCommonCompl.skipInvoiceEditActivity();
            }
            break;
            case R.id.service_hire_not_invoice_button: {    //不开发票
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_needless", null));
                baseCommonCompl.notInvoiceDialog();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Runs first in the loading chain: after the base class stores the order, it handles expiry
     * and closed orders, then sends the dependent requests.
     */
    @Override
    public void onOrderInfoResult(BaseTaskInfo baseTaskInfo) {
        super.onOrderInfoResult(baseTaskInfo);
        TaskDoVo task = baseTaskInfo.getTask();
        // A promotion order with a positive expiry starts the countdown, unless it is already
        // closed (state 7).
        if (task.isPromotionOrderFlag() && task.getExpTime() > 0 && task.getTaskState() != 7) {
            countTimer(task.getExpTime());
        } else if (task.getTaskState() == 7) { //案子关闭
            ZbjContainer.getInstance().goBundle(context, "order_close");
            onBackPressed();
            return;
        }

        // The buy-gifts text is shown in the footer when present and hidden otherwise.
        if (!TextUtils.isEmpty(task.getBuyGifts())) {
            addExtraView(task.getBuyGifts());
        } else {
            removeExtraView();
        }
        // Sent before the file check, so recommendations load even when the reply has no file
        // list.
        serviceHireRequestCompl.requestGuessLike(taskId + "");
        List<GetTaskFileVo> files = baseTaskInfo.getTaskFiles();
        // A null file list stops here, so close causes, workbench, deposit info and evaluations
        // are not requested for that reply.
        if (files == null) return;

        if (mImageUrls == null) {
            mImageUrls = new ArrayList<String>();
        } else {
            mImageUrls.clear();
        }

        for (GetTaskFileVo vo : files) {
            // Only files whose extension QrRule counts as a picture have their names added.
            if (QrRule.isPicture(vo.getFileExt())) {
                mImageUrls.add(vo.getFileName());
            }
        }

        int orderCloseMode = task.getNewMode();
        String succeedUserId = "" + task.getSucceedUserId();
        String serviceId = "" + task.getServiceId();
        // Close causes are fetched by the order's newMode as a string; the refuse-trade button
        // waits until they arrive.
        serviceHireRequestCompl.requestOrderCloseCause("" + orderCloseMode);
        serviceHireCommonCompl.requestOrderWorkbench(baseCommonCompl.orderType, succeedUserId, serviceId, taskId);
        // Without a succeed user id there is no provider whose deposit could be shown, so the row
        // is hidden instead of requested.
        if(TextUtils.isEmpty(succeedUserId)){
            mDepositTextLayout.setVisibility(View.GONE);
        } else {
            serviceHireRequestCompl.requestDepositInfo(succeedUserId);
        }
        // Temporary marks 10 and 11 swap the progress area for the no-progress text;
        // ServiceProviderClickListener also ignores workbench taps in these states.
        if (task.getTemporaryMark() == 10 || task.getTemporaryMark() == 11) {
            layoutDisplayProgress.setVisibility(View.GONE);
            tvNoProgress.setVisibility(View.VISIBLE);
        } else {
            layoutDisplayProgress.setVisibility(View.VISIBLE);
            tvNoProgress.setVisibility(View.GONE);
        }
        //获取评价列表
        serviceHireRequestCompl.requestEval(taskId);

    }

    /**
     * Always ends the refresh and the loading cover first, so a null reply still clears both.
     */
    @Override
    public void onOrderProcessResult(OrderProcessInfo orderProcessInfo) {
        super.onOrderProcessResult(orderProcessInfo);
        listView.setRefreshSuccess();
        easyLoad.success();
        if (orderProcessInfo == null) return;
        List<OrderProcessButton> buttonList = orderProcessInfo.getCurrentBtn();
        if (buttonList != null && buttonList.size() > 0) {
            // Builds the head buttons into the inherited layout, with
            // ServiceHireButtonClickListener handling them, and then syncs the bottom bars from
            // the same list.
            OrderDetailInfoButtons orderButtons = new OrderDetailInfoButtons(this, baseCommonCompl.orderType, new ServiceHireButtonClickListener());
            orderButtons.setButtons(baseHeadOrderButtonLayout, buttonList);
            setOrderBottomButton();
        } else {
            // When there are no current buttons, the head buttons from an earlier reply are
            // removed.
            baseHeadOrderButtonLayout.removeAllViews();
        }
    }

    /**
     * Until this result arrives, closeCauses stays null and the refuse-trade button only shows a
     * wait tip.
     */
    @Override
    public void onOrderCloseCauseResult(List<CloseCause> closeCauses) {
        serviceHireCommonCompl.closeCauses = closeCauses;
    }

    /**
     * A null reply keeps the previously loaded info; otherwise the info is stored and the provider
     * card is redrawn.
     */
    @Override
    public void onShopInfoResult(ServiceHireInfo serviceHireInfo) {
        if (serviceHireInfo != null) {
            serviceHireCommonCompl.serviceHireInfo = serviceHireInfo;
            setOrderWorkbenchInfoView(serviceHireCommonCompl.serviceHireInfo);
        }
    }

    /**
     * Same handling as onShopInfoResult; both store into the one shared serviceHireInfo field.
     */
    @Override
    public void onServiceInfoResult(ServiceHireInfo serviceHireInfo) {
        if (serviceHireInfo != null) {
            serviceHireCommonCompl.serviceHireInfo = serviceHireInfo;
            setOrderWorkbenchInfoView(serviceHireCommonCompl.serviceHireInfo);
        }
    }

    @Override
    public void onShopMobileResult(List<String> phones) {
        // Phones that arrive before the service info has loaded are dropped, since there is no
        // object to attach them to.
        if (phones != null && serviceHireCommonCompl.serviceHireInfo != null) {
            serviceHireCommonCompl.serviceHireInfo.setMobile(phones);
        }
    }

    /**
     * A loaded workbench replaces the reload panel with the content and drives the state buttons;
     * a null one shows the reload panel and wires its button to onClick.
     */
    @Override
    public void onServiceHireWorkbenchResult(OrderServiceHireWorkbench workbench) {
        if (workbench != null) {
            serviceHireCommonCompl.workbench = workbench;

            serviceHireContentReloadLayout.setVisibility(View.GONE);
            serviceHireContentLayout.setVisibility(View.VISIBLE);

            ServiceHireProcessNodeObj nodeObj = null;
            List<ServiceHireProcessNodeObj> nodeList = workbench.getWorkbenchNodeData();
            // Only the first workbench node sets the state buttons; with no nodes, nodeObj stays
            // null and is passed on like that.
            if (nodeList != null && nodeList.size() != 0) {
                //显示对应流程按钮
                nodeObj = nodeList.get(0);
                setHireServiceButton(nodeObj.getListWapWorkBenchOperationButton());
            }
            //设置流程节点
            serviceHireCommonCompl.setRequestWorkbenchNodeView(taskId, nodeObj, workbenchNodeLayout);
            setServiceHireWorkTitleView();
        } else {
            serviceHireContentReloadLayout.setVisibility(View.VISIBLE);
            serviceHireContentLayout.setVisibility(View.GONE);
            serviceHireContentReloadButton.setOnClickListener(this);
        }

    }

    @Override
    public void onWorkbenchNodeResult(List<WorkbenchNode> workbenchNodeList, List<WorkbenchNode> areadyPaidPreStagesList) {
        // hasWork decides the pay-him click: with node data it opens the workbench web page,
        // without it the pay web page.
        serviceHireCommonCompl.hasWork = workbenchNodeList != null;

        // The already-paid pre-stage list is shown only when the workbench node list is null.
        if (workbenchNodeList != null) {
            new WorkbenchNodeView(this, workbenchNodeList, workbenchNodeLayout);
        } else {
            new WorkbenchNodeView(this, areadyPaidPreStagesList, workbenchNodeLayout);
        }
    }

    @Override
    public void onGuessLikeResult(List<ServiceRecommendByIdItem> starServerDataFjgResponse) {
        // The list goes to the header recommendation block, not to the list adapter.
        mRecommendViewMgr.updateUI(true, starServerDataFjgResponse);
    }

    @Override
    public void onEvalResult(List<Evalute> evaluteList) {
        // A null list is ignored. The gallery is built only while footEvaluteLayout is still
        // empty, so reloads do not stack galleries.
        if (evaluteList != null) {
            if (footEvaluteLayout.getChildCount() == 0) {
                setEvaluteView(evaluteList);
            }

            // Evaluation views show only once the order state is 3 or higher; for example, state 2
            // keeps them hidden even when evaluations exist.
            if (baseCommonCompl.order.getState() >= 3) {
                footEvaluteLineLayout.setVisibility(View.VISIBLE);
                footEvaluteLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each free-buy pay state update goes to one lazily created dialog, which is shown only if it
     * is not already on screen.
     */
    @Override
    public void onFreeBuyPayResult(int state) {
        if (freePayDialog == null){
            freePayDialog = new FreePayLoadingDialog(this);
            freePayDialog.setOnRetryClickListener(new FreePayLoadingDialog.RetryClickListener() {
                @Override
                public void onRetry() {
                    // Retry sends the same free-buy pay request again, and its result comes back
                    // here.
                    serviceHireRequestCompl.requestFreeBuyPay(taskId);
                }

                @Override
                public void onSuccessed() {
                    // On success the list refresh runs, so the screen picks up the order's new
                    // state.
                    listView.refresh();
                }
            });
        }
        freePayDialog.setState(state);
        if (!freePayDialog.isShowing()) {
            freePayDialog.show();
        }
    }

    /**
     * Opens the hire form for editing, with the order info, pubType 2, the shop info and the shop
     * id.
     */
    @Override
    public void onEditHireOrderResullt(Map<String, Object> item) {
        String serviceId = (String) item.get("shopId");
        ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) item.get("shopInfoBase");
        item.put("shopInfoBase", shopInfoBase);
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
        bundle.putInt("pubType", 2);
        bundle.putSerializable("shopInfoBase", shopInfoBase);
        // If "shopId" is missing from the map, string concatenation passes the text "null" as
        // user_id.
        bundle.putString("user_id", "" + serviceId);
        ZbjContainer.getInstance().goBundle(context, "hire_new", bundle);
    }

    @Override
    public void onRefuseTradeResult() {
        // A refused trade ends this detail screen by going back.
        onBackPressed();
    }

    @Override
    public void onContactServiceProviderResult(List<UserFace> dataList) {
        String shopId = serviceHireCommonCompl.serviceHireInfo.getShopId();
        // Contacts the shop through the contact proxy, using mode 3 and this task; it needs
        // serviceHireInfo to be loaded.
        mContactProxy.showContactForOrder(3, shopId, taskId);
    }

    @Override
    public void onOpenOrCloseAgreementResult() {
        // Refreshes the process and the workbench after the agreement change, but not the deposit
        // info, then shows the closed-contract tip.
        String succeedUserId = "" + baseCommonCompl.order.getSucceedUserId();
        String serviceId = "" + baseCommonCompl.order.getServiceId();

        baseRequestCompl.requestOrderProcess(taskId);
        serviceHireCommonCompl.requestOrderWorkbench(baseCommonCompl.orderType, succeedUserId, serviceId, taskId);

        showTip(getString(R.string.has_been_issued_to_close_the_contract));

    }

    @Override
    public void onDepositInfoResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> infos) {
        // Shows the row only when the first entry has a positive amount; an amount that is not a
        // number makes parseDouble throw.
        if(infos != null && infos.size() > 0 && infos.get(0) != null
                && !TextUtils.isEmpty(infos.get(0).getAmount())
                && Double.parseDouble(infos.get(0).getAmount()) > 0){
            mDepositTextLayout.setVisibility(View.VISIBLE);
            String amount = infos.get(0).getAmount();
            String text = infos.get(0).getText();
            // The amount is bolded from its second character onward. For example, in "¥500" the
            // "500" is bold and the currency sign is not.
            SpannableString spannableString = new SpannableString(amount);
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(span, 1, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Every "￥￥" marker in the text is replaced by the styled amount, and -1 keeps
            // trailing empty parts. For example, "Paid ￥￥ deposit" becomes "Paid " + amount + "
            // deposit".
            String[] parts = text.split("￥￥", -1);
            CharSequence styled = parts[0];
            for (int i = 1; i < parts.length; i++) {
                styled = TextUtils.concat(styled, spannableString, parts[i]);
            }
            mDepositTextView.setText(styled);
        } else {
            mDepositTextLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdditionalAmountResult() {
        // After extra money is added, the order info is reloaded, which runs the full reload
        // chain.
        baseRequestCompl.requestOrderInfo(taskId);
    }

    /**
     * Handles the head order buttons built in onOrderProcessResult, choosing the action by the
     * button's type code.
     */
    public class ServiceHireButtonClickListener extends NoDoubleClickListener {


        @Override
        public void onNoDoubleClick(View view) {
            // Every view using this listener must carry an OrderProcessButton as its tag, because
            // the tag is cast without checking.
            OrderProcessButton orderProcessButton = (OrderProcessButton) view.getTag();

            // A disabled button shows the server's error text and does nothing else.
            if (!orderProcessButton.isEnable()) {
                showTip(orderProcessButton.getErrText());
                return;
            }

            int buttonCode = orderProcessButton.getType();
            switch (buttonCode) {
                case 2:  //定金模式下按钮加款
                    // Free-buy orders cannot add money; otherwise dialog mode 1 is used here and
                    // mode 2 for type 11.
                    if (serviceHireCommonCompl.isFreeBuy(baseCommonCompl.order)) {
                        showTip(getString(R.string.order_free_not_add_amount));
                        return;
                    }
                    baseCommonCompl.additionalMoneyDialog(1);
                    return;
                case 11:  //托管模式下按钮加款
                    if (serviceHireCommonCompl.isFreeBuy(baseCommonCompl.order)) {
                        showTip(getString(R.string.order_free_not_add_amount));
                        return;
                    }
                    baseCommonCompl.additionalMoneyDialog(2);
                    return;
                case 10:
                    baseCommonCompl.skipAddRequirementActivity();
                    return;
                case 12:
                    // Free-buy orders cannot request an invoice either; other orders log the click
                    // and open the invoice editor.
                    if (serviceHireCommonCompl.isFreeBuy(baseCommonCompl.order)) {
                        showTip(getString(R.string.order_free_not_invoice));
                        return;
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice", null));
                    baseCommonCompl.skipInvoiceEditActivity();
                    return;
                case 3: //编辑订单
                    serviceHireCommonCompl.skipEditOrderActivity();
                    return;
                case 5:    //取消订单
                    // The cancel dialog is told whether this is a free-buy order.
                    baseCommonCompl.cancelOrderDialog(serviceHireCommonCompl.isFreeBuy(baseCommonCompl.order));
                    return;
                case 4: //拒绝交易
                    // Refusing needs the close causes loaded by onOrderCloseCauseResult, so until
                    // then only a wait tip is shown.
                    if (serviceHireCommonCompl.closeCauses == null) {
                        showTip(getString(R.string.data_not_loading_wait));
                        return;
                    }
                    serviceHireCommonCompl.refuseTradeDialog();
                    return;
                case 1: //托管支付
                    // Pays using the order's own task id, read from the base order rather than the
                    // activity's taskId.
                    String orderTaskId = "" + baseCommonCompl.order.getTaskId();
                    new PayProxy((BaseActivity) context)
                            .goToHeposit(orderTaskId, null, null, 0, "0", null);
                    return;
            }
        }

    }

    /**
     * 服务商信息及流程按钮的点击事件
     */
    class ServiceProviderClickListener extends NoDoubleClickListener {

        /**
         * Handles the service card and the state buttons; nothing happens until both the workbench
         * and serviceHireInfo have loaded.
         */
        @Override
        public void onNoDoubleClick(View view) {
            if (serviceHireCommonCompl.workbench == null || serviceHireCommonCompl.serviceHireInfo == null) {
                return;
            }
            String orderTaskId = "" + baseCommonCompl.order.getTaskId();
            String workId = serviceHireCommonCompl.workbench.getWorkId();
            String shopId = "";
            String serviceId = "";
            // Type 2 orders are identified by shop id and type 3 by service id; the other one
            // stays empty, and the click logs below use whichever one is filled.
            if (baseCommonCompl.orderType == 2 && serviceHireCommonCompl.serviceHireInfo != null) {
                if (serviceHireCommonCompl.serviceHireInfo.getShopId() != null &&
                        !TextUtils.isEmpty(serviceHireCommonCompl.serviceHireInfo.getShopId())) {
                    shopId = serviceHireCommonCompl.serviceHireInfo.getShopId();
                }
            } else if (baseCommonCompl.orderType == 3 && serviceHireCommonCompl.serviceHireInfo != null) {
                if (serviceHireCommonCompl.serviceHireInfo.getServiceId() != null &&
                        !TextUtils.isEmpty(serviceHireCommonCompl.serviceHireInfo.getServiceId())) {
                    serviceId = serviceHireCommonCompl.serviceHireInfo.getServiceId();
                }
            }
            switch (view.getId()) {
                case R.id.service_hire_content_layout:  //点击工作台页面，进入工作台网页
                    int temporaryMark = baseCommonCompl.order.getTemporaryMark();
                    // Temporary marks 10 and 11 ignore the workbench tap, matching the no-progress
                    // text shown in onOrderInfoResult.
                    if (temporaryMark == 10 || temporaryMark == 11) {
                        return;
                    }
                    serviceHireCommonCompl.skipWorkbenchWebActivity(true);
                    break;
                case R.id.service_hire_info_layout:  //点击商铺信息布局，进入店铺或服务详情
                    // Goes to shop detail for type 2 and service detail for type 3, and only when
                    // the matching id is not empty.
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        baseCommonCompl.skipShopDetailActivity(shopId);
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        mCommonProxy.goServerInfo(serviceId);
                    }
                    break;
                case R.id.service_hire_contact_layout:  //点击联系按钮
                    String succeedUserId = "" + baseCommonCompl.order.getSucceedUserId();
                    serviceHireCommonCompl.contactServiceProvider(succeedUserId);
                    break;
                case R.id.service_hire_state_not_contract_text_view: //协议关闭
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_agreement", shopId));
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_agreement", serviceId));
                    }
                    // The agreement-close dialog runs with mode 3 after the click is logged.
                    serviceHireCommonCompl.serviceHireDialog(3);
                    break;
                case R.id.service_hire_state_notify_contract_text_view://协议提醒
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("remind", shopId));
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("remind", serviceId));
                    }
                    serviceHireRequestCompl.requestNotifyAgreement(taskId);
                    break;
                case R.id.service_hire_state_look_contract_text_view://协议查看
                    if (serviceHireCommonCompl.serviceHireInfo != null) {
                        serviceHireCommonCompl.skipAgreementActivity();
                    }
                    break;
                case R.id.service_hire_state_refuse_pay_text_view: //拒绝支付
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay", shopId));
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay", serviceId));
                    }
                    serviceHireCommonCompl.skipRefusePayActivity();
                    break;
                case R.id.service_hire_state_pay_him_text_view://给他支付
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("confirm_pay", shopId));
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("confirm_pay", serviceId));
                    }
                    // hasWork comes from onWorkbenchNodeResult: when workbench nodes exist the
                    // workbench web page opens, otherwise the pay web page.
                    if (serviceHireCommonCompl.hasWork) {
                        serviceHireCommonCompl.skipWorkbenchWebActivity(true);
                    } else {
                        serviceHireCommonCompl.shipPayWebActivity(true);
                    }
                    break;
                case R.id.service_hire_state_evaluation_text_view://评价
                    if (baseCommonCompl.orderType == 2 && !"".equals(shopId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate", shopId));
                    } else if (baseCommonCompl.orderType == 3 && !"".equals(serviceId)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate", serviceId));
                    }
                    serviceHireCommonCompl.skipEvaluateActivity(serviceHireCommonCompl.serviceHireInfo.getBrandname());
                    break;
                case R.id.service_hire_state_agree_pay_text_view://确认支付
                    // Passes true here, while payEvent passes false for the same call.
                    serviceHireCommonCompl.agreePay(baseCommonCompl.orderType, true);
                    break;
                case R.id.service_hire_state_upload_paper_contract_text_view://上传协议
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("offline_contract", Settings.resources.getString(R.string.upload_line_under_the_contract)));
                    // The chosen photos return through onActivityResult, which forwards them to
                    // the contract upload bundle.
                    serviceHireCommonCompl.openPhotoSelectDialog();
                    break;
                case R.id.service_hire_state_agreen_deposit_text_view://托管打赏
                    new PayProxy((BaseActivity) context)
                            .goToHeposit(orderTaskId, null, null, 0, "0", null);
                    break;
                case R.id.service_hire_state_source_file_text_view://查看文件
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", orderTaskId);
                    // The file cabinet gets the order's task id and the workbench work id.
                    bundle.putString("workid", workId);

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filing_cabinets", Settings.resources.getString(R.string.view_file_cabinet)));
                    ZbjContainer.getInstance().goBundle(context, "files_explorer", bundle);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Returns true only when the order amount is non-zero and the hosted amount is zero. For
     * example, 500 and 0 give true, 500 and 200 give false, and an order amount of 0 always gives
     * false.
     */
    private boolean isShowDepositCountDown(TaskDoVo order) {
        Map<String, Float> amounts = convertFloatOrderAmount(order.getAmount(), order.getHostedAmount());
        Float orderAmount = amounts.get("orderAmount");
        Float hostAmount = amounts.get("hostAmount");
        boolean flag = false;
        if (orderAmount == 0) {
            flag = false;
        } else {
            if (hostAmount == 0) {
                flag = true;
            }
        }
        return flag;
    }


}
