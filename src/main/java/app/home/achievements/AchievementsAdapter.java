/*
 * Adds nothing to HomeItemAdapter, so achievements rows bind exactly as every other home section's
 * rows do.
 */
package app.home.achievements;

import android.content.Context;

import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of achievements.
 */
public class AchievementsAdapter extends HomeItemAdapter {

    public AchievementsAdapter(List<HomeNews> items, Context context) {
        super(items, context);
    }
}
