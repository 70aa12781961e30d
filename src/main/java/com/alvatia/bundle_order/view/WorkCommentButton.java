/*
 * A centred vertical button with an icon above a one-line label, both built in code rather than
 * inflated. Callers fill it through setImageText and can recolour the label with setTextColor.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.client.R;

public class WorkCommentButton extends LinearLayout
{

	public WorkCommentButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public WorkCommentButton(Context context)
	{
		super(context);
		init();
		
	}
    /**
     * Created in init, so both are non-null once either constructor returns.
     */
    private TextView mText =null;
    private ImageView mImage=null;
    /**
     * Both children get weight 1, so in a fixed-height button the icon and label split the height
     * equally. The icon is added first so it sits on top.
     */
    private void init(){
    	this.setOrientation(LinearLayout.VERTICAL);
    	this.setGravity(Gravity.CENTER);
    	
    	mText =new TextView(getContext());
    	mText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    	mText.setTextColor(Color.DKGRAY);
    	mText.setLines(1);
    	mText.setTextSize(ZbjConvertUtils.sp2px(getContext(), 5));
    	
    	mImage = new ImageView(getContext());
    	mImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    	mImage.setScaleType(ScaleType.CENTER);
    	setBackgroundResource(R.drawable.zbtn_titlebar_default_selector);
    	addView(mImage);
    	
    	addView(mText);
    }
    
    public void setImageText(int imgId, int textId){
    	// imgId is a drawable resource id that ZbjImageUtils.readBitmap turns into a bitmap;
    	// textId is a string resource id.
    	mImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), imgId));
    	mText.setText(textId);
    }
    
    public void setTextColor(int color){
    	mText.setTextColor(color);
    }
    
}
