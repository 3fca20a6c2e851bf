package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells an unpaid student to contact the institute, with a button that dials its number. Without a
 * number it shows the message alone.
 */
public class InstituteNumberDialog extends AlertDialog {

    public InstituteNumberDialog(final Context context, final String number) {
        super(context);
        setTitle("Contact your institute");
        if (number == null) {
            setMessage("Contact your institute to unlock this.");
        } else {
            setMessage("Call your institute to unlock this: " + number);
            setButton(BUTTON_POSITIVE, "Call", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
                }
            });
        }
    }
}
