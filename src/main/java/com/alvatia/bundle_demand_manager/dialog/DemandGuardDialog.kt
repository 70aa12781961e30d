/*
 * Shows a bottom sheet that lists a demand's guarantee labels, each with an optional icon, a title
 * and an explanation. Callers pass the list through setDatas, which returns the dialog so calls
 * can be chained. onCreateView then wraps the list in GuardDialogAdapter inside a vertical
 * RecyclerView with 10dp white dividers. The close icon and the cancel button both dismiss the
 * sheet, and onStart clears the sheet container's background.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem

class DemandGuardDialog : BottomSheetDialogFragment() {

    /**
     * Read only once, in onCreateView, so a list set after the view is created never reaches the
     * adapter.
     */
    var ensureLabelInfoList: List<EnsureLabelInfoItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView: View = inflater.inflate(R.layout.dialog_guard_demand, container, false)

        val ivClose = rootView.findViewById<ImageView>(R.id.ivClose)
        val btCancel= rootView.findViewById<Button>(R.id.bt_cancel)
        val guardRecycleView: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.recycle_guard)

        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        // The adapter keeps this list reference as it is, and a null list gives zero rows.
        guardDialogAdapter = GuardDialogAdapter(requireContext(), ensureLabelInfoList)
        guardRecycleView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        guardRecycleView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.WHITE)
                .size(ZbjConvertUtils.dip2px(requireContext(), 10f))
                .build()
        )
        guardRecycleView?.adapter = guardDialogAdapter

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The sheet container can be looked up only once the dialog window holds its content,
        // which is why this runs in onStart. Making it transparent leaves only the inflated
        // layout's own background visible.
        val bottomSheet= dialog!!.window?.findViewById<View>(com.kwad.sdk.R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    fun setDatas(ensureLabelInfoList: MutableList<EnsureLabelInfoItem>): DemandGuardDialog {
        this.ensureLabelInfoList = ensureLabelInfoList
        return this
    }



    class GuardDialogAdapter(val mContext: Context,val dataListVO:List<EnsureLabelInfoItem>?=null) : RecyclerView.Adapter<GuardDialogAdapter.GuardViewHolder>(){
        class GuardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            var tvLable: ImageView = itemView.findViewById(R.id.tv_lable) as ImageView
            var tvTitle : TextView = itemView.findViewById(R.id.tv_title) as TextView
            var tvContent : TextView = itemView.findViewById(R.id.tv_content) as TextView

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardViewHolder {
            return GuardViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.dialog_guard_demand_item, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: GuardViewHolder, position: Int) {
            val item=dataListVO?.get(position)
            item?.apply {
                // Visibility is set in both branches because holders are recycled.
                // TextUtils.isEmpty treats null as empty, so a missing URL also hides the icon.
                if (TextUtils.isEmpty(minimalismIconUrl)) {
                    holder.tvLable?.visibility = View.GONE
                } else {
                    holder.tvLable?.visibility = View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(holder.tvLable, minimalismIconUrl, R.drawable.default_ico)
                }

                holder?.tvTitle?.text = labelName ?: ""
                holder?.tvContent?.text = detailedExplain ?: ""
            }

        }

        override fun getItemCount(): Int {
            // A null list reports zero rows, so onBindViewHolder is never called while the list is
            // null.
            return dataListVO?.size?:0
        }

    }


    /**
     * Assigned in onCreateView. Reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guardDialogAdapter:GuardDialogAdapter

}
