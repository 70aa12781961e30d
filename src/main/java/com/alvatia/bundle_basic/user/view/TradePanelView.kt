/*
 * A LinearLayout panel that loads a shop's skill list through Tina, shows a shortened version in a
 * grid, and sends taps to a "web" bundle. rquestData stores the server list in mSkillVOList and
 * the add URL in addCategoryUrl, then updateUI builds the display list for CategoryAdapter. The
 * "更多" tile opens showAllCategoryDialog with the full list. Picking an item there opens the trade
 * page, then sortList moves the item to the front, redraws the grid and calls saveItem with its
 * categoryId.
 */
package com.alvatia.bundle_basic.user.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.widget.NoScrollGridView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.model.shopCenter.ShopSkillRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopSkillResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopSkillSaveRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopSkillVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.ZBJFlowLayout

import java.net.URLEncoder

import xiaofei.library.hermeseventbus.HermesEventBus
import com.alvatia.bundle_basic.user.event.ShowTradeEvent

class TradePanelView : LinearLayout {

    var adapter: CategoryAdapter? = null
    /**
     * Full server list shared by updateUI, the dialog and sortList. It stays null until a request
     * succeeds with data or fails; updateUI then replaces null or empty with a new empty list, and
     * sortList reorders it in place.
     */
    private var mSkillVOList: MutableList<ShopSkillVO>? = null
    var categoryDialog: Dialog? = null
    /**
     * Starts at the default URL and is replaced by the server's addUrl only when that is
     * non-empty; the "增加类目" tile opens it.
     */
    var addCategoryUrl = Config.DEAL_CENTER_ADD_URL

