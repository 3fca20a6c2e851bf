package com.alsavia.aspirepsc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apiserver.ApiStubServer;

/**
 * Starts the stub API server once for all tests and points ApiClient at it.
 */
public final class StubApi {

    public static ApiStubServer server;

    public static ApiStubServer start() throws Exception {
        if (server == null)
            server = new ApiStubServer(0);
        use(server);
        return server;
    }

    /** Points ApiClient at the given stub server, the shared one or a test's own. */
    public static void use(ApiStubServer stub) {
        System.setProperty("aspirepsc.api.url", "http://localhost:" + stub.getPort() + "/");
    }

    /** Stores the session that the screens read: user 7 of institute 1, or another. */
    public static void signIn(int userId, int instituteId, int paymentStatus) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("user_id", userId).putInt("institute_id", instituteId)
                .putInt("payment_status", paymentStatus).putString("token", "t-" + userId).apply();
    }

    /** Runs the main looper until done holds, the stub's answers arriving on it, for at most 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void setPaymentStatus(int paymentStatus) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("payment_status", paymentStatus).apply();
    }

    /** Clicks the view that handles taps on the text shown, as a user would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
        idle();
    }

    public static TextView find(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view of the tree under view, depth first, that matches. */
    public static View find(View view, Predicate<View> matches) {
        if (matches.test(view))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), matches);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
