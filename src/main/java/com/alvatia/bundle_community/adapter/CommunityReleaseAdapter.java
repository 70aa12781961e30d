/*
 * Binds the rows of a post being composed, where each CommunityRlRecyModel's type picks one frame
 * of a shared item layout: 1 for text, 2 for a picture, 3 for a service card, 4 for a shop card.
 * onBindViewHolder hides the other frames. Text edits are written straight back into the model. A
 * picture is compressed to a new file, shown as a thumbnail and uploaded, and the returned key is
 * stored on the model. The constructor's delete buttons report their adapter position to the
 * listener set through setOnItemOnclick, while the holder's setData path removes rows itself.
 * mExtraFiles is the caller's attachment list, added to by recordUpData and pruned by deleteAnnex.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.model.CommunityRlRecyModel;
import com.alvatia.bundle_circle.model.ExtraFile;
import com.alvatia.bundle_community.view.ReleaseRecyclerProxy;

import java.io.File;
import java.util.List;

import net.bither.util.NativeUtil;

/**
 * 社区发表文字和图片
 */
public class CommunityReleaseAdapter extends RecyclerView.Adapter<CommunityReleaseAdapter.DefaultViewHolder> {
    /**
     * The caller's list, used directly, so removals made by setData's delete handlers show up in
     * the caller's list too.
     */
    private List<CommunityRlRecyModel> titles;
    private Context context;
    /**
     * Attachment records shared with the caller. recordUpData appends to it and deleteAnnex
     * removes entries by filename.
     */
    private List<ExtraFile> mExtraFiles;

    /**
     * Must be set before any delete button is tapped, because the holder's handlers call it
     * without a null check.
     */
    private ReleaseRecyclerProxy.RecyclerViewClickListener listener;
    /**
     * Created on the first upload and reused for every later one.
     */
    private QiniuUploadLogic uploadLogic;

    public void setOnItemOnclick(ReleaseRecyclerProxy.RecyclerViewClickListener listener) {
        this.listener = listener;
    }

