/*
 * Holds typed references to seventeen views of the activity_add_evaluate layout plus its
 * LinearLayout root. Among them are a content input, a rating bar, a recommend and no-recommend
 * pair, a ZBJFlowLayout and a submit button. inflate builds the layout and passes it to bind. bind
 * looks up each view in turn, stops at the first missing one and throws naming it, so either every
 * field is set or no object is returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ActivityAddEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBJFlowLayout attachmentItemLy1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText evaContent;

  @NonNull
  public final ImageView evaContentImage;

  @NonNull
  public final TextView evaContentNumber;

  @NonNull
  public final LinearLayout evaTitle;

  @NonNull
  public final TextView evluateContentView;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final QMUIRadiusImageView mainServiceFace;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoRecommend;

  @NonNull
  public final TextView tvRecommend;

  private ActivityAddEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout attachmentItemLy1, @NonNull ImageView back,
      @NonNull EditText evaContent, @NonNull ImageView evaContentImage,
      @NonNull TextView evaContentNumber, @NonNull LinearLayout evaTitle,
      @NonNull TextView evluateContentView, @NonNull ImageView ivRecommend, @NonNull View lineView,
      @NonNull QMUIRadiusImageView mainServiceFace, @NonNull RatingBar ratingBar1,
      @NonNull ScrollView scrollView, @NonNull TextView serviceTitle, @NonNull Button submit,
      @NonNull TextView tvContent, @NonNull TextView tvNoRecommend,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.attachmentItemLy1 = attachmentItemLy1;
    this.back = back;
    this.evaContent = evaContent;
    this.evaContentImage = evaContentImage;
    this.evaContentNumber = evaContentNumber;
    this.evaTitle = evaTitle;
    this.evluateContentView = evluateContentView;
    this.ivRecommend = ivRecommend;
    this.lineView = lineView;
    this.mainServiceFace = mainServiceFace;
    this.ratingBar1 = ratingBar1;
    this.scrollView = scrollView;
    this.serviceTitle = serviceTitle;
    this.submit = submit;
    this.tvContent = tvContent;
    this.tvNoRecommend = tvNoRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result's root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added separately so that root stays the layout's top
    // view for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a findViewById on rootView, so it searches the whole subtree and takes the
   * first view found with that id.
   */
  @NonNull
  public static ActivityAddEvaluateBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    // Ids come from three R classes: most from com.alvatia.client.R, back from com.taobao.weex.R,
    // and eva_content_image, eva_title, iv_recommend and line_view from this module's R. Each must
    // match the id the layout gives that view, or the lookup returns null and bind throws.
    missingId: {
      id = com.alvatia.client.R.id.attachment_item_ly1;
      ZBJFlowLayout attachmentItemLy1 = rootView.findViewById(id);
      if (attachmentItemLy1 == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.eva_content;
      EditText evaContent = rootView.findViewById(id);
      if (evaContent == null) {
        break missingId;
      }

      id = R.id.eva_content_image;
      ImageView evaContentImage = rootView.findViewById(id);
      if (evaContentImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.eva_content_number;
      TextView evaContentNumber = rootView.findViewById(id);
      if (evaContentNumber == null) {
        break missingId;
      }

      id = R.id.eva_title;
      LinearLayout evaTitle = rootView.findViewById(id);
      if (evaTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.evluate_content_view;
      TextView evluateContentView = rootView.findViewById(id);
      if (evluateContentView == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.main_service_face;
      QMUIRadiusImageView mainServiceFace = rootView.findViewById(id);
      if (mainServiceFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_no_recommend;
      TextView tvNoRecommend = rootView.findViewById(id);
      if (tvNoRecommend == null) {
        break missingId;
      }

      // If only tvRecommend is missing, all sixteen earlier lookups succeed, id is left holding
      // tv_recommend's id, and the message names that resource.
      id = com.alvatia.client.R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root cast requires the layout's
      // top view to be a LinearLayout.
      return new ActivityAddEvaluateBinding((LinearLayout) rootView, attachmentItemLy1, back,
          evaContent, evaContentImage, evaContentNumber, evaTitle, evluateContentView, ivRecommend,
          lineView, mainServiceFace, ratingBar1, scrollView, serviceTitle, submit, tvContent,
          tvNoRecommend, tvRecommend);
    }
    // getResourceName turns the id saved before the break into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
