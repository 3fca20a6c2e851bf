/*
 * Shows each note's heading with a star button that reflects its bookmark status, where 1 means
 * bookmarked. Each bind gives the row a NoteFileClickListener and the star a
 * NoteBookmarkClickListener, both built with this adapter and the position. refreshItem(index)
 * redraws a single row.
 */
package app.subjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.NotesResult;
import com.alsavia.aspirepsc.R;

import java.util.List;

import app.home.BookmarkService;

/**
 * Lists a subject's notes. The click listeners read notes, context, fileName, heading,
 * bookmarkService and userId (the user that bookmarks are sent for) straight from the adapter.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    public List<NotesResult> notes;
    public final Context context;
    public final int userId;
    /**
     * One BookmarkService is made with the adapter and is read from here by every row's bookmark
     * listener.
     */
    public final BookmarkService bookmarkService = new BookmarkService();
    /**
     * The most recently opened file and heading. Only NoteFileClickListener writes them.
     */
    public String fileName, heading;

    public NotesAdapter(List<NotesResult> notes, Context context, int userId) {
        this.notes = notes;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        NotesResult note = notes.get(position);
        holder.headingView.setText(note.getHeading());
        // Any status other than 1, including 0, shows the empty star.
        holder.bookmarkButton.setImageResource(note.getBookmark_status() == 1
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        // Both listeners are replaced on every bind so that a recycled holder carries the current
        // position and note.
        holder.itemView.setOnClickListener(new NoteFileClickListener(this, position));
        holder.bookmarkButton.setOnClickListener(new NoteBookmarkClickListener(this, note.getId(), note, position));
    }

    public void refreshItem(int index) {
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView headingView;
        public ImageButton bookmarkButton;

        public NoteViewHolder(View itemView) {
            super(itemView);
            headingView = itemView.findViewById(R.id.text1);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
            // In the shared item layout, the bookmark button is forced visible and the more button
            // hidden for notes.
            bookmarkButton.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.more).setVisibility(View.GONE);
        }
    }
}
