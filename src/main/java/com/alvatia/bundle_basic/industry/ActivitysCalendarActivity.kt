/*
 * Shows a month calendar and the activities of the selected day. ActivityCalenderPresenterlmpl
 * loads the monthly total, the activity-day markers and a paged list, and returns them through
 * inflateActivityCount and inflateActivityList. Date clicks and month changes both pass through
 * initSelectCalender, which sets the year, month and day fields that every request string is built
 * from, so it runs before each request. Paging state is kept in currentPage and in one reused
 * request object: a fresh load resets the page and the no-more-data flag, and load-more moves to
 * the next page.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.event.ActivityListEvent
import com.alvatia.bundle_basic.industry.presenter.ActivityCalenderPresenter
import com.alvatia.bundle_basic.industry.presenter.ActivityCalenderPresenterlmpl
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderListResponse
import com.alvatia.bundle_basic.industry.request.ActivityCalenderListRequest
import com.alvatia.bundle_basic.user.adapter.UserActivityAdapter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.calendar.OnCalendarClickListener
import com.alvatia.widget.calendar.SelectedDataInfoCache
import com.alvatia.widget.calendar.month.MonthCalendarView

import java.util.Calendar

import org.jetbrains.anko.find

import xiaofei.library.hermeseventbus.HermesEventBus

class ActivitysCalendarActivity : BaseActivity(), ActivityCalenderPresenter.View {

    /**
     * Created in initView; later calls use !!, so requests can only be made after onCreate has run
     * initView.
     */
    var presenter: ActivityCalenderPresenterlmpl? = null

    private var activityAdapter: UserActivityAdapter? = null

    private var calendar: Calendar? = null
    /**
     * Text parts of the selected date. After initSelectCalender, month and day are zero-padded to
     * two digits, so requests take the form year-MM and year-MM-dd.
     */
    private var year: String = "0"
    private var month: String = "0"
    private var day: String = "0"
    private var request: ActivityCalenderListRequest? = null
    /**
     * Zero-based index of the last requested page; inflateActivityList compares it with totalPage
     * - 1 to detect the final page.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_calendar_layout)
        SelectedDataInfoCache.getInstance().removeCache()
        initView()
        initData()
    }

    private fun initView() {
        presenter = ActivityCalenderPresenterlmpl(this)
        find<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // Pull-to-refresh is turned off; only load-more at the bottom is active, and it requests
        // the next page.
        find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).setEnableRefresh(false)
        find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).setOnLoadMoreListener { refreshLayout -> getActivityList(true) }
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        find<RecyclerView>(R.id.activity_list_view).layoutManager = linearLayoutManager
        find<RecyclerView>(R.id.activity_list_view).setHasFixedSize(true)
        find<RecyclerView>(R.id.activity_list_view).isNestedScrollingEnabled = false
        activityAdapter = UserActivityAdapter(this)
        activityAdapter!!.setEN("activity_detail")
        find<RecyclerView>(R.id.activity_list_view).adapter = activityAdapter

        find<MonthCalendarView>(R.id.mcvCalendar).setOnCalendarClickListener(object : OnCalendarClickListener {

            override fun onClickDate(year: Int, month: Int, day_code: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("date", null))
                initSelectCalender(year, month, day_code)
                // A date click always reloads the list from page 0 for the new day.
                getActivityList(false)
            }

            override fun onPageChange(year: Int, month: Int, day_code: Int) {
                initSelectCalender(year, month, day_code)
                // The qualified names are needed because the callback parameters year and month
                // shadow the fields. Paging to another month only requests that month's count; the
                // list keeps showing the old day.
                presenter!!.requestActivityCount("${this@ActivitysCalendarActivity.year}-${this@ActivitysCalendarActivity.month}")
            }
        })
        find<TextView>(R.id.activity_calendar_right_view).setOnClickListener {
            goActivityIndex()
        }

    }

    private fun initData() {
        // All-zero arguments select today's date.
        initSelectCalender(0, 0, 0)
        presenter!!.requestActivityCount("$year-$month")
        getActivityList(false)
    }

    private fun getActivityList(isNext: Boolean) {
        if (request == null)
            request = ActivityCalenderListRequest()
        // Example: after the first load and two load-mores, currentPage is 2; the next date click
        // resets it to 0.
        if (isNext) currentPage++ else currentPage = 0
        // Re-enables load-more, which an earlier last-page result may have switched off.
        if (!isNext) find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).setNoMoreData(false)
        request!!.date = "$year-$month-$day"
        presenter!!.requestActivityList(request!!, isNext)
    }

    /**
     * month is zero-based, as in java.util.Calendar, so 2 becomes "3". The header is written
     * before padding and shows "3月", while the fields then become "03" and, for day 7, "07" for
     * the request strings.
     */
    private fun initSelectCalender(year: Int, month: Int, day_code: Int) {
        calendar = Calendar.getInstance()
        if (year == 0 && month == 0 && day_code == 0) {
            this.year = calendar!!.get(Calendar.YEAR).toString() + ""
            this.month = (calendar!!.get(Calendar.MONTH) + 1).toString() + ""
            this.day = calendar!!.get(Calendar.DATE).toString() + ""
        } else {
            this.year = year.toString() + ""
            this.month = (month + 1).toString() + ""
            this.day = day_code.toString() + ""
        }
        find<TextView>(R.id.date_view).text = this.year + "年" + this.month + "月"
        if (this.month.length < 2) {
            this.month = "0" + this.month
        }
        if ((this.day.length) < 2) {
            this.day = "0" + this.day
        }

    }

    private fun goActivityIndex() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("allactivity", null))
        HermesEventBus.getDefault().post(ActivityListEvent())
        this@ActivitysCalendarActivity.finish()
    }

    override fun inflateActivityCount(response: ActivityCalenderCountResponse?) {
        // A missing or empty date list leaves the previous total and day markers unchanged.
        if (null != response && null != response.data && null != response.data.dateList && response.data.dateList.size > 0) {
            // The total is wrapped in a font tag so that Html.fromHtml renders it orange.
            val source = "共<font color='#FF6900'>" + response.data.total + "</font>场"
            find<TextView>(R.id.date_view_count).text = Html.fromHtml(source)
            find<MonthCalendarView>(R.id.mcvCalendar).setHasActivityDays(response.data.dateList)
        }
    }

    override fun inflateActivityList(response: ActivityCalenderListResponse?, isNext: Boolean) {
        if (null != response && null != response.data && null != response.data.list && response.data.list.size > 0) {
            find<RecyclerView>(R.id.activity_list_view).visibility = View.VISIBLE
            find<TextView>(R.id.activity_empty).visibility = View.GONE
            activityAdapter!!.setDataList(response.data.list, isNext)
            // With totalPage 3, the result for currentPage 2 turns off further loading; with
            // totalPage 1 the first page already does.
            if (currentPage == response.data.totalPage - 1)
                find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).finishLoadMoreWithNoMoreData()
            else if (isNext)
                find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).finishLoadMore()
        } else if (isNext) {
            find<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).finishLoadMoreWithNoMoreData()
        } else {
            find<RecyclerView>(R.id.activity_list_view).visibility = View.GONE
            find<TextView>(R.id.activity_empty).visibility = View.VISIBLE
        }
    }

}
