/*
 * Binds the company name entry layout: a next button, an EditTextDeleteView input, the back image,
 * an edit container, a RelativeLayout holding a RecyclerView, and four text views under a
 * LinearLayout root. `inflate` creates the tree and always finishes in `bind`. `bind` resolves the
 * ten views one by one and throws on the first that is absent. A returned binding holds every view
 * non-null, which lets the screen code use the fields directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public final class ActivityRecruitCompanyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The input field's type is EditTextDeleteView, so the `et_content` view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditView;

  /**
   * Despite the `ll` prefix this field is a RelativeLayout; `bind` casts the `ll_recycler_view`
   * view to RelativeLayout, and a LinearLayout there would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRecyclerView;

  /**
   * The RecyclerView inside that container; `bind` finds it by searching the whole tree, not just
   * the container.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field assignments mirror the parameters one for one, and `bind` passes arguments in the same
   * order it looks views up.
   */
  private ActivityRecruitCompanyNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEditView, @NonNull RelativeLayout llRecyclerView,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llEditView = llEditView;
    this.llRecyclerView = llRecyclerView;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with no parent returns a detached root suitable for setting as the activity's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from `parent` when it is non-null, even though
    // attachToRoot is false; `addView` below then keeps them.
    View root = inflater.inflate(R.layout.activity_recruit_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs whether or not the root was attached, so attaching never changes which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target; `id` is declared outside the block so its last value is still readable
    // after a break.
    missingId: {
      // Ids come from several modules' R classes; a lookup succeeds as long as the layout holds a
      // view whose int id matches.
      id = com.alvatia.client.R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_edit_view;
      LinearLayout llEditView = rootView.findViewById(id);
      if (llEditView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recycler_view;
      RelativeLayout llRecyclerView = rootView.findViewById(id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler;
      // The second layout lookup for a list widget here; it must be a RecyclerView, or the
      // assignment throws ClassCastException.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from a module outside the app's own packages; the layout must still declare
      // a view that uses it.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all ten child lookups succeed.
      return new ActivityRecruitCompanyNameBinding((LinearLayout) rootView, btnNext, etContent,
          ivBack, llEditView, llRecyclerView, recycler, tvContent, tvCount, tvNum, tvTitle);
    }
    // The message gives the full resource name of the first missing view; `getResourceName` itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
