/*
 * Builds a paged, pull-to-refresh list of cases for one category and loads its pages over the
 * network. The constructor inflates the layout, sets a default city and wires MarsRefreshView,
 * whose refresh and load-more callbacks both call request(page). request builds or reuses a filter
 * object, sends it with Tina, and on success either replaces (page 0) or extends the shared cases
 * list that CaseAdapter renders. getSearchBaseRequest copies the current filters out of whichever
 * request exists, and notifyItemChanged marks opened cases so the adapter greys them.
 */
package com.alvatia.bundle_find.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.devin.refreshview.MarsRefreshView
import com.devin.refreshview.VenusOnLoadListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home_new.view.EnterpriseMgrView
import com.alvatia.bundle_find.model.ShuntFavoriteCaseRequest
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.client.R
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.MarsFindFooterView

class CaseListView(var context: Context, var categoryId: Int, var title: String) {

    /**
     * Filter state used when categoryId is 0; it is created on first request and reused, so
     * filters set on it by callers survive paging.
     */
    var guessRequest: ShuntFavoriteCaseRequest? = null
    /**
     * Filter state for a real category; whenever it is non-null it is the request actually sent,
     * even if guessRequest also exists.
     */
    var caseRequest: CaseInFirstTabRequest? = null
    private var root: View
    /**
     * The adapter holds this same list instance, so request and notifyItemChanged change the rows
     * in place and the adapter's positions match these indexes.
     */
    private var cases: MutableList<CaseInFirstTabResponse.CaseInfo> = mutableListOf()
    private lateinit var caseAdapter: CaseAdapter
    var city: City
    /**
     * Set to false by the first successful response and never set back to true here.
     */
    var isNotLoaded = true

    /**
     * Reading this before any successful response throws UninitializedPropertyAccessException,
     * because only onSuccess assigns it.
     */
    lateinit var facets: List<FacetInfo>
    var clickPriceTimes = 0

    companion object {
        const val START_PAGE = 0
    }

    init {
        // Inflated without a parent, so the root element's layout params are not applied here.
        root = LayoutInflater.from(context).inflate(R.layout.layout_new_find_home_case_list, null)
        city = City()
        city.region_id = "0"
        city.region_name = "本地优先"
        // Must run after root is inflated, since initView looks up the refresh view inside it.
        initView()
    }

    fun getView(): View {
        return root
    }

    private lateinit var marsRefreshView: MarsRefreshView
    fun initView() {
        marsRefreshView = root.findViewById(R.id.marsRefreshView) as MarsRefreshView
        caseAdapter = CaseAdapter(context, cases, title)
        marsRefreshView.setLinearLayoutManager()
        marsRefreshView.setPreLoadMoreEnable(true)
        var marsOnLoadMoreView = MarsFindFooterView(context)
        marsRefreshView.setMarsOnLoadMoreView(marsOnLoadMoreView)
        val emptyView = LayoutInflater.from(marsRefreshView.getContext()).inflate(R.layout.layout_new_find_home_case_list_null, null)
        marsRefreshView.setEmptyView(emptyView, false)
        marsRefreshView.setColorSchemeColors(Color.parseColor("#ff6900"))
        marsRefreshView.setAdapter(caseAdapter)
        // Refresh and load-more both go through request, and START_PAGE is 0, which request treats
        // as "replace the list".
        marsRefreshView.setVenusOnLoadListener(START_PAGE, object : VenusOnLoadListener {
            override fun onLoadMore(page: Int) {
                request(page)
            }

            override fun onRefresh(indexPage: Int) {
                request(indexPage)
            }
        })
    }

