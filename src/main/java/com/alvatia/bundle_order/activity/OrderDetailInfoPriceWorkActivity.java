/*
 * Shows the detail screen for a priced work order: an order header, a pull-to-refresh list of
 * submitted works, and bottom action bars. Starting a refresh clears both work lists and requests
 * order info. onOrderInfoResult then asks for manuscript page 1 and the top advert.
 * onManuscriptResult sorts each returned work into the selected or normal list held by
 * priceWorkCommonCompl and fills the adapter, while onOrderProcessResult rebuilds the order
 * buttons and the header visibility. Three NoDoubleClickListener subclasses route clicks from work
 * rows, order buttons and fixed widgets, and HermesEventBus events update single rows while the
 * activity is alive.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse;
import com.alvatia.bundle_basic.home_trade.view.TradeTopAdvView;
import com.alvatia.bundle_order.adapter.OrderDetailInfoAdapter;
import com.alvatia.bundle_order.interface_view.IOrderPriceWorkView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderProcessButton;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.presenter.common.OrderPriceWorkCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderPriceWorkRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailWorkInfoReshEvent;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jios.elemt.widget.ZBJListView;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class OrderDetailInfoPriceWorkActivity extends OrderDetailInfoBaseActivity implements ShareContentCustomizeCallback, IOrderPriceWorkView {

  /**
   * Loading overlay shown in onCreate; success() is called when a manuscript result or a null
   * process result arrives.
   */
  private EasyLoad easyLoad;

  private ZBJListView mlistView;

  /**
   * Inflated without a parent in initContentView and later attached as the list header, so it must
   * exist before initManuscriptHeaderView and initListView run.
   */
  private View headerView;

  private LinearLayout depositNoteLayout;

  private RelativeLayout headerTop2ManuscriptTitleCountLayout;
  private TextView headerTop2ManuscriptTitleCountTextView;
  private TextView headerTop2ManuscriptTypeTitleTextView;
  private TextView headerTop2ManuscriptDescTextView;

  private LinearLayout headerTop2ManuscriptRecommendedAllLayout;
  private LinearLayout headerTop2SeachLayout;

  /**
   * Footer holding the "see other bids" row; inflated in initContentView and wired in
   * initFootView.
   */
  private View footView;
  private LinearLayout footManuscriptLayout;
  private TextView bottomManuscriptTextView;

  /**
   * The deposit and invoice bars come from the activity layout itself, not from the list header or
   * footer.
   */
  private View bottomDepositLayout;
  private LinearLayout bottomInvoiceLayout;
  private TradeTopAdvView topAdvView;

  /**
   * Set by a pull-to-refresh start and cleared by the next handled manuscript result. It tells
   * onManuscriptResult whether to finish a refresh or a load-more.
   */
  private boolean isRefresh = false;
  /**
   * Set when a manuscript page comes back null or empty.
   */
  private boolean isFinsh = false;
  /**
   * Page argument for load-more requests: 2 after a non-null work list, 0 after a null one. The
   * first request after order info always passes 1.
   */
  private int pageType = 2;

  private OrderDetailInfoAdapter adapter = null;
  private OrderPriceWorkRequestCompl priceWorkRequestCompl;
  private OrderPriceWorkCommonCompl priceWorkCommonCompl;
  /**
   * Cleared when the user closes the top advert; every later order-info result passes false to
   * requestTradeTopAdv.
   */
  private Boolean needShowTopAdv = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtilsKt.setStatusBarLightMode(this);
    setContentView(R.layout.layout_order_price_work_detail_info);
    // The dimension is a float pixel value; the cast truncates it to whole pixels.
    easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
    // Built before priceWorkCommonCompl, which takes it as a dependency. Both must exist before
    // initListView, because the adapter takes the common compl.
    priceWorkRequestCompl = new OrderPriceWorkRequestCompl(context, this);
    priceWorkCommonCompl = new OrderPriceWorkCommonCompl(context, baseCommonCompl, priceWorkRequestCompl);

    // Order matters: initContentView creates headerView and footView, initManuscriptHeaderView and
    // initFootView look widgets up in them, and initListView attaches them.
    initTitleView();
    initContentView();
    initManuscriptHeaderView();
    initFootView();
    initListView();

    // Registered once the adapter exists, so onEvent can reach it; unregistered in onDestroy
    // before the base class tears down.
    HermesEventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    HermesEventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

    // The platform name is sent to analytics and the click log for every share, even without a
    // logged-in user. The server-side share record below is only sent when a user is cached.
    Map<String, Object> map = new HashMap<>();
    map.put("platform", platform.getName());

    TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), map);
    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
    if (UserCache.getInstance().getUser() == null) {
      return;
    }
    // The share request carries the task id as its value and the platform name; user id and name
    // are added from UserCache.
    ShareRequest shareRequest = new ShareRequest();
    shareRequest.setType("4");
    shareRequest.setPlatfrom(platform.getName());
    shareRequest.setValue(taskId);
    if (UserCache.getInstance().getUser() != null) {
      shareRequest.setUser_id(UserCache.getInstance().getUserId());
      shareRequest.setUser_name(UserCache.getInstance().getUser().getUsername());
    }
    shareLogic.doShare(shareRequest, null, false);

  }

  private void initTitleView() {
    ImageView imageLeft = (ImageView) findViewById(R.id.title_left_image_view);
    imageLeft.setOnClickListener(new OtherButtonEventListener());
    ImageView imageRight = (ImageView) findViewById(R.id.title_right_image_view);
    imageRight.setOnClickListener(new OtherButtonEventListener());
  }

  private void initContentView() {
    // No parent is passed, so layout params in the header XML root are not applied; the list view
    // sizes it as a header.
    headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_header, null);
    LinearLayout orderBaseLayout = (LinearLayout) headerView.findViewById(R.id.order_base_head_view);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    // orderBaseHeadView is an inherited field; it is placed full-width, wrapping its height,
    // inside the header's base slot.
    orderBaseLayout.addView(orderBaseHeadView, layoutParams);


    footView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_foot, null);
    bottomDepositLayout = findViewById(R.id.bottom_deposit_layout);
    Button bottomDepositButton = (Button) findViewById(R.id.bottom_deposit_button);
    bottomInvoiceLayout = (LinearLayout) findViewById(R.id.bottom_invoice_layout);
    TextView bottomDepositTextView = (TextView) findViewById(R.id.bottom_deposit_text);
    // The deposit bar's label is fixed here; setOrderDetailButton only toggles the bar's
    // visibility.
    bottomDepositTextView.setText(getString(R.string.assured_hosting_bounty));
    View priceWorkNotInvoiceButtonView = findViewById(R.id.price_work_not_invoice_button);
    priceWorkNotInvoiceButtonView.setOnClickListener(new OtherButtonEventListener());
    View priceWorkInvoiceButton = findViewById(R.id.price_work_invoice_button);
    priceWorkInvoiceButton.setOnClickListener(new OtherButtonEventListener());
    bottomDepositButton.setOnClickListener(new OtherButtonEventListener());

    topAdvView = (TradeTopAdvView) findViewById(R.id.topAdvView);
    // Closing the advert only flips needShowTopAdv; the current view is left to the advert widget
    // itself.
    topAdvView.setOperListener(new TradeTopAdvView.OperListener() {
      @Override
      public void onClose() {
        needShowTopAdv = false;
      }
    });


  }

  private void initFootView() {
    // Both the footer row and its text get the same listener, but only a click on the text view
    // matches a case in OtherButtonEventListener.
    footManuscriptLayout = (LinearLayout) footView.findViewById(R.id.foot_manuscript_layout);
    bottomManuscriptTextView = (TextView) footView.findViewById(R.id.bottom_manuscript_text_view);
    footManuscriptLayout.setOnClickListener(new OtherButtonEventListener());
    bottomManuscriptTextView.setOnClickListener(new OtherButtonEventListener());
  }

  private void initListView() {
    mlistView = (ZBJListView) findViewById(R.id.list_view);
    // The adapter shares baseCommonCompl and priceWorkCommonCompl with this activity, and row
    // buttons call back into WorksButtonListener.
    adapter = new OrderDetailInfoAdapter(context, baseCommonCompl, priceWorkCommonCompl, new WorksButtonListener());
    mlistView.setDefaultHeader();
    mlistView.setDefaultFooter();
    mlistView.setDefaultAnim();
    mlistView.startRefresh();
    mlistView.startLoadMore();
    mlistView.addHeaderView(headerView);
    mlistView.addFooterView(footView);
    mlistView.setDividerHeight(1);
    mlistView.setAdapter(adapter);
    // A refresh empties both work lists first, so the page-1 request that follows order info does
    // not append to stale entries.
    mlistView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
      @Override
      public void onStart() {
        isRefresh = true;
        isFinsh = false;
        priceWorkCommonCompl.workInfosNormal.clear();
        priceWorkCommonCompl.workInfosSelected.clear();
        baseRequestCompl.requestOrderInfo(taskId);
      }
    });
    // Load-more sends the current pageType (2 or 0), as set by the last manuscript result.
    mlistView.setOnLoadMoreStartListener(() -> priceWorkRequestCompl.requestManuscript(taskId, pageType));
  }

  private void initManuscriptHeaderView() {
    headerTop2ManuscriptTitleCountLayout = (RelativeLayout) headerView.findViewById(R.id.header_top2_manuscript_title_count_layout);
    headerTop2ManuscriptTitleCountTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_count_text_view);
    headerTop2ManuscriptTypeTitleTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_type_title_text_view);
    headerTop2ManuscriptDescTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_desc_text_view);
    depositNoteLayout = (LinearLayout) headerView.findViewById(R.id.deposit_note_layout);

    headerTop2ManuscriptRecommendedAllLayout = (LinearLayout) headerView.findViewById(R.id.header_top2_manuscript_recommended_all_layout);
    headerTop2SeachLayout = (LinearLayout) headerView.findViewById(R.id.bid_serach_layout);
  }

  /**
   * Runs on the main thread and passes the event's work info to adapter.updateItemData; the null
   * check skips events that arrive with no adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OrderDetailWorkInfoReshEvent event) {
    if (null != adapter) {
      adapter.updateItemData(event.workInfo);
    }
  }

  /**
   * The deposit bar starts hidden and is shown only by a type 1 button at position 1. Buttons are
   * applied in order, so a later one can undo an earlier one: for [type 1 at position 1, type 13]
   * the bar ends hidden. Types 1 and 13 both hide the invoice bar, and other types change nothing.
   */
  private void setOrderDetailButton(List<OrderProcessButton> buttons) {
    bottomDepositLayout.setVisibility(View.GONE);
    for (int i = 0; i < buttons.size(); i++) {
      OrderProcessButton button = buttons.get(i);
      int buttonType = button.getType();
      int index = button.getPosition();
      switch (buttonType) {
        case 13:
          bottomDepositLayout.setVisibility(View.GONE);
          bottomInvoiceLayout.setVisibility(View.GONE);
          break;
        case 1:
          bottomInvoiceLayout.setVisibility(View.GONE);
          if (0 == index) {
            bottomDepositLayout.setVisibility(View.GONE);
            break;
          }

          if (1 == index) {
            bottomDepositLayout.setVisibility(View.VISIBLE);
            break;
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * With no normal works the footer row is hidden, and list dividers are dropped when the adapter
   * has at most one row. With normal works and an order state of 3 or more, the footer shows the
   * count. For 4 normal works the text is see_also + "4" + a_bid. Below state 3 the footer's
   * visibility is left as it was.
   */
  private void showNormalWorkButton() {
    int orderState = baseCommonCompl.order.getState();
    int normlWorks = this.priceWorkCommonCompl.workInfosNormal.size();
    if (normlWorks == 0) {
      footManuscriptLayout.setVisibility(View.GONE);
      if (adapter.getCount() <= 1) {
        mlistView.setDividerHeight(0);
      }
    } else {
      if (orderState >= 3) {
        mlistView.setDividerHeight(1);
        footManuscriptLayout.setVisibility(View.VISIBLE);
        bottomManuscriptTextView.setText(Settings.resources.getString(R.string.see_also) + this.priceWorkCommonCompl.workInfosNormal.size() + Settings.resources.getString(R.string.a_bid));
      }
    }
  }

  @Override
  public void onOrderInfoResult(BaseTaskInfo taskinfo) {
    // The base class handles the shared order fields first. The adapter then gets the task info
    // before any work rows arrive.
    super.onOrderInfoResult(taskinfo);
    adapter.setTaskInfo(taskinfo);
    ZbjClickManager.getInstance().setPageValue(taskId);
    // Every order-info result restarts manuscripts at page 1, including the one that follows a
    // re-price.
    priceWorkRequestCompl.requestManuscript(taskId, 1);
    priceWorkRequestCompl.requestTradeTopAdv(needShowTopAdv, taskinfo.getTask());

  }

  @Override
  public void onOrderProcessResult(OrderProcessInfo orderProcessInfo) {
    super.onOrderProcessResult(orderProcessInfo);

    // A null process result only ends the loading overlay and the refresh animation; the buttons
    // and header keep their previous state.
    if (orderProcessInfo == null) {
      easyLoad.success();
      mlistView.setRefreshSuccess();
      return;
    }

    List<OrderProcessButton> buttons = orderProcessInfo.getCurrentBtn();
    if (buttons != null && buttons.size() > 0) {
      // A new button helper is created on each result and fills baseHeadOrderButtonLayout. An
      // empty or null list just clears that layout.
      OrderDetailInfoButtons orderProcessButton = new OrderDetailInfoButtons(this, baseCommonCompl.orderType, new OrderButtonClickListener());
      orderProcessButton.setButtons(baseHeadOrderButtonLayout, buttons);
      setOrderDetailButton(buttons);
    } else {
      baseHeadOrderButtonLayout.removeAllViews();
    }

    // All manuscript header parts are hidden first, then the description is shown. For order type
    // 1 the count row is shown, and the description is hidden again at node index 0 or 6. Type 5
    // shows the count row, and other types show only the description.
    headerTop2ManuscriptTitleCountLayout.setVisibility(View.GONE);
    headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
    headerTop2ManuscriptTypeTitleTextView.setVisibility(View.GONE);

    headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);
    headerTop2SeachLayout.setVisibility(View.GONE);
    // Node index and description are read from baseCommonCompl.orderProcessInfo, not from the
    // parameter.
    int currentNodeIndex = baseCommonCompl.orderProcessInfo.getCurrentNodeIndex();
    String currentNodeDesc = baseCommonCompl.orderProcessInfo.getCurrentNodeDesc();
    headerTop2ManuscriptDescTextView.setVisibility(View.VISIBLE);
    baseCommonCompl.setHtmlText(currentNodeDesc, headerTop2ManuscriptDescTextView);
    if (baseCommonCompl.orderType == 1) {
      headerTop2ManuscriptTitleCountLayout.setVisibility(View.VISIBLE);
      if (currentNodeIndex == 0
              || currentNodeIndex == 6) {
        headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
      }
    } else if (baseCommonCompl.orderType == 5) {
      headerTop2ManuscriptTitleCountLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onManuscriptResult(ManuscriptListResponse.DataBean dataBean) {
    // The overlay is dismissed even for a null dataBean. In that case the list's refresh or
    // load-more state is not finished.
    easyLoad.success();
    if (dataBean == null) {
      return;
    }

    int total = dataBean.getTotalCount();
    List<WorkInfo> dataList = dataBean.getWorkList();

    if (isRefresh) {
      mlistView.setRefreshSuccess();
    } else {
      mlistView.setLoadMoreSuccess();
    }

    // A null or empty page stops load-more for good, until a refresh starts it again through the
    // list view.
    if (dataList == null || dataList.size() < 1) {
      isFinsh = true;
      mlistView.stopLoadMore();
    }

    // A null list switches load-more to pageType 0 and clears isRefresh. A non-null list also
    // resets isRefresh.
    if (dataList == null) {
      // With no rows at all, dividers are removed, and the deposit note appears unless
      // baseCommonCompl reports the deposit as paid (isHeposit true).
      if (adapter.getCount() == 0) {
        mlistView.setDividerHeight(0);
        if (!baseCommonCompl.isHeposit()) {
          depositNoteLayout.setVisibility(View.VISIBLE);
        }
      }

      pageType = 0;
      isRefresh = false;
    } else {
      pageType = 2;

      depositNoteLayout.setVisibility(View.GONE);
      headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);

      // Shows the server's total count, not the size of this page.
      headerTop2ManuscriptTitleCountTextView.setText(total + "");
      // Works with issuccess equal to 1 go to the selected list and all others to the normal list.
      // Both lists keep growing across pages until a refresh clears them.
      for (WorkInfo workInfo : dataList) {
        if (workInfo.getIssuccess() == 1) {
          priceWorkCommonCompl.workInfosSelected.add(workInfo);
        } else {
          priceWorkCommonCompl.workInfosNormal.add(workInfo);
        }
      }

      // In both branches the adapter gets the whole selected list when it has any entry, and
      // otherwise the whole normal list. For a page with 1 selected and 3 normal works, only the
      // selected one is added, and the normal three are offered through the footer count.
      if (isRefresh) {
        if (priceWorkCommonCompl.workInfosSelected.size() > 0) {
          adapter.addAllData(priceWorkCommonCompl.workInfosSelected);
        } else if (priceWorkCommonCompl.workInfosNormal.size() > 0) {
          adapter.addAllData(priceWorkCommonCompl.workInfosNormal);
        }
      } else {
        if (priceWorkCommonCompl.workInfosSelected.size() > 0) {
          adapter.addAllData(priceWorkCommonCompl.workInfosSelected);
        } else if (priceWorkCommonCompl.workInfosNormal.size() > 0) {
          adapter.addAllData(priceWorkCommonCompl.workInfosNormal);
        }
      }

      showNormalWorkButton();
      // Cleared only after the footer is updated; showNormalWorkButton itself does not read the
      // flag.
      isRefresh = false;
    }
  }

  @Override
  public void onAgainAmountResult() {
    // After a re-price, order info is reloaded; that chain requests manuscript page 1 and the
    // advert again.
    baseRequestCompl.requestOrderInfo(taskId);
  }

  @Override
  public void onTopAdvLoaded(TradeTopAdvResponse response) {

    // Binds the advert response; the flag passed is always true.
    topAdvView.bindData(response, true);
  }


  /**
   * Handles clicks from work-row buttons; most rows carry their WorkInfo as the view tag. The
   * workInfo field keeps the last tagged work seen by this listener.
   */
  public class WorksButtonListener extends NoDoubleClickListener {
    WorkInfo workInfo = null;
    @Override
    public void onNoDoubleClick(View v) {

      // Defaults to the order's succeeded user id as a string; only the avatar case overrides it.
      String userid = baseCommonCompl.order.getSucceedUserId() + "";
      Bundle bundle = null;
      switch (v.getId()) {
        case R.id.foot_refuse_pay_text_view:
          // Without a WorkInfo tag, refuse-pay shows a "try again later" tip instead of opening
          // the screen.
          if (v.getTag() != null && v.getTag() instanceof WorkInfo) {
            workInfo = (WorkInfo) v.getTag();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay", workInfo.getUserId() + ""));
            priceWorkCommonCompl.skipRefusePayActivity(workInfo.getWorksId() + "");
          } else {
            showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
          }
          break;
        case R.id.foot_confirm_pay_text_view:
          // The raw tag is passed through unchecked; skipConfirmPayActivity receives whatever the
          // row set.
          priceWorkCommonCompl.skipConfirmPayActivity(v.getTag());
          break;
        case R.id.foot_see_text_view:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.evaluate)));
          priceWorkCommonCompl.skipEvaluateActivity();
          break;
        case R.id.foot_protocol_text_view:
          priceWorkCommonCompl.skipViewAgreementActivity();
          if (v.getTag() != null && v.getTag() instanceof WorkInfo) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("see_contract", ((WorkInfo) v.getTag()).getUserId() + ""));
          }
          break;
        case R.id.head_image_view:
          // The avatar's tag_first value replaces the user id only when it is non-null and its
          // string form is non-empty.
          if (v.getTag(R.id.tag_first) != null && !TextUtils.isEmpty(v.getTag(R.id.tag_first).toString())) {
            userid = v.getTag(R.id.tag_first).toString();
          }

          baseCommonCompl.skipShopDetailActivity(userid);
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", userid));
          break;
        case R.id.foot_comment_text_view:
          if(v.getTag() != null && v.getTag() instanceof WorkInfo){
            workInfo = (WorkInfo)v.getTag();
            bundle = new Bundle();
            // The comment reply screen gets the work id and an empty comment_id.
            bundle.putString("work_id", workInfo.getWorksId() +"");
            bundle.putString("comment_id", "");
            ZbjContainer.getInstance().goBundle(context, "coment_reply", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment", workInfo.getWorksId() + ""));
          }else{
            showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
          }
          break;
        case R.id.foot_contact_text_view:
          if(v.getTag() != null && v.getTag() instanceof WorkInfo){
            workInfo = (WorkInfo)v.getTag();
            // The contact is opened for the order's succeeded user id, not for the tagged work's
            // user; the tag only has to be present.
            mContactProxy.showContactForOrder(3,userid, taskId);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact_seller", userid));
          }else{
            showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
          }
          break;
        case R.id.foot_service_shop_text_view:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.goin_shop)));
          baseCommonCompl.skipShopDetailActivity(userid);
          break;
      }
    }
  }

  public class OrderButtonClickListener extends NoDoubleClickListener {

    @Override
    public void onNoDoubleClick(View v) {

      // Every order button must carry its OrderProcessButton as the tag. A disabled button shows
      // its error text and stops there.
      OrderProcessButton button = (OrderProcessButton) v.getTag();
      if (!button.isEnable()) {
        showTip(button.getErrText());
        return;
      }
      Bundle bundle = null;
      int type = button.getType();
      switch (type) {
        case 1: //托管费用
          PayProxy proxy = new PayProxy(OrderDetailInfoPriceWorkActivity.this);
          // The same deposit call, with the same arguments, is made by the bottom deposit button
          // in OtherButtonEventListener.
          proxy.goToHeposit(baseCommonCompl.order.getTaskId()+"",null, null, 0, "0",null);
          break;
        case 2: //追加托管费
          baseCommonCompl.additionalMoneyDialog(1);
          break;
        case 10:
          baseCommonCompl.skipAddRequirementActivity();
          break;
        case 3://重新发布需求
          bundle = new Bundle();
          // Opens the demand editor with the current order info and a fixed "from" marker.
          bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
          bundle.putString("from", "TaskFinalTabActivity");
          ZbjContainer.getInstance().goBundle(context, "editor_demand", bundle);
          break;
        case 11://追延工期
          baseCommonCompl.additionalMoneyDialog(2);
          break;
        case 6:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price",Settings.resources.getString(R.string.re_pricing)));
          // The re-price dialog's outcome comes back through onAgainAmountResult.
          priceWorkCommonCompl.againAmountDialog();
          break;
        case 12:
          baseCommonCompl.skipInvoiceEditActivity();
          break;
        default:
          break;
      }
    }
  }

  /**
   * Handles the title bar, the bottom bars, the footer text and the header links by view id;
   * unknown ids fall through to default.
   */
  class OtherButtonEventListener extends NoDoubleClickListener {

    @Override
    public void onNoDoubleClick(View v) {

      switch (v.getId()) {
        case R.id.price_work_not_invoice_button:
          baseCommonCompl.notInvoiceDialog();
          break;
        case R.id.price_work_invoice_button:
          baseCommonCompl.skipInvoiceEditActivity();
          break;
        case R.id.header_top1_baozhaodao_layout:
          //跳转宝招到
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind",null));
          String orl = baseCommonCompl.order.getEnjoyUrl();
          // A null or empty enjoy URL falls back to a fixed promotional page.
          if(orl == null || "".equals(orl)){
            orl =  "http://promo.example/ztold/20160420_tpb/index.html";
          }
          Bundle bundle = new Bundle();
          bundle.putString("url", orl);
          bundle.putString("title",Settings.resources.getString(R.string.package_recruit_to));
          bundle.putBoolean("isbreak",false);
          ZbjContainer.getInstance().goBundle(OrderDetailInfoPriceWorkActivity.this, "web", bundle);
          break;
        case R.id.header_top1_bottom_desc_layout:
          // bundle was declared in the earlier case and is still in scope, but it is unassigned on
          // this path, so a new one is created.
          bundle = new Bundle();
          bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
          ZbjContainer.getInstance().goBundle(OrderDetailInfoPriceWorkActivity.this, "order_detail", bundle);
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));
          break;
        case R.id.bottom_manuscript_text_view:
          // Hides the footer row, then appends the whole normal list to the adapter after whatever
          // rows it already shows.
          footManuscriptLayout.setVisibility(View.GONE);
          adapter.addAllData(priceWorkCommonCompl.workInfosNormal);
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showallworks",Settings.resources.getString(R.string.view_another_x_bids)));
          break;
        case R.id.bottom_deposit_button:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle",Settings.resources.getString(R.string.fixed_in_the_middle_of_the_managed_button)));

          PayProxy proxy = new PayProxy(OrderDetailInfoPriceWorkActivity.this);
          proxy.goToHeposit(baseCommonCompl.order.getTaskId()+"",null, null, 0, "0",null);
          break;
        case R.id.title_left_image_view:
          onBackPressed();
          break;
        case R.id.title_right_image_view:
            // A second fast-click check on top of NoDoubleClickListener; a click judged too fast
            // is dropped before the share sheet opens.
            if (CommonUtils.isFastClick()) {
                return;
            }

            ZBJShareUtils.Companion.doOrderShare(context, baseCommonCompl.orderInfo);
          break;
        default:
          break;
      }
    }
  }

}
