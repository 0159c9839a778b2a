/*
 * Robolectric tests that build the activities in a simulated Android, drive them with clicks,
 * touches and lifecycle calls, and read through shadows what they started, showed or changed.
 * Before acting, several tests shape the environment: stream volume, installed packages,
 * resolvable intents, network state, granted permissions and the running-service list. launch()
 * empties the started-activity queue after setup, so the next started activity a test reads is the
 * one its own click caused.
 */
package kq.quran.suraharrahman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The start, and the jobs of the main screen other than reading and recitation. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The application whose shadow records started and stopped services, shown toasts and granted
     * permissions.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** MainActivity as the app starts it, with the launch's permission request set aside. */
    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this, the first getNextStartedActivity could return something started during
        // setup instead of the test's own click.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static void click(Activity activity, int id) {
        // performClick runs the view's click listener directly, with no touch event.
        activity.findViewById(id).performClick();
    }

    @Test
    public void splashOpensMainActivityAfterItsDelayUnlessLeftBeforeAndFinishesOnPause() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // After 6.4 s nothing has started, but after 100 ms more (6.5 s in all) MainActivity has,
        // so the Splash delay falls between the two.
        ShadowLooper.idleMainLooper(6400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Pausing makes Splash finish itself, so Back cannot return to it.
        splash.pause();
        assertTrue(splash.get().isFinishing());

        // Left after one second, as Back or Home does: nothing opens once the delay is over.
        ActivityController<Splash> left = Robolectric.buildActivity(Splash.class).setup();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The screen is left after 1 s, and idling 6.5 s more goes past the moment the delay would
        // have fired; the app shadow records no start, so leaving drops the pending launch.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(6500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void launchSetsMusicToTopAndADragOnTheBarSetsTheVolumeOfItsHeight() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Starting from 3 shows that the 15 read after launch was set by MainActivity.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A drag through the window, as a finger gives it, from the bar's middle down to nine
        // tenths of its height: 15 - (int) (15 * 0.9) = 2.
        VerticalSeekBar bar = main.findViewById(R.id.vertical_Seekbar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // x is the bar's horizontal middle in window coordinates, so events sent through the decor
        // view reach the bar.
        float x = at[0] + bar.getWidth() / 2f;
        View window = main.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Math.min caps the step at 4, so y runs at 0.5, 0.6, 0.7, 0.8 and 0.9 of the bar's
            // height, and the UP at step 5 stays at 0.9.
            float y = at[1] + bar.getHeight() * (0.5f + 0.4f * Math.min(step, 4) / 4);
            // Each event is 20 ms after the one before and goes through the window, as a real
            // touch would.
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, action, x, y, 0));
        }
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheWebPage() {
        MainActivity main = launch();
        click(main, R.id.btn_more_applications);
        // Robolectric does not check that an intent resolves unless told to, so the first click
        // shows the store URI being tried first.
        assertEquals("market://developer?id=Sample+Author&hl=en",
                shadowOf(main).getNextStartedActivity().getDataString());

        // With activity checking on, starting an intent that no activity resolves throws, so the
        // store intent now fails and the click falls back to the web URL. That URL resolves only
        // because of the browser entry registered below.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Author&hl=en"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(main, R.id.btn_more_applications);
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void donationNumberAndIconBothCallTheNumberOrDialItWithoutTheCallGrant() {
        MainActivity main = launch();
        click(main, R.id.btn_voluntree_donation);
        Intent open = shadowOf(main).getNextStartedActivity();
        VoluntreeDonation donation = Robolectric.buildActivity(VoluntreeDonation.class, open).setup().get();
        // Without the CALL_PHONE grant, both the number text and the phone icon use ACTION_DIAL,
        // which opens the dialer without placing the call.
        for (int id : new int[]{R.id.tv_phone, R.id.iv_phone}) {
            click(donation, id);
            Intent dial = shadowOf(donation).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+15555550100", dial.getDataString());
        }
        // With the grant, the same tap starts ACTION_CALL on the same number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(donation, R.id.tv_phone);
        Intent call = shadowOf(donation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15555550100", call.getDataString());
    }

    @Test
    public void rateUsPromotesTheAppUnlessInstalledAndNeedsANetworkToInstall() {
        MainActivity main = launch();
        click(main, R.id.btn_rate_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("CSS Preparation", ((TextView) dialog.findViewById(R.id.houseAds_title)).getText().toString());
        // The call-to-action button opens the store details page and closes the dialog.
        dialog.findViewById(R.id.houseAds_cta).performClick();
        assertEquals("market://details?id=com.KQinnovations.cssPreparation",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // With no active network, DeviceUtils.isNetworkAvailable is false, so the call-to-action
        // shows a toast and starts nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(main, R.id.btn_rate_us);
        ShadowDialog.getLatestDialog().findViewById(R.id.houseAds_cta).performClick();
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.KQinnovations.cssPreparation";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // Clearing earlier dialogs makes the null below prove that no dialog opened once the
        // promoted package was installed.
        ShadowDialog.reset();
        click(main, R.id.btn_rate_us);
        assertEquals("App Already Installed", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contactUsOpensTheContactScreenWhoseAddressOpensTheMailComposer() {
        MainActivity main = launch();
        click(main, R.id.btn_contact_us);
        // The contact screen is started for a result, so it is read from the for-result queue.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ContactUs.class.getName(), open.getComponent().getClassName());
        ContactUs contact = Robolectric.buildActivity(ContactUs.class, open).setup().get();
        TextView address = contact.findViewById(R.id.tv_email);
        address.performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The expected URI is built from the displayed text, so the check holds whatever the
        // address is.
        assertEquals("mailto:" + address.getText(), mail.getDataString());
    }

    @Test
    public void quitButtonAndBackAskBeforeLeaving() {
        MainActivity main = launch();
        click(main, R.id.btn_quit);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CustomDialogClass && exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        // No dismisses the dialog and leaves the activity running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CustomDialogClass && exit.isShowing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void phoneStateIsAskedAndOnlyADenialShowsTheNote() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first launch with READ_PHONE_STATE not granted, MainActivity requests it with code
        // 125.
        assertEquals(125, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] phone = {Manifest.permission.READ_PHONE_STATE};

        main.onRequestPermissionsResult(125, phone, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant shows no note.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.onRequestPermissionsResult(125, phone, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        // A denial shows an AlertDialog whose message is the permission_deny_phone string.
        assertEquals(main.getString(R.string.permission_deny_phone), shadowOf(note).getMessage().toString());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When the permission is already granted, creation makes no request.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void aReturnFromAChildScreenFallsBackToTheHouseAdWhenTheInterstitialFails() {
        MainActivity main = launch();
        click(main, R.id.btn_contact_us);
        Intent contact = shadowOf(main).getNextStartedActivityForResult().intent;
        // receiveResult routes the result back through onActivityResult with the contact screen's
        // own request code, and an AlertDialog then shows.
        shadowOf(main).receiveResult(contact, Activity.RESULT_CANCELED, null);
        AlertDialog houseAd = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(houseAd.isShowing());

        ShadowAlertDialog.reset();
        // Request code 1 with RESULT_OK shows no dialog; the reset just before makes the null
        // meaningful.
        main.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void recitationRuns() {
        // Puts TilawatService into ActivityManager's running list, which is the list
        // DeviceUtils.isMyServiceRunning reads.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, TilawatService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
    }

    @Test
    public void aRunningRecitationShowsThePauseImageOnCreate() {
        View play = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btn_play);
        // getCreatedFromResId tells which drawable backs the play button: play while nothing runs,
        // pause once the service is listed as running.
        assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());
        recitationRuns();
        play = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btn_play);
        assertEquals(R.drawable.pause, shadowOf(play.getBackground()).getCreatedFromResId());
    }

    @Test
    public void exitStopsTheRecitationAndShowsOneMessageInTheCustomToast() {
        recitationRuns();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Taking the activity through to destroy while the service is listed as running stops
        // TilawatService.
        main.pause().stop().destroy();
        assertEquals(TilawatService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The count covers the whole test: three toasts, each a custom-view toast whose text sits
        // in R.id.text.
        assertEquals(3, ShadowToast.shownToastCount());
        Toast toast = ShadowToast.getLatestToast();
        String message = ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
        assertFalse(message.isEmpty());
        for (Toast shown : shadowOf(app).getShownToasts()) {
            // Every toast shown carries the same, non-empty message.
            assertEquals(message, ((TextView) shown.getView().findViewById(R.id.text)).getText().toString());
        }
    }
}
