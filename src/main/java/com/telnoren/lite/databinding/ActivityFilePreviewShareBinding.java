/*
 * Binds the activity_file_preview_share layout, a LinearLayout root with twelve required children:
 * a FrameLayout, two ImageViews, a RelativeLayout, two LinearLayouts, a ProgressBar, two
 * ScrollViews and three TextViews. bind finds each child by id, in field order, and builds the
 * binding only after all twelve lookups succeed. A missing view ends the search with a
 * NullPointerException naming its resource. Both inflate overloads route through bind, so views
 * built either way get the same check.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityFilePreviewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * The lookup in bind assigns to RelativeLayout, so the view under ll_bar must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llTxtPic;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final ScrollView svPdf;

  @NonNull
  public final ScrollView svTxt;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTxt;

  private ActivityFilePreviewShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RelativeLayout llBar, @NonNull LinearLayout llPdf, @NonNull LinearLayout llTxtPic,
      @NonNull ProgressBar progressBarDownload, @NonNull ScrollView svPdf,
      @NonNull ScrollView svTxt, @NonNull TextView tvDownload, @NonNull TextView tvTitleText,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBar = llBar;
    this.llPdf = llPdf;
    this.llTxtPic = llTxtPic;
    this.progressBarDownload = progressBarDownload;
    this.svPdf = svPdf;
    this.svTxt = svTxt;
    this.tvDownload = tvDownload;
    this.tvTitleText = tvTitleText;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePreviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build layout parameters from; the caller attaches the root
    // itself, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePreviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which bind needs since it
    // casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_file_preview_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePreviewShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups switch between this package's R and other resource classes view by view; changing
      // an id's source changes the int that must match the layout.
      id = R.id.fl_preview;
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bar;
      RelativeLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_pdf;
      LinearLayout llPdf = rootView.findViewById(id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.ll_txt_pic;
      LinearLayout llTxtPic = rootView.findViewById(id);
      if (llTxtPic == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so each id
      // must be unique within this layout or a different view may be bound.
      id = com.alvatia.client.R.id.progressBar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.sv_pdf;
      ScrollView svPdf = rootView.findViewById(id);
      if (svPdf == null) {
        break missingId;
      }

      id = R.id.sv_txt;
      ScrollView svTxt = rootView.findViewById(id);
      if (svTxt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; with two ScrollViews and three TextViews in a
      // row, a swap would still compile and bind the wrong views.
      return new ActivityFilePreviewShareBinding((LinearLayout) rootView, flPreview, ivBack, ivMore,
          llBar, llPdf, llTxtPic, progressBarDownload, svPdf, svTxt, tvDownload, tvTitleText,
          tvTxt);
    }
    // Reached only through a break, with id naming the failed lookup; for instance a missing
    // sv_txt with all earlier views present reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
