/*
 * Robolectric tests that drive the class, subject, topic and question screens against the stub
 * API, and also the related-answers screen and the paged update history. Most tests build a
 * screen, wait until an expected label is drawn using the shared open helper from SubjectsTest,
 * tap rows by their text and then check the Intent that was started next. StubApi.nextStarted
 * hands out started intents in order, so each check reads the intent produced by the tap just
 * before it. The update-history tests instead wait on the adapter's count and the isLoading and
 * isLastPage flags.
 */
package com.alsavia.aspirepsc.Home.SCERT;

import static com.alsavia.aspirepsc.Home.Subjects.SubjectsTest.open;
import static com.alsavia.aspirepsc.Home.Subjects.SubjectsTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateDetails;
import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateHistory;
import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.Model.WhatsNewModel;
import com.alsavia.aspirepsc.R;
import com.alsavia.aspirepsc.StubApi;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import apiserver.ApiStubServer;
import app.updates.history.UpdateClickListener;
import app.updates.history.UpdatesAdapter;

@RunWith(RobolectricTestRunner.class)
public class ScertTest {

    /**
     * Runs before every test so each one starts from a running stub and the same sign-in, which
     * the list counts below are written against.
     */
    @Before
    public void setUp() throws Exception {
        StubApi.start();
        StubApi.signIn(7, 1, 0);
    }

    @Test
    public void aClassButtonOpensItsSubjects() {
        // The class screen shows its buttons without a network wait, so setup() is enough before
        // tapping, and the "type" extra of 3 must reach the next screen unchanged.
        SCERT scert = Robolectric.buildActivity(SCERT.class, new Intent().putExtra("type", 3)).setup().get();
        StubApi.click(scert, "Class 7");
        Intent subjects = StubApi.nextStarted();
        assertEquals(SCERT_2.class.getName(), subjects.getComponent().getClassName());
        assertEquals(7, subjects.getIntExtra("cls", 0));
        assertEquals(3, subjects.getIntExtra("type", 0));
    }

    @Test
    public void scert2ListsTheClassSubjectsAndOpensTheirTopics() throws Exception {
        // open blocks until "Social Science" is drawn, so the count of 2 is the loaded list for
        // class 6 and not an empty list that is still loading.
        SCERT_2 subjects = open(SCERT_2.class, new Intent().putExtra("cls", 6), "Social Science");
        assertEquals(2, subjects.adapter.getItemCount());
        assertEquals(View.GONE, subjects.findViewById(R.id.adViewTop).getVisibility());
        // Basic Science opens its topics with the stub's id 103, its name, and class 6 carried
        // over from the incoming intent.
        StubApi.click(subjects, "Basic Science");
        Intent topics = StubApi.nextStarted();
        assertEquals(SCERT_3.class.getName(), topics.getComponent().getClassName());
        assertEquals(103, topics.getIntExtra("sub_id", 0));
        assertEquals("Basic Science", topics.getStringExtra("sub_name"));
        assertEquals(6, topics.getIntExtra("cls", 0));

        // Calling the listener directly with null subjects stands for a load that returned
        // nothing, and the screen must finish and start PageNotFound instead of showing an empty
        // list.
        subjects.onSubjectsLoaded(null, null);
        assertTrue(subjects.isFinishing());
        assertEquals(".PageNotFound", StubApi.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void scert2ShowsTodaysGivenSubjectsAndAdsOnlyForUnpaidAdUsers() throws Exception {
        ArrayList<SubjectsResult> given = new ArrayList<>();
        // A today's list comes from the parcelable "subjects" extra rather than the server, so the
        // single given subject is the whole list, and ad_status 1 in the shared preferences makes
        // the bottom ad visible.
        given.add(new Gson().fromJson("{\"sub_id\":5,\"sub_name\":\"Given subject\"}", SubjectsResult.class));
        RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", 0).edit()
                .putInt("ad_status", 1).apply();
        SCERT_2 today = open(SCERT_2.class, new Intent().putExtra("is_today", true).putParcelableArrayListExtra("subjects", given), "Given subject");
        assertEquals(1, today.adapter.getItemCount());
        assertEquals(View.VISIBLE, today.findViewById(R.id.adViewBottom).getVisibility());

        // Once payment status is 1, a normally loaded screen keeps its top ad hidden.
        StubApi.setPaymentStatus(1);
        SCERT_2 paid = Robolectric.buildActivity(SCERT_2.class, new Intent().putExtra("cls", 5)).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.adViewTop).getVisibility());
    }

