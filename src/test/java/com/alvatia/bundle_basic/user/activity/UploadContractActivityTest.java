/*
 * Tests for the contract upload page, each reached the way the app reaches it: the main activity
 * is set up, the API hosts are pointed at a local server, and the page is built from the intent
 * that the "upload_contract" route starts. Every test calls uploadPage, so the server it starts is
 * always there for stop() to shut down. Tests that upload set the stubs.qiniu.dir property to a
 * temporary folder, and the count of files landing there is the count of pictures that went up.
 * The bodies recorded per path show what was asked for and what was sent with the contract.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.photoselector.model.PhotoModel;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture upload: the offline-contract page, opened by its route with the picked photos, asks for an upload token (Qiniu stand-in) and sends the contract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadContractActivityTest {

    /**
     * Gives each test fresh files for the picked photos and the upload folder, removed after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set in uploadPage, which every test here calls.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The property is set per test; clearing it keeps one test's upload folder from reaching
        // the next, which may not set it.
        System.clearProperty("stubs.qiniu.dir");
    }

    /**
     * Builds the page for the given picture files, in order; with none, the page gets an empty
     * photo list. Each file becomes a PhotoModel by its absolute path, and the bundle carries
     * taskId 7001 and worksId 88 as strings.
     */
    private UploadContractActivity uploadPage(File... picked) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the work the main activity posted during setup before the hosts are repointed.
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the system choose a free port; root() is the address both configs then use.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ArrayList<PhotoModel> photos = new ArrayList<>();
        for (File photo : picked) {
            photos.add(new PhotoModel(photo.getAbsolutePath()));
        }
        Bundle bundle = new Bundle();
        // Passed as strings, yet the no-photo test finds them in the sent body as the numbers 7001
        // and 88.
        bundle.putString("taskId", "7001");
        bundle.putString("worksId", "88");
        bundle.putSerializable("photos", photos);
        ZbjContainer.getInstance().goBundle(main, "upload_contract", bundle);
        // The route only records a started intent on the main activity; the page is built from
        // that intent by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UploadContractActivity.class, started).setup().get();
    }

    @Test
    public void aRefusedUploadTokenSaysSoAndSendsNoContract() throws Exception {
        File stored = folder.newFolder("qiniu");
        // Points uploads at the folder, so a stored file would show that a picture went up despite
        // the refused token.
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        File photo = folder.newFile("contract.jpg");
        // Four bytes, so the picture is not an empty file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        UploadContractActivity page = uploadPage(photo);
        // Set after the page has opened, so only requests made from the tap on get the 500 with
        // this message.
        server.fail("fileUpload/getFileUploadParam", 500, "上传服务繁忙");

        Touch.tap(page.findViewById(R.id.contract_select_ok_button));
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("上传服务繁忙", ShadowToast.getTextOfLatestToast());
        // The token was asked for once, nothing was stored, no contract went out, the progress bar
        // is hidden again and the page stays open.
        assertEquals(1, server.received("fileUpload/getFileUploadParam").size());
        assertEquals(0, stored.list().length);
        assertTrue(server.received("app/employbuy/pubAgreement").isEmpty());
        assertEquals(View.GONE, page.findViewById(R.id.upload_progressbar).getVisibility());
        assertFalse(page.isFinishing());
    }

    @Test
    public void withNoPhotosTheContractIsSentAtOnceAndThePageCloses() throws Exception {
        // No files, so the photo list is empty and no upload folder is needed.
        UploadContractActivity page = uploadPage();

        Touch.tap(page.findViewById(R.id.contract_select_ok_button));
        waitFor(page::isFinishing);

        // With nothing to upload, no token is asked for before the contract is sent.
        assertTrue(server.received("fileUpload/getFileUploadParam").isEmpty());
        String sent = server.received("app/employbuy/pubAgreement").get(0);
        assertTrue(sent, sent.contains("\"taskId\":7001"));
        assertTrue(sent, sent.contains("\"worksId\":88"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void twoPicturesBothGoUpWithTheContract() throws Exception {
        File stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        File first = folder.newFile("first.jpg");
        File second = folder.newFile("second.jpg");
        Files.write(first.toPath(), new byte[]{1, 2});
        Files.write(second.toPath(), new byte[]{3, 4});
        UploadContractActivity page = uploadPage(first, second);

        Touch.tap(page.findViewById(R.id.contract_select_ok_button));
        waitFor(page::isFinishing);

        // One stored file per picked picture.
        assertEquals(2, stored.list().length);
        String sent = server.received("app/employbuy/pubAgreement").get(0);
        // The contract body names both pictures' files.
        assertTrue(sent, sent.contains("first.jpg") && sent.contains("second.jpg"));
    }

    /** Ten pictures fill more of the grid than the window lays out: every one still goes up with the contract. */
    @Test
    public void tenPicturesAllGoUpThoughTheGridShowsFewer() throws Exception {
        File stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        // Names page0.jpg to page9.jpg, each holding one byte equal to its index.
        File[] picked = new File[10];
        for (int i = 0; i < picked.length; i++) {
            picked[i] = folder.newFile("page" + i + ".jpg");
            Files.write(picked[i].toPath(), new byte[]{(byte) i});
        }
        UploadContractActivity page = uploadPage(picked);

        Touch.tap(page.findViewById(R.id.contract_select_ok_button));
        waitFor(page::isFinishing);

        assertEquals(10, stored.list().length);
    }

    /** The older contract page keeps its photo cells in a grid it does not show: both pictures still go up with the contract. */
    @Test
    public void theOlderPageSendsPicturesItsGridHasNotLaidOut() throws Exception {
        File stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        File first = folder.newFile("first.jpg");
        File second = folder.newFile("second.jpg");
        Files.write(first.toPath(), new byte[]{1, 2});
        Files.write(second.toPath(), new byte[]{3, 4});
        // uploadPage runs only for the intent the route built and its extras; the newer page it
        // opens is not used further.
        Intent started = uploadPage(first, second).getIntent(); // the route's extras, given to the older page
        // Retargets the same intent at the older class in the same package, so that page reads
        // identical extras.
        started.setClassName(started.getComponent().getPackageName(), com.alvatia.bundle_basic.user.UploadContractActivity.class.getName());
        com.alvatia.bundle_basic.user.UploadContractActivity page = Robolectric.buildActivity(
                com.alvatia.bundle_basic.user.UploadContractActivity.class, started).setup().get();

        Touch.tap(page.findViewById(R.id.contract_select_ok_button));
        waitFor(page::isFinishing);

        assertEquals(2, stored.list().length);
        String sent = server.received("app/employbuy/pubAgreement").get(0);
        assertTrue(sent, sent.contains("first.jpg") && sent.contains("second.jpg"));
    }

    /** The page stands as a page: back at the left of its top bar, the pictures under it, 确定 across the window's foot. */
    @Test
    public void backStandsOnTopAndConfirmAcrossTheFoot() throws Exception {
        UploadContractActivity page = uploadPage();
        // Each array is left, top, right, bottom on the screen, as at() returns them.
        int[] back = at(page.findViewById(R.id.contract_back)), pictures = at(page.findViewById(R.id.contract_upload_gridview));
        int[] ok = at(page.findViewById(R.id.contract_select_ok_button));

        // Back sits at the screen's top left corner, the grid starts at or below back's bottom,
        // and 确定 starts at or below the grid's bottom.
        assertTrue(back[0] == 0 && back[1] == 0 && pictures[1] >= back[3] && ok[1] >= pictures[3]);
        // 确定 is more than 240 pixels wide and its bottom edge is no lower than 470.
        assertTrue(ok[2] - ok[0] > 240 && ok[3] <= 470);
        Touch.tap(page.findViewById(R.id.contract_back));
        assertTrue(page.isFinishing());
    }

    /** left, top, right, bottom on the screen */
    private static int[] at(View view) {
        // getLocationOnScreen fills left and top; right and bottom add the width and height, so a
        // 100 by 40 view at (10, 20) gives {10, 20, 110, 60}.
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new int[] {xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight()};
    }
}
