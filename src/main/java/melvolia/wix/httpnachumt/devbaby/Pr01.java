/*
 * Runs a picture-matching round game over one of three 16-item sets, chosen by the "pr" intent
 * extra. onCreate copies the chosen set's picture, companion-picture and sound arrays into the
 * arrCurren* arrays, shuffles the order of indices 0..15 into bRandom, and starts the first round.
 * Each round shows three pictures in b1..b3 and, in b4, the companion picture of one of them. The
 * touch listener starts a drag, and the drag listener on w1 checks each drop against b4's bounds
 * and the target slot ind. A correct drop plays sounds and, 3200 ms later, calls initCurrentArray
 * for the next round; releaseMP runs before each new clip so only one MediaPlayer is held.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Pr01 extends Activity {

    private static final String TAG = "MainActivity";
    private int offset_x = 0, offset_y = 0;
    private ImageView b1, b2, b3, b4, bgr, star;
    private Animation big, st;
    MediaPlayer player = null;
    private AdView mAdView;

    /**
     * Category selector read from the intent in onCreate: 2, 3 and 4 pick the Dom, Od and Eda
     * sets, and initCurrentArray uses the same values to choose the background.
     */
    int prog;
    char progC;
    /**
     * ind is the slot, 0..2, of bCurrent whose companion picture is shown in b4. A drop counts
     * only if the dragged view is the one in that slot. It is set to -1 after a match until
     * initCurrentArray picks a new value.
     */
    int ind, indStar;
    /**
     * topY, bottomY, leftX and rightX hold b4's edges as getTop/getBottom/getLeft/getRight report
     * them, captured when a drag starts. eX and eY hold the drop point that is tested against
     * them.
     */
    int topY, bottomY, leftX, rightX, indBgr = 0, eX, eY, paramInd;
    /**
     * indStep is where in bRandom the next round starts reading. It goes 0, 3, 6, 9, 12 and then
     * resets, as traced in initCurrentArray.
     */
    int indStep = 0, type = 1, indBravo = 0;

    /**
     * A shuffled order of the item indices 0..15, refilled by initArray. Rounds read it three
     * entries at a time.
     */
    int bRandom[] = new int[16];
    /**
     * The three item indices shown in the current round: bCurrent[k] is the item in b(k+1). For
     * example, {7,2,11} means b2 shows item 2.
     */
    int bCurrent[] = new int[3];
    /**
     * arrCurrenPic, arrCurrenPicT and arrCurrenName are parallel: index k in each refers to the
     * same item of the chosen set. They start as zeros and are filled by the switch in onCreate.
     */
    private int arrCurrenPic[] = new int[16];
    private int arrCurrenPicT[] = new int[16];
    private int arrCurrenName[] = new int[16];


    /**
     * The Eda set in three parallel 16-entry arrays: the pictures shown in b1..b3, the companion
     * pictures shown in b4, and the raw sound clips played for each item. The Dom and Od sets
     * below follow the same layout and order.
     */
    private int arrPicEda[] = {
            R.drawable.eda1_hleb,
            R.drawable.eda2_banan,
            R.drawable.eda3_grusha,
            R.drawable.eda4_kolbasa,
            R.drawable.eda5_sur,
            R.drawable.eda6_moloko,
            R.drawable.eda7_konfeta,
            R.drawable.eda8_yayco,
            R.drawable.eda9_kukuruza,
            R.drawable.eda10_ogur,
            R.drawable.eda11_sup,
            R.drawable.eda12_klubnika,
            R.drawable.eda13_morkovka,
            R.drawable.eda14,
            R.drawable.eda15_shokolad,
            R.drawable.eda16_vinograd,
    };

    /**
     * The companion picture at index k belongs to the same item as arrPicEda[k]. It is what b4
     * shows until the matching picture is dropped.
     */
    private int arrPicEdaT[] = {
            R.drawable.eda1t_hleb,
            R.drawable.eda2t_banan,
            R.drawable.eda3t_grusha,
            R.drawable.eda4t_kolbasa,
            R.drawable.eda5t_sur,
            R.drawable.eda6t_moloko,
            R.drawable.eda7t_konfeta,
            R.drawable.eda8t_yayco,
            R.drawable.eda9t_kukuruza,
            R.drawable.eda10t_ogur,
            R.drawable.eda11t_sup,
            R.drawable.eda12t_klubnika,
            R.drawable.eda13t_morkovka,
            R.drawable.eda14t_tort,
            R.drawable.eda15t_shokolad,
            R.drawable.eda16t_vinograd,
    };

    /**
     * The sound clip at index k is played for the same item as arrPicEda[k], both when its picture
     * is dragged and after a correct drop.
     */
    private int arrNameEda[] = {
            R.raw.n_eda1_lehem,
            R.raw.n_eda2_banana,
            R.raw.n_eda3_agas,
            R.raw.n_eda4_naknik,
            R.raw.n_eda5_gvina,
            R.raw.n_eda6_halav,
            R.raw.n_eda7_sukariya,
            R.raw.n_eda8_beyca,
            R.raw.n_eda9_tiras,
            R.raw.n_eda10_melafafon,
            R.raw.n_eda11_marak,
            R.raw.n_eda12_tut,
            R.raw.n_eda13_gezer,
            R.raw.n_eda14_uga,
            R.raw.n_eda15_shokolad,
            R.raw.n_eda16_anavim
    };

    /**
     * The Dom set's pictures. They line up index by index with arrPicDomT and arrNameDom.
     */
    private int arrPicDom[] = {
            R.drawable.dom1_chaynik,
            R.drawable.dom2_chasi,
            R.drawable.dom3_divan,
            R.drawable.dom4_vaza,
            R.drawable.dom5_kniga,
            R.drawable.dom6,
            R.drawable.dom7_kreslo,
            R.drawable.dom8_krovat,
            R.drawable.dom9_chashka,
            R.drawable.dom10_okno,
            R.drawable.dom11_polka,
            R.drawable.dom12_shkaf,
            R.drawable.dom13_ctol,
            R.drawable.dom14_kran,
            R.drawable.dom15_telefon,
            R.drawable.dom16_tv,
    };

    private int arrPicDomT[] = {
            R.drawable.dom1t_chaynik,
            R.drawable.dom2t_chasi,
            R.drawable.dom3t_divan,
            R.drawable.dom4t_vaza,
            R.drawable.dom5t_kniga,
            R.drawable.dom6t_stul,
            R.drawable.dom7t_kreslo,
            R.drawable.dom8t_krovat,
            R.drawable.dom9t_chashka,
            R.drawable.dom10t_okno,
            R.drawable.dom11t_polka,
            R.drawable.dom12t_shkaf,
            R.drawable.dom13t_ctol,
            R.drawable.dom14t_kran,
            R.drawable.dom15t_telefon,
            R.drawable.dom16t_tv
    };

    private int arrNameDom[] = {
            R.raw.n_dom1_kumkum,
            R.raw.n_dom2_shaon,
            R.raw.n_dom3_sapa,
            R.raw.n_dom4_agartal,
            R.raw.n_dom5_sefer,
            R.raw.n_dom6_kise,
            R.raw.n_dom7_kursa,
            R.raw.n_dom8_mita,
            R.raw.n_dom9_sefel,
            R.raw.n_dom10_halon,
            R.raw.n_dom11_madaf,
            R.raw.n_dom12_aron,
            R.raw.n_dom13_shulhan,
            R.raw.n_dom14_berez,
            R.raw.n_dom15_telefon,
            R.raw.n_dom16_televiziya
    };

    /**
     * The Od set's pictures. They line up index by index with arrPicOdT and arrNameOd.
     */
    private int arrPicOd[] = {
            R.drawable.od1_ob,
            R.drawable.od2_shapka,
            R.drawable.od3_bruki,
            R.drawable.od4_plate,
            R.drawable.od5_rubashka,
            R.drawable.od6_sveder,
            R.drawable.od7_noski,
            R.drawable.od8_sharf,
            R.drawable.od9_sapogi,
            R.drawable.od10_kurtka,
            R.drawable.od11_perchatki,
            R.drawable.od12_kupalnik,
            R.drawable.od13_trusi,
            R.drawable.od14,
            R.drawable.od15_sandali,
            R.drawable.od16_mayka,
    };

    private int arrPicOdT[] = {
            R.drawable.od1t_ob,
            R.drawable.od2t_shapka,
            R.drawable.od3t_bruki,
            R.drawable.od4t_plate,
            R.drawable.od5t_rubashka,
            R.drawable.od6t_sveder,
            R.drawable.od7t_noski,
            R.drawable.od8t_sharf,
            R.drawable.od9t_sapogi,
            R.drawable.od10t_kurtka,
            R.drawable.od11t_perchatki,
            R.drawable.od12t_kupalnik,
            R.drawable.od13t_trusi,
            R.drawable.od14t,
            R.drawable.od15t_sandali,
            R.drawable.od16t_mayka
    };

    private int arrNameOd[] = {
            R.raw.n_od1_naalaim,
            R.raw.n_od2_kova,
            R.raw.n_od3_mihnasaim,
            R.raw.n_od4_simla,
            R.raw.n_od5_hulca,
            R.raw.n_od6_sveder,
            R.raw.n_od7_garbaim,
            R.raw.n_od8_ceif,
            R.raw.n_od9_magafaim,
            R.raw.n_od10_meil,
            R.raw.n_od11_kfafot,
            R.raw.n_od12_begetyam,
            R.raw.n_od13_tahtonim,
            R.raw.n_od14_hacait,
            R.raw.n_od15_sandalim,
            R.raw.n_od16_gufiya,
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr1);
        // Fixes the screen to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Builds a default ad request and loads it into the adView banner from the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000" );

        Intent in = getIntent();
        // Reads the category from the "pr" extra. If the extra is absent, the fallback is progC,
        // widened from char to int; nothing here assigns progC.
        prog = in.getIntExtra("pr", progC);
        Log.d("My log ", " prog = " +prog);

        // Copies all 16 entries of the chosen set into the working arrays, so the rest of the
        // class works only with arrCurren*. A value other than 2, 3 or 4 copies nothing.
        switch (prog){
            case 2:
                System.arraycopy(arrPicDom,0,arrCurrenPic,0,16);
                System.arraycopy(arrPicDomT,0,arrCurrenPicT,0,16);
                System.arraycopy(arrNameDom,0,arrCurrenName,0,16);
                break;
            case 3:
                System.arraycopy(arrPicOd,0,arrCurrenPic,0,16);
                System.arraycopy(arrPicOdT,0,arrCurrenPicT,0,16);
                System.arraycopy(arrNameOd,0,arrCurrenName,0,16);
                break;
            case 4:
                System.arraycopy(arrPicEda,0,arrCurrenPic,0,16);
                System.arraycopy(arrPicEdaT,0,arrCurrenPicT,0,16);
                System.arraycopy(arrNameEda,0,arrCurrenName,0,16);
                break;
        }

        // Only b1, b2 and b3 can be dragged. b4 is the drop target and has no touch listener.
        findViewById(R.id.b1).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.b2).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.b3).setOnTouchListener(new MyTouchListener());
        // Only w1 receives drag events, so every drag start, exit, drop and end in this screen
        // goes through this one MyDragListener.
        findViewById(R.id.w1).setOnDragListener(new MyDragListener());

        b1=findViewById(R.id.b1);
        b2=findViewById(R.id.b2);
        b3=findViewById(R.id.b3);
        b4=findViewById(R.id.b4);
        bgr=findViewById(R.id.bgr);
        star=findViewById(R.id.star);

        // big is played on b4 after a correct drop. st is loaded here and not started in this
        // class.
        big = AnimationUtils.loadAnimation(this,R.anim.big_b5);
        st = AnimationUtils.loadAnimation(this,R.anim.star);


        b4.setImageResource(arrCurrenPicT[0]);



        // initArray must run before initCurrentArray, because the round reads its three items from
        // bRandom.
        initArray();
        initCurrentArray();

    }
    /**
     * Refills bRandom with 0..15 and shuffles it in place. A new Random is created on each call.
     */
    private void initArray(){

        for (int i=0; i<bRandom.length; i++) bRandom[i] = i;
        Random rnd1 = new Random();
        // Walks from the last slot down to slot 1. Because nextInt(i) returns 0..i-1, each slot i
        // swaps with a strictly earlier slot. For example, at i=15 the value in slot 15 trades
        // places with one in slots 0..14.
        for (int i = bRandom.length - 1; i > 0; i--) {
            int j = rnd1.nextInt(i);
            int tmp = bRandom[i];
            bRandom[i] = bRandom[j];
            bRandom[j] = tmp;
        }

    };

    /**
     * Starts a round: takes the next three shuffled indices, picks the target slot, sets the
     * background and pictures, then advances indStep. It runs once from onCreate and again 3200 ms
     * after each correct drop.
     */
    private void initCurrentArray(){
        int j = 0;
        // Copies bRandom[indStep..indStep+2] into bCurrent[0..2]. With indStep=6, for example,
        // bCurrent gets bRandom[6], bRandom[7] and bRandom[8].
        for (int i = indStep; i < (bCurrent.length + indStep); i++){
            bCurrent[j] = bRandom[i];
            j++;
        }

        Random rnd2 = new Random();
        // Picks the target slot 0, 1 or 2 at random. This replaces the -1 left by a correct drop,
        // so drops can match again.
        ind = rnd2.nextInt(bCurrent.length);

        // Repeats the category switch to set the background for each round. A value other than 2,
        // 3 or 4 leaves bgr unchanged.
        switch (prog){
            case 2:
                bgr.setImageResource(R.drawable.bgr_dom);
                break;
            case 3:
                bgr.setImageResource(R.drawable.bgr_od);
                break;
            case 4:
                bgr.setImageResource(R.drawable.bgr_eda);
                break;
        }

        // The round's pictures replace the blank images that a correct drop put into b1..b3.
        b1.setImageResource(arrCurrenPic[bCurrent[0]]);
        b2.setImageResource(arrCurrenPic[bCurrent[1]]);
        b3.setImageResource(arrCurrenPic[bCurrent[2]]);
        // b4 shows the companion picture of the target item. With bCurrent={7,2,11} and ind=1, it
        // shows arrCurrenPicT[2].
        b4.setImageResource(arrCurrenPicT[bCurrent[ind]]);


        // Advances by three so the next round reads fresh entries. indStep takes the values 0, 3,
        // 6, 9 and 12; the round at 12 reads slots 12..14. Then indStep becomes 15, which is over
        // 12, so bRandom is reshuffled and indStep restarts at 0. Each shuffle therefore covers
        // five rounds.
        indStep = indStep + 3;
        if (indStep>12) {
            initArray();
            indStep = 0;
        }
    }

    /**
     * Click handler, presumably wired from the layout since nothing here registers it. It closes
     * this screen without starting another activity.
     */
    public void onClickB4 (View view){
        finish();
    }

    /**
     * Starts a drag as soon as a finger touches one of b1..b3.
     */
    private final class MyTouchListener implements View.OnTouchListener {

        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty. The drop logic identifies the dragged item through the
                // local state, which is the touched view itself.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state lets MyDragListener recover it with
                // getLocalState and compare its id with b1, b2 or b3.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Events other than ACTION_DOWN are not consumed.
                return false;
            }

        }
    }

    /**
     * Drives each drag over w1. The start moves the dragged view into w1 and plays its sound, a
     * drop inside b4's bounds on the target slot completes the round, and exit and end move the
     * view into w1 again. Returning true for every event keeps w1 receiving the rest of the drag.
     */
    class MyDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Takes the dragged view from the local state, detaches it from its parent and
                    // adds it to the w1 LinearLayout. The remove must come first, because addView
                    // does not accept a view that already has a parent.
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    container.addView(view);
                    view.setVisibility(View.VISIBLE);
                    // Captures b4's bounds at each drag start so the drop test uses b4's current
                    // position. getTop and the other edges are relative to b4's parent.
                    topY= b4.getTop();
                    leftX = b4.getLeft();
                    rightX = b4.getRight();
                    bottomY = b4.getBottom();

                    // Frees any clip still playing before a new player is created for the dragged
                    // item.
                    releaseMP();
                    // Hides the picked-up picture and plays its item's sound, chosen through the
                    // slot: b1 uses bCurrent[0], b2 bCurrent[1] and b3 bCurrent[2].
                    if (view.getId() == R.id.b1){
                        b1.setVisibility(View.INVISIBLE);
                        player = MediaPlayer.create(
                                Pr01.this,
                                arrCurrenName[bCurrent[0]]
                        );
                        player.start();
                    }
                    else
                        if (view.getId() == R.id.b2){
                            b2.setVisibility(View.INVISIBLE);
                            player = MediaPlayer.create(
                                    Pr01.this,
                                    arrCurrenName[bCurrent[1]]
                            );
                            player.start();
                        }
                        else
                            if (view.getId() == R.id.b3){
                                b3.setVisibility(View.INVISIBLE);
                                player = MediaPlayer.create(
                                        Pr01.this,
                                        arrCurrenName[bCurrent[2]]
                                );
                                player.start();
                            }
                    break;

                // When the drag leaves w1, the dragged view is reattached to w1 and made visible
                // again.
                case DragEvent.ACTION_DRAG_EXITED:
                    View exitedView = (View) event.getLocalState();
                    ViewGroup exitedOwner = (ViewGroup) exitedView.getParent();
                    exitedOwner.removeView(exitedView);
                    LinearLayout exitedContainer = (LinearLayout) v;
                    exitedContainer.addView(exitedView);
                    exitedView.setVisibility(View.VISIBLE);
                    break;
                // Handles a release over w1. Nothing happens unless the point lies strictly inside
                // b4's captured bounds and the dropped view is the one in slot ind.
                case DragEvent.ACTION_DROP:

                    releaseMP();
                    View droppedView = (View) event.getLocalState();

                    // The drop point comes from DragEvent.getX/getY for the listener's view w1,
                    // truncated to int.
                    eX = (int) event.getX();
                    eY = (int) event.getY();

                    // The test is strict on all four sides, so a drop exactly on an edge does not
                    // count. With leftX=100 and rightX=300, for example, eX=100 fails and eX=101
                    // passes.
                    if ((eX>leftX)&&(eX<rightX) && (eY>topY)&&(eY<bottomY)){
                        // Each case accepts only the view in the target slot: 0 accepts b1, 1
                        // accepts b2 and 2 accepts b3. While ind is -1, no case matches and the
                        // drop is ignored.
                        switch (ind){
                            case 0:
                                if (droppedView.getId() == R.id.b1) {
                                    // Shows the real picture of the target item in b4 and blanks
                                    // all three choices. This marks the round as solved while the
                                    // delayed steps run.
                                    b4.setImageResource(arrCurrenPic[bCurrent[0]]);
                                    b1.setImageResource(R.drawable.blank);
                                    b2.setImageResource(R.drawable.blank);
                                    b3.setImageResource(R.drawable.blank);
                                    // Nothing matches again until the next round.
                                    ind = -1;
                                    // paramInd records the matched item index. Nothing in this
                                    // class reads it.
                                    paramInd = bCurrent[0];
                                    // Plays the big animation on b4 and, in the same step, a
                                    // praise clip chosen by the id of the dropped view.
                                    b4.startAnimation(big);
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create(Pr01.this, R.raw.bravo);
                                        player.start();
                                    } else
                                        if (droppedView.getId() == R.id.b2) {
                                            player = MediaPlayer.create(Pr01.this, R.raw.kol_hkavod);
                                            player.start();
                                        } else
                                            if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create(Pr01.this, R.raw.mecuyan);
                                                player.start();
                                            }
                                    // After 1600 ms, replays the matched item's sound. It is
                                    // chosen through droppedView's id, which the anonymous
                                    // Runnable captures.
                                    Handler handler01 = new Handler();
                                    handler01.postDelayed(new Runnable() {
                                        public void run() {
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create(
                                                        Pr01.this,
                                                        arrCurrenName[bCurrent[0]]
                                                );
                                                player.start();
                                            } else
                                                if (droppedView.getId() == R.id.b2) {
                                                    player = MediaPlayer.create(
                                                            Pr01.this,
                                                            arrCurrenName[bCurrent[1]]
                                                    );
                                                    player.start();
                                                } else
                                                if (droppedView.getId() == R.id.b3) {
                                                    player = MediaPlayer.create(
                                                            Pr01.this,
                                                            arrCurrenName[bCurrent[2]]
                                                    );
                                                    player.start();
                                                }
                                        }
                                    }, 1600);
                                    // After 3200 ms, starts the next round and hides the star
                                    // view. This also restores ind from -1 to a fresh slot, so
                                    // drops match again only after this runs.
                                    Handler handler1 = new Handler();
                                    handler1.postDelayed(new Runnable() {
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 3200);
                                }
                                break;
                            // Same flow as case 0 for a match on slot 1: b2's item goes into b4,
                            // all three choices are blanked, and the praise clip, delayed name
                            // replay and next round follow. For example, with bCurrent={7,2,11} b4
                            // becomes arrCurrenPic[2], and 1600 ms later arrCurrenName[2] plays.
                            case 1:
                                if (droppedView.getId() == R.id.b2) {
                                    b4.setImageResource(arrCurrenPic[bCurrent[1]]);
                                    b1.setImageResource(R.drawable.blank);
                                    b2.setImageResource(R.drawable.blank);
                                    b3.setImageResource(R.drawable.blank);
                                    ind = -1;
                                    paramInd = bCurrent[1];
                                    // Unlike case 0, the player is released again here before the
                                    // praise clip. The drop handler already released it, so this
                                    // call finds null unless something started a clip in between.
                                    releaseMP();
                                    b4.startAnimation(big);
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create(Pr01.this, R.raw.kol_hkavod);
                                        player.start();
                                    } else
                                        if (droppedView.getId() == R.id.b2) {
                                            player = MediaPlayer.create(Pr01.this, R.raw.yofi);
                                            player.start();
                                        } else
                                            if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create(Pr01.this, R.raw.bravo);
                                                player.start();
                                            }
                                    Handler handler01 = new Handler();
                                    handler01.postDelayed(new Runnable() {
                                        public void run() {
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create(
                                                        Pr01.this,
                                                        arrCurrenName[bCurrent[0]]
                                                );
                                                player.start();
                                            } else
                                                if (droppedView.getId() == R.id.b2) {
                                                    player = MediaPlayer.create(
                                                            Pr01.this,
                                                            arrCurrenName[bCurrent[1]]
                                                    );
                                                    player.start();
                                                } else
                                                    if (droppedView.getId() == R.id.b3) {
                                                        player = MediaPlayer.create(
                                                                Pr01.this,
                                                                arrCurrenName[bCurrent[2]]
                                                        );
                                                        player.start();
                                                    }
                                        }
                                    }, 1600);
                                    Handler handler1 = new Handler();
                                    handler1.postDelayed(new Runnable() {
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 3200);
                                }
                                break;
                            // Same flow for a match on slot 2, using b3 and bCurrent[2]. The
                            // delayed Runnable also sets paramInd again, to the same value as the
                            // immediate step.
                            case 2:
                                if (droppedView.getId() == R.id.b3) {
                                    b4.setImageResource(arrCurrenPic[bCurrent[2]]);
                                    b1.setImageResource(R.drawable.blank);
                                    b2.setImageResource(R.drawable.blank);
                                    b3.setImageResource(R.drawable.blank);
                                    ind = -1;
                                    paramInd = bCurrent[2];
                                    releaseMP();
                                    b4.startAnimation(big);
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create(Pr01.this, R.raw.mecuyan);
                                        player.start();
                                    } else
                                        if (droppedView.getId() == R.id.b2) {
                                            player = MediaPlayer.create(Pr01.this, R.raw.yofi);
                                            player.start();
                                        } else
                                            if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create(Pr01.this, R.raw.kol_hkavod);
                                                player.start();
                                            }
                                    Handler handler01 = new Handler();
                                    handler01.postDelayed(new Runnable() {
                                        public void run() {
                                            paramInd = bCurrent[2];
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create(
                                                        Pr01.this,
                                                        arrCurrenName[bCurrent[0]]
                                                );
                                                player.start();
                                            } else
                                                if (droppedView.getId() == R.id.b2) {
                                                    player = MediaPlayer.create(
                                                            Pr01.this,
                                                            arrCurrenName[bCurrent[1]]
                                                    );
                                                    player.start();
                                                } else
                                                    if (droppedView.getId() == R.id.b3) {
                                                        player = MediaPlayer.create(
                                                                Pr01.this,
                                                                arrCurrenName[bCurrent[2]]
                                                        );
                                                        player.start();
                                                    }
                                        }
                                    }, 1600);
                                    Handler handler1 = new Handler();
                                    handler1.postDelayed(new Runnable() {
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 3200);
                                }
                                break;
                        }
                    }
                    break;

                // At the end of every drag, dropped or not, the view is reattached to w1 and made
                // visible. Together with the hidden b1..b3 at drag start, this is what brings the
                // dragged picture back into view.
                case DragEvent.ACTION_DRAG_ENDED:
                    View endedView = (View) event.getLocalState();
                    ViewGroup endedOwner = (ViewGroup) endedView.getParent();
                    endedOwner.removeView(endedView);
                    LinearLayout endedContainer = (LinearLayout) v;
                    endedContainer.addView(endedView);
                    endedView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            // Returning true for every action, including ACTION_DRAG_STARTED, registers w1 for the
            // later events of the drag.
            return true;
        }
    }

    /**
     * Stops sound, closes this screen and returns to MainActivity.
     */
    @Override
    public void onBackPressed() {
        releaseMP();
        this.finish();
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and removes activities above it
        // instead of stacking a new copy. NEW_TASK lets it start in a new task when none exists.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Releases the current player and drops the reference, so the next MediaPlayer.create starts
     * from nothing. A null player is a no-op, and exceptions are only printed.
     */
    private void releaseMP() {
        if (player != null) {
            try {
                player.release();
                // The reference is cleared only after release succeeds. If release throws, player
                // keeps the old object and the next call tries to release it again.
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the player whenever the screen leaves the foreground, so a clip does not keep
     * playing in the background.
     */
    public void onPause() {
        super.onPause();
        releaseMP();
    }
}
