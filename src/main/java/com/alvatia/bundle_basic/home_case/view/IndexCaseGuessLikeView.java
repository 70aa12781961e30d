/*
 * Shows a paged, endlessly scrolling list of recommended cases, with an empty state and a
 * back-to-top button. The constructor inflates the layout, binds the views and builds the list,
 * the scroll listener and the request. initData fetches the first page, and another page is
 * requested whenever scrolling stops with the last position visible and the adapter not finished.
 * updateUI advances the request's page for each response that carries a list, sets the adapter's
 * footer state by comparing totalPage with page, and adds the rows. The scroll listener also
 * drives ad exposure, the back-to-top button and the OperListener.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.home_case.adapter.IndexCaseAdapterV2;
import com.alvatia.bundle_basic.home_case.inter.GoheadListener;
import com.alvatia.bundle_basic.home_case.model.CaseSearchHomeResponse;
import com.alvatia.bundle_basic.home_case.model.ShuntFavoriteCaseHomeRequest;
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;
import com.alvatia.config.PageSignConfig;

import java.util.ArrayList;
import java.util.List;

public class IndexCaseGuessLikeView extends IndexBaseView {

  public IndexCaseGuessLikeView(@NonNull Context context, int pageIndex) {
    super(context);
    this.context = context;
    // context and pageIndex must be set before initView, which passes them to the layout manager
    // and the adapter. Their later field declarations have no initializers, so these values are
    // not overwritten.
    this.pageIndex = pageIndex;
    LayoutInflater.from(context).inflate(R.layout.layout_index_case_page, this, true);
    // Binding must come before initView, which uses recyclerView straight away.
    ButterKnife.bind(this);
    initView();
  }

  private int pageIndex;
  private ShuntFavoriteCaseHomeRequest likeRequest;

  private IndexCaseAdapterV2 mAdapter;

  private AdvExposureControll advExposureControll;

  @BindView(R.id.index_case_item_list)
  RecyclerView recyclerView;
  @BindView(R.id.emptyView)
  StickyNestScrollChildLayout emptyView;
  @BindView(R.id.go_head_img)
  ImageView goHeadImg;

  private Context context;

  private void initView() {
    LinearLayoutManager layoutManager
        = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    recyclerView.setFocusable(false);
    int size = 10;
    // Each row is separated by a divider of the parsed colour, 10 dp thick after conversion to
    // pixels.
    HorizontalDividerItemDecoration padding = new HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#f5f5f5")).size(ZbjConvertUtils.dip2px(getContext(), size)).build();
    recyclerView.addItemDecoration(padding);
    // The adapter starts with an empty list, and the first response fills it through updateUI.
    mAdapter = new IndexCaseAdapterV2(context, new ArrayList<>(), AdvClickUtils.AD_LOCATION_ID_CASE,pageIndex);
    recyclerView.setAdapter(mAdapter);
    // The exposure controller is given the same layout manager as the list, so it measures the
    // rows the list actually shows.
    advExposureControll = new AdvExposureControll(context, layoutManager);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // These values belong to this listener instance and are recomputed on every onScrolled call.
      int itemHeight=0;
      int scrollY=0;
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // lastVisibleItem comes from the latest onScrolled. With 10 items, position 9 being
          // visible gives 9 + 1 == 10, so the footer switches to LOADING_MORE and the next page is
          // requested, unless the adapter reports loading finished.
          if (lastVisibleItem + 1 == mAdapter.getItemCount()) {
            if (mAdapter != null && !mAdapter.isLoadingFinish()) {
              mAdapter.changeState(IndexCaseAdapterV2.LOADING_MORE);
              requestGuessUserLike();
            }
          }
          // On each stop, the exposure controller gets the current data and counts the ads that
          // are now visible.
          advExposureControll.setCaseHomeInfoList(mAdapter.getData());
          advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_CASE_HOME(), AdvClickUtils.AD_LOCATION_ID_CASE);
        }
        // The back-to-top image is shown whenever the last visible position is past 0, and this is
        // re-evaluated on every scroll state change.
        if (lastVisibleItem > 0) {
          setGoHeadImgVisbility(View.VISIBLE);
        } else {
          setGoHeadImgVisbility(View.GONE);
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        View lastViewItem = layoutManager.findViewByPosition(lastVisibleItem);
        itemHeight = (lastViewItem == null) ? 0 : lastViewItem.getHeight();
        // Treats every row as having the height of the last visible one. For example, position 4,
        // height 300 and top 100 give 4 * 300 - 100 = 1100.
        scrollY = lastVisibleItem * itemHeight - (lastViewItem == null ? 0 : lastViewItem.getTop());
        // Only downward scrolls (dy > 0) are reported to the listener.
        if (dy > 0 && operListener != null) {
          operListener.scrollOutByDy(dx, dy,scrollY);
        }
      }
    });

    // The request is built once and reused for every page; updateUI changes only its page number.
    likeRequest = new ShuntFavoriteCaseHomeRequest();
    // The city and province are read once here, so a later change of selected city does not reach
    // this request.
    int cityid = CommonUtils.getSelectedCity().getCityId();
    int provinceId = CommonUtils.getSelectedCity().getProvinceId();
    likeRequest.setPagesize(10);
    likeRequest.locationCityId = String.valueOf(cityid);
    likeRequest.locationProvinceId = String.valueOf(provinceId);
    likeRequest.setSort("1");
    likeRequest.pageSign = PageSignConfig.Companion.getSHUNT_FAVORITE_PAGESIGN();

  }

  @Override
  public void initData() {
    requestGuessUserLike();
    // needInit is cleared as soon as the request is sent, so isNeedInit returns false even if this
    // first request fails.
    needInit = false;

  }

  private void requestGuessUserLike() {
    Tina.build().call(likeRequest).callBack(new TinaSingleCallBack<CaseSearchHomeResponse>() {
      @Override
      public void onSuccess(CaseSearchHomeResponse caseSearchHomeResponse) {
        updateUI(caseSearchHomeResponse);
      }

      @Override
      public void onFail(TinaException e) {
        // On failure the footer returns to LOAD_FINISH, and the empty view replaces the list only
        // while the request's page is still 0.
        mAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
        boolean isEmpty = (likeRequest.getPage() == 0);
        showEmpty(isEmpty);
      }
    }).request();
  }

  @Override
  public boolean isNeedInit() {
    return needInit;
  }


  private int lastVisibleItem;
  private GoheadListener goheadListener;
  private IndexCasePageView.OperListener operListener;

  private void showEmpty(boolean isEmpty) {
    if (isEmpty) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
  }

  public void updateUI(CaseSearchHomeResponse responseV2) {
    List allData = new ArrayList<>();
    if (responseV2 != null && responseV2.getData() != null && responseV2.getData().getList() != null) {
      showEmpty(false);
      // The page advances for any response that carries a list, even an empty one.
      likeRequest.setPage(likeRequest.getPage() + 1);
      List tmpData = responseV2.getData().getList();

      //是否有更多
      boolean hasMore = false;
      if (responseV2 != null && responseV2.getData() != null) {
        // If totalPage is 3 and page is 3, hasMore is false and the footer shows NO_MORE; if page
        // is 2, the footer shows LOAD_FINISH and loading can continue.
        hasMore = responseV2.getData().getTotalPage() > responseV2.getData().getPage();
      } else {
        hasMore = true;
      }
      if (hasMore == false) {
        mAdapter.changeState(IndexCaseAdapterV2.NO_MORE);
      } else {
        mAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
      }

      if (mAdapter == null) {
        if (tmpData != null && tmpData.size() > 0) {
          mAdapter = new IndexCaseAdapterV2(context, tmpData, AdvClickUtils.AD_LOCATION_ID_CASE,pageIndex);
          recyclerView.setAdapter(mAdapter);
          showEmpty(false);
        } else {
          showEmpty(likeRequest.getPage() == 0);
        }

      } else {
        if (tmpData != null) {
          if (likeRequest.getPage() == 0) {
            mAdapter.reset(tmpData);
            // A reset also clears the exposure history, so the replacement rows can be counted as
            // exposed again.
            advExposureControll.clearExposureHis();
          } else {
            mAdapter.add(tmpData);
          }
        }
      }
    } else {
      // A response without data or list is handled like a failure.
      mAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
      showEmpty(likeRequest.getPage() == 0);
    }
  }

  /**
   * Jumps to the first position with no offset and no animation, then lets the listener react, for
   * example by scrolling its own container.
   */
  @OnClick(R.id.go_head_img)
  void gohead() {
    if (recyclerView != null) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      layoutManager.scrollToPositionWithOffset(0, 0);
    }
    if (goheadListener != null) {
      goheadListener.goHead();
    }
  }

  public void setGoheadListener(GoheadListener goheadListener) {
    this.goheadListener = goheadListener;
  }

  public void setGoHeadImgVisbility(int visbility) {
    goHeadImg.setVisibility(visbility);
  }

  public void setOperListener(IndexCasePageView.OperListener operListener) {
    this.operListener = operListener;
  }
}
