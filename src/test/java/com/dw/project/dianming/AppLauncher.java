/*
 * Starts a backend replacement on a free port, publishes its base URL as a system property and
 * builds the splash activity under Robolectric. It then, for at most ten rounds, advances the main
 * looper and follows whichever activity the app started next, building it from the started intent.
 * Finally it prints the resulting screen as text (describe walks the view tree via appendViews),
 * tries to render it to target/screen.png and stops the server.
 */
package com.dw.project.dianming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dw.project.dianming.activity.SplashActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: mvn -B test -Dtest=AppLauncher. Starts BasicApp and SplashActivity
 * under Robolectric, follows the activities the app itself starts and prints the screen it arrives at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** Starts the backend replacement on a free port and points the app at it (read by BasicApp). */
    public static BackendServer startBackend() throws Exception {
        // Port 0 lets the server take any free port, so runs do not collide on a fixed one.
        BackendServer server = BackendServer.start(0);
        // The app reads this property to find its backend, so it must be set before any activity
        // is built.
        System.setProperty("dianming.backend", server.baseUrl());
        return server;
    }

    @Test
    public void launch() throws Exception {
        BackendServer server = startBackend();
        System.out.println("backend replacement at " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 0; step < 10; step++) {
            // Advancing the clock by five seconds runs delayed posts such as a splash timer before
            // the started-activity queues are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The application's queue is checked first and the current activity's second, since a
            // start can be recorded on either.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An empty queue or an implicit intent ends the walk; the ten-round cap stops an
            // endless redirect chain.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("app started " + next.getComponent().getClassName());
            // asSubclass throws if the named class is not an Activity, which fails the launch.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        // Runs whatever the last screen's setup queued before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(describe(activity));
        savePng(activity);
        server.stop();
    }

    /** Activity, title, visible texts and buttons of the screen. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(activity.getClass().getName()).append('\n');
        out.append("title: ").append(activity.getTitle()).append('\n');
        appendViews(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void appendViews(View view, StringBuilder out) {
        // Returning here skips the whole hidden subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Button is also a TextView, so it is labelled here; a TextView with empty text falls
        // through to the clickable check.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view instanceof Button ? "button: " : "text: ").append(((TextView) view).getText()).append('\n');
        } else if (view.isClickable() && view.getContentDescription() != null) {
            out.append("button: ").append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendViews(group.getChildAt(i), out);
            }
        }
    }

    private static void savePng(Activity activity) {
        try {
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero size, which a screen that was never laid out would have,
            // so each side is at least 1.
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("saved " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no PNG: native graphics unavailable here (" + e + ")");
        }
    }
}
