/*
 * Callback that writes each received ExtraParamsObject into the shared Ref holder, replacing the
 * earlier value; a null argument clears it.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.jvm.internal.Ref

/**
 * 保存底部推荐返回的额外发布参数extraParamsObject
 */
class StrictServiceFragmentExtraParamsSetter(private val extraParamsObject : Ref.ObjectRef<ExtraParamsObject?>) : Function1<ExtraParamsObject?, Unit> {
    override fun invoke(element: ExtraParamsObject?) {
        extraParamsObject.element = element
    }
}
