/*
 * Lists every bid on one order, handing the adapter the bids grouped by their success and
 * elimination flags. onCreate reads the task, schedule and details from the intent before building
 * the views. onRefresh asks the task logic for bids, and BidsQueryCallback stores the answer, sets
 * hasMore from whether it held any bids and passes it to showBids. BidScrollListener pages forward
 * through pageIndex and onRefresh, and the shared refreshing and hasMore flags keep one request in
 * flight.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAllAdapter;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.model.order.ScheduleShaftInfo;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBidsAllActivity
extends BaseOrderDetailBidsActivity
implements View.OnClickListener
{
  private ListView bidListView;
  OrderDetailBidsAllAdapter bidAdapter = null;
  private ImageView titleLeftImageView;
  private LinearLayout titleRightLayout;
  
  /**
   * The launching intent must carry all three extras.
   */
  private void readIntentExtras()
  {
    Bundle extras = getIntent().getExtras();
    this.taskInfo = ((TaskInfo)extras.getSerializable("taskInfo"));
    this.scheduleInfo = ((ScheduleShaftInfo)extras.getSerializable("scheduleShaftInfo"));
    this.evaluates = ((List)extras.getSerializable("details"));
  }
  
  /**
   * Rebinds the adapter and listeners on every answer, but sorts and adds bids only while
   * pageIndex is 0, so an answer for a later page adds no rows.
   */
  private void showBids(List<Bid> bidList)
  {
    this.bidListView.setAdapter(this.bidAdapter);
    this.bidListView.setDividerHeight(0);
    this.bidListView.setOnItemClickListener(new NoOpItemClickListener());
    this.bidListView.setOnScrollListener(new BidScrollListener(this));
    if (pageIndex != 0) {
      return;
    }
    List<Bid>inside_info = new ArrayList();
    List<Bid>handpick_info = new ArrayList();
    List<Bid>haveEliminate = new ArrayList();
    
    if ((bidList != null) && (bidList.size() > 0)) {
      for (int i = 0; bidList.size() > i; i++)
      {
        int isEliminat = bidList.get(i).getIseliminate();
        int isSuccess = bidList.get(i).getIssuccess();
        // Elimination takes precedence: a bid with iseliminate 1 and issuccess 1 goes to
        // haveEliminate. A bid that is not eliminated and whose issuccess is neither 0 nor 1 joins
        // no group and is not shown.
        if (isEliminat == 1)
          haveEliminate.add(bidList.get(i));
        else if (isSuccess == 0)
          handpick_info.add(bidList.get(i));
        else if (isSuccess == 1)
          inside_info.add(bidList.get(i));
      }
    }
    // The groups reach the adapter in this order: issuccess 1, then issuccess 0, then eliminated.
    this.bidAdapter.addAll(inside_info, handpick_info, haveEliminate);
  }
  
  private void initViews()
  {
    setContentView(R.layout.layout_order_detail_info_all_bid);
    this.loadingView = (ListLoadingView)findViewById(R.id.show_loading_main);
    this.loadingView.setNetWorkListener(this);
    this.loadingView.setVisibility(View.GONE);
    this.titleLeftImageView = (ImageView)findViewById(R.id.title_left_image_view);
    this.titleRightLayout = ((LinearLayout)findViewById(R.id.title_right_layout));
    this.titleLeftImageView.setOnClickListener(this);
    this.titleRightLayout.setOnClickListener(this);
    this.bidListView = ((ListView)findViewById(R.id.list_view));
    // The adapter is attached to the list only in showBids, once an answer arrives.
    this.bidAdapter = new OrderDetailBidsAllAdapter(this, "all");
    reload(1);
  }
  
  @Override
  void onRefresh()
  {
    this.taskLogic.doBids(this.taskInfo.getTask_id(), this.refreshing, new BidsQueryCallback(this), false);
  }
  
  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    default: 
      return;
    case R.id.title_left_image_view: 
      finish();
      ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "返回"));
      return;
    case R.id.network_set: 
      startActivity(new Intent("android.settings.WIFI_SETTINGS"));
      return;
    // Only this id reaches the retry steps after the switch; other ids, including the title's
    // right layout, return without effect.
    case R.id.network_res: 
      break;
    }
    this.loadingView.setLoadingVisible();
    this.loadingView.setNetWorkGone();
    reload(1);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    readIntentExtras();
    initViews();
  }
  
  class NoOpItemClickListener
    implements AdapterView.OnItemClickListener
  {
    NoOpItemClickListener() {}
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
  }

  /**
   * Loads the next page of bids when the list is scrolled to its end and the last answer had bids.
   */
  static class BidScrollListener implements AbsListView.OnScrollListener
  {
    private final OrderDetailBidsAllActivity activity;
    private boolean atEnd = false;

    BidScrollListener(OrderDetailBidsAllActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (scrollState == SCROLL_STATE_IDLE && atEnd && activity.hasMore && !activity.refreshing) {
        // Clearing hasMore and setting refreshing before the request stops later idle events from
        // starting a second load while this one runs.
        activity.hasMore = false;
        activity.pageIndex++;
        activity.refreshing = true;
        activity.onRefresh();
      }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // With firstVisibleItem 10, visibleItemCount 5 and totalItemCount 15, 10 + 5 >= 15 marks the
      // end; an empty list never does.
      atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }
  }

  /**
   * Answer to a page of the order's bids: the loading view is hidden and the bids are shown.
   */
  static class BidsQueryCallback extends ZbjDataCallBack<BidsResponse>
  {
    private final OrderDetailBidsAllActivity activity;

    BidsQueryCallback(OrderDetailBidsAllActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onComplete(int status, BidsResponse data, String msg) {
      // These are reset before the status check, so a failed answer still ends the request and
      // hides the loading view, leaving hasMore and the rows unchanged.
      activity.refreshing = false;
      activity.loadingView.setVisibility(View.GONE);
      if (status != 0 || data == null) {
        return;
      }
      activity.bids = data.getList();
      // A missing or empty page stops paging until a later answer carries bids.
      activity.hasMore = activity.bids != null && !activity.bids.isEmpty();
      activity.showBids(activity.bids);
    }
  }
}
