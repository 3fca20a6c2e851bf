/*
 * Opens a popup menu anchored to a study-material row's more button. The menu has one handled
 * item, menu3, which opens ExamPopup for that material. The material id is sent as con_id with
 * type 6.
 */
package app.dormevan;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.aspirepsc.ExamPopup;
import com.alsavia.aspirepsc.R;

public class PopupMenuClickListener implements View.OnClickListener {

    public final StudyMaterialAdapter adapter;
    public final int position;
    public final ImageButton moreButton;

    public PopupMenuClickListener(StudyMaterialAdapter adapter, int position, ImageButton moreButton) {
        this.adapter = adapter;
        this.position = position;
        this.moreButton = moreButton;
    }

    @Override
        public void onClick(View v) {
            // The id is read once, when the button is tapped. It is final so the anonymous menu
            // listener below can capture it.
            final int id = adapter.materials.get(position).getId();
            PopupMenu popup = new PopupMenu(adapter.context, moreButton);
            popup.inflate(R.menu.pop_up_questions);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Only menu3 has an action. Any other item id falls through and does nothing.
                    case R.id.menu3:
                        Intent intent = new Intent(adapter.context, ExamPopup.class);
                        intent.putExtra("con_id", id);
                        intent.putExtra("type", 6);
                        adapter.context.startActivity(intent);
                        break;
                }
                // False is returned for every item, menu3 included, so the click is reported as
                // not consumed.
                return false;
            }
        });
            popup.show();
        }
}
