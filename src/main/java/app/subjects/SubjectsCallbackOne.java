/*
 * Retrofit callback for a subjects request. When the body is non-null with a true status, it
 * passes the subject list and the whole response to the listener. A null body, a false status or a
 * network failure each report the fixed text "Something wrong", so the listener cannot tell them
 * apart.
 */
package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsCallbackOne implements Callback<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    public SubjectsCallbackOne(SubjectsLoader loader, SubjectsLoader.SubjectsListener subjectsListener) {
        listener = subjectsListener;
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse result = response.body();
        // The list is passed on as returned, so a null list in a true-status body reaches the
        // listener as null.
        if (result != null && result.getStatus()) {
            listener.onSubjectsLoaded(result.getSubjectsResults(), result);
        } else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable throwable) {
        listener.onError("Something wrong");
    }
}
