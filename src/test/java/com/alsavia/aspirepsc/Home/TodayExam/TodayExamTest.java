/*
 * Robolectric tests for today's exam flow: the exam list and its reload broadcast, the paid start
 * dialog, the level chooser, the exam page with its countdown, and the foreground TimerService it
 * starts. The exam page starts TimerService with the exam's duration and its own class. While the
 * service runs, the page's time text counts down, and the service is stopped when the page is
 * really left, not when it is recreated. Tests advance the main looper's clock to move the
 * countdown instead of waiting in real time.
 */
package com.alsavia.aspirepsc.Home.TodayExam;

import static com.alsavia.aspirepsc.Home.Subjects.SubjectsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alsavia.aspirepsc.StubApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.dialogs.InstituteNumberDialog;
import app.shared.core.home.todayexam.ExamStartDialog;

@RunWith(RobolectricTestRunner.class)
public class TodayExamTest {

    /**
     * The application whose shadow records the started and stopped services and the sent
     * broadcasts.
     */
    public Application app;

    @Before
    public void setUp() throws Exception {
        StubApi.start();
        StubApi.signIn(7, 1, 0);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void listsTodaysExamsAndReloadsOnTheTaskBroadcast() throws Exception {
        // Two exams load, one row shows its duration as "30 minutes", and the progress bar is
        // hidden once the list is filled.
        TodayExamList list = open(TodayExamList.class, new Intent(), "Indian Constitution Test");
        assertEquals(2, list.adapter.getItemCount());
        assertTrue(StubApi.find(list.todayItemsRecycler, "30 minutes") != null);
        assertEquals(View.GONE, list.progressBar.getVisibility());

        // Emptying the adapter first shows that a "task" broadcast with type 1 reloads the list
        // back to two exams.
        list.adapter.exams = new ArrayList<>();
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent("task").putExtra("type", 1));
        StubApi.waitFor(() -> list.adapter.getItemCount() == 2);
        assertEquals(2, list.adapter.getItemCount());

        // A "task" broadcast with type 9 instead starts Login and finishes the list.
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent("task").putExtra("type", 9));
        StubApi.idle();
        assertEquals("com.alsavia.aspirepsc.Login.Login", StubApi.nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void noRequestIsMadeWithoutUserOrInstitute() throws Exception {
        // When the first sign-in value is 0, the list makes no request: after half a second
        // nothing is loaded, the progress bar still shows and no screen has been started. The
        // waitFor here only serves as a timed pause.
        StubApi.signIn(0, 1, 0);
        TodayExamList list = Robolectric.buildActivity(TodayExamList.class).setup().get();
        long end = System.currentTimeMillis() + 500;
        StubApi.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.progressBar.getVisibility());
        assertNull(StubApi.nextStarted());
    }

    @Test
    public void anExamOpensTheStartDialogWhenPaidAndItsStartOpensTheLevels() throws Exception {
        TodayExamList list = open(TodayExamList.class, new Intent(), "Kerala Renaissance Quiz");
        // While unpaid, the tap shows the institute number dialog. After payment, the same tap
        // shows ExamStartDialog with the 30-minute duration, and its positive button opens the
        // levels screen for exam 301.
        StubApi.click(list, "Kerala Renaissance Quiz");
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstituteNumberDialog);

