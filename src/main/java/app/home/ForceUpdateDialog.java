package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Says that the app must be updated, with a button to its store page. It cannot be dismissed.
 */
public class ForceUpdateDialog extends AlertDialog {

    public ForceUpdateDialog(final Context context) {
        super(context);
        setTitle("Update required");
        setMessage("A new version of the app is out. Update it to go on.");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        });
    }
}
