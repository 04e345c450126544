/*
 * Helpers and a runnable test that stand in for starting the app. launch resolves the package's
 * launcher intent, and start builds whatever activity class that intent names. calculate fills the
 * four input fields, clicks the form's buttons and reads jg. run chains these steps and prints the
 * splash text and the result.
 */
package com.sytenia.xdfzzl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start (see README): mvn -q test -Dtest=Start -Dions="Ca 1 OH 2"
@RunWith(RobolectricTestRunner.class)
public class Start
{
    static Activity launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception
    {
        // The intent must name an explicit component, otherwise getComponent() gives nothing to
        // load.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    // Types the cation, its count, the anion and its count, presses the button and reads jg
    static String calculate(Activity calculator, String... input)
    {
        // The field order matches the order of input, so input needs at least four entries.
        int[] fields = {R.id.yanglz, R.id.yanglzsl, R.id.yinlz, R.id.yinlzsl};
        for (int i = 0; i < fields.length; i++)
            ((EditText)calculator.findViewById(fields[i])).setText(input[i]);
        // The button is found as a sibling of jg, not by id. Every Button in that parent is
        // clicked, in child order.
        ViewGroup form = (ViewGroup)calculator.findViewById(R.id.jg).getParent();
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof Button)
                form.getChildAt(i).performClick();
        return ((TextView)calculator.findViewById(R.id.jg)).getText().toString();
    }

    @Test
    public void run() throws Exception
    {
        Activity splash = launch();
        ViewGroup content = (ViewGroup)splash.findViewById(android.R.id.content);
        // Assumes the splash's first content view is a TextView.
        System.out.println(splash.getLocalClassName() + ": " + ((TextView)content.getChildAt(0)).getText());
        // 2000 ms from this point is past the splash's 2000 ms delay, because the clock already
        // moved during launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity calculator = start(shadowOf(splash).getNextStartedActivity());
        // Splits on single spaces, so a double space would yield an empty count.
        String[] input = System.getProperty("ions", "Ca 1 OH 2").split(" ");
        System.out.println(calculator.getLocalClassName() + ": " + calculate(calculator, input));
    }
}
