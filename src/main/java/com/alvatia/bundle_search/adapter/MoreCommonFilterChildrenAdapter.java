/*
 * Binds each child tag to a label row whose selected state follows the tag's mark. A click on the
 * row reports the tag and its current position to the listener given at construction.
 */
package com.alvatia.bundle_search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatia.bundle_search.model.SearchNavigationTagsBean;
import com.alvatia.client.R;

import java.util.List;

/**
 * 更多筛选第二级标签: the child tags of one group, a checked tag shown selected; a click goes to
 * the listener with the tag and its position.
 */
public class MoreCommonFilterChildrenAdapter extends BaseQuickAdapter<SearchNavigationTagsBean.TagsItem, BaseViewHolder> {

    private final OnMyItemClickListener listener;

    public MoreCommonFilterChildrenAdapter(List<SearchNavigationTagsBean.TagsItem> data, OnMyItemClickListener listener) {
        super(R.layout.item_more_common_filter_children, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchNavigationTagsBean.TagsItem item) {
        helper.setText(R.id.tv_label, item.name);
        // The row looks chosen only through its selected state. The adapter itself never changes
        // mark; whoever handles the click must update the data and rebind.
        helper.getView(R.id.tv_label).setSelected(item.mark);
        // The listener is called without a null check, so one is required whenever rows can be
        // clicked.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it reflects inserts and
                // removals made since. It is RecyclerView's NO_POSITION (-1) when the row is no
                // longer in the adapter.
                listener.onItemClick(item, helper.getAdapterPosition());
            }
        });
    }

    public interface OnMyItemClickListener {
        void onItemClick(SearchNavigationTagsBean.TagsItem clickItem, int position);
    }
}
