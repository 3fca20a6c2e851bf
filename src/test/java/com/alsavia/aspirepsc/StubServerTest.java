/*
 * Calls the app's ApiService against the shared stub server and checks three things: answers
 * depend on the posted fields, requests the stub cannot serve come back with status false, and
 * bookmarks and payment status are kept per user. The stub server's bookmarks and paid users live
 * as long as the server does, which spans every test. So a test must not depend on where an
 * earlier test left them, and it must undo what it sets.
 */
package com.alsavia.aspirepsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.alsavia.aspirepsc.Model.HomeResponse;
import com.alsavia.aspirepsc.Model.SubjectsResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.ApiService;

@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    public ApiService api;

    @Before
    public void setUp() throws Exception {
        // The first call creates the static server and later calls reuse it. The URL property is
        // set each time, before the client is built on the next line.
        StubApi.start();
        api = ApiClient.getClient().create(ApiService.class);
    }

    /**
     * Joins each result's sub_name with a trailing ';'. Two subjects give "A;B;" and none give "".
     * The empty case needs a list rather than null, and the stub's listAnswer keeps even an empty
     * list.
     */
    public String subjectNames(int subject, int type, int cls) throws Exception {
        SubjectsResponse answer = api.getQuestionSubSubjects("k", subject, type, cls, 1, 7).execute().body();
        StringBuilder names = new StringBuilder();
        answer.getSubjectsResults().forEach(s -> names.append(s.getSub_name()).append(';'));
        return names.toString();
    }

    @Test
    public void answersFollowThePostedFields() throws Exception {
        assertEquals("Kerala History;Indian Constitution;", subjectNames(0, 5, 0));
        assertEquals("Ancient Kerala;Kerala Renaissance;", subjectNames(1, 5, 0));
        assertEquals("Plants around us;Water;", subjectNames(101, 0, 5));
        assertEquals("", subjectNames(101, 0, 6));
        // Only asserts that the two sizes differ, which shows the questions are filtered by
        // subject.
        assertNotEquals(api.getScertList("k", 151, 5, 0, 0, 7).execute().body().getQuestions().size(),
                api.getScertList("k", 152, 5, 0, 0, 7).execute().body().getQuestions().size());
        // The stub pages by 20 rows. Row 0 gives a full page of 20 and row 20 gives the 5 left
        // over, so the data holds 25 updates.
        assertEquals(20, api.getUpdatesList("k", 0).execute().body().getUpdates().size());
        assertEquals(5, api.getUpdatesList("k", 20).execute().body().getUpdates().size());
        assertEquals("Version 1.5", api.getUpdatesList("k", 20).execute().body().getUpdates().get(0).getTitle());
        assertEquals("Meera Pillai", api.getHomeData("k", 8, 2, "t").execute().body().getUser().getName());
        assertEquals(1, api.getTodayExamList("k", 8, 2).execute().body().getExams().size());
        assertEquals(2, api.getAnswerRelated("k", "oxygen").execute().body().getRelated().size());
    }

    @Test
    public void requestsItCannotServeAreRefused() throws Exception {
        assertFalse(api.getHomeData("k", 7, 2, "t").execute().body().getStatus());
        assertFalse(api.getTodayExamList("k", 99, 1).execute().body().getStatus());
        // With no key, the request carries no x-api-key header, and the stub's handle answers that
        // with status false.
        assertFalse(api.getHomeData(null, 7, 1, "t").execute().body().getStatus());
        // Either a refusal or an empty page gives an answer without a materials list, so the
        // getter reads null.
        assertNull(api.getStudyMaterial("k", 9, "2026-12-16", 7, 0).execute().body().getMaterials());
    }

    @Test
    public void bookmarksTogglePerUserAndOnlyATestMakesAUserPaid() throws Exception {
        // Bookmark state survives earlier tests, so the first status may be 0 or 1. Only the flips
        // relative to it are asserted.
        int first = api.getQuestionBookmark("k", 8, 2, 704).execute().body().getBookmark_status();
        assertEquals(1 - first, api.getQuestionBookmark("k", 8, 2, 704).execute().body().getBookmark_status());
        assertEquals(first, api.getQuestionBookmark("k", 8, 2, 704).execute().body().getBookmark_status());
        // Marks are keyed by user, type and id in the stub, so toggling a question for user 8
        // leaves this list's first entry unmarked.
        assertEquals(0, api.getScertList("k", 153, 5, 0, 0, 7).execute().body().getQuestions().get(0).getBookmark_status());

        assertEquals(0, api.getHomeData("k", 7, 1, "t").execute().body().getPayment_status());
        StubApi.server.setPaid(7, true);
        HomeResponse paid = api.getHomeData("k", 7, 1, "t").execute().body();
        // Payment is reset before the assertion runs, so a failing assertion cannot leave user 7
        // paid for later tests on the shared server.
        StubApi.server.setPaid(7, false);
        assertEquals(1, paid.getPayment_status());
        assertEquals(0, api.getHomeData("k", 8, 2, "t").execute().body().getPayment_status());
    }
}
