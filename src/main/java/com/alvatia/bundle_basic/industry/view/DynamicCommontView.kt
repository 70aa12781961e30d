/*
 * Shows the comments of one post: top-level replies are fetched page by page through Tina with a
 * CommentListRequest and listed in a RecyclerView that ends in a load-more footer, and each
 * comment can expand its second-level replies, first from data already held and then from the
 * server. renderView sets up the list and asks for the first page. The scroll listener, refresh
 * and doCommont all share commentListRequest, whose beginId is null for a first page and is moved
 * to the last replyId after each successful page. replyOneList keeps every loaded top-level reply
 * so a newly posted one can be put on top and the adapter reset. Replies posted elsewhere arrive
 * as ReplySuccessEvent through HermesEventBus while the view is attached, and ContentClickListener
 * reports taps, finished pages and added comments to the host.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.event.ReplySuccessEvent
import com.alvatia.bundle_basic.industry.model.BbsReplyOneVO
import com.alvatia.bundle_basic.industry.model.BbsReplyTwoVO
import com.alvatia.bundle_basic.industry.model.BbsReplyVO
import com.alvatia.bundle_basic.industry.model.CommentListRequest
import com.alvatia.bundle_basic.industry.model.CommentListResponse
import com.alvatia.bundle_basic.industry.model.CommentSecondListRequest
import com.alvatia.bundle_basic.industry.model.CommentSecondListResponse
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * All paging state lives in the fields below, and it is read and changed by the scroll listener,
 * the Tina callbacks and the event handler. Those callbacks are not synchronized, so the code
 * relies on Android delivering them one after another.
 */
class DynamicCommontView(context: Context) : BaseView(context) {
    /**
     * TYPE_FOOTER and TYPE_ITME are the two view types that getItemViewType returns. The footer
     * type is only ever given to the last row.
     */
    private val TYPE_FOOTER = 1
    lateinit var richTextView: NewsRichTextView

    private var TYPE_ITME = 0

    /**
     * These are the footer states passed to changeState, and bindData draws the footer from them.
     * isLoadingFinish treats NO_MORE (2) as the end of paging. LOAD_FINISH (-1) still lets the
     * scroll listener ask for another page.
     */
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2

    /**
     * postId is read from the bundle in renderView. It is reused by refresh and by every
     * second-level reply request.
     */
    private var postId: String? = null

    /**
     * updateUI creates the adapter on the first non-empty page. While it is null, empty or failed
     * responses show the empty view; once it exists, they only switch the footer to NO_MORE.
     */
    var mAdapter: ListViewAdpter? = null

    /**
     * replyOneList is a running list of loaded top-level replies. It is replaced on a first page,
     * appended to on later pages, and has items put at its front by addReplyOne.
     */
    private var replyOneList: MutableList<BbsReplyOneVO>? = null

    var commentListRequest: CommentListRequest? = null

    /**
     * Once this flag is set, renderView returns at once, and nothing here clears it. A second
     * renderView therefore neither reruns initView nor reloads; refresh is the way to reload.
     */
    var isLoading = false

    /**
     * This flag stops a second page request while one is still running. Both onSuccess and onFail
     * clear it, so a failed page can be requested again by the next scroll.
     */
    private var isPageLoading = false

    /**
     * onScrolled keeps this position up to date. onScrollStateChanged reads it because the
     * idle-state callback gives no position of its own.
     */
    var lastCompletelyVisibleItemPosition = 0

    private var contentClickListener: ContentClickListener? = null

