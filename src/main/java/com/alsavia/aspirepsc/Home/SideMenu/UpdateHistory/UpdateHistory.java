package com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

import java.util.ArrayList;

import app.updates.history.UpdateHistoryLoader;
import app.updates.history.UpdatesAdapter;

/**
 * The app's update history, a page of 20 at a time: the next page loads when the list is
 * scrolled to its end.
 */
public class UpdateHistory extends BaseActivity implements UpdateHistoryLoader.HistoryHost {

    public ProgressBar progressBar;
    public UpdatesAdapter adapter;
    public boolean isLastPage, isLoading;
    public UpdateHistoryLoader loader = new UpdateHistoryLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        progressBar = findViewById(R.id.progressBar);
        adapter = new UpdatesAdapter(this, new ArrayList<>());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading && !isLastPage && !recyclerView.canScrollVertically(1))
                    loadNextPage();
            }
        });
        loadNextPage();
    }

    /**
     * The request's row is the number of entries already shown, so the first page starts at 0.
     */
    public void loadNextPage() {
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        loader.loadUpdates(this, adapter.getItemCount());
    }

    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
