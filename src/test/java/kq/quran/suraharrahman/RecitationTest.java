/*
 * Robolectric tests of audio. MainActivity's play button asks for TilawatService, and tapPlay
 * turns each request into a real service lifecycle by building the service once and delivering
 * every start intent to it. Results are read from the service's static MediaPlayers, the play
 * button's background, toasts and the stopped-service queue. MainActivity's static language and
 * pause flags survive between tests in the same JVM, so setUp zeroes them before MainActivity is
 * built.
 */
package kq.quran.suraharrahman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Recitation from TilawatService: play, pause, resume and stop. */
@RunWith(RobolectricTestRunner.class)
public class RecitationTest {
    private Application app;
    private MainActivity main;
    private View play;
    /**
     * Null between a stop and the next play; tapPlay creates it when it is null, and
     * assertStoppedAndReset destroys it and clears it.
     */
    private ServiceController<TilawatService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainActivity.flag_lang = 0;
        MainActivity.flag_audio_isPauseArabic = 0;
        MainActivity.flag_audio_isPauseUrdu = 0;
        MainActivity.flag_audio_isPauseEnglish = 0;
        // Every recording lasts 8 min 32.5 s, so a few milliseconds played still leave 8 min 32 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(512500, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        play = main.findViewById(R.id.btn_play);
    }

    /** Taps play and, where a voice chooser opens, the voice; then delivers the start to the service as Android does. */
    private void tapPlay(int voice) {
        play.performClick();
        if (voice >= 0) {
            // The item index picks the voice; -1 means no chooser opens, as on pause, resume or
            // English.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(voice);
        }
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TilawatService.class.getName(), start.getComponent().getClassName());
        if (service == null) {
            // The service is created only once, so pause and resume reach the same instance and
            // its players.
            service = Robolectric.buildService(TilawatService.class, start).create();
        }
        // Runs onStartCommand with this intent, flags 0 and start id 1.
        service.withIntent(start).startCommand(0, 1);
    }

    /** Android destroys the service after the app stops it. */
    private void assertStoppedAndReset() {
        assertEquals(TilawatService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Stopping a service in Robolectric does not destroy it, so the test does that itself.
        service.destroy();
        service = null;
        // A sum of zero means all three pause flags were reset.
        assertEquals(0, MainActivity.flag_audio_isPauseArabic + MainActivity.flag_audio_isPauseUrdu + MainActivity.flag_audio_isPauseEnglish);
        assertEquals(R.drawable.play, image());
    }

    private int image() {
        return shadowOf(play.getBackground()).getCreatedFromResId();
    }

    private static DataSource raw(int id) {
        // This is the URI form in which the shadow records a data source set from a raw resource
        // of this package.
        return DataSource.toDataSource("android.resource://kq.quran.suraharrahman/" + id);
    }

    @Test
    public void playPausesAndResumesTheChosenVoiceInTheForeground() {
        tapPlay(1);
        // 512500 ms is 512 s, which is 8 min 32 s once the half second is dropped.
        assertEquals("Total Audio time : 8 mints 32 sec", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.pause, image());
        assertEquals(raw(R.raw.arabic1), shadowOf(TilawatService.mpArabic).getDataSource());
        assertTrue(TilawatService.mpArabic.isPlaying());
        // The service runs in the foreground with its notification on channel "589".
        assertEquals("589", shadowOf(service.get()).getLastForegroundNotification().getChannelId());

        // A second tap with no chooser pauses the same player.
        tapPlay(-1);
        assertFalse(TilawatService.mpArabic.isPlaying());
        assertEquals(R.drawable.play, image());

        tapPlay(-1);
        assertTrue(TilawatService.mpArabic.isPlaying());
        assertEquals(R.drawable.pause, image());
        // Only milliseconds have played, so the remaining time still reads 8 min 32 s.
        assertEquals("Remaining time : 8 mints and 32 sec", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void englishPlaysWithoutAVoiceChooser() {
        main.findViewById(R.id.rb_arabic_english).performClick();
        tapPlay(-1);
        assertEquals("Total Audio time : 13 mints 50 sec", ShadowToast.getTextOfLatestToast());
        assertEquals(raw(R.raw.english0), shadowOf(TilawatService.mpEnglish).getDataSource());
        assertTrue(TilawatService.mpEnglish.isPlaying());
    }

    @Test
    public void stopAndALanguageChangeStopTheServiceAndResetThePauseStates() {
        tapPlay(0);
        assertEquals(raw(R.raw.arabic0), shadowOf(TilawatService.mpArabic).getDataSource());
        main.findViewById(R.id.btn_stop).performClick();
        assertStoppedAndReset();
        // END means the player was released, not only stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(TilawatService.mpArabic).getState());

        tapPlay(1);
        // Changing language while playing stops the service, resets the pause states, and sets
        // flag_lang to 1 for this button.
        main.findViewById(R.id.rb_arabic_urdu).performClick();
        assertStoppedAndReset();
        assertEquals(1, MainActivity.flag_lang);
    }
}
