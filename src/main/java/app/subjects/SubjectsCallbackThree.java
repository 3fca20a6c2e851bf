package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import l.b_2;
import l.d_2;
import l.x;

/**
 * Same handling as the other subject callbacks. A null body, a false status or a network error all
 * yield "Something wrong".
 */
public class SubjectsCallbackThree implements d_2<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    /**
     * The loader parameter is not stored.
     */
    public SubjectsCallbackThree(SubjectsLoader loader, SubjectsLoader.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, x<SubjectsResponse> response) {
        SubjectsResponse result = response.b;
        if (result != null && result.getStatus()) {
            listener.onSubjectsLoaded(result.getSubjectsResults(), result);
        } else
            listener.onError("Something wrong");
    }

    @Override
    public void b(b_2<SubjectsResponse> call, Throwable throwable) {
        listener.onError("Something wrong");
    }
}
