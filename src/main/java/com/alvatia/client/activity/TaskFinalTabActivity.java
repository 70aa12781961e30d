/*
 * Shows one task's details and the works submitted to it on a two-page ViewPager: page 0 holds the
 * task info, page 1 a paged list of works. Requests go out through TaskController and
 * WorkController, which report back to this activity's onSuccess and onFailed with a request id: 7
 * for the task info, 8 for the works count shown on the second tab, 9 for one page of works. Each
 * page's setup runs when the pager builds it, and tab taps or swipes load a page's data if it has
 * not loaded yet. Voice attachments play through one shared MediaPlayer whose state flags also
 * drive a small animation task, and a timer hides the release banner a few seconds after opening.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseActivity.OnResultListener;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.GuaranteeActivity;
import com.alvatia.client.adapters.WorkListAdapter;
import com.alvatia.client.controller.TaskController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.controller.WorkController;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.taskinfo.Addition;
import com.alvatia.client.model.taskinfo.Attachment;
import com.alvatia.client.model.taskinfo.TaskInfo;
import com.alvatia.client.model.taskinfo.TaskInfoRequest;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.model.work.WorkListRequest;
import com.alvatia.client.model.work.WorkTypeNumRequest;
import com.alvatia.widget.ClimbListView;
import com.alvatia.widget.ClimbListView.UpLoadListener;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;
import com.alvatia.bundle_basic.order.view.TaskFinalAttachmentButton;
import com.alvatia.client.widgets.AsyncImageLoader;
import com.alvatia.client.widgets.AsyncImageLoader.ImageCallback;
import com.alvatia.widget.FixGridLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** 显示任务详情界面
 *
 */
public class TaskFinalTabActivity extends BaseActivity  implements OnResultListener ,OnItemClickListener ,OnClickListener, UpLoadListener{
	/**
	 * Set in onCreate; the inner listeners use it as the Context for intents, toasts, resources
	 * and dp conversion.
	 */
	TaskFinalTabActivity         		self = null;
    /**
     * Page shown before the latest page change; onPageSelected only moves the cursor and loads
     * data when the new page differs from it.
     */
    private int currIndex = 0;//当前页卡编号
    /**
     * Start page read from the "page" extra: 0, which is also what getInt gives when the extra is
     * missing, or 1.
     */
    int page = 0;
    int type = 1;
    /**
     * Screen width in pixels; 480 or less picks the narrower cursor margins. onCreate takes
     * BaseApplication.WIDTH and initFindTaskFinal overwrites it with the display metrics.
     */
    private int width = 0;
    private ImageView mCursor = null;
    /**
     * True until the task info (request 7) has succeeded; while it is true, returning to the task
     * page asks for it again.
     */
    boolean isFirstTask = true;
    /**
     * True until initView has run; gates building the works list when the works page is chosen.
     */
    boolean isFirstWork = true;
    //商品页
    private LinearLayout  			workListLayout = null;
    private LinearLayout  			viewWatchLayout = null;
    private LinearLayout  			isUserLayout = null;
    WorkListAdapter         		adapter = null;
    private ViewPager 				mPager;//页卡内容    
    private List<View> 				listViews;
    private View                    mView;
    private LinearLayout      		mFinalLayout;
    private TextView          		mTextView;
    
    private TextView          		mNeed;
    private TextView          		mJoin;
    private ImageView       		mFace;
    private TextView          		mNameView;
    private TextView          		mTitView;
    private TextView          		mTimeView;
    private TextView          		mAmountView;
    private TextView          		mPaidView;
    private TextView          		mStateView;
    private TextView          		mTidView;
    private TextView          		mAllocationView;
    private TextView          		timeView;
    private TextView          		contentView;
    
    
    private LinearLayout      		mVoiceLayout;
    private LinearLayout      		mImageLayout;
    private LinearLayout      		mExtraReqLayout;
    private View              		mAttachView;
    private FixGridLayout     		mAttachItemLayout;
    private View              		mBack;
    private View              		mActionLayout;
    private LinearLayout            mReleaseLayout;
    
    private File 					mEncodedFile;
    private List<String>        	mImageUrls;
    private List<Attachment>    	mFiles;
    private List<Attachment>    	mVoice;
    private TextView            	mPayView;
    /**
     * Extra keys; the task id and release flag are read by both page setups, each into its own
     * field.
     */
    public static final String 		BUNDLE_TASK_ID = "p_id";
    public static final String 		BUNDLE_TASK_TITLE = "p_title";
    public static final String 		BUNDLE_USER_ID = "u_id";
    public static final String 		BUNDLE_IS_RELEASE = "u_release";
    /**
     * Task id for the task info request, filled in initFindTaskFinal; the works requests use
     * sTaskId, which initView reads from the same extra.
     */
    private String                 	taskId = null;
    private String                 	taskTitle = null;
    private boolean                	isRelease = false;
    String             				loginId =null;
    private MediaPlayer				mPlayer = null;
    /**
     * True when the next tap on a voice row must create and prepare a new player; false while one
     * exists for playing or paused audio.
     */
    private boolean					isFrist = true;
    /**
     * Set when a tap paused the player, so the next tap resumes instead of reloading.
     */
    private boolean                 isPaused = false;
    /**
     * Keeps VoiceAsyncTask looping; cleared on pause, completion, prepare failure and destroy,
     * which ends the animation.
     */
    private boolean 		        mIsRecording = true;
    TaskInfo 						task = null;
    private boolean                 mIsForbiden = false;
    private TaskInfoRequest         mTaskInfoRequest = null;  
    private TaskController          mTaskController = null;    
    /**
     * Timer, task and handler work together to hide the release banner; the handler clears both
     * timer fields once it has run.
     */
    private Timer                	mTimer = null;
    private TimerTask            	mTimerTask = null;
    private Handler               	mHandler;
    private TextView            	mTimerView = null;   
    private ClimbListView   		mDataListView = null;
    
