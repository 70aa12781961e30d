/*
 * Shows a full-screen dialog where the user picks contacts from a list and sends them a demand
 * invitation with a message. alertInvite builds the dialog, fills the message from stored Settings
 * values and gives the contacts to ListViewAdpter, which flips each item's check flag when tapped.
 * The invite button reads the message and the adapter's checked uids. It builds a
 * MultiPubDemandRequest with the user's mobile and the AdverCache channel values and sends it
 * through Tina; a successful send closes the dialog. Selections are stored in the check field of
 * the passed-in TimLastUserContactVo items, not in the adapter.
 */
package com.alvatia.af.proxy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_im.model.TimLastUserContactVo
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.MultiPubDemandRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.ShowUtils

class InviteSellerProxy {
    /**
     * Context used to inflate views, show toasts, read AdverCache and convert dp values; every
     * call to alertInvite uses it.
     */
    var mContext: Context

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * Each call builds and shows its own Dialog and keeps nothing on the proxy, so calls do not
     * share state.
     */
    fun alertInvite(data: List<TimLastUserContactVo>) {
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)

        val currentView = View.inflate(mContext, R.layout.dialog_invite_seller,
                null)
        val ivClose = currentView.findViewById<ImageView>(R.id.ivClose)
        val etMsg = currentView.findViewById<EditText>(R.id.etMsg)
        val rvMain = currentView.findViewById<RecyclerView>(R.id.rvMain)
        val tvInvite = currentView.findViewById<TextView>(R.id.tvInvite)

        val userInputDemand = Settings.getUserInputDemand()
        val recentSearchKeyword = Settings.getRecentSearchKeyword()
        val forecastDemand = Settings.getForecastDemand()

        // The first non-empty stored value fills the field: typed demand, then recent search
        // keyword, then forecast demand. If all three are empty, the field stays blank.
        when {
            !TextUtils.isEmpty(userInputDemand) -> etMsg.setText(ShowUtils.showString(userInputDemand))
            !TextUtils.isEmpty(recentSearchKeyword) -> etMsg.setText(ShowUtils.showString(recentSearchKeyword))
            !TextUtils.isEmpty(forecastDemand) -> etMsg.setText(ShowUtils.showString(forecastDemand))
        }

        etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every non-empty edit is saved at once, so the next dialog opens with this text
            // through the first branch above. Clearing the field saves nothing, so the last
            // non-empty text stays stored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    Settings.saveUserInputDemand(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        rvMain.layoutManager = manager
        rvMain.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.parseColor("#EEEEEE"))
                .size(1).build())

        val adapter = ListViewAdpter(mContext, data)
        rvMain.adapter = adapter

        // Cap the list height at four rows
        if (data.size >= 4) {
            rvMain.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 55f) * 4
        }

        ivClose.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        // The click log is written before validation, so rejected taps are counted too. The
        // message is checked first, then the selection. Each failure shows a toast and returns
        // without sending a request.
        tvInvite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("call_back", null))

            val result = etMsg.text.toString()
            val ids = adapter.getIds()

            if (TextUtils.isEmpty(result)) {
                ZbjToast.show(mContext, "请输入邀请内容")
                return@setOnClickListener
            }

            if (ids.isEmpty()) {
                ZbjToast.show(mContext, "请至少选择一个服务商")
                return@setOnClickListener
            }

            val demand = MultiPubDemandRequest()

            demand.shopIds = ids

            val requestBean = BaseCreationForm()

            requestBean.instructions = result


            // With no cached user, the form's mobile is left unset. A mobile that is empty or
            // shorter than 11 characters is replaced by usermobile, and that fallback is not
            // checked.
            if (UserCache.getInstance().user != null) {
                var mobile = UserCache.getInstance().user.mobile

                if (TextUtils.isEmpty(mobile) || mobile.length < 11) {
                    mobile = UserCache.getInstance().user.usermobile
                }

                requestBean.mobile = mobile
            }

            demand.businessDTOBean = requestBean

            demand.sign = "265"

            // Both channel values are read from AdverCache and attached to the request as its
            // statistics form.
            val prPdcode = AdverCache.getInstance(mContext).getString(AdverCache.PD_CODE)

            val trackTeacher = ChannelForm()

            val prRrPst = AdverCache.getInstance(mContext).getString(AdverCache.PD_POSITION)

            trackTeacher.pdcode = prPdcode
            trackTeacher.pst = prRrPst

            demand.taskStatisticsDTO = trackTeacher

            // The request runs asynchronously, and the dialog stays open until onSuccess. On
            // failure the user's input stays in place, and a toast appears only when the error
            // message is non-empty.
            Tina.build().call(demand).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(p0: ZbjTinaBaseResponse?) {
                    ZbjToast.show(mContext, "邀请发送成功")
                    try {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFail(p0: TinaException) {
                    if (!TextUtils.isEmpty(p0.errorMsg)) {
                        ZbjToast.show(mContext, p0.errorMsg)
                    }
                }
            }).request()
        }

        dialog.setContentView(currentView)

        val dialogWindow = dialog.window

        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }


    /**
     * Binding reads each item's check flag and clicks toggle it, so the selection lives on the
     * data objects. getIds then reads the same flags.
     */
    inner class ListViewAdpter(context: Context, data: List<TimLastUserContactVo>) : BaseRecyclerAdapter<TimLastUserContactVo>(context, data) {
        @JvmField var data: List<TimLastUserContactVo> = data

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, qqListVO: TimLastUserContactVo?) {
            if (qqListVO != null) {
                val imgView = holder.getImageView(R.id.ivFace) as QMUIRadiusImageView
                val tvName = holder.getTextView(R.id.tvName) as TextView
                val ivCheck = holder.getView(R.id.ivCheck) as ImageView

                ZbjImageCache.getInstance().downloadImage(imgView, qqListVO.faceUrl, R.drawable.default_face)
                tvName.text = qqListVO.name

                // check is asserted non-null with !!, so every item must have check set before it
                // is bound.
                if (qqListVO.check!!) {
                    ivCheck.setImageResource(R.drawable.radio_button_selected)
                } else {
                    ivCheck.setImageResource(R.drawable.radio_button_normal)
                }

                // A tap logs choose_servicer only when the row goes from unchecked to checked. It
                // then flips the flag and rebinds just this row with notifyItemChanged, which
                // redraws the radio icon. The listener uses the position captured at bind time.
                holder.itemView.setOnClickListener {
                    if (!qqListVO.check!!) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_servicer", null))
                    }

                    qqListVO.check = !qqListVO.check!!

                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_invite_seller_item
        }

        /**
         * Walks data in order and adds the Long-parsed uid of each checked item. For example, uids
         * "12", "34" and "56" with only the first and last checked give [12, 56]. An empty result
         * makes the invite button refuse to send.
         */
        fun getIds(): List<Long> {
            val lists = ArrayList<Long>()

            for (qqListVO in data) {
                if (qqListVO.check!!) {
                    lists.add(ZbjStringUtils.parseLong(qqListVO.uid!!))
                }
            }

            return lists
        }
    }
}
