/*
 * Shows a tab of answerers grouped by category. It fetches the category list, builds one radio
 * button per category plus a drop-down picker over the same list, and loads a paged list of
 * answerers for whichever category is checked. Checking a tab makes its entry currentCategory,
 * resets its page to 0 and requests page 0; pull-to-refresh repeats that, and load-more moves the
 * page on and appends. Replies are dropped once their guide id no longer matches currentCategory,
 * so a late reply cannot overwrite a newer tab. onAttach must run before the view is built,
 * because mActivity feeds the flipper animations, the layout manager and the loading dialog.
 */
package com.alvatia.bundle_FAQ.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.telnoren.app.ApiRequestBuilder;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_FAQ.mode.AnswererListRequest;
import com.alvatia.bundle_FAQ.mode.AnswererListResponse;
import com.alvatia.bundle_FAQ.mode.CategoryIdRequest;
import com.alvatia.bundle_FAQ.mode.CategoryIdResponse;
import com.alvatia.bundle_FAQ.views.CategoryIdSelectPopupWindow;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.router.PageRouter;
import com.alvatia.widget.CircleImageView;

import java.util.List;

/**
 * 专家提问 tab
 *
 */
public class AnswerFragment extends Fragment {

    @BindView(R.id.faq_answer_hs)
    RadioGroup mFaqAnswerRg;
    @BindView(R.id.faq_anwer_category_more)
    ImageView mFaqAnswerCategoryMore;
    @BindView(R.id.faq_answer_recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.faq_answer_category_bar)
    LinearLayout mFaqAnswerCategoryBar;
    @BindView(R.id.faq_answer_flipper)
    ViewSwitcher mFaqAnswerFlipper;

    /**
     * Set in onAttach. refreshData casts it to ZbjBaseActivity to show and hide the loading
     * dialog, so any other host would fail with a ClassCastException there.
     */
    Activity mActivity;
    /**
     * Stays null until the category request succeeds, so the more button does nothing before then.
     */
    CategoryIdSelectPopupWindow mPopWindow;
    /**
     * Created by the first successful refresh, and null until then. That is why onViewCreated, the
     * failed refresh and answerListUpdate all check it before use.
     */
    AnswerAdapter mAdapter;
    /**
     * The Data1 of the checked tab. Its page field is the paging cursor that tab changes,
     * pull-to-refresh and load-more all read and write.
     */
    CategoryIdResponse.Data1 currentCategory;



