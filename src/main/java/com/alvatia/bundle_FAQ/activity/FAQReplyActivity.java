/*
 * Runs the screen where a user answers a paid question with a recorded voice reply, optional
 * pictures, a category and an optional linked service. On create it loads the question: a reply
 * state of 0 sets up the input controls, while 1 or 2 shows a toast and closes the screen. An int
 * state (before, recording, after, playing) and a two-minute CountDownTimer drive the record
 * button, and onPause, the release button and the player callbacks all return it to the after
 * state. Pictures upload as soon as they are picked; their remote URLs are kept in a static map
 * keyed by local path, and uploadLock counts the uploads that have started. Releasing first
 * uploads the MP3, and only that upload's success callback sets the audio key and sends the reply,
 * whose success posts a release event and finishes.
 */
package com.alvatia.bundle_FAQ.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanverel.voicerecord.recorder.VoiceRecorder;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.telnoren.platform.widget.NoScrollGridView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.event.FAQReleaseEvent;
import com.alvatia.bundle_FAQ.mode.FAQReplyProblemRequest;
import com.alvatia.bundle_FAQ.mode.FAQReplyProblemResponse;
import com.alvatia.bundle_FAQ.mode.FAQReplyRequest;
import com.alvatia.bundle_FAQ.mode.FAQReplyResponse;
import com.alvatia.bundle_FAQ.mode.ManagerRequest;
import com.alvatia.bundle_FAQ.mode.ManagerResponse;
import com.alvatia.bundle_FAQ.mode.ServiceDetailRequest;
import com.alvatia.bundle_FAQ.mode.ServiceDetailResponse;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;
import com.alvatia.bundle_FAQ.utils.Utils;
import com.alvatia.bundle_FAQ.views.FaqServiceItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * State lives in fields so that network callbacks, the countdown timer, the player listener and
 * click handlers can all read and update the same views and request.
 */
public class FAQReplyActivity extends FaqBaseActivity {

    private static final String TAG = FAQReplyActivity.class.getSimpleName();

    /**
     * Values of recordStatus. Taps on the record icon move 0 to 1 to 2 to 3 and back to 2; only
     * the rerecord button returns to 0.
     */
    private static final int BEFORE_RECORD = 0;
    private static final int RECORDING = 1;
    private static final int AFTER_RECORD = 2;
    private static final int PLAYING = 3;
    /**
     * Used in onTick to turn remaining time into elapsed time; it equals the 60 * 1000 * 2 total
     * given to recordCdt.
     */
    public static final long RECORD_UPPER_LIMIT = 2 * 60 * 1000;    // 录音时长上限：2分钟
    /**
     * Checked against uploadLock when opening the picker, against the stored URL count to hide the
     * add button, and on release.
     */
    private static final int PICTURE_UPPER_LIMIT = 9;

    /**
     * Static, so all instances of this screen share it until onDestroy clears it. Keys are local
     * file paths and values are the uploaded URLs; only successful picture uploads enter, and its
     * values become the reply's image keys.
     */
    private static final ArrayMap<String, String> pictureFileUrls = new ArrayMap<String, String>();
    /**
     * Counts pictures whose upload has started: it goes up in the PICTURE onStart callback and
     * down when a thumbnail is deleted or its upload fails. It can therefore reach the limit before
     * any URL arrives in pictureFileUrls.
     */
    private int uploadLock;

    // 录音存储位置
    public static String RECORD_RAW_PATH;
    /**
     * Both paths are set in onCreate inside the app's private "record" directory; only the MP3
     * path is checked on release, played back and uploaded.
     */
    public static String RECORD_MP3_PATH;

    // 图片选择框
    private PhotoSeletorDialog photoSeletorDialog;

    // 录音状态
    private int recordStatus;

    // 录音——————秒表
    private long recordDuration;

