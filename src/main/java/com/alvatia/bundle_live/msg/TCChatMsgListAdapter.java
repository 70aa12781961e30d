/*
 * Shows chat messages in a ListView whose height tracks the newest rows. getView renders each
 * entry as a colored sender name followed by its content and, on tap, opens a full-width bottom
 * dialog with the sender's name, face and a ban button that calls ban, which posts a forbid-talk
 * request for this anchorId. The bottomDialog field links the tap handler to the ban callback that
 * closes it. Every notifyDataSetChanged reruns redrawListViewHeight, which measures up to seven of
 * the newest rows and sizes the list, capped at MAXLISTVIEWHEIGHT and remembered in mTotalHeight.
 */
package com.alvatia.bundle_live.msg;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_live.model.AddLiveForbidTalkRequest;
import com.alvatia.bundle_live.model.AddLiveForbidTalkResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 大群消息列表的adapter
 */

public class TCChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    private static final int ITEM_COUNT        = 7;                    //显示7条
    /**
     * Cap in pixels, used both as the width limit when measuring each row and as the ceiling for
     * the list height.
     */
    private static final int MAXLISTVIEWHEIGHT = 450;
    private static final int ANIMATORDURING    = 8000;                 //动画持续的时间
    private static final int MAXANIMATORCOUNT  = 8;                    //最大动画数量
    private static final int MAXITEMCOUNT      = 50;                   //最大消息数量

    private List<TCChatEntity> mList;
    private Context            mContext;
    private ListView           mListView;
    /**
     * Last summed row height, capped at MAXLISTVIEWHEIGHT; once it reaches the cap,
     * redrawListViewHeight stops recomputing.
     */
    private int                mTotalHeight;

    private String anchorId;

    //是否正在滚动（TouchScroll）
    private boolean mScrolling   = false;
    /**
     * Most recently opened user dialog; ban's success callback dismisses whatever dialog this
     * holds when the response arrives.
     */
    private Dialog  bottomDialog;

    private static String TAG = "TCChatMsgListAdapter";

    /**
     * The list is held by reference, so callers change it and then call notifyDataSetChanged; the
     * adapter also registers itself as the list's scroll listener.
     */
    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list, String anchorId) {
        mContext  = context;
        mListView = listView;
        mList     = list;
        this.anchorId = anchorId;
        listView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * XORs every byte of the name's default-charset encoding and uses the low three bits to pick
     * one of eight colors, so the same name always gets the same color; e.g. "AB" gives 0x41 ^
     * 0x42 = 0x03, colorSendName3. Negative bytes from non-ASCII text still mask to 0..7. A null
     * name returns 0 instead of a resource color.
     */
    private int calcNameColor(String senderName) {
        if (senderName == null) return 0;
        byte[] b = senderName.getBytes();
        int    c = 0;
        for (byte b1 : b) {
            c = c ^ b1;
        }

        switch (c & 0x07) {
            case 0:
                return mContext.getResources().getColor(R.color.colorSendName);
            case 1:
                return mContext.getResources().getColor(R.color.colorSendName1);
            case 2:
                return mContext.getResources().getColor(R.color.colorSendName2);
            case 3:
                return mContext.getResources().getColor(R.color.colorSendName3);
            case 4:
                return mContext.getResources().getColor(R.color.colorSendName4);
            case 5:
                return mContext.getResources().getColor(R.color.colorSendName5);
            case 6:
                return mContext.getResources().getColor(R.color.colorSendName6);
            case 7:
                return mContext.getResources().getColor(R.color.colorSendName7);
        }

        return mContext.getResources().getColor(R.color.colorSendName);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder      holder;
        final TCChatEntity entity  = mList.get(position);
        // New rows are inflated without a parent; recycled rows reuse the holder stored under the
        // tag_first id.
        if (convertView == null) {
            holder   = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_msg_item, null);
            holder.sendContext = (TextView) convertView.findViewById(R.id.sendcontext);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }

        // The span covers only the first getSenderName().length() characters, so just the name is
        // colored; the two spaces and the content keep the white set below.
        SpannableString spannableString = new SpannableString(entity.getSenderName() + "  " + entity.getContent());
        ForegroundColorSpan span = new ForegroundColorSpan(calcNameColor(entity.getSenderName()));
        spannableString.setSpan(span, 0, entity.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.sendContext.setTextColor(mContext.getResources().getColor(com.telnoren.face.R.color.white));
        holder.sendContext.setText(spannableString);
        // The listener is replaced on every bind, so a recycled row always acts on its current
        // entity; taps do nothing when no anchorId was given or the entity is not clickable.
        convertView.setOnClickListener(view -> {
            if (anchorId == null || !entity.isCanClick()) {
                return;
            }
            bottomDialog = new Dialog(mContext, R.style.bottomDialog);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_live_user, null);
            // Tapping the dialog content dismisses it; the empty listener on layout_main below
            // makes that inner area consume its own taps, so only the surrounding area closes the
            // dialog.
            contentView.setOnClickListener(v -> {
                try {
                    bottomDialog.dismiss();
                } catch (Exception e) {
                }

            });
            ((TextView)contentView.findViewById(R.id.qrb_cancel)).setText(entity.getSenderName());
            ZbjImageCache.getInstance().downloadImage((QMUIRadiusImageView) contentView.findViewById(R.id.qiv_icon), entity.getFace(), R.drawable.default_face);

            contentView.findViewById(R.id.qrb_ban).setOnClickListener(v -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("Forbidden", null));
                ban(entity.getUid());
            });

            contentView.findViewById(R.id.layout_main).setOnClickListener(   v -> {

            });
            bottomDialog.setContentView(contentView);
            // After setContentView the dialog supplies these layout params; width becomes the full
            // screen width in pixels and, with bottom gravity, the panel sits full-width at the
            // bottom.
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width  = mContext.getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(layoutParams);
            bottomDialog.getWindow()
                    .setGravity(Gravity.BOTTOM); // 设置Dialog出现的地方，Gravity.BOTTOM时出现在底部
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.show();

        });
        return convertView;
    }

    /**
     * Forbids one user from talking in this anchor's room. Success shows a toast and closes the
     * dialog; failure shows a toast.
     */
    void ban(String uid) {

        // The request takes a list of user ids, so the single uid is wrapped in a one-item list;
        // anchorId comes from the constructor.
        AddLiveForbidTalkRequest request = new AddLiveForbidTalkRequest();
        request.anchorId = anchorId;
        List<String> strings = new ArrayList<>();
        strings.add(uid);
        request.userId = strings;
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(new TinaSingleCallBack<AddLiveForbidTalkResponse>() {
                    @Override
                    public void onSuccess(AddLiveForbidTalkResponse addLiveForbidTalkResponse) {
                        ZbjToast.show(mContext, "禁言成功");
                        // The check skips a dialog that is already closed or was never opened;
                        // errors from dismiss are ignored.
                        if (bottomDialog != null && bottomDialog.isShowing()) {
                            try {
                                bottomDialog.dismiss();
                            }catch (Exception e) {

                            }

                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(mContext, "禁言失败");
                    }
                })
                .request();
    }


    static class ViewHolder {
        public TextView sendContext;
    }

    /**
     * 根据最近的几条消息计算列表高度
     */
    private void redrawListViewHeight() {
        if (mList.size() <= 0) {
            return;
        }
        // Once the height has reached MAXLISTVIEWHEIGHT it stays fixed, because every later call
        // returns here.
        if (mTotalHeight >= MAXLISTVIEWHEIGHT) {
            return;
        }
        int endIdx = 0;
        int itemHeight = 0;
        // Walks back from the newest entry over at most ITEM_COUNT (7) rows: at i = size - 8 the
        // distance is 8 and the loop breaks. Each row is freshly built with getView and measured
        // with width at most 450 px and unconstrained height.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (ITEM_COUNT > 0) {
                if ((mList.size() - i) > ITEM_COUNT) {
                    break;
                }
            }
            View view = getView(i, null, mListView);
            view.measure(View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemHeight += view.getMeasuredHeight();
            endIdx++;
            // The row that pushes the sum past the cap is not counted in endIdx, e.g. five 100 px
            // rows sum to 500 > 450, leaving endIdx at 4.
            if (itemHeight > MAXLISTVIEWHEIGHT) {
                endIdx = endIdx - 1;
                break;
            }
        }
        // 超出最大高度时取最大高度，否则取各条目高度之和
        int maxHeight = itemHeight > MAXLISTVIEWHEIGHT ? MAXLISTVIEWHEIGHT : itemHeight;
        mTotalHeight = maxHeight;
        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
        // Adds one divider between each pair of counted rows: seven 60 px rows with 2 px dividers
        // give 420 + 2 * 6 = 432. If the newest row alone exceeds the cap, endIdx is 0 and one
        // divider height is subtracted.
        layoutParams.height = mTotalHeight + mListView.getDividerHeight() * (endIdx - 1);
        mListView.setLayoutParams(layoutParams);
    }

    @Override
    public void notifyDataSetChanged() {
        Log.v(TAG, "notifyDataSetChanged->scroll: " + mScrolling);
        // The base notify runs first so the list rebinds, then the height is recomputed from the
        // newest rows.
        super.notifyDataSetChanged();
        redrawListViewHeight();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only touch scrolling sets the flag and only idle clears it; a fling leaves it unchanged.
        // In this class the flag is read only by the log in notifyDataSetChanged.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                mScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                mScrolling = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

}
