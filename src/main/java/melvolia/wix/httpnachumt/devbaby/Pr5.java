/*
 * Runs a matching game on a landscape screen: five image buttons show pictures, a name is played,
 * and the user taps the picture it names. Pictures and names share an index in arrPic and arrName.
 * bRandom is a shuffled order of those indices, read five at a time into currentB, and currentSS
 * lists those five in asking order, with num marking the one asked. A tap closes all buttons and
 * compares the button's entry in currentB with currentSS[num]; clickTrue or clickFalse then plays
 * feedback and reopens the buttons through delayed main-thread posts. Meanwhile runPr cycles
 * preloaded button animations every 500 ms.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * All fields are read and written on the main thread: tap handlers run there, and every deferred
 * step is posted to a Handler created there, so no field is touched from two threads at once.
 * Because the game's progress is split across runnables fired at 200, 300, 500, 700 and 1500 ms,
 * the order in which they reach the main looper decides what each one sees in num, numFilling,
 * currentB and currentSS.
 */
public class Pr5 extends Activity {

    private static final String TAG = "MainActivity";
    /**
     * The five answer buttons. Button k (1..5) goes with currentB[k-1], with the bkAnimatorSet
     * array and with onClickBk. It shows arrPic[currentB[k-1]], and its background switches
     * between balon, balon_red and blank as feedback: red on a wrong tap, blank while mTran is
     * shown on a correct tap, and balon otherwise.
     */
    private ImageView buttonView1;
    private ImageView buttonView2;
    private ImageView buttonView3;
    private ImageView buttonView4;
    private ImageView buttonView5;
    private Animation no;
    /**
     * Holds at most one live sound at a time. Every place that assigns this field calls releaseMP
     * just before, so the previous MediaPlayer is freed before its reference is lost; a new sound
     * therefore also cuts off whatever was still playing, such as a name interrupted by the yes or
     * no sound.
     */
    MediaPlayer player;
    MediaPlayer bkgMusic;
    private ImageView sky;
    /**
     * One TransitionDrawable shared by all five buttons; clickTrue puts it into the tapped button
     * and starts it. A correct tap keeps the buttons closed until 1500 ms, and the 700 ms restore
     * has by then replaced mTran on that button with its picture, so mTran is shown on only one
     * button at a time.
     */
    private TransitionDrawable mTran;
    private AdView mAdView;
    /**
     * True when the isTablet resource is false. It decides only which animator family onCreate
     * inflates: b1_N resources when true, bpN_1 resources when false.
     */
    boolean mob;
    /**
     * Fifty animator sets per button, each aimed at its button by setTarget in onCreate. runPr
     * plays slot animIndex of all five arrays together, so every slot 0..49 of all five arrays
     * must be filled before runPr first runs, or start() on a null slot throws a
     * NullPointerException.
     */
    private AnimatorSet[] b1AnimatorSet = new AnimatorSet[50];
    private AnimatorSet[] b2AnimatorSet = new AnimatorSet[50];
    private AnimatorSet[] b3AnimatorSet = new AnimatorSet[50];
    private AnimatorSet[] b4AnimatorSet = new AnimatorSet[50];
    private AnimatorSet[] b5AnimatorSet = new AnimatorSet[50];

    /**
     * Slot runPr plays next. It changes only in runPr's delayed step, which wraps it from 49 back
     * to 0, so one full pass through the 50 slots takes 50 steps of 500 ms, 25 seconds.
     */
    int animIndex = 0;
    /**
     * Button 1..5 of the latest tap, set by onClickBk before clickTrue or clickFalse runs.
     * clickFalse's 500 ms runnable reads it again when it fires; since all buttons stay closed
     * until that runnable reopens them, no other tap can change it in between.
     */
    int numButton;
    int timeRun;
    /**
     * 102 picture resources. Entry i must show the same thing that arrName[i] names: the game puts
     * arrPic[x] on a button and plays arrName[x] as the question, and a tap counts as right only
     * when the indices match, so adding or removing an entry in just one of the two lists shifts
     * every later pairing. bRandom is sized to this count.
     */
    private int[] arrPic = {R.drawable.an1_cat,R.drawable.an2_cow,R.drawable.an3_cock,R.drawable.an4_duck, R.drawable.an5_horse,R.drawable.an6_dog,
            R.drawable.an7_donkey,R.drawable.an8_sheep, R.drawable.an9_bee,
            R.drawable.anl1_bear, R.drawable.anl2_fox, R.drawable.anl3_skylark, R.drawable.anl4_wolf,
            R.drawable.anl5_frog, R.drawable.anl6_crow, R.drawable.anl7_owl, R.drawable.anl8_hedgehog,
            R.drawable.anl9_boar, R.drawable.ans1_lion, R.drawable.ans2_zebra, R.drawable.ans3_peacock,
            R.drawable.ans4_rhinoceros, R.drawable.ans5_hippo, R.drawable.ans6_crocodile, R.drawable.ans7_elephant,
            R.drawable.ans8_tiger, R.drawable.ans9_monkey, R.drawable.tr1_car, R.drawable.tr2_bus,
            R.drawable.tr3_motorcycle, R.drawable.tr4_train, R.drawable.tr5_tractor, R.drawable.tr6_truck,
            R.drawable.tr7_bike, R.drawable.tr8_ambulanc, R.drawable.tr9_fire, R.drawable.tr10_ship,
            R.drawable.tr11_boat, R.drawable.tr12_yacht, R.drawable.tr13_raketa, R.drawable.tr14_plane,
            R.drawable.tr15_helicopter, R.drawable.mi1_piano, R.drawable.mi2_drum, R.drawable.mi3_guitar,
            R.drawable.mi4_accordion, R.drawable.mi5_trumpet, R.drawable.mi6_recorder, R.drawable.mi7_maracas,
            R.drawable.mi8_xylophone, R.drawable.mi9_saxophone, R.drawable.mi10_violin, R.drawable.mi11_clarinet,
            R.drawable.mi12_banjo, R.drawable.eda1_hleb, R.drawable.eda2_banan, R.drawable.eda3_grusha,
            R.drawable.eda4_kolbasa, R.drawable.eda5_sur, R.drawable.eda6_moloko, R.drawable.eda7_konfeta,
            R.drawable.eda8_yayco, R.drawable.eda9_kukuruza, R.drawable.eda10_ogur, R.drawable.eda11_sup,
            R.drawable.eda12_klubnika, R.drawable.eda13_morkovka, R.drawable.eda14, R.drawable.eda15_shokolad,
            R.drawable.eda16_vinograd,
            R.drawable.dom1_chaynik, R.drawable.dom2_chasi, R.drawable.dom3_divan, R.drawable.dom4_vaza,
            R.drawable.dom5_kniga, R.drawable.dom6, R.drawable.dom7_kreslo, R.drawable.dom8_krovat,
            R.drawable.dom9_chashka, R.drawable.dom10_okno, R.drawable.dom11_polka, R.drawable.dom12_shkaf,
            R.drawable.dom13_ctol, R.drawable.dom14_kran, R.drawable.dom15_telefon, R.drawable.dom16_tv,
            R.drawable.od1_ob, R.drawable.od2_shapka, R.drawable.od3_bruki, R.drawable.od4_plate,
            R.drawable.od5_rubashka, R.drawable.od6_sveder, R.drawable.od7_noski,R.drawable.od8_sharf,
            R.drawable.od9_sapogi, R.drawable.od10_kurtka, R.drawable.od11_perchatki, R.drawable.od12_kupalnik,
            R.drawable.od13_trusi, R.drawable.od14, R.drawable.od15_sandali, R.drawable.od16_mayka};

