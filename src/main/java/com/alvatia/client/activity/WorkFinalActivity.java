/*
 * Shows one submitted work of a task at a time, lets the user step through all works of that task
 * by arrow taps or horizontal flings, and loads the work's comments page by page. Startup runs a
 * chain of requests through two controllers whose results all come back to onSuccess by request
 * code: task detail (7) leads to a page of the work list (9), which leads to the detail of the
 * current work (13), which leads to its first comment page (29). Works are cached in mWorkMap
 * under their global position, page times 10 plus index, and the arrows and bottom buttons are
 * redrawn after each load. The bottom buttons carry integer tags that onClick maps to reply, pick,
 * alternative, unqualified and cancel-alternative actions, and each action reloads the detail so
 * the buttons show the new state.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.GuaranteeActivity;
import com.alvatia.client.adapters.DataAdapter;
import com.alvatia.client.controller.TaskController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.controller.WorkController;
import com.alvatia.client.model.taskinfo.Allotinfo;
import com.alvatia.client.model.taskinfo.TaskInfo;
import com.alvatia.client.model.taskinfo.TaskInfoRequest;
import com.alvatia.bundle_basic.order.model.WorkComment;
import com.alvatia.client.model.work.WorkCommentListRequest;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.model.work.WorkListRequest;
import com.alvatia.client.model.work.WorkRequest;
import com.alvatia.client.model.work.WorkResponse;
import com.alvatia.client.model.work.WorkZBRequest;
import com.alvatia.widget.ClimbListView;
import com.alvatia.utils.StringUtils;
import com.alvatia.bundle_basic.order.view.WorkCommentButton;
import com.alvatia.client.utils.WorkListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as its own result listener for both controllers, click listener for the bottom buttons,
 * load-more listener for the comment list, and touch and gesture listener for the work list view.
 */
public class WorkFinalActivity extends BaseActivity implements BaseActivity.OnResultListener, View.OnClickListener , ClimbListView.UpLoadListener , View.OnTouchListener, GestureDetector.OnGestureListener {
	
	/**
	 * A fling counts as a page turn only when the finger travels more than this many pixels
	 * horizontally; onFling does not look at vertical movement.
	 */
	private static final int MIN_X_DIS = 150;//每次滑动左右滑动的最小像素
	private static final int MN_Y_DIS = 0;//每次滑动上下移动的最小像素
	public static final int REQUEST_PAY = 2200;
	/**
	 * Passed to the reply screen; onActivityResult reacts only to this code together with result
	 * code 110.
	 */
	public static final int REQUEST_TYPE_WORK_REPLAY = 1100;//草稿回复
	WorkFinalActivity self = null;
	private WorkListView mWorkListView = null;
	private View mHeaderView = null;
	private WorkCommentButton mActionBtn1 = null;
	private WorkCommentButton mActionBtn2 = null;
	private WorkCommentButton mActionBtn3 = null;
	private String sTaskId = null;
	private String sTaskTitle = null;/*任务标题*/
	private String sUserId = null;
	private String sAmount = null;/*任务金额*/
	/**
	 * Compared with 0 in checkIsFreeTask, where 0 means the reward has not been deposited; it
	 * stays 0 when the task detail gives an empty value.
	 */
	private int sIsprepaId = 0;/*赏金是否已托管*/

	private String selectWorkId = null;
	private String sToken = null;
	/**
	 * Works cached by global position, iWorkIndex + iWorkPage * 10; for example the fourth work on
	 * the third page is key 23. A page not yet fetched has no keys, which is how showNext and
	 * showPre decide whether to request a list page.
	 */
	@SuppressLint("UseSparseArrays")
	Map<Integer, WorkList> mWorkMap = new HashMap<Integer, WorkList>();
	private WorkResponse mWork = null;
	private TaskInfoRequest mTaskInfoRequest = null;
	private TaskController mTaskController = null;
	WorkListRequest mWorkListRequest = null;
	WorkZBRequest mWorkZBRequest =  null;
	
	WorkController mWorkController = null;
	WorkRequest mWorkRequest = null;
	
