/*
 * Base activity for order screens: it frames a page's content under a title, keeps typed amounts
 * and counts under fixed caps, plays back a recorded voice file, adds taken photos as thumbnails
 * and checks login and a bound mobile number before actions. onCreate must run before
 * setCustomContentView, because it creates the inflater. The photo paths in fileUrls are shared:
 * updatePic appends to them and tags each thumbnail with its path, and viewPicListener looks the
 * tapped path up again to open the full-size viewer. mFileName and mPlayer are shared by the voice
 * playback listener, which reuses, stops or replaces the one player.
 */
package com.alvatia.bundle_order.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.client.view.CustomTitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderBaseActivity extends BaseActivity implements View.OnClickListener {
    public TextView recordTimeTextView;
    /**
     * 录制时间
     */
    public static final int RECORDTIME = 0x101;
    /**
     * 删除录音
     */
    protected static final int DELVOICE = 0x102;

    /**
     * 删除图片
     */
    protected static final int DELPIC = 0x103;

    /**
     * Set in onCreate to the simple name of the runtime class, so a subclass logs under its own
     * name; it is null before onCreate.
     */
    public String TAG;
    /**
     * 用于填充界面布局
     */
    protected LayoutInflater inflater;

    /**
     * 布局
     */
    protected View contentView;

    /**
     * 标题
     */
    protected View titleView;

    /**
     * 标题文件存放视图
     */
    protected LinearLayout titleLayoutView;

    /**
     * 内容存放视图
     */
    protected LinearLayout contentLayoutView;

    /**
     * 录音文件路径
     */
    protected String mFileName = "";

    /**
     * 语音文件
     */
    protected File mEncodedFile;

    /**
     * 播放器
     */
    protected MediaPlayer mPlayer;

    /**
     * 期望工作时间是否大于4天
     */
    protected boolean isFour = false;

    /**
     * 照片类型
     */
    protected int photoType = 0;

    /**
     * 照片文件路径列表
     */
    protected List<String> fileUrls = new ArrayList<>();

    /**
     * 更改照片文件路径列表
     */
    protected List<String> updateFileUrls = new ArrayList<>();

    /**
     * 标题信息
     */
    protected CustomTitleView customTitleView;

    /**
     * 附件布局
     */
    protected LinearLayout attachmentLayout;

    /**
     * 预览照片布局
     */
    public LinearLayout photoPreviewLayout = null;

    /**
     * 添加照片
     */
    public ImageView addPicImageView;

    /**
     * 语音播放器布局
     */
    public FrameLayout recordFrameLayout;

    /**
     * 照片路径
     */
    public String picPath;

    /**
     * 照片列表
     */
    public List<File> mfileList = new ArrayList<>();

    /**
     * 需求
     */
    public int DEMAND = 1;

    /**
     * 雇佣
     */
    public int HIRE = 2;

    /**
     * 任务信息
     */
    public BaseTaskInfo mTaskInfo;

    /**
     * 统计类型
     */
    public int STATISTICS;

    /**
     * Root frame built on the first setCustomContentView call; its being null is what marks that
     * first call.
     */
    protected View gerenalView;

    /**
     * 语音保存布局
     */
    protected LinearLayout voicePicLayout;

    /**
     * 判断是否使用相机
     */
    public static final int USE_CAMERA = 1;

    /**
     * 判断是否使用相册
     */
    public static final int USE_ALBUM = 2;

    /**
     * 判断是否使用多图
     */
    public static final int USE_MULTI_ALBUM = 3;

    /**
     * 大金额（如一个亿）,金额超过上限的时候对应的标题问题
     */
    public static final int MONEY_LIMIT = 1;
    /**
     * 个数或者次数超过上限标题对应的问题
     */
    public static final int COUNT_LIMIT = 2;
    /**
     * 单价超过上限时对应的问题
     */
    public static final int PRICE_MONEY_LIMIT = 3;

    /**
     * 封面图片
     */
    public static final int COVER_PIC = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        // setCustomContentView relies on this inflater, so it must not be called before
        // super.onCreate has run.
        inflater = LayoutInflater.from(OrderBaseActivity.this);
    }

    /**
     * The first call builds the shared frame with the title on top and the content filling the
     * rest. Later calls put the new content in place of the old and request redraws.
     */
    protected void setCustomContentView(View titleContentView, View subContentView) {
        if (gerenalView == null) {
            gerenalView = inflater.inflate(R.layout.layout_frame_gerenal, null);
            contentLayoutView = (LinearLayout) gerenalView.findViewById(R.id.content_layout);
            titleLayoutView = (LinearLayout) gerenalView.findViewById(R.id.title_layout);

            // The title wrapper is created only here, so customTitleView stays null until the
            // first setCustomContentView call.
            customTitleView = new CustomTitleView(titleContentView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            titleLayoutView.addView(titleContentView, layoutParams);
            contentLayoutView.addView(subContentView, contentParams);

            // The activity's content view is set only once; later calls swap views inside this
            // same frame.
            setContentView(gerenalView);
        } else {
            // On later calls titleContentView is ignored, so the title stays the one passed the
            // first time.
            contentLayoutView.removeAllViews();
            contentLayoutView.addView(subContentView, new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            titleLayoutView.postInvalidate();
            contentLayoutView.postInvalidate();
            gerenalView.postInvalidate();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the title's left image is handled here, where it acts as back; clicks on any other
        // id do nothing.
        if (id == R.id.title_left_image_view) {
            onBackPressed();
        }
    }

    public class EditChangedListener implements TextWatcher {
        /**
         * Text before the current edit, saved in beforeTextChanged so that afterTextChanged can
         * restore it when the new value is over the cap.
         */
        String temp;
        EditText mEditText;
        int mMoneyOrCount;//1表示金额,2表示次数

        public EditChangedListener(EditText editText, int moneyOrCount) {
            mMoneyOrCount = moneyOrCount;
            mEditText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String tmpStr = s.toString();

            // Empty text is not checked, so the user can clear the field.
            if (tmpStr != null && !"".equals(tmpStr)) {
                try {
                    int money = ZbjStringUtils.parseInt(tmpStr);
                    // MONEY_LIMIT (1) caps at 100000000 and COUNT_LIMIT (2) at 60000; for example,
                    // typing 0 after 10000000 gives 100000000, which is kept, but one more 0 gives
                    // 1000000000, so the previous 100000000 is restored. Any other mode, such as
                    // PRICE_MONEY_LIMIT, takes neither branch.
                    if (mMoneyOrCount == MONEY_LIMIT && money > 100000000) {
                        // setText runs this watcher again with the restored text, and the
                        // selection then moves the cursor to the end of it.
                        mEditText.setText(temp);
                        mEditText.setSelection(mEditText.getText().length());
                        showTip(Settings.resources.getString(R.string.maximum_value_beyond_the_amount));
                    } else if (mMoneyOrCount == COUNT_LIMIT && money > 60000) {
                        mEditText.setText(temp);
                        mEditText.setSelection(mEditText.getText().length());
                        showTip(Settings.resources.getString(R.string.exceed_the_maximum_number));
                    }
                } catch (Exception e) {
                    ZbjLog.e(TAG, "发布需求金额或者件数转化异常...");
                }
            }
        }
    }

    /**
     * Toggles playback of the file at mFileName, switching the player frame's background between
     * the stopped and playing drawables.
     */
    public View.OnClickListener playerVoiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!ZbjStringUtils.isEmpty(mFileName)) {// 存在录音文件
                // A playing player is only stopped, not released; it is released and replaced on
                // the next tap that starts playback.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    recordFrameLayout.setBackgroundResource(R.drawable.docmusic1);
                } else {
                    // Releases the previous player before making a new one, so that only one
                    // MediaPlayer holds the resources.
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                    mPlayer = new MediaPlayer();
                    // Restores the stopped background when playback ends by itself, not only when
                    // it is stopped by a tap.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            recordFrameLayout
                                    .setBackgroundResource(R.drawable.docmusic1);
                        }
                    });
                    try {
                        mPlayer.setDataSource(mFileName);
                        // prepare is synchronous, so the calling thread waits until the file is
                        // ready.
                        mPlayer.prepare();
                        mPlayer.start();
                        recordFrameLayout
                                .setBackgroundResource(R.drawable.release_voice_stop);
                    } catch (IOException e) {
                        // Only an IOException is caught here; the player that was just created
                        // stays in mPlayer.
                        showTip(Settings.resources.getString(R.string.fail_to_read_file));
                    }
                }
            } else {
                showTip(Settings.resources.getString(R.string.no_files_can_be_played));
            }
        }
    };

    /**
     * 大图显示
     */
    public View.OnClickListener viewPicListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Taps do nothing when no photos exist.
            if (fileUrls.size() != 0) {
                Bundle params = new Bundle();
                for (int i = 0; i < fileUrls.size(); i++) {
                    // The tapped view's tag is the file path that updatePic set, so the loop finds
                    // that photo's index; if nothing matches, no start position is put.
                    if (v.getTag().toString().equals(fileUrls.get(i))) {
                        params.putInt("img_postion", i);
                        break;
                    }
                }

                // The cast holds as long as fileUrls is still the ArrayList created at its
                // declaration.
                params.putStringArrayList("image_path_list", (ArrayList<String>) fileUrls);

                params.putBoolean("isCanDownload", true);

                // Hands the full path list, the start index and the download flag to the image
                // viewer opened through the container.
                ZbjContainer
                        .getInstance()
                        .goBundle(OrderBaseActivity.this,
                                "dynamic_image_view", params);
            }
        }
    };

    /**
     * ToolBar菜单按钮响应时间
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every path, both for the menu key and on any SDK level, ends in super.onKeyDown, so the
        // result is the same as the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {// 菜单按钮
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 添加照片埋点
     *
     * @param statistics
     */
    public void addPictureCameraStatistics(int statistics) {
        // Logs the photo click only when statistics equals DEMAND (1); HIRE (2) or any other value
        // logs nothing.
        if (statistics == DEMAND) {
            ZbjClickManager
                    .getInstance()
                    .insertNormalLog(new ClickElement("button",
                            Settings.resources.getString(R.string.photograph)));
        }
    }

    /**
     * 添加图片
     */
    public boolean updatePic() {
        // With 3 or more photos already attached, the add button is hidden before the new photo is
        // handled.
        if (addPicImageView != null) {
            if (fileUrls != null && fileUrls.size() >= 3) {
                addPicImageView.setVisibility(View.GONE);
            }
        }

        // picPath must be set to the new photo before the call; when it is empty, or the image
        // cannot be loaded, the method returns false and changes nothing.
        if (ZbjStringUtils.isEmpty(picPath)) {
            return false;
        }
        Bitmap bitmap = ZbjImageUtils
                .getSmallBitmap(picPath);
        if (bitmap == null) {
            return false;
        }
        File file = null;
        FileOutputStream out = null;
        try {
            // The name comes from the wall-clock time in milliseconds.
            file = new File(ZbjFileManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            // Writes the bitmap as a JPEG at quality 100; if compress reports failure, file
            // becomes null and the photo is not added.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                // The finally block closes the stream again, which has no further effect on a
                // FileOutputStream that is already closed.
                out.close();
            } else {
                file = null;
            }
        } catch (FileNotFoundException e) {
            file = null;
            ZbjLog.e(TAG, "附件图片文件未找到！");
        } catch (IOException e) {
            file = null;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // On any write failure the method returns false before touching the lists or the layout.
        if (file == null) {
            return false;
        }
        // The new file is recorded in three places: mfileList holds the File, fileUrls feeds the
        // viewer and the add-button count, and updateFileUrls holds the paths added through this
        // method.
        mfileList.add(file);
        if (fileUrls != null) {
            fileUrls.add(file.getPath());
        }
        updateFileUrls.add(file.getPath());
        RelativeLayout linearLayout = new RelativeLayout(OrderBaseActivity.this);
        // The path tag is what viewPicListener matches to find which photo was tapped.
        linearLayout.setTag(file.getPath());
        linearLayout.setBackgroundResource(R.drawable.biank2);
        // 60dp square thumbnail; the same params object is also given to the border view below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ZbjConvertUtils.dip2px(OrderBaseActivity.this, 60), ZbjConvertUtils.dip2px(
                OrderBaseActivity.this, 60));
        layoutParams.setMargins(5, 2, 5, 5);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        // Added after the image, so this bordered view is drawn on top of the thumbnail.
        View view = new View(OrderBaseActivity.this);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.biank2);
        ImageView imageView = new ImageView(OrderBaseActivity.this);
        LinearLayout.LayoutParams viewLayout = new LinearLayout.LayoutParams(
                ZbjConvertUtils.dip2px(OrderBaseActivity.this, 60), ZbjConvertUtils.dip2px(
                OrderBaseActivity.this, 60));
        imageView.setLayoutParams(viewLayout);

        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        linearLayout.addView(imageView);
        linearLayout.addView(view);
        linearLayout.setOnClickListener(viewPicListener);
        // photoPreviewLayout and voicePicLayout must be assigned before this runs; unlike
        // addPicImageView and attachmentLayout, they are not checked for null.
        photoPreviewLayout.addView(linearLayout);

        if (!voicePicLayout.isShown()) {
            voicePicLayout.setVisibility(View.VISIBLE);
        }

        photoPreviewLayout.setVisibility(View.VISIBLE);
        if (attachmentLayout != null) {
            if (!attachmentLayout.isShown()) {
                attachmentLayout.setVisibility(View.VISIBLE);
            }
        }
        if (addPicImageView != null) {
            // The button is shown when there are 1 to 3 photos after the add. Starting from 2
            // photos, the third is added and the button is visible. Starting from 3, it was hidden
            // above, the fourth is added, and the button stays hidden.
            if (fileUrls != null && fileUrls.size() > 0) {
                if (fileUrls.size() < 4) {
                    addPicImageView.setVisibility(View.VISIBLE);
                }
            }
        }
        return true;
    }

    /**
     * 验证用户是否登录
     */
    protected boolean verificationUser() {
        // Returns true only when a user is cached and has a non-empty mobile; otherwise it starts
        // the login or phone-binding flow and returns false.
        UserInfo userInfo = UserCache.getInstance().getUser();
        String nickMobile = null;
        if (userInfo != null) {
            nickMobile = UserCache.getInstance().getUser().getUsermobile();
        }
        if (userInfo == null) {
            verificationUserLogin();
        } else if (ZbjStringUtils.isEmpty(nickMobile)) {
            // 验证绑定手机号码
            verificationBindMobile();
        } else
            return true;
        return false;
    }

    /**
     * 验证用户登录
     */
    protected void verificationUserLogin() {
        // Starts the login flow and shows a tip asking the user to log in first, without waiting
        // for the result.
        new LoginMgr().login(OrderBaseActivity.this);
        showTip(Settings.resources.getString(R.string.str_please_login_first));
    }

    /**
     * 验证绑定手机号码
     */
    protected void verificationBindMobile() {
        // Starts the phone-binding flow; the tip below is shown right away, without waiting for
        // the flow to finish.
        new LoginMgr().bindPhoneNum(OrderBaseActivity.this);
        // 验证绑定手机号码
        showTip(Settings.resources
                .getString(R.string.please_bind_the_phone_number_first));
    }

    /**
     * 打开摄像头拍照; pages that take photos override this.
     */
    public void openCamera() {
    }

}