    String sTaskId = null;
    List<String> mWorkIdList = new ArrayList<String>();
    int iSearchType = 0;
    int iSearchMode = 0;
    Integer iSelectedMode = null;
    String userWrokId = null;
    WorkTypeNumRequest               mWorkTypeNumRequest = null;
    /**
     * Reused for paging: its offset moves forward by the limit after each page arrives, so the
     * next scroll to the end asks for the following page.
     */
    WorkListRequest                  mWorkListRequest = null;
    WorkController                   mWorkController = null;
    List<WorkList> dataList = null;
    UserInfo            mUserInfo = null;
    /**
     * Label of the voice row tapped last; the prepare and completion callbacks write to it.
     */
    TextView            mview = null;
    /** 标题栏返回按钮事件 */
    private void initTopBar() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View pV) {
            	finish();
                
            }
        });
    }

    /**
     * Sets up the works page: reads the task id, asks for the works count (request 8) and the
     * first page of works (request 9, offset 0, ten items, list type "0"), and puts a
     * ClimbListView into the page's layout. The list reports item taps and scroll-to-end to this
     * activity, and onSuccess makes the adapter when the first page arrives.
     */
    private void initView() {
    	// Cleared first so the tab and page-change handlers will not call initView a second time.
    	isFirstWork = false;
    	Bundle tBundle = this.getIntent().getExtras();
        if(tBundle != null) {
        	sTaskId = tBundle.getString(BUNDLE_TASK_ID);
        	isRelease = tBundle.getBoolean(BUNDLE_IS_RELEASE);
        }
        
        mWorkTypeNumRequest = new WorkTypeNumRequest();
        mWorkTypeNumRequest.setTask_id(sTaskId);
        mWorkController.execute(8, mWorkTypeNumRequest);
         
        viewWatchLayout = (LinearLayout) findViewById(R.id.task_final_no_view_layout);
        isUserLayout = (LinearLayout) findViewById(R.id.task_final_is_user);
        
        mDataListView = new ClimbListView(this);
        mDataListView.setHeaderDividersEnabled(false);
        mDataListView.setFooterDividersEnabled(false);
        mDataListView.initFooterView();
        mDataListView.setUpLoadListener(this);
        mDataListView.setOnItemClickListener(this);
        
        workListLayout = (LinearLayout) findViewById(R.id.search_content_layout);
        workListLayout.addView(mDataListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        
        mWorkListRequest = new WorkListRequest();
        mWorkListRequest.setTask_id(sTaskId);
        mWorkListRequest.setType("0");
        mWorkListRequest.setOffset(0);
        mWorkListRequest.setLimit(10);
        // mUserInfo is set in onCreate to the logged-in user or an empty UserInfo, so the token
        // comes from whichever of the two is present.
        if(mUserInfo != null) {
        	mWorkListRequest.setToken(mUserInfo.getToken());
        }
        mWorkController.execute(9, mWorkListRequest);
        
    }
    /**
     * Builds the two pages, opens the one asked for in the "page" extra, and puts the tab cursor
     * under it. The cursor's left margin is 80dp for page 0 or 180dp for page 1 on screens at most
     * 480 pixels wide, and 100dp or 200dp otherwise, always 50dp from the top; the page-change
     * listener uses the same values.
     */
    private void initViewPager() {
    	Bundle tBundle = this.getIntent().getExtras();
    	if(tBundle != null) {
    		page = tBundle.getInt("page");
    	}
        mPager = (ViewPager) findViewById(R.id.task_final_vPager);
        //滑动页卡
        LayoutInflater mInflater = getLayoutInflater();
        listViews = new ArrayList<View>();
        
        // Page 0 is the task details layout and page 1 the works list layout; MyPagerAdapter runs
        // each page's setup when it builds it.
        listViews.add(mInflater.inflate(R.layout.activity_release_task_final, null));
        listViews.add(mInflater.inflate(R.layout.search_list_layout, null));

        mPager.setAdapter(new MyPagerAdapter(listViews));
        if(page == 0) {
            mPager.setCurrentItem(0);
        }else if(page == 1) {
        	mPager.setCurrentItem(1);
        }
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // The tab labels switch pages through MyOnClickListener with the target index.
        mNeed.setOnClickListener(new MyOnClickListener(0));
        mJoin.setOnClickListener(new MyOnClickListener(1));
        if(page == 0) {
	        if (width <= 480) {
	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.WRAP_CONTENT,
	                    LinearLayout.LayoutParams.WRAP_CONTENT);
	            tLayoutParams.setMargins(
	            		ConvertUtils.dip2px(self, 80),
	            		ConvertUtils.dip2px(self, 50),
	                    0,
	                    0);
	            mCursor.setLayoutParams(tLayoutParams);
	        } else {
	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.WRAP_CONTENT,
	                    LinearLayout.LayoutParams.WRAP_CONTENT);
	            tLayoutParams.setMargins(
	            		ConvertUtils.dip2px(self, 100),
	            		ConvertUtils.dip2px(self, 50), 
	                    0,
	                    0);
	            mCursor.setLayoutParams(tLayoutParams);
	        }
        } else if(page == 1) {
        	// Opening on the works page records it as the current index, so a later swipe to page
        	// 0 counts as a change and moves the cursor back.
        	type = 2;
        	currIndex = 1;
        	 if (width <= 480) {
 	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
 	                    LinearLayout.LayoutParams.WRAP_CONTENT,
 	                    LinearLayout.LayoutParams.WRAP_CONTENT);
 	            tLayoutParams.setMargins(
 	            		ConvertUtils.dip2px(self, 180),
 	            		ConvertUtils.dip2px(self, 50),
 	                    0,
 	                    0);
 	            mCursor.setLayoutParams(tLayoutParams);
 	        } else {
 	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
 	                    LinearLayout.LayoutParams.WRAP_CONTENT,
 	                    LinearLayout.LayoutParams.WRAP_CONTENT);
 	            tLayoutParams.setMargins(
 	            		ConvertUtils.dip2px(self, 200),
 	            		ConvertUtils.dip2px(self, 50), 
 	                    0,
 	                    0);
 	            mCursor.setLayoutParams(tLayoutParams);
 	        }	
        }
       
    }   
    
    /**
     * Wires the two action areas of the task page; both do nothing until request 7 has filled
     * task. The pay area opens GuaranteeActivity with the task's id, title and amount; the release
     * area opens ReleaseActivity with a Category prefilled from the task's category id, amount,
     * title, allotment flags and content.
     */
    private void setListener() {
        mActionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (task == null) {
                    return;
                }
                Intent tIntent = new Intent();
                Bundle tBundle = new Bundle();
                tIntent.setClass(self, GuaranteeActivity.class);
                tBundle.putString("task_id", task.getTask_id());
                tBundle.putString("task_title", task.getTitle());
                tBundle.putString("task_amount", task.getAmount_num());
                tIntent.putExtras(tBundle);
                startActivity(tIntent);
            }
        });
        mReleaseLayout.setOnClickListener(new OnClickListener(){
        	@Override
        	public void onClick(View v) {
        		if (task == null) {
        			return;
        		}
        		Intent tIntent = new Intent();
                Category tCat = new Category();
                tCat.setV_categoryid(task.getV_categoryid());
                tCat.setAmount(task.getAmount_num());
                tCat.setContent(task.getTitle());
                tCat.setIs_allot_job(task.getIs_allot_job());
                tCat.setIs_allot_many(task.getIs_allot_many());
                tCat.setIs_allot_one(task.getIs_allot_one());
                tCat.setContent_br(task.getContent_br());
                tIntent.setClass(self, ReleaseActivity.class);
                Bundle tBundle0 = new Bundle();
                tBundle0.putSerializable("cat", tCat);
                tIntent.putExtras(tBundle0);
                self.startActivity(tIntent);
            
        	}
        });
    }

    /**
     * Opens the image browser with the whole list of large-image URLs, whichever image was tapped;
     * the cast holds because updateImgInfo only ever creates mImageUrls as an ArrayList.
     */
    private OnClickListener lImageClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(self, BrowseImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("image_path_list", (ArrayList<String>) mImageUrls);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    /**
     * Renders mFiles, as filled by updateImgInfo and then updateExtraReqInfo, as a grid of
     * attachment buttons. The section is made visible when there is at least one file and
     * otherwise keeps its current visibility. Size shows in whole kilobytes by integer division,
     * so a 2500-byte file shows 2 and one under 1024 bytes shows 0; type 2 gets the music icon,
     * type 4 the document icon, any other type the default icon.
     */
    private void updateAttachInfo() {
        try {
            if (mFiles.size() > 0) {
                mAttachView.setVisibility(View.VISIBLE);
            }
            // Cleared first so a repeated task result does not add the buttons twice.
            mAttachItemLayout.removeAllViews();
            for (Attachment atta : mFiles) {
                TaskFinalAttachmentButton attachment = new TaskFinalAttachmentButton(
                        this);
                String name = atta.getOfilename();
                int size = atta.getFilesize() / 1024;
                int picId = R.drawable.docnull;
                switch (atta.getType()) {
                case 2:
                    picId = R.drawable.docmusic;
                    break;
                case 4:
                    picId = R.drawable.doc_word;
                    break;
                }
                attachment.setImageAText(picId, name, size);
                mAttachItemLayout.addView(attachment);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds one row per additional requirement with its date and text, and appends that addition's
     * files to mFiles so updateAttachInfo lists them with the task's own files. It needs the
     * mFiles list created by updateImgInfo, and it must run before updateAttachInfo; onSuccess
     * keeps that order.
     */
    private void updateExtraReqInfo() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<Attachment> attachs;
        mExtraReqLayout.removeAllViews();
        for (Addition addition : task.getAdditional()) {
            View view = inflater.inflate(R.layout.addition_item, null);
            view.setPadding(0, 12, 0, 0);
            TextView timeTv = (TextView) view.findViewById(R.id.time_tv);
            TextView contentTv = (TextView) view.findViewById(R.id.addition_content_tv);
            timeTv.setText(addition.getDatestr());
            contentTv.setText(addition.getContent());
            mExtraReqLayout.addView(view);
            attachs = addition.getFile();
            mFiles.addAll(attachs);
        }
    }

    /**
     * Sorts the task's attachments: pictures (ispic 1) go to mImageUrls by their large-image URL,
     * other types except 2 go to mFiles, and type 2 non-pictures become voice rows. The three
     * lists are created on first use and cleared on later calls, so each task result rebuilds
     * them. Each image gets an ImageView showing a bitmap the loader already holds, or a loading
     * picture until the loader's callback supplies one.
     */
    private void updateImgInfo() {
    	
        List<Attachment> attachs = task.getFiles();
        if (mImageUrls == null) {
            mImageUrls = new ArrayList<String>();
        } else {
            mImageUrls.clear();
        }
        if (mFiles == null) {
            mFiles = new ArrayList<Attachment>();
        } else {
            mFiles.clear();
        }
        if (mVoice == null) {
            mVoice = new ArrayList<Attachment>();
        } else {
            mVoice.clear();
        }
        mVoiceLayout.removeAllViews();
        for (Attachment atta : attachs) {
            // The picture flag is checked before the type, so a picture whose type is 2 is shown
            // as an image, not as a voice row.
            if (atta.getIspic() == 1) {
                mImageUrls.add(atta.getHugesrc());
            } else if (atta.getType() != 2) {
                mFiles.add(atta);
            } else {
                mVoice.add(atta);
                updateVoiceInfo(atta);
            }
        }

        if (mVoice.size() != 0) {
            mVoiceLayout.setVisibility(View.VISIBLE);
        }

        mImageLayout.removeAllViews();
        for (String urlStr : mImageUrls) {
		    final ImageView tagImageView = new ImageView(this);
		    tagImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		    tagImageView.setPadding(0, 16, 0, 0);
		    tagImageView.setScaleType(ScaleType.CENTER);
		    // loadImageToSoftRef returns a bitmap it already holds, or null and calls the callback
		    // later; tagImageView is final so the callback can reach it.
		    Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToSoftRef("cache", urlStr, new ImageCallback() {
				@Override
				public void imageLoaded(Bitmap imageBitmap, String imageUrl) {
					tagImageView.setImageBitmap(imageBitmap);
					tagImageView.invalidate();
				}
		    });
		    if(bitmap != null){
		        tagImageView.setImageBitmap(bitmap);
		    }else{
		        tagImageView.setImageResource(R.drawable.loading);
		    }
		    mImageLayout.addView(tagImageView);
		    tagImageView.setOnClickListener(lImageClick);
		 }
	}

	/**
	 * Adds a voice row whose tag holds the audio source; playListener reads the tag to know what
	 * to play.
	 */
	private void updateVoiceInfo(Attachment atta) {
	    View view = getLayoutInflater().inflate(R.layout.voice_item, null);
	    view.setTag(atta.getSrc());
	    mVoiceLayout.addView(view);
	    view.setOnClickListener(playListener);
	}

      /**
       * Play and pause for the one shared player. A tap while playing pauses and stops the
       * animation. If a new player is needed (isFrist), it starts the animation, releases any old
       * player, and prepares a new one from the row's source, and preListener starts playback once
       * preparation ends. If paused, it resumes and restarts the animation.
       */
      private OnClickListener playListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String file = (String) v.getTag();
            mview = (TextView) v.findViewById(R.id.t_view);
            // A row without a source shows a toast and leaves the player as it is.
            if (StringUtils.isEmpty(file)) {
                Toast.makeText(self,"没有可播放的文件",Toast.LENGTH_LONG).show();
                return;
            } 
            if(mPlayer != null && mPlayer.isPlaying()){
                mPlayer.pause();
                isPaused = true;
            	mIsRecording = false;
                mview.setText("播放");
               
                return;
            }
            if(isFrist){
            	mIsRecording = true;
                Log.e("start","start");
                new VoiceAsyncTask(v).execute(0);               
                if (mPlayer != null) {
                    mPlayer.release();
                }
                // The completion listener is attached before preparing, so a finished clip resets
                // isFrist, stops the animation and changes the label.
                mPlayer = new MediaPlayer();
                mPlayer.setOnCompletionListener(completionListener);
                try {
                    mPlayer.setDataSource(file);
                    mPlayer.prepareAsync();
                    mPlayer.setOnPreparedListener(preListener);
                    mview.setText("加载语音。。。");
                } catch (IllegalStateException e) {
                    mPlayer.release();
                    mPlayer = null;
                    mIsRecording = false;
                    e.printStackTrace();
                } catch (IOException e) {
                    mPlayer.release();
                    mPlayer = null;
                    mIsRecording = false;
                    e.printStackTrace();
                }
                // isFrist stays true only when setting the source failed and the player was
                // dropped, so the next tap starts over.
                isFrist = (mPlayer == null);
                return;
            }
            // Resuming reuses the player already prepared, so no source is loaded again.
            if(isPaused){
                mPlayer.start();
                isPaused = false;
                mIsRecording = true;
                new VoiceAsyncTask(v).execute(0);
                mview.setText("暂停");
                
            }
            
          
        }
    };
    
    
    /**
     * Animates a voice row while mIsRecording is set: every 80 ms the background loop moves a
     * counter and publishes it, and onProgressUpdate, on the UI thread, uses it as the right
     * margin of the row's wave image. The counter climbs one per tick and wraps from 41 back to
     * 15, for example 40, 41, 15, 16, so one sweep of 27 ticks takes about two seconds.
     */
    class VoiceAsyncTask extends AsyncTask<Object,Integer,Boolean>{
        private View v;
        private ImageView mDongImg;
        private int right = 15;
        LayoutParams margin;
        public VoiceAsyncTask(View v){
            this.v = v;
            init();
        }
        private void init(){
            // Looks up the wave image inside the tapped row; one LayoutParams object is kept and
            // reused for every tick.
            mDongImg = (ImageView) v.findViewById(R.id.dong_mk_bg_img);
            margin = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            Log.e("fight",""+right);
            // The loop reads only the shared flag, so clearing mIsRecording anywhere ends this
            // task after at most one more tick.
            while(mIsRecording){
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
               if(right>40){
            	   right = 15;
               }else{
               	right = right+1;
               }
           
                publishProgress(right);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        	// setLayoutParams is called again each tick because changing the margins alone does
        	// not make the view lay out anew.
        	margin.setMargins(0,0,values[0],0);
        	mDongImg.setLayoutParams(margin);
            super.onProgressUpdate(values);
        }
    }
    /**
     * Marks the clip done: the next tap creates a new player, and the animation loop stops.
     */
    private OnCompletionListener completionListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            isFrist = true;
            mIsRecording = false;
            mview.setText("点击播放");
            
        }
    };
    
    /**
     * Starts playback as soon as asynchronous preparation ends and updates the tapped row's label.
     */
    private OnPreparedListener preListener  = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
             mp.start();
             mview.setText("暂停");
        }
    };

	/**
	 * Asks TaskController for the task info of taskId; the answer comes back as onSuccess(7),
	 * while onFailed(7) leaves isFirstTask set so a later return to the task page asks again.
	 */
	public void initData() {
	    mTaskInfoRequest = new TaskInfoRequest();
	    mTaskInfoRequest.setTask_id(taskId);
	    mTaskController.execute(7, mTaskInfoRequest);
  
	}
	/** 初始发现任务流程页面 */
	public void initFindTaskFinal() {
	    mView = findViewById(R.id.hind_release_final);
	    // Tapping the overlay hides it together with the guarantee note.
	    mView.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View pV) {
	            mView.setVisibility(View.GONE);
	            mFinalLayout.setVisibility(View.GONE);
	        }
	    });
	    mFinalLayout = (LinearLayout) findViewById(R.id.release_show_final);
	    mTextView = (TextView) findViewById(R.id.final_font);
	    mTextView.setText("安全担保：\n如果没有服务商参与，无条件全额退款");
	    // The extras give the task id, the release flag that shows the timed banner, and the
	    // is_forbid flag that hides the pay and release actions once the task has loaded.
	    Bundle tBundle = getIntent().getExtras();
	    if (tBundle != null) {
	        taskId = tBundle.getString(BUNDLE_TASK_ID);
	        isRelease = tBundle.getBoolean(BUNDLE_IS_RELEASE);
	        mIsForbiden = tBundle.getBoolean("is_forbid");
	    }

	    DisplayMetrics dm = new DisplayMetrics();
	    // Replaces the width set in onCreate with the real display width in pixels.
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    width = dm.widthPixels;

	    mFace = (ImageView) findViewById(R.id.face_img);
	    mNameView = (TextView) findViewById(R.id.name_tv);
	    mTitView = (TextView) findViewById(R.id.title_tv);
	    mTimeView = (TextView) findViewById(R.id.time_tv);
	    mAmountView = (TextView) findViewById(R.id.amount_tv);
	    mPaidView = (TextView) findViewById(R.id.paid_tv);
	    mStateView = (TextView) findViewById(R.id.new_task_state);
	    mTidView = (TextView) findViewById(R.id.new_task_tid);
	    mAllocationView = (TextView) findViewById(R.id.new_task_allocation);
	    timeView = (TextView) findViewById(R.id.new_task_time);
	    contentView = (TextView) findViewById(R.id.content_tv);

	    mVoiceLayout = (LinearLayout) findViewById(R.id.voice_ly);
	    mImageLayout = (LinearLayout) findViewById(R.id.image_ly);
	    mExtraReqLayout = (LinearLayout) findViewById(R.id.add_req_ly);
	    mAttachView = findViewById(R.id.attachment_ly);
	    mAttachItemLayout = (FixGridLayout) findViewById(R.id.attachment_item_ly);
	    // Attachment cells are 150 by 150 and laid out against the application's stored screen
	    // width.
	    mAttachItemLayout.setCellWidth(150);
	    mAttachItemLayout.setCellHeight(150);
	    mAttachItemLayout.setScreenWidth(BaseApplication.WIDTH);
	    mActionLayout = findViewById(R.id.action_ly);
	    mReleaseLayout = (LinearLayout) findViewById(R.id.action_release_ly);
	    if(UserController.getUser() == null) {
	    	mActionLayout.setVisibility(View.GONE);
	    	mReleaseLayout.setVisibility(View.GONE);
	    }
	    mPayView = (TextView) findViewById(R.id.pay_tv);
	    mTimerView = (TextView) findViewById(R.id.show_title);
	    
	    // Made here on the main thread, so handleMessage runs on that thread although the
	    // TimerTask fires on the Timer's own thread, and views may only be changed from the main
	    // thread. The first message hides the banner and cancels and drops both the timer and its
	    // task.
	    mHandler =new Handler(){
	        public void handleMessage(Message msg) {
	            
	            mTimerView.setVisibility(View.GONE);
	            if(mTimer != null){
	                mTimer.cancel();
	                mTimer = null;
	            }
	            if(mTimerTask != null){
	                mTimerTask.cancel();
	                mTimerTask = null;
	            }
	            
	        };
	    };
	    if (isRelease) {
	        mTimerView.setVisibility(View.VISIBLE);                
	        initTimer();    
	    } else {
	        mTimerView.setVisibility(View.GONE);
	    }
	    // The task info request goes out last, after every view that onSuccess(7) fills has been
	    // found.
	    initData();
	}
	/**
	 * Schedules hiding the banner: first run after 4 seconds, then every second until the handler
	 * cancels it. The task and timer are made only when missing; a cancelled TimerTask cannot be
	 * scheduled again, and the handler sets both fields to null so a later call builds fresh ones.
	 */
	public void initTimer(){
	    if(mTimerTask == null){
	        mTimerTask = new TimerTask() {
	            @Override
	            public void run() {
	                Message message =new Message();
	                message.what = 1;
	                mHandler.sendMessage(message);
	            }
	        };
	    }
	    if(mTimer == null){
	        mTimer = new Timer();
	    }
	    mTimer.schedule(mTimerTask, 4*1000, 1000);
	}
	@Override
	public void onClick(View v) {
		
	}
	/**
	 * Picks the logged-in user or an empty UserInfo before super.onCreate, creates both
	 * controllers with this activity as context and result listener, then builds the pager and the
	 * back button. The pager's adapter runs each page's own setup as it builds the page.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		 if(UserController.getUser() != null) {
			 mUserInfo = UserController.getUser();
		 } else {
			 mUserInfo = new UserInfo();
		 }
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_task_info);
        if(mTaskController == null) {
        	mTaskController = new TaskController(self, self);
        }
        if(mWorkController == null) {
        	mWorkController = new WorkController(self, self);
        }
       
        width = BaseApplication.WIDTH;
        mCursor = (ImageView) findViewById(R.id.cursor);
       
        mJoin = (TextView) findViewById(R.id.join_num);
        mNeed = (TextView) findViewById(R.id.need);
        
        initViewPager();
        initTopBar();
       
       
    }
	@Override
	public void onFailed(int pId) {
		// A page of works that did not come is asked for again at the next scroll to the end.
		if (pId == 9) {
			mDataListView.loadedFinish();
		}
	}
	/**
	 * Opens the tapped work for logged-in users only; others get a toast. The position is lowered
	 * by one before use as the adapter index and as work_offset, so a tap at position 3 opens item
	 * 2, and the task id and iSearchType go along.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
		int iOffset = position - 1;
        if (UserController.getUser() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("work_id", ((WorkList) mDataListView.getAdapter().getItem(iOffset)).getWorks_id());
            bundle.putString("task_id", sTaskId);
            bundle.putInt("work_offset", iOffset);
            bundle.putInt("work_type", iSearchType);
            intent.putExtras(bundle);
            intent.setClass(this, WorkFinalActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(self, "请登录后查看详细信息", Toast.LENGTH_LONG).show();
        }
		
	}
	/**
	 * Reloads the works list from its first page when the application-wide flag is set, then
	 * clears the flag so the reload happens once per setting.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//刷新页面
      if(BaseApplication.mTaskFinalWrokFinal) {
    	  refresh();
         BaseApplication.mTaskFinalWrokFinal = false;
      }
	}
	@Override
	protected void onDestroy() {
		// Clearing the flag ends any running animation task; the player is released so its audio
		// resources are freed before the activity goes away.
		mIsRecording = false;
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		super.onDestroy();
	}
	/**
	 * Handles each finished request by id: 7 fills the task page, 8 sets the works count on the
	 * second tab, 9 shows one page of works.
	 */
	@Override
	public void onSuccess(int pId) {
		switch (pId) {
        case 7:
            // The task is read from the controller here and kept for the click handlers in
            // setListener.
            task = mTaskController.getmTaskInfo();
            Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToSoftRef("head", task.getFace(), new ImageCallback() {
				@Override
				public void imageLoaded(Bitmap bitmap, String url) {
					mFace.setImageBitmap(bitmap);
                	mFace.invalidate();
				}
			});
            if(bitmap != null){
                mFace.setImageBitmap(bitmap);
            }
            final String id = task.getUser_id();
            mNameView.setText(task.getNickname());
            mTitView.setText(task.getTitle());
            mTimeView.setText(task.getDatestr());
            mAmountView.setText(task.getAmount());
            mPaidView.setText(task.getHosted_amount() + "元"); 

            final String state = task.getSubdesc();
            mStateView.setText(self.getString(R.string.task_final_state, state));
            if (StringUtils.isEmpty(state)) {
                mStateView.setVisibility(View.GONE);
            }
            final String allocation = task.getTaskdesc();
            mAllocationView.setText(self.getString(R.string.task_final_allocation,allocation));
            if (StringUtils.isEmpty(allocation)) {
                mAllocationView.setVisibility(View.GONE);
            }
            final String tid = task.getTask_id();
            mTidView.setText(self.getString(R.string.task_final_tid, tid));

            final String time = task.getDatestr();
            timeView.setText(self.getString(R.string.task_final_time, time));

            // The content's "/r/n" sequences become real line breaks before display.
            String content = task.getContent_br().replace("/r/n", "\n");
            contentView.setText(content);
          
            //显示支付按钮
            if(mIsForbiden){
                mActionLayout.setVisibility(View.GONE);
                mReleaseLayout.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                mFinalLayout.setVisibility(View.GONE);
                
            }else {
                // The pay area shows only for a nonzero amount with nothing hosted yet, for
                // example amount "500" with hosted "0.00"; any other pair of present values hides
                // the pay area, release area, overlay and guarantee note. If either value is null,
                // visibility is left as it was.
                final String paid = task.getHosted_amount();
                final String amount = task.getAmount_num();
                if (amount != null && paid != null) {
                    if (!amount.equals("0")
                            && (paid.equals("0") || paid.equals("0.00"))) {
                        mActionLayout.setVisibility(View.VISIBLE);
                        mPayView.setVisibility(View.VISIBLE);
                    } else {
                        mActionLayout.setVisibility(View.GONE);
                        mReleaseLayout.setVisibility(View.GONE);
                        mView.setVisibility(View.GONE);
                        mFinalLayout.setVisibility(View.GONE);
                    }
                }
            }         
            //是否屏蔽
            final String open_state = task.getOpen_state();
            // The later checks override the earlier ones: a blocked task (open state "1") hides
            // every action, and otherwise the amount test runs again, now also hiding the release
            // area when paying is offered.
            if("1".equals(open_state)){
                mActionLayout.setVisibility(View.GONE);
                mReleaseLayout.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                mFinalLayout.setVisibility(View.GONE);
            }else if(!mIsForbiden){
                final String paid = task.getHosted_amount();
                final String amount = task.getAmount_num();
                if (amount != null && paid != null) {
                    if (!amount.equals("0")
                            && (paid.equals("0") || paid.equals("0.00"))) {
                    	mReleaseLayout.setVisibility(View.GONE);
                        mActionLayout.setVisibility(View.VISIBLE);
                        mPayView.setVisibility(View.VISIBLE);
                        
                      
                    } else {
                        mActionLayout.setVisibility(View.GONE);
                        mReleaseLayout.setVisibility(View.GONE);
                        mView.setVisibility(View.GONE);
                        mFinalLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Last and strongest rule: with no logged-in user everything is hidden; for a user
            // other than the task's owner the pay area and notes are hidden and the release area
            // is shown. For the owner the choices above stand.
            if(UserController.getUser() == null) {
            	mActionLayout.setVisibility(View.GONE);
                mReleaseLayout.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                mFinalLayout.setVisibility(View.GONE);
            } else {
            	 if(!id.equals(UserController.getUser().getUser_id())) {
                 	mActionLayout.setVisibility(View.GONE);
                    mReleaseLayout.setVisibility(View.VISIBLE);
                    mView.setVisibility(View.GONE);
                    mFinalLayout.setVisibility(View.GONE);
                 }
            }
          
            // Order matters: updateImgInfo resets mFiles and adds the task's files,
            // updateExtraReqInfo appends the additions' files, and updateAttachInfo draws the
            // combined list.
            updateImgInfo();
            updateExtraReqInfo();
            updateAttachInfo();
            // Cleared only here, so switching back to the task page after a failed load asks
            // again.
            isFirstTask = false;
            break;
           
        case 8:
        	   // An empty count shows as zero.
        	   if (StringUtils.isEmpty(mWorkController.getAllnum())) {
	               mJoin.setText("参与(0)");
	           } else {
	               mJoin.setText("参与(" + mWorkController.getAllnum() + ")");
	           }	
        	break;
        	
        case 9:
        	isFirstWork = false;
        	dataList = mWorkController.getmDataList();
            // An empty or missing list on the first page (offset 0) hides the list and shows the
            // empty view, plus the user panel when loginId is set; an empty later page leaves the
            // layouts as they are.
            if(dataList != null) {
         	   if(dataList.size() == 0) {
         		   if(mWorkListRequest.getOffset() <= (0)) {
	        			  workListLayout.setVisibility(View.GONE);
	        			  if(!StringUtils.isEmpty(loginId)) {
	        				  viewWatchLayout.setVisibility(View.VISIBLE);
	        				  isUserLayout.setVisibility(View.VISIBLE);
	        			  } else {
	        				  viewWatchLayout.setVisibility(View.VISIBLE);
	        				  isUserLayout.setVisibility(View.GONE);
	        			  }
         			  } 
         	   } else {
         		   workListLayout.setVisibility(View.VISIBLE);
         		   viewWatchLayout.setVisibility(View.GONE);
         		   isUserLayout.setVisibility(View.GONE);
         		   
         	   }
            } else {
         	   workListLayout.setVisibility(View.GONE);
         	   if(!StringUtils.isEmpty(loginId)) {
    				  viewWatchLayout.setVisibility(View.VISIBLE);
    				  isUserLayout.setVisibility(View.VISIBLE);
    			  } else {
    				  viewWatchLayout.setVisibility(View.VISIBLE);
    				  isUserLayout.setVisibility(View.GONE);
    			  }
            }
            // A missing list counts as empty so the adapter code below still runs.
            if (dataList == null) {
                dataList = new ArrayList<WorkList>();
            }
            // The offset has not moved yet, so it tells the first page (0, new adapter) from later
            // ones, which are appended to the current adapter.
            if (mWorkListRequest.getOffset() > 0) {
                ((WorkListAdapter) mDataListView.getAdapter()).addListItems(dataList);
            } else {
                adapter = new WorkListAdapter(this, dataList, mDataListView, R.layout.worklist_item, this, this);
                mDataListView.setAdapter(adapter);
            }
            // Moves to the next page for scrollBottomAction: 0 becomes 10, then 20.
            mWorkListRequest.setOffset((mWorkListRequest.getOffset() + mWorkListRequest.getLimit()));
            Log.e("dataList.size()",dataList.size()+"");
            // A short page, for example 7 of 10, means no more works, so the footer is hidden; a
            // full page lets the list ask again when scrolled to the end.
            if(dataList.size() < mWorkListRequest.getLimit()) {
         	   mDataListView.setHiddenFooterViewForScroll();
            } else {
         	   mDataListView.noDataFinish();
         	   mDataListView.isFirst = true;
            }
        	break;
		}
		
		
	}
	
	/**
	 * Serves the two prebuilt page views by index. instantiateItem adds the view to the pager
	 * before running that page's setup, because the setup finds views through the activity and
	 * needs the view attached; isViewFromObject compares by identity because the view itself is
	 * the key returned.
	 */
	public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
              this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
              ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
              return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
              ((ViewPager) container).addView(mListViews.get(position), 0);
              // The page's setup reruns each time the pager builds the page again.
              if(position == 0) {
            	  initFindTaskFinal();
            	  setListener();
              }else if(position == 1) {
            	  initView();
              }
              return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
             return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No state is saved, so restoreState has nothing to restore.
         */
        @Override
        public Parcelable saveState() {
              return null;
        }

        @Override
        public void startUpdate(View container) {
        }


  }

	/**
	 * Reacts only to a real change of page: going to page 0 loads the task if it has not loaded
	 * yet and moves the cursor to 80dp or 100dp; going to page 1 builds the works list if needed
	 * and moves the cursor to 180dp or 200dp, the smaller values on screens at most 480 pixels
	 * wide. currIndex is updated last so the next call compares against this page.
	 */
	public class MyOnPageChangeListener implements OnPageChangeListener {
	    @Override
	     public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	    }
	    @Override
	    public void onPageSelected(int position) {
	    	 switch (position) {
	         case 0:
	           	  if(currIndex == 1) {
	           		  if(isFirstTask) {
	            		  initData();
	            	  }
	                 type = 2;
	                 if (width <= 480) {
	          	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	          	                    LinearLayout.LayoutParams.WRAP_CONTENT,
	          	                    LinearLayout.LayoutParams.WRAP_CONTENT);
	          	            tLayoutParams.setMargins(
	          	            		ConvertUtils.dip2px(self, 80),
	          	            		ConvertUtils.dip2px(self, 50),
	          	                    0,
	          	                    0);
	          	            mCursor.setLayoutParams(tLayoutParams);
	          	        } else {
	          	            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	          	                    LinearLayout.LayoutParams.WRAP_CONTENT,
	          	                    LinearLayout.LayoutParams.WRAP_CONTENT);
	          	            tLayoutParams.setMargins(
	          	            		ConvertUtils.dip2px(self, 100),
	          	            		ConvertUtils.dip2px(self, 50), 
	          	                    0,
	          	                    0);
	          	            mCursor.setLayoutParams(tLayoutParams);
	          	        }
	           	  }
	                 
	              break;
	         case 1:
	           	  if(currIndex == 0 ) {
	           		  // isFirstWork is cleared as soon as initView runs, so the work list is
	           		  // set up only once.
	           		  if(isFirstWork) {
	            		  initView();
	            		  
	            	  }
	                 type = 1;
	                 if (width <= 480) {
	                 	LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	                             LinearLayout.LayoutParams.WRAP_CONTENT,
	                             LinearLayout.LayoutParams.WRAP_CONTENT);
	                     tLayoutParams.setMargins(
	                     		ConvertUtils.dip2px(self, 180),
	                     		ConvertUtils.dip2px(self, 50),
	                             0,
	                             0);
	                     mCursor.setLayoutParams(tLayoutParams);
	                 } else {
	                 	LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(
	                             LinearLayout.LayoutParams.WRAP_CONTENT,
	                             LinearLayout.LayoutParams.WRAP_CONTENT);
	                     tLayoutParams.setMargins(
	                     		ConvertUtils.dip2px(self, 200),
	                     		ConvertUtils.dip2px(self, 50), 
	                             0,
	                             0);
	                     mCursor.setLayoutParams(tLayoutParams);
	                 }
	           	  }
	                                                
	          	  
	        	  break;
	         	}
	         currIndex = position;
	    }
	    @Override
	    public void onPageScrollStateChanged(int state) {
	    }
	 }
	
	/**
	 * Tab label handler bound to one page index: it switches the pager, which also calls
	 * onPageSelected when the page changes, and loads that page's data if it has not loaded yet.
	 */
	public class MyOnClickListener implements OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
              index = i;
        }
        @Override
        public void onClick(View v) {
              mPager.setCurrentItem(index);
              if(index == 0) {
            	  if(isFirstTask) {
            		  initData();
            	  }
            	  type = 2;
              } else {
            	  if(isFirstWork) {
            		   initView();
            	  }
            	  type = 1;
              }
        }

  }
	
	/**
	 * Empties the current adapter and asks again from offset 0 with a new request object;
	 * onSuccess(9) then builds a fresh adapter because the offset is 0.
	 */
	public void refresh() {
		adapter = (WorkListAdapter) mDataListView.getAdapter();
    	// The footer is hidden while the first page is fetched again.
    	mDataListView.setHiddenFooterViewForScroll();
    	if(adapter != null) {
    		adapter.removeAllListData();
    		dataList = new ArrayList<WorkList>();
    	}
    	
    	mWorkListRequest = new WorkListRequest();
        mWorkListRequest.setTask_id(sTaskId);
        mWorkListRequest.setOffset(0);
        mWorkListRequest.setLimit(10);
        
        mWorkController.execute(9, mWorkListRequest);
	}
	
	@Override
	public void scrollTopAction() {
		
	}
	

	/**
	 * Called by the list when scrolled to the end: once some works are shown, it asks for the next
	 * page at the offset that onSuccess(9) already advanced, with no progress dialog.
	 */
	@Override
	public void scrollBottomAction() {
	
		if(mDataListView.getAdapter() != null) {
			if(mWorkListRequest != null && mDataListView.getAdapter().getCount() > 0) {
				mDataListView.loadingFinish();
    	    	mWorkListRequest.setTask_id(sTaskId);
    	    	mWorkListRequest.setOffset(mWorkListRequest.getOffset());
    			mWorkListRequest.setLimit(mWorkListRequest.getLimit());
    			mWorkListRequest.setHasProcessDialog("0");
    			mWorkController.execute(9, mWorkListRequest);
        	}
		}
	}
	
}
