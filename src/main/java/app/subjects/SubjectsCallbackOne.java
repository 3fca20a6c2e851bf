package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import l.b_2;
import l.d_2;
import l.x;

/**
 * Standalone callback with the same handling as loadSubjects. Success passes the list and the
 * whole response, and anything else reports "Something wrong".
 */
public class SubjectsCallbackOne implements d_2<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    /**
     * Only the listener is kept; the loader argument is unused.
     */
    public SubjectsCallbackOne(SubjectsLoader loader, SubjectsLoader.SubjectsListener subjectsListener) {
        listener = subjectsListener;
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
