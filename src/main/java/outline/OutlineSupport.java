package outline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Small view helpers that the list adapters share.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static StringBuilder newBuilder(String baseUrl) {
        return new StringBuilder(baseUrl);
    }

    /**
     * Shows the subject's name and returns the view's context, which loads the icon.
     */
    public static Context bindSubjectName(SubjectsResult subject, TextView nameView) {
        nameView.setText(subject.getSub_name());
        return nameView.getContext();
    }

    /**
     * The icon request: the subject's image file under the base URL in url.
     */
    public static RequestCreator subjectIconRequest(SubjectsResult subject, StringBuilder url, Context context) {
        return Picasso.with(context).load(url.append(subject.getImage()).toString());
    }
}
