// Stand-in for the flipboard bottom sheet (no registry serves it); see the class comment.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the flipboard bottom sheet, which no registry serves: a layout that shows one
 * sheet view at its bottom over its content until the sheet is dismissed.
 */
public class BottomSheetLayout extends FrameLayout {

    public View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The second argument (a transformer of the content view) is not used here.
     */
    public void showWithSheetView(View sheetView, Object viewTransformer) {
        dismissSheet();
        this.sheetView = sheetView;
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
    }
}
