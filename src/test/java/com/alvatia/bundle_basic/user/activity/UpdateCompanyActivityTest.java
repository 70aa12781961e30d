package com.alvatia.bundle_basic.user.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.sdk.login.activity.ModifyBrandNameActivity;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile edit: the company row of the profile page (settings → avatar row) opens the company name page, which sends the typed name and gives it back; the profile opened again shows it, and the industry and company scale chosen on its rows; its 昵称 opens the name page, which sends the name typed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCompanyActivityTest {

    private static final String UPDATE = "community/updateUserIndutityCircleInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void aTypedCompanyNameIsSentAndGivenBack() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "setting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_head_update));
        UserCenterPersonInfoActivity profile = Robolectric.buildActivity(UserCenterPersonInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        Touch.tap(profile.findViewById(R.id.setting_company));
        UpdateCompanyActivity company = Robolectric.buildActivity(UpdateCompanyActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("请输入企业名称", String.valueOf(((EditText) company.findViewById(R.id.edit_company)).getHint()));
        // the page shows just the field and 提交 that it reads (the other company page's field and submit are not seen)
        Touch.tap(company.findViewById(R.id.edit_company));
        assertFalse(company.findViewById(R.id.company_name).isShown());
        assertFalse(company.findViewById(R.id.submit).isShown());
        ((EditText) company.findViewById(R.id.edit_company)).setText("山城设计");
        Touch.tap(company.findViewById(R.id.top_bar_right_view1));
        waitFor(company::isFinishing);

        List<String> sent = server.received(UPDATE);
        assertEquals(1, sent.size());
        assertEquals("山城设计", JSON.parseObject(sent.get(0)).getString("comName"));
        assertTrue(company.isFinishing());
        assertEquals("山城设计", shadowOf(company).getResultIntent().getStringExtra("companyName"));
        // the profile opened again reads the saved name
        Touch.tap(settings.findViewById(R.id.setting_head_update));
        UserCenterPersonInfoActivity again = Robolectric.buildActivity(UserCenterPersonInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView name = again.findViewById(R.id.company_name);
        waitFor(() -> "山城设计".contentEquals(name.getText()));
        assertEquals("山城设计", name.getText().toString());
        // 昵称 opens the name page: an empty name shows its tip, a typed one is sent and the page closes
        Touch.tap(again.findViewById(R.id.setting_nickname));
        ModifyBrandNameActivity nick = Robolectric.buildActivity(ModifyBrandNameActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Touch.tap(nick.findViewById(R.id.modify_name_ok));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.modify_name_edit)).setText("山城林梅");
        Touch.tap(nick.findViewById(R.id.modify_name_ok));
        waitFor(nick::isFinishing);
        assertEquals("山城林梅", JSON.parseObject(server.received("app/user/updateUserNickName").get(0)).getString("newNickName"));
        // the position row lies below the window's height: the profile's rows scroll to it, and it opens its picker
        Dialog before = ShadowDialog.getLatestDialog();
        Touch.tap(again.findViewById(R.id.setting_work));
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // 所属行业 lists the industries and keeps the one tapped; 企业规模 offers the scales and keeps the one chosen
        Touch.tap(again.findViewById(R.id.setting_identity));
        UserIndustryCircleActivity industries = Robolectric.buildActivity(UserIndustryCircleActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        GridView grid = industries.findViewById(R.id.user_circle_select_gridviews);
        waitFor(() -> grid.getChildCount() == 5);
        Touch.tap(grid.getChildAt(1).findViewById(R.id.preference_industry_item)); // 设计创意
        waitFor(industries::isFinishing);
        Touch.tap(again.findViewById(R.id.setting_icompany_scale));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        Touch.tap(ok.get(0)); // the first scale, 1-20人
        waitFor(() -> !server.received("app/u/ecrm/update/info").isEmpty());
        Touch.tap(settings.findViewById(R.id.setting_head_update));
        UserCenterPersonInfoActivity third = Robolectric.buildActivity(UserCenterPersonInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView scale = third.findViewById(R.id.no_login_company_scale);
        waitFor(() -> "1-20人".contentEquals(scale.getText()));
        assertEquals("设计创意", ((TextView) third.findViewById(R.id.no_login_identity)).getText().toString());
        assertEquals("1-20人", scale.getText().toString());
    }
}
