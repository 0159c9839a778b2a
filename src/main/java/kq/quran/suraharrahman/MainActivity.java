/*
 * Runs the app's home screen, which offers recitation playback, reading options, volume control,
 * store links and ads. The play and stop buttons and the language radios start or stop
 * TilawatService, and the play handler picks its branch from the static language and pause flags.
 * The reading radios set flag_lang_read, which the read button uses to open FlipImages or
 * BookRead1 with matching extras. Screens opened with request code 0 lead back to
 * onActivityResult, which loads an interstitial and falls back to the house-ad dialog that
 * onCreate set up. onDestroy stops playback and shows a random message.
 */
package kq.quran.suraharrahman;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lazygeniouz.house.ads.HouseAdsDialog;
import com.lazygeniouz.house.ads.listener.AdListener;

import java.util.ArrayList;
import java.util.Random;

import kq.quran.suraharrahman.dialogs.NoteDialog;

/**
 * Keeps all screen state in int and boolean flags, not in saved instance state, so the non-static
 * ones reset whenever the activity is recreated.
 */
public class MainActivity extends Activity {
    /**
     * Audio language: 0 is Arabic only, 1 is Arabic with Urdu, 2 is Arabic with English, set by
     * the rg radio group. Being public static, one value is shared by every instance and can be
     * read from outside the class.
     */
    public static int flag_lang;
    /**
     * Per-language playback states that the play handler reads as 0, 1 or 2; this class only reads
     * them and never assigns them.
     */
    public static int flag_audio_isPauseEnglish;
    public static int flag_audio_isPauseUrdu;
    public static int flag_audio_isPauseArabic;
    /**
     * Voice choice from the picker dialog, 0 for the first entry and 1 for the second, set just
     * before startTilawat is called.
     */
    public static int flag_voice;
    /**
     * Reading language, using the same 0/1/2 meaning as flag_lang but driven by rg_read; it starts
     * at 0, so the read button acts as Arabic-only until another reading radio is picked.
     */
    int flag_lang_read = 0;
    /**
     * False until the first onResume, which lets that call use a different transition from later
     * resumes of the same instance.
     */
    boolean flag_slide_activity = false;
    VerticalSeekBar verticalSeekBar = null;
    AudioManager audioManager = null;
    /**
     * Ad unit used for every interstitial built in onActivityResult.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;
    /**
     * Filled only inside onDestroy and cleared at its end, so entries never pile up over repeated
     * calls.
     */
    ArrayList<String> messages = new ArrayList<>();
    /**
     * Assigned in kqInnovationsAds during onCreate; onActivityResult calls showAd on it when an
     * interstitial fails, so it must exist before any result comes back.
     */
    HouseAdsDialog houseAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Keeps the display awake while this window is showing, so the screen does not dim during
        // long recitations.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The banner is requested once, at creation, and is not reloaded on resume.
        final AdView adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        verticalSeekBar = findViewById(R.id.vertical_Seekbar);
        verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seek bar progress is used directly as the music-stream volume index; for
                // example, dragging to 7 sets index 7, and FLAG_PLAY_SOUND plays a feedback tone
                // on each change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sets the bar's range and starting position before the user can touch it.
        initBar(verticalSeekBar, AudioManager.STREAM_MUSIC);

