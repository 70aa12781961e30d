/*
 * Builds a centered block of clickable category tags, at most two lines, inside a given
 * LinearLayout and passes each tapped CategoryVO to an optional listener. createTag replaces the
 * root's children each time it succeeds. setTagClickListener may be called before or after
 * createTag, since each tap reads the listener field when it happens.
 */
package com.alvatia.bundle_category_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.client.R;

import java.util.List;

public class CategoryTagView {

    private Context mContext;
    private List<CategoryVO> categoryVOList;
    private LinearLayout root;

    private TagClickListener tagClickListener;

    public CategoryTagView(Context mContext, List<CategoryVO> categoryVOList, LinearLayout root, int selectTagType) {
        this.mContext = mContext;
        this.root = root;
        this.categoryVOList = categoryVOList;
    }

    public boolean createTag() {
        // When there is nothing to show, this returns false and leaves the root's current children
        // in place.
        if (categoryVOList == null || categoryVOList.isEmpty()) {
            return false;
        }
        root.removeAllViews();
        QMUIFloatLayout qmuiFloatLayout = new QMUIFloatLayout(mContext);
        qmuiFloatLayout.setGravity(Gravity.CENTER);
        //最多两行标签
        qmuiFloatLayout.setMaxLines(2);
        qmuiFloatLayout.setChildHorizontalSpacing(ZbjConvertUtils.dip2px(mContext, 5));//每个标签间隔5dp
        qmuiFloatLayout.setChildVerticalSpacing(ZbjConvertUtils.dip2px(mContext, 5));
        for (int i = 0; i < categoryVOList.size(); i++) {
            CategoryVO categoryVO = categoryVOList.get(i);
            // A null entry ends the loop, so the tags after it are not added.
            if (categoryVO == null) {
                break;
            }
            View view = getTagView(categoryVO, R.drawable.search_round_normol);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tagClickListener != null) {
                        // The CategoryVO is read back from the view tag set in getTagView rather
                        // than captured from the loop.
                        tagClickListener.onTagClick((CategoryVO) view.getTag());
                    }
                }
            });
            qmuiFloatLayout.addView(view);
        }
        root.addView(qmuiFloatLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return true;
    }

    private View getTagView(CategoryVO tag, int resId) {
        View view = View.inflate(mContext, R.layout.item_category_tag, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_item);
        // An empty or null name falls back to a fixed default label.
        textView.setText(TextUtils.isEmpty(tag.categoryName) ? "默认分类" : tag.categoryName);
        view.setTag(tag);
        // Text width is capped at half of BaseApplication.WIDTH minus 50dp. For example, WIDTH
        // 1080 at density 3 gives 540 - 150 = 390px.
        textView.setMaxWidth(BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(mContext, 50));
        return view;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface TagClickListener {
        void onTagClick(CategoryVO tagVO);
    }
}
