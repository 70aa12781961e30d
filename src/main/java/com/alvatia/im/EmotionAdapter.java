/*
 * Supplies one animated emotion per cell, in the order of EmotionList.emotionKeys. Each cell is an
 * IMGifView 30dp square with 5dp padding, built once and reused through its tag. getView sets the
 * cell's GIF resource by position and starts it.
 */
package com.alvatia.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.alvatia.im.view.IMGifView;

public class EmotionAdapter extends BaseAdapter {
	private Context _context;
	private int[] _keys = EmotionList.emotionKeys;
	
	public EmotionAdapter(Context context) {
		_context = context;
	}
	
	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating; at density 1.5, 30dp gives 45.5
	 * and so 45 px.
	 */
	public int dip2px(float dipValue) {  
		float scale = _context.getResources().getDisplayMetrics().density;  
		return (int) (dipValue * scale + 0.5f);  
	}  

	class EmotionHolder {
		public IMGifView view = null;
	}
	
	@Override
	public int getCount() {
		return _keys.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself; getView reads the resource id from _keys.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmotionHolder holder;
		View view;
		if (convertView == null) {
			holder = new EmotionHolder();
			
			IMGifView gifView = new IMGifView(_context);
			int w = dip2px(30);
			int h = dip2px(30);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(w, h);
			gifView.setLayoutParams(params);
			int padding = dip2px(5);
			gifView.setPadding(padding, padding, padding, padding);
			holder.view = gifView;

			view = gifView;
			view.setTag(holder);
		}
		else {
			view = convertView;
			holder = (EmotionHolder) view.getTag();
		}
		
		int key = _keys[position];
		holder.view.setGifImage(key);
		holder.view.start();
		return view;
	}
}
