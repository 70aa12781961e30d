/*
 * Feeds a chat list view from a list of ChatData. setData stores the list and inserts date-header
 * entries. getView then draws each entry in one of three ways: as a centered date line when its
 * from or to is null, as a bubble on the user's side when from equals user_id, or otherwise on the
 * other party's side. Text bubbles get span text and copy on long press, and image bubbles show a
 * bitmap or cached download and open a full-screen dialog on tap. Each GifTextView bound in
 * getView is remembered so clear() can stop it, and setOnlineStatus redraws with the other party's
 * avatar grayed while offline.
 */
package com.alvatia.im;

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

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.view.ClickableMovementMethod;
import com.alvatia.config.ClickPage;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.im.view.GifTextView;
import com.alvatia.im.view.LodingView;
import com.alvatia.im.view.ViewImageView;
import com.alvatia.utils.ImageTools;
import com.alvatia.widget.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Silences lint about the SimpleDateFormat in setData, which formats with the device's default
 * locale.
 */
@SuppressLint({"SimpleDateFormat", "NewApi"})
public class ChatAdapter extends BaseAdapter
{
	// HH is a 24-hour field, so a message sent at 3:07 PM shows 15点07分 in its header.
	private static final String			DATEFOMAT		= "— MM月dd日,HH点mm分 —";
	// Stays empty until setData replaces it with the caller's own list, which setData then changes
	// in place.
	private ArrayList<ChatData>			_chatList		= new ArrayList<ChatData>();
	private LayoutInflater				_inflater		= null;
	Context 							_context;
	private String 						user_id;
	// Each getView call appends both text views of the row, so recycled views appear here more
	// than once; clear() walks every entry.
	private ArrayList<GifTextView> 		gifTextViews;
	// Affects only the other party's avatar; it starts as true.
	private boolean 					isOnline;
	
	public ChatAdapter(Context context, String user_id) {
		this.user_id = user_id;
		_context = context;
		_inflater = LayoutInflater.from(_context);
		gifTextViews = new ArrayList<GifTextView>();
		isOnline = true;
	}
	
	class ChatHolder
	{
		public RelativeLayout	rl_me				= null;
		public RelativeLayout	rl_other			= null;
		public GifTextView 	    tv_me				= null;
		public GifTextView 	    tv_other			= null;
		public ImageView		iv_me				= null;
		public ImageView		iv_other			= null;
		public ImageView		iv_img_me			= null;
		public ImageView		iv_img_other		= null;
		public TextView			tv_date				= null;
		public LodingView		pb_me				= null;
		public TextView			iv_img_me_hover		= null;
	}
	
	// Shows the image at url full-screen in a dialog styled IM_Transparent; both image bubbles'
	// click listeners call it.
	final void viewImage(String url){
		Dialog dialog = new Dialog(_context , R.style.IM_Transparent); 
		ViewImageView image = new ViewImageView(_context);
		dialog.setContentView(image);
		image.setData(url);
		dialog.show();
	}
	
	public void addData(ChatData lastContacts)
	{
		int size = _chatList.size();
		for (int i = 0; i < size; i++)
		{
			
		}
	}
	
	// Stops every GIF animation registered by getView; it leaves _chatList and the rows untouched.
	public void clear() {
		if(gifTextViews != null ){
			for (GifTextView gifTextView : gifTextViews) {
				gifTextView.stop();
			}
		}
	}
	
	@Override
	public int getCount()
	{
		return _chatList.size();
	}
	
