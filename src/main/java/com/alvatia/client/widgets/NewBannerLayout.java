/*
 * Auto-scrolling ad banner built from a ViewPager and a row of dots. initWithStyle must run first,
 * either directly or through setStyle or setDefaultStyle: it creates the timer, pager, lists and
 * adapter that setAdItems and setAdvers use. Each of those setters builds one image view per item,
 * loads its picture through ZBJImageCache, tells the adapter to rebuild its pages and schedules
 * AutoScrollTask every 5 seconds. On the first such call it also adds the pager and the dot row.
 * Touches and visibility changes cancel the timer and start a new one with other tasks.
 */
package com.alvatia.client.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.model.ad.Adver;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewBannerLayout extends RelativeLayout
{
  /**
   * Serves pages straight from imageViews, so the order of that list is the page order.
   */
  private BannerPagerAdapter pagerAdapter = null;
  ViewPager viewPager;
  LinearLayout pointContainer;
  /**
   * Sized to the item count by the data setters; it briefly holds the page images and is then
   * refilled with dot views by addPointViews.
   */
  ImageView[] pointViews;
  private ImageView pointView;
  private List<Adver> adverList = null;
  private List<NewAdItem> adItemList = null;
  private List<ImageView> imageViews = null;
  /**
   * Kept so that a later data call can cancel the previous auto-scroll task before it schedules a
   * new one.
   */
  private TimerTask scrollTask;

  private Timer timer;

  /**
   * Set on the first data call, so the pager and the dot row are added to the layout only once.
   */
  private boolean pagerAdded;
  private ViewPager.OnPageChangeListener pageListener;
  Context context;
  private int style;
  
  public NewBannerLayout(Context context)
  {
    super(context);
    this.pageListener = new ImageBucket(this);
    this.context = context;
  }
  public NewBannerLayout(Context context, AttributeSet attrs) {
    super(context,attrs);
    this.pageListener = new ImageBucket(this);
    this.context = context;
  }

  Handler handler = new BannerScrollHandler(this);
  /**
   * Fills pointContainer with one 8dp dot per slot, each followed by an 8dp spacer, and marks the
   * first dot as selected; it then adds the container to this layout and hides the row when there
   * is one slot or none. Does nothing while pointViews is null.
   */
  private void addPointViews()
  {
    if (pointViews != null)
    {
      for (int i = 0; i < pointViews.length; i++)
      {
        View spacerView = new View(this.context);
        int paddingPx = ConvertUtils.dip2px(this.context, 8.0F);
        RelativeLayout.LayoutParams spacerParams = new RelativeLayout.LayoutParams(paddingPx, paddingPx);
        spacerView.setLayoutParams(spacerParams);
        pointView = new ImageView(this.context);
        RelativeLayout.LayoutParams pointParams = new RelativeLayout.LayoutParams(paddingPx, paddingPx);
        pointView.setLayoutParams(pointParams);
        pointView.setPadding(paddingPx, 0, paddingPx, 0);
        pointViews[i] = pointView;
        if (i == 0)
          pointViews[i].setBackgroundResource(R.drawable.point_yes);
        else{
      	  pointViews[i].setBackgroundResource(R.drawable.point_no);
      	}
        pointContainer.addView(pointViews[i]);
        pointContainer.addView(spacerView);
      }
      addView(this.pointContainer);
      if (pointViews.length <= 1)
      {
        pointContainer.setVisibility(View.GONE);
      }
      else
      {
        pointContainer.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The ad item list wins when it is not empty: 3 advers and 2 ad items give 2, and with both
   * lists empty or null the count is 0.
   */
  final int getItemCount()
  {
    int i = 0;
    if ((adverList != null) && (!adverList.isEmpty()))
      i = adverList.size();
    if ((adItemList != null) && (!adItemList.isEmpty()))
      i = adItemList.size();
    return i;
  }

  /**
   * A cancelled Timer drops its scheduled tasks and cannot take new ones, so the field is cleared
   * and later code creates a fresh Timer.
   */
  public void cancelTimer()
  {
    if (this.timer != null)
    {
      this.timer.cancel();
      this.timer = null;
    }
  }

  /** Old callers' names: stops the page timer, and builds the banner in a style. */
  public void release()
  {
    cancelTimer();
  }

  public void setStyle(int style)
  {
    initWithStyle(style);
  }

  public void initWithStyle(int style)
  {
    setId(11);
    // The data setters schedule auto-scroll only while this timer exists, so they need this call
    // to have run first.
    this.timer = new Timer();
    this.pointContainer = new LinearLayout(context);
    // With bottom gravity the dots sit 5dp above the bottom edge.
    pointContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    int paddingPx = ConvertUtils.dip2px(this.context, 5.0F);
    pointContainer.setPadding(0,0,0,paddingPx);
    this.style = style;
    // Style 0 centres the dots and any other style puts them at the right; style 1 also makes the
    // data setters crop images instead of stretching them.
    if (this.style == 0)
     pointContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    else
      pointContainer.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
    this.viewPager = new ViewPager(this.context);
    this.adverList = new ArrayList();
    this.adItemList = new ArrayList();
    this.imageViews = new ArrayList();
    this.pagerAdapter = new BannerPagerAdapter();
    this.viewPager.setAdapter(this.pagerAdapter);
    
    this.setOnClickListener(null);
  }

  /**
   * A null list leaves no pages and keeps the previous pointViews array. Each image is as wide as
   * the screen and 80/300 of that tall, so 720px gives 192px. The context must be an Activity,
   * because it is cast to one.
   */
  public void setAdItems(List<NewAdItem> items, OnClickListener listener)
  {
    int size = 0;
    if (items == null)
    {
      this.adItemList = new ArrayList();
      
    }
    else
    {
      size = items.size();
      this.adItemList = items;
      this.pointViews = new ImageView[size];
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
     ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    this.imageViews.clear();
    for (int i = 0; i <size; i++)
    {
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(BaseApplication.screenWidth,BaseApplication.screenWidth*80/300);
        imageView.setLayoutParams(imageParams);
        String str = items.get(i).getImgUrl();
        ZBJImageCache.getInstance().downloadImage(imageView, str, false, R.drawable.default_file);
        if(style == 1)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          else
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(listener);
        pointViews[i] = imageView;
        // Images replace those from earlier calls; adapter positions follow this list.
        this.imageViews.add(imageView);
      
    }
    this.pagerAdapter.notifyDataSetChanged();
    // The first run comes after 5 seconds, then one every 5 seconds; the earlier task is cancelled
    // first, so only one scroll task fires.
    if ((size > 0) && (this.timer != null))
    {
      if (this.scrollTask != null)
      {
        this.scrollTask.cancel();
      }
      this.scrollTask = new AutoScrollTask();
      this.timer.schedule(this.scrollTask, 5000L, 5000L);
    }
    // Later calls only swap the images, and the dot row keeps the count from the first call.
    if (!this.pagerAdded)
    {
      this.pagerAdded = true;
      addView(this.viewPager);
      this.viewPager.setAdapter(this.pagerAdapter);
      this.viewPager.setOnPageChangeListener(this.pageListener);
      addPointViews();
    }
  }

  public void setDefaultStyle()
  {
    initWithStyle(0);
  }

  /**
   * Takes the same steps as setAdItems, for Adver items. Here the images get a fixed size of 300
   * by 80 pixels and are appended to imageViews without clearing it, so the pager shows every view
   * added so far.
   */
  public void setAdvers(List<Adver> items, OnClickListener listener)
  {
    if (items == null)
    {
      this.adverList = new ArrayList();
    }
    else
    {
      this.adverList = items;
      this.pointViews = new ImageView[items.size()];
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    for (int i = 0; i < this.adverList.size(); i++)
    {
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(300, 80);
        imageView.setLayoutParams(imageParams);
        String str = this.adverList.get(i).getPicurl();
        ZBJImageCache.getInstance().downloadImage(imageView, str, false, R.drawable.default_file);
        if(style == 1)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          else
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(listener);
        pointViews[i] = imageView;
        this.imageViews.add(imageView);
      
    }
    this.pagerAdapter.notifyDataSetChanged();
    if ((items != null) && (items.size() > 0) && (this.timer != null))
    {
      if (this.scrollTask != null)
      {
        this.scrollTask.cancel();
      }
      this.scrollTask = new AutoScrollTask();
      this.timer.schedule(this.scrollTask, 5000L, 5000L);
    }
    if (!this.pagerAdded)
    {
      this.pagerAdded = true;
      addView(this.viewPager);
      this.viewPager.setAdapter(this.pagerAdapter);
      this.viewPager.setOnPageChangeListener(this.pageListener);
      addPointViews();
    }
  }

  public int getCurrentPosition()
  {
    // Stays -1 until initWithStyle has created the pager.
    int j = -1;
    if (this.viewPager != null)
      j = this.viewPager.getCurrentItem();
    return j;
  }

  public NewAdItem getCurrentAdItem()
  {
    // Indexes adItemList by the pager position, so it expects pages built by setAdItems.
    return this.viewPager != null ?(NewAdItem) this.adItemList.get(getCurrentPosition()) : null;
  }

  
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev){
  	switch (ev.getAction())
      {
      case MotionEvent.ACTION_MOVE:
          // A drag stops the auto-scroll and keeps the parent from taking the gesture away from
          // the pager.
          cancelTimer();
          getParent().requestDisallowInterceptTouchEvent(true);
          break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
    	  cancelTimer();
          // A new Timer is needed because cancelTimer has cancelled the old one; ResumeScrollTask
          // first runs 5 seconds after the finger lifts.
          timer = new Timer();
          this.timer.schedule(new ResumeScrollTask(this), 5000L, 5000L);
          getParent().requestDisallowInterceptTouchEvent(false);
          break;
      default:
    	  
          break;
      }
  	// Only watches touches: the result always comes from the superclass.
  	return super.onInterceptTouchEvent(ev);
  } 
  
  @Override
  protected void onVisibilityChanged(View changedView, int visibility)
  {
    super.onVisibilityChanged(changedView, visibility);
    // A hidden banner stops its timer; any other change
    // starts a new timer.
    if ((visibility == View.INVISIBLE) || (visibility == View.GONE))
    {
      cancelTimer();
      return;
    }
    cancelTimer();
    timer = new Timer();
    // Uses a new Timer for the same reason as on touch release; the task first runs after 5
    // seconds.
    this.timer.schedule(new ImageBucketAdapter(this), 5000L, 5000L);
  }
 
  /**
   * Runs on the Timer's background thread, so it only sends message 0 to handler and does not
   * touch views.
   */
  class AutoScrollTask extends TimerTask{
	    AutoScrollTask()
	    {
	    }
	 
	    public void run()
	    {
	      handler.sendEmptyMessage(0);
	    }
	  }

  class BannerPagerAdapter extends PagerAdapter
  {
    /**
     * Removes the page view itself, so it works after imageViews has been replaced.
     */
    public void destroyItem(View container, int position, Object object)
    
    {
      ((ViewPager)container).removeView((View)object);
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
     * swapped image lists show up.
     */
    public int getItemPosition(Object object)
    {
      return POSITION_NONE;
    }

    public int getCount()
    {
      return imageViews.size() ;
    }

    public CharSequence getPageTitle(int position)
    {
      return "";
    }

    /**
     * Adds the stored view and returns it as the page key, which isViewFromObject matches by
     * identity.
     */
    public Object instantiateItem(View container, int position)
    {
      ((ViewPager)container).addView(imageViews.get(position));
      return imageViews.get(position);
    }

    public boolean isViewFromObject(View view, Object object)
    {
      boolean bool = false;
      if (view == object)
      {
        bool = true;
      }
      return bool;
    }
  }
}
