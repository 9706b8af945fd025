// Stand-in for the phone's activity manager under Robolectric, the app's host here: it opens the
// app's activities that the app starts, closes the finished ones and hands their results back,
// and lets time pass on the main looper while the app's background work runs.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Host {
    // The open activities, the top one last, with whether each was started for a result.
    public final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Each in-package start that Host opened, newest last. When a screen finishes, the newest
     * entry is paired with it to decide whether its result goes to the screen below. Screens
     * opened through launch add no entry.
     */
    public final ArrayDeque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
    // Intents for other apps (browser, store, mail, share), which open nothing here.
    public final List<Intent> outside = new ArrayList<>();

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume before it is pushed as the
        // new top.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.addLast(controller);
        return controller.get();
    }

    public Activity top() {
        // Throws a NullPointerException when no screen is open, since peekLast then returns null.
        return screens.peekLast().get();
    }

    // Lets the given time pass on the main looper, in small steps, following what the app does.
    public void pass(long millis) {
        // For example, pass(250) idles 100, 100 and then 50 ms, following after each step; the
        // extra follow at the end means pass(0) still handles pending starts and finishes.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
            follow();
        }
        follow();
    }

    // Waits until the app's background work has made the condition true, the main looper's time
    // passing as the real time does.
    public boolean waitFor(BooleanSupplier condition, long millis) {
        // Looper time advances 20 ms per round and the thread sleeps 20 ms, so looper time roughly
        // tracks real time while other threads work. The result is false on timeout or interrupt.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    // Draws a frame of the top screen, as the phone's display does; animations such as a sliding
    // drawer or pager move on when drawn.
    public void frame() {
        if (!screens.isEmpty()) {
            View decor = top().getWindow().getDecorView();
            // Records the drawing into a Picture sized to the decor view; the recording is not
            // kept.
            decor.draw(new Picture().beginRecording(decor.getWidth(), decor.getHeight()));
        }
    }

    public void follow() {
        // Repeats until a round changes nothing; each round idles the looper and then handles one
        // started intent or one finished screen.
        frame();
        boolean changed = true;
        while (changed && !screens.isEmpty()) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the next started intent consumes it, so each one is handled only once.
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null) {
                changed = true;
                Intent intent = started.intent;
                // Only components in the app's own package are opened as activities; implicit
                // intents and other apps' components go to outside.
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    try {
                        starts.addLast(started);
                        launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    outside.add(intent);
                }
            } else if (top().isFinishing()) {
                changed = true;
                ActivityController<? extends Activity> closed = screens.removeLast();
                ShadowActivity finished = shadowOf(closed.get());
                // The closed screen is paused, stopped and destroyed; its result code and data are
                // still read from the shadow taken before.
                closed.pause().stop().destroy();
                if (!starts.isEmpty() && !screens.isEmpty()) {
                    ShadowActivity.IntentForResult start = starts.removeLast();
                    // Plain startActivity calls carry a negative request code, so only starts made
                    // for a result hand back the closed screen's code and data.
                    if (start.requestCode >= 0) {
                        shadowOf(top()).receiveResult(start.intent, finished.getResultCode(), finished.getResultIntent());
                    }
                }
            }
        }
    }

    public void tap(View view) {
        view.performClick();
        // Both tap and back pass 100 ms afterwards, so the click's effects and any started or
        // finished screens are followed.
        pass(100);
    }

    public void back() {
        top().onBackPressed();
        pass(100);
    }

    // The texts of the views shown on the activity's window, in layout order.
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is hidden or has no part on screen is skipped together with its children, so
        // off-screen pages and closed drawers add no text.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become spaces, so each text prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // Draws the view into a PNG file.
    public static void screenshot(View root, File file) throws IOException {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Missing folders are created; the quality value 100 has no effect for PNG, which is
        // lossless.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
