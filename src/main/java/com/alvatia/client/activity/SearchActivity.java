/*
 * Runs the search entry screen: a keyword box, a grid of hot words fetched through FeedBackLogic,
 * and a list of past searches kept in the local database through SearchHistory. Typed keywords and
 * setKeyword both end in search(). search() opens ServiceAndShopListActivity with the keyword,
 * records it with Settings.addIndexRecord, and adds it to the history when it is not already
 * there. loadHistory re-reads the stored history after every insert or clear, so the list follows
 * the database. The back, search and clear buttons each log a click through ZbjClickManager before
 * acting.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.bundle_search.model.HotNameItem;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.data.SearchHistory;
import com.telnoren.database.ClientDBHelper;
import com.alvatia.bundle_basic.setting.logic.FeedBackLogic;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's ClickableViewAccessibility check is silenced because a touch listener is attached to the
 * hot-word grid.
 */
@SuppressLint("ClickableViewAccessibility")
public class SearchActivity extends BaseActivity implements View.OnClickListener {
	private ImageView backView;
	private EditText searchEdit;
	private ImageView searchButton;
	GridView hotWordsGrid;
	private TextView clearHistoryView;
	private ListView historyList;
	private HistoryAdapter historyAdapter;
	private List<SearchHistory> histories;
	HotWordAdapter hotWordAdapter;
	private FeedBackLogic feedBackLogic;

	/**
	 * historyAdapter must exist before loadHistory, which hands it the stored rows. The hot-word
	 * grid starts with an empty adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		feedBackLogic = new FeedBackLogic(this);
		backView = (ImageView) findViewById(R.id.back);
		searchEdit = (EditText) findViewById(R.id.search_et);
		searchButton = (ImageView) findViewById(R.id.search);
		hotWordsGrid = (GridView) findViewById(R.id.gv_hot_words);
		clearHistoryView = (TextView) findViewById(R.id.clear_history);
		historyList = (ListView) findViewById(R.id.list_history);

		hotWordsGrid.setOnTouchListener(new HotWordsTouchListener(this));

		backView.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		clearHistoryView.setOnClickListener(this);
		historyAdapter = new HistoryAdapter();
		historyList.setAdapter(historyAdapter);
		historyAdapter.notifyDataSetChanged();
		loadHistory();
		loadHotWords();
		hotWordAdapter = new HotWordAdapter(new ArrayList<HotNameItem>());
		hotWordsGrid.setAdapter(hotWordAdapter);
	}

	private void loadHotWords() {
		feedBackLogic.doHotWord(new HotWordsCallback(this), false);
	}

	/**
	 * Trims once for both the box and the search; a null keyword throws NullPointerException.
	 */
	final void setKeyword(String keyword) {
		searchEdit.setText(keyword.trim());
		search(keyword.trim());
	}

	/**
	 * Replaces the adapter's data with what SearchHistory.getRelease returns, then redraws the
	 * list.
	 */
	private void loadHistory() {
		histories = SearchHistory.getRelease(null, null,
				ClientDBHelper.getInstance(this));
		historyAdapter.setHistories(histories);
		historyAdapter.notifyDataSetChanged();
	}

	/**
	 * Backed by the list given to the constructor; each row's click listener is built with that
	 * row's item.
	 */
	class HotWordAdapter extends BaseAdapter {
		private List<HotNameItem> hotWords;

		public HotWordAdapter(List<HotNameItem> histories) {
			this.hotWords = histories;
		}

		public HotNameItem getHotWord(int position) {
			return this.hotWords.get(position);
		}

		@Override
		public int getCount() {
			return this.hotWords.size();
		}

		@Override
		public Object getItem(int position) {
			return this.getHotWord(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses a recycled row and its holder when one is passed in. The click listener is set
		 * again on every bind, since a recycled row would otherwise keep the previous item.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HotHolder holder;
			if (convertView == null) {
				holder = new HotHolder();
				convertView = View.inflate(SearchActivity.this,
						R.layout.item_hot,
						null);
				holder.label = (TextView) convertView
						.findViewById(R.id.hot_item);
				convertView.setTag(holder);
			} else {
				holder = (HotHolder) convertView.getTag();
			}
			HotNameItem item = this.getHotWord(position);
			holder.label.setText(item.hotName);
			convertView.setOnClickListener(new HotWordItemClickListener(this,
					item));
			return convertView;
		}
	}

