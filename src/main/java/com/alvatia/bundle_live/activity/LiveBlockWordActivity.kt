/*
 * Lets a user view, add and delete the block words of the anchor whose id arrives in the
 * "anchorId" intent extra. Each refresh asks the presenter for the word list and for the current
 * and maximum counts. onDataLoaded and onShieldCountLoaded redraw the word tags and the label. Add
 * and delete requests go through the presenter, and their result comes back in onWordUpdated. On
 * success that method reloads both requests and posts LiveRuleCountUpdateEvent on HermesEventBus
 * so other listeners can refresh their counts.
 */
package com.alvatia.bundle_live.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.event.LiveRuleCountUpdateEvent
import com.alvatia.bundle_live.model.GetCountWordShieldResponse
import com.alvatia.bundle_live.model.LiveBlockWordResponse
import com.alvatia.bundle_live.presenter.LiveBlockWordPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_block_word.*
import xiaofei.library.hermeseventbus.HermesEventBus

class LiveBlockWordActivity: BaseActivity(),LiveBlockWordPresenter.View {

    /**
     * Holds the last loaded list, which the add button uses for its duplicate check and the delete
     * buttons read. Each onDataLoaded replaces it, and it can become null.
     */
    private var mWordList:List<String>?=null
    private lateinit var mPresenter: LiveBlockWordPresenter
    private var anchorId:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_block_word)
        initView()
        anchorId = intent.getStringExtra("anchorId")
        mPresenter = LiveBlockWordPresenter(this)

        // Runs only after anchorId and mPresenter are assigned, because the refresh listener set
        // up in initView uses both.
        smartRefreshLayout.autoRefresh()
    }
    private fun initData(){
        mPresenter.requestData(anchorId)
        mPresenter.requestShieldCount(anchorId)

    }
    private fun initView(){
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

        })
        back.setOnClickListener{
            onBackPressed()
        }
        // Starts as an empty list so the duplicate check has something to compare against before
        // the first load finishes.
        if(mWordList==null){
            mWordList = ArrayList<String>()
        }
        qrb_add.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Add", ""))
            val str = et_word.text.toString()
            if(TextUtils.isEmpty(str)){
                ZbjToast.show(this,"请输入要添加的内容！")
                return@setOnClickListener
            }
            // The duplicate check is an exact, case-sensitive match against the last loaded list.
            // For example, "abc" is rejected when "abc" is already in the list, but "ABC" is sent
            // to the presenter.
            if(mWordList !=null&&mWordList!!.contains(str)){
                ZbjToast.show(this,"已存在于过滤列表中！")
                return@setOnClickListener
            }
            mPresenter.addBlockWord(str,anchorId)
        }

    }

    /**
     * Ends the refresh and clears the flow layout first, so a reload replaces the tags instead of
     * adding to them. A null or empty list leaves the layout empty.
     */
    private  fun  parseBlockWords(){
        smartRefreshLayout.finishRefresh()
        flow_word_lay.removeAllViews()
        if (mWordList == null||mWordList!!.isEmpty()) return
        for (i in mWordList!!.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_live_block_word, null)
            val mTv_Tag = view.findViewById<TextView>(R.id.tv_tag)
            val mImg_Del = view.findViewById<ImageView>(R.id.img_del)
            mTv_Tag.text = mWordList!![i]
            mImg_Del.setOnClickListener{
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete", ""))
                // Sends the word at this tag's position to the presenter, and the outcome arrives
                // in onWordUpdated.
                mPresenter.deleteBlockWord(mWordList!![i],anchorId)
            }
            flow_word_lay.addView(view)
        }
    }

    override fun onDataLoaded(response: LiveBlockWordResponse?) {
        mWordList = response?.data
        parseBlockWords()
    }

    /**
     * Shared by add and delete. On failure it shows the presenter's message, or a fixed fallback
     * toast when that message is empty.
     */
    override fun onWordUpdated(success: Boolean?, msg: String?) {
        if(success == true){
            initData()
            HermesEventBus.getDefault().post(LiveRuleCountUpdateEvent())
        }else{
            if(TextUtils.isEmpty(msg)){
                ZbjToast.show(this,"添加失败")
            }else{
                ZbjToast.show(this,msg)
            }
        }
    }

    override fun onShieldCountLoaded(response: GetCountWordShieldResponse?) {
        val current = ShowUtils.showString(response?.data?.let { "${it.current}" },"")
        val  max = ShowUtils.showString(response?.data?.let { "${it.total}" },"")
        // The count appears only when both strings are non-empty. For example, a current of 3 and
        // a total of 20 give "3/20", and otherwise the label shows no count.
        val str = if(!TextUtils.isEmpty(current)&&!TextUtils.isEmpty(max)){
            "$current/$max"
        }else{
            ""
        }
        tv_label.text = "包含屏蔽词的直播互动评论将不会出现在你的直播间，你已设置$str" + "个屏蔽词"

    }


}
