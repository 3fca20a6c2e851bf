/*
 * Supplies the home banner ViewPager with one ImageView per banner, built when the pager asks for
 * a page and removed when it drops one. The page count is read from the current banners list each
 * time, so whoever swaps that list must notify the adapter before the pager asks again.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alsavia.aspirepsc.Model.HomeBanner;
import com.alsavia.aspirepsc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The home banner slider: one page a banner, showing its image. HomeLoader replaces banners and
 * calls notifyDataSetChanged itself.
 */
public class BannerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Not final, so the list can be swapped whole; it must not be null, since getCount reads its
     * size, and an empty list gives a pager with no pages.
     */
    public List<HomeBanner> banners;
    public final String token;

    public BannerAdapter(Context context, List<HomeBanner> banners, String token) {
        this.context = context;
        this.banners = banners;
        this.token = token;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned for each page is the ImageView itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomeBanner banner = banners.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setContentDescription(banner.getTitle());
        // The app logo is set first, so it shows while Picasso loads and stays when a banner has
        // no image.
        imageView.setImageResource(R.drawable.applogo_36);
        if (banner.getImage() != null)
            Picasso.with(context).load(banner.getImage()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
