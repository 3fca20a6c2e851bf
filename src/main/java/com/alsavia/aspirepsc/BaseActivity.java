package com.alsavia.aspirepsc;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.aspirepsc.Login.Login;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Logs out as Home.logout does: clears the stored session and opens Login in a new stack.
     */
    public void handleTokenMismatch(boolean isExpired) {
        getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(this, Login.class);
        intent.putExtra("isExpiredUser", isExpired);
        startActivity(intent);
        finishAffinity();
    }
}
