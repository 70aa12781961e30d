/*
 * Three-tab header (detail, dynamic, evaluate). It colours the selected tab's text, shows only
 * that tab's underline, and notifies an optional listener on every selection. The layout is
 * inflated into the bar itself and bound through PersonalServiceTabBar_ViewBinding. Each tab
 * handler both calls the listener and updates the appearance. setCurrPage stores a page index and
 * runs the matching handler.
 */
package com.alvatia.bundle_personal.service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.bundle_personal.R;

public class PersonalServiceTabBar extends LinearLayout {
    /**
     * Page indexes accepted by setCurrPage.
     */
    public final static int Detail_Tab = 0;
    public final static int Dynamic_Tab = 1;
    public static final int Evaluate_Tab = 2;

    @BindView(R.id.service_detail_text)
    TextView mDetailText;
    @BindView(R.id.service_dynamic_text)
    TextView mDynamicText;
    @BindView(R.id.service_evaluate_text)
    TextView mEvaluateText;
    @BindView(R.id.service_detail_view)
    View mDetailLine;
    @BindView(R.id.service_dynamic_view)
    View mDynamicLine;
    @BindView(R.id.service_evaluate_view)
    View mEvaluateLine;


    /**
     * Text colours for the selected and unselected tabs, resolved once per instance.
     */
    private int checkedColor;
    private int normalColor;
    private OnPersonalServiceBarClickListener listener;

    private int currPage;

    public PersonalServiceTabBar(Context context) {
        super(context);
        checkedColor = getResources().getColor(R.color._ff5647);
        normalColor = getResources().getColor(R.color._333333);
        // Inflating with this as the parent attaches the layout's views to the bar, so binding can
        // find them inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_personal_service_bar, this);
        ButterKnife.bind(this);
    }

    public PersonalServiceTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedColor = getResources().getColor(R.color._ff5647);
        normalColor = getResources().getColor(R.color._333333);
        LayoutInflater.from(getContext()).inflate(R.layout.view_personal_service_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * Measures the given layout with no size limit on either axis, so the width is what its
     * children need regardless of the parent. The layout is remeasured on every call.
     */
    public int getViewWidth(LinearLayout linearLayout) {
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return linearLayout.getMeasuredWidth();
    }

    /**
     * Same unbounded measure as getViewWidth, but returns the natural height.
     */
    public int getViewHeight(LinearLayout linearLayout) {
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return linearLayout.getMeasuredHeight();
    }

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Selecting a page in code fires the listener just as a tap does. An index other than 0, 1 or
     * 2 is stored but changes neither the appearance nor the listener.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
        switch (currPage) {
            case Detail_Tab:
                onDetailClick();
                break;
            case Dynamic_Tab:
                onDynamicClick();
                break;
            case Evaluate_Tab:
                onEvaluateClick();
                break;
        }
    }

    /**
     * The listener is called before the colours change. Tapping a tab leaves currPage as it was;
     * only setCurrPage writes it.
     */
    @OnClick(R.id.service_detail)
    void onDetailClick() {
        if (listener != null) {
            listener.onDetailClick();
        }
        // Exactly one label gets checkedColor and exactly one underline is VISIBLE. The other two
        // underlines are GONE and take up no space.
        mDetailText.setTextColor(checkedColor);
        mDynamicText.setTextColor(normalColor);
        mEvaluateText.setTextColor(normalColor);
        mDetailLine.setVisibility(VISIBLE);
        mDynamicLine.setVisibility(GONE);
        mEvaluateLine.setVisibility(GONE);
    }

    @OnClick(R.id.service_dynamic)
    void onDynamicClick() {
        if (listener != null) {
            listener.onDynamicClick();
        }
        mDetailText.setTextColor(normalColor);
        mDynamicText.setTextColor(checkedColor);
        mEvaluateText.setTextColor(normalColor);
        mDetailLine.setVisibility(GONE);
        mDynamicLine.setVisibility(VISIBLE);
        mEvaluateLine.setVisibility(GONE);
    }

    @OnClick(R.id.service_evaluate)
    void onEvaluateClick() {
        if (listener != null) {
            listener.onEvaluateClick();
        }
        mDetailText.setTextColor(normalColor);
        mDynamicText.setTextColor(normalColor);
        mEvaluateText.setTextColor(checkedColor);
        mDetailLine.setVisibility(GONE);
        mDynamicLine.setVisibility(GONE);
        mEvaluateLine.setVisibility(VISIBLE);
    }

    public void setOnPersonalServiceBarClickListener(OnPersonalServiceBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for each tab selection, whether from a tap or from setCurrPage.
     */
    public interface OnPersonalServiceBarClickListener {
        void onDetailClick();

        void onDynamicClick();

        void onEvaluateClick();
    }
}
