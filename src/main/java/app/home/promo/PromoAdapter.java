/*
 * Adds nothing to HomeItemAdapter, so promotion rows bind exactly as the other home sections' rows
 * do.
 */
package app.home.promo;

import android.content.Context;

import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of promotions.
 */
public class PromoAdapter extends HomeItemAdapter {

    public PromoAdapter(List<HomeNews> items, Context context) {
        super(items, context);
    }
}
