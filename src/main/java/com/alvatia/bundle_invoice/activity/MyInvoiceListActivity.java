package com.alvatia.bundle_invoice.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.fragment.UnApplyInvoiceListFragment;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.lite.databinding.ActivityMyInvoiceListBinding;

/**
 * My invoices (page key "my_invoice_list", from the user centre's invoice channel and the orders' invoice buttons, and
 * route me/receipt, from the user centre's and the wallet's invoice tools):
 * the orders whose invoice is not applied for yet and those applied for, one tab each.
 */
@Router("me/receipt")
public class MyInvoiceListActivity extends BaseActivity {

    private static final String[] TABS = {"未申请", "已申请"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyInvoiceListBinding binding = ActivityMyInvoiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topbar.setTitle("我的发票");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return UnApplyInvoiceListFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        binding.tabSegment.setupWithViewPager(binding.viewpager);
    }
}
