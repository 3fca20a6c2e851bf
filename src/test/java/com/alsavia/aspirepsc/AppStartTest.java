/*
 * Checks that the manifest's launcher intent resolves to Home and that Home sets up with its
 * loader and a nine-item grid. It then checks how screens behave when the API cannot be reached.
 * Screens that request data on start must each open ConnectionFail. The others need only finish
 * setup without throwing.
 */
package com.alsavia.aspirepsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alsavia.aspirepsc.Home.Home;
import com.alsavia.aspirepsc.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.aspirepsc.Home.SCERT.SCERT;
import com.alsavia.aspirepsc.Home.SCERT.SCERT_2;
import com.alsavia.aspirepsc.Home.SCERT.SCERT_3;
import com.alsavia.aspirepsc.Home.SCERT.SCERT_4;
import com.alsavia.aspirepsc.Home.Subjects.Subjects_4;
import com.alsavia.aspirepsc.Home.TodayExam.TodayExamLevels;
import com.alsavia.aspirepsc.Home.TodayExam.TodayExamList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestsLauncherIsHomeAndItStarts() throws Exception {
        StubApi.start();
        StubApi.signIn(7, 1, 0);
        // The intent comes from the package manager, so the test follows the manifest's launcher
        // entry rather than naming Home itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alsavia.aspirepsc");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        assertNotNull(home.homeLoader);
        // Nine grid entries: the same count HomeTest checks position by position.
        assertEquals(9, home.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.gridRV).getAdapter().getItemCount());
    }

    @Test
    public void eachScreenOpensWithTheServerAbsentAndGoesToItsErrorPath() throws Exception {
        // The API URL system property points at localhost port 1, so requests find no server. It
        // is set before any screen is built.
        System.setProperty("aspirepsc.api.url", "http://localhost:1/");
        StubApi.signIn(7, 1, 0);
        // Each of these screens must start ConnectionFail. The screen's simple name is the
        // assertion message, so a failure names the screen that did not.
        Class<?>[] failing = {Home.class, SCERT_2.class, SCERT_3.class, SCERT_4.class, TodayExamList.class};
        for (Class<?> screen : failing) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // The failure comes back after setup returns, so the test polls until a started
            // activity appears.
            StubApi.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(screen.getSimpleName(), ConnectionFail.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // These screens are only required to reach the end of setup with no server.
        Class<?>[] others = {RelatedAnswers.class, SCERT.class, Subjects_4.class, TodayExamLevels.class};
        for (Class<?> screen : others)
            assertNotNull(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get());
    }
}
