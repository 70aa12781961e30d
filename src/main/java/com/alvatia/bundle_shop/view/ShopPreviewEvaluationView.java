/*
 * Shows a preview list of shop reviews. Both constructors inflate the layout and attach an inner
 * BaseAdapter to a NotMoveListView. setData replaces the backing list and notifies the adapter.
 * Each row binds the avatar through Glide, plus the nickname, the comment and a row of five stars
 * rebuilt from the star count. Row views are cached in a Holder stored as the row's tag.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.client.R;
import com.alvatia.client.widgets.NotMoveListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情评价预览view
 */

public class ShopPreviewEvaluationView extends LinearLayout {

    private Context context;
    /**
     * Starting with an empty list lets getCount return 0 before any data is set.
     */
    private List<ShopRecomEvaluate> shopRecomEvaluates = new ArrayList<>();
    private Adapter adapter;

    public ShopPreviewEvaluationView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_two_evaluate, this);
        initView();
    }

    public ShopPreviewEvaluationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_two_evaluate, this);
        initView();
    }

    private void initView() {
        NotMoveListView listView = (NotMoveListView) findViewById(R.id.list_view);

        adapter = new Adapter();
        listView.setAdapter(adapter);
    }

    public void setData(List<ShopRecomEvaluate> shopRecomEvaluates) {
        // Null input is ignored and the previous list stays shown. Otherwise the list reference
        // itself is kept, so the adapter reads whatever that list holds at render time.
        if(shopRecomEvaluates==null) {
            return;
        }
        this.shopRecomEvaluates = shopRecomEvaluates;
        adapter.notifyDataSetChanged();
    }

    class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shopRecomEvaluates.size();
        }

        @Override
        public Object getItem(int i) {
            return shopRecomEvaluates.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            Holder holder;
            // New rows are inflated and their child views looked up once. Recycled rows reuse the
            // Holder from their tag.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_shop_preview_evaluate_item, null);
                holder.civAvatar = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
                holder.nameTextView = (TextView) convertView.findViewById(R.id.evaluate_name_text_view);
                holder.starView = (LinearLayout) convertView.findViewById(R.id.star_layout);
                holder.contentTextView = (TextView) convertView.findViewById(R.id.evaluate_evaluation_content_text_view);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            ShopRecomEvaluate shopRecomEvaluate = (ShopRecomEvaluate) getItem(i);
            String avatarUrl = shopRecomEvaluate.getAvatar();
            String name = shopRecomEvaluate.getNickName();
            String content = shopRecomEvaluate.getComment();
            shopRecomEvaluate.getScore();
            int mark = shopRecomEvaluate.getStarsNum();
            Glide.with(context)
                    .load(avatarUrl)
                    .into(holder.civAvatar);
            holder.nameTextView.setText(name);
            holder.contentTextView.setText(content);
            // The star row is rebuilt on every bind, because a recycled row may show a different
            // review.
            creatStarView(mark, holder.starView);
            return convertView;
        }

        private void creatStarView(int num, LinearLayout starView) {
            // Recycled rows already hold five stars from their last item. Without clearing, each
            // bind would append five more.
            starView.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView iv = new ImageView(context);

                // Example: num 3 gives orange stars at indices 0 to 2 and gray at 3 and 4. num 0
                // or less gives all gray, and 5 or more gives all orange.
                if (i < num) {
                    iv.setImageResource(R.drawable.star_orange);
                } else {
                    iv.setImageResource(R.drawable.star_gray);
                }

                // The size is in raw pixels, so stars look smaller on denser screens.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(30, 30);
                starView.addView(iv, llp);
            }
        }

        /**
         * Caches a row's child views so getView skips findViewById on recycled rows.
         */
        class Holder {
            CircleImageView civAvatar;
            TextView nameTextView;
            TextView contentTextView;
            LinearLayout starView;
        }
    }
}
