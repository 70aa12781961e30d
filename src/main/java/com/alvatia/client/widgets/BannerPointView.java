/*
 * Shows a page indicator for a ViewPager: onDraw paints one unselected dot bitmap per page
 * straight onto the canvas, and a child ImageView holding the selected dot is moved across them as
 * the pager scrolls. setViewPager must be called with a pager whose adapter is already set,
 * because it reads the page count from that adapter; until then nothing is drawn and the view
 * stays gone. The dots sit 16dp apart around the middle of the screen width taken from
 * BaseApplication, not the view's own width.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.utils.ConvertUtils;

public class BannerPointView extends LinearLayout implements ViewPager.OnPageChangeListener {
	private ViewPager pager = null;
	private Bitmap pointBitmap = null;
	private ImageView selectedPoint = null;
	private int pointSpacing = 0;
	int pageCount = 0;
	int leftOffset = 0;
	/**
	 * Read once at construction; every dot position below is centred on half of this width.
	 */
	final int screenWidth = BaseApplication.screenWidth;
	public BannerPointView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews() {
		setVisibility(View.GONE);
		pointBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.point_no);
		selectedPoint = new ImageView(getContext());
		int selectedPointW = ConvertUtils.dip2px(getContext(), 8);
		LayoutParams layoutParam = new LayoutParams(selectedPointW, selectedPointW);
		selectedPoint.setLayoutParams(layoutParam);
		selectedPoint.setImageResource(R.drawable.point_yes);
		addView(selectedPoint);
		pointSpacing = ConvertUtils.dip2px(getContext(), 4);
	}
	
	private LinearLayout.LayoutParams indicatorParams =  null ;
	private void drawPoints(Canvas canvas) {
		
		// Centre of the first dot. If 8dp is 16px, 4dp is 8px and the screen is 720px wide, three
		// pages give 360 + 16 - 48 - 16 = 312, so the dots centre at 312, 344 and 376, each 16px
		// wide and spanning y 8 to 24.
		int start = screenWidth /2 + ConvertUtils.dip2px(getContext(), 8) - pageCount*ConvertUtils.dip2px(getContext(), 8) - pointSpacing*2;
		for (int i = 0; i < pageCount; i++) {
			Rect screenRect = new Rect(start + i*ConvertUtils.dip2px(getContext(), 16) - pointSpacing, pointSpacing, start + i*ConvertUtils.dip2px(getContext(), 16) + pointSpacing, pointSpacing*3);
			canvas.drawBitmap(pointBitmap, null, screenRect, null);
		}
	}
	
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pageCount = this.pager.getAdapter().getCount();
		
		indicatorParams = (LayoutParams) selectedPoint
				.getLayoutParams();
		indicatorParams.topMargin = ConvertUtils.dip2px(getContext(), 4);
		// Left edge of the selected dot, also kept in leftOffset for scrolling; with the numbers
		// above, 360 - 48 - 8 = 304, which is the left edge of the first drawn dot.
		leftOffset = indicatorParams.leftMargin = screenWidth/2 - pageCount *ConvertUtils.dip2px(getContext(), 8) - pointSpacing;
		
		// With one page or none the listener is not registered and the view stays gone.
		if (pageCount > 1) {
			this.pager.setOnPageChangeListener(this);
			setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (pager != null) {
			drawPoints(canvas);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		// Distance slid so far, at one 16dp step per page: position 1 at offset 0.5 with 32px
		// steps gives 32 + 16 = 48.
		int distX = (int) (position * ConvertUtils.dip2px(getContext(), 16) + ConvertUtils.dip2px(getContext(), 16) * positionOffset);
		
		// layout moves the dot at once, with no layout pass; when the scroll settles the margins
		// are stored as well, so a later layout pass keeps the dot where it stopped.
		selectedPoint.layout(leftOffset+distX, selectedPoint.getTop(), leftOffset+ ConvertUtils.dip2px(getContext(), 8) + distX, selectedPoint.getBottom());
		if(positionOffsetPixels== 0){
			((LinearLayout.LayoutParams) selectedPoint.getLayoutParams()).setMargins(leftOffset+distX, selectedPoint.getTop(), leftOffset+distX + ConvertUtils.dip2px(getContext(), 8),selectedPoint.getBottom());
		}
		
	}

	@Override
	public void onPageSelected(int position) {
		
	}
}
