/*
 * Lists creative options for DemandChooseCreativeActivity and highlights one selected position
 * with a different background. addData replaces the items and the selected position together, then
 * refreshes the list.
 */
package com.alvatia.bundle_order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.DemandChooseCreativeActivity;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class DemandCreativeAdapter extends BaseAdapter {
    private List<PubCreativeVO> datas = new ArrayList<>();
    /**
     * -1 highlights no row, because no position equals it.
     */
    private int mSelectPosition = -1;
    private DemandChooseCreativeActivity activity;

    public DemandCreativeAdapter(DemandChooseCreativeActivity activity) {
        this.activity = activity;
    }

    /**
     * list must be non-null, because addAll on null throws. The selection is set before the
     * refresh so that the redraw uses it.
     */
    public void addData(List<PubCreativeVO> list, int currentPosition) {
        mSelectPosition = currentPosition;
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PubCreativeVO pubCreativeVO = (PubCreativeVO) getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_creative_type_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The background is set in both branches because a recycled view would otherwise keep the
        // highlight of the row it showed before.
        if (position == mSelectPosition) {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color._fafafa));
        } else {
            convertView.setBackgroundColor(activity.getResources().getColor(com.telnoren.face.R.color.white));
        }
        viewHolder.tvDescribe.setText(pubCreativeVO.goodContent);
        // Joins the parts with no separator: a price of 99 and a unit of "/h" give "¥99/h".
        viewHolder.tvPrice.setText("¥" + pubCreativeVO.price + pubCreativeVO.unit);
        viewHolder.tvStyle.setText(pubCreativeVO.name);

        return convertView;
    }

    static class ViewHolder {
        TextView tvStyle;
        TextView tvPrice;
        TextView tvDescribe;

        /**
         * Looks up the three text views once for each inflated row; getView reuses them through
         * the tag.
         */
        public ViewHolder(View view) {
            tvStyle = (TextView) view.findViewById(R.id.tv_style);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvDescribe = (TextView) view.findViewById(R.id.tv_describe);
        }
    }
}
