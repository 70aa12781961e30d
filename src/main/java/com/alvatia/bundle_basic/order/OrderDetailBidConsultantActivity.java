/*
 * Shows the adviser for one task: a header with avatar, name, description and a dial link, above a
 * pull-to-refresh list of questions and answers fetched ten per page through TaskLogic. onCreate
 * reads the task id and builds the views, then sends the adviser-info request and the first
 * question-page request. The callbacks of those requests fill the header, the help dialog's
 * question list and the adapter. pageSize and refreshOrMore are shared by the two list listeners
 * and the page callback to track which page comes next and how it is merged. Rating fetches and
 * submissions arrive as ConsultantEvent objects on HermesEventBus, which the activity registers
 * with in onCreate and leaves in onDestroy.
 */
package com.alvatia.bundle_basic.order;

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
import com.alvatia.event.ConsultantEvent;
import com.alvatia.bundle_basic.order.adapter.BidConsultantAdapter;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.ConsultantInfo;
import com.alvatia.bundle_basic.order.model.ConsultantInfoGetScoreResponse;
import com.alvatia.bundle_basic.order.model.ConsultantInfoResponse;
import com.alvatia.bundle_basic.order.model.ConsultantInfoScoreInfo;
import com.alvatia.bundle_basic.order.model.ConsultantQuestion;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAnswerResponse;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAssist;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoConsultantDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoConsultantGradeDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 描述：交易咨商bid
 */
public class OrderDetailBidConsultantActivity extends BaseActivity implements View.OnClickListener {
    private ImageView titleLeftImageView = null;
    private PullToRefreshListView listView = null;
    private EasyLoad easyLoad = null;
    private BidConsultantAdapter mBidConsultantAdapter = null;

    /**
     * Inflated without a parent in initContentView and added above the question rows; initHeadView
     * looks up its child views, so it must run after that.
     */
    private View headView = null;
    private CircleImageView consultantHeadCircleImageView = null;
    private TextView  consultantHeaderNameTv  = null;
    private TextView  consultantHeaderDescTv = null;
    private TextView  consultantHeaderPhoneTv = null;

    private OrderBidDetailInfoConsultantDialog mOrderBidDetailInfoConsultantDialog = null;

    /**
     * Last rating fetched by doGetConsultantScroe, handed to the grade dialog it opens.
     */
    private ConsultantInfoScoreInfo mConsultantInfoScoreInfo = null;
    /**
     * Starts empty and is replaced by the answers list from the adviser-info reply; the help
     * dialog receives whatever list this holds when it is built.
     */
    private List<ConsultantQuestion> mConsultantQuestions = new ArrayList<ConsultantQuestion>();

    public ConsultantInfo mConsultantInfo = null;
    /**
     * Read from the intent extras; it stays null when there are none, and both requests are still
     * sent with it.
     */
    public String taskId = null;
    public TaskLogic taskLogic = null;

