/*
 * Builds a home-page hotspot strip from an ad definition: an icon on the left and a ViewFlipper
 * that cycles through one line of text per ad. The TextView subclass adds no behavior of its own.
 * createView inflates and returns a separate view tree and does not use this instance's own text
 * or layout.
 */
package com.alvatia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The icon is loaded through ZbjImageCache. A marginTop of 1 inflates the spacer stub as laid
     * out; any other value also inflates it and then sets the height in the stub's layout params
     * to 1.
     */
    public View createView(Context mContext, NewAdver adver) {
        View mView = View.inflate(mContext, R.layout.view_index_bajie_hotspot , null);

        ViewFlipper mViewFlipper= (ViewFlipper) mView.findViewById(R.id.view_bajie_hotspot_flipper);
        AutoScaleImageView mLlleft= (AutoScaleImageView) mView.findViewById(R.id.view_bajie_hotspot_title);
        ZbjImageCache.getInstance().downloadImage(mLlleft, adver.icon);
        if (adver.marginTop == 1) {
            ViewStub vs = (ViewStub) mView.findViewById(R.id.index_top_margin);
            vs.inflate();
        } else {
            ViewStub vs = (ViewStub) mView.findViewById(R.id.index_top_margin);
            vs.inflate();
            ViewGroup.LayoutParams layoutParams = vs.getLayoutParams();
            layoutParams.height = 1;
        }
        // Each ad becomes a single line of text, cut with an ellipsis at the end when too long,
        // with its own AdOnClickListener for that item.
        for (NewAdItem bean : adver.ads) {
            TextView text=new TextView(mContext);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setText(bean.content);
            mViewFlipper.addView(text);
            text.setOnClickListener(new AdOnClickListener(mContext, adver, bean, 1));
        }
        mViewFlipper.setInAnimation(mContext, R.anim.slide_in_from_bottom);
        mViewFlipper.setOutAnimation(mContext, R.anim.slide_out_to_top);
        // A single ad gives nothing to cycle, so flipping starts only with two or more. Each
        // switch slides the new line in from the bottom and the old one out to the top.
        if(mViewFlipper.getChildCount()>1){
            mViewFlipper.startFlipping();
        }
        return mView;
    }
}
