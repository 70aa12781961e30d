/*
 * Bare RecyclerView holder that only keeps the row view in a package-private field.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    View itemView;


    public RecommendViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