	class HotHolder {
		public TextView label = null;
	}

	class HistoryAdapter extends BaseAdapter {
		private List<SearchHistory> histories;

		public HistoryAdapter() {
			histories = new ArrayList<SearchHistory>();
		}

		// newest entries are shown first
		public SearchHistory getHistory(int position) {
			// Reverses positions. Example: with 3 entries, position 0 reads index 2 and position 2
			// reads index 0.
			return histories.get(getCount() - 1 - position);
		}

		/**
		 * A null list becomes an empty one, so getCount and getView never meet null.
		 */
		public void setHistories(List<SearchHistory> histories) {
			this.histories = histories == null ? new ArrayList<SearchHistory>()
					: histories;
		}

		public int getCount() {
			return histories.size();
		}

		public Object getItem(int id) {
			return getHistory(id);
		}

		public long getItemId(int id) {
			return id;
		}

		/**
		 * Same holder reuse as the hot-word grid; the listener is rebuilt per bind with the row's
		 * history name.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			HistoryHolder holder;
			if (convertView == null) {
				holder = new HistoryHolder();
				convertView = View.inflate(SearchActivity.this,
						R.layout.item_history, null);
				holder.label = (TextView) convertView
						.findViewById(R.id.history_item);
				convertView.setTag(holder);
			} else {
				holder = (HistoryHolder) convertView.getTag();
			}
			String historyName = this.getHistory(position).getHistoryName();
			holder.label.setText(historyName);
			convertView.setOnClickListener(new HistoryItemClickListener(this,
					historyName));
			return convertView;
		}
	}

	class HistoryHolder {
		public TextView label = null;
	}

	/**
	 * Opens the results screen first, then records the keyword. The history check compares exact,
	 * case-sensitive names. Example: searching a word already in the list inserts nothing and
	 * leaves its place in the list unchanged.
	 */
	private void search(String keyword) {
		Intent intent = new Intent();
		intent.putExtra("word", keyword);
		intent.putExtra("name", keyword);
		intent.setClass(SearchActivity.this, ServiceAndShopListActivity.class);
		startActivity(intent);

		Settings.addIndexRecord(keyword, "ssr");
		boolean findHistory = false;
		for (int i = 0; i < histories.size(); i++) {
			SearchHistory sh = histories.get(i);
			if (sh.getHistoryName().equals(keyword.trim())) {
				findHistory = true;
				break;
			}
		}
		if (!findHistory) {
			SearchHistory newh = new SearchHistory();
			newh.setHistoryName(keyword);
			SearchHistory.insertNewRelease(newh, ClientDBHelper.getInstance(this));
			loadHistory();
		}
	}

	/**
	 * A keyword that is empty after trimming only shows a toast asking for input. Otherwise the
	 * box is cleared and the trimmed word is searched.
	 */
	private void searchFromInput() {
		String word = searchEdit.getText().toString().trim();
		if (word.equals("")) {
			searchEdit.forceLayout();
			Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
		}
		else {
			searchEdit.setText("");
			search(word);
		}
	}

	/**
	 * Deletes every stored row through SearchHistory.deleteAll, then reloads so the list empties
	 * on screen.
	 */
	private void clearHistory() {
		SearchHistory.deleteAll(ClientDBHelper.getInstance(this));
		loadHistory();
	}

	/**
	 * Each case logs a click against page "search_index" before acting; the clear button logs its
	 * current label text.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("search_index", null),
					new ClickElement("button", "「返回」"));
			finish();
			break;
		case R.id.search:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("search_index", null),
					new ClickElement("button", "「搜索」"));
			searchFromInput();
			break;
		case R.id.clear_history:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("search_index", null),
					new ClickElement("button", this.clearHistoryView.getText()
							.toString()));
			clearHistory();
			break;
		}
	}
}
