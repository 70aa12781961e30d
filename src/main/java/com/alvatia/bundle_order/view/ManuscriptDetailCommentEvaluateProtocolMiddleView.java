/*
 * Shows a three-tab header for comments, evaluations and the agreement, each with a title and an
 * underline bound by ButterKnife after inflation. Taps on the first two tabs log a click event,
 * and every tap reports tag 1, 2 or 3 to the listener given to initView, so initView must run
 * before any tab is tapped. Highlighting is driven from outside: changeTagInit resets all three
 * tabs, then one changeTag2 method marks the active tab in orange with its underline.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.listener.IManuscriptDetailListener;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class ManuscriptDetailCommentEvaluateProtocolMiddleView extends RelativeLayout {

    @BindView(R.id.title_left)
    TextView titleLeft;

    @BindView(R.id.title_middle)
    TextView titleMiddle;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.title_left_line)
    View titleLeftLine;

    @BindView(R.id.title_middle_line)
    View titleMiddleLine;

    @BindView(R.id.title_right_line)
    View titleRightLine;

    @BindView(R.id.tag_2)
    RelativeLayout tag2;

    @BindView(R.id.tag_3)
    RelativeLayout tag3;

    /**
     * Values passed to onChangeTag: left tab 1, middle 2, right 3.
     */
    private static final int TAG_COMMENT = 1;
    private static final int TAG_EVALUATE = 2;
    private static final int TAG_AGREEMENT = 3;
    private IManuscriptDetailListener listener;

    public ManuscriptDetailCommentEvaluateProtocolMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.manuscript_detail_comment_evaluate_protocol_view, this);
        // Binding must follow the inflate, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }
    public ManuscriptDetailCommentEvaluateProtocolMiddleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.manuscript_detail_comment_evaluate_protocol_view, this);
        ButterKnife.bind(this);
    }

    public void initView(IManuscriptDetailListener listener){
        this.listener = listener;
        // Both extra tag areas start hidden; setTag2Visible and setTag3Visible reveal them, and
        // calling initView again hides them again.
        tag2.setVisibility(GONE);
        tag3.setVisibility(GONE);
    }

    @OnClick({R.id.title_left, R.id.title_middle, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_tab", null));
                listener.onChangeTag(TAG_COMMENT);
                break;
            case R.id.title_middle:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate_tab", null));
                listener.onChangeTag(TAG_EVALUATE);
                break;
            case R.id.title_right:
                // The agreement tab reports its tag without logging a click event.
                listener.onChangeTag(TAG_AGREEMENT);
                break;
        }
    }

    /**
     * Resets every tab to the plain color with no underline; call it before a changeTag2 method so
     * that only one tab stays highlighted.
     */
    public void changeTagInit(){
        titleLeft.setTextColor(getResources().getColor(R.color.black_87));
        titleLeftLine.setVisibility(GONE);

        titleMiddle.setTextColor(getResources().getColor(R.color.black_87));
        titleMiddleLine.setVisibility(GONE);

        titleRight.setTextColor(getResources().getColor(R.color.black_87));
        titleRightLine.setVisibility(GONE);
    }

    /**
     * Only adds the highlight to the left tab and does not clear the other tabs.
     */
    public void changeTag2Comment(){
        titleLeft.setTextColor(getResources().getColor(R.color.orange));
        titleLeftLine.setVisibility(VISIBLE);
    }
    public void changeTag2Evaluate(){
        titleMiddle.setTextColor(getResources().getColor(R.color.orange));
        titleMiddleLine.setVisibility(VISIBLE);
    }
    public void changeTag2Protocol(){
        titleRight.setTextColor(getResources().getColor(R.color.orange));
        titleRightLine.setVisibility(VISIBLE);
    }

    public void setTag3Visible(){
        tag3.setVisibility(VISIBLE);
    }
    public void setTag2Visible(){
        tag2.setVisibility(VISIBLE);
    }
}