    /**
     * hearIv shows the asker's avatar, which mapData loads.
     */
    @BindView(R.integer.hide_password_duration)
    CircleImageView hearIv;
    @BindView(com.alvatia.client.R.integer.rc_chatroom_first_pull_message_count)
    LinearLayout picturePool;
    @BindView(com.alvatia.client.R.integer.rc_custom_service_evaluation_interval)
    HorizontalScrollView picturePoolParent;
    @BindView(com.alvatia.client.R.integer.rc_message_recall_interval)
    NoScrollGridView serviceTagGridView;
    @BindView(R.integer.show_password_duration)
    TextView serviceTagTitle;
    @BindView(io.rong.imkit.R.integer.rc_audio_encoding_bit_rate)
    TextView nameTv;
    @BindView(R.integer.status_bar_notification_info_maxnum)
    TextView timeTv;
    @BindView(io.rong.imkit.R.integer.rc_image_quality)
    TextView priceTv;
    @BindView(R.integer.default_circle_indicator_orientation)
    TextView descriptionTv;
    @BindView(2131558638)
    ImageView recordStatusIconIv;
    @BindView(R.integer.cancel_button_image_alpha)
    TextView recordCountTimeTv;
    @BindView(io.rong.imkit.R.integer.rc_image_size)
    TextView recordStatusTv;
    @BindView(2131558639)
    TextView rerecordingBtn;
    @BindView(2131558417)
    MediaPlayerPre mediaPlayer;
    @BindView(2131558640)
    TextView addPictureBtn;
    @BindView(2131558641)
    ImageView deleteServiceBtn;
    @BindView(2131558642)
    TextView addServiceBtn;
    /**
     * Looked up only when a service detail request succeeds, so it stays null until then; the
     * delete-service branch checks for that.
     */
    private FaqServiceItemView faqServiceItemView;

    // 是否是经纪人
    boolean isManager;
    /**
     * Read from the launching intent and copied onto the request on each release attempt.
     */
    private int questionId;

    // 暂存所有问题分类
    private List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> categories;