    @Test
    public void aFailedLoadOpensConnectionFail() throws Exception {
        // Pointing the API base URL property at an unreachable local port makes the topic request
        // fail, and waitFor polls because that failure arrives asynchronously.
        System.setProperty("aspirepsc.api.url", "http://localhost:1/");
        SCERT_3 topics = Robolectric.buildActivity(SCERT_3.class).setup().get();
        StubApi.waitFor(topics::isFinishing);
        assertEquals(".ConnectionFail", StubApi.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void scert3ListsTopicsAndOpensTheirQuestionsOrTheWholeSubject() throws Exception {
        Intent extras = new Intent().putExtra("sub_id", 101).putExtra("sub_name", "Basic Science").putExtra("cls", 5);
        SCERT_3 topics = open(SCERT_3.class, extras, "Water");
        assertEquals(2, topics.adapter.getItemCount());
        // A topic row opens the question list with the topic's own id 152, not the subject's 101,
        // while the "All in" row opens question-number selection for the whole subject 101 with
        // count_type 1.
        StubApi.click(topics, "Water");
        Intent questions = StubApi.nextStarted();
        assertEquals(SCERT_4.class.getName(), questions.getComponent().getClassName());
        assertEquals(152, questions.getIntExtra("sub_id", 0));
        assertEquals(5, questions.getIntExtra("cls", 0));
        StubApi.click(topics, "All in Basic Science");
        Intent all = StubApi.nextStarted();
        assertEquals(".Home.QuestionNumber.SelectQuestionNumber", all.getComponent().getShortClassName());
        assertEquals(101, all.getIntExtra("sub_id", 0));
        assertEquals(1, all.getIntExtra("count_type", 0));
    }

    @Test
    public void scert4ListsQuestionsBookmarksAndOpensRelatedAnswersAndModes() throws Exception {
        SCERT_4 questions = open(SCERT_4.class, new Intent().putExtra("sub_id", 151).putExtra("cls", 5), "Leaf");
        assertEquals(2, questions.adapter.getItemCount());
        assertEquals(View.GONE, questions.progressBar.getVisibility());
        // The question text's grandparent is the row view that holds the bookmark button.
        View row = (View) StubApi.find(questions.getWindow().getDecorView(), "Leaf").getParent().getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.bookmark).getVisibility());
        // The tap changes the in-memory model at once, but the toast appears only after the stub
        // call returns, hence the wait.
        row.findViewById(R.id.bookmark).performClick();
        assertEquals(1, questions.adapter.questions.get(0).getBookmark_status());
        StubApi.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Bookmarked...!", ShadowToast.getTextOfLatestToast());
        // A fresh screen for the same subject reloads from the stub and still shows status 1, so
        // the bookmark was stored by the stub and not only in the adapter.
        SCERT_4 reopened = open(SCERT_4.class, new Intent().putExtra("sub_id", 151).putExtra("cls", 5), "Leaf");
        assertEquals(1, reopened.adapter.questions.get(0).getBookmark_status());
        // The row is looked up again before the second tap, which clears the status to 0, and
        // after idle the button shows the off-star drawable.
        row = (View) StubApi.find(questions.getWindow().getDecorView(), "Leaf").getParent().getParent();
        row.findViewById(R.id.bookmark).performClick();
        assertEquals(0, questions.adapter.questions.get(0).getBookmark_status());
        StubApi.idle();
        ImageButton star = ((View) StubApi.find(questions.getWindow().getDecorView(), "Leaf").getParent().getParent()).findViewById(R.id.bookmark);
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.getDrawable()).getCreatedFromResId());
        StubApi.click(questions, "Leaf");
        // Each check covers both the destination and one passed value: the answer text, subject id
        // 151 and practice type 2.
        assertEquals(".Home.RelatedAnswers.RelatedAnswers Leaf", opened("answer"));
        StubApi.click(questions, "Learning");
        assertEquals(".Home.LearningMode.LearningMode 151", opened("sub_id"));
        StubApi.click(questions, "Practice");
        assertEquals(".Home.PracticeMode.PracticeMode 2", opened("type"));
    }

    @Test
    public void relatedAnswersListsTheEntriesWithThatAnswer() throws Exception {
        RelatedAnswers related = open(RelatedAnswers.class, new Intent().putExtra("answer", "Oxygen"), "Which gas is needed for burning?");
        assertEquals(2, related.adapter.getItemCount());
    }

    @Test
    public void updateHistoryWithoutUpdatesOpensPageNotFoundAndAFullLastPageEndsPaging() throws Exception {
        // A separate stub server lets the test trim and empty the update data without touching the
        // shared one, and the finally block stops it even when an assertion fails.
        ApiStubServer own = new ApiStubServer(0);
        StubApi.use(own);
        try {
            JsonArray updates = own.data.getAsJsonArray("updates");
            // Cutting the data to exactly 20 entries fills one page, and after scrolling to
            // position 19 isLastPage is set while the count stays at 20.
            while (updates.size() > 20)
                updates.remove(20);
            UpdateHistory history = Robolectric.buildActivity(UpdateHistory.class).setup().get();
            StubApi.waitFor(() -> history.adapter.getItemCount() == 20 && !history.isLoading);
            ((RecyclerView) history.findViewById(R.id.list)).scrollToPosition(19);
            StubApi.waitFor(() -> history.isLastPage);
            assertEquals(20, history.adapter.getItemCount());

            // An empty updates array makes the first load return nothing, which must finish the
            // screen and open PageNotFound.
            own.data.add("updates", new JsonArray());
            UpdateHistory empty = Robolectric.buildActivity(UpdateHistory.class).setup().get();
            StubApi.waitFor(empty::isFinishing);
            assertEquals(".PageNotFound", StubApi.nextStarted().getComponent().getShortClassName());
        } finally {
            own.stop();
        }
    }

    @Test
    public void updateHistoryShowsEachEntryOnceAcrossPagesAndOpensItsDetails() throws Exception {
        UpdateHistory history = Robolectric.buildActivity(UpdateHistory.class).setup().get();
        // The first page holds 20 entries, and scrolling to the last one loads the rest: 25 in
        // all, newest first, and a set of the same size shows that no entry was added twice across
        // pages.
        StubApi.waitFor(() -> history.adapter.getItemCount() >= 20 && !history.isLoading);
        assertEquals(20, history.adapter.getItemCount());
        RecyclerView list = history.findViewById(R.id.list);
        list.scrollToPosition(19);
        StubApi.waitFor(() -> history.isLastPage);
        List<String> titles = new ArrayList<>();
        history.adapter.updates.forEach(update -> titles.add(update.getTitle()));
        assertEquals(25, titles.size());
        assertEquals(25, new HashSet<>(titles).size());
        assertEquals("Version 1.25", titles.get(0));

        // The listener for the second entry starts UpdateDetails, which is then built from that
        // intent to check its title and that the content kept its line breaks.
        new UpdateClickListener(history.adapter, history.adapter.updates.get(1)).onClick(null);
        Intent details = StubApi.nextStarted();
        UpdateDetails shown = Robolectric.buildActivity(UpdateDetails.class, details).setup().get();
        assertEquals("Version 1.24", StubApi.find(shown.getWindow().getDecorView(), "Version 1.24").getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.content)).getText().toString().contains("\n"));

        // Binding a created holder directly covers a title-only entry: after entry 0 is bound,
        // rebinding the same holder to it must leave the content empty rather than keep the
        // earlier text.
        UpdatesAdapter.UpdateViewHolder row = history.adapter.onCreateViewHolder(list, 0);
        history.adapter.onBindViewHolder(row, 0);
        history.adapter.updates.set(1, new Gson().fromJson("{\"title\":\"Version 1.24\"}", WhatsNewModel.class));
        history.adapter.onBindViewHolder(row, 1);
        assertEquals("", row.contentView.getText().toString());
    }
}
