/*
 * Builds an expandable section from two layout resources passed to the constructor: one becomes
 * the header and one the body, each placed in a container of a fixed wrapper layout. The body
 * container starts hidden. A click on the header calls the inherited tigger() with a duration of
 * 200 set on the inherited field. The inflated header and body views are kept, so callers can fill
 * them in after construction.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvatia.client.R;
import com.alvatia.widget.ExpandableLayout;

public class ExtAttrExpandableLayout extends ExpandableLayout {
    private View mHeadView;
    private View mContentView;
    /**
     * -1 means no id was given; init rejects the layout if either id is still -1.
     */
    private int mHeadResId = -1, mContentResId = -1;

    public View getHeadView() {
        return this.mHeadView;
    }
    public View getContentView() {
        return this.mContentView;
    }

    public ExtAttrExpandableLayout(Context context, int headId, int contentId) {
        super(context);
        // Both ids must be stored before init runs, because init reads them.
        mHeadResId = headId;
        mContentResId = contentId;
        init(context);
    }

    private void init(Context context){
        View view = View.inflate(context, R.layout.view_ext_attr_expandable, this);
        headerRelativeLayout = (RelativeLayout) view.findViewById(R.id.view_expandable_headerlayout);
        contentRelativeLayout = (RelativeLayout) view.findViewById(R.id.view_expandable_contentLayout);
        // Only -1 is rejected; any other value goes straight to inflate.
        if (mHeadResId == -1 || mContentResId == -1) {
            throw new IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!");
        }
        // The view is inflated with no parent, so its layout params are set here before it is
        // added: full width, height fitted to its content.
        mHeadView = View.inflate(context, mHeadResId, null);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        headerRelativeLayout.addView(mHeadView);

        mContentView = View.inflate(context, mContentResId, null);
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        contentRelativeLayout.addView(mContentView);
        // Hidden so the section starts collapsed, showing only the header.
        contentRelativeLayout.setVisibility(View.GONE);

        duration = 200;

        headerRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tigger();
            }
        });
    }
}
