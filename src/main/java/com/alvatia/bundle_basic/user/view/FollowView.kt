/*
 * Abstract base view for follow screens, with two hooks that do nothing unless a subclass
 * overrides them.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context

import com.alvatia.af.BaseView

open abstract class FollowView(context: Context) : BaseView(context) {
    open fun getRecommendData() {

    }

    open fun deleteFavorityShop(shopId: Long) {

    }
}