	private LinearLayout mButtomLayout;
	List<WorkList> dataList = null;
	private WorkCommentListRequest mWorkCommentListRequest = null;
	private View mBack = null;
	/**
	 * iWorkPage and iWorkIndex together locate the current work as a page of 10 and a position
	 * within it; iMaxIndex is the total count reported with the last list load and bounds stepping
	 * forward.
	 */
	private  int iWorkPage = 0;
	private  int iWorkType = 0;
	private  int iWorkIndex = 0;
	private	 int iMaxIndex = 0;
	private ImageView leftView , rightView;
	private boolean mIsFromPush = false;
	private boolean mIsTT = false;
	/**
	 * Returns true when the pick may go ahead. A task with a positive amount whose reward is not
	 * deposited instead opens GuaranteeActivity with the task id, title and amount, shows a long
	 * toast and returns false; for example amount "100.00" with sIsprepaId 0 gives false, while
	 * amount "0" gives true. sAmount is set from the task detail, so this relies on request 7
	 * having succeeded.
	 */
	private boolean checkIsFreeTask(){
	    boolean flag = true;
	    if (Float.valueOf(sAmount) > 0 && sIsprepaId == 0){
	        Intent mIntent = new Intent();
	        mIntent.setClass(WorkFinalActivity.this, GuaranteeActivity.class);
	        Bundle mBundle = new Bundle();
	        mBundle.putString("task_id", sTaskId);
	        mBundle.putString("task_title", sTaskTitle);
	        mBundle.putString("task_amount", sAmount);
	        mIntent.putExtras(mBundle);
	        startActivity(mIntent);
	        Toast.makeText(WorkFinalActivity.this, "赏金未托管，请托管赏金", Toast.LENGTH_LONG).show();
	        flag = false;
	    }
	    return flag;
	}
	
