/*
 * Inflates its row layout once in each constructor, and buildWith fills the comment text from one
 * evaluation.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_server_new.model.RecomEvaluateResponse;
import com.alvatia.client.R;

/**
 * One recommended evaluation of a service: shows the evaluation's comment.
 */
public class RecomEvaluateView extends LinearLayout {

    private TextView mCommentView;

    public RecomEvaluateView(Context context) {
        super(context);
        initView();
    }

    public RecomEvaluateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // The two-argument inflate attaches the layout to this view, so the comment view can be
        // found right after.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_recom_evaluate, this);
        mCommentView = (TextView) findViewById(R.id.recom_evaluate_comment);
    }

    /** Fills the view from one evaluation and returns it, ready to be added. */
    public RecomEvaluateView buildWith(RecomEvaluateResponse.Data data) {
        // A null evaluation or a null comment sets empty text, so a reused view does not keep the
        // comment it showed before.
        mCommentView.setText(data != null && data.getComment() != null ? data.getComment() : "");
        return this;
    }
}
