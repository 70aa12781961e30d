/*
 * Shows a list of shop reviews, each row with an avatar, nickname, comment text and a rating tag.
 * Both constructors inflate the same layout into the view and attach an inner adapter that reads
 * the view's current list. setData therefore only swaps the list reference and asks the adapter to
 * refresh. Rows are recycled through a holder that also keeps the row's avatar image request, and
 * that request is cleared before the row is bound to new data.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.client.R;
import com.alvatia.client.widgets.NotMoveListView;

import java.util.ArrayList;
import java.util.List;

public class ShopTwoEvaluationView extends LinearLayout {
    /**
     * Starts empty so the adapter reports zero rows before setData is called.
     */
    private List<ShopRecomEvaluate> shopRecomEvaluates = new ArrayList<>();
    private Context context;
    private Adapter adapter;

    public ShopTwoEvaluationView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_two_evaluate, this);
        initView();
    }

    public ShopTwoEvaluationView(Context context, @Nullable AttributeSet attrs) {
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

    /**
     * Null input is ignored and the previous rows stay. Otherwise the given list object itself is
     * kept, so later changes to it appear on the next refresh.
     */
    public void setData(List<ShopRecomEvaluate> shopRecomEvaluates) {
        if (shopRecomEvaluates == null) {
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
        public Object getItem(int position) {
            return shopRecomEvaluates.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A new row is inflated without a parent and caches its child views in a Holder stored
            // as the view's tag. Recycled rows get the same Holder back from the tag.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_shop_two_evaluate_item, null);
                holder.civAvatar = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
                holder.nameTextView = (TextView) convertView.findViewById(R.id.evaluate_name_text_view);
                holder.tagTextView = (TextView) convertView.findViewById(R.id.evaluate_tag_text_view);
                holder.contentTextView = (TextView) convertView.findViewById(R.id.evaluate_evaluation_content_text_view);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            ShopRecomEvaluate shopRecomEvaluate = (ShopRecomEvaluate) getItem(position);
            String headImage = shopRecomEvaluate.getAvatar();
            String nickName = shopRecomEvaluate.getNickName();
            String evaluate = shopRecomEvaluate.getComment();
            int level = shopRecomEvaluate.getScore();
            final Holder finalHolder = holder;
            // Clearing the target left by this row's previous binding stops an earlier, slower
            // request from setting an avatar meant for another position.
            Glide.with(context).clear(finalHolder.avatarTarget);
            finalHolder.avatarTarget = Glide.with(context).load(headImage).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    finalHolder.civAvatar.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    finalHolder.civAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.default_face));
                }
            });
            holder.nameTextView.setText(nickName);
            holder.contentTextView.setText(evaluate);
            // Scores 2, 1 and 0 map to good, medium and bad. Any other score clears the tag text.
            if (level == 2) {
                holder.tagTextView.setText(context.getResources().getString(R.string.good_comment));
            } else if (level == 1) {
                holder.tagTextView.setText(context.getResources().getString(R.string.medium_comment));
            } else if (level == 0) {
                holder.tagTextView.setText(context.getResources().getString(R.string.bad_comment));
            } else {
                holder.tagTextView.setText("");
            }
            return convertView;
        }

        class Holder {
            CircleImageView civAvatar;
            TextView nameTextView;
            TextView tagTextView;
            TextView contentTextView;
            /**
             * The last avatar request started for this row, kept so the next binding can clear it.
             */
            SimpleTarget<Drawable> avatarTarget;
        }
    }
}
