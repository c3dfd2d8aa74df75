/*
 * Runs a picture-matching game: three slot pictures are dragged onto a drop container. A drop wins
 * only if it lands inside the answer picture and comes from the slot at position answerIndex. One
 * shuffle of nine animal indices, made in onCreate, feeds each round three consecutive indices
 * through initCurrentArray, which also loads pictures for the current type 1, 2 or 3.
 * MyTouchListener starts each drag with the slot view as local state, and MyDragListener reads it
 * back to play sounds, test the drop and, on a match, schedule the next round. The callbacks and
 * delayed runnables share the fields below.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Each round uses one type, 1, 2 or 3, in turn. Each type has its own picture, sound and
 * background tables, all indexed by the same animal number 0..8.
 */
public class Pr1 extends Activity {
private ImageView slot1Image;
private ImageView slot2Image;
private ImageView slot3Image;
/**
 * Target of the drop test. It shows the answer's picture from the type's T table before a match
 * and the plain picture after it.
 */
private ImageView answerImage;
private RelativeLayout.LayoutParams layoutParams;
private AdView mAdView;
 private static final String TAG="MainActivity";
private ImageView bgr;
/**
 * Reward picture shown after a match and hidden again when the next round starts.
 */
private ImageView star;
private Animation starAnimation;
private Animation big;
private Animation bigStar;
/**
 * Last drop point, in the coordinates of w1 as reported by DragEvent.getX/getY, written on every
 * ACTION_DROP.
 */
int dropX;
int dropY;
/**
 * Bounds of answerImage, copied at each drag start. They are relative to answerImage's parent,
 * while the drop point is relative to w1, so the hit test lines up only while those two share an
 * origin; moving answerImage under another parent shifts the target.
 */
int leftX;
int rightX;
int bottomY;
int topY;
/**
 * Animal index of the matched slot. It picks the name sound, and the 1600 ms runnable assigns it
 * again from bCurrent to pick the repeat sound.
 */
int paramInd;
private int offset_x = 0;
private int offset_y = 0;
/**
 * At most one live player. Every MediaPlayer.create in this class is preceded by releaseMP, so
 * starting a sound stops and frees the previous one.
 */
MediaPlayer player = null; // медиа-плеер
/**
 * Background choice 0..2. initCurrentArray increments it before use, so the first round shows
 * entry 1, and later rounds show 2, 0, 1 and so on.
 */
int indBgr=0;
/**
 * Start of the current triple in bRandom: 0, 3 or 6. It only moves forward in type 3 rounds, so
 * each triple is played once per type before the next triple starts.
 */
int indStep=0;
/**
 * Round type 1, 2 or 3, which chooses the picture, sound and background tables. It advances in the
 * 5000 ms runnable after a match and wraps from 3 to 1.
 */
int type=1;
int indBravo=0;
/**
 * Shuffled animal order 0..8. It is filled once in onCreate and reused for every cycle of triples.
 */
int[] bRandom= new int[9];
/**
 * Animal indices of this round's slots: bCurrent[k] is the animal pictured on slot k+1 (b1, b2,
 * b3).
 */
int[] bCurrent= new int[3];
boolean isPhone;
boolean firstFlag=true;
/**
 * Slot position 0..2 whose animal is shown in answerImage. After a match it holds -1, so later
 * drops match no case until the next round sets it again.
 */
int answerIndex;
/**
 * Index into strAr for the next star picture, cycling 0..5.
 */
int indStar;
/**
 * Nine pictures per type, with every table aligned by animal index 0..8. Type 1 uses this table
 * for the slots and for answerImage after a match; types 2 and 3 use tabDrawablesL and
 * tabDrawablesS.
 */
private int[] tabDrawables = new int[] {R.drawable.an1_cat, R.drawable.an2_cow, R.drawable.an3_cock, R.drawable.an4_duck,
R.drawable.an5_horse, R.drawable.an6_dog,R.drawable.an7_donkey,R.drawable.an8_sheep,R.drawable.an9_bee};
/**
 * Pictures shown in answerImage before a match, in the same order as tabDrawables. tabDrawablesLT
 * and tabDrawablesST play the same role for types 2 and 3.
 */
private int[] tabDrawablesT = new int[] {R.drawable.an1t_cat, R.drawable.an2t_cow, R.drawable.an3t_cock, R.drawable.an4t_duck,
R.drawable.an5t_horse, R.drawable.an6t_dog,R.drawable.an7t_donkey,R.drawable.an8t_sheep,R.drawable.an9t_bee};
private int[] tabDrawablesL = new int[] {R.drawable.anl1_bear, R.drawable.anl2_fox, R.drawable.anl3_skylark, R.drawable.anl4_wolf,
R.drawable.anl5_frog, R.drawable.anl6_crow,R.drawable.anl7_owl,R.drawable.anl8_hedgehog,R.drawable.anl9_boar};
private int[] tabDrawablesLT = new int[] {R.drawable.anl1t_bear, R.drawable.anl2t_fox, R.drawable.anl3t_skylark, R.drawable.anl4t_wolf,
R.drawable.anl5t_frog, R.drawable.anl6t_crow,R.drawable.anl7t_owl,R.drawable.anl8t_hedgehog,R.drawable.anl9t_boar};
private int[] tabDrawablesS = new int[] {R.drawable.ans1_lion, R.drawable.ans2_zebra, R.drawable.ans3_peacock, R.drawable.ans4_rhinoceros,
R.drawable.ans5_hippo, R.drawable.ans6_crocodile,R.drawable.ans7_elephant,R.drawable.ans8_tiger,R.drawable.ans9_monkey};
private int[] tabDrawablesST = new int[] {R.drawable.ans1t_lion, R.drawable.ans2t_zebra, R.drawable.ans3t_peacock, R.drawable.ans4t_rhinoceros,
R.drawable.ans5t_hippo, R.drawable.ans6t_crocodile,R.drawable.ans7t_elephant,R.drawable.ans8t_tiger,R.drawable.ans9t_monkey};
/**
 * Animal sounds in the same index order as the pictures, played when a slot is picked up and again
 * 1600 ms after a match. tabSoundsGL and tabSoundsGS serve types 2 and 3.
 */
private int[] tabSoundsG = new int[] {R.raw.an_g1_kot, R.raw.an_g2_korova, R.raw.an_g3_petukh, R.raw.an_g4_utka,
R.raw.an_g5_loshad, R.raw.an_g6_sobaka,R.raw.an_g7_ocel,R.raw.an_g8_ovechka,R.raw.an_g9_pchela};
private int[] tabSoundsGL = new int[] {R.raw.anlg1_bear, R.raw.anlg2_fox, R.raw.anlg3_skylark, R.raw.anlg4_wolf,
R.raw.anlg5_frog, R.raw.anlg6_crow,R.raw.anlg7_owl,R.raw.anlg8_hedgehog,R.raw.anlg9_boar};
private int[] tabSoundsGS = new int[] {R.raw.ansg1_lion, R.raw.ansg2_zebra, R.raw.ansg3_peacock, R.raw.ansg4_rhinoceros,
R.raw.ansg5_hippo, R.raw.ansg6_crocodile,R.raw.ansg7_elephant,R.raw.ansg8_tiger,R.raw.ansg9_monkey};
/**
 * Sounds played right after a correct drop, one per animal index. NH, NL and NS serve types 1, 2
 * and 3.
 */
private int[] tabSoundsNH = new int[] {R.raw.an_n1_cat, R.raw.an_n2_korova, R.raw.an_n3_petuh, R.raw.an_n4_utka,
R.raw.an_n5_loshad, R.raw.an_n6_sobaka,R.raw.an_n7_osel,R.raw.an_n8,R.raw.an_n9_pchela};
private int[] tabSoundsNL = new int[] {R.raw.an_n1l_medved, R.raw.an_n2l_lisa, R.raw.an_n3l_ptiza, R.raw.an_n4l_volk,
R.raw.an_n5l_lyaguska, R.raw.an_n6l_vorona,R.raw.an_n7l_sova,R.raw.an_n8l_yogik,R.raw.an_n9l_kaban};
private int[] tabSoundsNS = new int[] {R.raw.an_n1s_lev, R.raw.an_n2s_zebra, R.raw.an_n3s_pavlin, R.raw.an_n4s_nosorog,
R.raw.an_n5s_hipopotam, R.raw.an_n6s_krokodil,R.raw.an_n7s_slon,R.raw.an_n8s_tigr,R.raw.an_n9s_obezyana};
/**
 * Backgrounds for type 1, indexed by indBgr 0..2; tabBgr2 and tabBgr3 serve types 2 and 3. Each
 * table needs three entries because indBgr reaches 2.
 */
private int[] tabBgr1= new int[] {R.drawable.bg2, R.drawable.bg2, R.drawable.bg2};
private int[] tabBgr2= new int[] {R.drawable.bgl3, R.drawable.bgl3, R.drawable.bgl3};
private int[] tabBgr3= new int[] {R.drawable.bgs1, R.drawable.bgs1, R.drawable.bgs1};
/**
 * Star pictures, one per match in turn, cycled by indStar.
 */
private int[] strAr= new int[] {R.drawable.ss1, R.drawable.ss2, R.drawable.ss3, R.drawable.ss4, R.drawable.ss5, R.drawable.ss6};
private int[] bravoAr= new int[] {R.raw.kol_hkavod, R.raw.mecuyan, R.raw.yofi, R.raw.bravo};

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pr1);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
// ориентация экрана = альбомная
    boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
    // isPhone is simply the inverse of the isTablet resource boolean, whose value can differ per
    // resource qualifier.
    if (tabletSize) {isPhone=false;}
    else {isPhone=true;}

    mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

    // Only the three slots start drags, and only w1 receives drag events. answerImage (b4) has no
    // listener, so hits are found by comparing coordinates in MyDragListener.
    findViewById(R.id.b1).setOnTouchListener(new MyTouchListener());
    findViewById(R.id.b2).setOnTouchListener(new MyTouchListener());
    findViewById(R.id.b3).setOnTouchListener(new MyTouchListener());
    // w1 must be a LinearLayout, because MyDragListener casts it and adds dragged views to it.
    findViewById(R.id.w1).setOnDragListener(new MyDragListener());
    slot1Image = findViewById(R.id.b1);
    slot2Image = findViewById(R.id.b2);
    slot3Image = findViewById(R.id.b3);
    answerImage = findViewById(R.id.b4);
    bgr = findViewById(R.id.bgr);
    star = findViewById(R.id.star);
    // Animations for the answer picture and the star after a match.
    big = AnimationUtils.loadAnimation(this, R.anim.big_b4);
    bigStar = AnimationUtils.loadAnimation(this, R.anim.big_star);
    starAnimation = AnimationUtils.loadAnimation(this, R.anim.star);
    answerImage.setImageResource(tabDrawablesT[0]);



    // инициализация массивов
    initArray();
    // initArray must run first, because initCurrentArray reads bRandom, which would still be all
    // zeros. The views must already be found, because initCurrentArray sets their images.
    initCurrentArray();

}

