package com.alvatia.bundle_package.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_package.adapter.PackageManuscriptDetailEvaluateListAdapter;
import com.alvatia.bundle_package.event.RefreshOrderDetailIsViewEvent;
import com.alvatia.bundle_package.listener.PackageManuscriptDetailListener;
import com.alvatia.bundle_package.model.CommentInfoResponse;
import com.alvatia.bundle_package.model.QueryIsCopyrightResponse;
import com.alvatia.bundle_package.proxy.PackageManuscriptDetailProxy;
import com.alvatia.bundle_package.view.PackageManuscriptDetailHeadView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Network results come back as the listener callbacks below; they touch views, so Android requires
 * them to run on the main thread.
 */
public class PackageManuscriptDetailActivity extends BaseActivity implements PackageManuscriptDetailListener {

    /**
     * Comes from the "taskInfo" extra; feeds the header view and supplies the task id for the
     * contact button.
     */
    private BaseTaskInfo mTaskInfo;
    /**
     * Stays null until refreshManuscriptList runs; previousManuscript and nextManuscript do
     * nothing while it is null.
     */
    private List<WorkInfo> mAllWorkList;
    /**
     * The work currently shown; previous/next replace it. The refresh, load-more and reply paths
     * call getWorksId on it without a null check, so they rely on a work having been passed in.
     */
    private WorkInfo mWork;
    private String copyrightId;
    /**
     * One-based comment page; reset to 1 by pull-down refresh and reloadData, raised by one each
     * time the list end comes into view.
     */
    private int page = 1;
    private PackageManuscriptDetailHeadView headView;
    private PullToRefreshListView pullToRefreshListView;
    private PackageManuscriptDetailEvaluateListAdapter evaluateListAdapter;
    private int mMode = 16;
    private String mWorkIdStr;
    private String mTaskIdStr;
    /**
     * Stays 0 when the "goodsId" extra is missing or empty.
     */
    private int mGoodsId = 0;
    /**
     * The work list is fetched only when this is above 1.
     */
    private int mSizeOfManuscriptList;
    private String mUserId;
    private int isCopyright;
    private PackageManuscriptDetailProxy proxy;

    /**
     * Request code for the comment reply screen; onActivityResult matches it to decide whether to
     * refresh comments.
     */
    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;

    @BindView(R.id.tool_bar_custom_title)
    TextView toolBarCustomTitle;
    @BindView(R.id.tool_bar_layout)
    Toolbar toolBar;
    @BindView(R.id.package_manuscript_detail_list_view)
    PullToRefreshListView packageManuscriptDetailListView;
    @BindView(R.id.img_contact_button)
    TextView imgContactButton;
    @BindView(R.id.tv_contact_button)
    TextView tvContactButton;
    @BindView(R.id.layout_contact_button)
    LinearLayout layoutContactButton;
    @BindView(R.id.img_comment_button)
    TextView imgCommentButton;
    @BindView(R.id.tv_comment_button)
    TextView tvCommentButton;
    @BindView(R.id.layout_comment_button)
    LinearLayout layoutEvaluateButton;
    @BindView(R.id.img_copyright_button)
    TextView imgCopyrightButton;
    @BindView(R.id.tv_copyright_button)
    TextView tvCopyrightButton;
    @BindView(R.id.layout_copyright_button)
    LinearLayout layoutCopyrightButton;
    @BindView(R.id.previous_image_view)
    ImageView previousImageView;
    @BindView(R.id.next_image_view)
    ImageView nextImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseContext();
        setContentView(R.layout.package_manuscript_detail_layout);
        // Must follow setContentView, since the binding looks the views up in the inflated layout
        // and wires the @OnClick handler.
        ButterKnife.bind(this);

        proxy = new PackageManuscriptDetailProxy(this);
        //初始化Bundle传递过来的数据
        initBundleData();
        //请求版权状态
        proxy.requestQueryIsCopyright(mGoodsId);

