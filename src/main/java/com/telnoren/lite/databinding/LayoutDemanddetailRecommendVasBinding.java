/*
 * Binds the recommend_vas layout with merge-style attachment: inflate adds the layout's content
 * straight into a caller-supplied parent and then binds that parent, so the binding's root is the
 * parent itself. bind looks up each required view by id in order and throws on the first one
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/** ViewBinding 生成类：用于以类型安全方式引用布局中的视图。 */
public final class LayoutDemanddetailRecommendVasBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever bind received; after inflate this is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundLinearLayout quickVas;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvVasLimit;

  @NonNull
  public final TextView tvVasLimtBuy;

  @NonNull
  public final TextView tvVasTitle;

  private LayoutDemanddetailRecommendVasBinding(@NonNull View rootView,
      @NonNull QMUIRoundLinearLayout quickVas, @NonNull TextView tvIntro,
      @NonNull TextView tvVasLimit, @NonNull TextView tvVasLimtBuy, @NonNull TextView tvVasTitle) {
    this.rootView = rootView;
    this.quickVas = quickVas;
    this.tvIntro = tvIntro;
    this.tvVasLimit = tvVasLimit;
    this.tvVasLimtBuy = tvVasLimtBuy;
    this.tvVasTitle = tvVasTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemanddetailRecommendVasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, so no attach flag is offered and bind
    // then searches the whole parent subtree. A view already in parent that carries one of these
    // ids can be matched instead of the new one.
    inflater.inflate(R.layout.layout_demanddetail_recommend_vas, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDemanddetailRecommendVasBinding bind(@NonNull View rootView) {
    // As in the other bindings, id tracks the current lookup, so the code after the block can name
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.quick_vas;
      QMUIRoundLinearLayout quickVas = rootView.findViewById(R.id.quick_vas);
      if (quickVas == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(com.alvatia.client.R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_vas_limit;
      TextView tvVasLimit = rootView.findViewById(R.id.tv_vas_limit);
      if (tvVasLimit == null) {
        break missingId;
      }

      id = R.id.tv_vas_limt_buy;
      TextView tvVasLimtBuy = rootView.findViewById(R.id.tv_vas_limt_buy);
      if (tvVasLimtBuy == null) {
        break missingId;
      }

      id = R.id.tv_vas_title;
      TextView tvVasTitle = rootView.findViewById(R.id.tv_vas_title);
      if (tvVasTitle == null) {
        break missingId;
      }

      return new LayoutDemanddetailRecommendVasBinding(rootView, quickVas, tvIntro, tvVasLimit,
          tvVasLimtBuy, tvVasTitle);
    }
    // The resolved resource name makes the exception message show the entry name of the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
