/*
 * Runs as a JUnit test but works as a launcher. It starts the stub, signs in, and builds an intent
 * for the named screen with extras typed from their text. It then sets up the activity and waits
 * two seconds. Finally it prints every non-empty text in the visible view tree, depth first, and
 * names the next activity the screen started, if any.
 */
package com.alsavia.aspirepsc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the stub API server, opens a screen under Robolectric (the
 * launcher Home unless -Dscreen names another, with -Dextras=key=value,...) as the signed-in user
 * -Duser of institute -Dinstitute, and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        StubApi.start();
        // Integer.getInteger falls back to 7 and 1 when a property is unset or not a number, so
        // -Duser=12 signs in user 12.
        StubApi.signIn(Integer.getInteger("user", 7), Integer.getInteger("institute", 1), 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("com.alsavia.aspirepsc." + System.getProperty("screen", "Home.Home")));
        // An unset -Dextras splits into one empty string, and the length check below skips it.
        for (String extra : System.getProperty("extras", "").split(",")) {
            // The limit of 2 splits only at the first equals sign, so a=b=c gives key a and value
            // b=c.
            String[] pair = extra.split("=", 2);
            if (pair.length < 2)
                continue;
            // Values are typed by their shape: 42 or -3 becomes an int extra, true or false a
            // boolean, anything else a string. A number outside int range makes parseInt throw.
            if (pair[1].matches("-?\\d+"))
                intent.putExtra(pair[0], Integer.parseInt(pair[1]));
            else if (pair[1].equals("true") || pair[1].equals("false"))
                intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
            else
                intent.putExtra(pair[0], pair[1]);
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        // waitFor's condition turns true only once two seconds of wall clock have passed. That
        // gives the stub's answer time to reach the screen before the views are read.
        long end = System.currentTimeMillis() + 2000;
        StubApi.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        Intent next = StubApi.nextStarted();
        if (next != null)
            System.out.println("== and opened " + next.getComponent().getShortClassName());
    }

    /**
     * A view that is not shown is skipped together with all its children, so only texts a user
     * could see are printed.
     */
    private static void print(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
