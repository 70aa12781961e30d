package com.alvatia.af;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * A page fragment that builds its views in initViews and loads its data in initData the first
 * time it becomes visible (resumed and shown); onVisible and onInvisible follow each change.
 * pn is the page name of the click log; onLogin and onLogout follow the user's sign-in.
 * A fragment with @Subscribe methods hears the event bus while it lives.
 */
public abstract class BaseLazyFragment extends Fragment {

	protected Context mContext;
	public String pn = "";
	private boolean dataLoaded;
	private boolean visible;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (Method method : getClass().getMethods()) {
			if (method.isAnnotationPresent(Subscribe.class) && !EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return initViews(inflater, container, savedInstanceState);
	}

	public abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public abstract void initData();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initBindingView();
	}

	/** Called once the view exists: a screen with a view binding wires its views here. */
	public void initBindingView() {
	}

	/** Follows data for as long as this fragment lives. */
	protected <T> void ob(LiveData<T> data, Observer<T> observer) {
		data.observe(this, observer);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateVisible();
	}

	@Override
	public void onPause() {
		super.onPause();
		updateVisible();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		updateVisible();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		updateVisible();
	}

	private void updateVisible() {
		boolean now = isResumed() && !isHidden() && getUserVisibleHint();
		if (now == visible) {
			return;
		}
		visible = now;
		if (now) {
			if (!dataLoaded) {
				dataLoaded = true;
				initData();
			}
			onVisible();
		} else {
			onInvisible();
		}
	}

	public boolean isVisibleToUser() {
		return visible;
	}

	/** The page name this fragment is logged under. */
	public void setPn(String pn) {
		this.pn = pn;
	}

	/** The head's message button: a tap opens the message centre. */
	public void setNotice(View noticeView) {
		if (noticeView == null) {
			return;
		}
		noticeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.alvatia.container.ZbjContainer.getInstance().goBundle(v.getContext(), "message_index");
			}
		});
	}

	/** Same as isVisibleToUser; Kotlin screens read it as the property visible. */
	public boolean getVisible() {
		return visible;
	}

	public void onVisible() {
	}

	public void onInvisible() {
	}

	public void onLogin() {
	}

	public void onLogout() {
	}
}
