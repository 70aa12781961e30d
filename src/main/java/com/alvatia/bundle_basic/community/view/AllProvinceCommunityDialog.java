/*
 * Shows provinces as a four-column grid in a full-screen dialog anchored to the bottom; each cell
 * shows a name, a count in parentheses and an image. The constructor configures the window, then
 * initView wires a RecyclerView to the inner DialogAdapter, appends an empty footer and binds the
 * cancel button to dismiss. When a cell is bound, convert stores its list index as a tag on the
 * title view. Tapping the cell makes mConvertClickListener read that tag, dismiss the dialog and
 * pass the value to the ProvinceClickListener.
 */
package com.alvatia.bundle_basic.community.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.adapter.HFBaseAdapter;
import com.alvatia.bundle_basic.community.modle.ProvinceCommunityResponse;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class AllProvinceCommunityDialog extends Dialog {
    private List<ProvinceCommunityResponse.ProvinceVO> voList;
    private ProvinceClickListener listener;

    public AllProvinceCommunityDialog(@NonNull Context context, List<ProvinceCommunityResponse.ProvinceVO> voList, ProvinceClickListener listener) {
        super(context, R.style.theme_dialog_from_bottom);
        // A null list becomes an empty one, so initView can call size() and the footer height
        // still resolves.
        this.voList = voList == null ? new ArrayList<>() : voList;
        this.listener = listener;
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_province_community);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            // The attributes object obtained from getAttributes is applied again here so the
            // width, height and gravity changes reach the window.
            this.getWindow().setAttributes(attributes);
        }
        initView();
    }

    private void initView() {
        DialogAdapter adapter = new DialogAdapter(getContext());
        RecyclerView recyclerView = findViewById(R.id.all_city_list);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(voList);
        // Footer height depends on whether the item count fills the last four-column row: 8
        // provinces (8 % 4 == 0) give 80dp, and 9 give 194dp.
        int FootViewHeight = voList.size() % 4 == 0 ? ZbjConvertUtils.dip2px(getContext(), 80) : ZbjConvertUtils.dip2px(getContext(), 194);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FootViewHeight);
        LinearLayout view = new LinearLayout(getContext());
        view.setLayoutParams(layoutParams);
        adapter.addFootView(view);
        findViewById(R.id.all_city_cancel).setOnClickListener(v -> this.dismiss());
    }

    public interface ProvinceClickListener {
        void onItemClick(int provinceId);
    }

    class DialogAdapter extends HFBaseAdapter<DialogAdapter.ItemViewHolder, ProvinceCommunityResponse.ProvinceVO> {

        private DialogAdapter(Context context) {
            super(context);
        }

        @Override
        protected RecyclerView.ViewHolder getContentHolder(ViewGroup parent) {
            View inflate = View.inflate(AllProvinceCommunityDialog.this.getContext(), R.layout.dialog_community_city_item, null);
            return new ItemViewHolder(inflate);
        }

        @Override
        protected void convert(ItemViewHolder holder, ProvinceCommunityResponse.ProvinceVO vo) {
            // The label is the name followed by the count in parentheses, e.g. a spaceNum of 12
            // yields name(12).
            String name = vo.provinceName + "(" + vo.spaceNum + ")";
            holder.textView.setText(name);
            ZbjImageCache.getInstance().downloadImage(holder.imageView, vo.cityUrl, R.drawable.guess_like_category);
            // Subtracting the header count turns the layout position into an index into voList,
            // e.g. layout position 3 with one header gives 2.
            int realPosition = holder.getLayoutPosition() - getHeadersCount();
            View viewById = holder.itemView.findViewById(R.id.city_title);
            viewById.setTag(realPosition);
            // Every row shares one listener; the tag set just above is what tells the rows apart.
            holder.itemView.setOnClickListener(mConvertClickListener);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private CircleImageView imageView;
            private TextView textView;

            ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.city_image);
                textView = itemView.findViewById(R.id.city_title);
            }
        }
    }

    /**
     * As a field initializer this is assigned before the constructor body runs initView. It
     * unboxes the Integer tag that convert stored, and the dialog is dismissed before the listener
     * is notified.
     */
    private View.OnClickListener mConvertClickListener = v -> {
        int tag = (int) v.findViewById(R.id.city_title).getTag();
        this.dismiss();
        if (this.listener != null) {
            this.listener.onItemClick(tag);
        }
    };
}
