package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;

/**
 * 上传询价: the cartoon avatar order before it is placed. Shows the chosen style and the phone
 * price CartoonAvatarActivity passes; "提交" goes on to buy the service with the same extras
 * (server, serverCategoryId, the photos and the voice file).
 */
public class UploadCartoonOrderActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView styleView = new TextView(this);
		styleView.setText("风格：" + extras.getString("Style", ""));
		root.addView(styleView);
		TextView priceView = new TextView(this);
		priceView.setText("价格：" + extras.getDouble("serverPhonePrice"));
		root.addView(priceView);
		Button submit = new Button(this);
		submit.setText("提交");
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UploadCartoonOrderActivity.this, BuyServiceActivity.class);
				intent.putExtras(extras);
				startActivity(intent);
			}
		});
		root.addView(submit);
		setContentView(root);
	}
}
