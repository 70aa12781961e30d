/*
 * Shows a ranking list of user names and their commission amounts. bindData replaces the whole
 * list and refreshes the view. getView reuses each row's Holder and picks the rank marker by
 * position. The first three rows get gold, silver and copper medals, with an extra top badge on
 * the first, and every later row shows its 1-based rank number.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.CommunityAgentCommissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单adapter
 */
public class CommunityAgentCommissionAdapter extends BaseAdapter {
    /**
     * The adapter's own list; bindData clears and refills it, so the caller's list object is not
     * kept.
     */
    private List<CommunityAgentCommissionBean> data;
    private Context mContext;

    public CommunityAgentCommissionAdapter(Context context) {
        mContext = context;
        data = new ArrayList<>();
    }

    /**
     * The argument must be non-null; its items are copied, so later changes to the caller's list
     * show only after another bindData call.
     */
    public void bindData(List<CommunityAgentCommissionBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever bindData reorders the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A Holder is created only for a freshly inflated row; recycled rows reuse the one in
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_community_agent_commission_item, parent, false);
            Holder holder = new Holder();
            holder.init(convertView);
            convertView.setTag(holder);
        }
        Holder holder = (Holder) convertView.getTag();
        CommunityAgentCommissionBean data = (CommunityAgentCommissionBean) getItem(position);
        if (holder != null) {
            // Every case sets all three marker views, because a recycled row may still show the
            // previous row's medal or number.
            switch (position) {
                case 0:
                    holder.tvNumber.setVisibility(View.GONE);
                    holder.icTop.setVisibility(View.VISIBLE);
                    holder.ivMedal.setVisibility(View.VISIBLE);
                    holder.ivMedal.setImageResource(R.drawable.ic_agent_commission_gold);
                    break;
                case 1:
                    holder.tvNumber.setVisibility(View.GONE);
                    holder.icTop.setVisibility(View.GONE);
                    holder.ivMedal.setVisibility(View.VISIBLE);
                    holder.ivMedal.setImageResource(R.drawable.ic_agent_commission_silver);
                    break;
                case 2:
                    holder.tvNumber.setVisibility(View.GONE);
                    holder.icTop.setVisibility(View.GONE);
                    holder.ivMedal.setVisibility(View.VISIBLE);
                    holder.ivMedal.setImageResource(R.drawable.ic_agent_commission_copper);
                    break;
                default:
                    holder.icTop.setVisibility(View.GONE);
                    holder.ivMedal.setVisibility(View.GONE);
                    holder.tvNumber.setVisibility(View.VISIBLE);
                    // Addition runs before concatenation: position 3 gives 3 + 1 = 4, then + ""
                    // yields the text "4".
                    holder.tvNumber.setText(position + 1 + "");
                    break;
            }
            holder.tvName.setText(data.userName);
            holder.tvMoney.setText(data.money);
        }
        return convertView;
    }

    /**
     * Caches the row's views, found once in init, so getView avoids repeated lookups.
     */
    static class Holder {
        public ImageView icTop;
        public ImageView ivMedal;
        public TextView tvNumber;
        public TextView tvName;
        public TextView tvMoney;

        public void init(View view) {
            icTop = (ImageView) view.findViewById(R.id.ic_top);
            ivMedal = (ImageView) view.findViewById(R.id.iv_medal);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);

        }
    }
}
