/*
 * Looks up each bound view of the dialog in source, stores it in the dialog's property, and wires
 * the two buttons to the dialog's onReset and onComplete; unbind undoes all of it.
 * Utils.findRequiredViewAsType throws when an id is missing or its view is of another class, and
 * names the field in the message. The constructor runs on the UI thread once the dialog's layout
 * is in source, and unbind may run only once.
 */
package com.alvatia.bundle_search_tab.view

import android.support.annotation.CallSuper
import android.support.annotation.UiThread
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.alvatia.client.R
import com.alvatia.widget.BaseEmptyView
import com.alvatia.widget.MultiLineRadioGroup

/**
 * Binds SearchTabConditionPickerDialog's @BindView fields and its reset and complete clicks. Kotlin, as the dialog's
 * fields are internal properties. Every id is required, so search_tab_condition_picker_dialog must hold all of them.
 */
class SearchTabConditionPickerDialog_ViewBinding @UiThread constructor(target: SearchTabConditionPickerDialog, source: View) : Unbinder {
    /**
     * Nullable so unbind can tell a second call apart: the first unbind clears it and the second
     * throws.
     */
    private var target: SearchTabConditionPickerDialog? = target

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private var resetView: View? = null

    private var completeView: View? = null

    init {
        target.mMinPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_min_price, "field 'mMinPriceEt'", EditText::class.java)
        target.mMaxPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_max_price, "field 'mMaxPriceEt'", EditText::class.java)
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.user_type_radio_group, "field 'mRadioGroup'", MultiLineRadioGroup::class.java)
        target.mRadioRecent = Utils.findRequiredViewAsType(source, R.id.radio_rencent, "field 'mRadioRecent'", RadioGroup::class.java)
        target.mSearchExtAttrLayout = Utils.findRequiredViewAsType(source, R.id.search_ext_attr_layout, "field 'mSearchExtAttrLayout'", LinearLayout::class.java)
        target.priceLay = Utils.findRequiredViewAsType(source, R.id.price_pick_layout, "field 'priceLay'", LinearLayout::class.java)
        target.recentLay = Utils.findRequiredViewAsType(source, R.id.recent_lay, "field 'recentLay'", LinearLayout::class.java)
        target.recentTitle = Utils.findRequiredViewAsType(source, R.id.recent_title, "field 'recentTitle'", TextView::class.java)
        target.userPlatformLay = Utils.findRequiredViewAsType(source, R.id.user_platform_lay, "field 'userPlatformLay'", LinearLayout::class.java)
        target.userPlatformTitle = Utils.findRequiredViewAsType(source, R.id.user_platform_title, "field 'userPlatformTitle'", TextView::class.java)
        target.userPlatformLabel = Utils.findRequiredViewAsType(source, R.id.user_platform_label, "field 'userPlatformLabel'", TextView::class.java)
        target.recentItem1 = Utils.findRequiredViewAsType(source, R.id.radio_rencent_1, "field 'recentItem1'", RadioButton::class.java)
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.search_tab_empty_layout, "field 'emptyView'", BaseEmptyView::class.java)
        resetView = Utils.findRequiredView(source, R.id.btn_reset, "method 'onReset'")
        // The listener closes over the constructor's target, not this property, so it would keep
        // calling the dialog after unbind unless unbind removes it. DebouncingOnClickListener
        // drops taps that arrive before its posted re-enable runs, so a quick double tap calls
        // onReset once.
        resetView!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onReset()
            }
        })
        completeView = Utils.findRequiredView(source, R.id.btn_complete, "method 'onComplete'")
        completeView!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onComplete()
            }
        })
    }

    /**
     * A subclass overriding unbind must call this one, or the views and listeners stay bound.
     */
    @CallSuper
    override fun unbind() {
        // Reading and clearing target first makes a repeated unbind fail at once, before it
        // touches any view.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // Nulling every property lets the dialog drop its views. Reading them afterwards gives
        // null.
        target.mMinPriceEt = null
        target.mMaxPriceEt = null
        target.mRadioGroup = null
        target.mRadioRecent = null
        target.mSearchExtAttrLayout = null
        target.priceLay = null
        target.recentLay = null
        target.recentTitle = null
        target.userPlatformLay = null
        target.userPlatformTitle = null
        target.userPlatformLabel = null
        target.recentItem1 = null
        target.emptyView = null

        // Removes the listeners that still hold the dialog (see the constructor), so the buttons
        // no longer call it.
        resetView!!.setOnClickListener(null)
        resetView = null
        completeView!!.setOnClickListener(null)
        completeView = null
    }
}
