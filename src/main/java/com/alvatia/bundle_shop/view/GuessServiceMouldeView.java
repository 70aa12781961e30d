/*
 * Shows a titled grid of recommended services, logs a click event when an item is tapped, and then
 * opens that service's detail. Both constructors inflate the layout and call initView, which
 * attaches the adapter and the item click handler to the grid. onClickValue stores the logging
 * values that the handler reads on every tap. setData2View sets or hides the title, trims the
 * given service list in place to two or four entries, and passes it to the adapter.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.NoScrollGridView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.adapter.ShopGuessServiceMouldeAdapter;
import com.alvatia.bundle_shop.model.shop.ServiceModule;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class GuessServiceMouldeView extends LinearLayout {
    private TextView titleTextView;//标题
    private TextView spacingTextView;//间距

    /**
     * Created once in initView and shared with the click handler, which reads tapped items back by
     * position.
     */
    private ShopGuessServiceMouldeAdapter shopGuessServiceMouldeAdapter = null;

    /**
     * Kept for creating the adapter and for the cast to BaseActivity in the click handler.
     */
    private Context context;

    /**
     * Logging values from onClickValue. They stay null until that method is called.
     */
    private String mPi = null;
    private String mEn = null;
    private String mEc = null;

    public GuessServiceMouldeView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_moudle_guess_service, this, true);
        this.initView();
    }

    public GuessServiceMouldeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_moudle_guess_service, this, true);
        this.initView();
    }

    public void onClickValue(String pi, String en, String ec) {
        mPi = pi;
        mEc = ec;
        mEn = en;
    }

    private void initView() {
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        spacingTextView = (TextView) findViewById(R.id.spacing_text_view);
        NoScrollGridView serviceGridView = (NoScrollGridView) findViewById(R.id.service_grid_view);
        shopGuessServiceMouldeAdapter = new ShopGuessServiceMouldeAdapter(context);
        serviceGridView.setAdapter(shopGuessServiceMouldeAdapter);
        serviceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the logging values current at tap time, so a later onClickValue call
                // changes what subsequent clicks log.
                ZbjClickManager.getInstance().setPageValue(mPi);
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement(mEn, mEc));
                // position indexes the adapter's items, which are the services passed in by
                // setData2View.
                ServiceModule serviceModule = (ServiceModule) shopGuessServiceMouldeAdapter
                        .getItem(position);
                // The stored context is cast to BaseActivity to reach its proxy. This view must
                // therefore be created with a BaseActivity context, or the cast throws
                // ClassCastException.
                String service_id = serviceModule.getService_id();
                ((BaseActivity) context).mCommonProxy.goServerInfo(service_id);
            }
        });
    }

    public void setData2View(ShopContentVo shopContentVo) {
        if (shopContentVo == null) {
            return;
        }
        //标题
        String name = shopContentVo.getName();
        // A null name, an empty name or the literal text "null" in any case hides the title and
        // shows the spacing view instead.
        if (name == null || "".equals(name) || "null".equalsIgnoreCase(name)) {
            titleTextView.setVisibility(View.GONE);
            spacingTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setText(name);
            titleTextView.setVisibility(View.VISIBLE);
            spacingTextView.setVisibility(View.GONE);
        }

        //猜你喜欢 begin
        List<ServiceModule> serviceModules = shopContentVo.getServiceModule();
        // With fewer than two services the method returns here. The title has already been
        // updated, but the adapter receives nothing.
        if (serviceModules == null || serviceModules.size() < 2) {
            return;
        }

        // The size is captured before trimming and is not updated afterwards, so the check below
        // compares against the original count.
        int serviceModulesSize = serviceModules.size();

        // An odd count drops the last item, so the two-column grid has no half row. For example, 3
        // items become 2.
        if (serviceModulesSize % 2 != 0) {
            serviceModules.remove(serviceModulesSize - 1);
        }

        // Keeps the first four items. With 5 items, the odd rule first leaves 4, and the original
        // count of 5 still passes this check, so the same four are copied back. With 6 items, the
        // first four are kept.
        if (serviceModulesSize > 4) {//最多放4个，2行
            List<ServiceModule> show = new ArrayList<>();
            show.add(serviceModules.get(0));
            show.add(serviceModules.get(1));
            show.add(serviceModules.get(2));
            show.add(serviceModules.get(3));
            serviceModules.clear();
            serviceModules.addAll(show);
        }

        // The caller's list has been changed in place by now and holds exactly 2 or 4 services.
        shopGuessServiceMouldeAdapter.addAll(serviceModules);
    }
}
