/*
 * Shows the network log console: a drawer of switches beside a list of ConsoleModule entries kept
 * in the shared ConsoleLogStore.logs list. onCreate builds the toolbar, drawer, buttons and list,
 * and registers for EventBus events last, because sticky events can be delivered during
 * registration and onEvent needs the list and date format ready. The Console_open preference,
 * loaded into consoleOpen, decides for each event whether it is appended to the store and shown,
 * or only its request body is written to a file in the app's private console_cache directory.
 * Tapping a row opens ConsoleDetailActivity with the module as a Parcelable extra.
 */
package com.telnoren.app.console;

import com.telnoren.app.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日志模块，日志收集以及详情都存放在单例model中。
 */
public class ConsoleActivity extends AppCompatActivity {

    private static final String TAG = ConsoleActivity.class.getSimpleName();

    /**
     * 抽屉
     */
    private DrawerLayout drawerLayout;

    // drawer btn start
    private Button consoleButton;
    private Button scrollButton;

    /**
     * Both switch buttons share these icons. Their bounds are set once in initDrawerButtons,
     * because setCompoundDrawables draws a drawable at its own bounds.
     */
    private Drawable closeIcon;
    private Drawable openIcon;

    /**
     * onEvent reads this on every event, so toggling it affects the next event without a restart.
     * The Console_open preference mirrors it.
     */
    private boolean consoleOpen; // 是否记录日志
    /**
     * Loaded only to pick the scroll button's icon; the scroll button's click leaves it unchanged.
     */
    private boolean autoScroll; // 是否自动滚屏
    // drawer btn end

    // 主体部分列表
    private RecyclerView recyclerView;

    // 偏好
    private PreferenceStore preferences;

