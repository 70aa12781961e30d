package com.alvatia.bundle_recruit.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.setting.SettingFeedBackActivity;
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity;
import com.alvatia.bundle_recruit.fragment.ERCommunicationFragment;
import com.alvatia.bundle_recruit.fragment.ERManagerFragment;
import com.alvatia.bundle_recruit.fragment.ERTalentFragment;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitDetailInfoFragment;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruiting: the recruiter's centre, opened as the quick-recruit wizard opens it once the company's base info is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecruitERActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static String firstRow(RecyclerView list, int view) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(view)).getText().toString();
    }

    /** The main screen, the user signed in, the stand-in started. */
    private MainFragmentActivity main(String id, String name) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        signIn(id, name);
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        return main;
    }

    private static void signIn(String id, String name) {
        UserInfo user = new UserInfo();
        user.setUserId(id);
        user.setNickname(name);
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-" + id);
    }

    /** The centre of the recruiter 孙丽 (1003), opened once the company's base info is kept, or before that (keep false). */
    private RecruitERActivity centre(boolean keep) throws Exception {
        MainFragmentActivity main = main("1003", "孙丽");
        if (keep) {
            UserResumeUtil.findBaseInfo(main);
            waitFor(() -> UserResumeUtil.getCompanyId(main) != null);
        }
        return Robolectric.buildActivity(RecruitERActivity.class, new Intent(main, RecruitERActivity.class)).setup().get();
    }

    @Test
    public void theCentreListsTheCompanysPositionsByStatusAndItsMeTabShowsTheRecruiter() throws Exception {
        RecruitERActivity centre = centre(true);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("UI设计师", firstRow(list, R.id.tv_name));
        Touch.tap(centre.findViewById(R.id.rb_auditing));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "Java开发工程师".equals(firstRow(list, R.id.tv_name)));
        assertEquals("审核中", firstRow(list, R.id.tv_status));
        assertEquals(2, server.received("recruit/position/queryErPositionList").size()); // all once on opening, then the tab
        Touch.tap(centre.findViewById(R.id.rb_close)); // the sixth of seven tabs, in a row wider than the window
        waitFor(() -> server.received("recruit/position/queryErPositionList").size() == 3);
        assertEquals(3, server.received("recruit/position/queryErPositionList").size());

        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(3));
        TextView position = centre.findViewById(R.id.tv_position);
        waitFor(() -> "招聘经理".equals(position.getText().toString()));
        assertEquals("招聘经理", position.getText().toString());
        assertEquals("孙丽", ((TextView) ((View) position.getParent()).findViewById(R.id.tv_name)).getText().toString());
        // the head on top: back at the left and the company-page icon at the right of one row, under them the head
        // picture with the name and, under the name, the position beside it; the entries as rows under the head
        View me = page(centre, ERManagerFragment.class);
        Rect back = Touch.onWindow(me.findViewById(R.id.img_back)), company = Touch.onWindow(me.findViewById(R.id.iv_company_page));
        Rect head = Touch.onWindow(me.findViewById(R.id.iv_head)), name = Touch.onWindow(me.findViewById(R.id.tv_name));
        Rect at = Touch.onWindow(position);
        assertTrue(back.top == Touch.onWindow(me).top && back.top == company.top && company.left > head.right + 100 && head.top >= back.bottom);
        assertTrue(name.left >= head.right && name.top >= head.top && at.left == name.left && at.top >= name.bottom && at.bottom <= head.bottom);
        int below = head.bottom;
        // each entry's group holds its word and stands in the window, a row under the one before
        for (int entry : new int[]{R.id.ll_advise, R.id.ll_card, R.id.ll_communication, R.id.ll_company_page, R.id.ll_publish_position, R.id.ll_resume, R.id.ll_work_space}) {
            View group = me.findViewById(entry);
            Rect seen = new Rect();
            assertTrue(group.getGlobalVisibleRect(seen) && seen.height() >= 40 && ((android.view.ViewGroup) group).getChildCount() == 1);
            assertTrue(seen.top >= below && seen.width() == group.getRootView().getWidth());
            below = seen.bottom;
        }
    }

    /** The 我 tab's 意见反馈 opens the app's feedback page. */
    @Test
    public void theMeTabsFeedbackOpensTheFeedbackPage() throws Exception {
        RecruitERActivity centre = centre(true);
        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(3));
        Touch.tap(centre.findViewById(R.id.ll_advise));
        assertEquals(SettingFeedBackActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened before the app kept a company (it sends none), the centre lists the recruiter's own company's two positions only. */
    @Test
    public void withoutAKeptCompanyTheCentreListsTheRecruitersOwnCompanysPositions() throws Exception {
        RecruitERActivity centre = centre(false);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());

        assertNull(JSON.parseObject(server.received("recruit/position/queryErPositionList").get(0)).get("companyId"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("UI设计师", firstRow(list, R.id.tv_name));
    }

    /** The 我 tab's 发布职位 opens 我的职位: the company's positions listed under its bar, and 添加 opens the quick recruit flow. */
    @Test
    public void publishingAPositionOpensMyPositionsWhoseAddOpensTheRecruitFlow() throws Exception {
        RecruitERActivity centre = centre(true);
        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(3));
        Touch.tap(centre.findViewById(R.id.ll_publish_position));
        RecruitMyPositionActivity page = Robolectric.buildActivity(RecruitMyPositionActivity.class, new Intent(centre, RecruitMyPositionActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        assertEquals("UI设计师", firstRow(list, R.id.tv_name));
        Touch.tap(page.findViewById(R.id.btn_add));
        Intent flow = shadowOf(page).getNextStartedActivity();
        assertEquals(NewQuickRecruitActivity.class.getName(), flow.getComponent().getClassName());
        // 下一步 keeps an empty step with its tip and moves a filled one, the bar's 上一步 goes back to what was taken; the
        // fourth step's 立即发布 publishes the position for the company and lands on the centre, and 我的职位 lists it
        NewQuickRecruitActivity wizard = Robolectric.buildActivity(NewQuickRecruitActivity.class, flow).setup().get();
        Touch.tap(wizard.findViewById(R.id.btn_next));
        assertEquals("请输入职位名称", ShadowToast.getTextOfLatestToast());
        ((TextView) wizard.findViewById(R.id.et_name)).setText("插画师");
        ((TextView) wizard.findViewById(R.id.et_description)).setText("绘制品牌插画");
        next(wizard, R.id.ll_type, R.id.ll_workspace, R.id.ll_recruit_type);
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof QuickRecruitDetailInfoFragment);
        Touch.tap(wizard.findViewById(R.id.ll_last));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设计", ((TextView) wizard.findViewById(R.id.tv_type)).getText().toString());
        next(wizard);
        publish(wizard);
        waitFor(wizard::isFinishing);
        assertEquals(RecruitERActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        RecruitMyPositionActivity mine = Robolectric.buildActivity(RecruitMyPositionActivity.class, new Intent(centre, RecruitMyPositionActivity.class)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("插画师", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    /** 林梅 (1001) holds no certified company: the wizard's third step shows 未认证企业, whose 去认证 opens the certification page. */
    @Test
    public void withoutACertifiedCompanyTheRecruiterStepShowsUncertifiedWhoseCertifyOpensTheCertificationPage() throws Exception {
        NewQuickRecruitActivity wizard = Robolectric.buildActivity(NewQuickRecruitActivity.class, new Intent(main("1001", "林梅"), NewQuickRecruitActivity.class)).setup().get();
        ((TextView) wizard.findViewById(R.id.et_name)).setText("插画师");
        ((TextView) wizard.findViewById(R.id.et_description)).setText("绘制品牌插画");
        next(wizard, R.id.ll_type, R.id.ll_workspace, R.id.ll_recruit_type);
        next(wizard, R.id.ll_position, R.id.ll_experience, R.id.ll_background, R.id.ll_payment);
        View uncertified = wizard.findViewById(R.id.ll_uncertified);
        waitFor(uncertified::isShown);
        assertTrue(uncertified.isShown() && !wizard.findViewById(R.id.ll_certified).isShown());
        assertEquals("未认证企业", ((TextView) wizard.findViewById(R.id.tv_title5)).getText().toString());
        Touch.tap(wizard.findViewById(R.id.ll_certify));
        assertEquals(RealNameTypeActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * After 孙丽 (1003), whose company the app kept, 赵刚 (1002) signs in: he has no recruiting company, his 立即发布 is
     * refused with its tip on the last step, and 林梅's (1001) 我的职位 lists none; 孙丽 back lists her company's again.
     */
    @Test
    public void aPositionPublishedWithoutACompanyIsNotInAnotherUsersPositions() throws Exception {
        MainFragmentActivity main = main("1003", "孙丽");
        UserResumeUtil.findBaseInfo(main);
        waitFor(() -> UserResumeUtil.getCompanyId(main) != null);
        signIn("1002", "赵刚");
        NewQuickRecruitActivity wizard = Robolectric.buildActivity(NewQuickRecruitActivity.class, new Intent(main, NewQuickRecruitActivity.class)).setup().get();
        ((TextView) wizard.findViewById(R.id.et_name)).setText("摄影师");
        ((TextView) wizard.findViewById(R.id.et_description)).setText("拍摄产品");
        next(wizard, R.id.ll_type, R.id.ll_workspace, R.id.ll_recruit_type);
        publish(wizard);
        waitFor(() -> wizard.findViewById(R.id.btn_next).isEnabled());
        assertEquals("您还没有招聘企业，无法发布职位", ShadowToast.getTextOfLatestToast());

        signIn("1001", "林梅");
        RecruitMyPositionActivity mine = Robolectric.buildActivity(RecruitMyPositionActivity.class, new Intent(main, RecruitMyPositionActivity.class)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getVisibility() == View.GONE || mine.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        assertEquals(0, rows.getAdapter().getItemCount());

        signIn("1003", "孙丽");
        RecyclerView hers = Robolectric.buildActivity(RecruitMyPositionActivity.class, new Intent(main, RecruitMyPositionActivity.class)).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> hers.getAdapter().getItemCount() == 2);
        assertEquals(2, hers.getAdapter().getItemCount());
    }

    /**
     * The 我 tab's 收到的简历 opens the 人才 tab: its head on top (back, the add icon at the right), under it one row of
     * its filters (最新 and 推荐 in their group, the two check boxes), then 暂无数据; 沟通过 opens the 沟通 tab: back on
     * top and 暂无数据 under it.
     */
    @Test
    public void theTalentAndCommunicationTabsStandTheirHeadOnTopAndTheirListUnderIt() throws Exception {
        RecruitERActivity centre = centre(true);
        RadioGroup tabs = centre.findViewById(R.id.rg_recruit_tab);
        Touch.tap(tabs.getChildAt(3));
        Touch.tap(centre.findViewById(R.id.ll_resume));
        View talent = page(centre, ERTalentFragment.class);
        Rect back = Touch.onWindow(talent.findViewById(R.id.img_back)), add = Touch.onWindow(talent.findViewById(R.id.iv_add));
        assertTrue(back.top == Touch.onWindow(talent).top && add.top == back.top && add.left > back.right + 100);
        int left = 0;
        for (int filter : new int[]{R.id.rb_newest, R.id.rb_suggest, R.id.cb_address, R.id.cb_scan}) {
            Rect at = Touch.onWindow(talent.findViewById(filter));
            assertTrue(at.top >= back.bottom && at.top < back.bottom + 20 && at.left >= left && at.right <= talent.getWidth());
            left = at.right;
        }
        Touch.tap(talent.findViewById(R.id.rb_newest));
        Touch.tap(talent.findViewById(R.id.rb_suggest));
        assertTrue(((RadioButton) talent.findViewById(R.id.rb_suggest)).isChecked() && !((RadioButton) talent.findViewById(R.id.rb_newest)).isChecked());
        assertTrue(emptyWord(talent).top >= Touch.onWindow(talent.findViewById(R.id.rb_newest)).bottom);

        Touch.tap(tabs.getChildAt(3));
        Touch.tap(centre.findViewById(R.id.ll_communication));
        View talks = page(centre, ERCommunicationFragment.class);
        back = Touch.onWindow(talks.findViewById(R.id.img_back));
        assertTrue(back.top == Touch.onWindow(talks).top && emptyWord(talks).top >= back.bottom);
    }

    /** The view of the centre's fragment of the type given. */
    static View page(FragmentActivity centre, Class<?> type) {
        return centre.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** Where the page's 暂无数据 stands, failing when it is not in the window or its text is not drawn at the middle of its row. */
    static Rect emptyWord(View page) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        Rect seen = new Rect();
        assertTrue(found.size() == 1 && found.get(0).getGlobalVisibleRect(seen));
        TextView tip = (TextView) found.get(0);
        float drawn = Touch.onWindow(tip).left + tip.getTotalPaddingLeft() + (tip.getLayout().getLineLeft(0) + tip.getLayout().getLineRight(0)) / 2;
        assertEquals(Touch.onWindow(page).centerX(), drawn, 3);
        return seen;
    }

    /** From the second step: takes the first choices, fills the recruiter and the need, and taps 立即发布. */
    private static void publish(NewQuickRecruitActivity wizard) {
        next(wizard, R.id.ll_position, R.id.ll_experience, R.id.ll_background, R.id.ll_payment);
        ((TextView) wizard.findViewById(R.id.et_name)).setText("孙丽");
        ((TextView) wizard.findViewById(R.id.tv_name_position)).setText("招聘经理");
        next(wizard, R.id.ll_sex);
        ((TextView) wizard.findViewById(R.id.et_title)).setText("招插画师");
        ((TextView) wizard.findViewById(R.id.et_description)).setText("长期合作");
        next(wizard);
    }

    /** Takes the first value of each choice row by touch, then 下一步. */
    private static void next(NewQuickRecruitActivity wizard, int... rows) {
        for (int row : rows) {
            Touch.tap(wizard.findViewById(row));
            Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a list runs a row's click after its pressed state
        }
        Touch.tap(wizard.findViewById(R.id.btn_next));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
