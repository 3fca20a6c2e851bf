package app.home.tests;

import android.content.Context;

import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of tests. token is the one Home held when it built the list.
 */
public class TestAdapter extends HomeItemAdapter {

    public final String token;

    public TestAdapter(List<HomeNews> items, Context context, String token) {
        super(items, context);
        this.token = token;
    }
}
