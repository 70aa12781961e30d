/*
 * Screen for editing and submitting a demand for the category passed in the intent under "cat".
 * The category's JSON template becomes rows in a ListView, which also has a header holding the
 * title field and a footer holding the requirement, attachment, money, count and commit views.
 * Tapping a row builds a dialog of that row's values. Choices are kept in categoryResults, with
 * one map per showName, and multi-select picks are staged in tempDetailCategories until they are
 * confirmed. On commit, the inherited verification and repeat guard run first, then commitGeneral
 * sends a JavaReleaseRequest through ReleaseLogic and opens "order_confirm" on success. onCreate
 * must call initGetData first, because it sets mode, and initContentView before
 * initEditContentView, because the header and footer views must exist first.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.adapter.DetailCategoryDemandPopAdapter;
import com.alvatia.bundle_basic.order.adapter.DetailDemandAdapter;
import com.alvatia.bundle_basic.order.logic.ReleaseLogic;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.client.model.category.DemandDetailCategory;
import com.alvatia.client.net.release.JavaReleaseRequest;
import com.alvatia.bundle_basic.order.model.JavaReleaseResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.widget.DialogGerenalView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * InflateParams covers the inflations with a null parent, and HandlerLeak covers the anonymous
 * myHandler.
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class DemandNewActivity extends EditorBaseActivity {

	// Root of the content area, passed to setCustomContentView together with the title layout.
	private View editorDemanLayoutView = null;
	// Header and footer of listView, inflated in initContentView; initEditContentView looks up its
	// inherited widgets inside them.
	private View headView = null;
	private View footView = null;
	private ListView listView = null;
	private DetailDemandAdapter mDetailDemandAdapter = null;
	// Parsed from the category template and left null when there is no template; for data rows the
	// click id is used as an index into it.
	private List<DemandDetailCategory> mDemandDetailCategories = null;

	private ListView popViewGerenalListView = null;
	private DetailCategoryDemandPopAdapter mDetailCategoryDemandPopAdapter = null;

	// Category read from the "cat" extra; its mode, template, pubTitle and cndir drive setup and
	// the request.
	private DemandChildCategory mDemandChildCategory;

	// Checkbox values staged while a multi-select dialog is open; they are joined with "、" only
	// when the right button confirms.
	private List<String> tempDetailCategories = new ArrayList<String>();
	// Saved answers, each a map with keys "showName" and "fieldValue"; the list is pushed to
	// mDetailDemandAdapter and turned into request text by contentTogether.
	private List<Map<String, String>> categoryResults = new ArrayList<Map<String, String>>();

	private DialogGerenalView dialogView;
	private LinearLayout popView;
	private TextView popViewTitleText;
	private ReleaseLogic releaseLogic;
	private String totalMoney;
	// showName of the row whose dialog is open; the confirm button stores the joined picks under
	// this name.
	private String currentShowName = "";

	// Message what value that makes myHandler show the maximum-selection tip.
	private final int NOTICOUNT = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ReleaseLogic is created before any view setup, so commitGeneral can use it whenever the
		// commit button is pressed.
		releaseLogic = new ReleaseLogic(this);
		View titleLayoutView = LayoutInflater.from(this).inflate(
				R.layout.layout_frame_title, null);
		editorDemanLayoutView = LayoutInflater.from(this).inflate(
				R.layout.layout_new_demand, null);
		setCustomContentView(titleLayoutView, editorDemanLayoutView);
		initGetData();
		initTitleView("编辑需求");
		initContentView();
		initEditContentView();
		initEditAttachmentContentView();
		setDate();
	}

	// Precondition: the intent extras must carry a DemandChildCategory under "cat". This sets the
	// inherited mode, which initEditContentView, onClick and commitGeneral all read.
	private void initGetData() {
		mDemandChildCategory = (DemandChildCategory) getIntent().getExtras()
				.getSerializable("cat");
		mode = mDemandChildCategory.getMode();
		String template = mDemandChildCategory.getTemplate();
		// A null template leaves mDemandDetailCategories null, and setDate then hides the detail
		// title.
		if (template != null) {
			mDemandDetailCategories = parseClassData(template);
			Log.i(TAG, template);
		}

	}

	@Override
	protected void initTitleView(String titleName) {
		customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
		customTitleView.setTitleText(titleName);
		customTitleView.setTitleTextColor(Color.WHITE);
		customTitleView
				.setLeftButtonVisibility(View.VISIBLE);
		customTitleView
				.setRightButtonVisibility(View.GONE);
		customTitleView
				.setRightButtonBackground(R.drawable.title_right_text_button_selector);
		customTitleView.setLeftButtonOnClickListener(this);
		customTitleView.setRightButtonOnClickListener(this);
	}

	@Override
	protected void initContentView() {
		LayoutInflater inflater = LayoutInflater.from(this);
		headView = inflater.inflate(R.layout.layout_new_demand_up, null);
		footView = inflater.inflate(R.layout.layout_new_demand_down, null);
		// findViewById works here because setCustomContentView has already attached
		// editorDemanLayoutView.
		listView = (ListView) findViewById(R.id.listView);
		// Header and footer are added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headView);
		listView.addFooterView(footView);
		mDetailDemandAdapter = new DetailDemandAdapter(this);
		listView.setAdapter(mDetailDemandAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Header and footer rows report id -1 and are ignored, and nothing opens when the
				// template produced no categories.
				if (mDemandDetailCategories == null || id < 0) {
					return;
				}
				DemandDetailCategory mDemandDetailCategory = mDemandDetailCategories
						.get((int) id);

				if (mDemandDetailCategory != null) {
					String showName = mDemandDetailCategory.getShowName();
					currentShowName = showName;
					// Each tap starts from an empty staging list; for checkboxs it is then
					// refilled from the saved answer, so the dialog reopens with the earlier
					// picks.
					tempDetailCategories.clear();
					// Multi-select rows get a "(多选)" suffix on the dialog title.
					if ("checkboxs".equals(mDemandDetailCategory.getType())) {
						initPopView(showName + "(多选)",
								mDemandDetailCategory.getType());
					} else {
						// initPopView builds a new dialog and adapter on every tap, so addItem
						// below always fills a fresh list.
						initPopView(showName, mDemandDetailCategory.getType());
					}
					mDetailCategoryDemandPopAdapter
							.addItem(mDemandDetailCategory.getValues());

					for (int i = 0; i < categoryResults.size(); i++) {
						Map<String, String> categoryResult = categoryResults
								.get(i);
						String showNameTemp = categoryResult.get("showName");
						if (showNameTemp.equals(showName)) {
							mDetailCategoryDemandPopAdapter
									.addResultItem(categoryResult);
							if ("checkboxs".equals(mDemandDetailCategory.getType())) {
								// A saved fieldValue "A、B" becomes the staged list [A, B].
								// Splitting an empty string gives [""], which the check below
								// skips so the list stays empty.
								for (String saved : categoryResult.get("fieldValue").split("、")) {
									if (!"".equals(saved)) {
										tempDetailCategories.add(saved);
									}
								}
							}
						}
					}
					dialogView.show();
				}
			}
		});

	}

	// Builds the selection dialog: a fresh adapter, a cancel button, a confirm button used only
	// for checkboxs, and an item handler. dialogView is assigned last and replaces any earlier
	// dialog.
	protected void initGerenalView(String title, final String selectType) {

		popView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.layout_popview_gerenal, null);
		popViewTitleText = (TextView) popView
				.findViewById(R.id.pop_gerenal_title_text_view);

		popViewGerenalListView = (ListView) popView
				.findViewById(R.id.pop_gerenal_list_view);

		TextView leftTextView = (TextView) popView
				.findViewById(R.id.pop_gerenal_left_text_view);
		TextView rightTextView = (TextView) popView
				.findViewById(R.id.pop_gerenal_right_text_view);
		mDetailCategoryDemandPopAdapter = new DetailCategoryDemandPopAdapter(
				this);
		popViewGerenalListView.setAdapter(mDetailCategoryDemandPopAdapter);
		popViewTitleText.setText(title);
		leftTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel closes the dialog without touching categoryResults, so staged checkbox
				// picks are dropped.
				dialogView.dismiss();
			}
		});

		rightTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Joins the staged picks, so [A, B, C] becomes "A、B、C"; an empty list gives "",
				// which is still stored as the answer.
				String temp = "";
				if (tempDetailCategories.size() != 0) {
					for (int i = 0; i < tempDetailCategories.size(); i++) {
						if ("".equals(temp)) {
							temp = tempDetailCategories.get(i);
						} else {
							temp = temp + "、" + tempDetailCategories.get(i);
						}
					}
				}

				// Upsert under currentShowName. A match is removed and a new map is appended, so
				// with [X, Y], confirming X gives [Y, X] and the edited category moves last in
				// contentTogether's output.
				if (categoryResults.size() == 0) {
					Map<String, String> tempData = new HashMap<String, String>();
					tempData.put("showName", currentShowName);
					tempData.put("fieldValue", temp);
					categoryResults.add(tempData);
				} else {
					boolean isSame = false;
					for (int i = 0; i < categoryResults.size(); i++) {
						Map<String, String> categoryResult = categoryResults
								.get(i);
						String showName = categoryResult.get("showName");
						if (showName.equals(currentShowName)) {
							isSame = true;
							categoryResults.remove(i);
							Map<String, String> tempData = new HashMap<String, String>();
							tempData.put("showName", currentShowName);
							tempData.put("fieldValue", temp);
							categoryResults.add(tempData);
						}
					}

					if (!isSame) {
						Map<String, String> tempData = new HashMap<String, String>();
						tempData.put("showName", currentShowName);
						tempData.put("fieldValue", temp);
						categoryResults.add(tempData);
					}
				}

				mDetailDemandAdapter.addCategoryResultItem(categoryResults);

				dialogView.dismiss();
			}
		});

		// Radio and select-list dialogs have no confirm button because a tap on an item saves it
		// and closes the dialog.
		if (!"checkboxs".equals(selectType)) {
			rightTextView.setVisibility(View.GONE);
		}

		popViewGerenalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Each item map carries the category-level type, multiple and showName
						// next to its own fieldName and fieldValue (see parseClassData), so one
						// map is enough here.
						Map<String, String> value = (Map<String, String>) mDetailCategoryDemandPopAdapter
								.getItem(position);
						int multiple = ZbjStringUtils.parseInt(value.get("multiple"));
						String type = value.get("type");
						TextView textView = (TextView) view.findViewById(R.id.selecte_text_view);
						// The row's selected state lives in the text view's tag as "true" or
						// "false"; a tag that is neither falls to the last branch.
						String tag = (String) textView.getTag();
						// Three cases. An unselected item with room left gets selected. An
						// unselected item at the limit stays unselected, and for checkboxs the tip
						// is posted; with multiple 2 and picks [A, B], tapping C shows "最大选择数：2".
						// An item that is already selected gets deselected.
						if (tempDetailCategories.size() < multiple && "false".equals(tag)) {
							textView.setBackgroundResource(R.drawable.selectediconimg);
							textView.setTag("true");
						} else if("false".equals(tag)){
							textView
									.setBackgroundResource(R.drawable.unselectediconimg);
							textView.setTag("false");
							if("checkboxs".equals(type)){
								Message msg = new Message();
								msg.what = NOTICOUNT;
								msg.arg1 = multiple;
								myHandler.sendMessage(msg);
							}
						} else {
							textView
									.setBackgroundResource(R.drawable.unselectediconimg);
							textView.setTag("false");
						}

						// Single-choice types update the matching answer in place, keeping its
						// position, or append a new one, then refresh the list and close the
						// dialog.
						if ("radio".equals(type) || "selectlist".equals(type)) {
							if (categoryResults.size() == 0) {
								Map<String, String> temp = new HashMap<String, String>();
								temp.put("showName", value.get("showName"));
								temp.put("fieldValue", value.get("fieldValue"));
								categoryResults.add(temp);
							} else {
								boolean isSame = false;
								for (int i = 0; i < categoryResults.size(); i++) {
									Map<String, String> categoryResult = categoryResults
											.get(i);
									String showName = categoryResult
											.get("showName");
									if (showName.equals(value.get("showName"))) {
										isSame = true;
										categoryResult.put("fieldValue",
												value.get("fieldValue"));
									}
								}

								if (!isSame) {
									Map<String, String> temp = new HashMap<String, String>();
									temp.put("showName", value.get("showName"));
									temp.put("fieldValue",
											value.get("fieldValue"));
									categoryResults.add(temp);
								}
							}

							mDetailDemandAdapter
									.addCategoryResultItem(categoryResults);
							dialogView.dismiss();
						} else if ("checkboxs".equals(type)) {
							String fieldValue = value.get("fieldValue");
							currentShowName = value.get("showName");
							if (tempDetailCategories.size() == 0) {
								tempDetailCategories.add(fieldValue);
							} else {
								boolean isSame = false;
								for (int i = 0; i < tempDetailCategories
										.size(); i++) {
									String tempDetailCategory = tempDetailCategories
											.get(i);
									// Removing an entry while iterating is safe here because a
									// value can appear at most once in the list, given the add
									// rule below.
									if (fieldValue.equals(tempDetailCategory)) {
										tempDetailCategories.remove(i);
										isSame = true;
									}
								}

								// The same limit check as the icon toggle keeps the list and the
								// icons in step. With multiple 2 and [A], tapping B gives [A, B];
								// tapping A again gives [B].
								if(tempDetailCategories.size() < multiple && !isSame){
									tempDetailCategories.add(fieldValue);
								}
							}
						}
					}
				});
		// The dialog wraps popView. The row click handler calls show on it after the adapter is
		// filled.
		dialogView = new DialogGerenalView(this, popView);

	}

	// Binds the inherited widgets from the header and footer. It needs headView and footView from
	// initContentView and mode from initGetData.
	private void initEditContentView() {
		descriptionDemandTextView = (TextView) headView
				.findViewById(R.id.description_demand_text_view);
		descriptionDemandEditText = (EditText) headView
				.findViewById(R.id.description_demand_edit_text);
		editClearButton = (Button) headView.findViewById(R.id.edit_clear_button);
		detailDemandTitleTextView = (TextView) headView
				.findViewById(R.id.detail_demand_title_text_view);

		voiceImageView = (ImageView) footView
				.findViewById(R.id.voice_image_view);
		picImageView = (ImageView) footView.findViewById(R.id.pic_image_view);

		detailTextView = (TextView) footView.findViewById(R.id.detail_text_view);
		descriptionRequireEditText = (EditText) footView
				.findViewById(R.id.description_require_edit_text);
		voicePicLayout = (LinearLayout) footView
				.findViewById(R.id.voice_pic_layout);
		recordFrameLayout = (FrameLayout) footView
				.findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) footView
				.findViewById(R.id.record_time_text_view);
		photoPreviewLayout = (LinearLayout) footView
				.findViewById(R.id.photo_preview_layout);
		addPicImageView = (ImageView) footView
				.findViewById(R.id.add_pic_image_view);
		gerenalModeLayout = (LinearLayout) footView
				.findViewById(R.id.gerenal_mode_layout);
		moneyEditView = (EditText) footView
				.findViewById(R.id.money_edit_view);
		countModeLayout = (LinearLayout) footView
				.findViewById(R.id.count_mode_layout);
		priceMoneyEditView = (EditText) footView
				.findViewById(R.id.price_money_edit_view);
		countEditView = (EditText) footView.findViewById(R.id.count_edit_view);
		attachmentLayout = (LinearLayout) footView
				.findViewById(R.id.attachment_layout);
		commitButton = (Button) footView.findViewById(R.id.commit_button);
		bidNotifyTextView = (TextView) footView
				.findViewById(R.id.bid_notify_text_view);
		// The bid notice appears only in mode 3.
		if (mode == 3) {
			bidNotifyTextView.setVisibility(View.VISIBLE);
		} else {
			bidNotifyTextView.setVisibility(View.GONE);
		}
		// Each money or count field gets its own EditChangedListener, told apart by the second
		// argument.
		moneyEditView
				.addTextChangedListener(new EditChangedListener(moneyEditView, 1));
		priceMoneyEditView.addTextChangedListener(new EditChangedListener(priceMoneyEditView, 3));
		countEditView.addTextChangedListener(new EditChangedListener(countEditView, 2));
		commitButton.setOnClickListener(this);
		editClearButton.setOnClickListener(this);
		setEditChangListener();
		if(!TextUtils.isEmpty(descriptionDemandEditText.getText().toString())){
			editClearButton.setVisibility(View.VISIBLE);
		}
	}

	protected void initPopView(String title, String selectType) {
		initGerenalView(title, selectType);

	}

	// Prefills the title with the category's pubTitle and shows the parsed rows. Without them the
	// detail section title is hidden.
	private void setDate() {
		if (mDemandChildCategory != null) {
			descriptionDemandEditText
					.setText(mDemandChildCategory.getPubTitle());
		}

		if (mDemandDetailCategories != null) {
			mDetailDemandAdapter.addItem(mDemandDetailCategories);
		} else {
			detailDemandTitleTextView.setVisibility(View.GONE);
		}
	}

	// Expects {"key":[k1,…], k1:{type, multiple, showName, content, value:[{fieldName,
	// fieldValue},…]}, …}. Each key gives one DemandDetailCategory whose appType is the key.
	private List<DemandDetailCategory> parseClassData(String json) {
		List<DemandDetailCategory> Categories = null;
		try {
			Categories = new ArrayList<DemandDetailCategory>();

			JSONObject rootObj = new JSONObject(json);
			JSONArray keyArray = rootObj.getJSONArray("key");
			List<String> keyLists = new ArrayList<String>();

			for (int i = 0; i < keyArray.length(); i++) {
				keyLists.add(keyArray.getString(i));
			}

			for (int j = 0; j < keyLists.size(); j++) {
				DemandDetailCategory category = new DemandDetailCategory();
				List<Map<String, String>> values = new ArrayList<Map<String, String>>();
				String key = keyLists.get(j);

				JSONObject categoryObj = rootObj.getJSONObject(key);
				String type = categoryObj.optString("type");
				// A missing multiple becomes 0 through optInt and is stored as the string "0" in
				// each value map.
				int multiple = categoryObj.optInt("multiple");
				String showName = categoryObj.optString("showName");
				String content = categoryObj.optString("content");
				JSONArray valueArray = categoryObj.getJSONArray("value");
				for (int k = 0; k < valueArray.length(); k++) {
					Map<String, String> value = new HashMap<String, String>();
					JSONObject valueObj = valueArray.getJSONObject(k);
					String fieldName = valueObj.optString("fieldName");
					String fieldValue = valueObj.optString("fieldValue");

					value.put("type", type);
					value.put("multiple", multiple + "");
					value.put("showName", showName);
					value.put("fieldName", fieldName);
					value.put("fieldValue", fieldValue);
					values.add(value);
				}
				category.setAppType(key);
				category.setType(type);
				category.setShowName(showName);
				category.setContent(content);
				category.setMultiple(multiple);
				category.setValues(values);
				Categories.add(category);
			}
		} catch (JSONException e) {
			showTip("类目数据错误...");
		}

		return Categories;
	}

	// Renders the answers as "showName:fieldValue" lines joined with "\n", in list order.
	// [{A,1},{B,2}] gives "A:1\nB:2", and an empty list gives "".
	private String contentTogether() {
		String contentDesc = "";
		for (int i = 0; i < categoryResults.size(); i++) {
			Map<String, String> temp = categoryResults.get(i);
			if ("".equals(contentDesc)) {
				contentDesc = temp.get("showName") + ":"
						+ temp.get("fieldValue");
			} else {
				contentDesc = contentDesc + "\n" + temp.get("showName") + ":"
						+ temp.get("fieldValue");
			}
		}

		return contentDesc;
	}

	// Builds and sends the release request. moneyOrCount is the total amount in modes 1 and 3 and
	// the count in mode 2, where priceMoney is the unit price.
	private void commitGeneral(String descriptionDemand,
			String descriptionRequire, String moneyOrCount,String priceMoney) {
		JavaReleaseRequest request = new JavaReleaseRequest();
		UserInfo user = UserCache.getInstance().getUser();
		// The token is set only when a user is cached.
		if (user != null) {
			request.setToken(user.getToken());
		}
		request.setTitle(descriptionDemand);
		String content;
		String categoryContent = contentTogether();
		// When categories were answered they come first and the free-text requirement follows
		// after "\n其他要求:"; otherwise only the requirement is sent.
		if ("".equals(categoryContent)) {
			content = descriptionRequire;
		} else {
			content = categoryContent + "\n其他要求:" + descriptionRequire;
		}

		request.setContent(content);
		if (mode == 2) {
			request.setNum(moneyOrCount);
			request.setPrice(priceMoney);
		} else {
			request.setAmount(moneyOrCount);
		}
		request.setCategoryCname(mDemandChildCategory.getCndir());
		// Modes 1, 2 and 3 map to the matching string; any other mode leaves pubMode null.
		String publishMode = null;
		if (mode == 1) {
			publishMode = "1";
		} else if (mode == 3) {
			publishMode = "3";
		} else if (mode == 2) {
			publishMode = "2";
		}
		request.setPubMode(publishMode);
		releaseLogic.doJavaRelease(request,
				new ZbjDataCallBack<JavaReleaseResponse>() {

					@Override
					public void onComplete(int result,
							JavaReleaseResponse responseData, String errMsg) {
						// Only result 0 leads anywhere; other results do nothing in this callback.
						if (result == 0) {

							if (mode == 2) {
								float priceMoney = Float.parseFloat(priceMoneyEditView.getText()
										.toString());
								int count = ZbjStringUtils.parseInt(countEditView.getText()
										.toString());
								// The float goes through Float.toString into BigDecimal so binary
								// float noise stays out of the total. A price of 12.5 and a count
								// of 3 give "37.5", and 0.1 with 3 gives "0.3".
								totalMoney = new BigDecimal(Float.toString(priceMoney)).multiply(BigDecimal.valueOf(count)).toPlainString();
							} else {
								totalMoney = moneyEditView.getText().toString();
							}

							Bundle data = new Bundle();

							data.putString(
									"title",
									descriptionDemandEditText.getText()
											.toString());
							data.putString("amount", totalMoney); // 截单金额
							data.putInt("taskMode", mode);
							// Mode 2 passes no attachments and sets is_show false. The other modes
							// pass the uploaded picture URLs, the voice file, cndir and is_show
							// true.
							if (mode == 2) {
								data.putBoolean("is_show",false);
							}else{
								data.putStringArrayList("pics",
										(ArrayList<String>) updateFileUrls);
								data.putString("voice", mFileName);
								data.putString("cndir",mDemandChildCategory.getCndir());
								data.putBoolean("is_show", true);
							}
							data.putString("taskId", responseData.getTaskId());
							data.putBoolean("is_pub_demand", true);

							ZbjContainer.getInstance().goBundle(
									DemandNewActivity.this, "order_confirm",
									data);
						}
					}
				},true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_image_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn","返回"));
			finish();
			break;
		case R.id.edit_clear_button:
			descriptionDemandEditText.setText("");
			break;
		case R.id.commit_button:
			String descriptionDemand = descriptionDemandEditText.getText()
					.toString();
			String descriptionRequire = descriptionRequireEditText.getText()
					.toString();

			// Modes 1 and 3 take the money field; mode 2 overwrites it with the count. priceMoney
			// is read in every mode but is only sent in mode 2.
			String moneyOrCount = "";
			if(mode == 1 || mode == 3){
				moneyOrCount = moneyEditView.getText().toString();
			}
			
			String priceMoney = priceMoneyEditView.getText().toString();
			if (mode == 2) {
				moneyOrCount = countEditView.getText().toString();
			}

			boolean verify = verification(descriptionDemand,
					descriptionRequire, moneyOrCount, priceMoney);

			// The inherited repeat flag blocks a second submit; repeatVerify is called as soon as
			// it is set. A blocked tap shows a wait tip, while a failed verification adds no tip
			// here.
			if (verify && repeat == 0) {
				repeat = 1;
				repeatVerify();
				commitGeneral(descriptionDemand, descriptionRequire,
						moneyOrCount, priceMoney);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","发送给擅长的服务商"));
			} else {
				if(verify){
					showTip("您提交订单太快，请稍等一会儿！");
				}
			}
			break;
		case R.id.title_right_image_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help","帮助"));
			ZbjContainer.getInstance().goBundle(this, "demand_example");
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	// Attaches the voice, picture and add-picture listeners, logs taps on the title field, and
	// shows the title's right text with this as its click listener.
	private void initEditAttachmentContentView() {
		voiceImageView.setOnClickListener(new VoiceClikListener());
		picImageView.setOnClickListener(new PicClickListener());
		addPicImageView.setOnClickListener(pictureClickListener);
		descriptionDemandEditText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_title", "需求标题"));
				
			}
		});
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
	}

	// Shows the maximum-selection tip, with the limit carried in arg1, when the checkbox item
	// handler posts NOTICOUNT.
	private Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NOTICOUNT:
				showTip("最大选择数："+msg.arg1);
				break;
			}
		};
	};
}
