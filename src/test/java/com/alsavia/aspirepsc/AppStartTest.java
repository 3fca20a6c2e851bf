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
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alsavia.aspirepsc");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        assertNotNull(home.homeLoader);
        assertEquals(9, home.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.gridRV).getAdapter().getItemCount());
    }

    @Test
    public void eachScreenOpensWithTheServerAbsentAndGoesToItsErrorPath() throws Exception {
        System.setProperty("aspirepsc.api.url", "http://localhost:1/");
        StubApi.signIn(7, 1, 0);
        Class<?>[] screens = {Home.class, RelatedAnswers.class, SCERT.class, SCERT_2.class, SCERT_3.class, SCERT_4.class,
                Subjects_4.class, TodayExamList.class, TodayExamLevels.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            StubApi.waitFor(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (screen == SCERT_2.class || screen == SCERT_3.class || screen == SCERT_4.class
                    || screen == TodayExamList.class || screen == Home.class)
                assertEquals(screen.getSimpleName(), ConnectionFail.class.getName(), next.getComponent().getClassName());
        }
    }
}
