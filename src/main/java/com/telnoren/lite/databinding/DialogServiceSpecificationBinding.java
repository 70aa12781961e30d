/*
 * Holds typed references to the 28 child views of the dialog_service_specification layout and its
 * RelativeLayout root, so callers can reach each view without looking it up by ID. Data flows one
 * way: inflate builds the view tree, then hands it to bind, which looks up every child and passes
 * them to the private constructor. bind can also be called on a view tree that was inflated
 * elsewhere. A binding only exists if all 28 lookups succeed, so every public field is non-null.
 * The fields are final and never reassigned.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.ServiceTabView;

public final class DialogServiceSpecificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  private final RelativeLayout rootView;

  public final Button btCancel;

  public final ImageView ivClose;

  public final ImageView ivDeductClose;

  public final ImageView ivQuestion;

  public final ImageView ivSelect;

  public final LinearLayout lContent;

  public final RelativeLayout lDeduct;

  public final RelativeLayout layoutMore;

  public final LinearLayout llBarLayout;

  public final QMUIRoundLinearLayout qrlDeduct;

  public final QMUIRoundRelativeLayout rlTitle;

  public final TextView serviceTitle;

  public final ShapeableImageView shapeIVHeader;

  /**
   * Despite its name, this holds a ViewPager2. Its ID comes from a different module's R class than
   * most other fields.
   */
  public final ViewPager2 stickyNavTabView;

  /**
   * A custom view class. The layout must declare this exact type under tab_bar_layout, or the cast
   * in bind throws ClassCastException.
   */
  public final ServiceTabView tabBarLayout;

  public final TextView tvCount;

  public final TextView tvDeduct;

  /**
   * Bound to R.id.tv_deduct, while tvDeduct above is bound to R.id.tvDeduct. The suffix keeps the
   * two field names apart; they refer to different views.
   */
  public final TextView tvDeduct1;

  public final TextView tvDiscut;

  public final TextView tvDiscutHint;

  public final TextView tvPrice;

  public final TextView tvPromotion;

  public final TextView tvPromotionPrice;

  public final TextView tvPromotionPriceTy;

  public final TextView tvPromotionUnit;

  public final TextView tvResult;

  public final TextView tvSpeTitle;

  public final TextView tvTotal;

  /**
   * Only stores references and does no checks of its own. Non-null values are guaranteed because
   * bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private DialogServiceSpecificationBinding(RelativeLayout rootView,
      Button btCancel, ImageView ivClose, ImageView ivDeductClose,
      ImageView ivQuestion, ImageView ivSelect, LinearLayout lContent,
      RelativeLayout lDeduct, RelativeLayout layoutMore,
      LinearLayout llBarLayout, QMUIRoundLinearLayout qrlDeduct,
      QMUIRoundRelativeLayout rlTitle, TextView serviceTitle,
      ShapeableImageView shapeIVHeader, ViewPager2 stickyNavTabView,
      ServiceTabView tabBarLayout, TextView tvCount, TextView tvDeduct,
      TextView tvDeduct1, TextView tvDiscut, TextView tvDiscutHint,
      TextView tvPrice, TextView tvPromotion, TextView tvPromotionPrice,
      TextView tvPromotionPriceTy, TextView tvPromotionUnit, TextView tvResult,
      TextView tvSpeTitle, TextView tvTotal) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivDeductClose = ivDeductClose;
    this.ivQuestion = ivQuestion;
    this.ivSelect = ivSelect;
    this.lContent = lContent;
    this.lDeduct = lDeduct;
    this.layoutMore = layoutMore;
    this.llBarLayout = llBarLayout;
    this.qrlDeduct = qrlDeduct;
    this.rlTitle = rlTitle;
    this.serviceTitle = serviceTitle;
    this.shapeIVHeader = shapeIVHeader;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvDeduct1 = tvDeduct1;
    this.tvDiscut = tvDiscut;
    this.tvDiscutHint = tvDiscutHint;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionUnit = tvPromotionUnit;
    this.tvResult = tvResult;
    this.tvSpeTitle = tvSpeTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Looks up each child in a fixed order, and the first null lookup skips straight to the throw.
   * findViewById searches the root and all of its descendants, so a view nested at any depth is
   * found. Every cast assumes the layout declares that exact view class.
   */
  public static DialogServiceSpecificationBinding bind(View rootView) {
    // id always holds the ID currently being looked up, so the exception names the first view that
    // is missing. For example, if bt_cancel and ivClose are found but iv_deduct_close is not, id
    // still holds R.id.iv_deduct_close when control reaches the throw.
    int id = com.alvatia.client.R.id.bt_cancel;
    // IDs are drawn from several modules' R classes. At runtime only the integer value matters,
    // and that value must belong to a view inside this layout.
    Button btCancel = (Button)rootView.findViewById(com.alvatia.client.R.id.bt_cancel);
    if (btCancel != null) {
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = (ImageView)rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose != null) {
        id = R.id.iv_deduct_close;
        ImageView ivDeductClose = (ImageView)rootView.findViewById(R.id.iv_deduct_close);
        if (ivDeductClose != null) {
          id = R.id.iv_question;
          ImageView ivQuestion = (ImageView)rootView.findViewById(R.id.iv_question);
          if (ivQuestion != null) {
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView)rootView.findViewById(R.id.iv_select);
            if (ivSelect != null) {
              id = R.id.l_content;
              LinearLayout lContent = (LinearLayout)rootView.findViewById(R.id.l_content);
              if (lContent != null) {
                id = R.id.l_deduct;
                RelativeLayout lDeduct = (RelativeLayout)rootView.findViewById(R.id.l_deduct);
                if (lDeduct != null) {
                  id = R.id.layoutMore;
                  RelativeLayout layoutMore = (RelativeLayout)rootView.findViewById(R.id.layoutMore);
                  if (layoutMore != null) {
                    id = R.id.ll_bar_layout;
                    LinearLayout llBarLayout = (LinearLayout)rootView.findViewById(R.id.ll_bar_layout);
                    if (llBarLayout != null) {
                      id = R.id.qrl_deduct;
                      QMUIRoundLinearLayout qrlDeduct = (QMUIRoundLinearLayout)rootView.findViewById(R.id.qrl_deduct);
                      if (qrlDeduct != null) {
                        id = R.id.rl_title;
                        QMUIRoundRelativeLayout rlTitle = (QMUIRoundRelativeLayout)rootView.findViewById(R.id.rl_title);
                        if (rlTitle != null) {
                          id = com.alvatia.client.R.id.service_title;
                          TextView serviceTitle = (TextView)rootView.findViewById(com.alvatia.client.R.id.service_title);
                          if (serviceTitle != null) {
                            id = R.id.shapeIVHeader;
                            ShapeableImageView shapeIVHeader = (ShapeableImageView)rootView.findViewById(R.id.shapeIVHeader);
                            if (shapeIVHeader != null) {
                              // This lookup and the next few read IDs from other modules' R
                              // classes. Moving a view between modules means updating the R class
                              // named here as well.
                              id = com.telnoren.base.R.id.sticky_nav_tab_view;
                              ViewPager2 stickyNavTabView = (ViewPager2)rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
                              if (stickyNavTabView != null) {
                                id = com.alvatia.client.R.id.tab_bar_layout;
                                ServiceTabView tabBarLayout = (ServiceTabView)rootView.findViewById(com.alvatia.client.R.id.tab_bar_layout);
                                if (tabBarLayout != null) {
                                  id = com.domob.sdk.ads.R.id.tv_count;
                                  TextView tvCount = (TextView)rootView.findViewById(com.domob.sdk.ads.R.id.tv_count);
                                  if (tvCount != null) {
                                    id = R.id.tvDeduct;
                                    TextView tvDeduct = (TextView)rootView.findViewById(R.id.tvDeduct);
                                    if (tvDeduct != null) {
                                      // This is the snake_case ID, which is a different resource
                                      // from R.id.tvDeduct looked up just above.
                                      id = R.id.tv_deduct;
                                      TextView tvDeduct1 = (TextView)rootView.findViewById(R.id.tv_deduct);
                                      if (tvDeduct1 != null) {
                                        id = R.id.tv_discut;
                                        TextView tvDiscut = (TextView)rootView.findViewById(R.id.tv_discut);
                                        if (tvDiscut != null) {
                                          id = R.id.tv_discut_hint;
                                          TextView tvDiscutHint = (TextView)rootView.findViewById(R.id.tv_discut_hint);
                                          if (tvDiscutHint != null) {
                                            id = com.alvatia.client.R.id.tvPrice;
                                            TextView tvPrice = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPrice);
                                            if (tvPrice != null) {
                                              id = R.id.tvPromotion;
                                              TextView tvPromotion = (TextView)rootView.findViewById(R.id.tvPromotion);
                                              if (tvPromotion != null) {
                                                id = com.alvatia.client.R.id.tvPromotionPrice;
                                                TextView tvPromotionPrice = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionPrice);
                                                if (tvPromotionPrice != null) {
                                                  id = com.alvatia.client.R.id.tvPromotionPriceTy;
                                                  TextView tvPromotionPriceTy = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionPriceTy);
                                                  if (tvPromotionPriceTy != null) {
                                                    id = com.alvatia.client.R.id.tvPromotionUnit;
                                                    TextView tvPromotionUnit = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionUnit);
                                                    if (tvPromotionUnit != null) {
                                                      id = com.alvatia.client.R.id.tv_result;
                                                      TextView tvResult = (TextView)rootView.findViewById(com.alvatia.client.R.id.tv_result);
                                                      if (tvResult != null) {
                                                        id = R.id.tvSpeTitle;
                                                        TextView tvSpeTitle = (TextView)rootView.findViewById(R.id.tvSpeTitle);
                                                        if (tvSpeTitle != null) {
                                                          id = R.id.tv_total;
                                                          TextView tvTotal = (TextView)rootView.findViewById(R.id.tv_total);
                                                          // Reached only when all 28 lookups are non-null. The
                                                          // root itself is cast to RelativeLayout, so binding
                                                          // a tree with a different root type throws
                                                          // ClassCastException.
                                                          if (tvTotal != null)
                                                            return new DialogServiceSpecificationBinding((RelativeLayout)rootView, btCancel, ivClose, ivDeductClose, ivQuestion, ivSelect, lContent, lDeduct, layoutMore, llBarLayout, qrlDeduct, rlTitle, serviceTitle, shapeIVHeader, stickyNavTabView, tabBarLayout, tvCount, tvDeduct, tvDeduct1, tvDiscut, tvDiscutHint, tvPrice, tvPromotion, tvPromotionPrice, tvPromotionPriceTy, tvPromotionUnit, tvResult, tvSpeTitle, tvTotal);
                                                        } 
                                                      } 
                                                    } 
                                                  } 
                                                } 
                                              } 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached when any lookup returns null. getResourceName turns the integer in id into a
    // readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent. The root's layout_* attributes then have no parent to generate
   * LayoutParams from, so the caller must supply layout params when adding the view.
   */
  public static DialogServiceSpecificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static DialogServiceSpecificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater returns the parent when it
    // attaches. Passing false ensures view is the inflated root, which bind requires. parent is
    // still used to build the root's LayoutParams.
    View view = inflater.inflate(R.layout.dialog_service_specification, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // Binding happens after the optional attach, so the returned binding's root is the same view
    // instance that was added to parent.
    return bind(view);
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete root type, so callers need no cast.
   */
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
