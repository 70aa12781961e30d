/*
 * Binds a list of fans into rows, plus one trailing footer row whose spinner and text follow
 * mFooter_state, which changeState sets and isLoadingFinish reads. Each fan row shows an avatar, a
 * name, self info, an unread dot, badges and a follow icon chosen from followStatus. Tapping the
 * follow icon goes through updateAttentionStatus to addFavority or cancelFavority. Each of these
 * sends an asynchronous Tina request, and on success the callback writes the new relationship and
 * favourite id back into the item and redraws its row through refreshItem. Tapping the icon or the
 * row also marks an unread item read locally and reports it with readMsg.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DealMsgByIdsRequest
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_basic.user.model.FansModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.ShowUtils

import java.util.Date

class NewFansAdapter(context: Context, data: List<FansModel>) : BaseRecyclerAdapter<FansModel>(context, data) {

    var isNotice = false

    /**
     * State 2 is the footer's "load over" state drawn in bindData, so this is true only after
     * changeState(2).
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * The footer always sits at index mData.size, one past the last fan, so only that row is
     * redrawn; with 10 fans, position 10 is refreshed.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is always the footer (type 1) and every earlier one is a fan row (type 0);
     * with 3 fans getItemCount is 4, so position 3 returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 == getItemCount()) {
            return 1
        } else {
            return 0
        }
    }

    /**
     * The extra slot is the footer, so an empty list still yields one row.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }


    override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == 0) {
                R.layout.item_fans_user;
            } else {
                R.layout.layout_service_provider_load_more
            }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FansModel?) {

        // Fan rows return early on a null item; the footer row ignores item entirely.
        if (0 == getItemViewType(position)) {
            if (item == null) {
                return;
            }
            val findViewById = holder.getImageView(R.id.img_face);
            val tvNickName = holder.getTextView(R.id.tv_title);
            val tvFansInfo = holder.getTextView(R.id.tv_my_info);
            val follow = holder.getImageView(R.id.tv_follow);
            val tvDynamicInfo = holder.getView<View>(R.id.img_point);
            val tvFansDynamic = holder.getTextView(R.id.tv_tag);
            val expertPoint = holder.getView<View>(R.id.expertPoint);
            //未读红点
            val imgPoint = holder.getView<View>(R.id.qrivNew);
            val tvTalent = holder.getView<View>(R.id.tv_talent);
            val tvExpert = holder.getView<View>(R.id.tv_expert);

            ZbjImageCache.getInstance().downloadImage(findViewById, item!!.senderAvatar, R.drawable.default_face);
            expertPoint.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item!!.selfInfo)) {
                tvFansInfo.setVisibility(View.GONE);
            } else {
                tvFansInfo.setVisibility(View.VISIBLE);
            }
            tvFansInfo.setText(item!!.selfInfo);
            if (!item.read) {
                imgPoint.visibility = View.VISIBLE;
            } else {
                imgPoint.visibility = View.GONE;
            }
            tvDynamicInfo.setVisibility(View.GONE);
            // Date(Long) reads createTime as epoch milliseconds; the relative time is followed by
            // the "followed you" suffix.
            tvFansDynamic.setText("" + (DateUtils.getPubTimeShow(Date(item.createTime)) + "关注了你"));
            // A limit of 13 is passed to ShowUtils.getMaxShowText for the sender's name.
            tvNickName.setText(ShowUtils.getMaxShowText(item.senderName, 13));

            // Both badge views are set in every branch because rows are recycled; a list holding
            // both 1 and 2 shows only the talent badge, since 1 is checked first.
            if (item.identityType != null) {
                if (item.identityType!!.contains(1)) {
                    tvTalent.visibility = View.VISIBLE;
                    tvExpert.visibility = View.GONE;
                } else if (item.identityType!!.contains(2)) {
                    tvExpert.visibility = View.VISIBLE;
                    tvTalent.visibility = View.GONE;
                } else {
                    tvTalent.visibility = View.GONE;
                    tvExpert.visibility = View.GONE;
                }
            } else {
                tvTalent.visibility = View.GONE;
                tvExpert.visibility = View.GONE;
            }

            showAttentionStatus(item, holder)


            //关注
            follow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    updateAttentionStatus(item!!, holder)

                    // The read flag is set before the request, so a second tap does not send
                    // readMsg again, whatever the server answers.
                    if (!item.read) {
                        item.read = true;
                        notifyItemChanged(position)
                        readMsg(item.id);
                    }
                }
            });

            //点击粉丝
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle();
                    // The home page is opened with followId as the userId extra, the same field
                    // the follow callbacks overwrite with favouriteId.
                    bundle.putString("userId", item.followId);
                    ZbjContainer.getInstance().goBundle(mContext, "user_home_page", bundle);

                    if (!item.read) {
                        item.read = true;
                        notifyItemChanged(position)
                        readMsg(item.id);
                    }
                }
            })

        } else {
            // The footer clears its background.
            holder.itemView.background = null;
            // -1 hides both the spinner and the text (the text is still set), 1 shows the spinner
            // with the loading text, 2 shows only the load-over text, and any other value leaves
            // the views as the recycled row had them.
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.resources.getString(R.string.new_load_finish))
                }

                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.resources.getString(R.string.new_loading))
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.resources.getString(R.string.new_load_over))
                }
                else -> {
                }
            }
        }
    }


    /**
     * 显示关注状态
     */
    private fun showAttentionStatus(item: FansModel, holder: RecyclerViewHolder) {
        //关注
        val follow = holder.getImageView(R.id.tv_follow);
        // Only followStatus 1 gets the mutual icon; null, 2, 3 and any other value show the add
        // icon.
        follow.visibility = View.VISIBLE;
        if (item.followStatus == null) {
            follow.setImageResource(R.mipmap.icon_add_attention);
        } else if (item.followStatus == 1) {   //互相关注
            follow.setImageResource(R.mipmap.icon_attention_each_other);
        } else if (item.followStatus == 2) {
            follow.setImageResource(R.mipmap.icon_add_attention);
        } else if (item.followStatus == 3) {
            follow.setImageResource(R.mipmap.icon_add_attention);
        } else {
            follow.setImageResource(R.mipmap.icon_add_attention);
        }

    }

    /**
     * 根据当前状态更新关注状态
     */
    fun updateAttentionStatus(item: FansModel, holder: RecyclerViewHolder) {
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy();
        }
        // Only status 1 sends a cancel, keyed by followId; null, 2 and any other value send an add
        // keyed by senderUid. The !! throws if the needed id is null.
        if (item.followStatus == null) {
            addFavority(FavorityModel.TYPE_USER, item!!.senderUid!!, object : DynamicAttentionProxy.AttentionUpdateCallBack {
                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    // A null data sets both fields to null, which showAttentionStatus draws as the
                    // add icon and the next tap answers with another add.
                    item!!.followStatus = data?.relationship;
                    item!!.followId = data?.favouriteId;
                    refreshItem(item);
                }

                override fun onUpdateFail(msg: String?) {
                    ZbjToast.show(mContext, msg);
                }
            })
        } else if (item.followStatus == 1) {   //互相关注
            cancelFavority(FavorityModel.TYPE_USER, item!!.followId!!, object : DynamicAttentionProxy.AttentionUpdateCallBack {
                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    item!!.followStatus = data?.relationship;
                    item!!.followId = data?.favouriteId;
                    refreshItem(item);
                }

                override fun onUpdateFail(msg: String?) {
                    ZbjToast.show(mContext, msg);
                }
            })
        } else if (item.followStatus == 2) {
            addFavority(FavorityModel.TYPE_USER, item!!.senderUid!!, object : DynamicAttentionProxy.AttentionUpdateCallBack {
                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    item!!.followStatus = data?.relationship;
                    item!!.followId = data?.favouriteId;
                    refreshItem(item);
                }

                override fun onUpdateFail(msg: String?) {
                    ZbjToast.show(mContext, msg);
                }
            })
        } else {
            addFavority(FavorityModel.TYPE_USER, item!!.senderUid!!, object : DynamicAttentionProxy.AttentionUpdateCallBack {
                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    item!!.followStatus = data?.relationship;
                    item!!.followId = data?.favouriteId;
                    refreshItem(item);
                }

                override fun onUpdateFail(msg: String?) {
                    ZbjToast.show(mContext, msg);
                }
            })
        }
    }

    /**
     * 请求添加收藏
     */
    fun addFavority(type: Int, objectId: String, callBack: DynamicAttentionProxy.AttentionUpdateCallBack) {
        // The "fav" click is logged before the request, so failed adds are logged too.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav", null));
        var req = AddFavorityRequest();
        req.objectId = objectId;
        req.type = type;
        // The request is asynchronous; on success the response's data goes to callBack and the
        // shared DynamicAttentionStatus.localAttentionOperCount is incremented, while on failure
        // only errorMsg, possibly null, is forwarded.
        Tina.build().call(req).callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
            override fun onSuccess(t: AddFavorityResponse?) {
                callBack.onUpdateSucess(t?.data);
                DynamicAttentionStatus.localAttentionOperCount++;
            }

            override fun onFail(e: TinaException?) {
                callBack.onUpdateFail(e?.errorMsg);
            }

        }).request();
    }

    /**
     * 请求取消收藏
     */
    fun cancelFavority(type: Int, objectId: String, callBack: DynamicAttentionProxy.AttentionUpdateCallBack) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null));
        val req = CancelFavorityV2Request();
        req.favouriteId = objectId;
        req.type = type;
        Tina.build().call(req).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(t: ZbjTinaBaseResponse?) {
                // A cancel response carries no relationship, so one is built: relationship 0 and
                // no favouriteId. This makes the item show the add icon, and the next tap sends an
                // add.
                var resultVo = FavoriteResultVO();
                resultVo.favouriteId = null;
                resultVo.relationship = 0;
                callBack.onUpdateSucess(resultVo);
                // The decrement pairs with the increment in addFavority, so the shared count
                // tracks adds minus cancels made here.
                DynamicAttentionStatus.localAttentionOperCount--;
            }

            override fun onFail(e: TinaException?) {
                callBack.onUpdateFail(e?.errorMsg);
            }
        }).request();
    }

    /**
     * A single id is sent in the list, with event type 6 and deal type 1; both callbacks are
     * empty, so a failure goes unnoticed and the local read flag stays true.
     */
    fun readMsg(id: Long) {
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.setEventTypeId(6);
        request.setIdList(listOf(id));
        request.setDealType(1);
        tina.call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {

            override fun onSuccess(date: ZbjTinaBaseResponse?) {

            }

            override fun onFail(msg: TinaException) {
            }
        }).request()
    }


    /**
     * The item is found again by indexOf because the list may have changed while the request ran;
     * if it is no longer present (-1), nothing is redrawn.
     */
    private fun refreshItem(item: FansModel) {
        val pos = mData.indexOf(item)
        if (pos >= 0) notifyItemChanged(pos)
    }

    private var mProxy: DynamicAttentionProxy? = null
}
