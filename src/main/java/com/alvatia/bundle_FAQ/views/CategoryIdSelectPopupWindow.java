/*
 * A full-width drop-down popup that lays out one tappable label per category in a flow layout. A
 * tap reports the category's guide id to a listener and closes the popup. The constructor inflates
 * and configures the window, buildWith fills it, and the listener must be set before taps have any
 * effect.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.mode.CategoryIdResponse;

import java.util.List;

/**
 * 分类选择弹窗
 */
public class CategoryIdSelectPopupWindow extends PopupWindow {


    FlowLayout mFaqAnwerCategoryPopFlowlayout;

    Context mContext;

    public CategoryIdSelectPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_faq_anwer_category_pw, null);

        bindView(view);
        setContentView(view);
        setTouchable(true);

        this.setOutsideTouchable(true);

        this.setFocusable(true);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // the window or the back key close it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void bindView(View view) {
        mFaqAnwerCategoryPopFlowlayout = (FlowLayout) view.findViewById(R.id.faq_anwer_category_pop_flowlayout);
    }


    /**
     * Appends labels without clearing, so a second call adds duplicates. All labels share one
     * margin object. Example: 8 dp at density 2 is 16 px, so the left and bottom margins are 24 px
     * each.
     */
    public void buildWith(final List<CategoryIdResponse.Data1> data) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        int margin = DensityUtils.dip2px(mContext, 8);

        marginLayoutParams.leftMargin = (int) (margin * 1.5);
        marginLayoutParams.rightMargin = 0;
        marginLayoutParams.topMargin = 0;
        marginLayoutParams.bottomMargin = (int) (margin * 1.5);


        for (final CategoryIdResponse.Data1 data1 : data) {


            TextView textView = new TextView(mContext);

            textView.setTextSize(14);

            textView.setTextColor(Color.parseColor("#32a2f9"));

            textView.setGravity(Gravity.CENTER);

            textView.setBackgroundResource(R.drawable.faq_button_uncheck_drawable);
            // The width is the measured text width plus 24 dp, giving 12 dp of room on each side
            // of the centred name, and the height is fixed at 30 dp.
            textView.setWidth((int) (textView.getPaint().measureText(data1.getName()) + DensityUtils.dip2px(mContext, 24)));
            textView.setHeight(DensityUtils.dip2px(mContext, 30));

            textView.setText(data1.getName());

            mFaqAnwerCategoryPopFlowlayout.addView(textView, marginLayoutParams);


            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes only when a listener is set, so without one a tap has no
                    // effect.
                    if (listener != null) {
                        listener.onItemClick(data1.getGuideId());
                        dismiss();
                    }
                }
            });


        }
    }


    OnPopupWindowItemClickListener listener;

    public interface OnPopupWindowItemClickListener {
        void onItemClick(String guideId);
    }

    public void setOnItemClickListener(OnPopupWindowItemClickListener listener) {
        this.listener = listener;
    }

}
