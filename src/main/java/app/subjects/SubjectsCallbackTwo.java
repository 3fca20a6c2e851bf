/*
 * Passes the result of a subjects request to the listener. On a non-null body with a true status,
 * it forwards the subject list and the whole response. A null body, a false status or a network
 * failure each report the same "Something wrong" message.
 */
package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsCallbackTwo implements Callback<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    public SubjectsCallbackTwo(SubjectsLoader loader, SubjectsLoader.SubjectsListener subjectsListener) {
        listener = subjectsListener;
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse result = response.body();
        // The status is checked only after the null test on the body, so an empty body goes to
        // onError instead of throwing.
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
