/*
 * Shows a pull-to-refresh, paged list of followed shops and lets the user unfollow one through an
 * overlay alert. onCreateView builds UserLogic and the empty view, then initView registers the
 * unfollow alert, wires the adapter and starts the first REFRESH load. Before each refresh or
 * load-more, dealPageSize moves currentPageSize_Concern. getConcernShop then requests that page,
 * and its callback replaces or appends adapter rows, stops paging when the row count reaches the
 * reported total, and moves the page back on failure. Alerts are views kept hidden inside one
 * shared overlay, found by id in map and switched on and off by showAlert and hideAlert.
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
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.fragment.adapter.LifeShopConcernAdapter;
import com.alvatia.bundle_personal.view.ListEmptyView;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.ConcernLifeShopResponse;
import com.alvatia.bundle_user.modle.LifeShopModel;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class LifeShopFragment extends Fragment implements View.OnClickListener {
    /**
     * Result codes for dealPageSize; RFAIL undoes a load-more page step.
     */
    private static final int RSUCCESS = 1;
    private static final int RFAIL = 2;

    /**
     * REQUEST_PAGE_TYPE is passed as the result argument before a request is sent, which lets
     * dealPageSize advance the page on load-more. REFRESH and LOADMORE mark the kind of load and
     * decide whether the callback replaces or appends rows.
     */
    private static final int REQUEST_PAGE_TYPE = 0;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;

    private ListEmptyView emptyView;
    private UserLogic mUserLogic;
    private XRecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;

    private LifeShopConcernAdapter mAdapter;
    private LinearLayout contentLayout;

    /**
     * First page number that a refresh resets to. The count below is sent as the number of rows
     * asked for per page.
     */
    private int defaultRequestPageSize = 1;// 默认分页请求第一页的数据
    private int defaultRequestPageCount = 10;// 默认分页请求数据数
    /**
     * Page number sent with the next request. It starts at 1, so the first load fetches page 1,
     * and only dealPageSize changes it.
     */
    private int currentPageSize_Concern = 1;// 请求数据更新关注的列表页码

    public LinearLayout tooltipContent;
    private Animation outAnimation;
    private Animation inAnimation;
    /**
     * Main-thread handler that runs the delayed overlay hide. showAlert clears its queue so that a
     * pending hide cannot close a newly shown alert.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());

    private LinearLayout backContent;
    /**
     * Alert views registered by addAlertView, keyed by view id, so that showAlert can find them.
     */
    private SparseArray<View> map = new SparseArray<View>();

    public View tipView;
    /**
     * The alert currently shown. hideAlert acts on it and does nothing while it is null.
     */
    public View mCurrentView;
    public View alertCancelConcernView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the hosting activity to be a ZbjBaseActivity; any other activity
        // throws ClassCastException here.
        mUserLogic = new UserLogic((ZbjBaseActivity) getActivity());
        View v = inflater.inflate(R.layout.layout_my_attention_list, container,false);

        emptyView = new ListEmptyView(getActivity());
        emptyView.setContentDesc(getResources().getString(R.string.personal_empty_1),
               getResources().getString(R.string.personal_empty_2));
        initView(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The unfollow alert is registered before the first load. The first load asks for page 1
     * because currentPageSize_Concern still holds its initial value.
     */
    private void initView(View v) {

        initConcernAlertView();

        recyclerView = (XRecyclerView) v.findViewById(R.id.recycler_view);
        contentLayout = (LinearLayout) v.findViewById(R.id.content_layout);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        mAdapter = new LifeShopConcernAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // 首次加载数据
        getConcernShop(REFRESH);

                // Draws a 1-pixel divider in the split-line colour between rows.
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.personal_menu_split_line)
                .size(1).build());

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh turns load-more back on, since an earlier last page or empty result
                // may have switched it off, and resets the page to the first one before requesting
                // it.
                recyclerView.setLoadingMoreEnabled(true);
                dealPageSize(REFRESH, REQUEST_PAGE_TYPE);
                getConcernShop(REFRESH);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before requesting it. For example, from page 2 this asks for
                // page 3, and a failed or empty result brings it back to 2.
                dealPageSize(LOADMORE, REQUEST_PAGE_TYPE);
                getConcernShop(LOADMORE);
            }
        });
    }

    /**
     * Replaces whatever contentLayout holds with the empty-state view, sized to fill it; a second
     * call clears the layout and adds the same view again.
     */
    private void setEmptyView() {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.removeAllViews();

        contentLayout.addView(emptyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * 获取关注商铺
     *
     * @param loadType
     */
    private void getConcernShop(final int loadType) {
        final boolean showLoadingView = false;

        // The caller must have moved the page with dealPageSize first, because the request reads
        // currentPageSize_Concern as it stands.
        mUserLogic.doGetConcernLifeShopList(currentPageSize_Concern, defaultRequestPageCount,
                new ZbjDataCallBack<ConcernLifeShopResponse>() {

                    @Override
                    public void onComplete(int flag, ConcernLifeShopResponse rs, String msg) {

                        // The indicator for this load type is stopped first, whatever the result,
                        // so the list does not stay in its loading state.
                        if (loadType == REFRESH) {
                            recyclerView.refreshComplete();
                        } else if (loadType == LOADMORE) {
                            recyclerView.loadMoreComplete();
                        }

                        // Success with at least one row: a refresh replaces the adapter list and a
                        // load-more appends to it.
                        if (flag == 0 && rs != null && rs.getData() != null && rs.getData().getList() != null &&
                                rs.getData().getList().size() > 0) {
                            int total = rs.getData().getTotal();
                            List<LifeShopModel> carelists = rs.getData().getList();
                            if (loadType == REFRESH) {
                                mAdapter.addAllData(carelists);
                            } else if (loadType == LOADMORE) {
                                mAdapter.addPartData(carelists);
                            }

                            /*
                            * 当取出1~N条数据而总体数据不大于N条时
                            * 分页加载完毕,数据不足,不再额外加载
                            */
                            if (mAdapter.models.size() == total) {
                                // With total 13 and pages of 10, page 1 leaves 10 rows and paging
                                // goes on. Page 2 adds 3, the adapter then holds 13, which equals
                                // total, so load-more is switched off.
                                recyclerView.setLoadingMoreEnabled(false);
                                recyclerView.setNoMore(true);
                            }
                        } else if (flag == 0 && rs != null && rs.getData() != null && rs.getData().getList() != null && rs.getData().getList().size() == 0) {
                            // A successful but empty page also ends paging. dealPageSize then
                            // undoes a load-more step, or on a refresh resets to page 1 again. A
                            // refresh also clears the adapter with the empty list before showing
                            // the empty view.
                            recyclerView.setLoadingMoreEnabled(false);
                            recyclerView.setNoMore(true);
                            dealPageSize(loadType, RFAIL);
                            if (loadType == REFRESH) {
                                mAdapter.addAllData(rs.getData().getList());
                                setEmptyView();
                            }
                        } else {
                            // Any other outcome, such as a non-zero flag or missing data, undoes
                            // the load-more step so the same page is asked for next time. The
                            // empty view is shown only when no rows are listed yet.
                            dealPageSize(loadType, RFAIL);

                            if(mAdapter.models.size()==0){
                                setEmptyView();
                            }

                        }
                    }
                }, showLoadingView);
    }

    /**
     * 根据请求结果返回数据 调整页码信息
     *
     * @param loadType
     * @param reqResult
     */
    private void dealPageSize(int loadType, int reqResult) {
        // REFRESH resets to the first page whatever the result. LOADMORE steps up with
        // REQUEST_PAGE_TYPE before a request and back down with RFAIL after a failed one, so a
        // failed load-more leaves the page where it started. Any other pair leaves the page
        // unchanged.
        if (loadType == REFRESH) {// 刷新
            currentPageSize_Concern = defaultRequestPageSize;
        } else if (loadType == LOADMORE && reqResult == RFAIL) {
            currentPageSize_Concern = currentPageSize_Concern - 1;// 失败时页码不变
        } else if (loadType == LOADMORE && reqResult == REQUEST_PAGE_TYPE) {
            currentPageSize_Concern = currentPageSize_Concern + 1;// 准备下一次请求
        }
    }

    /**
     * 取消关注提示框
     */
    private void initConcernAlertView() {
        // Inflated without a parent; addAlertView attaches it to the overlay.
        alertCancelConcernView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_care_care, null);
        TextView tv_complain = (TextView) alertCancelConcernView.findViewById(R.id.tv_complain);
        TextView tv_cancle = (TextView) alertCancelConcernView.findViewById(R.id.tv_cancle);
        tv_complain.setTextColor(getResources().getColor(R.color._333333));
        tv_cancle.setTextColor(getResources().getColor(R.color._f23030));
        // Both buttons are handled by this fragment's onClick.
        tv_complain.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        // The id must be set before addAlertView runs, because the view is registered in map under
        // it, and showAlert(R.id.dialog_commu_complain) looks it up by this id.
        alertCancelConcernView.setId(R.id.dialog_commu_complain);
        this.addAlertView(alertCancelConcernView);
    }

    /**
     * 添加alert提示框
     *
     */
    protected void addAlertView(View view) {

        // The animations, the overlay and its containers are created on the first call only, and
        // every alert added later shares them.
        if (null == inAnimation) {
            inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_in);
            outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_out);
        }

        // The overlay is attached to the activity's content root, so it covers the whole screen
        // above this fragment's layout.
        if (null == tipView) {
            tipView = View.inflate(getActivity(), R.layout.tooltip, null);
            ((ViewGroup) getActivity().getWindow().getDecorView()
                    .findViewById(android.R.id.content)).addView(tipView);
        }

        if (null == tooltipContent) {
            tooltipContent = (LinearLayout) tipView.findViewById(R.id.ll_tooltip_content);
        }

        if (null == backContent) {
            backContent = (LinearLayout) tipView.findViewById(R.id.ll_back_content);
            // Tapping the backdrop around an alert hides it.
            backContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideAlert();
                }
            });
        }

        // Each added view starts hidden. Registering under an id already in map replaces that
        // entry, though the earlier view stays inside tooltipContent.
        tooltipContent.addView(view);
        view.setVisibility(View.GONE);
        map.put(view.getId(), view);
    }

    public void hideAlert() {
        if(tipView == null || mCurrentView == null){
            return;
        }
        // The current view is hidden at once and plays the out animation, while the overlay stays
        // up 300 ms longer before it is hidden.
        hideHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                tipView.setVisibility(View.GONE);
            }
        }, 300);
        mCurrentView.setVisibility(View.GONE);
        mCurrentView.startAnimation(outAnimation);
    }

    public void showAlert(int viewId) {
        // mCurrentView is set before the check, so an unknown id leaves it null, and a later
        // hideAlert then returns without doing anything.
        mCurrentView = map.get(viewId);
        if(tipView == null || mCurrentView == null){
            return;
        }
        // Drops any delayed overlay hide still pending from a recent hideAlert, which would
        // otherwise hide the overlay just after it is shown.
        hideHandler.removeCallbacksAndMessages(null);
        tipView.setVisibility(View.VISIBLE);
        tipView.setClickable(true);
        mCurrentView.setVisibility(View.VISIBLE);
        mCurrentView.startAnimation(inAnimation);
    }

    /**
     * 取消关注
     */
    private void cancelShopCare(final long shopId) {
        // 统计取消关注事件
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("unfollow", null));

        // The unfollow event is logged before this request, whether or not it succeeds. The alert
        // is hidden after every response.
        mUserLogic.doGetCancelCareShop(shopId, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int flag, JavaBaseResponse rs, String msg) {
                if (0 == flag) {
                    Toast.makeText(
                            getActivity(),
                            getResources().getString(
                                    R.string.cancel_success), Toast.LENGTH_SHORT).show();

                    // On success, the first row whose shop id string equals shopId is removed. The
                    // notified position is the list index plus one, and removing the last row
                    // shows the empty view.
                    for(int i = 0;i<mAdapter.models.size();i++){
                        LifeShopModel model = mAdapter.models.get(i);
                        if(String.valueOf(shopId).equals(model.getShopId())){
                            mAdapter.models.remove(i);
                            mAdapter.notifyItemRemoved(i+1);
                            if(mAdapter.models.size()==0){
                                setEmptyView();
                            }
                            break;
                        }
                    }
                }
                hideAlert();
            }
        }, true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_complain) {
            // The row's model is expected as this button's tag. A missing tag, a null shop id or a
            // non-numeric one throws, and the user gets the error toast instead of a request.
            LifeShopModel model = (LifeShopModel) view.getTag();
            try{
                cancelShopCare(Long.parseLong(model.getShopId().trim()));
            }catch (Exception e){
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.erro_shopid), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_cancle) {
            hideAlert();
        }
    }
}
