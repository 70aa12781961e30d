/*
 * Shows a confirmation screen for paying a task. The title, amount and content come from the
 * intent, and the name and face come from the cached searched user. An order request is sent when
 * a task id exists and a user is logged in. onCreate reads the extras, builds the views, adds a
 * voice item when a recording path was given, then writes and shows thumbnails of the picked
 * images. ProgressAnimTask moves the voice indicator on a background loop for as long as animating
 * stays true.
 */
package com.alvatia.client.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ServerPaySureActivity extends BaseActivity {
    /**
     * Assigned at the start of onCreate; addImageThumbnails uses it to build each overlay view.
     */
    ServerPaySureActivity activity = null;
    MediaPlayer player = null;
    boolean playing = true;
    boolean voicePlayed = false;
    /**
     * Read by ProgressAnimTask on its worker thread, whose loop runs until this becomes false.
     */
    boolean animating = true;
    TextView titleView = null;
    TextView bountyView = null;
    TextView amountView = null;
    TextView contentView = null;
    TextView playText = null;
    TextView payButton;
    String title;
    String amount;
    String content;
    String taskId;
    String userId;
    String orderId;
    String pendingTag;
    String voicePath = "";
    Bundle extras = null;
    private View backView;
    List<String> imagePaths = null;
    private LinearLayout releaseLayout;
    private LinearLayout voiceLayout;
    private UserLogic userLogic;
    private ImageView faceImage;
    private HorizontalScrollView imageScroll;
    /**
     * These listeners are created during construction, before onCreate, and each receives this
     * activity.
     */
    private View.OnClickListener payClickListener = new PayClickListener(this);
    private View.OnClickListener imageClickListener = new ImageClickListener(this);
    private View.OnClickListener voiceClickListener = new VoiceClickListener(this);
    MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(this);
    MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(this);

    private void addVoiceItem(String path) {
        View voiceView = getLayoutInflater().inflate(R.layout.voice_item, null);
        // The recording path is kept only as the view's tag, where the shared voice listener can
        // read it from the clicked view.
        voiceView.setTag(path);
        voiceLayout.addView(voiceView);
        voiceView.setOnClickListener(voiceClickListener);
    }

    private void initViews() {
        releaseLayout = (LinearLayout) this.findViewById(R.id.release_layout);
        imageScroll = (HorizontalScrollView) this.findViewById(R.id.release_show_hor);
        voiceLayout = (LinearLayout) this.findViewById(R.id.voice_layout);
        faceImage = (ImageView) this.findViewById(R.id.sure_face);
        loadFace();
        titleView = (TextView) this.findViewById(R.id.title_tv);
        titleView.setText(title);
        bountyView = (TextView) this.findViewById(R.id.bounty_tv);
        // Shows the nickname, or the brand name when the nickname is empty.
        if (StringUtils.isEmpty(UserCache.getInstance().getSearchUser().getNickname())) {
            bountyView.setText(UserCache.getInstance().getSearchUser().getBrandname());
        }
        else {
            bountyView.setText(UserCache.getInstance().getSearchUser().getNickname());
        }
        amountView = (TextView) this.findViewById(R.id.amount_tv);
        amountView.setText(amount);
        contentView = (TextView) this.findViewById(R.id.content_tv5);
        contentView.setText(content);
        payButton = (TextView) this.findViewById(R.id.pay_tv);
        payButton.setOnClickListener(payClickListener);
        UserInfo user = UserCache.getInstance().getUser();
        // The order request goes out only with a non-empty task id and a logged-in user; its
        // result comes back through ServerPaySureOrderCallback.
        if ((taskId != null) && (user != null) && !StringUtils.isEmpty(taskId)) {
            userLogic.doPayOrder1(taskId, new ServerPaySureOrderCallback(this), true);
        }
    }

    private void loadFace() {
        String faceUrl = UserCache.getInstance().getSearchUser().getFace();
        Log.e("faceUrl", faceUrl);
        ZBJImageCache.getInstance().downloadImage(faceImage, faceUrl, false, R.drawable.default_face);
    }

    private void initBackButton() {
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackButtonListener(this));
    }

    // Writes a scaled copy of each picked image to the config directory and shows it as a thumbnail
    public void addImageThumbnails() {
        if ((this.imagePaths == null) || (this.imagePaths.size() == 0)) {
            return;
        }
        // Each non-empty path is handled on its own; an exception while writing one copy skips
        // just that image.
        for (int i = 0; i < this.imagePaths.size(); i++) {
            String path = this.imagePaths.get(i);
            if (!StringUtils.isEmpty(path)) {
                Bitmap bitmap = ProjectUtils.getSmallBitmap(path);
                File file = null;
                FileOutputStream out = null;
                try {
                    // Copies are named by the current time in milliseconds and stored under the
                    // config directory.
                    file = new File(ZbjConfigManager.getInstance().getDir() + "/"
                            + System.currentTimeMillis() + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    out = new FileOutputStream(file);
                    // The stream is flushed and closed right away only after a successful
                    // compress; the finally block closes it in every case, including a null
                    // bitmap.
                    if ((bitmap != null) && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        out.flush();
                        out.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    continue;
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e("path", file.getPath());
                // When the bitmap could not be decoded, the created file stays on disk but no
                // thumbnail is shown.
                if (bitmap != null) {
                    RelativeLayout rl = new RelativeLayout(this);
                    // The tag holds the path of the written copy, not the source path, for the
                    // shared image click listener.
                    rl.setTag(file.getPath());
                    rl.setBackgroundResource(R.drawable.biank2);
                    // The width and height are 60 dp converted to pixels, while the margins are
                    // raw pixels.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ConvertUtils.dip2px(this, 60), ConvertUtils.dip2px(this, 60));
                    param.setMargins(5, 2, 5, 5);
                    rl.setPadding(0, 0, 0, 0);
                    rl.setLayoutParams(param);
                    rl.setGravity(Gravity.CENTER);
                    // Added after the image, so this view with the same frame background is drawn
                    // on top of it.
                    View v = new View(activity);
                    v.setLayoutParams(param);
                    v.setBackgroundResource(R.drawable.biank2);
                    ImageView im = new ImageView(this);
                    im.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dip2px(this, 60),
                            ConvertUtils.dip2px(this, 60)));
                    im.setImageBitmap(bitmap);
                    im.setScaleType(ImageView.ScaleType.FIT_XY);
                    rl.addView(im);
                    rl.addView(v);
                    rl.setOnClickListener(imageClickListener);
                    releaseLayout.addView(rl);
                    imageScroll.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before addImageThumbnails runs at the end of onCreate, which builds views
        // with it.
        this.activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hire_sure);
        userLogic = new UserLogic(this);
        extras = getIntent().getExtras();
        // Without extras the strings stay null, except voicePath, which keeps its empty initial
        // value.
        if (extras != null) {
            imagePaths = (List<String>) extras.getSerializable("img_list");
            userId = extras.getString("userid");
            orderId = extras.getString("order_id");
            taskId = extras.getString("task_id");
            title = extras.getString("title");
            amount = extras.getString("money");
            content = extras.getString("content");
            voicePath = extras.getString("vodiopath");
        }
        // The extras must be read first, since initViews shows the title, amount and content and
        // checks taskId.
        this.initViews();
        this.initBackButton();
        if (!StringUtils.isEmpty(this.voicePath)) {
            this.addVoiceItem(this.voicePath);
        }
        this.addImageThumbnails();
    }

    // Moves the voice indicator image back and forth while playback is running
    class ProgressAnimTask extends AsyncTask {
        LinearLayout.LayoutParams params;
        private ImageView dongImage;
        /**
         * Starts at 15 and is used as the indicator's right margin, in pixels.
         */
        private int frame = 15;
        private View rootView;

        /**
         * Looks up the indicator inside the given view, so that view must contain dong_mk_bg_img.
         */
        public ProgressAnimTask(final View view) {
            this.rootView = view;
            this.bindViews();
        }

        private void bindViews() {
            this.dongImage = (ImageView) this.rootView.findViewById(R.id.dong_mk_bg_img);
            // One params object is reused for every frame.
            this.params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        protected Boolean runAnimation(Object... params) {
            Log.e("fight", this.frame + "");
            // Runs on the worker thread and publishes a new frame about every 80 ms until
            // animating is false; an interrupt only cuts one sleep short.
            while (ServerPaySureActivity.this.animating == true) {
                try {
                    Thread.sleep(80L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Example: the frames go 16, 17, and on up to 41, then back to 15, since only a
                // value above 40 resets the count.
                if (this.frame > 40) {
                    this.frame = 15;
                }
                else {
                    ++this.frame;
                }
                // The value is passed as an Integer array, which keeps the Integer[] cast in
                // onProgressUpdate valid.
                this.publishProgress(new Integer[]{this.frame});
            }
            return true;
        }

        /**
         * Runs on the UI thread after the loop ends and resets the play label.
         */
        protected void onAnimationDone(Boolean result) {
            ServerPaySureActivity.this.playText.setText("点击播放");
            super.onPostExecute(result);
        }

        protected void updateFrame(Integer... values) {
            // A growing right margin shifts the image sideways within its row.
            this.params.setMargins(0, 0, values[0].intValue(), 0);
            this.dongImage.setLayoutParams(this.params);
            super.onProgressUpdate(values);
        }

        /**
         * The raw AsyncTask callbacks forward to the typed helpers above.
         */
        @Override
        protected Object doInBackground(Object... params) {
            return this.runAnimation(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onAnimationDone((Boolean) result);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            updateFrame((Integer[]) values);
        }

    }
}
