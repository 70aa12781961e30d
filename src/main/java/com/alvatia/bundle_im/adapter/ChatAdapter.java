/*
 * Adapts a list of chat entries into rows for a list view, each row showing one of three things: a
 * centered date line, the local user's message, or the other party's message. setData takes the
 * list, inserts date separator entries wherever the minute changes and refreshes the view. getView
 * then decides the row type from each entry: a missing sender or recipient means a date line, and
 * a sender equal to user_id means the "me" side. Every text view it binds is recorded in
 * gifTextViews, so clear() can stop their animations.
 */
package com.alvatia.bundle_im.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_im.view.GifTextView;
import com.alvatia.im.view.LodingView;
import com.alvatia.bundle_im.view.ViewImageView;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.client.R;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.utils.ZbjImageUtils;
import com.alvatia.client.view.ClickableMovementMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** 
 * @Description 聊天界面适配器 
 */

@SuppressLint({"SimpleDateFormat","NewApi" })
public class ChatAdapter extends BaseAdapter {

	/** 日期的格式 **/
	private static final String DATEFOMAT = "— MM月dd日,HH点mm分 —";

	/** 和哪个用户聊天的**/
	private String user_id;
	
	/** 用户在线状态 **/
	private boolean isOnline;

	/** 上下文对象 **/
	private Context _context;

	/** 聊天对象数组 **/
	private ArrayList<ChatData> _chatList = new ArrayList<ChatData>();

	// Built from _context in the constructor and used to inflate every new row.
	private LayoutInflater _inflater = null;
	
	// Gains both text views of a row on every getView call, recycled rows included, so the same
	// view can appear many times; clear() iterates it.
	private ArrayList<GifTextView> gifTextViews;

	/**
	 * 构造函数</br>
	 * 
	 * @param context
	 */
	public ChatAdapter(Context context, String userid) {
		this.user_id = userid;
		this._context = context;
		_inflater = LayoutInflater.from(_context);
		gifTextViews = new ArrayList<GifTextView>();
		isOnline = true;
	}
	
	public void setUserId(String userId) {
		user_id = userId;
	}
	
	public void setOnlineStatus(boolean isOnline) {
		this.isOnline = isOnline;
		this.notifyDataSetChanged();
	}

