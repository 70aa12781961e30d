/*
 * Shows a paged, pull-to-refresh list of people, ten per page; each row shows an avatar, a
 * nickname, an optional label tag and an answer title. Tapping a row opens a web page for that
 * row's user. onCreate binds the views and sets up the toolbar, then initView attaches the loading
 * listener and triggers the first refresh. A refresh asks for page 0 and replaces the adapter
 * through updateUI. A load-more advances currentPage, asks for that page and appends to the
 * adapter kept in mAdpter. currentPage and mAdpter are the state shared by these callbacks.
 */
package com.alvatia.bundle_FAQ.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.FaqUserCareRequest;
import com.alvatia.bundle_FAQ.mode.FaqUserCareResponse;

import java.util.List;

public class FAQUserCareActivity extends FaqBaseActivity {

    @BindView(R.id.tool_bar_custom_title)
    TextView mToolBarCustomTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.faq_usercare_rv)
    XRecyclerView mFaqUsercareRv;
    @BindView(R.id.empty_view)
    ViewStub mEmptyView;
    /**
     * Holds the adapter only when the last refresh returned rows. Load-more appends through it and
     * does nothing while it is null.
     */
    CareAdpter mAdpter;
    /**
     * Page index of the latest request; only onRefresh and onLoadMore change it.
     */
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the content view and throws if any is missing.
        setContentView(R.layout.activity_faquser_care);
        ButterKnife.bind(this);
        // The toolbar's own title is emptied; the screen's title text is set on
        // mToolBarCustomTitle instead.
        toolBar.setTitle("");
        mToolBarCustomTitle.setText(R.string.faq_user_care_title);
        setSupportActionBar(toolBar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation icon finishes this activity.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();

    }

    private void initView() {
        final LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mFaqUsercareRv.setLayoutManager(llm);
        // The listener must be in place before setRefreshing(true) below, because that call starts
        // the first load through onRefresh.
        mFaqUsercareRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before refreshing so the next load-more asks for page 1.
                currentPage = 0;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request: after a refresh, the first load-more asks for
                // page 1 and the second for page 2.
                currentPage++;
                loadMoreData(currentPage);
            }
        });
        // Shows the refresh header and, because the listener is set, calls onRefresh, which
        // fetches the first page.
        mFaqUsercareRv.setRefreshing(true);
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Always page 0 with size 10, whatever currentPage holds. 10 is also the threshold
        // loadMoreData uses to detect the last page.
        FaqUserCareRequest request = new FaqUserCareRequest();
        request.setPageNo(0);
        request.setPageSize(10);
        // Stopping the refresh header is left to the end callback, separate from the success and
        // failure handlers.
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mFaqUsercareRv.refreshComplete();
            }
        }).call(request).callBack(new ResponseCallback<FaqUserCareResponse>() {
            @Override
            public void onSuccess(FaqUserCareResponse response) {
                // true makes updateUI replace the list instead of appending to it.
                updateUI(response.getData().getMeFocusVoList(), true);
            }

            // A failed refresh leaves the current rows and adapter as they were.
            @Override
            public void onFail(String error) {

            }
        }).execute();
    }

    /**
     * 加载更多
     */
    private void loadMoreData(int currentPage) {
        FaqUserCareRequest request = new FaqUserCareRequest();
        request.setPageNo(currentPage);
        request.setPageSize(10);
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mFaqUsercareRv.loadMoreComplete();
            }
        }).call(request).callBack(new ResponseCallback<FaqUserCareResponse>() {
            @Override
            public void onSuccess(FaqUserCareResponse response) {
                // A short page marks the end. For example, 7 items set no-more. Exactly 10 items
                // allow another load-more, which may return 0 items and then sets it.
                if (response.getData().getMeFocusVoList().size() < 10) {
                    mFaqUsercareRv.setNoMore(true);
                }
                // Appends even after setNoMore, so the final short page is still shown.
                updateUI(response.getData().getMeFocusVoList(), false);
            }

            @Override
            public void onFail(String error) {
                // A failed page also sets no-more, so loading stops after a failure as well as
                // after a short page.
                mFaqUsercareRv.setNoMore(true);
            }
        }).execute();
    }

    /**
     * 更新UI
     */
    private void updateUI(List<FaqUserCareResponse.DataBean.MeFocusVoListBean> meFocusVoList, boolean isFlush) {
        // isFlush is true when called from a refresh and false when called from a load-more.
        if (isFlush) {
            // Expects a non-null list; a size of 0 selects the empty state.
            if (meFocusVoList.size() <= 0) {
                // inflates the stub on first use, only shows it afterwards
                mEmptyView.setVisibility(View.VISIBLE);
                // Clear the rows of any earlier refresh; load-more stays dropped until data arrives.
                mAdpter = null;
                mFaqUsercareRv.setAdapter(new CareAdpter(this, meFocusVoList));
            } else {
                // Hides an empty view left visible by an earlier empty refresh. A new adapter is
                // built rather than appending to the old one.
                mEmptyView.setVisibility(View.GONE);
                mAdpter = new CareAdpter(this, meFocusVoList);
                mFaqUsercareRv.setAdapter(mAdpter);
            }
        } else {
            // Null when the last refresh was empty or no refresh has finished yet.
            if (mAdpter != null) {
                mAdpter.addData(meFocusVoList);
            }
        }
    }

    /**
     * Binds each bean in meFocusVoList to a row. The list kept is the one passed in, and addData
     * grows it in place, so it must support addAll.
     */
    class CareAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List<FaqUserCareResponse.DataBean.MeFocusVoListBean> meFocusVoList;

        public CareAdpter(Context context, List<FaqUserCareResponse.DataBean.MeFocusVoListBean> meFocusVoList) {
            this.context = context;
            this.meFocusVoList = meFocusVoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated layout must carry the faq_care_* ids bound by MyHolder, or the holder's
            // constructor throws.
            View view = LayoutInflater.from(context).inflate(R.layout.view_faq_income_item, parent, false);
            return new CareAdpter.MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // final so that the click listener below captures this row's own item.
            final FaqUserCareResponse.DataBean.MeFocusVoListBean bean = meFocusVoList.get(position);
            CareAdpter.MyHolder myHolder = (CareAdpter.MyHolder) holder;
            myHolder.faqCareIntro.setText(bean.getAnswerTitle());
            // Every branch sets visibility because row views are recycled; without the GONE
            // branch, a row could keep the tag of an earlier bean. Labels 2 and 1 differ only in
            // string, background and text colour.
            if (2 == bean.getAnswerLabel()) {
                myHolder.faqCareLevel.setVisibility(View.VISIBLE);
                myHolder.faqCareLevel.setText(R.string.faq_zhuanjia);
                myHolder.faqCareLevel.setBackgroundResource(R.drawable.faq_button_level_drawable2);
                myHolder.faqCareLevel.setTextColor(Color.parseColor("#9971F9"));

            } else if (1 == bean.getAnswerLabel()) {
                myHolder.faqCareLevel.setVisibility(View.VISIBLE);
                myHolder.faqCareLevel.setText(R.string.faq_mingjia);
                myHolder.faqCareLevel.setBackgroundResource(R.drawable.faq_button_level_drawable);
                myHolder.faqCareLevel.setTextColor(Color.parseColor("#f68e12"));
            } else {
                myHolder.faqCareLevel.setVisibility(View.GONE);
            }
            myHolder.faqCareName.setText(bean.getUserNickname());
            // Loads the avatar into the round image, passing R.drawable.default_face as its
            // default image.
            ZbjImageCache.getInstance().downloadImage(myHolder.faqCareFace, bean.getUserAvatar(), R.drawable.default_face);
            // A new listener replaces the old one on each bind, so a recycled row opens the page
            // of the user it now shows.
            myHolder.faqCareContain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id goes into the qid query parameter. For example, user 42 gives
                    // FAQ_WAP_URL followed by /consult/jump-answerer-detail?qid=42.
                    String url = FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + bean.getUserId();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "个人主页");
                    bundle.putBoolean("isbreak", true);
                    bundle.putString("title_color", "#32a2f9");
                    // Opens the container's "web" bundle with the url, title, isbreak and
                    // title_color extras.
                    ZbjContainer.getInstance().goBundle(FAQUserCareActivity.this, "web", bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return meFocusVoList.size();
        }

        /**
         * 添加数据
         */
        public void addData(List<FaqUserCareResponse.DataBean.MeFocusVoListBean> meFocusVoList) {
            this.meFocusVoList.addAll(meFocusVoList);
            // notifyDataSetChanged rebinds every row, not just the appended ones.
            notifyDataSetChanged();
        }

        public class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.faq_care_contain)
            LinearLayout faqCareContain;
            @BindView(R.id.faq_care_face)
            com.telnoren.platform.widget.CircleImageView faqCareFace;
            @BindView(R.id.faq_care_name)
            TextView faqCareName;
            @BindView(R.id.faq_care_level)
            TextView faqCareLevel;
            @BindView(R.id.faq_care_intro)
            TextView faqCareIntro;

            MyHolder(View itemView) {
                super(itemView);
                // Runs the matching MyHolder binding, which fills the five fields from itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
