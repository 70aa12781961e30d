/*
 * Shows a bottom-anchored dialog that lists four time-unit labels and lets the user pick one by
 * its index. The selected index lives in currentPosition. setCurrentUnit and row taps both change
 * it and call addContent, which clears and rebuilds every row so that only the matching one is
 * orange with its check icon. The OK button passes the index to the registered OnChooseListener
 * and then closes the dialog. Cancel or a touch outside closes it without reporting anything.
 */
package com.alvatia.bundle_server.buy_service.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R

class ChooseTimeUnitDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    private var titleArray = mutableListOf("天", "周", "月", "年")

    /**
     * Index into titleArray, from 0 to 3. A value outside that range leaves no row highlighted,
     * and OK still reports it unchanged.
     */
    private var currentPosition: Int = 0

    interface OnChooseListener {
        fun onChoose(unit: Int)
    }

    private var listener: OnChooseListener? = null
    /**
     * Takes an index, not a label: setCurrentUnit(2) marks the third row. The rows are redrawn at
     * once, so this can be called before or after the dialog is shown.
     */
    fun setCurrentUnit(unit: Int){
        currentPosition = unit
        addContent()
    }


    init {
        // The content must be set before initView runs, because its findViewById lookups need this
        // layout. The init block also runs after titleArray and currentPosition are initialized,
        // because they are declared above it.
        window!!.setContentView(R.layout.dialog_choose_time_unit)
        val window: Window = window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT //设置dialog的宽度为当前手机屏幕的宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        layoutParams.gravity = Gravity.BOTTOM //设置dialog的重心

        //把属性设置给窗体
        window.attributes = layoutParams
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        addContent()
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            listener?.onChoose(currentPosition)
            dismiss()
        }

    }
    private fun addContent() {
        findViewById<LinearLayout>(R.id.mContentLayout).removeAllViews()
        for (i in titleArray.indices) {
            val itemView: View = LayoutInflater.from(context).inflate(
                R.layout.item_choose_time_unit,
                findViewById<LinearLayout>(R.id.mContentLayout),
                false
            )
            val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
            tvDesc.text = titleArray[i]
            val checkIcon = itemView.findViewById<ImageView>(R.id.iv_gou)

            if (currentPosition == i){
                tvDesc.setTextColor(ContextCompat.getColor(context,R.color._ff6900))
                checkIcon.visible()
            } else{
                checkIcon.gone()
                tvDesc.setTextColor(ContextCompat.getColor(context,R.color._333333))
            }
            // A tap only moves the selection and redraws the rows; the listener hears nothing
            // until OK is pressed.
            itemView.setOnClickListener {
                currentPosition = i
                addContent()
            }
            findViewById<LinearLayout>(R.id.mContentLayout).addView(itemView)
        }
    }

    fun setOnChooseListener(listener: OnChooseListener){
        this.listener = listener
    }
}
