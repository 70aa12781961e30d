/*
 * A header with three tabs: comment, evaluate and agreement. Taps on the titles are passed to a
 * listener as tag codes 1 to 3, and only the first two taps are also logged as click elements. The
 * view never changes its own look on a tap. The host calls changeTagInit to put all titles back to
 * the default color with their underlines hidden, then calls one changeTag2… method to show a
 * title in orange with its underline. initView must run before any title is tapped, and it hides
 * the middle and right tab containers until setTag2Visible or setTag3Visible shows them.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.listener.IManuscriptDetailListener;
import com.alvatia.config.ClickElement;

public class ManuscriptDetailCommentEvaluateProtocolMiddleView extends RelativeLayout {

    /**
     * Tag codes sent through IManuscriptDetailListener.onChangeTag, where the receiver has to read
     * 1 as comment, 2 as evaluate and 3 as agreement.
     */
    private static final int TAG_COMMENT = 1;
    private static final int TAG_EVALUATE = 2;
    private static final int TAG_AGREEMENT = 3;

    private Context mContext;
    private IManuscriptDetailListener listener;

    @BindView(com.alvatia.client.R.id.title_left)
    TextView titleLeft;

    @BindView(com.alvatia.client.R.id.title_left_line)
    View titleLeftLine;

    @BindView(com.alvatia.client.R.id.title_middle)
    TextView titleMiddle;

    @BindView(com.alvatia.client.R.id.title_middle_line)
    View titleMiddleLine;

    @BindView(com.alvatia.client.R.id.tag_2)
    RelativeLayout tag2;

    @BindView(com.alvatia.client.R.id.title_right)
    TextView titleRight;

    @BindView(com.alvatia.client.R.id.title_right_line)
    View titleRightLine;

    @BindView(com.alvatia.client.R.id.tag_3)
    RelativeLayout tag3;

    @BindView(R.id.middle)
    LinearLayout middle;

    public ManuscriptDetailCommentEvaluateProtocolMiddleView(Context context) {
        super(context);
        mContext = context;
        // The layout is inflated into this view as its parent, so ButterKnife.bind(this) can find
        // the title ids among this view's children; binding has to come after inflation or the
        // lookups fail.
        LayoutInflater.from(mContext).inflate(com.alvatia.client.R.layout.manuscript_detail_comment_evaluate_protocol_view, this);
        ButterKnife.bind(this);
    }

    public ManuscriptDetailCommentEvaluateProtocolMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(com.alvatia.client.R.layout.manuscript_detail_comment_evaluate_protocol_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Stores the listener that onClick calls with no null check, so this must run before the first
     * tap.
     */
    public void initView(IManuscriptDetailListener listener) {
        this.listener = listener;
        // Both containers start hidden here, and only setTag2Visible and setTag3Visible show them
        // again.
        tag2.setVisibility(View.GONE);
        tag3.setVisibility(View.GONE);
    }

    @OnClick({com.alvatia.client.R.id.title_left,com.alvatia.client.R.id.title_middle,com.alvatia.client.R.id.title_right})
    public void onClick(View view) {
        // The left and middle titles log a click element before they notify the listener, and the
        // right title only notifies; an id outside these three does nothing.
        switch (view.getId()) {
            case com.alvatia.client.R.id.title_left:
                ClickElement clickElement1 = new ClickElement("comment_tab",null);
                ZbjClickManager.getInstance().insertNormalLog(clickElement1);
                this.listener.onChangeTag(TAG_COMMENT);
                break;
            case com.alvatia.client.R.id.title_middle:
                ClickElement clickElement2 = new ClickElement("evaluate_tab",null);
                ZbjClickManager.getInstance().insertNormalLog(clickElement2);
                this.listener.onChangeTag(TAG_EVALUATE);
                break;
            case com.alvatia.client.R.id.title_right:
                this.listener.onChangeTag(TAG_AGREEMENT);
                break;
        }
    }

    /**
     * The changeTag2… methods only highlight one title and never clear the others, so call this
     * reset first to get exactly one selected tab.
     */
    public void changeTagInit() {
        titleLeft.setTextColor(getResources().getColor(R.color.black_87));
        titleLeftLine.setVisibility(View.GONE);
        titleMiddle.setTextColor(getResources().getColor(R.color.black_87));
        titleMiddleLine.setVisibility(View.GONE);
        titleRight.setTextColor(getResources().getColor(R.color.black_87));
        titleRightLine.setVisibility(View.GONE);
    }

    /**
     * Highlights only the comment title and its underline, and leaves the other two titles as they
     * are.
     */
    public void changeTag2Comment() {
        titleLeft.setTextColor(getResources().getColor(com.alvatia.client.R.color.orange));
        titleLeftLine.setVisibility(View.VISIBLE);
    }

    public void changeTag2Evaluate() {
        titleMiddle.setTextColor(getResources().getColor(com.alvatia.client.R.color.orange));
        titleMiddleLine.setVisibility(View.VISIBLE);
    }

    public void changeTag2Protocol() {
        titleRight.setTextColor(getResources().getColor(com.alvatia.client.R.color.orange));
        titleRightLine.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the right tab's container, which initView hid.
     */
    public void setTag3Visible() {
        tag3.setVisibility(View.VISIBLE);
    }

    public void setTag2Visible() {
        tag2.setVisibility(View.VISIBLE);
    }
}
