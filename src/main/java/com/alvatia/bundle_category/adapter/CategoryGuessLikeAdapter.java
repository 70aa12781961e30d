/*
 * Pages a ViewPager through a list of CategoryGuessLikeView pages, with tab titles taken from a
 * parallel list of CategoryGuessLikeTab. setData swaps both lists and refreshes. Each page view is
 * itself the key object: it is added to the container when created and removed when destroyed.
 */
package com.alvatia.bundle_category.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_category.model.CategoryGuessLikeTab;
import com.alvatia.bundle_category.view.CategoryGuessLikeView;

import java.util.List;

public class CategoryGuessLikeAdapter extends PagerAdapter {

    private List<CategoryGuessLikeView> views;
    private List<CategoryGuessLikeTab> titleList;

    public void setData(List<CategoryGuessLikeView> views,List<CategoryGuessLikeTab> titleList){
        this.views = views;
        this.titleList = titleList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(views == null)
            return 0;
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the same index as the pages, so the title list must be at least as
        // long as the page list; a null or empty list gives blank titles.
        if(titleList == null || titleList.size() ==0 || titleList.get(position) == null)
            return "";
        return titleList.get(position).getTitleName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Returning the view itself is what lets isViewFromObject match with a plain identity
        // check.
        container.addView(views.get(position), 0);
        return views.get(position);
    }
}
