/*
 * Supplies a grid or list of emotion GIFs, one cell for each key in EmotionList.emotionKeys, read
 * once in the constructor. Each new cell is an IMGifView sized 30 by 30 dp with 5 dp padding, and
 * views are reused through a holder. Every bind sets the key's GIF and starts it animating.
 */
package com.alvatia.bundle_im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.alvatia.bundle_im.data.EmotionList;
import com.alvatia.bundle_im.view.IMGifView;

/**
 * @Description 表情适配器 
 */

public class EmotionAdapter extends BaseAdapter {

	/** 表情编辑值 **/
	private int[] _keys = null;
	/** 上下文对象 **/
	private Context _context;

	/**
	 * 构造函数</br>
	 * 
	 * @param c
	 */
	public EmotionAdapter(Context c) {
		this._keys = EmotionList.emotionKeys;
		this._context = c;
	}

	@Override
	public int getCount() {
		return _keys.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the key, so callers map it through
		// EmotionList.emotionKeys.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmotionHolder holder;
		if (convertView == null) {
			holder = new EmotionHolder();
			convertView = new IMGifView(_context);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					dip2px(30f), dip2px(30f)));
			int padding = dip2px(5f);
			convertView.setPadding(padding, padding, padding, padding);
			holder.view = (IMGifView) convertView;
			convertView.setTag(holder);
		} else {
			holder = (EmotionHolder) convertView.getTag();
		}
		// Rebinding a recycled cell replaces its GIF and restarts the animation.
		holder.view.setGifImage(_keys[position]);
		holder.view.start();
		return convertView;
	}

	/**
	 * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 30 dp at density
	 * 1.5 gives 45.5, which becomes 45.
	 */
	public int dip2px(float dipValue) {
		final float scale = _context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	class EmotionHolder {
		public IMGifView view = null;
	}

}
