package com.alsavia.aspirepsc;

import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen that this part of the app only opens: it shows its own name.
 */
public class PlainScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView nameText = new TextView(this);
        nameText.setText(getClass().getSimpleName());
        setContentView(nameText);
    }
}
