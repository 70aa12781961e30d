package com.alvatia.bundle_basic.publishview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;

/**
 * The demand publishing entry of the service lists and the home page: open starts the demand
 * publishing flow of the given sign with the user's text as the demand title.
 */
public class PublishView extends FrameLayout {

    public PublishView(Context context) {
        super(context);
    }

    public PublishView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void open(Context context, String sign, int type, String keyword) {
        open(context, sign, type, keyword, null);
    }

    /**
     * Starts publishing: the flow version of sign decides the pages; keyword becomes the title,
     * extraParamsObject (may be null) goes along; type is the publishing step to start from.
     */
    public static void open(Context context, String sign, int type, String keyword, ExtraParamsObject extraParamsObject) {
        DemandPublishModeUtil util = new DemandPublishModeUtil();
        util.addExtraParams(extraParamsObject != null ? extraParamsObject : new ExtraParamsObject());
        util.getRequestPublishVsersion(context, sign, type, null, keyword, null);
    }
}
