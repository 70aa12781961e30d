/*
 * Builds a row of at most five 120x120 thumbnails inside a LinearLayout for a task's attachments,
 * picking a file-type icon or a downloaded image from the file extension. dealAttachment takes the
 * GetTaskFileVo list, or the Files list when that one is empty, skips names already shown, and
 * passes each new item to the builder for its type. Each built view carries a String map under
 * R.id.tag_first, which its click listener reads back to choose between the image gallery,
 * MediaPlayer audio or the "download" route of ZbjContainer. The pictures list is shared by all
 * image views, so the gallery can page through every image in the row.
 */
package com.alvatia.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.coroutine.ZbjCoroutine;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.Files;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Attachment {
	
	/**
	 * These codes are stored as strings under "tempType" in each view's tag map, and the click
	 * handlers compare against "1" and "2", so IMAGE and AUDIO must keep these values.
	 */
	private final static int IMAGE = 1;
	private final static int AUDIO = 2;
	private final static int VIDEO = 3;
	private final static int WORD = 4;
	private final static int EXCEL = 5;
	private final static int PPT = 6;
	private final static int TXT = 7;
	private final static int ZIP = 8;
	private final static int OTHER = 9;

	private final static String TAG = "AttachmentsDeal";
	
	/**
	 * Builds the views and is cast to BaseActivity whenever a tip is shown, so a context of
	 * another class fails with ClassCastException on those paths.
	 */
	Context mContext;
	/**
	 * Source paths of image attachments in display order; this list object is handed whole to the
	 * gallery.
	 */
	List<String> pictures = new ArrayList<String>();
	private int pictureIndex = 0;
	/**
	 * Child count of the layout when the current item is checked, copied into that item's tag map
	 * as "viewIndex".
	 */
	private int viewIndex = 0;
	
	public Attachment(Context ctx){
		this.mContext = ctx;
	}

	/**
	 * 根据文件类型创建预览界面
	 */
	public void dealAttachment(LinearLayout attachLayout, List<GetTaskFileVo> tempFiles, List<Files> files) {
		// After this clear, an image already in the layout gets back into pictures only if the new
		// list names it again, through the duplicate scan below.
		pictures.clear();
		// The Files list is used only when tempFiles is null or empty; the two lists are never
		// combined.
		if (tempFiles != null && tempFiles.size() > 0) {
			for (int i = 0; i < tempFiles.size(); i++) {
				viewIndex = attachLayout.getChildCount();
				// Counts views already in the layout, not just the ones added now. With 3 existing
				// children and 4 new items, two views are added and the method returns on the
				// third item.
				if(viewIndex >= 5){
					return;
				}
				GetTaskFileVo vo = (GetTaskFileVo) tempFiles.get(i);
				String src = vo.getFileName();
				// The duplicate scan uses the current child count, so a name repeated in the list
				// gets only one view.
				boolean isContain = false;
				for(int j=0;j<(int)attachLayout.getChildCount();j++){
					View childView = (View) attachLayout.getChildAt(j);
					Map<String,String> hf = (Map<String, String>) childView.getTag(R.id.tag_first);
					if(hf != null && src.equals(hf.get("src"))){
						// A matched image view still has its path put back into pictures, so the
						// gallery keeps showing it after the clear.
						if(!pictures.contains(src) && String.valueOf(IMAGE).equals(hf.get("tempType"))){
							pictures.add(src);
						}
						isContain = true;
					}
				}
				if(!isContain){
					createAttachmentTypeView(attachLayout, vo);
				}
			}
		} else if (files != null && files.size() > 0) {
			for (int i = 0; i < files.size(); i++) {
				viewIndex = attachLayout.getChildCount();
				if(viewIndex >= 5){
					return;
				}
				Files file = (Files) files.get(i);
				String src = file.getUrl();
				if (src == null||"".equals(src)) {
					src = file.getUrl();
				}
				boolean isContain = false;
				for(int j=0;j<(int)attachLayout.getChildCount();j++){
					View childView = (View) attachLayout.getChildAt(j);
					Map<String,String> hf = (Map<String, String>) childView.getTag(R.id.tag_first);
					// TextUtils.equals also treats two null values as equal, so a null URL matches
					// a tag whose "src" is null.
					if(hf != null && TextUtils.equals(src, hf.get("src"))){
						if(!pictures.contains(src) && String.valueOf(IMAGE).equals(hf.get("tempType"))){
							pictures.add(src);
						}
						isContain = true;
					}
				}
				if(!isContain){
					createFilesTypeView(attachLayout,file, src);
				}
			}
		} else {
			// Reached only when both lists are null or empty; the layout is left unchanged.
			ZbjLog.e(TAG, "附件为空...");
		}
	}

	/**
	 * GetTaskFileVo类型 创建view
	 */
	private void createAttachmentTypeView(final LinearLayout attachLayout, GetTaskFileVo vo) {
		int tempType = 0;
		int isImg = 0;
		
		String src = vo.getFileName();
		
		String fileName = vo.getOfileName();
		// The extension is the text after the last dot, compared case-insensitively. "Report.DOCX"
		// gives "DOCX" and maps to WORD, while a name with no dot yields the whole name, which
		// falls through to OTHER.
		String fileStrs[] = fileName.split("\\.");
		int length = fileStrs.length;
		String t = "";
		int fileIndex = length - 1;
		if (fileIndex > -1) {
			t = fileStrs[fileIndex];
		}
		if ("jpg".equalsIgnoreCase(t) || "png".equalsIgnoreCase(t) || "bmp".equalsIgnoreCase(t) || "jpeg".equalsIgnoreCase(t)) {
			tempType = IMAGE;
			isImg = 1;
		} else if ("txt".equalsIgnoreCase(t)) {
			tempType = TXT;
		} else if ("doc".equalsIgnoreCase(t) || "docx".equalsIgnoreCase(t)) {
			tempType = WORD;
		} else if ("xls".equalsIgnoreCase(t) || "xlsx".equalsIgnoreCase(t)) {
			tempType = EXCEL;
		} else if ("ppt".equalsIgnoreCase(t)) {
			tempType = PPT;
		} else if ("mp3".equalsIgnoreCase(t)) {
			tempType = AUDIO;
		} else if (fileIndex > -1) {
			// 没有扩展名片段时类型保持为0
			tempType = OTHER;
		}

		final ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		//根据文件类型填充图片
		int type = tempType;
		// isImg is set only together with tempType = IMAGE, so type equals tempType here; type is
		// the value written into the tag.
		if(isImg == 1){
			type = IMAGE;
		}
		final Map<String,String> map =new HashMap<String,String>();
		map.put("viewIndex", viewIndex+"");
		map.put("tempType", type+"");
		map.put("src",src);//网络路径
		map.put("fileName",fileName);//文件名加文件类型
		
		if (isImg == 1 || tempType == IMAGE) {
			// The image comes through the image cache with default_ico as placeholder.
			// pictureIndex is raised before it is stored, so the first image gets 1, and
			// dealAttachment never resets it.
			ZbjImageCache.getInstance().downloadImage(imageView, src, R.drawable.default_ico);
			pictureIndex ++;
			map.put("pictureIndex", pictureIndex+"");
			pictures.add((String) map.get("src"));
		} else if (tempType == AUDIO) {
			imageView.setBackgroundResource(R.drawable.docmusic1);
		} else if (tempType == VIDEO) {
			imageView.setBackgroundResource(R.drawable.docnull);
		} else if (tempType == WORD) {
			imageView.setBackgroundResource(R.drawable.doc_word);
		} else if (tempType == EXCEL) {
			imageView.setBackgroundResource(R.drawable.excel);
		} else if (tempType == PPT) {
			imageView.setBackgroundResource(R.drawable.ppt);
		} else if (tempType == TXT) {
			imageView.setBackgroundResource(R.drawable.txt);
		} else if (tempType == ZIP) {
			imageView.setBackgroundResource(R.drawable.docnull);	
		} else if (tempType == OTHER) {
			imageView.setBackgroundResource(R.drawable.docnull);
		}
		
		imageView.setTag(R.id.tag_first, map);
		
		// The size and margins are raw pixel values passed to LayoutParams.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(120, 120);
		param.topMargin = 8;
		param.leftMargin = 8;
		param.rightMargin = 8;
		param.bottomMargin = 8;
		attachLayout.addView(imageView, param);

		imageView.setOnClickListener(new View.OnClickListener() {
			// Each audio view's listener owns its own player. A click while it plays stops and
			// releases it, and a click while it is null starts a new one. Any other state, created
			// but not yet playing, only shows the "preparing" tip.
			MediaPlayer mPlayer = null;
			@Override
			public void onClick(View v) {
				Map<String,String> m = (Map<String,String>) v.getTag(R.id.tag_first);
				String type = m.get("tempType");
				String imgPath = m.get("src");
				String fileName = m.get("fileName");
				if ("1".equals(type)) {
					previewPicture(pictures,imgPath);
				} else if ("2".equals(type)) {	
					if(ZbjStringUtils.isEmpty(imgPath)){
						((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.no_files_can_be_played));
						return ;
					}
					if(mPlayer != null && mPlayer.isPlaying()){
						imageView.setBackgroundResource(R.drawable.docmusic1);
						mPlayer.stop();
						mPlayer.reset();
						mPlayer.release();
						mPlayer = null;
					}else if(mPlayer == null){
						imageView.setBackgroundResource(R.drawable.release_voice_stop);
						mPlayer = new MediaPlayer();
						// Setting the field to null on completion lets the next click start a
						// fresh player.
						mPlayer.setOnCompletionListener(mp -> {
							if(mPlayer != null){
								imageView.setBackgroundResource(R.drawable.docmusic1);
								mPlayer.stop();
								mPlayer.reset();
								mPlayer.release();
								mPlayer = null;
							}
						});
						// Uses the blocking prepare inside launchFunction. On IOException the
						// player is released and nulled, so a later click can retry.
						ZbjCoroutine.Companion.launchFunction(() -> {
							try {
								mPlayer.setDataSource(imgPath);
								mPlayer.prepare();
								mPlayer.start();
							} catch (IOException e) {
								mPlayer.release();
								mPlayer = null;
								((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.fail_to_read_file));
							}
						});
					}else {
						((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.is_preparing_to_play));
					}
				} else {
					// Every type other than 1 and 2 goes to the download route, with the original
					// file name and the type code.
					downloadOtherFile(fileName,imgPath,type);
				}
			}
		});
	}

	/**
	 * Files类型 创建view
	 */
	private void createFilesTypeView(final LinearLayout attachLayout, Files file, String src) {
		// The extension comes from getOfilename, while the shown and played path is the src passed
		// in. This builder uses CENTER scaling where the other uses FIT_XY.
		String filename = file.getOfilename();
		ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		
		final Map<String,String> map =new HashMap<String,String>();
		
		String fileStrs[] = filename.split("\\.");
		int length = fileStrs.length;
		String t = "";
		int fileIndex = length - 1;
		if (fileIndex > -1) {
			t = fileStrs[fileIndex];
		}

		// No branch stores a "fileName" key, which is why the click listener takes the name from
		// the URL instead.
		if ("jpg".equalsIgnoreCase(t) || "png".equalsIgnoreCase(t) || "bmp".equalsIgnoreCase(t) || "jpeg".equalsIgnoreCase(t)) {
			
			ZbjImageCache.getInstance().downloadImage(imageView, src, R.drawable.default_ico);
			pictureIndex ++;
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", IMAGE+"");
			map.put("src",src);
			map.put("pictureIndex", pictureIndex+"");
			pictures.add((String) map.get("src"));
			
		} else if ("txt".equalsIgnoreCase(t)) {
			imageView.setBackgroundResource(R.drawable.txt);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", TXT+"");
			map.put("src", src);
		} else if ("doc".equalsIgnoreCase(t) || "docx".equalsIgnoreCase(t)) {
			imageView.setBackgroundResource(R.drawable.doc_word);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", WORD+"");
			map.put("src", src);
		} else if ("xls".equalsIgnoreCase(t) || "xlsx".equalsIgnoreCase(t)) {
			imageView.setBackgroundResource(R.drawable.excel);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", EXCEL+"");
			map.put("src", src);
		} else if ("ppt".equalsIgnoreCase(t)) {
			imageView.setBackgroundResource(R.drawable.ppt);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", PPT+"");
			map.put("src", src);
		} else if ("mp3".equalsIgnoreCase(t)) {
			imageView.setBackgroundResource(R.drawable.docmusic1);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", AUDIO+"");
			map.put("src", src);
		} else {
			imageView.setBackgroundResource(R.drawable.docnull);
			map.put("viewIndex", viewIndex+"");
			map.put("tempType", OTHER+"");
			map.put("src", src);
		}

		imageView.setTag(R.id.tag_first, map);
		LinearLayout.LayoutParams param = new  LinearLayout.LayoutParams(120,120);
		param.topMargin = 8;
		param.leftMargin =8;
		param.rightMargin = 8;
		param.bottomMargin = 8;
		attachLayout.addView(imageView,param);
		
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Map<String,String> m = (Map<String,String>) v.getTag(R.id.tag_first);
				String type = m.get("tempType");
				String src = m.get("src");
				if(src!=null){
					if ("1".equals(type)) {
						previewPicture(pictures,src);
					} else if ("2".equals(type)) {	
						previewAudio(imageView,src);
					} else {
						// Takes the text after the last slash, so "/files/a/b.pdf" gives "b.pdf".
						// With no slash, lastIndexOf returns -1 and the whole string is used.
						String viewFuleName = src.substring(src.lastIndexOf("/")+1);
						downloadOtherFile(viewFuleName,src,type);
					}
				}
			}
		});
	}
	
	/**
	 * 调用图片预览
	 */
	final void previewPicture(List<String> list,String currentPath) {
		// With an empty list nothing opens, even if currentPath is set.
		if(list.size()==0){
			return;
		}
		Bundle bundle = new Bundle();
		// The first matching path sets the start position. If currentPath is absent, no
		// "img_postion" key is written and the gallery uses its own default.
		for(int i=0;i<list.size();i++){
			if(currentPath.equals(list.get(i))){
				bundle.putInt("img_postion", i);
				break;
			}
		}
		// The cast needs an ArrayList at runtime, which the pictures field is.
		bundle.putStringArrayList("image_path_list",(ArrayList<String>) list);
		bundle.putBoolean("isCanDownload", true);
		ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
	}

	/**
	 * 调用音频预览
	 */
	private void previewAudio(final ImageView imageView,String imagePath) {
		// No reference to the player is kept once this returns. It is released only by the
		// completion listener or by the catch below.
		if(ZbjStringUtils.isEmpty(imagePath)){
			((BaseActivity)mContext).showTip(Settings.resources.getString(R.string.no_files_can_be_played));
			return ;
		}
		imageView.setBackgroundResource(R.drawable.release_voice_stop);
		// A new player is created on every call; the completion listener restores the icon and
		// releases the player.
		MediaPlayer mPlayer = new MediaPlayer();
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				imageView.setBackgroundResource(R.drawable.docmusic1);
				mp.release();
			}
		});
		try {
			mPlayer.setDataSource(imagePath);
			// prepareAsync returns at once, and playback begins only when this listener fires.
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			mPlayer.prepareAsync();
		} catch (IOException e) {
			mPlayer.release();
			((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.fail_to_read_file));
		}
	}
	

	/**
	 * 调用文件下载
	 * */
	final void downloadOtherFile(String filename, String src, String tempType) {
		// The keys "filename", "url", "type" and "is_show" are what this bundle passes to the
		// "download" route.
		Bundle bundle = new Bundle();
		bundle.putString("filename", filename);
		bundle.putString("url", src);
		bundle.putString("type", tempType);
		bundle.putBoolean("is_show", false);
		ZbjContainer.getInstance().goBundle(mContext, "download", bundle);
	}
}