    /**
     * Formats request timestamps into cache file names at one-second resolution, so two bodies
     * whose timestamps fall in the same second map to the same name.
     */
    private SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_center_index);

        // Holds the drawer switch states: initDrawerButtons reads Console_open and Auto_scroll,
        // and the drawer click handler writes Console_open.
        preferences = new PreferenceStore(this, "Console_private_preferences");

        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Console");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; both overrides only defer to
        // the superclass.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        // syncState matches the icon to the drawer's current state, and adding the toggle as a
        // listener keeps it in step as the drawer moves.
        actionBarDrawerToggle.syncState();
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // drawer btn
        initDrawerButtons();

        // 列表
        initRecyclerView();

        // This must exist before registration below, since a sticky event delivered during
        // register goes straight into onEvent's cache branch.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // Registration comes last: EventBus hands any stored sticky ConsoleModule to onEvent at
        // once, and on the main thread that call runs inside register, so the list and date format
        // must already be set up.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops EventBus from delivering to, and keeping a reference
        // to, a destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 处理事件，获取数据
     *
     * @param consoleModule 每一次接口调用的数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConsoleModule consoleModule) {
        // Null events are ignored. With logging on, the module is passed on and appended to
        // ConsoleLogStore.logs, and the list shows it. With logging off, only its request body is
        // kept, on disk. Events arrive on the main thread, whichever thread posts them.
        if (consoleModule != null) {
            if (consoleOpen) {
                // Clearing the sticky copy keeps a later registration, such as a reopened console,
                // from receiving and appending the same module again.
                org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(consoleModule);
                ConsoleLogStore.logs.add(consoleModule);
                // The store was just appended to, so its size minus one is the new row's index;
                // after the first add this is 0.
                recyclerView.getAdapter().notifyItemInserted(ConsoleLogStore.logs.size() - 1);
            } else {
                // 存入缓存
                File dir = getDir("console_cache", MODE_PRIVATE);
                // The file name is the request timestamp in yyyy-MM-dd HH:mm:ss followed by .txt,
                // inside the console_cache directory, which getDir creates if absent.
                File file = new File(dir + File.separator + dateFormat.format(new Date(consoleModule.getRequest().getTimestamp())) + ".txt");
                FileOutputStream fos = null;
                try {
                    // The stream is opened without append, so an existing file of the same name is
                    // overwritten.
                    fos = new FileOutputStream(file);
                    // Only the request body is stored, encoded as UTF-8; headers and the response
                    // are not written.
                    fos.write(consoleModule.getRequest().getBody().getBytes(Charset.forName("utf-8")));
                } catch (IOException e) {
                    // A write failure is only printed; the event is dropped and not retried.
                    e.printStackTrace();
                } finally {
                    // fos stays null if the stream could not be opened, so close runs only on a
                    // stream that exists.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化左侧各个元素
     */
    private void initDrawerButtons() {
        // Logging defaults to on and auto scroll to off when nothing has been stored yet.
        consoleOpen = preferences.getBoolean("Console_open", true);
        autoScroll = preferences.getBoolean("Auto_scroll", false);

        closeIcon = getResources().getDrawable(R.drawable.bln_icon_close);
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        openIcon = getResources().getDrawable(R.drawable.bln_icon_open);
        openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());

        // pre click
        // 统计
        View statisticsButton = findViewById(R.id.drawer_item_button_statistics);
        // All six buttons share drawerClickListener, which branches on the view id. That field is
        // initialised when the activity is constructed, so it is already set here.
        statisticsButton.setOnClickListener(drawerClickListener);
        // 切换环境
        View switchEnvironmentButton = findViewById(R.id.drawer_item_button_switch_environment);
        switchEnvironmentButton.setOnClickListener(drawerClickListener);
        // 清除 Console
        View clearConsoleButton = findViewById(R.id.drawer_item_button_clear_console);
        clearConsoleButton.setOnClickListener(drawerClickListener);
        // 清除缓存
        View clearCacheButton = findViewById(R.id.drawer_item_button_clear_cache);
        clearCacheButton.setOnClickListener(drawerClickListener);

        // drawer click
        // 日志开启状态
        consoleButton = (Button) findViewById(R.id.drawer_item_button_console);
        consoleButton.setOnClickListener(drawerClickListener);
        // 自动滚屏
        scrollButton = (Button) findViewById(R.id.drawer_item_button_scroll);
        scrollButton.setOnClickListener(drawerClickListener);

        // post check
        scrollButton.setCompoundDrawables(openIcon, null, null, null);
        // The icons reflect the loaded flags: the open icon for on, the close icon for off.
        if (consoleOpen) {
            consoleButton.setCompoundDrawables(openIcon, null, null, null);
        } else {
            consoleButton.setCompoundDrawables(closeIcon, null, null, null);
        }
        if (autoScroll) {
            scrollButton.setCompoundDrawables(openIcon, null, null, null);
        } else {
            scrollButton.setCompoundDrawables(closeIcon, null, null, null);
        }
    }

    private View.OnClickListener drawerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.drawer_item_button_statistics) {
                Toast.makeText(ConsoleActivity.this, "该功能暂未开放。。。", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.drawer_item_button_switch_environment) {
                Toast.makeText(ConsoleActivity.this, "该功能暂未开放。。。", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.drawer_item_button_console) {
                // The stored value and icon move to the new state before the field flips, so after
                // a click the preference matches consoleOpen.
                if (consoleOpen) {
                    preferences.putBoolean("Console_open", false);
                    consoleButton.setCompoundDrawables(closeIcon, null, null, null);
                    Toast.makeText(ConsoleActivity.this, "Pay attention!! 关闭 Console 期间您将丢失部分日志。", Toast.LENGTH_LONG).show();
                } else {
                    preferences.putBoolean("Console_open", true);
                    consoleButton.setCompoundDrawables(openIcon, null, null, null);
                }
                consoleOpen = !consoleOpen;
            } else if (id == R.id.drawer_item_button_scroll) {
                // TODO 暂不可用
                Toast.makeText(ConsoleActivity.this, "该功能暂未开放。。。", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.drawer_item_button_clear_console) {
                // Closes the drawer, then empties both the adapter's item list and the shared
                // store before a full redraw, since every row goes at once.
                drawerLayout.closeDrawer(Gravity.LEFT);
                ((ConsoleAdapter) recyclerView.getAdapter()).getItems().clear();
                ConsoleLogStore.logs.clear();
                recyclerView.getAdapter().notifyDataSetChanged();
            } else if (id == R.id.drawer_item_button_clear_cache) {
                Toast.makeText(ConsoleActivity.this, "该功能暂未开放。。。", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.container_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives ConsoleLogStore.logs, the same list onEvent appends to before
        // notifying the insertion.
        ConsoleAdapter adapter = new ConsoleAdapter(this, ConsoleLogStore.logs);
        adapter.setOnItemClickListener(logItemListener);
        recyclerView.setAdapter(adapter);

        // When the console reopens with stored logs, the list jumps to the newest entry. The empty
        // check avoids scrolling to position -1.
        if (!ConsoleLogStore.logs.isEmpty()) {
            recyclerView.scrollToPosition(ConsoleLogStore.logs.size() - 1);
        }
    }

    /**
     * 每一条记录的点击事件
     */
    private ConsoleAdapter.OnItemClickListener logItemListener = new ConsoleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, ConsoleModule consoleModule) {
            // The module travels as a Parcelable extra under Console_Detail, the key
            // ConsoleDetailActivity reads back.
            Intent intent = new Intent(ConsoleActivity.this, ConsoleDetailActivity.class);
            intent.putExtra("Console_Detail", consoleModule);
            startActivity(intent);
        }
    };

}
