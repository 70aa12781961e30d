/*
 * Lists the shops the user follows in one XRecyclerView, ten per page. It switches to a list of
 * recommended shops when no followed shop is listed, and to an empty view when the recommendations
 * are empty too. currentPageType chooses which list refresh and load-more act on.
 * currentPageSize_Concern holds the page number, which dealPageSize moves before and after each
 * request. An unfollow alert is built once into an overlay on the activity's content root, and
 * showAlert and hideAlert toggle it by view id. Unfollowing removes the row locally and falls back
 * to recommendations when the list empties, while following a recommended shop removes that row
 * from its list.
 */
package com.alvatia.bundle_personal.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.event.BackToIndexEvent;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.fragment.adapter.EnterpriseConcernAdapter;
import com.alvatia.bundle_personal.fragment.adapter.EnterpriseRecommendAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserCareModel;
import com.alvatia.bundle_basic.user.model.UserCareResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class EnterpriseShopFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed to dealPageSize as operate before a request. Because it differs from RFAIL (2), a
     * load-more steps the page forward instead of back.
     */
    private static final int REQUEST_PAGE_TYPE = 0;
    /**
     * Values of currentPageType. CONCERN matches the starting value 1, so the screen starts in
     * followed-shop mode.
     */
    private static final int CONCERN = 1;
    private static final int RECOMMEND = 2;
    private int defaultRequestPageSize = 1;//默认请求第一页
    /**
     * The end-of-list checks in both callbacks compare with the literal 10, not with this field,
     * so the two must change together.
     */
    private int defaultRequestPageCount = 10;//每页十个数据
    /**
     * 商铺列表请求类型
     */
    private static final int REFRESH = 1;//刷新
    private static final int LOADMORE = 2;//加载

    /**
     * 对话框操作类型
     */
    private static final int RSUCCESS = 1;
    /**
     * As the operate argument, RFAIL makes dealPageSize undo a load-more step or reset to the
     * first page after a refresh.
     */
    private static final int RFAIL = 2;
    /**
     * 关注列表的当前请求页码
     */
    private int currentPageSize_Concern = 1;
    /**
     * 标识当前请求的页面是CONCERN 1还是RECOMMEND 2
     */
    private int currentPageType = 1;

    private XRecyclerView recyclerView;
    private EnterpriseConcernAdapter concernAdapter;
    private EnterpriseRecommendAdapter recommendAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EasyLoad easyLoad;
    /**
     * 关注的alert
     */
    public View mCurrentView;//当前view
    public LinearLayout tooltipContent;//当前view容器
    public LayoutInflater inflater;
    public View alertCancelConcernView;
    /**
     * Alert views keyed by view id. addAlertView fills it and showAlert reads it, and a second
     * view with the same id replaces the first.
     */
    private SparseArray<View> map = new SparseArray<>();
    /**
     * tip
     */
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Runs the delayed hide of the overlay. showAlert clears any pending hide so a quick reopen
     * stays visible.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Overlay added once to the activity's content root. It stays attached and only its visibility
     * changes.
     */
    public View tipView;
    private LinearLayout backContent;//背景

    private UserLogic mUserLogic;
    private LinearLayout contentLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored first because initConcernAlertView, and later setEmptyView, inflate through this
        // field.
        this.inflater = inflater;
        // The cast requires the host activity to be a ZbjBaseActivity.
        mUserLogic = new UserLogic((ZbjBaseActivity) getActivity());
        View view = inflater.inflate(R.layout.layout_my_attention_list, container, false);
        // The loading indicator ends through success() when a non-empty followed page arrives or
        // when any recommendation response returns.
        easyLoad = new EasyLoad(getActivity()).show();
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView(View view) {
        // Needs this.inflater, which must already be set, so it has to run after the assignment in
        // onCreateView.
        initConcernAlertView();
        recyclerView = (XRecyclerView) view.findViewById(R.id.recycler_view);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        concernAdapter = new EnterpriseConcernAdapter(this);
        recommendAdapter = new EnterpriseRecommendAdapter(this);
        // The followed-shop adapter is attached first. getRecommendShop swaps in recommendAdapter
        // only when it receives data.
        recyclerView.setAdapter(concernAdapter);
        // Asks for page 1, since currentPageSize_Concern starts at 1. The result comes back later
        // through the callback.
        getConcernShop(REFRESH);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.personal_menu_split_line)
                .size(1)
                .build());

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // In followed mode a refresh turns load-more back on, because a short page may
                // have turned it off, and then resets to page 1.
                if (currentPageType == CONCERN) {
                    recyclerView.setLoadingMoreEnabled(true);
                    dealPageSize(REFRESH, REQUEST_PAGE_TYPE);
                    getConcernShop(REFRESH);
                } else if (currentPageType == RECOMMEND) {
                    // In recommended mode a refresh reloads the whole list, and no page counter is
                    // involved.
                    getRecommendShop(REFRESH);
                }
            }

            @Override
            public void onLoadMore() {
                // Recommendations come in one request, so load-more only ends at once for them.
                if (currentPageType == CONCERN) {
                    // The counter moves ahead before the request, for example from 1 to 2. If the
                    // request fails, the counter steps back.
                    dealPageSize(LOADMORE, REQUEST_PAGE_TYPE);
                    getConcernShop(LOADMORE);
                } else {
                    recyclerView.loadMoreComplete();
                }
            }
        });
    }

    /**
     * 处理对列表执行完操作后的pageSize的偏移
     * 下拉时重置为第一页，上拉时页码+1，上拉没有更多数据时页码回退
     *
     * @param type    对应下拉 /上拉
     * @param operate 对应请求 / 回退
     */
    private void dealPageSize(int type, int operate) {
        // Only the followed list has pages, so in recommended mode the counter is left alone.
        if (currentPageType == CONCERN) {
            if (type == REFRESH) {
                currentPageSize_Concern = defaultRequestPageSize;
            } else if (type == LOADMORE && operate == RFAIL) {
                // Example: a load-more for page 3 that returns nothing sets the counter back to 2,
                // so the next load-more asks for page 3 again.
                currentPageSize_Concern--;
            } else if (type == LOADMORE && operate == REQUEST_PAGE_TYPE) {
                currentPageSize_Concern++;
            }
        }
    }

    /**
     * 显示空页面
     */
    private void setEmptyView() {
        // The response can arrive after the screen has closed, and then getActivity() is null or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The inflated view replaces whatever contentLayout held. Tapping its text logs a click,
        // posts BackToIndexEvent and closes this activity.
        View view = inflater.inflate(R.layout.empty_layout_view, null);
        TextView emptyTextView = (TextView) view.findViewById(R.id.empty_tomain_view);
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wander_shop", null));
                HermesEventBus.getDefault().post(new BackToIndexEvent());
                getActivity().finish();
            }
        });
        contentLayout.removeAllViews();
        contentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取关注店铺数据
     */
    private void getConcernShop(final int loadType) {
        mUserLogic.doGetUserCareList(currentPageSize_Concern, defaultRequestPageCount, new ZbjDataCallBack<UserCareResponse>() {
            @Override
            public void onComplete(int rspCode, UserCareResponse rspData, String srcObj) {
                // Ends whichever spinner started this request, but only while the screen is still
                // in followed mode.
                if (currentPageType == CONCERN && loadType == REFRESH) {
                    recyclerView.refreshComplete();
                } else if (currentPageType == CONCERN && loadType == LOADMORE) {
                    recyclerView.loadMoreComplete();
                }
                // A response counts as success only when its code is 0 and it holds at least one
                // item.
                if (rspCode == 0 && rspData != null && rspData.getData() != null && rspData.getData().size() > 0) {
                    currentPageType = CONCERN;
                    List<UserCareModel> modelList = rspData.getData();
                    // A refresh hands the page to addAllData, and a load-more hands it to
                    // addPartData.
                    if (loadType == REFRESH) {
                        concernAdapter.addAllData(modelList);
                    } else {
                        concernAdapter.addPartData(modelList);
                    }
                    easyLoad.success();
                    // A page with fewer than 10 items is treated as the last one. Then
                    // dealPageSize with RFAIL resets the counter to 1 after a refresh, or steps it
                    // back after a load-more; for example, page 3 returning 4 items leaves the
                    // counter at 2.
                    if (modelList.size() < 10) {
                        recyclerView.setLoadingMoreEnabled(false);
                        recyclerView.setNoMore(true);
                        //如果小于10不可加载
                        dealPageSize(loadType, RFAIL);
                    }
                } else {
                    // A failed or empty load-more steps the page counter back, so the next one asks
                    // for the same page. Falls back to recommended shops only when no followed shop
                    // is listed at all; items already shown stay.
                    if (loadType == REFRESH && rspCode == 0 && rspData != null && rspData.getData() != null) {
                        // A successful but empty refresh still passes the empty list to
                        // addAllData.
                        concernAdapter.addAllData(rspData.getData());
                    }
                    // After a refresh this resets the counter to page 1. Whether to fall back is
                    // then decided from the adapter's models, not from this response.
                    dealPageSize(loadType, RFAIL);
                    if (concernAdapter.models.size() == 0) {
                        //设置关联页
                        getRecommendShop(REFRESH);
                    }
                }
            }
        }, false);
    }

    /**
     * 获取推荐店铺数据
     */
    private void getRecommendShop(final int loadType) {
        // Takes no page arguments, so the whole recommended list comes back in one response.
        mUserLogic.doGetUserNoCareList(new ZbjDataCallBack<UserCareResponse>() {
            @Override
            public void onComplete(int rspCode, UserCareResponse rspData, String srcObj) {
                // The loading indicator is dismissed on every response here, errors included.
                easyLoad.success();
                // Ends a pull-refresh only when the screen is already in recommended mode.
                if (currentPageType == RECOMMEND) {
                    recyclerView.refreshComplete();
                }
                if (rspCode == 0 && rspData != null && rspData.getData() != null && rspData.getData().size() > 0) {
                    currentPageType = RECOMMEND;
                    List<UserCareModel> modelList = rspData.getData();
                    // The adapter is swapped only when data is present, so a failed fallback
                    // leaves the followed adapter attached.
                    recyclerView.setAdapter(recommendAdapter);
                    if (loadType == REFRESH) {
                        recommendAdapter.addAllData(modelList);
                    } else {
                        recommendAdapter.addPartData(modelList);
                    }
                    // A short list also turns off pull-refresh, so in that case the
                    // recommendations can no longer be reloaded by pulling.
                    if (modelList.size() < 10) {//加载完毕不能加载
                        recyclerView.setNoMore(true);
                        recyclerView.setLoadingMoreEnabled(false);
                        recyclerView.setPullRefreshEnabled(false);
                    }
                } else {
                    // The empty view appears only when the recommended adapter has no items at
                    // all.
                    if (recommendAdapter.models.size() == 0) {
                        setEmptyView();
                    }
                }
            }
        }, false);
    }

    /**
     * "取消关注"  dialog
     */
    private void initConcernAlertView() {
        // Inflated through this.inflater, so onCreateView must have set it first.
        alertCancelConcernView = inflater.inflate(R.layout.layout_care_care, null);
        TextView tvCancleCare = (TextView) alertCancelConcernView.findViewById(R.id.tv_complain);
        TextView tvDialogCancel = (TextView) alertCancelConcernView.findViewById(R.id.tv_cancle);
        tvCancleCare.setTextColor(getResources().getColor(R.color._333333));
        tvDialogCancel.setTextColor(getResources().getColor(R.color._f23030));
        tvCancleCare.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
        // This id becomes the key in map, so showAlert(R.id.dialog_commu_complain) opens this
        // alert.
        alertCancelConcernView.setId(R.id.dialog_commu_complain);
        addAlertView(alertCancelConcernView);
    }

    /**
     * tooltip
     */
    protected void addAlertView(View v) {
        // The animations and the overlay are created on the first call only. Later calls just add
        // another view to the overlay.
        if (inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_in);
            outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_out);
        }
        if (tipView == null) {
            tipView = View.inflate(getActivity(), R.layout.tooltip, null);
            // Attached to the activity's content root, outside this fragment's own view tree.
            ViewGroup root = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            root.addView(tipView);
        }
        if (tooltipContent == null) {
            tooltipContent = (LinearLayout) tipView.findViewById(R.id.ll_tooltip_content);
        }
        if (backContent == null) {
            backContent = (LinearLayout) tipView.findViewById(R.id.ll_back_content);
            // Tapping the backdrop closes the current alert.
            backContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAlert();
                }
            });
        }
        tooltipContent.addView(v);
        // Each alert view is added hidden, and showAlert makes it visible.
        v.setVisibility(View.GONE);
        map.put(v.getId(), v);
    }

    public void hideAlert() {
        // Returns without doing anything before the first showAlert, or when the overlay was never
        // built.
        if (tipView == null || mCurrentView == null) {
            return;
        }
        // The overlay disappears only after 300 ms, while the alert view itself animates out.
        hideHandler.postDelayed(new Runnable() {
            public void run() {
                tipView.setVisibility(View.GONE);
            }
        }, 300);
        mCurrentView.setVisibility(View.GONE);
        mCurrentView.startAnimation(outAnimation);
    }

    public void showAlert(int viewId) {
        // An unknown id gives null, and the method returns without showing anything.
        mCurrentView = map.get(viewId);
        if (tipView == null || mCurrentView == null) {
            return;
        }
        // Clears any pending delayed hide so it cannot hide the overlay that is being shown.
        hideHandler.removeCallbacksAndMessages(null);
        tipView.setVisibility(View.VISIBLE);
        // Making the overlay clickable stops taps from reaching the views under it.
        tipView.setClickable(true);
        mCurrentView.setVisibility(View.VISIBLE);
        mCurrentView.startAnimation(inAnimation);
    }


    /**
     * 取消关注shop
     */
    private void cancelShopCare(final long shopID) {
        mUserLogic.doGetCancelCareShop(shopID, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int rspCode, JavaBaseResponse rspData, String srcObj) {
                if (rspCode == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.cancel_success), Toast.LENGTH_SHORT).show();
                    for (int index = 0; index < concernAdapter.models.size(); index++) {
                        UserCareModel model = concernAdapter.models.get(index);
                        // Matches the shop id against getUserId() as strings and removes only the
                        // first matching row.
                        if (String.valueOf(shopID).equals(model.getUserId())) {
                            concernAdapter.models.remove(index);
                            // +1: 列表头部占一个位置
                            concernAdapter.notifyItemRemoved(index + 1);
                            // When the list becomes empty, load-more is turned off and the screen
                            // switches to recommendations.
                            if (concernAdapter.models.size() == 0) {
                                recyclerView.setLoadingMoreEnabled(false);
                                recyclerView.setRefreshing(false);
                                getRecommendShop(REFRESH);
                            }
                            break;
                        }
                    }
                }
                // The alert closes whether the unfollow succeeded or failed.
                hideAlert();
            }
        }, true);
    }

    /**
     * 收藏店铺 添加新的
     */
    public void concernShop(final long shopID) {
        mUserLogic.doFavoriteAddShop(shopID, 0, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int rspCode, JavaBaseResponse rspData, String srcObj) {
                if (rspCode == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();

                    // Uses the same first-match removal as cancelShopCare, including the header
                    // offset. The followed list is not reloaded here.
                    for (int index = 0; index < recommendAdapter.models.size(); index++) {
                        UserCareModel model = recommendAdapter.models.get(index);
                        if (String.valueOf(shopID).equals(model.getUserId())) {
                            recommendAdapter.models.remove(index);
                            recommendAdapter.notifyItemRemoved(index + 1);
                            break;
                        }
                    }
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_complain) {//取消关注
            // The tapped view's tag must hold the row's UserCareModel. A null tag, a null id or a
            // non-numeric id throws, and the catch handles it.
            UserCareModel tag = (UserCareModel) v.getTag();
            try {
                cancelShopCare(Long.parseLong(tag.getUserId().trim()));
            } catch (Exception e) {
                // Shows an invalid shop id message and makes no server call.
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.erro_shopid), Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.tv_cancle) {//关闭对话框
            // Closing the dialog only hides the overlay, and the list is not changed.
            hideAlert();
        }
    }

}