        Button btn_read = findViewById(R.id.btn_read);
        btn_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each reading language gets its own flow: Arabic and Urdu ask for a style first,
                // while English opens the flip view directly.
                if (flag_lang_read == 0) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Select Style")
                            .setNegativeButton("Cancel", null)
                            .setItems(new String[]{"Example Studio Style", "Normal Style"}, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is the index into the items array, so 0 is the first
                                    // style entry and 1 is the plain PDF reader.
                                    if (which == 0) {
                                        Intent i = new Intent(MainActivity.this, FlipImages.class);
                                        i.putExtra("trans", false);
                                        i.putExtra("language", "eng");
                                        // Request code 0 makes onActivityResult load an
                                        // interstitial when the user comes back from the reader.
                                        startActivityForResult(i, 0);
                                    } else if (which == 1) {
                                        Intent intent = new Intent(MainActivity.this, BookRead1.class);
                                        intent.putExtra("fileName", "kq.pdf");
                                        startActivityForResult(intent, 0);
                                    }
                                }
                            }).create().show();
                } else if (flag_lang_read == 1) {
                    // Same style picker as the Arabic branch, but the flip view gets trans true
                    // with "urdu" and the PDF reader gets the second file.
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Select Style")
                            .setNegativeButton("Cancel", null)
                            .setItems(new String[]{"Example Studio Style", "Normal Style"}, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        Intent i = new Intent(MainActivity.this, FlipImages.class);
                                        i.putExtra("trans", true);
                                        i.putExtra("language", "urdu");
                                        startActivityForResult(i, 0);
                                    } else if (which == 1) {
                                        Intent intent = new Intent(MainActivity.this, BookRead1.class);
                                        intent.putExtra("fileName", "kq2.pdf");
                                        startActivityForResult(intent, 0);
                                    }
                                }
                            }).create().show();
                } else if (flag_lang_read == 2) {
                    // English reading has no PDF option and goes straight to the flip view with
                    // the translation on.
                    Intent i = new Intent(MainActivity.this, FlipImages.class);
                    i.putExtra("trans", true);
                    i.putExtra("language", "eng");
                    startActivityForResult(i, 0);
                }
            }
        });

        final Button btnPlay = findViewById(R.id.btn_play);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the pair (language, that language's pause flag). State 0 shows the
                // voice picker before starting, state 1 starts and shows the pause icon, and state
                // 2 starts and shows the play icon. Each branch calls startTilawat; none stops the
                // service, which only the stop button, the language radios and onDestroy do.
                if (flag_lang == 0 && flag_audio_isPauseArabic == 0) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Select Voice")
                            .setNegativeButton("Cancel", null)
                            .setItems(new String[]{"Al-Sudais", "Al-Ghamdi"}, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        // flag_voice is written before the start request, so the
                                        // chosen voice is already stored when the service is asked
                                        // to start.
                                        flag_voice = 0;
                                        startTilawat();
                                        // The button background shows the opposite action, so
                                        // pause appears while playing.
                                        btnPlay.setBackgroundResource(R.drawable.pause);
                                        // The length in the toast is fixed text tied to the picked
                                        // voice, not read from the audio.
                                        Toast.makeText(MainActivity.this, "Total Audio time : 8 mints 50 sec", Toast.LENGTH_LONG).show();
                                    } else if (which == 1) {
                                        flag_voice = 1;
                                        startTilawat();
                                        btnPlay.setBackgroundResource(R.drawable.pause);
                                        Toast.makeText(MainActivity.this, "Total Audio time : 8 mints 32 sec", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }).create().show();
                } else if (flag_lang == 0 && flag_audio_isPauseArabic == 1) {
                    // State 1 starts the service again and leaves the pause icon showing.
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.pause);
                } else if (flag_lang == 0 && flag_audio_isPauseArabic == 2) {
                    // State 2 also sends a start request but shows the play icon.
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.play);
                } else if (flag_lang == 1 && flag_audio_isPauseUrdu == 0) {
                    // Urdu uses the same picker layout with a different second voice label and
                    // different fixed length toasts.
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Select Voice")
                            .setNegativeButton("Cancel", null)
                            .setItems(new String[]{"Al-Sudais", "Voice 2"}, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        flag_voice = 0;
                                        startTilawat();
                                        btnPlay.setBackgroundResource(R.drawable.pause);
                                        Toast.makeText(MainActivity.this, "Total Audio time : 15 mints 41 sec", Toast.LENGTH_LONG).show();
                                    } else if (which == 1) {
                                        flag_voice = 1;
                                        startTilawat();
                                        btnPlay.setBackgroundResource(R.drawable.pause);
                                        Toast.makeText(MainActivity.this, "Total Audio time : 15 mints 0 sec", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }).create().show();
                } else if (flag_lang == 1 && flag_audio_isPauseUrdu == 1) {
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.pause);
                } else if (flag_lang == 1 && flag_audio_isPauseUrdu == 2) {
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.play);
                } else if (flag_lang == 2 && flag_audio_isPauseEnglish == 0) {
                    // English has no voice picker, so flag_voice keeps whatever an earlier Arabic
                    // or Urdu choice set; on first launch that is the default 0.
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.pause);
                    Toast.makeText(MainActivity.this, "Total Audio time : 13 mints 50 sec", Toast.LENGTH_LONG).show();
                } else if (flag_lang == 2 && flag_audio_isPauseEnglish == 1) {
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.pause);
                } else if (flag_lang == 2 && flag_audio_isPauseEnglish == 2) {
                    startTilawat();
                    btnPlay.setBackgroundResource(R.drawable.play);
                }
            }
        });

        Button btnStop = findViewById(R.id.btn_stop);
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is reset before the stop request, so it shows play even if the service
                // was not running.
                btnPlay.setBackgroundResource(R.drawable.play);
                stopService(new Intent(getBaseContext(), TilawatService.class));
            }
        });

        RadioGroup rg = findViewById(R.id.rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio-to-flag mapping is not in layout order: the Arabic-English radio sets
                // 2 and the Arabic-Urdu radio sets 1, matching the branches in the play handler.
                switch (checkedId) {
                    case R.id.rb_arabic:
                        flag_lang = 0;
                        // Stopping playback on a language change makes the next play press start
                        // in the newly chosen language, and the play icon is reset to match.
                        stopService(new Intent(getBaseContext(), TilawatService.class));
                        btnPlay.setBackgroundResource(R.drawable.play);
                        break;

                    case R.id.rb_arabic_english:
                        flag_lang = 2;
                        stopService(new Intent(getBaseContext(), TilawatService.class));
                        btnPlay.setBackgroundResource(R.drawable.play);
                        break;

                    case R.id.rb_arabic_urdu:
                        flag_lang = 1;
                        stopService(new Intent(getBaseContext(), TilawatService.class));
                        btnPlay.setBackgroundResource(R.drawable.play);
                        break;
                }
            }
        });

        Button btn_more_applications = findViewById(R.id.btn_more_applications);
        btn_more_applications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Tries the store app's market scheme first; if no activity handles it,
                    // ActivityNotFoundException sends the same query to the web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://developer?id=Sample+Author&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Author&hl=en")));
                }
            }
        });

        Button btn_donation = findViewById(R.id.btn_voluntree_donation);
        btn_donation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VoluntreeDonation.class));

            }
        });

        Button btn_rate_us = findViewById(R.id.btn_rate_us);
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the promo dialog for one fixed package instead of rating this app
                // directly.
                goToAppStore("com.KQinnovations.cssPreparation");
            }
        });

        Button btn_contact_us = findViewById(R.id.btn_contact_us);
        btn_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 means returning from this screen also triggers the interstitial
                // in onActivityResult.
                startActivityForResult(new Intent(MainActivity.this, ContactUs.class), 0);
            }
        });

        Button btn_quit = findViewById(R.id.btn_quit);
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through Quit, so the button and the back key show the same dialog.
                Quit();
            }
        });

        RadioGroup rg_read = findViewById(R.id.rg_read);
        rg_read.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only records the reading language; unlike the audio radios it does not touch
                // playback, and it uses the same out-of-order 2/1 mapping.
                switch (checkedId) {
                    case R.id.rb_arabic_read:
                        flag_lang_read = 0;
                        break;

                    case R.id.rb_arabic_english_read:
                        flag_lang_read = 2;
                        break;

                    case R.id.rb_arabic_urdu_read:
                        flag_lang_read = 1;
                        break;

                }
            }
        });
        // If the service is already running when the screen is created, for example after the
        // activity was recreated, the icon switches to pause to match.
        if (DeviceUtils.isMyServiceRunning(MainActivity.this)) {
            btnPlay.setBackgroundResource(R.drawable.pause);
        }

        // Ads are set up before the permission prompt, so houseAds is already assigned by the time
        // any activity result can arrive.
        kqInnovationsAds();
        checkReadPhoneStatePermission();
    }

    private void kqInnovationsAds() {
        // Configures the house-ad dialog from a remote JSON list before loading it.
        houseAds = new HouseAdsDialog(this);
        houseAds.setUrl("http://examplestudio.example/my_apps.json");
        // Entries for apps already on the device are left out of the dialog.
        houseAds.hideIfAppInstalled(true);
        houseAds.setCardCorners(100);
        houseAds.setCtaCorner(100);
        // With this set to false, the library may serve a stored list instead of always fetching
        // anew.
        houseAds.setForceLoadFresh(false);
        houseAds.showHeaderIfAvailable(false);

        houseAds.setAdListener(new AdListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed() {
                // A failed load starts another load right away, with no count or delay, so a later
                // showAd has a chance of content.
                houseAds.loadAds();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onApplicationLeft() {
            }
        });

        // First load happens here; the listener above only handles retries.
        houseAds.loadAds();
    }

    public void checkReadPhoneStatePermission(){
        // Runtime permissions exist only from API 23, one level above LOLLIPOP_MR1; on older
        // versions the permission is granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            int permissionCheck = this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Request code 125 is what onRequestPermissionsResult matches to recognise this
                // prompt.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},125);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 125) {
            // The length check covers an interrupted request, which returns empty arrays; only an
            // explicit denial shows the explanatory note.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new NoteDialog(MainActivity.this, getResources().getString(R.string.permission_deny_phone)).show();
            }

        } else {
            // Results for any other request code go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initBar(SeekBar bar, int streamType) {
        // Gives the bar 16 steps, 0 to 15, and starts it at the top, without reading the stream's
        // current volume.
        bar.setMax(15);
        bar.setProgress(15);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; it shows the quit dialog.
        Quit();
    }

    public void Quit() {
        new CustomDialogClass(this).show();
    }

    private void startTilawat() {
        // From API 26, a service started this way must be started as a foreground service; on
        // older versions a plain start is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForegroundService(new Intent(this, TilawatService.class));
        } else {
            startService(new Intent(this, TilawatService.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume slides in from the bottom; every later resume of this instance slides
        // in from the left.
        if (!flag_slide_activity) {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            flag_slide_activity = true;
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped on destroy, so audio does not outlive the screen through this
        // activity.
        super.onDestroy();

        if (DeviceUtils.isMyServiceRunning(MainActivity.this)) {
            stopService(new Intent(getBaseContext(), TilawatService.class));
        }

        // On exit, show one randomly chosen message in a custom toast
        messages.add("Kindly don't forget me, my parents, my family and my team in your prayers. Sample Author");
        messages.add("Naimat Ka Milna Azmaish Hai K Tumne Shukar Ada Kia Ya Na Shukri Ki. Example Studio");
        messages.add("ALLAH Pak se Rishta Jordo sub tutay rishte jud jaye ge. Example Studio");
        messages.add("Note: Dear users, \"If you have any suggestions or bugs to report, Please send us email.\" ");
        messages.add("Zamana buray logo ki burai ki waja se kharab nahi hota Balky Achay logo ki khamoshi ki waja se kharab hota hai. Example Studio");
        messages.add("Hamesha RABB SayPur'Umeed Rehna Kiyun Kay Kayenaat Mein Jitni Jaldi RAB Raazi Hota Hai Itni Jaldi Koi Raazi NahiHota.");
        messages.add("Zindgi me jo chaho hasil kr lo. Bus Itna khayal rakhna K Apki manzil ka Rasta kabhi logon ky Dilon ko Torta Huwa Na guzry. Example Studio");
        messages.add("Kisi Ko Haqeer Our Kamzor Na Smjho. Q K, Rasty Main Chota Sa Patthar Bhi Ap Ko Munh K Bal Gira Skta Ha. (Ap ka dost Sample Author)");
        messages.add("Barkat tumhare buzurgon k sath ha. (Hadees-e-Pak)");
        messages.add("Haq bat karne me na darna, agarche badshah hi q na ho. Sample Author");
        messages.add("Allah humare mulk ko aman ka gehwara banae. Ameen (Sample Author)");
        messages.add("Haqiqi dard to woh ha, jo dosron ko dekh kar mile. apna dard to janwar ko bhi mehsoos hota ha. Example Studio");
        messages.add("Insan ka Sab sy Barra NuQsan Maal O Jaan ka Chala Jana Nahe Bal k, Kisi ki Nazar sy Gir Jana hy. Sample Author");
        messages.add("Insan Pareshanion Ki Ginti Krne Ka Mahir Hai, Lekin Naimaton Ka Hisaab Rakhna Bhool Jata Hai. Sample Author");
        messages.add("Do Din Ki Zindgi Ko Do Hi Usulon K Saath Guzar0.. Milo To Phool Ban Kr Bikhro To Khushbu Ban Kar!. Sample Author");
        messages.add("Gussa Asay Andhee Hy Jo Dimag Ka Charaag Buja Dete Hy. Sample Author");
        messages.add("3 Rishte 3 Waqton Par Pehchane Jate Hein. 1-Olaad Burhapay Mai. 2-Dost Musibat Mai. 3-Bivi Ghurbat Mai. Sample Author");
        messages.add("'Wafa' sekhni ha to Pholon se sekho,Jo Tehni se juda hote hi Murjha jate hy. Sample Author");
        messages.add("Munafiq Ki Baat Khobsurat Or Us Ka Amal Dard Nak Hota Hy. Sample Author");
        messages.add("Maa Ek Aisa Darakht Hy Jis Ki Ghaani Chaho Kabhi Kam Nhi Hote Or Na Us Par Khiza Ate Hy. Sample Author");
        messages.add("Maa Ek Pahaar Hy Jis K Piyar Ki Bulandi Koe Kam Nhi Kar Sakta. Sample Author");
        messages.add("Tajub Hy Us Par Jo Dozak Ko Haq Smjhta Hy Aur Phr Bhi Ghunnah Karta Hy. Sample Author");
        messages.add("Apna Ghum Le Kar To Har Koi Pareshan Hota Hy, Asli Maza To Tb Hy Jb Tm Dosre K Ghum Sun Kar Pareshan Ho. Sample Author");
        messages.add("Kisi Se Itna Door Zaroor Jao K Usay Tumhari Kami Ka Ehsaas Ho Sakay...Na K Itna Door Chalay Jao K Wo Tumhare Bina Jeena Seekh Ley.. Sample Author");
        messages.add("\u201cZameen K Upar Aajzi Or Saadgi K Saat Rehna Seekho,\u201d \u201cZameen K Neeche Sukoon Se Reh Pao Gai\u2026 Sample Author\u201d");
        messages.add("Jo Shaksh Tmhra Guxa BarDash kar ly..Or .. Sabiat kadam rahy wO Tmhra Sucha Dost hy.. Sample Author");
        messages.add("Jo Shakhs Hamesha Tumhari khushi Chahe, Us ka,, Udass hona tumhare lye fikker ki baat hai. Sample Author");
        messages.add("Agar Tum Chaahte ho ke Tumhara Naam Baaqi Rahe To Apni Aulaad ko Achhi Akhlaaq sikhawo. Sample Author");
        messages.add("Insaan Us Waqt Tak Nahi Haar Sakta Jab Tak Us Ki Soch Na Haar Jaye. Kio K, Kamiyabi Aur Jeet Hamesha Apki Soch Se Shuru Hoti Ha. Sample Author");
        messages.add("Jahan Izat aur Khuloos Nazer na Aaey Wahan se Dosti Ka Hath hatalo, Q k is se behtar TANHAI hai.. Sample Author");
        messages.add("Agr Tmhary Waldain Ny Ap Ko Bachpn Main, Kisi Shehzady Ki Trha Paala Tha, To Un K Burhapay Main Tm B Un Sy Badshah Jsa Sulooq Kro. Sample Author");
        messages.add("ALLAH Ka Zikr Kia Kro k Is Main SHIFA Hy Aur Logo'n k Aeb Bayan Na Kro k Is Main BEEMARI Hy. Sample Author");
        messages.add("Insan Mayoos 0r Pareshan Uss Wqt hota he,Jb apny RAB ko Razi krny k Bjaye Logo ko Razi krne me Lag jata hy. Sample Author");
        messages.add("Dunya Ke Liye Paraishan Hona DiL K Tareeki Hai, Jab Ke Aakhirat Ke Liye Pareshan  Hona DiL Ka Noor Hai. Sample Author");
        messages.add("Duniya ka Sab Se Khoobsurat Poda Mohabat ka hota Hy,Jo Zameen Main Nahi, Dilon Mein Ugta Ha.. Sample Author");
        messages.add("Aurat Apna Raaj Chahti Hai Tu Shohar Ki Wafadar Rahay. Sample Author");
        messages.add("Agar Aap Phool Hasil Karna Chahte Ho To Aap Ko Kanto Sy Daman Bachane Ka Fan Sekna Hoga. Sample Author");
        messages.add("Sabar Ka Daman Hath Se Na Choro, Har Kaam Asaan Hone Se Pehle Mushkil Hota Hy. Sample Author");
        messages.add("Zindagi Ke Asal Khubsorate Ye Nahe Ke Aap Ketna Khush Hai Balke Zendage Ke Asal Khubsorte Ye Hi Ke Dosre Ap Sy Ketne Khush Hai. Sample Author");
        messages.add("Logon Kay Dil Aap Saaf Nahin Kar Sakte, Magar Apna Dil Saaf Rakhna Aap Kay Ikhtayar Mein Hai. Sample Author");
        messages.add("Us Waqt Tak Koi Faisla Na Karo Jab Tak Tumharay Dil Ki Dharkan Aur Khoon Ki Gardash Pur-Sukoon Na Ho Jaye....!!");
        messages.add("\u0627\u067e\u0646\u06d2 \u06c1\u0627\u062a\u06be \u0633\u06d2 \u06a9\u06cc \u06c1\u0648\u0626\u06cc \u0646\u06cc\u06a9\u06cc \u0627\u0648\u0631 \u062f\u0648\u0633\u0631\u06d2 \u0633\u06d2 \u0633\u0631\u0632\u062f \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u06af\u0646\u0627\u06c1 \u06a9\u0627 \u062a\u0630\u06a9\u0631\u06c1 \u06a9\u0633\u06cc \u0633\u06d2 \u0646\u06c1 \u06a9\u0631\u0648\u060c \u06cc\u06c1 \u062a\u0645\u06c1\u0627\u0631\u06d2 \u06a9\u0631\u062f\u0627\u0631 \u06a9\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06c1\u06d2.. Sample Author");
        messages.add("\u06a9\u0633\u06cc \u0686\u06cc\u0632 \u06a9\u06d2 \u0633\u06cc\u06a9\u06be\u0646\u06d2 \u0645\u06cc\u06ba \u0634\u0631\u0645 \u0646\u06c1 \u06a9\u0631\u0648 Sample Author");
        messages.add("\u0627\u06af\u0631 \u0622\u067e \u067e\u06be\u0648\u0644 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u062a\u0648 \u0622\u067e \u06a9\u0648 \u06a9\u0627\u0646\u0679\u0648\u06ba \u0633\u06d2 \u062f\u0627\u0645\u0646 \u0628\u0686\u0627\u0646\u06d2 \u06a9\u0627 \u0641\u0646 \u0633\u06cc\u06a9\u06be\u0646\u0627 \u06c1\u0648\u06af\u0627 \u0640\u0640\u0640 . Sample Author");

        // nextInt(size) returns 0 to size-1; with the 44 messages added above, that is 0 to 43. It
        // is never empty at this point because the list was just filled.
        int index = new Random().nextInt(messages.size());

        LayoutInflater inflater = getLayoutInflater();
        // A custom layout is used so the toast can show the launcher icon next to the text.
        View layout = inflater.inflate(R.layout.toast,
                findViewById(R.id.toast_layout_root));
        ImageView image = layout.findViewById(R.id.image);
        image.setImageResource(R.drawable.ic_launcher);
        TextView text = layout.findViewById(R.id.text);
        Toast toast = new Toast(getApplicationContext());
        // The toast is centred with no offset and uses the long duration.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        text.setText(messages.get(index));
        toast.setView(layout);
        toast.show();

        // The same view and message are posted twice more, so the system queues them and the
        // message stays on screen about three long durations in a row.
        Toast toast1 = new Toast(getApplicationContext());
        toast1.setGravity(Gravity.CENTER, 0, 0);
        toast1.setDuration(Toast.LENGTH_LONG);
        text.setText(messages.get(index));
        toast1.setView(layout);
        toast1.show();


        Toast toast2 = new Toast(getApplicationContext());
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.setDuration(Toast.LENGTH_LONG);
        text.setText(messages.get(index));
        toast2.setView(layout);
        toast2.show();

        // Clearing keeps the list empty between calls, so each call to this method adds a fresh
        // set of 44 entries.
        messages.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 triggers an ad, which is the code used by the reading and contact
        // screens; other results are ignored here.
        if (requestCode == 0) {
            // A new interstitial is built on each return, replacing the previous reference.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AD_UNIT_ID);
            interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shown as soon as it loads, so the ad appears right after the user comes
                    // back.
                    interstitial.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // On any load failure, the house-ad dialog prepared in onCreate is shown
                    // instead.
                    houseAds.showAd();
                }
            });
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }


    public void goToAppStore(final String packageName) {
        // Builds a one-off promo dialog for packageName using the house-ad card layout.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);

        Button cta = dialog.findViewById(R.id.houseAds_cta);
        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store is opened only when a network is available; otherwise a toast is
                // shown. The dialog closes in both cases.
                if (DeviceUtils.isNetworkAvailable(MainActivity.this)) {


                    // For one excluded package name, the button just dismisses the dialog without
                    // opening the store.
                    if (!packageName.equalsIgnoreCase("daraz")) {
                        try {
                            // Market scheme first, web address as the fallback, the same as the
                            // more-applications button.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Internet Not Available", Toast.LENGTH_LONG).show();
                }
                // Dismissed after every tap, whatever path was taken above.
                dialog.dismiss();
            }
        });

        RatingBar ratingBar = dialog.findViewById(R.id.houseAds_rating);
        ImageView houseAds_app_icon = dialog.findViewById(R.id.houseAds_app_icon);
        TextView houseAds_title = dialog.findViewById(R.id.houseAds_title);
        TextView houseAds_description = dialog.findViewById(R.id.houseAds_description);
        cta.setText("Install");

        // The dialog is shown only when the package is absent; if it is already installed, only a
        // toast appears and the built dialog is never shown.
        if (!isPackageInstalld(packageName, this)) {
            // The card content is fixed for one app, whatever packageName is passed.
            houseAds_app_icon.setImageResource(R.drawable.css_preparation);
            houseAds_title.setText("CSS Preparation");
            ratingBar.setRating(4.7f);
            houseAds_description.setText("islamic general knowledge, css, ppsc, pms, fpsc ki tyari krne k lye download kren. Maloomat ka khazana.");
            dialog.show();
        } else {
            Toast.makeText(this, "App Already Installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isPackageInstalld(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and the
            // catch turns that into false; success means the package is present.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
