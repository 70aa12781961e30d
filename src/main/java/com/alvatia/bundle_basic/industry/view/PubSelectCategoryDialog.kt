/*
 * Shows a bottom sheet where the user picks a category to link, either from a row of recently used
 * categories or from a ThreeCategorySelectView filled with shop categories. The init block
 * inflates the layout and sizes the window. It then wires the buttons and starts the
 * recent-category and shop-category requests, and each response fills its own section. Both
 * sources write to the shared selectCategory, and picking in one clears the highlight in the
 * other. The choice goes out through OperListener.linkCategory, and every dismissal also calls
 * hideLoading.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.CategoryModel
import com.alvatia.bundle_basic.industry.model.RecentCategoryListRequest
import com.alvatia.bundle_basic.industry.model.RecentCategoryListResponse
import com.alvatia.bundle_basic.industry.model.ShopCategoryRequest
import com.alvatia.bundle_basic.industry.model.ShopCategoryResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.ZBJFlowLayout

class PubSelectCategoryDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {
    private val mContentView: View
    /**
     * Index of the highlighted chip in flow_recent_lay, or -1 when no chip is highlighted; the
     * category view listener uses it to un-highlight that chip.
     */
    private var selectRencentPos = -1
    /**
     * Current choice from either source; while it is null, the link-now button only shows a toast.
     */
    private var selectCategory: CategoryModel? = null
    var mOperListener: OperListener? = null
    /**
     * Holds the shop-category response data, and is set to null when the user's identity type
     * skips the request.
     */
    var mCategoryList: List<CategoryModel>? = null
    fun bindData() {
    }


    /**
     * linkCategory(true, model) is sent by link-now and linkCategory(false, null) by not-link;
     * hideLoading is sent from dismiss.
     */
    interface OperListener {
        fun linkCategory(link: Boolean, categoryObj: CategoryModel?)
        fun hideLoading()
    }

    /**
     * 初始化数据
     */
    private fun initContent() {
        // Closing only logs and dismisses, so the listener gets hideLoading but no linkCategory
        // call.
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close", null))
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.tv_not_link).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("unrelated_category", null))
            dismiss()
            // dismiss runs first, so the listener sees hideLoading before linkCategory.
            mOperListener?.linkCategory(false, null)
        }
        findViewById<TextView>(R.id.tv_link_now).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("related_category", null))
            // This covers both the case where neither section offered a choice and the case where
            // the user never picked one.
            if (selectCategory == null) {
                ZbjToast.show(context, "还未选择关联类目，请选择三级类目进行关联")
                return@setOnClickListener
            }
            dismiss()
            mOperListener?.linkCategory(true, selectCategory)
        }


        findViewById<ThreeCategorySelectView>(R.id.category_select_view).mOperListener = object :
            ThreeCategorySelectView.OperListener {
            // Only select events are handled; a deselect event leaves selectCategory unchanged.
            override fun onItemSelect(select: Boolean, pos: Int, categoryObj: CategoryModel?) {
                if (select) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_category", null))
                    // Un-highlights the recent chip chosen earlier, so only one source looks
                    // selected.
                    if (selectRencentPos != -1) {
                        val childAt = findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).getChildAt(selectRencentPos)
                        if (childAt != null) {
                            val sel_img = childAt.findViewById<ImageView>(R.id.img_sel)
                            sel_img.visibility = View.GONE
                            val bg_lay = childAt.findViewById<FrameLayout>(R.id.attr_lay)
                            bg_lay.setBackgroundResource(R.drawable.search_tab_uncheck_drawable)
                        }
                        selectRencentPos = -1
                    }
                    // The value is stored as passed, so a null categoryObj makes selectCategory
                    // null again.
                    selectCategory = categoryObj
                }
            }
        }


    }


    /**
     * 请求最近选择分类
     */
    private fun requestRecentSelectCategory() {
        // Both outcomes end in showRecentLay; a failure passes null, which hides the recent
        // section.
        val getCartDataRequest = RecentCategoryListRequest()
        Tina.build().call(getCartDataRequest)
            .callBack(object : TinaSingleCallBack<RecentCategoryListResponse?>() {
                override fun onSuccess(regionResponse: RecentCategoryListResponse?) {
                    showRecentLay(regionResponse?.data)

                }

                override fun onFail(exception: TinaException?) {
                    showRecentLay(null)
                }
            }).request()

    }

    /**
     * 请求店铺常用行业
     */
    fun requestCategoryData() {
        // Only identity types "2" and "3" fetch shop categories; any other user gets a null list,
        // and the selector keeps its layout-default visibility.
        if ("2" != UserCache.getInstance().user.identityType && "3" != UserCache.getInstance().user.identityType) {
            mCategoryList = null
            return
        }
        val getCartDataRequest = ShopCategoryRequest()
        // The shop id sent is the current user's id.
        getCartDataRequest.shopId = UserCache.getInstance().userId
        Tina.build().call(getCartDataRequest)
            .callBack(object : TinaSingleCallBack<ShopCategoryResponse?>() {
                override fun onSuccess(regionResponse: ShopCategoryResponse?) {
                    mCategoryList = regionResponse?.data
                    // Null or empty data hides both the selector and its title.
                    if (regionResponse?.data.isNullOrEmpty()) {
                        findViewById<ThreeCategorySelectView>(R.id.category_select_view).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_select_category).visibility = View.GONE
                    } else {
                        findViewById<ThreeCategorySelectView>(R.id.category_select_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_select_category).visibility = View.VISIBLE
                        findViewById<ThreeCategorySelectView>(R.id.category_select_view).bindData(regionResponse!!.data)
                        // Takes the view's default selection, so link-now can work without a tap.
                        // Because the request is asynchronous, this replaces any recent chip
                        // chosen before the response arrived, and the chip stays highlighted.
                        selectCategory = findViewById<ThreeCategorySelectView>(R.id.category_select_view).getSelectData()
                    }

                }

                // On a failed request the selector and its title are hidden, and mCategoryList
                // keeps its previous value.
                override fun onFail(exception: TinaException?) {
                    findViewById<ThreeCategorySelectView>(R.id.category_select_view).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_select_category).visibility = View.GONE
                }
            }).request()

    }


    /**
     * 展示最近使用类目
     */
    private fun showRecentLay(categoryList: List<RecentCategoryListResponse.BbsPostCategoryVO?>?) {
        // Null or empty input hides the title and the chip row.
        if (categoryList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_select_recent).visibility = View.GONE
            findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_select_recent).visibility = View.VISIBLE
            findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).visibility = View.VISIBLE
            // Clears old chips so that calling this again does not append duplicates.
            findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).removeAllViews()


            for (i in categoryList.indices) {
                // Only the first five entries are checked, and null or blank-name entries are
                // skipped, so fewer than five chips can appear.
                if (i >= 5){
                    break
                }
                val vo = categoryList[i]
                if(vo != null && !TextUtils.isEmpty(vo.categoryName)) {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_recent_select_category, null) as FrameLayout
                    val tv_tag = itemView.findViewById<TextView>(com.telnoren.face.R.id.tv_title)
                    // The name is passed through getMaxShowText with a limit of 8 before it is
                    // shown.
                    tv_tag.text = ShowUtils.getMaxShowText(vo.categoryName, 8)
                    // The position tag is the current child count, not i, so skipped entries do
                    // not shift it. For example, entries [A, null, B] give A tag 0 and B tag 1,
                    // which match their child indexes.
                    itemView.setTag(R.id.rencent_category_pos_tag, findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).childCount)
                    itemView.setTag(R.id.rencent_category_item_tag, vo)
                    itemView.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_history", null))
                        // The chip's entry and position are read back from its tags when it is
                        // clicked, not captured from the loop.
                        val vo = itemView.getTag(R.id.rencent_category_item_tag) as RecentCategoryListResponse.BbsPostCategoryVO
                        val pos = itemView.getTag(R.id.rencent_category_pos_tag) as Int
                        selectRencentPos = pos
                        val count = findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).childCount
                        for (i in 0 until count) {
                            val childAt = findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).getChildAt(i)
                            val childVo = childAt.getTag(R.id.rencent_category_item_tag) as RecentCategoryListResponse.BbsPostCategoryVO
                            // Chips are matched by categoryId, so any chip sharing the clicked id
                            // is highlighted too, and each one rebuilds selectCategory from the
                            // clicked entry.
                            if (childVo.categoryId != vo.categoryId) {
                                val sel_img = childAt.findViewById<ImageView>(R.id.img_sel)
                                sel_img.visibility = View.GONE
                                val bg_lay = childAt.findViewById<FrameLayout>(R.id.attr_lay)
                                bg_lay.setBackgroundResource(R.drawable.search_tab_uncheck_drawable)
                            } else {
                                val sel_img = childAt.findViewById<ImageView>(R.id.img_sel)
                                sel_img.visibility = View.VISIBLE
                                val bg_lay = childAt.findViewById<FrameLayout>(R.id.attr_lay)
                                bg_lay.setBackgroundResource(R.drawable.bg_fff0e5_3dp)
                                // Only the name and id are copied into the new CategoryModel.
                                val categoryModel = CategoryModel()
                                categoryModel.categoryName = vo.categoryName
                                categoryModel.categoryId = vo.categoryId
                                selectCategory = categoryModel
                                // Clears the three-level selector's selection so that the recent
                                // chip is the only active choice.
                                findViewById<ThreeCategorySelectView>(R.id.category_select_view).setSelectPos(-1)
                            }
                        }
                    }
                    findViewById<ZBJFlowLayout>(R.id.flow_recent_lay).addView(itemView)
                }
            }
        }
    }

    /**
     * Every dismissal path, including the close button and link actions, calls hideLoading after
     * the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        mOperListener?.hideLoading()
    }

    init {
        val inflater = LayoutInflater.from(context)
        mContentView = inflater.inflate(R.layout.dialog_select_category, null)
        setContentView(mContentView)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The sheet height is 85% of BaseApplication.HEIGHT, computed with integer math; for
            // example, 2000 gives 170000 / 100 = 1700.
            lp.height = BaseApplication.HEIGHT.times(85) / 100 // 高度
            lp.gravity = Gravity.BOTTOM
            // The edited attributes are written back so that the width, height and bottom gravity
            // take effect.
            window!!.attributes = lp
        }
        // Click handlers are wired before the asynchronous requests start, and each response later
        // updates views that are already inflated.
        initContent()
        requestRecentSelectCategory()
        requestCategoryData()
    }
}
