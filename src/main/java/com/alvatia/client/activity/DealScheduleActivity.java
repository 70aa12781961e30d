/*
 * Shows an order's progress timeline using the TaskInfo and ScheduleShaftInfo passed in the intent
 * extras. The head photo is loaded, and every schedule entry except the last is listed through
 * ScheduleListAdapter. The last entry becomes a footer view that shows its text, is recoloured
 * when it is not the current step, and holds up to two action buttons. Each button opens
 * WebViewActivity with its title and url. The back image finishes the screen and logs the click.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.order.model.CurrentBtnItem;
import com.alvatia.client.model.order.ScheduleItemInfo;
import com.alvatia.client.model.order.ScheduleShaftInfo;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.widget.CircleImageView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

import java.util.List;
import java.util.Locale;

public class DealScheduleActivity extends BaseActivity implements OnClickListener {
	
	ListView timeShaftList;
	CircleImageView headPhoto;

	ImageView titleLeftImage;
	
	TaskInfo taskInfo;
	
	ScheduleShaftInfo scheduleShaftInfo;
	
	int scheduleIndex;
	
	/** 
	 * 初始化UI
	 */
	private void initViews() {
		titleLeftImage = (ImageView)findViewById(R.id.title_left_image_view);
		titleLeftImage.setOnClickListener(this);
		timeShaftList = (ListView)findViewById(R.id.time_shaft);
		headPhoto = (CircleImageView)findViewById(R.id.head_photo);
		
	}
	
	/** 
	 * 绑定时间线数据
	 */
	private void bindSchedule(final ScheduleShaftInfo scheduleInfo) {
		// A null schedule or an empty list leaves both the list and the head photo unbound.
		if(scheduleInfo == null || scheduleInfo.getList().size() < 1) return;
		
		ZBJImageCache.getInstance().downloadImage(headPhoto, scheduleInfo.getFaceUrl(), false, R.drawable.user_head);
		
		List<ScheduleItemInfo> list = scheduleInfo.getList();
		// remove changes the list held by scheduleInfo, so the adapter receives only the entries
		// before the footer.
		final ScheduleItemInfo lastItem = list.remove(list.size() - 1);	// 最后一项做为footview
		View view = LayoutInflater.from(this).inflate(R.layout.time_shaft_listview_footview, null);
		TextView content = (TextView)view.findViewById(R.id.time_listview_footview_content);
		// A step that is not current is recoloured orange with black text; the current step keeps
		// the layout's defaults.
		if(lastItem.getCurrent() == false){
			ImageView scheduleCircle = (ImageView)view.findViewById(R.id.schedule_circle_point);
			ImageView scheduleArrow = (ImageView)view.findViewById(R.id.schedule_arrow);
			TextView scheduleLine = (TextView)view.findViewById(R.id.schedule_line);
			scheduleLine.setBackgroundColor(Color.parseColor("#FE5F3B")); 
			scheduleCircle.setImageResource(R.drawable.circle_orange);
			scheduleArrow.setImageResource(R.drawable.arrow_orange);
			content.setTextColor(Color.BLACK);
		}
		
		// 操作按钮
		List<CurrentBtnItem> currentBtnList = scheduleInfo.getCurrentBtn();
		// At most two buttons are shown, even if the server sends more.
		int count = currentBtnList.size() > 2?2:currentBtnList.size();
		for(int i = 0;i<count;i++) {
			// The second button is reached by adding i to the id of time_line_btn1, so the two
			// button ids must be consecutive.
			final TextView btn = (TextView) view.findViewById(R.id.time_line_btn1 + i);
			btn.setVisibility(View.VISIBLE);
			final CurrentBtnItem btnInfo = currentBtnList.get(i);
			btn.setText(btnInfo.getTitle());
			btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(DealScheduleActivity.this,WebViewActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", btn.getText().toString());
					bundle.putString("url", btnInfo.getUrl());
					bundle.putInt("showJr", 0);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
			
		}
		
		setHtmlContent(lastItem.getName(), content);
		// The footer is added before setAdapter, which older ListView versions require.
		timeShaftList.addFooterView(view);
		ScheduleListAdapter adapter = new ScheduleListAdapter(this,this,list);
		timeShaftList.setAdapter(adapter);
		
	}
	
	
	
	/**
	 * 支持颜色格式的文本，服务端返回的是 <p>任务完成是谁有意思</p>这种形式该方法处理这种字符串的颜色
	 */
	final void setHtmlContent(String text,TextView textView) {
		// The tags are matched without regard to case; the text itself keeps its case. Only when both <p> and </p> appear is
		// the paragraph shown in red, with newlines turned into <br>.
		String tmpText = text;
		// Example: "<P>Done</P>\nNext" becomes `<font color="red">Done</font><br>Next` and is
		// rendered as HTML.
		String lowerText = text.toLowerCase(Locale.getDefault());
		if(lowerText.contains("<p>") && lowerText.contains("</p>")) {
			tmpText = tmpText.replaceAll("(?i)<p>", "<font color=\"red\">");
			tmpText = tmpText.replaceAll("(?i)</p>", "</font>");
			tmpText = tmpText.replace("\n", "<br>");
			textView.setText(Html.fromHtml(tmpText));
		}else{
			textView.setText(tmpText);
		}
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deal_schedule);
		
		// The intent must carry extras, because getExtras is dereferenced directly here.
		taskInfo = (TaskInfo)getIntent().getExtras().getSerializable("taskInfo");
		
		scheduleShaftInfo = (ScheduleShaftInfo)getIntent().getExtras().getSerializable("scheduleShaftInfo");
		
		initViews();
		
		bindSchedule(scheduleShaftInfo);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_image_view:
			// Closes the screen first and then records a back-button click against the
			// order_detail page.
			finish();
			// 点击事件日志记录
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("order_detail", null),
					new ClickElement("button", "返回"));
			break;

		default:
			break;
		}
	}
}
