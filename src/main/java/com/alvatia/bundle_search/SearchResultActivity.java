/*
 * Shows a paged, pull-to-refresh list of services found by a keyword or a category ID taken from
 * the launching intent. onCreate reads the extras, initView wires the buttons and list listeners,
 * and initData stores the device coordinates and sends the first request. Every load goes through
 * setShopServiceRequest, which edits one shared request object, so keyword, category and page
 * carry over between calls. Responses replace the rows when that shared page is 0 and append them
 * otherwise, and a failed load-more steps the page back.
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
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.ShopServiceRequest;
import com.alvatia.bundle_shop.model.ShopServiceResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.EasyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 * 
 */
public class SearchResultActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Static, so the values are shared by every instance; each onCreate overwrites them through
     * initPlaceData.
     */
    public static double mLat = 0.0;
    public static double mLon = 0.0;

    private PullToRefreshListView mListView = null;
    private LinearLayout mErr;
    private JavaServerListAdapter mAdapter;
    private ImageView iv_back;
    private TextView tv_title;
    
    private EasyLoad easyLoad;
    /**
     * True makes the next keyword load ask for the following page, false restarts at page 0; every
     * successful keyword response sets it back to true.
     */
    private boolean isKeyWordSever;
    /**
     * Same rule as the keyword flag, for category loads.
     */
    private boolean isCategorySever;
    /**
     * One request object is reused by every load, and its page at callback time decides whether
     * rows replace or extend the list.
     */
    private ShopServiceRequest mShopServiceRequest = new ShopServiceRequest();
    // key，分类
    public static final String KEY_TAG = "TAG";
    public static final String KEY_CATEGORY = "CATEGORY";
    public static final String KEY_TITLE = "TITLE";
    public static final String TYPE_TAG = "TYPE";

    // 关键字
    private String tag;
    // 分类ID
    private String categoryId;
    // 标题
    private String title;

    private RelativeLayout titleBarLayout;
    private ServerLogic serverLogic;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        serverLogic = new ServerLogic(this);
        // Each extra may be absent and so null; a null tag or category ID means that search is
        // never sent, and with both present two initial requests go out.
        tag = this.getIntent().getStringExtra(SearchResultActivity.KEY_TAG);
        categoryId = this.getIntent().getStringExtra(SearchResultActivity.KEY_CATEGORY);
        title = this.getIntent().getStringExtra(SearchResultActivity.KEY_TITLE);
        this.initView();
        this.initData();
    }

    /**
     * 初始化界面的view
     * 
     */
    private void initView() {


        ((ImageView)findViewById(R.id.pub)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PageRouter.getInstance().route(SearchResultActivity.this,
                		"pub_demand");
            }
        });
        titleBarLayout = (RelativeLayout) findViewById(R.id.title_bar);
        // The layout may lack a title bar; when present, tapping it scrolls the list to the first
        // row through onClick.
        if (titleBarLayout != null) {
            titleBarLayout.setOnClickListener(this);
        }

        mErr = (LinearLayout) findViewById(R.id.show_noresult);
        
        iv_back = (ImageView)findViewById(R.id.back);
        tv_title = (TextView)findViewById(R.id.search_result_title);
        iv_back.setOnClickListener(this);
        
        // The title falls back to the keyword when no title extra was given.
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setText(tag);
        }
        easyLoad = new EasyLoad(this).show();
        mListView = (PullToRefreshListView) findViewById(R.id.search_server_data_list);
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull reloads from page 0 only when the list holds a non-zero multiple of 10
                // rows: with 20 rows each search that has a value restarts, while with 0 or 13
                // rows nothing is sent and only the indicator ends.
                if (mAdapter.getCount() > 0 && mAdapter.getCount() % 10 == 0) {
                    if (tag != null) {
                        isKeyWordSever = false;
                        doSearchServerByKeyWord();
                    }
                    if (categoryId != null) {
                        isCategorySever = false;
                        doSearchServerByCategoryId();
                    }
                } else {
                    mListView.onRefreshComplete();
                }
            }
        });
        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Each time the last row becomes visible, the page is advanced and another request
                // is sent. A category overrides the keyword in the shared request, so with both
                // only the category request is sent and the page moves on once.
                if (tag != null && categoryId == null) {
                    isKeyWordSever = true;
                    doSearchServerByKeyWord();
                }
                if (categoryId != null) {
                    isCategorySever = true;
                    doSearchServerByCategoryId();
                }
            }
        });
        // The adapter starts empty and is given the activity itself; rows arrive only through the
        // update methods below.
        mAdapter = new JavaServerListAdapter(this, new ArrayList<JavaServer>(), this);
        mListView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     * 
     */
    private void initData() {
        this.initPlaceData();

        // Only null is checked, so an empty extra still triggers a request, though
        // setShopServiceRequest then leaves that value out.
        if (tag != null) {
            isKeyWordSever = false;
            doSearchServerByKeyWord();
        }
        // With both extras both requests ask for page 0, and since the category overrides the
        // keyword in the shared request, both fetch the same category page.
        if (categoryId != null) {
            isCategorySever = false;
            doSearchServerByCategoryId();
        }

    }

    /**
     * 通过关键字搜索
     */
    private void doSearchServerByKeyWord() {
        setShopServiceRequest(mShopServiceRequest, isKeyWordSever);
        // Captured at send time, because the flag can be changed by a pull or another callback
        // before this response arrives.
        final boolean nextPage = isKeyWordSever;
        serverLogic.dogGetShopServiceList(mShopServiceRequest,
                new ZbjDataCallBack<ShopServiceResponse>() {

					@Override
					public void onComplete(int rc,
							ShopServiceResponse response, String msg) {

						SearchResultActivity.this.mListView.onRefreshComplete();
						easyLoad.success();
						// rc 0 is handled as success: rows are applied, the no-result view is
						// hidden and later keyword loads ask for the next page.
						if (rc == 0) {
							if (response.getData() != null) {
								// The update method reads the shared page when the response
								// arrives, not the page this request was sent with.
								updateServerListUIByKeword(response.getData().getListService());
							}
							mErr.setVisibility(View.GONE);
							isKeyWordSever = true;
						} else {
							if (nextPage) {
								// Lowers the shared page by one after a failed load-more, so the
								// counter does not stay ahead of the rows already shown.
								mShopServiceRequest.setPage(mShopServiceRequest.getPage() - 1);
							}
							// A failure that still carries a service list returns here and leaves
							// the no-result view as it was; only failures without a response, data
							// or list show it.
							if (response != null) {
								if (response.getData() != null) {
									if (response.getData().getListService() != null) {
										return;
									}
								}
							}
							mErr.setVisibility(View.VISIBLE);
							mErr.bringToFront();
						}
					}

				}, false);
    }

    /**
     * 初始化经纬度
     */
    private void initPlaceData() {
        // Index 0 is stored as latitude and index 1 as longitude, so the returned array needs at
        // least two values.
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
        // A non-empty keyword is set first; a non-empty category then sets the category and clears
        // the keyword, so with both extras only the category is sent. Empty strings leave earlier
        // values on the shared request untouched.
        if (!TextUtils.isEmpty(tag)) {
            mShopServiceRequest.setKeyword(tag);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            mShopServiceRequest.setGuidCategoryId(categoryId);
            mShopServiceRequest.setKeyword(null);
        }

        // Load-more advances the shared page; any other load restarts it at 0.
        if (isNextPage) {
            mShopServiceRequest.next();
        } else {
            mShopServiceRequest.setPage(0);
        }

        // This screen sends sType 2 and sort type "1" on every request; the shop screen's request
        // differs only in sending sType 1.
        mShopServiceRequest.setsType(2);
        mShopServiceRequest.setSortType(String.valueOf(1));
    }

    /**
     * 根据分类加载服务
     */
    private void doSearchServerByCategoryId() {
        // Same flow as the keyword search, using the category flag and the same shared page.
        setShopServiceRequest(mShopServiceRequest, isCategorySever);
        final boolean nextPage = isCategorySever;
        serverLogic.dogGetShopServiceList(mShopServiceRequest,
                new ZbjDataCallBack<ShopServiceResponse>() {


					@Override
					public void onComplete(int rc,
							ShopServiceResponse response, String msg) {
						mListView.onRefreshComplete();
						easyLoad.success();
						if (rc == 0) {
							if (response.getData() != null) {
								updateServerListUIByCategory(response.getData().getListService());
							}
							mErr.setVisibility(View.GONE);
							isCategorySever = true;
						} else {
							if (nextPage) {
								mShopServiceRequest.setPage(mShopServiceRequest.getPage() - 1);
							}
							if (response != null) {
								if (response.getData() != null) {
									if (response.getData().getListService() != null) {
										return;
									}
								}
							}
							mErr.setVisibility(View.VISIBLE);
							mErr.bringToFront();						
						}
					}
                }, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view ID: the title bar scrolls to the top, back closes the screen and the
        // video view opens the player.
        switch (v.getId()) {
            case R.id.title_bar:
                if (mListView != null) {
                    mListView.getRefreshableView().setSelection(0);
                }
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.server_video_url:
                // The clicked view's tag must hold a JavaServer, otherwise the cast throws.
                JavaServer item = (JavaServer) v.getTag();
                this.goPlayVideo(item);
                break;
            default:
                break;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The instanceof check ignores anything that is not a JavaServer.
        Object object = parent.getItemAtPosition(position);
        if (object instanceof JavaServer) {
            JavaServer item = (JavaServer) object;
            // mCommonProxy, inherited from the base activity, opens the service detail page by the
            // row's service ID.
            mCommonProxy.goServerInfo(item.getServiceId());
        }
    }

    /**
     * 进入播放视频
     * 
     * @param item
     */
    private void goPlayVideo(JavaServer item) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", item.getVideourl());
        PageRouter.getInstance().route(this, "video", bundle);
    }

    /**
     * 更新分类页面的加载页面
     * 
     * @param shoplist 人
     */
    private void updateServerListUIByKeword(List<JavaServer> shoplist) {
        // A null list becomes empty so a page-0 response still clears the old rows.
        if (shoplist == null) {
            shoplist = new ArrayList<JavaServer>();
        }
        // Page 0 replaces every row and any other page appends: after a pull resets the page to 0,
        // a list of 20 rows is replaced by the new first page, while a later page adds its rows
        // after them.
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
    private void updateServerListUIByCategory(List<JavaServer> shoplist) {
        // Same as the keyword version, called from category responses.
        if (shoplist == null) {
            shoplist = new ArrayList<JavaServer>();
        }
        if (mShopServiceRequest.getPage() == 0) {
            mAdapter.setItemData(shoplist);
        } else {
            mAdapter.addMoreItemData(shoplist);
        }
    }
}
