/*
 * Rotates a hint word through at most the first three entries of a hot keyword list, one word
 * every three seconds, while the presenter is marked visible. refreshShowWordByPN marks it
 * visible, may show a default word at once, and then calls requestHotSearchKeyword. That method
 * takes the list from the cache when the cached search word matches the stored recent keyword;
 * otherwise it fetches the list and caches it through removeDuplicate. Either path resets pos to 0
 * and restarts a single delayed Handler chain, and each tick hands the current word to
 * refreshShowWord, which saves it and notifies the listener. After hide, the next tick returns
 * without rescheduling, which ends the chain.
 */
package com.alvatia.bundle_search.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_search.model.HotKeyWordRequest;
import com.alvatia.bundle_search.model.HotKeyWordsResponse;
import com.alvatia.bundle_search_tab.model.HotKeywordCacheModel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchContentPresenter {

    private List<String> hotKeywordsList;
    private Context mContext;
    /**
     * Index of the word shown on the next tick; it is capped at 2, so words after the third are
     * never shown.
     */
    private int pos = 0;
    private static final int TIME_INTERVAL = 3000;
    private boolean isVisible;
    private TextRefreshListener textRefreshListener;

    /**
     * Each tick either shows a word and posts the next one, or returns and ends the chain. With
     * five words the ticks show indices 0, 1 and 2; then pos 3 is clamped to 2 and nothing is
     * posted. With two words, pos 2 is clamped to 1 and the chain stops after two words.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isVisible) {
                return;
            }
            if (pos < 0) {
                pos = 0;
            }
            // An empty list gives a bound of -1, so pos becomes -1 and the chain stops on its
            // first tick.
            if (pos > hotKeywordsList.size() - 1) {
                pos = hotKeywordsList.size() - 1;
                return;
            }
            if (pos > 2) {
                pos = 2;
                return;
            }
            if (hotKeywordsList != null &&
                    hotKeywordsList.size() > 0 &&
                    hotKeywordsList.get(pos) != null &&
                    !TextUtils.isEmpty(hotKeywordsList.get(pos))) {
                refreshShowWord(hotKeywordsList.get(pos));
            }
            pos++;
            handler.sendMessageDelayed(new Message(), TIME_INTERVAL);
        }
    };

    public SearchContentPresenter(Context context) {
        mContext = context;
    }

    public void requestHotSearchKeyword(final String recentSerchContent) {
        if (ifCachedExist()) {
            hotKeywordsList = Settings.getHotKeywordCacheModel().hotKeywordsList;
            pos = 0;
            // Clearing pending ticks first keeps one chain alive; without it each request would
            // add a chain, and pos would advance more often than every three seconds.
            handler.removeCallbacksAndMessages(null);
            // The first keyword appears only after one interval, so a default word shown just
            // before stays visible for three seconds.
            handler.sendMessageDelayed(new Message(), TIME_INTERVAL);
            return;
        }

        HotKeyWordRequest request = new HotKeyWordRequest();
        request.keyword = recentSerchContent;
        Tina.build().call(request).callBack(new TinaSingleCallBack<HotKeyWordsResponse>() {
            @Override
            public void onSuccess(HotKeyWordsResponse temp) {
                if (temp != null && temp.data != null) {
                    removeDuplicate(recentSerchContent, temp);
                    pos = 0;
                    handler.removeCallbacksAndMessages(null);
                    handler.sendMessageDelayed(new Message(), TIME_INTERVAL);
                    return;
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Merges hotwords and categorys into a HashSet, so a word found in both lists appears once,
     * and the list follows set iteration order rather than server order. The cache entry is saved
     * under recentSearchWord even when temp or its data is null, keeping the previous list.
     */
    public void removeDuplicate(String recentSearchWord, HotKeyWordsResponse temp) {
        if (temp != null && temp.data != null) {
            Set<String> tempSet = new HashSet<String>();
            if (temp.data.hotwords != null) {
                for (String hotWord : temp.data.hotwords) {
                    tempSet.add(hotWord);
                }
            }
            if (temp.data.categorys != null) {
                for (String category : temp.data.categorys) {
                    tempSet.add(category);
                }
            }
            hotKeywordsList = new ArrayList<>();
            for (String word : tempSet) {
                hotKeywordsList.add(word);
            }
        }
        Settings.saveHotKeywordCacheModel(new HotKeywordCacheModel(recentSearchWord, hotKeywordsList));
    }

    /**
     * True only when a cache entry exists and its non-empty search word equals the stored recent
     * search keyword; an empty cached word never counts as a hit.
     */
    private boolean ifCachedExist() {
        HotKeywordCacheModel model = Settings.getHotKeywordCacheModel();
        if (model == null) {
            return false;
        }
        if (!TextUtils.isEmpty(model.recentSearchWord) &&
                model.recentSearchWord.equals(Settings.getRecentSearchKeyword())) {
            return true;
        }
        return false;
    }

    /**
     * An empty pn does nothing and does not even mark the presenter visible. service and
     * strict_choose show the general default word, case shows the case default, and any other pn
     * shows nothing until the first keyword tick.
     */
    public void refreshShowWordByPN(String pn) {
        if (TextUtils.isEmpty(pn)) {
            return;
        }
        isVisible = true;
        String keyWord = Settings.getRecentSearchKeyword();
        if ("service".equals(pn) || "strict_choose".equals(pn)) {
            refreshShowWord(mContext.getResources().getString(R.string.default_search_keyword));
        } else if ("case".equals(pn)) {
            refreshShowWord(mContext.getResources().getString(R.string.default_case_search_keyword));
        }
        requestHotSearchKeyword(keyWord);
    }

    public void hide() {
        isVisible = false;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SearchContentPresenter setTextRefreshListener(TextRefreshListener listener) {
        textRefreshListener = listener;
        return this;
    }


    /**
     * Dropped while hidden; otherwise the word is saved through Settings before the listener is
     * told.
     */
    private void refreshShowWord(String word) {
        if (!isVisible) {
            return;
        }
        Settings.saveHotSearchWord(word);
        if (textRefreshListener != null) {
            textRefreshListener.onTextRefresh(word);
        }
    }

    public interface TextRefreshListener {
        void onTextRefresh(String text);
    }
}