    /**
     * 102 name sounds, one per picture and in the same order as arrPic. They are played through
     * MediaPlayer.create with the index taken from currentSS, so any index that can reach
     * currentSS, 0..101, must stay a valid raw resource here.
     */
    private int[] arrName = {R.raw.an_n1_cat, R.raw.an_n2_korova, R.raw.an_n3_petuh, R.raw.an_n4_utka,
            R.raw.an_n5_loshad, R.raw.an_n6_sobaka, R.raw.an_n7_osel, R.raw.an_n8,
            R.raw.an_n9_pchela, R.raw.an_n1l_medved, R.raw.an_n2l_lisa, R.raw.an_n3l_ptiza,
            R.raw.an_n4l_volk, R.raw.an_n5l_lyaguska, R.raw.an_n6l_vorona, R.raw.an_n7l_sova,
            R.raw.an_n8l_yogik, R.raw.an_n9l_kaban, R.raw.an_n1s_lev, R.raw.an_n2s_zebra,
            R.raw.an_n3s_pavlin, R.raw.an_n4s_nosorog, R.raw.an_n5s_hipopotam, R.raw.an_n6s_krokodil,
            R.raw.an_n7s_slon, R.raw.an_n8s_tigr, R.raw.an_n9s_obezyana, R.raw.tr_n1_car, R.raw.tr_n2_bus,
            R.raw.tr_n3_ofanoa, R.raw.tr_n4_rakevet, R.raw.tr_n5_traktor, R.raw.tr_n6_masait,
            R.raw.tr_n7_ofanaim, R.raw.tr_n8_ambulans, R.raw.tr_n9_kibuy_esh, R.raw.tr_n10_oniya,
            R.raw.tr_n11_sira, R.raw.tr_n12, R.raw.tr_n13_til, R.raw.tr_n14_matos, R.raw.tr_n15_masok,
            R.raw.mn1_psanter, R.raw.mn2_tof, R.raw.mn3_gitara,R.raw.mn4_akordion, R.raw.mn5_hazazra,
            R.raw.mn6_halil, R.raw.mn7_marakas, R.raw.mn8_ksilofon, R.raw.mn9_saksofon, R.raw.mn10_kinor,
            R.raw.mn11_klarnet, R.raw.mn12_bango, R.raw.n_eda1_lehem, R.raw.n_eda2_banana,
            R.raw.n_eda3_agas, R.raw.n_eda4_naknik, R.raw.n_eda5_gvina, R.raw.n_eda6_halav,
            R.raw.n_eda7_sukariya, R.raw.n_eda8_beyca, R.raw.n_eda9_tiras, R.raw.n_eda10_melafafon,
            R.raw.n_eda11_marak, R.raw.n_eda12_tut, R.raw.n_eda13_gezer, R.raw.n_eda14_uga,
            R.raw.n_eda15_shokolad, R.raw.n_eda16_anavim, R.raw.n_dom1_kumkum, R.raw.n_dom2_shaon,
            R.raw.n_dom3_sapa, R.raw.n_dom4_agartal, R.raw.n_dom5_sefer, R.raw.n_dom6_kise,
            R.raw.n_dom7_kursa, R.raw.n_dom8_mita, R.raw.n_dom9_sefel, R.raw.n_dom10_halon,
            R.raw.n_dom11_madaf, R.raw.n_dom12_aron, R.raw.n_dom13_shulhan, R.raw.n_dom14_berez,
            R.raw.n_dom15_telefon, R.raw.n_dom16_televiziya, R.raw.n_od1_naalaim, R.raw.n_od2_kova,
            R.raw.n_od3_mihnasaim, R.raw.n_od4_simla, R.raw.n_od5_hulca, R.raw.n_od6_sveder,
            R.raw.n_od7_garbaim, R.raw.n_od8_ceif, R.raw.n_od9_magafaim, R.raw.n_od10_meil,
            R.raw.n_od11_kfafot, R.raw.n_od12_begetyam, R.raw.n_od13_tahtonim,R.raw.n_od14_hacait,
            R.raw.n_od15_sandalim, R.raw.n_od16_gufiya};

    /**
     * A permutation of the indices 0..101 into arrPic and arrName, built once in onCreate. Groups
     * of five consecutive entries starting at numFilling become the five buttons. Its length must
     * equal the number of pictures, since a larger length would let the shuffle produce an index
     * past the end of arrPic and arrName.
     */
    int [] bRandom = new int[102];
    /**
     * Picture indices on buttons 1..5, copied from bRandom[numFilling .. numFilling+4]; for
     * example numFilling 10 gives currentB = bRandom[10..14]. It is filled in onCreate and
     * refilled only by fillingBkv, and the five values are distinct because bRandom holds each
     * index once.
     */
    int [] currentB = new int[5];
    /**
     * A permutation of 0..4 giving the button position asked at each step: currentS[j] = p means
     * the j-th question is about button p+1. It is drawn once, in randomCurrentS, and reused for
     * every later group.
     */
    int [] currentS = new int[5];
    /**
     * The asked picture indices in asking order, currentSS[j] = currentB[currentS[j]]. It must be
     * recomputed whenever currentB changes, as fillingBkv does, or the played name would belong to
     * the previous group and no button could match it.
     */
    int [] currentSS = new int [5];
    /**
     * Position in currentSS of the picture being asked, 0..4. It moves on only after a correct tap
     * and goes back to 0 after the fifth, when a new group is loaded; a wrong tap leaves it
     * unchanged.
     */
    int num = 0;
    /**
     * Offset in bRandom of the group on screen. It is always a multiple of 5: clickTrue adds 5
     * after each completed group and sets it back to 0 when the next group would not fit.
     */
    int numFilling = 0;
    /**
     * Created while the activity object is constructed on the main thread, so it posts to the main
     * looper. Only runPr is posted through it, which lets removeCallbacks(runPr) in onClickExit,
     * onBackPressed and onPause stop the animation loop without touching the game's delayed steps,
     * which go through their own Handlers.
     */
    private Handler mHandler = new Handler();



