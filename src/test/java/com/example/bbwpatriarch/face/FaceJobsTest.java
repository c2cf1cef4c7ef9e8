/*
 * Tests the baby face-photo flow: the slot screen reached from the pick-up card, the camera screen
 * fed still pictures as frames, and the screen that sends a saved photo to the face server. Each
 * test gets a fresh AppDriver. A picture must be set with camera() before frames are run, and
 * frames() gives the camera thread real time while settling the main looper. Results are checked
 * against the screen and against the server's "faces" data, read back sorted by slot. Tear-down
 * closes the driver and clears the static frame source so one test's picture cannot feed the next.
 */
package com.example.bbwpatriarch.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.Login.ProtocolActivity;
import com.example.bbwpatriarch.activity.my.Human_gatherActivity;
import com.example.bbwpatriarch.openCv.FdActivity;
import com.example.bbwpatriarch.openCv.Inspection_FdActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.CameraBridgeViewBase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The baby's face photos (jobs 79-81): the slot list reached from the pick-up card screen, the camera that
 * finds a face in the frames of a picture, and the face server's check; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {
    /**
     * Toast expected whenever a capture is refused.
     */
    private static final String AIM = "请对准绿框在拍照";
    private AppDriver d;

    @Before
    public void setUp() {
        d = new AppDriver();
    }

    @After
    public void tearDown() {
        d.close();
        // The frame source is static, so it is reset after each test.
        CameraBridgeViewBase.setFrameSource(null);
    }

    @Test
    public void job79_slotsListedDeletedAndTakenFromThePickUpCardScreen() {
        openSlots();
        assertEquals("李小米", ((TextView) d.byId("img_name_1")).getText().toString());
        // Only slot 1 starts filled, so only its delete label shows.
        assertEquals("[1]", shownDeletes().toString());
        tapId("img_2");
        // The first tap without camera permission only asks for it and stays on the slot screen;
        // the tap after granting opens the camera for that slot.
        assertEquals(Manifest.permission.CAMERA, shadowOf(d.current()).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(d.current() instanceof Human_gatherActivity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapId("img_2");
        assertTrue(d.current() instanceof FdActivity);
        assertEquals(2, d.current().getIntent().getIntExtra("postionc", 0));
        d.back();
        tapId("img_text_1");
        assertEquals("[]", shownDeletes().toString());
        // Deleting the one filled slot also removes the photo from the server.
        assertTrue(faces().isEmpty());
        tapId("human_privacy_protocol");
        assertTrue(d.current() instanceof ProtocolActivity);
        // The privacy link opens the protocol screen with type 2.
        assertEquals(2, d.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void job80_theCameraFindsTheFaceAndSavesTheFrame() throws Exception {
        camera("face.jpg");
        openSlots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapId("img_3");
        // 800 ms of frames lets detection mark the button with the status colour before the
        // capture.
        frames(800);
        assertEquals(d.current().getColor(R.color.status), ((ColorDrawable) d.byId("pai_button").getBackground()).getColor());
        capture();
        assertTrue(d.current() instanceof Inspection_FdActivity);
        File saved = new File(d.current().getIntent().getStringExtra("path"));
        // The saved frame is named after the baby and slot and is 240 by 320.
        assertEquals("B01_3.jpeg", saved.getName());
        assertEquals(240, ImageIO.read(saved).getWidth());
        assertEquals(320, ImageIO.read(saved).getHeight());
    }

    @Test
    public void job81_theFaceServerAcceptsThePhotoAndConfirmingFillsTheSlot() throws Exception {
        openSlots();
        // The photo is copied under the name the camera would have given slot 4.
        inspect(copy("face.jpg", "B01_4.jpeg"), 4);
        // An accepted photo hides the retake button; confirming returns to the slot list with
        // slots 1 and 4 filled.
        assertFalse(d.byId("anew_button").isShown());
        tapId("notarize_button");
        assertTrue(d.current() instanceof Human_gatherActivity);
        assertEquals("[1, 4]", shownDeletes().toString());
        JsonObject held = faces().get(1);
        assertEquals(4, held.get("paixu").getAsInt());
        assertTrue(held.get("face_photos").getAsString().endsWith("_4.jpeg"));
        assertFalse(held.get("facial_feature").getAsString().contains("["));
    }

    @Test
    public void captureNeedsOneFaceOfOneHundredTo320Pixels() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FdActivity.class).putExtra("postionc", 1);
        d.start(FdActivity.class, i);
        // Every picture except face.jpg must be refused with the aim toast; face.jpg is only run
        // through the camera, and the no-face picture after it shows that a found face does not
        // stick.
        for (String picture : new String[]{"no_face.jpg", "face_small.jpg", "face_large.jpg", "face.jpg", "no_face.jpg"}) {
            camera(picture);
            frames(800);
            if (picture.equals("face.jpg")) continue;
            ShadowToast.reset();
            d.byId("pai_button").performClick();
            AppDriver.settle();
            assertEquals(picture, AIM, ShadowToast.getTextOfLatestToast());
        }
        // After the last no-face frames the button is grey, and five seconds later the camera
        // screen is still showing, so no capture took place.
        assertEquals(d.current().getColor(R.color.grey), ((ColorDrawable) d.byId("pai_button").getBackground()).getColor());
        d.waitFor(5000);
        assertTrue(d.current() instanceof FdActivity);
    }

    @Test
    public void eachPhotoGoesToTheSlotItsPaixuNames() {
        // Moving the server's first photo to paixu 3 shows it in slot 3, so slots follow paixu
        // rather than list position.
        AppDriver.server().data().getAsJsonArray("faces").get(0).getAsJsonObject().addProperty("paixu", 3);
        openSlots();
        assertEquals("[3]", shownDeletes().toString());
        tapId("img_text_3");
        assertEquals("[]", shownDeletes().toString());
        assertTrue(faces().isEmpty());
    }

    @Test
    public void aPhotoTheFaceServerRefusesOffersARetakeOfTheSameSlot() throws Exception {
        openSlots();
        // An empty temp file whose name ends in the slot-5 name stands for a photo the server
        // refuses.
        File broken = File.createTempFile("face", "B01_5.jpeg");
        inspect(broken, 5);
        assertEquals("未检测到人脸，请重拍", ShadowToast.getTextOfLatestToast());
        assertFalse(d.byId("notarize_button").isShown());
        tapId("anew_button");
        assertTrue(d.current() instanceof FdActivity);
        assertEquals(5, d.current().getIntent().getIntExtra("postionc", 0));
        // The refused photo is not stored: B01 still has one face.
        assertEquals(1, faces().size());
    }

    // ---- steps ----

    /** 我的 → 宝卡 → 人脸采集, as the logged-in parent of baby B01. */
    private void openSlots() {
        d.login();
        tapId("nav_my");
        tap("宝卡");
        tapId("baby_card_face");
        assertTrue(d.current() instanceof Human_gatherActivity);
    }

    /** Inspection_FdActivity started as FdActivity starts it after a capture. */
    private void inspect(File photo, int slot) {
        // Starts the check screen straight from a path and slot, skipping the camera.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Inspection_FdActivity.class)
                .putExtra("path", photo.getAbsolutePath()).putExtra("postionc", slot);
        d.start(Inspection_FdActivity.class, i);
    }

    /** The user presses 拍照 and waits for the saved frame to be checked. */
    private void capture() throws InterruptedException {
        tapId("pai_button");
        // 500 ms of frames after the tap, then up to five seconds for the saved frame's check.
        frames(500);
        d.waitFor(5000);
    }

    private void camera(String picture) throws Exception {
        CameraBridgeViewBase.setFrameSource(resource(picture));
    }

    private File resource(String picture) throws Exception {
        // Fixtures come from "/face/" on the test classpath; a missing one makes getResource
        // return null and the call throw.
        return new File(getClass().getResource("/face/" + picture).toURI());
    }

    private File copy(String picture, String name) throws Exception {
        // A new temp directory per call lets the copy take an exact name such as "B01_4.jpeg"
        // without clashing.
        File f = new File(Files.createTempDirectory("face").toFile(), name);
        Files.copy(resource(picture).toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    /** Real time for the camera thread, whose frames reach the screen through the main looper. */
    private static void frames(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Sleeps 50 ms per round and settles the main looper, so 800 ms gives about sixteen rounds
        // for camera-thread frames to reach the screen.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            AppDriver.settle();
        }
    }

    /** A tap past the app's double-tap guard. */
    private void tapId(String id) {
        d.waitFor(600);
        assertTrue(id, d.clickId(id));
    }

    private void tap(String text) {
        d.waitFor(600);
        assertTrue(text, d.clickText(text));
    }

    /** Slots whose 删除 shows. */
    private List<Integer> shownDeletes() {
        List<Integer> out = new ArrayList<>();
        // Checks the delete labels of slots 1 to 5; a visible label means the slot holds a photo.
        for (int s = 1; s <= 5; s++) if (d.byId("img_text_" + s).getVisibility() == View.VISIBLE) out.add(s);
        return out;
    }

    /** The server's face photos of baby B01, in slot order. */
    private static List<JsonObject> faces() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : AppDriver.server().data().getAsJsonArray("faces")) {
            // Keeps only entries of baby B01, then sorts them by paixu ascending.
            if (e.getAsJsonObject().get("NewEnrolmentID").getAsString().equals("B01")) out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> a.get("paixu").getAsInt() - b.get("paixu").getAsInt());
        return out;
    }
}
