/*
 * ListView whose header holds a background image, a loading spinner, status text and an optional
 * caller-supplied custom view. The header's LinearLayout top margin starts at a negative rest
 * value, so only its bottom part shows. Dragging down past the top raises that margin, scaled down
 * and capped at zero. The margin moves the status from NONE to PULLING to READY, and each change
 * goes to the listener. Releasing in READY switches to LOADING, and a Scroller animates the header
 * to stay partly open. Callers must call onRefreshComplete to scroll it back. Pull handling needs
 * setCustomerView with a non-null view first, because touch moves read that view's screen
 * position.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.client.R;

public class PullImageToRefreshListView extends ListView {  
  
    /**
     * A finger move is divided by this before it moves the header, so a 36px drag moves it 20px.
     */
    private static final float OFFSET_RADIO = 1.8f;   
      
    // header view   
    private RelativeLayout mHeaderLayout;  
    private ImageView mBgImg;  
    private ImageView mLoadingImg;  
    private TextView mLoadingTxt;  
    /**
     * Set to 85dp in pixels. Pulling this far past the rest margin reaches READY, and while
     * LOADING the header rests this far below its rest margin.
     */
    private int mLoadingHeight;  
    private boolean mPullEnable = false;  
    private Animation operatingAnim;    
    /**
     * Raw screen Y of the previous touch event. -1 means no gesture is being tracked yet.
     */
    private float mLastY;  
    private Scroller mScroller;  
    /**
     * Rest top margin of the header, computed once as custom view height minus header height. For
     * a 200px view in a 600px header it is -400, so only the bottom 200px show.
     */
    private int mInitFirstViewTopMargin;  
    private View mCustomerView;  
    /**
     * Screen Y of the custom view when it was set. A downward drag only starts a pull while the
     * view is at or below this point.
     */
    private int mInitBaseLayoutLocation;  
    /**
     * Holds one of the PullImageToRefreshListener STATUS_ constants and starts as NONE.
     */
    private int mStatus;  
    /**
     * Lets the pre-draw callback compute the rest margin only once.
     */
    private boolean mHasInit;  
    private PullImageToRefreshListener listener;  
      
    public PullImageToRefreshListView(Context context) {  
        super(context);  
        initContent(context);    
    }  
      
    public PullImageToRefreshListView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        initContent(context);    
    }  
      
    public PullImageToRefreshListView(Context context, AttributeSet attrs,    
            int defStyle) {    
        super(context, attrs, defStyle);  
        initContent(context);    
    }    
      
    private void initContent(Context context){  
        mLastY = -1;  
        mStatus = PullImageToRefreshListener.STATUS_NONE;  
        mHasInit = false;  
        // Animates the header's offset from the rest margin. computeScroll turns that offset into
        // a top margin on each frame.
        mScroller = new Scroller(context, new DecelerateInterpolator());  
          
        //list view center loading circle   
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.circle_image);             
        LinearInterpolator lin = new LinearInterpolator();    
        operatingAnim.setInterpolator(lin);   
          
        initHeadContainer(context);  
    }  
      
    private void initHeadContainer(Context context){  
        // init header view   
        LayoutInflater inflater = LayoutInflater.from(context);    
        // The inflated root is a LinearLayout, so the header layout's params are
        // LinearLayout.LayoutParams, which every topMargin cast in this class relies on.
        LinearLayout headContainerLayout = (LinearLayout)inflater.inflate(R.layout.layout_pull_to_image_refresh_header, null);  
        mHeaderLayout = (RelativeLayout)headContainerLayout.findViewById(R.id.header_layout);  
        mBgImg = (ImageView)headContainerLayout.findViewById(R.id.header_bg);  
        mLoadingImg = (ImageView)headContainerLayout.findViewById(R.id.header_loading_img);  
        mLoadingTxt = (TextView)headContainerLayout.findViewById(R.id.header_loading_txt);  
          
        addHeaderView(headContainerLayout);  
        mLoadingHeight = DensityUtils.dip2px(context, 85);  
    }  
      
    public void setListener(PullImageToRefreshListener l){  
        listener = l;  
    }  
      
    /** 
     * set total view height 
     */  
    public void setTotalHeight(int height){  
        LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams)mHeaderLayout.getLayoutParams();  
        headerlp.height = height;  
        mHeaderLayout.setLayoutParams(headerlp);  
          
        RelativeLayout.LayoutParams clp = (RelativeLayout.LayoutParams)mBgImg.getLayoutParams();  
        clp.height = height;  
        mBgImg.setLayoutParams(clp);  
    }  
      
    /** 
     * set customer view 
     */  
    public void setCustomerView(View v, RelativeLayout.LayoutParams lp){  
        mCustomerView = v;  
        if(mCustomerView != null){  
            // Inserted as child 1 and bottom-aligned, so the custom view sits in the visible
            // bottom strip of the header.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);  
            mHeaderLayout.addView(mCustomerView, 1, lp);  
              
            TextView tv = (TextView)mHeaderLayout.findViewById(R.id.header_loading_txt);  
            RelativeLayout.LayoutParams selflp = (RelativeLayout.LayoutParams)tv.getLayoutParams();  
            // Places the status text just above the custom view, which relies on the custom view
            // having an id.
            selflp.addRule(RelativeLayout.ABOVE, mCustomerView.getId());  
            tv.setLayoutParams(selflp);  
              
            // Pre-draw runs after measurement, so the custom view's real measured height is
            // available here. It fires before every draw, which is why mHasInit limits the margin
            // setup to the first call.
            mCustomerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {  
                @Override  
                public boolean onPreDraw() {  
                    if(!mHasInit){  
                        mHasInit = true;  
                        LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams)mHeaderLayout.getLayoutParams();  
                        mInitFirstViewTopMargin = mCustomerView.getMeasuredHeight() - headerlp.height;  
                        headerlp.topMargin = mInitFirstViewTopMargin;  
                        mHeaderLayout.setLayoutParams(headerlp);  
                    }  
                    // Returning true lets the pending draw go ahead.
                    return true;  
                }  
            });  
        }  
        if(mCustomerView != null){  
            // Records the custom view's on-screen Y as it stands at the moment of this call.
            mInitBaseLayoutLocation = getBaseLayoutY();  
        }  
          
    }  
      
    /** 
     * @param enable set pull to refresh is enable or not. 
     */  
    public void setPullEnable(boolean enable){  
        mPullEnable = enable;  
    }  
      
    /** 
     * get background img view <br/> 
     * you could set the image you like. 
     */  
    public ImageView getBgImageView(){  
        return mBgImg;  
    }  
      
    /** 
     * call this method after your loading event 
     */  
    public void onRefreshComplete(){    
        // Scrolls the header back to its rest margin first. The status change then stops the
        // spinner and notifies the listener.
        resetHeaderHeight(PullImageToRefreshListener.STATUS_NONE);  
        setStatusChange(PullImageToRefreshListener.STATUS_NONE);  
    }  
      
      
    @Override  
    public void computeScroll() {  
        // While the scroller runs, the margin becomes rest plus current offset, and postInvalidate
        // asks for another frame until the scroll ends.
        if (mScroller.computeScrollOffset()) {  
            LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams)mHeaderLayout.getLayoutParams();  
            headerlp.topMargin = mInitFirstViewTopMargin + mScroller.getCurrY();  
            mHeaderLayout.setLayoutParams(headerlp);  
            postInvalidate();  
        }  
        super.computeScroll();  
    }  
  
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        boolean result = true;  
        // The first event after a reset sets the baseline, so the first move gets a delta of zero
        // instead of a jump.
        if(mLastY == -1){  
            mLastY = event.getRawY();  
        }  
          
        // With pulling off, events go straight to the ListView. Any exception from it is swallowed
        // and true is returned.
        if(!mPullEnable){  
            try{  
                result = super.onTouchEvent(event);  
            }catch(Exception e){  
            }  
              
            return result;  
        }  
          
        switch (event.getAction()) {  
            case MotionEvent.ACTION_DOWN:  
                mLastY = event.getRawY();  
                break;  
            case MotionEvent.ACTION_MOVE:  
                final float deltaY = event.getRawY() - mLastY;  
                mLastY = event.getRawY();  
                // A pull starts when the header is at rest, the finger moves down and the custom
                // view is not above its recorded Y. Once the header is open, any vertical move
                // adjusts it, and upward moves close it.
                if((mInitFirstViewTopMargin == getFirstViewTopMargin() && deltaY > 0 && mInitBaseLayoutLocation <= getBaseLayoutY())  
                        || (mInitFirstViewTopMargin < getFirstViewTopMargin() && deltaY != 0)){  
                    updateFirstViewTopMargin(deltaY / OFFSET_RADIO);  
                }  
                break;  
            // Covers ACTION_UP, ACTION_CANCEL and any other action. An open header in READY
            // becomes LOADING and stays open by the loading height, while any other status scrolls
            // it fully back. The cleared mLastY re-baselines the next gesture.
            default:  
                // reset   
                if(mInitFirstViewTopMargin < getFirstViewTopMargin()){  
                    // invoke refresh  
                    if(mStatus == PullImageToRefreshListener.STATUS_READY){  
                        setStatusChange(PullImageToRefreshListener.STATUS_LOADING);  
                    }  
                    resetHeaderHeight(mStatus);  
                }  
                mLastY = -1;  
        }  
        // The ListView still receives events during a pull.
        try{  
            result = super.onTouchEvent(event);  
        }catch(Exception e){  
        }  
        return result;  
    }  
  
    // update margin top  
    private void updateFirstViewTopMargin(float delta) {  
        // The delta is truncated to int, so moves under one pixel, such as 0.9, are lost.
        int topMargin = getFirstViewTopMargin() + (int) delta;  
         // Clamps the margin between the rest value and 0. At 0 the whole header is visible.
         if (topMargin < mInitFirstViewTopMargin) {  
            topMargin = mInitFirstViewTopMargin;  
         } else {  
             if(topMargin > 0){  
                 topMargin = 0;  
             }  
         }  
         LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams)mHeaderLayout.getLayoutParams();  
         headerlp.topMargin = topMargin;  
         mHeaderLayout.setLayoutParams(headerlp);  
            
          
         // Drags during LOADING move the header but never change the status. With rest -400 and a
         // loading height of 170, -400 gives NONE, -300 gives PULLING and -230 or higher gives
         // READY.
         if(mStatus != PullImageToRefreshListener.STATUS_LOADING){  
             if(topMargin <= mInitFirstViewTopMargin){  
                 setStatusChange(PullImageToRefreshListener.STATUS_NONE);  
             }else if(topMargin >= mInitFirstViewTopMargin + mLoadingHeight){  
                 setStatusChange(PullImageToRefreshListener.STATUS_READY);  
             }else{  
                 setStatusChange(PullImageToRefreshListener.STATUS_PULLING);  
             }  
         }  
         // Keeps the list pinned to its first row while the header is being pulled.
         setSelection(0);    
    }  
    // reset header view's height    
     private void resetHeaderHeight(int tmpStatus) {    
         int topMargin = getFirstViewTopMargin();   
         // A header already at rest needs no animation. This also makes the release path a no-op
         // when nothing was pulled.
         if(topMargin == mInitFirstViewTopMargin){  
             return;  
         }  
         int finalHeight = mInitFirstViewTopMargin;  
         if(tmpStatus == PullImageToRefreshListener.STATUS_LOADING){  
             finalHeight += mLoadingHeight;  
         }  
         // The scroll starts at the current offset from rest and travels to the target over 200ms.
         // With rest -400, current -200 and LOADING at 170, it starts at 200 and moves -30, ending
         // at margin -230.
         mScroller.startScroll(0, topMargin - mInitFirstViewTopMargin, 0, finalHeight - topMargin, 200);  
         // invalidate triggers computeScroll, which drives the scroll frames.
         invalidate();  
     }  
         
     private int getFirstViewTopMargin(){    
         LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams)mHeaderLayout.getLayoutParams();  
       return headerlp.topMargin;   
     }  
  
     private int getBaseLayoutY(){  
         int[] location = new int[2];  
         // Dereferences mCustomerView, so a custom view must have been set.
         mCustomerView.getLocationOnScreen(location);  
         return location[1];   
     }  
       
     private void setStatusChange(int newStatus){  
         // A repeated status returns early, so the text, the animation and the listener only
         // change on a real transition.
         if(mStatus != newStatus){  
             mStatus = newStatus;  
         }else{  
             return;  
         }  
         switch(newStatus){  
             case PullImageToRefreshListener.STATUS_NONE:  
                 mLoadingImg.clearAnimation();  
                 break;  
             case PullImageToRefreshListener.STATUS_PULLING:  
                 // The spinner starts only when entering PULLING. READY and LOADING leave it
                 // running, and only NONE clears it.
                 mLoadingImg.startAnimation(operatingAnim);  
                 mLoadingTxt.setText("下拉刷新");  
                 break;  
             case PullImageToRefreshListener.STATUS_READY:  
                 mLoadingTxt.setText("松开立即刷新");  
                 break;  
             case PullImageToRefreshListener.STATUS_LOADING:  
                 mLoadingTxt.setText("正在刷新");  
                 break;  
         }  
         // The listener is optional. Each change is reported after the header UI has been updated.
         if(listener != null){  
             listener.OnStatusChange(mStatus);  
         }  
     }  
}