	/**
	 * Gives the title bar back view the same behaviour as the back key in onKeyDown: when opened
	 * from a push, the task tab screen for this task is started at page 0 before this screen
	 * finishes.
	 */
	private void initTopBar(){
		mBack = this.findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (mIsFromPush) {
					Intent mIntent = new Intent();
					mIntent.setClass(self, TaskFinalTabActivity.class);
					Bundle mBundle = new Bundle();
					mBundle.putString("p_id", sTaskId);
					mBundle.putInt("page", 0);
					mIntent.putExtras(mBundle);
					startActivity(mIntent);
					finish();
					mIsFromPush = false;
				} else {
					finish();
				}
			}
			
		});
	}
	
	
	/**
	 * Requests the detail of the work at the current global position; the answer arrives as
	 * request 13 in onSuccess. Nothing is sent when that position is not yet in mWorkMap, for
	 * example while its list page is still loading, and the list handler calls this again once the
	 * page is stored.
	 */
	private void initValue(){
		WorkList work = mWorkMap.get(iWorkIndex + iWorkPage * 10);
		if (work != null){
			mWorkRequest = new WorkRequest();
			mWorkRequest.setToken(sToken);
			mWorkRequest.setWork_id(work.getWorks_id());
			// 稿件详情
			mWorkController.execute(13, mWorkRequest);
		}

	}
	
	/**
	 * Looks up the list and the three bottom buttons; all three share this activity as click
	 * listener and are told apart by the tags the work detail handler assigns. The list's touch
	 * events feed the gesture detector through onTouch.
	 */
	private void initView(){
		mWorkListView = (WorkListView)this.findViewById(R.id.work_info_list);
		mWorkListView.setOnTouchListener(this);
		LayoutInflater li = getLayoutInflater();
		mHeaderView = li.inflate(R.layout.worklist_item, null , false);
		mButtomLayout = (LinearLayout)findViewById(R.id.work_buttom);
		
		mActionBtn1 = (WorkCommentButton)findViewById(R.id.work_action_1);
		mActionBtn2 = (WorkCommentButton)findViewById(R.id.work_action_2);
		mActionBtn3 = (WorkCommentButton)findViewById(R.id.work_action_3);
		mActionBtn1.setOnClickListener(this);
		mActionBtn2.setOnClickListener(this);
		mActionBtn3.setOnClickListener(this);
		leftView = (ImageView)findViewById(R.id.work_left);
		rightView = (ImageView)findViewById(R.id.work_right);

	}
	
	/**
	 * Arrow listeners, attached at the end of onCreate, step through works exactly as a fling
	 * does.
	 */
	private View.OnClickListener leftListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			showPre();
		}
	};
	
	
	private View.OnClickListener rightListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			showNext();
		}
	};
	
	/**
	 * Moves to the next work if the current global position is below iMaxIndex - 1. After index 9
	 * the page rolls over: with iMaxIndex 25 at page 0 index 9, the index becomes 10, then resets
	 * to 0 on page 1, global position 10. If key 10 is missing from mWorkMap the list page at
	 * offset 10 is requested and its handler loads the detail; otherwise the detail is requested
	 * at once.
	 */
	private void showNext(){
		if ( (iWorkIndex + iWorkPage * 10) < (iMaxIndex - 1) ){
			iWorkIndex ++;
			leftView.setEnabled(true);
			leftView.setImageResource(R.drawable.zicon_titlebar_left);
			// This sum equals the global position after any rollover below, since moving 10 from
			// the index to the page leaves it unchanged.
			if ((iWorkIndex + iWorkPage * 10) >= (iMaxIndex - 1)){
				rightView.setEnabled(false);
				rightView.setImageResource(R.drawable.zicon_titlebar_rightfalse);
			}else{
				rightView.setEnabled(true);
				rightView.setImageResource(R.drawable.zicon_titlebar_right);
			}
			if (iWorkIndex > 9 && (iWorkPage < (iMaxIndex - 1))){
				iWorkIndex = 0;
				iWorkPage ++;
				if (mWorkMap.get(iWorkPage * 10) == null){
					mWorkListRequest = new WorkListRequest();
					mWorkListRequest.setTask_id(sTaskId);
					mWorkListRequest.setOffset(iWorkPage * 10);
					// 稿件列表
					mWorkController.execute(9, mWorkListRequest);
				}else{
					initValue();
				}
			}else{
				initValue();
			}
		}
	}
	
	/**
	 * Moves back one work unless already at page 0 index 0. Stepping back from index 0 wraps to
	 * index 9 of the previous page, for example page 1 index 0 becomes page 0 index 9, global
	 * position 9; a page missing from the cache is fetched before its detail is requested.
	 */
	private void showPre(){
		if (!(iWorkIndex == 0 && iWorkPage == 0)){
			iWorkIndex --;
			rightView.setEnabled(true);
			rightView.setImageResource(R.drawable.zicon_titlebar_right);
			// Checked before the wrap, but index -1 on page 1 gives the same sum 9 as index 9 on
			// page 0, so the left arrow state matches the final position.
			if ((iWorkIndex + iWorkPage * 10) <= 0){
				leftView.setEnabled(false);
				leftView.setImageResource(R.drawable.zicon_titlebar_leftfalse);
			}else{
				leftView.setEnabled(true);
				leftView.setImageResource(R.drawable.zicon_titlebar_left);
			}
			if (iWorkIndex < 0){
				iWorkIndex = 9;
				iWorkPage --;
				if (mWorkMap.get(iWorkPage * 10) == null){
					mWorkListRequest = new WorkListRequest();
					mWorkListRequest.setTask_id(sTaskId);
					mWorkListRequest.setOffset(iWorkPage * 10);
					// 稿件列表
					mWorkController.execute(9, mWorkListRequest);
				}else{
					initValue();
				}
			}else{
				initValue();
			}
		}
	}
	
	/**
	 * Starts the load chain with the task detail; everything shown afterwards depends on its owner
	 * id, amount and pick counts.
	 */
	public void initData(){
		mTaskInfoRequest = new TaskInfoRequest();
		mTaskInfoRequest.setTask_id(sTaskId);
		// 任务详情
		mTaskController.execute(7, mTaskInfoRequest);
		
	}

	/**
	 * After a reply is posted (result code 110) the header count rises by one and the comments
	 * restart from offset 0 so the new reply is included. A count that does not parse as an
	 * integer becomes "1".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_TYPE_WORK_REPLAY
				&& resultCode == 110) {
			String commentNum = String.valueOf(mWork.getComment_num());
			try {
				commentNum = String.valueOf(Integer.parseInt(commentNum.trim()) + 1);
			} catch (NumberFormatException e) {
				commentNum = "1";
			}
			mWork.setComment_num(commentNum);
			mWorkListView.getCommentNumTextViewFromHolder().setText(this.getString(R.string.comment_data, mWork.getComment_num()));
			// Clearing before the request keeps the reloaded first page from being appended after
			// the old comments.
			WorkCommentAdapter mWorkCommentAdapter = (WorkCommentAdapter)mWorkListView.getAdapter();
			mWorkCommentAdapter.removeAllListData();
			
			mWorkCommentListRequest = new WorkCommentListRequest();
			mWorkCommentListRequest.setWork_id(mWork.getWorks_id());
			mWorkCommentListRequest.setLimit(10);
			mWorkCommentListRequest.setOffset(0);
			// 评论列表
			mWorkController.execute(29,
					mWorkCommentListRequest);
		} 

		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	/**
	 * Dispatches on the button's tag set by the work detail handler: 0 opens the reply screen, 1
	 * picks the work, 2 marks it alternative, 5 marks it unqualified, 7 cancels the alternative, 6
	 * only explains that an unqualified work cannot be picked, and 3 and 4 do nothing here. Every
	 * action is ignored until a work detail has loaded into mWork.
	 */
	@Override
	public void onClick(View v) {
		int iTag = Integer.valueOf(v.getTag().toString());
		String messsage = ""; 
		if (mWork == null){
			return;
		}
		switch(iTag){
			case 0:
				Intent intent = new Intent();
				intent.setClass(WorkFinalActivity.this, CommentReplyActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("work_id", mWork.getWorks_id());
				bundle.putString("comment_id", "");
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_TYPE_WORK_REPLAY);
				
				return;
			// The pick limit comes from the task detail: with mTotalNum 3 and mDoneNum 1 the toast
			// reports 2 picked and 1 left and the request is sent; with mDoneNum 3 the limit
			// message is shown and nothing is sent. A total of 0 skips the limit check. mDoneNum
			// is raised later, in the detail handler, not here.
			case 1:
			    // 判断是否为免费任务
			    if (checkIsFreeTask()){
    				// 中标
    				if (mTotalNum != 0) {
    					if (mDoneNum >= mTotalNum)
    						messsage = "已经达到最大选标数";
    					else {
    						messsage = "已选标" + (mDoneNum + 1) + ", " + "还剩下"
    								+ (mTotalNum - (mDoneNum + 1)) + "未选";
    						Toast.makeText(WorkFinalActivity.this, messsage,
    								Toast.LENGTH_LONG).show();
    					}
    				}
    				if (mDoneNum >= mTotalNum && mTotalNum != 0 && mDoneNum != 0) {
    					Toast.makeText(WorkFinalActivity.this, messsage,
    							Toast.LENGTH_LONG).show();
    				} else {
    					mWorkZBRequest = new WorkZBRequest();
    					mWorkZBRequest.setTask_id(sTaskId);
    					mWorkZBRequest.setWork_id(mWork.getWorks_id());
    					mWorkZBRequest.setToken(sToken);
    					mWorkController.execute(26, mWorkZBRequest);
    					BaseApplication.mTaskFinalWrokFinal = true;
    				}
			    }
				
				break;
			case 2:
				// 备选
				mWorkZBRequest = new WorkZBRequest();
				mWorkZBRequest.setTask_id(sTaskId);
				mWorkZBRequest.setWork_id(mWork.getWorks_id());
				mWorkZBRequest.setToken(sToken);
				mWorkController.execute(27, mWorkZBRequest);
				BaseApplication.mTaskFinalWrokFinal = true;
				break;
			case 3:
				
				break;
			case 4:
				
				break;
			case 5:
				// 不合格
				mWorkZBRequest = new WorkZBRequest();
				mWorkZBRequest.setTask_id(sTaskId);
				mWorkZBRequest.setWork_id(mWork.getWorks_id());
				mWorkZBRequest.setToken(sToken);
				mWorkController.execute(28, mWorkZBRequest);
				BaseApplication.mTaskFinalWrokFinal = true;
				break;
			case 6:
				Toast.makeText(WorkFinalActivity.this, "不合格稿件不能中标",
						Toast.LENGTH_LONG).show();
				break;
			case 7:
				// 取消备选
				mWorkZBRequest = new WorkZBRequest();
				mWorkZBRequest.setTask_id(sTaskId);
				mWorkZBRequest.setWork_id(mWork.getWorks_id());
				mWorkZBRequest.setToken(sToken);
				mWorkController.execute(35, mWorkZBRequest);
				BaseApplication.mTaskFinalWrokFinal = true;
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (UserController.getUser() != null){
			sToken = UserController.getUser().getToken();
		}else{
			Toast.makeText(getApplicationContext(), "亲，请先登录",
					Toast.LENGTH_LONG).show();
			finish();
		}

		self = this;
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null){
			selectWorkId = bundle.getString("work_id");
			sTaskId = bundle.getString("task_id");
			iWorkIndex = bundle.getInt("work_offset");
			iWorkType = bundle.getInt("work_type", 0);
			mIsFromPush = bundle.getBoolean("from_push", false);
		}
		// The work_offset extra is a global position split into page and index; for example 23
		// gives page 2 and index 3.
		iWorkPage = iWorkIndex / 10;
		iWorkIndex %= 10;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_final_layout);
		// Controllers are built with this activity as both context and listener, so their results
		// come back to onSuccess and onFailed.
		if (mTaskController == null){
			mTaskController = new TaskController(self, self);
		}
		if (mWorkController == null){
			mWorkController = new WorkController(self , self);
		}
		initView();
		initTopBar();
		// Created before any touch can reach onTouch, which forwards every list event to it.
		mGestureDetector = new GestureDetector(this);
		initData();
		leftView.setOnClickListener(leftListener);
		rightView.setOnClickListener(rightListener);
	}
	
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public void onFailed(int arg0) {
		// A page of comments that did not come is asked for again at the next scroll to the end.
		if (arg0 == 29) {
			mWorkListView.loadedFinish();
		}
	}

	/**
	 * Only the horizontal distance between the down and up events decides: more than 150 pixels
	 * leftward shows the next work, more than 150 rightward the previous one.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		try {
			if ((e1.getX() - e2.getX()) > MIN_X_DIS) {
				showNext();
			} else if ((e2.getX() - e1.getX()) > MIN_X_DIS) {
				showPre();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key leaves the screen. When opened from a push notification, the task tab
		// screen is opened at page 0 first.
		if (keyCode == KeyEvent.KEYCODE_BACK && mIsFromPush) {
			Intent mIntent = new Intent();
			mIntent.setClass(self, TaskFinalTabActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putString("p_id", sTaskId);
			mBundle.putInt("page", 0);
			mIntent.putExtras(mBundle);
			startActivity(mIntent);
			finish();
			mIsFromPush = false;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
			
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLongPress(MotionEvent arg0) {

	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
		
	}
	public void scrollTopAction() {
		
	}
	/**
	 * Called when the comment list reaches its end and asks for the next comment page of the
	 * current work. The offset already points past the last loaded page because the comment
	 * handler advances it on each success; nothing is sent until a first page has been requested
	 * and the list holds at least one row.
	 */
	public void scrollBottomAction() {
		if (mWorkListView.getAdapter()!=null && mWorkCommentListRequest != null){
			if (mWorkListView.getAdapter().getCount()>0) {
				mWorkListView.loadingFinish();
				mWorkCommentListRequest.setWork_id(mWorkMap.get(
						iWorkIndex + iWorkPage * 10).getWorks_id());
				mWorkCommentListRequest.setLimit(mWorkCommentListRequest
						.getLimit());
				mWorkCommentListRequest.setOffset(mWorkCommentListRequest
						.getOffset());
				mWorkController.execute(29,
						mWorkCommentListRequest);
			}
		}
	}

	GestureDetector mGestureDetector;
	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}
	/**
	 * mTotalNum and mDoneNum are the allowed and used pick counts from the first allot entry of
	 * the task; mPickSent marks a pick request whose effect has not yet been seen in a reloaded
	 * detail.
	 */
	private int mDoneNum = 0;
	private int mTotalNum = 0;
	private boolean mPickSent = false;
	/**
	 * Receives every controller result by request code and reads the data through the controller's
	 * getters, so each case expects the controller to hold the response for that code.
	 */
	@Override
	public void onSuccess(int request) {
		switch(request){
		// Stores the page under keys page times limit plus i. On page 0 the work whose id matches
		// the work_id extra replaces the start index, so a work opened by id becomes the current
		// one.
		case 9: // 稿件列表
			iMaxIndex = mWorkController.getNum();
			Log.e("iMaxIndex", iMaxIndex + "");
			List<WorkList> tempList = mWorkController.getmDataList();
			mWorkListRequest.setOffset(iWorkPage * 10);
			if (iWorkPage == 0){
				for (int i = 0 ; i < tempList.size() ; i++){
					String worId = tempList.get(i).getWorks_id();
					mWorkMap.put( (iWorkPage * mWorkListRequest.getLimit()) + i , tempList.get(i));
					if (worId.equals(selectWorkId)){
						iWorkIndex = i;
					}
				}
			}else{
				for (int i = 0 ; i < tempList.size() ; i++){
					mWorkMap.put( (iWorkPage * mWorkListRequest.getLimit()) + i , tempList.get(i));
				}
			}
			// Left arrow is disabled only at global position 0 and the right arrow only at
			// iMaxIndex - 1; an empty page disables the right arrow and shows a no-more-works
			// toast without loading any detail.
			if (tempList.size() > 0){
			    
				rightView.setEnabled(true);
				rightView.setImageResource(R.drawable.zicon_titlebar_right);
				if (iWorkIndex == 0 && iWorkPage == 0){
					leftView.setEnabled(false);
					leftView.setImageResource(R.drawable.zicon_titlebar_leftfalse);
				}else{
					leftView.setEnabled(true);
					leftView.setImageResource(R.drawable.zicon_titlebar_left);
				}
				
				if ( (iWorkIndex + iWorkPage * 10) == (iMaxIndex - 1)){
					rightView.setEnabled(false);
					rightView.setImageResource(R.drawable.zicon_titlebar_rightfalse);
				}else{
					rightView.setEnabled(true);
					rightView.setImageResource(R.drawable.zicon_titlebar_right);
				}
				
				initValue();
			}else{
				rightView.setEnabled(false);
				rightView.setImageResource(R.drawable.zicon_titlebar_rightfalse);
				Toast.makeText(this, "没有更多的稿件了",
						Toast.LENGTH_SHORT).show();
			}
			
			break;
		// Loads the detail into mWork, counts a pending pick once the work now has type "1", then
		// sets the bottom buttons. The task owner gets pick, alternative and reply, or pick,
		// unqualified and reply when task_allot is "3", where a work of type 3 or 4 gets tag 6 so
		// its pick button only explains the refusal. Other users get tags 3, 4 and 0 and the
		// bottom layout is hidden.
		case 13: // 稿件详情
			mWork = mWorkController.getmWorkResponse();
			if (mPickSent && "1".equals(mWork.getType())) {
				mDoneNum++;
			}
			mPickSent = false;
			String user_id = null;
			if (UserController.getUser() != null){
				user_id = UserController.getUser().getUser_id();
			}
			
			if (user_id != null && user_id.equals(sUserId)){
				
			    //初始化底部按钮
			    if (mWork.getTask_allot().equals("1")){
			        
			        // 中标，备选，回复
			        
                    mActionBtn1.setImageText(R.drawable.zicon_work_select, R.string.bid);
                    mActionBtn1.setTag(1);
                    
                    mActionBtn2.setImageText(R.drawable.zicon_work_bak, R.string.alternative);
                    mActionBtn2.setTag(2);
                    
                    mActionBtn3.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
                    mActionBtn3.setTag(0);
			        
			    } else if (mWork.getTask_allot().equals("3")) {
			        
			        // 中标, 不合格，回复
			        
			        mActionBtn1.setImageText(R.drawable.zicon_work_select, R.string.bid);
			        if (Integer.parseInt(mWork.getType()) == 3 || Integer.parseInt(mWork.getType()) == 4){
			            mActionBtn1.setTag(6);
			        }else{
			            mActionBtn1.setTag(1);   
			        }
			        
			        mActionBtn2.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
			        mActionBtn2.setTag(5);
			        
                    mActionBtn3.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
                    mActionBtn3.setTag(0);
			        
			    } else {
			        
                    //中标，备选，回复
                    
                    mActionBtn1.setImageText(R.drawable.zicon_work_select, R.string.bid);
                    mActionBtn1.setTag(1);
                    
                    mActionBtn2.setImageText(R.drawable.zicon_work_bak, R.string.alternative);
                    mActionBtn2.setTag(2);
                    
                    mActionBtn3.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
                    mActionBtn3.setTag(0);
                    
			    }
			}else{
				mButtomLayout.setVisibility(View.GONE);
				mActionBtn1.setImageText(R.drawable.zicon_work_watermelon, R.string.do_watermelon);
				mActionBtn1.setTag(3);
				
				mActionBtn2.setImageText(R.drawable.zicon_work_shit, R.string.do_shit);
				mActionBtn2.setTag(4);
				
				mActionBtn3.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
				mActionBtn3.setTag(0);
			}
			// Highlights show the work's current state: tag 1 for type "1", tag 3 for is_water
			// "1", tag 4 for is_ball "1". A work of type "2" turns the alternative button into
			// cancel-alternative with tag 7, so the next tap sends request 35.
			if (Integer.valueOf(mActionBtn1.getTag().toString()) == 1 ){
				if (mWork.getType().equals("1")){
					mActionBtn1.setBackgroundResource(R.drawable.btn_bg_select);
				}else{
					mActionBtn1.setBackgroundResource(R.drawable.btn_bg);
				}
				
			}else if ( Integer.valueOf(mActionBtn1.getTag().toString()) == 3){
				
				if (mWork.getIs_water().equals("1")){
					mActionBtn1.setBackgroundResource(R.drawable.btn_bg_select);
				}else{
					mActionBtn1.setBackgroundResource(R.drawable.btn_bg);
				}
			}
			if ( Integer.valueOf(mActionBtn2.getTag().toString()) == 2 ){
				if (mWork.getType().equals("2")){
					mActionBtn2.setBackgroundResource(R.drawable.btn_bg_select);
					mActionBtn2.setImageText(R.drawable.zicon_work_diss, R.string.alternativeno);
					mActionBtn2.setTag(7);
				}else{
					mActionBtn2.setBackgroundResource(R.drawable.btn_bg);
					mActionBtn2.setImageText(R.drawable.zicon_work_bak, R.string.alternative);
					mActionBtn2.setTag(2);
				}
			}else if(Integer.valueOf(mActionBtn2.getTag().toString()) == 4){
				if (mWork.getIs_ball().equals("1")){
					mActionBtn2.setBackgroundResource(R.drawable.btn_bg_select);
				}else{
					mActionBtn2.setBackgroundResource(R.drawable.btn_bg);
				}
			}else if(Integer.valueOf(mActionBtn2.getTag().toString()) == 7){
				mActionBtn2.setBackgroundResource(R.drawable.btn_bg);
			}
			// Each detail load replaces the adapter with an empty one and restarts comments at
			// offset 0 with limit 10, taking the work id from mWorkMap at the current position.
			mWorkListView.initHeaderView(mWork);
			mWorkListView.initFooterView();
			mWorkListView.setUpLoadListener(this);
			WorkCommentAdapter mWorkCommentAdapter = new WorkCommentAdapter(this,
					new ArrayList<WorkComment>(), mWorkListView,
					R.layout.workcomment_item);
			mWorkListView.setAdapter(mWorkCommentAdapter);
			mWorkCommentListRequest = new WorkCommentListRequest();
			mWorkCommentListRequest.setWork_id(mWorkMap.get(
					iWorkIndex + iWorkPage * 10).getWorks_id());
			mWorkCommentListRequest.setLimit(10);
			mWorkCommentListRequest.setOffset(0);
			mWorkController.execute(29,
					mWorkCommentListRequest);
			
			break;
		case 7: // 任务详情
			TaskInfo tif = mTaskController.getmTaskInfo();
			
			//获取任务具体信息 如金额 标题等
			sTaskTitle = tif.getTitle();/*为任务标题赋值*/
			sUserId = tif.getUser_id();
			sAmount = tif.getAmount();/*为任务金额赋值 */
			// Drops every character other than digits and dots, for example "¥1,200.50" becomes
			// "1200.50", so checkIsFreeTask can parse it as a float.
			sAmount = Pattern.compile("[^0-9.]").matcher(sAmount).replaceAll("").trim();
			List<Allotinfo> allotInfos = tif.getAllotinfo();
			// Pick counts come from the first allot entry only; without entries both keep their
			// values, 0 at start, which turns off the limit check in onClick.
			if(allotInfos != null && allotInfos.size() != 0){
				mTotalNum = Integer.parseInt(allotInfos.get(0).getNum());
				mDoneNum = Integer.parseInt(allotInfos.get(0).getHave_num());
			}
			if( ! StringUtils.isEmpty(tif.getIsprepaid()) ){
				sIsprepaId = Integer.parseInt(tif.getIsprepaid());
			}
			
			// The work list is requested only when the task has an owner id, since the detail
			// handler compares that id with the logged-in user.
			if (sUserId != null){
				mWorkListRequest = new WorkListRequest();
				mWorkListRequest.setTask_id(sTaskId);
				mWorkListRequest.setOffset(iWorkPage * 10);
				mWorkController.execute(9, mWorkListRequest);
				if (mWorkMap.size() > 0){
					initValue();
				}
			}
			
			break;
			
		case 29: // 评论列表
			// The offset is advanced by the limit first, so 0 with limit 10 becomes 10 for the
			// next bottom scroll. A page shorter than the limit is the last one and hides the
			// footer; a full page lets loading continue.
			mWorkCommentListRequest.setOffset(mWorkCommentListRequest.getLimit() + mWorkCommentListRequest.getOffset());
			List<WorkComment> comments = mWorkController
					.getmWorkCommentList();
			if (comments.size() < mWorkCommentListRequest.getLimit()) {
				mWorkListView
						.setHiddenFooterView();
			} else {
				mWorkListView.loadedFinish();
				mWorkListView.isFirst = true;
			}
			WorkCommentAdapter tmpWorkCommentAdapter = (WorkCommentAdapter) mWorkListView
					.getAdapter();
			tmpWorkCommentAdapter.addListItems(comments);
			
			break;
		case 26: // 中标
			// The pick counts only once the reloaded detail shows this work selected (type "1").
			mPickSent = !"1".equals(mWork.getType());
			// Each action reloads the work detail through initValue so buttons and highlights are
			// rebuilt from the new state.
			initValue();
			break;
			
		case 27: // 备选
			initValue();
			break;
			
		case 28: // 不合格
			mIsTT = true;
			initValue();
			break;
			
		case 35: // 取消备选
			initValue();
			break;
		}
	}

	/**
	 * Returns the detector's result, so the false returns from onDown and onFling leave the list
	 * handling its own scrolling.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent arg1) {
		return mGestureDetector.onTouchEvent(arg1);
	}

	
	/**
	 * Comment adapter that renders each comment as one line and grows as pages arrive;
	 * onActivityResult clears it before a reload.
	 */
	class WorkCommentAdapter extends DataAdapter<WorkComment> {
		private LayoutInflater inflater = null;

		public WorkCommentAdapter(Context context, List<WorkComment> dataList,
				ListView listView, int itemId) {
			super(context, dataList, listView, itemId);
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Appends in arrival order and notifies once per page.
		 */
		public void addListItems(List<WorkComment> dataList) {

			int count = dataList.size();
			for (int i = 0; i < count; i++) {

				this.dataList.add(dataList.get(i));
			}
			this.notifyDataSetChanged();
		}

		/**
		 * Rows are reused when convertView is given; only new rows inflate itemId. The text is
		 * nickname, colon, content with the nickname in gray: for nickname "nick" and content "ok"
		 * the text "nick:ok" is gray over positions 0 to 4. SPAN_EXCLUSIVE_INCLUSIVE lets text
		 * inserted at the span's end take the gray too.
		 */
		@Override
		public View getView(Context context, int position, View convertView,
				ViewGroup parent) {

			WorkComment comment = (WorkComment) dataList.get(position);

			if (convertView == null) {
				convertView = inflater.inflate(itemId, null, false);
			}

			TextView mTextView = (TextView) convertView
					.findViewById(R.id.workcomment_content_text);
			String sTmp = comment.getNickname() + ":" + comment.getContent();
			SpannableStringBuilder builder = new SpannableStringBuilder(sTmp);
			ForegroundColorSpan redSpan = new ForegroundColorSpan(
					Color.GRAY);
			builder.setSpan(redSpan, 0, comment.getNickname().length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			mTextView.setText(builder);

			return convertView;
		}

		/**
		 * Replaces the backing list with a new empty one rather than clearing the old one in
		 * place.
		 */
		public void removeAllListData() {
			dataList = new ArrayList<WorkComment>();
			notifyDataSetChanged();
		}

		/**
		 * Removes comments with the given id, notifying the list after each removal.
		 */
		public void removeList(String commentId) {
			for (int i = 0; i < dataList.size(); i++) {
				if (dataList.get(i).getComment_id().equals(commentId)) {
					dataList.remove(i);
					notifyDataSetChanged();
				}
			}
		}

	}
}
