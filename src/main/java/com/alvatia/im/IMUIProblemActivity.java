/*
 * Shows one of two help pages in a WebView, choosing the page and the matching title from the
 * "come_from" string extra. The back image at the top simply finishes the activity.
 */
package com.alvatia.im;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;

/**
 * IM页面中  查看 常见问题 / 行骗案例
 */
public class IMUIProblemActivity extends BaseActivity {
	
	/**
	 * The "come_from" extra is compared with these two values: "0" loads the common-problems page
	 * and "1" loads the fraud-cases page.
	 */
	private static final String COME_FROM_IMUIACTIVITY = "0";
	private static final String COME_FROM_ORDER_PLAY_ACTIVITY = "1";

	private TextView mTextTitle;
	private ImageView mBack;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_problem);

		WebView webView = (WebView)findViewById(R.id.chat_problem);
		mTextTitle = (TextView)findViewById(R.id.web_text);
		mBack = (ImageView)findViewById(R.id.web_back);

		String from = getIntent().getStringExtra("come_from");
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// If the extra matches neither value, no page is loaded and the title keeps its layout
		// text.
		if (from.equals(COME_FROM_IMUIACTIVITY)){
			mTextTitle.setText("常见问题");
			webView.loadUrl(Config.PROBLEM_URL);
		}else if (from.equals(COME_FROM_ORDER_PLAY_ACTIVITY)){
			mTextTitle.setText("行骗案例");
			webView.loadUrl("http://quanzi.market.example/main/topic-qid-5216-tid-441667");
		}
	}
}
