/*
 * Shows one provider card per entry of a list, using a NotMoveListView with one
 * ServiceProviderUnDirectNodeView per row. The adapter reads this view's provider list and
 * listener fields directly. addDatas replaces the list contents, stores the listener and notifies
 * the adapter, which rebinds each visible row through setData2View.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.client.R;
import com.alvatia.client.widgets.NotMoveListView;

import java.util.ArrayList;
import java.util.List;

/***
 * 选标任务-会员显示
 */
public class ServiceProviderUnDirectView extends LinearLayout{
    private Context context;

    /**
     * Owned by this view: addDatas copies entries into it, so later changes to the caller's list
     * do not reach the adapter until the next addDatas call.
     */
    private List<OrientServiceProvider> serviceProviders = new ArrayList<>();
    private ServiceProviderAdapter adapter;

    private OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener;

    public ServiceProviderUnDirectView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceProviderUnDirectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        LinearLayout llayout = new LinearLayout(context);
        llayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        NotMoveListView myListView = new NotMoveListView(context);
        // A fully transparent 30px divider works as blank spacing between cards.
        myListView.setDivider(new ColorDrawable(Color.parseColor("#00000000")));
        myListView.setDividerHeight(30);
        adapter = new ServiceProviderAdapter(context);
        myListView.setAdapter(adapter);

        llayout.addView(myListView);

        addView(llayout);
    }

    public void addDatas(List<OrientServiceProvider> serviceProviders_,OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener){
        // Stored before notifying, so rows bound after the refresh receive the new listener.
        this.onClickListener = onClickListener;
        serviceProviders.clear();
        serviceProviders.addAll(serviceProviders_);
        adapter.notifyDataSetChanged();
    }


    private class ServiceProviderAdapter extends BaseAdapter{
        private Context context;
        public ServiceProviderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return serviceProviders.size();
        }

        @Override
        public Object getItem(int position) {
            return serviceProviders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id.
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            if(view == null){
                holder = new Holder();
                view = LayoutInflater.from(context).inflate(R.layout.layout_orient_serviceprovider_item,null);
                holder.nodeLayout = (ServiceProviderUnDirectNodeView) view.findViewById(R.id.node_view);
                view.setTag(holder);
            }else{
                holder = (Holder) view.getTag();
            }
            OrientServiceProvider serviceProvider = serviceProviders.get(i);
            if (serviceProvider != null) {
                holder.nodeLayout.setData2View(serviceProvider,onClickListener);
            }
            return view;
        }

        class Holder{
            ServiceProviderUnDirectNodeView nodeLayout;
        }
    }
}
