/*
 * Holds direct references to the image view and five text views of one list-item layout whose root
 * is a LinearLayout, so callers can fill the row without repeated lookups. Instances come only
 * from the static methods: inflate builds the view tree and passes it to bind, which finds every
 * child by id and either returns a fully populated binding or throws for the first id not found.
 * All fields are final and set once, so each binding stays tied to the single view tree it was
 * built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerRecruitCommunicationBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivHead;

  public final TextView tvCompany;

  public final TextView tvContent;

  public final TextView tvCount;

  public final TextView tvName;

  public final TextView tvTime;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerRecruitCommunicationBinding(LinearLayout rootView, ImageView ivHead,
      TextView tvCompany, TextView tvContent, TextView tvCount, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached; the
   * caller must add it somewhere to show it.
   */
  public static ItemRecyclerRecruitCommunicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerRecruitCommunicationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets parent supply layout params while attachment
    // depends only on attachToParent; when that flag is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_recycler_recruit_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerRecruitCommunicationBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The ids are read from several modules' generated R classes; findViewById compares only the
      // integer, so each value must equal the id this layout gives the view.
      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemRecyclerRecruitCommunicationBinding((LinearLayout) rootView, ivHead, tvCompany,
          tvContent, tvCount, tvName, tvTime);
    }
    // id still holds the failed lookup's value: if tv_content is absent, iv_head and tv_company
    // pass, and the message ends with tv_content's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