    /**
     * False means the next question page is the first load or a pull-to-refresh and goes to
     * addAll. True means it was asked for by reaching the last row and goes to addItem. Both
     * listeners set it, and each request keeps the value it had when sent.
     */
    private boolean refreshOrMore = false;
    /**
     * Holds the index of the last question page requested, starting at 1; raised before a
     * load-more request and lowered again when that page fails or comes back short.
     */
    private int pageSize = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because both requests sent at the end of onCreate go through it.
        taskLogic = new TaskLogic(this);
        getActivityDate();
        // Views must exist before the requests, since both callbacks write to the loading view,
        // the list or the header fields.
        initContentView();
        initHeadView();
        doGetConsultantInfo();
        doGetConsultantQuestionAnswer(pageSize);
        // Registered so onEvent receives rating events; the matching unregister is in onDestroy.
        HermesEventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no later event reaches a finished screen.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 获取应用传递过来的参数
     */
    private void getActivityDate(){
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.taskId = bundle.getString("taskId");
            ZbjClickManager.getInstance().setPageValue(taskId);
        }

    }
    /**
     *  初始化 视图
     */
    private void initContentView() {
        this.setContentView(R.layout.layout_order_bid_detail_info_consultant);
        headView =  LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_consultant_header, null);
        // The loading view stays until the adviser-info callback calls success, which it does
        // whatever the reply's status.
        easyLoad = new EasyLoad(this).show();

        titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        titleLeftImageView.setOnClickListener(this);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Only pulling down from the top triggers a refresh; further pages come from the last-item
        // listener below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshOrMore = false;
                // A refresh restarts at page 1.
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
                // A full page holds 10 rows, so a count that is a multiple of 10 means another
                // page may exist. With 20 rows and pageSize 2, page 3 is requested; with 24 rows
                // the indicator is just closed. An empty adapter also passes, as 0 % 10 is 0.
                if (mBidConsultantAdapter != null && mBidConsultantAdapter.getCount()%10 == 0) {
                    refreshOrMore = true;
                    pageSize = pageSize+1;
                    doGetConsultantQuestionAnswer(pageSize);
                }else {
                    listView.onRefreshComplete();
                }
            }
        });
    }
    private void initHeadView(){
        consultantHeadCircleImageView = (CircleImageView) headView.findViewById(R.id.consultant_header_circleimageview);
        consultantHeaderNameTv = (TextView) headView.findViewById(R.id.consultant_header_name_tv);
        consultantHeaderDescTv = (TextView) headView.findViewById(R.id.consultant_header_desc_tv);
        consultantHeaderPhoneTv = (TextView) headView.findViewById(R.id.consultant_header_phone_tv);
        consultantHeaderPhoneTv.setOnClickListener(this);
        consultantHeadCircleImageView.setImageResource(R.drawable.default_face);
        headView.findViewById(R.id.consultant_header_quest_Button).setOnClickListener(this);

    }
    /**
     * 获取顾问信息
     */
    private void doGetConsultantInfo(){

        taskLogic.doConsultantInfo(taskId, new ZbjDataCallBack<ConsultantInfoResponse>() {


            @Override
            public void onComplete(int status, ConsultantInfoResponse data,
                                   String msg) {
                easyLoad.success();
                // On a failed call the header keeps the default avatar and the layout's own texts.
                if (0 == status && data!= null && data.getData() != null) {
                    // The help dialog is built with whatever list this field holds, so one built
                    // before the answers arrived is dropped and the next tap builds it again.
                    mConsultantQuestions = data.getData().getAnswers();
                    mOrderBidDetailInfoConsultantDialog = null;
                    mConsultantInfo = data.getData().getAdviserVo();
                    if (mConsultantInfo != null) {
                        String  url = mConsultantInfo.avatar;
                        String  name= mConsultantInfo.adviserName;
                        String  desc= mConsultantInfo.answerMessage;
                        String  phone = mConsultantInfo.tel;

                        if (url != null && !"".equals(url)) {
                            ZbjImageCache.getInstance().downloadImage(consultantHeadCircleImageView, url, R.drawable.default_face);
                        }
                        // An empty or missing name or description shows the unknown string
                        // instead.
                        if (name != null && !"".equals(name)) {
                            consultantHeaderNameTv.setText(name);
                        }else {
                            consultantHeaderNameTv.setText(Settings.resources.getString(R.string.unknown));
                        }
                        if (desc != null && !"".equals(desc)) {
                            consultantHeaderDescTv.setText(desc);
                        }else {
                            consultantHeaderDescTv.setText(Settings.resources.getString(R.string.unknown));
                        }
                        // The phone text itself is never set here; the number only decides whether
                        // the dial view is shown, and onClick reads it again from mConsultantInfo.
                        if (phone != null && !"".equals(phone)) {
                            consultantHeaderPhoneTv.setVisibility(View.VISIBLE);
                        }else {
                            consultantHeaderPhoneTv.setVisibility(View.GONE);
                        }

                    }




                }
            }



        }, true);
    }
    /**
     * 获取顾问有关的问题列表
     * @param pageIndex 页码
     */
    public void doGetConsultantQuestionAnswer(int pageIndex){

        // Copied at send time, so a listener that flips refreshOrMore before this reply arrives
        // cannot change how this page is merged.
        final boolean more = refreshOrMore;
        // Asks for page pageIndex with 10 rows per page, the same size the last-item check relies
        // on.
        taskLogic.doConsultantQuestionAnswer(taskId, pageIndex, 10, new ZbjDataCallBack<ConsultantQuestionAnswerResponse>() {

            @Override
            public void onComplete(int status, ConsultantQuestionAnswerResponse data,
                                   String msg) {
                if (0 == status && data!= null && data.getData() != null) {
                    List<ConsultantQuestionAssist> questionDetials = data.getData().getSeDetailVos();
                    if (!more) {
                        mBidConsultantAdapter.addAll(questionDetials);
                    }else if (more) {
                        mBidConsultantAdapter.addItem(questionDetials);
                        // A short page means the end is reached, so pageSize is lowered to name
                        // the last page again. Example: page 3 returns 4 rows, pageSize goes from
                        // 3 back to 2, and the 24-row count then stops further requests.
                        if (questionDetials.size()<10) {
                            pageSize = pageSize - 1;
                            showTip(Settings.resources.getString(R.string.no_more_data));
                        }
                    }

                }else {
                    // On failure a load-more page is given back so the next attempt asks for the
                    // same page; page 1 is never lowered.
                    if (pageSize > 1) {
                        pageSize = pageSize - 1;
                    }
                }
                // Runs on success and failure alike, so the pull or load indicator always closes.
                listView.onRefreshComplete(true);
            }
        }, true);

    }
    /**
     * 查看专家评价
     */
    public void doGetConsultantScroe(String replyId){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_ratings", null));
        taskLogic.doGetConsultantScroe(replyId, new ZbjDataCallBack<ConsultantInfoGetScoreResponse>() {
            @Override
            public void onComplete(int status, ConsultantInfoGetScoreResponse data, String msg) {
                if (0 == status && data != null && data.getData() != null) {
                    mConsultantInfoScoreInfo = data.getData().getAssistReply();
                    // On a failed call no dialog is shown; on success the dialog is sized by
                    // setDialog before show.
                    OrderBidDetailInfoConsultantGradeDialog dialog = new OrderBidDetailInfoConsultantGradeDialog(OrderDetailBidConsultantActivity.this,
                        R.style.CustomDialogStyle, 2, "" , mConsultantInfoScoreInfo);
                    setDialog(dialog);
                    dialog.show();
                }
            }
        }, false);

    }
    /**
     * 提交专家评价
     */
    public void doGoConsultantScroe(String replyId,String grade, String starType) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("score", null));
        taskLogic.doGoConsultantScroe(replyId, grade, starType, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse data, String msg) {
                // Shows the response's own message when a body exists, otherwise the callback
                // message, whether or not the status was 0.
                showTip(data != null ? data.getMsg() : msg);

            }
        },false) ;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConsultantEvent event) {
        // Delivered on the main thread, as the Subscribe annotation asks, so the requests and
        // dialogs below can touch views. Type 1 submits a rating, type 2 fetches one, and other
        // types are ignored.
        if (event.type == 1) {
            // 提交专家评价
            Map<String, String> params = event.params;
            String replyId = params.get("replyId");
            String starCount = params.get("starCount");
            String gradeContent = params.get("gradeContent");
            // Argument order matters: gradeContent goes in as grade and starCount as starType.
            doGoConsultantScroe(replyId,gradeContent, starCount);
        } else if (event.type == 2) {
            // 获取评价
            Map<String, String> params = event.params;
            String replyId = params.get("replyId");
            doGetConsultantScroe(replyId);
        }
    }
    /**
     * 为dialog 设置样式
     */
    public void setDialog(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90% of the display width, cut to an int: a 1080-pixel-wide display gives 972.
        lp.width = (int) (d.getWidth() * 0.90);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                this.finish();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(com.photoselector.R.string.back)));
                break;
            case R.id.consultant_header_phone_tv:
                String phone ;
                if (null != mConsultantInfo) {
                    // Trimmed, and each occurrence of the R.string.turn text becomes a comma
                    // before the number goes into a tel: URI; ACTION_DIAL only opens the dialer
                    // with it filled in.
                    phone = mConsultantInfo.tel.trim().replace(Settings.resources.getString(R.string.turn), ",");
                    if (null != phone && !"".equals(phone)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }else {
                        showTip(Settings.resources.getString(R.string.phone_number_does_not_exist));
                    }
                } else {
                    showTip(Settings.resources.getString(R.string.no_transaction_advisory_data));
                }

                break;
            case R.id.consultant_header_quest_Button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help", null));
                // Built on first use and reused on later clicks, until the answers arrive.
                if (mOrderBidDetailInfoConsultantDialog == null) {
                    mOrderBidDetailInfoConsultantDialog = new OrderBidDetailInfoConsultantDialog(
                                this, R.style.CustomDialogStyle,mConsultantQuestions);

                }
                // Top gravity and full width are applied again on every click before show.
                Window  dialogWindow = mOrderBidDetailInfoConsultantDialog.getWindow();
                WindowManager.LayoutParams  lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.TOP;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                mOrderBidDetailInfoConsultantDialog.show();
                break;

            default:
                break;
        }
    }

}
