/*
 * Binds the views of the layout activity_service_detail_standard to typed, non-null fields, so
 * callers use those fields instead of calling findViewById themselves. The two inflate overloads
 * build the view tree from the layout and pass its root to bind. bind looks up every required
 * child by id and stops at the first one it cannot find. It then builds the single immutable
 * instance through the private constructor, and getRoot hands back the top view for use as
 * content. Instances hold no state beyond these view references, and every field is assigned once.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout;
import com.alvatia.widget.ServiceBottomViewV2;
import com.alvatia.widget.ZuoMuLiaoServiceBottomView;

/**
 * Holds one final reference per required view, plus a nested binding for an included sub-layout.
 * There is no public constructor, so an instance can only be obtained through bind or inflate, and
 * only after every lookup has succeeded.
 */
public final class ActivityServiceDetailStandardBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind fills this and
   * serviceDetailContainer with the same object, because the layout's root is itself that
   * container.
   */
  @NonNull
  private final DrainageFrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBg;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final FrameLayout frBackContainer;

  @NonNull
  public final FrameLayout frGuilderContainer;

  @NonNull
  public final ImageView iconFenxiang;

  @NonNull
  public final ImageView iconSoucang;

  /**
   * A nested binding rather than a plain view. bind finds the included view by id and gives its
   * subtree to that binding's own bind, so its children are read through this object.
   */
  @NonNull
  public final LayerServiceGuarenteeBinding inFirstGuide;

  @NonNull
  public final ServiceStandardTabLayout indicator;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBac1;

  @NonNull
  public final ImageView ivBac2;

  @NonNull
  public final ImageView ivBac2Img;

  @NonNull
  public final ImageView ivGuideStanderEnd;

  @NonNull
  public final ImageView ivGuideStanderEndB;

  @NonNull
  public final QMUIRadiusImageView2 ivIMConnectMember;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSecure;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivXiaoxi;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutQuiteContainer;

  @NonNull
  public final LinearLayout llGuideStanderStart;

  @NonNull
  public final LinearLayout llGuideStanderStartB;

  @NonNull
  public final QMUIRoundLinearLayout llOnlineQuiteIm;

  /**
   * Typed as RelativeLayout, which is the type the layout must declare for this id. The generic
   * findViewById result is cast on assignment, so a different view type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTopRightContainer;

  @NonNull
  public final RelativeLayout rlContactQuite;

  @NonNull
  public final RelativeLayout rlGoHome;

  @NonNull
  public final RelativeLayout rlGuideStanderContainer;

  @NonNull
  public final RelativeLayout rlGuideStanderContainerB;

  @NonNull
  public final RelativeLayout rlOfficeHeaderBG;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlXiaoxi;

  @NonNull
  public final ServiceBottomViewV2 serviceBottomBtview;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final DrainageFrameLayout serviceDetailContainer;

  @NonNull
  public final NestedScrollView serviceDetailInfoScrollview;

  @NonNull
  public final ImageView serviceMore;

  @NonNull
  public final ImageView serviceStanderGuildeAVersion;

  @NonNull
  public final ImageView serviceStanderGuildeBVersion;

  @NonNull
  public final TextView serviceTextBottom1;

  @NonNull
  public final ServiceInvalidateView siv;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final QMUIRoundButton tvMessageCount;

  @NonNull
  public final TextView tvQuiteContact;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTitle1;

  /**
   * Declared as plain View, so the layout may use any view class under this id. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View vback;

  @NonNull
  public final ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView;

  private ActivityServiceDetailStandardBinding(@NonNull DrainageFrameLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backBg, @NonNull DrainageQuestionView drainageQuestionView,
      @NonNull FrameLayout frBackContainer, @NonNull FrameLayout frGuilderContainer,
      @NonNull ImageView iconFenxiang, @NonNull ImageView iconSoucang,
      @NonNull LayerServiceGuarenteeBinding inFirstGuide, @NonNull ServiceStandardTabLayout indicator,
      @NonNull ImageView ivBac, @NonNull ImageView ivBac1, @NonNull ImageView ivBac2,
      @NonNull ImageView ivBac2Img, @NonNull ImageView ivGuideStanderEnd,
      @NonNull ImageView ivGuideStanderEndB, @NonNull QMUIRadiusImageView2 ivIMConnectMember,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSecure, @NonNull ImageView ivTop,
      @NonNull ImageView ivXiaoxi, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutQuiteContainer, @NonNull LinearLayout llGuideStanderStart,
      @NonNull LinearLayout llGuideStanderStartB, @NonNull QMUIRoundLinearLayout llOnlineQuiteIm,
      @NonNull RelativeLayout llTitle, @NonNull LinearLayout llTopRightContainer,
      @NonNull RelativeLayout rlContactQuite, @NonNull RelativeLayout rlGoHome,
      @NonNull RelativeLayout rlGuideStanderContainer,
      @NonNull RelativeLayout rlGuideStanderContainerB,
      @NonNull RelativeLayout rlOfficeHeaderBG, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlXiaoxi, @NonNull ServiceBottomViewV2 serviceBottomBtview,
      @NonNull DrainageFrameLayout serviceDetailContainer,
      @NonNull NestedScrollView serviceDetailInfoScrollview, @NonNull ImageView serviceMore,
      @NonNull ImageView serviceStanderGuildeAVersion,
      @NonNull ImageView serviceStanderGuildeBVersion, @NonNull TextView serviceTextBottom1,
      @NonNull ServiceInvalidateView siv, @NonNull TextView tvIm,
      @NonNull QMUIRoundButton tvMessageCount, @NonNull TextView tvQuiteContact,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTitle1, @NonNull View vback,
      @NonNull ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView) {
    // Assignments only, with no null checks. The constructor depends on bind having already
    // rejected any missing view before it is called.
    this.rootView = rootView;
    this.back = back;
    this.backBg = backBg;
    this.drainageQuestionView = drainageQuestionView;
    this.frBackContainer = frBackContainer;
    this.frGuilderContainer = frGuilderContainer;
    this.iconFenxiang = iconFenxiang;
    this.iconSoucang = iconSoucang;
    this.inFirstGuide = inFirstGuide;
    this.indicator = indicator;
    this.ivBac = ivBac;
    this.ivBac1 = ivBac1;
    this.ivBac2 = ivBac2;
    this.ivBac2Img = ivBac2Img;
    this.ivGuideStanderEnd = ivGuideStanderEnd;
    this.ivGuideStanderEndB = ivGuideStanderEndB;
    this.ivIMConnectMember = ivIMConnectMember;
    this.ivLogo = ivLogo;
    this.ivSecure = ivSecure;
    this.ivTop = ivTop;
    this.ivXiaoxi = ivXiaoxi;
    this.layoutAdd = layoutAdd;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.llGuideStanderStart = llGuideStanderStart;
    this.llGuideStanderStartB = llGuideStanderStartB;
    this.llOnlineQuiteIm = llOnlineQuiteIm;
    this.llTitle = llTitle;
    this.llTopRightContainer = llTopRightContainer;
    this.rlContactQuite = rlContactQuite;
    this.rlGoHome = rlGoHome;
    this.rlGuideStanderContainer = rlGuideStanderContainer;
    this.rlGuideStanderContainerB = rlGuideStanderContainerB;
    this.rlOfficeHeaderBG = rlOfficeHeaderBG;
    this.rlTitle = rlTitle;
    this.rlXiaoxi = rlXiaoxi;
    this.serviceBottomBtview = serviceBottomBtview;
    this.serviceDetailContainer = serviceDetailContainer;
    this.serviceDetailInfoScrollview = serviceDetailInfoScrollview;
    this.serviceMore = serviceMore;
    this.serviceStanderGuildeAVersion = serviceStanderGuildeAVersion;
    this.serviceStanderGuildeBVersion = serviceStanderGuildeBVersion;
    this.serviceTextBottom1 = serviceTextBottom1;
    this.siv = siv;
    this.tvIm = tvIm;
    this.tvMessageCount = tvMessageCount;
    this.tvQuiteContact = tvQuiteContact;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTitle1 = tvServiceTitle1;
    this.vback = vback;
    this.zuoMuLiaoServiceBottomView = zuoMuLiaoServiceBottomView;
  }

  /**
   * Returns the stored root view without a new lookup. An activity passes this to setContentView,
   * and an inflater parent already holds it when attachToParent was true.
   */
  @Override
  @NonNull
  public DrainageFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no layout params from a parent, and it is
   * not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityServiceDetailStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is required here, because true with a null parent would reach
    // parent.addView in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException. When parent is non-null and attachToParent is false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityServiceDetailStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when the caller asked to attach. Attaching is done
    // by hand below, so that inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_service_detail_standard, parent, false);
    // The view is added only after inflation has finished. bind then runs on a root that is
    // already attached, and this does not change which views findViewById returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree the caller built. A layout
    // missing any required id therefore throws here instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Takes a view tree that already exists, for example one inflated elsewhere, and checks it field
   * by field. findViewById searches the root and all its descendants and returns the first match,
   * so a duplicate id binds whichever view that search meets first.
   */
  @NonNull
  public static ActivityServiceDetailStandardBinding bind(@NonNull View rootView) {
    // Always holds the id of the view being looked up. After a break it names the view that was
    // missing, and the lines after the labeled block turn it into the error message.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the shared error
    // path. If all lookups succeed, the return inside the block skips the throw, so the code after
    // the block runs only on failure.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. If this step
      // were dropped, the message would report the id from an earlier, successful lookup.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      // The checks run in field order, so only the first missing view is reported. For example, if
      // both back and tv_im are absent, the error names back, and tv_im is never looked up.
      if (back == null) {
        break missingId;
      }

      id = R.id.backBg;
      ImageView backBg = rootView.findViewById(id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = R.id.frBackContainer;
      FrameLayout frBackContainer = rootView.findViewById(id);
      if (frBackContainer == null) {
        break missingId;
      }

      id = R.id.frGuilderContainer;
      FrameLayout frGuilderContainer = rootView.findViewById(id);
      if (frGuilderContainer == null) {
        break missingId;
      }

      id = R.id.iconFenxiang;
      ImageView iconFenxiang = rootView.findViewById(id);
      if (iconFenxiang == null) {
        break missingId;
      }

      id = R.id.iconSoucang;
      ImageView iconSoucang = rootView.findViewById(id);
      if (iconSoucang == null) {
        break missingId;
      }

      id = R.id.inFirstGuide;
      // Looked up as a plain View, since only its subtree matters. Its children are then bound by
      // the nested binding, not here.
      View inFirstGuide = rootView.findViewById(id);
      if (inFirstGuide == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Any
      // rules for the views inside it belong to that binding.
      LayerServiceGuarenteeBinding binding_inFirstGuide = LayerServiceGuarenteeBinding.bind(inFirstGuide);

      id = R.id.indicator;
      ServiceStandardTabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.ivBac1;
      ImageView ivBac1 = rootView.findViewById(id);
      if (ivBac1 == null) {
        break missingId;
      }

      id = R.id.ivBac2;
      ImageView ivBac2 = rootView.findViewById(id);
      if (ivBac2 == null) {
        break missingId;
      }

      id = R.id.ivBac2Img;
      ImageView ivBac2Img = rootView.findViewById(id);
      if (ivBac2Img == null) {
        break missingId;
      }

      id = R.id.ivGuideStanderEnd;
      ImageView ivGuideStanderEnd = rootView.findViewById(id);
      if (ivGuideStanderEnd == null) {
        break missingId;
      }

      id = R.id.ivGuideStanderEndB;
      ImageView ivGuideStanderEndB = rootView.findViewById(id);
      if (ivGuideStanderEndB == null) {
        break missingId;
      }

      id = R.id.ivIMConnectMember;
      QMUIRadiusImageView2 ivIMConnectMember = rootView.findViewById(id);
      if (ivIMConnectMember == null) {
        break missingId;
      }

      // The resource id and the field name differ: layout ids written in snake_case become
      // camelCase fields. When renaming an id in the layout, change the matching R.id reference
      // here, not the field name.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSecure;
      ImageView ivSecure = rootView.findViewById(id);
      if (ivSecure == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivXiaoxi;
      ImageView ivXiaoxi = rootView.findViewById(id);
      if (ivXiaoxi == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      // Same id-to-field mapping, from layout_quite_container to layoutQuiteContainer. The other
      // snake_case ids in this method are handled the same way.
      id = R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(id);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = R.id.llGuideStanderStart;
      LinearLayout llGuideStanderStart = rootView.findViewById(id);
      if (llGuideStanderStart == null) {
        break missingId;
      }

      id = R.id.llGuideStanderStartB;
      LinearLayout llGuideStanderStartB = rootView.findViewById(id);
      if (llGuideStanderStartB == null) {
        break missingId;
      }

      id = R.id.ll_online_quite_im;
      QMUIRoundLinearLayout llOnlineQuiteIm = rootView.findViewById(id);
      if (llOnlineQuiteIm == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTopRightContainer;
      LinearLayout llTopRightContainer = rootView.findViewById(id);
      if (llTopRightContainer == null) {
        break missingId;
      }

      id = R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(id);
      if (rlContactQuite == null) {
        break missingId;
      }

      id = R.id.rlGoHome;
      RelativeLayout rlGoHome = rootView.findViewById(id);
      if (rlGoHome == null) {
        break missingId;
      }

      id = R.id.rlGuideStanderContainer;
      RelativeLayout rlGuideStanderContainer = rootView.findViewById(id);
      if (rlGuideStanderContainer == null) {
        break missingId;
      }

      id = R.id.rlGuideStanderContainerB;
      RelativeLayout rlGuideStanderContainerB = rootView.findViewById(id);
      if (rlGuideStanderContainerB == null) {
        break missingId;
      }

      id = R.id.rlOfficeHeaderBG;
      RelativeLayout rlOfficeHeaderBG = rootView.findViewById(id);
      if (rlOfficeHeaderBG == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlXiaoxi;
      RelativeLayout rlXiaoxi = rootView.findViewById(id);
      if (rlXiaoxi == null) {
        break missingId;
      }

      id = R.id.service_bottom_btview;
      ServiceBottomViewV2 serviceBottomBtview = rootView.findViewById(id);
      if (serviceBottomBtview == null) {
        break missingId;
      }

      // Casts instead of looking up, because this id sits on the root. The cast throws
      // ClassCastException if the root is another type. Since it runs after about thirty lookups,
      // a missing earlier view is reported first, as a NullPointerException.
      DrainageFrameLayout serviceDetailContainer = (DrainageFrameLayout) rootView;

      // Lookups go on against the same root after the cast. The cast result is kept only for the
      // field.
      id = R.id.service_detail_info_scrollview;
      NestedScrollView serviceDetailInfoScrollview = rootView.findViewById(id);
      if (serviceDetailInfoScrollview == null) {
        break missingId;
      }

      id = R.id.service_more;
      ImageView serviceMore = rootView.findViewById(id);
      if (serviceMore == null) {
        break missingId;
      }

      id = R.id.serviceStanderGuildeAVersion;
      ImageView serviceStanderGuildeAVersion = rootView.findViewById(id);
      if (serviceStanderGuildeAVersion == null) {
        break missingId;
      }

      id = R.id.serviceStanderGuildeBVersion;
      ImageView serviceStanderGuildeBVersion = rootView.findViewById(id);
      if (serviceStanderGuildeBVersion == null) {
        break missingId;
      }

      id = R.id.service_text_bottom1;
      TextView serviceTextBottom1 = rootView.findViewById(id);
      if (serviceTextBottom1 == null) {
        break missingId;
      }

      // The field name and the resource id are the same here. As with every other lookup, a
      // missing view ends bind at the shared error path.
      id = R.id.siv;
      ServiceInvalidateView siv = rootView.findViewById(id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      QMUIRoundButton tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvQuiteContact;
      TextView tvQuiteContact = rootView.findViewById(id);
      if (tvQuiteContact == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle1;
      TextView tvServiceTitle1 = rootView.findViewById(id);
      if (tvServiceTitle1 == null) {
        break missingId;
      }

      // This lookup only checks that some view has the id. Any view class satisfies it, because
      // the local is typed as View.
      id = R.id.vback;
      View vback = rootView.findViewById(id);
      if (vback == null) {
        break missingId;
      }

      // Last required view. Once this check passes, every local is non-null and the constructor
      // call below cannot get a null.
      id = R.id.zuoMuLiaoServiceBottomView;
      ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView = rootView.findViewById(id);
      if (zuoMuLiaoServiceBottomView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. At this point the cast cannot fail,
      // because the same cast already succeeded for serviceDetailContainer above.
      return new ActivityServiceDetailStandardBinding((DrainageFrameLayout) rootView, back, backBg,
          drainageQuestionView, frBackContainer, frGuilderContainer, iconFenxiang, iconSoucang,
          binding_inFirstGuide, indicator, ivBac, ivBac1, ivBac2, ivBac2Img, ivGuideStanderEnd,
          ivGuideStanderEndB, ivIMConnectMember, ivLogo, ivSecure, ivTop, ivXiaoxi, layoutAdd,
          layoutQuiteContainer, llGuideStanderStart, llGuideStanderStartB, llOnlineQuiteIm, llTitle,
          llTopRightContainer, rlContactQuite, rlGoHome, rlGuideStanderContainer,
          rlGuideStanderContainerB, rlOfficeHeaderBG, rlTitle, rlXiaoxi, serviceBottomBtview,
          serviceDetailContainer, serviceDetailInfoScrollview, serviceMore,
          serviceStanderGuildeAVersion, serviceStanderGuildeBVersion, serviceTextBottom1, siv, tvIm,
          tvMessageCount, tvQuiteContact, tvServiceTitle, tvServiceTitle1, vback,
          zuoMuLiaoServiceBottomView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // package:type/entry form. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException and does not return a binding with missing fields. For
    // example, a missing tvMessageCount gives a message that ends with its resource entry name,
    // tvMessageCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
