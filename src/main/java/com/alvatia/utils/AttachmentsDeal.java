/*
 * Builds a row of at most five 120-by-120 thumbnail ImageViews inside a LinearLayout, one for each
 * task attachment, or for each delivery file when the task list is null or empty. Every view
 * carries a string map under the tag R.id.tag_first holding its position, type code, source and
 * name. dealAttachment reads "src" back from these tags to skip entries already shown, and the
 * click handlers read the map to choose between image preview, audio playback or the "download"
 * route. Image sources are gathered in the shared pictures list, so a tap can open the whole set
 * at the tapped image. viewIndex is set by dealAttachment and read by the create methods, so those
 * run only from it.
 */
package com.alvatia.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * 附件处理类
 * 最多显示五个附件
 */
public class AttachmentsDeal {

    private static final String TAG = "AttachmentsDeal";
    // 1 图片文件 2 音频文件  3 视频文件 4 Word文档5 Excel表格 6 PPT文档 7 TXT文档 8 ZIP文件 9 其他类型文件
    private static final int IMAGE = 1;
    private static final int AUDIO = 2;
    private static final int VIDEO = 3;
    private static final int WORD = 4;
    private static final int EXCEL = 5;
    private static final int PPT = 6;
    private static final int TXT = 7;
    private static final int ZIP = 8;
    private static final int OTHER = 9;

    /**
     * Used to create the views and, on the audio paths, cast to BaseActivity to show tips, so it
     * must be a BaseActivity for those paths.
     */
    Context mContext;
    /**
     * Image sources in the order their views were added, using the same strings stored under
     * "src". AudioClickListener also reads this list through its owner.
     */
    ArrayList<String> pictures = new ArrayList<String>();
    // 图片索引值
    private int pictureIndex = 0;
    // 附件索引
    private int viewIndex = 0;

