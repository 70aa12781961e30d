/*
 * Shows a vertical list of industry-circle posts beneath a header that holds an ad banner and a
 * horizontal row of tag check boxes, filtered by the current identity and an optional selected
 * tag. When the view is created it reads the saved identity, adds the header, and starts three
 * independent network calls: the identity's ad-space lookup, the tag list and page one of the
 * posts. Pull-to-refresh and an IndustryIdentityUpdateEvent from the event bus both clear the tag
 * filter and repeat those three calls, while load-more fetches the next page and appends it. The
 * selected tag lives in the static mCurrentTpoic and is copied into the paged request before every
 * list call, so tag clicks, refresh and paging all share one filter.
 */
package com.alvatia.bundle_circle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.SingleCallBack;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.Space;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.event.IndustryIdentityUpdateEvent;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_circle.adapter.TabIndustryCircleAdapter;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityResponse;
import com.alvatia.bundle_circle.model.IndustryCircleListBean;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.IndustryCircleListRequest;
import com.alvatia.bundle_circle.model.IndustryCircleResponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagReponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagRequest;
import com.alvatia.bundle_circle.model.IndustryCirleIdentityRequest;
import com.alvatia.bundle_circle.model.IndustryInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndustryTabTopicFragment extends Fragment {

    private View mViewHead;
    private XRecyclerView recyclerView;
    private HorizontalScrollView gridView;
    private TabIndustryCircleAdapter mTabIndustryCircleAdapter;
    private View mEmptyView;
    /**
     * Tags from the last non-empty tag response; index i matches the check box at itemTextList
     * index i and key i of mCheckList.
     */
    private List<IndustryCircleTagReponse.Identity> tagsList = new ArrayList<IndustryCircleTagReponse.Identity>(0);
    private Context mContext;
    private List<IndustryCircleListBean> dataList = new ArrayList<IndustryCircleListBean>();
    /**
     * Selection flag per tag index; after a click at most one entry is true, and a rebuilt tag row
     * starts with all false.
     */
    private HashMap<Integer, Boolean> mCheckList = new HashMap<Integer, Boolean>(0);
    private IndustryCircleListIdentifyBean mCurrentIdentity;
    /**
     * Carries the page number, tag and identity between list calls; loadListData replaces it with
     * a fresh object each time, keeping only those three values.
     */
    private IndustryCircleListRequest mIndustryCircleRequest = new IndustryCircleListRequest();
    private List<CheckBox> itemTextList = new ArrayList<CheckBox>(0);
    private AdLogic adLogic;
    /**
     * Static, so it is shared by every instance of this fragment; the empty string is the
     * unfiltered state set by initData, reSetData and deselecting a tag.
     */
    public static String mCurrentTpoic;
    /**
     * Last ad-space info received by addAdView; being static it outlives this fragment instance.
     */
    public static IndustryInfo industryInfo;
    private AdverViewManager adverViewManager;
    private LinearLayout mAdView;

    @Override
    public void onAttach(Context context) {
        // Stored before onCreate runs, because onCreate casts it to MainFragmentActivity, so this
        // fragment must be attached to that activity.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        adLogic = new AdLogic((MainFragmentActivity) mContext);
        adverViewManager = new AdverViewManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainFragmentView = inflater.inflate(R.layout.industry_topic_paper_layout, container, false);
        recyclerView = (XRecyclerView) mainFragmentView
                .findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Refresh repeats the whole header and first-page load; load-more only requests the
        // following page.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                reSetData();
                addAdView();
                addHeadTagView();
                loadListData(false);
            }

            @Override
            public void onLoadMore() {
                loadListData(true);
            }
        });
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.industry_topic_paper_empty_view, null, false);
        recyclerView.setEmptyView(mEmptyView);
        // The check keeps a recreated view from registering twice; the only unregister is in
        // onDestroy.
        if (!HermesEventBus.getDefault().isRegistered(this)) {
            HermesEventBus.getDefault().register(this);
        }
        return mainFragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, since it sets the adapter and mCurrentIdentity that the header
        // and list calls read.
        initData();
        loadHeadData();
        loadListData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(IndustryIdentityUpdateEvent industryIdentityBean) {
        // Events that arrive before the view exists are dropped; otherwise the list scrolls to the
        // top and is rebuilt for the new identity.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            mCurrentIdentity = industryIdentityBean.identity;
            reSetData();
            addAdView();
            addHeadTagView();
            loadListData(false);
        }
    }

    private void initData() {
        mCurrentIdentity = Settings.getIndustryCircleIdentity();
        mCurrentTpoic = "";
        mIndustryCircleRequest.setTagId("");
        // When the view is recreated, the new adapter is built on the list returned by the old
        // adapter's getArrayList, so posts already loaded stay visible.
        if (mTabIndustryCircleAdapter == null) {
            mTabIndustryCircleAdapter = new TabIndustryCircleAdapter(mContext, dataList);
        } else {
            mTabIndustryCircleAdapter = new TabIndustryCircleAdapter(mContext, mTabIndustryCircleAdapter.getArrayList());
        }
        recyclerView.setAdapter(mTabIndustryCircleAdapter);
    }

    //点击埋点
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("industry", "industry"));
        }
    }

    /**
     * Clears the tag filter and empties the tag row; the row comes back only when addHeadTagView's
     * request returns at least one tag.
     */
    private void reSetData() {
        mCurrentTpoic = "";
        mIndustryCircleRequest.setTagId("");
        if (gridView != null) {
            gridView.removeAllViews();
        }
    }

    public void loadHeadData() {
        // Header layout params are set explicitly because the view is inflated without a parent.
        mViewHead = LayoutInflater.from(mContext).inflate(R.layout.industry_circle_topic_select_head, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mViewHead.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams bannerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mAdView = (LinearLayout) mViewHead.findViewById(R.id.banner_layout);
        mAdView.setLayoutParams(bannerLayoutParams);
        gridView = (HorizontalScrollView) mViewHead.findViewById(R.id.industry_circle_topic_select_grid);
        recyclerView.addHeaderView(mViewHead);
        addAdView();
        addHeadTagView();
    }

    /**
     * Fetches the tags for the current identity (no identity id is set when none is known). Both
     * callbacks call reset() to end the refresh or load-more state, and a response with no tags
     * leaves the row as it was.
     */
    private void addHeadTagView() {
        IndustryCircleTagRequest industryCircleTopicRequest = new IndustryCircleTagRequest();
        if (mCurrentIdentity != null) {
            industryCircleTopicRequest.setIdentityId(mCurrentIdentity.getIdentityId());
        }
        Tina.build().call(industryCircleTopicRequest).callBack(new SingleCallBack<IndustryCircleTagReponse>() {
            @Override
            public void onSuccess(IndustryCircleTagReponse response) {
                recyclerView.reset();
                if (response != null && response.getData() != null && response.getData().getTags().size() > 0) {
                    tagsList.clear();
                    tagsList.addAll(response.getData().getTags());
                    addTagItemView();
                }
            }

            @Override
            public void onFail(TinaException error) {
                recyclerView.reset();
            }
        }).request();
    }

    /**
     * Builds one CheckBox per tag inside a horizontal LinearLayout, storing its index as the view
     * tag, then swaps that layout into the scroll view. mCheckList is cleared first, so no tag
     * appears selected after a rebuild, and mCurrentTpoic is left untouched here. For example,
     * with tags A, B and C and B selected, clicking B clears every flag and the filter; clicking C
     * instead leaves flags {0:false, 1:false, 2:true}, gives C the selected background and filters
     * by C's id. Either way the list then reloads from page one.
     */
    private void addTagItemView() {
        LinearLayout underLayout = new LinearLayout(mContext);
        underLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams underParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        underLayout.setLayoutParams(underParams);
        int size = tagsList.size();
        itemTextList.clear();
        mCheckList.clear();
        for (int i = 0; i < size; i++) {
            mCheckList.put(i, false);
            View item = View
                    .inflate(mContext, R.layout.industry_circle_topic_item, null);
            CheckBox itemText = (CheckBox) item
                    .findViewById(R.id.industry_topic_item_text);
            itemText.setTag(i);
            itemText.setChecked(mCheckList.get(i));
            itemText.setText(tagsList.get(i).getTagName());
            itemTextList.add(itemText);
            itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View mView) {
                    int tag = (Integer) mView.getTag();
                    if (mCheckList.get(tag)) {
                        // Clicking the selected tag deselects it, so the list falls back to every
                        // tag.
                        for (int i = 0; i < mCheckList.size(); i++) {
                            mCheckList.put(i, false);
                        }
                        mCurrentTpoic = "";
                        mIndustryCircleRequest.setTagId("");
                        mView.setBackgroundResource(R.drawable.industry_tag_button_unselect);
                    } else {
                        // Exactly one flag ends up true, and every other box gets the unselected
                        // background.
                        for (int i = 0; i < mCheckList.size(); i++) {
                            if (i == tag) {
                                mCheckList.put(i, true);
                                itemTextList.get(i).setBackgroundResource(R.drawable.industry_tag_button_select);
                            } else {
                                mCheckList.put(i, false);
                                itemTextList.get(i).setBackgroundResource(R.drawable.industry_tag_button_unselect);
                            }
                        }
                        // The numeric tag id is sent as a string.
                        mCurrentTpoic = Integer.toString(tagsList.get(tag).getId());
                        mIndustryCircleRequest.setTagId(Integer.toString(tagsList.get(tag).getId()));
                    }
                    loadListData(false);
                }
            });
            underLayout.addView(item);
        }
        gridView.removeAllViews();
        gridView.addView(underLayout);
    }

    /**
     * Either advances or resets the page, then copies mCurrentTpoic and the identity into the
     * request. isNext true appends the result to the adapter, and false replaces the adapter's
     * data.
     */
    public void loadListData(final boolean isNext) {
        if (isNext) {
            mIndustryCircleRequest.nextPage();
        } else {
            mIndustryCircleRequest.resetPage();
        }
        // This overwrites any tag id set on the request elsewhere, so mCurrentTpoic decides the
        // filter.
        mIndustryCircleRequest.setTagId(mCurrentTpoic);
        if (mCurrentIdentity != null) {
            mIndustryCircleRequest.setIdentityId(mCurrentIdentity.getIdentityId());
        }
        // A fresh request is built carrying only the identity, tag and page number, and it
        // replaces the field, so every call sends its own object.
        IndustryCircleListRequest industryCircleListRequest = new IndustryCircleListRequest();
        industryCircleListRequest.setIdentityId(mIndustryCircleRequest.getIdentityId());
        industryCircleListRequest.setTagId(mIndustryCircleRequest.getTagId());
        industryCircleListRequest.pageNo = mIndustryCircleRequest.pageNo;
        mIndustryCircleRequest = industryCircleListRequest;
        Tina.build().call(mIndustryCircleRequest).callBack(new SingleCallBack<IndustryCircleResponse>() {
            @Override
            public void onSuccess(IndustryCircleResponse response) {
                recyclerView.reset();
                if (response != null && response.getData() != null) {
                    // An empty page on load-more marks the end of the list; an empty first page
                    // still passes to updateUI and replaces the adapter's data.
                    if (isNext && response.getData().size() == 0) {
                        //显示已经加载全部内容提示
                        recyclerView.setNoMore(true);
                    }
                    updateUI(response.getData(), isNext);
                }
            }

            @Override
            public void onFail(TinaException error) {
                recyclerView.reset();
                ZbjToast.show(mContext, "网络请求失败");
            }
        }).request();
    }

    /**
     * Looks up the ad space for the current identity; with addInfo it stores that info and loads
     * the ads for its space id, and without it the banner is emptied. A failed lookup leaves the
     * banner as it was.
     */
    private void addAdView() {
        IndustryCirleIdentityRequest industryCircleIdentityRequest = new IndustryCirleIdentityRequest();
        if (mCurrentIdentity != null) {
            industryCircleIdentityRequest.setIdentityId(mCurrentIdentity.getIdentityId());
        }
        Tina.build().call(industryCircleIdentityRequest).callBack(new SingleCallBack<IndustryCircleIdentityResponse>() {
            @Override
            public void onSuccess(IndustryCircleIdentityResponse response) {
                if (response != null && response.data != null) {
                    if (response.data.addInfo != null) {
                        industryInfo = response.data.addInfo;
                        getAdInfo(industryInfo.getSpaceId());
                    } else {
                        if (mAdView != null) {
                            mAdView.removeAllViews();
                        }
                    }
                }

            }

            @Override
            public void onFail(TinaException error) {

            }
        }).request();
    }

    private void getAdInfo(int spaceKey) {
        // The admin code stays 0 when no local data is available.
        int adminCode = 0;
        if (ZbjCommonUtils.getLocalData() != null) {
            adminCode = ZbjCommonUtils.getLocalData().getAdminCode();
        }
        List<Space> spaces = new ArrayList<Space>(0);
        Space space = new Space();
        space.setSpaceKey(spaceKey);
        spaces.add(space);
        // Requests ads for the single space given. On completion the banner is always cleared, and
        // it is refilled only when code is 0 and the first entry has modules; with 3 modules of
        // which 2 give a view, the banner shows 2 views.
        adLogic.doGetAdver(adminCode, 0, spaces, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int code, IndexAdResponse data, String msg) {
                recyclerView.reset();
                mAdView.removeAllViews();
                if (code == 0 && data != null && data.data != null
                        && data.data.size() > 0 && data.data.get(0) != null && data.data.get(0).getModuleList() != null && data.data.get(0).getModuleList() != null && data.data.get(0).getModuleList().size() > 0) {
                    List<NewAdver> mNewAdverList = data.data.get(0).getModuleList();
                    for (NewAdver adver : mNewAdverList) {
                        View moduleView = adverViewManager.getAdverView(getContext(), adver);
                        if (moduleView != null) {
                            mAdView.addView(moduleView);
                        }
                    }
                }
            }

        }, false);
    }

    /**
     * A first page replaces the adapter's data and later pages append to it; either way the whole
     * list is redrawn.
     */
    private void updateUI(List<IndustryCircleListBean> data, boolean isNext) {
        if (!isNext) {
            mTabIndustryCircleAdapter.initData(data);
        } else {
            mTabIndustryCircleAdapter.addData(data);
        }
        mTabIndustryCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }
}
