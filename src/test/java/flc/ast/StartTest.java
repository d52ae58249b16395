package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.splash.KsSplashProvider;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;

/** The start, as the README's start command runs it: the launcher's splash leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAdEndLeadsToHomeOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = splash.findViewById(kwly.ttsf.lyho.R.id.flSplashContainer);
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.findViewById(kwly.ttsf.lyho.R.id.tvHomeTabHome).isSelected());
        System.out.println("Main screen up: " + home.getClass().getName());
    }

    @Test
    public void nonNumericOrEmptyAdIdEndsSplashAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout container = new FrameLayout(splash);
        int[] finished = {0};
        new KsSplashProvider().loadSplashAd(splash, container, "ad-x", () -> finished[0]++);
        new KsSplashProvider().loadSplashAd(splash, container, "", () -> finished[0]++);
        assertEquals(2, finished[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }
}