    /**
     * Builds the screen in a fixed order: layout and orientation, the banner ad, the
     * device-dependent animator sets, the shuffled picture order and first group, the shared
     * transition drawable, then the animation loop and the first spoken name. The animator arrays
     * must be filled before runPr runs, and currentB must be filled before initDrawable and
     * randomCurrentS read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr5);
        // Fixes this screen to landscape regardless of how the device is held.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        // Loads a banner into the layout's adView with a default request; nothing else in this
        // class reads mAdView afterwards.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // isTablet is a boolean resource, so its value comes from whichever resource qualifiers
        // match the device. When it is true, mob becomes false and timeRun 200; when it is false,
        // mob becomes true and timeRun 100.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            mob = false;
            timeRun = 200;
        } else {
            mob = true;
            timeRun = 100;
        }

        // *** Button ***
        buttonView1 = findViewById(R.id.b1); // find button
        buttonView2 = findViewById(R.id.b2); // find button
        buttonView3 = findViewById(R.id.b3); // find button
        buttonView4 = findViewById(R.id.b4); // find button
        buttonView5 = findViewById(R.id.b5); // find button

        no = AnimationUtils.loadAnimation(this, R.anim.no);

        // Phones get b1_1..b1_25 and tablets bp1_1..bp25_1; the two branches are otherwise laid
        // out alike. Each button goes through all 25 resources twice across its 50 slots but
        // starts at a different one: slot k of button 1 loads resource (k mod 25)+1, so slot 30
        // loads b1_6. Each loadAnimator call inflates a separate AnimatorSet, so slots 5 and 30
        // are distinct objects built from the same resource.
        if (mob) {
            // *** 5 ANIMATION 25 **
            b1AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            // setTarget binds the inflated set to button 1's view; without a target the set would
            // have no object to change when runPr starts it.
            b1AnimatorSet[0].setTarget(buttonView1);
            b1AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b1AnimatorSet[1].setTarget(buttonView1);
            b1AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b1AnimatorSet[2].setTarget(buttonView1);
            b1AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b1AnimatorSet[3].setTarget(buttonView1);
            b1AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b1AnimatorSet[4].setTarget(buttonView1);
            b1AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b1AnimatorSet[5].setTarget(buttonView1);
            b1AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b1AnimatorSet[6].setTarget(buttonView1);
            b1AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b1AnimatorSet[7].setTarget(buttonView1);
            b1AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b1AnimatorSet[8].setTarget(buttonView1);
            b1AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b1AnimatorSet[9].setTarget(buttonView1);
            b1AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b1AnimatorSet[10].setTarget(buttonView1);
            b1AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b1AnimatorSet[11].setTarget(buttonView1);
            b1AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b1AnimatorSet[12].setTarget(buttonView1);
            b1AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b1AnimatorSet[13].setTarget(buttonView1);
            b1AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b1AnimatorSet[14].setTarget(buttonView1);
            b1AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b1AnimatorSet[15].setTarget(buttonView1);
            b1AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b1AnimatorSet[16].setTarget(buttonView1);
            b1AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b1AnimatorSet[17].setTarget(buttonView1);
            b1AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b1AnimatorSet[18].setTarget(buttonView1);
            b1AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b1AnimatorSet[19].setTarget(buttonView1);
            b1AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b1AnimatorSet[20].setTarget(buttonView1);
            b1AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b1AnimatorSet[21].setTarget(buttonView1);
            b1AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b1AnimatorSet[22].setTarget(buttonView1);
            b1AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b1AnimatorSet[23].setTarget(buttonView1);
            b1AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b1AnimatorSet[24].setTarget(buttonView1);
            // Slots 25..49 repeat the resources of slots 0..24 in the same order, so button 1's
            // sequence of animations repeats every 25 steps of runPr, 12.5 seconds.
            b1AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b1AnimatorSet[25].setTarget(buttonView1);
            b1AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b1AnimatorSet[26].setTarget(buttonView1);
            b1AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b1AnimatorSet[27].setTarget(buttonView1);
            b1AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b1AnimatorSet[28].setTarget(buttonView1);
            b1AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b1AnimatorSet[29].setTarget(buttonView1);
            b1AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b1AnimatorSet[30].setTarget(buttonView1);
            b1AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b1AnimatorSet[31].setTarget(buttonView1);
            b1AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b1AnimatorSet[32].setTarget(buttonView1);
            b1AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b1AnimatorSet[33].setTarget(buttonView1);
            b1AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b1AnimatorSet[34].setTarget(buttonView1);
            b1AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b1AnimatorSet[35].setTarget(buttonView1);
            b1AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b1AnimatorSet[36].setTarget(buttonView1);
            b1AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b1AnimatorSet[37].setTarget(buttonView1);
            b1AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b1AnimatorSet[38].setTarget(buttonView1);
            b1AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b1AnimatorSet[39].setTarget(buttonView1);
            b1AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b1AnimatorSet[40].setTarget(buttonView1);
            b1AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b1AnimatorSet[41].setTarget(buttonView1);
            b1AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b1AnimatorSet[42].setTarget(buttonView1);
            b1AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b1AnimatorSet[43].setTarget(buttonView1);
            b1AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b1AnimatorSet[44].setTarget(buttonView1);
            b1AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b1AnimatorSet[45].setTarget(buttonView1);
            b1AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b1AnimatorSet[46].setTarget(buttonView1);
            b1AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b1AnimatorSet[47].setTarget(buttonView1);
            b1AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b1AnimatorSet[48].setTarget(buttonView1);
            b1AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b1AnimatorSet[49].setTarget(buttonView1);

            // Button 2 is offset by 20: slot k loads resource ((k+20) mod 25)+1, so slot 0 is
            // b1_21 and slot 5 wraps to b1_1. Because runPr uses the same slot index on every
            // button, button 2 plays at each step what button 1 plays 20 steps later.
            b2AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b2AnimatorSet[0].setTarget(buttonView2);
            b2AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b2AnimatorSet[1].setTarget(buttonView2);
            b2AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b2AnimatorSet[2].setTarget(buttonView2);
            b2AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b2AnimatorSet[3].setTarget(buttonView2);
            b2AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b2AnimatorSet[4].setTarget(buttonView2);
            b2AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b2AnimatorSet[5].setTarget(buttonView2);
            b2AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b2AnimatorSet[6].setTarget(buttonView2);
            b2AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b2AnimatorSet[7].setTarget(buttonView2);
            b2AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b2AnimatorSet[8].setTarget(buttonView2);
            b2AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b2AnimatorSet[9].setTarget(buttonView2);
            b2AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b2AnimatorSet[10].setTarget(buttonView2);
            b2AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b2AnimatorSet[11].setTarget(buttonView2);
            b2AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b2AnimatorSet[12].setTarget(buttonView2);
            b2AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b2AnimatorSet[13].setTarget(buttonView2);
            b2AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b2AnimatorSet[14].setTarget(buttonView2);
            b2AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b2AnimatorSet[15].setTarget(buttonView2);
            b2AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b2AnimatorSet[16].setTarget(buttonView2);
            b2AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b2AnimatorSet[17].setTarget(buttonView2);
            b2AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b2AnimatorSet[18].setTarget(buttonView2);
            b2AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b2AnimatorSet[19].setTarget(buttonView2);
            b2AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b2AnimatorSet[20].setTarget(buttonView2);
            b2AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b2AnimatorSet[21].setTarget(buttonView2);
            b2AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b2AnimatorSet[22].setTarget(buttonView2);
            b2AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b2AnimatorSet[23].setTarget(buttonView2);
            b2AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b2AnimatorSet[24].setTarget(buttonView2);
            b2AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b2AnimatorSet[25].setTarget(buttonView2);
            b2AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b2AnimatorSet[26].setTarget(buttonView2);
            b2AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b2AnimatorSet[27].setTarget(buttonView2);
            b2AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b2AnimatorSet[28].setTarget(buttonView2);
            b2AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b2AnimatorSet[29].setTarget(buttonView2);
            b2AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b2AnimatorSet[30].setTarget(buttonView2);
            b2AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b2AnimatorSet[31].setTarget(buttonView2);
            b2AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b2AnimatorSet[32].setTarget(buttonView2);
            b2AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b2AnimatorSet[33].setTarget(buttonView2);
            b2AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b2AnimatorSet[34].setTarget(buttonView2);
            b2AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b2AnimatorSet[35].setTarget(buttonView2);
            b2AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b2AnimatorSet[36].setTarget(buttonView2);
            b2AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b2AnimatorSet[37].setTarget(buttonView2);
            b2AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b2AnimatorSet[38].setTarget(buttonView2);
            b2AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b2AnimatorSet[39].setTarget(buttonView2);
            b2AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b2AnimatorSet[40].setTarget(buttonView2);
            b2AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b2AnimatorSet[41].setTarget(buttonView2);
            b2AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b2AnimatorSet[42].setTarget(buttonView2);
            b2AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b2AnimatorSet[43].setTarget(buttonView2);
            b2AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b2AnimatorSet[44].setTarget(buttonView2);
            b2AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b2AnimatorSet[45].setTarget(buttonView2);
            b2AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b2AnimatorSet[46].setTarget(buttonView2);
            b2AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b2AnimatorSet[47].setTarget(buttonView2);
            b2AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b2AnimatorSet[48].setTarget(buttonView2);
            b2AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b2AnimatorSet[49].setTarget(buttonView2);

            // Button 3 is offset by 10: slot k loads ((k+10) mod 25)+1, so slot 0 is b1_11, slot
            // 15 wraps to b1_1 and slot 49 ends on b1_10.
            b3AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b3AnimatorSet[0].setTarget(buttonView3);
            b3AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b3AnimatorSet[1].setTarget(buttonView3);
            b3AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b3AnimatorSet[2].setTarget(buttonView3);
            b3AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b3AnimatorSet[3].setTarget(buttonView3);
            b3AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b3AnimatorSet[4].setTarget(buttonView3);
            b3AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b3AnimatorSet[5].setTarget(buttonView3);
            b3AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b3AnimatorSet[6].setTarget(buttonView3);
            b3AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b3AnimatorSet[7].setTarget(buttonView3);
            b3AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b3AnimatorSet[8].setTarget(buttonView3);
            b3AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b3AnimatorSet[9].setTarget(buttonView3);
            b3AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b3AnimatorSet[10].setTarget(buttonView3);
            b3AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b3AnimatorSet[11].setTarget(buttonView3);
            b3AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b3AnimatorSet[12].setTarget(buttonView3);
            b3AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b3AnimatorSet[13].setTarget(buttonView3);
            b3AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b3AnimatorSet[14].setTarget(buttonView3);
            b3AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b3AnimatorSet[15].setTarget(buttonView3);
            b3AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b3AnimatorSet[16].setTarget(buttonView3);
            b3AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b3AnimatorSet[17].setTarget(buttonView3);
            b3AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b3AnimatorSet[18].setTarget(buttonView3);
            b3AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b3AnimatorSet[19].setTarget(buttonView3);
            b3AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b3AnimatorSet[20].setTarget(buttonView3);
            b3AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b3AnimatorSet[21].setTarget(buttonView3);
            b3AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b3AnimatorSet[22].setTarget(buttonView3);
            b3AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b3AnimatorSet[23].setTarget(buttonView3);
            b3AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b3AnimatorSet[24].setTarget(buttonView3);
            b3AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b3AnimatorSet[25].setTarget(buttonView3);
            b3AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b3AnimatorSet[26].setTarget(buttonView3);
            b3AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b3AnimatorSet[27].setTarget(buttonView3);
            b3AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b3AnimatorSet[28].setTarget(buttonView3);
            b3AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b3AnimatorSet[29].setTarget(buttonView3);
            b3AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b3AnimatorSet[30].setTarget(buttonView3);
            b3AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b3AnimatorSet[31].setTarget(buttonView3);
            b3AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b3AnimatorSet[32].setTarget(buttonView3);
            b3AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b3AnimatorSet[33].setTarget(buttonView3);
            b3AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b3AnimatorSet[34].setTarget(buttonView3);
            b3AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b3AnimatorSet[35].setTarget(buttonView3);
            b3AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b3AnimatorSet[36].setTarget(buttonView3);
            b3AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b3AnimatorSet[37].setTarget(buttonView3);
            b3AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b3AnimatorSet[38].setTarget(buttonView3);
            b3AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b3AnimatorSet[39].setTarget(buttonView3);
            b3AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b3AnimatorSet[40].setTarget(buttonView3);
            b3AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b3AnimatorSet[41].setTarget(buttonView3);
            b3AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b3AnimatorSet[42].setTarget(buttonView3);
            b3AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b3AnimatorSet[43].setTarget(buttonView3);
            b3AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b3AnimatorSet[44].setTarget(buttonView3);
            b3AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b3AnimatorSet[45].setTarget(buttonView3);
            b3AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b3AnimatorSet[46].setTarget(buttonView3);
            b3AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b3AnimatorSet[47].setTarget(buttonView3);
            b3AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b3AnimatorSet[48].setTarget(buttonView3);
            b3AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b3AnimatorSet[49].setTarget(buttonView3);

            // Button 4 loads the same resource per slot as button 1, so at every step buttons 1
            // and 4 run the same animation, each on its own view.
            b4AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b4AnimatorSet[0].setTarget(buttonView4);
            b4AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b4AnimatorSet[1].setTarget(buttonView4);
            b4AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b4AnimatorSet[2].setTarget(buttonView4);
            b4AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b4AnimatorSet[3].setTarget(buttonView4);
            b4AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b4AnimatorSet[4].setTarget(buttonView4);
            b4AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b4AnimatorSet[5].setTarget(buttonView4);
            b4AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b4AnimatorSet[6].setTarget(buttonView4);
            b4AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b4AnimatorSet[7].setTarget(buttonView4);
            b4AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b4AnimatorSet[8].setTarget(buttonView4);
            b4AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b4AnimatorSet[9].setTarget(buttonView4);
            b4AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b4AnimatorSet[10].setTarget(buttonView4);
            b4AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b4AnimatorSet[11].setTarget(buttonView4);
            b4AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b4AnimatorSet[12].setTarget(buttonView4);
            b4AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b4AnimatorSet[13].setTarget(buttonView4);
            b4AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b4AnimatorSet[14].setTarget(buttonView4);
            b4AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b4AnimatorSet[15].setTarget(buttonView4);
            b4AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b4AnimatorSet[16].setTarget(buttonView4);
            b4AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b4AnimatorSet[17].setTarget(buttonView4);
            b4AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b4AnimatorSet[18].setTarget(buttonView4);
            b4AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b4AnimatorSet[19].setTarget(buttonView4);
            b4AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b4AnimatorSet[20].setTarget(buttonView4);
            b4AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b4AnimatorSet[21].setTarget(buttonView4);
            b4AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b4AnimatorSet[22].setTarget(buttonView4);
            b4AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b4AnimatorSet[23].setTarget(buttonView4);
            b4AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b4AnimatorSet[24].setTarget(buttonView4);
            b4AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b4AnimatorSet[25].setTarget(buttonView4);
            b4AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b4AnimatorSet[26].setTarget(buttonView4);
            b4AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b4AnimatorSet[27].setTarget(buttonView4);
            b4AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b4AnimatorSet[28].setTarget(buttonView4);
            b4AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b4AnimatorSet[29].setTarget(buttonView4);
            b4AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b4AnimatorSet[30].setTarget(buttonView4);
            b4AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b4AnimatorSet[31].setTarget(buttonView4);
            b4AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b4AnimatorSet[32].setTarget(buttonView4);
            b4AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b4AnimatorSet[33].setTarget(buttonView4);
            b4AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b4AnimatorSet[34].setTarget(buttonView4);
            b4AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b4AnimatorSet[35].setTarget(buttonView4);
            b4AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b4AnimatorSet[36].setTarget(buttonView4);
            b4AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b4AnimatorSet[37].setTarget(buttonView4);
            b4AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b4AnimatorSet[38].setTarget(buttonView4);
            b4AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b4AnimatorSet[39].setTarget(buttonView4);
            b4AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b4AnimatorSet[40].setTarget(buttonView4);
            b4AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b4AnimatorSet[41].setTarget(buttonView4);
            b4AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b4AnimatorSet[42].setTarget(buttonView4);
            b4AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b4AnimatorSet[43].setTarget(buttonView4);
            b4AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b4AnimatorSet[44].setTarget(buttonView4);
            b4AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b4AnimatorSet[45].setTarget(buttonView4);
            b4AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b4AnimatorSet[46].setTarget(buttonView4);
            b4AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b4AnimatorSet[47].setTarget(buttonView4);
            b4AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b4AnimatorSet[48].setTarget(buttonView4);
            b4AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b4AnimatorSet[49].setTarget(buttonView4);

            // Button 5 is offset by 7: slot k loads ((k+7) mod 25)+1, so slot 0 is b1_8 and slot
            // 18 wraps to b1_1. With offsets 0, 20, 10, 0 and 7, only buttons 1 and 4 share an
            // animation at the same step.
            b5AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b5AnimatorSet[0].setTarget(buttonView5);
            b5AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b5AnimatorSet[1].setTarget(buttonView5);
            b5AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b5AnimatorSet[2].setTarget(buttonView5);
            b5AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b5AnimatorSet[3].setTarget(buttonView5);
            b5AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b5AnimatorSet[4].setTarget(buttonView5);
            b5AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b5AnimatorSet[5].setTarget(buttonView5);
            b5AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b5AnimatorSet[6].setTarget(buttonView5);
            b5AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b5AnimatorSet[7].setTarget(buttonView5);
            b5AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b5AnimatorSet[8].setTarget(buttonView5);
            b5AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b5AnimatorSet[9].setTarget(buttonView5);
            b5AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b5AnimatorSet[10].setTarget(buttonView5);
            b5AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b5AnimatorSet[11].setTarget(buttonView5);
            b5AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b5AnimatorSet[12].setTarget(buttonView5);
            b5AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b5AnimatorSet[13].setTarget(buttonView5);
            b5AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b5AnimatorSet[14].setTarget(buttonView5);
            b5AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b5AnimatorSet[15].setTarget(buttonView5);
            b5AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b5AnimatorSet[16].setTarget(buttonView5);
            b5AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b5AnimatorSet[17].setTarget(buttonView5);
            b5AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b5AnimatorSet[18].setTarget(buttonView5);
            b5AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b5AnimatorSet[19].setTarget(buttonView5);
            b5AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b5AnimatorSet[20].setTarget(buttonView5);
            b5AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b5AnimatorSet[21].setTarget(buttonView5);
            b5AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b5AnimatorSet[22].setTarget(buttonView5);
            b5AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b5AnimatorSet[23].setTarget(buttonView5);
            b5AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b5AnimatorSet[24].setTarget(buttonView5);
            b5AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_8);
            b5AnimatorSet[25].setTarget(buttonView5);
            b5AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_9);
            b5AnimatorSet[26].setTarget(buttonView5);
            b5AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_10);
            b5AnimatorSet[27].setTarget(buttonView5);
            b5AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_11);
            b5AnimatorSet[28].setTarget(buttonView5);
            b5AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_12);
            b5AnimatorSet[29].setTarget(buttonView5);
            b5AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_13);
            b5AnimatorSet[30].setTarget(buttonView5);
            b5AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_14);
            b5AnimatorSet[31].setTarget(buttonView5);
            b5AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_15);
            b5AnimatorSet[32].setTarget(buttonView5);
            b5AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_16);
            b5AnimatorSet[33].setTarget(buttonView5);
            b5AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_17);
            b5AnimatorSet[34].setTarget(buttonView5);
            b5AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_18);
            b5AnimatorSet[35].setTarget(buttonView5);
            b5AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_19);
            b5AnimatorSet[36].setTarget(buttonView5);
            b5AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_20);
            b5AnimatorSet[37].setTarget(buttonView5);
            b5AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_21);
            b5AnimatorSet[38].setTarget(buttonView5);
            b5AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_22);
            b5AnimatorSet[39].setTarget(buttonView5);
            b5AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_23);
            b5AnimatorSet[40].setTarget(buttonView5);
            b5AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_24);
            b5AnimatorSet[41].setTarget(buttonView5);
            b5AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_25);
            b5AnimatorSet[42].setTarget(buttonView5);
            b5AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_1);
            b5AnimatorSet[43].setTarget(buttonView5);
            b5AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_2);
            b5AnimatorSet[44].setTarget(buttonView5);
            b5AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_3);
            b5AnimatorSet[45].setTarget(buttonView5);
            b5AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_4);
            b5AnimatorSet[46].setTarget(buttonView5);
            b5AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_5);
            b5AnimatorSet[47].setTarget(buttonView5);
            b5AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_6);
            b5AnimatorSet[48].setTarget(buttonView5);
            b5AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.b1_7);
            b5AnimatorSet[49].setTarget(buttonView5);
        } else {// *** 5 ANIMATION 25 **
            // Tablet branch: the same slot layout and per-button offsets as the phone branch, with
            // bpN_1 in place of b1_N. Slot 0 of button 1 is bp1_1, slot 24 is bp25_1, and slots
            // 25..49 start again at bp1_1.
            b1AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b1AnimatorSet[0].setTarget(buttonView1);
            b1AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b1AnimatorSet[1].setTarget(buttonView1);
            b1AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b1AnimatorSet[2].setTarget(buttonView1);
            b1AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b1AnimatorSet[3].setTarget(buttonView1);
            b1AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b1AnimatorSet[4].setTarget(buttonView1);
            b1AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b1AnimatorSet[5].setTarget(buttonView1);
            b1AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b1AnimatorSet[6].setTarget(buttonView1);
            b1AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b1AnimatorSet[7].setTarget(buttonView1);
            b1AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b1AnimatorSet[8].setTarget(buttonView1);
            b1AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b1AnimatorSet[9].setTarget(buttonView1);
            b1AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b1AnimatorSet[10].setTarget(buttonView1);
            b1AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b1AnimatorSet[11].setTarget(buttonView1);
            b1AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b1AnimatorSet[12].setTarget(buttonView1);
            b1AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b1AnimatorSet[13].setTarget(buttonView1);
            b1AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b1AnimatorSet[14].setTarget(buttonView1);
            b1AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b1AnimatorSet[15].setTarget(buttonView1);
            b1AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b1AnimatorSet[16].setTarget(buttonView1);
            b1AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b1AnimatorSet[17].setTarget(buttonView1);
            b1AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b1AnimatorSet[18].setTarget(buttonView1);
            b1AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b1AnimatorSet[19].setTarget(buttonView1);
            b1AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b1AnimatorSet[20].setTarget(buttonView1);
            b1AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b1AnimatorSet[21].setTarget(buttonView1);
            b1AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b1AnimatorSet[22].setTarget(buttonView1);
            b1AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b1AnimatorSet[23].setTarget(buttonView1);
            b1AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b1AnimatorSet[24].setTarget(buttonView1);
            // Slots 25..49 repeat slots 0..24, as on phones.
            b1AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b1AnimatorSet[25].setTarget(buttonView1);
            b1AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b1AnimatorSet[26].setTarget(buttonView1);
            b1AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b1AnimatorSet[27].setTarget(buttonView1);
            b1AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b1AnimatorSet[28].setTarget(buttonView1);
            b1AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b1AnimatorSet[29].setTarget(buttonView1);
            b1AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b1AnimatorSet[30].setTarget(buttonView1);
            b1AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b1AnimatorSet[31].setTarget(buttonView1);
            b1AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b1AnimatorSet[32].setTarget(buttonView1);
            b1AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b1AnimatorSet[33].setTarget(buttonView1);
            b1AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b1AnimatorSet[34].setTarget(buttonView1);
            b1AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b1AnimatorSet[35].setTarget(buttonView1);
            b1AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b1AnimatorSet[36].setTarget(buttonView1);
            b1AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b1AnimatorSet[37].setTarget(buttonView1);
            b1AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b1AnimatorSet[38].setTarget(buttonView1);
            b1AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b1AnimatorSet[39].setTarget(buttonView1);
            b1AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b1AnimatorSet[40].setTarget(buttonView1);
            b1AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b1AnimatorSet[41].setTarget(buttonView1);
            b1AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b1AnimatorSet[42].setTarget(buttonView1);
            b1AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b1AnimatorSet[43].setTarget(buttonView1);
            b1AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b1AnimatorSet[44].setTarget(buttonView1);
            b1AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b1AnimatorSet[45].setTarget(buttonView1);
            b1AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b1AnimatorSet[46].setTarget(buttonView1);
            b1AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b1AnimatorSet[47].setTarget(buttonView1);
            b1AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b1AnimatorSet[48].setTarget(buttonView1);
            b1AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b1AnimatorSet[49].setTarget(buttonView1);

            // Offset 20 again: slot 0 is bp21_1 and slot 5 wraps to bp1_1.
            b2AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b2AnimatorSet[0].setTarget(buttonView2);
            b2AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b2AnimatorSet[1].setTarget(buttonView2);
            b2AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b2AnimatorSet[2].setTarget(buttonView2);
            b2AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b2AnimatorSet[3].setTarget(buttonView2);
            b2AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b2AnimatorSet[4].setTarget(buttonView2);
            b2AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b2AnimatorSet[5].setTarget(buttonView2);
            b2AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b2AnimatorSet[6].setTarget(buttonView2);
            b2AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b2AnimatorSet[7].setTarget(buttonView2);
            b2AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b2AnimatorSet[8].setTarget(buttonView2);
            b2AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b2AnimatorSet[9].setTarget(buttonView2);
            b2AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b2AnimatorSet[10].setTarget(buttonView2);
            b2AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b2AnimatorSet[11].setTarget(buttonView2);
            b2AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b2AnimatorSet[12].setTarget(buttonView2);
            b2AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b2AnimatorSet[13].setTarget(buttonView2);
            b2AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b2AnimatorSet[14].setTarget(buttonView2);
            b2AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b2AnimatorSet[15].setTarget(buttonView2);
            b2AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b2AnimatorSet[16].setTarget(buttonView2);
            b2AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b2AnimatorSet[17].setTarget(buttonView2);
            b2AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b2AnimatorSet[18].setTarget(buttonView2);
            b2AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b2AnimatorSet[19].setTarget(buttonView2);
            b2AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b2AnimatorSet[20].setTarget(buttonView2);
            b2AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b2AnimatorSet[21].setTarget(buttonView2);
            b2AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b2AnimatorSet[22].setTarget(buttonView2);
            b2AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b2AnimatorSet[23].setTarget(buttonView2);
            b2AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b2AnimatorSet[24].setTarget(buttonView2);
            b2AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b2AnimatorSet[25].setTarget(buttonView2);
            b2AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b2AnimatorSet[26].setTarget(buttonView2);
            b2AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b2AnimatorSet[27].setTarget(buttonView2);
            b2AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b2AnimatorSet[28].setTarget(buttonView2);
            b2AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b2AnimatorSet[29].setTarget(buttonView2);
            b2AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b2AnimatorSet[30].setTarget(buttonView2);
            b2AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b2AnimatorSet[31].setTarget(buttonView2);
            b2AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b2AnimatorSet[32].setTarget(buttonView2);
            b2AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b2AnimatorSet[33].setTarget(buttonView2);
            b2AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b2AnimatorSet[34].setTarget(buttonView2);
            b2AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b2AnimatorSet[35].setTarget(buttonView2);
            b2AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b2AnimatorSet[36].setTarget(buttonView2);
            b2AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b2AnimatorSet[37].setTarget(buttonView2);
            b2AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b2AnimatorSet[38].setTarget(buttonView2);
            b2AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b2AnimatorSet[39].setTarget(buttonView2);
            b2AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b2AnimatorSet[40].setTarget(buttonView2);
            b2AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b2AnimatorSet[41].setTarget(buttonView2);
            b2AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b2AnimatorSet[42].setTarget(buttonView2);
            b2AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b2AnimatorSet[43].setTarget(buttonView2);
            b2AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b2AnimatorSet[44].setTarget(buttonView2);
            b2AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b2AnimatorSet[45].setTarget(buttonView2);
            b2AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b2AnimatorSet[46].setTarget(buttonView2);
            b2AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b2AnimatorSet[47].setTarget(buttonView2);
            b2AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b2AnimatorSet[48].setTarget(buttonView2);
            b2AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b2AnimatorSet[49].setTarget(buttonView2);

            // Offset 10: slot 0 is bp11_1 and slot 15 wraps to bp1_1.
            b3AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b3AnimatorSet[0].setTarget(buttonView3);
            b3AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b3AnimatorSet[1].setTarget(buttonView3);
            b3AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b3AnimatorSet[2].setTarget(buttonView3);
            b3AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b3AnimatorSet[3].setTarget(buttonView3);
            b3AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b3AnimatorSet[4].setTarget(buttonView3);
            b3AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b3AnimatorSet[5].setTarget(buttonView3);
            b3AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b3AnimatorSet[6].setTarget(buttonView3);
            b3AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b3AnimatorSet[7].setTarget(buttonView3);
            b3AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b3AnimatorSet[8].setTarget(buttonView3);
            b3AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b3AnimatorSet[9].setTarget(buttonView3);
            b3AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b3AnimatorSet[10].setTarget(buttonView3);
            b3AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b3AnimatorSet[11].setTarget(buttonView3);
            b3AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b3AnimatorSet[12].setTarget(buttonView3);
            b3AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b3AnimatorSet[13].setTarget(buttonView3);
            b3AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b3AnimatorSet[14].setTarget(buttonView3);
            b3AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b3AnimatorSet[15].setTarget(buttonView3);
            b3AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b3AnimatorSet[16].setTarget(buttonView3);
            b3AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b3AnimatorSet[17].setTarget(buttonView3);
            b3AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b3AnimatorSet[18].setTarget(buttonView3);
            b3AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b3AnimatorSet[19].setTarget(buttonView3);
            b3AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b3AnimatorSet[20].setTarget(buttonView3);
            b3AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b3AnimatorSet[21].setTarget(buttonView3);
            b3AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b3AnimatorSet[22].setTarget(buttonView3);
            b3AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b3AnimatorSet[23].setTarget(buttonView3);
            b3AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b3AnimatorSet[24].setTarget(buttonView3);
            b3AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b3AnimatorSet[25].setTarget(buttonView3);
            b3AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b3AnimatorSet[26].setTarget(buttonView3);
            b3AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b3AnimatorSet[27].setTarget(buttonView3);
            b3AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b3AnimatorSet[28].setTarget(buttonView3);
            b3AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b3AnimatorSet[29].setTarget(buttonView3);
            b3AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b3AnimatorSet[30].setTarget(buttonView3);
            b3AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b3AnimatorSet[31].setTarget(buttonView3);
            b3AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b3AnimatorSet[32].setTarget(buttonView3);
            b3AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b3AnimatorSet[33].setTarget(buttonView3);
            b3AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b3AnimatorSet[34].setTarget(buttonView3);
            b3AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b3AnimatorSet[35].setTarget(buttonView3);
            b3AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b3AnimatorSet[36].setTarget(buttonView3);
            b3AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b3AnimatorSet[37].setTarget(buttonView3);
            b3AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b3AnimatorSet[38].setTarget(buttonView3);
            b3AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b3AnimatorSet[39].setTarget(buttonView3);
            b3AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b3AnimatorSet[40].setTarget(buttonView3);
            b3AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b3AnimatorSet[41].setTarget(buttonView3);
            b3AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b3AnimatorSet[42].setTarget(buttonView3);
            b3AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b3AnimatorSet[43].setTarget(buttonView3);
            b3AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b3AnimatorSet[44].setTarget(buttonView3);
            b3AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b3AnimatorSet[45].setTarget(buttonView3);
            b3AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b3AnimatorSet[46].setTarget(buttonView3);
            b3AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b3AnimatorSet[47].setTarget(buttonView3);
            b3AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b3AnimatorSet[48].setTarget(buttonView3);
            b3AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b3AnimatorSet[49].setTarget(buttonView3);

            // Same resource as button 1 in every slot.
            b4AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b4AnimatorSet[0].setTarget(buttonView4);
            b4AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b4AnimatorSet[1].setTarget(buttonView4);
            b4AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b4AnimatorSet[2].setTarget(buttonView4);
            b4AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b4AnimatorSet[3].setTarget(buttonView4);
            b4AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b4AnimatorSet[4].setTarget(buttonView4);
            b4AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b4AnimatorSet[5].setTarget(buttonView4);
            b4AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b4AnimatorSet[6].setTarget(buttonView4);
            b4AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b4AnimatorSet[7].setTarget(buttonView4);
            b4AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b4AnimatorSet[8].setTarget(buttonView4);
            b4AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b4AnimatorSet[9].setTarget(buttonView4);
            b4AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b4AnimatorSet[10].setTarget(buttonView4);
            b4AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b4AnimatorSet[11].setTarget(buttonView4);
            b4AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b4AnimatorSet[12].setTarget(buttonView4);
            b4AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b4AnimatorSet[13].setTarget(buttonView4);
            b4AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b4AnimatorSet[14].setTarget(buttonView4);
            b4AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b4AnimatorSet[15].setTarget(buttonView4);
            b4AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b4AnimatorSet[16].setTarget(buttonView4);
            b4AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b4AnimatorSet[17].setTarget(buttonView4);
            b4AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b4AnimatorSet[18].setTarget(buttonView4);
            b4AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b4AnimatorSet[19].setTarget(buttonView4);
            b4AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b4AnimatorSet[20].setTarget(buttonView4);
            b4AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b4AnimatorSet[21].setTarget(buttonView4);
            b4AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b4AnimatorSet[22].setTarget(buttonView4);
            b4AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b4AnimatorSet[23].setTarget(buttonView4);
            b4AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b4AnimatorSet[24].setTarget(buttonView4);
            b4AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b4AnimatorSet[25].setTarget(buttonView4);
            b4AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b4AnimatorSet[26].setTarget(buttonView4);
            b4AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b4AnimatorSet[27].setTarget(buttonView4);
            b4AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b4AnimatorSet[28].setTarget(buttonView4);
            b4AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b4AnimatorSet[29].setTarget(buttonView4);
            b4AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b4AnimatorSet[30].setTarget(buttonView4);
            b4AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b4AnimatorSet[31].setTarget(buttonView4);
            b4AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b4AnimatorSet[32].setTarget(buttonView4);
            b4AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b4AnimatorSet[33].setTarget(buttonView4);
            b4AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b4AnimatorSet[34].setTarget(buttonView4);
            b4AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b4AnimatorSet[35].setTarget(buttonView4);
            b4AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b4AnimatorSet[36].setTarget(buttonView4);
            b4AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b4AnimatorSet[37].setTarget(buttonView4);
            b4AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b4AnimatorSet[38].setTarget(buttonView4);
            b4AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b4AnimatorSet[39].setTarget(buttonView4);
            b4AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b4AnimatorSet[40].setTarget(buttonView4);
            b4AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b4AnimatorSet[41].setTarget(buttonView4);
            b4AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b4AnimatorSet[42].setTarget(buttonView4);
            b4AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b4AnimatorSet[43].setTarget(buttonView4);
            b4AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b4AnimatorSet[44].setTarget(buttonView4);
            b4AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b4AnimatorSet[45].setTarget(buttonView4);
            b4AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b4AnimatorSet[46].setTarget(buttonView4);
            b4AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b4AnimatorSet[47].setTarget(buttonView4);
            b4AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b4AnimatorSet[48].setTarget(buttonView4);
            b4AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b4AnimatorSet[49].setTarget(buttonView4);

            // Offset 7: slot 0 is bp8_1 and slot 18 wraps to bp1_1.
            b5AnimatorSet[0] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b5AnimatorSet[0].setTarget(buttonView5);
            b5AnimatorSet[1] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b5AnimatorSet[1].setTarget(buttonView5);
            b5AnimatorSet[2] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b5AnimatorSet[2].setTarget(buttonView5);
            b5AnimatorSet[3] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b5AnimatorSet[3].setTarget(buttonView5);
            b5AnimatorSet[4] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b5AnimatorSet[4].setTarget(buttonView5);
            b5AnimatorSet[5] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b5AnimatorSet[5].setTarget(buttonView5);
            b5AnimatorSet[6] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b5AnimatorSet[6].setTarget(buttonView5);
            b5AnimatorSet[7] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b5AnimatorSet[7].setTarget(buttonView5);
            b5AnimatorSet[8] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b5AnimatorSet[8].setTarget(buttonView5);
            b5AnimatorSet[9] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b5AnimatorSet[9].setTarget(buttonView5);
            b5AnimatorSet[10] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b5AnimatorSet[10].setTarget(buttonView5);
            b5AnimatorSet[11] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b5AnimatorSet[11].setTarget(buttonView5);
            b5AnimatorSet[12] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b5AnimatorSet[12].setTarget(buttonView5);
            b5AnimatorSet[13] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b5AnimatorSet[13].setTarget(buttonView5);
            b5AnimatorSet[14] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b5AnimatorSet[14].setTarget(buttonView5);
            b5AnimatorSet[15] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b5AnimatorSet[15].setTarget(buttonView5);
            b5AnimatorSet[16] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b5AnimatorSet[16].setTarget(buttonView5);
            b5AnimatorSet[17] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b5AnimatorSet[17].setTarget(buttonView5);
            b5AnimatorSet[18] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b5AnimatorSet[18].setTarget(buttonView5);
            b5AnimatorSet[19] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b5AnimatorSet[19].setTarget(buttonView5);
            b5AnimatorSet[20] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b5AnimatorSet[20].setTarget(buttonView5);
            b5AnimatorSet[21] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b5AnimatorSet[21].setTarget(buttonView5);
            b5AnimatorSet[22] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b5AnimatorSet[22].setTarget(buttonView5);
            b5AnimatorSet[23] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b5AnimatorSet[23].setTarget(buttonView5);
            b5AnimatorSet[24] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b5AnimatorSet[24].setTarget(buttonView5);
            b5AnimatorSet[25] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp8_1);
            b5AnimatorSet[25].setTarget(buttonView5);
            b5AnimatorSet[26] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp9_1);
            b5AnimatorSet[26].setTarget(buttonView5);
            b5AnimatorSet[27] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp10_1);
            b5AnimatorSet[27].setTarget(buttonView5);
            b5AnimatorSet[28] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp11_1);
            b5AnimatorSet[28].setTarget(buttonView5);
            b5AnimatorSet[29] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp12_1);
            b5AnimatorSet[29].setTarget(buttonView5);
            b5AnimatorSet[30] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp13_1);
            b5AnimatorSet[30].setTarget(buttonView5);
            b5AnimatorSet[31] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp14_1);
            b5AnimatorSet[31].setTarget(buttonView5);
            b5AnimatorSet[32] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp15_1);
            b5AnimatorSet[32].setTarget(buttonView5);
            b5AnimatorSet[33] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp16_1);
            b5AnimatorSet[33].setTarget(buttonView5);
            b5AnimatorSet[34] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp17_1);
            b5AnimatorSet[34].setTarget(buttonView5);
            b5AnimatorSet[35] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp18_1);
            b5AnimatorSet[35].setTarget(buttonView5);
            b5AnimatorSet[36] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp19_1);
            b5AnimatorSet[36].setTarget(buttonView5);
            b5AnimatorSet[37] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp20_1);
            b5AnimatorSet[37].setTarget(buttonView5);
            b5AnimatorSet[38] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp21_1);
            b5AnimatorSet[38].setTarget(buttonView5);
            b5AnimatorSet[39] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp22_1);
            b5AnimatorSet[39].setTarget(buttonView5);
            b5AnimatorSet[40] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp23_1);
            b5AnimatorSet[40].setTarget(buttonView5);
            b5AnimatorSet[41] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp24_1);
            b5AnimatorSet[41].setTarget(buttonView5);
            b5AnimatorSet[42] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp25_1);
            b5AnimatorSet[42].setTarget(buttonView5);
            b5AnimatorSet[43] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp1_1);
            b5AnimatorSet[43].setTarget(buttonView5);
            b5AnimatorSet[44] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp2_1);
            b5AnimatorSet[44].setTarget(buttonView5);
            b5AnimatorSet[45] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp3_1);
            b5AnimatorSet[45].setTarget(buttonView5);
            b5AnimatorSet[46] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp4_1);
            b5AnimatorSet[46].setTarget(buttonView5);
            b5AnimatorSet[47] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp5_1);
            b5AnimatorSet[47].setTarget(buttonView5);
            b5AnimatorSet[48] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp6_1);
            b5AnimatorSet[48].setTarget(buttonView5);
            b5AnimatorSet[49] = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bp7_1);
            b5AnimatorSet[49].setTarget(buttonView5);

        }

        // Starts from 0..101 so the shuffle permutes valid indices into arrPic and arrName. Each
        // index appears exactly once, so no picture appears twice within a group, and the groups
        // read in order from offset 0 are disjoint until the offset wraps.
        for (int i=0;i<bRandom.length;i++) bRandom[i]=i;
        Random rnd1 = new Random();
        // Walks from the last position down to 1, exchanging each position with one drawn from
        // below it. Only swaps are made, so the result is always a reordering of 0..101 with no
        // value lost or repeated.
        for (int i = bRandom.length-1; i>0; i--)
        {
            // nextInt(i) returns 0..i-1, never i itself, so each step moves the value at i to an
            // earlier position. Example with i = 3 and j = 1 on {0, 1, 2, 3}: the array becomes
            // {0, 3, 2, 1}.
            int j = rnd1.nextInt(i);
            int tmp = bRandom[i];
            bRandom[i] = bRandom[j];
            bRandom[j] = tmp;
        }

        // The first group is bRandom[0..4], which matches numFilling's starting value 0, so the
        // next group continues at offset 5.
        for (int i=0; i<currentB.length;i++) {
            currentB[i]=bRandom[i];
        }

        // Both calls read currentB, so they must follow the copy above. initDrawable shows the
        // five pictures, and randomCurrentS picks the asking order and fills currentSS, which the
        // 300 ms runnable below needs.
        initDrawable();
        randomCurrentS();

        // bah_8 must inflate to a TransitionDrawable or this cast throws ClassCastException. It is
        // loaded once here and reused for every correct tap.
        mTran = (TransitionDrawable) getResources().getDrawable(R.drawable.bah_8);


        // *** music handler
        runPr.run();
        // runPr.run() just above starts animation slot 0 at once and then keeps itself going on
        // mHandler. This separate Handler plays the first name 300 ms later; by then
        // randomCurrentS has filled currentSS, and num is 0 unless a tap has already been judged
        // correct.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Releasing first keeps only one MediaPlayer alive even if a tap has already
                // started a sound within these 300 ms.
                releaseMP();
                player = MediaPlayer.create(Pr5.this, arrName[currentSS[num]]);
                player.start();
            }
        }, 300);
    }


    /**
     * Puts arrPic[currentB[k-1]] on button k for k = 1..5. onCreate calls it once; fillingBkv
     * repeats the same five assignments for each later group.
     */
    public void initDrawable(){
        buttonView1.setImageResource(arrPic[0]);
        buttonView1.setImageResource(arrPic[currentB[0]]);
        buttonView2.setImageResource(arrPic[currentB[1]]);
        buttonView3.setImageResource(arrPic[currentB[2]]);
        buttonView4.setImageResource(arrPic[currentB[3]]);
        buttonView5.setImageResource(arrPic[currentB[4]]);
    }

