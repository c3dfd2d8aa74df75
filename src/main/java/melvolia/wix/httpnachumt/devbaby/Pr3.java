/*
 * Runs a drag-and-drop matching game over twelve musical instruments. Each round shows three
 * instrument images in slots b1 to b3 and, in b4, the target drawable of one of them; the player
 * drags the matching slot onto the drop area. onCreate shuffles the twelve indices once into
 * bRandom, and initCurrentArray deals them three at a time into bCurrent, so the rounds repeat in
 * a fixed four-round cycle. MyTouchListener starts each drag, MyDragListener plays sounds and
 * judges the drop, and a correct drop schedules the next round through delayed Handler callbacks
 * on the main thread. All audio goes through the single shared player field, which releaseMP frees
 * before each new sound.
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

public class Pr3 extends Activity {

    private static final String TAG = "MainActivity";
    /**
     * The slot fields are the same views as b1 to b3 that get dragged, so hiding a slot also hides
     * the dragged view; star is an overlay animated on each correct match.
     */
    private ImageView slotImage1, slotImage2, slotImage3, targetImage, backgroundImage, star;
    private Animation bigAnimation ;
    private Animation starAnimation ;
    private RelativeLayout.LayoutParams layoutParams;
    private AdView mAdView;
    private int offset_x = 0;
    private int offset_y = 0;
    /**
     * The only MediaPlayer reference; every new sound is assigned here, so the previous one must
     * be released first through releaseMP or it keeps its resources with nothing pointing at it.
     */
    MediaPlayer player = null;
    /**
     * The target bounds are captured at drag start in the coordinates of targetImage's parent.
     * targetIndex is 0 to 2 while a round is open and -1 after a match; indStar cycles 0 to 5 over
     * strAr.
     */
    int topY, leftX, rightX, bottomY, dropX, dropY, targetIndex, indStar;
    /**
     * backgroundIndex cycles 0 to 3 over backgroundImages, and indStep takes the values 0, 3, 6
     * and 9 as the read offset into bRandom.
     */
    int backgroundIndex = 0, indStep = 0, type = 1, indBravo = 0, paramInd;
    /**
     * bRandom holds a permutation of 0 to 11; bCurrent holds the three instrument indices for the
     * current round, taken from consecutive entries of bRandom.
     */
    int[] bRandom = new int[12];
    int[] bCurrent = new int[3];
    boolean firstFlag = true;

    /**
     * instrumentImages, instrumentNarrations, targetImages and tabSoundsG are parallel: index i
     * names the same instrument in all four, and the values in bRandom index all of them, so each
     * must keep twelve entries in the same order.
     */
    private int[] instrumentImages = { R.drawable.mi1_piano, R.drawable.mi2_drum, R.drawable.mi3_guitar,
            R.drawable.mi4_accordion, R.drawable.mi5_trumpet, R.drawable.mi6_recorder, R.drawable.mi7_maracas,
            R.drawable.mi8_xylophone, R.drawable.mi9_saxophone, R.drawable.mi10_violin,
            R.drawable.mi11_clarinet, R.drawable.mi12_banjo};

    private int[] instrumentNarrations = { R.raw.mn1_psanter, R.raw.mn2_tof, R.raw.mn3_gitara,
            R.raw.mn4_akordion, R.raw.mn5_hazazra, R.raw.mn6_halil, R.raw.mn7_marakas,
            R.raw.mn8_ksilofon, R.raw.mn9_saksofon, R.raw.mn10_kinor,
            R.raw.mn11_klarnet, R.raw.mn12_bango};

    private int[] targetImages = { R.drawable.mi1t_piano, R.drawable.mi2t_drum, R.drawable.mi3t_guitar,
            R.drawable.mi4t_accordion, R.drawable.mi5t_trumpet, R.drawable.mi6t_recorder, R.drawable.mi7t_maracas,
            R.drawable.mi8t_xylophone, R.drawable.mi9t_saxophone, R.drawable.mi10t_violin,
            R.drawable.mi11t_clarinet, R.drawable.mi12t_banjo};

    /**
     * Four entries, matching the wrap at 3 in initCurrentArray.
     */
    private int[] backgroundImages = { R.drawable.bg_m1, R.drawable.bg_m2, R.drawable.bg_m3, R.drawable.bg_m4};

    private int[] tabSoundsG = { R.raw.m1_piano, R.raw.m2_drum, R.raw.m3_guitar,
            R.raw.m4_accordion, R.raw.m5_trumpet, R.raw.m6_recorder, R.raw.m7_marakas,
            R.raw.m8_xylophone, R.raw.m9_saxophone, R.raw.m10_violin,
            R.raw.m11_clarinet, R.raw.m12_banjo};

    /**
     * Six entries, matching the wrap of indStar at 5 in the drop handler.
     */
    private int[] strAr = { R.drawable.ss1, R.drawable.ss2, R.drawable.ss3, R.drawable.ss4,
            R.drawable.ss5, R.drawable.ss6
    };

    private int[] bravoAr = { R.raw.kol_hkavod, R.raw.mecuyan, R.raw.yofi, R.raw.bravo
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pr1);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        // Only the three slots start drags, and only w1 listens, so w1 receives the start and end
        // of every drag but receives a drop only when the release lands on it.
        findViewById(R.id.b1).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.b2).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.b3).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.w1).setOnDragListener(new MyDragListener());
        slotImage1 = findViewById(R.id.b1);
        slotImage2 = findViewById(R.id.b2);
        slotImage3 = findViewById(R.id.b3);
        targetImage = findViewById(R.id.b4);
        backgroundImage = findViewById(R.id.bgr);
        star = findViewById(R.id.star);
        bigAnimation = AnimationUtils.loadAnimation(this, R.anim.big_b4);
        starAnimation = AnimationUtils.loadAnimation(this, R.anim.star);
        // initCurrentArray overwrites this image with the target of the chosen instrument.
        targetImage.setImageResource(targetImages[0]);
        // initArray must run first, because initCurrentArray copies bCurrent out of bRandom; both
        // run after the views are found because initCurrentArray sets their images.
        initArray();
        initCurrentArray();
    }
    /**
     * Fills bRandom with 0 to 11 and shuffles it in place, once per activity creation; later
     * rounds only move the read offset and never reshuffle.
     */
    private void initArray() {
        int i;
        for ( i = 0; i < bRandom.length; i++) {
            bRandom[i] = i;
        }
        Random rgenerator = new Random();
        for (i = bRandom.length-1; i > 0; i--){
            // j is drawn from 0 to i-1, so position i always swaps with a strictly earlier slot;
            // for example, at i = 11, j is in 0 to 10, and at i = 1, j can only be 0.
            int j = rgenerator.nextInt(i);
            int tmp = bRandom[i];
            bRandom[i] = bRandom[j];
            bRandom[j] = tmp;
        }
    }

    /**
     * Starts a round: deals three instruments, picks which one is the target, advances the
     * background, sets all four images and moves indStep on for the next call.
     */
    private void initCurrentArray() {
        int i, k=0;
        // Copies bRandom[indStep] through bRandom[indStep + 2]; for example, indStep = 6 reads
        // entries 6, 7 and 8. The largest offset, 9, reads 9 to 11 and so stays inside the array.
        for ( i = indStep; i < bCurrent.length+indStep; i++) {
            bCurrent[k] = bRandom[i];
            k++;
        }
        Random rgenerator = new Random();
        // nextInt(3) gives 0, 1 or 2, which is a position in bCurrent; this also reopens matching
        // after a correct drop had set targetIndex to -1.
        targetIndex = rgenerator.nextInt(bCurrent.length);
        backgroundImage.setImageResource(backgroundImages[backgroundIndex]);
        // Cycles the backgrounds 0, 1, 2, 3 and back to 0, one step per round.
        backgroundIndex++;
        if (backgroundIndex > 3) backgroundIndex = 0;
        slotImage1.setImageResource(instrumentImages[bCurrent[0]]);
        slotImage2.setImageResource(instrumentImages[bCurrent[1]]);
        slotImage3.setImageResource(instrumentImages[bCurrent[2]]);
        targetImage.setImageResource(targetImages[bCurrent[targetIndex]]);
        // The offset steps 0, 3, 6, 9; at 9 it becomes 12, which is above 9, so it wraps to 0 and
        // the fifth round repeats the first group of three.
        indStep += 3;
        if (indStep > 9) indStep = 0;
    }

    /**
     * On finger down it starts a system drag that carries the touched slot view as local state;
     * the listeners read that view back to know which slot moved.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is left empty because the drop handler identifies the slot from
                // the local-state view, not from clip contents.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                // Other touch actions are not consumed.
                return false;
            }
        }
    }

    /**
     * Closes the screen; any playing sound is released by onPause, which runs as the activity
     * finishes.
     */
    public void onClickB4(View v1) {
        finish();
    }

    /**
     * Handles all drag events on w1: at start it plays the dragged instrument's sound and records
     * the target bounds, at drop it checks position and slot, and at end it makes the dragged view
     * visible again.
     */
    class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(final View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    // The local state is the slot ImageView passed to startDrag in
                    // MyTouchListener.
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    // Moves the dragged view under w1, which must be a LinearLayout for the cast
                    // to work; if it is already a child of w1, removing and re-adding moves it to
                    // the end.
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    container.addView(view);
                    view.setVisibility(View.VISIBLE);
                    // The bounds are taken at each drag start so the drop test uses the target's
                    // current layout position.
                    topY = targetImage.getTop();
                    leftX = targetImage.getLeft();
                    rightX = targetImage.getRight();
                    bottomY = targetImage.getBottom();
                    // Stops any sound still playing, such as the delayed replay from the last
                    // round, before creating a new player.
                    releaseMP();
                    // The dragged slot is hidden for the duration of the drag, and the instrument
                    // in that slot's position of bCurrent plays.
                    if (view.getId() == R.id.b1) {
                        slotImage1.setVisibility(View.INVISIBLE);
                        player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[0]] );
                        player.start();
                    }
                    else if (view.getId() == R.id.b2) {
                        slotImage2.setVisibility(View.INVISIBLE);
                        player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[1]] );
                        player.start();
                    }
                    else if (view.getId() == R.id.b3) {
                        slotImage3.setVisibility(View.INVISIBLE);
                        player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[2]] );
                        player.start();
                    }
                    break;
                }
                // When the drag leaves w1, the dragged view is re-parented under w1 and shown.
                case DragEvent.ACTION_DRAG_EXITED: {
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    container.addView(view);
                    view.setVisibility(View.VISIBLE);
                    break;
                }
                case DragEvent.ACTION_DROP: {
                    // Stops the pick-up sound so the narration can play on the freed player
                    // reference.
                    releaseMP();
                    final View droppedView = (View) event.getLocalState();
                    // Drop coordinates are relative to w1, the view receiving the event, and are
                    // compared directly with the target's bounds.
                    dropX = (int) event.getX();
                    dropY = (int) event.getY();
                    // The comparison is strict, so a drop exactly on an edge misses; with leftX =
                    // 100 and rightX = 300, x = 100 fails and x = 101 passes. A miss does nothing
                    // here, and DRAG_ENDED then restores the slot.
                    if (dropX > leftX && dropX < rightX && dropY > topY && dropY < bottomY ) {
                        // Only the slot whose position in bCurrent equals targetIndex counts as a
                        // match. After a match, targetIndex is -1, which matches no case, so later
                        // drops are ignored until initCurrentArray picks a new target.
                        switch (targetIndex){
                            case 0:
                                if (droppedView.getId() == R.id.b1) {
                                    // A match shows the real instrument image in the target,
                                    // blanks all three slots and records the instrument index in
                                    // paramInd.
                                    targetImage.setImageResource(instrumentImages[bCurrent[0]]);
                                    slotImage1.setImageResource(R.drawable.blank);
                                    slotImage2.setImageResource(R.drawable.blank);
                                    slotImage3.setImageResource(R.drawable.blank);
                                    // Nothing matches again until the next round.
                                    targetIndex = -1;
                                    paramInd = bCurrent[0];
                                    targetImage.startAnimation(bigAnimation);
                                    // Shows the next of the six star drawables, cycling indStar 0
                                    // to 5 and back to 0.
                                    star.setImageResource(strAr[indStar]);
                                    star.startAnimation(starAnimation);
                                    indStar ++;
                                    if (indStar > 5) indStar = 0;
                                    // Within this case only b1 reaches here, so the first branch
                                    // plays the narration for bCurrent[0].
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[0]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b2) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[1]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b3) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[2]] );
                                        player.start();
                                    }
                                    // After 1.2 s the narration is cut and the instrument's sound
                                    // replays. Handler() binds to the main thread's looper here,
                                    // so the callback runs on the UI thread. It reads bCurrent
                                    // when it runs, which is still this round because the next
                                    // round is dealt only at 5 s.
                                    Handler handler0 = new Handler();
                                    handler0.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[0]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b2) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[1]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[2]] );
                                                player.start();
                                            }
                                        }
                                    }, 1200L);
                                    // After 5 s from the drop, a new round is dealt and the star
                                    // is hidden; this is what re-enables matching after
                                    // targetIndex was set to -1.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 5000L);
                                }
                                break;
                            // Same sequence as case 0 for slot b2 at position 1; the releaseMP
                            // below does nothing, since the player was already released and
                            // cleared at the start of the drop.
                            case 1:
                                if (droppedView.getId() == R.id.b2) {
                                    targetImage.setImageResource(instrumentImages[bCurrent[1]]);
                                    slotImage1.setImageResource(R.drawable.blank);
                                    slotImage2.setImageResource(R.drawable.blank);
                                    slotImage3.setImageResource(R.drawable.blank);
                                    targetIndex = -1;
                                    paramInd = bCurrent[1];
                                    releaseMP();
                                    targetImage.startAnimation(bigAnimation);
                                    star.setImageResource(strAr[indStar]);
                                    star.startAnimation(starAnimation);
                                    indStar ++;
                                    if (indStar > 5) indStar = 0;
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[0]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b2) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[1]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b3) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[2]] );
                                        player.start();
                                    }
                                    Handler handler0 = new Handler();
                                    handler0.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[0]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b2) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[1]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[2]] );
                                                player.start();
                                            }
                                        }
                                    }, 1200L);

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 5000L);
                                }
                                break;
                            // Same sequence for slot b3 at position 2.
                            case 2:
                                if (droppedView.getId() == R.id.b3) {
                                    targetImage.setImageResource(instrumentImages[bCurrent[2]]);
                                    slotImage1.setImageResource(R.drawable.blank);
                                    slotImage2.setImageResource(R.drawable.blank);
                                    slotImage3.setImageResource(R.drawable.blank);
                                    targetIndex = -1;
                                    paramInd = bCurrent[2];
                                    releaseMP();
                                    targetImage.startAnimation(bigAnimation);
                                    star.setImageResource(strAr[indStar]);
                                    star.startAnimation(starAnimation);
                                    indStar ++;
                                    if (indStar > 5) indStar = 0;
                                    if (droppedView.getId() == R.id.b1) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[0]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b2) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[1]] );
                                        player.start();
                                    }
                                    else if (droppedView.getId() == R.id.b3) {
                                        player = MediaPlayer.create( Pr3.this, instrumentNarrations[bCurrent[2]] );
                                        player.start();
                                    }
                                    Handler handler0 = new Handler();
                                    handler0.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            paramInd = bCurrent[2];
                                            releaseMP();
                                            if (droppedView.getId() == R.id.b1) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[0]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b2) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[1]] );
                                                player.start();
                                            }
                                            else if (droppedView.getId() == R.id.b3) {
                                                player = MediaPlayer.create( Pr3.this, tabSoundsG[bCurrent[2]] );
                                                player.start();
                                            }
                                        }
                                    }, 1200L);

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            initCurrentArray();
                                            star.setVisibility(View.INVISIBLE);
                                        }
                                    }, 5000L);
                                }
                                break;

                        }
                        }
                    break;
                }

            // Every drag ends here whether or not it matched, so the slot hidden at drag start
            // becomes visible again; after a match it shows the blank drawable set in the drop
            // handler.
            case DragEvent.ACTION_DRAG_ENDED: {
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                owner.removeView(view);
                LinearLayout container = (LinearLayout) v;
                container.addView(view);
                view.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
            }
            // Returning true on DRAG_STARTED keeps w1 registered for the rest of the drag's
            // events, and on ACTION_DROP it reports the drop as handled.
            return true;
        }
    }

    /**
     * Releases the current player and clears the reference so the next MediaPlayer.create starts
     * fresh. Does nothing when no player exists.
     */
    private void releaseMP() {
        if (player != null) {
            try {
                // If release throws, player stays non-null, so the next call tries to release it
                // again.
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the sound and closes this screen without calling super, then opens MainActivity.
     */
    @Override
    public void onBackPressed() {
        releaseMP();
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are removed instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Frees the player whenever the screen leaves the foreground, including when it finishes.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseMP();
    }
}