    public static Fragment newInstance() {
        return new AnswerFragment();
    }


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the container to the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_faq_answer_item_tab, container, false);
        ButterKnife.bind(this, rootView);
        // showNext slides the current child out to the top and the other in from the bottom. It
        // runs once when the picker opens and again when it closes, so the bar returns to its
        // first child.
        mFaqAnswerFlipper.setInAnimation(mActivity, R.anim.slide_in_from_bottom2);
        mFaqAnswerFlipper.setOutAnimation(mActivity, R.anim.slide_out_to_top2);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Reattaches an adapter kept from an earlier view, so a rebuilt view shows the rows
        // already loaded without waiting for a new refresh.
        if(mAdapter!=null){
            mRecyclerView.setAdapter(mAdapter);
        }
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if(currentCategory!=null) {
                    // Resetting the cursor to 0 means the next load-more asks for page 1 again.
                    currentCategory.page = 0;
                    refreshData(currentCategory.getGuideId());
                }
            }

            @Override
            public void onLoadMore() {
                if(currentCategory!=null) {
                    // The cursor moves on before the request is sent. From 0, the first load-more
                    // asks for page 1, the next for page 2, and so on.
                    currentCategory.page++;
                    loadMoreData(currentCategory.getGuideId(),currentCategory.page);
                }
            }
        });
        // Starts the whole chain. The category reply builds the tabs, and checking the first tab
        // triggers the first answerer load.
        categoryIdRequest();
    }

    private void categoryIdRequest() {
        CategoryIdRequest request = new CategoryIdRequest();
        // A failed reply does nothing. That leaves no tabs, no picker and an empty list, and
        // pull-to-refresh stays inert because currentCategory is null.
        ApiRequestBuilder.create().call(request).callBack(new ResponseCallback<CategoryIdResponse>() {
            @Override
            public void onSuccess(CategoryIdResponse categoryIdResponse) {
                categoryDataDeal(categoryIdResponse);
            }

            @Override
            public void onFail(String msg) {

            }
        }).request();
    }

    /**
     * The order matters here. Tabs are built first, then the picker over the same list, and the
     * first tab is checked last, once its button exists. Checking it fires that tab's listener and
     * so the first refresh.
     */
    private void categoryDataDeal(CategoryIdResponse categoryIdResponse) {

        //初始化tab
        categoryTabUpdate(categoryIdResponse.getData().getAnswerGuideCategoryVOList());
        //初始化popupwindow

        mPopWindow = new CategoryIdSelectPopupWindow(getContext());
        mPopWindow.buildWith(categoryIdResponse.getData().getAnswerGuideCategoryVOList());
        // The picker does not load data itself. It checks the tab whose tag matches, and that
        // tab's listener does the loading. Picking the category that is already checked fires no
        // listener, so it does not reload.
        mPopWindow.setOnItemClickListener(new CategoryIdSelectPopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(String id) {
                String cid = id;
                selectTab(cid);
            }
        });

        // Whenever the picker closes, the bar flips back and the arrow turns from -180 back to 0
        // degrees over 350 ms. This reverses what moreCategory does on opening.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mFaqAnswerFlipper.showNext();
                RotateAnimation rotateAnimation = new RotateAnimation(-180f,0,
                        Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(350);
                // Fill-after keeps the arrow at its end angle, so it stays turned between the open
                // and close animations.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                mFaqAnswerCategoryMore.startAnimation(rotateAnimation);
            }
        });
        // Guards against an empty category list, where there is no first button to check.
        if(mFaqAnswerRg.getChildCount()>0) {
            ((RadioButton)mFaqAnswerRg.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Checks the first radio button whose tag equals cid; if none matches, the tabs stay as they
     * are. The RadioGroup unchecks the previous button, and that button's listener recolours it.
     */
    private void selectTab(String cid) {
        for(int i=0;i<mFaqAnswerRg.getChildCount();i++){
            RadioButton rb = (RadioButton) mFaqAnswerRg.getChildAt(i);
            if(cid.equals(rb.getTag())){
                rb.setChecked(true);
                return;
            }
        }
    }

    /**
     * Loads page 0, 20 rows, for guide id qid. The host's loading dialog is shown by the start
     * callback and hidden by the end callback.
     */
    private void refreshData(final String qid) {
        AnswererListRequest request = new AnswererListRequest();
        request.setGuideId(qid);
        request.setPageNo(0);
        request.setPageSize(20);
        ApiRequestBuilder.create().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                ((ZbjBaseActivity)mActivity).showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                ((ZbjBaseActivity)mActivity).hideLoading();
            }
        }).call(request).callBack(new ResponseCallback<AnswererListResponse>() {
            @Override
            public void onSuccess(AnswererListResponse answererListResponse) {
                // The pull state is finished before the stale check, so the spinner stops even
                // when the reply is discarded.
                mRecyclerView.refreshComplete();
                if(!isCurrentCategory(qid)){
                    return;
                }
                // Fewer rows than a full page means the list has ended. For example, 13 rows
                // switch load-more off, while exactly 20 leave it on.
                if(answererListResponse.getData().getAnswererPersonVOList().size()<20){
                    mRecyclerView.setNoMore(true);
                }
                // true replaces the whole list rather than appending.
                answerListUpdate(answererListResponse.getData().getAnswererPersonVOList(),true);
            }

            @Override
            public void onFail(String msg) {
                mRecyclerView.refreshComplete();
                if(!isCurrentCategory(qid)){
                    return;
                }
                // A failed refresh empties the list and stops paging, rather than leaving the
                // previous rows on screen.
                mRecyclerView.setNoMore(true);
                if(mAdapter!=null){
                    mAdapter.clear();
                }
            }
        }).request();
    }

    /**
     * Whether the category of an answer is still the one shown; answers of an earlier tab are dropped.
     */
    private boolean isCurrentCategory(String guideId) {
        return currentCategory!=null&&TextUtils.equals(guideId,currentCategory.getGuideId());
    }

    /**
     * Refresh fetches pageNo 0 with 20 rows. The first load-more then asks for pageNo 1 with the
     * same page size of 20, and each later one asks for the next page number, also at size 20.
     */
    private void loadMoreData(final String id,int page) {
        // Unlike refresh, this shows no loading dialog; the end callback is empty.
        AnswererListRequest request = new AnswererListRequest();
        request.setGuideId(id);
        request.setPageNo(page);
        request.setPageSize(20);
        ApiRequestBuilder.create().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
            }
        }).call(request).callBack(new ResponseCallback<AnswererListResponse>() {
            @Override
            public void onSuccess(AnswererListResponse answererListResponse) {
                // As in refresh, the footer state is finished before the stale check, so it stops
                // even when the reply is discarded.
                mRecyclerView.loadMoreComplete();
                if(!isCurrentCategory(id)){
                    return;
                }
                // Same end check, against the load-more page size of 20.
                if(answererListResponse.getData().getAnswererPersonVOList().size()<20){
                    mRecyclerView.setNoMore(true);
                }
                // false appends to the current rows.
                answerListUpdate(answererListResponse.getData().getAnswererPersonVOList(),false);
            }

            @Override
            public void onFail(String msg) {
                mRecyclerView.loadMoreComplete();
                if(!isCurrentCategory(id)){
                    return;
                }
                // A failed page stops further load-more but keeps the rows already shown.
                mRecyclerView.setNoMore(true);
            }
        }).request();
    }


    //tab更新
    private void categoryTabUpdate( List<CategoryIdResponse.Data1> datas) {
        // Each button carries its guide id as its tag, which selectTab matches against. Its
        // listener captures its own Data1, so checking the button makes that exact object
        // currentCategory.
        for (final CategoryIdResponse.Data1 data:datas) {
            // The button is inflated with no parent, so addView below is what puts it into the
            // group.
            final RadioButton rb = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.view_faq_anwer_radiobutton, null, false);
            rb.setText(data.getName());
            rb.setTag(data.getGuideId());
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When checked, the tab becomes current, restarts at page 0 and reloads. When
                    // unchecked, it is only recoloured; the group unchecks the old tab whenever
                    // another is checked.
                    if(isChecked){
                        currentCategory = data;
                        currentCategory.page=0;
                        rb.setTextColor(Color.parseColor("#FFFFFF"));
                        refreshData(currentCategory.getGuideId());
                    }else{
                        rb.setTextColor(Color.parseColor("#32a2f9"));
                    }
                }
            });
            mFaqAnswerRg.addView(rb);
        }
    }


    /**
     * On refresh, the adapter is created on first use or given the new list. On load-more, rows
     * are appended only when an adapter exists, so a load-more reply that arrives before any
     * refresh is ignored.
     */
    private void answerListUpdate( List<AnswererListResponse.Data1> answererPersonVOList,boolean isRefresh) {
        if(isRefresh){
            if(mAdapter==null){
                mAdapter = new AnswerAdapter(mActivity, answererPersonVOList);
                mRecyclerView.setAdapter(mAdapter);
            }else {
                mAdapter.setData(answererPersonVOList);
            }
        }else{
            if(mAdapter!=null){
                mAdapter.addData(answererPersonVOList);
            }
        }
    }

    /**
     * Holds the answerer list and picks one of two row layouts for each item, based on its
     * promotion value.
     */
    class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<AnswererListResponse.Data1> answererPersonVOList;
        public static final int item_type_comm = 1;
        public static final int item_type_spe = 2;


        /**
         * The adapter keeps the caller's list itself, so later addData and clear calls change that
         * same list.
         */
        public AnswerAdapter(Context context, List<AnswererListResponse.Data1> answererPersonVOList) {
            this.answererPersonVOList = answererPersonVOList;
        }


        /**
         * item_type_comm gets the plain row with a ViewHolder2, and item_type_spe gets the photo
         * row with a ViewHolder1. getItemViewType only ever returns these two values, so the
         * holder is never null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null ;
            View view = null;
            switch (viewType){
                case item_type_comm:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.view_faq_anwer_item2, parent, false);
                    viewHolder = new ViewHolder2(view);
                    break;
                case item_type_spe:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.view_faq_anwer_item, parent, false);
                    viewHolder = new ViewHolder1(view);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A bound row keeps this item in its click listener, so a recycled row always opens
            // the answerer it currently shows.
            final AnswererListResponse.Data1 dataBean =answererPersonVOList.get(position);

            if(holder instanceof ViewHolder1){
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                // The divider is hidden above the first row and shown above every later photo row.
                // Both branches are needed because holders are reused at other positions.
                if(position==0){
                    viewHolder1.anwerListItemTopline.setVisibility(View.GONE);
                }else {
                    viewHolder1.anwerListItemTopline.setVisibility(View.VISIBLE);
                }
                ZbjImageCache.getInstance().downloadImage(viewHolder1.anwerListItemFace,dataBean.getAnswerAvatar(),R.drawable.default_face);
                viewHolder1.anwerListItemName.setText(dataBean.getAnswerNickname());
                // Label "2" and label "1" each pick their own text, background and colour for the
                // badge. Any other value, null included, hides the badge.
                if("2".equals(dataBean.getAnswerLabel())){
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_zhuanjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable2);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#9971F9"));
                }else if("1".equals(dataBean.getAnswerLabel())){
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_mingjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#f68e12"));
                }else {
                    viewHolder1.anwerListItemLevel.setVisibility(View.GONE);
                }
                viewHolder1.anwerListItemIntro.setText(dataBean.getAnswerTitle());
                // A price is shown only when it parses to a number above zero. Empty text, "0" or
                // a negative value shows the free-ask text instead. For example, "9.9" gives the
                // priced text, with the price filled into the string.
                if(TextUtils.isEmpty(dataBean.getAnswerPrice())|| !(ZbjStringUtils.parseDouble(dataBean.getAnswerPrice())>0)){
                    viewHolder1.anwerListItemAsk.setText(R.string.faq_free_ask);
                    viewHolder1.anwerListItemAsk.setTextColor(Color.parseColor("#f69e12"));
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_free_drawable);
                }else {
                    viewHolder1.anwerListItemAsk.setText(getString(R.string.faq_answer_ask,dataBean.getAnswerPrice()));
                    viewHolder1.anwerListItemAsk.setTextColor(Color.parseColor("#32a2f9"));
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_uncheck_drawable);
                }
                // Setting resource 0 first removes any picture left by the row's previous item.
                // With no URL, the photo simply stays empty.
                if(!TextUtils.isEmpty(dataBean.getBigImageUrl())){
                    viewHolder1.anwerListItemPhoto.setImageResource(0);
                    ZbjImageCache.getInstance().downloadImage(viewHolder1.anwerListItemPhoto,dataBean.getBigImageUrl(),0);
                } else {
                    viewHolder1.anwerListItemPhoto.setImageResource(0);
                }

                viewHolder1.answerItemContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the answerer page through the app's "web" route, passing the
                        // answer id as the qid query parameter plus a fixed title and title
                        // colour.
                        String url = Config.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + dataBean.getAnswerId();
                        Bundle bundle = new Bundle();
                        bundle.putString("url",url);
                        bundle.putString("title","星海问答");
                        bundle.putBoolean("isbreak",false);
                        bundle.putString("title_color","#32a2f9");
                        PageRouter.getInstance().open(AnswerFragment.this.getActivity(),"web",bundle);
                    }
                });
            }else if(holder instanceof ViewHolder2){
                // Binds the same fields as the photo row, apart from the divider and the photo,
                // which this layout does not have.
                ViewHolder2 viewHolder1 = (ViewHolder2) holder;
                ZbjImageCache.getInstance().downloadImage(viewHolder1.anwerListItemFace,dataBean.getAnswerAvatar(),R.drawable.default_face);
                viewHolder1.anwerListItemName.setText(dataBean.getAnswerNickname());
                if("2".equals(dataBean.getAnswerLabel())){
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_zhuanjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable2);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#9971F9"));
                }else if("1".equals(dataBean.getAnswerLabel())){
                    viewHolder1.anwerListItemLevel.setVisibility(View.VISIBLE);
                    viewHolder1.anwerListItemLevel.setText(R.string.faq_mingjia);
                    viewHolder1.anwerListItemLevel.setBackgroundResource(R.drawable.faq_button_level_drawable);
                    viewHolder1.anwerListItemLevel.setTextColor(Color.parseColor("#f68e12"));
                }else {
                    viewHolder1.anwerListItemLevel.setVisibility(View.GONE);
                }
                viewHolder1.anwerListItemIntro.setText(dataBean.getAnswerTitle());
                if(TextUtils.isEmpty(dataBean.getAnswerPrice())|| !(ZbjStringUtils.parseDouble(dataBean.getAnswerPrice())>0)){
                    viewHolder1.anwerListItemAsk.setText(R.string.faq_free_ask);
                    viewHolder1.anwerListItemAsk.setTextColor(Color.parseColor("#f69e12"));
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_free_drawable);
                }else {
                    viewHolder1.anwerListItemAsk.setText(getString(R.string.faq_answer_ask,dataBean.getAnswerPrice()));
                    viewHolder1.anwerListItemAsk.setTextColor(Color.parseColor("#32a2f9"));
                    viewHolder1.anwerListItemAsk.setBackgroundResource(R.drawable.faq_button_uncheck_drawable);
                }
                viewHolder1.answerItemContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = Config.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + dataBean.getAnswerId();
                        Bundle bundle = new Bundle();
                        bundle.putString("url",url);
                        bundle.putString("title","星海问答");
                        bundle.putBoolean("isbreak",false);
                        bundle.putString("title_color","#32a2f9");
                        PageRouter.getInstance().open(AnswerFragment.this.getActivity(),"web",bundle);
                    }
                });
            }

        }

        /**
         * Appends into the list the adapter already holds, which after a refresh is the list from
         * that reply, then redraws every row.
         */
        public void addData(List<AnswererListResponse.Data1> answererPersonVOList) {
            this.answererPersonVOList.addAll(answererPersonVOList);
            notifyDataSetChanged();
        }

        /**
         * Swaps in the caller's list itself, without copying it.
         */
        public void setData(List<AnswererListResponse.Data1> answererPersonVOList) {
            this.answererPersonVOList = answererPersonVOList;
            notifyDataSetChanged();
        }

        /**
         * Empties the held list in place, so a failed refresh leaves zero rows.
         */
        public void clear(){
            this.answererPersonVOList.clear();
            notifyDataSetChanged();
        }


        /**
         * Promotion value 2 picks the photo layout. Any other value, or a position outside the
         * list, falls back to the plain row.
         */
        @Override
        public int getItemViewType(int position) {
            if(position >= 0 && position<=answererPersonVOList.size()-1){
                if(answererPersonVOList.get(position).getAnswerPromotion()==2){
                    return item_type_spe;
                }
                return item_type_comm;
            }
            return item_type_comm;
        }


        @Override
        public int getItemCount() {
            return answererPersonVOList.size();
        }

        /**
         * The photo row holder. ButterKnife.bind fills its fields from the row view as the holder
         * is built, so they are never null while the holder is in use.
         */
        public class ViewHolder1 extends RecyclerView.ViewHolder{
            @BindView(R.id.faq_answer_list_contain)
            public LinearLayout answerItemContain;
            @BindView(R.id.anwer_list_item_topline)
            public View anwerListItemTopline;
            @BindView(R.id.anwer_list_item_photo)
            public ImageView anwerListItemPhoto;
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

            public ViewHolder1(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * The plain row holder. It has the same fields as ViewHolder1 apart from the divider and
         * the photo.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder{
            @BindView(R.id.faq_answer_list_contain)
            public LinearLayout answerItemContain;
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

            ViewHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Toggles the picker. When it is hidden, the bar flips, the arrow turns from 0 to -180
     * degrees, and the picker drops below the bar. When it is showing, it is dismissed, and its
     * dismiss listener undoes the flip and the turn.
     */
    @OnClick(R.id.faq_anwer_category_more)
    public void moreCategory(){
        if(mPopWindow!=null){
            if(!mPopWindow.isShowing()){
                mFaqAnswerFlipper.showNext();
                RotateAnimation rotateAnimation = new RotateAnimation(0,-180,
                        RotateAnimation.RELATIVE_TO_SELF,0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(350);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                mFaqAnswerCategoryMore.startAnimation(rotateAnimation);
                mPopWindow.showAsDropDown(mFaqAnswerCategoryBar);
            }else {
                mPopWindow.dismiss();
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needs an Activity host. The value is stored before onCreateView, which uses it for the
        // flipper animations.
        mActivity = (Activity) context;
    }


}
