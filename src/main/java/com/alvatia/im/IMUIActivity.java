/*
 * Runs a one-to-one chat screen: it reads the contact and sender from the launching intent, builds
 * the views, and on resume either shows a local welcome message (sender id "0", treated as not
 * logged in) or registers itself with AdManager as the socket listener and asks ImSocketConnect
 * for head icons and online status. Socket callbacks fill historyList and chatList, which refresh
 * merges, sorts by time and hands to the ChatAdapter. Tips go through a Handler so callers need
 * not be on the UI thread. The isAlbum flag spans the camera or album round trip so onStop keeps
 * the listener and onResume skips reconnecting.
 */
package com.alvatia.im;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMPhotoUtils;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.im.view.SelectPicPopupWindow;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.SmartBarUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TimerTask;

import com.alvatia.client.utils.AdManager;

@SuppressLint("NewApi")
public class IMUIActivity extends BaseActivity implements IMSocketListener {

    /**
     * 拍照标志
     */
    public static final int USE_CAMERA = 1;
    /**
     * 相册标志
     */
    public static final int USE_ALBUM = 2;
    /**
     * Intent extra keys read in onCreate; TO_USERID is required, and without it the screen closes
     * at once.
     */
    public static final String KEY_TO_USERID = "TO_USERID";
    public static final String KEY_FROM_USERID = "FROM_USERID";
    public static final String KEY_TO_NICK = "TO_NICK";
    public static final String KEY_FROM_NICK = "FROM_NICK";
    public static final String KEY_USER_KEY = "USER_KEY";
    public static final String KEY_CONTENT = "KEY_CONTENT";

    ImageButton btn_add;
    protected EditText et_content;
    private ListView lv_main;
    TextView tv_tip;
    SelectPicPopupWindow menuWindow;

    ImageView im_moreImg = null;
    PopupWindow mPopupWindow = null;
    private Button btn_problem;

    RelativeLayout rl_tip, im_pop;
    private ImageButton btn_bq;
    Button btn_send;
    private TextView tv_name;

    private ChatAdapter chatAdapter;
    /**
     * Server history and live chat are kept apart so onDataSuccess can replace each one on its
     * own; refresh merges them for display.
     */
    private ArrayList<ChatData> historyList = new ArrayList<ChatData>();
    private ArrayList<ChatData> chatList = new ArrayList<ChatData>();
    private ArrayList<String> chatKeyList = new ArrayList<String>();
    private ArrayList<ChatData> unreadDataList = new ArrayList<ChatData>();
    /**
     * Shared between takeCamera, which sets the target file, and onActivityResult, which sends
     * that file once the camera returns.
     */
    private String picPath = "";

    protected String to_userid;
    protected String from_userid;
    protected String to_nickname;
    protected String from_nickname;
    /**
     * Overwritten in onCreate by the USER_KEY extra whenever extras exist, so the default only
     * remains if no extras were passed.
     */
    protected String user_key = "ads";
    private static final String TIP = "TIP";
    private static final String CAN_DISSMISS = "NO_DISSMISS";
    private ImageView iv_back;

    protected static final String TAG = IMUIActivity.class.getSimpleName();
    private static final int TAG_TIP = 0x4;
    private static final int TAG_DISSMISS = 0x7;
    /**
     * The locally built message; once it is non-null createVitrualUser does nothing, so at most
     * one such message is added per activity.
     */
    private ChatData chatData = null;
    protected boolean isFirstIn = true;
    protected boolean isConnected = false;
    /**
     * True while the camera or album activity is in front; it stops onStop from releasing the
     * socket listener and makes the next onResume skip initSocket.
     */
    boolean isAlbum = false;
    private String vitrualFaceUrl;
    /**
     * A message passed in by the caller, sent once on the first resume and then set to "" so later
     * resumes do not resend it.
     */
    private String content;

