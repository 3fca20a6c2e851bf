/*
 * Loads one page of update history and appends it to the UpdateHistory activity, whose paging
 * flags isLoading and isLastPage it updates. The host must be an UpdateHistory, because every
 * callback casts it. A page with fewer than 20 entries ends paging. A null list on an empty screen
 * closes it and opens PageNotFound, while a null list after earlier pages just ends paging.
 */
package app.updates.history;

import android.content.Intent;
import android.view.View;

import app.network.ApiClient;
import app.network.ApiService;

import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateHistory;
import com.alsavia.aspirepsc.Model.UpdateHistoryResponse;
import com.alsavia.aspirepsc.PageNotFound;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateHistoryLoader {

    public interface HistoryHost {}

    public void loadUpdates(HistoryHost host, int page) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // The page number is sent as given.
        Call<UpdateHistoryResponse> call = service.getUpdatesList("YOUR_API_KEY", page);
        call.enqueue(new Callback<UpdateHistoryResponse>() {
            @Override
            public void onResponse(Call<UpdateHistoryResponse> call, Response<UpdateHistoryResponse> response) {
                UpdateHistoryResponse body = response.body();
                if (body != null && body.getStatus()) {
                    UpdateHistory activity = (UpdateHistory) host;
                    activity.progressBar.setVisibility(View.GONE);
                    if (body.getUpdates() != null) {
                        // For example, a page of 7 entries sets isLastPage, while a full page of
                        // 20 leaves it false so another page may be requested.
                        if (body.getUpdates().size() < 20) {
                            activity.isLastPage = true;
                        }
                        // Entries are appended, so earlier pages stay above the new ones.
                        activity.adapter.updates.addAll(body.getUpdates());
                        activity.adapter.notifyDataSetChanged();
                    } else if (activity.adapter.getItemCount() == 0) {
                        activity.finish();
                        activity.startActivity(new Intent(activity, PageNotFound.class));
                    } else {
                        activity.isLastPage = true;
                    }
                    activity.progressBar.setVisibility(View.GONE);
                    // isLoading is cleared only on the true-status path, after the list has been
                    // updated.
                    activity.isLoading = false;
                } else {
                    ((UpdateHistory) host).showError("Something wrong");
                }
            }

            // A network failure reports "Connection Fail", while a false status or empty body
            // reports "Something wrong".
            @Override
            public void onFailure(Call<UpdateHistoryResponse> call, Throwable throwable) {
                ((UpdateHistory) host).showError("Connection Fail");
            }
        });
    }
}
