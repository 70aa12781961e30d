/*
 * Shows a bottom sheet with one numbered row for each gift tag passed in. onCreateView builds the
 * rows and registers a show listener. That listener runs later, once the sheet is laid out, so the
 * sheet's measured height is known by then. onStart then clears the background of the sheet
 * container, and the close icon dismisses the sheet.
 */
package com.alvatia.bundle_server.buy_service.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server.model.BuyServiceV2Response

class GiftsDetailDialog(data: List<BuyServiceV2Response.GiveTags>) : BottomSheetDialogFragment() {
    var mData: List<BuyServiceV2Response.GiveTags>? = data
    var CNNum = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 弹出时把折叠高度设为内容高度，使弹窗完整展开
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that wraps this fragment's view.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            // Requesting layout on the coordinator's parent makes the new peek height take effect.
            coordinator.parent.requestLayout()
        }
        val inflate: View = inflater.inflate(R.layout.dialog_gifts_detail, container, false)
        val mIvClose = inflate.findViewById<ImageView>(R.id.mIvClose)
        val mLLGiftsLayout = inflate.findViewById<LinearLayout>(R.id.mLLGiftsLayout)

        for (i in mData!!.indices) {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.item_gifts_detail,
                mLLGiftsLayout,
                false
            )
            val mTvGifts: TextView = view.findViewById(R.id.mTvGifts)
            val mTvGiftsName: TextView = view.findViewById(R.id.mTvGiftsName)
            // Rows 0 to 8 put the matching CNNum entry after the prefix. From the tenth row on,
            // getOrNull returns null and the plain number i + 1 is used instead, so i = 9 gives
            // "10".
            mTvGifts.text = "赠品" + (CNNum.getOrNull(i) ?: (i + 1).toString())
            mTvGiftsName.text = mData!![i].tagName
            mLLGiftsLayout.addView(view)
        }
        mIvClose.setOnClickListener(View.OnClickListener { dismiss() })
        return inflate
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window ?: return
        val view: FrameLayout? = window.findViewById(R.id.design_bottom_sheet)
        // Clearing the container's background leaves only the inflated layout's own background
        // visible.
        view?.setBackgroundResource(android.R.color.transparent)
    }
}
