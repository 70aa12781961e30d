/*
 * Shows a tabbed list of answerers. loadView() requests the categories, and categoryDataDeal()
 * turns them into radio-button tabs and a drop-down popup. Checking a tab stores it in
 * currentCategory and loads its first page into an AnswerAdapter. Pull-to-refresh and load-more
 * both reuse currentCategory and its shared page counter, and any list response is dropped unless
 * its guide id still matches the selected tab. The popup and the arrow button toggle together
 * through the ViewSwitcher, which is flipped once on show and once on dismiss.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.Tina;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.AutoScaleImageView;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.AnswererListRequest;
import com.alvatia.bundle_FAQ.mode.AnswererListResponse;
import com.alvatia.bundle_FAQ.mode.CategoryIdRequest;
import com.alvatia.bundle_FAQ.mode.CategoryIdResponse;

import java.util.List;

public class FaqAnswerView extends FaqBaseView {

    @BindView(R.id.faq_answer_category_bar)
    LinearLayout mFaqAnswerCategoryBar;
    @BindView(R.id.faq_answer_rg)
    RadioGroup mFaqAnswerRg;
    @BindView(R.id.faq_answer_flipper)
    ViewSwitcher mFaqAnswerFlipper;
    /**
     * Pull-to-refresh list whose refresh and load-more listeners are set in initView().
     */
    @BindView(R.id.faq_answer_recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.faq_anwer_category_more)
    ImageView mFaqAnswerCategoryMore;
    /**
     * Set on the first loadView() call and cleared only when the category request fails, so a
     * later loadView() call can send it again.
     */
    private boolean isLoading;


    /**
     * Built when the categories arrive and null before that, so showPopup() does nothing until
     * then.
     */
    CategoryIdSelectPopupWindow mPopWindow;
    /**
     * Created on the first successful refresh and reused afterwards. While it is null, load-more
     * results and failure clears are skipped.
     */
    AnswerAdapter mAdapter;
    /**
     * Category of the checked tab, which also carries the page counter for refresh and load-more.
     * It is null until a tab is checked, so the pull listeners do nothing before that.
     */
    CategoryIdResponse.Data1 currentCategory;


    public FaqAnswerView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public View loadView(Context context) {
        // Inflates the tab layout with no parent view.
        return View.inflate(context, R.layout.fragment_faq_answer_item_tab, null);
    }

    /**
     * Binds the annotated fields to mContentView, sets the flip animations, gives the list a
     * vertical layout and wires the pull listeners to the current category.
     */
    private void initView(Context context) {
        ButterKnife.bind(this, mContentView);
        mFaqAnswerFlipper.setInAnimation(context, R.anim.slide_in_from_bottom_faq);
        mFaqAnswerFlipper.setOutAnimation(context, R.anim.slide_out_to_top_faq);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (currentCategory != null) {
                    // A refresh always starts again from page 0 of the current category.
                    currentCategory.page = 0;
                    refreshData(currentCategory.getGuideId());
                }
            }

            @Override
            public void onLoadMore() {
                if (currentCategory != null) {
                    // The page advances before the request. For example, after a refresh at page
                    // 0, the first load-more asks for page 1 and the next asks for page 2.
                    currentCategory.page += 1;
                    loadMoreData(currentCategory.getGuideId(), currentCategory.page);
                }
            }
        });
    }

    @Override
    public void loadView() {
        // Only the first call sends the category request; later calls do nothing unless it failed.
        if (!isLoading) {
            isLoading = true;
            categoryIdRequest();
        }
    }

    /**
     * 请求分类标题
     */
    private void categoryIdRequest() {
        // Sends the category request with no parameters. Success builds the tabs and the popup;
        // failure only clears isLoading so that a later loadView() can retry.
        CategoryIdRequest categoryIdRequest = new CategoryIdRequest();
        Tina.build().call(categoryIdRequest).callBack(new ResponseCallback<CategoryIdResponse>() {
            @Override
            public void onSuccess(CategoryIdResponse categoryIdResponse) {
                categoryDataDeal(categoryIdResponse);
            }

            @Override
            public void onFail(String msg) {
                isLoading = false;
            }
        }).request();
    }

    /**
     * 分类数据处理
     */
    private void categoryDataDeal(CategoryIdResponse categoryIdResponse) {
        //分类tab 加载
        categoryTabUpdate(categoryIdResponse.getData().getAnswerGuideCategoryVOList());

        // The popup gets the same category list as the tabs, so a tag it reports can be matched
        // against the tags on the tab buttons.
        mPopWindow = new CategoryIdSelectPopupWindow(getContext());
        mPopWindow.buildWith(categoryIdResponse.getData().getAnswerGuideCategoryVOList());
        mPopWindow.setOnItemClickListener(new CategoryIdSelectPopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(String tag) {
                //选择对应的tab
                selectTab(tag);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Flips the switcher back to the view it showed before showPopup() flipped it; a
                // ViewSwitcher has two children, so two showNext() calls return to the start.
                mFaqAnswerFlipper.showNext();

                // Turns the arrow from -180 back to 0 degrees about its center over 350 ms,
                // undoing the turn from showPopup(); fillAfter keeps the final angle.
                RotateAnimation mAnimation = new RotateAnimation(-180, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                mAnimation.setDuration(350);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new DecelerateInterpolator());
                mFaqAnswerCategoryMore.startAnimation(mAnimation);
            }
        });

        //默认选择第一个
        ((RadioButton) mFaqAnswerRg.getChildAt(0)).setChecked(true);
    }

    /**
     * 选择对应的tab
     */
    private void selectTab(String tag) {
        // Checks the first button whose tag equals the given one. The group then unchecks the
        // previous button, and the check listeners switch the category and reload. An unmatched
        // tag changes nothing.
        for (int j = 0; j < mFaqAnswerRg.getChildCount(); j++) {
            RadioButton radioButton = (RadioButton) mFaqAnswerRg.getChildAt(j);
            // tag must not be null here, because it is the receiver of equals.
            if (tag.equals(radioButton.getTag())) {
                radioButton.setChecked(true);
                break;
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(final String guideId) {
        // Always fetches page 0 with 20 items. guideId is final so the callbacks can compare it
        // with whichever tab is selected when the answer arrives.
        AnswererListRequest request = new AnswererListRequest();
        request.setGuideId(guideId);
        request.setPageNo(0);
        request.setPageSize(20);
        // The loading overlay casts getContext() to ZbjBaseActivity, so this view must live in
        // such an activity.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                ((ZbjBaseActivity) getContext()).showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                ((ZbjBaseActivity) getContext()).hideLoading();
            }
        }).call(request).callBack(new ResponseCallback<AnswererListResponse>() {
            @Override
            public void onSuccess(AnswererListResponse answererListResponse) {
                // The pull spinner is stopped before the category check, so it ends even when the
                // answer belongs to an earlier tab.
                mRecyclerView.refreshComplete();
                if (!isCurrentCategory(guideId)) {
                    return;
                }
                // Fewer than 20 items means this was the last page; for example, 12 answerers give
                // one short page and stop further load-more.
                if (answererListResponse.getData().getAnswererPersonVOList().size() < 20) {
                    mRecyclerView.setNoMore(true);
                }
                // Passing true replaces the adapter's list instead of appending to it.
                answerListUpdate(answererListResponse.getData().getAnswererPersonVOList(), true);
            }

            @Override
            public void onFail(String msg) {
                mRecyclerView.refreshComplete();
                if (!isCurrentCategory(guideId)) {
                    return;
                }
                // On failure, load-more is stopped and any rows already shown for this category
                // are removed.
                mRecyclerView.setNoMore(true);
                if (mAdapter != null) {
                    mAdapter.clear();
                }
            }
        }).request();
    }

    /**
     * Whether the category of an answer is still the one shown; answers of an earlier tab are dropped.
     */
    private boolean isCurrentCategory(String guideId) {
        // TextUtils.equals also matches when both ids are null; a null currentCategory always
        // fails the check.
        return currentCategory != null && TextUtils.equals(guideId, currentCategory.getGuideId());
    }

    /**
     * 加载更多
     */
    private void loadMoreData(final String guideId, int pageIndex) {
        // Same request as refreshData(), but for the given page and without the loading overlay.
        AnswererListRequest request = new AnswererListRequest();
        request.setGuideId(guideId);
        request.setPageNo(pageIndex);
        request.setPageSize(20);
        // Only an empty end callback is set, so load-more shows no loading overlay.
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
            }
        }).call(request).callBack(new ResponseCallback<AnswererListResponse>() {
            @Override
            public void onSuccess(AnswererListResponse answererListResponse) {
                mRecyclerView.loadMoreComplete();
                if (!isCurrentCategory(guideId)) {
                    return;
                }
                // For example, with 45 answerers, pages 0 and 1 return 20 each and page 2 returns
                // 5, which sets no-more.
                if (answererListResponse.getData().getAnswererPersonVOList().size() < 20) {
                    mRecyclerView.setNoMore(true);
                }
                // Passing false appends the page to the existing rows.
                answerListUpdate(answererListResponse.getData().getAnswererPersonVOList(), false);
            }

            @Override
            public void onFail(String msg) {
                mRecyclerView.loadMoreComplete();
                if (!isCurrentCategory(guideId)) {
                    return;
                }
                // A failed load-more keeps the loaded rows and only stops further paging.
                mRecyclerView.setNoMore(true);
            }
        }).request();
    }

    /**
     * 分类tab 数据加载
     */
    private void categoryTabUpdate(List<CategoryIdResponse.Data1> answerGuideCategoryVOList) {
        // Adds one radio button per category in list order, with the name as text and the guide id
        // as tag. This order decides which tab is index 0 and checked by default.
        for (final CategoryIdResponse.Data1 data : answerGuideCategoryVOList) {
            RadioButton radioButton = (RadioButton) View.inflate(getContext(), R.layout.view_faq_anwer_radiobutton, null);
            radioButton.setText(data.getName());
            radioButton.setTag(data.getGuideId());
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a tab makes its category current, resets its page and reloads it.
                    // The tab losing the check only changes its text color, to the same value used
                    // for paid-ask text.
                    if (isChecked) {
                        currentCategory = data;
                        currentCategory.page = 0;
                        buttonView.setTextColor(Color.parseColor("#FFFFFF"));
                        refreshData(currentCategory.getGuideId());
                    } else {
                        buttonView.setTextColor(Color.parseColor("#32a2f9"));
                    }
                }
            });
            mFaqAnswerRg.addView(radioButton);
        }
    }

    private void answerListUpdate(List<AnswererListResponse.Data1> answererPersonVOList, boolean isFirstLoad) {
        // A first load creates and attaches the adapter on demand, or swaps in the new list.
        // Load-more appends, and is skipped when no adapter exists yet.
        if (isFirstLoad) {
            if (mAdapter == null) {
                mAdapter = new AnswerAdapter(getContext(), answererPersonVOList);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(answererPersonVOList);
            }
        } else {
            if (mAdapter != null)
                mAdapter.addData(answererPersonVOList);
        }
    }

    /**
     * 更多分类 & 问题搜索
     */
    @OnClick({R.id.faq_anwer_category_more, R.id.faq_anwer_search})
    public void moreCategory(View view) {
        // One handler serves both buttons, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.faq_anwer_category_more://更多分类
                showPopup();
                break;
            case R.id.faq_anwer_search://问题搜索
                goSearch();
                break;
        }
    }

    /**
     * Works as a toggle. Before the categories arrive the popup is null and the click is ignored;
     * while the popup is shown, dismiss() lets the dismiss listener flip the switcher and turn the
     * arrow back.
     */
    private void showPopup() {
        if (mPopWindow != null) {
            if (!mPopWindow.isShowing()) {
                // This flip is paired with the one in the dismiss listener, keeping the switcher
                // in step with the popup.
                mFaqAnswerFlipper.showNext();

                // Turns the arrow from 0 to -180 degrees about its center; the dismiss listener
                // reverses this turn.
                RotateAnimation mAnimation = new RotateAnimation(0, -180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                mAnimation.setDuration(350);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new DecelerateInterpolator());
                mFaqAnswerCategoryMore.startAnimation(mAnimation);

                // The popup opens just below the category bar.
                mPopWindow.showAsDropDown(mFaqAnswerCategoryBar);
            } else {
                mPopWindow.dismiss();
            }
        }
    }

    private void goSearch() {
        // Opens the web bundle through ZbjContainer with a fixed title, target and display flags.
        Bundle bundle = new Bundle();
        bundle.putString("title", "搜索");
        bundle.putString("url", "http://baidu.com");
        bundle.putBoolean("isbreak", false);
        bundle.putBoolean("share", false);
        bundle.putString("title_color", "#32a2f9");
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }

    /**
     * Keeps the answerer list it is given, not a copy, so addData() and clear() change that list
     * in place. Promoted entries use type 2 and the image row (ViewHolder1); all others use type 1
     * and the plain row (ViewHolder2).
     */
    class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<AnswererListResponse.Data1> answererPersonVOList;
        public static final int item_type_comm = 1;
        public static final int item_type_spe = 2;

        public AnswerAdapter(Context context, List<AnswererListResponse.Data1> answererPersonVOList) {
            this.answererPersonVOList = answererPersonVOList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType() returns only 1 or 2, so one of the two cases below always matches.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case item_type_comm:
                    View view1 = View.inflate(getContext(), R.layout.view_faq_anwer_item2, null);
                    holder = new ViewHolder2(view1);
                    break;
                case item_type_spe:
                    View view2 = View.inflate(getContext(), R.layout.view_faq_anwer_item, null);
                    holder = new ViewHolder1(view2);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // answerId is final so the click listener opens the answerer this row was bound to,
            // even after the holder is recycled for other rows.
            final AnswererListResponse.Data1 data = answererPersonVOList.get(position);
            final String answerId = data.getAnswerId();
            if (holder instanceof ViewHolder1) {//带图的item
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;

                // The first row hides its top divider, so no line sits above the list.
                if (position == 0) {
                    viewHolder1.anwerListItemTopline.setVisibility(View.GONE);
                } else {
                    viewHolder1.anwerListItemTopline.setVisibility(View.VISIBLE);
                }
                ZbjImageCache.getInstance().downloadImage(viewHolder1.anwerListItemFace, data.getAnswerAvatar(), R.drawable.default_face);
                viewHolder1.anwerListItemName.setText(data.getAnswerNickname());

                //身份标签(1 名家 2专家,其他不显示)
                if ("2".equals(data.getAnswerLabel())) {
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_zhuanjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable2);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#9971F9"));
                } else if ("1".equals(data.getAnswerLabel())) {
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_mingjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#f68e12"));
                } else {
                    viewHolder1.anwerListItemLevel.setVisibility(View.GONE);
                }

                viewHolder1.anwerListItemIntro.setText(data.getAnswerTitle());
                // Paid asks show the price through the faq_answer_ask format string; free asks use
                // fixed text, white text and a different background.
                if (!data.isFreeAsk()) {
                    viewHolder1.anwerListItemAsk.setText(getContext().getString(R.string.faq_answer_ask, data.getAnswerPrice()));
                    viewHolder1.anwerListItemAsk.setTextColor(Color.parseColor("#32a2f9"));
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_uncheck_drawable);
                } else {
                    viewHolder1.anwerListItemAsk.setText(R.string.faq_free_ask);
                    viewHolder1.anwerListItemAsk.setTextColor(Color.WHITE);
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_free_drawable);
                }
                if (!TextUtils.isEmpty(data.getBigImageUrl())) {
                    // Clearing first stops a recycled holder from showing the previous row's photo
                    // while the new one downloads. With no URL, the photo stays empty.
                    viewHolder1.anwerListItemPhoto.setImageResource(0);
                    ZbjImageCache.getInstance().downloadImage(viewHolder1.anwerListItemPhoto, data.getBigImageUrl(), 0);
                } else {
                    viewHolder1.anwerListItemPhoto.setImageResource(0);
                }

                viewHolder1.answerItemContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail address is the configured base URL plus a fixed path, with
                        // the answer id as the qid parameter.
                        String url = FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + answerId;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("title", "云帆问答");
                        bundle.putBoolean("isbreak", false);
                        bundle.putString("title_color", "#32a2f9");
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                });

            } else if (holder instanceof ViewHolder2) {//普通item
                // The plain row is bound the same way as the image row, except that it has no
                // divider or photo.
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;

                ZbjImageCache.getInstance().downloadImage(viewHolder2.anwerListItemFace, data.getAnswerAvatar(), R.drawable.default_face);
                viewHolder2.anwerListItemName.setText(data.getAnswerNickname());

                //身份标签(1 名家 2专家,其他不显示)
                if ("2".equals(data.getAnswerLabel())) {
                    viewHolder2.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder2.anwerListItemLevel.setText(R.string.faq_zhuanjia);
                    viewHolder2.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable2);
                    viewHolder2.anwerListItemLevel.setTextColor(Color.parseColor("#9971F9"));
                } else if ("1".equals(data.getAnswerLabel())) {
                    viewHolder2.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder2.anwerListItemLevel.setText(R.string.faq_mingjia);
                    viewHolder2.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable);
                    viewHolder2.anwerListItemLevel.setTextColor(Color.parseColor("#f68e12"));
                } else {
                    viewHolder2.anwerListItemLevel.setVisibility(View.GONE);
                }

                viewHolder2.anwerListItemIntro.setText(data.getAnswerTitle());
                if (!data.isFreeAsk()) {
                    viewHolder2.anwerListItemAsk.setText(getContext().getString(R.string.faq_answer_ask, data.getAnswerPrice()));
                    viewHolder2.anwerListItemAsk.setTextColor(Color.parseColor("#32a2f9"));
                    viewHolder2.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_uncheck_drawable);
                } else {
                    viewHolder2.anwerListItemAsk.setText(R.string.faq_free_ask);
                    viewHolder2.anwerListItemAsk.setTextColor(Color.WHITE);
                    viewHolder2.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_free_drawable);
                }

                viewHolder2.answerItemContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + answerId;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("title", "云帆问答");
                        bundle.putBoolean("isbreak", false);
                        bundle.putString("title_color", "#32a2f9");
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                });
            }
        }

        public void addData(List<AnswererListResponse.Data1> answererListResponse) {
            // Changes in place the list held since construction or the last setData(), which is a
            // list taken from an earlier response.
            answererPersonVOList.addAll(answererListResponse);
            notifyDataSetChanged();
        }

        public void setData(List<AnswererListResponse.Data1> answererListResponse) {
            // Keeps the given list itself, so later addData() and clear() change that list.
            this.answererPersonVOList = answererListResponse;
            notifyDataSetChanged();
        }

        public void clear() {
            // Empties the held list in place; used when a refresh fails.
            this.answererPersonVOList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            int itemViewType = item_type_comm;
            // The bounds check keeps any position outside the list at the plain type.
            if (position >= 0 && position <= answererPersonVOList.size() - 1) {
                AnswererListResponse.Data1 data = answererPersonVOList.get(position);
                // For example, promotion 2 gives type 2 and the image row; any other value gives
                // the plain row.
                if (data.getAnswerPromotion() == 2) {//2是推广，其余为普通
                    itemViewType = item_type_spe;
                } else {
                    itemViewType = item_type_comm;
                }
            }
            return itemViewType;
        }

        @Override
        public int getItemCount() {
            // The count follows the held list, so it changes with every setData(), addData() or
            // clear().
            return answererPersonVOList.size();
        }


        /**
         * 不带图片的
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {
            @BindView(R.id.anwer_list_item_face)
            CircleImageView anwerListItemFace;
            @BindView(R.id.anwer_list_item_name)
            TextView anwerListItemName;
            @BindView(R.id.anwer_list_item_level)
            TextView anwerListItemLevel;
            @BindView(R.id.anwer_list_item_intro)
            TextView anwerListItemIntro;
            @BindView(R.id.anwer_list_item_ask)
            TextView anwerListItemAsk;
            @BindView(R.id.faq_answer_list_contain)
            public LinearLayout answerItemContain;

            ViewHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * 带图片的
         */
        public class ViewHolder1 extends RecyclerView.ViewHolder {
            @BindView(R.id.anwer_list_item_topline)
            public View anwerListItemTopline;
            @BindView(R.id.anwer_list_item_photo)
            public AutoScaleImageView anwerListItemPhoto;
            @BindView(R.id.anwer_list_item_face)
            public CircleImageView anwerListItemFace;
            @BindView(R.id.anwer_list_item_name)
            public TextView anwerListItemName;
            @BindView(R.id.anwer_list_item_level)
            public TextView anwerListItemLevel;
            @BindView(R.id.anwer_list_item_intro)
            public TextView anwerListItemIntro;
            @BindView(R.id.anwer_list_item_ask)
            public TextView anwerListItemAsk;
            @BindView(R.id.faq_answer_list_contain)
            public LinearLayout answerItemContain;

            public ViewHolder1(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // fitWidth is set only when the photo view was bound.
                if (anwerListItemPhoto != null) {
                    anwerListItemPhoto.setFitWidth(true);
                }
            }
        }
    }
}
