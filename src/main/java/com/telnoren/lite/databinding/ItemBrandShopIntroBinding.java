/*
 * Wraps an inflated item_brand_shop_intro layout and holds final references to twenty-seven of its
 * views: banners, page indicators, round buttons, text views and several LinearLayout containers.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks each
 * required child by ID in field order and throws on the first one that is absent, and it also
 * works on its own for an existing tree. toWitkey is not looked up at all; it is the root itself,
 * so toWitkey and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;

public final class ItemBrandShopIntroBinding implements ViewBinding {
  /**
   * Private, but the same object is reachable through getRoot and, because bind assigns the root
   * to it as well, through the public toWitkey field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoLoopBanner bannerTab1;

  @NonNull
  public final NoLoopBanner caseTab2;

  @NonNull
  public final NoLoopBanner customTab3;

  @NonNull
  public final RectanglePageIndicator indicator1;

  @NonNull
  public final RectanglePageIndicator indicator2;

  @NonNull
  public final RectanglePageIndicator indicator3;

  @NonNull
  public final RectanglePageIndicator indicator4;

  @NonNull
  public final LinearLayout layTabAdvantage;

  @NonNull
  public final LinearLayout layTabCase;

  @NonNull
  public final LinearLayout layTabCustomer;

  @NonNull
  public final LinearLayout layTabMember;

  @NonNull
  public final QMUIRoundButton lineTabAdvantage;

  @NonNull
  public final QMUIRoundButton lineTabCase;

  @NonNull
  public final QMUIRoundButton lineTabCustomer;

  @NonNull
  public final QMUIRoundButton lineTabMember;

  @NonNull
  public final NoLoopBanner memberTab4;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tabContentLay;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Not a child view: bind fills it with the root LinearLayout, so any change made through this
   * field applies to the whole item.
   */
  @NonNull
  public final LinearLayout toWitkey;

  @NonNull
  public final TextView tvTabAdvantage;

  @NonNull
  public final TextView tvTabCase;

  @NonNull
  public final TextView tvTabCustomer;

  @NonNull
  public final TextView tvTabMember;

  /**
   * Private so that instances come only from bind; every argument arrives already checked
   * non-null, and the root is passed twice, as rootView and as toWitkey.
   */
  private ItemBrandShopIntroBinding(@NonNull LinearLayout rootView,
      @NonNull NoLoopBanner bannerTab1, @NonNull NoLoopBanner caseTab2,
      @NonNull NoLoopBanner customTab3, @NonNull RectanglePageIndicator indicator1,
      @NonNull RectanglePageIndicator indicator2, @NonNull RectanglePageIndicator indicator3,
      @NonNull RectanglePageIndicator indicator4, @NonNull LinearLayout layTabAdvantage,
      @NonNull LinearLayout layTabCase, @NonNull LinearLayout layTabCustomer,
      @NonNull LinearLayout layTabMember, @NonNull QMUIRoundButton lineTabAdvantage,
      @NonNull QMUIRoundButton lineTabCase, @NonNull QMUIRoundButton lineTabCustomer,
      @NonNull QMUIRoundButton lineTabMember, @NonNull NoLoopBanner memberTab4,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull LinearLayout tab4, @NonNull LinearLayout tabContentLay,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout toWitkey,
      @NonNull TextView tvTabAdvantage, @NonNull TextView tvTabCase, @NonNull TextView tvTabCustomer,
      @NonNull TextView tvTabMember) {
    this.rootView = rootView;
    this.bannerTab1 = bannerTab1;
    this.caseTab2 = caseTab2;
    this.customTab3 = customTab3;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.layTabAdvantage = layTabAdvantage;
    this.layTabCase = layTabCase;
    this.layTabCustomer = layTabCustomer;
    this.layTabMember = layTabMember;
    this.lineTabAdvantage = lineTabAdvantage;
    this.lineTabCase = lineTabCase;
    this.lineTabCustomer = lineTabCustomer;
    this.lineTabMember = lineTabMember;
    this.memberTab4 = memberTab4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabContentLay = tabContentLay;
    this.tabLayout = tabLayout;
    this.toWitkey = toWitkey;
    this.tvTabAdvantage = tvTabAdvantage;
    this.tvTabCase = tvTabCase;
    this.tvTabCustomer = tvTabCustomer;
    this.tvTabMember = tvTabMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout parameters from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemBrandShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_brand_shop_intro, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here; with a parent,
    // the root is appended after its existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopIntroBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a break leaves the block it still holds the ID
    // that failed, and the message below names that ID.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest in this order is reported.
    missingId: {
      // Banner, indicator and tab_1 to tab_4 IDs come from com.alvatia.client.R, while the lay_,
      // line_, tv_ and tab_content_lay IDs come from the app's R. Each must equal the ID that
      // item_brand_shop_intro gives that view, or the lookup returns null and bind throws.
      id = com.alvatia.client.R.id.banner_tab_1;
      NoLoopBanner bannerTab1 = rootView.findViewById(id);
      if (bannerTab1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.case_tab_2;
      NoLoopBanner caseTab2 = rootView.findViewById(id);
      if (caseTab2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.custom_tab_3;
      NoLoopBanner customTab3 = rootView.findViewById(id);
      if (customTab3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.indicator_1;
      RectanglePageIndicator indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.indicator_2;
      RectanglePageIndicator indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.indicator_3;
      RectanglePageIndicator indicator3 = rootView.findViewById(id);
      if (indicator3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.indicator_4;
      RectanglePageIndicator indicator4 = rootView.findViewById(id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.lay_tab_advantage;
      LinearLayout layTabAdvantage = rootView.findViewById(id);
      if (layTabAdvantage == null) {
        break missingId;
      }

      id = R.id.lay_tab_case;
      LinearLayout layTabCase = rootView.findViewById(id);
      if (layTabCase == null) {
        break missingId;
      }

      id = R.id.lay_tab_customer;
      LinearLayout layTabCustomer = rootView.findViewById(id);
      if (layTabCustomer == null) {
        break missingId;
      }

      id = R.id.lay_tab_member;
      LinearLayout layTabMember = rootView.findViewById(id);
      if (layTabMember == null) {
        break missingId;
      }

      id = R.id.line_tab_advantage;
      QMUIRoundButton lineTabAdvantage = rootView.findViewById(id);
      if (lineTabAdvantage == null) {
        break missingId;
      }

      id = R.id.line_tab_case;
      QMUIRoundButton lineTabCase = rootView.findViewById(id);
      if (lineTabCase == null) {
        break missingId;
      }

      id = R.id.line_tab_customer;
      QMUIRoundButton lineTabCustomer = rootView.findViewById(id);
      if (lineTabCustomer == null) {
        break missingId;
      }

      id = R.id.line_tab_member;
      QMUIRoundButton lineTabMember = rootView.findViewById(id);
      if (lineTabMember == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.member_tab_4;
      NoLoopBanner memberTab4 = rootView.findViewById(id);
      if (memberTab4 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, not only direct children, so these containers may
      // sit at any depth; if two views share an ID, the first one found is used.
      id = com.alvatia.client.R.id.tab_1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_3;
      LinearLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_4;
      LinearLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_content_lay;
      LinearLayout tabContentLay = rootView.findViewById(id);
      if (tabContentLay == null) {
        break missingId;
      }

      // The result is assigned as a LinearLayout, so if the layout declares another view type
      // under this ID the assignment throws ClassCastException rather than returning null.
      id = com.alvatia.client.R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so it can never reach the missing-ID
      // path. This cast is the first to throw ClassCastException when the root is not a
      // LinearLayout, because it runs before the remaining lookups and the constructor call.
      LinearLayout toWitkey = (LinearLayout) rootView;

      id = R.id.tv_tab_advantage;
      TextView tvTabAdvantage = rootView.findViewById(id);
      if (tvTabAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_tab_case;
      TextView tvTabCase = rootView.findViewById(id);
      if (tvTabCase == null) {
        break missingId;
      }

      id = R.id.tv_tab_customer;
      TextView tvTabCustomer = rootView.findViewById(id);
      if (tvTabCustomer == null) {
        break missingId;
      }

      id = R.id.tv_tab_member;
      TextView tvTabMember = rootView.findViewById(id);
      if (tvTabMember == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many adjacent
      // parameters share a type, so swapping two of them would compile and bind the wrong views.
      return new ItemBrandShopIntroBinding((LinearLayout) rootView, bannerTab1, caseTab2,
          customTab3, indicator1, indicator2, indicator3, indicator4, layTabAdvantage, layTabCase,
          layTabCustomer, layTabMember, lineTabAdvantage, lineTabCase, lineTabCustomer,
          lineTabMember, memberTab4, tab1, tab2, tab3, tab4, tabContentLay, tabLayout, toWitkey,
          tvTabAdvantage, tvTabCase, tvTabCustomer, tvTabMember);
    }
    // getResourceName gives the ID's full package:type/name form; for a missing tv_tab_case view
    // the message would end in id/tv_tab_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
