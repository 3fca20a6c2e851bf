package app.home.news;

import android.content.Context;

import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of news. token is the one Home held when it built the list.
 */
public class NewsAdapter extends HomeItemAdapter {

    public final String token;

    public NewsAdapter(List<HomeNews> items, Context context, String token) {
        super(items, context);
        this.token = token;
    }
}
