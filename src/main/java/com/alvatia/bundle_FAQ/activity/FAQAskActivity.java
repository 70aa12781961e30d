/*
 * Shows a paged list of the questions the user asked, fetched through Tina with AskListRequest and
 * shown in an XRecyclerView. onCreate sets up the toolbar, and initView builds the placeholder,
 * the EasyLoad wrapper and the adapter before the first page is requested. Pull-to-refresh resets
 * the page field and calls obtainAskList, which replaces the adapter's list, while load-more bumps
 * the page field and calls obtainAskListNext, which appends to it. Both requests ask for 10 items,
 * and a reply shorter than 10 marks the end of the list. The adapter picks one of three row
 * layouts from each item's reply state, binds the fields they share, then adds the extras for its
 * state.
 */
package com.alvatia.bundle_FAQ.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.FAQUserCenterActivity;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.event.GoAskEvent;
import com.alvatia.bundle_FAQ.mode.AskListRequest;
import com.alvatia.bundle_FAQ.mode.AskListResponse;
import com.alvatia.bundle_FAQ.utils.Utils;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

//我问的

public class FAQAskActivity extends FaqBaseActivity {
    private Toolbar toolbar;
    private XRecyclerView recyclerView;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Index of the last requested page, starting at 0. It is incremented before each load-more and
     * decremented again if that load fails, so the next swipe asks for the same page.
     */
    private int page;
    /**
     * Loading and error wrapper around the content; its error view is the placeholder built in
     * initView, shown when the first page is empty or fails.
     */
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_ask);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The visible title is the custom TextView inside the toolbar, so the toolbar's own title
        // is left empty.
        toolbar.setTitle("");
        TextView customTitle = (TextView) toolbar.findViewById(R.id.tool_bar_custom_title);
        customTitle.setText("我问的");
        setSupportActionBar(toolbar);
        // The navigation icon simply closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before obtainAskList, because the request callbacks use easyLoad and
        // recyclerView, which are created there.
        initView();
        obtainAskList(page);
    }

    private void initView() {
        //确定stub页面
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        LayoutInflater inflater = getLayoutInflater();
        // The root is passed only so the layout params resolve (attachToRoot is false); the view
        // is handed to EasyLoad instead of being added here.
        View errorView = inflater.inflate(R.layout.activity_faq_ask_place_holder_layout, root, false);
        View stub = errorView.findViewById(R.id.view_stub_button);
        // The placeholder button posts GoAskEvent(2) on the Hermes event bus, closes
        // FAQUserCenterActivity if one is open, then closes this screen.
        stub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HermesEventBus.getDefault().post(new GoAskEvent(2));
                // ZbjContainer looks the activity up by its simple class name; when it returns
                // null, only this screen is finished.
                Activity activity = ZbjContainer.getInstance().getActivity(FAQUserCenterActivity.class.getSimpleName());
                if (null != activity) {
                    activity.finish();
                }
                finish();
            }
        });

        easyLoad = new EasyLoad(this);

        // EasyLoad is created after errorView, so the placeholder with its click listener can be
        // attached to it.
        easyLoad.setErrorView(errorView);

        recyclerView = (XRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this one list instance; refresh and load-more change it in place
        // through getArrayList instead of swapping in a new list.
        List<AskListResponse.DataBean.MeAskQuestionVOListBean> arrayList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter(this, arrayList);
        recyclerView.setAdapter(recyclerAdapter);

        //设置刷新监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                recyclerView.setNoMore(false);
                recyclerView.setLoadingMoreEnabled(true);
                // Resetting to 0 makes the next load-more continue from page 1. setNoMore(false)
                // and re-enabling load-more clear the end-of-list state left by an earlier short
                // page.
                page = 0;
                obtainAskList(page);

            }

            // The pre-increment means the first load-more after page 0 asks for page 1;
            // obtainAskListNext undoes the step if the request fails.
            @Override
            public void onLoadMore() {
                //加载更多
                obtainAskListNext(++page);
            }
        });
    }

    /**
     * Loads the first page, both at start and on refresh; the parameter hides the field of the
     * same name. The start callback shows the loading state, and the end callback finishes the
     * pull-to-refresh header whatever the outcome.
     */
    private void obtainAskList(int page) {
        Tina.build(10009).startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad.show();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                recyclerView.refreshComplete();
            }
        }).call(new AskListRequest(page, 10)).callBack(new ResponseCallback<AskListResponse>() {
            @Override
            public void onSuccess(AskListResponse data) {
                List<AskListResponse.DataBean.MeAskQuestionVOListBean> meAskQuestionVOList = data.getData().getMeAskQuestionVOList();
                // An empty or missing first page is handled like a failure, so the placeholder
                // with its button replaces the list.
                if (null == meAskQuestionVOList || meAskQuestionVOList.isEmpty()) {
                    //显示失败页面
                    easyLoad.error();
                } else {
                    mapQuestionList(meAskQuestionVOList);
                    easyLoad.success();
                }
            }

            @Override
            public void onFail(String msg) {
                //显示失败页面
                easyLoad.error();
            }
        }).request();
    }

    /**
     * Replaces the adapter's items with a first page. For example, 7 items is fewer than 10, so
     * no-more is set and load-more is switched off; 10 items leaves load-more on. A later refresh
     * switches it back on.
     */
    private void mapQuestionList(@NonNull List<AskListResponse.DataBean.MeAskQuestionVOListBean> meAskQuestionVOList) {
        recyclerView.loadMoreComplete();
        if (10 > meAskQuestionVOList.size()) {
            recyclerView.setNoMore(true);
            recyclerView.setLoadingMoreEnabled(false);
        }
        // This is the adapter's own list, so clearing it and adding the page is enough; the null
        // check leaves the adapter's items unchanged if the list is ever missing.
        List<AskListResponse.DataBean.MeAskQuestionVOListBean> arrayList = recyclerAdapter.getArrayList();
        if (null != arrayList) {
            arrayList.clear();
            arrayList.addAll(meAskQuestionVOList);
        }
        // The whole list was replaced, so every row is rebound.
        recyclerAdapter.notifyDataSetChanged();
    }

    /*
      * 加载更多
    */
    private void obtainAskListNext(int page) {
        // Load-more has no start or end callbacks. easyLoad is not shown while it runs,
        // refreshComplete is not called, and the footer is finished in both callbacks instead.
        Tina.build(10009).call(new AskListRequest(page, 10)).callBack(new ResponseCallback<AskListResponse>() {
            // On success, easyLoad.success() is called whether or not the page holds any items.
            @Override
            public void onSuccess(AskListResponse data) {
                List<AskListResponse.DataBean.MeAskQuestionVOListBean> meAskQuestionVOList = data.getData().getMeAskQuestionVOList();
                // An empty page ends the list: the footer is finished and marked no-more, and the
                // rows already shown stay as they are.
                if (null == meAskQuestionVOList || meAskQuestionVOList.isEmpty()) {
                    recyclerView.loadMoreComplete();
                    recyclerView.setNoMore(true);
                    easyLoad.success();
                } else {
                    mapQuestionListNext(meAskQuestionVOList);
                    easyLoad.success();
                }
            }

            @Override
            public void onFail(String msg) {
                recyclerView.loadMoreComplete();
                // Rolls back the pre-increment from onLoadMore. For example, if the request for
                // page 2 fails, page returns to 1 and the next load-more asks for page 2 again.
                FAQAskActivity.this.page--;
            }
        }).request();
    }

    /*
     * 加载更多数据
     */
    private void mapQuestionListNext(@NonNull List<AskListResponse.DataBean.MeAskQuestionVOListBean> meAskQuestionVOList) {
        recyclerView.loadMoreComplete();
        if (10 > meAskQuestionVOList.size()) {
            recyclerView.setNoMore(true);
        }
        recyclerAdapter.getArrayList().addAll(meAskQuestionVOList);
        recyclerAdapter.notifyDataSetChanged();
    }


    /**
     * Inner adapter that reads the activity's resources and shares one list with the activity. The
     * row type is the item's reply state: 0 unanswered, 1 answered in time, 2 timed out.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<AskListResponse.DataBean.MeAskQuestionVOListBean> arrayList;
        /**
         * One shared params object, reused for every reply thumbnail: a 64dp square with a 12dp
         * right margin.
         */
        private LinearLayout.LayoutParams layoutParams;

        public List<AskListResponse.DataBean.MeAskQuestionVOListBean> getArrayList() {
            return arrayList;
        }

        public RecyclerAdapter(Context context, List<AskListResponse.DataBean.MeAskQuestionVOListBean> arrayList) {
            this.arrayList = arrayList;
            this.context = context;
            // The dp values become pixels through the display metrics, and the cast cuts off any
            // fraction; at density 3.0, 64dp gives 192 px and 12dp gives 36 px.
            layoutParams = new LinearLayout.LayoutParams((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())),
                    (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())));
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout follows getItemViewType, which returns the item's raw reply state.
            RecyclerView.ViewHolder viewHolder = null;
            //0-未回答,1-已回复,2-超时
            switch (viewType) {
                case 0:
                    View holderNoReply = LayoutInflater.from(context).inflate(R.layout.adapter_faq_ask_no_reply, parent, false);
                    viewHolder = new ViewHolderNoReply(holderNoReply);
                    break;
                case 1:
                    View holderReply = LayoutInflater.from(context).inflate(R.layout.adapter_faq_ask_reply, parent, false);
                    viewHolder = new ViewHolderReply(holderReply);
                    break;
                case 2:
                    View holderTimeOut = LayoutInflater.from(context).inflate(R.layout.adapter_faq_ask_time_out, parent, false);
                    viewHolder = new ViewHolderTimeOut(holderTimeOut);
                    break;
                default:
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            // Binds the problem text and the answerer badge for every row type, then the extras
            // that only the matching holder has.
            AskListResponse.DataBean.MeAskQuestionVOListBean object = arrayList.get(position);

            String questionContent = object.getQuestionContent();
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.adapter_faq_ask_problem_icon, DynamicDrawableSpan.ALIGN_BOTTOM);
            // The first character of "$ " is covered by the problem icon span over [0,1), and the
            // space keeps the icon apart from the text; the icon appears even when the content is
            // empty.
            SpannableStringBuilder sp = new SpannableStringBuilder("$ ");
            sp.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(questionContent)) {
                sp.append(questionContent);
            }

            int commissionState = object.getCommissionState(); // 佣金状态 0为未结算，1 为已结算

            String answerNickname = object.getAnswerNickname();
            int answerLabel = object.getAnswerLabel();
            String answerTitle = object.getAnswerTitle();
            String answerAvatar = object.getAnswerAvatar();

            // With label 0 or an unknown label, the badge text stays empty and bgId stays 0, which
            // clears any background left on a recycled view. Label 2, for example, gives "专家" with
            // the purple background and purple text.
            String rank = "";
            int bgId = 0;
            int textColorId = R.color.rank_orange;
            switch (answerLabel) {
                case 0:
                    rank = "";
                    break;

                case 1:
                    bgId = R.drawable.adapter_faq_ask_rank_orange_back_shape;
                    textColorId = R.color.rank_orange;
                    rank = "名家";
                    break;

                case 2:
                    bgId = R.drawable.adapter_faq_ask_rank_purple_back_shape;
                    textColorId = R.color.rank_purple;
                    rank = "专家";
                    break;

                default:
                    rank = "";
                    break;
            }

            switch (getItemViewType(position)) {
                case 0:
                    //没有回复
                    ViewHolderNoReply viewHolderNoReply = (ViewHolderNoReply) holder;
                    viewHolderNoReply.problemDescriptionTV.setText(sp);
                    // Nicknames longer than 6 characters keep their first 6 and get "..." added;
                    // an 8-character name shows 6 characters plus the ellipsis. The length counts
                    // UTF-16 units.
                    if (6 < answerNickname.length()) {
                        viewHolderNoReply.answerNicknameTV.setText(answerNickname.substring(0, 6) + "...");
                    } else {
                        viewHolderNoReply.answerNicknameTV.setText(answerNickname);
                    }
                    viewHolderNoReply.rankIV.setText(rank);
                    viewHolderNoReply.rankIV.setBackgroundResource(bgId);
                    viewHolderNoReply.rankIV.setTextColor(getResources().getColor(textColorId));
                    // The badge is made visible even when its text is empty.
                    viewHolderNoReply.rankIV.setVisibility(View.VISIBLE);
                    viewHolderNoReply.rankDescriptionTV.setText(answerTitle);
                    // Only http or https avatars are downloaded, with default_face as the fallback
                    // image; any other value shows default_face directly.
                    if (answerAvatar.startsWith("http://") || answerAvatar.startsWith("https://")) {
                        ZbjImageCache.getInstance().downloadImage(viewHolderNoReply.headerIV, answerAvatar, R.drawable.default_face);
                    } else {
                        viewHolderNoReply.headerIV.setImageResource(R.drawable.default_face);
                    }


                    // Unanswered rows hide the income text in both commission states.
                    switch (commissionState) {
                        case 0:
                            //隐藏佣金
                            ((ViewHolderNoReply) holder).incomeTV.setVisibility(View.GONE);
                            break;
                        case 1:
                            //隐藏佣金
                            ((ViewHolderNoReply) holder).incomeTV.setVisibility(View.GONE);

                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    //已回复
                    ViewHolderReply viewHolder = (ViewHolderReply) holder;
                    viewHolder.problemDescriptionTV.setText(sp);

                    if (6 < answerNickname.length()) {
                        viewHolder.answerNicknameTV.setText(answerNickname.substring(0, 6) + "...");
                    } else {
                        viewHolder.answerNicknameTV.setText(answerNickname);
                    }
                    viewHolder.rankIV.setText(rank);
                    viewHolder.rankIV.setBackgroundResource(bgId);
                    viewHolder.rankIV.setTextColor(getResources().getColor(textColorId));
                    viewHolder.rankIV.setVisibility(View.VISIBLE);
                    viewHolder.rankDescriptionTV.setText(answerTitle);
                    if (answerAvatar.startsWith("http://") || answerAvatar.startsWith("https://")) {
                        ZbjImageCache.getInstance().downloadImage(viewHolder.headerIV, answerAvatar, R.drawable.default_face);
                    } else {
                        viewHolder.headerIV.setImageResource(R.drawable.default_face);
                    }

                    //加入语音时间显示
                    viewHolder.recordPool.setVisibility(View.VISIBLE);
                         long replyAudioDuration = object.getReplyAudioDuration();
                    viewHolder.countDown.setText(Utils.formatTime(replyAudioDuration));

                    //加入图片回显
                    List<String> replyImageKeys = object.getReplyImageKeys();
                    if (null != replyImageKeys && !replyImageKeys.isEmpty()) {
                        viewHolder.picturePoolParent.setVisibility(View.VISIBLE);
                        // Holders are recycled, so old thumbnails are removed first; without this,
                        // images from an earlier item would pile up in the row.
                        viewHolder.picturePool.removeAllViews();
                        for (String replyImageKey : replyImageKeys) {
                            // Each key becomes one thumbnail, in order. An empty or non-http key
                            // still gets a slot with the default image, so the number of
                            // thumbnails matches the number of keys.
                            if (!TextUtils.isEmpty(replyImageKey) && (replyImageKey.startsWith("http://") || replyImageKey.startsWith("https://"))) {
                                ImageView imageView = new ImageView(context);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                ZbjImageCache.getInstance().downloadImage(imageView, replyImageKey, R.drawable.default_face);
                                // The same layoutParams object is passed for every thumbnail, so
                                // all of them share the 64dp size and the 12dp right margin.
                                viewHolder.picturePool.addView(imageView, layoutParams);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转M端回答详情页
                                        skipToDetail(object.getQuestionId());
                                    }
                                });
                            } else {
                                //显示默认图片
                                ImageView imageView = new ImageView(context);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageResource(R.drawable.default_face);
                                viewHolder.picturePool.addView(imageView, layoutParams);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转M端回答详情页
                                        skipToDetail(object.getQuestionId());
                                    }
                                });
                            }
                        }
                    } else {
                        // With no image keys, the whole picture area is hidden, so a recycled row
                        // shows no stale thumbnails.
                        viewHolder.picturePoolParent.setVisibility(View.GONE);
                    }

                    //跳转M端回答详情
                    viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转M端回答详情页
                            skipToDetail(object.getQuestionId());
                        }
                    });

                    viewHolder.recordPool.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转M端回答详情页
                            skipToDetail(object.getQuestionId());
                        }
                    });

                    // Income shows only when the commission state is 0 (unsettled, as the field
                    // comment says); state 1 hides it, and other values leave the visibility as
                    // the recycled view had it.
                    switch (commissionState) {
                        case 0:
                            //显示佣金
                            ((ViewHolderReply) holder).incomeTV.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            //隐藏佣金
                            ((ViewHolderReply) holder).incomeTV.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    //分享
                    viewHolder.shareBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //分享
                            ZbjBaseShareUtils.doSimpleShare(context,
                                    object.getQuestionContent() + "|蓝鲸问答",
                                    "我向" + object.getAnswerNickname() + "问了这个问题，和大家分享下他的回答",
                                    object.getAnswerAvatar(),
                                    FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + object.getQuestionId(),
                                    new PlatformActionListener() {
                                        @Override
                                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                        }

                                        @Override
                                        public void onError(Platform platform, int i, Throwable throwable) {

                                        }

                                        @Override
                                        public void onCancel(Platform platform, int i) {

                                        }
                                    });
                        }
                    });
                    break;

                case 2:
                    //未在规定时间回答
                    ViewHolderTimeOut holderTimeOut = (ViewHolderTimeOut) holder;
                    holderTimeOut.problemDescriptionTV.setText(sp);
                    if (6 < answerNickname.length()) {
                        holderTimeOut.answerNicknameTV.setText(answerNickname.substring(0, 6) + "...");
                    } else {
                        holderTimeOut.answerNicknameTV.setText(answerNickname);
                    }
                    holderTimeOut.rankIV.setText(rank);
                    holderTimeOut.rankIV.setBackgroundResource(bgId);
                    holderTimeOut.rankIV.setTextColor(getResources().getColor(textColorId));
                    holderTimeOut.rankIV.setVisibility(View.VISIBLE);
                    holderTimeOut.rankDescriptionTV.setText(answerTitle);
                    if (answerAvatar.startsWith("http://") || answerAvatar.startsWith("https://")) {
                        ZbjImageCache.getInstance().downloadImage(holderTimeOut.headerIV, answerAvatar, R.drawable.default_face);
                    } else {
                        holderTimeOut.headerIV.setImageResource(R.drawable.default_face);
                    }
                    break;
            }
        }

        /*
         *跳转M端详情界面
         */
        private void skipToDetail(int questionId) {
            //跳转M端回答详情页
            Bundle bundle = new Bundle();
            // The question id goes in as the qid query parameter of the detail URL. The bundle's
            // url, title and title_color keys are passed to ZbjContainer, which opens the "web"
            // bundle.
            bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + questionId);
            bundle.putString("title", "蓝鲸问答");
            bundle.putString("title_color", "#32a2f9");
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }


        @Override
        public int getItemCount() {
            // Returns 0 if the list is null, so an adapter with no list shows no rows.
            return arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
        /*
        * 0-未回答,1-在规定时间内回答,2-未在规定时间内回答
       */
            if (position >= 0 && (arrayList.size() - 1) >= position) {
                return arrayList.get(position).getReplyState();
            }
            return 0;
        }

        /*
         * 未回答
         */
        class ViewHolderNoReply extends RecyclerView.ViewHolder {
            TextView problemDescriptionTV;      //问题
            TextView answerNicknameTV;          //回答人昵称
            TextView rankIV;                    //回答人等级
            TextView rankDescriptionTV;         //回答人描述
            CircleImageView headerIV;               //回答人头像
            TextView incomeTV;                  //赚到的钱

            public ViewHolderNoReply(View itemView) {
                super(itemView);
                problemDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_problem_bar);
                answerNicknameTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_answer_nickname);
                rankIV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank);
                rankDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank_description);
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_ask_header);
                incomeTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_income);
            }
        }

        /*
         * 已回复
         */
        class ViewHolderReply extends RecyclerView.ViewHolder {
            /**
             * Clickable container of an answered row, used to open the detail page.
             */
            LinearLayout parentView;                  // 回复
            TextView problemDescriptionTV;      //问题
            TextView answerNicknameTV;          //回答人昵称
            TextView rankIV;                    //回答人等级
            TextView rankDescriptionTV;         //回答人描述
            CircleImageView headerIV;               //回答人头像
            TextView countDown;                 //语音时长
            LinearLayout recordPool;            //回答录音区
            TextView shareBtn;                  //分享到
            /**
             * Outer container of the thumbnails, hidden when there are no image keys; picturePool
             * holds the thumbnails themselves.
             */
            LinearLayout picturePoolParent;
            LinearLayout picturePool;            // 图片区
            TextView incomeTV;                  //赚到的钱

            public ViewHolderReply(View itemView) {
                super(itemView);
                parentView = (LinearLayout) itemView.findViewById(R.id.adapter_faq_ask_reply_parent);
                problemDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_problem_bar);
                answerNicknameTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_answer_nickname);
                rankIV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank);
                rankDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank_description);
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_ask_header);
                countDown = (TextView) itemView.findViewById(R.id.adapter_faq_ask_reply_play_count_down);
                recordPool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_ask_reply_record_pool);
                shareBtn = (TextView) itemView.findViewById(R.id.adapter_faq_ask_reply_share_btn);
                picturePoolParent = (LinearLayout) itemView.findViewById(R.id.adapter_faq_ask_reply_picture_pool_parent);
                picturePool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_ask_reply_picture_pool);
                incomeTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_income);
            }
        }

        /*
          * 超时
         */
        class ViewHolderTimeOut extends RecyclerView.ViewHolder {
            TextView problemDescriptionTV;      //问题
            TextView answerNicknameTV;          //回答人昵称
            TextView rankIV;                    //回答人等级
            TextView rankDescriptionTV;         //回答人描述
            CircleImageView headerIV;               //回答人头像

            public ViewHolderTimeOut(View itemView) {
                super(itemView);
                problemDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_problem_bar);
                answerNicknameTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_answer_nickname);
                rankIV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank);
                rankDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_ask_rank_description);
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_ask_header);
            }
        }
    }
}
