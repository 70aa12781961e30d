/*
 * Robolectric tests follow an order detail screen to the invoice screens against a local
 * ApiServer, checking both the taskId the app posts to invoice/getInvoiceInfo and the text the
 * invoice page then shows. signIn builds the main activity, starts the server, points ApiConfig
 * and Config at its root and caches a signed-in user. stop then shuts the server and clears that
 * user after each test. Robolectric only records started activities, so each step taps a control
 * and builds the next screen from the intent the shadow recorded. waitFor polls until the
 * asynchronous answers have reached the views.
 */
package com.alvatia.bundle_invoice.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Invoices: an order's invoice button opens its invoice page (route invoice_info_detail), and the user's invoice list (route my_invoice_list) lists the orders of each invoice state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceInfoDetailActivityTest {

    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
        // UserCache is a singleton, so the user cached by signIn would otherwise carry into the
        // next test.
        UserCache.getInstance().clear();
    }

    private void signIn() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server take any free port, and root() then gives its base URL for both
        // config holders.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
    }

    private static String text(android.app.Activity activity, int id) {
        // Any view other than a TextView under this id fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theOrdersInvoiceButtonOpensThePageShowingItsInvoice() throws Exception {
        signIn();
        Intent order = new Intent(main, OrderDetailInfoPriceWorkActivity.class).putExtra("orderId", "5305");
        OrderDetailInfoPriceWorkActivity detail = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class, order).setup().get();
        // The order loads asynchronously, so its id reaching the view marks the answer as handled.
        waitFor(() -> "5305".equals(text(detail, R.id.order_id_text_view)));
        View overlay = detail.findViewById(R.id.loading_bg); // shown until the order's process is read, then closing for 250 ms
        waitFor(() -> {
            // Each poll moves the main looper clock on by 50 ms, so the overlay's 250 ms close
            // finishes after about five polls; without idleFor the clock would not advance and the
            // overlay would stay shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !overlay.isShown();
        });

        Touch.tap(detail.findViewById(R.id.price_work_invoice_button));
        InvoiceInfoDetailActivity page = Robolectric.buildActivity(InvoiceInfoDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // An empty title means the invoice answer has not yet arrived.
        waitFor(() -> !"".equals(text(page, R.id.invoice_title)));

        // The first request body recorded for that path carries the order id that was given as the
        // orderId extra.
        assertEquals("5305", JSON.parseObject(server.received("invoice/getInvoiceInfo").get(0)).getString("taskId"));
        assertEquals("发票抬头：林梅设计工作室", text(page, R.id.invoice_title));
        assertEquals("税号：91500000MA5U000001", text(page, R.id.invoice_tax_no));
        assertEquals("发票金额：5000.00", text(page, R.id.invoice_amount));
        assertEquals("已开票", text(page, R.id.invoice_state));
    }

    @Test
    public void theOrdersInvoiceEntryOpensTheInvoiceListOfOrdersNotAppliedFor() throws Exception {
        signIn();
        Intent order = new Intent(main, com.alvatia.bundle_order.activity.OrderDetailInfoServiceHireActivity.class).putExtra("orderId", "5305");
        com.alvatia.bundle_order.activity.OrderDetailInfoServiceHireActivity detail =
                Robolectric.buildActivity(com.alvatia.bundle_order.activity.OrderDetailInfoServiceHireActivity.class, order).setup().get();

        Touch.tap(detail.findViewById(R.id.service_hire_invoice_button));
        // Taken before the class check, so a missing intent fails here.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyInvoiceListActivity.class.getName(), next.getComponent().getClassName());
        MyInvoiceListActivity list = Robolectric.buildActivity(MyInvoiceListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.fragment_un_apply_invoice_list_recycler_view);
        // The adapter fills once the list answer arrives, and only then are its rows counted.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);

        assertEquals(1, rows.getAdapter().getItemCount());
        // A count above zero does not yet mean laid-out children, so this waits separately before
        // reading row 0.
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("企业画册设计", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // the order not applied for opens its invoice page, from the order's own record
        Touch.tap(rows.getChildAt(0));
        InvoiceInfoDetailActivity page = Robolectric.buildActivity(InvoiceInfoDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> !"".equals(text(page, R.id.invoice_amount)));
        // 5008, not 5305, shows the invoice page is opened from the row's own record rather than
        // the order the list was reached from.
        assertEquals("5008", JSON.parseObject(server.received("invoice/getInvoiceInfo").get(0)).getString("taskId"));
        assertEquals("发票金额：1200.00", text(page, R.id.invoice_amount));
        assertEquals("未申请", text(page, R.id.invoice_state));
    }
}
