/*
 * Forwards a subjects response to the listener: on a non-null body with a true status it passes
 * the list and the response. An empty body, a false status or a network failure each become
 * onError with the one fixed message.
 */
package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsCallbackThree implements Callback<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    public SubjectsCallbackThree(SubjectsLoader loader, SubjectsLoader.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse result = response.body();
        // A true status does not ensure a list. getSubjectsResults is forwarded as is and may be
        // null.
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
