package com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.ListScreen;

import java.util.ArrayList;

import app.updates.history.UpdateHistoryLoader;
import app.updates.history.UpdatesAdapter;

/**
 * The app's update history, a page of 20 at a time: the next page loads when the list is
 * scrolled to its end.
 */
public class UpdateHistory extends ListScreen implements UpdateHistoryLoader.HistoryHost {

    public UpdatesAdapter adapter;
    public boolean isLastPage, isLoading;
    public UpdateHistoryLoader loader = new UpdateHistoryLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UpdatesAdapter(this, new ArrayList<>());
        showList(adapter).addOnScrollListener(new RecyclerView.OnScrollListener() {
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
