/*
 * Holds the single ImageView of one service-picture row, looked up once when the holder is created
 * so each bind can reuse it.
 */
package com.alvatia.bundle_personal.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.bundle_personal.R;

class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView ivServicePic;

    MyViewHolder(View itemView) {
        super(itemView);
        ivServicePic = (ImageView) itemView.findViewById(R.id.iv_service_pic);
    }
}
