/*
 * Hosts the enterprise home as a three-page ViewPager with a row of tab texts built in code.
 * onCreate reads the companyId and code extras, wires the back button, sets up the pager and tabs,
 * then selects page 0. The pages call back into the activity: the first page reads getCompanyId on
 * each load, the manager page calls showCompany on a tapped row, and the first page's switch
 * button calls selectTab(2).
 */
package com.alvatia.bundle_enterprise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse;
import com.alvatia.bundle_enterprise.fragment.EnterIndexFragment;
import com.alvatia.bundle_enterprise.fragment.EnterpriseManagerFragment;
import com.alvatia.bundle_enterprise.fragment.EnterpriseStatusFragment;
import com.alvatia.event.BackToUserEvent;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.lite.databinding.ActivityEnterpriseMainBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * The enterprise home: the pages of the enterprise the user follows or owns, chosen by the
 * bottom tabs (首页, 动态, 企业管理). Extras: companyId, the enterprise to show, and code, the page to open.
 * Back leaves the enterprise side for the main screen's user centre.
 */
@Router("me/enterprise")
public class EnterpriseMainActivity extends BaseActivity {

    /**
     * Tab labels in the same order as pages; selectTab indexes both, so the two must keep the same
     * length and order.
     */
    private static final String[] TABS = {"首页", "动态", "企业管理"};

    private ActivityEnterpriseMainBinding binding;
    private String companyId;
    private String code;
    /**
     * Kept only to build the list; showCompany reads pages.get(0) instead, since instantiateItem
     * may swap in another instance.
     */
    private final EnterIndexFragment indexFragment = new EnterIndexFragment();
    /**
     * A fixed-size list from Arrays.asList: entries may be replaced with set but never added or
     * removed.
     */
    private final List<Fragment> pages = Arrays.asList(indexFragment, new EnterpriseStatusFragment(),
            new EnterpriseManagerFragment());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterpriseMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        companyId = getIntent().getStringExtra("companyId");
        code = getIntent().getStringExtra("code");
        binding.mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BackToUserEvent());
                finish();
            }
        });
        // A limit of 3 keeps the other two pages' views alive beside the current one, so switching
        // tabs neither rebuilds a page nor reruns its load.
        binding.frameContent.setOffscreenPageLimit(pages.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; the others
        // stay started.
        binding.frameContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a recreation the fragment manager may return a restored fragment instead
                // of the one getItem gives; storing it keeps pages pointing at the fragments
                // actually on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                pages.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // One TextView per label with width 0 and weight 1, so the three share the bar equally;
        // each click selects its own index.
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            binding.mBottomTab.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    /** Shows page index in the pager and marks its bottom tab. */
    public void selectTab(int index) {
        binding.frameContent.setCurrentItem(index);
        // Recolours every tab: the chosen one #FF6900, the rest #333333, so index 1 turns only 动态
        // orange.
        for (int i = 0; i < binding.mBottomTab.getChildCount(); i++) {
            ((TextView) binding.mBottomTab.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FF6900") : Color.parseColor("#333333"));
        }
    }

    /** Shows the enterprise companyId on the first page (from the enterprise list). */
    public void showCompany(EnterprisePopResponse.DataItem company) {
        // The id is stored first so a later reload of the first page picks this enterprise again.
        this.companyId = company.getCompanyId();
        ((EnterIndexFragment) pages.get(0)).show(company);
        selectTab(0);
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCode() {
        return code;
    }
}
