/*
 * Shows the stored chat history with one contact as a pull-to-refresh list. getData takes the
 * contact id from the "toUserId" extra, cuts its first 16 characters and asks ImLogic.doHistory
 * for a page. The callback either replaces the adapter's rows for a first page or appends them for
 * a next page. Each row is drawn as either the signed-in user's or the contact's, and messages of
 * the form "[pic-task/…<ext>]" show as an image that opens a full-screen dialog.
 */
package com.alvatia.bundle_im.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.alvatia.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.config.DataCacheConfig;
import com.alvatia.bundle_im.data.IMUser;
import com.alvatia.bundle_im.data.ImHistory;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_im.model.ImHistoryResponse;
import com.alvatia.bundle_im.view.ViewImageView;
import com.alvatia.net.ZbjDataCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 跟某个人聊天记录
 */
public class IMHistoryActivity extends ImBaseActivity {

    private ImLogic mImLogic;
    private IMUser toUser;// 聊天对象
    private String toUserId;// 与谁的聊天记录
    private View mNoDataView;
    private View mBack;
    private String userid;
    private PullToRefreshListView mListView;
    private ImHistoryAdapter mAdapter;
    /**
     * Formats row timestamps; each row builds a Date from the message's millisecond value.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Prefix joined to the path that checkMsgIsImage extracts from an image message.
     */
    public static String IMG_URL = "http://img.market.example/";

    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imhistory);

        // ImLogic must exist before getData below, which uses it for every request.
        mImLogic = new ImLogic(this);

        initView();

        getData(false);
    }

    private void initView() {

        // The loading view stays up until the first callback; success() is called on every
        // response, failed ones included.
        easyLoad = new EasyLoad(this).show();

        mListView = (PullToRefreshListView) findViewById(R.id.list);
        mNoDataView = findViewById(R.id.nodata_tv);
        mBack = findViewById(R.id.back);

        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reloads the first page; without an adapter it just ends the refresh indicator.
                if (mAdapter != null) {
                    getData(false);
                } else {
                    mListView.onRefreshComplete();
                }
            }
        });

        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Pages are taken to hold 10 rows. With 20 rows the next page is requested; with
                // 23 the last page was short, so only the refresh indicator is ended. An empty
                // list also counts as a multiple of 10.
                if (mAdapter != null && mAdapter.getCount() % 10 == 0) {
                    getData(true);
                } else {
                    mListView.onRefreshComplete();
                }
            }
        });

        // The adapter is created after the listeners are attached, so their null checks cover
        // callbacks that arrive before this line.
        mAdapter = new ImHistoryAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * The extra and the cached IMUser are read again on every call, so toUser reflects the cache
     * at the time of the latest request.
     */
    private void getData(final boolean isNext) {
        toUserId = getIntent().getStringExtra("toUserId");

        toUser = (IMUser) ZbjDataCache.getInstance().getModelData(DataCacheConfig.IM_USER_KEY + toUserId);

        // userid stays "0" when the extra is missing or shorter than 16 characters, since
        // substring then throws and the exception is swallowed; a 20-character id gives its last 4
        // characters.
        userid = "0";
        try {
            userid = toUserId.substring(16);
        } catch (Exception e) {
        }
        mImLogic.doHistory(userid, isNext, new ZbjDataCallBack<ImHistoryResponse>() {

            @Override
            public void onComplete(int code, ImHistoryResponse response, String msg) {
                easyLoad.success();
                mListView.onRefreshComplete();
                // The refresh indicator ends on every response; a non-zero code or missing data
                // leaves the current rows as they are.
                if (code == 0 && response != null && response.data != null) {
                    updateData(response.data.messageList, isNext);
                }

            }
        }, false);
    }

    /**
     * An empty first page shows the no-data view but does not clear rows already shown; an empty
     * next page changes nothing.
     */
    private void updateData(ArrayList<ImHistory> messageList, boolean isNext) {

        if (isNext) {
            if (messageList.size() > 0) {
                mAdapter.addData(messageList);
            }
        } else {
            if (messageList.size() == 0) {
                mNoDataView.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setData(messageList);
            }
        }
    }

    /**
     * Holds its own list of rows; addData appends and setData replaces, and both notify the list
     * view.
     */
    class ImHistoryAdapter extends BaseAdapter {

        private ArrayList<ImHistory> data = new ArrayList<ImHistory>();

        public void addData(ArrayList<ImHistory> c) {
            data.addAll(c);
            notifyDataSetChanged();
        }

        public void setData(ArrayList<ImHistory> c) {
            data.clear();
            data.addAll(c);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public ImHistory getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored in the view's tag instead of looking up
            // the child views again.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(IMHistoryActivity.this, R.layout.item_imhistory, null);

                holder.mFace = (ImageView) convertView.findViewById(R.id.face);
                holder.mName = (TextView) convertView.findViewById(R.id.name);
                holder.mTime = (TextView) convertView.findViewById(R.id.time);
                holder.mContent = (TextView) convertView.findViewById(R.id.content);
                holder.mIvImage = (ImageView) convertView.findViewById(R.id.content_image);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImHistory item = getItem(position);

            if (item != null) {
                // A row is drawn as the signed-in user's when it was sent from that user or sent
                // to the contact id; it then takes the nickname and face from UserCache.
                if ((item.from != null && item.from.equals(UserCache.getInstance().getUserId()))
                        || (item.to != null && item.to.equals(userid))) {
                    UserInfo zbjUser = UserCache.getInstance().getUser();
                    holder.mName.setText(zbjUser.getNickname());

                    ZbjImageCache.getInstance().downloadImage(holder.mFace, zbjUser.getFace(), R.drawable.default_face);
                } else {
                    // The other party's name comes from the cached IMUser, falling back to
                    // fromNick. Their face falls back to the default when the cache holds none.
                    if (toUser != null && !TextUtils.isEmpty(toUser.name)) {
                        holder.mName.setText(toUser.name);
                    } else {
                        holder.mName.setText(item.fromNick);
                    }

                    if (toUser != null && !TextUtils.isEmpty(toUser.face)) {
                        ZbjImageCache.getInstance().downloadImage(holder.mFace, toUser.face, R.drawable.default_face);
                    } else {
                        holder.mFace.setImageResource(R.drawable.default_face);
                    }
                }
                // timestamp must be a decimal string of epoch milliseconds; Long.parseLong throws
                // on anything else.
                holder.mTime.setText(sdf.format(new Date(Long.parseLong(item.timestamp))));

                final String msg = item.msg;
                final String imgurl = checkMsgIsImage(msg);
                // Image rows hide the text view and text rows hide the image view, so a recycled
                // row never shows both.
                if (TextUtils.isEmpty(imgurl)) {
                    holder.mContent.setVisibility(View.VISIBLE);
                    holder.mIvImage.setVisibility(View.GONE);
                    holder.mContent.setText(msg);
                } else {
                    holder.mContent.setVisibility(View.GONE);
                    holder.mIvImage.setVisibility(View.VISIBLE);
                    ZbjImageCache.getInstance().downloadImage(holder.mIvImage, imgurl, R.drawable.default_ico);

                    // The click listener is set on each bind, so a recycled row opens its current
                    // image and not an earlier one.
                    holder.mIvImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            viewImage(imgurl);
                        }
                    });
                }
            }

            return convertView;
        }
    }

    /**
     * Shows the image in a transparent dialog; the dialog is skipped when the activity is already
     * finishing.
     */
    private void viewImage(String imgurl) {
        final Dialog dialog = new Dialog(this, R.style.IM_Transparent);
        ViewImageView view = new ViewImageView(this);
        dialog.setContentView(view);
        view.setData(imgurl);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * For "[pic-task/a/b.jpg]", removing "[pic-" and then "]" leaves "task/a/b.jpg", which is
     * appended to IMG_URL. Both replace calls remove every occurrence. Null, other text and
     * upper-case endings such as ".PNG]" return null.
     */
    public static String checkMsgIsImage(String msg) {

        String result = null;
        if (msg != null && msg.startsWith("[pic-task/")
                && (msg.endsWith(".png]") || msg.endsWith(".jpg]") || msg.endsWith(".jpeg]") || msg.endsWith(".bmp]"))) {
            msg = msg.replace("[pic-", "");
            msg = msg.replace("]", "");
            result = IMG_URL + msg;
        }
        return result;
    }

    static class ViewHolder {
        ImageView mFace;
        TextView mName;
        TextView mTime;
        TextView mContent;
        ImageView mIvImage;
    }

}