    fun setContentClickListener(listener: ContentClickListener?) {
        contentClickListener = listener
    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_dynamic_commont, null)
    }

    /**
     * The bundle key read here is "postId". Without a bundle, the empty view is shown and no
     * request is sent.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        if (data != null) {
            postId = data.getString("postId")
            commentListRequest = CommentListRequest()
            commentListRequest!!.beginId = null
            commentListRequest!!.postId = postId
            doCommont()
        } else {
            initEmpty()
        }
    }

    /**
     * A new request with a null beginId makes doCommont replace replyOneList and makes updateUI
     * reset the adapter rather than append to it.
     */
    fun refresh() {
        commentListRequest = CommentListRequest()
        commentListRequest!!.beginId = null
        commentListRequest!!.postId = postId
        doCommont()
    }

    /**
     * Each call adds another divider decoration and another scroll listener. The isLoading guard
     * in renderView keeps this to one call.
     */
    private fun initView() {
        findViewById<TextView>(R.id.empty_text).text = "暂无评论，快来抢个沙发吧～"
        richTextView = NewsRichTextView(context)
        val manager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (findViewById<RecyclerView>(R.id.recycler_view) != null) {
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
            findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = true
            // The divider colour is #f6f6f6 and its size is 2.
            findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.parseColor("#f6f6f6"))
                    .size(2)
                    .build()
            )
            findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // itemCount includes the footer row, so itemCount - 1 is the footer's index.
                    // For example, with 10 comments itemCount is 11, and a page is requested only
                    // when position 10 is fully visible.
                    val itemCount = manager.itemCount
                    val childCount = manager.childCount
                    // load the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 &&
                        lastCompletelyVisibleItemPosition >= itemCount - 1 && mAdapter != null && !mAdapter!!.isLoadingFinish() &&
                        !isPageLoading
                    ) {
                        // isPageLoading is set before the request so that repeated idle events
                        // cannot send the same page twice. The footer switches to its spinner at
                        // the same time.
                        isPageLoading = true
                        mAdapter!!.changeState(LOADING_MORE)
                        doCommont()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                }
            })

        }
    }


    /**
     * Only the empty view takes this colour; the list keeps its own background.
     */
    fun setEmptyBackground(bgColor: Int) {
        findViewById<View>(R.id.empty_view).setBackgroundColor(bgColor)

    }

    /**
     * Only addReplyOne passes addByHuman as true, and it passes the whole list, so the adapter
     * contents are replaced. Otherwise a page of exactly 10 is appended with LOAD_FINISH, and a
     * shorter page is appended with NO_MORE. For example, a second page of 7 rows is added and
     * paging stops.
     */
    private fun updateUI(datas: MutableList<BbsReplyOneVO>?, addByHuman: Boolean) {
        if (mAdapter == null) {
            if (datas == null || datas.isEmpty()) {
                initEmpty()
            } else {
                hideEmpty()
                mAdapter = ListViewAdpter(context, datas)
                findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
                // fewer than 10 items means there is no further page
                if (datas.size < 10) {
                    mAdapter!!.changeState(NO_MORE)
                }
            }
        } else {
            if (datas != null) {
                hideEmpty()
                // doCommont calls updateUI before it moves beginId forward, so a null beginId here
                // still marks the response to a first page or a refresh.
                if (commentListRequest!!.beginId == null || addByHuman) {
                    if (datas.size < 10) {
                        mAdapter!!.changeState(NO_MORE)
                    } else {
                        mAdapter!!.changeState(LOAD_FINISH)
                    }
                    mAdapter!!.reset(datas)
                } else if (datas.size == 10) {
                    mAdapter!!.add(datas)
                    mAdapter!!.changeState(LOAD_FINISH)
                } else {
                    mAdapter!!.add(datas)
                    mAdapter!!.changeState(NO_MORE)
                }

            } else {
                // A null list with an adapter already in place only ends paging; the rows already
                // shown stay.
                mAdapter!!.changeState(NO_MORE)
            }
        }
    }

    /**
     * Sends the current commentListRequest and handles the answer in the callback. A null or empty
     * response counts as the end of the list, and a failure is handled the same way, with no
     * retry.
     */
    private fun doCommont() {
        Tina.build().call(commentListRequest)
            .callBack(object : TinaSingleCallBack<CommentListResponse>() {
                override fun onSuccess(response: CommentListResponse?) {
                    isPageLoading = false
                    if (response != null && response.data != null && !response.data!!.isEmpty()) {
                        // The first page is copied into a new ArrayList, so replyOneList is a
                        // separate list from response.data, which goes to updateUI.
                        if (commentListRequest!!.beginId == null || replyOneList == null) {
                            replyOneList = ArrayList(response.data!!)
                        } else {
                            replyOneList!!.addAll(response.data!!)
                        }
                        updateUI(response.data, false)
                        if (contentClickListener != null) {
                            contentClickListener!!.onLoadFinish()
                        }
                        // the next page starts after the last loaded reply
                        commentListRequest!!.beginId = response.data!![response.data!!.size -1].replyId
                    } else {
                        // If nothing has been shown yet, an empty first page shows the empty view.
                        // After that, it only ends paging.
                        if (mAdapter == null) {
                            initEmpty()
                        } else {
                            mAdapter!!.changeState(NO_MORE)
                        }
                    }
                }

                override fun onFail(msg: TinaException) {
                    isPageLoading = false
                    if (mAdapter == null) {
                        initEmpty()
                    } else {
                        mAdapter!!.changeState(NO_MORE)
                    }

                }
            }).request()
    }

    /**
     * initEmpty and hideEmpty are the only places that switch between the list and the empty view.
     */
    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
    }

    private fun hideEmpty() {
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        findViewById<View>(R.id.empty_view).visibility = View.GONE
    }

    /**
     * This adapter has one row per comment plus a footer row. mFooter_state and mData are not
     * declared in this class; changeState writes mFooter_state and bindData reads it.
     */
    inner class ListViewAdpter constructor(
        context: Context,
        data: List<BbsReplyOneVO>
    ) : BaseRecyclerAdapter<BbsReplyOneVO>(context, data) {

        private var footer_state = 1

        val formatTime = SimpleDateFormat("MM-dd HH:mm:ss")

        /**
         * Returns true only when the footer state is 2, the value of NO_MORE, and this is what
         * stops the scroll listener from paging.
         */
        fun isLoadingFinish(): Boolean {

            return mFooter_state == 2
        }

        fun changeState(state: Int) {
            mFooter_state = state
            // the footer sits right after the last data item
            notifyItemChanged(mData.size)
        }


        /**
         * With no comments, position 0 is the footer, because itemCount is 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position + 1 == itemCount) {
                TYPE_FOOTER
            } else {
                TYPE_ITME
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.item_dynamic_comment
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        // one extra row for the load-more footer
        override fun getItemCount(): Int {
            return mData.size + 1
        }

        /**
         * Each comment row gets its parent info, its first child replies, and expand and collapse
         * handlers. Collapsing calls parseChildInfo again, which rebuilds the first two children
         * and sets showPosition back to 2.
         */
        override fun bindData(helper: RecyclerViewHolder, position: Int, item: BbsReplyOneVO?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (item != null) {
                    parseParentInfo(helper, item)
                    parseChildInfo(helper, item)
                    val tvExpand = helper.getTextView(R.id.tv_expand)
                    val tvCloser = helper.getTextView(R.id.tv_closer)
                    // The expand text uses twoReplyCount, the total held on the item, and not the
                    // number of rows currently shown.
                    tvExpand.text = "查看" + item.twoReplyCount + "条回复"
                    tvExpand.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            loadMoreScondReply(helper, item)
                        }
                    })
                    tvCloser.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            tvCloser.visibility = View.GONE
                            tvExpand.visibility = View.VISIBLE
                            parseChildInfo(helper, item)
                        }
                    })

                    // parseChildInfo has just set showPosition, so on every bind the buttons start
                    // from the collapsed state.
                    canExpand(helper, "" + item.showPosition, item.twoReplyCount)
                }

            } else {
                // The footer background is #f5f5f5. The footer is made visible first, and only
                // NO_MORE may hide it again.
                helper.itemView.setBackgroundColor(Color.parseColor("#f5f5f5"))
                helper.itemView!!.visibility = View.VISIBLE
                when (mFooter_state) {
                    // In LOAD_FINISH both the spinner and the text are hidden, so the footer shows
                    // as a blank strip until the next page is requested.
                    LOAD_FINISH -> {
                        helper.itemView!!.visibility = View.VISIBLE
                        helper.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        helper.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        helper.getTextView(R.id.load_more_text_view).text =
                            context.resources.getString(R.string.new_load_finish)
                    }

                    LOADING_MORE -> {
                        helper.itemView!!.visibility = View.VISIBLE
                        helper.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        helper.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        helper.getTextView(R.id.load_more_text_view).text =
                            context.resources.getString(R.string.new_loading)
                    }

                    NO_MORE -> {
                        // Here position is the footer index, which equals the number of comments.
                        // With 7 comments the footer is INVISIBLE but keeps its space; with 23 the
                        // end text is shown.
                        if (position < 10) {
                            helper.itemView!!.visibility = View.INVISIBLE
                        } else {
                            helper.itemView!!.visibility = View.VISIBLE
                            helper.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                            helper.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                            helper.getTextView(R.id.load_more_text_view).text =
                                context.resources.getString(R.string.new_load_over)
                        }

                    }
                }
            }
        }

        /**
         * Sets showPosition to the smaller of the list size and 2, then rebuilds the child area
         * with isRefresh true. For example, 5 children leave 2 rows shown and showPosition at 2.
         */
        internal fun parseChildInfo(helper: RecyclerViewHolder?, item: BbsReplyOneVO) {
            var childView = helper!!.getView<View>(R.id.child_comment_lay)
            if (item.twoReplyList == null || item.twoReplyList!!.size == 0) {
                childView.visibility = View.GONE
            } else {
                childView.visibility = View.VISIBLE
                val tmpSecondReplyList = ArrayList<BbsReplyTwoVO>()
                var position = 0
                // at most two child replies are shown initially
                val showCount = 2
                if (item.twoReplyList!!.size <= showCount) {
                    position = item.twoReplyList!!.size
                } else {
                    position = showCount
                }
                for (i in 0..position - 1) {
                    tmpSecondReplyList.add(item.twoReplyList!![i])
                }
                item.showPosition = position

                parseChildView(helper, tmpSecondReplyList, true)
            }
        }

        /**
         * Inflates one row per non-null reply into dynamic_child_item_lay. With isRefresh true the
         * old rows are cleared first (initial bind and collapse); with false the new rows are
         * appended (expand). A null or empty list returns early and leaves the existing rows in
         * place.
         */
        internal fun parseChildView(
            helper: RecyclerViewHolder?,
            tmpSecondReplyList: List<BbsReplyTwoVO>?,
            isRefresh: Boolean
        ) {
            if (tmpSecondReplyList == null || tmpSecondReplyList.isEmpty()) return
            val itemLayout = helper!!.getView(R.id.dynamic_child_item_lay) as LinearLayout
            if(isRefresh){
                itemLayout?.removeAllViews()
            }
            for (i in 0..tmpSecondReplyList.size - 1) {
                val childVO = tmpSecondReplyList.get(i)

                if (childVO != null) {
                    val view =
                        LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_comment_child, null)
                    val imgHead = view!!.findViewById<ImageView>(R.id.img_news_image)
                    val tvName = view.findViewById<TextView>(R.id.tv_shop_name)
                    val tvContent = view.findViewById<QMUILinkTextView>(R.id.tv_dynamic_content)
                    ZbjImageCache.getInstance()
                        .downloadImage(imgHead, childVO.replyAvatar, R.drawable.default_face)
                    tvName.text = ShowUtils.getMaxShowText(childVO.replyNickName, 15)
                    // The text is built as a two-character prefix, then the replied-to nickname,
                    // ": " and the content. That prefix length is why the link span starts at 2.
                    val dynamicContent = StringBuilder()
                        .append("回复")
                        .append(childVO.toReplyNickName)
                        .append(": ")
                        .append(childVO.content).toString()
                    // If the nickname is empty, the length is 0 and the link span covers no text.
                    // For a nickname of 3 characters, the span covers indexes 2 to 5.
                    val toNickNameLent = if (TextUtils.isEmpty(childVO.toReplyNickName)) 0 else childVO.toReplyNickName.length

                    // the replied-to nickname links to that user's page
                    val dynamicContentSpan = richTextView.getClickableURLSpan(
                        dynamicContent, 2,
                        2 + toNickNameLent,
                        DynamicModel.PERSON_PAGE_URL + childVO.toReplyUserId
                    )
                    tvContent.movementMethod = LinkMovementMethod.getInstance()
                    tvContent.text = dynamicContentSpan
                    // A phone link opens the dialer, a mail link opens a send chooser with the
                    // address, and a web link opens the "web" bundle with the url.
                    tvContent.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
                        override fun onTelLinkClick(phoneNumber: String) {
                            val data = Uri.parse("tel:$phoneNumber")
                            val intent = Intent(Intent.ACTION_DIAL, data)
                            context.startActivity(intent)
                        }

                        override fun onMailLinkClick(mailAddress: String) {
                            val aimstrs = arrayOf(mailAddress)
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_EMAIL, aimstrs)
                            context.startActivity(Intent.createChooser(intent, ""))
                        }

                        override fun onWebUrlLinkClick(url: String) {
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                        }
                    })
                    // A tap on a child row reports the child reply together with the parent row's
                    // layoutPosition, and logs a "comment" click.
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (contentClickListener != null) {
                                contentClickListener!!.onChildClick(tvContent, childVO, helper.layoutPosition)
                            }
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
                        }
                    })
                    tvName.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            goPersonalPage(mContext, childVO.replyUserId)
                        }
                    })
                    imgHead.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            goPersonalPage(mContext, childVO.replyUserId)
                        }
                    })
                    itemLayout!!.addView(view)

                }
            }

            // hide the divider line below the last child reply
            for (k in 0..itemLayout.getChildCount() - 1) {
                val line = itemLayout.getChildAt(k).findViewById<View>(R.id.child_line)
                if(k < itemLayout.getChildCount() - 1){
                    ShowUtils.setVisible(line, View.VISIBLE)
                } else{
                    ShowUtils.setVisible(line, View.GONE)
                }
            }
        }

        /**
         * Works in two stages. While some loaded children are still hidden, it reveals them in
         * groups of three. For example, with 6 loaded and showPosition 2, indexes 2 to 4 are shown
         * and showPosition becomes 5; the next tap shows index 5. Once all are shown, the next tap
         * asks the server for more.
         */
        internal fun loadMoreScondReply(helper: RecyclerViewHolder?, parentReplay: BbsReplyOneVO?) {
            if(parentReplay == null) return
            // show up to three more of the already loaded replies before asking the server
            if (parentReplay.twoReplyList != null && parentReplay.showPosition < parentReplay.twoReplyList!!.size) {
                val position = parentReplay.showPosition
                var showCount = 3
                // From here on showCount holds the end index, not a count. It is cut to the list
                // size when fewer than three hidden children are left.
                if (parentReplay.twoReplyList!!.size <= position + showCount) {
                    showCount = parentReplay.twoReplyList!!.size
                } else {
                    showCount = position + showCount
                }
                val tmpSecondReplyList = ArrayList<BbsReplyTwoVO>()
                for (i in position..showCount - 1) {
                    if (parentReplay.twoReplyList!![i] != null) {
                        tmpSecondReplyList.add(parentReplay.twoReplyList!![i])
                    }
                }
                parentReplay.showPosition = showCount
                parseChildView(helper, tmpSecondReplyList, false)
                canExpand(helper, "" + parentReplay.showPosition, parentReplay.twoReplyCount)
                return
            }

            val request = CommentSecondListRequest()

            // beginId is taken from the last child shown. It stays unset when showPosition is 0.
            if (parentReplay.showPosition > 0 && parentReplay.showPosition - 1 < parentReplay.twoReplyList!!.size) {
                val endReplay = parentReplay.twoReplyList!![parentReplay.showPosition - 1]
                if (endReplay != null) {
                    request.beginId = endReplay.replyId
                }
            }

            request.postId = postId
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CommentSecondListResponse>() {
                    // On success, new replies are added to the model list and appended to the
                    // layout. showPosition is then set to the full list size even if nothing came
                    // back, so canExpand can switch to the collapse button. A failure changes
                    // nothing, and the expand button stays.
                    override fun onSuccess(response: CommentSecondListResponse?) {
                        if (response == null) {
                            return
                        }
                        if (response.data != null && response.data!!.size > 0) {
                            parentReplay.twoReplyList!!.addAll(response.data!!)
                            parseChildView(helper, response.data, false)
                        }
                        parentReplay.showPosition = parentReplay.twoReplyList!!.size
                        canExpand(helper, "" + parentReplay.showPosition, parentReplay.twoReplyCount)
                    }

                    override fun onFail(msg: TinaException) {

                    }
                }).request()
        }

        /**
         * Both counts arrive as strings and are compared with ZbjCommonUtils.compareTo, whose
         * result is read as -1, 0 or 1. With a total of 2 or less, both buttons are hidden.
         * Otherwise the collapse button shows once the shown count reaches the total: for a total
         * of "5", a shown count of "2" shows expand and "5" shows collapse.
         */
        internal fun canExpand(helper: RecyclerViewHolder?, showCount: String, totalCount: String) {

            val totalCountTwo = "2"
            if (ZbjCommonUtils.compareTo(totalCount, totalCountTwo) == 0 || ZbjCommonUtils.compareTo(
                    totalCount,
                    totalCountTwo
                ) == -1
            ) {
                helper!!.getView<View>(R.id.tv_expand).visibility = View.GONE
                helper!!.getView<View>(R.id.tv_closer).visibility = View.GONE
            } else {
                if (ZbjCommonUtils.compareTo(showCount, totalCount) == 1 || ZbjCommonUtils.compareTo(showCount, totalCount) == 0) {
                    helper!!.getView<View>(R.id.tv_expand).visibility = View.GONE
                    helper!!.getView<View>(R.id.tv_closer).visibility = View.VISIBLE
                } else {
                    helper!!.getView<View>(R.id.tv_expand).visibility = View.VISIBLE
                    helper!!.getView<View>(R.id.tv_closer).visibility = View.GONE
                }
            }
        }


        /**
         * Fills in the avatar, time, badges, nickname and click handlers of the parent comment.
         * Both badges are hidden first so that a reused holder does not keep badges from its last
         * item.
         */
        private fun parseParentInfo(helper: RecyclerViewHolder?, item: BbsReplyOneVO) {
            val imgHead = helper!!.getImageView(R.id.img_news_image)
            ZbjImageCache.getInstance()
                .downloadImage(imgHead, item.replyAvatar, R.drawable.default_face)
            helper!!.setText(R.id.tv_time, DateUtils.getPubTimeShow(item.replyTime))

            val imgIdentity1 = helper!!.getImageView(R.id.img_shop_type_sale)
            imgIdentity1.visibility = View.GONE
            val imgIdentity2 = helper!!.getImageView(R.id.img_shop_type_offical)
            imgIdentity2.visibility = View.GONE

            // each identity badge shown takes width from the nickname
            var allWidth = 190
            if (item.identityType != null && item.identityType!!.size > 0) {
                val gapWidth = 35
                for (id in item.identityType!!) {
                    when (id) {
                        1 -> {
                            helper!!.getImageView(R.id.img_shop_type_offical).visibility = View.VISIBLE
                            allWidth -= gapWidth
                        }
                        2 -> {
                            helper!!.getImageView(R.id.img_shop_type_sale).visibility = View.VISIBLE
                            allWidth -= gapWidth
                        }
                        else -> {
                        }
                    }
                }
            }
            val tvName = helper.getTextView(R.id.tv_shop_name)
            helper.setText(R.id.tv_shop_name, item.replyNickName)
            // allWidth goes through parseFloat and dip2px, and the result becomes the name's
            // maxWidth.
            helper.getTextView(R.id.tv_shop_name)
                .maxWidth =
                ZbjConvertUtils.dip2px(context, ZbjCommonUtils.parseFloat("" + allWidth))

            helper.getView<View>(R.id.img_news_image).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goPersonalPage(mContext, item.replyUserId)
                }
            })
            tvName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goPersonalPage(mContext, item.replyUserId)
                }
            })
            val tvDynamicContent: QMUILinkTextView =
                helper.getTextView(R.id.tv_dynamic_content) as QMUILinkTextView
            tvDynamicContent.text = item.content
            // The row and the content text report the same onParentClick with the row's
            // layoutPosition, and both log a "comment" click.
            helper.getView<View>(R.id.item_lay).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (contentClickListener != null) {
                        contentClickListener!!.onParentClick(
                            tvDynamicContent,
                            item,
                            helper.layoutPosition
                        )
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
                }
            })
            tvDynamicContent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (contentClickListener != null) {
                        contentClickListener!!.onParentClick(
                            tvDynamicContent,
                            item,
                            helper.layoutPosition
                        )
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
                }

            })

            tvDynamicContent.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
                override fun onTelLinkClick(phoneNumber: String) {
                    val data = Uri.parse("tel:$phoneNumber")
                    val intent = Intent(Intent.ACTION_DIAL, data)
                    context.startActivity(intent)
                }

                override fun onMailLinkClick(mailAddress: String) {
                    val aimstrs = arrayOf(mailAddress)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, aimstrs)
                    context.startActivity(Intent.createChooser(intent, ""))
                }

                override fun onWebUrlLinkClick(url: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            })

        }

    }

    /**
     * Opens the "user_home_page" bundle with the userId and logs a "headpicture" click. Avatar and
     * name taps on both parent and child rows come here.
     */
    fun goPersonalPage(context: Context, userId: String?) {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("headpicture", ""))
    }

    /**
     * Runs on the main thread because it changes views and the adapter. An event without data is
     * ignored. For type 2, event.position must be non-null, because it is unwrapped with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplySuccess(event: ReplySuccessEvent) {
        if (event.data == null) return

        // type 2 is a reply to a comment, anything else a new top-level comment
        if (event.type == null || event.type!! != 2) {
            val replyOneVO = convertReplyVoAsOneVo(event.data!!)
            addReplyOne(replyOneVO)
        } else if (event.type!! == 2) {
            val position = event.position!!
            addReplyTwo(position, convertReplyVoAsTwoVo(event.data!!))
        }

    }

    /**
     * twoReplyCount starts at "0" and twoReplyList is left unset. parseChildInfo then hides the
     * child area and canExpand hides both buttons.
     */
    fun convertReplyVoAsOneVo(replyVO: BbsReplyVO): BbsReplyOneVO {
        val replyOneVO = BbsReplyOneVO()
        replyOneVO.replyId = replyVO.replyId
        replyOneVO.replyUserId = replyVO.replyUserId
        replyOneVO.replyTime = replyVO.replyTime
        replyOneVO.replyNickName = replyVO.replyNickName
        replyOneVO.replyAvatar = replyVO.replyAvatar
        replyOneVO.content = replyVO.content
        replyOneVO.identityType = replyVO.identityType
        replyOneVO.twoReplyCount = "0"
        return replyOneVO
    }

    /**
     * Copies the shared fields and the replied-to nickname into a BbsReplyTwoVO for the child
     * list.
     */
    fun convertReplyVoAsTwoVo(replyVO: BbsReplyVO): BbsReplyTwoVO {
        val replyOneVO = BbsReplyTwoVO()
        replyOneVO.replyId = replyVO.replyId
        replyOneVO.replyUserId = replyVO.replyUserId
        replyOneVO.replyTime = replyVO.replyTime
        replyOneVO.replyNickName = replyVO.replyNickName
        replyOneVO.replyAvatar = replyVO.replyAvatar
        replyOneVO.content = replyVO.content
        replyOneVO.identityType = replyVO.identityType
        replyOneVO.toReplyNickName = replyVO.toReplyNickName
        return replyOneVO
    }

    /**
     * The new reply is put first in replyOneList, and a copy of the whole list is passed to
     * updateUI with addByHuman true, so the adapter is created or reset. For example, 12 loaded
     * become 13 with a LOAD_FINISH footer. beginId is not changed, so paging goes on after the
     * last loaded page.
     */
    fun addReplyOne(replyOneVO: BbsReplyOneVO) {
        if (replyOneList == null) {
            replyOneList = ArrayList()
        }
        replyOneList!!.add(0, replyOneVO)
        val list = ArrayList<BbsReplyOneVO>()
        list.addAll(replyOneList!!)
        updateUI(list, true)
        if (contentClickListener != null) {
            contentClickListener!!.onReplyOneAdd()
        }
    }

    /**
     * position is an adapter position taken from the event, and it is checked against itemCount,
     * which includes the footer. The reply is put first among the children, twoReplyCount becomes
     * the list size, and the row is rebound, so parseChildInfo shows the new reply among the first
     * two.
     */
    fun addReplyTwo(position: Int, replyTwoVO: BbsReplyTwoVO) {

        if (mAdapter == null) return

        val itemCount = mAdapter!!.itemCount

        if(position < 0 || itemCount <= position){
            return
        }

        if (mAdapter!!.getItem(position) != null) {
            val replyOneVO = mAdapter!!.getItem(position)
            var secondReplayList = replyOneVO.twoReplyList
            if (secondReplayList == null) {
                secondReplayList = ArrayList()
            }
            secondReplayList.add(0, replyTwoVO)
            replyOneVO.twoReplyList = secondReplayList
            replyOneVO.twoReplyCount = "" + secondReplayList.size
            mAdapter!!.notifyItemChanged(position)
        }
    }


    /**
     * The host learns of taps on parent and child content, each with the parent row's position. It
     * also learns when a non-empty page has loaded and when a top-level reply has been added
     * locally.
     */
    interface ContentClickListener {
        fun onParentClick(tvContent: QMUILinkTextView, item: BbsReplyOneVO, position: Int)

        fun onChildClick(tvContent: QMUILinkTextView, item: BbsReplyTwoVO, position: Int)
        fun onLoadFinish()
        fun onReplyOneAdd()
    }


    /**
     * The event bus registration follows attachment, so ReplySuccessEvent is only received while
     * the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        HermesEventBus.getDefault().register(this)
    }

    /**
     * Unregistering before the superclass detach means no event arrives during or after detaching.
     */
    override fun onDetachedFromWindow() {
        HermesEventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
}