    /**
     * Picks the asking order for the five buttons and derives currentSS from it. Example: currentB
     * = {17, 3, 88, 40, 61} and a shuffled currentS = {2, 0, 4, 1, 3} give currentSS = {88, 17,
     * 61, 3, 40}, so the first name asked is that of picture 88 on button 3. currentB must already
     * hold the group, since the last loop reads it.
     */
    public void randomCurrentS(){
        // Starts from the order 0..4 so that the swaps below produce a reordering of the five
        // positions.
        for (int j=0; j<currentS.length;j++) {
            currentS[j]=j;
        }
        Random rnd2 = new Random();
        for (int i = currentS.length-1; i>0; i--)
        {
            // As in onCreate, j is drawn from 0..i-1, so each position i trades with an earlier
            // one; only swaps are made, so the result is always a reordering of 0..4.
            int j = rnd2.nextInt(i);
            int tmp = currentS[i];
            currentS[i] = currentS[j];
            currentS[j] = tmp;
        }
        for (int j=0; j<currentS.length;j++) {
            // currentS[j] is a button position 0..4 and currentB turns it into a picture index.
            // Example: currentS[0] = 2 gives currentSS[0] = currentB[2], the picture on button 3.
            currentSS[j]=currentB[currentS[j]];
        }
    }

