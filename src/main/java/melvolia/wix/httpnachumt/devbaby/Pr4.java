/*
 * Runs a landscape picture quiz over 54 items, each with a picture, a spoken name and a sound,
 * kept in three arrays that match by index. onCreate shuffles the item indices into bRandom and
 * wires one listener to six option images. openButton schedules each round: it fills the options
 * through fillPic, makes them tappable again and speaks the current item's name 500 ms later. A
 * tap disables the options and plays either the item's own sound with the prize images or a fixed
 * "no" sound, then hides the round and calls openButton again, so a delayed setup and a single
 * answer always alternate. One MediaPlayer field carries every sound, and flagExit, set on pause
 * or exit, keeps a pending name sound from starting.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Activity holding all quiz state. Every callback and every posted Runnable runs on the main
 * thread, because the Handler in openButton is created there, so no field here needs locking.
 */
public class Pr4 extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Button k (1 to 6) always shows a picture whose index leaves remainder k−1 when divided by 6.
     * fillPic arranges the pictures that way, and the click test checks the same remainder, so the
     * only right button is the one holding the current item.
     */
    private ImageView optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6;
    private ImageView mainPicture;
    /**
     * Prize images that startPras shows after a right answer; the next round resets them to the
     * blank drawable.
     */
    private ImageView prizeImage1,prizeImage2,prizeImage3,prizeImage4;
    /**
     * zoomAnimation is shared by the main picture and all four prize images, so they all run the
     * same animation instance.
     */
    private Animation zoomAnimation, prizeAnimation1,prizeAnimation2,prizeAnimation3,prizeAnimation4;
    private AdView mAdView;
    boolean isMobile;

    /**
     * Pictures for the 54 items. Index i here, in arrName and in arrGolos must be the same item,
     * because one value from bRandom indexes all three. The length of 54 is built into bRandom's
     * size, the 53 limit in openButton, the 54 fillPic cases and the nine values in each click
     * test, so adding an item means changing all of them.
     */
    private int [] arrPic = {R.drawable.an1_cat, R.drawable.an2_cow, R.drawable.an3_cock, R.drawable.an4_duck, R.drawable.an5_horse, R.drawable.an6_dog, R.drawable.an7_donkey,
            R.drawable.an8_sheep, R.drawable.an9_bee,
            R.drawable.anl1_bear, R.drawable.anl2_fox, R.drawable.anl3_skylark, R.drawable.anl4_wolf, R.drawable.anl5_frog,
            R.drawable.anl6_crow, R.drawable.anl7_owl, R.drawable.anl8_hedgehog, R.drawable.anl9_boar,
            R.drawable.ans1_lion, R.drawable.ans2_zebra, R.drawable.ans3_peacock, R.drawable.ans4_rhinoceros, R.drawable.ans5_hippo, R.drawable.ans6_crocodile,
            R.drawable.ans7_elephant, R.drawable.ans8_tiger, R.drawable.ans9_monkey,
            R.drawable.tr1_car, R.drawable.tr2_bus, R.drawable.tr3_motorcycle, R.drawable.tr4_train, R.drawable.tr5_tractor, R.drawable.tr6_truck, R.drawable.tr7_bike, R.drawable.tr8_ambulanc, R.drawable.tr9_fire,
            R.drawable.tr10_ship, R.drawable.tr11_boat, R.drawable.tr12_yacht, R.drawable.tr13_raketa, R.drawable.tr14_plane, R.drawable.tr15_helicopter,
            R.drawable.mi1_piano, R.drawable.mi2_drum, R.drawable.mi3_guitar, R.drawable.mi4_accordion, R.drawable.mi5_trumpet,
            R.drawable.mi6_recorder, R.drawable.mi7_maracas, R.drawable.mi8_xylophone, R.drawable.mi9_saxophone, R.drawable.mi10_violin,
            R.drawable.mi11_clarinet, R.drawable.mi12_banjo};

    /**
     * Spoken names, indexed like arrPic; openButton plays the current item's entry 500 ms after
     * the options appear.
     */
    private int [] arrName = {R.raw.an_n1_cat, R.raw.an_n2_korova, R.raw.an_n3_petuh, R.raw.an_n4_utka, R.raw.an_n5_loshad, R.raw.an_n6_sobaka,
            R.raw.an_n7_osel, R.raw.an_n8, R.raw.an_n9_pchela,
            R.raw.an_n1l_medved, R.raw.an_n2l_lisa, R.raw.an_n3l_ptiza, R.raw.an_n4l_volk, R.raw.an_n5l_lyaguska,
            R.raw.an_n6l_vorona, R.raw.an_n7l_sova, R.raw.an_n8l_yogik, R.raw.an_n9l_kaban,
            R.raw.an_n1s_lev, R.raw.an_n2s_zebra, R.raw.an_n3s_pavlin,  R.raw.an_n4s_nosorog, R.raw.an_n5s_hipopotam, R.raw.an_n6s_krokodil,
            R.raw.an_n7s_slon, R.raw.an_n8s_tigr, R.raw.an_n9s_obezyana,
            R.raw.tr_n1_car, R.raw.tr_n2_bus, R.raw.tr_n3_ofanoa, R.raw.tr_n4_rakevet, R.raw.tr_n5_traktor, R.raw.tr_n6_masait, R.raw.tr_n7_ofanaim,
            R.raw.tr_n8_ambulans, R.raw.tr_n9_kibuy_esh, R.raw.tr_n10_oniya, R.raw.tr_n11_sira, R.raw.tr_n12,
            R.raw.tr_n13_til, R.raw.tr_n14_matos, R.raw.tr_n15_masok,
            R.raw.mn1_psanter, R.raw.mn2_tof, R.raw.mn3_gitara,R.raw.mn4_akordion, R.raw.mn5_hazazra, R.raw.mn6_halil,
            R.raw.mn7_marakas, R.raw.mn8_ksilofon, R.raw.mn9_saksofon, R.raw.mn10_kinor,
            R.raw.mn11_klarnet, R.raw.mn12_bango,};

    /**
     * Item sounds, indexed like arrPic; the click handler plays the current item's entry only on a
     * right answer.
     */
    private int [] arrGolos = {R.raw.an_g1_kot, R.raw.an_g2_korova, R.raw.an_g3_petukh, R.raw.an_g4_utka, R.raw.an_g5_loshad, R.raw.an_g6_sobaka,R.raw.an_g7_ocel,
            R.raw.an_g8_ovechka, R.raw.an_g9_pchela,
            R.raw.anlg1_bear, R.raw.anlg2_fox, R.raw.anlg3_skylark, R.raw.anlg4_wolf, R.raw.anlg5_frog, R.raw.anlg6_crow, R.raw.anlg7_owl,
            R.raw.anlg8_hedgehog, R.raw.anlg9_boar,
            R.raw.ansg1_lion, R.raw.ansg2_zebra, R.raw.ansg3_peacock, R.raw.ansg4_rhinoceros, R.raw.ansg5_hippo, R.raw.ansg6_crocodile, R.raw.ansg7_elephant,
            R.raw.ansg8_tiger, R.raw.ansg9_monkey,
            R.raw.trz1_car, R.raw.trz2_bus, R.raw.trz3_motorcycle, R.raw.trz4_train, R.raw.trz5_tractor, R.raw.trz6_truck, R.raw.trz7_bike,
            R.raw.trz8_ambulanc, R.raw.trz9_fire, R.raw.trz10_ship, R.raw.trz11_boat, R.raw.trz12_yacht,
            R.raw.trz13_raketa, R.raw.trz14_plane, R.raw.trz15_helicopter,
            R.raw.m1_piano, R.raw.m2_drum, R.raw.m3_guitar, R.raw.m4_accordion, R.raw.m5_trumpet, R.raw.m6_recorder,
            R.raw.m7_marakas, R.raw.m8_xylophone, R.raw.m9_saxophone, R.raw.m10_violin, R.raw.m11_clarinet,
            R.raw.m12_banjo};

    /**
     * Shuffled order of the item indices 0..53, filled once in onCreate. Round n asks about item
     * bRandom[n], so every item is asked once before the order starts again from the beginning.
     */
    int [] bRandom = new int[54];
    int [] bonusOrder = new int[6];
    /**
     * currentIndex is the position in bRandom of the item being asked. allTime is the delay in
     * milliseconds before openButton's round starts: 510 for the call made in onCreate, and 3400
     * afterwards.
     */
    int currentIndex = 0, allTime = 510;
    /**
     * flagExit stops a pending name sound from starting once the screen is paused or left.
     * onResume sets it back to false.
     */
    boolean flagExit = false,firstYes=true;

    /**
     * The one player for every sound on this screen. Each new sound replaces it, so releaseMP must
     * run before a new create or the previous player is never released.
     */
    MediaPlayer player = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr4);
        // Landscape is requested in code, after the layout has been set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getSupportActionBar().hide();
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            isMobile = false;
        } else {
            isMobile = true;
        }

        // Loads a banner ad into the layout's AdView; the quiz itself does not depend on it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        optionButton1 = findViewById(R.id.idB1);
        optionButton2 = findViewById(R.id.idB2);
        optionButton3 = findViewById(R.id.idB3);
        optionButton4 = findViewById(R.id.idB4);
        optionButton5 = findViewById(R.id.idB5);
        optionButton6 = findViewById(R.id.idB6);
        mainPicture = findViewById(R.id.mm);

        // zoomAnimation plays on the main picture for both feedback paths and is attached to the
        // prize images in startPras.
        zoomAnimation = AnimationUtils.loadAnimation(Pr4.this, R.anim.big2);
        prizeAnimation1 = AnimationUtils.loadAnimation(Pr4.this, R.anim.big);

        // Starts from the identity order 0..53, so after the swaps below each index still appears
        // exactly once.
        for (int i = 0; i < bRandom.length; i++) {
            bRandom[i] = i;
        }

        Random rnd1 = new Random();
        // Walks from the last slot down. j comes from nextInt(i), which gives 0 to i−1, so slot i
        // is always swapped with a strictly earlier slot. For example, at i = 53, j falls in
        // 0..52. Swaps only exchange values, so the array remains a permutation of 0..53.
        for (int i = bRandom.length - 1; i > 0; i--) {
            int j = rnd1.nextInt(i);
            int tmp = bRandom[i];
            bRandom[i] = bRandom[j];
            bRandom[j] = tmp;
        }

        prizeImage1 = findViewById(R.id.pr1);
        prizeImage2 = findViewById(R.id.pr2);
        prizeImage3 = findViewById(R.id.pr3);
        prizeImage4 = findViewById(R.id.pr4);

        // This call posts the first round with allTime still 510, because the assignment below
        // comes after it. The first round therefore appears about half a second after start, and
        // every round posted from a tap waits 3400 ms, leaving time for the feedback sound.
        openButton();
        if(firstYes) {
            allTime = 3400;
            firstYes=false;
        }

        // One listener serves all six options and tells them apart by view id. Every case follows
        // the same steps, and only the set of accepted values differs.
        View.OnClickListener onClick =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.idB1: {
                        // closeButton right after the release makes all six options unclickable
                        // until the next round's visibilityButton. A round therefore takes one
                        // answer, and currentIndex grows by at most one per round.
                        releaseMP();
                        closeButton();
                        // Accepts the nine values 0, 6, ..., 48, which is the same as
                        // bRandom[currentIndex] % 6 == 0. The single bar evaluates all nine
                        // comparisons, with the same result as ||. Example: for value 30, fillPic
                        // case 30 puts arrPic[30] on button 1, and 30 is in this list, so tapping
                        // button 1 is right.
                        if ((0 == bRandom[currentIndex]) | (6 == bRandom[currentIndex]) | (12 == bRandom[currentIndex]) | (18 == bRandom[currentIndex]) | (24 == bRandom[currentIndex]) |
                                (30 == bRandom[currentIndex]) | (36 == bRandom[currentIndex]) | (42 == bRandom[currentIndex]) | (48 == bRandom[currentIndex])) {
                            // Right answer: the item's picture is shown zoomed while its own sound
                            // from arrGolos plays, and startPras brings up the prizes.
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);
                            player.start();
                            startPras();
                            // Advances only after the arrays have been read. After the last item
                            // it becomes 54. openButton's delayed run wraps it to 0 before
                            // anything reads it, and the options stay unclickable until then, so
                            // no tap reads bRandom[54].
                            currentIndex++;
                        } else {
                            // Wrong answer: the "nou" picture and the "no" sound play.
                            // currentIndex is unchanged, so the next round asks the same item
                            // again with the same six pictures.
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();

                        }

                        // Hides the options and the feedback views, then posts the next round,
                        // which starts allTime (3400 ms) later.
                        closeVisibility();
                        openButton();
                        break;
                    }

                    case R.id.idB2: {
                        releaseMP();
                        closeButton();
                        // Accepts remainder 1 (1, 7, ..., 49); the steps mirror the first case.
                        if (( 1 == bRandom[currentIndex]) | ( 7 == bRandom[currentIndex]) | (13 == bRandom[currentIndex]) | (19 == bRandom[currentIndex]) | (25 == bRandom[currentIndex]) |
                                (31 == bRandom[currentIndex]) | (37 == bRandom[currentIndex]) | (43 == bRandom[currentIndex]) | (49 == bRandom[currentIndex])) {
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);
                            player.start();
                            startPras();
                            currentIndex++;
                        } else {
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();

                        }
                        closeVisibility();
                        openButton();
                        break;
                    }
                    case R.id.idB3: {
                        releaseMP();
                        closeButton();
                        // Accepts remainder 2 (2, 8, ..., 50); the steps mirror the first case.
                        if (( 2 == bRandom[currentIndex]) | ( 8 == bRandom[currentIndex]) | (14 == bRandom[currentIndex]) | (20 == bRandom[currentIndex]) | (26 == bRandom[currentIndex]) |
                                (32 == bRandom[currentIndex]) | (38 == bRandom[currentIndex]) | (44 == bRandom[currentIndex]) | (50 == bRandom[currentIndex])) {
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);
                            player.start();
                            startPras();
                            currentIndex++;
                        } else {
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();
                        }
                            optionButton3.setClickable(false);
                            closeVisibility();
                            openButton();
                        break;
                    }

                    case R.id.idB4: {
                        releaseMP();
                        closeButton();
                        // Accepts remainder 3 (3, 9, ..., 51); the steps mirror the first case.
                        if (( 3 == bRandom[currentIndex]) | ( 9 == bRandom[currentIndex]) | (15 == bRandom[currentIndex]) | (21 == bRandom[currentIndex]) | (27 == bRandom[currentIndex]) |
                                (33 == bRandom[currentIndex]) | (39 == bRandom[currentIndex]) | (45 == bRandom[currentIndex]) | (51 == bRandom[currentIndex])) {
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);

                            player.start();
                            startPras();
                            currentIndex++;
                        } else {
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();
                        }
                        closeVisibility();
                        openButton();
                        break;
                    }

                    case R.id.idB5: {
                        releaseMP();
                        closeButton();
                        // Accepts remainder 4 (4, 10, ..., 52); the steps mirror the first case.
                        if (( 4 == bRandom[currentIndex]) | (10 == bRandom[currentIndex]) | (16 == bRandom[currentIndex]) | (22 == bRandom[currentIndex]) | (28 == bRandom[currentIndex]) |
                                (34 == bRandom[currentIndex]) | (40 == bRandom[currentIndex]) | (46 == bRandom[currentIndex]) | (52 == bRandom[currentIndex])) {
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);
                            player.start();
                            startPras();
                            currentIndex++;
                        } else {
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();

                        }
                        closeVisibility();
                        openButton();
                        break;
                    }
                    case R.id.idB6: {
                        releaseMP();
                        closeButton();
                        // Accepts remainder 5 (5, 11, ..., 53); the steps mirror the first case.
                        if (( 5 == bRandom[currentIndex]) | (11 == bRandom[currentIndex]) | (17 == bRandom[currentIndex]) | (23 == bRandom[currentIndex]) | (29 == bRandom[currentIndex]) |
                                (35 == bRandom[currentIndex]) | (41 == bRandom[currentIndex]) | (47 == bRandom[currentIndex]) | (53 == bRandom[currentIndex])) {
                            mainPicture.setImageResource(arrPic[bRandom[currentIndex]]);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, arrGolos[bRandom[currentIndex]]);
                            player.start();
                            startPras();
                            currentIndex++;
                        } else {
                            mainPicture.setImageResource(R.drawable.nou);
                            mainPicture.startAnimation(zoomAnimation);
                            player = MediaPlayer.create(Pr4.this, R.raw.no);
                            player.start();
                        }
                        closeVisibility();
                        openButton();
                        break;
                    }
                }
            }
        };

        // The same listener instance is set on all six options. setOnClickListener also makes each
        // option clickable, so taps work even before the first round's visibilityButton.
        optionButton1.setOnClickListener(onClick);
        optionButton2.setOnClickListener(onClick);
        optionButton3.setOnClickListener(onClick);
        optionButton4.setOnClickListener(onClick);
        optionButton5.setOnClickListener(onClick);
        optionButton6.setOnClickListener(onClick);

    }// end onCreate

    /**
     * Called only from the right-answer path. It makes the four prize images visible and clickable
     * with images ss1 to ss4 and attaches zoomAnimation to each. closeVisibility then runs in the
     * same click.
     */
    public void startPras() {
        prizeImage1.setClickable(true);
        prizeImage2.setClickable(true);
        prizeImage3.setClickable(true);
        prizeImage4.setClickable(true);
        prizeImage1.setVisibility(View.VISIBLE);
        prizeImage2.setVisibility(View.VISIBLE);
        prizeImage3.setVisibility(View.VISIBLE);
        prizeImage4.setVisibility(View.VISIBLE);
        prizeImage1.setImageResource(R.drawable.ss1);
        prizeImage2.setImageResource(R.drawable.ss2);
        prizeImage3.setImageResource(R.drawable.ss3);
        prizeImage4.setImageResource(R.drawable.ss4);
        prizeImage1.setAnimation(zoomAnimation);
        prizeImage2.setAnimation(zoomAnimation);
        prizeImage3.setAnimation(zoomAnimation);
        prizeImage4.setAnimation(zoomAnimation);
    }

    /**
     * Makes the six options visible and clickable again, undoing closeVisibility and closeButton
     * for the options only. The main picture and the prize images are not made visible here.
     */
    public void visibilityButton() {
        optionButton1.setVisibility(View.VISIBLE);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        optionButton5.setVisibility(View.VISIBLE);
        optionButton6.setVisibility(View.VISIBLE);
        optionButton1.setClickable(true);
        optionButton2.setClickable(true);
        optionButton3.setClickable(true);
        optionButton4.setClickable(true);
        optionButton5.setClickable(true);
        optionButton6.setClickable(true);
    }

    /**
     * Disables taps on all six options without hiding them; the click handler calls it first so a
     * second tap in the same round does nothing.
     */
    public void closeButton() {
        optionButton1.setClickable(false);
        optionButton2.setClickable(false);
        optionButton3.setClickable(false);
        optionButton4.setClickable(false);
        optionButton5.setClickable(false);
        optionButton6.setClickable(false);
    }

    /**
     * Hides the six options, the main picture and the four prize images. Only visibilityButton, in
     * the next delayed round, shows the options again.
     */
    public void closeVisibility() {
        optionButton1.setVisibility(View.INVISIBLE);
        optionButton2.setVisibility(View.INVISIBLE);
        optionButton3.setVisibility(View.INVISIBLE);
        optionButton4.setVisibility(View.INVISIBLE);
        optionButton5.setVisibility(View.INVISIBLE);
        optionButton6.setVisibility(View.INVISIBLE);
        mainPicture.setVisibility(View.INVISIBLE);
        prizeImage1.setVisibility(View.INVISIBLE);
        prizeImage2.setVisibility(View.INVISIBLE);
        prizeImage3.setVisibility(View.INVISIBLE);
        prizeImage4.setVisibility(View.INVISIBLE);
    }

    /**
     * Posts one round to run after allTime milliseconds. Each call posts a new round and none is
     * ever removed, so the alternation between rounds and taps depends on the click handler
     * calling this exactly once per tap.
     */
    public void openButton() {

        Handler handler11 = new Handler();
        handler11.postDelayed(new Runnable() {
            public void run() {

                // Stops the feedback sound (the item's sound or "no") if it is still playing when
                // the round begins.
                releaseMP();
                // After the 54th right answer currentIndex is 54. Resetting it restarts the same
                // shuffled order from the beginning, because bRandom is filled only once, in
                // onCreate.
                if (currentIndex > 53) {
                    currentIndex = 0;
                }
                // Must come after the wrap, because fillPic reads bRandom[currentIndex].
                fillPic();
                // Speaks the item's name 500 ms after the pictures appear, on the UI thread like
                // every other sound here. The name is read now, since a tap may move currentIndex.
                final int name = arrName[bRandom[currentIndex]];
                // Posted on the same main-thread handler, so the name starts about 500 ms after
                // the options have been filled and made clickable.
                handler11.postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {
                                // Skipped while the screen is paused or after it is left, so no
                                // sound starts after leaving.
                                if (!flagExit) {
                                    releaseMP();
                                    player = MediaPlayer.create(Pr4.this, name);
                                    player.start();
                                }
                            }
                        }, 500);

                // Runs in the same round as fillPic, so the options become tappable only once they
                // show the new round's pictures.
                visibilityButton();
                // Clears the prize images left over from a right answer in the previous round.
                prizeImage1.setImageResource(R.drawable.blank);
                prizeImage2.setImageResource(R.drawable.blank);
                prizeImage3.setImageResource(R.drawable.blank);
                prizeImage4.setImageResource(R.drawable.blank);
            }
        }, allTime);
    }

    // shows the group of six pictures that contains the current answer
    public void fillPic() {
        // Each value selects the group of six that contains it. The nine groups split 0..53 with
        // no overlap, and each group holds one index per remainder mod 6, placed on button (index
        // % 6) + 1. Example: value 22 selects the group 30, 31, 32, 33, 22, 23, and 22 % 6 = 4, so
        // arrPic[22] goes on button 5. A group edited without keeping that placement would leave
        // the right picture on a button the click test rejects. No default is needed, because
        // bRandom holds only 0..53.
        switch (bRandom[currentIndex]) {
            // Group 0, 1, 2, 51, 4, 53; cases 0, 1, 2, 4, 51 and 53 use it.
            case 0: {
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                break;
            }

            case 1: {
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                break;
            }

            case 2: {
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                break;
            }

            // Group 48, 49, 50, 3, 52, 5; cases 3, 5, 48, 49, 50 and 52 use it.
            case 3: {
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                break;
            }

            case 4: {
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                break;
            }

            case 5: {
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                break;
            }

            // Group 6, 7, 8, 45, 10, 11; cases 6, 7, 8, 10, 11 and 45 use it.
            case 6: {
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            case 7: {
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            case 8: {
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            // Group 42, 43, 44, 9, 46, 47; cases 9, 42, 43, 44, 46 and 47 use it.
            case 9: {
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            case 10: {
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            case 11: {
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            // Group 12, 13, 14, 39, 40, 17; cases 12, 13, 14, 17, 39 and 40 use it.
            case 12: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            case 13: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            case 14: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            // Group 36, 37, 38, 15, 16, 41; cases 15, 16, 36, 37, 38 and 41 use it.
            case 15: {
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            case 16: {
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            case 17: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            // Group 18, 19, 20, 21, 34, 35; cases 18 to 21, 34 and 35 use it.
            case 18: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            case 19: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            case 20: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            case 21: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            // Group 30, 31, 32, 33, 22, 23; cases 22, 23 and 30 to 33 use it.
            case 22: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            case 23: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            // Group 24 to 29 in order; cases 24 to 29 use it, and it is the only group whose
            // indices are all consecutive.
            case 24: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }
            case 25: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }
            case 26: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }

            case 27: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }

            case 28: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }

            case 29: {
                optionButton1.setImageResource(arrPic[24]);
                optionButton2.setImageResource(arrPic[25]);
                optionButton3.setImageResource(arrPic[26]);
                optionButton4.setImageResource(arrPic[27]);
                optionButton5.setImageResource(arrPic[28]);
                optionButton6.setImageResource(arrPic[29]);
                break;
            }

            // Same group as case 22, so arrPic[30] lands on button 1, matching 30 % 6 = 0.
            case 30: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            case 31: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            case 32: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            case 33: {
                optionButton1.setImageResource(arrPic[30]);
                optionButton2.setImageResource(arrPic[31]);
                optionButton3.setImageResource(arrPic[32]);
                optionButton4.setImageResource(arrPic[33]);
                optionButton5.setImageResource(arrPic[22]);
                optionButton6.setImageResource(arrPic[23]);
                break;
            }

            // Same group as case 18; arrPic[34] is on button 5, since 34 % 6 = 4.
            case 34: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            case 35: {
                optionButton1.setImageResource(arrPic[18]);
                optionButton2.setImageResource(arrPic[19]);
                optionButton3.setImageResource(arrPic[20]);
                optionButton4.setImageResource(arrPic[21]);
                optionButton5.setImageResource(arrPic[34]);
                optionButton6.setImageResource(arrPic[35]);
                break;
            }

            // Same group as case 15; arrPic[36] is on button 1, since 36 % 6 = 0.
            case 36: {
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            case 37:{
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            case 38: {
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            // Same group as case 12; arrPic[39] is on button 4, since 39 % 6 = 3.
            case 39: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            case 40: {
                optionButton1.setImageResource(arrPic[12]);
                optionButton2.setImageResource(arrPic[13]);
                optionButton3.setImageResource(arrPic[14]);
                optionButton4.setImageResource(arrPic[39]);
                optionButton5.setImageResource(arrPic[40]);
                optionButton6.setImageResource(arrPic[17]);
                break;
            }

            case 41:{
                optionButton1.setImageResource(arrPic[36]);
                optionButton2.setImageResource(arrPic[37]);
                optionButton3.setImageResource(arrPic[38]);
                optionButton4.setImageResource(arrPic[15]);
                optionButton5.setImageResource(arrPic[16]);
                optionButton6.setImageResource(arrPic[41]);
                break;
            }

            // Same group as case 9; arrPic[42] is on button 1, since 42 % 6 = 0.
            case 42:{
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            case 43:{
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            case 44:{
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            // Same group as case 6; arrPic[45] is on button 4, since 45 % 6 = 3.
            case 45:{
                optionButton1.setImageResource(arrPic[6]);
                optionButton2.setImageResource(arrPic[7]);
                optionButton3.setImageResource(arrPic[8]);
                optionButton4.setImageResource(arrPic[45]);
                optionButton5.setImageResource(arrPic[10]);
                optionButton6.setImageResource(arrPic[11]);
                break;
            }

            case 46:{
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            case 47:{
                optionButton1.setImageResource(arrPic[42]);
                optionButton2.setImageResource(arrPic[43]);
                optionButton3.setImageResource(arrPic[44]);
                optionButton4.setImageResource(arrPic[9]);
                optionButton5.setImageResource(arrPic[46]);
                optionButton6.setImageResource(arrPic[47]);
                break;
            }

            // Same group as case 3; arrPic[48] is on button 1, since 48 % 6 = 0.
            case 48:{
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                break;
            }

            case 49:{
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                break;
            }

            case 50:{
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                break;
            }

            // Same group as case 0; arrPic[51] is on button 4, since 51 % 6 = 3.
            case 51:{
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                break;
            }

            case 52:{
                optionButton1.setImageResource(arrPic[48]);
                optionButton2.setImageResource(arrPic[49]);
                optionButton3.setImageResource(arrPic[50]);
                optionButton4.setImageResource(arrPic[3]);
                optionButton5.setImageResource(arrPic[52]);
                optionButton6.setImageResource(arrPic[5]);
                 break;
            }

            case 53:{
                optionButton1.setImageResource(arrPic[0]);
                optionButton2.setImageResource(arrPic[1]);
                optionButton3.setImageResource(arrPic[2]);
                optionButton4.setImageResource(arrPic[51]);
                optionButton5.setImageResource(arrPic[4]);
                optionButton6.setImageResource(arrPic[53]);
                   break;
                }
            }
        }

    /**
     * Stops the current sound and sets flagExit before leaving, so a name sound still waiting in
     * openButton will not start. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
     * MainActivity in the task, and NEW_TASK is combined with it.
     */
    public void onClickExit(View view) {
        releaseMP();
        flagExit = true;
        finish();
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Leaves the same way as onClickExit. flagExit is not set here, but the onPause that follows
     * finish sets it.
     */
    @Override
    public void onBackPressed() {
        releaseMP();
        finish();
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Releases the current player and drops the reference. The null check lets this run when no
     * sound has been created yet.
     */
    private void releaseMP() {
        if (player != null) {
            try {
                // If release throws, the exception is printed and player is not cleared, because
                // the assignment below is skipped.
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Releases the sound and blocks any pending name sound. A round already posted by openButton
     * stays queued, so if it fires while the screen is paused it still refills the options; only
     * its name sound is skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseMP();
        flagExit = true;
    }

    /**
     * Clears flagExit so later rounds speak names again. onResume also runs right after onCreate,
     * before the first round fires 510 ms later, so the first name plays too.
     */
    @Override
    public void onResume() {
        super.onResume();
        flagExit = false;
    }

    }
