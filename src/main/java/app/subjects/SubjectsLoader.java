/*
 * Starts an asynchronous subjects request through ApiClient and ApiService, and returns before any
 * result arrives. The outcome comes back through SubjectsListener.
 */
package app.subjects;

import app.network.ApiClient;
import app.network.ApiService;

import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsLoader {

    /**
     * Exactly one of these methods is called for each request. onSubjectsLoaded gets the raw
     * response as well, for fields beyond the list.
     */
    public interface SubjectsListener {
        void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response);

        void onError(String error);
    }

    /**
     * All arguments go into the request unchanged.
     */
    public void loadSubjects(SubjectsListener listener, int subject, int type, int classNumber, int instituteId, int userId) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        Call<SubjectsResponse> call = service.getQuestionSubSubjects("YOUR_API_KEY", subject, type, classNumber, instituteId, userId);
        // enqueue does not block, and Retrofit on Android delivers these callbacks on the main
        // thread.
        call.enqueue(new Callback<SubjectsResponse>() {
            @Override
            public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
                SubjectsResponse result = response.body();
                // A non-null body with a true status counts as success, and its list is passed on
                // even if null. Every other outcome reports the same message.
                if (result != null && result.getStatus()) {
                    listener.onSubjectsLoaded(result.getSubjectsResults(), result);
                } else
                    listener.onError("Something wrong");
            }

            @Override
            public void onFailure(Call<SubjectsResponse> call, Throwable throwable) {
                listener.onError("Something wrong");
            }
        });
    }
}