        //设置Toolbar
        initToolbar();
        //初始化稿件list
        initManuscriptList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TYPE_WORK_REPLAY:
                // Only result code 110 from the reply screen refreshes; with no adapter yet, no
                // first page has loaded and nothing is refreshed. The proxy's answer arrives in
                // onRefreshCommentList, which appends to this adapter.
                if (resultCode == 110 && evaluateListAdapter != null) {
                    //作品评价成功后刷新数据
                    proxy.request2RefreshEvaluateInfo(String.valueOf(mWork.getWorksId()), evaluateListAdapter.getCount());
                }
                break;
            default:
                break;
        }
    }

    //初始化Bundle传递过来的数据
    private void initBundleData() {
        // Without extras every field keeps its default; absent keys fall back to "" or 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("task_title","");
            mTaskIdStr = bundle.getString("task_id","");
            mUserId = bundle.getString("userId","");
            mWorkIdStr = bundle.getString("workId","");
            mSizeOfManuscriptList = bundle.getInt("sizeOfList",0);
            bundle.getInt("state",0);
            String mGoodsIdStr = bundle.getString("goodsId","");
            mWork = (WorkInfo) bundle.getSerializable("workInfo");
            mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
            if (!TextUtils.isEmpty(mGoodsIdStr)) {
                // Integer.parseInt throws NumberFormatException if the extra is not a plain
                // integer.
                mGoodsId = Integer.parseInt(mGoodsIdStr);
            }

        }
    }

    //设置Toolbar
    private void initToolbar() {
        // An empty default title leaves only the custom title TextView visible.
        toolBar.setTitle("");
        TextView toolBarTitle = (TextView) toolBar.findViewById(R.id.tool_bar_custom_title);
        toolBarTitle.setText(getResources().getString(R.string.package_manuscript_detail));
        setSupportActionBar(toolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation icon behaves like the back key.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManuscriptDetailActivity.this.onBackPressed();
            }
        });
    }

    //初始化我的稿件显示列表
    private void initManuscriptList() {
        // With one work or fewer no list is requested, so mAllWorkList stays null and the arrows
        // never navigate.
        if (mSizeOfManuscriptList > 1) {
            proxy.requestPackageManuscriptList(mTaskIdStr);
        }
    }

    //获取版权Id
    private void getCopyrightIdAndGoOrderDetail() {
        // The id comes back through onRefreshCopyrightId, which then opens the order detail.
        proxy.getCopyrightId(mWorkIdStr);
    }

    private void initView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.package_manuscript_detail_list_view);

        headView = new PackageManuscriptDetailHeadView(this);
        headView.initHeadView(mWork, mTaskInfo,this);
        pullToRefreshListView.getRefreshableView().addHeaderView(headView);
        pullToRefreshListView.setNullAdapter();

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the adapter makes loadMoreEvaluateList ignore load-more replies until
                // the new first page builds a fresh adapter.
                evaluateListAdapter = null;
                page = 1;
                proxy.requestEvaluateInfo(String.valueOf(mWork.getWorksId()), page);
            }
        });
        pullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // Incremented before the request, so the first visit to the list end asks for page
                // 2 and the next for page 3.
                page++;
                proxy.requestLoadMoreEvaluateInfo(String.valueOf(mWork.getWorksId()), page);
            }
        });

        // isCopyright 1 with display state 2 shows the "check" label, isCopyright 1 with any other
        // state shows "buy", and any other isCopyright hides the button; onClick splits on the
        // same display state.
        if (isCopyright == 1) {
            if (mWork != null && mWork.getWorkDisplayState() == 2) {
                layoutCopyrightButton.setVisibility(View.VISIBLE);
                tvCopyrightButton.setText(getResources().getString(R.string.check_copyright));
                imgCopyrightButton.setBackgroundResource(R.drawable.check_copyright);
            } else {
                layoutCopyrightButton.setVisibility(View.VISIBLE);
                tvCopyrightButton.setText(getResources().getString(R.string.buy_copyright));
                imgCopyrightButton.setBackgroundResource(R.drawable.buy_copyright);
            }
        } else {
            layoutCopyrightButton.setVisibility(View.GONE);
        }
    }

    //开始请求数据
    private void initData() {
        // Without a work no comments are requested and the list shows only its header.
        if (mWork == null) {
            return;
        }
        proxy.requestEvaluateInfo(String.valueOf(mWork.getWorksId()), page);
    }

    //更新评论列表数据
    private void updateCommentList(CommentInfoResponse.DataBean dataBean) {
        // A new adapter replaces the old one on every first-page load. It is set on the list only
        // when it has items; otherwise the list gets the null adapter.
        evaluateListAdapter = new PackageManuscriptDetailEvaluateListAdapter(this, dataBean.getWorkVoList());
        // Ends the pull-down indicator before the adapter is swapped.
        pullToRefreshListView.onRefreshComplete();
        if (evaluateListAdapter != null && evaluateListAdapter.getCount() > 0) {
            pullToRefreshListView.setAdapter(evaluateListAdapter);
        } else {
            pullToRefreshListView.setNullAdapter();
        }
    }

    //加载更多评论数据
    private void loadMoreEvaluateList(CommentInfoResponse.DataBean dataBean) {
        // Needs the adapter created by an earlier first-page load; skipped while a refresh is pending.
        if (evaluateListAdapter == null) {
            return;
        }
        // Appends the new page to the rows already shown.
        evaluateListAdapter.addAll(dataBean.getWorkVoList());
        evaluateListAdapter.notifyDataSetChanged();
    }

    //查看上一个稿件详情
    private void previousManuscript() {
        if (mAllWorkList == null) {
            return;
        }
        // Ids are compared as strings; myWorksId is captured before the loop, so replacing mWork
        // inside it cannot shift the match.
        String myWorksId = String.valueOf(mWork.getWorksId());
        int position = 0;
        // For ids [A, B, C] with B current, the match is at i = 1, so mWork becomes A and position
        // becomes 0, which disables the previous arrow below.
        for (int i = 0; i < mAllWorkList.size(); i++) {
            String currentWorksId = String.valueOf(mAllWorkList.get(i).getWorksId());
            if (myWorksId != null ? myWorksId.equals(currentWorksId) : currentWorksId == null) { //找到我的位置
                if (i != 0) {
                    mWork = mAllWorkList.get(i - 1);
                }
                position = i-1;
            }
        }
        if (position == 0) {
            previousImageView.setBackgroundResource(R.drawable.seat_ico);
            previousImageView.setEnabled(false);
        }
        // After stepping back there is a later work again, so the next arrow is re-enabled.
        nextImageView.setBackgroundResource(R.drawable.next_arrow_ico);
        nextImageView.setEnabled(true);
        // Order matters: reloadData drops the old header and rows, initView builds a header for
        // the new mWork, and initData loads page 1.
        mWorkIdStr = String.valueOf(mWork.getWorksId());
        reloadData();
        initView();
        initData();
    }

    //查看下一稿件详情
    private void nextManuscript() {
        if (mAllWorkList == null) {
            return;
        }
        String myWorksId = String.valueOf(mWork.getWorksId());
        int size = mAllWorkList.size();
        int position = 0;
        for (int i = 0; i < size; i++) {
            String currentWorksId = String.valueOf(mAllWorkList.get(i).getWorksId());
            if (myWorksId != null ? myWorksId.equals(currentWorksId) : currentWorksId == null) { //找到我的位置
                // For ids [A, B, C] with B current, mWork becomes C and position becomes 2, equal
                // to size - 1, so the next arrow is disabled below.
                if (i != size - 1) {
                    mWork = mAllWorkList.get(i + 1);
                }
                position = i+1;
            }
        }
        if (position == size - 1) {
            nextImageView.setBackgroundResource(R.drawable.seat_ico);
            nextImageView.setEnabled(false);
        }
        // After stepping forward there is an earlier work again, so the previous arrow is
        // re-enabled.
        previousImageView.setBackgroundResource(R.drawable.previous_arrow_ico);
        previousImageView.setEnabled(true);
        mWorkIdStr = String.valueOf(mWork.getWorksId());

        reloadData();
        initView();
        initData();
    }

    //清空当前数据
    private void reloadData(){
        // Before the first initView there is no list or header to detach.
        if (pullToRefreshListView != null) {
            pullToRefreshListView.getRefreshableView().removeHeaderView(headView);
            if (headView.mFiles.size() > 0) {
                headView.mFiles.clear();
            }
        }

        // Emptying the adapter and resetting page make the following initData start again at page
        // 1.
        if (evaluateListAdapter != null) {
            evaluateListAdapter.removeAll();
        }
        page = 1;
    }

    //跳转版权订单详情
    private void goOrderDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", copyrightId);
        bundle.putString("mode", "2");
        ZbjContainer.getInstance().goBundle(this, "service_order_info", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("buy_copyright", null));
    }

    @Override
    public void onRefreshCommentList(CommentInfoResponse.DataBean dataBean) {
        // 刷新评论列表
        if (evaluateListAdapter != null) {
            // An empty adapter was never attached, because updateCommentList set the null adapter
            // instead, so it is attached now; otherwise the list only needs a change notification.
            if (evaluateListAdapter.getCount() == 0) {
                evaluateListAdapter.addAll(dataBean.getWorkVoList());
                pullToRefreshListView.setAdapter(evaluateListAdapter);
            } else {
                evaluateListAdapter.addAll(dataBean.getWorkVoList());
                evaluateListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void refreshCommentInfo(CommentInfoResponse.DataBean dataBean) {
        updateCommentList(dataBean);
    }

    @Override
    public void refreshLoadMoreCommentInfo(CommentInfoResponse.DataBean dataBean) {
        // Passes true when the page came back null or empty, false otherwise, then appends through
        // loadMoreEvaluateList, which ignores the page if a pull-down refresh has cleared the
        // adapter.
        if (dataBean.getWorkVoList() == null || dataBean.getWorkVoList().size() == 0) {
            pullToRefreshListView.onRefreshComplete(true);
        } else {
            pullToRefreshListView.onRefreshComplete(false);
        }
        loadMoreEvaluateList(dataBean);
    }

    @Override
    public void refreshManuscriptList(List<WorkInfo> workInfoList) {
        mAllWorkList = workInfoList;
        if (mAllWorkList != null && mAllWorkList.size() > 1) {
            previousImageView.setVisibility(View.VISIBLE);
            nextImageView.setVisibility(View.VISIBLE);
            // A missing work gives 0, which never matches, so position stays 0 and the previous
            // arrow is disabled.
            long myWorkId = mWork != null ? mWork.getWorksId() : 0;
            int position = 0;
            int size = mAllWorkList.size();
            for (int i = 0; i < size; i++) {
                if (myWorkId != 0 && myWorkId == mAllWorkList.get(i).getWorksId()) {
                    position = i;
                }
            }
            if (position == 0) {
                previousImageView.setBackgroundResource(R.drawable.seat_ico);
                previousImageView.setEnabled(false);
            }
            // With 3 works and the current one at index 2, only the next arrow is disabled; with
            // the current one at index 0 only previous is.
            if (position == size - 1) {
                nextImageView.setBackgroundResource(R.drawable.seat_ico);
                nextImageView.setEnabled(false);
            }
        } else {
            // With one work or none, both arrows are disabled.
            previousImageView.setBackgroundResource(R.drawable.seat_ico);
            nextImageView.setBackgroundResource(R.drawable.seat_ico);
            previousImageView.setEnabled(false);
            nextImageView.setEnabled(false);
        }
    }

    @Override
    public void onRefreshCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
        goOrderDetail();
    }

    @Override
    public void onSetScanStatus() {
        // The proxy reports the current work as viewed; success comes back through
        // onScanStatusSuccessed.
        proxy.setScanStatus(mWorkIdStr);
    }

    @Override
    public void onScanStatusSuccessed() {
        // 通知订单详情刷新查看状态
        RefreshOrderDetailIsViewEvent refreshOrderDetailIsViewEvent = new RefreshOrderDetailIsViewEvent(mWorkIdStr);
        // Subscribers to RefreshOrderDetailIsViewEvent receive the work id so they can update its
        // viewed state.
        HermesEventBus.getDefault().post(refreshOrderDetailIsViewEvent);
    }

    @Override
    public void onRefreshCopyrightStatus(QueryIsCopyrightResponse.DataBean dataBean) {
        isCopyright = dataBean.getIsCopyright();
        initView();
        initData();
    }

    @OnClick({R.id.layout_comment_button, R.id.layout_contact_button, R.id.layout_copyright_button, R.id.next_image_view, R.id.previous_image_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_contact_button:
                // The click is logged even when there is no task to contact.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showContactForOrder", mWorkIdStr));
                if (mTaskInfo != null) {
                    // The task id comes from the task nested inside mTaskInfo.
                    mContactProxy.showContactForOrder(3, mUserId, String.valueOf(mTaskInfo.getTask().getTaskId()));
                }

                break;
            case R.id.layout_comment_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment", mWorkIdStr));
                if (mWork != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", String.valueOf(mWork.getWorksId()));
                    bundle.putString("comment_id", "");
                    // The reply screen's result returns to onActivityResult under
                    // REQUEST_TYPE_WORK_REPLAY; the empty comment_id goes with the work id.
                    ZbjContainer.getInstance().goBundle(this, "coment_reply", bundle, REQUEST_TYPE_WORK_REPLAY);
                }

                break;
            case R.id.layout_copyright_button:
                if (mWork != null && mWork.getWorkDisplayState() == 2) {
                    getCopyrightIdAndGoOrderDetail();
                } else {
                    ZbjToast.show(getApplicationContext(), this.getResources().getString(R.string.go_to_web_buy_copyright));
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("check_copyright", copyrightId));
                }

                break;
            case R.id.previous_image_view:
                previousManuscript();
                break;
            case R.id.next_image_view:
                nextManuscript();
                break;
            default:
                break;
        }
    }
}
