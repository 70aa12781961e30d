/*
 * Shows one logged request in five cards (URL, request headers, request body, response headers,
 * response body) from the ConsoleModule passed as the Console_Detail extra. onCreate unpacks the
 * module and, if it is present, fills each card. The request and response cards are filled only
 * when that part exists. Every filled card gets a CardClickListener that picks a title, colour and
 * text by the card's view id and shows them in a dialog whose first button copies the text to the
 * clipboard. Header and URL cards copy the text shown on screen, while body cards copy the raw
 * body, not the formatted one.
 */
package com.telnoren.app.console;

import com.telnoren.app.R;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 查看每一条记录的详情
 */
public class ConsoleDetailActivity extends AppCompatActivity {

    /**
     * Null when the intent carries no Console_Detail extra; then no card is filled.
     */
    private ConsoleModule module;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_console_detail);

        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is absent, and the check below handles
        // that.
        module = intent.getParcelableExtra("Console_Detail");

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("日志详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (module != null) {
            showBaseInfo(module);

            showRequestHead(module);
            showRequestBody(module);

            showResponseHead(module);
            showResponseBody(module);
        }

    }

    /**
     * 基本信息
     *
     * @param consoleModule 数据
     */
    private void showBaseInfo(@NonNull ConsoleModule consoleModule) {
        TextView urlTextView = (TextView) findViewById(R.id.base_info_card_view_url_text_view);
        // The host and the value of getPath are joined with no separator; string concatenation
        // turns a null part into the text null.
        urlTextView.setText(String.valueOf(consoleModule.getHost() + consoleModule.getPath()));
        CardView cardView = (CardView) findViewById(R.id.base_info_card_view);
        // Each card gets its own listener holding the same module; the listener tells the cards
        // apart by view id.
        cardView.setOnClickListener(new CardClickListener(consoleModule));
    }

    /**
     * 发送请求头
     *
     * @param consoleModule 数据
     */
    private void showRequestHead(@NonNull ConsoleModule consoleModule) {
        RequestModule requestModule = consoleModule.getRequest();
        if (requestModule != null) {
            TextView headerTextView = (TextView) findViewById(R.id.request_head_card_view_text_view);
            fillHeaders(requestModule, headerTextView);
            CardView cardView = (CardView) findViewById(R.id.request_head_card_view);
            cardView.setOnClickListener(new CardClickListener(consoleModule));
        }
    }

    /**
     * 发送请求体
     *
     * @param consoleModule 数据
     */
    private void showRequestBody(@NonNull ConsoleModule consoleModule) {
        RequestModule requestModule = consoleModule.getRequest();
        if (requestModule != null) {
            TextView bodyTextView = (TextView) findViewById(R.id.request_body_card_view_text_view);
            String body = requestModule.getBody();
            // An empty or null body leaves the text view at its layout default instead of passing
            // through BodyFormatter.
            if (!TextUtils.isEmpty(body)) {
                // The card shows the decoded and formatted body, while its copy action uses the
                // raw body.
                bodyTextView.setText(BodyFormatter.format(BodyFormatter.decode(body)));
            }
            CardView cardView = (CardView) findViewById(R.id.request_body_card_view);
            cardView.setOnClickListener(new CardClickListener(consoleModule));
        }
    }

    /**
     * 返回请求头
     *
     * @param consoleModule 数据
     */
    private void showResponseHead(@NonNull ConsoleModule consoleModule) {
        ResponseModule responseModule = consoleModule.getResponse();
        if (responseModule != null) {
            TextView headerTextView = (TextView) findViewById(R.id.response_head_card_view_text_view);
            fillHeaders(responseModule, headerTextView);
            CardView cardView = (CardView) findViewById(R.id.response_head_card_view);
            cardView.setOnClickListener(new CardClickListener(consoleModule));
        }
    }

    /**
     * 返回请求体
     *
     * @param consoleModule 数据
     */
    private void showResponseBody(@NonNull ConsoleModule consoleModule) {
        ResponseModule responseModule = consoleModule.getResponse();
        if (responseModule != null) {
            TextView bodyTextView = (TextView) findViewById(R.id.response_body_card_view_text_view);
            String body = responseModule.getBody();
            // A response with no body falls back to its recorded exception's toString; with
            // neither, the view is left untouched.
            if (!TextUtils.isEmpty(body)) {
                bodyTextView.setText(BodyFormatter.format(BodyFormatter.decode(body)));
            } else {
                Exception error = responseModule.getError();
                if (error != null) {
                    bodyTextView.setText(error.toString());
                }
            }
            CardView cardView = (CardView) findViewById(R.id.response_body_card_view);
            cardView.setOnClickListener(new CardClickListener(consoleModule));
        }
    }

    /**
     * 集中处理头部
     *
     * @param headerContainer ==> {@link RequestModule} or {@link ResponseModule}
     * @param targetTextView  填入的目标TextView
     */
    private void fillHeaders(Object headerContainer, TextView targetTextView) {
        StringBuilder stringBuilder = new StringBuilder();
        // headers stays null for any argument that is neither module type, which leads to the
        // missing-header text below.
        ArrayMap<String, String> headers = null;
        if (headerContainer instanceof RequestModule) {
            headers = ((RequestModule) headerContainer).getHeaders();
        } else if (headerContainer instanceof ResponseModule) {
            headers = ((ResponseModule) headerContainer).getHeaders();
        }
        if (headers != null) {
            for (String key : headers.keySet()) {
                stringBuilder.append(key);
                stringBuilder.append(" : ");
                stringBuilder.append(headers.get(key));
                stringBuilder.append("\n");
            }
            targetTextView.setText(String.valueOf(stringBuilder));
        } else {
            targetTextView.setText("Header 丢失");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.log_center_index_menu, menu);
        return true;
    }

    /**
     * 处理CardView的点击事件
     */
    private class CardClickListener implements View.OnClickListener {

        /**
         * The module whose request and response bodies the body cards copy.
         */
        private ConsoleModule module;

        public CardClickListener(ConsoleModule module) {
            this.module = module;
        }

        @Override
        public void onClick(View v) {
            // Each branch below assigns title, color and text once, which keeps text effectively
            // final so the copy button's listener can capture it.
            String title, text;
            @ColorInt int color;
            int id = v.getId();
            if (id == R.id.base_info_card_view) {
                title = "请求Url";
                color = getResources().getColor(R.color.colorRequestHeader);
                // Copies the host and path as shown on the card.
                text = ((TextView) findViewById(R.id.base_info_card_view_url_text_view)).getText().toString();
            } else if (id == R.id.request_head_card_view) {
                title = "请求Head";
                color = getResources().getColor(R.color.colorRequestHeader);
                // The header cards offer the header text shown on the card.
                text = ((TextView) findViewById(R.id.request_head_card_view_text_view)).getText().toString();
            } else if (id == R.id.request_body_card_view) {
                title = "请求Body";
                color = getResources().getColor(R.color.colorRequestBody);
                // The body cards put the unformatted body in the dialog; a missing request yields
                // placeholder text.
                RequestModule requestModule = module.getRequest();
                if (requestModule != null) {
                    text = requestModule.getBody();
                } else {
                    text = "请求Body丢失";
                }
            } else if (id == R.id.response_head_card_view) {
                title = "响应Head";
                color = getResources().getColor(R.color.colorResponseHeader);
                text = ((TextView) findViewById(R.id.response_head_card_view_text_view)).getText().toString();
            } else if (id == R.id.response_body_card_view) {
                title = "响应Body";
                color = getResources().getColor(R.color.colorResponseBody);
                ResponseModule responseModule = module.getResponse();
                if (responseModule != null) {
                    text = responseModule.getBody();
                } else {
                    text = "响应Body丢失";
                }
            } else {
                // Reached for a view id none of the branches above match; the listener is attached
                // to the five cards only.
                title = "日志信息";
                color = getResources().getColor(R.color.colorAccent);
                text = "暂无日志";
            }

            // The dialog builder is fetched for this activity and configured again on every click.
            final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog = com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder.getInstance(ConsoleDetailActivity.this);

            // White title and message on the accent colour; button 1 copies and button 2
            // dismisses, with a 500 ms animation.
            dialog.withTitle(title).withTitleColor(Color.WHITE).withMessage(text).withMessageColor(Color.WHITE).withDialogColor(getResources().getColor(R.color.colorAccent)).withButton1Text("复制").withButton2Text("取消").withDuration(500)
                    .withEffect(com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype.RotateBottom)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Puts the text on the system clipboard, confirms it with a toast, and
                            // closes the dialog.
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setText(text);
                            Toast.makeText(ConsoleDetailActivity.this, "已经复制到剪切版", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }).show();
        }
    }
}
