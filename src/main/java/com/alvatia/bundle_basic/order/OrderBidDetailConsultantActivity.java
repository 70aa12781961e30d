/*
 * Shows the trade consultant for one task. A list header holds the avatar, name, description, a
 * call link and a button that opens a questions dialog, and a pull-to-refresh list of
 * question-and-answer items below it is fetched ten per page. onCreate reads taskId, builds the
 * list and header, then sends the consultant request and the first page request. Pulling down
 * restarts at page 1, and reaching the last item asks for the next page only while the item count
 * is a multiple of ten. refreshOrMore, refreshCount and pageSize are shared by these triggers and
 * captured per request, so each response knows which request it answers.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.BidConsultantAdapter;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.ConsultantInfo;
import com.alvatia.bundle_basic.order.model.ConsultantInfoResponse;
import com.alvatia.bundle_basic.order.model.ConsultantQuestion;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAnswerResponse;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAssist;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoConsultantDialog;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.CircleImageView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易顾问页面
 */
public class OrderBidDetailConsultantActivity extends BaseActivity implements View.OnClickListener {

    private ListLoadingView mLoadingLy;

    private ImageView titleLeftImageView;

    public TaskLogic taskLogic;

    public ConsultantInfo mConsultantInfo;
    public String taskId;
    PullToRefreshListView listView;

    BidConsultantAdapter mBidConsultantAdapter = null;

    /** 顾问头 **/
    private View headView;
    CircleImageView consultantHeadCircleImageView;
    TextView consultantHeaderNameTv;
    TextView consultantHeaderDescTv;
    TextView consultantHeaderPhoneTv;
    private OrderBidDetailInfoConsultantDialog mOrderBidDetailInfoConsultantDialog = null;

    /**
     * Questions handed to the dialog; replaced by the answers list of each successful consultant
     * response.
     */
    List<ConsultantQuestion> mConsultantQuestions = new ArrayList<ConsultantQuestion>();

    /**
     * When false, the next request is treated as a refresh from page one. When true, it extends
     * the list.
     */
    boolean refreshOrMore = false;

    /** Counts pull-down refreshes, so load-more responses from before a refresh are dropped. */
    int refreshCount = 0;

