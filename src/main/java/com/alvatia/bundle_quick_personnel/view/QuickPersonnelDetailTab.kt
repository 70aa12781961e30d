/*
 * Three-button tab bar whose selection is an int from 0 to 2. A button click goes through
 * changeTab, which records the position, notifies the listener and restyles. setChecked changes
 * the selection from code without notifying anyone, and does nothing when the position is
 * unchanged. updateUI shows the checked tab's underline in the _ff6900 color, and makes the other
 * two underlines INVISIBLE, so they keep their space, with text in _999999.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.alvatia.client.R
import kotlinx.android.synthetic.main.view_personnel_tab_layout.view.*

class QuickPersonnelDetailTab : LinearLayout {

    // When null, clicks still change the selection and styling.
    private var listener: OnTabSelectListener? = null

    // Starts at PERSONNEL_TAB, but nothing calls updateUI at construction, so the first look comes
    // from the layout until the selection changes.
    var checkedTabPosition = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_personnel_tab_layout, this)
        personnel_tab_button.setOnClickListener {
            changeTab(PERSONNEL_TAB)
        }
        personnel_detail_tab_button.setOnClickListener {
            changeTab(DETAIL_TAB)
        }
        evalute_tab_button.setOnClickListener {
            changeTab(EVALUATE_TAB)
        }
    }

    // There is no same-tab check, so clicking the checked tab notifies the listener again through
    // onTabSelect.
    private fun changeTab(tabIndex: Int) {
        checkedTabPosition = tabIndex
        if (listener != null) {
            // The position is stored before the callback, so a listener reading checkedTabPosition
            // sees the new tab.
            listener!!.onTabSelect(tabIndex)
        }
        updateUI()
    }

    // No listener call here, so calling this from inside onTabSelect does not loop back into the
    // listener.
    fun setChecked(tabPositon: Int) {
        if (tabPositon == checkedTabPosition) {
            return
        }
        checkedTabPosition = tabPositon
        updateUI()
    }

    // A position outside 0..2 leaves every line and color as it was.
    private fun updateUI() {
        if (checkedTabPosition == PERSONNEL_TAB) {
            personnel_tab_line.visibility = View.VISIBLE
            personnel_detail_tab_line.visibility = View.INVISIBLE
            evalute_tab_line.visibility = View.INVISIBLE

            personnel_tab_button.setTextColor(resources.getColor(R.color._ff6900))
            personnel_detail_tab_button.setTextColor(resources.getColor(R.color._999999))
            evalute_tab_button.setTextColor(resources.getColor(R.color._999999))
        } else if (checkedTabPosition == DETAIL_TAB) {
            personnel_detail_tab_line.visibility = View.VISIBLE
            personnel_tab_line.visibility = View.INVISIBLE
            evalute_tab_line.visibility = View.INVISIBLE

            personnel_detail_tab_button.setTextColor(resources.getColor(R.color._ff6900))
            personnel_tab_button.setTextColor(resources.getColor(R.color._999999))
            evalute_tab_button.setTextColor(resources.getColor(R.color._999999))
        } else if (checkedTabPosition == EVALUATE_TAB) {
            evalute_tab_line.visibility = View.VISIBLE
            personnel_tab_line.visibility = View.INVISIBLE
            personnel_detail_tab_line.visibility = View.INVISIBLE

            evalute_tab_button.setTextColor(resources.getColor(R.color._ff6900))
            personnel_detail_tab_button.setTextColor(resources.getColor(R.color._999999))
            personnel_tab_button.setTextColor(resources.getColor(R.color._999999))
        }
    }

    // Only onTabSelect is invoked by this class.
    interface OnTabSelectListener {
        fun onTabSelect(positon: Int)

        fun onTabReselect(positon: Int)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * The constants double as the values stored in checkedTabPosition and passed to the
         * listener.
         */
        val PERSONNEL_TAB = 0
        val DETAIL_TAB = 1
        val EVALUATE_TAB = 2
    }
}
