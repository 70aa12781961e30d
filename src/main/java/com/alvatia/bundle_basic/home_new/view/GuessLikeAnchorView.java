/*
 * A row with an icon and a line of text: the constructors inflate the layout and bind the two
 * fields, then initData loads the icon and formats the service name into a string resource.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.client.R;

public class GuessLikeAnchorView extends LinearLayout {

    @BindView(R.id.service_icon)
    ImageView serviceIcon;
    @BindView(R.id.service_title)
    TextView serviceTitle;

    public GuessLikeAnchorView(Context context) {
        this(context, null);
    }

    public GuessLikeAnchorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {

        // Attaching to this makes the inflated views its children, and bind must follow the
        // inflate because it looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_guesslike_anchor, this, true);

        ButterKnife.bind(this);
    }

    public void initData(String serviceName, String iconUrl) {

        ZbjImageCache.getInstance().downloadImage(serviceIcon, iconUrl, 0);

        // Null is replaced by "", so the formatted tip never shows the word null.
        if(serviceName == null){
            serviceName = "";
        }
        serviceTitle.setText(getResources().getString(R.string.index_guesslike_anchor_tip, serviceName));
    }
}