        StubApi.setPaymentStatus(1);
        StubApi.click(list, "Kerala Renaissance Quiz");
        AlertDialog start = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(start instanceof ExamStartDialog);
        assertEquals("Duration: 30 minutes", StubApi.dialogMessage());
        start.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubApi.idle();
        Intent levels = StubApi.nextStarted();
        assertEquals(TodayExamLevels.class.getName(), levels.getComponent().getClassName());
        assertEquals(301, levels.getIntExtra("exam_id", 0));
    }

    @Test
    public void theExamPageCountsDownItsExamsDurationKeepsItWhenRecreatedAndStopsItWhenLeft() throws Exception {
        ActivityController<TodayExamPage> controller = Robolectric.buildActivity(TodayExamPage.class, new Intent().putExtra("exam_id", 301)).setup();
        // The service is started after the asynchronous exam load, hence the wait. It receives 30
        // * 60000 = 1,800,000 ms and the page's class.
        StubApi.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent timer = shadowOf(app).getNextStartedService();
        assertEquals(30 * 60000L, timer.getLongExtra("duration", 0));
        assertEquals(TodayExamPage.class, timer.getSerializableExtra("className"));
        // Robolectric only records the start request, so the service is built from the captured
        // Intent. Ten minutes of looper time then leaves 20 minutes on the display.
        Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(controller.get().timeText.getText().toString().startsWith("Time left 20:"));

        // Recreating must not stop the service. Two more seconds bring the display below 20
        // minutes, and after 20 more minutes the static isTimeOver flag is set and the text reads
        // "Time is over".
        controller.recreate();
        assertNull(shadowOf(app).getNextStoppedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodayExamPage page = controller.get();
        assertTrue(page.timeText.getText().toString().startsWith("Time left 19:"));
        assertFalse(TodayExamPage.isTimeOver);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertTrue(TodayExamPage.isTimeOver);
        assertEquals("Time is over", page.timeText.getText().toString());

        // Only a real exit, finish followed by destroy, stops TimerService.
        page.finish();
        controller.pause().stop().destroy();
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void anExamNotInTodaysListOpensPageNotFoundAndAFailedLoadConnectionFail() throws Exception {
        // Exam 311 is not in today's list, so the page finishes into PageNotFound and starts no
        // timer. Next, an unreachable API URL makes the load fail and opens ConnectionFail.
        TodayExamPage page = Robolectric.buildActivity(TodayExamPage.class, new Intent().putExtra("exam_id", 311)).setup().get();
        StubApi.waitFor(page::isFinishing);
        assertEquals(".PageNotFound", StubApi.nextStarted().getComponent().getShortClassName());
        assertNull(shadowOf(app).getNextStartedService());

        System.setProperty("aspirepsc.api.url", "http://localhost:1/");
        TodayExamPage offline = Robolectric.buildActivity(TodayExamPage.class, new Intent().putExtra("exam_id", 301)).setup().get();
        StubApi.waitFor(offline::isFinishing);
        assertEquals(".ConnectionFail", StubApi.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void timerServiceRunsOnceInTheForegroundAndStopsOnDestroy() {
        // A second startCommand must keep the same CountDownTimer object, checked by reference,
        // rather than start another timer.
        Intent start = new Intent(app, TimerService.class).putExtra("duration", 10000L).putExtra("className", TodayExamPage.class);
        ServiceController<TimerService> controller = Robolectric.buildService(TimerService.class, start).create().startCommand(0, 1);
        TimerService service = controller.get();
        assertEquals("ForegroundServiceChannel", shadowOf(service).getLastForegroundNotification().getChannelId());
        android.os.CountDownTimer first = service.countDownTimer;
        controller.startCommand(0, 2);
        assertTrue(first == service.countDownTimer);

        // After 3.5 s of looper time the check allows 3 to 5 broadcasts, and each one carries the
        // full 10000 ms duration. After destroy, 20 more seconds add no broadcasts, so destroying
        // the service ended its timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        int sent = shadowOf(app).getBroadcastIntents().size();
        assertTrue(sent >= 3 && sent <= 5);
        Intent last = shadowOf(app).getBroadcastIntents().get(sent - 1);
        assertEquals("com.alsavia.myinstituter.countdown_br", last.getAction());
        assertEquals(10000L, last.getLongExtra("duration", 0));
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(sent, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void eachLevelOpensThePopupWhoseStartOpensTheExamPage() {
        // Every level row opens the same popup. Its close button hides it, its start button opens
        // TodayExamPage with exam id 12, and the Degree level also passes level 8.
        TodayExamLevels levels = Robolectric.buildActivity(TodayExamLevels.class, new Intent().putExtra("exam_id", 12)).setup().get();
        StubApi.click(levels, "Tenth level");
        assertTrue(levels.popupWindow.isShowing());
        levels.popupCloseButton.performClick();
        assertFalse(levels.popupWindow.isShowing());

        StubApi.click(levels, "Tenth level");
        levels.popupStartButton.performClick();
        assertEquals(12, StubApi.nextStarted().getIntExtra("exam_id", 0));
        StubApi.click(levels, "Degree level");
        levels.popupStartButton.performClick();
        Intent degree = StubApi.nextStarted();
        assertEquals(12, degree.getIntExtra("exam_id", 0));
        assertEquals(8, degree.getIntExtra("level", 0));
        StubApi.click(levels, "Plus two level");
        levels.popupStartButton.performClick();
        Intent plusTwo = StubApi.nextStarted();
        assertEquals(TodayExamPage.class.getName(), plusTwo.getComponent().getClassName());
        assertEquals(12, plusTwo.getIntExtra("exam_id", 0));
    }
}
