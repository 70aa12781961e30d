/*
 * Shows a paged list of question-and-answer entries returned by request 10009, ten per page, under
 * the custom toolbar title. onCreate sets up the toolbar, then initView builds the placeholder,
 * the EasyLoad state switcher and the XRecyclerView with its refresh and load-more listener, and
 * then page 0 is requested. obtainHearList fills the list through mapQuestionList, which replaces
 * the adapter's contents. obtainHearListNext adds to it through mapQuestionListNext, which
 * appends. Both stop further paging when a page returns fewer than ten items, and the shared page
 * field moves forward before each load-more and back after a failed one. The inner adapter binds
 * each entry's question, answerer, rank badge, audio bubble, reply images, share action and detail
 * navigation.
 */
package com.alvatia.bundle_FAQ.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.FAQUserCenterActivity;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.event.GoAskEvent;
import com.alvatia.bundle_FAQ.mode.HearListRequest;
import com.alvatia.bundle_FAQ.mode.HearListResponse;
import com.alvatia.bundle_FAQ.utils.Utils;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FAQHearActivity extends FaqBaseActivity {
    private XRecyclerView recyclerView;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Zero-based index of the last requested page. Java's default of 0 makes the request from
     * onCreate fetch page 0. onLoadMore increments it before requesting, and a failed load-more
     * decrements it so the same page is asked for again.
     */
    private int page;
    private Toolbar toolbar;
    /**
     * Switches between the loading state, the content and the error view. initView installs the
     * placeholder layout as the error view, so an empty or failed first request shows that
     * placeholder instead of an empty list.
     */
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_head);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The built-in title is blanked so that only the custom title TextView inside the toolbar
        // shows text.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tool_bar_custom_title)).setText("听过的");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FAQHearActivity.this.finish();
            }
        });

        // initView must run before the first request, because the request callbacks use easyLoad
        // and recyclerView, and initView creates them.
        initView();
        obtainHearList(page);
    }

    private void initView() {
        final ViewGroup rootView = (ViewGroup) this.findViewById(android.R.id.content);
        // The placeholder is inflated against the content root only to get layout params (attach
        // is false). It is then handed to EasyLoad as its error view rather than added directly.
        final View buttonView = this.getLayoutInflater().inflate(R.layout.activity_faq_hear_place_holder_layout, rootView, false);
        View actionBtn = buttonView.findViewById(R.id.view_stub_button);
        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder button posts GoAskEvent(1) on the event bus. It finishes the
                // FAQUserCenterActivity instance registered in ZbjContainer if one exists, then
                // closes this screen too.
                HermesEventBus.getDefault().post(new GoAskEvent(1));
                Activity activity = ZbjContainer.getInstance().getActivity(FAQUserCenterActivity.class.getSimpleName());
                if (activity != null)
                    activity.finish();
                FAQHearActivity.this.finish();
            }
        });

        easyLoad = new EasyLoad(this);
        easyLoad.setErrorView(buttonView);

        recyclerView = (XRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty mutable list. The activity later reaches the same
        // instance through getArrayList and calls clear and addAll on it, so this list is shared
        // state between the two.
        List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList = new ArrayList<>();

        recyclerAdapter = new RecyclerAdapter(this, arrayList);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the no-more flag, re-enables load-more and restarts from page 0,
                // because a previous load may have reached the end.
                recyclerView.setNoMore(false);
                recyclerView.setLoadingMoreEnabled(true);
                page = 0;
                obtainHearList(page);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent. obtainHearListNext's
                // onFail undoes this increment.
                page++;
                obtainHearListNext(page);
            }
        });
    }

    /**
     * 听过的问题列表
     */
    private void obtainHearList(int page) {
        // Builds request 10009 for the given page with a page size of 10. The start callback shows
        // EasyLoad's loading state, and the end callback stops the pull-to-refresh indicator.
        Tina.build(10009)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        easyLoad.show();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        recyclerView.refreshComplete();
                    }
                })
                .call(new HearListRequest(page, 10))
                .callBack(new ResponseCallback<HearListResponse>() {
                    @Override
                    public void onSuccess(HearListResponse result) {
                        // A null or empty list from a first-page request is handled like a
                        // failure. EasyLoad switches to the placeholder error view instead of
                        // showing an empty list.
                        List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList = result.getData().getMeListenQuestionVOList();
                        if (arrayList != null && !arrayList.isEmpty()) {
                            mapQuestionList(arrayList);
                            easyLoad.success();
                        } else {
                            easyLoad.error();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        easyLoad.error();
                    }
                }).request();
    }

    /**
     * Load-more variant without start or end callbacks, so no loading screen is shown and
     * refreshComplete is not called. The load-more footer is stopped on each path instead: in
     * mapQuestionListNext on data, and directly on an empty page or a failure.
     */
    private void obtainHearListNext(int page) {
        Tina.build(10009)
                .call(new HearListRequest(page, 10))
                .callBack(new ResponseCallback<HearListResponse>() {
                    @Override
                    public void onSuccess(HearListResponse result) {
                        List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList = result.getData().getMeListenQuestionVOList();
                        if (arrayList != null && !arrayList.isEmpty()) {
                            mapQuestionListNext(arrayList);
                            easyLoad.success();
                        } else {
                            // An empty later page means the end has been reached. The footer is
                            // stopped and marked no-more, while the rows already loaded stay
                            // visible.
                            recyclerView.loadMoreComplete();
                            recyclerView.setNoMore(true);
                            easyLoad.success();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        recyclerView.loadMoreComplete();
                        // Rolls back the increment from onLoadMore, so the next scroll requests
                        // the same page again. For example, page 2 fails, page returns to 1, and
                        // the next load-more asks for 2 again.
                        FAQHearActivity.this.page--;
                    }
                }).request();
    }

    /**
     * 填充听过的问题列表
     */
    private void mapQuestionList(@NonNull List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList) {
        // A first page shorter than the page size of 10 means there are no further pages. With 7
        // items, for example, no-more is set and load-more is disabled completely until onRefresh
        // re-enables it. Exactly 10 items leaves load-more on, so one extra request may come back
        // empty.
        recyclerView.loadMoreComplete();
        int perPageSize = 10;
        if (perPageSize > arrayList.size()) {
            recyclerView.setNoMore(true);
            recyclerView.setLoadingMoreEnabled(false);
        }
        // Replaces the contents of the shared list in place instead of swapping the adapter's
        // reference. The adapter and mapQuestionListNext therefore keep working on the same
        // instance.
        List<HearListResponse.DataBean.MeListenQuestionVOListBean> adaperarrayList = recyclerAdapter.getArrayList();
        if (adaperarrayList != null) {
            adaperarrayList.clear();
            adaperarrayList.addAll(arrayList);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    private void mapQuestionListNext(@NonNull List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList) {
        recyclerView.loadMoreComplete();
        int perPageSize = 10;
        // Unlike the first page, a short later page only sets no-more and leaves load-more
        // enabled.
        if (perPageSize > arrayList.size())
            recyclerView.setNoMore(true);

        // New rows are appended after the existing ones, and notifyDataSetChanged rebinds the
        // whole list.
        recyclerAdapter.getArrayList().addAll(arrayList);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Binds entries of the shared list into adapter_faq_hear rows. A single
     * LinearLayout.LayoutParams instance, sized in the constructor, is reused for every reply
     * thumbnail.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        private List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList;
        private Context context;
        private LinearLayout.LayoutParams layoutParams;

        public List<HearListResponse.DataBean.MeListenQuestionVOListBean> getArrayList() {
            return arrayList;
        }

        public RecyclerAdapter(Context context, List<HearListResponse.DataBean.MeListenQuestionVOListBean> arrayList) {

            this.arrayList = arrayList;
            this.context = context;

            // Thumbnails are 64dp squares with a 12dp right margin, converted to pixels for the
            // screen density and truncated by the int cast. At density 2.0, for example, this
            // gives 128 by 128 px with a 24 px margin.
            int widthAsDp = 64;
            int heightAsDp = 64;
            int mediaWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthAsDp, FAQHearActivity.this.getResources().getDisplayMetrics());
            int mediaHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightAsDp, FAQHearActivity.this.getResources().getDisplayMetrics());

            layoutParams = new LinearLayout.LayoutParams(mediaWidth, mediaHeight);

            int rightMarginAsDp = 12;
            int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginAsDp, FAQHearActivity.this.getResources().getDisplayMetrics());
            layoutParams.setMargins(0, 0, rightMargin, 0);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent without attaching it, because RecyclerView
            // attaches row views itself.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_faq_hear, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerAdapter.ViewHolder holder, int position) {
            final HearListResponse.DataBean.MeListenQuestionVOListBean hearQuestionBean = arrayList.get(position);

            String questionContent = hearQuestionBean.getQuestionContent();
            String nickname = hearQuestionBean.getAnswerNickname();
            int answerLabel = hearQuestionBean.getAnswerLabel();
            String rankDescription = hearQuestionBean.getAnswerTitle();
            String headerUrl = hearQuestionBean.getAnswerAvatar();
            final int evaluate = hearQuestionBean.getReplyEvaluation();
            long audioDuration = hearQuestionBean.getReplyAudioDuration();

            // The "$" character at index 0 is drawn as the question icon by the ImageSpan over
            // range 0 to 1, and the space separates it from the text. When the question text is
            // empty, the plain fallback text is shown without the icon.
            ImageSpan imgSpan = new ImageSpan(context, R.drawable.adapter_faq_ask_problem_icon);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder("$ ");
            spanBuilder.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(questionContent)) {
                spanBuilder.append(questionContent);
                holder.problemTV.setText(spanBuilder);
            } else {
                holder.problemTV.setText("暂无问题描述");
            }

            if (!TextUtils.isEmpty(nickname)) {
                holder.nicknameTV.setText(nickname);
            } else {
                holder.nicknameTV.setText("佚名");
            }

            String rankStr = null;
            int rankColorResId = 0;
            int rankBackgroundResId = 0;
            // Label 1 selects the orange badge and label 2 the purple one. Label 0, or any other
            // value, leaves rankStr null, which hides the badge below.
            switch (answerLabel) {
                case 0:
                    break;
                case 1:
                    rankBackgroundResId = R.drawable.adapter_faq_ask_rank_orange_back_shape;
                    rankStr = "名家";
                    rankColorResId = R.color.rank_orange;
                    break;
                case 2:
                    rankBackgroundResId = R.drawable.adapter_faq_ask_rank_purple_back_shape;
                    rankStr = "专家";
                    rankColorResId = R.color.rank_purple;
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(rankStr)) {
                holder.rankIV.setText(rankStr);
                holder.rankIV.setBackgroundResource(rankBackgroundResId);
                holder.rankIV.setTextColor(FAQHearActivity.this.getResources().getColor(rankColorResId));
                holder.rankIV.setVisibility(View.VISIBLE);
            } else {
                holder.rankIV.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(rankDescription)) {
                holder.rankDescriptionTV.setText(rankDescription);
            } else {
                holder.rankDescriptionTV.setText("暂无描述");
            }

            if (!TextUtils.isEmpty(headerUrl) && ((headerUrl.startsWith("http://") || (headerUrl.startsWith("https://")))))
                ZbjImageCache.getInstance().downloadImage(holder.headerIV, headerUrl, R.drawable.default_face);
            else
                holder.headerIV.setImageResource(R.drawable.default_face);

            // Default styling is white text on the blue bubble. Evaluation 0 switches to the
            // pending text, its own text colour, the default icon and the light-blue bubble.
            // Values 1 and 2, and any unknown value (handled like 1), keep white on blue with
            // their own icon.
            int evaluateBarResId = android.R.color.white;
            String evaluateText;
            Drawable rightDrawable;
            int cbgResId = R.drawable.bubble_blue;
            switch (evaluate) {
                case 0:
                    evaluateText = "待评价";
                    evaluateBarResId = R.color.adapter_faq_hear_evaluate_pool_text;
                    rightDrawable =  FAQHearActivity.this.getResources().getDrawable(R.drawable.default_evaluate_icon);
                    cbgResId = R.drawable.bubble_light_blue;
                    break;
                case 1:
                default:
                    evaluateText = "值得听";
                    rightDrawable =  FAQHearActivity.this.getResources().getDrawable(R.drawable.evaluate_icon);
                    break;
                case 2:
                    evaluateText = "不太值";
                    rightDrawable  =  FAQHearActivity.this.getResources().getDrawable(R.drawable.no_evaluate_icon);
                    break;
            }
            holder.evaluateTV.setText(evaluateText);
            holder.evaluateTV.setTextColor(FAQHearActivity.this.getResources().getColor(evaluateBarResId));
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the drawable's minimum size first. The icon is placed in the left position.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            holder.evaluateTV.setCompoundDrawables(rightDrawable, null, null, null);

            // The audio bubble is shown only when a reply audio key exists. Its duration text
            // reuses the evaluation colour so that it matches the bubble text.
            if (!TextUtils.isEmpty(hearQuestionBean.getReplyAudioKey())) {
                holder.evaluatePool.setVisibility(View.VISIBLE);
                holder.evaluatePool.setBackgroundResource(cbgResId);
                holder.countDownTV.setText(Utils.formatTime(audioDuration));
                holder.countDownTV.setTextColor(FAQHearActivity.this.getResources().getColor(evaluateBarResId));
            } else {
                holder.evaluatePool.setVisibility(View.GONE);
            }


            List<String> imageKeys = hearQuestionBean.getReplyImageKeys();
            if (imageKeys != null && !imageKeys.isEmpty()) {
                holder.picturePoolParent.setVisibility(View.VISIBLE);
                // Rows are recycled, so the thumbnail container is emptied before views are added.
                // Otherwise thumbnails from a previously bound entry would pile up.
                holder.picturePool.removeAllViews();
                for (String key : imageKeys) {
                    // Each key produces exactly one thumbnail. Keys that are not http(s) URLs
                    // still take a slot but show default_face, so the number of thumbnails equals
                    // the number of keys.
                    if (!TextUtils.isEmpty(key) && (key.startsWith("http://") || key.startsWith("https://"))) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ZbjImageCache.getInstance().downloadImage(imageView, key, R.drawable.default_face);
                        holder.picturePool.addView(imageView, layoutParams);
                    } else {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageResource(R.drawable.default_face);
                        holder.picturePool.addView(imageView, layoutParams);
                    }
                }
            } else {
                holder.picturePoolParent.setVisibility(View.GONE);
            }

            // The click listener captures this position's entry, so each rebind replaces it with
            // one for the new entry. It builds the title, the text, the avatar image and the
            // detail URL keyed by question id, and passes them to ZbjBaseShareUtils.doSimpleShare.
            holder.shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String shareTitle = hearQuestionBean.getQuestionContent() + "|" + "知鹿问答";
                    String content = "我刚偷听了" + hearQuestionBean.getAnswerNickname() + "就这个问题的回答，" + "哎呦不错哦~";
                    String image = hearQuestionBean.getAnswerAvatar();
                    String url = FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + hearQuestionBean.getQuestionId();
                    ZbjBaseShareUtils.doSimpleShare(context, shareTitle, content, image, url, new PlatformActionListener() {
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

            // Opens the same detail URL that the share link uses, in the container's "web" bundle.
            // The url, title and title_color are passed through a Bundle.
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + hearQuestionBean.getQuestionId());
                    bundle.putString("title", "知鹿问答");
                    bundle.putString("title_color", "#32a2f9");
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list reference is null.
            return (arrayList != null ? arrayList.size() : 0);
        }

        /**
         * Looks up each child view once per inflated row, so binding does not repeat findViewById.
         * Each cast must match the view type in adapter_faq_hear, or inflation of the first row
         * fails with a ClassCastException.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout parentView;

            TextView problemTV;
            TextView nicknameTV;
            TextView rankIV;
            TextView rankDescriptionTV;
            ImageView headerIV;
            LinearLayout evaluatePool;

            TextView evaluateTV;
            TextView countDownTV;
            TextView shareBtn;

            LinearLayout picturePoolParent;
            LinearLayout picturePool;

            public ViewHolder(View itemView) {
                super(itemView);

                parentView = (LinearLayout) itemView.findViewById(R.id.adapter_faq_hear_parent);

                problemTV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_common_problem_bar);
                nicknameTV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_common_nickname);
                rankIV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_common_rank);
                rankDescriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_common_rank_description);
                headerIV = (ImageView) itemView.findViewById(R.id.adapter_faq_ask_header);
                evaluatePool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_hear_evaluate_pool);

                evaluateTV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_evaluate_bar);
                countDownTV = (TextView) itemView.findViewById(R.id.adapter_faq_hear_evaluate_count_down);
                shareBtn = (TextView) itemView.findViewById(R.id.adapter_faq_hear_evaluate_share_btn);

                picturePoolParent = (LinearLayout) itemView.findViewById(R.id.adapter_faq_hear_picture_pool_parent);
                picturePool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_hear_picture_pool);
            }
        }
    }
}