/**
 * Shuffles bRandom into a random order of 0..8. Because j is drawn from 0..i-1 and never equals i,
 * every step swaps position i with an earlier position.
 */
private void initArray(){
    // Start from the order 0, 1, ..., 8.
    for (int i=0; i< bRandom.length; i++) bRandom[i]=i;
    Random rnd1 = new Random();
    for (int i = bRandom.length - 1; i > 0; i--){
        int j = rnd1.nextInt(i);
        int tmp = bRandom[i]; bRandom[i]= bRandom[j]; bRandom[j]= tmp;
    }
}

/**
 * Starts a round: copies three consecutive bRandom entries from indStep, picks which of them is
 * the answer, advances the background and loads images for the current type. It is called once
 * from onCreate and then from the 5000 ms runnable after each match.
 */
private void initCurrentArray() {
    int j=0;
    // Example: with indStep 3 and bRandom = {4,7,0,2,8,1,5,6,3}, i runs 3..5 and bCurrent becomes
    // {2,8,1}. indStep only takes 0, 3 or 6, so i never passes 8.
    for (int i=indStep; i<bCurrent.length+indStep; i++) {
        bCurrent[j]=bRandom[i];
        j++;

    }
    Random rnd2 = new Random();
    // nextInt(3) yields 0, 1 or 2. With answerIndex 1 in the example above, answerImage shows
    // animal 8 from the type's T table.
    answerIndex = rnd2.nextInt(bCurrent.length);
    // This runs before the switch, so the background index changes every round.
    indBgr++; if(indBgr>2) indBgr=0;

    // Any type other than 1..3 would leave the images unchanged, but type only cycles through 1, 2
    // and 3.
    switch (type) {
        case 1: bgr.setImageResource(tabBgr1[indBgr]);
            slot1Image.setImageResource(tabDrawables[bCurrent[0]]);
            slot2Image.setImageResource(tabDrawables[bCurrent[1]]);
            slot3Image.setImageResource(tabDrawables[bCurrent[2]]);
           answerImage.setImageResource(tabDrawablesT[bCurrent[answerIndex]]);
            break;
        case 2:bgr.setImageResource(tabBgr2[indBgr]);
            slot1Image.setImageResource(tabDrawablesL[bCurrent[0]]);
            slot2Image.setImageResource(tabDrawablesL[bCurrent[1]]);
            slot3Image.setImageResource(tabDrawablesL[bCurrent[2]]);
            answerImage.setImageResource(tabDrawablesLT[bCurrent[answerIndex]]);
            break;
        case 3:bgr.setImageResource(tabBgr3[indBgr]);
            slot1Image.setImageResource(tabDrawablesS[bCurrent[0]]);
            slot2Image.setImageResource(tabDrawablesS[bCurrent[1]]);
            slot3Image.setImageResource(tabDrawablesS[bCurrent[2]]);
            answerImage.setImageResource(tabDrawablesST[bCurrent[answerIndex]]);
            // indStep moves only in type 3, the last type of the cycle, so the next type 1 round
            // uses a new triple. After 6 it wraps to 0 and replays the same shuffle.
            indStep=indStep+3;
            if (indStep>6) indStep=0;
            break;
                        }

}
/**
 * Closes this screen with finish() alone. Unlike onBackPressed, it neither releases the player nor
 * starts MainActivity.
 */
