package zaldaza.maker.urdu.art.text.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Moves through the app as its screens hand over to each other: the launcher intent, the splash
 * delay, and each activity that a screen starts.
 */
public class AppFlow {

    /** Starts the launcher activity and returns it, before its splash delay has run. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** From the launcher through the splash delay to the home screen. */
    public static Activity startApp() throws Exception {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(splash);
    }

    /** Builds and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds and shows the activity that this one started last. */
    public static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Builds the activity that this one started for a result last, remembering the request. */
    public static Activity nextForResult(Activity from) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity child = start(started.intent);
        requests.put(child, started);
        return child;
    }

    /** Hands the finished child's result back to the activity that started it. */
    public static void deliver(Activity child, Activity parent) {
        ShadowActivity.IntentForResult started = requests.remove(child);
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static final java.util.Map<Activity, ShadowActivity.IntentForResult> requests = new java.util.HashMap<>();
}
