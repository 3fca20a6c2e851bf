/*
 * Toggles a note's bookmark when it is tapped. It calls the adapter's bookmarkService with the
 * user id, the constant 6 and the note id, passing adapter.context cast to
 * BookmarkService.BookmarkListener. Then it flips the local status and redraws the row.
 */
package app.subjects;

import android.view.View;

import app.home.BookmarkService;

import com.alsavia.aspirepsc.Model.NotesResult;

public class NoteBookmarkClickListener implements View.OnClickListener {

    public final int noteId;
    public final NotesAdapter adapter;
    public final NotesResult note;
    public final int index;

    public NoteBookmarkClickListener(NotesAdapter adapter, int noteId, NotesResult note, int index) {
        this.adapter = adapter;
        this.noteId = noteId;
        this.note = note;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        //setting bookmark
        adapter.bookmarkService.setBookmark((BookmarkService.BookmarkListener) adapter.context, adapter.userId, 6, noteId);
        // The new value is based on the captured note but written to the list entry at index. A
        // status of 0 becomes 1, and any other value becomes 0.
        if (note.getBookmark_status() == 0)
            adapter.notes.get(index).setBookmark_status(1);
        else
            adapter.notes.get(index).setBookmark_status(0);
        //refresh the item
        adapter.refreshItem(index);
    }
}
