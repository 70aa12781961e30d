package com.alvatia.voice.activity;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.category.PubBidDemandIndexActivity;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.activity.DemandHelpActivity;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPayActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.finance.counter.activity.CounterActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice demand: the publish page's voice button opens the recorder, whose recognised speech is sent for categories and opens the voice publish page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceRecordDemandActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The publish page with its categories in: microphone allowed and a speech recogniser (device stand-in) installed. */
    private PubBidDemandIndexActivity publishIndex() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Application app = RuntimeEnvironment.getApplication();
        ComponentName asr = new ComponentName("com.example.asr", "com.example.asr.AsrService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(asr);
        shadowOf(app.getPackageManager()).addIntentFilterForService(asr, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ZbjContainer.getInstance().goBundle(main, "pub_bid_demand_index");
        PubBidDemandIndexActivity index = Robolectric.buildActivity(PubBidDemandIndexActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView categories = index.findViewById(R.id.bid_demand_index_list);
        waitFor(() -> categories.getAdapter() != null); // the voice entry is the list's footer, shown once the categories are in
        return index;
    }

    /** The recorder as the publish page opens it. */
    private VoiceRecordDemandActivity recorder() throws Exception {
        PubBidDemandIndexActivity index = publishIndex();
        Touch.tap(index.findViewById(R.id.pub_voice_view));
        Intent started = shadowOf(index).getNextStartedActivity();
        return Robolectric.buildActivity(VoiceRecordDemandActivity.class, started).setup().get();
    }

    /** Taps the button twice (start, stop) and returns the recogniser the screen listens with. */
    private static SpeechRecognizer recordAndStop(VoiceRecordDemandActivity page) {
        Touch.tap(page.findViewById(R.id.voice_pub_op));
        Touch.tap(page.findViewById(R.id.voice_pub_op));
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer();
    }

    private static Bundle heard(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        return results;
    }

    @Test
    public void aSpokenDemandOpensThePublishPageWithItsCategory() throws Exception {
        VoiceRecordDemandActivity page = recorder();

        shadowOf(recordAndStop(page)).triggerOnResults(heard("餐厅标志设计，"));
        waitFor(page::isFinishing);

        String sent = server.received("category/sentenceAnalysis").get(0);
        assertTrue(sent, sent.contains("\"sentence\":\"餐厅标志设计\""));
        Intent next = shadowOf(page).getNextStartedActivity();
        VoicePubDemandActivity publish = Robolectric.buildActivity(VoicePubDemandActivity.class, next).setup().get();
        assertEquals("标志设计", ((TextView) publish.findViewById(R.id.bid_demand_describe_selected)).getText().toString());
        assertEquals("餐厅标志设计", ((EditText) publish.findViewById(R.id.bid_demand_describe_edit)).getText().toString());
    }

    @Test
    public void whenCategoriesCantBeHadTheSpokenTextStillGoesToThePublishPage() throws Exception {
        VoiceRecordDemandActivity page = recorder();
        server.fail("category/sentenceAnalysis", 500, "分析服务繁忙");

        shadowOf(recordAndStop(page)).triggerOnResults(heard("小程序开发"));
        waitFor(page::isFinishing);

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("page_type", 0));
        assertEquals("小程序开发", next.getStringExtra("content"));
    }

    @Test
    public void aRecognitionErrorSaysSoAndLetsTheUserTryAgain() throws Exception {
        VoiceRecordDemandActivity page = recorder();

        shadowOf(recordAndStop(page)).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("无法识别，请点击按钮重试", ShadowToast.getTextOfLatestToast());
        TextView state = page.findViewById(R.id.voice_pub_state);
        assertEquals(page.getString(R.string.say_you_demand), state.getText().toString());
        assertTrue("the status words show", state.getGlobalVisibleRect(new Rect()));
        assertTrue(server.received("category/sentenceAnalysis").isEmpty());
        assertFalse(page.isFinishing());
        Touch.tap(page.findViewById(R.id.voice_pub_op));
        assertEquals(page.getString(R.string.record_you_demand), ((TextView) page.findViewById(R.id.voice_pub_state)).getText().toString());
    }

    /** The shown category list of the publish page's popup: the left (first-level) or right (second-level) list. */
    private static ListView categoryList(int id) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root.isShown() && root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        return null;
    }

    /** Taps the row at position of a category list, as the user does. */
    private static void tap(ListView list, int position) {
        waitFor(() -> list.getChildCount() > position);
        Touch.tap(list.getChildAt(position));
    }

    /** The voice publish page that the words heard open. */
    private VoicePubDemandActivity publishPage(String words) throws Exception {
        VoiceRecordDemandActivity page = recorder();
        shadowOf(recordAndStop(page)).triggerOnResults(heard(words));
        waitFor(page::isFinishing);
        return Robolectric.buildActivity(VoicePubDemandActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theUserCanChangeTheHeardCategoryOnThePublishPage() throws Exception {
        VoicePubDemandActivity publish = publishPage("小程序开发");

        Touch.tap(publish.findViewById(R.id.bid_demand_describe_category));
        shadowOf(Looper.getMainLooper()).idle();
        tap(categoryList(R.id.bid_demand_category_l_list), 2);
        tap(categoryList(R.id.bid_demand_category_r_list), 0);

        assertEquals("小程序开发", ((TextView) publish.findViewById(R.id.bid_demand_describe_selected)).getText().toString());
        assertNull(categoryList(R.id.bid_demand_category_r_list));

        UserInfo user = new UserInfo(); // signed in with a phone, so only the description is missing
        user.setUsermobile("13900000001");
        UserCache.getInstance().setUser(user);
        ((EditText) publish.findViewById(R.id.bid_demand_describe_edit)).setText("");
        Touch.tap(publish.findViewById(R.id.bid_demand_describe_submit));
        assertEquals(publish.getString(R.string.specific_requirements_can_not_be_empty), ShadowToast.getTextOfLatestToast());
    }

    /** The publish page's help and voice buttons are coloured buttons, each with its word on it. */
    @Test
    public void thePublishPagesHelpAndVoiceButtonsShowTheirWords() throws Exception {
        PubBidDemandIndexActivity index = publishIndex();
        View help = index.findViewById(R.id.pub_help_view), voice = index.findViewById(R.id.pub_voice_view);

        assertTrue(help.getBackground() != null && voice.getBackground() != null);
        assertEquals("帮助", wordOn(help, help.getRootView()));
        assertEquals("语音发需求", wordOn(voice, voice.getRootView()));
    }

    /** The help button opens the help page: back at the left and 帮助 centred in one row on top. */
    @Test
    public void theHelpButtonOpensTheHelpPageUnderItsBar() throws Exception {
        PubBidDemandIndexActivity index = publishIndex();
        Touch.tap(index.findViewById(R.id.pub_help_view));
        DemandHelpActivity help = Robolectric.buildActivity(DemandHelpActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        ArrayList<View> titles = new ArrayList<>();
        help.getWindow().getDecorView().findViewsWithText(titles, "帮助", View.FIND_VIEWS_WITH_TEXT);

        assertEquals(1, titles.size());
        Rect back = Touch.onWindow(help.findViewById(R.id.web_back)), title = Touch.onWindow(titles.get(0));
        assertTrue(back.left == 0 && back.top == 0 && title.left > back.right && title.centerY() == back.centerY());
        assertTrue(Math.abs(title.centerX() - 160) <= 1);
    }

    /** The shown words standing inside the button's area, or null. */
    private static String wordOn(View button, View view) {
        Rect area = new Rect(), word = new Rect();
        button.getGlobalVisibleRect(area);
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0
                && view.getGlobalVisibleRect(word) && area.contains(word)) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = wordOn(button, ((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The publish index: back and 发布需求 in the bar on top, the categories across the width under it; back closes it. */
    @Test
    public void thePublishIndexStandsUnderItsBar() throws Exception {
        PubBidDemandIndexActivity index = publishIndex();
        int[] back = at(index.findViewById(R.id.title_left_image_view)), title = at(index.findViewById(R.id.title_text_view));
        int[] list = at(index.findViewById(R.id.bid_demand_index_list));

        assertTrue(back[0] == 0 && back[1] == 0 && title[0] > back[2] && title[3] <= back[3]);
        assertTrue(list[1] >= back[3] && list[2] - list[0] == 320);
        Touch.tap(index.findViewById(R.id.title_left_image_view));
        assertTrue(index.isFinishing());
    }

    /** A category row opens its sub-categories in an opaque window at the right, in full-width rows down its height; one opens the details page,
     *  whose description field stands under its bar across the width and whose 发布需求 publishes the typed text. */
    @Test
    public void aCategoryRowOpensItsSubCategoriesAndOneOpensTheDetailsPage() throws Exception {
        PubBidDemandIndexActivity index = publishIndex();
        Touch.tap(((ListView) index.findViewById(R.id.bid_demand_index_list)).getChildAt(0));
        ListView subs = categoryList(R.id.bid_demand_category_r_list);
        waitFor(() -> subs.getChildCount() > 0);
        View row = subs.getChildAt(0);

        assertTrue(row.getBackground() != null && row.getBackground().getOpacity() == PixelFormat.OPAQUE && at(subs)[3] == 470);
        assertEquals(subs.getWidth(), row.findViewById(R.id.bid_demand_category_r_item_text).getWidth());
        Touch.tap(row);
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(PubBidDemandDescribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("标志设计", ((PubBidDemandCategorySndData) next.getSerializableExtra("selected_index_data")).getCategory2Name());

        PubBidDemandDescribeActivity details = Robolectric.buildActivity(PubBidDemandDescribeActivity.class, next).setup().get();
        EditText text = details.findViewById(R.id.bid_demand_describe_edit);
        assertTrue(at(text)[1] >= at(details.findViewById(R.id.title_left_image_view))[3] && text.getWidth() == 320);
        UserInfo user = new UserInfo(); // signed in with a phone
        user.setUsermobile("13800000001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        Touch.tap(text);
        text.setText("新开的面馆要一个标志");
        Touch.tap(details.findViewById(R.id.bid_demand_describe_submit));
        waitFor(details::isFinishing);
        assertTrue(server.received("app/task/doPublish").get(0).contains("需求描述：新开的面馆要一个标志"));
    }

    /** The voice publish page: back and title on top, category, description, then 发布需求 across the window's foot. */
    @Test
    public void theVoicePublishPageStandsUnderItsBarWithPublishAtTheFoot() throws Exception {
        VoicePubDemandActivity publish = publishPage("小程序开发");
        int[] back = at(publish.findViewById(R.id.title_left_image_view)), category = at(publish.findViewById(R.id.bid_demand_describe_category));
        int[] text = at(publish.findViewById(R.id.bid_demand_describe_edit)), submit = at(publish.findViewById(R.id.bid_demand_describe_submit));

        assertTrue(back[0] == 0 && back[1] == 0 && category[1] >= back[3] && text[1] >= category[3]);
        assertTrue(submit[1] >= text[3] && submit[2] - submit[0] > 240 && submit[3] <= 470);
        Touch.tap(publish.findViewById(R.id.title_left_image_view));
        assertTrue(publish.isFinishing());
    }

    /** The budget page that the words heard open once the user, signed in with a phone, publishes them. */
    private PubBidDemandPaySettingActivity budgetPage(String words, String userId, String name, String mobile) throws Exception {
        return budgetPage(publishPage(words), userId, name, mobile);
    }

    /** The publish page's 发布需求, signed in as the user given, opens the budget page. */
    private PubBidDemandPaySettingActivity budgetPage(VoicePubDemandActivity publish, String userId, String name, String mobile) throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setUsername(name);
        user.setUsermobile(mobile);
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-" + userId);
        Touch.tap(publish.findViewById(R.id.bid_demand_describe_submit));
        waitFor(publish::isFinishing);
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(PubBidDemandPaySettingActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(PubBidDemandPaySettingActivity.class, next).setup().get();
    }

    /** sunli's spoken 小程序开发 demand is published under 小程序开发 and opens the budget page: back and 设置预算 in the bar on top, the
     *  total and the deposit under it, each beside its label, and 下一步 and 查看订单 side by side across the window's foot. The category
     *  takes staged custody, so the page opens without an error and the deposit tapped asks the minimum share of the total. */
    @Test
    public void aPublishedSpokenDemandOpensTheBudgetPageUnderItsBar() throws Exception {
        PubBidDemandPaySettingActivity budget = budgetPage("小程序开发，做外卖点单", "1003", "sunli", "13800000003");
        waitFor(budget.findViewById(R.id.send_deposit_layout)::isShown);
        int[] back = at(budget.findViewById(R.id.title_left_image_view)), title = at(budget.findViewById(R.id.title_text_view));
        int[] all = at(budget.findViewById(R.id.send_all_edittv)), deposit = at(budget.findViewById(R.id.send_deposit_edittv));
        int[] go = at(budget.findViewById(R.id.send_pay_next_button)), order = at(budget.findViewById(R.id.send_pay_order_button));

        assertTrue(server.received("app/task/doPublish").get(0).contains("\"title\":\"我需要小程序开发\""));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("设置预算", ((TextView) budget.findViewById(R.id.title_text_view)).getText().toString());
        assertTrue(back[0] == 0 && back[1] == 0 && title[0] > back[2] && title[3] <= back[3]);
        assertTrue(all[1] >= back[3] && deposit[1] >= all[3] && all[0] > 0 && deposit[0] > 0);
        assertTrue(go[1] == order[1] && go[3] == 470 && go[2] - go[0] >= 120 && order[2] - order[0] >= 120);
        Touch.tap(budget.findViewById(R.id.send_all_edittv));
        ((EditText) budget.findViewById(R.id.send_all_edittv)).setText("1500");
        Touch.tap(budget.findViewById(R.id.send_deposit_edittv));
        assertEquals("450", ((EditText) budget.findViewById(R.id.send_deposit_edittv)).getText().toString());
        Touch.tap(budget.findViewById(R.id.title_left_image_view));
        assertTrue(budget.isFinishing());
    }

    /** linmei's spoken 标志设计 demand takes no staged custody: the budget page opens without an error, says the budget is held in
     *  full and shows no deposit row. */
    @Test
    public void aSpokenDemandWithoutStagedCustodyAsksTheWholeBudget() throws Exception {
        PubBidDemandPaySettingActivity budget = budgetPage("餐厅标志设计", "1001", "linmei", "13800000001");
        TextView introduction = budget.findViewById(R.id.pub_bid_demand_indroduce_center);
        waitFor(() -> introduction.getText().toString().equals("该需求需全额托管预算"));

        assertEquals("该需求需全额托管预算", introduction.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(budget.findViewById(R.id.send_deposit_layout).isShown() || budget.findViewById(R.id.stage_line_view).isShown());
    }

    /** left, top, right, bottom on the screen */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new int[] {xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight()};
    }

    /** linmei's sentence names no category, so she picks 标志设计 on the publish page: the published demand opens the budget page,
     *  as the spoken 标志设计 does. */
    @Test
    public void aCategoryPickedByHandOpensTheSamePageAsSpoken() throws Exception {
        VoicePubDemandActivity publish = publishPage("宠物店门头招牌");
        waitFor(publish.findViewById(R.id.bid_demand_describe_category)::hasOnClickListeners); // the category index is in
        Touch.tap(publish.findViewById(R.id.bid_demand_describe_category));
        shadowOf(Looper.getMainLooper()).idle();
        tap(categoryList(R.id.bid_demand_category_l_list), 0); // 设计 › 标志设计, the first row of the first group
        tap(categoryList(R.id.bid_demand_category_r_list), 0);
        assertEquals("标志设计", ((TextView) publish.findViewById(R.id.bid_demand_describe_selected)).getText().toString());

        budgetPage(publish, "1001", "linmei", "13800000001");
    }

    /** sunli's spoken 小程序开发 demand, budget 2000 and the deposit tapped (600), taken on by 下一步 to the 托管赏金 page. */
    private PubBidDemandPayActivity depositPage() throws Exception {
        PubBidDemandPaySettingActivity budget = budgetPage("小程序开发，做外卖点单", "1003", "sunli", "13800000003");
        waitFor(budget.findViewById(R.id.send_deposit_layout)::isShown);
        Touch.tap(budget.findViewById(R.id.send_all_edittv));
        ((EditText) budget.findViewById(R.id.send_all_edittv)).setText("2000");
        Touch.tap(budget.findViewById(R.id.send_deposit_edittv));
        Touch.tap(budget.findViewById(R.id.send_pay_next_button));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(budget).getNextStartedActivity()) != null);
        PubBidDemandPayActivity page = Robolectric.buildActivity(PubBidDemandPayActivity.class, next[0]).setup().get();
        TextView title = page.findViewById(R.id.send_deposit_title_text);
        waitFor(() -> title.length() > 0);
        return page;
    }

    /** The 托管赏金 page reads as the budget page before it: back and 托管赏金 in the bar on top, the task's title and content, the total
     *  and the deposit each in its row under them, and 查看订单 and 托管600元并发布 side by side across the window's foot. */
    @Test
    public void theDepositPageStandsUnderItsBarWithItsButtonsAtTheFoot() throws Exception {
        PubBidDemandPayActivity page = depositPage();
        int[] back = at(page.findViewById(R.id.title_left_image_view)), title = at(page.findViewById(R.id.title_text_view));
        int[] name = at(page.findViewById(R.id.send_deposit_title_text)), content = at(page.findViewById(R.id.send_deposit_context_text));
        int[] all = at(page.findViewById(R.id.send_all_text)), deposit = at(page.findViewById(R.id.send_deposit_text));
        int[] order = at(page.findViewById(R.id.send_pay_order_button)), pay = at(page.findViewById(R.id.send_pay_button));

        assertEquals("托管赏金", ((TextView) page.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("托管600元并发布", ((TextView) page.findViewById(R.id.send_pay_button)).getText().toString());
        assertTrue(back[0] == 0 && back[1] == 0 && title[0] > back[2] && title[3] <= back[3]);
        assertTrue(name[1] >= back[3] && content[1] >= name[3] && all[1] >= content[3] && deposit[1] >= all[3]);
        assertTrue(order[1] == pay[1] && pay[3] == 470 && pay[0] >= order[2] && order[2] - order[0] >= 120 && pay[2] - pay[0] >= 120);
        Touch.tap(page.findViewById(R.id.title_left_image_view));
        assertTrue(page.isFinishing());
    }

    /** 托管600元并发布 takes the 600 deposit of the 2000 budget to the pay counter: the category takes staged custody, so the order query
     *  answers it, the staged pre-pay is asked for 600 and the counter asks 600.00 (the pay itself stays unpaid). */
    @Test
    public void theDepositPagesPayButtonAsksTheDepositAtTheCounter() throws Exception {
        PubBidDemandPayActivity page = depositPage();
        Touch.tap(page.findViewById(R.id.send_pay_button));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
        TextView due = counter.findViewById(R.id.ali_paymoney);
        waitFor(() -> due.length() > 0);

        assertEquals("600.00", due.getText().toString());
        assertTrue(server.received("app/pay/allTrusteeship").isEmpty());
        assertEquals(600.0, JSON.parseObject(server.received("app/pay/trusteeship").get(0)).getDoubleValue("allaAmount"), 0);
    }

    /** A total of only a decimal point is no budget: 下一步 asks for the total (请输入总预算) and sends nothing, the page stays. */
    @Test
    public void aTotalOfOnlyAPointAsksForTheTotal() throws Exception {
        PubBidDemandPaySettingActivity budget = budgetPage("小程序开发，做外卖点单", "1003", "sunli", "13800000003");
        waitFor(budget.findViewById(R.id.send_deposit_layout)::isShown);
        Touch.tap(budget.findViewById(R.id.send_all_edittv));
        ((EditText) budget.findViewById(R.id.send_all_edittv)).setText(".");
        Touch.tap(budget.findViewById(R.id.send_pay_next_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入总预算", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.received("app/task/editPublishTask").isEmpty());
        assertFalse(budget.isFinishing());
    }
}
