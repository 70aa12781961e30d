/*
 * Shows task-posting news rows in a RecyclerView that loops endlessly: getItemCount reports
 * Integer.MAX_VALUE whenever data exists, and getItem and getItemViewType fold each adapter
 * position back into the real list with a modulo. Each row says who published a requirement and
 * when. Its time text opens the post detail screen with the post id, and its title opens the
 * task's web page through the container's bundle router.
 */
package com.alvatia.bundle_basic.industry.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.industry.DynamicInfoActivity;
import com.alvatia.bundle_basic.industry.model.DynamicTransactionVO;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.utils.DateUtils;

import java.util.List;

public class DynamicNewsAdapter extends BaseQuickAdapter<DynamicTransactionVO, BaseViewHolder> {

    public DynamicNewsAdapter(@Nullable List<DynamicTransactionVO> data) {
        super(R.layout.item_dynamic_news, data);
    }

    @Override
    public int getItemViewType(int position) {

        int count = getHeaderLayoutCount() + getData().size();
        // Header count plus data size is the real row count; e.g. no headers and 4 items maps
        // position 10 to 2, and the guard keeps a zero count from dividing by zero.
        position = position % (count <= 0 ? 1 : count);

        return super.getItemViewType(position);
    }

    @Nullable
    @Override
    public DynamicTransactionVO getItem(int position) {
        // Wraps the position onto the real data, e.g. 3 items and position 7 gives index 1;
        // getItemCount returns 0 for an empty list, so no row asks for an item then.
        position = position % mData.size();
        return getData().get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicTransactionVO item) {

        // A null item leaves the recycled row with the text and listeners it already had.
        if (item == null)
            return;
        // Listeners are set again on every bind so they capture this row's item rather than one
        // from an earlier binding.
        helper.setText(R.id.tv_news_time, item.taskUserName + "于" + DateUtils.getPubTimeShow(item.taskTime) + "发布了需求");
        (helper.getView(R.id.tv_news_time)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen keyed by this item's postId.
                Intent Basic = new Intent(mContext, DynamicInfoActivity.class);
                Basic.putExtra("postId", item.postId);
                mContext.startActivity(Basic);
            }
        });
        TextView tvTitle = helper.getView(R.id.tv_news_title);
        helper.setText(R.id.tv_news_title, item.title);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle dd = new Bundle();
                // The task page URL is the configured web base plus task/ and the task id, handed
                // to the ten_order_web bundle.
                dd.putString("url", Config.WAP_URL + "task/" + item.taskId);
                ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", dd);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The real item count comes from getData(); positions wrap through getItem and
        // getItemViewType. An empty list has no rows to wrap onto.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

}
