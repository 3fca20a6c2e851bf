package app.updates.history;

import android.content.Intent;
import android.view.View;

import app.network.ApiClient;
import app.network.ApiService;

import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateHistory;
import com.alsavia.aspirepsc.Model.UpdateHistoryResponse;
import com.alsavia.aspirepsc.Model.WhatsNewModel;
import com.alsavia.aspirepsc.PageNotFound;

import java.util.List;

import l.b_2;
import l.d_2;
import l.x;

/**
 * Loads one page of update history into the host's list. The host must be an UpdateHistory
 * activity, because every callback path casts it to one.
 */
public class UpdateHistoryLoader {

    public interface HistoryHost {}

    public void loadUpdates(HistoryHost host, int page) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<UpdateHistoryResponse> call = service.getUpdatesList("YOUR_API_KEY", page);
        call.I(new d_2<UpdateHistoryResponse>() {
            @Override
            public void a(b_2<UpdateHistoryResponse> call, x<UpdateHistoryResponse> response) {
                UpdateHistoryResponse body = response.b;
                // A null body or a false status skips the list entirely and only shows an error
                // message.
                if (body != null && body.getStatus()) {
                    UpdateHistory activity = (UpdateHistory) host;
                    activity.progressBar.setVisibility(View.GONE);
                    if (body.getUpdates() != null) {
                        activity.adapter.updates = body.getUpdates();
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // A successful response with no update list closes this screen and opens
                        // PageNotFound.
                        activity.finish();
                        activity.startActivity(new Intent(activity, PageNotFound.class));
                    }
                    if (body.getUpdates() != null) {
                        // A page shorter than 20 entries is taken as the last one. For example, 12
                        // entries sets isLastPage, and 20 entries leaves paging open.
                        if (body.getUpdates().size() < 20) {
                            activity.isLastPage = true;
                        }
                        UpdatesAdapter adapter = activity.adapter;
                        List<WhatsNewModel> updates = body.getUpdates();
                        adapter.updates.addAll(updates);
                        adapter.notifyDataSetChanged();
                    } else if (activity.adapter.getItemCount() == 0) {
                        activity.finish();
                        activity.startActivity(new Intent(activity, PageNotFound.class));
                    } else {
                        activity.isLastPage = true;
                    }
                    activity.progressBar.setVisibility(View.GONE);
                    // Only the successful-status path clears isLoading. Both error paths leave it
                    // unchanged.
                    activity.isLoading = false;
                } else {
                    ((UpdateHistory) host).showError("Something wrong");
                }
            }

            @Override
            public void b(b_2<UpdateHistoryResponse> call, Throwable throwable) {
                ((UpdateHistory) host).showError("Connection Fail");
            }
        });
    }
}
