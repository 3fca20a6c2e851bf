/*
 * Writes only the details that are not null, so a null value keeps the stored one rather than
 * erasing it. All puts go through one editor.
 */
package app.home.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's details that are known (not null) in the user_and_institute_id prefs.
 */
public class UserSync {

    public UserSync(Context context, String name, String phone, String email, String address) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit();
        if (name != null)
            editor.putString("user_name", name);
        if (phone != null)
            editor.putString("phone", phone);
        if (email != null)
            editor.putString("email", email);
        if (address != null)
            editor.putString("address", address);
        // A single apply commits all the puts together once the checks are done.
        editor.apply();
    }
}
