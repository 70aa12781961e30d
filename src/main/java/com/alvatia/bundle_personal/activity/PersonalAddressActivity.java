/*
 * Lets the user search for an address and hand the chosen text back to another screen. Each
 * non-blank edit of the search field sends an HTTP query to a place-suggestion web service, scoped
 * to the province of the selected city or to the whole country. The JSON reply is parsed into
 * PerAddDate and passed to the list adapter on the main thread, but only if it still matches the
 * latest query. The confirm button posts an AddressEvent carrying the typed text through
 * HermesEventBus and closes the screen. Text passed in through the ADDRESS_NAME extra fills the
 * field, and the text watcher then searches for it.
 */
package com.alvatia.bundle_personal.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.base.utils.JsonHelper;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.activity.adapter.PersonalAddressAdapter;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_personal.model.AddressEvent;
import com.alvatia.bundle_personal.model.PerAddDate;
import com.alvatia.net.ZbjNetManager;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 地址搜索
 */
public class PersonalAddressActivity extends ZbjBaseActivity implements View.OnClickListener {

    /**
     * Extra key for the starting search text; initData reads the same literal "address_name".
     */
    public static final String ADDRESS_NAME = "address_name";

    private ImageView imgBack;
    private EditText etAdressSearch;
    private TextView tvOk;
    private ListView lvAddress;

    private PersonalAddressAdapter mAdapter;

    /**
     * Latest non-blank trimmed query; network callbacks compare against it to drop replies for
     * older queries.
     */
    private String searchName = "";
    /**
     * Set in initData before any search can start, so the first request already carries a region.
     */
    private String regionName = "";

    /**
     * Created with the activity on the main thread, so posted runnables run on the main looper and
     * may touch the adapter.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_address);
        // initView registers the text watcher before initData sets the starting text, so a
        // passed-in address triggers a search right away.
        initView();
        initData();
    }

    private void initView() {
        imgBack = (ImageView) findViewById(R.id.img_back);
        etAdressSearch = (EditText) findViewById(R.id.et_adress_search);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        lvAddress = (ListView) findViewById(R.id.lv_address);
        imgBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        mAdapter = new PersonalAddressAdapter(this);
        lvAddress.setAdapter(mAdapter);

        onVisiblekeyboard();

        //输入监听实时搜索
        etAdressSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Blank or whitespace-only input sends no query and empties the list.
                if (!TextUtils.isEmpty(etAdressSearch.getText().toString().trim())) {
                    searchName = etAdressSearch.getText().toString().trim();
                    // Keeps the cursor at the end of the text after each change.
                    etAdressSearch.setSelection(etAdressSearch.getText().length());
                    // Every non-blank change sends its own request; upData filters replies that
                    // arrive after a newer query.
                    upData();
                } else {
                    // Posted rather than run directly, so the clear runs after any result
                    // runnables already queued on the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.clearData();
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        UserCity.UserCityData userCityData = CommonUtils.getSelectedCity();
        if (userCityData != null) {
            regionName = userCityData.getProvinceName();
        } else {
            regionName = getResources().getString(R.string.whole_country);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // setText fires afterTextChanged, which starts the first search with this text.
            if (!TextUtils.isEmpty(bundle.getString("address_name"))) {
                etAdressSearch.setText(bundle.getString("address_name"));
            }
        }
    }

    private void upData() {
        // Snapshot of the query at send time, checked against searchName when the reply arrives.
        final String query = searchName;
        // Both query and region are URI-encoded so spaces and non-ASCII text survive in the query
        // string.
        Request request = new Request.Builder().url("http://api.map.baidu.com/place/v2/suggestion?query=" +
                Uri.encode(searchName) + "&region=" + Uri.encode(regionName) + "&output=json&ak=" + PersonalConfig.BAIDU_SEARCH_KEY).build();
        ZbjNetManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on a background thread, so views are touched only
                // through handler.post below.
                final String res = response.body().string().trim();
                if (!TextUtils.isEmpty(res)) {
                    final PerAddDate addDate = JsonHelper.fromJson(res, PerAddDate.class);
                    // Only a parsed reply with status 0 updates the list; empty bodies, unparsable
                    // JSON or other statuses leave it unchanged.
                    if (addDate != null && addDate.getStatus() == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: the user types "ab" and then "abc". If the "ab" reply
                                // arrives after "abc" was sent, searchName is "abc", so the stale
                                // result is dropped.
                                if (mAdapter != null && query.equals(searchName)) {
                                    mAdapter.resetData(addDate.getResult());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_ok) {
            // An empty field does nothing here and the screen stays open.
            if (!TextUtils.isEmpty(etAdressSearch.getText().toString().trim())) {
                AddressEvent event = new AddressEvent();
                event.addressName = etAdressSearch.getText().toString().trim();
                // PersonalPayFormActivity subscribes to AddressEvent and writes addressName into
                // its main address field.
                HermesEventBus.getDefault().post(event);
                finish();
            }
        }
    }

    private void onVisiblekeyboard() {
        etAdressSearch.setFocusable(true);
        etAdressSearch.setFocusableInTouchMode(true);
        etAdressSearch.requestFocus();
        // The task runs once, 800 ms later, on the Timer's own thread; timer.cancel() inside it
        // ends that thread after the single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etAdressSearch.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etAdressSearch, 0);
                timer.cancel();
            }
        }, 800);
    }
}
