/*
 * Shows a paged contact list fetched with an IMContactListRequest in a RecyclerView, and shows an
 * empty view when the first load returns nothing or fails. renderView sets up the list once, sends
 * the first request and registers on HermesEventBus, and onDetachedFromWindow unregisters.
 * doQQList's callbacks feed updateUI, which creates or resets the inner adapter and then sets its
 * footer to NO_MORE. A scroll listener tracks the last fully visible row. When scrolling stops on
 * the footer, it switches the footer to LOADING_MORE and sends the request again, unless the
 * adapter reports loading finished.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.model.TinaBaseRequest
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMContactListRequest
import com.alvatia.bundle_im.model.IMContactListResponse
import com.alvatia.bundle_im.model.TimLastUserContactVo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.QQNewMessageEvent
import com.alvatia.utils.QQUtils

import kotlinx.android.synthetic.main.layout_msg_qq_list.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class QQListView(context: Context) : BaseView(context) {

    /**
     * Footer states that bindData compares with the adapter's mFooter_state. LOAD_FINISH hides
     * both the progress bar and the text.
     */
    val LOAD_FINISH = -1//加载完成
    val LOADING_MORE = 1
    val NO_MORE = 2

    /**
     * Assigned in renderView before the first doQQList. Calling doQQList or refrsh before
     * renderView throws, because a lateinit property is read before it is set.
     */
    lateinit var imListRequest: IMContactListRequest
    /**
     * View type for contact rows. getItemViewType returns the literal 1 for the footer, which
     * equals TYPE_FOOTER.
     */
    private var TYPE_ITME = 0
    private val TYPE_FOOTER = 1
    /**
     * Makes renderView run its setup, first request and bus registration only once per instance.
     * Nothing here resets it to false.
     */
    private var isLoading = false
    var mAdpter: ListViewAdpter? = null
    /**
     * Updated on every scroll callback. It is read when scrolling settles, to tell whether the
     * footer row is fully on screen.
     */
    var lastCompletelyVisibleItemPosition = 0

    override fun loadView(context: Context): View {
        return inflate(context, R.layout.layout_msg_qq_list, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        initView()
        isLoading = true
        imListRequest = IMContactListRequest()
        doQQList(false)
        // Because of the isLoading guard, this view is registered at most once before
        // onDetachedFromWindow unregisters it.
        HermesEventBus.getDefault().register(this)
    }

    /**
     * Sends the same request object again with isNext false. A non-empty reply is passed to the
     * existing adapter's reset.
     */
    fun refrsh() {
        doQQList(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the register call in renderView, so the bus stops delivering to a detached
        // view.
        HermesEventBus.getDefault().unregister(this)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = linearLayoutManager.childCount
                val itemCount = linearLayoutManager.itemCount
                // With 10 contacts the adapter holds 11 items, so the scroll must be idle and
                // position 10 (the footer) must be fully visible. childCount > 0 skips a layout
                // that has no children.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {
                    if (mAdpter == null) return
                    // isLoadingFinish is true when the footer state is 2, which is NO_MORE.
                    // updateUI sets NO_MORE after every non-empty load, so this returns early
                    // after such a load.
                    if (mAdpter!!.isLoadingFinish()) return
                    mAdpter!!.changeState(LOADING_MORE)
                    doQQList(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is fully
                // visible, and -1 never reaches itemCount - 1 for a non-empty adapter.
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    /**
     * Only reached while no adapter exists, so a list that is already shown stays visible when a
     * later request fails or returns nothing.
     */
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Adapter over the contact rows plus one trailing footer row, whose position always equals
     * mData.size.
     */
    inner class ListViewAdpter(context: Context, data: List<TimLastUserContactVo>) : BaseRecyclerAdapter<TimLastUserContactVo>(context, data) {
        private var footer_state = 1

        fun isLoadingFinish(): Boolean {
            return mFooter_state == 2
        }

        fun changeState(state: Int) {
            // Rebinds only the footer row, which sits at index mData.size right after the last
            // contact.
            mFooter_state = state
            notifyItemChanged(mData.size)
        }

        override fun getItemViewType(position: Int): Int {
            // The last position, itemCount - 1 = mData.size, is the footer. With an empty list,
            // position 0 is the footer.
            return if (position + 1 == itemCount)
                1
            else
                TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.layout_msg_qq_item
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            return mData.size + 1
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, qqListVO: TimLastUserContactVo?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (qqListVO == null) return
                val ivFace = holder.getImageView(R.id.ivFace) as QMUIRadiusImageView
                val ivRed = holder.getImageView(R.id.ivRed) as ImageView
                val tvName = holder.getTextView(R.id.tvName) as TextView
                val tvContent = holder.getTextView(R.id.tvContent) as TextView
                val tvTime = holder.getTextView(R.id.tvTime) as TextView
                val tvType = holder.getView<View>(R.id.tvType) as TextView
                val viewLine = holder.getView<View>(R.id.viewLine)
                // The divider is hidden only on the first row. It is set explicitly in both
                // branches because holders are recycled.
                if (position == 0) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
                // faceUrl!! throws if the contact has no face URL.
                val image_url = qqListVO.faceUrl!!
                val url = if (image_url.startsWith("http")) image_url else "http:$image_url"
                ZbjImageCache.getInstance().downloadImage(ivFace, url, R.drawable.default_face)
                tvName.text = qqListVO.name
                tvTime.text = qqListVO.lastTime

                //lastContactType 1:qq 2:外链 3:tim
                val lastContactType = qqListVO.lastContactType
                // Types 2 and 3 get identical labels. A null or any other type leaves the text a
                // recycled holder already had.
                if (lastContactType != null && lastContactType == 1) {
                    tvType.text = "QQ咨询"
                    tvContent.text = "前往QQ查看消息"
                } else if (lastContactType != null && lastContactType == 2) {
                    tvType.text = "网页咨询"
                    tvContent.text = "点击查看消息"
                } else if (lastContactType != null && lastContactType == 3) {
                    tvType.text = "网页咨询"
                    tvContent.text = "点击查看消息"
                }
                // The click uses the same type codes. Type 1 logs and asks QQUtils to open the
                // user's chat, type 2 logs and calls jumpMarket, and type 3 uploads IM statistics
                // and starts a conversation by openId. Other values do nothing. uid!! throws for
                // types 1–3 when uid is null.
                holder.itemView.setOnClickListener {
                    when (qqListVO.lastContactType) {
                        1 -> {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("openqq", null))
                            ZbjToast.show(context, "QQ启动中，请稍后...", 1)
                            QQUtils(context).requestUserIm(qqListVO.uid!!, qqListVO.name, null)
                        }
                        2 -> {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("openwebqq", null))
                            QQUtils(context).jumpMarket(ZbjContainer.getInstance().topActivity, qqListVO.uid!!, false)
                        }
                        3 -> {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("openim", null))
                            IMStatisticsUtils.getInstance().upload(context, IMStatisticsUtils.IM_FROM_MESSAGE, qqListVO.uid!!)
                            ZbjImUtils.startConversation(
                                    ZbjContainer.getInstance().topActivity,
                                    qqListVO.openId,
                                    qqListVO.name)
                        }
                    }
                }
                // A long press opens a bottom sheet with a single entry. Choosing it logs the
                // click, closes the sheet and opens the "shop_detail" bundle with user_id set to
                // this contact's uid.
                holder.itemView.setOnLongClickListener {
                    QMUIBottomSheet.BottomListSheetBuilder(context)
                            .addItem("进入店铺")
                            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", qqListVO.uid))
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                val bundle = Bundle()
                                bundle.putString("user_id", qqListVO.uid)
                                ZbjContainer.getInstance()
                                        .goBundle(context, "shop_detail", bundle)
                            }
                            .build()
                            .show()
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
            } else {
                // Footer row: its look depends only on the adapter's current footer state.
                holder.itemView.background = null
                when (mFooter_state) {
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        // The text is set even though it is hidden here, so a later state change
                        // only toggles visibility.
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }//加载结束状态
                    LOADING_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }//正在加载状态
                    NO_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }//没有更多加载状态
                }
            }
        }
    }

    /**
     * Sends imListRequest through Tina and handles the result. A non-empty list goes to updateUI.
     * A null or empty reply, or a failure, shows the empty view only when no adapter exists yet.
     */
    fun doQQList(isNext: Boolean) {
        val tina = Tina.build()
        tina.call<TinaBaseRequest>(imListRequest)
                .callBack(object : TinaSingleCallBack<IMContactListResponse>() {
                    override fun onSuccess(serviceResponse: IMContactListResponse?) {
                        // The reply counts as data only when data and list are both non-null and
                        // the list has at least one entry.
                        if (serviceResponse?.data != null && serviceResponse.data!!.list != null && !serviceResponse.data!!.list!!.isEmpty()) {
                            updateUI(serviceResponse.data!!.list!!)
                        } else {
                            if (mAdpter == null) {
                                initEmpty()
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        if (mAdpter == null) {
                            initEmpty()
                        }
                    }
                })
                .request()
    }

    /**
     * The first result creates the adapter and attaches it to the list, and later results are
     * handed to reset. Either way the footer ends in NO_MORE, so isLoadingFinish is true
     * afterwards.
     */
    private fun updateUI(datas: List<TimLastUserContactVo>) {
        if (mAdpter == null) {
            mAdpter = ListViewAdpter(context, datas)
            recyclerView.adapter = mAdpter
        } else {
            mAdpter?.reset(datas)
        }
        mAdpter!!.changeState(NO_MORE)
    }

    /**
     * Runs on the main thread for each QQNewMessageEvent delivered while this view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsgEvent(event: QQNewMessageEvent?) {
    }
}
