/*
 * Lets the user write a reply to a work and submits it through WorkController. onCreate reads
 * work_id and comment_id from the extras and wires the back and commit views. The commit listener
 * builds a WorkReplyRequest and runs it as task 30. When task 30 succeeds, onSuccess returns
 * result code 110 to the caller and closes.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.controller.WorkController;
import com.alvatia.client.model.work.WorkReplyRequest;
import com.alvatia.utils.StringUtils;

/**
 * 作品点评回复 Activity
 * <p>
 * 属性：
 * <li><b>mReplyEdit</b> 回复文字</li> 
 * <li><b>workId</b> 作品id</li> 
 * <li><b>mWorkReplyRequest</b> 回复请求model</li> 
 * <li><b>mWorkController</b> 回复控制器</li> 
 */
public class CommentReplyActivity extends BaseActivity implements BaseActivity.OnResultListener {
	/**
	 * Holds this activity, set first in onCreate, so onSuccess can set the result and finish
	 * through it.
	 */
	CommentReplyActivity self = null;
	private View mBack;
	private EditText mReplyEdit;
	private Button mCommitBtn;
	private String commentId = "";
	private String workId = "";
	
	private WorkReplyRequest mWorkReplyRequest = null;
	private WorkController mWorkController = null;
	
	private void initTopBar () {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				CommentReplyActivity.this.finish();
			}
		});
	}
	
	private void initFindViews () {
		mReplyEdit= (EditText)findViewById(R.id.comment_reply_edit);
		mCommitBtn = (Button)findViewById(R.id.reply_commit);
		mCommitBtn.setOnClickListener(commitListener);
	}
	
	private  View.OnClickListener commitListener   = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String reply = mReplyEdit.getText().toString();
			// An empty reply only shows a toast and nothing is sent. Otherwise the request carries
			// the typed text, the current user's token and workId.
			if ( StringUtils.isEmpty(reply)) {
				Toast.makeText(CommentReplyActivity.this, "还是说点什么吧", Toast.LENGTH_SHORT).show();
			} else {
				mWorkReplyRequest = new WorkReplyRequest();
				mWorkReplyRequest.setContent(mReplyEdit.getText().toString());				
				mWorkReplyRequest.setToken(UserController.getUser().getToken());
				mWorkReplyRequest.setWork_id(workId);
				// Task id 30 must match the case in onSuccess, because that id is how the
				// controller's result is routed back here.
				mWorkController.execute(30, mWorkReplyRequest);
			}			
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_reply);
		// The launching intent must carry extras, since getExtras is read directly. The work_id
		// value read here is later sent with every reply.
		Bundle bundle = getIntent().getExtras();
		workId = bundle.getString("work_id");
		commentId = bundle.getString("comment_id");
		// The controller is created once, with this activity as both its context and its result
		// listener, so outcomes arrive at onSuccess and onFailed.
		if ( mWorkController == null ) {
			mWorkController = new WorkController(this, this);
		}
		initTopBar();
		initFindViews();

	}
	
	@Override
	public void onSuccess(int taskId) {
		switch (taskId) {
		case 30:
			 Toast.makeText(this, "点评成功", Toast.LENGTH_SHORT).show();
			 Intent intent = new Intent();
			 // The caller receives result code 110 with an empty intent as the sign that the reply
			 // was posted.
			 self.setResult(110, intent);
			 self.finish();
			break;
		}
		
	}

	@Override
	public void onFailed(int taskId) {

		
	}
}
