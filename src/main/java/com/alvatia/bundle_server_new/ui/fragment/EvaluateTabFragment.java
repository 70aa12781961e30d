/*
 * Shows a service's evaluation summary: the overall score as text and stars, a label with the
 * count of customer evaluations, a wrapping row of impression tags that collapses to two lines,
 * and a one-page pager of recommended evaluations inside a sticky scroll view. onAttach builds the
 * presenter from the host's serviceId and id extras, and onViewCreated starts the first load. The
 * presenter answers through onDataLaunch or onDataLaunchFailed, which stop the refresh spinner and
 * touch views only while the fragment is added. The close flag and a two-entry height array,
 * shared by initPression and changeViewStage, switch the tag area between clipped and full height.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortarel.widget.stickynav.view.StickyNavScrollView;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_server_new.adapter.EvaluatePagerAdapter;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;
import com.alvatia.bundle_server_new.model.internal.ImpressionListDataVo;
import com.alvatia.bundle_server_new.presenter.EvaluateTabPresenter;
import com.alvatia.bundle_server_new.presenter.EvaluateTabPresenterImpl;
import com.alvatia.bundle_server_new.ui.EvaluateDetailActivity;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateRecommendlTabView;
import com.alvatia.bundle_server_new.view.CommentBar;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class EvaluateTabFragment extends Fragment implements EvaluateTabView {
    @BindView(R.id.tv_totalscore)
    TextView mTotalScoreTextView;  //总评

    @BindView(R.id.progressbar_totalscore)
    RatingBar mTotalScoreProgress;  //总评进度条

    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;

    @BindView(com.alvatia.client.R.id.flowLayout)
    ZBJFlowLayout mImpressionLayout; //印象

    @BindView(R.id.text_impression_number)
    TextView mTextImpressionNumber;

    @BindView(R.id.text_impression)
    TextView mTextImpression;


    @BindView(R.id.shop_good_open_root)
    LinearLayout impressionRoot;

    @BindView(R.id.shop_good_open_imageview)
    ImageView impressionOpenView;
    // 评价
    private EvaluateRecommendlTabView recommendTabFragment;
    private SwipeRefreshLayout mRefreshLayout;

    private EvaluateTabPresenter mPresenter;
    private StickyNavScrollView mStickyScrollView;
    /**
     * Created in onCreateView rather than bound, and placed into the sticky scroll view as its tab
     * view.
     */
    TabViewPager mViewPager;
    /**
     * True while the tag area is clipped to its collapsed height; initPression sets it after
     * layout, and each tap on impressionRoot flips it.
     */
    private boolean close = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_service_evaluate, container, false);
        mRefreshLayout = view.findViewById(com.alvatia.client.R.id.swipe_refresh_layout);
        mStickyScrollView = view.findViewById(R.id.evaluate_sticky_scroll_view);

        // The comment bar and the pager are built in code and handed to the sticky scroll view
        // before ButterKnife binds the remaining fields from the inflated layout.
        CommentBar commentBar = new CommentBar(getContext());
        mStickyScrollView.setTabBar(commentBar);

        mViewPager = new TabViewPager(getContext(),null);
        mViewPager.setId(com.telnoren.base.R.id.sticky_nav_tab_view);

        mStickyScrollView.setTabView(mViewPager);
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast sits outside the try, so hosting this fragment in any other activity throws
        // ClassCastException.
        EvaluateDetailActivity activity = (EvaluateDetailActivity) context;
        // If the intent has no extras, the exception is caught, a toast is shown and mPresenter
        // stays null; the null checks in onDestroy and initEvaluateData allow for that.
        try {
            String servCode = activity.getIntent().getExtras().getString("serviceId");
            String userId = activity.getIntent().getExtras().getString("id");
            // The activity's hashCode is given to the presenter and passed again to p_destroy in
            // onDestroy.
            mPresenter = new EvaluateTabPresenterImpl(this, activity.hashCode(), servCode, userId);
        } catch (Exception e) {
            ZbjToast.show(getActivity().getApplicationContext(), "对不起，出错啦");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.p_destroy(getActivity().hashCode());
        }
    }

    /**
     * Builds a fresh adapter around a single recommended-evaluations view on every successful
     * load. The offscreen limit equals the list size, 1, and the view's data is loaded directly
     * instead of waiting for a page-change callback.
     */
    private void initViewPager() {
        ArrayList<BaseView> viewList = new ArrayList<>();
        recommendTabFragment = new EvaluateRecommendlTabView(getActivity());
        viewList.add(recommendTabFragment);
        EvaluatePagerAdapter pagerAdapter = new EvaluatePagerAdapter(viewList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(viewList.size());
        recommendTabFragment.initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.p_pulldownRefreshData());
        // On every scroll of the outer view, the pager is allowed to scroll its content only while
        // the tab bar is stuck.
        mStickyScrollView.setScrollViewListener((scrollX, scrollY, oldx, oldy) -> mViewPager.setScanScroll(mStickyScrollView.isNavSticky()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                initRecommendEvaluateData();
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        initEvaluateData();
    }

    /**
     * 全部评价数据
     * */
    public void initEvaluateData() {
        if (mPresenter != null) {
            mPresenter.p_initData();
        }
    }

    /**
     * 推荐评价数据
     * */
    private void initRecommendEvaluateData() {
        if(recommendTabFragment!=null) {
            recommendTabFragment.initData();
        }
    }

    private void initScoreData(final ImpressionDataVo data) {
        float comprehensiveScore = data.getComprehensiveScore();
        mTotalScoreTextView.setText(String.valueOf(comprehensiveScore));
        // The same float drives the text and the stars; setIsIndicator makes the bar display-only.
        mTotalScoreProgress.setRating(comprehensiveScore);
        mTotalScoreProgress.setIsIndicator(true);
    }

    private void initPression(final ImpressionDataVo data){
        // Inflating tags needs the activity, so nothing is done once the fragment has no host.
        if(getActivity()==null){
            return;
        }
        List<ImpressionListDataVo> impreslist = new ArrayList<ImpressionListDataVo>(0);
        // A positive good rate becomes the first tag; for example "0.9876" rounds HALF_UP to 0.99,
        // moves two places to 99 and gives the name 好评率99%.
        if (!TextUtils.isEmpty(data.getGoodRate()) && ZbjStringUtils.parseDouble(data.getGoodRate()) > 0) {
            BigDecimal b = new BigDecimal(data.getGoodRate()).setScale(2,
                    RoundingMode.HALF_UP);
            String goodRateStr = b.movePointRight(2).intValue() + "%";
            ImpressionListDataVo vo = new ImpressionListDataVo();
            vo.setName("好评率"+goodRateStr);
            impreslist.add(vo);
        }
        if(data.getImpressList() != null && data.getImpressList().size() > 0){
            impreslist.addAll(data.getImpressList());
        }
        // With neither a good rate nor any impressions, the whole tag section is hidden and no
        // collapse listener is set up.
        if(impreslist.size() == 0){
            layoutTag.setVisibility(View.GONE);
            return;
        }else{
            layoutTag.setVisibility(View.VISIBLE);
            mImpressionLayout.setVisibility(View.VISIBLE);
            mTextImpression.setVisibility(View.GONE);
        }
        // Old tags are cleared because this runs on every successful load.
        mImpressionLayout.removeAllViews();
        for(ImpressionListDataVo vo : impreslist){
            if(vo == null || vo.getName()==null)
                continue;
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            TextView view = (TextView) inflater.inflate(R.layout.shop_skill_item, null);
            // A positive count is appended, so a tag named X with count 3 reads X(3); tags with
            // null names were skipped above.
            if(vo.getNum()>0) {
                view.setText(vo.getName() + "(" + vo.getNum() + ")");
            }else{
                view.setText(vo.getName());
            }
            mImpressionLayout.addView(view);
        }
        // Index 0 holds the collapsed height and index 1 the full height; the array lets the
        // layout listener fill in values that the click handler reads later.
        final int[] lineHeight=new int[2];
        final int padding =  ZbjConvertUtils.dip2px(getActivity(),15);
        mImpressionLayout.measure(0,0);
        // Line data on the flow layout is read only after the next layout pass, and the listener
        // removes itself so it runs once per call.
        mImpressionLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImpressionLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // With a 40 px line, 30 px padding and 4 lines, close is true, the collapsed
                // height is 40*2+30*2 = 140 and the full height is 40*4+30*4 = 280; with 0 lines
                // the collapsed height uses one line.
                close = mImpressionLayout.lines > 2;
                int oneLineHeight = mImpressionLayout.mLineHeight.get(0);
                lineHeight[0] = mImpressionLayout.lines==0 ? oneLineHeight:  oneLineHeight * 2;
                lineHeight[0] += padding * 2;
                lineHeight[1] = oneLineHeight * mImpressionLayout.lines + padding * mImpressionLayout.lines ;
                if(close == true){
                    impressionRoot.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mImpressionLayout.getLayoutParams();
                    layoutParams.height = lineHeight[0];
                    mImpressionLayout.requestLayout();
                }else{
                    // INVISIBLE hides the toggle but keeps its space in the layout.
                    impressionRoot.setVisibility(View.INVISIBLE);
                }
            }
        });

        impressionRoot.setOnClickListener(v -> {
            //展开 收起
            close = !close;
            changeViewStage(lineHeight);
        });
    }

    //展开 收起
    public void changeViewStage(int[] lineHeight){
        if(close == true){
            ViewGroup.LayoutParams layoutParams = mImpressionLayout.getLayoutParams();
            layoutParams.height = lineHeight[0];
            impressionOpenView.setImageResource(R.drawable.open_black_down);
        }else{
            ViewGroup.LayoutParams layoutParams = mImpressionLayout.getLayoutParams();
            layoutParams.height = lineHeight[1];
            impressionOpenView.setImageResource(R.drawable.open_black_up);
        }
        mImpressionLayout.requestLayout();
    }

    @Override
    public void onDataLaunch(ImpressionResponse response) {
        // The spinner is stopped even when the fragment is no longer added.
        mRefreshLayout.setRefreshing(false);
        if (isAdded() && !isDetached()) {
            if (response != null && response.getData() != null) {
                initScoreData(response.getData());
                Integer manulImpression = response.getData().getManual();
                // The count label shows only when getManual is positive, drawn in two grays
                // through inline font tags.
                if(manulImpression>0) {
                    mTextImpressionNumber.setVisibility(View.VISIBLE);
                    mTextImpressionNumber.setText(Html.fromHtml("<font color='#333333'>客户评价 </font>"
                            + "<font color='#999999'>(" + ShowUtils.showInteger(manulImpression) + ")</font>"));
                } else {
                    mTextImpressionNumber.setVisibility(View.GONE);
                }
                initPression(response.getData());
                initViewPager();
            }
        }
    }

    @Override
    public void onRefreshing() {
        // After 120 ms on the refresh layout's message queue, this shows the spinner and starts
        // the same refresh that the pull gesture triggers.
        mRefreshLayout.postDelayed(() -> {
            mRefreshLayout.setRefreshing(true);
            mPresenter.p_pulldownRefreshData();
        }, 120);
    }

    @Override
    public void onDataLaunchFailed() {
        // Shows the tip through the host, which must be a BaseActivity for the cast to succeed.
        mRefreshLayout.setRefreshing(false);
        if (isAdded() && !isDetached()) {
            ((BaseActivity) getActivity()).showTip(getString(R.string.faq_info_edit_tip));
        }
    }
}
