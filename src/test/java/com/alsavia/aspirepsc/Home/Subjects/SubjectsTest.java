/*
 * Robolectric tests for the subject levels, notes, study materials and file viewer against the
 * stub API, plus direct checks of the subject click listener and the three Retrofit callbacks. It
 * also provides two static helpers that the other test classes import: open builds a screen with
 * given extras and waits until a label is drawn, and opened reads the next started Intent as its
 * short class name followed by one extra. Tests tap rows by their text and assert which screen was
 * started and with which extras. Payment status is raised partway through several tests to compare
 * locked and unlocked taps.
 */
package com.alsavia.aspirepsc.Home.Subjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.alsavia.aspirepsc.ComingSoon;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.R;
import com.alsavia.aspirepsc.StubApi;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.InstituteNumberDialog;
import app.subjects.SubjectClickListener;
import app.subjects.SubjectsAdapter;
import app.subjects.SubjectsCallbackOne;
import app.subjects.SubjectsCallbackThree;
import app.subjects.SubjectsCallbackTwo;
import app.subjects.SubjectsLoader;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {

    @Before
    public void setUp() throws Exception {
        StubApi.start();
        StubApi.signIn(7, 1, 0);
    }

    /**
     * The extras are copied onto an Intent aimed at the screen itself so the activity receives
     * them as its launch intent, and waiting for shownText makes the caller's assertions run only
     * after the asynchronous load has drawn that label.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent extras, String shownText) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
        StubApi.waitFor(() -> StubApi.find(activity.getWindow().getDecorView(), shownText) != null);
        return activity;
    }

    /**
     * For example, a started Subjects_2 with sub_id 1 gives ".Home.Subjects.Subjects_2 1". It
     * reads the component and the extras of the next intent, so a screen with extras must have
     * been started.
     */
    public static String opened(String extra) {
        Intent next = StubApi.nextStarted();
        return next.getComponent().getShortClassName() + " " + next.getExtras().get(extra);
    }

    @Test
    public void subjectsListsTheTopLevelAndRoutesATap() throws Exception {
        // Under type 5, Kerala History opens Subjects_2 and Indian Constitution opens Subjects_3
        // directly, while under type 14 a tap goes to the study-material screen with sub_id 22.
        Subjects subjects = open(Subjects.class, new Intent().putExtra("type", 5), "Indian Constitution");
        assertEquals(2, subjects.adapter.getItemCount());
        StubApi.click(subjects, "Kerala History");
        assertEquals(".Home.Subjects.Subjects_2 1", opened("sub_id"));
        StubApi.click(subjects, "Indian Constitution");
        assertEquals(".Home.Subjects.Subjects_3 4", opened("sub_id"));

        Subjects materials = open(Subjects.class, new Intent().putExtra("type", 14), "English");
        StubApi.click(materials, "English");
        assertEquals(".Home.StudyMaterial.DormeVan 22", opened("sub_id"));
    }

    @Test
    public void subjectClickListenerRoutesByStudyModeSubTypeAndType() {
        // Any built activity can serve as the Context the listener starts screens from, and
        // onClick works with a null View.
        Context context = Robolectric.buildActivity(ComingSoon.class).setup().get();
        SubjectsResult parent = new Gson().fromJson("{\"sub_id\":1,\"sub_name\":\"Kerala History\",\"sub\":1}", SubjectsResult.class);
        SubjectsResult leaf = new Gson().fromJson("{\"sub_id\":4,\"sub_name\":\"Indian Constitution\",\"sub\":0}", SubjectsResult.class);
        // Three adapters built with different type and flag arguments send subjects to three
        // destinations: question-number selection with count_type 10 and qrCode 9, the class list
        // with is_audio set, and Subjects_2 for the parent under type 14.
        new SubjectClickListener(new SubjectsAdapter(new ArrayList<>(), context, 5, false, true, 9), parent).onClick(null);
        Intent study = StubApi.nextStarted();
        assertEquals(".Home.QuestionNumber.SelectQuestionNumber", study.getComponent().getShortClassName());
        assertEquals(10, study.getIntExtra("count_type", 0));
        assertEquals(9, study.getIntExtra("qrCode", 0));
        new SubjectClickListener(new SubjectsAdapter(new ArrayList<>(), context, 15, true, false, 0), leaf).onClick(null);
        Intent classes = StubApi.nextStarted();
        assertEquals(".Home.Classes.Classes", classes.getComponent().getShortClassName());
        assertTrue(classes.getBooleanExtra("is_audio", false));
        new SubjectClickListener(new SubjectsAdapter(new ArrayList<>(), context, 14, false, false, 0), parent).onClick(null);
        assertEquals(".Home.Subjects.Subjects_2 1", opened("sub_id"));
    }

    @Test
    public void aFailedSubjectsLoadOpensConnectionFail() throws Exception {
        // Pointing the API base URL property at an unreachable local port makes the subjects
        // request fail, which finishes the screen and opens ConnectionFail.
        System.setProperty("aspirepsc.api.url", "http://localhost:1/");
        Subjects subjects = Robolectric.buildActivity(Subjects.class).setup().get();
        StubApi.waitFor(subjects::isFinishing);
        assertEquals(".ConnectionFail", StubApi.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void subjects2ListsTheChildrenAndRoutesATap() throws Exception {
        // The children of subject 1 load into listAdapter, and tapping Kerala Renaissance opens
        // Subjects_3 with that child's id, 3.
        Subjects_2 subjects = open(Subjects_2.class, new Intent().putExtra("sub_id", 1).putExtra("type", 5), "Ancient Kerala");
        assertEquals(2, subjects.listAdapter.getItemCount());
        StubApi.click(subjects, "Kerala Renaissance");
        assertEquals(".Home.Subjects.Subjects_3 3", opened("sub_id"));
    }

    @Test
    public void notesOpenWhenPaidAndTheirBookmarkToggles() throws Exception {
        Subjects_3 notes = open(Subjects_3.class, new Intent().putExtra("sub_id", 2), "Sangam age");
        assertEquals(2, notes.adapter.getItemCount());
        // While unpaid, tapping a note shows the institute number dialog. After payment status
        // becomes 1, the next tap starts Subjects_4 with the note's file name and is_study false.
        StubApi.click(notes, "Sangam age");
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstituteNumberDialog);

        StubApi.setPaymentStatus(1);
        StubApi.click(notes, "Chera dynasty");
        Intent file = StubApi.nextStarted();
        assertEquals(Subjects_4.class.getName(), file.getComponent().getClassName());
        assertEquals("chera.pdf", file.getStringExtra("file_name"));
        assertFalse(file.getBooleanExtra("is_study", false));

        // Note rows show a bookmark button, and tapping it sets the note's status to 1.
        View row = (View) StubApi.find(notes.getWindow().getDecorView(), "Sangam age").getParent().getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.bookmark).getVisibility());
        row.findViewById(R.id.bookmark).performClick();
        assertEquals(1, notes.adapter.notes.get(0).getBookmark_status());
        Subjects_3 reopened = open(Subjects_3.class, new Intent().putExtra("sub_id", 2), "Sangam age");
        // The reopened screen waits for status 1 itself, because open waits only for the title to
        // be drawn.
        StubApi.waitFor(() -> reopened.adapter.getItemCount() > 0 && reopened.adapter.notes.get(0).getBookmark_status() == 1);
        assertEquals(1, reopened.adapter.notes.get(0).getBookmark_status());
    }

    @Test
    public void studyMaterialsListUpToTodayOpenWhenPaidAndOfferTheExam() throws Exception {
        // DormeVan follows the same locked and unlocked taps as the notes, but a material opens
        // with is_study true.
        DormeVan materials = open(DormeVan.class, new Intent(), "Synonyms list");
        assertEquals(2, materials.adapter.getItemCount());
        assertEquals(View.GONE, materials.progressBar.getVisibility());
        StubApi.click(materials, "Synonyms list");
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstituteNumberDialog);
        StubApi.setPaymentStatus(1);
        StubApi.click(materials, "Percentage shortcuts");
        Intent file = StubApi.nextStarted();
        assertEquals("percentage.pdf", file.getStringExtra("file_name"));
        assertTrue(file.getBooleanExtra("is_study", false));

        View row = (View) StubApi.find(materials.getWindow().getDecorView(), "Percentage shortcuts").getParent().getParent();
        // Material rows hide the bookmark button, and the more button opens a popup menu in a
        // window of its own.
        assertEquals(View.GONE, row.findViewById(R.id.bookmark).getVisibility());
        row.findViewById(R.id.more).performClick();
        // idle lets the popup attach its window, which is then taken as the last window root.
        // Clicking the menu's first item starts ExamPopup with the material's con_id 401 and type
        // 6.
        StubApi.idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] roots = windows.getViewRootNames();
        ListView menu = (ListView) StubApi.find(windows.getRootView(roots[roots.length - 1]), v -> v instanceof ListView);
        menu.performItemClick(null, 0, 0);
        Intent exam = StubApi.nextStarted();
        assertEquals(".ExamPopup", exam.getComponent().getShortClassName());
        assertEquals(401, exam.getIntExtra("con_id", 0));
        assertEquals(6, exam.getIntExtra("type", 0));
    }

    @Test
    public void studyMaterialsOfAnInstituteWithoutAnyOrRefusedGoToTheirPages() throws Exception {
        // Signing in with values other than those in setUp changes what the stub returns. With 8,
        // 2, 0 the materials screen finishes into PageNotFound, and with 7, 9, 0 it finishes into
        // ConnectionFail.
        StubApi.signIn(8, 2, 0);
        DormeVan materials = Robolectric.buildActivity(DormeVan.class).setup().get();
        StubApi.waitFor(materials::isFinishing);
        assertEquals(".PageNotFound", StubApi.nextStarted().getComponent().getShortClassName());

        StubApi.signIn(7, 9, 0);
        DormeVan refused = Robolectric.buildActivity(DormeVan.class).setup().get();
        StubApi.waitFor(refused::isFinishing);
        assertEquals(".ConnectionFail", StubApi.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void subjects4ShowsTheFileAndDownloadsStudyMaterialsOnceAllowed() {
        Intent study = new Intent().putExtra("file_name", "percentage.pdf").putExtra("heading", "Percentage").putExtra("is_study", true);
        // The viewer loads the file through the web view, with its address URL-encoded as a query
        // parameter. With is_study true the path points into the study_materials folder, and a
        // note without it points into the notes folder.
        Subjects_4 viewer = Robolectric.buildActivity(Subjects_4.class, study).setup().get();
        assertTrue(shadowOf(viewer.webView).getLastLoadedUrl().contains("url=https%3A%2F%2Fportal.example%2Fapp%2Fuploads%2Fstudy_materials%2Fpercentage.pdf#"));
        StubApi.click(viewer, "Back");
        // The download first asks for the storage write permission with request code 114. Only
        // after the grant is passed to onRequestPermissionsResult does exactly one DownloadManager
        // request appear, titled with the heading extra.
        viewer.findViewById(R.id.downloadBtn).performClick();
        assertEquals(114, shadowOf(viewer).getLastRequestedPermission().requestCode);
        shadowOf(viewer).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.onRequestPermissionsResult(114, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("Percentage", shadowOf(shadowOf(downloads).getRequest(0)).getTitle().toString());

        // Without the is_study extra the download button is hidden.
        Subjects_4 note = Robolectric.buildActivity(Subjects_4.class, new Intent().putExtra("file_name", "chera.pdf")).setup().get();
        assertTrue(shadowOf(note.webView).getLastLoadedUrl().contains("%2Fnotes%2Fchera.pdf#"));
        assertEquals(View.GONE, note.findViewById(R.id.downloadBtn).getVisibility());
    }

    @Test
    public void subjectsCallbacksReportTheListOrSomethingWrong() {
        List<String> reports = new ArrayList<>();
        SubjectsLoader.SubjectsListener listener = new SubjectsLoader.SubjectsListener() {
            @Override
            public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response) {
                reports.add("loaded " + subjects.size());
            }

            @Override
            public void onError(String error) {
                reports.add(error);
            }
        };
        // Each callback gets the same three inputs: a status-true body with one subject, a
        // status-false body and a network failure. The expected list shows all three behave alike:
        // the first reaches onSubjectsLoaded with one item, and both the others report "Something
        // wrong" through onError.
        SubjectsResponse good = new Gson().fromJson("{\"status\":true,\"subjectsResults\":[{\"sub_id\":1}]}", SubjectsResponse.class);
        SubjectsResponse refused = new Gson().fromJson("{\"status\":false}", SubjectsResponse.class);
        // The callbacks are built with a null first argument, and these calls still succeed with
        // it.
        List<Callback<SubjectsResponse>> callbacks = List.of(new SubjectsCallbackOne(null, listener),
                new SubjectsCallbackTwo(null, listener), new SubjectsCallbackThree(null, listener));
        for (Callback<SubjectsResponse> callback : callbacks) {
            callback.onResponse(null, Response.success(good));
            callback.onResponse(null, Response.success(refused));
            callback.onFailure(null, new java.io.IOException());
        }
        assertEquals(List.of("loaded 1", "Something wrong", "Something wrong", "loaded 1", "Something wrong",
                "Something wrong", "loaded 1", "Something wrong", "Something wrong"), reports);
    }
}
