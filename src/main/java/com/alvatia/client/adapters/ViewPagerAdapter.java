/*
 * Gives a ViewPager its pages from the package-private views list, which must be assigned before
 * the pager calls getCount. Each page is added at index 0 of the pager and is returned as its own
 * key.
 */
package com.alvatia.client.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

     List<View> views;

     @Override
     public void destroyItem(View container, int position, Object object) {
          ((ViewPager) container).removeView(views.get(position));
     }

     @Override
     public int getCount() {
          return views.size();
     }

     @Override
     public Object instantiateItem(View container, int position) {
          ((ViewPager)container).addView(views.get(position),0);
          return views.get(position);
     }

     @Override
     public boolean isViewFromObject(View arg0, Object arg1) {// 一定要写
          return arg0 == arg1;
     }

}
