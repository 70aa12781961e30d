/*
 * Shows a scrolling list of topics that is fetched page by page from the server, with a header row
 * holding a demand-publishing counter view and a footer row showing the load-more state. bindData
 * stores the keyword and asks for page 1. The scroll listener asks for the next page when the list
 * stops at its last row. Each response creates the adapter the first time, then replaces or
 * appends its topics and sets the footer state. currentPage and isLoadingMore are shared between
 * the scroll listener and the request callbacks, and the adapter's footer state tells the listener
 * whether more pages remain.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.reponse.ThemePageListResponse
import com.alvatia.bundle_basic.industry.request.ThemePageListRequest
import com.alvatia.bundle_order.view.CounterPubDemandView
import com.alvatia.client.R
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.RoundCornerImageView
import kotlinx.android.synthetic.main.layout_search_dynamic_topic.view.*

import java.util.Random

class SearchDynamicEmptyView(context: Context) : LinearLayout(context, null) {


    /**
     * Page last requested: set to 1 by a fresh request, raised before a next-page request and
     * lowered again if that request fails.
     */
    var currentPage: Int = 1
    /**
     * Blocks a second next-page request while one is pending; set by the scroll listener and
     * cleared in both callbacks, but only for next-page requests.
     */
    private var isLoadingMore = false
    /**
     * Built on the first header bind and reused after that.
     */
    private var pubDemandView: CounterPubDemandView? = null
    /**
     * Stays null until a response brings a non-empty list, so the scroll listener checks for null
     * before using it.
     */
    var topicAdapter: SearchDynamicTopicAdapter? = null
    /**
     * Only read when the demand view is first created, so later keywords do not reach an existing
     * demand view.
     */
    var keyWord: String? = null

    init {
        this.initView(context)
    }


    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_dynamic_topic, this)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dynamic_top_recyview.layoutManager = manager
        val decoration = HorizontalDividerItemDecoration.Builder(context).color(
                Color.parseColor("#dddddd"))
                .size(1)
                .build()
        dynamic_top_recyview.addItemDecoration(decoration)
        dynamic_top_recyview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Updated on every scroll step and read when scrolling stops; -1 when no item is
            // completely visible.
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                // The adapter always has two extra rows. For example, with 5 topics it has 7 rows
                // (header, 5 items, footer), so this passes only when the footer at position 6 is
                // fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0 && lastVisibleItem == totalItemCount - 1) {
                    //滑动到最底部

                    if (topicAdapter != null && !topicAdapter!!.isLoadingFinish && !isLoadingMore) {
                        // The flag is set before the footer shows its spinner and the request
                        // starts. This way, idle events that arrive before the response cannot
                        // start another request.
                        isLoadingMore = true
                        topicAdapter!!.changeState(topicAdapter!!.LOADING_MORE)
                        requestData(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
            }
        })


    }


    /**
     * Always starts again from page 1; on success the adapter's topics are replaced, not appended.
     */
    fun bindData(keyWord: String?) {
        this.keyWord = keyWord
        requestData(false)
    }


    /**
     * For example, a fresh request after pages 1 to 3 have loaded sets currentPage to 1, while a
     * next-page request raises it to 4 before the call is made.
     */
    private fun requestData(isNext: Boolean) {
        val request = ThemePageListRequest()
        request.classId = 0
        if (isNext) {
            currentPage++
        } else {
            currentPage = 1
        }
        request.pageNo = currentPage
        // The callbacks run later and use the captured isNext to choose between the append and
        // reset paths.
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ThemePageListResponse>() {
                    override fun onSuccess(response: ThemePageListResponse?) {
                        if (isNext) {
                            isLoadingMore = false
                        }
                        // A null or empty list changes nothing in the adapter, footer state or
                        // currentPage. It only clears the pending flag for next-page requests.
                        if (response != null && response.data != null && response.data.list != null && response.data.list.size > 0) {
                            // Created empty and then filled below, so both the first-page path and
                            // the append path use the same calls.
                            if (topicAdapter == null) {
                                topicAdapter = SearchDynamicTopicAdapter(context, ArrayList(0))
                                dynamic_top_recyview.adapter = topicAdapter
                            }


                            if (isNext) {
                                topicAdapter!!.add(response.data.list)
                            } else {
                                topicAdapter!!.reset(response.data.list)
                            }

                            // Each changeState calls notifyDataSetChanged, which also shows the
                            // topics just added. If totalPage is 3 and page 3 has just loaded, the
                            // footer ends at NO_MORE and the scroll listener stops asking for
                            // pages.
                            topicAdapter!!.changeState(topicAdapter!!.LOAD_FINISH)
                            if (response.data.totalPage == currentPage) {
                                topicAdapter!!.changeState(topicAdapter!!.NO_MORE)
                            }


                        }
                    }

                    // A failed next-page request restores the page counter, so the next scroll to
                    // the bottom asks for the same page again. A failed first-page request changes
                    // nothing.
                    override fun onFail(tinaException: TinaException) {
                        if (isNext) {
                            isLoadingMore = false
                            currentPage--
                            topicAdapter?.let { it.changeState(it.LOAD_FINISH) }
                        }
                    }
                }).request()
    }


    /**
     * Called on every header bind. The view is built, set up and added to the holder's container
     * only once; later calls just make it visible and request a layout.
     */
    fun showPubDemandView(holder: HeadViewHolder) {
        if (pubDemandView == null) {
            pubDemandView = CounterPubDemandView(context)
            pubDemandView!!.setConfigText("只需5秒，获取方案和报价", "人今日已获得满意方案", "免费获取")
                    .setIsFastPub(true)  //快速发布
                    .setDemandInput(keyWord) //需求填充
                    .showPhoneEdit(false)             // 隐藏 用户 电话输入框
                    .showDemandEdit(false)
            pubDemandView!!.setBusInfo(172)
            pubDemandView!!.setBackgroundResource(R.drawable.shape_pub_shadow)
            pubDemandView!!.cardElevation = 0f
            pubDemandView!!.radius = 0f
            pubDemandView!!.startCounter()
            // The cast requires pubRootView to sit in a FrameLayout; the 10 dp top and 8 dp bottom
            // margins are converted to pixels first.
            val layoutParams = pubDemandView!!.pubRootView.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(0, ZbjConvertUtils.dip2px(context, 10f), 0, ZbjConvertUtils.dip2px(context, 8f))
            holder.pubView.addView(pubDemandView)
        }
        pubDemandView!!.visibility = View.VISIBLE
        pubDemandView!!.requestLayout()
    }


    /**
     * Rows are laid out as: position 0 is the header, positions 1 to topicList.size are topics,
     * and the last position is the footer. It is an inner class so header binding can call
     * showPubDemandView on the enclosing view.
     */
    inner class SearchDynamicTopicAdapter(context: Context, data: List<TopicVO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var context: Context
        var topicList: ArrayList<TopicVO> = ArrayList<TopicVO>(0)
        val TYPE_FOOTER = 1
        val TYPE_HEADER = 2
        var TYPE_ITEM = 0
            private set
        var defaultImage = intArrayOf(R.drawable.top_default_1_ico, R.drawable.top_default_2_ico)
        var footerView: View? = null
        // 底部ProgressBar类型
        // 上拉加载更多
        val LOADING_MORE = 1
        // 加载完成
        val LOAD_FINISH = -1
        // 加载到底
        val NO_MORE = 2
        /**
         * Starts at LOADING_MORE and changes only through changeState; bindFootView and
         * isLoadingFinish read it.
         */
        protected var footStage = LOADING_MORE

        init {
            this.context = context;
            topicList.clear()
            topicList.addAll(data)

        }


        /**
         * Any view type other than header or item gets a footer, and footerView keeps the most
         * recently created one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TYPE_HEADER) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_search_dynamic_head, parent, false)
                return HeadViewHolder(view)
            } else if (viewType == TYPE_ITEM) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_dynamic_topic, parent, false)
                return ItemViewHolder(view)
            } else {
                footerView = LayoutInflater.from(context).inflate(R.layout.layout_activity_load_more, parent, false)
                return FootViewHolder(footerView!!)
            }
        }

        override fun getItemViewType(position: Int): Int {
            if (position == 0) return TYPE_HEADER
            // With 3 topics, position 0 is the header, positions 1 to 3 are items and position 4
            // is the footer.
            return if (position == topicList.size + 1) TYPE_FOOTER
            else TYPE_ITEM
        }


        override fun getItemCount(): Int {
            // Header and footer are always counted, so an empty list still shows both.
            return topicList.size + 2
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val viewType = getItemViewType(position)
            if (viewType == TYPE_HEADER) {
                showPubDemandView(holder as HeadViewHolder)
            } else if (viewType == TYPE_ITEM) {
                bindTopicItem(holder as ItemViewHolder, position)
            } else if (viewType == TYPE_FOOTER) {
                bindFootView(holder as FootViewHolder)
            }
        }


        /**
         * True only in the NO_MORE state, which is the only state that stops the scroll listener
         * from loading more.
         */
        val isLoadingFinish: Boolean
            get() = footStage == NO_MORE

        fun changeState(state: Int) {
            footStage = state
            notifyDataSetChanged()
        }


        private fun bindFootView(holder: FootViewHolder) {

            // In LOAD_FINISH both the spinner and the text are hidden, even though the text is
            // still set.
            holder.itemView.background = null
            if (footStage == LOADING_MORE) {
                holder.progressBar.visibility = View.VISIBLE
                holder.moreText.visibility = View.VISIBLE
                holder.moreText.text = context.resources.getString(R.string.new_loading)
            } else if (footStage == NO_MORE) {
                holder.progressBar.visibility = View.GONE
                holder.moreText.visibility = View.VISIBLE
                holder.moreText.text = context.resources.getString(R.string.new_load_over)
            } else if (footStage == LOAD_FINISH) {
                holder.progressBar.visibility = View.GONE
                holder.moreText.visibility = View.GONE
                holder.moreText.text = context.resources.getString(R.string.new_load_finish)
            }
        }

        private fun bindTopicItem(holder: ItemViewHolder, position: Int) {
            // Subtracts one to skip the header row.
            val topicVO = topicList[position - 1]
            holder.tvName.text = topicVO.themeName
            val drawable = ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.icon_topic_tag_orange, 16, 16)
            holder.tvName.setCompoundDrawables(drawable, null, null, null)

            // The count text is placed inside font markup, so Html.fromHtml renders it in its own
            // color before the label.
            val readSpanned = Html.fromHtml("<font color='#333333'>" + topicVO.viewCountText + "</font>  浏览")
            val dynamicSpanned = Html.fromHtml("<font color='#333333'>" + topicVO.postCountText + "</font>  动态")
            holder.readCountText.text = readSpanned
            holder.dynamicCountText.text = dynamicSpanned

            holder.topicText.text = topicVO.themeDescription


            //加载图片
            val index = Random().nextInt(defaultImage.size)
            // The placeholder is picked again on each bind, so one row may show a different
            // default image after rebinding.
            val imageCache = ZbjImageCache.getInstance()
            imageCache.downloadImage(holder.topicImage, topicVO.imgUrl, defaultImage[index])


            // The listener is replaced on every bind and captures this row's topic.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    //跳转到topic
                    val bundle = Bundle()
                    // The topic id string is parsed and passed as a long extra under the key
                    // themeId.
                    bundle.putLong("themeId", ZbjStringUtils.parseLong(topicVO.themeId))
                    val intent = Intent(context, TopicActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            })
        }


        /**
         * Neither add nor reset notifies the list; the changeState call that follows in the
         * response callback does that.
         */
        fun add(list: List<TopicVO>) {
            topicList.addAll(list)
        }

        fun reset(list: List<TopicVO>) {
            topicList.clear()
            topicList.addAll(list)
        }

    }


    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header layout must contain a LinearLayout with id pubdemand, which receives the
         * demand view.
         */
        val pubView: LinearLayout = itemView.findViewById<View>(R.id.pubdemand) as LinearLayout
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val readCountText: TextView
        val dynamicCountText: TextView
        val topicText: TextView
        var topicImage: RoundCornerImageView

        init {
            tvName = itemView.findViewById<View>(R.id.tv_topic_name) as TextView
            readCountText = itemView.findViewById<View>(R.id.tv_read_count) as TextView
            dynamicCountText = itemView.findViewById<View>(R.id.tv_dynamic_count) as TextView
            topicText = itemView.findViewById<View>(R.id.tv_topic_intro) as TextView
            topicImage = itemView.findViewById<View>(R.id.tv_topic_image) as RoundCornerImageView
        }
    }


    /**
     * Holds the spinner and text that bindFootView shows or hides according to footStage.
     */
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar
        val moreText: TextView

        init {
            progressBar = itemView.findViewById(R.id.load_more_progress_bar)
            moreText = itemView.findViewById(R.id.load_more_text_view)
        }
    }

}
