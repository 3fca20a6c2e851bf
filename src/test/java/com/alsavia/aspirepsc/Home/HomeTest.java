/*
 * Drives the Home dashboard under Robolectric against the stub API. Before each test user 7 of
 * institute 1 signs in. Tests open Home, wait until the home answer carries a user, then check the
 * views, the screens clicks start, broadcasts, dialogs, payment gates, permissions and timers.
 * Tests that need other server data build their own ApiStubServer, pass it to StubApi.use and stop
 * it in a finally block. Activities that Home starts are checked one per action through
 * StubApi.nextStarted.
 */
package com.alsavia.aspirepsc.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.ComingSoon;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.PreviousQuestions.PQLevels;
import com.alsavia.aspirepsc.Home.QR.QRIntro;
import com.alsavia.aspirepsc.Home.QR.QRScannerActivity;
import com.alsavia.aspirepsc.Home.SCERT.SCERT;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Home.TodayExam.TodayExamList;
import com.alsavia.aspirepsc.Home.Videos.AudioVideoCategory;
import com.alsavia.aspirepsc.OMR.OMRBooks.OMRBooks;
import com.alsavia.aspirepsc.R;
import com.alsavia.aspirepsc.StubApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.TimerTask;

import apiserver.ApiStubServer;
import app.dialogs.InstituteNumberDialog;
import app.home.ForceUpdateDialog;
import app.home.grid.GridAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * This is the preferences file where Home stores the loaded user's details, the institute
     * number, the payment status and the session token, as the assertions read them.
     */
    public SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each starts with the stub running and the same user. Tests
        // that need another user sign in again.
        StubApi.start();
        StubApi.signIn(7, 1, 0);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
    }

    /**
     * Returns only once the home answer has a user, so callers can assert on loaded views. A null
     * intent gives Home the default intent.
     */
    public Home openHome(Intent intent) throws Exception {
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        StubApi.waitFor(() -> home.homeResponse.getUser() != null);
        return home;
    }

    @Test
    public void loadsAndShowsTheDashboard() throws Exception {
        Home home = openHome(null);
        assertEquals("Arjun Nair", home.sideUserNameText.getText().toString());
        assertEquals("ASP-0007", home.studentId);
        // The institute number is both kept on the activity and written to preferences under
        // insti_number.
        assertEquals("+91 94470 12345", home.instituteNumber);
        assertEquals("+91 94470 12345", prefs.getString("insti_number", null));
        // Once loaded, the drawer shows and the fetching layout is gone.
        assertEquals(View.VISIBLE, home.drawerLayout.getVisibility());
        assertEquals(View.GONE, home.fetchDataLayout.getVisibility());
        // These counts follow the stub data: two tests, one announcement and three pager pages.
        assertEquals(2, home.testAdapter.getItemCount());
        assertEquals(1, home.announcementsAdapter.getItemCount());
        assertEquals(3, home.pagerAdapter.getCount());
        // pagerLimit is static, so its value of 3 is shared by every Home instance.
        assertEquals(3, Home.pagerLimit);
        assertEquals("District Level Mock PSC Exam", home.examNameText.getText().toString());
        assertEquals(View.VISIBLE, home.pscExamLayout.getVisibility());
        // The countdown reads as days, then hours and minutes, for example 12d 04:37. Only its
        // shape is checked because the value depends on the clock.
        assertTrue(home.countDownText.getText().toString().matches("\\d+d \\d\\d:\\d\\d"));
        RecyclerView news = home.findViewById(R.id.newsRV);
        assertEquals("PSC announces KAS notification", StubApi.find(news, "PSC announces KAS notification").getText().toString());
    }

    @Test
    public void aFailedLoadOpensConnectionFailAndItsReturnReloads() throws Exception {
        // User 99 makes the home request fail.
        StubApi.signIn(99, 1, 0);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        StubApi.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult failed = shadow.getNextStartedActivityForResult();
        assertEquals(ConnectionFail.class.getName(), failed.intent.getComponent().getClassName());
        // Home starts ConnectionFail for a result with request code 14. Replaying that code below
        // is what reloads.
        assertEquals(14, failed.requestCode);

        // With user 7 set before the replay, the reload succeeds. A result code of 0 with no data
        // is enough to trigger it.
        home.userId = 7;
        home.onActivityResult(14, 0, null);
        StubApi.waitFor(() -> home.homeResponse.getUser() != null);
        assertEquals(View.VISIBLE, home.drawerLayout.getVisibility());
    }

    @Test
    public void gridShowsNineItemsInThreeColumnsAndOpensEachById() throws Exception {
        Home home = openHome(null);
        RecyclerView grid = home.findViewById(R.id.gridRV);
        // Three columns, so the nine items make three rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        GridAdapter adapter = (GridAdapter) grid.getAdapter();
        // Expected screen for grid positions 0 to 8. Positions 3, 5 and 8 all open ComingSoon.
        Class<?>[] screens = {TodayExamList.class, SCERT.class, PQLevels.class, ComingSoon.class, OMRBooks.class,
                ComingSoon.class, AudioVideoCategory.class, DormeVan.class, ComingSoon.class};
        assertEquals(screens.length, adapter.getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // A fresh holder is bound and clicked for each position, so the check does not depend
            // on which rows the recycler has laid out.
            GridAdapter.GridViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.performClick();
            assertEquals(screens[i].getName(), StubApi.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void sessionBroadcastsRefreshTheBadgeAndLogOutOnAnotherToken() throws Exception {
        // Home is opened with token t-7. A type 9 broadcast leaves Home open while the stored
        // token is unchanged.
        Home home = openHome(new Intent().putExtra("token", "t-7"));
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(home);
        // A type 4 broadcast makes Home read count from the notif preferences into its badge, so 5
        // shows and the badge turns visible.
        home.getSharedPreferences("notif", Context.MODE_PRIVATE).edit().putInt("count", 5).apply();
        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 4));
        // Local broadcasts are delivered through the main looper, which is run before asserting.
        StubApi.idle();
        assertEquals("5", home.notifCountText.getText().toString());
        assertEquals(View.VISIBLE, home.notifCountText.getVisibility());

        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 9));
        StubApi.idle();
        assertFalse(home.isFinishing());

        // Once preferences hold a different token, type 9 logs out: it opens Login flagged as an
        // expired user, resets user_id to 0 and finishes Home.
        prefs.edit().putString("token", "t-other").apply();
        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 9));
        StubApi.idle();
        Intent login = StubApi.nextStarted();
        assertEquals("com.alsavia.aspirepsc.Login.Login", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isExpiredUser", false));
        assertEquals(0, prefs.getInt("user_id", 0));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesTheExamPopupThenAsksToExit() throws Exception {
        Home home = openHome(null);
        // The first back press only hides a visible exam popup, and Home stays open.
        home.examPopupLayout.setVisibility(View.VISIBLE);
        home.onBackPressed();
        assertEquals(View.GONE, home.examPopupLayout.getVisibility());
        assertFalse(home.isFinishing());

        // With the popup hidden, back asks for confirmation, and the positive button finishes
        // Home.
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to close Aspire PSC", StubApi.dialogMessage());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubApi.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void paymentGatesOpenTheExamAndSearchOnlyWhenPaid() throws Exception {
        Home home = openHome(null);
        // The stub user starts unpaid, with payment_status 0 stored.
        assertEquals(0, prefs.getInt("payment_status", -1));
        // While unpaid, starting the exam shows the institute number dialog with the institute's
        // number, and Search starts nothing.
        home.startPscExam();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstituteNumberDialog);
        assertTrue(StubApi.dialogMessage().contains("+91 94470 12345"));
        StubApi.click(home, "Search");
        assertNull(StubApi.nextStarted());

        // At status 1 the exam opens PhysicalExamInstructions with the exam's name, id 501 and
        // duration 75, and Search opens its screen.
        StubApi.setPaymentStatus(1);
        home.startPscExam();
        Intent exam = StubApi.nextStarted();
        assertEquals("com.alsavia.aspirepsc.Home.TodayExam.PhysicalExam.PhysicalExamInstructions", exam.getComponent().getClassName());
        assertEquals("District Level Mock PSC Exam", exam.getStringExtra("exam_name"));
        assertEquals(501, exam.getIntExtra("exam_id", 0));
        assertEquals(75, exam.getIntExtra("duration", 0));
        StubApi.click(home, "Search");
        assertEquals("com.alsavia.aspirepsc.Home.Search.Search", StubApi.nextStarted().getComponent().getClassName());
    }

    @Test
    public void qrScannerAsksForTheCameraAndAPendingCodeOpensOnce() throws Exception {
        // A qr_code stored before Home opens is read as a number: 42 opens QRIntro with subId 42.
        RuntimeEnvironment.getApplication().getSharedPreferences("qr_details", Context.MODE_PRIVATE).edit()
                .putString("qr_code", "42").apply();
        Home home = openHome(null);
        Intent intro = StubApi.nextStarted();
        assertEquals(QRIntro.class.getName(), intro.getComponent().getClassName());
        assertEquals(42, intro.getIntExtra("subId", 0));
        // A second Home start opens nothing, so the stored code is acted on once.
        Robolectric.buildActivity(Home.class).setup();
        assertNull(StubApi.nextStarted());

        // Scan QR requests the camera permission. Its result comes back with request code 21.
        StubApi.click(home, "Scan QR");
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // A denial brings up a prompt with a Settings action and a camera explanation. The test
        // polls until the action appears.
        home.onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        StubApi.waitFor(() -> StubApi.find(home.getWindow().getDecorView(), "Settings") != null);
        assertTrue(StubApi.find(home.getWindow().getDecorView(), "Allow the camera to scan QR codes") != null);
        // A grant with the same code opens QRScannerActivity for a result.
        home.onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QRScannerActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void eachHandlerOfTheLayoutOpensItsScreen() throws Exception {
        Home home = openHome(null);
        // Each pair is a clickable label and the class it opens, relative to the Home package. A
        // leading .. marks a class in the app package outside Home.
        String[][] handlers = {{"Mains", "Courses.MainCourses"}, {"Prelims", "Courses.PreliminaryCourse"},
                {"Exam papers", "PreviousQuestions.PQLevels"}, {"Audio class", "Videos.AudioVideoCategory"},
                {"Live class", "LiveClass.ClassNew"}, {"OMR books", "..OMR.OMRBooks.OMRBooks"}, {"Coming soon", "..ComingSoon"},
                {"More", "..PageNotFound"}, {"Notes", "Subjects.Subjects"}, {"Study materials", "StudyMaterial.DormeVan"},
                {"My institute", "InstituteProfile.InstituteProfile"}, {"Update history", "SideMenu.UpdateHistory.UpdateHistory"}};
        for (String[] handler : handlers) {
            StubApi.click(home, handler[0]);
            // For example, ..ComingSoon gives com.alsavia.aspirepsc.Home...ComingSoon, and
            // removing Home... leaves com.alsavia.aspirepsc.ComingSoon.
            String expected = ("com.alsavia.aspirepsc.Home." + handler[1]).replace("Home...", "");
            assertEquals(expected, StubApi.nextStarted().getComponent().getClassName());
        }
        StubApi.click(home, "Profile");
        // Profile passes the loaded user's name as user_name.
        assertEquals("Arjun Nair", StubApi.nextStarted().getStringExtra("user_name"));
        StubApi.click(home, "Notifications");
        // Notifications starts for a result with request code 114.
        assertEquals(114, shadowOf(home).getNextStartedActivityForResult().requestCode);
        // Call institute opens the dialer rather than calling, with the institute number as the
        // URI's scheme-specific part.
        StubApi.click(home, "Call institute");
        Intent dial = StubApi.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+91 94470 12345", dial.getData().getSchemeSpecificPart());

        // The PSC card opens a bottom sheet, and picking a district such as Kollam closes it.
        home.pscCard.performClick();
        assertTrue(home.bottomSheet.isSheetShowing());
        StubApi.click(home, "Kollam");
        assertFalse(home.bottomSheet.isSheetShowing());
    }

    @Test
    public void tappingHomeRestartsItAndTheFinishedOneStopsItsTimers() throws Exception {
        // The controller is kept so the finished Home can be driven through the rest of its
        // lifecycle.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        StubApi.waitFor(() -> home.homeResponse.getUser() != null);
        // Home in the menu finishes this instance and starts a new Home.
        StubApi.click(home, "Home");
        assertTrue(home.isFinishing());
        assertEquals(Home.class.getName(), StubApi.nextStarted().getComponent().getClassName());

        // After destroy, the slider Timer must be cancelled: scheduling on a cancelled Timer
        // throws IllegalStateException.
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> home.sliderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
        // This marker text would be overwritten if the countdown still ticked. Three idle seconds
        // must leave it in place.
        home.secondsText.setText("gone");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("gone", home.secondsText.getText().toString());
    }

    @Test
    public void aTestTapShowsTheExamPopupWhoseButtonsCloseItAndStartTheExam() throws Exception {
        Home home = openHome(null);
        // Tapping a test item shows the exam popup. Its close button hides it, and Start exam
        // opens Practice.
        StubApi.click(home, "LDC Mock Test 12");
        assertEquals(View.VISIBLE, home.examPopupLayout.getVisibility());
        home.popupCloseButton.performClick();
        assertEquals(View.GONE, home.examPopupLayout.getVisibility());

        StubApi.click(home, "LDC Mock Test 12");
        StubApi.click(home, "Start exam");
        assertEquals("com.alsavia.aspirepsc.Home.Practice.Practice", StubApi.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAnswerWithANewerAppVersionShowsTheForceUpdateDialogWhenItArrives() throws Exception {
        Home home = openHome(null);
        // With the default answer appVersion is 26 and no dialog shows.
        assertEquals(26, home.appVersion);
        assertNull(ShadowDialog.getLatestDialog());

        // A separate server whose data reports version 27. It is stopped in finally, so it cannot
        // outlive the test.
        ApiStubServer own = new ApiStubServer(0);
        own.data.addProperty("app_version", 27);
        StubApi.use(own);
        try {
            home.loadHomeData();
            // The dialog appears only when the reloaded answer arrives, so the test polls for it.
            StubApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            own.stop();
        }
        ForceUpdateDialog update = (ForceUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubApi.idle();
        // The positive button opens a URI that ends with details?id= and the app's package name.
        assertTrue(StubApi.nextStarted().getData().toString().endsWith("details?id=com.alsavia.aspirepsc"));
    }

    @Test
    public void theLoadedUserIsKeptAndANewStartBeforeItsAnswerKeepsIt() throws Exception {
        openHome(null);
        // A second Home is set up right after the first loads and before its own answer can
        // arrive. The profile stored by the first load must still be in preferences.
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("Arjun Nair", prefs.getString("user_name", null));
        assertEquals("9847000001", prefs.getString("phone", null));
        assertEquals("arjun@example.com", prefs.getString("email", null));
        assertEquals("Kowdiar, Thiruvananthapuram", prefs.getString("address", null));
    }

    @Test
    public void aReloadAfterAnEndedExamEnablesStartAgain() throws Exception {
        ApiStubServer own = new ApiStubServer(0);
        // The first institute's exam in the stub data. Changing this object changes what later
        // answers from this server contain.
        JsonObject exam = own.data.getAsJsonArray("institutes").get(0).getAsJsonObject().getAsJsonObject("psc_exam");
        // An end time in the past makes the countdown read Ended and disables Start.
        exam.addProperty("endtime", "2020-01-01 10:00:00");
        StubApi.use(own);
        try {
            Home home = openHome(null);
            assertEquals("Ended", home.countDownText.getText().toString());
            assertFalse(home.startButton.isEnabled());

            // Moving the end far ahead and reloading re-enables Start and brings back the days
            // countdown. Start then meets the unpaid gate and shows the institute number dialog.
            exam.addProperty("endtime", "2099-12-31 18:00:00");
            home.loadHomeData();
            StubApi.waitFor(() -> home.startButton.isEnabled());
            assertTrue(home.countDownText.getText().toString().matches("\\d+d \\d\\d:\\d\\d"));
            home.startButton.performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof InstituteNumberDialog);
        } finally {
            own.stop();
        }
    }
}