    /**
     * Toggles the emotion panel. If im_pop is hidden, the cached panel is added and shown;
     * otherwise every child is removed and im_pop is hidden. The other places that hide im_pop
     * also call removeAllViews, so the panel is never added twice.
     */
    final void addEmotion() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("huhu_dialog", to_userid), new ClickElement("button", "「表情」"));
        hiddenKeyboard();
        if (popEmotionView == null) {
            popEmotionView = View.inflate(this, R.layout.im_emotion, null);
            GridView face_gv = (GridView) popEmotionView
                    .findViewById(R.id.im_gridview_emotion);
            face_gv.setAdapter(new EmotionAdapter(this));
            face_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid position indexes emotionKeys; the mapped text is appended to the
                    // input and the cursor is put at the new end so typing continues after the
                    // emotion.
                    int key = EmotionList.emotionKeys[position];
                    String value = EmotionList.getEmotion(key);
                    String string = et_content.getText().toString() + value;
                    et_content.setText(string);
                    Selection.setSelection(et_content.getText(), string.length());
                }
            });
        }
        if (im_pop.getVisibility() == View.GONE) {
            im_pop.addView(popEmotionView);
            im_pop.setVisibility(View.VISIBLE);
        } else {
            im_pop.removeAllViews();
            im_pop.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the picture menu once and reuses it. Both choices set isAlbum before leaving, so the
     * socket listener survives the trip to the other activity.
     */
    final void addImage() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("huhu_dialog", to_userid), new ClickElement("button", "「添加图片」"));
        hiddenKeyboard();
        if (menuWindow == null) {
            menuWindow = new SelectPicPopupWindow(
                    this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAlbum = true;
                            menuWindow.dismiss();
                            takeCamera();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAlbum = true;
                            menuWindow.dismiss();
                            pickPhoto();
                        }
                    });
        }
        // A popup needs a live activity window, so nothing is shown once the activity is
        // finishing.
        if (!isFinishing()) {
            menuWindow.showAtLocation((View) findViewById(R.id.main),
                    Gravity.BOTTOM
                            | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Adds a message that appears to come from the contact and is addressed to "0", stamped with
     * the current time and given the launcher icon as the contact's head image. It goes into
     * historyList, so it sorts with the other messages by its timestamp.
     */
    private void createVitrualUser(String welcome) {
        if (chatData == null) {
            chatData = new ChatData();
            chatData.setFrom(to_userid);
            chatData.setFromNick(to_nickname);
            chatData.setTo("0");
            chatData.setTimestamp(System.currentTimeMillis());
            chatData.setMsg(welcome);
            Bitmap headImg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            IMUtils.setIcon(to_userid, headImg);
            historyList.add(chatData);
        }
    }

    final void hiddenKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
    }

    /**
     * Asks for head icons and for the online status of only the current contact; initSocket
     * registers this activity as the listener first, so the answers can reach onHeadIconSuccess
     * and onOnLineSuccess.
     */
    private void initData() {
        ImSocketConnect connect = ImSocketConnect.getInstence();
        if (connect != null) {
            connect.getHuhuHistoryHeadNow();//获取头像
            ArrayList<String> temp = new ArrayList<String>(1);
            temp.add(to_userid);
            connect.getOnLine(temp);
        }
    }

    private void initSocket() {
        AdManager.init();
        AdManager.setChatUser(to_userid, to_nickname);
        AdManager.setSocketListener(this);
        initData();
    }

    /**
     * Finds the views and wires their listeners; it must run before onResume because onResume uses
     * chatAdapter.
     */
    private void initView() {
        im_moreImg = (ImageView) findViewById(R.id.im_more);
        rl_tip = (RelativeLayout) findViewById(R.id.layout_tip);
        tv_tip = (TextView) findViewById(R.id.tip);
        im_pop = (RelativeLayout) findViewById(R.id.im_pop);
        tv_name = (TextView) findViewById(R.id.tv_name);
        lv_main = (ListView) findViewById(R.id.lv_main);
        btn_send = (Button) findViewById(R.id.btn_send);
        btn_add = (ImageButton) findViewById(R.id.btn_add);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        btn_problem = (Button) findViewById(R.id.im_problem);
        btn_bq = (ImageButton) findViewById(R.id.btn_bq);
        // The tag stored here (0 or 1) is what the btn_problem click reads: 0 opens
        // IMUIProblemActivity and 1 calls goShop.
        if (to_userid.equals("9593772")) {
            btn_problem.setText("常见问题");
            btn_problem.setTag(0);
            findViewById(R.id.chat_tip).setVisibility(View.GONE);
            findViewById(R.id.chat_tip_time).setVisibility(View.VISIBLE);
        } else {
            btn_problem.setText("店铺");
            btn_problem.setTag(1);
            findViewById(R.id.chat_tip).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_tip_time).setVisibility(View.GONE);
        }
        et_content = (EditText) findViewById(R.id.et_content);
        et_content.requestFocus();
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty field shows the add-image button and any text shows the send button, so
                // only one of the two is ever visible after a change.
                if (!s.toString().equals("")) {
                    btn_send.setVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.GONE);
                } else {
                    btn_send.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sender "0", tapping the input goes to login and closes the chat; otherwise
                // it only hides the emotion panel so the keyboard can take its place.
                if (from_userid.equals("0")) {
                    toLogin();
                    closeImActivity();
                } else {
                    im_pop.removeAllViews();
                    im_pop.setVisibility(View.GONE);
                }

            }
        });
        lv_main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hiddenKeyboard();
                im_pop.removeAllViews();
                im_pop.setVisibility(View.GONE);
                // Returning false lets the list still scroll after the keyboard and panel are
                // hidden.
                return false;
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickPage("huhu_dialog", to_userid), new ClickElement("button", "「返回」"));
                closeImActivity();
            }
        });

        im_moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupWindow is never created in this class, so this click does nothing unless a
                // subclass sets it.
                if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAsDropDown(im_moreImg);
                }
            }
        });

        btn_problem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ((Integer) v.getTag() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("come_from", "0");
                    intent.setClass(IMUIActivity.this, IMUIProblemActivity.class);
                    startActivity(intent);
                } else {
                    goShop();
                }

            }
        });

        //发表情
        btn_bq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (from_userid.equals("0")) {
                    toLogin();
                } else {
                    addEmotion();
                }

            }
        });

        // 选择图片按钮
        btn_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (from_userid.equals("0")) {
                    toLogin();
                } else {
                    addImage();
                }
            }
        });

        // 发送信息按钮
        btn_send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Send, emotion and image all route to login while the sender id is "0".
                if (from_userid.equals("0")) {
                    toLogin();
                } else {
                    String content = et_content.getText().toString();
                    // Text made only of whitespace is not sent. Clearing the field after sending
                    // also swaps the buttons back through the text watcher.
                    if (!content.trim().equals("")) {
                        ImSocketConnect.getInstence().toSendMsg(content);
                        et_content.setText("");
                    }
                }
            }
        });
        tv_name.setText(to_nickname);

        chatAdapter = new ChatAdapter(this, from_userid);
        lv_main.setAdapter(chatAdapter);
    }

    final void pickPhoto() {
        Intent intent = IMPhotoUtils.usesAlbum();
        startActivityForResult(intent, USE_ALBUM);
    }

    /**
     * Orders merged messages for refresh. For timestamps 1000 and 2000 it returns -1, so 1000
     * comes first; comparing instead of subtracting avoids squeezing a long difference into an
     * int.
     */
    private Comparator<ChatData> sort = new Comparator<ChatData>() {

        @Override
        public int compare(ChatData lhs, ChatData rhs) {
            // Sorts by timestamp, oldest first. Two messages with the same timestamp keep their
            // order.
            if (lhs.getTimestamp() == rhs.getTimestamp()) {
                return 0;
            }
            return lhs.getTimestamp() > rhs.getTimestamp() ? 1 : -1;
        }
    };

    /**
     * Builds a new list each time, so the adapter never shares historyList or chatList. Only the
     * first call after onCreate moves the list to its end, passing the item count as the position;
     * later refreshes keep the user's scroll place.
     */
    private void refresh() {
        ArrayList<ChatData> data = new ArrayList<ChatData>();
        data.addAll(historyList);
        data.addAll(chatList);
        //有排序的算法
        java.util.Collections.sort(data, sort);
        chatAdapter.setData(data);
        if (isFirstIn) {
            isFirstIn = false;
            int count = chatAdapter.getCount();
            lv_main.setSelection(count);
        }
    }

    /**
     * Posts to the handler rather than touching views, so socket callbacks can call it from any
     * thread. noDismiss is stored under the CAN_DISSMISS key and read back under the same key.
     */
    private void showTip(String msg, boolean noDismiss) {
        Message message = new Message();
        message.what = TAG_TIP;
        Bundle data = new Bundle();
        data.putString(TIP, msg);
        data.putBoolean(CAN_DISSMISS, noDismiss);
        message.setData(data);
        handler.sendMessage(message);
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            rl_tip.setVisibility(View.GONE);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is finishing, or before initView has found
            // the tip layout, are dropped.
            if (isFinishing() || rl_tip == null)
                return;
            switch (msg.what) {
                case TAG_TIP:
                    String tip = msg.getData().getString(TIP);
                    boolean noDismiss = msg.getData().getBoolean(CAN_DISSMISS);
                    if (tv_tip != null) {
                        tv_tip.setText(tip);
                    }
                    if (rl_tip.getVisibility() == View.GONE) {
                        rl_tip.setVisibility(View.VISIBLE);
                    }
                    // A pending hide is cancelled first, so a new tip gets its own full second.
                    // For example, a tip at 0 ms and another at 800 ms hide at 1800 ms, not at
                    // 1000 ms.
                    this.removeMessages(TAG_DISSMISS);
                    if (!noDismiss) {
                        this.sendEmptyMessageDelayed(TAG_DISSMISS, 1000);
                    }
                    break;

                case TAG_DISSMISS:
                    rl_tip.setVisibility(View.GONE);
                    break;

            }
        }

    };

    /**
     * IMPhotoUtils.usesCamera returns null when it cannot give a camera intent for IMUtils.SD_DIR;
     * the tip is then shown and no camera starts.
     */
    final void takeCamera() {
        // The file name comes from the wall-clock time in milliseconds. picPath is kept because
        // onActivityResult reads it to send the photo.
        String filename = System.currentTimeMillis() + "";
        picPath = IMUtils.SD_DIR + "/" + filename + ".jpg";
        Intent intent = IMPhotoUtils.usesCamera(IMUtils.SD_DIR, filename);
        if (intent == null) {
            showTip("没有SD卡");
            return;
        }
        startActivityForResult(intent, USE_CAMERA);
    }

    @Override
    protected void closeActivity() {
        closeImActivity();
    }

    /** 去登录 */
    public void toLogin() {
        mCommonProxy.toLogin();
    }

    /**
     * Releases the socket listener, opens MainFragmentActivity when Settings reports the main
     * screen is not open, so the user does not leave the app, and then finishes.
     */
    protected void closeImActivity() {
        AdManager.release(this);
        if (!Settings.isMainOpen()) {
            Intent it = new Intent(this, MainFragmentActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
        }
        finish();
    }

    /**
     * 去店铺
     */
    protected void goShop() {
        // Only releases the listener and finishes; it opens no other screen.
        AdManager.release(this);
        finish();
    }

    private View popEmotionView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("requestCode", requestCode + "");
        Log.e("resultCode", resultCode + "");
        // Set here because Android delivers the result before onResume, which then sees the flag,
        // clears it and skips initSocket.
        isAlbum = true;
        if (requestCode == USE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // The rotation is read from the photo saved at picPath and sent with the file.
                int angle = IMPhotoUtils.readPictureDegree(picPath);
                File f = new File(picPath);
                ImSocketConnect.getInstence().sendPicture(picPath, f, angle);
            }
        } else if (requestCode == USE_ALBUM && data != null) {
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                ContentResolver cr = this.getContentResolver();
                cursor = cr.query(uri, null, null, null, null);
                // The early return skips the panel hiding at the end of this method.
                if (cursor == null) {
                    showTip("请通过正确路径上传图片");
                    return;
                }
                // Only the first row is read; the orientation column may be missing (index -1) or
                // null, and in both cases the angle stays 0.
                cursor.moveToFirst();
                picPath = IMPhotoUtils.getPath(this, uri);
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
                int angle = 0;
                if (index >= 0 && cursor.getString(index) != null) {
                    angle = StringUtils.parseInt(cursor.getString(index));
                }
                cursor.close();
                Log.d("-------------" + picPath,
                        new File(picPath).exists() + "");
                File f = new File(picPath);
                ImSocketConnect.getInstence().sendPicture(picPath, f, angle);
            } catch (Exception e) {
                showTip("请传入正确的图片格式");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Runs for every request code, including a cancelled camera, so the emotion panel is
        // closed when the user comes back.
        im_pop.removeAllViews();
        im_pop.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConnected = false;
        isFirstIn = true;
        isAlbum = false;
        setContentView(R.layout.activity_chat);
        if (Config.isMeizu) {
            ActionBar bar = this.getActionBar();
            if (bar != null) {
                SmartBarUtils.setActionBarViewCollapsable(bar, true);
                SmartBarUtils.setBackIcon(bar, getResources().getDrawable(R.drawable.meuzu_back));
                bar.hide();
            }
        }

        // IMPhotoUtils keeps the screen density and width in static fields, which are set here
        // from the current display before any photo is handled.
        IMUtils.setModel(3);
        IMPhotoUtils.DENSITY = this.getResources().getDisplayMetrics().densityDpi;
        IMPhotoUtils.WIDTH = this.getResources().getDisplayMetrics().widthPixels;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            to_userid = bundle.getString(KEY_TO_USERID);
            from_userid = bundle.getString(KEY_FROM_USERID);
            to_nickname = bundle.getString(KEY_TO_NICK);
            from_nickname = bundle.getString(KEY_FROM_NICK);
            user_key = bundle.getString(KEY_USER_KEY);
            vitrualFaceUrl = bundle.getString("officeIcon");
            content = bundle.getString(KEY_CONTENT);
            Log.w("office", vitrualFaceUrl + "");
            // Without a contact id there is nothing to chat with, so a tip is posted and the
            // activity closes before initView runs.
            if (to_userid == null) {
                showTip("无法获取联系人信息");
                closeImActivity();
                return;
            } else {
                initView();
            }
        } else {
            showTip("没有选择联系人");
            closeImActivity();
        }
    }

    @Override
    public void onCreateState(String state) {
        // Only "OK" sets isConnected; "Connected" is accepted and changes nothing.
        if ("OK".equals(state)) { // 正常连接
            isConnected = true;
        } else if ("Connected".equals(state)) {

        }
    }

    @Override
    public void onDataSuccess(ArrayList<ChatData> data1, ArrayList<ChatData> data2) {
        // An empty list leaves the matching stored list as it was, so a partial update does not
        // wipe messages already shown.
        if (data1.size() != 0) {
            synchronized (data1) {
                historyList.clear();
                historyList.addAll(data1);
            }
        }
        if (data2.size() != 0) {
            synchronized (data2) {
                chatList.clear();
                chatList.addAll(data2);
            }
        }
        refresh();
    }

    @Override
    protected void onDestroy() {
        // The listener is released and pending tips and hides are cancelled before the handler is
        // dropped.
        AdManager.release(this);
        handler.removeMessages(TAG_TIP);
        handler.removeMessages(TAG_DISSMISS);
        handler = null;
        if (chatAdapter != null) {
            chatAdapter.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String error, boolean noDismiss) {
        showTip(error, noDismiss);
    }

    @Override
    public void onHeadIconSuccess() {
        // Icons are looked up when rows are drawn, so redrawing the rows is enough to show new
        // ones.
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOnLineSuccess(IMOnLine onLine) {
        if (onLine.source != null && onLine.status != null) {
            Iterator<String> sources = onLine.source.iterator();
            Iterator<String> status = onLine.status.iterator();
            if (sources.hasNext() && status.hasNext()) {
                String source = sources.next();
                String state = status.next();
                if (!StringUtils.isEmpty(source) && !StringUtils.isEmpty(state)) {
                    if (source.equals(to_userid)) {
                        boolean canOnline = true;
                        // "OFFLINE" always marks the contact as offline. The notice is added only
                        // when HOUR_OF_DAY is above 18 or below 9: at 18:30 the hour is 18 and
                        // nothing is added, while at 19:05 (hour 19) or 08:59 (hour 8) the notice
                        // appears once.
                        if (state.equals("OFFLINE")) {
                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            if (hour > 18 || hour < 9) {
                                createVitrualUser("客服已下线，客服工作时间：周一到周五，9:00-18:00。如果有问题咨询，可留言给我们，客服上线后将第一时间回复您。");
                                refresh();
                            }
                            canOnline = false;
                        }
                        if (chatAdapter != null) {
                            chatAdapter.setOnlineStatus(canOnline);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPeopleListSuccess(ArrayList<IMPeopleData> data, ArrayList<IMPeopleFace> face) {

    }

    /**
     * Resolves the sender on each resume so a user who logged in from this screen gets their id;
     * the cached user is tried first and saved settings second.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userinfo = UserCache.getInstance().getUser();
        if (userinfo == null) {
            userinfo = Settings.loadUserInfo();
        }
        // IMUtils.clear runs only when the id changes from "0" to a real user, and the adapter is
        // told the new id so it can tell which messages are the user's.
        if (userinfo != null && from_userid.equals("0")) {
            IMUtils.clear();
            from_userid = userinfo.getUser_id();
            from_nickname = userinfo.getNickname();
            chatAdapter.setUserId(from_userid);
        }
        // A logged-out sender gets only the local welcome message and no socket connection.
        if ("0".equals(from_userid)) {
            createVitrualUser("欢迎咨询使用过程中遇到的任何问题，我是客服小猪，随时可以找我帮忙喔");
            refresh();
        } else if (isAlbum) {
            isAlbum = false;
        } else {
            initSocket();
        }
        // Config.CLICK_LAST is set for sender "0" or the hard-coded id also checked in initView.
        if ("0".equals(from_userid) || "9593772".equals(from_userid)) {
            Config.CLICK_LAST = "office";
        }
        if (content != null && !content.equals("")) {
            ImSocketConnect.getInstence().toSendMsg(content);
            content = "";
        }
    }

    @Override
    protected void onStop() {
        // While the camera or album is open, isAlbum keeps the listener alive so the socket keeps
        // working when the user returns.
        super.onStop();
        if (!isAlbum) {
            AdManager.release(this);
        }
    }

    /**
     * Empties every message list and gives the adapter an empty list; chatKeyList and
     * unreadDataList are only touched here.
     */
    protected void reConnect() {
        tv_name.setText(to_nickname);
        historyList.clear();
        chatList.clear();
        chatKeyList.clear();
        unreadDataList.clear();
        chatAdapter.setData(new ArrayList<ChatData>());
    }

    /**
     * Tips shown through this listener method always hide themselves after one second.
     */
    @Override
    public void showTip(String tip) {
        showTip(tip, false);
    }

}
