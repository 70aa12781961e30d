/*
 * Shows a trade-consultation screen for one task: a header with the adviser's avatar, name,
 * description and a dial link sits above a pull-to-refresh list of paged question-and-answer
 * entries. onCreate reads the task id from the intent extras, builds the views, then sends the
 * adviser request and the first page request, and both callbacks write into the shared views and
 * fields. Rating actions arrive as bus events between register in onCreate and unregister in
 * onDestroy: type 2 fetches a score and opens a grade dialog, and type 1 submits one. Paging state
 * lives in pageSize and refreshOrMore, which the list listeners set before each request.
 */
package com.alvatia.bundle_order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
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
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.BidConsultantAdapter;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.ConsultantInfo;
import com.alvatia.bundle_order.model.bean.ConsultantInfoScoreInfo;
import com.alvatia.bundle_order.model.bean.ConsultantQuestion;
import com.alvatia.bundle_order.model.bean.ConsultantQuestionAssist;
import com.alvatia.bundle_order.model.response.ConsultantInfoGetScoreResponse;
import com.alvatia.bundle_order.model.response.ConsultantInfoResponse;
import com.alvatia.bundle_order.model.response.ConsultantQuestionAnswerResponse;
import com.alvatia.bundle_order.view.OrderBidDetailInfoConsultantDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoConsultantGradeDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailBidConsultantEvent;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * @Description: 交易咨询
 */
public class OrderDetailBidConsultantActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null when the intent carries no extras, and the requests in onCreate are then sent
     * with a null id.
     */
    public String taskId; //任务id

    /**
     * Stays null until the adviser callback succeeds, and is set to null if the response has no
     * adviser object. While it is null, tapping the phone view shows the no-data tip.
     */
    public ConsultantInfo mConsultantInfo; //顾问信息实体对象

    //初始化View
    private PullToRefreshListView listView;
    private View headView;
    private BidConsultantAdapter mBidConsultantAdapter = null;

    private EasyLoad easyLoad;

    //问答View
    private OrderBidDetailInfoConsultantDialog mOrderBidDetailInfoConsultantDialog = null;
    //交易咨询头部
    private CircleImageView consultantHeadCircleImageView;
    private TextView consultantHeaderNameTv; //顾问姓名
    private TextView consultantHeaderDescTv; //顾问描述
    private TextView consultantHeaderPhoneTv; //电话

    //交易咨询列表
    private List<ConsultantQuestion> mConsultantQuestions = new ArrayList<ConsultantQuestion>();
    //评价信息
    private ConsultantInfoScoreInfo mConsultantInfoScoreInfo;
    public TaskLogic taskLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be created before the two requests below, because both go through it.
        taskLogic = new TaskLogic(this);
        getActivityDate();
        // Inflates headView, so it must run before initHeadView, which looks up the header's
        // children.
        initContentView();
        initHeadView();
        doGetConsultantInfo();
        // pageSize is still 1 and refreshOrMore false here, so this first page goes to the adapter
        // through addAll.
        doGetConsultantQuestionAnswer(pageSize);
        // Type 1 and type 2 events reach onEvent only while registered, from here until onDestroy.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getActivityDate() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            taskId = bundle.getString("taskId");

            ZbjClickManager.getInstance().setPageValue(taskId);// 页面浏览量
        }
    }

    private void initContentView() {
        setContentView(R.layout.layout_order_bid_detail_info_consultant);
        // Inflated without a parent. It is attached to the list only through addHeaderView below.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_consultant_header, null);
        int marginTop = (int) getResources().getDimension(R.dimen.easy_load_margin_top);
        // The loading view stays up until the adviser callback calls success. The question-list
        // callback never dismisses it.
        easyLoad = new EasyLoad(this, marginTop).show();
        ImageView backTv = (ImageView) findViewById(R.id.title_left_image_view);
        backTv.setOnClickListener(this);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Only pull-down is enabled. Later pages come from the last-item listener, not from a
        // pull-up gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down goes back to page 1 in non-append mode, so its result goes through
                // addAll.
                refreshOrMore = false;
                pageSize = 1;
                doGetConsultantQuestionAnswer(pageSize);
            }
        });
        mBidConsultantAdapter = new BidConsultantAdapter(this);
        // The header is added before setAdapter, which older ListView versions require.
        listView.getRefreshableView().addHeaderView(headView);
        listView.setAdapter(mBidConsultantAdapter);
        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Pages hold 10 entries, so a count that is a multiple of 10 is taken to mean the
                // last page was full. With 20 rows, page 3 is requested. With 17 rows, only the
                // refresh indicator is cleared. An empty adapter (0 rows) also passes the test, so
                // page 2 is requested.
                if (mBidConsultantAdapter != null && mBidConsultantAdapter.getCount() % 10 == 0) {
                    refreshOrMore = true;
                    pageSize++;
                    doGetConsultantQuestionAnswer(pageSize);
                } else {
                    listView.onRefreshComplete();
                }
            }
        });

    }

    private void initHeadView() {
        consultantHeadCircleImageView = (CircleImageView) headView.findViewById(R.id.consultant_header_circleimageview);
        consultantHeaderNameTv = (TextView) headView.findViewById(R.id.consultant_header_name_tv);
        consultantHeaderDescTv = (TextView) headView.findViewById(R.id.consultant_header_desc_tv);
        consultantHeaderPhoneTv = (TextView) headView.findViewById(R.id.consultant_header_phone_tv);
        consultantHeaderPhoneTv.setOnClickListener(this);
        consultantHeadCircleImageView.setImageResource(R.drawable.default_face);
        View questButton = headView.findViewById(R.id.consultant_header_quest_Button);
        questButton.setOnClickListener(this);
    }

    /**
     * 获取任务顾问信息
     */
    private void doGetConsultantInfo() {

        taskLogic.doConsultantInfo(taskId, new ZbjDataCallBack<ConsultantInfoResponse>() {

            @Override
            public void onComplete(int status, final ConsultantInfoResponse response, String msg) {

                // Runs before the status check, so the loading view is hidden on failure too.
                easyLoad.success();
                // On any non-zero status nothing changes: the header keeps the default face and
                // the layout's texts.
                if (status == 0) {
                    if (null != response && null != response.getData()) {
                        // This replaces the list object, so a question dialog already built is
                        // dropped and the next tap builds it with these answers.
                        mConsultantQuestions = response.getData().getAnswers();
                        mOrderBidDetailInfoConsultantDialog = null;
                        mConsultantInfo = response.getData().getAdviserVo();
                        if (mConsultantInfo != null) {

                            String consultantHeaderUrl = mConsultantInfo.avatar;
                            String consultantHeaderName = mConsultantInfo.adviserName;
                            String consultantHeaderDesc = mConsultantInfo.answerMessage;
                            String consultantHeaderPhone = mConsultantInfo.tel;
                            // The avatar is downloaded only for a non-empty URL, with default_face
                            // as the placeholder. Otherwise the face set in initHeadView stays.
                            if (consultantHeaderUrl != null && !"".equals(consultantHeaderUrl)) {
                                ZbjImageCache.getInstance().downloadImage(consultantHeadCircleImageView, consultantHeaderUrl, R.drawable.default_face);
                            }
                            if (consultantHeaderName != null && !"".equals(consultantHeaderName)) {
                                consultantHeaderNameTv.setText(consultantHeaderName);
                            } else {
                                // An empty or missing name shows the "unknown" string, and the
                                // description below does the same.
                                consultantHeaderNameTv.setText(Settings.resources.getString(R.string.unknown));
                            }
                            if (consultantHeaderDesc != null && !"".equals(consultantHeaderDesc)) {
                                consultantHeaderDescTv.setText(consultantHeaderDesc);
                            } else {
                                consultantHeaderDescTv.setText(Settings.resources.getString(R.string.unknown));
                            }
                            // The phone view is shown only for a non-empty number. Its text is
                            // never set here, so it shows whatever the layout holds.
                            if (consultantHeaderPhone != null && !"".equals(consultantHeaderPhone)) {
                                consultantHeaderPhoneTv.setVisibility(View.VISIBLE);
                            } else {
                                consultantHeaderPhoneTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }, true);
    }

    /**
     * False for the first load or a pull-down, true for a last-item page request; each list request
     * keeps the value it had when sent.
     */
    private boolean refreshOrMore = false;
    /**
     * Holds the page number last requested, starting at 1. The page length itself is fixed at 10
     * in the request.
     */
    private int pageSize = 1;

    /**
     * @param pn pageSize
     *           获取任务顾问问答解答列表
     */

    public void doGetConsultantQuestionAnswer(final int pn) {
        final boolean more = refreshOrMore;
        // Asks for page pn with 10 entries per page. The 10 matches the multiple-of-10 test in the
        // last-item listener and the short-page check below.
        taskLogic.doConsultantQuestionAnswer(taskId, pn, 10, new ZbjDataCallBack<ConsultantQuestionAnswerResponse>() {

            @Override
            public void onComplete(int status,
                                   final ConsultantQuestionAnswerResponse response, String msg) {
                if (status == 0 && null != response && null != response.getData()) {
                    List<ConsultantQuestionAssist> consultantQuestionAssists = response.getData().getSeDetailVos();
                    // A first load or pull-down result goes to addAll. A next-page result goes to
                    // addItem.
                    if (!more) {
                        mBidConsultantAdapter.addAll(consultantQuestionAssists);
                    } else if (more) {
                        mBidConsultantAdapter.addItem(consultantQuestionAssists);
                        // A short page marks the end of the data. Example: with 20 rows, page 3
                        // returns 4 rows, so the count becomes 24, pageSize goes back to 2 and the
                        // tip is shown. The next last-item trigger then sees 24 % 10 = 4 and only
                        // clears the indicator. A page with 0 rows leaves the count at 20, so page
                        // 3 is requested again.
                        if (consultantQuestionAssists.size() < 10) {
                            pageSize--;
                            String toastString = Settings.resources.getString(R.string.no_more_data);
                            showTip(toastString);
                        }
                    }
                } else {
                    // On failure the counter is rolled back, never below 1, so the next attempt
                    // asks for the same page again. Example: page 3 fails, pageSize becomes 2, and
                    // the next scroll raises it to 3.
                    if (pageSize > 1) {
                        pageSize--;
                    }
                }
                // Ends the refresh indicator on every response, whether it succeeded or failed.
                listView.onRefreshComplete(true);
            }

        }, true);
    }

    /**
     * @param replyId 获取咨询顾问评分
     */

    public void doGetConsultantScroe(String replyId) {
        // The click is logged before the request is sent, whatever its outcome.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_ratings", null));

        taskLogic.doGetConsultantScroe(replyId, new ZbjDataCallBack<ConsultantInfoGetScoreResponse>() {


            @Override
            public void onComplete(int status,
                                   final ConsultantInfoGetScoreResponse response, String msg) {
                // The grade dialog opens only on a successful response. A failure produces no
                // message.
                if (status == 0 && response != null && response.getData() != null) {
                    mConsultantInfoScoreInfo = response.getData().getAssistReply();
                    OrderBidDetailInfoConsultantGradeDialog consultantGradeDialog = new OrderBidDetailInfoConsultantGradeDialog(OrderDetailBidConsultantActivity.this, R.style.CustomDialogStyle, 2, "", mConsultantInfoScoreInfo);
                    // Sizes the window before show, so the dialog first appears at its final
                    // width.
                    setDialog(consultantGradeDialog);
                    consultantGradeDialog.show();
                }
            }

        }, false);
    }

    /**
     * 提交咨询顾问评分
     *
     * @param replyId      回复id
     * @param gradeContent 评分描述
     * @param starCount    评分
     */

    public void doGoConsultantScroe(String replyId,
                                    String gradeContent, String starCount) {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("score", null));

        taskLogic.doGoConsultantScroe(replyId, gradeContent, starCount, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int status, JavaBaseResponse response,
                                   String msg) {

                // Shows the server's message for any status whenever a response object exists.
                // Nothing is shown when the response is null.
                if (null != response) {
                    showTip(response.getMsg());
                }
            }

        }, false);
    }

    /**
     * Delivered on the main thread, so the requests started here and the dialog shown later begin
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailBidConsultantEvent event) {
        // Map.get returns null for a missing key, so an event without replyId, starCount or
        // gradeContent passes nulls on. Events with types other than 1 or 2 are ignored.
        if (event.type == 1) { // 1 点击提交按钮提交評分
            Map<String, String> data = event.data;
            String replyId = data.get("replyId");
            String starCount = data.get("starCount");
            String gradeContent = data.get("gradeContent");
            doGoConsultantScroe(replyId, gradeContent, starCount);
        } else if (event.type == 2) { // 2 获取评分
            Map<String, String> data = event.data;
            String replyId = data.get("replyId");
            doGetConsultantScroe(replyId);
        }

    }

    public void setDialog(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sets the width to 90% of the display width. Example: 1080 px gives 972 px. The height is
        // left as it is.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultant_header_phone_tv:
                if (mConsultantInfo != null) {
                    // The number is trimmed and every occurrence of the "turn" resource string is
                    // replaced by a comma before the tel: URI is built.
                    String phone = mConsultantInfo.tel.trim().replace(Settings.resources.getString(R.string.turn), ",");
                    if (phone != null && !"".equals(phone)) {
                        try {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call. Any exception when starting it, such as having no
                            // app to handle it, is swallowed.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } catch (Exception e) {
                        }

                    } else {
                        String toastString = Settings.resources.getString(R.string.phone_number_does_not_exist);
                        showTip(toastString);
                    }
                } else {
                    // Reached when the adviser request has not succeeded, so there is no number to
                    // dial.
                    String toastString = Settings.resources.getString(R.string.no_transaction_advisory_data);
                    showTip(toastString);
                }
                break;
            case R.id.consultant_header_quest_Button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help", null));


                // Created once and reused, until the answers arrive.
                if (mOrderBidDetailInfoConsultantDialog == null) {
                    mOrderBidDetailInfoConsultantDialog = new OrderBidDetailInfoConsultantDialog(OrderDetailBidConsultantActivity.this, R.style.CustomDialogStyle, mConsultantQuestions);
                }

                // Top gravity and full width are set again on every tap, before each show.
                Window window = mOrderBidDetailInfoConsultantDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.TOP;
                lp.width = WindowManager.LayoutParams.FILL_PARENT;
                window.setAttributes(lp);
                mOrderBidDetailInfoConsultantDialog.show();
                break;
            case R.id.title_left_image_view:
                onBackPressed();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.back)));
                break;
        }
    }
}
