/*
 * Adds nothing to HomeItemAdapter, so announcement rows bind exactly as every other home section's
 * rows do.
 */
package app.home.announcements;

import android.content.Context;

import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of announcements.
 */
public class AnnouncementsAdapter extends HomeItemAdapter {

    public AnnouncementsAdapter(List<HomeNews> items, Context context) {
        super(items, context);
    }
}
