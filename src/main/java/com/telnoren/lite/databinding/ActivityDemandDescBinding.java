/*
 * Binds the views of R.layout.activity_demand_desc to typed final fields under a RelativeLayout
 * root. inflate hands the new root to bind, which looks up thirteen ids in a fixed order and calls
 * the private constructor only when all are found. The first missing id is reported by resource
 * name in a NullPointerException. layoutMain is the root itself rather than a looked-up child, so
 * it and rootView refer to one object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.InsetFileRelativeLayout;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class ActivityDemandDescBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in layoutMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final InsetFileRelativeLayout layoutAffix;

  /**
   * Assigned from the cast root rather than found by id, so it can never be the subject of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llDescBack;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInsertFile;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any view class with the view_line id binds here; viewLineTwo works the
   * same way.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * bind passes the same root object as both rootView and layoutMain.
   */
  private ActivityDemandDescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull InsetFileRelativeLayout layoutAffix,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llDescBack,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull NoScrollRecyclerView noScrollImage,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInsertFile,
      @NonNull EditText stepView1Desc, @NonNull TextView tvDescError,
      @NonNull TextView tvInputCount, @NonNull TextView tvSave, @NonNull View viewLine,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.layoutAffix = layoutAffix;
    this.layoutMain = layoutMain;
    this.llDescBack = llDescBack;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.rlHeader = rlHeader;
    this.rlInsertFile = rlInsertFile;
    this.stepView1Desc = stepView1Desc;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching happens below through addView, so
    // bind always receives the inflated root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_demand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is assigned to its field type through findViewById's generic return, so a
   * view with the right id but a different class throws ClassCastException rather than reaching
   * the null check.
   */
  @NonNull
  public static ActivityDemandDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_affix;
      InsetFileRelativeLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      // There is no lookup or null check here. The cast runs after the first two lookups, so a
      // missing activity_public_title or layout_affix is reported before a wrong-typed root fails
      // with ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.ll_desc_back;
      LinearLayout llDescBack = rootView.findViewById(id);
      if (llDescBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noScroll_files;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noScroll_image;
      NoScrollRecyclerView noScrollImage = rootView.findViewById(id);
      if (noScrollImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_insert_file;
      RelativeLayout rlInsertFile = rootView.findViewById(id);
      if (rlInsertFile == null) {
        break missingId;
      }

      // Bound as EditText, so the view at step_view_1_desc must be an EditText or a subclass of
      // it.
      id = com.alvatia.client.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc_error;
      TextView tvDescError = rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Unlike the ids above it, this id comes from com.telnoren.lite.R. It still has to match the id
      // set on the view in the inflated layout.
      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // rootView already passed this same cast when layoutMain was taken, so the cast cannot fail
      // here.
      return new ActivityDemandDescBinding((RelativeLayout) rootView, activityPublicTitle,
          layoutAffix, layoutMain, llDescBack, noScrollFiles, noScrollImage, rlHeader,
          rlInsertFile, stepView1Desc, tvDescError, tvInputCount, tvSave, viewLine, viewLineTwo);
    }
    // id holds whichever lookup left the block. If only tv_save is absent, the name of
    // com.alvatia.client.R.id.tv_save goes into the message. getResourceName itself throws
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