    inner class CategoryAdapter(val context: Context, var data: MutableList<ShopSkillVO>) : BaseAdapter() {

        /**
         * Clears and refills the existing list instead of swapping the reference, so the grid
         * keeps the same adapter and list object.
         */
        fun reSetData(newData: MutableList<ShopSkillVO>) {
            data.clear()
            data.addAll(newData)
            this.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var holder: Holder
            val view: View
            if (convertView == null) {
                holder = Holder()
                view = LayoutInflater.from(context).inflate(R.layout.shop_skill_item_layout, null)
                holder.nameView = view.findViewById(R.id.skill_name)
                holder.addView = view.findViewById(R.id.skill_left_view)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as Holder
            }

            // Recycled rows may still show the icon from an earlier position, so it is hidden
            // first and shown only for the two synthetic tiles.
            holder.addView!!.visibility = View.GONE
            // The click handler reads the name from this tag, so it always matches the row now
            // bound; a null name is stored as "" so the String cast cannot fail.
            holder.nameView!!.setTag(R.id.skill_name, data[position].name ?: "")
            if (!ZbjStringUtils.isEmpty(data[position].name)) {
                holder.nameView!!.text = data[position].name
                if ("增加类目" == data[position].name || "更多" == data[position].name) {
                    holder.addView!!.visibility = View.VISIBLE
                }
            }

            // Every tap logs "add_skill" first. "更多" and ordinary skills log a second event, so
            // tapping a real skill logs both "add_skill" and "popup_skill".
            holder.nameView!!.setOnClickListener {
                var name = it.getTag(R.id.skill_name) as String
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("add_skill", null))
                if ("增加类目" == name) {
                    var bundle = Bundle()
                    bundle.putString("url", addCategoryUrl)
                    ZbjContainer.getInstance().goBundle(this.context, "web", bundle)
                } else if ("更多" == name) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_skill", null))
                    showAllCategoryDialog()
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup_skill", null))
                    goTradeWeb(name)
                }
            }
            return view
        }


        inner class Holder {
            var nameView: TextView? = null
            var addView: ImageView? = null
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_trade_panel, this)
        findViewById<ImageView>(R.id.panner_all_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_more", null))
            // Posts an empty categoryName, unlike the tiles, which pass a specific skill name.
            HermesEventBus.getDefault().post(ShowTradeEvent().apply {
                this.categoryName = ""
            })
        }
    }

    fun rquestData(reqShopId: String?) {
        // A null or empty id returns without a request or an updateUI call, so the grid stays
        // empty and mSkillVOList stays null.
        if (TextUtils.isEmpty(reqShopId)) return

        var shopSkillRequest = ShopSkillRequest()
        shopSkillRequest.shopId = reqShopId

        Tina.build().call(shopSkillRequest).callBack(object : TinaSingleCallBack<ShopSkillResponse>() {
            override fun onSuccess(response: ShopSkillResponse?) {
                // A success with null data changes nothing and does not redraw.
                if (response != null && response.data != null) {
                    mSkillVOList = response.data.skillList
                    addCategoryUrl = if (!ZbjStringUtils.isEmpty(response.data.addUrl)) response.data.addUrl
                    else Config.DEAL_CENTER_ADD_URL
                    updateUI()
                }
            }

            // On failure the grid is still drawn from whatever list is held, which gives at least
            // the "增加类目" tile.
            override fun onFail(e: TinaException) {
                updateUI()
            }
        }).request()
    }

    private fun updateUI() {
        if (mSkillVOList.isNullOrEmpty()) {
            mSkillVOList = mutableListOf()
        }
        var list: MutableList<ShopSkillVO> = mutableListOf()

        // With 8 skills the grid shows the first 5 plus "更多" (6 tiles). With 6 it shows all 6 plus
        // "增加类目" (7 tiles). With 0 it shows only "增加类目". The else-if branch always runs when the
        // first test fails.
        if (mSkillVOList!!.size > 6) {
            list.addAll(mSkillVOList!!.subList(0, 5))
            list.add(ShopSkillVO().apply {
                this.name = "更多"
            })
        } else if (mSkillVOList!!.size <= 6) {
            list.addAll(mSkillVOList!!)
            list.add(ShopSkillVO().apply {
                this.name = "增加类目"
            })
        }

        // The grid's adapter is set once; later calls only replace its contents.
        if (adapter == null) {
            adapter = CategoryAdapter(context, list)
            var flowLayout: NoScrollGridView = findViewById(R.id.trade_flow_lay)
            flowLayout.adapter = adapter
        } else {
            adapter!!.reSetData(list)
        }
    }

    /**
     * show all category of this shop
     */
    fun showAllCategoryDialog() {
        // Each call builds a new Dialog and overwrites the field, so the close handlers act on the
        // most recent one.
        categoryDialog = Dialog(context, R.style.theme_dialog_nomal)

        var view = View.inflate(context, R.layout.user_pannel_category_dialog, null)
        categoryDialog!!.setContentView(view)
        // Back and outside taps do not close it; only the close icon or picking an item does.
        categoryDialog!!.setCancelable(false)
        val window = categoryDialog!!.window
        var lay = window!!.attributes
        lay.width = LayoutParams.MATCH_PARENT
        lay.height = LayoutParams.MATCH_PARENT
        lay.gravity = Gravity.CENTER
        categoryDialog!!.window!!.attributes = lay

        view.findViewById<ImageView>(R.id.category_close_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close_popup", null))
            categoryDialog!!.dismiss()
        }

        var flowView = view.findViewById<ZBJFlowLayout>(R.id.category_follow_view)
        flowView.removeAllViews()
        // Lists every skill, not the shortened grid list. This is reached only from the "更多" tile,
        // which exists only after updateUI has made mSkillVOList non-null.
        for (item in mSkillVOList!!) {
            var itemView = LayoutInflater.from(context).inflate(R.layout.shop_skill_dialog_item_layout, null)
            var skillView = itemView.findViewById<TextView>(R.id.skill_dialog_name)
            skillView.setText(item.name)
            skillView.setTag(R.id.skill_dialog_name, item)
            skillView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("skill", null))
                // The page opens before the dialog closes and before the list is reordered and
                // saved.
                goTradeWeb(item.name)
                var vo = it.getTag(R.id.skill_dialog_name) as ShopSkillVO
                categoryDialog!!.dismiss()
                sortList(vo)
            }
            flowView.addView(itemView)
        }
        if (!categoryDialog!!.isShowing) {
            categoryDialog!!.show()
        }
    }


    /**
     * move the chosen category item to the front of the list
     */
    private fun sortList(tag: ShopSkillVO) {
        // The loop breaks right after removing and reinserting. Going on iterating a list changed
        // this way would throw ConcurrentModificationException. Matching uses equals, so the first
        // equal item is the one moved.
        for (item in mSkillVOList!!) {
            if (item == tag) {
                mSkillVOList!!.remove(item)
                mSkillVOList!!.add(0, tag)
                // Redraws so the chosen item leads the grid. For example, the 7th of 8 skills
                // becomes the first of the 5 tiles shown before "更多".
                updateUI()
                saveItem(tag)
                break
            }
        }
    }

    /**
     * Sends only the categoryId. Both success and failure are ignored, so the local order stays as
     * it is either way.
     */
    private fun saveItem(tag: ShopSkillVO) {
        var saveRequest = ShopSkillSaveRequest()
        saveRequest.categoryId = tag.categoryId
        Tina.build().call(saveRequest).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {}

            override fun onFail(e: TinaException) {}

        }).request()
    }

    /**
     * toward the trade web page
     */
    fun goTradeWeb(name: String) {
        var bundle = Bundle()
        bundle.putString("url", Config.DEAL_CENTER_URL)
        // The name is URL-encoded and wrapped in a filterSearch JavaScript call, passed under "js"
        // for the web bundle along with the trade page URL.
        bundle.putString("js", "javascript:filterSearch('" + URLEncoder.encode(name) + "')")
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

}
