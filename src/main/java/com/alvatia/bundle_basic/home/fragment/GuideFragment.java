/*
 * Shows a three-page swipe guide for new users, with dot indicators and two action buttons.
 * onCreateView inflates the layout and builds one page view per drawable along with the dot list.
 * onActivityCreated runs later and binds those prebuilt pages to the ViewPager. A page-change
 * listener moves the selected dot. Button taps go to the optional Callback and are logged as click
 * elements whether or not a callback is set.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 新用户引导页
 */

public class GuideFragment extends Fragment {

    /**
     * Kept so initViews can look up children after inflation and so onCreateView can return it.
     */
    private View rootView;
    /**
     * One pager page per drawable, in this order. indicators needs at least as many dots as this
     * array has entries, because onPageSelected looks up a dot by page position.
     */
    private int[] images = {R.drawable.icon_guide1, R.drawable.icon_guide2, R.drawable.icon_guide3};
    /**
     * Page views built once in initViews; the pager adapter adds and removes these same instances
     * instead of inflating new ones.
     */
    private List<View> views;
    private ViewPager viewPager;
    private List<View> indicators;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        initViews(inflater);
        return rootView;
    }

    private void initViews(@NonNull LayoutInflater inflater) {
        viewPager = (ViewPager) rootView.findViewById(R.id.guide_view_pager);

        indicators = new ArrayList<>();
        View circle1 = rootView.findViewById(R.id.circle1_view);
        View circle2 = rootView.findViewById(R.id.circle2_view);
        View circle3 = rootView.findViewById(R.id.circle3_view);
        indicators.add(circle1);
        indicators.add(circle2);
        indicators.add(circle3);
        // The pager opens on page 0, so the first dot starts selected; after that only
        // onPageSelected changes the selection.
        circle1.setSelected(true);

        View loginOrRegister = rootView.findViewById(R.id.login_or_register_text);
        View doItNow = rootView.findViewById(R.id.do_it_now_text);
        loginOrRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is read at click time, so it may be set before or after the view
                // exists; with no callback the click is still logged.
                if (callback != null) {
                    callback.onClickLoginOrRegister();
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_login", null));
            }
        });
        doItNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClickDoItNow();
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_pass", null));
            }
        });

        views = new ArrayList<>(images.length);
        for (int image : images) {
            // Inflated with no parent so the pager's container can add it later; as a result, the
            // layout_ attributes on the XML root are not applied.
            View view = inflater.inflate(R.layout.image_full, null);
            view.setBackgroundResource(image);
            views.add(view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so viewPager and views already exist when the adapter is set.
        initViewPager();
    }

    private void initViewPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Returns the page view itself as the page key, which is why isViewFromObject
                // compares by identity.
                View v = views.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Detaches the prebuilt view but keeps it in views, so instantiateItem can add the
                // same instance again when the page comes back.
                container.removeView(views.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the dot at the new position and clears the others; for example,
                // selecting page 2 leaves just circle3 selected.
                View circle = indicators.get(position);
                for (View indicator : indicators) {
                    indicator.setSelected(circle.equals(indicator));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickLoginOrRegister();

        void onClickDoItNow();
    }
}
