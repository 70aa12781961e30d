/*
 * Lists the request log entries held by LogManager, showing each as API path, time and status, and
 * on a tap builds an HTML detail string that it hands to the "log" page through PageRouter in a
 * bundle under "LogDetail". Two buttons toggle LogManager's breakpoint and record flags and keep
 * their labels in step with them. The activity's list and the adapter share one ArrayList, so
 * clearing that list and notifying the adapter empties the screen.
 */
package com.alvatia.bundle_basic.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.base.utils.JsonHelper;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.LogEntity;
import com.alvatia.log.LogFormatter;
import com.alvatia.log.LogManager;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjRequestParams;
import com.alvatia.secure.ZbjSecureManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LogControlListActivity extends BaseActivity {

    private ListView lv_log;
    /**
     * Filled from LogManager in initView; the adapter holds this same list object, so changes here
     * show once notifyDataSetChanged is called.
     */
    private ArrayList<LogEntity> list = new ArrayList<LogEntity>();
    private LogAdapter logAdapter;
    /**
     * Renders entry times as hour:minute:second then milliseconds, e.g. 14:03:07.250 gives
     * "14:03:07 250".
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss SSS", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_list);
        initView();
    }

    private void initView() {
        lv_log = (ListView) findViewById(R.id.lv_log);
        final Button btn_doweb = (Button) findViewById(R.id.control_doweb);
        final Button btn_record = (Button) findViewById(R.id.control_record);
        // Copies the current entries into the page's own list; entries logged afterwards are not
        // added by this page.
        list.addAll(LogManager.getInstance().getLogList());
        // initView runs once from onCreate, so the adapter is created here; the else branch only
        // refreshes an adapter that already exists.
        if (logAdapter == null) {
            logAdapter = new LogAdapter(list);
            lv_log.setAdapter(logAdapter);
        } else {
            logAdapter.notifyDataSetChanged();
        }


        lv_log.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes the same list the adapter shows, so the tapped row's entry is
                // the one formatted.
                bundle.putString("LogDetail", getLogDetail(list.get(i)));
                PageRouter.getInstance().open(LogControlListActivity.this, "log", bundle);
            }
        });

        // Labels start from LogManager's current flags, so they match a state set on an earlier
        // visit.
        if (LogManager.getInstance().isBreakpointOpen()) {
            btn_doweb.setText(Settings.resources.getString(R.string.breakpoint_open));
        } else {
            btn_doweb.setText(Settings.resources.getString(R.string.breakpoint_off));
        }
        if (LogManager.getInstance().isRecordOpen()) {
            btn_record.setText(Settings.resources.getString(R.string.record_open));
        } else {
            btn_record.setText(Settings.resources.getString(R.string.record_off));
        }

        btn_doweb.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each tap reads the flag afresh and flips it, setting the label to the
                        // new state; e.g. a closed breakpoint becomes open and the button then
                        // shows the open text.
                        if (!LogManager.getInstance().isBreakpointOpen()) {
                            btn_doweb.setText(Settings.resources
                                    .getString(R.string.breakpoint_open));
                            LogManager.getInstance().setBreakpointOpen(true);
                        } else {
                            btn_doweb.setText(Settings.resources
                                    .getString(R.string.breakpoint_off));
                            LogManager.getInstance().setBreakpointOpen(false);
                        }
                    }
                });

        btn_record.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the breakpoint button, applied to the record flag.
                        if (!LogManager.getInstance().isRecordOpen()) {
                            btn_record.setText(Settings.resources
                                    .getString(R.string.record_open));
                            LogManager.getInstance().setRecordOpen(true);
                        } else {
                            btn_record.setText(Settings.resources
                                    .getString(R.string.record_off));
                            LogManager.getInstance().setRecordOpen(false);
                        }
                    }
                });

        findViewById(R.id.statistics_storage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.getInstance().open(LogControlListActivity.this, "faq_index_page");
            }
        });
    }

    /**
     * The menu key closes the page and reports the key as not handled; every other key goes to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 退出
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                this.finish();
                break;

            default:
                flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Caches a row's three text views on the row itself so recycled rows skip the findViewById
     * lookups.
     */
    static class LogHolder {
        TextView requestApiTextView;
        TextView requestApiTimeTextView;
        TextView requestStatusTextView;
    }

    class LogAdapter extends BaseAdapter {

        private ArrayList<LogEntity> _data;

        /**
         * Keeps the list reference it is given, which lets the activity's additions and clears
         * reach the adapter.
         */
        public LogAdapter(ArrayList<LogEntity> data) {
            this._data = data;
        }

        public int getCount() {

            return _data.size();
        }


        public LogEntity getItem(int position) {

            return _data.get(position);
        }


        public long getItemId(int position) {

            // The row position serves as the id, so ids follow positions rather than entries.
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            LogEntity logEntity = _data.get(position);
            LogHolder holder = null;

            // A null convertView gets a freshly inflated row with its holder stored as the tag; a
            // recycled row reuses that tag.
            if (convertView == null) {
                holder = new LogHolder();
                convertView = View.inflate(LogControlListActivity.this, R.layout.item_log_list, null);
                holder.requestApiTextView = (TextView) convertView.findViewById(R.id.request_api_tv);
                holder.requestApiTimeTextView = (TextView) convertView.findViewById(R.id.request_time_tv);
                holder.requestStatusTextView = (TextView) convertView.findViewById(R.id.request_status_tv);
                convertView.setTag(holder);
            } else {
                holder = (LogHolder) convertView.getTag();
            }

            // Drops the configured API base from the URL, e.g. JAVA_API_URL followed by
            // "user/info" shows as "user/info"; URLs without that base show in full.
            String api = logEntity.getUrl()
                    .replace(Config.JAVA_API_URL, "");
            holder.requestApiTextView.setText(api);
            holder.requestApiTimeTextView.setText(format.format(new Date(logEntity.getTime())));
            // Status 0 shows Success in orange; any other status shows Failed in gray.
            if (logEntity.getStatus() == 0) {
                holder.requestStatusTextView.setText("Success");
                holder.requestStatusTextView.setTextColor(getResources().getColor(R.color.orange));
            } else {
                holder.requestStatusTextView.setText("Failed");
                holder.requestStatusTextView.setTextColor(getResources().getColor(R.color.gray));
            }
            return convertView;
        }

    }

    /**
     * 获取日志
     */
    private String getLogDetail(LogEntity logEntity) {
        // Builds the detail as HTML: request and response sizes, then the URL in red, the request
        // parameters in blue and the response in green, each JSON block pretty-printed with
        // newlines turned into <br>.
        StringBuilder logDetail = new StringBuilder();

        String requestData = logEntity.getRequest();
        String responseData = logEntity.getResponse();
        String api = logEntity.getUrl();
        // Each size line appears only for non-empty data and gives the string length, e.g. a
        // 120-character request appends the size label, 120 and the byte hint.
        if (!TextUtils.isEmpty(requestData)) {
            logDetail.append(Settings.resources.getString(R.string.request_data_size));
            logDetail.append(requestData.length());
            logDetail.append(getResources().getString(R.string.hint_byte) + "<br>");
        }

        if (!TextUtils.isEmpty(responseData)) {
            logDetail.append(Settings.resources.getString(R.string.response_data_size));
            logDetail.append(responseData.length());
            logDetail.append(getResources().getString(R.string.hint_byte) + "<br>");
        }
        logDetail.append("<font color=\"#ff0000\">");
        if (!TextUtils.isEmpty(api)) {
            logDetail.append(api);
        }
        logDetail.append("</p>" +
                "<p>" +
                "==========REQUEST==========<br>" +
                "<font color=\"#00acf3\">");
        try {

            // The holder and params are built with null arguments only to carry the logged JSON
            // params into decryptParams, whose result is serialised back to JSON.
            ZbjRequestHolder zbjRequestHolder = new ZbjRequestHolder(null, null, null);
            ZbjRequestParams zbjRequestParams = new ZbjRequestParams(null);
            zbjRequestParams.jsonParams = logEntity.getJsonParams();
            zbjRequestHolder.initRequestParams = zbjRequestParams;
            String requestJson = JsonHelper.toJson(ZbjSecureManager.getInstance().decryptParams(zbjRequestHolder));
            logDetail.append(LogFormatter.formatJson(requestJson, " ").replace("\n", "<br>"));

            logDetail.append("</p>" +
                    "<p>" +
                    " ==========REPONSE==========<br>");
            logDetail.append("<font color=\"#25c500\">");
            // The response is formatted as stored, with no decryption step.
            String jsonResponse = responseData;
            logDetail.append(LogFormatter.formatJson(jsonResponse, " ").replace("\n", "<br>"));
        } catch (Exception e) {

        }

        // If anything in the try block throws, the text built so far is kept and the closing tag
        // is still appended.
        return logDetail.append("</p>").toString();
    }

    /**
     * Takes a View so a layout can bind it as a click handler.
     */
    public void switchEnvironment(View view) {
        Intent intent = new Intent(this, SwitchEnvironmentActivity.class);
        startActivity(intent);
    }

    /**
     * Empties both the page's list and LogManager's list, then redraws; the adapter needs no new
     * data because it shares the page's list.
     */
    public void clearListData(View view) {
        list.clear();
        LogManager.getInstance().getLogList().clear();
        logAdapter.notifyDataSetChanged();
    }
}