    public CommunityReleaseAdapter(List<CommunityRlRecyModel> titles, Context context, List<ExtraFile> mExtraFiles) {
        this.titles = titles;
        this.context = context;
        this.mExtraFiles = mExtraFiles;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.community_release_recyview_item, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder viewHolder, int position) {

        final DefaultViewHolder holder = viewHolder;
        final CommunityRlRecyModel models = titles.get(position);

        // Records the bound position on the image frame, where the position-based upload overload
        // and setData's handlers read it.
        holder.imgFrame.setTag(position);

        if (models.getType() == 1) {
            holder.contentFrame.setVisibility(View.VISIBLE);
            holder.imgFrame.setVisibility(View.GONE);
            holder.serviceFrame.setVisibility(View.GONE);
            holder.shopFrame.setVisibility(View.GONE);

            // The watcher is kept in the EditText's tag so a recycled holder can drop the previous
            // row's watcher first. Otherwise the old watcher would copy this row's text into the
            // old model. Calling setText before adding the new watcher also keeps the initial text
            // from being written back.
            if (holder.contentView.getTag() instanceof TextWatcher) {
                holder.contentView.removeTextChangedListener((TextWatcher) holder.contentView.getTag());
            }
            holder.contentView.setText(models.getCharacters());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Copies the whole text into the model on each change, so the model always
                    // holds what the box shows.
                    models.setCharacters(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.contentView.addTextChangedListener(watcher);
            holder.contentView.setTag(watcher);
        } else if (models.getType() == 2) {

            holder.contentFrame.setVisibility(View.GONE);
            holder.imgFrame.setVisibility(View.VISIBLE);
            holder.serviceFrame.setVisibility(View.GONE);
            holder.shopFrame.setVisibility(View.GONE);

            // Decodes the model's current path, so once compression has replaced it, later binds
            // show the compressed copy.
            holder.imgView.setImageBitmap(getThumbnail(models.getPicture()));

            // upload is set once the upload starts and cleared by onUploadFailed, so a row whose
            // upload failed tries again on its next bind.
            if (!models.upload) {
                // The callable compresses the picture and points the model at the copy. The
                // callback then uploads models.getPicture(), which by then names the compressed
                // file.
                ZbjSchedulers.subscribeOn(1001)
                        .callback(new ZbjSchedulers.ScheduleCallBack() {
                            @Override
                            public void onCallBack(Object object) {
                                qiniuUpLoading(models.getPicture(),
                                        holder.imgFrame,
                                        models);
                                models.upload = true;
                            }
                        })
                        .run(new ZbjSchedulers.SNullRunnable() {
                            @Override
                            public void callable() {
                                // The copy is named after the current millisecond count, placed in
                                // the managed directory and given the source's extension; for
                                // example, a source photo.jpg gives <dir>/<millis>.jpg.
                                String name = ZbjFileManager.getInstance().getDir() + "/"
                                        + System.currentTimeMillis()
                                        + "." + getExtensionName(models.getPicture());
                                NativeUtil.compressBitmap(models.getPicture(), name, 20, true);
                                models.setPicture(name);
                            }
                        });
            }

        } else if (models.getType() == 3) {
            holder.contentFrame.setVisibility(View.GONE);
            holder.imgFrame.setVisibility(View.GONE);
            holder.serviceFrame.setVisibility(View.VISIBLE);
            holder.shopFrame.setVisibility(View.GONE);
            // 服务标题
            holder.serviceTitle.setText(models.getTitle());
            // 判断服务的类型，计算显示合适的money
            String money = null;
            int textLength = 0;
            // The app price is used when it is not blank. Otherwise amount is used, and it must
            // not be null because trim is called on it. Example: appAmount " 88 " gives "¥88".
            if (models.getAppAmount() == null || models.getAppAmount().trim().length() == 0) {
                money = "¥" + models.getAmount().trim();
                textLength = money.length();
            } else {
                money = "¥" + models.getAppAmount().trim();
                textLength = money.length();
            }
            // A length of 1 means only the currency sign is present, so there is nothing to style.
            if (money.trim().length() == 1) {
                holder.serviceMoney.setText(money);
            } else {
                try {
                    SpannableString textSpannableString = new SpannableString(money);
                    TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context,
                            R.style.stylethree);
                    // The span runs from index 1 to the end, styling the digits but not the sign.
                    // For "¥88", textLength is 3 and the span covers "88".
                    textSpannableString.setSpan(textAppearanceSpan, 1, textLength,
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.serviceMoney.setText(textSpannableString, TextView.BufferType.SPANNABLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 获得图片
            ZbjImageCache.getInstance().downloadImage(holder.serviceHead, models.getImgurl(), R.drawable.default_face);

        } else if (models.getType() == 4) {
            holder.contentFrame.setVisibility(View.GONE);
            holder.imgFrame.setVisibility(View.GONE);
            holder.serviceFrame.setVisibility(View.GONE);
            holder.shopFrame.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(holder.shopHead, models.getImgurl(), R.drawable.default_face);
            holder.shopTitle.setText(models.getTitle());
            holder.shopStrong.setText(models.getStrong());
            holder.shopRecentyMoney.setText(models.getThreemonthMoeny());
            holder.shopAddress.setText(models.getAddress());
        }
    }

    /**
     * 根据指定的图像路径获取缩略图：
     * 第一次解码只读取宽度和高度，第二次按比例压缩解码得到缩略图。
     *
     * @param imagePath 图像的路径
     * @return 生成的缩略图
     */
    public Bitmap getThumbnail(String imagePath) {

        // The target edge is 100dp converted to pixels for this context's density, for example
        // 300px at a density of 3.
        int THUMBNAIL_SIZE = DensityUtils.dip2px(context, 100.0F);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode returns no bitmap and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // Divides the source width by the target using integer division. A 1200px-wide image with
        // a 300px target gives 4, so the decoder keeps every fourth pixel in each direction. A
        // source narrower than the target gives 0, which the decoder treats as 1, decoding at full
        // size. Height plays no part.
        options.inSampleSize = options.outWidth / THUMBNAIL_SIZE;
        options.outWidth = THUMBNAIL_SIZE;
        options.outHeight = THUMBNAIL_SIZE;
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded, and setImageBitmap then clears the image.
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        return bitmap;
    }

    /**
     * Holds the views of all four frames at once; binding chooses which frame is shown.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemViews;

        public EditText contentView;
        public ImageView imgView;

        public FrameLayout contentFrame;
        public FrameLayout imgFrame;
        // 服务
        public FrameLayout serviceFrame;
        // 店铺
        public FrameLayout shopFrame;
        // 文字布局中按钮
        public ImageView contentDel;
        // 图片布局中按钮
        public ImageView imgDel;
        // 服务
        public ImageView serviceDel;
        // 店铺
        public ImageView shopDel;
        // 服务标题
        public TextView serviceTitle;
        // 服务的头像
        public ImageView serviceHead;
        // 服务的钱
        public TextView serviceMoney;
        // 店铺的头像
        public ImageView shopHead;
        // 店铺的标题
        public TextView shopTitle;
        // 店铺的评分
        public TextView shopStrong;
        // 店铺的近期成交額
        public TextView shopRecentyMoney;
        // 店铺的地址
        public TextView shopAddress;

        /**
         * The model last passed to setData. The upload callbacks in setData read this field, not
         * the parameter.
         */
        CommunityRlRecyModel models;

        public DefaultViewHolder(View convertView) {
            super(convertView);
            itemViews = convertView;
            contentView = (EditText) itemViews.findViewById(R.id.release_ry_content);
            imgView = (ImageView) itemViews.findViewById(R.id.release_ry_img);

            contentFrame = (FrameLayout) itemViews.findViewById(R.id.release_ry_content_frame);
            imgFrame = (FrameLayout) itemViews.findViewById(R.id.release_ry_img_frame);
            serviceFrame = (FrameLayout) itemViews.findViewById(R.id.release_ry_service_frame);
            shopFrame = (FrameLayout) itemViews.findViewById(R.id.release_ry_shop_frame);

            contentDel = (ImageView) itemViews.findViewById(R.id.release_ry_content_dl);
            imgDel = (ImageView) itemViews.findViewById(R.id.release_ry_img_dl);
            serviceDel = (ImageView) itemViews.findViewById(R.id.release_ry_service_dl);
            shopDel = (ImageView) itemViews.findViewById(R.id.release_ry_shop_dl);

            // 去除当Edittext的长按粘贴
            contentView.setLongClickable(false);
            // 初始化服务
            serviceTitle = (TextView) itemViews.findViewById(R.id.release_ry_service_title);
            serviceHead = (ImageView) itemViews.findViewById(R.id.release_ry_service_img);
            serviceMoney = (TextView) itemViews.findViewById(R.id.release_ry_service_money);
            // 初始化店铺
            shopHead = (ImageView) itemViews.findViewById(R.id.release_ry_shop_image);
            shopTitle = (TextView) itemViews.findViewById(R.id.release_ry_shop_title);
            shopStrong = (TextView) itemViews.findViewById(R.id.release_ry_shop_strong);
            shopRecentyMoney = (TextView) itemViews.findViewById(R.id.release_ry_shop_income);
            shopAddress = (TextView) itemViews.findViewById(R.id.release_ry_shop_address);

            // The constructor's four handlers pass getAdapterPosition, which follows moves and
            // removals since binding and is RecyclerView.NO_POSITION while the item is being
            // removed. setData replaces the handlers of contentDel, imgDel and serviceDel when it
            // binds those types.
            contentDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.recyclerViewListClicked(v, getAdapterPosition());
                }
            });
            imgDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.recyclerViewListClicked(v, getAdapterPosition());
                }
            });
            serviceDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.recyclerViewListClicked(v, getAdapterPosition());
                }
            });
            shopDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.recyclerViewListClicked(v, getAdapterPosition());
                }
            });

        }

        /**
         * Sends a click to the listener the same way the delete buttons do, for any view that
         * registers the holder itself.
         */
        @Override
        public void onClick(View v) {
            listener.recyclerViewListClicked(v, this.getAdapterPosition());
        }


        public void setData(final CommunityRlRecyModel models, int position) {
            this.models = models;

            // All three tags hold the bound position. The handlers below index titles with
            // imgFrame's tag, so text and service rows depend on that tag too.
            imgDel.setTag(position);
            imgFrame.setTag(position);
            contentFrame.setTag(position);

            if (models.getType() == 1) {
                contentFrame.setVisibility(View.VISIBLE);
                imgFrame.setVisibility(View.GONE);
                serviceFrame.setVisibility(View.GONE);

                contentView.setText(titles.get(position).getCharacters());
                contentView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The index is read from the tag on each keystroke, so the text goes to
                        // the row the holder was last tagged with.
                        int tag = Integer.parseInt(imgFrame.getTag().toString());
                        titles.get(tag).setCharacters(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                contentDel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        int tag = Integer.parseInt(imgFrame.getTag().toString());
                        // Removes the model from the caller's list. notifyDataSetChanged then
                        // rebinds every row, and onBindViewHolder resets each imgFrame tag to its
                        // new index, so the handlers of later rows point at the right models.
                        titles.remove(tag);
                        notifyItemRemoved(tag);
                        notifyDataSetChanged();

                    }
                });
            } else if (models.getType() == 2) {
                contentFrame.setVisibility(View.GONE);
                imgFrame.setVisibility(View.VISIBLE);
                serviceFrame.setVisibility(View.GONE);

                imgView.setImageBitmap(getThumbnail(this.models.getPicture()));

                if (!this.models.upload) {
                    ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
                        @Override
                        public void onCallBack(Object object) {
                            // Goes through the position-based overload, which finds the model from
                            // imgFrame's tag when the upload starts.
                            qiniuUpLoading(DefaultViewHolder.this.models.getPicture(), imgFrame, imgDel, true);
                            DefaultViewHolder.this.models.upload = true;
                        }
                    }).run(new ZbjSchedulers.SNullRunnable() {
                        @Override
                        public void callable() {
                            String name = ZbjFileManager.getInstance().getDir() + "/"
                                    + System.currentTimeMillis()
                                    + "." + getExtensionName(DefaultViewHolder.this.models.getPicture());
                            NativeUtil.compressBitmap(DefaultViewHolder.this.models.getPicture(), name, 20, true);
                            DefaultViewHolder.this.models.setPicture(name);
                        }
                    });
                }

                imgDel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Nothing is removed when the frame has no position tag.
                        if (imgFrame.getTag() != null) {
                            int tag = Integer.parseInt(imgFrame.getTag().toString());
                            titles.remove(tag);
                            notifyItemRemoved(tag);
                            notifyDataSetChanged();
                            // The key stored under R.id.tag_a picks the attachment record to drop.
                            // A null or empty key leaves mExtraFiles unchanged.
                            String url = (String) imgDel.getTag(R.id.tag_a);
                            deleteAnnex(url, DefaultViewHolder.this.models.getPicture());
                            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("delete", context.getString(R.string.delete_attachment)));
                        }
                    }
                });
            } else if (models.getType() == 3) {
                // 判断类型
                contentFrame.setVisibility(View.GONE);
                imgFrame.setVisibility(View.GONE);
                serviceFrame.setVisibility(View.VISIBLE);

                serviceDel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Same removal as the text row: the index comes from the tag, then every
                        // row is rebound.
                        int tag = Integer.parseInt(imgFrame.getTag().toString());
                        titles.remove(tag);
                        notifyItemRemoved(tag);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * itemView's tag must hold an int position. It is read once, before the upload, and the key
     * lands on the item that sits at that index when the upload starts.
     */
    private void qiniuUpLoading(String imagePath, final FrameLayout itemView, ImageView itemImg, boolean isImg) {
        final int position = Integer.parseInt(itemView.getTag().toString());
        // A tag at or beyond the list size passes a null model. The upload still runs, but its key
        // is stored nowhere and a failure resets no flag.
        qiniuUpLoading(imagePath, itemView, position < titles.size() ? titles.get(position) : null);
    }

    /**
     * Uploads the picture; the key is stored on the given model.
     */
    private void qiniuUpLoading(String imagePath, final FrameLayout itemView, final CommunityRlRecyModel model) {
        // The progress bar inside the given frame stays visible until one of the callbacks hides
        // it.
        final ProgressBar upload_loading = (ProgressBar) itemView.findViewById(R.id.upload_loading);
        upload_loading.setVisibility(View.VISIBLE);

        if (uploadLogic == null) {
            // context, as passed to the constructor, must be a ZbjBaseActivity, or this cast
            // throws.
            uploadLogic = new QiniuUploadLogic((ZbjBaseActivity) context);
        }
        uploadLogic.doUploadFile(imagePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String filename) {
                upload_loading.setVisibility(View.GONE);
                if (model != null) {
                    // The key is written to the model captured when the upload started, even if
                    // that row has moved since.
                    model.setQiniuKey(filename);
                }
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                upload_loading.setVisibility(View.GONE);
                if (model != null) {
                    // Clearing the flag makes the next bind of this row compress and upload the
                    // picture again.
                    model.upload = false;
                }
                // Shows the service's error text when there is one, and the generic upload_failed
                // string otherwise.
                if (!ZbjStringUtils.isEmpty(errorMsg)) {
                    ((ZbjBaseActivity) context).showTip(errorMsg);
                } else {
                    ((ZbjBaseActivity) context).showTip(context.getString(R.string.upload_failed));
                }
            }
        });
    }

    /**
     * Builds an attachment record from the local file and the uploaded name. Example: filename k1
     * and path /x/photo.jpg give ofilename photo.jpg, filext jpg, filename k1, and the file's
     * length in bytes, which is 0 if the file does not exist.
     */
    private void recordUpData(String filename, String path) {
        File file = new File(path);
        String oldPathname = file.getName();
        ExtraFile cf = new ExtraFile();
        cf.setFilesize(file.length());
        cf.setFilext(getExtensionName(oldPathname));
        cf.setFilename(filename);
        cf.setOfilename(oldPathname);
        mExtraFiles.add(cf);
    }

    /**
     * 获取扩展名
     */
    public static String getExtensionName(String pathname) {
        // Returns the text after the last dot. Examples: "a/b.jpg" gives "jpg", "noext" and
        // "name." come back unchanged, and null or an empty string is returned as is.
        if ((pathname != null) && (pathname.length() > 0)) {
            int dot = pathname.lastIndexOf('.');
            if ((dot > -1) && (dot < (pathname.length() - 1))) {
                return pathname.substring(dot + 1);
            }
        }
        return pathname;
    }

    private void deleteAnnex(String filename, String oldPathname) {
        if (!ZbjStringUtils.isEmpty(filename)) {
            // Stops at the first match, so only one record per key is dropped. Going on with the
            // for-each after a remove would throw ConcurrentModificationException.
            for (ExtraFile cf : mExtraFiles) {
                if (filename.equals(cf.getFilename())) {
                    mExtraFiles.remove(cf);
                    break;
                }
            }
        }
    }

}
