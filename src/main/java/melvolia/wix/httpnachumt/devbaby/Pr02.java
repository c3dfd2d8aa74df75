/*
 * Runs a picture quiz in landscape: after a delay it shows four pictures from one group of a
 * category, plays the sound paired with one of them, and the user taps the matching picture. The
 * "pr" intent extra picks the category, and with it a pair of parallel picture and sound arrays
 * and an order of item numbers shuffled once in onCreate. One shared click listener judges a tap
 * by where the target sits within its group of four, plays a success sound or the "no" sound,
 * hides the buttons and calls openButton. openButton's delayed runnable lays out the next group,
 * schedules the target's sound and makes the buttons tappable again. At most one MediaPlayer is
 * held at a time: releaseMP runs before each new sound, and onPause and the exit paths release it
 * and set flagExit so that pending sounds stay silent.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Random;

/**
 * Holds the quiz state on the UI thread: prog (category), index (position in the shuffled order),
 * player (current sound) and flagExit (mute switch for pending sounds).
 */
public class Pr02 extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Each round, choice1..choice4 show the pictures at offsets 0..3 of the target's group of
     * four, so the correct button is the one whose offset equals the target number modulo 4.
     */
    private ImageView choice1, choice2, choice3, choice4;
    /**
     * Shows the target's picture after a correct tap, or the nou picture after a wrong one.
     */
    private ImageView mainImage;
    private Animation zoomAnim, zoomAnimSmall;
    private Animation spareAnim2, spareAnim3, spareAnim4;
    private AdView mAdView;
    boolean isMobile;
    int prog; //1 food, 2 home, 3 clothes, 4 animals, 5 transport, 6 music
    char progC;

    /**
     * Pictures and sounds pair by position: arrPicEda[i] and arrNameEda[i] are the same item, and
     * the 16 entries fit the 16-slot arrPic and arrName buffers exactly.
     */
    private int []arrPicEda = {R.drawable.eda1_hleb, R.drawable.eda2_banan, R.drawable.eda3_grusha, R.drawable.eda4_kolbasa,
            R.drawable.eda5_sur, R.drawable.eda6_moloko, R.drawable.eda7_konfeta, R.drawable.eda8_yayco,
            R.drawable.eda9_kukuruza, R.drawable.eda10_ogur, R.drawable.eda11_sup, R.drawable.eda12_klubnika,
            R.drawable.eda13_morkovka, R.drawable.eda14, R.drawable.eda15_shokolad, R.drawable.eda16_vinograd};
    private int []arrNameEda = {R.raw.n_eda1_lehem, R.raw.n_eda2_banana, R.raw.n_eda3_agas, R.raw.n_eda4_naknik,
            R.raw.n_eda5_gvina, R.raw.n_eda6_halav, R.raw.n_eda7_sukariya, R.raw.n_eda8_beyca,
            R.raw.n_eda9_tiras, R.raw.n_eda10_melafafon, R.raw.n_eda11_marak, R.raw.n_eda12_tut,
            R.raw.n_eda13_gezer, R.raw.n_eda14_uga, R.raw.n_eda15_shokolad, R.raw.n_eda16_anavim}; //16

    /**
     * A 16-item set like the first, copied into arrPic and arrName when prog is 2.
     */
    private int []arrPicDom = {R.drawable.dom1_chaynik, R.drawable.dom2_chasi, R.drawable.dom3_divan, R.drawable.dom4_vaza,
            R.drawable.dom5_kniga, R.drawable.dom6, R.drawable.dom7_kreslo, R.drawable.dom8_krovat,
            R.drawable.dom9_chashka, R.drawable.dom10_okno, R.drawable.dom11_polka, R.drawable.dom12_shkaf,
            R.drawable.dom13_ctol, R.drawable.dom14_kran, R.drawable.dom15_telefon, R.drawable.dom16_tv};
    private int []arrNameDom = {R.raw.n_dom1_kumkum, R.raw.n_dom2_shaon, R.raw.n_dom3_sapa, R.raw.n_dom4_agartal,
            R.raw.n_dom5_sefer, R.raw.n_dom6_kise, R.raw.n_dom7_kursa, R.raw.n_dom8_mita,
            R.raw.n_dom9_sefel, R.raw.n_dom10_halon, R.raw.n_dom11_madaf, R.raw.n_dom12_aron,
            R.raw.n_dom13_shulhan, R.raw.n_dom14_berez, R.raw.n_dom15_telefon, R.raw.n_dom16_televiziya};

    /**
     * A 16-item set copied into arrPic and arrName when prog is 3.
     */
    private int []arrPicOd = {R.drawable.od1_ob, R.drawable.od2_shapka, R.drawable.od3_bruki, R.drawable.od4_plate,
            R.drawable.od5_rubashka, R.drawable.od6_sveder, R.drawable.od7_noski, R.drawable.od8_sharf,
            R.drawable.od9_sapogi, R.drawable.od10_kurtka, R.drawable.od11_perchatki, R.drawable.od12_kupalnik,
            R.drawable.od13_trusi, R.drawable.od14, R.drawable.od15_sandali, R.drawable.od16_mayka};
    private int []arrNameOd = {R.raw.n_od1_naalaim, R.raw.n_od2_kova, R.raw.n_od3_mihnasaim, R.raw.n_od4_simla,
            R.raw.n_od5_hulca, R.raw.n_od6_sveder, R.raw.n_od7_garbaim, R.raw.n_od8_ceif,
            R.raw.n_od9_magafaim, R.raw.n_od10_meil, R.raw.n_od11_kfafot, R.raw.n_od12_begetyam,
            R.raw.n_od13_tahtonim, R.raw.n_od14_hacait, R.raw.n_od15_sandalim, R.raw.n_od16_gufiya};

    /**
     * 27 pictures, read directly by fillPicA and the click handler instead of being copied; their
     * positions must stay aligned with arrNameAnim and with the 27 slots of bRandomA.
     */
    private int []arrPicAnim = {R.drawable.an1_cat, R.drawable.an2_cow, R.drawable.an3_cock, R.drawable.an4_duck,
            R.drawable.an5_horse, R.drawable.an6_dog, R.drawable.an7_donkey, R.drawable.an8_sheep, R.drawable.an9_bee,
            R.drawable.anl1_bear, R.drawable.anl2_fox, R.drawable.anl3_skylark, R.drawable.anl4_wolf, R.drawable.anl5_frog,
            R.drawable.anl6_crow, R.drawable.anl7_owl, R.drawable.anl8_hedgehog, R.drawable.anl9_boar, R.drawable.ans1_lion,
            R.drawable.ans2_zebra, R.drawable.ans3_peacock, R.drawable.ans4_rhinoceros, R.drawable.ans5_hippo,
            R.drawable.ans6_crocodile, R.drawable.ans7_elephant, R.drawable.ans8_tiger, R.drawable.ans9_monkey};
    private int []arrNameAnim = {R.raw.an_n1_cat, R.raw.an_n2_korova, R.raw.an_n3_petuh, R.raw.an_n4_utka,
            R.raw.an_n5_loshad, R.raw.an_n6_sobaka, R.raw.an_n7_osel, R.raw.an_n8,
            R.raw.an_n9_pchela, R.raw.an_n1l_medved, R.raw.an_n2l_lisa, R.raw.an_n3l_ptiza,
            R.raw.an_n4l_volk, R.raw.an_n5l_lyaguska, R.raw.an_n6l_vorona, R.raw.an_n7l_sova,
            R.raw.an_n8l_yogik, R.raw.an_n9l_kaban, R.raw.an_n1s_lev, R.raw.an_n2s_zebra,
            R.raw.an_n3s_pavlin, R.raw.an_n4s_nosorog, R.raw.an_n5s_hipopotam, R.raw.an_n6s_krokodil,
            R.raw.an_n7s_slon, R.raw.an_n8s_tigr, R.raw.an_n9s_obezyana};//27

    /**
     * 15 pictures, read directly through bRandomT; the order here sets the groups of four, so
     * moving an entry changes which pictures share a screen.
     */
    private int []arrPicTran = {R.drawable.tr1_car, R.drawable.tr2_bus, R.drawable.tr10_ship, R.drawable.tr3_motorcycle,
            R.drawable.tr4_train, R.drawable.tr11_boat,R.drawable.tr12_yacht, R.drawable.tr5_tractor, R.drawable.tr6_truck,
            R.drawable.tr13_raketa, R.drawable.tr14_plane, R.drawable.tr7_bike, R.drawable.tr8_ambulanc,
            R.drawable.tr9_fire,R.drawable.tr15_helicopter};
    private int []arrNameTran = {R.raw.tr_n1_car, R.raw.tr_n2_bus, R.raw.tr_n10_oniya, R.raw.tr_n3_ofanoa,
            R.raw.tr_n4_rakevet, R.raw.tr_n11_sira,R.raw.tr_n12, R.raw.tr_n5_traktor, R.raw.tr_n6_masait,
            R.raw.tr_n13_til, R.raw.tr_n14_matos, R.raw.tr_n7_ofanaim, R.raw.tr_n8_ambulans,
            R.raw.tr_n9_kibuy_esh,R.raw.tr_n15_masok};

    /**
     * 12 pictures, which make exactly three full groups of four for fillPicM.
     */
    private int []arrPicMusic = {R.drawable.mi1_piano, R.drawable.mi2_drum, R.drawable.mi3_guitar, R.drawable.mi4_accordion,
            R.drawable.mi5_trumpet, R.drawable.mi6_recorder, R.drawable.mi7_maracas, R.drawable.mi8_xylophone,
            R.drawable.mi9_saxophone, R.drawable.mi10_violin, R.drawable.mi11_clarinet, R.drawable.mi12_banjo};
    private int []arrNameMusic = {R.raw.mn1_psanter, R.raw.mn2_tof, R.raw.mn3_gitara, R.raw.mn4_akordion,
            R.raw.mn5_hazazra, R.raw.mn6_halil, R.raw.mn7_marakas, R.raw.mn8_ksilofon,
            R.raw.mn9_saksofon, R.raw.mn10_kinor, R.raw.mn11_klarnet, R.raw.mn12_bango}; //12

    /**
     * Working copies for categories 1 to 3 only; categories 4 to 6 read their own arrays.
     */
    private int []arrPic = new int [16];
    private int []arrName = new int [16];

    /**
     * A shuffled permutation of item numbers; bRandom[index] is the current target, its value
     * divided by 4 picks the group shown, and its value modulo 4 picks the correct button.
     */
    int []bRandom = new int [16];
    /**
     * Each of these is sized to match its category array (27, 15 and 12), so every item number
     * appears exactly once.
     */
    int []bRandomA = new int [27];
    int []bRandomT = new int [15];
    int []bRandomM = new int [12];
    int []kvRandom = new int [4];

    /**
     * Position in the shuffled order; it advances only on a correct tap and is reset to 0 in
     * openButton once it runs past the category size.
     */
    int index = 0;
    /**
     * Delay in milliseconds between a tap (or creation) and the next round being laid out, which
     * leaves time for the result sound and animation.
     */
    int allTime = 3300;
    /**
     * Once true, pending and later name sounds skip playback. onResume sets it back to false.
     */
    boolean flagExit = false;
    /**
     * Written on the UI thread only.
     */
    MediaPlayer player = null;

    /**
     * Sets up the screen, picks the category's data, shuffles every order array, schedules the
     * first round and attaches one listener to all four choice buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr02);

        // The layout is fixed to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getSupportActionBar().hide();

        // The tablet flag comes from a boolean resource, so its value depends on the resource
        // qualifiers the device matches.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            isMobile = false;
        } else {
            isMobile = true;
        }

            // Loads a banner ad into adView; this does not affect the quiz flow.
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        choice1 = findViewById(R.id.idB1);
        choice2 = findViewById(R.id.idB2);
        choice3 = findViewById(R.id.idB3);
        choice4 = findViewById(R.id.idB4);

        // arrPic and arrName start out holding the first 16-item set, and the switch below
        // overwrites them for prog 2 and 3.
        System.arraycopy(arrPicEda , 0 , arrPic , 0 , 16 );
        System.arraycopy(arrNameEda , 0 , arrName , 0 , 16 );

        mainImage = findViewById(R.id.mm);

        Intent intent = getIntent();
        // With no "pr" extra, prog becomes 0, which matches none of the category cases in this
        // class.
        prog = intent.getIntExtra("pr", progC);

        // Only the three 16-item categories go through arrPic and arrName; prog 4 to 6 leaves them
        // as they are.
        switch (prog){
            case 1:
                System.arraycopy(arrPicEda , 0 , arrPic , 0 , 16 );
                System.arraycopy(arrNameEda , 0 , arrName , 0 , 16 );
                break;
            case 2:
                System.arraycopy(arrPicDom , 0 , arrPic , 0 , 16 );
                System.arraycopy(arrNameDom , 0 , arrName , 0 , 16 );
                break;
            case 3:
                System.arraycopy(arrPicOd , 0 , arrPic , 0 , 16 );
                System.arraycopy(arrNameOd , 0 , arrName , 0 , 16 );
                break;
        }

        // load the animation
        zoomAnim
                = AnimationUtils.loadAnimation(Pr02.this,
                R.anim.big2);
        zoomAnimSmall
                = AnimationUtils.loadAnimation(Pr02.this,
                R.anim.big);

        //создание рандомизированного массива
        for(int i=0; i<bRandom.length; i++){
            // Begins from the identity order 0..15, so after the shuffle each item number appears
            // exactly once.
            bRandom[i]=i;
        }
        Random rnd1 = new Random();
        // In-place swap shuffle that walks from the last slot down to slot 1.
        for (int i = bRandom.length - 1; i > 0; i--) {
            // nextInt(i) returns 0..i-1, so slot i is always swapped with an earlier slot and
            // never with itself; the result is one single cycle, so no number stays in its own
            // slot (bRandom[0] is never 0).
            int j = rnd1.nextInt(i);
            int tmp = bRandom[i];
            bRandom[i] = bRandom[j];
            bRandom[j] = tmp;
        }

        // Same identity fill and swap shuffle for the 27 animal-category slots.
        for(int i=0; i<bRandomA.length; i++){
            bRandomA[i]=i;
        }
        Random rnd2 = new Random();
        for (int i = bRandomA.length - 1; i > 0; i--) {
            int j = rnd2.nextInt(i);
            int tmp = bRandomA[i];
            bRandomA[i] = bRandomA[j];
            bRandomA[j] = tmp;
        }

        // Same identity fill and swap shuffle for the 15 transport-category slots.
        for(int i=0; i<bRandomT.length; i++){
            bRandomT[i]=i;
        }
        Random rnd3 = new Random();
        for (int i = bRandomT.length - 1; i > 0; i--) {
            int j = rnd3.nextInt(i);
            int tmp = bRandomT[i];
            bRandomT[i] = bRandomT[j];
            bRandomT[j] = tmp;
        }

        // Same identity fill and swap shuffle for the 12 music-category slots.
        for(int i=0; i<bRandomM.length; i++){
            bRandomM[i]=i;
        }
        Random rnd4 = new Random();
        for (int i = bRandomM.length - 1; i > 0; i--) {
            int j = rnd4.nextInt(i);
            int tmp = bRandomM[i];
            bRandomM[i] = bRandomM[j];
            bRandomM[j] = tmp;
        }

        // Writes the shuffled order for the 16-item categories to the debug log.
        Log.d("My log init array"," num = " + Arrays.toString(bRandom));

        // Schedules the first round allTime ms from now; that delayed runnable fills the buttons
        // and makes them visible and clickable.
        openButton();

        // Every button case runs the same steps: stop the current sound, block taps, judge the
        // target against the button's offset in the group, then hide everything and schedule the
        // next round.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are told apart by view id, and each id has its own set of accepted
                // target numbers.
                switch (v.getId()) {
                    case R.id.idB1:
                        // Releasing first makes sure the result sound does not overlap the
                        // target's sound still playing.
                        releaseMP();
                        // Taps stay blocked until openButton's delayed runnable calls
                        // visibilityButton, so index cannot move twice in one round.
                        closeButton();

                        switch(prog){
                            case 1:
                            case 2:
                            case 3:
                                // Button 1 holds offset 0 of each group, so it accepts numbers
                                // divisible by 4: a target of 8 makes fillPic show arrPic[8..11],
                                // and picture 8 sits on choice1; the non-short-circuit | evaluates
                                // every comparison, which gives the same result because they have
                                // no side effects.
                                if((0==bRandom[index])|(4==bRandom[index])|(8==bRandom[index])|(12==bRandom[index])){//0 4 8 12 true
                                    mainImage.setImageResource(arrPic[bRandom[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.kol_hkavod);
                                    player.start();
                                    // Only a correct tap advances index; a wrong tap leaves it
                                    // unchanged, so the next round shows the same group and plays
                                    // the same target sound again.
                                    index ++;
                                }else{//false
                                    // The nou picture and the no sound mark a wrong tap, and the
                                    // target is not revealed.
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 4:
                                // With 27 animals the groups start at 0, 4, ... 24, so offset 0
                                // covers seven numbers; for example, target 24 shows
                                // arrPicAnim[24..26] plus 23, and choice1 holds 24.
                                if((0==bRandomA[index])|(4==bRandomA[index])|
                                        (8==bRandomA[index])|(12==bRandomA[index])|(16==bRandomA[index])|
                                        (20==bRandomA[index])|(24==bRandomA[index])){
                                    mainImage.setImageResource(arrPicAnim[bRandomA[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.kol_hkavod);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 5:
                                // The 15 transport items form groups starting at 0, 4, 8 and 12,
                                // so offset 0 covers these four numbers.
                                if((0==bRandomT[index])|(4==bRandomT[index])|(8==bRandomT[index])|(12==bRandomT[index])){
                                    mainImage.setImageResource(arrPicTran[bRandomT[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.kol_hkavod);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 6:
                                // The 12 music items form three groups, so offset 0 is 0, 4 or 8.
                                if(0==bRandomM[index]|4==bRandomM[index]|8==bRandomM[index]){
                                    mainImage.setImageResource(arrPicMusic[bRandomM[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.kol_hkavod);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                        }
                        // The main image is hidden right after its animation starts, yet a parent
                        // still draws a child that has an animation running, so the result shows
                        // for the length of the animation and then disappears.
                        closeVisibility();
                        openButton();
                        break;

                    case R.id.idB2:

                        releaseMP();
                        closeButton();

                        switch(prog){
                            case 1:
                            case 2:
                            case 3:

                                // Offset 1 means the number modulo 4 is 1: target 13 shows
                                // arrPic[12..15], and picture 13 sits on choice2.
                                if((1==bRandom[index])|(5==bRandom[index])|(9==bRandom[index])|(13==bRandom[index])){//1 5 9 13 true
                                    mainImage.setImageResource(arrPic[bRandom[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.mecuyan);
                                    player.start();
                                    index ++;
                                }else{
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }

                                break;

                            case 4:
                                // Offset 1 runs up to 25, the middle item of the last, three-item
                                // animal group.
                                if((1==bRandomA[index])|(5==bRandomA[index])|
                                        (9==bRandomA[index])|(13==bRandomA[index])|(17==bRandomA[index])|
                                        (21==bRandomA[index])|(25==bRandomA[index])){
                                    mainImage.setImageResource(arrPicAnim[bRandomA[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.mecuyan);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;

                            case 5:
                                // Target 13 falls in the last transport group, which shows
                                // arrPicTran[12], [13], [14] and then [8], so choice2 holds 13.
                                if((1==bRandomT[index])|(5==bRandomT[index])|(9==bRandomT[index])|(13==bRandomT[index])){//1 5 9 13 true
                                    mainImage.setImageResource(arrPicTran[bRandomT[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.mecuyan);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 6:
                                // Offset 1 in the three music groups is 1, 5 or 9.
                                if(1==bRandomM[index]|5==bRandomM[index]|9==bRandomM[index]){
                                    mainImage.setImageResource(arrPicMusic[bRandomM[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.mecuyan);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                        }

                        closeVisibility();
                        openButton();
                        break;

                    case R.id.idB3:

                        releaseMP();
                        closeButton();

                        switch(prog){
                            case 1:
                            case 2:
                            case 3:

                                // Offset 2 means the number modulo 4 is 2: target 6 shows
                                // arrPic[4..7], and picture 6 sits on choice3.
                                if((2==bRandom[index])|(6==bRandom[index])|(10==bRandom[index])|(14==bRandom[index])){//2 6 10 14 true
                                    mainImage.setImageResource(arrPic[bRandom[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.yofi);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 4:
                                // Offset 2 runs up to 26, the last animal item, which fillPicA
                                // places on choice3.
                                if((2==bRandomA[index])|(6==bRandomA[index])|
                                        (10==bRandomA[index])|(14==bRandomA[index])|(18==bRandomA[index])|
                                        (22==bRandomA[index])|(26==bRandomA[index])){
                                    mainImage.setImageResource(arrPicAnim[bRandomA[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.yofi);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 5:
                                // Offset 2 runs up to 14, the last transport item, which fillPicT
                                // places on choice3.
                                if((2==bRandomT[index])|(6==bRandomT[index])|(10==bRandomT[index])|(14==bRandomT[index])){//2 6 10 14 true
                                    mainImage.setImageResource(arrPicTran[bRandomT[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.yofi);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 6:
                                // Offset 2 in the three music groups is 2, 6 or 10.
                                if(2==bRandomM[index]|6==bRandomM[index]|10==bRandomM[index]){
                                    mainImage.setImageResource(arrPicMusic[bRandomM[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.yofi);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                        }

                        closeVisibility();
                        openButton();
                        break;

                    case R.id.idB4:

                        releaseMP();
                        closeButton();

                        switch(prog){
                            case 1:
                            case 2:
                            case 3:
                                // Offset 3 means the number modulo 4 is 3: target 15 shows
                                // arrPic[12..15], and picture 15 sits on choice4.
                                if((3==bRandom[index])|(7==bRandom[index])|(11==bRandom[index])|(15==bRandom[index])){//3 7 11 15 true
                                    mainImage.setImageResource(arrPic[bRandom[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.bravo);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 4:
                                // The list stops at 23 because no animal 27 exists; when the
                                // target is 24, 25 or 26, choice4 shows picture 23 and a tap on it
                                // is judged wrong.
                                if((3==bRandomA[index])|(7==bRandomA[index])|
                                        (11==bRandomA[index])|(15==bRandomA[index])|(19==bRandomA[index])|
                                        (23==bRandomA[index])){
                                    mainImage.setImageResource(arrPicAnim[bRandomA[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.bravo);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 5:
                                // The list stops at 11; in the last transport group choice4 shows
                                // picture 8, and a tap on it is judged wrong for targets 12 to 14.
                                if((3==bRandomT[index])|(7==bRandomT[index])|(11==bRandomT[index])){//3 7 11 true
                                    mainImage.setImageResource(arrPicTran[bRandomT[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.bravo);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                            case 6:
                                // Music has full groups, so offset 3 is 3, 7 or 11.
                                if((3==bRandomM[index])|(7==bRandomM[index])|(11==bRandomM[index])){//3 7 11 true
                                    mainImage.setImageResource(arrPicMusic[bRandomM[index]]);
                                    mainImage.startAnimation(zoomAnim);
                                    //start success sound
                                    player = MediaPlayer.create(Pr02.this, R.raw.bravo);
                                    player.start();
                                    index ++;
                                }else{//false
                                    mainImage.setImageResource(R.drawable.nou);
                                    mainImage.startAnimation(zoomAnim);
                                    player = MediaPlayer.create(Pr02.this, R.raw.no);
                                    player.start();
                                }
                                break;
                        }

                        closeVisibility();
                        openButton();
                        break;

                }

            }

        };

        // One listener instance serves all four buttons and tells them apart by id.
        choice1.setOnClickListener(onClick);
        choice2.setOnClickListener(onClick);
        choice3.setOnClickListener(onClick);
        choice4.setOnClickListener(onClick);
    }

    /**
     * Undoes closeVisibility and closeButton together; it is called only at the end of
     * openButton's delayed runnable, after the new pictures are set.
     */
    public void visibilityButton(){
        choice1.setVisibility(View.VISIBLE);
        choice2.setVisibility(View.VISIBLE);
        choice3.setVisibility(View.VISIBLE);
        choice4.setVisibility(View.VISIBLE);

        choice1.setClickable(true);
        choice2.setClickable(true);
        choice3.setClickable(true);
        choice4.setClickable(true);
    }

    /**
     * Blocks taps but leaves the buttons on screen; the click handler calls it before judging a
     * tap.
     */
    public void closeButton(){
        choice1.setClickable(false);
        choice2.setClickable(false);
        choice3.setClickable(false);
        choice4.setClickable(false);
    }

    /**
     * Hides the choices and the main image between rounds; the buttons also stay unclickable from
     * closeButton until visibilityButton runs.
     */
    public void closeVisibility(){
        choice1.setVisibility(View.INVISIBLE);
        choice2.setVisibility(View.INVISIBLE);
        choice3.setVisibility(View.INVISIBLE);
        choice4.setVisibility(View.INVISIBLE);

        mainImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Schedules the next round allTime ms later on the calling thread's looper; callers are
     * onCreate and the click handler, both on the UI thread.
     */
    public void openButton(){
        // A no-argument Handler binds to the current thread's Looper, so both delayed runnables
        // below run on the UI thread, the same thread that writes player.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the result sound of the last tap before the new round's target sound.
                releaseMP();

                switch(prog){
                    case 1:
                    case 2:
                    case 3:
                        // Once all 16 targets are answered, index goes back to 0 and the same
                        // shuffled order repeats, since bRandom is shuffled only in onCreate.
                        if(index > 15)index = 0;
                        fillPic();
                        // The name is played on the UI thread, like every other sound here. It is
                        // read now, since a tap within the 500 ms may move index.
                        final int name = arrName[bRandom[index]];
                        // The target sound starts 500 ms after the pictures change.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // flagExit is set by onPause and onClickExit, so a sound scheduled
                                // before leaving or pausing stays silent.
                                if(flagExit != true){
                                    releaseMP();
                                    player = MediaPlayer.create(Pr02.this, name);
                                    player.start();
                                }
                            }
                        }, 500);
                        break;
                    case 4:
                        // 27 animals, so the last valid position is 26.
                        if(index > 26)index = 0;
                        fillPicA();
                        // The target sound id is read now, before a tap in the next 500 ms can
                        // change index.
                        final int name2 = arrNameAnim[bRandomA[index]];
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(flagExit != true){
                                    releaseMP();
                                    player = MediaPlayer.create(Pr02.this, name2);
                                    player.start();
                                }
                            }
                        }, 500);
                        break;
                    case 5:
                        // 15 transport items, so the last valid position is 14.
                        if(index > 14)index = 0;
                        fillPicT();
                        final int name3 = arrNameTran[bRandomT[index]];
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(flagExit != true){
                                    releaseMP();
                                    player = MediaPlayer.create(Pr02.this, name3);
                                    player.start();
                                }
                            }
                        }, 500);
                        break;
                    case 6:
                        // 12 music items, so the last valid position is 11.
                        if(index > 11)index = 0;
                        fillPicM();
                        final int name4 = arrNameMusic[bRandomM[index]];
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(flagExit != true){
                                    releaseMP();
                                    player = MediaPlayer.create(Pr02.this, name4);
                                    player.start();
                                }
                            }
                        }, 500);
                        break;
                }

                // The buttons become tappable right away, before the 500 ms target sound begins,
                // so a tap can come before that sound is heard.
                visibilityButton();
            }
        }, allTime); //3300 allTime
    }

    /**
     * Picks the group of four from the target number and puts its pictures on the buttons in
     * order; for example, target 10 is in the group that starts at 8, so the buttons show
     * arrPic[8], [9], [10] and [11].
     */
    public void fillPic(){
        // Reads the same bRandom[index] that the click handler checks later, so the group shown
        // and the offset judged stay in step as long as index does not change in between.
        switch(bRandom[index]){
            case 0:
            case 1:
            case 2:
            case 3:
                choice1.setImageResource(arrPic[0]);
                choice2.setImageResource(arrPic[1]);
                choice3.setImageResource(arrPic[2]);
                choice4.setImageResource(arrPic[3]);
                break;

            case 4:
            case 5:
            case 6:
            case 7:
                choice1.setImageResource(arrPic[4]);
                choice2.setImageResource(arrPic[5]);
                choice3.setImageResource(arrPic[6]);
                choice4.setImageResource(arrPic[7]);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                choice1.setImageResource(arrPic[8]);
                choice2.setImageResource(arrPic[9]);
                choice3.setImageResource(arrPic[10]);
                choice4.setImageResource(arrPic[11]);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                choice1.setImageResource(arrPic[12]);
                choice2.setImageResource(arrPic[13]);
                choice3.setImageResource(arrPic[14]);
                choice4.setImageResource(arrPic[15]);
                break;
        }
    }

    /**
     * Same grouping for the 27 animals, which gives six full groups and a last group of three.
     */
    public void fillPicA(){
        switch(bRandomA[index]){
            case 0:
            case 1:
            case 2:
            case 3:
                choice1.setImageResource(arrPicAnim[0]);
                choice2.setImageResource(arrPicAnim[1]);
                choice3.setImageResource(arrPicAnim[2]);
                choice4.setImageResource(arrPicAnim[3]);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                choice1.setImageResource(arrPicAnim[4]);
                choice2.setImageResource(arrPicAnim[5]);
                choice3.setImageResource(arrPicAnim[6]);
                choice4.setImageResource(arrPicAnim[7]);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                choice1.setImageResource(arrPicAnim[8]);
                choice2.setImageResource(arrPicAnim[9]);
                choice3.setImageResource(arrPicAnim[10]);
                choice4.setImageResource(arrPicAnim[11]);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                choice1.setImageResource(arrPicAnim[12]);
                choice2.setImageResource(arrPicAnim[13]);
                choice3.setImageResource(arrPicAnim[14]);
                choice4.setImageResource(arrPicAnim[15]);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
                choice1.setImageResource(arrPicAnim[16]);
                choice2.setImageResource(arrPicAnim[17]);
                choice3.setImageResource(arrPicAnim[18]);
                choice4.setImageResource(arrPicAnim[19]);
                break;
            case 20:
            case 21:
            case 22:
            case 23:
                choice1.setImageResource(arrPicAnim[20]);
                choice2.setImageResource(arrPicAnim[21]);
                choice3.setImageResource(arrPicAnim[22]);
                choice4.setImageResource(arrPicAnim[23]);
                break;
            // The last group holds only 24, 25 and 26, so choice4 is filled with picture 23 from
            // the previous group rather than left empty.
            case 24:
            case 25:
            case 26:

                choice1.setImageResource(arrPicAnim[24]);
                choice2.setImageResource(arrPicAnim[25]);
                choice3.setImageResource(arrPicAnim[26]);
                choice4.setImageResource(arrPicAnim[23]);
                break;
        }
    }

    /**
     * Same grouping for the 15 transport items, which gives three full groups and a last group of
     * three.
     */
    public void fillPicT(){
        switch(bRandomT[index]){
            case 0:
            case 1:
            case 2:
            case 3:
                choice1.setImageResource(arrPicTran[0]);
                choice2.setImageResource(arrPicTran[1]);
                choice3.setImageResource(arrPicTran[2]);
                choice4.setImageResource(arrPicTran[3]);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                choice1.setImageResource(arrPicTran[4]);
                choice2.setImageResource(arrPicTran[5]);
                choice3.setImageResource(arrPicTran[6]);
                choice4.setImageResource(arrPicTran[7]);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                choice1.setImageResource(arrPicTran[8]);
                choice2.setImageResource(arrPicTran[9]);
                choice3.setImageResource(arrPicTran[10]);
                choice4.setImageResource(arrPicTran[11]);
                break;
            // For targets 12 to 14, choice4 is filled with picture 8 from an earlier group.
            case 12:
            case 13:
            case 14:
                choice1.setImageResource(arrPicTran[12]);
                choice2.setImageResource(arrPicTran[13]);
                choice3.setImageResource(arrPicTran[14]);
                choice4.setImageResource(arrPicTran[8]);
                break;
        }
    }

    /**
     * Twelve items split into exactly three groups, so every button always shows an item of the
     * target's own group.
     */
    public void fillPicM(){
        switch(bRandomM[index]){
            case 0:
            case 1:
            case 2:
            case 3:
                choice1.setImageResource(arrPicMusic[0]);
                choice2.setImageResource(arrPicMusic[1]);
                choice3.setImageResource(arrPicMusic[2]);
                choice4.setImageResource(arrPicMusic[3]);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                choice1.setImageResource(arrPicMusic[4]);
                choice2.setImageResource(arrPicMusic[5]);
                choice3.setImageResource(arrPicMusic[6]);
                choice4.setImageResource(arrPicMusic[7]);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                choice1.setImageResource(arrPicMusic[8]);
                choice2.setImageResource(arrPicMusic[9]);
                choice3.setImageResource(arrPicMusic[10]);
                choice4.setImageResource(arrPicMusic[11]);
                break;
        }
    }

    /**
     * Exit button handler. It stops sound and sets flagExit before finishing, so a name sound
     * still pending will not play into the next screen.
     */
    public void onClickExit(View view){
        // Stops the current sound before leaving.
        releaseMP();

        // Set before finish so a target sound queued by openButton does not play after this screen
        // closes.
        flagExit = true;
        finish(); //finish current activity
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity instance in the task and removes
        // any activities above it, rather than stacking a new copy.
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    /**
     * Same exit path as onClickExit without setting flagExit here; onPause, which follows finish,
     * sets it.
     */
    @Override
    public void onBackPressed(){
        releaseMP();
        finish();
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * release() stops playback and frees the player. Dropping the reference
     * makes the next MediaPlayer.create start from scratch. Safe to call when nothing is playing.
     */
    private void releaseMP() {
        // The null check lets this run at any point, including before the first sound and twice in
        // a row.
        if (player != null) {
            try {
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pausing stops the sound and mutes queued target sounds; openButton's delayed runnables are
     * not removed, so a round can still be laid out while paused, only without its sound.
     */
    @Override
    public void onPause(){
        super.onPause();
        releaseMP();
        flagExit = true;
    }

    /**
     * Clears the mute so target sounds play again; it also runs right after onCreate, so the first
     * round plays its sound.
     */
    @Override
    public void onResume(){
        super.onResume();
        flagExit = false;
    }

}
