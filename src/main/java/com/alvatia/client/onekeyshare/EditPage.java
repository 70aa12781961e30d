package com.alvatia.client.onekeyshare;

import android.view.View;

import cn.sharesdk.framework.FakeActivity;

import java.util.HashMap;

/**
 * The page where the share text is edited before it is sent, for platforms that do not share
 * through their own client. It is shown for a result (FakeActivity); a result holding "editRes"
 * (the platforms' data) is what the grid then shares.
 */
public class EditPage extends FakeActivity {
	private View backGround;
	private HashMap<String, Object> shareData;
	private boolean dialogMode;

	/** The view shown behind the page. */
	public void setBackGround(View backGround) {
		this.backGround = backGround;
	}

	/** The data to edit, including the target "platform" name. */
	public void setShareData(HashMap<String, Object> shareData) {
		this.shareData = shareData;
	}

	/** Shows the page as a dialog over the current screen. */
	public void setDialogMode() {
		this.dialogMode = true;
	}
}
