/*
 * Drives the answerer-profile edit screen under Robolectric against a local ApiServer and checks
 * what the screen posts and what it shows. Each test opens the screen through the container route
 * "faq_info_edit" from a main screen that has been set up, fills the form with fillAndSave, and
 * then reads the request bodies the server recorded for each path. The "fist_edit" extra switches
 * the screen from loading and editing a profile to applying as an answerer, so the tests assert
 * which of LOAD, EDIT and APPLY were hit. The shared server field is created lazily by open and is
 * stopped after each test, along with the user cache.
 */
package com.alvatia.bundle_FAQ;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_FAQ.activity.FAQCategoryEditActivity;
import com.alvatia.bundle_FAQ.activity.FAQInfoEditActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: the answerer edits their profile (or applies as an answerer), the app sends it and reads it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQInfoEditActivityTest {

    /**
     * Request paths exactly as the server records them; server.received and server.fail take these
     * same strings.
     */
    private static final String LOAD = "consult/own/get/edit/profile";
    private static final String EDIT = "consult/own/edit/profile";
    private static final String APPLY = "consult/own/apply/answerer";

    /**
     * Started on port 0 so the OS picks a free port; its root is given to both ApiConfig and
     * Config so the app's clients all send their requests to it.
     */
    private ApiServer server;

    @After
    public void stop() throws Exception {
        // UserCache is a process-wide singleton, so clearing it keeps the signed-in user from
        // leaking into the next test.
        server.stop();
        UserCache.getInstance().clear();
    }

    /** Opens the edit screen from the main screen as the Q&A user tab does, with its extras, for the signed-in user 1001. */
    private FAQInfoEditActivity open(Bundle extras) throws Exception {
        // The user must be cached before the main screen is built so that every screen sees a
        // signed-in user 1001 with its token.
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Idling the main looper runs the main screen's posted startup work before the route is
        // followed.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first call starts the server. A second open in the same test reuses it, so
        // received requests keep accumulating, which editedProfileIsSentAndTheScreenCloses relies
        // on when it reopens the screen.
        if (server == null) {
            server = ApiServer.start(0);
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
        }
        // goBundle only records an Intent on the main screen's shadow. The edit screen is then
        // built from that Intent so that it receives the route's extras.
        ZbjContainer.getInstance().goBundle(main, "faq_info_edit", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FAQInfoEditActivity.class, started).setup().get();
    }

    /**
     * The rank and like fields are included layouts, so the EditText is found by its shared inner
     * id inside the given field's view.
     */
    private static void type(FAQInfoEditActivity page, int field, String text) {
        ((EditText) page.findViewById(field).findViewById(R.id.infoedit_content)).setText(text);
    }

    /**
     * Writes the same four values in every test, so the assertions can compare against "Ann", "Tax
     * adviser", "Bookkeeping" and "9.9".
     */
    private void fillAndSave(FAQInfoEditActivity page) {
        ((EditText) page.findViewById(R.id.faq_info_edit_name)).setText("Ann");
        type(page, R.id.faq_info_edit_rank, "Tax adviser");
        type(page, R.id.faq_info_edit_like, "Bookkeeping");
        ((EditText) page.findViewById(R.id.faq_info_ask_price)).setText("9.9");
        Touch.tap(page.findViewById(R.id.faq_info_edit_save));
    }

    @Test
    public void editedProfileIsSentAndTheScreenCloses() throws Exception {
        FAQInfoEditActivity page = open(new Bundle());
        // Waiting for the loaded nickname proves LOAD has answered before the form is overwritten;
        // text typed earlier could be replaced by the arriving profile.
        waitFor(() -> "林梅".contentEquals(((EditText) page.findViewById(R.id.faq_info_edit_name)).getText()));
        assertTrue(page.findViewById(R.id.faq_info_edit_name).isEnabled());

        fillAndSave(page);
        waitFor(page::isFinishing);

        // Exactly one EDIT body is expected. Its JSON keys map the form to userNickname,
        // answerTitle, answerDescription and answerPrice, and the price travels as the string
        // "9.9".
        List<String> sent = server.received(EDIT);
        assertEquals(1, sent.size());
        JSONObject fields = JSON.parseObject(sent.get(0));
        assertEquals("Ann", fields.getString("userNickname"));
        assertEquals("Tax adviser", fields.getString("answerTitle"));
        assertEquals("Bookkeeping", fields.getString("answerDescription"));
        assertEquals("9.9", fields.getString("answerPrice"));
        assertTrue(server.received(APPLY).isEmpty());
        assertEquals(page.getString(R.string.faq_info_edit_uploade_tip), ShadowToast.getTextOfLatestToast());
        // The second open reuses the same server, so the reloaded name and price show that the
        // server kept the edit and returned it on LOAD.
        FAQInfoEditActivity again = open(new Bundle());
        waitFor(() -> "Ann".contentEquals(((EditText) again.findViewById(R.id.faq_info_edit_name)).getText()));
        assertEquals("9.9", ((EditText) again.findViewById(R.id.faq_info_ask_price)).getText().toString());
        // the Q&A home's user tab reads the edited profile
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Bundle userTab = new Bundle();
        // Position 2 selects the user tab of the Q&A home.
        userTab.putInt("pos", 2);
        ZbjContainer.getInstance().goBundle(main, "faq_index_page", userTab);
        FAQIndexActivity faq = Robolectric.buildActivity(FAQIndexActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> "Ann".contentEquals(((TextView) faq.findViewById(R.id.fragment_faq_user_tab_name)).getText()));
        assertEquals("Ann", ((TextView) faq.findViewById(R.id.fragment_faq_user_tab_name)).getText().toString());
    }

    @Test
    public void theCategoriesPickedAreSentWithTheProfile() throws Exception {
        FAQInfoEditActivity page = open(new Bundle());
        waitFor(() -> "林梅".contentEquals(((EditText) page.findViewById(R.id.faq_info_edit_name)).getText()));
        Touch.tap(page.findViewById(R.id.faq_info_edit_ask_type));
        FAQCategoryEditActivity categories = Robolectric.buildActivity(FAQCategoryEditActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().visible().get();
        // The category picker has no ids on its parts, so the list and the confirm button are
        // found by position in the content root: child 1 is the list and child 2 is the button.
        ViewGroup root = (ViewGroup) ((ViewGroup) categories.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1); // under the bar
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Item 0 arrives already checked from the current profile and item 1 is added here, so the
        // two checked categories are sent as ids "31" and "32", in list order.
        assertEquals("工商", list.getAdapter().getItem(1));
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
        list.setItemChecked(1, true);
        Touch.tap(root.getChildAt(2));
        // Idling lets the confirm tap's result reach the edit screen before the form is saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(categories.isFinishing());

        fillAndSave(page);
        waitFor(page::isFinishing);
        assertEquals(Arrays.asList("31", "32"),
                JSON.parseObject(server.received(EDIT).get(0)).getJSONArray("answerCategoryId").toJavaList(String.class));
    }

    @Test
    public void firstEditAppliesAsAnswererWithoutLoadingAProfile() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("fist_edit", true);
        FAQInfoEditActivity page = open(extras);

        fillAndSave(page);
        waitFor(page::isFinishing);

        // With "fist_edit" the profile is never loaded, so the form starts empty and only APPLY
        // receives a body.
        assertTrue(server.received(LOAD).isEmpty());
        assertTrue(server.received(EDIT).isEmpty());
        List<String> sent = server.received(APPLY);
        assertEquals(1, sent.size());
        assertEquals("Tax adviser", JSON.parseObject(sent.get(0)).getString("answerTitle"));
    }

    @Test
    public void aProfileThatFailsToLoadLocksTheForm() throws Exception {
        // In this test the server is started without any cached user, and LOAD is set to fail with
        // status 500 before the screen asks for it.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail(LOAD, 500, "busy");
        ZbjContainer.getInstance().goBundle(main, "faq_info_edit", new Bundle());
        FAQInfoEditActivity page = Robolectric.buildActivity(FAQInfoEditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The disabled name field marks that the failed load has been handled.
        waitFor(() -> !page.findViewById(R.id.faq_info_edit_name).isEnabled());

        assertFalse(page.findViewById(R.id.faq_info_edit_name).isEnabled());
        assertFalse(page.findViewById(R.id.faq_info_ask_price).isEnabled());
        assertFalse(page.findViewById(R.id.faq_info_edit_rank).findViewById(R.id.infoedit_content).isEnabled());
        assertEquals(page.getString(R.string.faq_info_edit_tip), ShadowToast.getTextOfLatestToast());

        // Save stays off too: there is no loaded profile to send.
        Touch.tap(page.findViewById(R.id.faq_info_edit_save));
        assertFalse(page.findViewById(R.id.faq_info_edit_save).isEnabled());
        assertFalse(page.isFinishing());
        assertTrue(server.received(EDIT).isEmpty());
    }

    @Test
    public void aRefusedSaveKeepsTheScreenOpenWithTheServersMessage() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("fist_edit", true);
        FAQInfoEditActivity page = open(extras);
        // Failing APPLY after open is enough because nothing is sent before save; the message
        // given to fail becomes the toast text.
        server.fail(APPLY, 500, "price too high");

        fillAndSave(page);
        waitFor(() -> "price too high".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("price too high", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void titleIsCutAtTwentyCharactersAndShowsItsCount() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("fist_edit", true);
        FAQInfoEditActivity page = open(extras);

        // Twenty-six letters are typed into a field limited to 20, so only "a" through "t" remain.
        type(page, R.id.faq_info_edit_rank, "abcdefghijklmnopqrstuvwxyz");

        TextInputLayout rank = page.findViewById(R.id.faq_info_edit_rank).findViewById(R.id.infoedit_inputlayout);
        assertEquals("abcdefghijklmnopqrst", rank.getEditText().getText().toString());
        // The counter shows the current length over the limit, both 20 here, through the input
        // layout's error text.
        assertEquals("20 / 20", String.valueOf(rank.getError()));
    }
}
