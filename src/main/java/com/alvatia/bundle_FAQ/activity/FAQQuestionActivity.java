/*
 * Shows a paged list of questions asked of the current user, each drawn by one of three row
 * layouts chosen by its reply state. onCreate sets up the toolbar and views through initView,
 * reads the user's avatar and nickname from the launching intent, then loads page 0 through
 * obtainQuestionList. Pull-to-refresh and a FAQReleaseEvent from HermesEventBus reload page 0,
 * while load-more increments the shared page field and calls obtainQuestionListNext. Results go to
 * mapQuestionList, which replaces the adapter's list contents, or mapQuestionListNext, which
 * appends to them; both use a page size of 10 to decide whether more pages exist. The inner
 * RecyclerAdapter binds that list and uses the avatar and nickname fields for the answerer side
 * and for sharing.
 */
package com.alvatia.bundle_FAQ.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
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
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.Tina;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.event.FAQReleaseEvent;
import com.alvatia.bundle_FAQ.mode.QuestionListRequest;
import com.alvatia.bundle_FAQ.mode.QuestionListResponse;
import com.alvatia.bundle_FAQ.utils.Utils;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Description: 我的回答问题列表
 */
public class FAQQuestionActivity extends FaqBaseActivity {

    private static final String TAG = FAQQuestionActivity.class.getSimpleName();
    private Toolbar toolbar;
    private XRecyclerView recyclerView;
    /**
     * Index of the last page requested. onRefresh and faqRelease reset it to 0, onLoadMore
     * increments it before requesting, and the failure path of obtainQuestionListNext decrements
     * it again.
     */
    private int page;
    /**
     * Switches between loading, content and the error placeholder built in initView. Only
     * first-page loads show its loading or error state; later pages always end in success() so the
     * rows stay visible.
     */
    private EasyLoad easyLoad;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Filled from the launching intent's userAvatar and nickname extras and left null when there
     * are no extras. The adapter uses avatar for the answerer's own head image on replied and
     * timed-out rows, and uses both in the share text.
     */
    private String avatar;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_question);
        // Registered before the first request so faqRelease can receive events; onDestroy
        // unregisters so no events reach the finished activity.
        HermesEventBus.getDefault().register(this);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The default title is blanked so that only the custom title view inside the toolbar shows
        // text.
        toolbar.setTitle("");
        TextView titleTV = (TextView) toolbar.findViewById(R.id.tool_bar_custom_title);
        titleTV.setText("问我的");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initView must run before obtainQuestionList, because the request callbacks use easyLoad
        // and recyclerView, which it creates.
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            avatar = bundle.getString("userAvatar");
            nickname = bundle.getString("nickname");
        }

        // page still holds its default int value 0 here, so the first screen loads page 0.
        obtainQuestionList(page);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Any non-null event resets to
     * page 0 and reloads, which replaces the shown list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faqRelease(FAQReleaseEvent event) {
        if (event != null) {
            page = 0;
            obtainQuestionList(page);
        }
    }

    private void initView() {
        // The placeholder is inflated against the content frame with attachToRoot false, so it
        // gets that parent's layout params without being added to it. EasyLoad decides when to
        // show it.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        View errorView = getLayoutInflater().inflate(R.layout.activity_faq_question_place_holder_layout, contentView, false);
        View viewStubBtn = errorView.findViewById(R.id.view_stub_button);
        viewStubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The placeholder button opens the web container on an answerer-detail page keyed
                // by the current user id.
                bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + UserCache.getInstance().getUserId());
                bundle.putString("title_color", "#32a2f9");
                ZbjContainer.getInstance().goBundle(FAQQuestionActivity.this, "web", bundle);
            }
        });

        easyLoad = new EasyLoad(this);
        easyLoad.setErrorView(errorView);

        recyclerView = (XRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this same list object. mapQuestionList and mapQuestionListNext change
        // it in place through getArrayList instead of swapping in a new list.
        List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> arrayList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter(this, arrayList);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears an earlier no-more state so that loading more works again after the
                // refresh.
                recyclerView.setNoMore(false);
                page = 0;
                obtainQuestionList(page);
            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request. On failure, obtainQuestionListNext
                // undoes it.
                page++;
                obtainQuestionListNext(page);
            }
        });
    }

    private void obtainQuestionList(int page) {
        // Requests the given page with 10 items per page. The start callback shows the loading
        // state, and the end callback stops the pull-to-refresh indicator.
        Tina.build(10009).call(new QuestionListRequest(page, 10))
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
                .callBack(new ResponseCallback<QuestionListResponse>() {
                    @Override
                    public void onSuccess(QuestionListResponse data) {
                        List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> askMeQuestionVoList = data.getData().getAskMeQuestionVoList();
                        // A null or empty first page is handled like a failure. The error
                        // placeholder is shown, and the adapter's rows are not changed.
                        if (askMeQuestionVoList != null && !askMeQuestionVoList.isEmpty()) {
                            mapQuestionList(askMeQuestionVoList);
                            easyLoad.success();
                        } else {
                            easyLoad.error();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        easyLoad.error();
                    }
                }).execute();
    }

    private void obtainQuestionListNext(int page) {
        // Unlike obtainQuestionList, this call has no start or end callbacks, so no loading
        // overlay covers the existing rows. Every outcome ends in easyLoad.success() so the list
        // stays shown.
        Tina.build(10009).call(new QuestionListRequest(page, 10))
                .callBack(new ResponseCallback<QuestionListResponse>() {
                    @Override
                    public void onSuccess(QuestionListResponse data) {
                        List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> askMeQuestionVoList = data.getData().getAskMeQuestionVoList();
                        if (askMeQuestionVoList != null && !askMeQuestionVoList.isEmpty()) {
                            mapQuestionListNext(askMeQuestionVoList);
                            easyLoad.success();
                        } else {
                            // An empty later page means the end was reached. The footer spinner
                            // stops and no-more is set.
                            recyclerView.loadMoreComplete();
                            recyclerView.setNoMore(true);
                            easyLoad.success();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        recyclerView.loadMoreComplete();
                        // Rolls back the increment from onLoadMore so the next load-more asks for
                        // the same page. Example: page goes from 1 to 2, the request fails, page
                        // returns to 1, and the next scroll requests page 2 again.
                        FAQQuestionActivity.this.page--;
                        easyLoad.success();
                    }
                }).execute();
    }

    private void mapQuestionList(@NonNull List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> askMeQuestionVoList) {
        recyclerView.loadMoreComplete();
        // A page shorter than 10 items is treated as the last one. With 7 items, load-more is
        // turned off; with exactly 10 it stays on, so a total that is a multiple of 10 leads to
        // one more request, which returns empty and is handled by obtainQuestionListNext.
        if (10 > askMeQuestionVoList.size()) {
            recyclerView.setNoMore(true);
            recyclerView.setLoadingMoreEnabled(false);
        } else {
            recyclerView.setNoMore(false);
            recyclerView.setLoadingMoreEnabled(true);
        }
        // The contents are replaced instead of the list object, because the adapter holds this
        // reference.
        List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> arrayList = recyclerAdapter.getArrayList();
        if (arrayList != null) {
            arrayList.clear();
            arrayList.addAll(askMeQuestionVoList);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    private void mapQuestionListNext(@NonNull List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> askMeQuestionVoList) {
        recyclerView.loadMoreComplete();
        // This only turns no-more on. A full page leaves the state that mapQuestionList or
        // onRefresh set.
        if (10 > askMeQuestionVoList.size()) {
            recyclerView.setNoMore(true);
        }
        // New items are added after the existing rows. notifyDataSetChanged then rebinds every
        // row, not just the added range.
        recyclerAdapter.getArrayList().addAll(askMeQuestionVoList);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the shared question list into three row kinds keyed by replyState. The activity's
     * avatar and nickname fields supply the answerer side.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> arrayList;
        private Context context;
        /**
         * Size of each reply picture: 64dp by 64dp with a 12dp right margin, converted to pixels
         * once. Example: at display density 2.0 this is 128px square with a 24px margin. Every
         * picture view added in onBindViewHolder shares this one instance.
         */
        private LinearLayout.LayoutParams layoutParams;

        public List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> getArrayList() {
            return arrayList;
        }

        public RecyclerAdapter(Context context, List<QuestionListResponse.DataBean.AskMeQuestionVoListBean> arrayList) {
            this.arrayList = arrayList;
            this.context = context;
            layoutParams = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    64, FAQQuestionActivity.this.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            64, FAQQuestionActivity.this.getResources().getDisplayMetrics()));
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    12, FAQQuestionActivity.this.getResources().getDisplayMetrics()), 0);
        }

        @Override
        public int getItemViewType(int position) {
            // A position outside the list falls back to type 0, the unreplied layout. Otherwise
            // the type is the item's replyState.
            int type = 0;
            if (position >= 0 && arrayList.size() - 1 >= position) {
                // replyState  0 未回复   1 已回复   2 已超时
                type = arrayList.get(position).getReplyState();
            }
            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Only states 0, 1 and 2 have a layout. Any other viewType leaves holder null.
            switch (viewType) {
                case 0:
                    holder = new ViewHolderNoReply(LayoutInflater.from(context).inflate(R.layout.adapter_faq_question_noreply, parent, false));
                    break;
                case 1:
                    holder = new ViewHolderReply(LayoutInflater.from(context).inflate(R.layout.adapter_faq_question_reply, parent, false));
                    break;
                case 2:
                    holder = new ViewHolderTimeout(LayoutInflater.from(context).inflate(R.layout.adapter_faq_question_timeout, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The fields are read once. The branch below is picked by the holder's class, which
            // onCreateViewHolder chose from getItemViewType.
            final QuestionListResponse.DataBean.AskMeQuestionVoListBean question = arrayList.get(position);
            String headerURL = question.getAskerAvatar();
            String name = question.getAskerNickname();
            String price = question.getQuestionPrice();
            String description = question.getQuestionContent();
            boolean topic = question.isTopicQuestion();
            // The asker avatar is loaded only for absolute http or https URLs. In every branch, any
            // other value falls back to default_face.
            if (holder instanceof ViewHolderNoReply) {
                ViewHolderNoReply viewHolderNoReply = (ViewHolderNoReply) holder;
                // 未回复
                if (headerURL.startsWith("http://") || headerURL.startsWith("https://")) {
                    ZbjImageCache.getInstance().downloadImage(viewHolderNoReply.headerIV, headerURL, R.drawable.default_face);
                } else {
                    viewHolderNoReply.headerIV.setImageResource(R.drawable.default_face);
                }
                viewHolderNoReply.nameTV.setText(name);
                if (topic) {
                    viewHolderNoReply.tagTV.setVisibility(View.VISIBLE);
                } else {
                    viewHolderNoReply.tagTV.setVisibility(View.GONE);
                }
                // The price is shown after the currency sign and a space. Example: price "9.9"
                // displays as ¥ 9.9.
                viewHolderNoReply.priceTV.setText(String.valueOf("¥ " + price));
                viewHolderNoReply.descriptionTV.setText(description);
                // The row and its reply button both open the faq_reply bundle, passing the
                // question id under QUESTION_ID.
                viewHolderNoReply.parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("QUESTION_ID", question.getQuestionId());
                        ZbjContainer.getInstance().goBundle(context, "faq_reply", bundle);
                    }
                });
                viewHolderNoReply.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("QUESTION_ID", question.getQuestionId());
                        ZbjContainer.getInstance().goBundle(context, "faq_reply", bundle);
                    }
                });
            } else if (holder instanceof ViewHolderReply) {
                // 已回复
                ViewHolderReply viewHolderReply = (ViewHolderReply) holder;
                if (headerURL.startsWith("http://") || headerURL.startsWith("https://")) {
                    ZbjImageCache.getInstance().downloadImage(viewHolderReply.headerIV, headerURL, R.drawable.default_face);
                } else {
                    viewHolderReply.headerIV.setImageResource(R.drawable.default_face);
                }
                viewHolderReply.nameTV.setText(name);
                if (topic) {
                    viewHolderReply.tagTV.setVisibility(View.VISIBLE);
                } else {
                    viewHolderReply.tagTV.setVisibility(View.GONE);
                }
                viewHolderReply.priceTV.setText(String.valueOf("¥ " + price));
                viewHolderReply.descriptionTV.setText(description);
                // The answerer's own avatar is loaded only when the intent supplied an http or
                // https URL. Otherwise this view is not set here.
                if (avatar != null && (avatar.startsWith("http://") || avatar.startsWith("https://"))) {
                    ZbjImageCache.getInstance().downloadImage(viewHolderReply.myHeaderIV, avatar, R.drawable.default_face);
                }
                // The recording area is always visible on replied rows. Its text is the reply
                // audio duration passed through Utils.formatTime.
                viewHolderReply.recordPool.setVisibility(View.VISIBLE);
                long duration = question.getReplyAudioDuration();
                viewHolderReply.countDownTV.setText(Utils.formatTime(duration));
                // The row and the recording area both open the web detail page through
                // skipToDetail.
                viewHolderReply.parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipToDetail(question.getQuestionId());
                    }
                });
                viewHolderReply.recordPool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipToDetail(question.getQuestionId());
                    }
                });
                List<String> photoURLList = question.getReplyImageKeys();
                if (photoURLList != null && !photoURLList.isEmpty()) {
                    viewHolderReply.picturePoolParent.setVisibility(View.VISIBLE);
                    // A recycled holder may still hold pictures from another question, so the pool
                    // is emptied before one ImageView is added per key.
                    viewHolderReply.picturePool.removeAllViews();
                    // Every entry gets a picture view, including empty or non-http ones, which
                    // show default_face. All of them share layoutParams and open the same detail
                    // page. Example: three keys, one empty, give three 64dp views, and the empty
                    // one shows the default image.
                    for (String url : photoURLList) {
                        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ZbjImageCache.getInstance().downloadImage(imageView, url, R.drawable.default_face);
                            viewHolderReply.picturePool.addView(imageView, layoutParams);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    skipToDetail(question.getQuestionId());
                                }
                            });
                        } else {
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageResource(R.drawable.default_face);
                            viewHolderReply.picturePool.addView(imageView, layoutParams);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    skipToDetail(question.getQuestionId());
                                }
                            });
                        }
                    }
                } else {
                    // With no picture keys the whole picture area is hidden. Its old children are
                    // not removed, only not visible.
                    viewHolderReply.picturePoolParent.setVisibility(View.GONE);
                }
                viewHolderReply.shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The share title is the question content plus a fixed suffix. The text is
                        // built from the nickname and the question price, the image is the
                        // answerer's avatar, and the link is the question's web detail URL. All
                        // listener methods are empty, so the share result has no effect here.
                        ZbjBaseShareUtils.doSimpleShare(context, question.getQuestionContent() + "|问答助手", nickname + "回答了这个问题，赚了" + question.getQuestionPrice() + "元", avatar, FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + question.getQuestionId(), new PlatformActionListener() {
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
            } else if (holder instanceof ViewHolderTimeout) {
                // 已超时
                ViewHolderTimeout viewHolderTimeout = (ViewHolderTimeout) holder;
                if (headerURL.startsWith("http://") || headerURL.startsWith("https://")) {
                    ZbjImageCache.getInstance().downloadImage(viewHolderTimeout.headerIV, headerURL, R.drawable.default_face);
                } else {
                    viewHolderTimeout.headerIV.setImageResource(R.drawable.default_face);
                }
                viewHolderTimeout.nameTV.setText(name);
                if (topic) {
                    viewHolderTimeout.tagTV.setVisibility(View.VISIBLE);
                } else {
                    viewHolderTimeout.tagTV.setVisibility(View.GONE);
                }
                viewHolderTimeout.priceTV.setText(String.valueOf("¥ " + price));
                viewHolderTimeout.descriptionTV.setText(description);
                // Same rule as on replied rows: the answerer's avatar is set only for an http or
                // https URL from the intent.
                if (avatar != null && (avatar.startsWith("http://") || avatar.startsWith("https://"))) {
                    ZbjImageCache.getInstance().downloadImage(viewHolderTimeout.myHeaderIV, avatar, R.drawable.default_face);
                }
            }
        }

        /**
         * 回复详情
         */
        private void skipToDetail(int questionId) {
            // Opens the web container on the question's detail page with a fixed title and title
            // color. The replied row, its recording area and each reply picture all call this.
            Bundle bundle = new Bundle();
            bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/jump-qa-detail?qid=" + questionId);
            bundle.putString("title", "问答助手");
            bundle.putString("title_color", "#32a2f9");
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list is set.
            return arrayList != null ? arrayList.size() : 0;
        }

        /**
         * 回复超时
         */
        class ViewHolderTimeout extends RecyclerView.ViewHolder {
            CircleImageView headerIV;
            TextView nameTV;
            TextView tagTV;
            TextView priceTV;
            TextView descriptionTV;
            /**
             * The answerer's avatar on a timed-out row. onBindViewHolder fills it only when the
             * activity's avatar is an http or https URL.
             */
            CircleImageView myHeaderIV;

            ViewHolderTimeout(View itemView) {
                super(itemView);
                // The header, name, tag, price and description ids are the same in all three row
                // layouts, so each holder looks them up the same way.
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_question_header_iv);
                nameTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_name_tv);
                tagTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_tag_tv);
                priceTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_price_tv);
                descriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_description_tv);
                myHeaderIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_question_time_out_head_iv);
            }
        }

        /**
         * item 回复
         */
        class ViewHolderReply extends RecyclerView.ViewHolder {
            /**
             * Clickable root of the row. onBindViewHolder makes it open the web detail page.
             */
            LinearLayout parentView;
            CircleImageView headerIV;
            TextView nameTV;
            TextView tagTV;
            TextView priceTV;
            TextView descriptionTV;
            // 用户回复Layout
            CircleImageView myHeaderIV;
            /**
             * Shows the reply audio duration formatted by Utils.formatTime.
             */
            TextView countDownTV;
            /**
             * Opens the share dialog for this row's question.
             */
            TextView shareBtn;
            LinearLayout recordPool;
            // 有图片时显示
            LinearLayout picturePoolParent;
            /**
             * Container that onBindViewHolder clears and refills with one ImageView per reply
             * picture key.
             */
            LinearLayout picturePool;

            ViewHolderReply(View itemView) {
                super(itemView);
                parentView = (LinearLayout) itemView.findViewById(R.id.adapter_faq_question_reply_parent);
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_question_header_iv);
                nameTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_name_tv);
                tagTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_tag_tv);
                priceTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_price_tv);
                descriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_description_tv);
                // 用户回复Layout
                myHeaderIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_question_reply_header);
                countDownTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_reply_count_down);
                shareBtn = (TextView) itemView.findViewById(R.id.adapter_faq_question_reply_share_btn);
                recordPool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_question_reply_record_pool);
                // 有图片时显示
                picturePoolParent = (LinearLayout) itemView.findViewById(R.id.adapter_faq_question_reply_picture_pool_parent);
                picturePool = (LinearLayout) itemView.findViewById(R.id.adapter_faq_question_reply_picture_pool);
            }
        }

        /**
         * item 未回复
         */
        class ViewHolderNoReply extends RecyclerView.ViewHolder {
            LinearLayout parentView;
            CircleImageView headerIV;
            TextView nameTV;
            TextView tagTV;
            TextView priceTV;
            TextView descriptionTV;
            /**
             * The reply button and parentView both open the faq_reply screen for this question.
             */
            TextView replyBtn;

            ViewHolderNoReply(View itemView) {
                super(itemView);
                parentView = (LinearLayout) itemView.findViewById(R.id.adapter_faq_question_no_reply_parent);
                headerIV = (CircleImageView) itemView.findViewById(R.id.adapter_faq_question_header_iv);
                nameTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_name_tv);
                tagTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_tag_tv);
                priceTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_price_tv);
                descriptionTV = (TextView) itemView.findViewById(R.id.adapter_faq_question_description_tv);
                replyBtn = (TextView) itemView.findViewById(R.id.adapter_faq_question_no_reply_btn);
            }
        }
    }
}
