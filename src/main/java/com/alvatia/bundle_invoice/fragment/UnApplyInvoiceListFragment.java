/*
 * newInstance stores the invoice state in the fragment's arguments. onCreateView builds a list
 * adapter over the shared orders list, hooks pull-to-refresh to load and calls load once. Each
 * load asks the server for that state's orders, replaces the list's contents in the success
 * callback and redraws the whole adapter. Either outcome stops the refresh spinner. The adapter
 * reads orders by position, so the list should change only together with a notify call.
 */
package com.alvatia.bundle_invoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;
import com.alvatia.bundle_invoice.model.InvoiceOrderListRequest;
import com.alvatia.bundle_invoice.model.InvoiceOrderListResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.databinding.FragmentUnApplyInvoiceListBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the invoice list: the user's orders of one invoice state (argument "state": 1 not applied for,
 * 2 applied for); a tapped order opens its invoice page.
 */
public class UnApplyInvoiceListFragment extends Fragment {

    /**
     * Kept in a field because load's callbacks reach the views after onCreateView has returned.
     */
    private FragmentUnApplyInvoiceListBinding binding;
    /**
     * The only list the adapter reads. load clears and refills it in place, so the adapter never
     * needs a new reference.
     */
    private final List<InvoiceOrderListResponse.InvoiceOrder> orders = new ArrayList<>();

    /**
     * MyInvoiceListActivity passes its pager position plus one, so the first tab gets 1 and the
     * second gets 2.
     */
    public static UnApplyInvoiceListFragment newInstance(int state) {
        UnApplyInvoiceListFragment fragment = new UnApplyInvoiceListFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle because arguments survive the fragment being recreated,
        // while a constructor parameter would not.
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentUnApplyInvoiceListBinding.inflate(inflater, container, false);
        binding.fragmentUnApplyInvoiceListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentUnApplyInvoiceListRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // platform two-line row, which holds text1 and text2.
                return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // position indexes straight into orders, which getItemCount sizes, so both always
                // read the same list.
                InvoiceOrderListResponse.InvoiceOrder order = orders.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(order.title);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("订单金额：" + order.amount);
                // The listener is set again on every bind because holders are reused. The lambda
                // captures this row's order, not the holder's first one.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(InvoiceInfoDetailActivity.TASK_ID, order.taskId);
                    // Opens the detail page by its key through the container. The task id goes
                    // under the key that InvoiceInfoDetailActivity reads.
                    ZbjContainer.getInstance().goBundle(getActivity(), "invoice_info_detail", bundle);
                });
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
        // Pulling to refresh shows the spinner, and both callbacks in load turn it off again.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        // The first load runs without the spinner showing, since setRefreshing(true) is never
        // called.
        load();
        return binding.getRoot();
    }

    private void load() {
        InvoiceOrderListRequest request = new InvoiceOrderListRequest();
        // Requires a fragment made by newInstance; otherwise getArguments has no "state" to read.
        request.state = getArguments().getInt("state");
        Tina.build().call(request).callBack(new TinaSingleCallBack<InvoiceOrderListResponse>() {
            @Override
            public void onSuccess(InvoiceOrderListResponse response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Clearing first makes a refresh replace the rows rather than append to them. A
                // null reply or null data leaves the list empty.
                orders.clear();
                if (response != null && response.data != null) {
                    orders.addAll(response.data);
                }
                // A whole redraw, since the old and new lists are not compared.
                binding.fragmentUnApplyInvoiceListRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                // On failure the rows from the last successful load stay on screen.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }).request();
    }
}
