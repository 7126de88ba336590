/*
 * Drives the app end to end through Robolectric, starting every screen with Phone.start from the
 * intents the app itself fires: the launcher intent first, then whatever a tapped language button
 * starts. SCREENS ties each picker label to the screen class it must open, its dialog title, the
 * opening of its questions and its exit label, and every game test loops over all of its rows. The
 * helpers must be called in order: open, then accept to dismiss the opening dialog, then playRound
 * or a direct tap. Ads are checked only through the "Ads" log lines written by the stub SDK.
 */
package com.game.mostlikely;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** What the app does, started from the launcher as a phone would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Language button, screen it opens, its dialog title, how its questions start, its exit word. */
    private static final Object[][] SCREENS = {
            {"English", MainActivity.class, R.string.title_en, "Who is", "Exit"},
            {"Español", sp.class, R.string.title_es, "¿quién es más probable", "Salir"},
            {"Français", fr.class, R.string.title_fr, "Qui est", "Quitter"},
            {"Deutsch", de.class, R.string.title_de, "Wer ", "Beenden"},
    };

    private static lang launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(lang.class.getName(), intent.getComponent().getClassName());
        // Phone.start loads the intent's component class and runs Robolectric's setup on it, so
        // the returned activity is already created, started and resumed.
        return (lang) Phone.start(intent);
    }

    private static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This search matches views whose text contains the given words, so the size check fails
        // if another shown label also contains them.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        assertTrue(text, found.get(0).isShown());
        return found.get(0);
    }

    /** Taps a language on the launched picker and starts the screen that it asks for. */
    private static Activity open(String language) throws Exception {
        lang picker = launch();
        find(picker, language).performClick();
        // Tapping a language starts the next screen without finishing the picker.
        assertFalse(picker.isFinishing());
        // The click only records the started intent; Phone.start then builds the activity that it
        // names.
        return Phone.start(shadowOf(picker).getNextStartedActivity());
    }

    private static void accept() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptN).performClick();
    }

    private static void playRound(Activity game) {
        game.findViewById(R.id.button2).performClick();
        // Three seconds of main-looper time run the whole 3s, 2s, 1s countdown, so the next
        // question and round number are already set when this returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** What the ads stand-in has logged. */
    private static String adsLog() {
        return ShadowLog.getLogsForTag("Ads").toString();
    }

    @Test
    public void launcherOpensTheFullScreenLanguagePicker() throws Exception {
        lang picker = launch();
        assertNull(picker.getSupportActionBar());
        assertTrue((picker.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (Object[] screen : SCREENS) {
            find(picker, (String) screen[0]);
        }
        find(picker, "Exit");
    }

    @Test
    public void eachLanguageOpensItsScreenBehindItsOpeningDialog() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity game = open((String) screen[0]);
            assertEquals(screen[1], game.getClass());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(game.getString((int) screen[2]),
                    ((TextView) dialog.findViewById(R.id.titelTv)).getText().toString());
            // Until the dialog is accepted, the game layout and the countdown both stay hidden.
            assertFalse(game.findViewById(R.id.linearLayout2).isShown());
            assertFalse(game.findViewById(R.id.textView2).isShown());
            accept();
            assertFalse(dialog.isShowing());
            assertTrue(game.findViewById(R.id.linearLayout2).isShown());
            // A second, fresh screen checks that dismissing with back reveals the layout just as
            // accept does; idle() runs what the dismissal posts.
            game = open((String) screen[0]);
            ShadowDialog.getLatestDialog().onBackPressed();
            shadowOf(getMainLooper()).idle();
            assertTrue(game.findViewById(R.id.linearLayout2).isShown());
        }
    }

    @Test
    public void roundCountsDownThenShowsAQuestionAndItsNumber() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity game = open((String) screen[0]);
            accept();
            View countdown = game.findViewById(R.id.textView2);
            View play = game.findViewById(R.id.button2);
            play.performClick();
            // Each pass checks the label right after pending work runs, then moves the clock one
            // second; the play button stays disabled throughout.
            for (String left : new String[] {"3s", "2s", "1s"}) {
                shadowOf(getMainLooper()).idle();
                assertTrue(countdown.isShown());
                assertEquals(left, text(game, R.id.textView2));
                assertFalse(play.isEnabled());
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertFalse(countdown.isShown());
            assertTrue(text(game, R.id.txt_texto).startsWith((String) screen[3]));
            // The first round after accepting is numbered 1.
            assertEquals("1", text(game, R.id.num));
            assertTrue(play.isEnabled());
        }
    }

    @Test
    public void roundNumberGoesFrom47BackTo1() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity game = open((String) screen[0]);
            accept();
            // Forty-seven rounds bring the counter to 47, and the 48th wraps it back to 1.
            for (int round = 1; round <= 47; round++) {
                playRound(game);
            }
            assertEquals("47", text(game, R.id.num));
            playRound(game);
            assertEquals("1", text(game, R.id.num));
        }
    }

    @Test
    public void interstitialIsShownAfterRoundsThreeAndEight() throws Exception {
        for (Object[] screen : SCREENS) {
            // The log is cleared for every language so interstitial counts don't carry over from
            // the screen tested before.
            ShadowLog.clear();
            Activity game = open((String) screen[0]);
            accept();
            assertTrue(adsLog().contains("MobileAds initialized"));
            assertTrue(adsLog().contains("Banner loaded"));
            // Index i holds the count after round i, so slot 0 stays 0 and slots 1 to 8 are
            // filled.
            long[] shownAfter = new long[9];
            for (int round = 1; round <= 8; round++) {
                playRound(game);
                // Counts every interstitial logged since the clear, a running total, not the shows
                // of this round alone.
                shownAfter[round] = ShadowLog.getLogsForTag("Ads").stream()
                        .filter(log -> log.msg.startsWith("Interstitial shown")).count();
            }
            // The counts go 0, 0, 1 after rounds 1 to 3 and stay at 1 until round 8 makes them 2,
            // so an interstitial shows after the third and the eighth round only.
            assertEquals("[0, 0, 0, 1, 1, 1, 1, 1, 2]", Arrays.toString(shownAfter));
        }
    }

    @Test
    public void exitFinishesAndEndsTheProcess() throws Exception {
        // The picker's own Exit button is checked before the exit button of each game screen.
        assertExits(launch(), "Exit");
        for (Object[] screen : SCREENS) {
            Activity game = open((String) screen[0]);
            accept();
            assertExits(game, (String) screen[4]);
        }
    }

    /** System.exit would end the test JVM: a security manager turns it into an exception. */
    private static void assertExits(Activity activity, String exit) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // With checkPermission left empty, every other check passes, including restoring the
            // previous manager in the finally block.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            find(activity, exit).performClick();
            fail("no exit");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // "exit 0" means the process was asked to end with status 0.
            assertEquals("exit 0", cause.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity must already be finishing, so finish() runs before System.exit.
        assertTrue(activity.isFinishing());
    }
}
