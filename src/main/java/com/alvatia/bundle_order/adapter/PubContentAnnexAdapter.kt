/*
 * Binds the attachment tiles of a publish form, each as a square cell one fifth of the usable
 * screen width. A tile is either the add tile, an image thumbnail loaded from a local path, or a
 * file tile showing type and name, and tiles with a path get a delete button. Delete and preview
 * clicks go to the PubContentView given to bindData, which must be set before either can be tapped
 * because it is dereferenced with !!. A tap on the add tile opens the system file picker, whose
 * result returns to the hosting activity with REQUESTCODE_OPEN_FILE.
 */
package com.alvatia.bundle_order.adapter

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_order.model.bean.PubContentAnnexInfo
import com.alvatia.bundle_order.view.PubContentView
import com.alvatia.client.R

class PubContentAnnexAdapter : BaseQuickAdapter<PubContentAnnexInfo, BaseViewHolder>(R.layout.layout_pub_annex_item_view, ArrayList()) {

    var pubContentView: PubContentView? = null

    fun bindData(pubContentView: PubContentView) {
        this.pubContentView = pubContentView
    }

    override fun convert(helper: BaseViewHolder, item: PubContentAnnexInfo?) {
        if (item == null) {
            return
        }


        val rootView = helper.getView<FrameLayout>(R.id.pub_root_view)
        // Screen width minus 70dp, split into five with integer division; at 1080px wide and
        // density 3, 70dp is 210px, so each side is 870 / 5 = 174px.
        val w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 70F)) / 5
        val lp = LinearLayout.LayoutParams(w, w)
        rootView.layoutParams = lp

        val annexImageView = rootView.findViewById<ImageView>(R.id.pub_annex_image_view)
        val annexFileView = rootView.findViewById<LinearLayout>(R.id.annex_file_view)
        val annexFileTypeView = rootView.findViewById<TextView>(R.id.annex_file_type_view)
        val annexFileNameView = rootView.findViewById<TextView>(R.id.annex_file_name_view)
        val annexDeleteView = rootView.findViewById<ImageView>(R.id.pub_annex_delete_view)
        // The add tile reuses the file view to show the upload label and size limit, and has no
        // delete button.
        if (item.isAdd) {
            annexImageView.visibility = View.GONE
            annexFileView.visibility = View.VISIBLE
            annexDeleteView.visibility = View.GONE

            annexFileTypeView.text = mContext.getString(R.string.pub_demand_annex_upload)
            annexFileNameView.text = "附件≤50M"

        } else if (!ZbjStringUtils.isEmpty(item.path)) {

            if (item.isImage) {
                annexImageView.visibility = View.VISIBLE
                annexFileView.visibility = View.GONE

                Glide.with(mContext).load("file://" + item.path).into(annexImageView)
            } else {
                annexImageView.visibility = View.GONE
                annexFileView.visibility = View.VISIBLE

                annexFileTypeView.text = item.type
                annexFileNameView.text = item.name
            }

            annexDeleteView.visibility = View.VISIBLE
        }

        // The position is taken when the tile is bound and read back from the tag on click.
        annexDeleteView.setTag(R.id.pub_annex_delete_view, helper.layoutPosition)
        annexDeleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val pos = view.getTag(R.id.pub_annex_delete_view) as Int

                pubContentView!!.deleteItem(pos)
            }
        })

        // The bound item is stored on the root view so the click reads whether it is the add tile.
        rootView.setTag(R.id.pub_root_view, item)
        rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val annexInfo = view.getTag(R.id.pub_root_view) as PubContentAnnexInfo

                if (annexInfo.isAdd) {
                    openFile()
                } else {
                    // Here the position is read at click time, unlike the delete button, which
                    // uses the value stored at bind time.
                    pubContentView!!.phonePreview(helper.layoutPosition)
                }
            }
        })
    }

    private fun openFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        (mContext as BaseActivity).startActivityForResult(intent, PubContentView.REQUESTCODE_OPEN_FILE)
    }

}
