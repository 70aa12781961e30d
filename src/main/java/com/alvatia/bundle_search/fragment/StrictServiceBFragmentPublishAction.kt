/*
 * Callback that starts a demand publish request from the current activity, adding the received
 * extra params and a title only when the argument is non-null.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

/**
 * 底部推荐的发布操作，有额外参数时带上参数和分类名发起需求发布
 */
class StrictServiceBFragmentPublishAction(
    private val fragment : StrictServiceBFragment,
    private val extraParamsObject : Ref.ObjectRef<ExtraParamsObject?>) : Function1<ExtraParamsObject?, Unit> {
    override fun invoke(extraParams: ExtraParamsObject?) {
        // The title is built from the shared holder's baseCategoryName, not from extraParams, so
        // it depends on the holder having been filled first.
        if (extraParams != null){
            DemandPublishModeUtil()
                .setFromBottomDemand(true)
                .addExtraParams(extraParams)
                .getRequestPublishVsersion(
                    fragment.requireActivity(),
                    "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                    1,
                    null,
                    "我需要${extraParamsObject.element?.baseCategoryName}"
                )
        } else {
            // Without extra params, the same source key and arguments are sent, but no params and
            // no title.
            DemandPublishModeUtil()
                .setFromBottomDemand(true)
                .getRequestPublishVsersion(
                    fragment.requireActivity(),
                    "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                    1,
                    null
                )
        }
    }
}