    /**
     * Holds the context only; no views are built until dealAttachment runs.
     */
    public AttachmentsDeal(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 处理有哪几种类型文件
     *
     * @param layout             附件容器
     * @param attachments        任务附件
     * @param deliverAttachments 文件附件，任务附件为空时使用
     */
    public void dealAttachment(LinearLayout layout, List<GetTaskFileVo> attachments,List<Files> deliverAttachments) {
        // Cleared only when the layout starts empty, while pictureIndex keeps counting across calls.
        if (layout.getChildCount() == 0) {
            pictures.clear();
        }
        // Task attachments take priority, and the delivery list is used only when the task list is
        // null or empty, never merged with it.
        if (attachments != null && attachments.size() > 0) {
            // The duplicate check below uses the current child count, so a name repeated in the
            // list gets only one view.
            for (int i = 0; i < attachments.size(); i++) {
                // Reread on every pass, so it is both the position the next view will take and the
                // cap check; views from earlier calls count too. For example, a layout already
                // holding 3 views with a list of 4 gets only 2 more.
                viewIndex = layout.getChildCount();
                if (viewIndex >= 5) break;
                GetTaskFileVo file = attachments.get(i);
                String fileName = file.getFileName();
                boolean isDeal = false;
                for (int ci = 0; ci < layout.getChildCount(); ci++) {
                    View childView = layout.getChildAt(ci);
                    // Children without a tag map return null and are skipped by the check below.
                    Map<String, String> map = (Map<String, String>) childView.getTag(R.id.tag_first);
                    // Task attachments are matched by their server file name, the same value
                    // createAttachmentTypeView stores as "src".
                    if (map != null && fileName.equals(map.get("src"))) {
                        isDeal = true;
                    }
                }
                if (!isDeal) {
                    createAttachmentTypeView(layout, file);
                }
            }
        } else if(deliverAttachments != null && deliverAttachments.size() > 0){
            for (int i = 0; i < deliverAttachments.size(); i++) {
                viewIndex = layout.getChildCount();
                if (viewIndex >= 5) break;
                Files file = deliverAttachments.get(i);
                String fileName = file.getUrl();
                if (fileName == null || "".equals(fileName)) {
                    fileName = file.getUrl();
                }

                boolean isDeal = false;
                for (int ci = 0; ci < layout.getChildCount(); ci++) {
                    View childView = layout.getChildAt(ci);
                    Map<String, String> map = (Map<String, String>) childView.getTag(R.id.tag_first);
                    // TextUtils.equals treats two nulls as equal and does not throw on a null url.
                    if (map != null && TextUtils.equals(fileName, map.get("src"))) {
                        isDeal = true;
                    }
                }
                if (!isDeal) {
                    // The url is passed separately and becomes both the view's "src" and the image
                    // load address.
                    createFilesTypeView(layout, file,fileName);
                }
            }
        }else {
            // Reached when both lists are null or empty; the layout is left unchanged.
            ZbjLog.e(TAG, "附件为空...");
        }

    }

    /**
     * 创建附件类
     *
     * @param layout 附件容器
     * @param file   任务附件
     */
    private void createAttachmentTypeView(LinearLayout layout, GetTaskFileVo file) {
        // The suffix is the text after the last dot of the original name, matched
        // case-insensitively. For example, "a.PNG" gives "PNG", which becomes IMAGE. A name with
        // no dot, such as "report", is its own suffix and becomes OTHER. A name of only dots
        // splits to an empty array, so the suffix stays "".
        String ofileName = file.getOfileName();
        String fileName = file.getFileName();

        String[] ss = ofileName.split("\\.");
        String subffix = "";
        if (ss.length - 1 > -1) {
            subffix = ss[ss.length - 1];
        }

        int tempType;
        boolean isPic = false;
        if ("jpg".equalsIgnoreCase(subffix) || "png".equalsIgnoreCase(subffix) || "bmp".equalsIgnoreCase(subffix) || "jpeg".equalsIgnoreCase(subffix)) {
            tempType = IMAGE;
            isPic = true;
        } else if ("txt".equalsIgnoreCase(subffix)) {
            tempType = TXT;
        } else if ("doc".equalsIgnoreCase(subffix) || "docx".equalsIgnoreCase(subffix)) {
            tempType = WORD;
        } else if ("xls".equalsIgnoreCase(subffix) || "xlsx".equalsIgnoreCase(subffix)) {
            tempType = EXCEL;
        } else if ("ppt".equalsIgnoreCase(subffix)) {
            tempType = PPT;
        } else if ("mp3".equalsIgnoreCase(subffix)) {
            tempType = AUDIO;
        } else {
            tempType = OTHER;
        }

        final ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // 记录文件类型，图片统一记为图片类型
        final int tempType2 = isPic ? IMAGE : tempType;
        /** 存储附件基本信息 */
        Map<String, String> viewMap = new HashMap<String, String>();
        // viewIndex was read from the child count before this view is added, so it equals the
        // view's position in the layout.
        viewMap.put("viewIndex", viewIndex + "");
        viewMap.put("tempType", tempType2 + "");
        viewMap.put("src", fileName);
        // Only this path stores the original name, and AudioClickListener passes it as the
        // download file name.
        viewMap.put("fileName", ofileName);

        if (isPic || tempType == IMAGE) {
            // Loads a 120-by-120 thumbnail from the file name, showing default_ico until the image
            // arrives.
            ZbjImageCache.getInstance().downloadImage2BySize(imageView, fileName, 120, 120, R.drawable.default_ico);
            // 标记图片索引值
            pictureIndex++;
            viewMap.put("pictureIndex", pictureIndex + "");
            // Adding the exact "src" string lets previewPicture find this image's position by
            // equals.
            pictures.add(fileName);
        } else {
            if (tempType == AUDIO) {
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
        }
        // The tag must be set before the view is added and clicked, because both the duplicate
        // check and the click handler read it.
        imageView.setTag(R.id.tag_first, viewMap);
        // LayoutParams sizes are in pixels, so the thumbnails are 120 px square with an 8 px
        // margin on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);
        params.topMargin = 8;
        params.leftMargin = 8;
        params.rightMargin = 8;
        params.bottomMargin = 8;
        layout.addView(imageView, params);

        // Each view gets its own AudioClickListener, so every audio thumbnail keeps its own
        // player.
        imageView.setOnClickListener(new AudioClickListener(this, imageView));
    }

    /**
     * 创建文件类
     *
     * @param layout     附件容器
     * @param attachment 文件附件
     * @param url        文件地址
     */
    private void createFilesTypeView(LinearLayout layout, Files attachment,String url) {
        // Returns before anything is added, so an entry with an empty original name takes no slot
        // and the next entry sees the same child count.
        String ofilename = attachment.getOfilename();
        if (TextUtils.isEmpty(ofilename)) return;
        final ImageView finalImageView = new ImageView(mContext);
        finalImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        /** 存储附件基本信息 */
        Map<String, String> viewMap = new HashMap<String, String>();

        String ofilename2 = "" + ofilename;
        String[] ss = ofilename2.split("\\.");
        String subffix = "";
        if (ss.length - 1 > -1) {
            subffix = ss[ss.length - 1];
        }
        // Uses the same suffix rules as createAttachmentTypeView, but images load from the url and
        // no "fileName" key is stored.
        if ("jpg".equalsIgnoreCase(subffix) || "png".equalsIgnoreCase(subffix) || "bmp".equalsIgnoreCase(subffix) || "jpeg".equalsIgnoreCase(subffix)) {
            ZbjImageCache.getInstance().downloadImage2BySize(finalImageView, url, 120, 120, R.drawable.default_ico);
            // 附件索引值
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", IMAGE + "");
            viewMap.put("src", url);
            // 图片索引值
            pictureIndex++;
            viewMap.put("pictureIndex", pictureIndex + "");
            pictures.add(url);
        } else if ("txt".equalsIgnoreCase(subffix)) {
            finalImageView.setBackgroundResource(R.drawable.txt);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", TXT + "");
            viewMap.put("src", url);
        } else if ("doc".equalsIgnoreCase(subffix) || "docx".equalsIgnoreCase(subffix)) {
            finalImageView.setBackgroundResource(R.drawable.doc_word);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", WORD + "");
            viewMap.put("src", url);
        } else if ("xls".equalsIgnoreCase(subffix) || "xlsx".equalsIgnoreCase(subffix)) {
            finalImageView.setBackgroundResource(R.drawable.excel);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", EXCEL + "");
            viewMap.put("src", url);
        } else if ("ppt".equalsIgnoreCase(subffix)) {
            finalImageView.setBackgroundResource(R.drawable.ppt);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", PPT + "");
            viewMap.put("src", url);
        } else if ("mp3".equalsIgnoreCase(subffix)) {
            finalImageView.setBackgroundResource(R.drawable.docmusic1);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", AUDIO + "");
            viewMap.put("src", url);
        } else {
            finalImageView.setBackgroundResource(R.drawable.docnull);
            viewMap.put("viewIndex", viewIndex + "");
            viewMap.put("tempType", OTHER + "");
            viewMap.put("src", url);
        }
        finalImageView.setTag(R.id.tag_first, viewMap);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);
        params.topMargin = 8;
        params.leftMargin = 8;
        params.rightMargin = 8;
        params.bottomMargin = 8;

        layout.addView(finalImageView, params);

        // Unlike task attachments, audio here goes through previewAudio, which builds a new
        // MediaPlayer on each tap.
        finalImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                Map<String, String> dataMap = (Map<String, String>) v.getTag(R.id.tag_first);
                String tempType = dataMap.get("tempType");
                String src = dataMap.get("src");

                if (src != null) {
                    if ("1".equals(tempType)) {
                        previewPicture(pictures, src);
                    } else if ("2".equals(tempType)) {
                        // 背景更改
                        previewAudio(finalImageView, src);
                    } else {
                        // Takes the text after the last slash, for example ".../files/b.doc" gives
                        // "b.doc". With no slash, lastIndexOf returns -1 and the whole src is
                        // used.
                        String filename = src.substring(src.lastIndexOf("/") + 1);
                        downloadOtherFile(filename, src, tempType);
                    }
                }
            }
        });
    }

    /**
     * 图片预览
     */
    final void previewPicture(ArrayList<String> list, String currentUrl) {
        // When currentUrl is not in the list, "img_postion" is never put into the bundle.
        int position;
        if (list.size() != 0) {
            Bundle bundle = new Bundle();
            for (int j = 0; j < list.size(); j++) {
                String pic = list.get(j);
                if (currentUrl != null && currentUrl.equals(pic)) {
                    position = j;
                    bundle.putInt("img_postion", position);
                    break;
                }
            }

            // The list object itself is handed to the bundle along with the start position.
            bundle.putStringArrayList("image_path_list", list);
            bundle.putBoolean("isCanDownload", true);
            // Opens the route named "dynamic_image_view" through ZbjContainer, only when there is
            // at least one picture.
            ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
        }
    }

    /**
     * The icon switches to the stop image before preparing; the completion listener restores
     * docmusic1 and releases the player.
     */
    private void previewAudio(final ImageView imageView, String src) {
        if (!ZbjStringUtils.isEmpty(src)) {
            imageView.setBackgroundResource(R.drawable.release_voice_stop);
            final MediaPlayer mediaplayer = new MediaPlayer();
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setBackgroundResource(R.drawable.docmusic1);
                    mp.release();
                }
            });

            // On an IOException the player is released and a read-failure tip is shown, and the
            // icon set above stays.
            try {
                mediaplayer.setDataSource(src);
                // prepareAsync() returns at once, and playback starts when the source is ready.
                mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaplayer.prepareAsync();
            } catch (IOException e) {
                mediaplayer.release();
                ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.fail_to_read_file));
                return;
            }
        } else {
            ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.no_files_can_be_played));
        }
    }

    /**
     * Packs the display name, the url, the type code as a string, and is_show false, then opens
     * the route named "download".
     */
    final void downloadOtherFile(String filename, String src, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("filename", filename);
        bundle.putString("url", src);
        bundle.putString("type", type);
        bundle.putBoolean("is_show", false);
        ZbjContainer.getInstance().goBundle(mContext, "download", bundle);
    }

}
