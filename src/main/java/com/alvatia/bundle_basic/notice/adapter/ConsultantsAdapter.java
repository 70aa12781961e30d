/*
 * Shows one row per consultant in a RecyclerView, binding each row's avatar, name and type from
 * the adapter's own list. The constructor and reset copy the given entries into that list, so
 * later changes to the caller's list do not reach the rows until reset is called again.
 */
package com.alvatia.bundle_basic.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.lite.databinding.ItemConsultantBinding;
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;
import com.alvatia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the consultants page: avatar, name and service type of each consultant.
 */
public class ConsultantsAdapter extends RecyclerView.Adapter<ConsultantsAdapter.Holder> {

    private Context context;
    /**
     * Owned by the adapter; only copies of callers' entries are put in, and the list itself never
     * leaves this class.
     */
    private List<GetConsultantsResponse.Consultants> list = new ArrayList<>();

    /**
     * The given list must not be null, since addAll is called on it.
     */
    public ConsultantsAdapter(Context context, List<GetConsultantsResponse.Consultants> list) {
        this.context = context;
        this.list.addAll(list);
    }

    /**
     * Replaces every row and redraws the whole list in one step; the argument must not be null.
     */
    public void reset(List<GetConsultantsResponse.Consultants> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemConsultantBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetConsultantsResponse.Consultants item = list.get(position);
        // The avatar value is handed to GlideUtils.showImage as it came from the response.
        GlideUtils.showImage(holder.binding.qrivAvatar, item.avatar);
        holder.binding.tvName.setText(item.adviserName);
        holder.binding.tvType.setText(item.typeName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ItemConsultantBinding binding;

        Holder(ItemConsultantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
