/*
 * Shows a service's old-style detail content as a single list row, rebuilding that row's container
 * from the content blocks each time the row is drawn. Type "1" blocks become styled text views,
 * type "2" blocks become full-width images loaded asynchronously, and other types are skipped. A
 * tap on an image opens the image viewer with the urls of all images built in the same pass,
 * starting at the tapped one. The row holder gets its views through Butterknife.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.AutoFitImageView;
import com.alvatia.client.view.ClickableMovementMethod;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.DetailContentBean;
import com.alvatia.bundle_personal.service.model.bean.DetailContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * ServiceDetailTabOldAdapter
 * 老详情适配器
 */
public class ServiceDetailTabOldAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null; the single row is then drawn without any content being added.
     */
    private DetailContentBean data;

    public ServiceDetailTabOldAdapter(DetailContentBean data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One row regardless of the data; all content blocks are stacked inside it.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent; the holder is cached in the tag, so a recycled row reuses
            // its bound fields instead of searching again.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_personal_service_detail_old_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike; addContent clears the layout first so blocks are
        // not appended twice.
        addContent(holder.mServiceDetailLayout);
        return convertView;
    }

    /**
     * 添加详情内容
     */
    private void addContent(LinearLayout detailLayout) {
        // Both lists are filled in block order and share indexes: the image at imgList index i has
        // its url at fileUrl index i. They are new on each call, so each image's listener sees
        // only the images of its own pass.
        ArrayList<AutoFitImageView> imgList = new ArrayList<>();
        ArrayList<String> fileUrl = new ArrayList<>();
        if (this.data != null) {
            // Cleared only when data exists; with null data the container keeps whatever views it
            // already had.
            detailLayout.removeAllViews();
            List<DetailContentType> contentList = this.data.getUbbContent();
            // A null or empty content list leaves the cleared layout with no children.
            if (contentList != null && contentList.size() != 0) {
                for (int i = 0; i < contentList.size(); i++) {
                    DetailContentType contentVO = contentList.get(i);
                    if ("1".equals(contentVO.getType())) {
                        TextView textView = new TextView(context);

                        LinearLayout.LayoutParams mTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textView.setMovementMethod(ClickableMovementMethod.getInstance());
                        // Adds 1 pixel to each line's height after scaling it by 1.1.
                        textView.setLineSpacing(1, (float) 1.1);
                        textView.setOnClickListener(null);
                        textView.setBackgroundResource(R.color.white);
                        textView.setLayoutParams(mTextViewParams);
                        // Padding is in raw pixels, while the text size below is in dip.
                        textView.setPadding(3, 20, 3, 0);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        textView.setTextColor(Color.DKGRAY);
                        String content = contentVO.getBlock();
                        Log.i("TAG contentNew", content);
                        // Turns the literal text "/r/n", written with forward slashes, into
                        // newlines; trim then removes leading and trailing whitespace.
                        content = content.replace("/r/n", "\n");
                        Log.i("TAG contentNew", content);
                        textView.setText(content.trim());
                        detailLayout.addView(textView);
                    } else if ("2".equals(contentVO.getType())) {
                        // Each image sits in its own centred, white, full-width row padded 3
                        // pixels on both sides.
                        LinearLayout mLinearLayout =  new LinearLayout(context);
                        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        mLinearLayout.setGravity(Gravity.CENTER);
                        mLinearLayout.setPadding(3, 0, 3, 0);
                        mLinearLayout.setBackgroundColor(Color.WHITE);
                        LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        final AutoFitImageView mImageView = new AutoFitImageView(context);
                        mImageView.setLayoutParams(mImageViewParams);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();

                                // indexOf finds the tapped view among the images; with blocks
                                // [text, image X, text, image Y], tapping Y gives position 1 in
                                // fileUrl [X, Y]. Both lists are complete by the time a tap can
                                // arrive.
                                bundle.putInt("img_postion", imgList.indexOf(mImageView));
                                bundle.putStringArrayList("image_path_list", fileUrl);
                                ZbjContainer.getInstance().goBundle(context, "image_view", bundle);
                            }
                        });
                        // Added before the download starts, keeping fileUrl in step with imgList.
                        fileUrl.add(contentVO.getBlock());
                        imgList.add(mImageView);
                        mLinearLayout.addView(mImageView);
                        detailLayout.addView(mLinearLayout);
                        String imgUrl = contentVO.getBlock();
                        // The listener decides how the loaded drawable is shown;
                        // R.drawable.default_ico is handed to downloadImage as its last argument.
                        com.telnoren.toolkit.cache.ZbjImageCache.getInstance().downloadImage(mImageView, imgUrl, new com.bumptech.glide.request.RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // A BitmapDrawable is set through its bitmap. The next branch sets
                                // the type it checks through getFirstFrame(), and any other drawable is set
                                // unchanged.
                                if (resource instanceof BitmapDrawable) {
                                    mImageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                                } else if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                                    mImageView.setImageBitmap(((com.bumptech.glide.load.resource.gif.GifDrawable) resource).getFirstFrame());
                                } else {
                                    mImageView.setImageDrawable(resource);
                                }
                                // Returning true tells Glide the resource was handled, so Glide
                                // does not also set it on its target.
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false;
                            }
                        }, R.drawable.default_ico);
                    }
                }

            }
        }
    }

    public static class ViewHolder {
        /**
         * Both ids must exist in the row layout, or binding fails while the holder is built.
         */
        @BindView(R.id.service_detail)
        TextView mServiceDetail;
        @BindView(R.id.service_detail_layout)
        LinearLayout mServiceDetailLayout;

        public ViewHolder(View item) {
            // Fills both annotated fields from the row view through the matching generated
            // binding.
            ButterKnife.bind(this, item);
        }
    }
}
