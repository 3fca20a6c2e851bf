// Stand-in for the flipboard menu sheet (no registry serves it); see the class comment.
package com.flipboard.bottomsheet.commons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for the flipboard menu sheet, which no registry serves: a titled list of a menu's items;
 * a tap on an item hands it to the listener.
 */
public class MenuSheetView extends ScrollView {

    public enum MenuType { LIST, GRID }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public final OnMenuItemClickListener listener;
    public final LinearLayout itemsLayout;

    public MenuSheetView(Context context, MenuType menuType, CharSequence title, OnMenuItemClickListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(0xFFFFFFFF);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        itemsLayout.addView(titleView);
    }

    public void inflateMenu(int menuRes) {
        PopupMenu popupMenu = new PopupMenu(getContext(), this);
        popupMenu.inflate(menuRes);
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView itemView = new TextView(getContext());
            itemView.setText(item.getTitle());
            itemView.setPadding(24, 24, 24, 24);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMenuItemClick(item);
                }
            });
            itemsLayout.addView(itemView);
        }
    }
}