    /**
     * Fills in the current filter object for the given page, then sends it; the response handling
     * depends on whether page is 0.
     */
    private fun request(page: Int) {
        if (categoryId == 0) {
            // Only page, page size and location are rewritten on each call, so other filters set
            // earlier persist.
            guessRequest = guessRequest ?: ShuntFavoriteCaseRequest()
            guessRequest?.let {
                it.page = page
                it.pagesize = 10
                // Location is filled only when no city filter is set: CaseView's located id wins,
                // then the selected city, then 0; e.g. CaseView.locationCityId 0 and a selected
                // city id 5 gives locationCityId 5.
                if (it.cityidfilter.isNullOrEmpty()) {
                    it.locationCityId = if (CaseView.locationCityId != 0) CaseView.locationCityId else ZbjCommonUtils.getSelectedCity()?.cityId ?: 0
                    it.locationProvinceId = if (CaseView.locationProvinceId != 0) CaseView.locationProvinceId else ZbjCommonUtils.getSelectedCity()?.provinceId ?: 0
                }
            }
        } else {
            caseRequest = caseRequest ?: CaseInFirstTabRequest()
            val latitude = if (UserCache.getInstance() != null && UserCache.getInstance().latitude != null) UserCache.getInstance().latitude.toDouble() else 0.0
            val longitude = if (UserCache.getInstance() != null && UserCache.getInstance().longitude != null) UserCache.getInstance().longitude.toDouble() else 0.0

            caseRequest?.let {
                it.page = page
                // Replaced on every call with the single category id as a string, e.g. categoryId
                // 12 gives ["12"].
                it.guidCategoryIds = mutableListOf("${categoryId}")
                if (it.cityidfilter.isNullOrEmpty()) {
                    it.locationCityId = if (CaseView.locationCityId != 0) CaseView.locationCityId else ZbjCommonUtils.getSelectedCity()?.cityId ?: 0
                    it.locationProvinceId = if (CaseView.locationProvinceId != 0) CaseView.locationProvinceId else ZbjCommonUtils.getSelectedCity()?.provinceId ?: 0
                }
            }
        }

        // The end callback casts context to BaseActivity, so this view requires a BaseActivity
        // context.
        Tina.build().startCallBack(RequestStartCallBack())
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                        (context as BaseActivity).hideLoading()
                    }
                })
                .call(caseRequest ?: guessRequest)
                .callBack(object : TinaSingleCallBack<CaseInFirstTabResponse>() {
                    override fun onSuccess(t: CaseInFirstTabResponse?) {
                        isNotLoaded = false
                        facets = t?.data?.facets ?: mutableListOf()
                        // Page 0 clears the list and stops the refresh spinner; later pages
                        // append. A null response body adds no rows, so a null first page empties
                        // the list.
                        if (page == 0) {
                            setRefreshing(false)
                            caseAdapter.data = cases.apply {
                                clear()
                                addAll(t?.data?.list ?: mutableListOf())
                            }
                        } else {
                            caseAdapter.data = cases.apply {
                                addAll(t?.data?.list ?: mutableListOf())
                            }
                        }
                        caseAdapter.notifyDataSetChanged()
                    }

                    // Stops the spinner and puts the refresh view into its error state; the list
                    // contents are left as they were.
                    override fun onFail(e: TinaException) {
                        setRefreshing(false)
                        marsRefreshView.onError()
                    }
                })
                .request()
    }

    /**
     * Renders one card per case from the list it is given; the owner swaps or mutates data and
     * then calls a notify method.
     */
    class CaseAdapter(
            var context: Context,
            var data: MutableList<CaseInFirstTabResponse.CaseInfo>,
            var categoryName: String?
    ) : RecyclerView.Adapter<CaseAdapter.ViewHolder>() {


        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var ivCover = itemView.findViewById(R.id.iv_new_find_home_case_item) as ImageView
            var tvPrice = itemView.findViewById(R.id.tv_price_new_find_home_case_item) as TextView
            var tvDesc = itemView.findViewById(R.id.tv_desc_new_find_home_case_item) as TextView
            var tvTag = itemView.findViewById(R.id.tv_tag_new_find_home_case_item) as TextView
            var tvCompany = itemView.findViewById(R.id.tv_company_new_find_home_case_item) as TextView
            var tvCity = itemView.findViewById(R.id.tv_location_new_find_home_case_item) as TextView
            var vEnterpriseView: EnterpriseMgrView = itemView.findViewById(R.id.enterprise_view) as EnterpriseMgrView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_new_find_home_case_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvDesc.text = data[position].title
            // Amount is shown with a yen sign in front, e.g. 500 shows as ¥500.
            holder.tvPrice.text = "¥" + data[position].amount
            //0 不显示  1 个人  其余 企业
            holder.tvTag.text = when (data[position].userType) {
                0 -> ""
                1 -> "个人"
                else -> "企业"
            }
            holder.tvCompany.text = data[position].shopName
            holder.tvCity.text = data[position].cityName
            holder.ivCover.load(data[position].coverFileUrl)
            holder.itemView.setOnClickListener {
                jump(data[position].caseId)
            }

            // isCheck marks a case as already opened; opened cases use grey title and price,
            // others use dark title and orange price.
            if (data[position].isCheck) {
                holder.tvDesc.setTextColor(Color.parseColor("#999999"))
                holder.tvPrice.setTextColor(Color.parseColor("#999999"))
            } else {
                holder.tvDesc.setTextColor(Color.parseColor("#333333"))
                holder.tvPrice.setTextColor(Color.parseColor("#FF6900"))
            }
            // Only the row at index 7 shows the enterprise banner with the category name; every
            // other row hides it explicitly, because recycled holders keep the previous
            // visibility.
            if (position == 7) {
                holder.vEnterpriseView.visibility = View.VISIBLE
                holder.vEnterpriseView.bigTitle.text = "没有喜欢的" + categoryName + "案例？"
                holder.vEnterpriseView.smallTitle.text = "企业管家一对一服务，为您定制解决方案"
                holder.vEnterpriseView.initScene(EnterpriseMgrView.SceneType.FIND_CASE, categoryName)
            } else holder.vEnterpriseView.visibility = View.GONE
        }

        /**
         * caseId must be a numeric string: it is parsed to a Long and passed as "directoryId" to
         * the shopcase_detail bundle.
         */
        private fun jump(caseId: String) {
            val bundle = Bundle()
            bundle.putLong("directoryId", caseId.toLong())
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
        }

        /**
         * Loads the image with 3dp rounded corners, converted to pixels for the adapter's context.
         */
        fun ImageView.load(url: String) {
            ZbjImageCache.getInstance().loadRoundedCorners(this, url, 0, ZbjConvertUtils.dip2px(context, 3f))
        }

    }

    fun setRefreshing(refreshing: Boolean) {
        marsRefreshView.setRefreshing(refreshing)
    }

    /**
     * Copies filters into a fresh search request, taking each field from caseRequest first, then
     * guessRequest, then a default; e.g. both priceMax null gives 0.0. guidCategoryIds comes only
     * from caseRequest.
     */
    fun getSearchBaseRequest(): SearchBaseRequest {
        val searchBaseRequest = SearchBaseRequest()
        searchBaseRequest.userType = 0
        searchBaseRequest.platform = caseRequest?.platform ?: guessRequest?.platform ?: 1
        searchBaseRequest.priceMax = caseRequest?.priceMax ?: guessRequest?.priceMax ?: 0.0
        searchBaseRequest.priceMin = caseRequest?.priceMin ?: guessRequest?.priceMin ?: 0.0
        searchBaseRequest.isNewest = false
        searchBaseRequest.navigationIds = caseRequest?.navigationIds ?: guessRequest?.navigationIds ?: mutableListOf()
        searchBaseRequest.navigationValueIds = caseRequest?.navigationValueIds
                ?: guessRequest?.navigationValueIds ?: mutableListOf()
        searchBaseRequest.guidCategoryIds = caseRequest?.guidCategoryIds
        searchBaseRequest.minOpenShopDays = 0
        searchBaseRequest.cityidfilter = caseRequest?.cityidfilter ?: guessRequest?.cityidfilter
                ?: mutableListOf()
        return searchBaseRequest
    }

    /**
     * Marks every case with this id as opened and refreshes each matching row, so duplicate ids
     * are all updated.
     */
    fun notifyItemChanged(caseId: String?) {
        cases.forEachIndexed { index, caseInfo ->
            if (caseId == caseInfo.caseId) {
                caseInfo.isCheck = true
                caseAdapter.notifyItemChanged(index)
            }
        }
    }
}
