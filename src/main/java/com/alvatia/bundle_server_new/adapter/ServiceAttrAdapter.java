/*
 * Shows service attributes in a RecyclerView, one row per ServiceExtVO with its name and value in
 * two text views. setDataList swaps in a new list and triggers a full refresh. getItemCount and
 * onBindViewHolder then read that same list by position, so the rows match the list last passed
 * in. The Context given to the constructor is used to inflate every row.
 */
package com.alvatia.bundle_server_new.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_server_new.model.internal.ServiceExtVO;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceAttrAdapter extends RecyclerView.Adapter<ServiceAttrAdapter.MyViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound before any data is set.
     */
    private List<ServiceExtVO> mDataList = new ArrayList<>();
    private Context context;

    public ServiceAttrAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the caller's list itself. The clear below empties the list passed on the previous
     * call, unless the same list is passed again. A null argument keeps the current list and
     * only refreshes.
     */
    public void setDataList(List<ServiceExtVO> mDataList) {
        if(mDataList != null){
            if(this.mDataList != mDataList){
                this.mDataList.clear();
            }
            this.mDataList = mDataList;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the service_detail_attrabite_item layout,
        // inflated without a parent view.
        return new MyViewHolder(View.inflate(context, R.layout.service_detail_attrabite_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // RecyclerView supplies positions from 0 to getItemCount()-1 of this same list, so the get
        // stays in range.
        ServiceExtVO vo = mDataList.get(position);
        holder.attrName.setText(vo.extName);
        holder.attrValue.setText(vo.valName);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Finds both text views once per row view, so binding only has to set the text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView attrName;
        private TextView attrValue;
        public MyViewHolder(@NonNull View view) {
            super(view);
            attrName = view.findViewById(R.id.service_attr_name);
            attrValue = view.findViewById(R.id.service_attr_value);
        }
    }
}
