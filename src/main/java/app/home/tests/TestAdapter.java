package app.home.tests;

import android.content.Context;
import android.view.View;

import com.alsavia.aspirepsc.Home.Home;
import com.alsavia.aspirepsc.Model.HomeNews;

import java.util.List;

import app.home.HomeItemAdapter;

/**
 * The home list of tests. token is the one Home held when it built the list. A tap on a test
 * shows Home's exam popup: its close button hides it, its start opens Home's examIntent.
 */
public class TestAdapter extends HomeItemAdapter {

    public final String token;

    public TestAdapter(List<HomeNews> items, Context context, String token) {
        super(items, context);
        this.token = token;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Home home = (Home) context;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.examPopupLayout.setVisibility(View.VISIBLE);
                home.popupCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        home.examPopupLayout.setVisibility(View.GONE);
                    }
                });
                home.popupStartLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        home.startActivity(home.examIntent);
                    }
                });
            }
        });
    }
}