	@Override
	public ChatData getItem(int position)
	{
		return _chatList.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final ChatHolder holder;
		// A recycled convertView already carries its ChatHolder in the tag; only a new row
		// inflates im_chat_item and looks up its children once.
		if (convertView == null)
		{
			holder = new ChatHolder();
			convertView = _inflater.inflate(R.layout.im_chat_item, null);
			holder.rl_me = (RelativeLayout) convertView.findViewById(R.id.im_layout_me);
			holder.pb_me = (LodingView) convertView.findViewById(R.id.im_progress_me);
			
			holder.tv_me = (GifTextView) convertView.findViewById(R.id.im_textview_chat_me);
			holder.iv_me = (ImageView) convertView.findViewById(R.id.im_imageview_chat_me);
			
			holder.tv_me.setMovementMethod(ClickableMovementMethod.getInstance());
			holder.iv_img_me = (ImageView) convertView.findViewById(R.id.im_imageview_img_me);
			holder.iv_img_me_hover = (TextView) convertView.findViewById(R.id.im_imageview_img_me_hover);
			holder.rl_other = (RelativeLayout) convertView.findViewById(R.id.im_layout_other);
			holder.tv_other = (GifTextView) convertView.findViewById(R.id.im_textview_chat_other);
			holder.tv_other.setMovementMethod(ClickableMovementMethod.getInstance());
			
			holder.iv_other = (ImageView) convertView.findViewById(R.id.im_imageview_chat_other);
			holder.tv_date = (TextView) convertView.findViewById(R.id.im_textview_chat_date);
			holder.iv_img_other = (ImageView) convertView.findViewById(R.id.im_imageview_img_other);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ChatHolder) convertView.getTag();
		}
		final ChatData info = getItem(position);
		gifTextViews.add(holder.tv_me);
		gifTextViews.add(holder.tv_other);
		// Stopping both views before rebinding keeps a recycled row from animating the previous
		// entry's GIFs.
		holder.tv_me.stop();
		holder.tv_other.stop();
		// Header entries built by setData are recognized by a null from or to, and show only
		// tv_date with the formatted time as text.
		if(info.getFrom() == null || info.getTo() == null){
			holder.rl_me.setVisibility(View.GONE);
			holder.rl_other.setVisibility(View.GONE);
			holder.tv_date.setVisibility(View.VISIBLE);
			holder.tv_date.setText(info.getMsg());
		}else{
			final String msg = info.getMsg();
			final String from = info.getFrom();
			boolean image = info.isImg();
			Bitmap icon = IMUtils.getIcon(from);
			Bitmap img = info.getUploadImage();
			final String imgUrl = IMUtils.checkMsgIsImage(msg);
			// user_id must be non-null or equals throws; this comparison alone decides which side
			// draws the entry.
			if (user_id.equals(from))
			{
				holder.rl_me.setVisibility(View.VISIBLE);
				holder.rl_other.setVisibility(View.GONE);
				holder.tv_date.setVisibility(View.GONE);
				
				holder.iv_img_me.setVisibility(View.GONE);
				holder.iv_img_me_hover.setVisibility(View.GONE);
				holder.tv_me.setVisibility(View.GONE);
				// State 0 stops the send indicator, -1 shows its error look, and any other value
				// keeps it spinning.
				if (info.getState() == 0)
				{
					holder.pb_me.stop();
				}
				else if (info.getState() == -1)
				{
					holder.pb_me.error();
				}
				else 
				{
					holder.pb_me.rotate();
				}
				if (!image)
				{
					holder.tv_me.setVisibility(View.VISIBLE);
					// The cast requires _context to be a BaseActivity; any other Context throws
					// ClassCastException once a text entry is drawn.
					holder.tv_me.setSpanText((BaseActivity)_context, new Handler(), msg, 0,ClickPage.huhu_dialog,user_id);
					
				}
				else
				{
					
					holder.iv_img_me.setVisibility(View.VISIBLE);
					// Own images try three sources in order: the local upload bitmap, then a URL
					// taken from the message and loaded through the image cache with
					// im_default_file as placeholder, then the placeholder alone. The hover
					// overlay appears only for a local bitmap whose state is 1.
					if (img != null)
					{
						holder.iv_img_me.setImageBitmap(img);
						if(info.getState() == 1){
							holder.iv_img_me_hover.setVisibility(View.VISIBLE);
						}else{
							holder.iv_img_me_hover.setVisibility(View.GONE);
						}
					}
					else if (imgUrl != null)
					{
						ZBJImageCache.getInstance().downloadImage(holder.iv_img_me, imgUrl, R.drawable.im_default_file);
					}
					else
					{
						holder.iv_img_me.setImageResource(R.drawable.im_default_file);
					}
					holder.iv_img_me.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							viewImage(imgUrl);
						}
					});
				}
				if (icon != null)
				{
					holder.iv_me.setImageBitmap(icon);
				}
				else
				{
					holder.iv_me.setImageResource(R.drawable.im_default_face);
				}
				
				// Copies the trimmed bubble text and shows a toast; returning false leaves the
				// long press unconsumed.
				holder.tv_me.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
					    ClipboardManager copy ;
                        copy = (ClipboardManager) _context.getSystemService(Context.CLIPBOARD_SERVICE);
                        copy.setText(holder.tv_me.getText().toString().trim());
                        ToastUtil.show(_context, "文本已复制");
						return false;
					};
				});
			}
			else
			{
				holder.rl_me.setVisibility(View.GONE);
				holder.rl_other.setVisibility(View.VISIBLE);
				holder.tv_date.setVisibility(View.GONE);
				
				holder.iv_img_other.setVisibility(View.GONE);
				holder.tv_other.setVisibility(View.GONE);
				if (!image)
				{
					holder.tv_other.setVisibility(View.VISIBLE);
					holder.tv_other.setSpanText((BaseActivity)_context, new Handler(), msg, 0,ClickPage.huhu_dialog,user_id);
				}
				else
				{
					holder.iv_img_other.setVisibility(View.VISIBLE);
					// The other party's images skip the local-bitmap step: they load from the
					// extracted URL or fall back to the placeholder.
					if (imgUrl != null)
					{
						ZBJImageCache.getInstance().downloadImage(holder.iv_img_other, imgUrl, R.drawable.im_default_file);
					}
					else
					{
						holder.iv_img_other.setImageResource(R.drawable.im_default_file);
					}
					holder.iv_img_other.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							viewImage(imgUrl);
						}
					});
					
				}
				if (icon != null)
				{
					// While offline, the avatar is converted with ImageTools.toGrayscale each time
					// the row is drawn.
					if(!isOnline) {
						Bitmap grayBitmap = ImageTools.toGrayscale(icon);
						holder.iv_other.setImageBitmap(grayBitmap);
					} else {
						holder.iv_other.setImageBitmap(icon);
					}
				}
				else
				{
					holder.iv_other.setImageResource(R.drawable.im_default_face);
				}
				
				holder.tv_other.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						ClipboardManager copy ;
                        copy = (ClipboardManager) _context.getSystemService(Context.CLIPBOARD_SERVICE);
                        copy.setText(holder.tv_other.getText().toString().trim());
                        ToastUtil.show(_context, "文本已复制");
						return false;
					}
				});
				
			}
		}
		return convertView;
	}
	
	/**
	 * 设置消息列表，并在分钟变化处插入时间标题项
	 */
	public void setData(ArrayList<ChatData> list)
	{
		// The caller's list is kept by reference and the headers are inserted into it, so the
		// caller's list gains those entries too.
		_chatList = list;
		SimpleDateFormat format = new SimpleDateFormat(DATEFOMAT);
		int lastTime = 0;
		for (int i = 0; i < _chatList.size(); i++)
		{
			long time = _chatList.get(i).getTimestamp();
			// This counts whole minutes since the epoch, and a header goes in wherever the count
			// differs from the previous message's. So 10:05:10 and 10:05:50 share one header,
			// while 10:05:59 and 10:06:00 get separate ones.
			int curTime = (int) (time / 1000 / 60);
			// The first message always gets a header at index 0, which shifts it to index 1. The
			// next pass revisits it, but its minute equals lastTime, so nothing more is inserted.
			if (i == 0)
			{
				String chatTime = format.format(new Date(time)).toString();
				ChatData info = new ChatData();
				info.setMsg(chatTime);
				_chatList.add(0, info);
			}
			else if (curTime - lastTime != 0)
			{
				String chatTime = format.format(new Date(time)).toString();
				ChatData info = new ChatData();
				info.setMsg(chatTime);
				_chatList.add(i, info);
				// Inserting at i pushes the current message to i+1; this extra step lands on it so
				// the loop's own increment moves past it. For example, [A at 10:05, B at 10:06]
				// becomes [H, A, H, B], and the loop rereads size on each pass.
				i++;
			}
			lastTime = curTime;
		}
		notifyDataSetChanged();
	}

	// Redraws so the other party's avatar switches between color and grayscale.
	public void setOnlineStatus(boolean online) {
		isOnline = online;
		notifyDataSetChanged();
	}

	// Does not notify the adapter, so which side draws each entry changes only when rows are next
	// drawn.
	public void setUserId(String user_id) {
		this.user_id = user_id;	
	}
}
