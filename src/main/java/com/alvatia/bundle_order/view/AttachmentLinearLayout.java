/*
 * Holds up to five attachment tiles, photos or voice recordings, uploads each through the
 * QiniuUploadLogic supplied by the listener, and records finished uploads as PubTaskAttachDO
 * entries. setOnEventListener has to run before any upload, because qiniuUpLoading uses
 * uploadLogic directly. Photos come in through onAddPic and then onSelectedPic, which the host
 * calls with the result codes; voice comes through the callback of the dialog opened in
 * onAddVoice. When an upload succeeds, the tile's root is tagged "complete" (checkSubmitStatus
 * looks for this tag), and appendList, plus previewDataList for photos, gains an entry. A
 * long-press delete removes those entries and animates the tile out; a failed upload only animates
 * it out.
 */
package com.alvatia.bundle_order.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanverel.voicerecord.RecordVoiceDialog;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AttachmentLinearLayout extends LinearLayout {

	/**
	 * One entry per successful upload, in completion order rather than child order.
	 */
	private List<PubTaskAttachDO> appendList;
	private OnEventListener mListener;
	private PhotoSeletorDialog photoSeletorDialog;
	private QiniuUploadLogic uploadLogic;
	/**
	 * Local paths of uploaded photos only, handed whole to the preview screen with the tapped
	 * index.
	 */
	private ArrayList<PhotoModel> previewDataList;

	public AttachmentLinearLayout(Context context) {
		super(context);
		init();
	}
	
	public AttachmentLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AttachmentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The listener must be non-null here, since uploadLogic is fetched from it once, at this
	 * point.
	 */
	public void setOnEventListener(OnEventListener listener) {
		this.mListener = listener;
		uploadLogic = listener.onGetUploadLogic();
	}

	private void init() {
		appendList = new ArrayList<>();
		previewDataList = new ArrayList<>();
	}

	/**
	 * The child count includes tiles still uploading. Example: 3 tiles leave room for 5 - 3 = 2
	 * more photos.
	 */
	public void onAddPic() {
		int childCount = getChildCount();
		if (childCount >= 5) {
			if (mListener != null) {
				mListener.onShowTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
			}
			return;
		}
		int canSeletorPotoNum = 5 - childCount;

		// Kept in a field because the camera result path is read back from it in onSelectedPic.
		photoSeletorDialog = new PhotoSeletorDialog(getContext(),canSeletorPotoNum);
		// On M and above the dialog opens only after the listener grants camera permission, and it
		// never opens when no listener is set; below M it opens directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mListener != null) {
				mListener.onCheckPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
					@Override
					public void onGrant() {
						photoSeletorDialog.show();
					}

					@Override
					public void onCancel() {
					}
				});
			}
		} else {
			photoSeletorDialog.show();
		}

		// The click is logged whether or not the dialog actually opened.
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo", Settings.resources.getString(R.string.photograph)));
	}
	
	public void onSelectedPic(int requestCode, Intent data) {

		// Code 92 carries a "photos" list in the extras; code 91 means the camera wrote to the
		// dialog's image path.
		if (requestCode == 92) {// 多图片回调
			if(data != null && data.getExtras() != null){
				List<PhotoModel> list = (List<PhotoModel>) data.getExtras().getSerializable("photos");
				// Each photo gets its own tile at the end of the row; a thumbnail is set only when
				// a listener exists.
				for(PhotoModel photoModel:list){

					final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
					ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
					Bitmap bmp = null;
					if (mListener != null) {
						bmp = mListener.onGetThumbnail(photoModel.getOriginalPath());
						annexBox.setImageBitmap(bmp);
					}
					addView(annexRel);
					qiniuUpLoading(photoModel.getOriginalPath(), annexRel, annexBox, true);
				}
			}

		} else if (requestCode == 91) {//拍照回调
			// A missing dialog, an empty path or a missing file each end the call silently, with
			// no tile added.
			if(photoSeletorDialog == null){
				return;
			}
			if(TextUtils.isEmpty(photoSeletorDialog.getImgPath())){
				return;
			}
			File file = new File(photoSeletorDialog.getImgPath());
			if(!file.exists()){
				return;
			}
			final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
			ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
			String path = photoSeletorDialog.getImgPath();
			Bitmap bmp = null;
			if (mListener != null) {
				bmp = mListener.onGetThumbnail(path);
				annexBox.setImageBitmap(bmp);
			}
			addView(annexRel);
			qiniuUpLoading(path, annexRel, annexBox, true);
		}
	}

	public void onAddVoice() {
		int childCount = getChildCount();
		// Same five-tile limit as photos.
		if (childCount >= 5) {
			if (mListener != null) {
				mListener.onShowTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
			}
			return;
		}

		final RecordVoiceDialog dialog = new RecordVoiceDialog(getContext(), new RecordVoiceDialog.RecordCallBack() {
			@Override
			public void recordComplete(final String path, float time) {
				// The tile is inserted at index 0, so voice tiles sit before the photos. Tag
				// "close" means not playing and "open" means playing; the icon stays disabled
				// until its upload succeeds.
				final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
				final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
				TextView vTime = (TextView) annexRel.findViewById(R.id.voice_time);
				vTime.setText((int) time + "'");
				annexBox.setTag("close");
				addView(annexRel, 0);
				annexBox.setEnabled(false);
				annexBox.setOnClickListener(new OnClickListener() {

					// One player per tile, kept across clicks so the next click can stop it.
					MediaPlayer mPlayer;

					@Override
					public void onClick(View v) {
						// A second click while playing restores the icon and stops and releases
						// the player.
						if ("open".equals(v.getTag())) {
							annexBox.setTag("close");
							Bitmap bmp = ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1);
							annexBox.setImageBitmap(bmp);

							if (mPlayer != null) {
								mPlayer.stop();
								mPlayer.reset();
								mPlayer.release();
							}

						} else {
							annexBox.setTag("open");
							Bitmap bmp = ZbjImageUtils.readBitmap(getContext(), R.drawable.release_voice_stop);
							annexBox.setImageBitmap(bmp);
							try {
								// Each start creates a fresh player; completion restores the icon
								// and frees it the same way a stop does.
								mPlayer = new MediaPlayer();

								mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										annexBox.setTag("close");
										Bitmap bmp = ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1);
										annexBox.setImageBitmap(bmp);
										if (mPlayer != null) {
											mPlayer.stop();
											mPlayer.reset();
											mPlayer.release();
										}
									}
								});
								mPlayer.setDataSource(path);
								mPlayer.prepare();
								mPlayer.start();

							} catch (IOException e) {
								// If the file cannot be prepared, the player is released, the icon
								// reset and a tip shown.
								mPlayer.release();
								mPlayer = null;
								annexBox.setTag("close");
								annexBox.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
								if (mListener != null) {
									mListener.onShowTip(Settings.resources.getString(R.string.play_exception));
								}
							}
						}
					}

				});
				// false keeps voice tiles out of the photo preview list.
				qiniuUpLoading(path, annexRel, annexBox, false);
			}

		});

		// Same permission flow as photos, with RECORD_AUDIO.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mListener != null) {
				mListener.onCheckPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
					@Override
					public void onGrant() {
						dialog.show();
					}

					@Override
					public void onCancel() {
					}
				});
			}
		} else {
			dialog.show();
		}

		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("record", Settings.resources.getString(R.string.sound_recording)));
	}

	public List<PubTaskAttachDO> getAppendList() {
		return appendList;
	}
	
	/**
	 * Example: two tiles with the second still uploading shows the wait tip and returns false;
	 * with no tiles it returns true.
	 */
	public boolean checkSubmitStatus() {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childAt = getChildAt(i);
			boolean equals = "complete".equals(childAt.getTag());
			if(!equals){
				if (mListener != null) {
					mListener.onShowTip(Settings.resources.getString(R.string.please_wait_a_moment_the_attachment_is_being));
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * The tile root carries the "complete" tag, while annexBox carries the play state and, under
	 * R.id.tag_a, the upload key used for deletion.
	 */
	private void qiniuUpLoading(final String localFilePath, final FrameLayout annexRel, final ImageView annexBox, final boolean isUpPhoto) {
		final TextView upload_loading = (TextView) annexRel.findViewById(R.id.upload_loading);
		uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
			@Override
			public void onUploadSuccess(String key, String path) {
				annexRel.setTag("complete");
				upload_loading.setText("100%");
				upload_loading.setVisibility(View.GONE);
				annexBox.setEnabled(true);
				annexBox.setTag(R.id.tag_a, key);

				recordUpData(key, localFilePath);

				//附件长按删除
				annexBox.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						// A long press is ignored while a voice tile is playing.
						if ("open".equals(annexBox.getTag())) {
							return true;
						}

						AlertDialogView dialogView = new AlertDialogView(getContext(), Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
							@Override
							public void onEnsure() {
								// The key saved on success matches the filename stored by
								// recordUpData, which is how the entry is found again.
								String fileUrl = (String) annexBox.getTag(R.id.tag_a);
								deleteAnnex(fileUrl,localFilePath);//从数据源中删除
								deleteAnnexInUI(annexRel);//从UI中删除
								ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
							}
						});
						dialogView.show();
						return true;
					}
				});
				//查看大图
				if(isUpPhoto){
					// Photos join in completion order; a tap finds the index by path, falling back
					// to 0.
					previewDataList.add(new PhotoModel(localFilePath));
					annexBox.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							int index = 0;
							for(int i = 0;i<previewDataList.size();i++){
								if(previewDataList.get(i).getOriginalPath().equals(localFilePath)){
									index = i;
									break;
								}
							}

							Bundle bundle = new Bundle();
							bundle.putSerializable("photos", previewDataList);
							bundle.putInt("position",index);
							ZbjContainer.getInstance().goBundle(getContext(), "photo_review", bundle);
						}
					});

				}
			}
			@Override
			public void onUpdateProgress(double progress) {
				// The fraction is scaled to percent, moved up 5 points and capped at 100. Example:
				// 0.5 gives 55, 0.123 gives 17.3 shown as 17, 0.97 gives 102 shown as 100.
				double v = progress * 100 + 5;
				if(v>100){
					v = 100;
				}
				BigDecimal bigPro = new BigDecimal(v).setScale(0, RoundingMode.HALF_UP);
				upload_loading.setText(bigPro.toPlainString() + "%");
			}
			@Override
			public void onUploadFailed(String errorInfo) {
				// The failed tile is removed; a non-empty errorInfo is shown, otherwise the
				// generic failure text, and any exception here is swallowed.
				try {
					deleteAnnexInUI(annexRel);
					if (!ZbjStringUtils.isEmpty(errorInfo)) {
						if (mListener != null) {
							mListener.onShowTip(errorInfo);
						}
					} else {
						if (mListener != null) {
							mListener.onShowTip(Settings.resources.getString(R.string.upload_failed));
						}
					}

				}catch (Exception e){
				}
			}
		});
	}

	/**
	 * Called for photos and voice alike; only photos join previewDataList, in qiniuUpLoading.
	 */
	private void recordUpData(String key, String path) {
		// Stores the local file name, the upload key as filename, the extension and the byte size
		// read from the local file.
		PubTaskAttachDO ptado = new PubTaskAttachDO();
		File file = new File(path);
		String name = file.getName();
		ptado.setOfilename(name);		//原始文件名
		ptado.setFilename(key);			//上传文件名
		String ext = getExtensionName(name);
		ptado.setFilext(ext);          //文件扩展名
		ptado.setFilesize(file.length());//文件大小
		appendList.add(ptado);
	}

	/**
	 * Example: "a.mp3" gives "mp3"; "a." and "abc" come back unchanged because there is no usable
	 * extension; null and "" are returned as given.
	 */
	public static String getExtensionName(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot + 1);
			}
		}
		return filename;
	}

	private void deleteAnnexInUI(final View annexRel) {
		// Both axes shrink to 0.2 over 350 ms; removal hangs on scaleX's end, and the set gives
		// both animators the same duration, so they finish together.
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(annexRel, "scaleY", 1f, 0.2f);
		final ObjectAnimator scaleX = ObjectAnimator.ofFloat(annexRel, "scaleX", 1f, 0.2f);
		scaleX.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				removeView(annexRel);
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		AnimatorSet set = new AnimatorSet();
		set.playTogether(scaleY, scaleX);
		set.setDuration(350);
		set.setInterpolator(new AnticipateOvershootInterpolator());
		set.start();
	}

	/**
	 * 从数据源中删除
	 * @param fileUrl
	 */
	private void deleteAnnex(String fileUrl,String localFilePath){

		// With an empty key nothing is removed from either list.
		if(ZbjStringUtils.isEmpty(fileUrl)){
			return;
		}
		// The break right after remove stops the for-each before its next step, which would
		// otherwise throw ConcurrentModificationException.
		for(PubTaskAttachDO ptado:appendList){
			if(fileUrl.equals(ptado.getFilename())){
				appendList.remove(ptado);
				break;
			}
		}

		// Voice paths never match here, so only photo deletes change this list.
		for(PhotoModel photoModel:previewDataList){
			if(photoModel.getOriginalPath().equals(localFilePath)){
				previewDataList.remove(photoModel);
				break;
			}
		}
	}

	/**
	 * Host hooks for tips, permission checks, thumbnails and the upload logic; the upload logic is
	 * taken once in setOnEventListener.
	 */
	public static interface OnEventListener{
		public void onShowTip(String msg);
		public void onCheckPermission(String permission, ZbjBaseActivity.OnPermissionCheckCallback callback);
		public Bitmap onGetThumbnail(String path);
		public QiniuUploadLogic onGetUploadLogic();
	}
	
}
