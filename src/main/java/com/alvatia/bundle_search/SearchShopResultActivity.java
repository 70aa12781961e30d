/*
 * Shows a paged, pull-to-refresh list of shops found by a keyword or a category ID from the
 * launching intent, and opens a shop's detail page on a row tap. The request flow matches the
 * service search screen: setShopServiceRequest edits one shared request object, and responses
 * replace the rows at page 0 and append them otherwise. Load-more is gated by mLoadingMore and by
 * a full last page, and each callback remembers the page it asked for and drops its response once
 * the shared page has moved on.
 */
package com.alvatia.bundle_search;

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
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.bundle_shop.model.ShopServiceRequest;
import com.alvatia.bundle_shop.model.ShopServiceResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.EasyLoad;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Static, shared by every instance and separate from the service screen's copies; each
     * onCreate overwrites them.
     */
    public static double mLat = 0.0;
    public static double mLon = 0.0;

    private PullToRefreshListView mListView;
    private LinearLayout mNoResultLinearLayout;
    ServerUserListAdapter mAdapter;
    private ImageView mBackImageView;
    private TextView mTitleTextView;
    private EasyLoad easyLoad;
    /**
     * True makes the next keyword load ask for the following page, false restarts at page 0.
     */
    private boolean isKeyWordShop;
    private boolean isCategoryShop;
    private ShopServiceRequest mShopServiceRequest = new ShopServiceRequest();
    /**
     * Set when a load-more is sent and cleared by the callback whose page still matches, so
     * scrolls while a request is pending send nothing.
     */
    private boolean mLoadingMore;
    private RelativeLayout mTitleBarLayout;
    private ServerLogic mServerLogic;
    
    // key，分类
    public static final String KEY_TAG = "TAG";
    public static final String KEY_CATEGORY = "CATEGORY";
    public static final String KEY_TITLE = "TITLE";

    // 关键字
    private String mTag;
    // 分类ID
    private String mCategoryId;
    // 标题
    private String mTitleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_result);
        mServerLogic = new ServerLogic(this);
        // Any extra may be absent; a null keyword or category ID means that search is never sent.
        mTitleStr = this.getIntent().getStringExtra(KEY_TITLE);
        mTag = this.getIntent().getStringExtra(KEY_TAG);
        mCategoryId = this.getIntent().getStringExtra(KEY_CATEGORY);
        this.initView();
        this.initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ((ImageView) findViewById(R.id.pub)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PageRouter.getInstance().route(SearchShopResultActivity.this,
                		"pub_demand");
            }
        });
        mTitleBarLayout = (RelativeLayout) findViewById(R.id.title_bar);
        if (mTitleBarLayout != null) {
            mTitleBarLayout.setOnClickListener(this);
        }

        mNoResultLinearLayout = (LinearLayout) findViewById(R.id.show_noresult);

        mBackImageView = (ImageView) findViewById(R.id.back);
        mTitleTextView = (TextView) findViewById(R.id.search_result_title);
        mBackImageView.setOnClickListener(this);
        // The title is shown as given, with no fallback to the keyword.
        mTitleTextView.setText(mTitleStr);
        easyLoad = new EasyLoad(this).show();
        mListView = (PullToRefreshListView) findViewById(R.id.search_server_data_list);
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull reloads from page 0 only with a non-zero multiple of 10 rows: 30 rows
                // restart the search, while 0 or 27 rows only end the indicator.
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
                // When the last row becomes visible, no load is pending and the last page was
                // full, the page is advanced and one request is sent.
                if (mLoadingMore || mAdapter.getCount() == 0 || mAdapter.getCount() % 10 != 0) {
                    return;
                }
                // Set before sending, so further last-row events are ignored until a matching
                // response arrives.
                mLoadingMore = true;
                if (mTag != null) {
                    isKeyWordShop = true;
                    doSearchShopByKeyWord();
                } else if (mCategoryId != null) {
                    isCategoryShop = true;
                    doSearchShopByCategoryId();
                }
            }
        });
        // The adapter starts empty and gets rows only from the update methods.
        mAdapter = new ServerUserListAdapter(this, new ArrayList<JavaShop>());
        mListView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        this.initPlaceData();

        if (mTag != null) {
            isKeyWordShop = false;
            doSearchShopByKeyWord();
        }
        // With both extras two page-0 requests go out; both pass the page check in their callbacks
        // because the page stays 0.
        if (mCategoryId != null) {
            isCategoryShop = false;
            doSearchShopByCategoryId();
        }
    }

    /**
     * 初始化经纬度
     */
    private void initPlaceData() {
        double[] mLatiAndLongti = ZbjCommonUtils.getLatiAndLongti(this);
        mLat = mLatiAndLongti[0];
        mLon = mLatiAndLongti[1];
    }

    /**
     * 设置加载服务的请求参数
     * 
     * @param mShopServiceRequest 请求参数
     * @param isNextPage 是否加载更多数据
     */
    private void setShopServiceRequest(ShopServiceRequest mShopServiceRequest, boolean isNextPage) {
        // A non-empty category overrides and clears a keyword; empty strings leave the shared
        // request's earlier values untouched.
        if (!TextUtils.isEmpty(mTag)) {
            mShopServiceRequest.setKeyword(mTag);
        }
        if (!TextUtils.isEmpty(mCategoryId)) {
            mShopServiceRequest.setGuidCategoryId(mCategoryId);
            mShopServiceRequest.setKeyword(null);
        }

        // Load-more advances the shared page; other loads restart it at 0.
        if (isNextPage) {
            mShopServiceRequest.next();
        } else {
            mShopServiceRequest.setPage(0);
        }

        // sType 1 is the only field that differs from the service screen's request.
        mShopServiceRequest.setsType(1);
        mShopServiceRequest.setSortType(String.valueOf(1));
    }

    /**
     * 通过关键字搜索
     */
    private void doSearchShopByKeyWord() {
        setShopServiceRequest(mShopServiceRequest, isKeyWordShop);
        // Taken after the request is filled, so it is the page this load asks for.
        final int requestPage = mShopServiceRequest.getPage();
        mServerLogic.dogGetShopServiceList(mShopServiceRequest,
                new ZbjDataCallBack<ShopServiceResponse>() {



					@Override
					public void onComplete(int rc,
							ShopServiceResponse response, String msg) {
						// A response whose page no longer matches the shared page is dropped
						// without touching the indicator, loader or flag: a load-more for page 1
						// followed by a pull that resets to 0 ignores the late page-1 reply.
						if (requestPage != mShopServiceRequest.getPage()) {
							return;
						}
						// Cleared before the outcome is checked, so a failure also lets the next
						// scroll load more.
						mLoadingMore = false;
						SearchShopResultActivity.this.mListView
								.onRefreshComplete();
						easyLoad.success();
						if (rc == 0) {
							// The update method reads the shared page, which equals requestPage
							// here because of the check above.
							if (response.getData() != null) {
								updateShopListUIByKeword(response.getData()
										.getListShop());
							}
							// Later keyword loads ask for the next page.
							isKeyWordShop = true;
						} else {
							// A failure that still carries a shop list returns without showing the
							// no-result view; other failures raise it above the list.
							if (response != null) {
								if (response.getData() != null) {
									if (response.getData().getListShop() != null) {
										return;
									}
								}
							}
							mNoResultLinearLayout
									.setVisibility(View.VISIBLE);
							mNoResultLinearLayout
									.bringToFront();
						}
					}

				}, false);
    }

    /**
     * 根据分类加载服务
     */
    private void doSearchShopByCategoryId() {
        setShopServiceRequest(mShopServiceRequest, isCategoryShop);
        final int requestPage = mShopServiceRequest.getPage();
        mServerLogic.dogGetShopServiceList(mShopServiceRequest,
                new ZbjDataCallBack<ShopServiceResponse>() {


					@Override
					public void onComplete(int rc,
							ShopServiceResponse response, String msg) {
						// Same stale-page check as the keyword search.
						if (requestPage != mShopServiceRequest.getPage()) {
							return;
						}
						mLoadingMore = false;
						easyLoad.success();
						mListView
								.onRefreshComplete();
						if (rc == 0) {
							if (response.getData() != null) {
								updateShopListUIByCategory(response.getData()
										.getListShop());
							}
						} else {
							if (response != null) {
								if (response.getData() != null) {
									if (response.getData().getListShop() != null) {
										return;
									}									
								}
							}
							mNoResultLinearLayout.setVisibility(View.VISIBLE);
							mNoResultLinearLayout.bringToFront();
						
						}
					

					}
                }, false);
    }

    @Override
    public void onClick(View v) {
        // Title bar taps scroll to the first row; back closes the screen.
        switch (v.getId()) {
            case R.id.title_bar:
                if (mListView != null) {
                    mListView.getRefreshableView().setSelection(0);
                }
                break;
            case R.id.back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Non-JavaShop items are ignored.
        Object mObjectTemp = parent.getItemAtPosition(position);
        if (mObjectTemp instanceof JavaShop) {
            JavaShop mShop = (JavaShop) mObjectTemp;
            // The shop's userId is what the detail page receives.
            goServerInfoDirectly(mShop.userId);
        }

    }

  private void goServerInfoDirectly(String userId) {
      Bundle bundle = new Bundle();
      // Opens the "shop_detail" route with the user ID under "user_id".
      bundle.putString("user_id", userId);
      PageRouter.getInstance().route(this, "shop_detail", bundle);
  }

    /**
     * 更新分类页面的加载页面
     * 
     * @param shoplist 人
     */
    private void updateShopListUIByKeword(List<JavaShop> shoplist) {
        // A null list becomes empty so a page-0 response still clears old rows.
        if (shoplist == null) {
            shoplist = new ArrayList<JavaShop>();
        }
        // Page 0 replaces all rows, any other page appends.
        if (mShopServiceRequest.getPage() == 0) {
            mAdapter.setItemData(shoplist);
        } else {
            mAdapter.addMoreItemData(shoplist);
        }
    }

    /**
     * 更新分类页面的加载页面
     * 
     * @param shoplist 人
     */
    private void updateShopListUIByCategory(List<JavaShop> shoplist) {
        // Same rule as the keyword version, for category responses.
        if (shoplist == null) {
            shoplist = new ArrayList<JavaShop>();
        }
        if (mShopServiceRequest.getPage() == 0) {
            mAdapter.setItemData(shoplist);
        } else {
            mAdapter.addMoreItemData(shoplist);
        }
    }
}
