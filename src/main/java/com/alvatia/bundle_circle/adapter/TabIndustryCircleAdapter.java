package com.alvatia.bundle_circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_circle.model.IndustryCircleListBean;

import java.util.List;

/**
 * 行业话题列表：每行一条动态，发布者昵称在上、动态内容在下。initData 换掉列表内容，addData 接在后面（翻页）。
 */
public class TabIndustryCircleAdapter extends RecyclerView.Adapter<TabIndustryCircleAdapter.ViewHolder> {

    private Context context;
    private List<IndustryCircleListBean> data;

    public TabIndustryCircleAdapter(Context context, List<IndustryCircleListBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<IndustryCircleListBean> getArrayList() {
        return data;
    }

    public void initData(List<IndustryCircleListBean> list) {
        data.clear();
        data.addAll(list);
    }

    public void addData(List<IndustryCircleListBean> list) {
        data.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndustryCircleListBean bean = data.get(position);
        holder.nickname.setText(bean.nickname);
        holder.content.setText(bean.content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nickname;
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            nickname = (TextView) itemView.findViewById(android.R.id.text1);
            content = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
