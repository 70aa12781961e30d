/*
 * Builds the layout shown when a search returns nothing. The constructor inflates the layout,
 * wires the submit button, and then starts a request for up to 12 recommended keywords for the
 * given keyword and search type. On success the keywords fill a grid. Grid cells and the submit
 * button both report clicks through one optional listener. The recommendation label is made
 * visible only when at least one keyword comes back. A failed request does nothing, so the grid
 * stays unfilled.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SimpleBaseAdapter;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaCallBack;
import com.alvatia.bundle_search.model.SearchRecommendRequest;
import com.alvatia.bundle_search.model.SearchRecommendResponse;
import com.alvatia.client.R;

import java.util.List;

/**
 * 搜索空的时候布局
 */
public class SearchEmptyView extends LinearLayout {

    private Context mContext;

    /**
     * Can be called after construction because both click paths read the field at click time;
     * clicks that arrive while it is null are ignored.
     */
    public void setOnSearchEmptyViewClickListener(OnSearchEmptyViewClickListener listener) {
        this.listener = listener;
    }

    private OnSearchEmptyViewClickListener listener;

    /**
     * 推荐标签
     */
    private TextView mRecommendText;
    /**
     * 推荐标签列表
     */
    private GridView mRecommendGridView;
    /**
     * 提交
     */
    private Button mSunmitButton;

    private String keyWord;

    private int searchType;


    /**
     * The keyword and type fields are assigned and the views are looked up before getItemData
     * runs, because the request reads those fields and its success callback uses the views.
     */
    public SearchEmptyView(Context context, int searchType, String keyword) {
        super(context);
        this.mContext = context;
        this.keyWord = keyword;
        this.searchType = searchType;
        LayoutInflater.from(mContext).inflate(
                R.layout.search_empty_view, this);
        mRecommendText = (TextView) findViewById(R.id.search_empty_recommend_test);
        mRecommendGridView = (GridView) findViewById(R.id.search_empty_recommend_grid_view);
        mSunmitButton = (Button) findViewById(R.id.search_empty_submit);
        mSunmitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmitButtonClick();
                }
            }
        });
        getItemData();
    }

    private void getItemData() {
        SearchRecommendRequest request = new SearchRecommendRequest();
        request.setKw(keyWord);
        request.setType(searchType);
        // Caps the recommended keywords returned at 12.
        request.setSize(12);
        Tina.build().call(request).callBack(new TinaCallBack<SearchRecommendResponse>() {
            @Override
            public void onSuccess(SearchRecommendResponse response) {
                List<String> list = response.getData().getSearchData();
                // This is the only place the label's visibility changes; it is shown only for a
                // non-null, non-empty list.
                if (list != null && list.size() != 0) {
                    mRecommendText.setVisibility(VISIBLE);
                }
                // A fresh adapter is set on each successful response, replacing any earlier one.
                SearchRecommendAdapter adapter = new SearchRecommendAdapter(mContext, list);
                mRecommendGridView.setAdapter(adapter);

            }

            @Override
            public void onFail(TinaException error) {

            }
        }).execute();
    }


    /**
     * The base class holds the keyword list and serves getItem. This subclass only inflates the
     * cell layout when no recycled view is given and binds the keyword text.
     */
    private class SearchRecommendAdapter extends SimpleBaseAdapter<String> {
        public SearchRecommendAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.search_recommend_item;
        }

        @Override
        public View getItemView(final int position, View convertView, ViewHolder holder) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, null);
            }

            TextView tv = (TextView) convertView.findViewById(R.id.search_recommend_item_text);
            tv.setText(getItem(position));

            // The click listener is set again on every bind, so a recycled cell reports the
            // keyword at its current position, which is captured through the final parameter.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.ooRecommendItemClick(getItem(position));
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Callbacks for a recommended keyword tap, which passes the keyword, and for the submit
     * button.
     */
    public interface OnSearchEmptyViewClickListener {
        void ooRecommendItemClick(String keyword);

        void onSubmitButtonClick();
    }


}
