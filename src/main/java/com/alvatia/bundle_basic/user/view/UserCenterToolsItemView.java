package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * One cell of a user-centre tool grid: the tool's icon above its name, a quarter of the row wide.
 * A cell built from null stays blank so that the row keeps its columns. A click logs the tool and
 * opens its link in the web container.
 */
public class UserCenterToolsItemView {

    private final Context context;
    private LinearLayout itemView;

    public UserCenterToolsItemView(Context context) {
        this.context = context;
    }

    public void initView(final UserCenterConfigReponse.UserCenterItem item) {
        itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (item == null) {
            return;
        }
        int iconSize = (int) (context.getResources().getDisplayMetrics().density * 24);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        ZbjImageCache.getInstance().downloadImage(icon, TextUtils.isEmpty(item.getIcon()) ? item.getImg() : item.getIcon(), -1);
        itemView.addView(icon);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setText(item.getItemName());
        itemView.addView(name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commonFuntion", item.getItemName()));
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getLinkUrl());
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        });
    }

    public View getItemView() {
        return itemView;
    }
}
