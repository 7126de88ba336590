package com.game.mostlikely;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does a phone's part for a person at the terminal, with Robolectric as the host: starts the
 * manifest's launcher activity, then after start and after every line of standard input prints
 * what the ads stand-in did, in brackets, and the texts shown by the dialog on top, or else by
 * the current screen ([text] is a button). A line that names a shown, enabled button by its text
 * or id taps it; an empty line lets one second pass. Not a test: its name keeps it out of
 * surefire's run; phone.sh starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    private Activity screen;

    @Test
    public void run() throws Exception {
        screen = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        print();
        for (String line; (line = in.readLine()) != null; print()) {
            if (line.trim().isEmpty()) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                continue;
            }
            Button button = find(line.trim());
            if (button == null) {
                System.out.println("Nothing to tap: " + line);
                continue;
            }
            button.performClick();
            shadowOf(getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                screen = start(started);
            }
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The shown texts of the dialog on top, if one shows, or else of the current screen. */
    private List<TextView> shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> shown = new ArrayList<>();
        collect((dialog != null && dialog.isShowing() ? dialog.getWindow() : screen.getWindow())
                .getDecorView(), shown);
        return shown;
    }

    private static void collect(View view, List<TextView> shown) {
        if (view instanceof TextView && view.isShown()) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private Button find(String name) {
        for (TextView view : shown()) {
            if (view instanceof Button && view.isEnabled() && (name.equals(view.getText().toString())
                    || view.getId() != View.NO_ID
                    && name.equals(view.getResources().getResourceEntryName(view.getId())))) {
                return (Button) view;
            }
        }
        return null;
    }

    private void print() {
        for (ShadowLog.LogItem ad : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("(" + ad.msg + ")");
        }
        ShadowLog.clear();
        System.out.println("----");
        for (TextView view : shown()) {
            String text = view.getText().toString();
            if (view instanceof Button) {
                System.out.println("[" + text + "]" + (view.isEnabled() ? "" : " (disabled)"));
            } else if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
    }
}
