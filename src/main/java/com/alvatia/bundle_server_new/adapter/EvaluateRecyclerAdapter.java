/*
 * Keeps its own copy of the evaluation list, so later changes to a caller's list do not reach the
 * adapter. setData replaces the whole list and redraws every row. addAll appends one more page and
 * announces only the inserted range. Each row is bound from one item at bind time, using formatted
 * amount, score label and star-bar values.
 */
package com.alvatia.bundle_server_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.client.R;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The evaluations of a service in a RecyclerView: face, name, date, amount, comment, the
 * good/medium/bad label and the stars as a bar.
 */
public class EvaluateRecyclerAdapter extends RecyclerView.Adapter<EvaluateRecyclerAdapter.Holder> {

    private final Context context;
    /**
     * Owned by the adapter; both the constructors and setData copy elements into it rather than
     * keeping the caller's list.
     */
    private final List<EvaluateListDataListVo> list = new ArrayList<>();

    public EvaluateRecyclerAdapter(Context context) {
        this.context = context;
    }

    public EvaluateRecyclerAdapter(Context context, List<EvaluateListDataListVo> list) {
        this.context = context;
        // A null list leaves the adapter empty.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Shows these evaluations instead of the ones shown.
     */
    public void setData(List<EvaluateListDataListVo> data) {
        list.clear();
        // With null data the list is cleared and every row disappears.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a further page of evaluations at the end.
     */
    public void addAll(List<EvaluateListDataListVo> data) {
        // A null or empty page changes nothing and sends no notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is the first new position: with 10 rows shown and 5 added, positions 10 to
        // 14 are announced as inserted.
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_service_comment_listview, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EvaluateListDataListVo vo = list.get(position);
        Glide.with(context).load(vo.faceUrl).placeholder(R.drawable.default_face).into(holder.head);
        holder.name.setText(vo.pnickname);
        holder.date.setText(vo.dateStr);
        // The pattern drops trailing zeros and rounds to two decimals, so 12.50 shows as 12.5,
        // 12.0 as 12, and 0.456 as 0.46.
        String amount = new DecimalFormat("###0.##").format(vo.atAmount);
        holder.money.setText(context.getString(R.string.the_amount_of_the_transaction) + amount);
        holder.content.setText(vo.comment);
        // A score of 0 means bad, 1 medium and 2 good.
        switch (vo.score) {
            case 0:
                holder.type.setText(context.getString(R.string.bad_comment));
                break;
            case 1:
                holder.type.setText(context.getString(R.string.medium_comment));
                break;
            case 2:
                holder.type.setText(context.getString(R.string.good_comment));
                break;
            default:
                // Any other score clears the label, so a recycled row never keeps the label of the
                // item it showed before.
                holder.type.setText("");
                break;
        }
        // Integer arithmetic turns the star count into a percentage: 3 stars give 3 * 100 / 5 =
        // 60, and 4 stars give 80.
        holder.progressBar.setProgress(vo.starsNum * 100 / 5);
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView date;
        final TextView money;
        final TextView content;
        final TextView type;
        final ProgressBar progressBar;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.iv_head);
            name = view.findViewById(R.id.tv_name);
            date = view.findViewById(R.id.tv_date);
            money = view.findViewById(R.id.tv_money);
            content = view.findViewById(R.id.tv_content);
            type = view.findViewById(R.id.tv_type);
            progressBar = view.findViewById(R.id.progressbar);
        }
    }
}
