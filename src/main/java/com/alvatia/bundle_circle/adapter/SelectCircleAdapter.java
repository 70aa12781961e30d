package com.alvatia.bundle_circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在行业选择：每格一个行业，选中与否取 activity 的 mSelectList（按位置），点击交给 activity 保存。
 */
public class SelectCircleAdapter extends BaseAdapter {

    private UserIndustryCircleActivity activity;
    private List<IndustryCircleListIdentifyBean> data;

    public SelectCircleAdapter(UserIndustryCircleActivity activity, List<IndustryCircleListIdentifyBean> data) {
        this.activity = activity;
        this.data = data == null ? new ArrayList<IndustryCircleListIdentifyBean>() : data;
    }

    public void updateData(List<IndustryCircleListIdentifyBean> data) {
        this.data = data == null ? new ArrayList<IndustryCircleListIdentifyBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IndustryCircleListIdentifyBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.industry_preference_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.preference_industry_item);
        final IndustryCircleListIdentifyBean bean = getItem(position);
        textView.setText(bean.getIndustryName());
        if (activity.mSelectList.get(position)) {
            textView.setBackgroundResource(R.drawable.bg_ff6900_full_8);
            textView.setTextColor(activity.getResources().getColor(R.color._ffffff));
        } else {
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_8);
            textView.setTextColor(activity.getResources().getColor(R.color._666666));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getCircle(bean);
            }
        });
        return convertView;
    }
}
