/*
 * Builds a tabbed FAQ screen: a pager whose pages are FaqBaseView instances held in a list, under
 * a sliding tab strip showing matching titles. The tabs are built only after
 * FAQNavigationBarRequest returns, and both of its callbacks set isOpenActivity and call initView,
 * so the response content does not change which tabs appear. Pages load lazily: the first page
 * loads once the fragment is visible and the adapter exists, and a page loads again each time it
 * is selected. Event bus subscribers registered from onCreate to onDetach switch tabs, mapping tab
 * numbers to pager positions by whether the middle page exists.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.GoExplorerExplorerEvent;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.platform.widget.banner_indicator.SlidingTabLayout;
import com.alvatia.bundle_FAQ.event.GoAskEvent;
import com.alvatia.bundle_FAQ.event.GoExplorerAnswerEvent;
import com.alvatia.bundle_FAQ.mode.FAQNavigationBarRequest;
import com.alvatia.bundle_FAQ.mode.FAQNavigationBarResponse;
import com.alvatia.bundle_FAQ.views.FaqAnswerView;
import com.alvatia.bundle_FAQ.views.FaqBaseView;
import com.alvatia.bundle_FAQ.views.FaqExplorerView;
import com.alvatia.bundle_FAQ.views.FaqIndexView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FaqFragment extends Fragment implements View.OnClickListener {

    private TabViewPager tvpContent;
    private SlidingTabLayout indicator;
    private FaqViewPagerAdapter adapter;
    /**
     * Pager pages in position order, shared with the adapter and the page listener; initView
     * clears and refills it together with titles, so the two lists must stay the same length.
     */
    private List<FaqBaseView> views = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageView ivMy;
    /**
     * Decides whether the middle page is added; it must be set before initView runs and before the
     * tab-switching subscribers read it.
     */
    private boolean isOpenActivity;
    private View mRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDetach, so the subscriber methods below receive
        // events only while the fragment is attached.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = View.inflate(getActivity(), R.layout.layout_tab_faq, null);
        tvpContent = (TabViewPager) mRootView.findViewById(R.id.tvp_content);
        indicator = (SlidingTabLayout) mRootView.findViewById(R.id.indicator);
        ivMy = (ImageView) mRootView.findViewById(R.id.menu_faq_my);
        // The pager has no adapter until this request calls back, so a setUserVisibleHint call
        // made before then skips the first-page load.
        judgeIsOpenActivity();
        return mRootView;

    }

    private void judgeIsOpenActivity() {
        // Success and failure run identical code, so the tabs are built even when the request
        // fails.
        Tina.build().call(new FAQNavigationBarRequest()).callBack(new ResponseCallback<FAQNavigationBarResponse>() {
            @Override
            public void onSuccess(FAQNavigationBarResponse network) {
                isOpenActivity = true;
                initView();
            }

            @Override
            public void onFail(String jsonStr) {
                isOpenActivity = true;
                initView();
            }
        }).execute();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter check means the pages exist. The hasInit check keeps the first page from
        // loading again on later visibility changes. If loadView throws, the exception is
        // swallowed and hasInit stays false, so the next visible call tries again.
        if (isVisibleToUser && !hasInit && adapter != null) {
            try {
                tvpContent.setCurrentItem(0);
                views.get(0).loadView();
                hasInit = true;
            } catch (Exception e) {
            }
        }
    }

    /**
     * True once page 0 has loaded since the last initView. initView resets it because it builds
     * new page objects.
     */
    private boolean hasInit;

    private void initView() {
        // The request can call back after the fragment has left its activity, and the page views
        // below need a live activity.
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        titles.clear();
        views.clear();
        hasInit = false;
        titles.add("问答");
        views.add(new FaqExplorerView(getActivity()));
        // With the middle page there are three pages, otherwise two. Either way the offscreen
        // limit is at least the page count minus one, so all pages stay attached once created.
        if (isOpenActivity) {
            tvpContent.setOffscreenPageLimit(3);
            titles.add("话题");
            views.add(new FaqIndexView(getActivity()));
        } else {
            tvpContent.setOffscreenPageLimit(2);
        }
        titles.add("答人");
        views.add(new FaqAnswerView(getActivity()));

        // A new adapter is created on every initView, so the pager drops pages built by an earlier
        // call.
        adapter = new FaqViewPagerAdapter();
        tvpContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Covers the case where the fragment was already visible when the request returned, since
        // the earlier setUserVisibleHint call found no adapter.
        if (getUserVisibleHint() && !hasInit) {
            try {
                views.get(0).loadView();
                hasInit = true;
            } catch (Exception e) {
            }
        }
        // Each initView call adds one more listener rather than replacing one. Only onPageSelected
        // does any work.
        tvpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a position outside the current list, for example while the lists
                // are being rebuilt.
                if (position >= 0 && position < views.size()) {
                    views.get(position).loadView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The tab strip reads its labels from the adapter's getPageTitle, so it must be bound
        // after setAdapter.
        indicator.setViewPager(tvpContent);
        ivMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjContainer.getInstance().goBundle(getActivity(), "faq_user");
            }
        });
    }

    /**
     * Each page object is itself the view that is added to the pager, which is why
     * isViewFromObject compares by identity.
     */
    public class FaqViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (views == null) return 0;
            return views.size();
        }

        /**
         * Reads the pager's current position, so it throws if called while views is empty.
         */
        public FaqBaseView getCurrentView() {
            return views.get(tvpContent.getCurrentItem());
        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (titles == null || titles.size() == 0) return "";
            return titles.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // The view is only detached from the container. It stays in the list, so
            // instantiateItem can add the same instance back.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position), 0);
            return views.get(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns 0 before onCreateView has found the pager.
     */
    public int getTabIndex() {
        if (tvpContent != null) {
            return tvpContent.getCurrentItem();
        } else {
            return 0;
        }
    }

    /**
     * Tab 1 selects pager position 1 when the middle page exists, otherwise 0. Tab 2 selects 2 or
     * 1. For example, with three pages, tab 2 opens the third page. Other tab values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goAsk(GoAskEvent event) {
        switch (event.getTab()) {
            case 1:
                if (isOpenActivity) {
                    tvpContent.setCurrentItem(1);
                } else {
                    tvpContent.setCurrentItem(0);
                }
                break;
            case 2:
                if (isOpenActivity) {
                    tvpContent.setCurrentItem(2);
                } else {
                    tvpContent.setCurrentItem(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Selects the middle page when it exists, otherwise the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goExplorer(GoExplorerExplorerEvent event) {
        if (isOpenActivity) {
            tvpContent.setCurrentItem(1);
        } else {
            tvpContent.setCurrentItem(0);
        }
    }

    /**
     * Selects the last of three pages, or the second of two.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goExplorerAnswer(GoExplorerAnswerEvent event) {
        if (isOpenActivity) {
            tvpContent.setCurrentItem(2);
        } else {
            tvpContent.setCurrentItem(1);
        }
    }

}
