/*
 * A text tab that shows selection purely by switching its text colour between the _ff6900 and
 * _666666 colour resources.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alvatia.client.R;

public class IndexShopFilterBarItem extends AppCompatTextView{

  public IndexShopFilterBarItem(Context context) {
    super(context);
  }

  public IndexShopFilterBarItem(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Selection here only sets the text colour, and the colour is read from resources again on every
   * call.
   */
  @Override
  public void setSelected(boolean selected) {
    if (selected) {
      setTextColor(getContext().getResources().getColor(R.color._ff6900));
    } else {
      setTextColor(getContext().getResources().getColor(R.color._666666));
    }
  }
}