    /**
     * Tap handler for button 1. It sets numButton before judging, because clickTrue, clickFalse
     * and clickFalse's delayed runnable all read it to find the view to change. Example: with num
     * = 0 and currentSS[0] = 88, the tap counts as correct only if currentB[0] is 88.
     */
    public void onClickB1 (View view) {
        // Closing all five buttons first keeps another tap from changing numButton or num while
        // feedback is still scheduled; clickFalse reopens them after 500 ms and clickTrue after
        // 1500 ms.
        closeClick();
        numButton=1;
        if (currentB[0]==currentSS[num]) {
            //successful
            clickTrue();
        } else {
            //no.successful
            clickFalse();
        }
    }
    /**
     * Same as onClickB1 for button 2, comparing currentB[1].
     */
    public void onClickB2 (View view) {
        closeClick();
        numButton=2;
        if (currentB[1]==currentSS[num]) {
            //successful
            clickTrue();
        } else {
            //no.successful
            clickFalse();
        }
    }
    /**
     * Same for button 3, comparing currentB[2].
     */
    public void onClickB3 (View view) {
        closeClick();
        numButton=3;
        if (currentB[2]==currentSS[num]) {
            //successful
            clickTrue();
        } else {
            //no.successful
            clickFalse();
        }
    }
    /**
     * Same for button 4, comparing currentB[3].
     */
    public void onClickB4 (View view) {
        closeClick();
        numButton=4;
        if (currentB[3]==currentSS[num]) {
            //successful
            clickTrue();
        } else {
            //no.successful
            clickFalse();
        }
    }
    /**
     * Same for button 5, comparing currentB[4].
     */
    public void onClickB5 (View view) {
        closeClick();
        numButton=5;
        if (currentB[4]==currentSS[num]) {
            //successful
            clickTrue();
        } else {
            //no.successful
            clickFalse();
        }
    }

