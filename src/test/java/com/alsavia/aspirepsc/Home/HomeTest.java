package com.alsavia.aspirepsc.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alsavia.aspirepsc.StubApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        StubApi.start();
        StubApi.signIn(7, 1, 0);
    }

    @Test
    public void loadsAndShowsTheDashboard() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        StubApi.waitFor(() -> home.homeResponse.getUser() != null);
        assertNotNull(home.homeResponse.getUser());
        assertEquals("Arjun Nair", home.sideUserNameText.getText().toString());
        assertEquals(View.VISIBLE, home.drawerLayout.getVisibility());
        assertEquals(2, home.testAdapter.getItemCount());
        assertEquals(3, Home.pagerLimit);
    }
}