    /**
     * One request object is reused across release attempts; service id, category, image keys,
     * audio duration and audio key are set on it step by step before submit sends it.
     */
    private FAQReplyRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_reply);
        ButterKnife.bind(this);

        HermesEventBus.getDefault().register(this);
        // 初始化录音地址
        RECORD_RAW_PATH = getDir("record", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "faq_record.raw";
        RECORD_MP3_PATH = getDir("record", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "faq_record.mp3";
        // Clears any file left from an earlier recording. Release accepts the answer as soon as
        // the MP3 file exists, so a leftover file would count as recorded even in BEFORE_RECORD.
        deleteRecordCache();

        request = new FAQReplyRequest();

        // When playback ends, the listener moves PLAYING back to AFTER_RECORD and restores the
        // recorded length.
        mediaPlayer.setOnPlayCompletionListener(onPlayStateListener);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar_layout);
        toolbar.setTitle("");
        TextView title = (TextView) toolbar.findViewById(R.id.tool_bar_custom_title);
        title.setText("回答");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extras must be non-null; a missing QUESTION_ID key gives the Bundle default of 0,
        // which is still sent in the problem request.
        questionId = getIntent().getExtras().getInt("QUESTION_ID");
        obtainReplyProblem(questionId);

        // The delete button appears only after a linked service has been fetched successfully.
        deleteServiceBtn.setVisibility(View.GONE);

    }

    /**
     * The agent status is queried again on every resume. Until the first response arrives
     * isManager stays false, so the add-service button opens the join page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 判断是否经纪人
        judgeIsManager();
    }

    /**
     * Leaving the screen ends any recording or playback and lands in AFTER_RECORD with the last
     * measured length shown, so the user can listen or rerecord on return. BEFORE_RECORD and
     * AFTER_RECORD need no change.
     */
    @Override
    protected void onPause() {
        if(RECORDING == recordStatus) {
            // 记录的不完全反馈
            recordStatus = AFTER_RECORD;
            recordCdt.cancel();
            recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
            recordStatusTv.setText("轻按按钮试听");
            rerecordingBtn.setVisibility(View.VISIBLE);
            recordStatusIconIv.setImageResource(R.drawable.play_icon);
            recordUtil.stopRecord();
        }else if(PLAYING == recordStatus){
            recordStatus = AFTER_RECORD;
            recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
            recordStatusTv.setText("轻按按钮试听");
            rerecordingBtn.setVisibility(View.VISIBLE);
            recordStatusIconIv.setImageResource(R.drawable.play_icon);
            mediaPlayer.stop();
        }
        super.onPause();
    }

    /**
     * Clearing the static map keeps this answer's picture URLs out of the next instance;
     * unregistering pairs with the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        pictureFileUrls.clear();
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The event bus delivers this on the main thread. A null event is ignored, type 2 is refused
     * with a toast, and any other type carries a service id that is fetched and linked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(CommunityRsEventModel data){
        if(data != null ){
            if(2 == data.getType()){
                Toast.makeText(FAQReplyActivity.this,"该问答只能关联服务噢！",Toast.LENGTH_SHORT).show();
            }else {
                // 拿到该服务ID
                final String idVal = data.getIdVal();

                obtainServiceDetail(idVal);
            }
        }
    }

    /**
     * On success this swaps the add button for the delete button, stores the numeric service id as
     * a string on the request, replacing any earlier one, and fills and shows the service item
     * view. Failure changes nothing.
     */
    private void obtainServiceDetail(final String idVal) {
        Tina.build()
                .call(new ServiceDetailRequest(idVal))
                .callBack(new ResponseCallback<ServiceDetailResponse>() {
                    @Override
                    public void onSuccess(ServiceDetailResponse response) {
                        deleteServiceBtn.setVisibility(View.VISIBLE);
                        addServiceBtn.setVisibility(View.GONE);

                        ServiceDetailResponse.DataBean data = response.getData();
                        long serviceId = data.getServiceId();
                        request.setServiceId(String.valueOf(serviceId));
                        faqServiceItemView = (FaqServiceItemView) findViewById(R.id.activity_faq_reply_container_service_item_view);
                        faqServiceItemView.setDataBean(data);
                        faqServiceItemView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                })
                .execute();
    }

    /**
     * On failure categories becomes an empty list rather than null, so a later release reaches the
     * "no category" tip instead of the category loop: with size 0 the single-category test fails
     * and the size check in the else branch stops the release.
     */
    private void obtainReplyProblem(int id) {
        Tina.build()
                .call(new FAQReplyProblemRequest(id))
                .callBack(new ResponseCallback<FAQReplyProblemResponse>() {
                    @Override
                    public void onSuccess(FAQReplyProblemResponse response) {
                        FAQReplyProblemResponse.DataBean data = response.getData();
                        mapData(data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        categories = new ArrayList<>();
                    }
                })
                .execute();
    }

    /**
     * Called only from the MUSIC upload success path, after the audio key has been set. A network
     * failure shows the same message as a nonzero error code.
     */
    private void submit(FAQReplyRequest request) {
        Tina.build()
                .call(request)
                .callBack(new ResponseCallback<FAQReplyResponse>() {
                    @Override
                    public void onSuccess(FAQReplyResponse response) {
                        // Only error code 0 posts the release event and closes the screen. Any
                        // other code leaves it open and shows an error message.
                        if(0 == response.getErrCode()) {
                            ZbjToast.show(FAQReplyActivity.this,getResources().getString(R.string.release_success));
                            HermesEventBus.getDefault().post( new FAQReleaseEvent());
                            finish();
                        } else {
                            showTip("系统出现错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        showTip("系统出现错误，请稍后重试");
                    }
                })
                .execute();
    }

    /**
     * The agent flag from the response sets isManager; a failure keeps the previous value, which
     * starts as false.
     */
    public void judgeIsManager(){
        Tina.build()
                .call(new ManagerRequest())
                .callBack(new ResponseCallback<ManagerResponse>() {
                    @Override
                    public void onSuccess(ManagerResponse response) {
                        isManager = response.getData().isIsAgent();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                })
                .execute();
    }

    private void mapData(FAQReplyProblemResponse.DataBean bean) {
        String askerAvatar = bean.getAskerAvatar();
        if(askerAvatar.startsWith("http://") || askerAvatar.startsWith("https://")){
            ZbjImageCache.getInstance().downloadImage(hearIv, askerAvatar,com.alvatia.bundle_FAQ.R.drawable.default_face);
        }
        String askerNickname = bean.getAskerNickname();
        nameTv.setText(askerNickname);
        String questionTime = bean.getQuestionTime();
        timeTv.setText(questionTime);
        String questionPrice = bean.getQuestionPrice();
        // The price string is prefixed as shown, so "20" is displayed as "¥ 20".
        priceTv.setText(String.valueOf("¥ " + questionPrice));
        String questionContent = bean.getQuestionContent();
        descriptionTv.setText(questionContent);

        int replyState = bean.getReplyState();
        switch (replyState){
            case 0 :
                // 未答复
                mapNoReply(bean);
                break;
            case 1 :
                // 已答复
                Toast.makeText(FAQReplyActivity.this,"问题已回答,请换种姿势打开", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 2 :
                // 超时
                Toast.makeText(FAQReplyActivity.this,"问题超时,已关闭", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * Puts the record controls in BEFORE_RECORD, hides the still-empty picture strip and builds
     * the category grid from the response.
     */
    private void mapNoReply(FAQReplyProblemResponse.DataBean bean) {
        recordStatus = BEFORE_RECORD;
        recordCountTimeTv.setText("可录音2分钟的回答");
        recordStatusTv.setText("轻按按钮开始录音");
        rerecordingBtn.setVisibility(View.GONE);
        recordStatusIconIv.setImageResource(R.drawable.no_reply_icon);

        picturePoolParent.setVisibility(View.GONE);

        addPictureBtn.setVisibility(View.VISIBLE);

        categories = bean.getBaseCategories();
        GridViewAdapter adapter = new GridViewAdapter(this,categories);
        serviceTagGridView.setAdapter(adapter);

        // With one category or none, the grid and its title are hidden, because release then uses
        // the single category itself or refuses.
        if(1 >= categories.size()) {
            serviceTagGridView.setVisibility(View.GONE);
            serviceTagTitle.setVisibility(View.GONE);
        } else {
            serviceTagGridView.setVisibility(View.VISIBLE);
            serviceTagTitle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dispatches the six bound buttons by view id; the release, record and add-picture cases all
     * check recordStatus first.
     */
    @OnClick({
                R.id.activity_faq_reply_bottom_button_bar_release_btn,
                R.id.activity_faq_reply_container_record_icon_iv,
                R.id.activity_faq_reply_container_add_picture_btn,
                R.id.activity_faq_reply_container_rerecording_btn,
                R.id.activity_faq_reply_container_add_service_btn,
                R.id.activity_faq_reply_container_delete_service_btn
             })
    public void onClick(View view){
        switch (view.getId()){
            // Release is refused while recording and stops playback first. It then needs the MP3
            // file, at most 9 picture URLs and a category, and finally uploads the MP3; the reply
            // itself is sent from that upload's success callback.
            case R.id.activity_faq_reply_bottom_button_bar_release_btn:
                // 立即回答，发出网络请求
                if(RECORDING == recordStatus) {
                    showTip("正在录音");
                    return;
                }else if(PLAYING == recordStatus){
                    mediaPlayer.stop();
                }

                request.setQuestionId(questionId);

                // The MP3 file's existence is the only check that a recording was made;
                // rerecording and onCreate delete it.
                File audioFile = new File(RECORD_MP3_PATH);
                if(!audioFile.exists()){
                    ZbjToast.show(FAQReplyActivity.this, "请录制语音");
                }else {
                    // Duration is sent in whole seconds, truncated: 65400 ms becomes 65.
                    request.setReplyAudioDuration((int) (recordDuration / 1000));

                    // Only more than 9 stored URLs is refused; exactly 9 passes.
                    if(PICTURE_UPPER_LIMIT < pictureFileUrls.size()) {
                        showTip("上传图片超过9张");
                        return;
                    }else if(!pictureFileUrls.isEmpty()) {
                        // The map's URLs are copied into a new list, in map order, for the
                        // request's image keys.
                        Collection<String> values = pictureFileUrls.values();
                        List<String> value = new ArrayList<>();
                        for (String val : values) {
                            value.add(val);
                        }
                        request.setReplyImageKeys(value);
                    }

                    // 只有一种分类无需选择
                    List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> bases = categories;
                    // Exactly one category is used without asking. With none, the release stops
                    // with a tip. With two or more, the chosen flag decides: the adapter keeps at
                    // most one flag set, and if several were set the last one in list order would
                    // win.
                    if(1 >= categories.size() && categories.size() > 0) {
                        FAQReplyProblemResponse.DataBean.BaseCategoriesBean categoriesBean = categories.get(0);
                        request.setCategoryId(categoriesBean.getCategoryId());
                    }else {
                        if (1 >= categories.size()) {
                            showTip("未获取到您入驻的类目。请联系客服");
                            return;
                        }
                        for (FAQReplyProblemResponse.DataBean.BaseCategoriesBean baseCategoriesBean : bases) {
                            if (baseCategoriesBean.isChoiced()) {
                                request.setCategoryId(baseCategoriesBean.getCategoryId());
                            }
                        }
                        // A category id of 0 on the request means no choice was made.
                        if (0 == request.getCategoryId()) {
                            ZbjToast.show(FAQReplyActivity.this, "请选择咨询类型");
                            return;
                        }
                    }

                    // 首先上传文件，获取文件路径，再发出请求
                    List<String> path = new ArrayList<>();
                    path.add(RECORD_MP3_PATH);
                    // MUSIC type makes the upload success path set the audio key and call submit;
                    // an upload failure only shows a tip.
                    upload(FILE_TYPE.MUSIC, path);
                }

                break;

            /*回答语音ID开始*/
            case R.id.activity_faq_reply_container_record_icon_iv :
                // BEFORE_RECORD moves to RECORDING only inside onGrant, so refusing the audio
                // permission leaves the state unchanged.
                if(recordStatus == BEFORE_RECORD){
                    // 开始录音
                    checkPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            recordStatus = RECORDING;
                            // The timer starts before the recorder; its ticks update
                            // recordDuration, and its finish stops the take at two minutes.
                            recordCdt.start();
                            recordStatusTv.setText("录音中...");
                            recordStatusIconIv.setImageResource(R.drawable.recording_icon);
                            // A new VoiceRecorder is built for each take with both paths.
                            // recordUtil is set in the same block that sets RECORDING, so every
                            // later stopRecord call, which happens only in RECORDING, has a
                            // recorder.
                            recordUtil = new VoiceRecorder(FAQReplyActivity.this, RECORD_RAW_PATH, RECORD_MP3_PATH);
                            recordUtil.startRecord();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else if(recordStatus == RECORDING) {
                    // 停止录音
                    recordStatus = AFTER_RECORD;
                    // Cancelling the timer freezes recordDuration at the last tick, so the shown
                    // length is the last whole second counted.
                    recordCdt.cancel();
                    recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
                    recordStatusTv.setText("轻按按钮试听");
                    rerecordingBtn.setVisibility(View.VISIBLE);
                    recordStatusIconIv.setImageResource(R.drawable.play_icon);

                    recordUtil.stopRecord();
                }else if(recordStatus == AFTER_RECORD) {
                    // 播放录音
                    recordStatus = PLAYING;
                    recordStatusTv.setText("试听中...");
                    rerecordingBtn.setVisibility(View.VISIBLE);
                    recordStatusIconIv.setImageResource(R.drawable.recording_icon);

                    // While playing, the progress callback overwrites recordCountTimeTv with the
                    // current position; completion or a second tap restores the recorded length.
                    mediaPlayer.play(RECORD_MP3_PATH);
                }else if(recordStatus == PLAYING){
                    // 停止播放录音
                    recordStatus = AFTER_RECORD;
                    recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
                    recordStatusTv.setText("轻按按钮试听");
                    rerecordingBtn.setVisibility(View.VISIBLE);
                    recordStatusIconIv.setImageResource(R.drawable.play_icon);

                    mediaPlayer.stop();
                }

                break;
            // Adding pictures is blocked while recording and stops playback. It is also refused
            // while the button is not clickable or once uploadLock reaches 9.
            case R.id.activity_faq_reply_container_add_picture_btn :
                if(RECORDING == recordStatus) {
                    showTip("正在录音");
                    return;
                }else if(PLAYING == recordStatus){
                    mediaPlayer.stop();
                }

                if(!addPictureBtn.isClickable()){
                    showTip("正在上传图片");
                    return;
                }

                // Counting started uploads rather than stored URLs keeps pictures that are still
                // uploading inside the nine slots.
                if(PICTURE_UPPER_LIMIT <= uploadLock) {
                    showTip("已经超出选择限制");
                    return;
                }

                // Remaining slots are based on started uploads: with 4 started, the dialog
                // allows 5 more.
                int limit = PICTURE_UPPER_LIMIT - uploadLock;
                photoSeletorDialog = new PhotoSeletorDialog(this, limit);
                // The dialog is built with the remaining limit but shown only after the camera
                // permission is granted; onActivityResult reads its image path for request code
                // 91.
                checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                    @Override
                    public void onGrant() {
                        photoSeletorDialog.show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;

            // Returns to BEFORE_RECORD with a zero duration. Stopping the player and deleting both
            // files means release will ask for a recording again.
            case R.id.activity_faq_reply_container_rerecording_btn :
                recordStatus = BEFORE_RECORD;
                recordDuration = 0;
                recordCountTimeTv.setText("可录音2分钟的回答");
                recordStatusTv.setText("轻按按钮开始录音");
                rerecordingBtn.setVisibility(View.GONE);
                recordStatusIconIv.setImageResource(R.drawable.no_reply_icon);
                recordDuration = 0;

                mediaPlayer.stop();

                deleteRecordCache();

                break;

            // An agent opens the service list page with an agent parameter, and anyone else opens
            // the join page with a custom title and title color. Both go through the container's
            // "web" bundle with a url extra.
            case R.id.activity_faq_reply_container_add_service_btn :
                // 添加关联服务，跳转WEB
                if(isManager) {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("addservice","添加关联服务"));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", FaqConfig.FAQ_COMMUNITY_URL + "/promoter/list?agent_r=zbj_app_topic");
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);
                }else {
                    // 跳转入驻
                    Bundle bundle = new Bundle();
                    bundle.putString("title_color", "#32a2f9");
                    bundle.putString("title", "加入星河经纪人");
                    bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/agency/join");
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);
                }

                break;
            // Clears the service id so the submitted request carries none, then shows the add
            // button again; the null checks cover a tap before any service was linked.
            case R.id.activity_faq_reply_container_delete_service_btn :
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("deleteservice","删除关联服务"));

                if(null != request) {
                    request.setServiceId(null);
                }
                if(null != deleteServiceBtn) {
                    deleteServiceBtn.setVisibility(View.GONE);
                }

                if(null != faqServiceItemView){
                    faqServiceItemView.setVisibility(View.GONE);
                }
                if(null != addServiceBtn) {
                    addServiceBtn.setVisibility(View.VISIBLE);
                }

                break;
            default:break;
        }
    }

    /**
     * Removes the raw and MP3 files if present; the results of delete are not checked.
     */
    private void deleteRecordCache() {
        File raw = new File(RECORD_RAW_PATH);
        File mp3 = new File(RECORD_MP3_PATH);
        if(raw.exists()) {
            raw.delete();
        }
        if(mp3.exists()) {
            mp3.delete();
        }
    }

    /**
     * A two-minute countdown ticking each second. The same instance is started and cancelled for
     * every take. Example tick: with 95000 ms remaining, recordDuration = 120000 - 95000 = 25000,
     * shown as formatTime(25).
     */
    private CountDownTimer recordCdt = new CountDownTimer(60 * 1000 * 2, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            recordDuration = RECORD_UPPER_LIMIT - millisUntilFinished;
            recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
        }

        @Override
        public void onFinish () {
            // 录音时长达到两分钟
            switch(recordStatus) {
                case RECORDING :
                    recordStatus = AFTER_RECORD;
                    recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
                    recordStatusTv.setText("轻按按钮试听");
                    rerecordingBtn.setVisibility(View.VISIBLE);
                    recordStatusIconIv.setImageResource(R.drawable.play_icon);
                    recordUtil.stopRecord();
            }
        }
    };

    /**
     * Null until the first granted recording; replaced on each new take.
     */
    private VoiceRecorder recordUtil;

    /**
     * Starts one upload for each non-empty path and skips null or empty ones. fileType picks what
     * the callbacks do: PICTURE adds a thumbnail when the upload starts and stores the URL when it
     * succeeds, while MUSIC submits the reply when it succeeds.
     */
    private void upload(final FILE_TYPE fileType, final List<String> path){
        for (final String filePath : path) {
            if (!TextUtils.isEmpty(filePath)) {
                QiniuUtils.upLoadFile(filePath, new QiniuUtils.UploadCallBack() {
                    @Override
                    public void onStart() {
                        switch (fileType){
                            case PICTURE:
                                // A path that already holds a URL is refused. Otherwise a slot is
                                // counted and a thumbnail with a spinner is added before the
                                // upload completes.
                                if(!pictureFileUrls.containsKey(filePath)){
                                    uploadLock++;
                                    showPictures(filePath);
                                }else {
                                    showTip("该图片已经存在");
                                }

                                break;
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        // An empty URL is ignored, so neither the map nor submit is touched.
                        if (!TextUtils.isEmpty(url)) {
                            switch (fileType) {
                                case PICTURE:
                                    // Checked again on success: if an upload of the same path
                                    // already stored a URL, the first one is kept and this one is
                                    // only reported.
                                    if (!pictureFileUrls.containsKey(filePath)) {
                                        pictureFileUrls.put(filePath, url);
                                        hideProgress(filePath);
                                        // Once 9 URLs are stored the add button is hidden; a
                                        // thumbnail delete shows it again.
                                        if (PICTURE_UPPER_LIMIT <= pictureFileUrls.size()) {
                                            addPictureBtn.setVisibility(View.GONE);
                                        }
                                    } else {
                                        showTip("该图片已经存在");
                                    }
                                    break;

                                case MUSIC:
                                    // WEB回答上传语音路径是MP3的。
                                    request.setReplyAudioKey(url);
                                    submit(request);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        switch (fileType) {
                            case PICTURE:
                                // 上传失败，移除该图片
                                if (!pictureFileUrls.containsKey(filePath)) {
                                    View failedView = picturePool.findViewWithTag(filePath);
                                    if (null != failedView) {
                                        picturePool.removeView(failedView);
                                        uploadLock -= 1;
                                    }
                                    if (0 >= picturePool.getChildCount()) {
                                        picturePoolParent.setVisibility(View.GONE);
                                    }
                                }
                                showTip("图片上传失败，请重试");
                                break;
                            case MUSIC:
                                showTip("语音上传失败，请重试");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onEnd() {
                    }
                });
            }
        }
    }

    /**
     * Finds the thumbnail frame by its path tag. The frame is found before its own ProgressBar,
     * which has the same tag, because a parent is matched before its children. Child index 1 is
     * the ProgressBar because showPictures adds the image, the progress bar and the delete button
     * in that order. The lookup runs once for each child in the pool.
     */
    private void hideProgress(String path) {
        int childCount = picturePool.getChildCount();
        for(int i = 0; i < childCount; i += 1){
            FrameLayout view = (FrameLayout) picturePool.findViewWithTag(path);
            if(null != view) {
                ProgressBar progressBar = (ProgressBar) view.getChildAt(1);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each thumbnail is a frame tagged with its local path, which hideProgress and the upload
     * failure path use to find it. It is added at the end of the strip, and the strip is shown.
     */
    private void showPictures(final String path) {
        final FrameLayout parentView = new FrameLayout(this);
        parentView.setTag(path);

        initPictureFramework(parentView);

        genPictureContainer(path, parentView);

        genPictureProgress(path, parentView);

        genDeleteBtn(path, parentView);

        picturePool.addView(parentView);
        picturePoolParent.setVisibility(View.VISIBLE);
    }

    /**
     * The frame is 72 dp square with 8 dp left and right margins, converted to pixels with display
     * metrics; at density 2.0 that is a 144 px square with 16 px margins.
     */
    private void initPictureFramework(FrameLayout parentView) {
        // 初始化框架
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,72, this.getResources().getDisplayMetrics()),(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,72, this.getResources().getDisplayMetrics()));
        layoutParams.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8, this.getResources().getDisplayMetrics()), 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8, this.getResources().getDisplayMetrics()), 0);
        parentView.setLayoutParams(layoutParams);

    }

    /**
     * A 36 dp spinner centred over the image, tagged with the same path; it stays until
     * hideProgress hides it on success.
     */
    private void genPictureProgress(String path, FrameLayout parentView) {
        // 进度条
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36, this.getResources().getDisplayMetrics()),(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36, this.getResources().getDisplayMetrics()));
        layoutParams.gravity = Gravity.CENTER;
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setTag(path);
        parentView.addView(progressBar, layoutParams);
    }

    /**
     * The 72 dp image uses the thumbnail bitmap of the local file, center-cropped; its click
     * listener does nothing.
     */
    private void genPictureContainer(String path, FrameLayout parentView) {
        // 图片容器
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,72, this.getResources().getDisplayMetrics()),(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,72, this.getResources().getDisplayMetrics()));
        layoutParams.gravity = Gravity.CENTER;
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(getThumbnail(path));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        parentView.addView(imageView, layoutParams);
    }

    /**
     * The delete button sits at the top right of the frame. A tap removes the frame and the map
     * entry, frees a slot in uploadLock and shows the add button again. The strip is hidden when
     * no URLs remain stored.
     */
    private void genDeleteBtn(final String path, final FrameLayout parentView) {
        // 删除按钮
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        ImageView deleteBtn = new ImageView(this);
        deleteBtn.setImageResource(R.drawable.cmy_ry_it_delete);
        deleteBtn.setScaleType(ImageView.ScaleType.MATRIX);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示选择按钮
                if(!addPictureBtn.isShown()){
                    addPictureBtn.setVisibility(View.VISIBLE);
                }
                picturePool.removeView(parentView);
                pictureFileUrls.remove(path);
                uploadLock -= 1;
                if(0 >= pictureFileUrls.size()) {
                    picturePoolParent.setVisibility(View.GONE);
                }
            }
        });
        parentView.addView(deleteBtn, layoutParams);
    }

    /**
     * Request code 92 carries a serializable list of picked photos under "photos", and their
     * original paths are uploaded. Code 91 uploads the dialog's image path if that file exists. An
     * empty list reaches upload with no paths and starts nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 92) {
            if(data != null && data.getExtras() != null) {
                List<PhotoModel> photoList = (List<PhotoModel>)data.getExtras().getSerializable("photos");
                if(photoList != null) {
                    List<String> path = new ArrayList<>();
                    if(!photoList.isEmpty()) {
                        for(PhotoModel photoModel : photoList){
                            path.add(photoModel.getOriginalPath());
                        }
                    }

                    upload(FILE_TYPE.PICTURE, path);
                }
            }
        }else if (requestCode == 91) {
            if(null != photoSeletorDialog) {
                String imgPath = photoSeletorDialog.getImgPath();
                File fileTemp = new File(imgPath);
                if(fileTemp.exists()) {
                    List<String> paths = new ArrayList<>();
                    paths.add(imgPath);
                    upload(FILE_TYPE.PICTURE, paths);
                }
            }
        }
    }

    /**
     * Player callbacks post their view updates with runOnUiThread, so they run on the main thread
     * whichever thread calls back.
     */
    private MediaPlayerPre.OnPlayStateListener onPlayStateListener = new MediaPlayerPre.OnPlayStateListener() {
        public void OnPlayCompletion() {
            runOnUiThread(new Runnable() {
                @Override
                public void run () {
                    // Completion acts only in PLAYING, so a completion that arrives after a stop
                    // tap, rerecord or onPause changes nothing.
                    switch (recordStatus){
                        case PLAYING :
                            recordStatus = AFTER_RECORD;
                            recordCountTimeTv.setText(Utils.formatTime(recordDuration / (1000)));
                            recordStatusTv.setText("轻按按钮试听");
                            rerecordingBtn.setVisibility(View.VISIBLE);
                            recordStatusIconIv.setImageResource(R.drawable.play_icon);

                            break;
                    }
                }
            });
        }

        // current is in milliseconds and is shown as whole seconds, for example 7300 as
        // formatTime(7).
        public void onPlayProgress ( final int duration, final int current){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recordCountTimeTv.setText(Utils.formatTime(current/ 1000));
                }
            });
        }

        public void onError (String error){

        }
    };

    /**
     * Shows the categories as check boxes whose choice is stored on each bean's chosen flag, which
     * release reads when there are two or more categories.
     */
    private class GridViewAdapter extends SimpleBaseAdapter<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> {

        GridViewAdapter(Context context,List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.adapter_faq_reply_service_tag;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.adapter_faq_reply_service_tag_item);

            final FAQReplyProblemResponse.DataBean.BaseCategoriesBean bean = getItem(position);
            checkBox.setText(bean.getCategoryName());
            checkBox.setChecked(bean.isChoiced());

            // Checking a box clears every flag and then sets this bean's, so at most one is
            // chosen; unchecking clears only this bean. notifyDataSetChanged redraws the grid so
            // the other boxes show unchecked.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        for (FAQReplyProblemResponse.DataBean.BaseCategoriesBean category : data) {
                            category.setChoiced(false);
                        }
                        bean.setChoiced(true);
                    }else {
                        bean.setChoiced(false);
                    }
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Picks which branch the upload callbacks take for a finished file.
     */
    enum FILE_TYPE {
        MUSIC(0),
        PICTURE(1);

        final int value;

        FILE_TYPE(int value){
            this.value = value;
        }
    }
}