public void onClickB4(View view) {
    finish();
}

/**
 * Can be called when no player exists. After a release the reference is dropped, so the next sound
 * creates a new player.
 */
private void releaseMP() {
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
 * Stops any sound, closes this screen and returns to MainActivity. With CLEAR_TOP, if MainActivity
 * is already in the task, the activities above it are cleared.
 */
@Override
public void onBackPressed() {
    releaseMP();
    finish();
    Intent i = new Intent(Pr1.this, MainActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
}

    /**
     * Turns a press on a slot into a system drag. The view itself is passed as the drag's local
     * state, which MyDragListener reads to know which slot is moving; the clip data carries
     * nothing.
     */
    private final class MyTouchListener implements View.OnTouchListener {
       @Override
       public boolean onTouch(View view, MotionEvent motionEvent) {
                   //single touch event
         if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             //setup drag
           ClipData data = ClipData.newPlainText("", "");
   //shadow (appearance) of draggable object while being dragged
           View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
   //starts the drag event
           view.startDrag(data, shadowBuilder, view, 0);
           // Only ACTION_DOWN starts a drag and is consumed; moves and ups return false.
           return true;
       } else {
           return false;
       }
}

}

    /**
     * Handles every drag event reaching w1. DRAG_STARTED reaches it for every drag, so the slot's
     * sound and the answer bounds are set up there. ACTION_DROP decides the match, and DRAG_EXITED
     * and DRAG_ENDED put the dragged slot back into w1 and show it.
     */
    class MyDragListener implements View.OnDragListener {

        @Override
       public boolean onDrag(View v, DragEvent event) {
           // Every event returns true. Returning true for ACTION_DRAG_STARTED is what keeps this
           // listener receiving the rest of the drag, including ACTION_DROP.
           switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // move the dragged view into this container, remember the target bounds and play its sound
                    View view = (View) event.getLocalState();
                    // Whatever its current parent, the dragged slot is taken out and appended to
                    // w1, so after this it is w1's last child.
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    container.addView(view);
                    view.setVisibility(View.VISIBLE);
                    // The bounds are read again on every drag, so the hit test uses the current
                    // layout.
                    topY = answerImage.getTop();
                    leftX = answerImage.getLeft();
                    rightX = answerImage.getRight();
                    bottomY = answerImage.getBottom();
                    // Stops any sound still playing from an earlier pick-up or match before this
                    // slot's sound starts.
                    releaseMP();
                    if (view.getId() == R.id.b1) {
                        // The dragged view is the same object as slot1Image, so it stays hidden while the
                        // drag shadow is shown. DRAG_ENDED makes it visible again.
                        slot1Image.setVisibility(View.INVISIBLE);
                        // Plays the picked-up animal's sound for the current type. bCurrent[0] is
                        // the animal on b1, matching the picture set in initCurrentArray.
                        switch (type) {
                            case 1:
                                player = MediaPlayer.create(Pr1.this, tabSoundsG[bCurrent[0]]);
                                player.start();
                            break;
                            case 2:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[bCurrent[0]]);
                                player.start();
                                break;
                            case 3:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[bCurrent[0]]);
                                player.start();
                                break;
                        }
                    }
                    else if (view.getId() == R.id.b2) {
                        // Same as for b1, using bCurrent[1] for the second slot.
                        slot2Image.setVisibility(View.INVISIBLE);
                        switch (type) {
                            case 1:
                                player = MediaPlayer.create(Pr1.this, tabSoundsG[bCurrent[1]]);
                                player.start();
                            break;
                            case 2:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[bCurrent[1]]);
                                player.start();
                                break;
                            case 3:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[bCurrent[1]]);
                                player.start();
                                break;
                        }
                    }
                    else if (view.getId() == R.id.b3) {
                        // Same again for b3, using bCurrent[2].
                        slot3Image.setVisibility(View.INVISIBLE);
                        switch (type) {
                            case 1:
                                player = MediaPlayer.create(Pr1.this, tabSoundsG[bCurrent[2]]);
                                player.start();
                                break;
                            case 2:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[bCurrent[2]]);
                                player.start();
                                break;
                            case 3:
                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[bCurrent[2]]);
                                player.start();
                            break;
                        }
                    }

                 break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                // When the drag leaves w1, the dragged slot is moved back into w1 and shown again,
                // so it is visible while the drag point is outside.
                case DragEvent.ACTION_DRAG_EXITED:
                    View exitedView = (View) event.getLocalState();
                    ViewGroup exitedOwner = (ViewGroup) exitedView.getParent();
                    exitedOwner.removeView(exitedView);
                    LinearLayout exitedContainer = (LinearLayout) v;
                    exitedContainer.addView(exitedView);
                    exitedView.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    //release MP
                      releaseMP();
                    // The slot being dropped, taken from the local state set in MyTouchListener.
                    View droppedView = (View) event.getLocalState();

                    // The drop point is relative to w1, and the cast truncates it to whole pixels.
                    dropX = (int) event.getX();
                    dropY = (int) event.getY();
                    // The comparisons are strict, so a drop exactly on an edge misses. Example:
                    // bounds left 100, right 300, top 50, bottom 250 accept (150, 120) but not
                    // (300, 120). A drop outside the bounds, or of the wrong slot, only stops the
                    // sound released above.
                    if ((dropX  > leftX)&&(dropX < rightX)&&(dropY > topY)&&(dropY < bottomY)) {
                        // dropping position
                        switch (answerIndex) {
                            // A match needs the slot whose id corresponds to answerIndex: position
                            // 0 is b1, 1 is b2 and 2 is b3. Matching uses view ids, not positions
                            // in w1, so the reordering done by the drag handling does not affect
                            // it.
                            case 0:  if (droppedView.getId() == R.id.b1) {
                                        switch (type) {
                                            case 1:  answerImage.setImageResource(tabDrawables[bCurrent[0]]);
                                                break;
                                            case 2:  answerImage.setImageResource(tabDrawablesL[bCurrent[0]]);
                                                break;
                                            case 3:  answerImage.setImageResource(tabDrawablesS[bCurrent[0]]);
                                                break;
                                        }
                                // All three slots are blanked, so DRAG_ENDED shows blank slots
                                // until the next round loads new pictures.
                                slot1Image.setImageResource(R.drawable.blank);
                                slot2Image.setImageResource(R.drawable.blank);
                                slot3Image.setImageResource(R.drawable.blank);
                                // Nothing matches again until the next round.
                                answerIndex = -1;
                                // Name sound for the matched animal, from the N table of the
                                // current type.
                                paramInd=bCurrent[0];
                                releaseMP();
                                switch (type) {
                                    case 1:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNH[paramInd]);
                                        player.start();
                                        break;
                                    case 2:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNL[paramInd]);
                                        player.start();
                                        break;
                                    case 3:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNS[paramInd]);
                                        player.start();
                                        break;
                                }
                                // The answer grows while the next star picture animates in.
                                // indStar then moves on, so each match shows the next of the six
                                // stars.
                                answerImage.startAnimation(big);
                                star.setImageResource(strAr[indStar]);
                                star.startAnimation(starAnimation);
                                indStar++;
                                if (indStar>5) indStar=0;
                                // new Handler() binds to the UI thread's looper, so both runnables
                                // run on the same thread as the drag callbacks.
                                Handler handler01 = new Handler();
                                handler01.postDelayed(new Runnable() {
                                    public void run() {
                                        // This runs at 1600 ms, before the 5000 ms runnable starts
                                        // the next round. bCurrent and type therefore still
                                        // describe the matched animal, and its animal sound
                                        // replays.
                                        paramInd=bCurrent[0];
                                        releaseMP();
                                        switch (type) {
                                            case 1:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsG[paramInd]);
                                                player.start();
                                                break;
                                            case 2:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[paramInd]);
                                                player.start();
                                                break;
                                            case 3:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[paramInd]);
                                                player.start();
                                                break;
                                        }


                                    }
                                }, 1600);

                                // After 5000 ms, type advances 1→2→3→1, the next round starts and
                                // the star is hidden. A drop in this window matches nothing,
                                // because answerIndex is -1.
                                Handler handler1 = new Handler();
                                handler1.postDelayed(new Runnable() {
                                public void run() {
                                        type++;
                                        if (type>3) type=1;
                                        initCurrentArray();
                                        star.setVisibility(View.INVISIBLE);
                                }
                                 }, 5000);
                             }
                                break;
                            // Same sequence as case 0, for b2 and bCurrent[1].
                            case 1:  if (droppedView.getId() == R.id.b2) {
                                switch (type) {
                                    case 1:  answerImage.setImageResource(tabDrawables[bCurrent[1]]);
                                        break;
                                    case 2:  answerImage.setImageResource(tabDrawablesL[bCurrent[1]]);
                                        break;
                                    case 3:  answerImage.setImageResource(tabDrawablesS[bCurrent[1]]);
                                        break;
                                }
                                slot1Image.setImageResource(R.drawable.blank);
                                slot2Image.setImageResource(R.drawable.blank);
                                slot3Image.setImageResource(R.drawable.blank);
                                answerIndex = -1;
                                paramInd=bCurrent[1];
                                releaseMP();
                                switch (type) {
                                    case 1:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNH[paramInd]);
                                        player.start();
                                        break;
                                    case 2:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNL[paramInd]);
                                        player.start();
                                        break;
                                    case 3:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNS[paramInd]);
                                        player.start();
                                        break;
                                }
                                answerImage.startAnimation(big);
                                star.setImageResource(strAr[indStar]);
                                star.startAnimation(starAnimation);
                                indStar++;
                                if (indStar>5) indStar=0;
                                Handler handler01 = new Handler();
                                handler01.postDelayed(new Runnable() {
                                    public void run() {
                                        paramInd=bCurrent[1];
                                        releaseMP();
                                        switch (type) {
                                            case 1:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsG[paramInd]);
                                                player.start();
                                                break;
                                            case 2:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[paramInd]);
                                                player.start();
                                                break;
                                            case 3:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[paramInd]);
                                                player.start();
                                                break;
                                        }


                                    }
                                }, 1600);

                                Handler handler1 = new Handler();
                                handler1.postDelayed(new Runnable() {
                                    public void run() {
                                        type++;
                                        if (type>3) type=1;
                                        initCurrentArray();
                                        star.setVisibility(View.INVISIBLE);


                                    }
                                }, 5000);
                                                      }
                                break;
                            // Same sequence for b3 and bCurrent[2].
                            case 2:  if (droppedView.getId() == R.id.b3) {
                                switch (type) {
                                    case 1:  answerImage.setImageResource(tabDrawables[bCurrent[2]]);
                                        break;
                                    case 2:  answerImage.setImageResource(tabDrawablesL[bCurrent[2]]);
                                        break;
                                    case 3:  answerImage.setImageResource(tabDrawablesS[bCurrent[2]]);
                                        break;
                                }
                                slot1Image.setImageResource(R.drawable.blank);
                                slot2Image.setImageResource(R.drawable.blank);
                                slot3Image.setImageResource(R.drawable.blank);
                                answerIndex = -1;
                                paramInd=bCurrent[2];
                                releaseMP();
                                switch (type) {
                                    case 1:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNH[paramInd]);
                                        player.start();
                                        break;
                                    case 2:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNL[paramInd]);
                                        player.start();
                                        break;
                                    case 3:
                                        player = MediaPlayer.create(Pr1.this, tabSoundsNS[paramInd]);
                                        player.start();
                                        break;
                                }
                                answerImage.startAnimation(big);
                                star.setImageResource(strAr[indStar]);
                                star.startAnimation(starAnimation);
                                indStar++;
                                if (indStar>5) indStar=0;
                                Handler handler01 = new Handler();
                                handler01.postDelayed(new Runnable() {
                                    public void run() {
                                        paramInd=bCurrent[2];
                                        releaseMP();
                                        switch (type) {
                                            case 1:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsG[paramInd]);
                                                player.start();
                                                break;
                                            case 2:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGL[paramInd]);
                                                player.start();
                                                break;
                                            case 3:
                                                player = MediaPlayer.create(Pr1.this, tabSoundsGS[paramInd]);
                                                player.start();
                                                break;
                                        }


                                    }
                                }, 1600);
                                Handler handler1 = new Handler();
                                  handler1.postDelayed(new Runnable() {
                                   public void run() {
                                        type++;
                                      if (type>3) type=1;
                                        initCurrentArray();
                                       star.setVisibility(View.INVISIBLE);

                                    }
                                 }, 5000);

                            }
                                 break;
                         }

                    }

                    break;
                // Runs at the end of every drag, whether dropped or not. The slot is moved into w1
                // once more and made visible, which undoes the hiding done at DRAG_STARTED.
                case DragEvent.ACTION_DRAG_ENDED:
                    View endedView = (View) event.getLocalState();
                    ViewGroup endedOwner = (ViewGroup) endedView.getParent();
                    endedOwner.removeView(endedView);
                    LinearLayout endedContainer = (LinearLayout) v;
                    endedContainer.addView(endedView);
                    endedView.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary
                    break;
                default:
                    break;
            }
           return true;
        }
    }
}