    /**
     * Handles a wrong tap: the tapped button turns red and the no sound plays at once; after 500
     * ms the current name is played again, the button gets its balon background back and all
     * buttons reopen. num is not changed, so the same picture is still the one being asked, and
     * the user can keep trying until the right button is tapped.
     */
    public void clickFalse(){

        // numButton is 1..5 when this is reached from a tap handler; any other value would leave
        // every background unchanged.
        switch (numButton){
            case 1:
                buttonView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon_red));
                break;
            case 2:
                buttonView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon_red));
                break;
            case 3:
                buttonView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon_red));
                break;
            case 4:
                buttonView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon_red));
                break;
            case 5:
                buttonView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon_red));
                break;
        }

        // The no sound replaces whatever player held. The 500 ms runnable releases it in turn
        // before the name is played.
        releaseMP();
        // R.raw.no is a fixed sound, unlike the names taken from arrName. It goes into the shared
        // player field, so the runnable below releases exactly this player when it fires.
        player = MediaPlayer.create(this, R.raw.no);
        player.start();

        Handler handler2 = new Handler();
        // Reads num and numButton when it fires, not when posted; the buttons stay closed for
        // these 500 ms, so neither can change first.
        handler2.postDelayed(new Runnable() {
            public void run() {
                releaseMP();
                // num was not advanced, so this replays the name that was just answered wrongly.
                player = MediaPlayer.create(Pr5.this, arrName[currentSS[num]]);
                player.start();

                // Same numButton switch as above, putting the normal background back on the button
                // that was turned red.
                switch (numButton){
                    case 1:
                        buttonView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        break;
                    case 2:
                        buttonView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        break;
                    case 3:
                        buttonView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        break;
                    case 4:
                        buttonView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        break;
                    case 5:
                        buttonView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        break;
                }
                // The wrong-answer path hands control back here, at 500 ms, after the name has
                // been restarted.
                openClick();
            }
        }, 500);


    }

    /**
     * Handles a correct tap in timed steps: at 0 ms the yes sound plays and the tapped button
     * shows mTran on a blank background; at 700 ms the button gets its picture and balon
     * background back and the yes player is released; after the fifth correct answer a new group
     * loads at 700 ms or 200 ms; at 1500 ms the next name plays and the buttons reopen.
     */
    public void clickTrue(){
        // Frees the player holding the name before the yes sound takes the field; release also
        // stops that name if it is still playing.
        releaseMP();
        player = MediaPlayer.create(this, R.raw.yes);
        player.start();

        switch (numButton){
            case 1:
                buttonView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
                // The picture is replaced by mTran for now and is not lost: the 700 ms runnable
                // sets it again from currentB.
                buttonView1.setImageDrawable(mTran);
                // startTransition(1) fades mTran from its first layer to its second over 1 ms, so
                // the second layer appears almost at once. Each call starts the fade again from
                // the first layer, so reusing the one instance shows the same effect every time.
                mTran.startTransition(1);
                Handler handler1 = new Handler();
                // After 700 ms this restores the tapped button's picture and normal background and
                // releases the yes sound. It reads currentB when it fires. In the wrap-around case
                // a new group is already loaded by then, so the button shows the new picture.
                handler1.postDelayed(new Runnable() {
                    public void run() {
                        buttonView1.setImageResource(arrPic[currentB[0]]);
                        buttonView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        // Releases the yes sound at 700 ms, well before the next name starts at
                        // 1500 ms.
                        releaseMP();
                    }
                }, 700);
                break;
            case 2:
                buttonView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
                buttonView2.setImageDrawable(mTran);
                mTran.startTransition(1);
                Handler handler2 = new Handler();
                // Same 700 ms restore as case 1 for button 2, reading currentB[1] when it fires.
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        buttonView2.setImageResource(arrPic[currentB[1]]);
                        buttonView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        releaseMP();
                    }
                }, 700);
                break;
            case 3:
                buttonView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
                buttonView3.setImageDrawable(mTran);
                mTran.startTransition(1);
                Handler handler3 = new Handler();
                // Same restore for button 3 via currentB[2].
                handler3.postDelayed(new Runnable() {
                    public void run() {
                        buttonView3.setImageResource(arrPic[currentB[2]]);
                        buttonView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        releaseMP();
                    }
                }, 700);
                break;
            case 4:
                buttonView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
                buttonView4.setImageDrawable(mTran);
                mTran.startTransition(1);
                Handler handler4 = new Handler();
                // Same restore for button 4 via currentB[3].
                handler4.postDelayed(new Runnable() {
                    public void run() {
                        buttonView4.setImageResource(arrPic[currentB[3]]);
                        buttonView4.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        releaseMP();
                    }
                }, 700);
                break;
            case 5:
                buttonView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
                buttonView5.setImageDrawable(mTran);
                mTran.startTransition(1);
                Handler handler5 = new Handler();
                // Same restore for button 5 via currentB[4].
                handler5.postDelayed(new Runnable() {
                    public void run() {
                        buttonView5.setImageResource(arrPic[currentB[4]]);
                        buttonView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.balon));
                        releaseMP();
                    }
                }, 700);
                break;
        }


        // num moves on only here. Example: num = 2 becomes 3 and the next name is currentSS[3] of
        // the same group; num = 4 wraps to 0 and a new group of five is loaded before the 1500 ms
        // step reads currentSS[0].
        if (num<4) {
            num++;
        } else {
            num = 0;
            // next group of five only while it still fits inside bRandom
            if (numFilling + 5 <= bRandom.length - currentB.length) {
                // Posted after the button-restore runnable with the same 700 ms delay, so it runs
                // right after it: the restore first puts the old group's picture back, then
                // fillingBkv overwrites all five buttons with the new group. Example: numFilling
                // 90 passes the test, 95 <= 97, and becomes 95, so the next group is
                // bRandom[95..99].
                Handler handler5 = new Handler();
                handler5.postDelayed(new Runnable() {
                    public void run() {
                        // Adding inside the runnable keeps numFilling pointing at the group still
                        // on screen during the first 700 ms.
                        numFilling=numFilling+5;
                        fillingBkv();
                    }
                }, 700);
            } else {
                // Reached when numFilling is 95: 95 + 5 = 100 exceeds 97. The offset goes back to
                // 0 after 200 ms, before the 700 ms restore, so that runnable already finds the
                // first group in currentB. bRandom is not reshuffled, so the groups come back in
                // the same order as before.
                Handler handler5 = new Handler();
                handler5.postDelayed(new Runnable() {
                    public void run() {
                        // fillingBkv reads numFilling, so it must be reset before the call.
                        numFilling=0;
                        fillingBkv();
                    }
                }, 200);
            }
        }

        // Fires after the 200 ms and 700 ms steps, so it sees the advanced num and, after a wrap,
        // the new currentSS. It releases whatever player holds, plays the next name and reopens
        // the buttons, ending the closed period that began with the tap.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                releaseMP();
                // currentSS[num] is read at fire time; num has already moved on, so this is the
                // next question's name, not the one just answered.
                player = MediaPlayer.create(Pr5.this, arrName[currentSS[num]]);
                player.start();
                openClick();
            }
        }, 1500);
    }

    /**
     * Loads the group at offset numFilling: copies five entries of bRandom into currentB, shows
     * their pictures and recomputes currentSS. The caller must set numFilling first, and
     * numFilling + 4 must stay below bRandom.length or the copy throws
     * ArrayIndexOutOfBoundsException; clickTrue's test keeps numFilling at most 95. On the 200 ms
     * path the release below also cuts off the yes sound.
     */
    public void fillingBkv(){

        // Releases any sound still held in player before the row changes.
        releaseMP();
        int j=0;
        // i runs from numFilling to numFilling + 4 while j runs 0..4. Example: numFilling 35
        // copies bRandom[35..39] into currentB[0..4].
        for (int i=numFilling; i<currentB.length+numFilling; i++) {
                currentB[j] = bRandom[i];
                j++;
        }

        // Sets all five pictures directly, so it overrides any picture a 700 ms restore has just
        // put back on the tapped button.
        buttonView1.setImageResource(arrPic[currentB[0]]);
        buttonView2.setImageResource(arrPic[currentB[1]]);
        buttonView3.setImageResource(arrPic[currentB[2]]);
        buttonView4.setImageResource(arrPic[currentB[3]]);
        buttonView5.setImageResource(arrPic[currentB[4]]);

        // Reuses the currentS order drawn in onCreate without reshuffling it, so every group asks
        // its buttons in the same position order; for currentS = {2, 0, 4, 1, 3} that is button 3,
        // 1, 5, 2, 4 in every group.
        for (int i=0; i<currentS.length;i++) {
            currentSS[i] = currentB[currentS[i]];
        }
    }

    /**
     * Makes the five buttons accept taps again; called at the end of clickFalse's 500 ms step and
     * clickTrue's 1500 ms step.
     */
    public void openClick (){
        buttonView1.setClickable(true);
        buttonView2.setClickable(true);
        buttonView3.setClickable(true);
        buttonView4.setClickable(true);
        buttonView5.setClickable(true);
    }

    /**
     * Turns off clickability on all five buttons so no tap handler runs while feedback is pending.
     * Every tap handler calls it before anything else, and openClick undoes it.
     */
    public void closeClick (){
        buttonView1.setClickable(false);
        buttonView2.setClickable(false);
        buttonView3.setClickable(false);
        buttonView4.setClickable(false);
        buttonView5.setClickable(false);
    }
    /**
     * One animation step, repeated every 500 ms on mHandler: it starts slot animIndex on all five
     * buttons, then a separate runnable ends those sets and moves animIndex on. Both are posted
     * with a 500 ms delay to the same main looper and the end runnable is queued first, so the
     * current slot is always ended and the index advanced before the next step starts.
     */
    public Runnable runPr = new Runnable() {
        public void run() {
            // The same animIndex is used on every button; the per-button offsets chosen in
            // onCreate decide which resource each one plays.
            b1AnimatorSet[animIndex].start();
            b2AnimatorSet[animIndex].start();
            b3AnimatorSet[animIndex].start();
            b4AnimatorSet[animIndex].start();
            b5AnimatorSet[animIndex].start();
            Handler handler = new Handler();
            // Posted on a new Handler, not on mHandler, so removeCallbacks(runPr) does not remove
            // it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // end() moves each set to its final values and stops it, so an animation
                    // longer than 500 ms is cut off here before the next slot's set starts on the
                    // same view.
                    b1AnimatorSet[animIndex].end();
                    b2AnimatorSet[animIndex].end();
                    b3AnimatorSet[animIndex].end();
                    b4AnimatorSet[animIndex].end();
                    b5AnimatorSet[animIndex].end();
                    // Wraps after slot 49, so the index never reaches past the 50-entry arrays;
                    // from 49 it goes to 0.
                    animIndex++;
                    if (animIndex>49){
                        animIndex=0;
                    }
                }
            }, 500);
            // Reposting this same Runnable object keeps the loop alive, and removeCallbacks(runPr)
            // removes it from mHandler. An end runnable already queued on its own Handler still
            // fires once after that and advances animIndex.
            mHandler.postDelayed(this, 500);

        }
    };
    /**
     * Stops the animation loop first, then finishes this screen and releases the sound. finish()
     * only schedules the end of the activity, so the code after it still runs before MainActivity
     * is started.
     */
    public void onClickExit(View view) {
        mHandler.removeCallbacks(runPr);
        finish();
        releaseMP();
        // Unlike onBackPressed, no intent flags are set on this launch.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);


    }
    /**
     * Replaces the default back action without calling super: it releases the sound, stops the
     * animation loop, finishes this screen and opens MainActivity.
     */
    @Override
    public void onBackPressed() {
        releaseMP();
        mHandler.removeCallbacks(runPr);
        finish();
        Intent i = new Intent(this, MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a MainActivity is already in the task, the activities
        // above it are cleared instead of another copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Releases the current player and clears the field. If release() throws, the exception is
     * printed and the field keeps the old player.
     */
    private void releaseMP() {
        if (player != null) {
            try {
                player.release();
                // The field is cleared only after release() returns, so a later call does not
                // release the same player a second time.
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Leaving the screen stops the animation loop and releases the current sound.
     */
    @Override
    public void onPause() {
        // super.onPause() must be called here; the framework throws SuperNotCalledException if an
        // override of onPause skips it.
        super.onPause();
        mHandler.removeCallbacks(runPr);
        releaseMP();
    }



}
