/*
 * A search box view that inflates its own layout, binds its text field and search icon, and turns
 * Enter, the hardware search key and the keyboard search action into one search path. A search
 * trims the text and logs a click event. An empty result asks the attached ISearchOptimizeView to
 * show a tip; otherwise the query is saved into cached history and passed on to run. History is
 * kept in a shared data cache under one key, holds at most ten names, drops the oldest first and
 * skips names already present. The icon shows only while the field is empty.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.data.SearchHistory;
import com.alvatia.bundle_search.data.SearchHistoryList;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class SearchContentEditView extends RelativeLayout {

    /**
     * Optional; while it is null, doSearch still logs and records history but shows no tip and
     * runs no search.
     */
    private ISearchOptimizeView optimizeView;

    @BindView(R.id.search_et)
    EditText navTitleET;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearch;

    public SearchContentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_search_content, this);
        // The layout must be inflated before binding, and binding must happen before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    public void setOptimizeView(ISearchOptimizeView optimizeView) {
        this.optimizeView = optimizeView;
    }

    private void initView() {
        // mWatcher is a field initializer, so it is already set when the constructor body reaches
        // this call.
        navTitleET.addTextChangedListener(mWatcher);
        navTitleET.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter and the search key fire only on ACTION_DOWN, so one press runs one
                // search.
                if (((KeyEvent.KEYCODE_ENTER == keyCode) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN))//回车键按下
                        || ((KeyEvent.KEYCODE_SEARCH == keyCode) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) //搜索键
                ) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        navTitleET.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The soft keyboard is hidden first so the results are not covered.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    public void setSearchContent(String content){
        this.navTitleET.setText(content);
    }

    /**
     * Returns the raw text, not trimmed as doSearch trims it.
     */
    public String getSearchContent(){
        return this.navTitleET.getText().toString();
    }

    private void doSearch() {
        // The trimmed text is logged even when it is empty.
        String content = navTitleET.getText().toString().trim();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                "searchbtn",content
        ));
        // Text of only spaces, such as "   ", trims to "" and takes this branch, leaving history
        // untouched.
        if ("".equals(content)){
            this.navTitleET.forceLayout();
            if (this.optimizeView != null) this.optimizeView.showTip(Settings.resources.getString(R.string.enter_search_keywords));
        }else{
            updateSearchHistory(content);
            if (this.optimizeView != null) this.optimizeView.excuteSearch(content);
        }
    }

    /**
     * Loads the cached list, or starts empty if none is cached. It appends the query unless an
     * equal name exists and keeps the newest ten. Example: with ten stored names, searching "logo"
     * makes eleven, index 0 is removed, and "logo" ends last of ten.
     */
    private void updateSearchHistory(String content) {
        SearchHistoryList searchList = (SearchHistoryList) ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.SEARCH_HISTORY_KEY);
        if(searchList == null){
            searchList = new SearchHistoryList();
        }
        List<SearchHistory> data = searchList.getData();
        if(data == null){
            data = new ArrayList<>();
        }

        boolean isRepeat = false;
        for(int i = 0; i < data.size();i++){
            // Match is exact and case-sensitive; content is already trimmed by doSearch.
            if(data.get(i).getHistoryName().equals(content.trim())){
                isRepeat = true;
                break;
            }
        }

        if(!isRepeat){
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setHistoryName(content);
            data.add(searchHistory);
            // A loop rather than one removal, so a cached list already over ten is also cut down.
            while (data.size() > 10){
                data.remove(0);
            }
            //有个问题，如果重复点击搜索，用户可能得不到最新查询任务
        }

        // Saved even when nothing was added, which also stores a list that had to be created
        // above.
        searchList.setData(data);
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig
                .SEARCH_HISTORY_KEY,searchList,-1);
    }

    /**
     * Tapping the field applies the same icon rule as the text watcher.
     */
    @OnClick(R.id.search_et)
    void searchEditClick() {
        if(navTitleET.getText().length() > 0){
            ivSearch.setVisibility(View.GONE);
        }else{
            ivSearch.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only this callback acts; the icon hides as soon as any character is present.
            if (s.length() > 0){
                ivSearch.setVisibility(View.GONE);
            }else{
                ivSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
