/*
 * Shared base for screens that publish a request. setCustomContentView wraps a title view and a
 * content view in one frame layout, and later calls swap only the content. openCamera fixes
 * picPath for a cover picture; updatePic then decodes picPath, rewrites it as a new JPEG, records
 * the new path in fileUrls, updateFileUrls and mfileList, and adds a tappable 60dp thumbnail that
 * opens the image viewer at that picture's index. Voice playback, numeric limits on input fields,
 * and a login and mobile-binding check before publishing are also shared here.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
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
import com.telnoren.toolkit.ZbjProjectUtils;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.client.view.CustomTitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布需求基类
 */
public class BaseNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values for the second EditChangedListener argument: MONEY_LIMIT caps the field at 100000000,
     * COUNT_LIMIT at 60000.
     */
    public static final int MONEY_LIMIT = 1;//金额限制
    public static final int COUNT_LIMIT = 2;//件数限制
    public static final int PRICE_MONEY_LIMIT = 3;//金额数值限制

    protected static final int DELVOICE = 0x102;
    protected static final int DELPIC = 0x103;
    public static final int RECORDTIME = 0x101;

    /**
     * Created in onCreate, so setCustomContentView works only after this class's onCreate has run.
     */
    protected LayoutInflater inflater;
    //控制
    protected CustomTitleView customTitleView;
    protected View contentView;

    //录音
    protected String mFileName = "";

    /**
     * Passed by openCamera to addPictureCameraStatistics; only a value equal to DEMAND logs a
     * click, so the default 0 logs nothing.
     */
    public int STATISTICS;//统计方法

    protected boolean isFour = false;

    /**
     * At most one player is kept: a tap that starts playback releases the previous one first.
     */
    protected MediaPlayer mPlayer;

    public TextView recordTimeTextView;

    /**
     * Its background shows the playback state: docmusic1 when idle or finished, release_voice_stop
     * while playing. It must be set before playerVoiceListener starts playback.
     */
    public FrameLayout recordFrameLayout;

    /**
     * Hidden by updatePic once fileUrls holds three or more paths, and shown again after an added
     * picture leaves one to three.
     */
    public ImageView addPicImageView;

    /**
     * When equal to COVER_PIC, openCamera chooses the camera's file name and sets picPath.
     */
    protected int photoType = 0;

    /**
     * attachmentLayout may stay null, but voicePicLayout is used by updatePic without a null
     * check, so it must be set before a picture is added.
     */
    protected LinearLayout attachmentLayout;
    protected LinearLayout voicePicLayout;

    /**
     * COVER_PIC is compared with photoType; USE_CAMERA is the request code openCamera starts the
     * camera with.
     */
    public static final int COVER_PIC = 2;
    public static final int USE_CAMERA = 1;
    public static final int USE_ALBUM = 2;
    public static final int USE_MULTI_ALBUM = 3;

    /**
     * Paths in preview order; viewPicListener finds a tapped thumbnail's index here and casts the
     * list to ArrayList, which holds only while it stays an ArrayList.
     */
    protected List<String> fileUrls = new ArrayList<String>();
    /**
     * Every path written by updatePic is appended here too.
     */
    protected List<String> updateFileUrls = new ArrayList<String>();
    /**
     * Must be set before updatePic succeeds, since the new thumbnail is added to it without a null
     * check.
     */
    public LinearLayout photoPreviewLayout = null;

    /**
     * Holds the File objects for the same JPEGs updatePic writes.
     */
    public List<File> mfileList = new ArrayList<File>();

    /**
     * Set in onCreate to the runtime class's simple name, so log lines carry the subclass name.
     */
    public String TAG;

    protected File mEncodedFile;

    /**
     * Values compared with STATISTICS.
     */
    public int DEMAND = 1;
    public int HIRE = 2;

    public BaseTaskInfo mTaskInfo;

    /**
     * Path the camera is asked to write to for a cover picture; updatePic reads and decodes it.
     */
    public String picPath;

    /**
     * gerenalView is inflated once, on the first setCustomContentView; contentLayoutView and
     * titleLayoutView are its children and hold the content and the title.
     */
    protected View titleView;
    protected View gerenalView;
    protected LinearLayout contentLayoutView;
    protected LinearLayout titleLayoutView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();

        inflater = LayoutInflater.from(this);

    }

	/*---------------------------------------------------------------------
     *-
	 *-								更换布局
	 *-
	 *---------------------------------------------------------------------*/

    /**
     * 设置自定义标题、内容布局
     *
     * @param view  标题布局
     * @param content 内容布局
     */
    protected void setCustomContentView(View view, View content) {
        // Only the first call builds the frame and sets the content view; later calls ignore the
        // view argument, so the title and customTitleView stay those from the first call.
        if (null == gerenalView) {
            gerenalView = inflater.inflate(R.layout.layout_frame_gerenal, null);
            contentLayoutView = (LinearLayout) gerenalView.findViewById(R.id.content_layout);
            titleLayoutView= (LinearLayout) gerenalView.findViewById(R.id.title_layout);
            customTitleView = new CustomTitleView(view);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams vontentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleLayoutView.addView(view, layoutParams);
            contentLayoutView.addView(content, vontentLayoutParams);
            setContentView(gerenalView);
        } else {
            // Earlier content is removed before the new one is added, so the content area holds
            // one child at a time.
            contentLayoutView.removeAllViews();
            contentLayoutView.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            titleLayoutView.postInvalidate();
            contentLayoutView.postInvalidate();
            gerenalView.postInvalidate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                this.finish();
                break;

            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && keyCode == KeyEvent.KEYCODE_SEARCH) {

        }
        // Every key, menu and search included, still goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 发布需求统计
     *
     * @param type 统计类型
     */
    public void addPictureCameraStatistics(int type) {
        // HIRE and any other value log nothing.
        if (type == DEMAND) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.photograph)));
        }
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        addPictureCameraStatistics(this.STATISTICS);
        String cameraName = null;
        // Only the cover picture gets a fixed file name and picPath. Other types pass a null name
        // and leave picPath as it was. The name is the wall-clock time in milliseconds.
        if (photoType == COVER_PIC) {//主图
            cameraName = System.currentTimeMillis() + "";
            picPath = ZbjFileManager.getInstance().getDir() + "/" + cameraName + ".jpg";
        }
        // A null intent is reported to the user as missing storage, and no camera is started.
        Intent intent = ZbjProjectUtils.usesCamera(new String(), cameraName);
        if (intent == null) {
            showTip(getString(R.string.no_sd));
        } else {
            // The result comes back under request code USE_CAMERA.
            startActivityForResult(intent, USE_CAMERA);
        }
    }

    /**
     * 更新图片
     */
    public boolean updatePic() {

        boolean result = false;

        // Checked before anything else, so the add button hides even when this call returns false.
        // Example: after the third picture the button is still visible (3 < 4 below); the next
        // call hides it here.
        if (addPicImageView != null && fileUrls != null && fileUrls.size() >= 3) {
            addPicImageView.setVisibility(View.GONE);
        }

        // No picture path means nothing to add; the result stays false.
        if (ZbjStringUtils.isEmpty(picPath)) {
            return result;
        }
        Bitmap bitmap = ZbjImageUtils.getSmallBitmap(picPath);

        // A picture that can't be decoded is likewise not added.
        if (bitmap == null) {
            return result;
        }

        FileOutputStream out = null;
        File newfile = null;
        try {
            // The decoded bitmap is written to a fresh file named by the current time in
            // milliseconds, in the same directory as the camera's file; an existing file with that
            // name is overwritten.
            newfile = new File(ZbjFileManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg");
            if (!newfile.exists()) {
                newfile.createNewFile();
            }
            out = new FileOutputStream(newfile);
            // Quality 100 is the highest JPEG setting.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) { // 转换完成
                out.flush();
                out.close();
            } else {
                // A failed compression clears newfile, so no path or thumbnail is added.
                newfile = null;
            }
        } catch (FileNotFoundException e) {
            newfile = null;
            Log.e(TAG, "附件图片文件未找到！");
        } catch (IOException e) {
            newfile = null;
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including after an exception.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (newfile != null) {
            // The same path goes into fileUrls (when it is non-null) and updateFileUrls, and the
            // File into mfileList, so the lists grow together.
            mfileList.add(newfile);
            if (fileUrls != null) {
                fileUrls.add(newfile.getPath());
            }
            //在更新展示的图像队列之前保留已更新的图像路径
            updateFileUrls.add(newfile.getPath());

            RelativeLayout relativeLayout = new RelativeLayout(this);
            // The tag carries the path; viewPicListener matches it against fileUrls to find the
            // thumbnail's index.
            relativeLayout.setTag(newfile.getPath());
            relativeLayout.setBackgroundResource(R.drawable.biank2);
            LinearLayout.LayoutParams layoutParams2 = new
                    LinearLayout.LayoutParams(DensityUtils.dip2px(this, 60), DensityUtils.dip2px(this, 60));
            layoutParams2.setMargins(5, 2, 5, 5);
            relativeLayout.setPadding(0, 0, 0, 0);
            relativeLayout.setLayoutParams(layoutParams2);
            relativeLayout.setGravity(Gravity.CENTER);
            // This overlay is added after the image, so the biank2 frame is drawn on top of the
            // picture.
            View view = new View(this);
            view.setLayoutParams(layoutParams2);
            view.setBackgroundResource(R.drawable.biank2);
            ImageView imageView = new ImageView(this);
            //设置预览图片的布局
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(DensityUtils.dip2px(this, 60), DensityUtils.dip2px(this, 60));
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            relativeLayout.addView(imageView);
            relativeLayout.addView(view);
            relativeLayout.setOnClickListener(viewPicListener);
            photoPreviewLayout.addView(relativeLayout);
            // Any hidden container around the preview is made visible once a picture is added.
            if (!voicePicLayout.isShown()) {
                voicePicLayout.setVisibility(View.VISIBLE);
            }
            photoPreviewLayout.setVisibility(View.VISIBLE);
            if (null != attachmentLayout && !attachmentLayout.isShown()) {
                attachmentLayout.setVisibility(View.VISIBLE);
            }
            if (addPicImageView != null && fileUrls != null && fileUrls.size() > 0 && fileUrls.size() < 4) {
                addPicImageView.setVisibility(View.VISIBLE);
            }
            result = true;
        }
        return result;
    }

    public View.OnClickListener playerVoiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!ZbjStringUtils.isEmpty(mFileName)) {
                // A tap during playback stops it; the stopped player is released on the next tap
                // that starts playback.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    recordFrameLayout.setBackgroundResource(R.drawable.docmusic1);
                } else {
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                    mPlayer = new MediaPlayer();
                    // Resets the background when the file plays to its end.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            recordFrameLayout.setBackgroundResource(R.drawable.docmusic1);
                        }
                    });
                    try {
                        mPlayer.setDataSource(mFileName);
                        // prepare is synchronous, so the file is read on the click's thread before
                        // start; a read failure shows a tip and leaves the background idle.
                        mPlayer.prepare();
                        mPlayer.start();
                        recordFrameLayout.setBackgroundResource(R.drawable.release_voice_stop);
                    } catch (IOException e) {
                        showTip(Settings.resources.getString(R.string.fail_to_read_file));
                    }
                }
            } else {
                showTip(Settings.resources.getString(R.string.no_files_can_be_played));
            }
        }
    };

    public View.OnClickListener viewPicListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // With no paths nothing opens. Example: fileUrls holds a, b, c and the tapped tag is
            // b, so img_postion is 1; an unmatched tag leaves img_postion unset.
            if (fileUrls.size() != 0) {
                Bundle bundle = new Bundle();
                for (int i = 0; i < fileUrls.size(); i++) {
                    if (v.getTag().toString().equals(fileUrls.get(i))) {
                        bundle.putInt("img_postion", i);
                        break;
                    }
                }
                bundle.putStringArrayList("image_path_list", (ArrayList<String>) fileUrls);
                ZbjContainer.getInstance().goBundle(BaseNewActivity.this, "image_view", bundle);
            }
        }
    };

    /**
     * 价格输入框监听事件，限定金额的输入范围
     */
    public class EditChangedListener implements TextWatcher {
        /**
         * Text as it was before the current edit, restored when the new value is over the limit.
         */
        String temp;
        EditText mEditText;
        int mMoneyOrCount;//区分是数额还是个数限制

        public EditChangedListener(EditText editText, int mMoneyOrCount) {
            super();
            this.mMoneyOrCount = mMoneyOrCount;
            this.mEditText = editText;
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
            String priceString = s.toString();
            // Empty text is accepted without a check.
            if (priceString != null && !"".equals(priceString)) {
                try {
                    // Any parse failure is caught below and only logged, so the text stays as
                    // typed.
                    int curPrice = ZbjStringUtils.parseInt(priceString);
                    // The limit is strict: 100000000 itself passes, 100000001 is rolled back.
                    if (mMoneyOrCount == MONEY_LIMIT && curPrice > 100000000) {// 金额大于一亿
                        mEditText.setText(temp);
                        // The cursor goes to the end of the restored text. "10000" plus "0"
                        // gives 100000, which is over 60000, so the text returns to "10000" with
                        // the cursor at 5.
                        mEditText.setSelection(mEditText.getText().length());
                        showTip(Settings.resources.getString(R.string.maximum_value_beyond_the_amount));
                    } else if (mMoneyOrCount == COUNT_LIMIT && curPrice > 60000) {// 任务件数大于六万
                        // setText runs this watcher again with the restored text.
                        mEditText.setText(temp);
                        mEditText.setSelection(mEditText.getText().length());
                        showTip(Settings.resources.getString(R.string.exceed_the_maximum_number));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "发布需求金额或者件数转化异常...");
                }
            }

        }
    }

    /**
     * 用户信息身份验证
     */
    protected boolean verificationUser() {
        // Returns true only for a cached user with a non-empty mobile number. A missing user opens
        // login, and a user without a number opens phone binding; both cases return false.
        boolean isLogin = false;
        UserInfo userInfo = UserCache.getInstance().getUser();
        String userNumber = null;
        if (userInfo != null) {
            userNumber = UserCache.getInstance().getUser().getUsermobile();
        }

        if (userInfo == null) {
            verificationUserLogin();
        } else if (ZbjStringUtils.isEmpty(userNumber)) {
            verificationBindMobile();
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    protected void verificationUserLogin() {
        Bundle bundle = new Bundle();
        // The origin value 4 is put both in the bundle and in BaseApplication.fromType.
        bundle.putInt("from", 4);
        BaseApplication.fromType = 4;
        ZbjContainer.getInstance().goBundle(BaseNewActivity.this, "login", bundle);// 跳转到登陆
        showTip(Settings.resources.getString(R.string.str_please_login_first));
    }

    protected void verificationBindMobile() {
        ZbjContainer.getInstance().goBundle(BaseNewActivity.this, "phone_bind");// 跳转到验证手机绑定界面
        showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
    }


    /**
     * Records the user's footprint (what was seen or edited) with the server; the answer is not
     * read.
     */
    public void getUserFootPrint(UserFootPrintRequest request) {
        new UserLogic(this).doAddUserFootPrint(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse response, String msg) {
            }
        }, false);
    }
}
