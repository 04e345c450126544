/*
 * Robolectric tests that drive the app through Start's helpers. The first checks that the launcher
 * opens a MainActivity, which starts jsbmActivity and finishes itself exactly 2000 ms of
 * main-looper time later. The others type ions and counts into a calculator and compare the text
 * left in jg.
 */
package com.sytenia.xdfzzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    @Test
    public void splashOpensCalculatorAfterTwoSeconds() throws Exception
    {
        long posted = SystemClock.uptimeMillis();
        Activity splash = Start.launch();
        assertTrue(splash instanceof MainActivity);
        // Starting the activity moves the clock on a little, so count from when it was posted
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idles to 1 ms short of the 2000 ms mark. For example, if launching took 5 ms, this idles
        // 1994 ms and leaves the clock at posted + 1999, so nothing may have started yet.
        looper.idleFor(Duration.ofMillis(posted + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // This final millisecond reaches posted + 2000, which lets the delayed start run.
        looper.idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(jsbmActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void calculatorAddsCationAndAnionMasses()
    {
        assertEquals("74", Start.calculate(calculator(), "Ca", "1", "OH", "2"));
    }

    @Test
    public void calculatorBranches()
    {
        jsbmActivity calculator = calculator();
        assertEquals("58.5", Start.calculate(calculator, "Na", "1", "Cl", "1"));
        // A count that is empty or not whole clears the last result
        assertEquals("", Start.calculate(calculator, "Na", "", "Cl", "1.5"));
        // Uses a fresh calculator so the result cannot be left over from the earlier calls. The
        // unknown anion "Xx" adds nothing, so only Na's 23 remains.
        assertEquals("23", Start.calculate(calculator(), "Na", "1", "Xx", "3"));
    }

    private static jsbmActivity calculator()
    {
        // setup() takes the activity through create, start and resume, so its views can be found.
        return Robolectric.buildActivity(jsbmActivity.class).setup().get();
    }
}
