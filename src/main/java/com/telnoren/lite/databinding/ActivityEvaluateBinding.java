/*
 * Binds the activity_evaluate layout, a LinearLayout root carrying twenty required child views,
 * among them two EditTexts, several TextViews and ImageViews, a RatingBar, a ZBJFlowLayout, a
 * ScrollView and a Button. bind checks them one by one in a fixed order and passes all of them,
 * with the root, to the private constructor, so no field of a built binding is null. Their ids
 * come from this package's R and from several other resource classes, chosen view by view. Both
 * inflate overloads go through bind, so a layout missing any of these views fails with a
 * NullPointerException naming the first one.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBJFlowLayout attachmentItemLy1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText evaContent;

  @NonNull
  public final EditText evaContentAdd;

  @NonNull
  public final ImageView evaContentAddImage;

  @NonNull
  public final TextView evaContentAddNumber;

  @NonNull
  public final ImageView evaContentImage;

  @NonNull
  public final TextView evaContentNumber;

  @NonNull
  public final LinearLayout evaTitle;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final QMUIRadiusImageView mainServiceFace;

  @NonNull
  public final QMUIRoundRelativeLayout qrlContentAdd;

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
  public final TextView tvContentAddTitle;

  @NonNull
  public final TextView tvNoRecommend;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters follow the same order as the lookups in bind; keep both in step when adding a view,
   * since the types alone would not catch two same-typed arguments swapped, such as tvContent and
   * tvContentAddTitle.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout attachmentItemLy1, @NonNull ImageView back, @NonNull EditText evaContent,
      @NonNull EditText evaContentAdd, @NonNull ImageView evaContentAddImage,
      @NonNull TextView evaContentAddNumber, @NonNull ImageView evaContentImage,
      @NonNull TextView evaContentNumber, @NonNull LinearLayout evaTitle, @NonNull View lineView,
      @NonNull QMUIRadiusImageView mainServiceFace, @NonNull QMUIRoundRelativeLayout qrlContentAdd,
      @NonNull RatingBar ratingBar1, @NonNull ScrollView scrollView, @NonNull TextView serviceTitle,
      @NonNull Button submit, @NonNull TextView tvContent, @NonNull TextView tvContentAddTitle,
      @NonNull TextView tvNoRecommend, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.attachmentItemLy1 = attachmentItemLy1;
    this.back = back;
    this.evaContent = evaContent;
    this.evaContentAdd = evaContentAdd;
    this.evaContentAddImage = evaContentAddImage;
    this.evaContentAddNumber = evaContentAddNumber;
    this.evaContentImage = evaContentImage;
    this.evaContentNumber = evaContentNumber;
    this.evaTitle = evaTitle;
    this.lineView = lineView;
    this.mainServiceFace = mainServiceFace;
    this.qrlContentAdd = qrlContentAdd;
    this.ratingBar1 = ratingBar1;
    this.scrollView = scrollView;
    this.serviceTitle = serviceTitle;
    this.submit = submit;
    this.tvContent = tvContent;
    this.tvContentAddTitle = tvContentAddTitle;
    this.tvNoRecommend = tvNoRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds by hand so the returned view is the layout root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view that
      // failed.
      id = com.alvatia.client.R.id.attachment_item_ly1;
      ZBJFlowLayout attachmentItemLy1 = rootView.findViewById(id);
      if (attachmentItemLy1 == null) {
        break missingId;
      }

      // This id comes from a different resource class than its neighbours; the lookup only
      // succeeds if that int matches the id set on the view in activity_evaluate.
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

      id = com.alvatia.client.R.id.eva_content_add;
      EditText evaContentAdd = rootView.findViewById(id);
      if (evaContentAdd == null) {
        break missingId;
      }

      // Ids qualified only as R come from this package's resource class, the same one that names
      // the layout.
      id = R.id.eva_content_add_image;
      ImageView evaContentAddImage = rootView.findViewById(id);
      if (evaContentAddImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.eva_content_add_number;
      TextView evaContentAddNumber = rootView.findViewById(id);
      if (evaContentAddNumber == null) {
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

      id = R.id.line_view;
      // Assigning to View accepts whatever widget has this id, so this lookup never fails on type.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.main_service_face;
      QMUIRadiusImageView mainServiceFace = rootView.findViewById(id);
      if (mainServiceFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_content_add;
      QMUIRoundRelativeLayout qrlContentAdd = rootView.findViewById(id);
      if (qrlContentAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ratingBar1;
      // Like every typed lookup here, a view found under this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view message.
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

      id = com.alvatia.client.R.id.tv_content_add_title;
      TextView tvContentAddTitle = rootView.findViewById(id);
      if (tvContentAddTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_no_recommend;
      TextView tvNoRecommend = rootView.findViewById(id);
      if (tvNoRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check made on the root's own type.
      return new ActivityEvaluateBinding((LinearLayout) rootView, attachmentItemLy1, back,
          evaContent, evaContentAdd, evaContentAddImage, evaContentAddNumber, evaContentImage,
          evaContentNumber, evaTitle, lineView, mainServiceFace, qrlContentAdd, ratingBar1,
          scrollView, serviceTitle, submit, tvContent, tvContentAddTitle, tvNoRecommend,
          tvRecommend);
    }
    // For example, if the first four views are found and eva_content_add_image is absent, id still
    // holds that image's id and the message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
