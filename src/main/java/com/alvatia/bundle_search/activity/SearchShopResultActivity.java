/*
 * Shows a paged list of shops found by a keyword tag or a category id passed in the intent, and
 * opens a shop's detail page when a row is tapped. onCreate reads the extras, initView wires the
 * list, the title bar and the buttons, and initData stores the location and starts the first
 * search. Both search methods share one SearchRequest, which setSearchRequest fills and either
 * resets to page 0 or moves to the next page. The caller's isKeyWordShop or isCategoryShop flag
 * picks between those two. A page 0 response replaces the adapter's rows and sets extremeCount,
 * while later pages append.
 */
package com.alvatia.bundle_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.adapter.SearchShopListAdapter;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.SearchRequest;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.bundle_search.util.SearchUtils;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchShopResultActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

  private EasyLoad easyLoad;
  private LinearLayout mNoResultLinearLayout;
  private String mTitleStr;
  private PullToRefreshListView mListView;
  SearchShopListAdapter mAdapter;
  private SearchLogic searchLogic;
  /**
   * Reused by every request, so its page number carries over from one search to the next.
   */
  private SearchRequest mSearchRequest = new SearchRequest();
  /**
   * Passed on as isNext: false restarts at page 0 and true asks for the next page.
   */
  private boolean isKeyWordShop;
  private boolean isCategoryShop;
  private String mCategoryId;
  private String mTag;
  public static final String KEY_TAG = "TAG";
  public static final String KEY_TITLE = "TITLE";
  public static final String KEY_CATEGORY = "CATEGORY";
  /**
   * Static, so the last location read by any instance is seen by all of them.
   */
  public static double mLat;
  public static double mLon;
  /**
   * Sent as the ad size of each request; stays 0 until a first-page response arrives.
   */
  private int extremeCount=0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_shop_result);
    searchLogic = new SearchLogic(this);
    mTitleStr = getIntent().getStringExtra(KEY_TITLE);
    mTag = getIntent().getStringExtra(KEY_TAG);
    mCategoryId = getIntent().getStringExtra(KEY_CATEGORY);
    initView();
    initData();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Tapping the title bar scrolls the list back to its first row.
      case com.telnoren.face.R.id.title_bar:
        if (null != mListView)
          mListView.getRefreshableView().setSelection(0);
        break;
      case io.rong.servicekit.R.id.back:
        finish();
        break;
      default:
        break;
    }

  }

  private void initData() {
    initPlaceData();
    // When both a tag and a category id are given, both searches run on the same request object.
    if (mTag != null) {
      isKeyWordShop = false;
      doSearchShopByKeyWord();
    }
    if (mCategoryId != null) {
      isCategoryShop = false;
      doSearchShopByCategoryId();
    }
  }

  private void initPlaceData() {
    // The first element is stored in mLat and the second in mLon.
    double[] latiAndLongti = ZbjCommonUtils.getLatiAndLongti(this);
    mLat = latiAndLongti[0];
    mLon = latiAndLongti[1];
  }

  private void setSearchRequest(SearchRequest request, boolean isNext) {
    if (!TextUtils.isEmpty(mTag)) {
      request.setKeyword(mTag);
    }

    if (!TextUtils.isEmpty(mCategoryId)) {
      // Only the first comma-separated id is used, so "12,34" sends ["12"]. A string such as ","
      // splits into no elements, and the list is then sent empty.
      List<String> tempCategoryIds = new ArrayList<String>(Arrays.asList(mCategoryId.split(",")));
      List<String> guidCategoryIds = new ArrayList<String>();

      if (tempCategoryIds.size() >= 1) {
        guidCategoryIds.add(tempCategoryIds.get(0));
      }

      request.setGuidCategoryId(guidCategoryIds);
      // A category search clears any keyword set above, so only the category decides the results.
      request.setKeyword(null);
    }
    if (isNext) {
      request.next();
    } else {
      request.setPage(0);
    }

    // The sort type is always 1.
    request.setSortType(String.valueOf(1));
    request.setAdSize(extremeCount);

  }

  private void doSearchShopByKeyWord() {
    // prevPage and isNext are captured before the request changes, so a failed next-page load can
    // be rolled back.
    final int prevPage = mSearchRequest.getPage();
    final boolean isNext = isKeyWordShop;
    setSearchRequest(mSearchRequest, isKeyWordShop);
    final int page = mSearchRequest.getPage();
    searchLogic.doGetSearchShopList(mSearchRequest, new ZbjDataCallBack<SearchShopResponse>() {
      @Override
      public void onComplete(int status, SearchShopResponse data, String message) {
        mListView.onRefreshComplete();
        easyLoad.success();
        if (status == 0) {
          if(data.getData()!=null){
            updateShopListUIByKeword(data.getData().getListShop(), page);
          }
          // The list listeners still set this flag themselves before each call they make.
          isKeyWordShop = true;

          // Only a first-page response sets extremeCount: the counts from its local shops and its
          // listed shops are added, so 2 and 3 give 5.
          if(page==0 && data.getData()!=null){
            extremeCount = SearchUtils.getSearchExtremeCountByShop(data.getData().getLocalShopList());
            extremeCount = extremeCount + SearchUtils.getSearchExtremeCountByShop(data.getData().getListShop());
          }
        } else {
          // For example, at page 2 a next-page call moves the request to 3. If that call fails and
          // no other call has changed the page, it goes back to 2, so the next scroll asks for
          // page 3 again.
          if (isNext && mSearchRequest.getPage() == page) {
            mSearchRequest.setPage(prevPage);
          }
          // The no-result panel is shown only on a failure that returned no shop list;
          // bringToFront raises it above the list.
          if(data==null || data.getData()==null  || data.getData().getListShop()==null){
            mNoResultLinearLayout.setVisibility(View.VISIBLE);
            mNoResultLinearLayout.bringToFront();
          }
        }
      }
    });
  }

  private void doSearchShopByCategoryId() {
    final int prevPage = mSearchRequest.getPage();
    final boolean isNext = isCategoryShop;
    setSearchRequest(mSearchRequest, isCategoryShop);
    final int page = mSearchRequest.getPage();
    searchLogic.doGetSearchShopList(mSearchRequest, new ZbjDataCallBack<SearchShopResponse>() {
      @Override
      public void onComplete(int status, SearchShopResponse data, String message) {
        // isCategoryShop is not changed here; the listeners set it before each call.
        easyLoad.success();
        mListView.onRefreshComplete();
        if (status == 0) {
          if(data.getData()!=null){
            updateShopListUIByCategory(data.getData().getListShop(), page);
          }

          if(page==0 && data.getData()!=null){
            extremeCount = SearchUtils.getSearchExtremeCountByShop(data.getData().getLocalShopList());
            extremeCount = extremeCount + SearchUtils.getSearchExtremeCountByShop(data.getData().getListShop());
          }
        } else {
          if (isNext && mSearchRequest.getPage() == page) {
            mSearchRequest.setPage(prevPage);
          }
          if(data==null || data.getData()==null  || data.getData().getListShop()==null) {
            mNoResultLinearLayout.setVisibility(View.VISIBLE);
            mNoResultLinearLayout.bringToFront();
          }
        }
      }
    });
  }

  private void initView() {
    ImageView ivPub = (ImageView) this.findViewById(R.id.pub);
    ivPub.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ZbjContainer.getInstance().goBundle(SearchShopResultActivity.this, "pub_bid_demand_index");
      }
    });
    RelativeLayout titleBar = (RelativeLayout) findViewById(com.telnoren.face.R.id.title_bar);
    // The title bar may be absent from this layout, so its listener is set only when the view is
    // found.
    if (null != titleBar) {
      titleBar.setOnClickListener(this);
    }
    mNoResultLinearLayout = (LinearLayout) findViewById(R.id.show_noresult);
    ImageView back = (ImageView) this.findViewById(io.rong.servicekit.R.id.back);
    TextView searchTitleView = (TextView) this.findViewById(R.id.search_result_title);
    back.setOnClickListener(this);

    searchTitleView.setText(mTitleStr);
    // The loading indicator stays until a response calls success.
    easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
    mListView = (PullToRefreshListView) findViewById(R.id.search_server_data_list);
    mListView.setOnItemClickListener(this);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull reloads from page 0 only when the list holds a nonzero multiple of 10 shops, such
        // as 20; with 0 or 15 shops it just ends the refresh animation.
        if (mAdapter.getCount() > 0 && mAdapter.getCount() % 10 == 0) {
          if (mTag != null) {
            isKeyWordShop = false;
            doSearchShopByKeyWord();
          }
          if (mCategoryId != null) {
            isCategoryShop = false;
            doSearchShopByCategoryId();
          }
        } else {
          mListView.onRefreshComplete();
        }
      }
    });
    mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
      @Override
      public void onLastItemVisible() {
        // Reaching the last row loads the next page, and a tag takes precedence over a category id
        // here.
        if (mTag != null) {
          isKeyWordShop = true;
          doSearchShopByKeyWord();
        } else if (mCategoryId != null) {
          isCategoryShop = true;
          doSearchShopByCategoryId();
        }
      }
    });
    mAdapter = new SearchShopListAdapter(SearchShopResultActivity.this, new ArrayList<SearchShop>());
    mListView.setAdapter(mAdapter);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The list's own getItemAtPosition accounts for its header rows. The instanceof check
    // ignores rows that are not shops.
    Object obj = parent.getItemAtPosition(position);
    if(obj instanceof SearchShop){
      SearchShop searchShop = (SearchShop)obj;
      goServerInfoDirectly(searchShop.getUserId());
    }
  }

  private void goServerInfoDirectly(String serverId) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", serverId);
    // The shop's user id is passed under the key "user_id" to the "shop_detail" bundle.
    ZbjContainer.getInstance().goBundle(this, "shop_detail",bundle);
  }

  private void updateShopListUIByKeword(List<SearchShop> listShop, int page) {
    // A null list counts as empty, so page 0 then clears the rows.
    if (listShop == null)
      listShop = new ArrayList<SearchShop>();
    // Page 0 replaces the adapter's rows; later pages append to them.
    if (page == 0) {
      mAdapter.setItemData(listShop);
    } else {
      mAdapter.addMoreItemData(listShop);
    }
  }
  private void updateShopListUIByCategory(List<SearchShop> listShop, int page) {
    // Same handling as the keyword version: a null list counts as empty, page 0 replaces the rows
    // and later pages append.
    if (listShop == null)
      listShop = new ArrayList<SearchShop>();
    if (page == 0) {
      mAdapter.setItemData(listShop);
    } else {
      mAdapter.addMoreItemData(listShop);
    }
  }

}
