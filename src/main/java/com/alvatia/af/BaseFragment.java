/*
 * Provides a fragment base with two reusable overlays: alert views registered by id in a shared
 * tooltip layer, and an empty/error panel inflated from a ViewStub. addAlert must run before
 * showAlert, because it loads the in and out animations, inflates the tooltip layout into the
 * activity's content view and stores each alert in a sparse map keyed by view id. showAlert and
 * hideAlert then switch one alert at a time through mCurrentView, and a main-thread handler hides
 * the whole tooltip layer shortly after the out animation starts. initEmptyView wires a
 * tap-to-reload that calls the subclass's loadData.
 */
package com.alvatia.af;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.config.Settings;

public abstract class BaseFragment extends Fragment {

	private LinearLayout backContent;

    /**
     * Alerts keyed by their view id; registering two views with the same id keeps only the last
     * one, and views without an id all share View.NO_ID.
     */
    private SparseArray<View> map = new SparseArray<View>();
    public View mCurrentView;
    public LinearLayout tooltipContent;
    public View tipView;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Bound to the main looper so the delayed hide runs on the UI thread; showAlert clears its
     * pending posts.
     */
    private final Handler mHideHandler = new Handler(Looper.getMainLooper());

    protected LinearLayout empty;
    protected ImageView errorImg;
    protected TextView emptyInfo;
    protected LinearLayout progressBar;
    protected View inflateView;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
    /**
     * Overridable hooks that do nothing here; loadData is what a tap on the empty panel calls.
     */
    public void loadData() {

	}

	public void loadMoreData() {

	}

	public void init() {

	}
	
    protected void addAlert(View view) {
		// The animations, tooltip layer and back area are created on the first call only; later
		// calls just append another alert to the same layer.
		if(inAnimation == null) {
			inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_in);
			outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_out);
		}
		if(tipView == null) {
			tipView = View.inflate(getActivity(), R.layout.tooltip, null);
			// The tooltip layer is added on top of the activity's content view, so it lives
			// outside this fragment's own view hierarchy.
			ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
			viewGroup.addView(tipView);
		}
		if(tooltipContent == null) {
			tooltipContent = (LinearLayout) tipView.findViewById(R.id.ll_tooltip_content);
		}
		if(backContent == null){
			backContent = (LinearLayout) tipView.findViewById(R.id.ll_back_content);
			// Tapping the backdrop around an alert dismisses it.
			backContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideAlert();

				}
			});
		}
        tooltipContent.addView(view);

        // Each alert is added hidden and appears only through showAlert with its id.
        view.setVisibility(View.GONE);
        map.put(view.getId(), view);
    }

    public void hideAlert() {
    	 // Does nothing before any alert has been shown.
    	 if(tipView == null || mCurrentView == null)
         return;

    	 // The alert view is hidden at once, while the whole layer is hidden 300 ms later, leaving
    	 // time for the out animation.
    	 mHideHandler.postDelayed(new Runnable(){   
    		    public void run() {   
    		    	tipView.setVisibility(View.GONE);
    		    } 

    		 }, 300);   
	     
         mCurrentView.setVisibility(View.GONE);
         mCurrentView.startAnimation(outAnimation);
    }

    
    public void showAlert(int id) {
       
    	View view = map.get(id);
        // An unknown id, or a call made before addAlert, is ignored.
        if(tipView == null || view == null)
            return;
        mCurrentView = view;
        // Drops a pending 300 ms hide from an earlier hideAlert so it cannot hide the layer again
        // right after it is shown.
        mHideHandler.removeCallbacksAndMessages(null);
        tipView.setVisibility(View.VISIBLE);
        // A clickable layer consumes taps instead of passing them to the views beneath it.
        tipView.setClickable(true);
    	mCurrentView.setVisibility(View.VISIBLE);
        mCurrentView.startAnimation(inAnimation);
    }

  
    public void initEmptyView(ViewStub viewStub) {
        // Skipped when the fragment is not attached, since getResources below needs an attached
        // fragment.
        if (!isAdded() || isDetached())
            return;

       
        // A ViewStub can be inflated only once, so later calls reuse the inflated view and simply
        // show it again.
        if (inflateView == null){
       
            inflateView = viewStub.inflate();
        }else{
            inflateView.setVisibility(View.VISIBLE);
        }
        // Lookups and styling run once; every call then resets the panel to its error state with
        // the spinner hidden.
        if (empty == null) {
            empty = (LinearLayout) inflateView
                    .findViewById(R.id.show_noresult);
            empty.setBackgroundColor(getResources().getColor(R.color.gray_bg));

            errorImg = (ImageView) empty.findViewById(R.id.error_img_view);
            errorImg.setImageResource(R.drawable.empty_pig_cry);
            errorImg.setBackgroundColor(getResources()
                    .getColor(R.color.gray_bg));
            emptyInfo = (TextView) empty.findViewById(R.id.error_info);
            emptyInfo.setTextColor(getResources().getColor(
                    R.color._999999));
            emptyInfo.setText(Settings.resources
                            .getString(R.string.click_on_the_screen_to_reload));
            progressBar = (LinearLayout) empty
                    .findViewById(R.id.layout_pb);
        }
        progressBar.setVisibility(View.GONE);
        errorImg.setVisibility(View.VISIBLE);
        emptyInfo.setVisibility(View.VISIBLE);

        // A tap switches the panel to its loading state and asks the subclass to reload; the
        // listener is replaced on each call.
        empty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                errorImg.setVisibility(View.GONE);
                emptyInfo.setVisibility(View.GONE);
                loadData();
            }
        });


    }

    /**
     * Visibility helpers that ignore a null view.
     */
    protected void setViewGone(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    protected void setViewVisible(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }
}
