/*
 * Shows a paged income list under a header with an animated total, fetched through Tina requests
 * of ten rows per page. onCreate binds the views and the toolbar, initView sets up the list and
 * its pull-to-refresh and load-more listener, and initIncomeData then fetches page 0 behind a
 * loading overlay. Every successful response goes through updateUI, which builds a new adapter for
 * a first or refreshed page and appends for later pages. currentPage and mAdpter are shared
 * between the listener and these callbacks, so a load-more relies on an earlier first-page
 * response having created the adapter.
 */
package com.alvatia.bundle_FAQ.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hanks.htextview.HTextView;
import com.hanks.htextview.HTextViewType;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.widget.EasyLoad;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.mode.FAQIncomeRequest;
import com.alvatia.bundle_FAQ.mode.FAQIncomeResponse;

import java.util.List;
import java.util.Random;

public class FAQMyIncomeActivity extends FaqBaseActivity {
    @BindView(R.id.tool_bar_custom_title)
    TextView toolBarCustomTitle;
    @BindView(R.id.faq_income_rv)
    XRecyclerView faqIncomeRv;

    EasyLoad easyLoad;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    View headView;
    IncomeAdpter mAdpter;
    // animation types picked at random for the total income text
    HTextViewType[] types = new HTextViewType[]{
            HTextViewType.ANVIL,
            HTextViewType.EVAPORATE,
            HTextViewType.SCALE,
            HTextViewType.FALL};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqmy_income);
        // Binding must come before the toolbar calls below, because it is what fills
        // toolBarCustomTitle and toolBar.
        ButterKnife.bind(this);
        toolBarCustomTitle.setText(R.string.faq_myinconme_title);
        // The empty title keeps the default action-bar title from showing beside the custom title
        // view.
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        // getSupportActionBar returns this toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initIncomeData();
    }

    private void initView() {
        easyLoad = new EasyLoad(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        faqIncomeRv.setLayoutManager(linearLayoutManager);
        // Inflated with no parent so XRecyclerView can hold it as its header; updateUI later finds
        // the total text inside it.
        headView = LayoutInflater.from(this).inflate(R.layout.view_faq_income_head, null);
        faqIncomeRv.addHeaderView(headView);
        // Draws a 1-pixel light grey divider between rows.
        faqIncomeRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#FFEEEEEE")).size(1).build());
        faqIncomeRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at 0, so the next load-more asks for page 1 again.
                currentPage = 0;
                refreshIncomeData();
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request, so with page 0 shown the first load-more
                // asks for page 1 and the next for page 2.
                currentPage++;
                loadMoreIncomeData(currentPage);
            }
        });
    }

    /**
     * 初始化收益列表
     */
    private void initIncomeData() {
        FAQIncomeRequest faqIncomeRequest = new FAQIncomeRequest();
        faqIncomeRequest.setPageSize(10);
        faqIncomeRequest.setPageNo(0);
        // Unlike refresh and load-more, the first load shows the EasyLoad overlay when the request
        // starts and marks it done when it ends.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad.show();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                easyLoad.success();
            }
        }).call(faqIncomeRequest).callBack(new ResponseCallback<FAQIncomeResponse>() {
            @Override
            public void onSuccess(FAQIncomeResponse faqIncomeResponse) {
                updateUI(faqIncomeResponse, true);
            }

            @Override
            public void onFail(String msg) {
                // A failure only shows a tip; no adapter is set in this case.
                showTip(getString(R.string.faq_info_edit_tip));
            }
        }).request();

    }

    private void refreshIncomeData() {
        FAQIncomeRequest faqIncomeRequest = new FAQIncomeRequest();
        faqIncomeRequest.setPageSize(10);
        faqIncomeRequest.setPageNo(0);
        // Ending the request stops the pull-to-refresh spinner; passing true to updateUI replaces
        // the adapter instead of appending.
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                faqIncomeRv.refreshComplete();
            }
        }).call(faqIncomeRequest).callBack(new ResponseCallback<FAQIncomeResponse>() {
            @Override
            public void onSuccess(FAQIncomeResponse faqIncomeResponse) {
                updateUI(faqIncomeResponse, true);
            }

            @Override
            public void onFail(String msg) {
                showTip(getString(R.string.faq_info_edit_tip));
            }
        }).request();
    }

    private void loadMoreIncomeData(int page) {
        FAQIncomeRequest faqIncomeRequest = new FAQIncomeRequest();
        faqIncomeRequest.setPageSize(10);
        faqIncomeRequest.setPageNo(page);
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                // Clears the footer's loading state, whichever page came back.
                faqIncomeRv.loadMoreComplete();
            }
        }).call(faqIncomeRequest).callBack(new ResponseCallback<FAQIncomeResponse>() {
            @Override
            public void onSuccess(FAQIncomeResponse faqIncomeResponse) {
                updateUI(faqIncomeResponse, false);
            }

            @Override
            public void onFail(String msg) {
                // On failure the footer shows no-more, which stops load-more until a later
                // non-empty page turns it back on.
                faqIncomeRv.setNoMore(true);
                showTip(getString(R.string.faq_info_edit_tip));
            }
        }).request();
    }

    /**
     * With isReFreshOrFirst true it installs a new adapter over the response list and schedules
     * the total animation; with false it appends to the existing adapter. In both cases whether
     * the returned page is empty decides if load-more stays on.
     */
    private void updateUI(final FAQIncomeResponse response, boolean isReFreshOrFirst) {
        if (isReFreshOrFirst) {
            final HTextView faqIncomeTotal = (HTextView) headView.findViewById(R.id.faq_income_total);
            // The total animates 650 ms later rather than at once; the header view is looked up
            // now and kept by the runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Random rand = new Random();
                    // types has 4 entries, so nextInt(4) gives 0 to 3; for example 2 picks SCALE.
                    faqIncomeTotal.setAnimateType(types[rand.nextInt(types.length)]);
                    faqIncomeTotal.animateText(response.getData().getSummaryIncomeVo().getTotalIncome());
                }
            }, 650);
            // The adapter keeps the response's own list, so later pages are appended into that
            // same list.
            mAdpter = new IncomeAdpter(this, response.getData().getDetailIncomeVOList());
            faqIncomeRv.setAdapter(mAdpter);
        } else {
            mAdpter.addData(response.getData().getDetailIncomeVOList());
        }
        // An empty page, such as page 3 returning zero rows, turns load-more off; any non-empty
        // page turns it on, even one shorter than 10 rows.
        if (response.getData().getDetailIncomeVOList().isEmpty()) {
            faqIncomeRv.setNoMore(true);
            faqIncomeRv.setLoadingMoreEnabled(false);
        } else {
            faqIncomeRv.setNoMore(false);
            faqIncomeRv.setLoadingMoreEnabled(true);
        }
    }

    /**
     * Page last requested; only the loading listener changes it.
     */
    int currentPage = 0;


    /**
     * Adapter over income detail rows, giving each row a MyHolder inflated from
     * view_faq_income_item.
     */
    public class IncomeAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        List<FAQIncomeResponse.DataBean.DetailIncomeVOListBean> datas;

        public IncomeAdpter(Context context, List<FAQIncomeResponse.DataBean.DetailIncomeVOListBean> list) {
            this.context = context;
            this.datas = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_faq_income_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FAQIncomeResponse.DataBean.DetailIncomeVOListBean detailIncomeVOListBean = datas.get(position);
            // The cast holds because onCreateViewHolder creates no holder type other than
            // MyHolder.
            MyHolder myHolder = (MyHolder) holder;
            myHolder.faqIncomeSource.setText("来源:" + detailIncomeVOListBean.getUserNicknamePayment());
            myHolder.faqIncomeCount.setText(detailIncomeVOListBean.getPriceIncome());
            myHolder.faqIncomeTime.setText(detailIncomeVOListBean.getTimeIncome());
            // typeIncome values 0, 1 and 2 map to three label strings; any other value sets no
            // type text.
            if (detailIncomeVOListBean.getTypeIncome() == 0) {
                myHolder.faqIncomeType.setText(R.string.faq_anwer);
            } else if (detailIncomeVOListBean.getTypeIncome() == 1) {
                myHolder.faqIncomeType.setText(R.string.faq_anwer_listener);
            }
            if (detailIncomeVOListBean.getTypeIncome() == 2) {
                myHolder.faqIncomeType.setText(R.string.faq_reply_lintener);
            }

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public void addData(List<FAQIncomeResponse.DataBean.DetailIncomeVOListBean> detailIncomeVOList) {
            // Appends into the list given at construction and redraws every row.
            datas.addAll(detailIncomeVOList);
            notifyDataSetChanged();
        }

        public class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.faq_income_type)
            TextView faqIncomeType;
            @BindView(R.id.faq_income_source)
            TextView faqIncomeSource;
            @BindView(R.id.faq_income_count)
            TextView faqIncomeCount;
            @BindView(R.id.faq_income_time)
            TextView faqIncomeTime;

            public MyHolder(View itemView) {
                super(itemView);
                // Fills the four text fields before onBindViewHolder reads them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