    /**
     * Holds the page number to request, starting at 1; each request asks for 10 items.
     */
    int pageSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        taskLogic = new TaskLogic(this);
        // taskId must be read before either request below uses it, and initContentView must run
        // before initHeadView because it inflates headView.
        getActivityDate();
        initContentView();
        initHeadView();
        // Both requests are sent at once; their responses may arrive in either order, since one
        // fills the header and the other fills the list.
        doGetConsultantInfo();
        doGetConsultantQuestionAnswer(pageSize);

    }

    /**
     * 读取传入的任务编号
     */
    private void getActivityDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras taskId stays null, and both requests are still sent with it.
            taskId = bundle.getString("taskId");
        }
    }

    private void initContentView() {
        setContentView(R.layout.layout_order_bid_detail_info_consultant);
        headView = LayoutInflater.from(this).inflate(
                R.layout.layout_order_bid_detail_info_consultant_header, null);

        mLoadingLy = (ListLoadingView) findViewById(R.id.show_loading_main);
        mLoadingLy.setVisibility(View.VISIBLE);
        mLoadingLy.setNetWorkListener(this);

        titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        titleLeftImageView.setOnClickListener(this);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Only pull-from-start is enabled; paging is driven by the last-item listener, not by a
        // pull from the end.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh resets to page 1 and bumps refreshCount, so any load-more still in
                // flight is ignored when it returns.
                refreshOrMore = false;
                refreshCount++;
                pageSize = 1;
                doGetConsultantQuestionAnswer(pageSize);
            }
        });
        mBidConsultantAdapter = new BidConsultantAdapter(this);
        listView.getRefreshableView().addHeaderView(headView);
        listView.setAdapter(mBidConsultantAdapter);
        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // A count that is a multiple of 10 means every page so far came back full, so
                // another may exist: with 20 items page 3 is requested, and with 23 nothing more
                // is asked. A count of 0 also passes this test.
                if (mBidConsultantAdapter != null && mBidConsultantAdapter.getCount() % 10 == 0) {
                    refreshOrMore = true;
                    pageSize++;
                    doGetConsultantQuestionAnswer(pageSize);
                } else {
                    // Otherwise the refresh indicator is cleared and nothing is requested.
                    listView.onRefreshComplete();
                }

            }
        });
        // The loading view is hidden before onCreate sends any request, so it does not cover the
        // list while the requests run.
        mLoadingLy.setVisibility(View.GONE);
    }

    /**
     * 顾问详情
     */
    private void initHeadView() {
        consultantHeadCircleImageView = (CircleImageView) headView
                .findViewById(R.id.consultant_header_circleimageview);
        consultantHeaderNameTv = (TextView) headView.findViewById(R.id.consultant_header_name_tv);
        consultantHeaderDescTv = (TextView) headView.findViewById(R.id.consultant_header_desc_tv);
        consultantHeaderPhoneTv = (TextView) headView
                .findViewById(R.id.consultant_header_phone_tv);
        consultantHeaderPhoneTv.setOnClickListener(this);
        // The default face stays until a non-empty avatar URL arrives; it is also the fallback
        // image for that download.
        consultantHeadCircleImageView.setImageResource(R.drawable.default_face);

        headView.findViewById(R.id.consultant_header_quest_Button).setOnClickListener(this);
    }

    /**
     * 获取交易顾问信息
     */
    private void doGetConsultantInfo() {
        taskLogic.doConsultantInfo(taskId, new ZbjDataCallBack<ConsultantInfoResponse>() {

            @Override
            public void onComplete(int status, ConsultantInfoResponse t, String message) {
                if (status == 0 && t != null) {
                    // A failed response, or one with no adviser, leaves the header at its
                    // defaults.
                    mConsultantQuestions = t.getAnswers();
                    mOrderBidDetailInfoConsultantDialog = null;
                    mConsultantInfo = t.getAdviserVo();
                    if (mConsultantInfo != null) {
                        String headUrl = mConsultantInfo.getAvatar();
                        String name = mConsultantInfo.getAdviserName();
                        String desc = mConsultantInfo.getAnswerMessage();
                        String phone = mConsultantInfo.getTel();
                        if (headUrl != null && !"".equals(headUrl)) {
                            ZbjImageCache.getInstance().downloadImage(
                                    consultantHeadCircleImageView, headUrl, R.drawable.default_face);
                        }
                        if (name != null && !"".equals(name)) {
                            consultantHeaderNameTv.setText(name);
                        } else {
                            consultantHeaderNameTv.setText("未知");
                        }
                        if (desc != null && !"".equals(desc)) {
                            consultantHeaderDescTv.setText(desc);
                        } else {
                            consultantHeaderDescTv.setText("未知");
                        }
                        // The call link is shown only when a phone number exists, so a tap on it
                        // normally finds one.
                        if (phone != null && !"".equals(phone)) {
                            consultantHeaderPhoneTv.setVisibility(View.VISIBLE);
                        } else {
                            consultantHeaderPhoneTv.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }, true);
    }

    /**
     * 获取问题和回答
     */
    public void doGetConsultantQuestionAnswer(int _pageSize) {
        // refreshOrMore and refreshCount are copied now, because later taps can change these
        // fields before this response arrives.
        final boolean more = refreshOrMore;
        final int generation = refreshCount;
        taskLogic.doConsultantQuestionAnswer(taskId, _pageSize, 10,
                new ZbjDataCallBack<ConsultantQuestionAnswerResponse>() {

                    @Override
                    public void onComplete(int status, ConsultantQuestionAnswerResponse t,
                            String message) {
                        // A load-more answer sent before the latest pull-down is dropped. For
                        // example, it is sent at generation 0, a refresh then makes refreshCount
                        // 1, and since 0 != 1 it returns. Refresh answers are never dropped, and
                        // the newer refresh's own response clears the indicator.
                        if (more && generation != refreshCount) {
                            return;
                        }
                        listView.onRefreshComplete();
                        if (status == 0) {
                            if (t != null) {
                                List<ConsultantQuestionAssist> consultantQuestionAssist = t
                                        .getSeDetailVos();

                                if (more == false) {
                                    mBidConsultantAdapter.addAll(consultantQuestionAssist);
                                } else {
                                    if (more == true) {
                                        mBidConsultantAdapter.addItem(consultantQuestionAssist);
                                        // A short page marks the end. If page 3 returns 4 items,
                                        // pageSize drops back to 2, the last full page, and the
                                        // count, no longer a multiple of 10, stops further
                                        // load-more.
                                        if(consultantQuestionAssist.size()<10){
                                            pageSize--;
                                            showTip("没有更多数据");
                                        }
                                    }
                                }

                            }
                        } else {
                            // A failed request rolls the page counter back, so the next load-more
                            // retries the same page; the counter never drops below 1.
                            if(pageSize>1){
                                pageSize--;
                            }
                        }
                    }
                },true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                // finish() only schedules the close, so the log call after it still runs.
                finish();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "返回"));
                break;
            case R.id.consultant_header_phone_tv:
                if (mConsultantInfo != null) {
                    // The extension marker is replaced by a comma, which dialers treat as a pause
                    // before dialing the extension digits.
                    String phone = mConsultantInfo.getTel().trim().replace("转", ",");
                    if (phone != null && !"".equals(phone)) {
                        // ACTION_CALL dials at once instead of opening the dialer, so the app
                        // needs the CALL_PHONE permission.
                        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(i);
                    } else {
                        showTip("电话号码不存在！");
                    }
                } else {
                    showTip("没有交易顾问数据");
                }
                break;
            case R.id.consultant_header_quest_Button:
                // The dialog is built once, with whatever list mConsultantQuestions holds at the
                // first tap. When the answers arrive, the dialog is dropped so the next tap builds it again.
                if (mOrderBidDetailInfoConsultantDialog == null) {
                    mOrderBidDetailInfoConsultantDialog = new OrderBidDetailInfoConsultantDialog(this, R.style.CustomDialogStyle,mConsultantQuestions);
                }
                // Window attributes are reapplied on each tap before show(), which pins the dialog
                // to the top at full width.
                Window dialogWindow = mOrderBidDetailInfoConsultantDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.TOP; // 显示在顶部
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满全屏
                dialogWindow.setAttributes(lp);
                mOrderBidDetailInfoConsultantDialog.show();
                break;
            default:
                break;
        }
    }

}
