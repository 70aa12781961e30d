/*
 * Shows a bottom-anchored dialog with three buttons: share, a second action whose label is passed
 * in, and cancel. The constructor only stores a handler, a message code, a data map and a service
 * code. initView must run before show(), because it sets the layout and finds the buttons. The
 * second button branches on the service code: 1 creates a desktop shortcut from map values, 2
 * opens the demand editor with the map's task, and anything else shows an error toast. Share
 * returns control to the caller by sending mCaseKey to the handler.
 */
package com.alvatia.client.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.activity.EditorDemandActivity;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.ShortcutCreator;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

import java.util.Map;

public class BottonDialogView extends Dialog implements View.OnClickListener{
	

	protected TextView shareButton;
	protected TextView creatDesktopShortcutButton;
	protected TextView cancelButton;
	
	private Context mContext = null;
	private Handler mHandler = null;
	private int mCaseKey = 0;
	private Map<String, Object> mDataMap = null;
	private int mServiceCode = 0;
	private final int SHORTCUT = 1;
	private final int ORDER = 2;
	
	public BottonDialogView(Context mContext,Handler mHandler,int mCaseKey,Map<String, Object> mDataMap,int mServiceCode) {
		super(mContext, R.style.IM_Transparent2);
		this.mContext = mContext;
		this.mHandler = mHandler;
		this.mCaseKey = mCaseKey;
		this.mDataMap = mDataMap;
		this.mServiceCode = mServiceCode;
	}
	
	/**
	 * Both dismiss and show check isShowing first, so repeated calls do nothing instead of acting
	 * twice.
	 */
	@Override
	public void dismiss() {
		if (isShowing()) {
			super.dismiss();
		}
	}

	public void initView(String shareTitle){
		Window window = getWindow();
		window.setContentView(R.layout.layout_botton_dialog);
		
		// Reads the display width so the window can be stretched edge to edge and pinned to the
		// bottom of the screen.
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.alpha = 1.0f;
		lp.width = screenWidth;
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(true);
		
		shareButton = (TextView) findViewById(R.id.share_button);
		creatDesktopShortcutButton = (TextView) findViewById(R.id.shortcut_order_edit_button);
		cancelButton = (TextView) findViewById(R.id.cancel_button);
		
		creatDesktopShortcutButton.setText(shareTitle);
			
		creatDesktopShortcutButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shortcut_order_edit_button:{
			if(mServiceCode==SHORTCUT){
				// The map must hold shopName and user_id as String and shortcutBitmap as Bitmap; a
				// value of another type makes the cast throw ClassCastException.
				String shopName = (String) mDataMap.get("shopName");
				Bitmap bitmap = (Bitmap) mDataMap.get("shortcutBitmap");
				String userId = (String) mDataMap.get("user_id");
				new ShortcutCreator(mContext).createShortcut(shopName, bitmap, userId);
				Toast.makeText(mContext, "快捷方式创建成功！", Toast.LENGTH_SHORT).show();
				// userId + "" turns a null id into the text "null" instead of throwing.
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("store_detail", userId + ""), new ClickElement("button", "添加到桌面"));
			} else if(mServiceCode==ORDER){
				TaskInfo taskInfo = (TaskInfo) mDataMap.get("taskInfo");
				Intent editorIntent = new Intent(mContext, EditorDemandActivity.class);
				Bundle bundle = new Bundle();
				// The task travels as a Serializable extra together with a fixed "from" marker
				// naming TaskFinalTabActivity.
				bundle.putSerializable("taskInfo", taskInfo);
				bundle.putString("from", "TaskFinalTabActivity");
				editorIntent.putExtras(bundle);
				mContext.startActivity(editorIntent);
				
			} else{
				Toast.makeText(mContext, "无法识别，业务错误！", Toast.LENGTH_SHORT).show();
			}
			dismiss();
			break;
		}
		case R.id.share_button:{
			// The dialog closes first; the handler then receives an empty message whose what field
			// is mCaseKey.
			dismiss();
			mHandler.sendEmptyMessage(mCaseKey);
			break;
		}
		case R.id.cancel_button:{
			dismiss();
			break;
		}
		default:
			break;
		}
		
	}
	
	@Override
	public void show() {
		if (!isShowing()) {
			super.show();
		}
	}
	
}
