/*
 * onCreate sets the top bar, shows the cached balance and puts the record list into a one-page
 * pager. It then adds the tabs and loads every record. loadRecords posts a BalanceListRequest for
 * the cached user, where a null type asks for all kinds. On success it replaces the records list
 * that the adapter reads. Tab clicks and pull-to-refresh both reload, each for the type of the
 * chosen tab.
 */
package com.telnoren.finance.wallet.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.widget.QMUITabSegmentZbj;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.BalanceListRequest;
import com.telnoren.finance.wallet.http.response.BalanceListResponse;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.lite.databinding.ActivityBalanceBinding;
import com.telnoren.lite.databinding.LayoutBalanceItemBinding;
import com.telnoren.lite.databinding.LayoutBalanceViewBinding;
import com.telnoren.temp.FinanceWalletTina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance details of the wallet (route wallet_balance_list, the wallet page's balance entry): the balance,
 * what was bought, paid and used with it, and its records, all of them or of the kind of the chosen tab.
 */
public class BalanceActivity extends BaseActivity {

    /**
     * TABS and TYPES are read by the same index, so a tab added to one needs its type at the same
     * place in the other. Index 0 maps to null, which asks for all kinds.
     */
    private static final String[] TABS = {"全部", "购买", "支付", "使用"};
    private static final String[] TYPES = {null, "buy", "pay", "use"};

    private ActivityBalanceBinding binding;
    /** The word that the chosen kind has no records, under the list. */
    private View empty;
    /**
     * The list is refilled on every successful load, and the adapter takes its rows and count from
     * it.
     */
    private final List<BalanceListResponse.Record> records = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with its parent but not attached, so the RecyclerView can give
            // it layout params and attach it itself.
            LayoutBalanceItemBinding item = LayoutBalanceItemBinding.inflate(getLayoutInflater(), parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            // The binding is kept in the row's tag so onBindViewHolder can get it back without its
            // own holder class.
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LayoutBalanceItemBinding item = (LayoutBalanceItemBinding) holder.itemView.getTag();
            BalanceListResponse.Record record = records.get(position);
            item.tvTitle.setText(record.title);
            item.tvOrder.setText(record.orderId);
            // Only "buy" rows get a plus sign; any other type, null included, is shown as spent,
            // e.g. a "pay" row of "12.5" shows "-" before the formatted amount.
            item.tvPay.setText(("buy".equals(record.type) ? "+" : "-") + FormatUtils.getDecimalStr(record.amount));
            item.tvBalance.setText(FormatUtils.getDecimalStr(record.balance));
            item.tvTime.setText(record.time);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topbar.setTitle("余额明细");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The balance comes from the user cache once, at creation; later loads do not change it.
        binding.tvYe.setText(UserCache.getInstance().getUserInfo().getBalance());
        LayoutBalanceViewBinding page = LayoutBalanceViewBinding.inflate(getLayoutInflater());
        page.recyclerLayout.setLayoutManager(new LinearLayoutManager(this));
        page.recyclerLayout.setAdapter(adapter);
        // The empty view belongs to the page layout, so it is found there and not in the
        // activity's binding.
        empty = page.getRoot().findViewById(com.telnoren.lite.R.id.empty_view);
        binding.stickyNavTabView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A single page, the list: switching tabs changes the records in it, not the page.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        for (String tab : TABS) {
            binding.tabSegment.addTab(new QMUITabSegmentZbj.Tab(tab));
        }
        // The tab's index picks its type, e.g. index 2 loads "pay".
        binding.tabSegment.setOnTabClickListener(index -> loadRecords(TYPES[index]));
        // A refresh reloads the kind of the tab now selected, not always every kind.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadRecords(TYPES[binding.tabSegment.getSelectedIndex()]));
        // The first load asks for all kinds, which also fills the three totals.
        loadRecords(null);
    }

    private void loadRecords(String type) {
        BalanceListRequest request = new BalanceListRequest();
        request.userId = UserCache.getInstance().getUserInfo().getUserId();
        request.type = type;
        FinanceWalletTina.build(10009).call(request).callBack(new TinaSingleCallBack<BalanceListResponse>() {
            @Override
            public void onSuccess(BalanceListResponse response) {
                // The spinner is stopped on both success and failure.
                binding.swipeRefreshLayout.setRefreshing(false);
                // The list is cleared before the new rows are added, so a response without data
                // leaves no rows from the previous kind.
                records.clear();
                if (response != null && response.data != null) {
                    records.addAll(response.data);
                }
                // Only the unfiltered load changes the totals. After a "pay" load, records hold no
                // "buy" rows, so total("buy") would wrongly read 0.
                if (type == null) {
                    // The figures are the totals of every record, of each kind.
                    binding.tvBuy.setText(FormatUtils.getDecimalStr(total("buy")));
                    binding.tvPay.setText(FormatUtils.getDecimalStr(total("pay")));
                    binding.tvUse.setText(FormatUtils.getDecimalStr(total("use")));
                }
                // The whole list was replaced, so every row is bound again.
                adapter.notifyDataSetChanged();
                empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(TinaException e) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // On failure the rows already shown stay, and the empty view follows them.
                empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }).request();
    }

    /**
     * Sums the amounts of one kind over the loaded records, e.g. buy "10", buy "2.5" and pay "3"
     * give 12.5 for "buy".
     */
    private double total(String type) {
        double sum = 0;
        for (BalanceListResponse.Record record : records) {
            // type must not be null; a record whose type is null never matches.
            if (type.equals(record.type)) {
                try {
                    // Amounts arrive as text and are parsed here, so the sum is a double with its
                    // usual rounding.
                    sum += Double.parseDouble(record.amount);
                } catch (Exception e) {
                    // An amount that is no number adds nothing.
                }
            }
        }
        return sum;
    }
}