	// The list is kept by reference and changed in place: date entries are inserted into the
	// caller's own list.
	public void setData(ArrayList<ChatData> chatList) {
		_chatList = chatList;
		SimpleDateFormat format = new SimpleDateFormat(DATEFOMAT);	
		// Minute index of the last message that got a separator; it is only meaningful after i ==
		// 0 sets it.
		int pt = 0;
		for (int i = 0; i < _chatList.size(); i++) {
			ChatData chatData = _chatList.get(i);
			long stamp = chatData.getTimestamp();
			// Groups messages by whole minutes since the epoch, e.g. stamps 0, 30000 and 90000
			// give minutes 0, 0 and 1, so separators go before the first and third messages only.
			int t = (int)(stamp / 60000);
			if (i == 0) {
				pt = t;
				String timeStr = format.format(new Date(stamp)).toString();
				ChatData dateData = new ChatData();
				dateData.setMsg(timeStr);
				// After this insert the first message moves to index 1, where the next pass sees
				// the same minute and adds nothing.
				_chatList.add(0, dateData);
		
			} else {
				if (t != pt) {
					pt = t;
					String timeStr = format.format(new Date(stamp)).toString();
					ChatData dateData = new ChatData();
					dateData.setMsg(timeStr);
					
					// A separator entry is built with only setMsg, and getView shows any entry
					// whose from or to is null as a date line.
					_chatList.add(i, dateData);					
					
					// Skips past the message that the insert just shifted to i, so the loop's own
					// i++ lands on the next original message.
					i++;
				}
			}			
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return _chatList.size();
	}

	@Override
	public ChatData getItem(int position) {
		return _chatList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable across setData calls.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatHolder holder = null;
		// View-holder pattern: child views are looked up once per inflated row and cached in the
		// tag.
		if (convertView == null) {
			holder = new ChatHolder();
			convertView = _inflater.inflate(R.layout.im_chat_item, null);			
			holder.rl_me = (RelativeLayout) convertView
					.findViewById(R.id.im_layout_me);
			holder.pb_me = (LodingView) convertView
					.findViewById(R.id.im_progress_me);
			holder.tv_me = (GifTextView) convertView
					.findViewById(R.id.im_textview_chat_me);
			holder.iv_me = (ImageView) convertView
					.findViewById(R.id.im_imageview_chat_me);

			holder.tv_me.setMovementMethod(ClickableMovementMethod
					.getInstance());
			holder.iv_img_me = (ImageView) convertView
					.findViewById(R.id.im_imageview_img_me);
			holder.iv_img_me_hover = (TextView) convertView
					.findViewById(R.id.im_imageview_img_me_hover);
			holder.rl_other = (RelativeLayout) convertView
					.findViewById(R.id.im_layout_other);
			holder.tv_other = (GifTextView) convertView
					.findViewById(R.id.im_textview_chat_other);
			holder.tv_other.setMovementMethod(ClickableMovementMethod
					.getInstance());
			holder.iv_other = (ImageView) convertView
					.findViewById(R.id.im_imageview_chat_other);
			holder.tv_date = (TextView) convertView
					.findViewById(R.id.im_textview_chat_date);
			holder.iv_img_other = (ImageView) convertView
					.findViewById(R.id.im_imageview_img_other);
			convertView.setTag(holder);
		} else {
			holder = (ChatHolder) convertView.getTag();
		}

		ChatData chat = getItem(position);
		
		// Recorded so clear() can stop these animations later.
		gifTextViews.add(holder.tv_me);
		gifTextViews.add(holder.tv_other);
		// Recycled rows may still be animating a previous message's GIF, so both sides are stopped
		// before rebinding.
		holder.tv_me.stop();
		holder.tv_other.stop();
		
		if (chat.getFrom() == null || chat.getTo() == null) {
			
			holder.rl_me.setVisibility(View.GONE);
			holder.rl_other.setVisibility(View.GONE);
			holder.tv_date.setVisibility(View.VISIBLE);

			holder.tv_date.setText(chat.getMsg());
			
		} else {
			String msg = chat.getMsg(); // 消息
			String from = chat.getFrom();
			boolean isImg = chat.isImg();
			Bitmap icon = IMUtils.getIcon(from);
			Bitmap uploadImage = chat.getUploadImage();

			String imgurl = IMUtils.checkMsgIsImage(msg);// 图片URL

			// Assumes user_id is non-null, because it is dereferenced here.
			if (user_id.equals(from)) {
				holder.rl_me.setVisibility(View.VISIBLE);
				holder.rl_other.setVisibility(View.GONE);
				holder.tv_date.setVisibility(View.GONE);

				// All optional parts are hidden first, so a recycled row shows only what this
				// entry turns on below.
				holder.iv_img_me.setVisibility(View.GONE);
				holder.iv_img_me_hover.setVisibility(View.GONE);
				holder.tv_me.setVisibility(View.GONE);
				// State 0 stops the indicator, -1 shows the error look, and any other value keeps
				// it spinning.
				if (chat.getState() == 0) {
					holder.pb_me.stop();
				} else if (chat.getState() == -1) {
					holder.pb_me.error();
				} else {
					holder.pb_me.rotate();
				}

				if (!isImg) {
					holder.tv_me.setVisibility(View.VISIBLE);
					// Casting _context to BaseActivity requires that the adapter was created with
					// a BaseActivity.
					holder.tv_me.setSpanText((BaseActivity)_context,new Handler(),msg,0);//聊天内容中加入表情判断
				} else {
					holder.iv_img_me.setVisibility(View.VISIBLE);
					// A locally held upload bitmap takes priority over the URL parsed from the
					// message.
					if (uploadImage != null) {
						holder.iv_img_me.setImageBitmap(uploadImage);
						// The hover overlay appears only when state is exactly 1.
						if (chat.getState() == 1) {
							holder.iv_img_me_hover.setVisibility(View.VISIBLE);
						} else {
							holder.iv_img_me_hover.setVisibility(View.GONE);
						}
					} else {
						if (imgurl != null) {
							ZbjImageCache.getInstance().downloadImage(
									holder.iv_img_me, imgurl,
									R.drawable.im_default_file);
						} else {
							holder.iv_img_me.setImageBitmap(ZbjImageUtils
									.readBitmap(_context,
											R.drawable.im_default_file));
						}
					}
					holder.iv_img_me.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// imgurl comes from the enclosing scope and may be null when the
							// message held no image URL.
							viewImage(imgurl);
						}
					});
				}

				if (icon != null) {
					holder.iv_me.setImageBitmap(icon);
				} else {
					holder.iv_me.setImageBitmap(ZbjImageUtils.readBitmap(
							_context, R.drawable.default_face));
				}
				
				final ChatHolder holder1=holder;
				holder.tv_me
				.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View view) {
						// Copies the trimmed bubble text to the clipboard and shows a tip.
						ClipboardManager cmb = (ClipboardManager) _context
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(holder1.tv_me.getText()
								.toString().trim());
						((BaseActivity)_context).showTip("文本已复制");
						// Returning false leaves the long click unconsumed, so other handlers may
						// still react to it.
						return false;
					}
					
				});
			} else {
				holder.rl_me.setVisibility(View.GONE);
				holder.rl_other.setVisibility(View.VISIBLE);
				holder.tv_date.setVisibility(View.GONE);

				// The other side has no progress indicator or hover overlay, so only the image and
				// text need resetting.
				holder.iv_img_other.setVisibility(View.GONE);
				holder.tv_other.setVisibility(View.GONE);
				if (!isImg) {
					holder.tv_other.setVisibility(View.VISIBLE);
					holder.tv_other.setSpanText((BaseActivity)_context,new Handler(),msg,0);//聊天内容中加入表情判断
				} else {
					holder.iv_img_other.setVisibility(View.VISIBLE);
					if (imgurl != null) {
						ZbjImageCache.getInstance().downloadImage(
								holder.iv_img_other, imgurl,
								R.drawable.im_default_file);
					} else {
						holder.iv_img_other.setImageBitmap(ZbjImageUtils
								.readBitmap(_context,
										R.drawable.im_default_file));
					}
					holder.iv_img_other.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							viewImage(imgurl);
						}
					});
				}

				if (icon != null) {
					if (!isOnline) {
						// A grayscale copy is made on every bind while the user is offline.
						Bitmap newIcon = ZbjImageUtils.toGrayBitmap(icon);
						holder.iv_other.setImageBitmap(newIcon);
					} else {
						holder.iv_other.setImageBitmap(icon);
					}
				} else {
					holder.iv_other.setImageBitmap(ZbjImageUtils.readBitmap(
							_context, R.drawable.default_face));
				}
				final ChatHolder holder1=holder;
				holder.tv_other
				.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View view) {
						ClipboardManager cmb = (ClipboardManager) _context
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(holder1.tv_other.getText()
								.toString().trim());
						((BaseActivity)_context).showTip("文本已复制");
						return false;
					}
					
				});
			}

		}
		
		return convertView;
	}

	// Shows the image in a dialog with a transparent style, passing the URL to ViewImageView after
	// the view is set as the dialog's content.
	private void viewImage(String imgurl) {
		Dialog dialog = new Dialog(_context, R.style.IM_Transparent);
		ViewImageView view = new ViewImageView(_context);
		dialog.setContentView(view);
		view.setData(imgurl);
		dialog.show();
	}

	// Caches one row's child views; one layout holds both sides and the date line, and getView
	// toggles their visibility.
	class ChatHolder {
		public RelativeLayout rl_me = null;
		public RelativeLayout rl_other = null;
		public GifTextView tv_me = null;
		public GifTextView tv_other = null;
		public ImageView iv_me = null;
		public ImageView iv_other = null;
		public ImageView iv_img_me = null;
		public ImageView iv_img_other = null;
		public TextView tv_date = null;
		public LodingView pb_me = null;
		public TextView iv_img_me_hover = null;
	}
	
	// Stops every recorded text view, including duplicates and views whose rows have since been
	// recycled.
	public  void clear() {
		if(gifTextViews!=null){
        	for(GifTextView view:gifTextViews){
                view.stop();
        	}
        }
	}
	
}
