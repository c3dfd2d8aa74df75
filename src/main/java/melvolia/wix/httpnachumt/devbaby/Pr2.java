/*
 * Runs a drag-and-drop matching game: three option pictures sit beside a target image, and the
 * player drags one option onto the target. A touch on an option starts a platform drag, and the
 * drag listener on container w1 plays that option's sound when the drag starts. On a drop inside
 * the target's bounds, the listener checks the dragged view against correctIndex. A correct match
 * shows the full picture, blanks the options, runs two animations and plays a name clip, then
 * replays the vehicle sound after 1.6 s and builds the next round via initCurrentArray after 5 s.
 * One MediaPlayer field is shared by every handler and freed through releaseMP before each new
 * clip, on pause and on back.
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
 * All round state lives in fields shared by onCreate, initCurrentArray, the two listener classes
 * and the delayed runnables. Drag callbacks and the Handler posts made from them run on the same
 * looper thread, so the fields are read and written without locking.
 */
public class Pr2 extends Activity {


	/**
	 * The three draggable options, bound to b1, b2 and b3. Option k shows bCurrent[k-1] in Day
	 * rounds, or fixed item k-1 of the sea or air arrays.
	 */
	private ImageView option1View;
	private ImageView option2View;
	private ImageView option3View;
	/**
	 * Shows the target-array image of the correct item until a match, then the matching full image
	 * from the option arrays.
	 */
	private ImageView targetView;
	private ImageView backgroundView;
	private ImageView star;
	/**
	 * Both animations are loaded once in onCreate and restarted on every correct match,
	 * bigAnimation on the target and starAnimation on the star view.
	 */
	private Animation bigAnimation;
	private Animation starAnimation;
	
	private RelativeLayout.LayoutParams layoutParams;
	private AdView mAdView;

	private static final String TAG = "MainActivity";
	private int offset_x = 0;
	private int offset_y = 0;
	/**
	 * One shared player; each path that creates a clip calls releaseMP first, so a new clip
	 * replaces the previous one instead of overlapping it.
	 */
	MediaPlayer player = null;

	int bgIndex = 0;
	/**
	 * Start of the next three-entry slice of bRandom used by a Day round; it only takes the values
	 * 0, 3 and 6.
	 */
	int indStep = 0;
	/**
	 * Selects the round kind: 1, 3 and 5 use the Day arrays, 2 the sea arrays and 4 the air
	 * arrays. After each correct match it steps up by one and wraps from 5 back to 1, so rounds go
	 * Day, sea, Day, air, Day.
	 */
	int type = 1 ;
	/**
	 * The drop point of the last ACTION_DROP, in the listening container's coordinates.
	 */
	int dropX;
	int dropY;
	/**
	 * Target bounds captured at every drag start and compared against dropX and dropY.
	 */
	int leftX;
	int rightX;
	int topY;
	int bottomY;
	/**
	 * Set to the bCurrent entry of the matched option on each correct drop.
	 */
	int paramInd;
	int indBravo = 0;
	 // represents the index of the correct answer
	int correctIndex;
	/**
	 * Index into strAr, 0..5; it advances after each match and wraps to 0, so the star images
	 * cycle.
	 */
	int indStar;
	/**
	 * bRandom is a permutation of 0..8 that indexes the nine Day arrays; bCurrent holds the three
	 * of those indices shown in the current Day round.
	 */
	int[] bRandom = new int[9];
	int[] bCurrent = new int[3];
	boolean firstFlag = true;
	
	/**
	 * The Day image, target, sound and name arrays are always looked up with the same bCurrent
	 * value. They must keep the same item order and a length of nine, matching bRandom.
	 */
	private int[] drawablesDay = new int[]{R.drawable.tr1_car,R.drawable.tr2_bus,
											R.drawable.tr3_motorcycle,R.drawable.tr4_train, R.drawable.tr5_tractor,
											R.drawable.tr6_truck,R.drawable.tr7_bike,R.drawable.tr8_ambulanc, R.drawable.tr9_fire};
	private int[] drawablesDayTarget = new int[]{R.drawable.tr1t_car,R.drawable.tr2t_bus,
												R.drawable.tr3t_motorcycle,R.drawable.tr4t_train, R.drawable.tr5t_tractor,
												R.drawable.tr6t_truck,R.drawable.tr7t_bike,R.drawable.tr8t_ambulanc, 
												R.drawable.tr9t_fire};
	/**
	 * Each sea and air set holds exactly three entries, one per option view, shown in fixed order.
	 */
	private int[]  drawablesSea = new int[]{R.drawable.tr10_ship,R.drawable.tr11_boat,
												R.drawable.tr12_yacht};
	private int[] drawablesSeaTarget = new int[]{R.drawable.tr10t_ship,R.drawable.tr11t_boat,
			R.drawable.tr12t_yacht};
	private int[] drawablesAir = new int[]{R.drawable.tr13_raketa,R.drawable.tr14_plane,
											R.drawable.tr15_helicopter};
	private int[] drawablesAirTarget = new int[]{R.drawable.tr13t_raketa,R.drawable.tr14t_plane,
												R.drawable.tr15t_helicopter};
	/**
	 * ttSounds arrays play when a drag starts and again 1.6 s after a match; the names arrays play
	 * at the moment of a match.
	 */
	private int[]  ttSoundsD = new int[]{R.raw.trz1_car,R.raw.trz2_bus,
			R.raw.trz3_motorcycle,R.raw.trz4_train, R.raw.trz5_tractor,
			R.raw.trz6_truck,R.raw.trz7_bike,R.raw.trz8_ambulanc, 
			R.raw.trz9_fire};
	private int[] ttSoundsM = new int[]{R.raw.trz10_ship,R.raw.trz11_boat,
			R.raw.trz12_yacht};
	private int[] ttSoundsN = new int[]{R.raw.trz13_raketa,R.raw.trz14_plane,
			R.raw.trz15_helicopter};										
	/**
	 * Six star images; indStar wraps after 5 so it never leaves this array.
	 */
	private int[] strAr = new int[]{R.drawable.ss1,R.drawable.ss2,
			R.drawable.ss3,R.drawable.ss4, R.drawable.ss5,
			R.drawable.ss6};
	private int[] namesDay = new int[]{R.raw.tr_n1_car,R.raw.tr_n2_bus,R.raw.tr_n3_ofanoa,R.raw.tr_n4_rakevet,
			R.raw.tr_n5_traktor,R.raw.tr_n6_masait,R.raw.tr_n7_ofanaim,R.raw.tr_n8_ambulans,
			R.raw.tr_n9_kibuy_esh};								
	private int[] namesSea = new int[]{R.raw.tr_n10_oniya,R.raw.tr_n11_sira,
			R.raw.tr_n12};
	private int[] namesAir = new int[]{R.raw.tr_n13_til,R.raw.tr_n14_matos,
			R.raw.tr_n15_masok};

	private int[] bravoAr = new int[]{R.raw.kol_hkavod,R.raw.mecuyan,R.raw.yofi,R.raw.bravo};									
	
    /**
     * Views and listeners are bound before initArray and initCurrentArray run, because
     * initCurrentArray writes images into option1View to targetView and needs them non-null. The
     * content comes from layout pr1, and the screen is forced to landscape.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       
    // Get the AdView from the layout and load an ad
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    	
        // Only the three options get touch listeners and only w1 gets a drag listener, so w1 is
        // the sole container that receives drag events and re-parents the options.
        findViewById(R.id.b1).setOnTouchListener(new MyTouchListener()); 
        findViewById(R.id.b2).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.b3).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.w1).setOnDragListener(new MyDragListener());
        option1View = findViewById(R.id.b1);
        option2View = findViewById(R.id.b2);
        option3View = findViewById(R.id.b3);
        targetView = findViewById(R.id.b4);
        backgroundView =findViewById(R.id.bgr);
        star =findViewById(R.id.star);
        // Loaded once and reused every round; restarting the same Animation object replays it from
        // the beginning.
        bigAnimation = AnimationUtils.loadAnimation(this, R.anim.big_b4);
        starAnimation  = AnimationUtils.loadAnimation(this, R.anim.star);
        // Replaced at once by initCurrentArray below, which sets the target for the first round.
        targetView.setImageResource(drawablesDayTarget[0]);
        // Must precede initCurrentArray, which reads the first shuffled slice (type 1, indStep 0)
        // out of bRandom.
        initArray();

		initCurrentArray();



     }

     /**
      * Fills bRandom with 0..8 and shuffles it once per activity creation; later rounds only slice
      * it.
      */
     private void initArray(){
    	 for (int i = 0; i < bRandom.length; i++) {
    		 bRandom[i] = i;
     	}
     
    	 Random rnd1 = new Random();
    	 for (int i = bRandom.length - 1; i > 0; i--) {
    	      // nextInt(i) returns 0..i-1, so each slot swaps with a strictly earlier one. This
    	      // yields a single cycle in which no value stays at its own index. For [0,1,2] the
    	      // only possible results are [1,2,0] and [2,0,1].
    	      int j = rnd1.nextInt(i);
    	      int tmp = bRandom[i];
    	      bRandom[i] = bRandom[j];
    	      bRandom[j] = tmp;
    	    }
     
     }

     /**
      * Sets up one round according to type: the option and target images, the background and a new
      * correctIndex. It is called once from onCreate and then 5 s after each correct match.
      */
     private void  initCurrentArray(){
    	 switch (type) {
         case 1:
         case 3:
         case 5:

			 int j = 0;
			 // Copies bRandom[indStep..indStep+2] into bCurrent; with indStep in {0, 3, 6}, the
			 // highest index read is 8, still inside the array.
			 for (int i = indStep; i < bCurrent.length+indStep ; i++) {
 				bCurrent[j] =  bRandom[i];
 				j++;
 		}
         	    // создаем генератор случайных чисел
         	    Random rnd2 = new Random();
         	    // A uniform pick from 0..2 of the option that matches the target. For example,
         	    // correctIndex 1 with bCurrent {4,0,7} shows drawablesDayTarget[0] and accepts
         	    // only b2.
         	    correctIndex = rnd2.nextInt(bCurrent.length);
         	    backgroundView.setImageResource(R.drawable.tr_bg1);
				option1View.setImageResource(drawablesDay[bCurrent[0]]);
				option2View.setImageResource(drawablesDay[bCurrent[1]]);
				option3View.setImageResource(drawablesDay[bCurrent[2]]);
				targetView.setImageResource(drawablesDayTarget[bCurrent[correctIndex]]);
        	    // Steps 0→3→6→9, and 9 resets to 0. Types 1, 3 and 5 each take one slice, so one
        	    // full type cycle shows all nine Day items. Because bRandom is not shuffled again,
        	    // the next cycle repeats the same triples in the same order.
        	    indStep +=3;
        	    if(indStep>6){
        	    	indStep = 0;
        	    }
        		break;
         case 2:
        	    	 // Sea round: bCurrent is left unchanged and the options always appear in the
        	    	 // same order; only the target changes.
        	    	 Random rnd3 = new Random();
	        	    correctIndex = rnd3.nextInt(bCurrent.length);
	        	    backgroundView.setImageResource(R.drawable.tr_bg2);
					option1View.setImageResource(drawablesSea[0]);
					option2View.setImageResource(drawablesSea[1]);
					option3View.setImageResource(drawablesSea[2]);
					// correctIndex indexes the target array directly here, since option k always
					// shows drawablesSea[k].
					targetView.setImageResource(drawablesSeaTarget[correctIndex]);
        		
             break;
         case 4:
        	    	 // Air round, built the same way as the sea round from the three air arrays.
        	    	 Random rnd4 = new Random();
	        	    correctIndex = rnd4.nextInt(bCurrent.length);
	        	    backgroundView.setImageResource(R.drawable.tr_bg3);
					option1View.setImageResource(drawablesAir[0]);
					option2View.setImageResource(drawablesAir[1]);
					option3View.setImageResource(drawablesAir[2]);
					targetView.setImageResource(drawablesAirTarget[correctIndex]);
        
             break;
         

			 
         }
     
     }
    
     /**
      * Its public signature with a single View parameter fits an android:onClick handler. It only
      * closes this activity, without the navigation that onBackPressed performs.
      */
     public void onClickB4(View v) {
        // здесь обработчик нажатия
     	finish() ;
      }

    /**
     * Starts a platform drag when an option is pressed. The touched view itself is passed as the
     * drag's local state, and MyDragListener reads it back with getLocalState to know which option
     * is moving. The ClipData is empty because only the local state is used.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          // Only ACTION_DOWN is consumed; returning false for every other action leaves those
          // events unhandled here.
          if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData data 				= ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            
            view.startDrag(data, shadowBuilder, view, 0);
            
            return true;
          } else {
            return false;
          }
        }
    }
    
    /**
     * Frees the native player and clears the field so the next MediaPlayer.create starts fresh. It
     * does nothing when no player is held.
     */
    private void releaseMP() {
        if (player != null) {
           try {
        	  player.release();
        	  // If release throws, the field is not cleared and the old player stays referenced.
        	  player = null;
           } catch (Exception e) {
              e.printStackTrace();
           }
        }
     }
    
    
    


/**
 * A non-static inner class, so it reads and writes the activity's round fields and calls releaseMP
 * directly. Installed only on w1, it handles drag start, drop, end and exit for every option.
 */
class MyDragListener implements View.OnDragListener {
	  @Override
	  public boolean onDrag(View v, DragEvent event) {
	    LinearLayout container 	= null;
	    switch (event.getAction()) {
	      // At drag start the dragged option is moved into the container and hidden, and its sound
	      // begins. Returning true at the end of onDrag keeps this listener receiving the rest of
	      // the drag's events.
	      case DragEvent.ACTION_DRAG_STARTED:
	        // Reassign the dragged View to this container
	        View draggedView = (View) event.getLocalState();
	        // The casts assume the option's parent is a ViewGroup and v is a LinearLayout. addView
	        // appends, so the dragged option becomes the container's last child.
	        ViewGroup owner = (ViewGroup) draggedView.getParent();
	        owner.removeView(draggedView);
	        container = (LinearLayout) v;
	        container.addView(draggedView);
	        // Made visible here, then hidden again below through option1View, option2View or
	        // option3View, which are the same objects as b1, b2 and b3. The drag shadow stands in
	        // for the option until DRAG_ENDED shows it again.
	        draggedView.setVisibility(View.VISIBLE);
	        // Bounds are in targetView's parent coordinates and are refreshed on every drag start,
	        // so layout changes are picked up before the drop test.
	        topY 		= targetView.getTop();
	        leftX 		= targetView.getLeft();
	        rightX 		= targetView.getRight();
	        bottomY 	= targetView.getBottom();
	       
	        // Stops any clip still playing, such as a name or replay clip from the previous round,
	        // before the new one starts.
	        releaseMP();
       		if (draggedView.getId() == R.id.b1) {
       			option1View.setVisibility(View.INVISIBLE);
       			switch (type) {
				         case 1:
				         case 3:
				         case 5:
				        	  // Day sounds go through bCurrent so the sound matches the picture on
				        	  // this option; sea and air rounds use the option position directly.
				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[0]]);
					 		    player.start();
				        	break;
				         case 2:
				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[0]);
					 		    player.start();
				           break;
				         case 4:
				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[0]);
					 		    player.start();
				           break;
			              }
       		
					} else	if (draggedView.getId() == R.id.b2) {
						option2View.setVisibility(View.INVISIBLE);
						switch (type) {
			         case 1:
			         case 3:
			         case 5:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[1]]);
				 		    player.start();
			        	break;
			         case 2:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[1]);
				 		    player.start();
			           break;
			         case 4:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[1]);
				 		    player.start();
			           break;
		              }
						
					} else 	if (draggedView.getId() == R.id.b3) {
						option3View.setVisibility(View.INVISIBLE);
						switch (type) {
			         case 1:
			         case 3:
			         case 5:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[2]]);
				 		    player.start();
			        	break;
			         case 2:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[2]);
				 		    player.start();
			           break;
			         case 4:
			        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[2]);
				 		    player.start();
			           break;
		              }
						
					}

	        break;
	        
	      // A drop is judged only by position and by which view was dragged; the option is moved
	      // back into the container later, in DRAG_ENDED.
	      case DragEvent.ACTION_DROP:
		        // Releases the drag-start sound, so a name clip created below never overlaps it.
		        releaseMP();
		        View draggedViewLoc 		= (View) event.getLocalState();
		        // These coordinates are relative to the view that owns this listener.
		        dropX 						= (int)event.getX();
		        dropY 						= (int)event.getY();
		        
			        // Strict comparisons make a drop exactly on an edge count as a miss. A miss
			        // does nothing more; the option simply reappears in DRAG_ENDED.
			        if(dropX>leftX && dropX<rightX && dropY > topY && dropY < bottomY ){
			        	// Maps the correct index to the only accepted view: 0 needs b1, 1 needs b2
			        	// and 2 needs b3. Any other value matches no case, and there is no
			        	// default.
			        	switch (correctIndex) {
					
				        case 0:
				        	if (draggedViewLoc.getId() == R.id.b1) {
				        		switch (type) {
						         case 1:
						         case 3:
						         case 5:
						        		// Shows the full picture of the matched item, looked up
						        		// the same way initCurrentArray set it on the option.
						        		targetView.setImageResource(drawablesDay[bCurrent[0]]);
						        	break;
						         case 2:
						        		targetView.setImageResource(drawablesSea[0]);
						           break;
						         case 4:
						        		targetView.setImageResource(drawablesAir[0]);
						           break;
					              }
				        		
				        			// Blanks all three options so nothing else looks selectable
				        			// during the five-second pause before the next round.
				        			option1View.setImageResource(R.drawable.blank);
									option2View.setImageResource(R.drawable.blank);
									option3View.setImageResource(R.drawable.blank);
									// Nothing matches again until the next round.
									correctIndex = -1;
									// Takes its value from bCurrent even in sea and air rounds,
									// where bCurrent still holds the last Day round.
									paramInd = bCurrent[0];
				        		
									targetView.startAnimation(bigAnimation);
				        		
				        			// The star image is chosen before the index advances. For
				        			// example, after the sixth match indStar reaches 6 and wraps
				        			// to 0.
				        			star.setImageResource(strAr[indStar]);
				        			star.startAnimation(starAnimation);
				        			indStar++;
				        			if(indStar>5){indStar=0;}
				        		// This branch is reached only when b1 was dragged, so only the
				        		// first arm below runs. The b2 and b3 arms do their work in the
				        		// correctIndex 1 and 2 cases.
				        		if (draggedViewLoc.getId() == R.id.b1) {
				        			switch (type) {
				        			         case 1:
				        			         case 3:
				        			         case 5:
				        			        	  // The name clip starts right at the match; the
				        			        	  // player was already released at the top of the drop
				        			        	  // handling.
				        			        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[0]]);
				        				 		    player.start();
				        			        	break;
				        			         case 2:
				        			        	  player = MediaPlayer.create(Pr2.this,namesSea[0]);
				        				 		    player.start();
				        			           break;
				        			         case 4:
				        			        	  player = MediaPlayer.create(Pr2.this,namesAir[0]);
				        				 		    player.start();
				        			           break;
				        		              }
				        		
				        				} else	if (draggedViewLoc.getId() == R.id.b2) {
				        					switch (type) {
				       			         case 1:
				       			         case 3:
				       			         case 5:
				       			        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[1]]);
				       				 		    player.start();
				       			        	break;
				       			         case 2:
				       			        	  player = MediaPlayer.create(Pr2.this,namesSea[1]);
				       				 		    player.start();
				       			           break;
				       			         case 4:
				       			        	  player = MediaPlayer.create(Pr2.this,namesAir[1]);
				       				 		    player.start();
				       			           break;
				       		              }
				        					
				        				} else 	if (draggedViewLoc.getId() == R.id.b3) {
				        					switch (type) {
				       			         case 1:
				       			         case 3:
				       			         case 5:
				       			        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[2]]);
				       				 		    player.start();
				       			        	break;
				       			         case 2:
				       			        	  player = MediaPlayer.create(Pr2.this,namesSea[2]);
				       				 		    player.start();
				       			           break;
				       			         case 4:
				       			        	  player = MediaPlayer.create(Pr2.this,namesAir[2]);
				       				 		    player.start();
				       			           break;
				       		              }
				        				
				        				}
				        			
				        			
				        			// The Handler is bound to the looper of the thread delivering
				        			// drag events. After 1600 ms it releases the name clip and
				        			// replays the vehicle sound for the same option. The runnable
				        			// reads type and bCurrent when it runs, which still describe
				        			// this round because the 5000 ms round change fires later.
				        			Handler mHandler2 = new Handler();
					        	    mHandler2.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		releaseMP();
					        	    		if (draggedViewLoc.getId() == R.id.b1) {
					        	    			switch (type) {
					                				         case 1:
					                				         case 3:
					                				         case 5:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[0]]);
					                					 		    player.start();
					                				        	break;
					                				         case 2:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[0]);
					                					 		    player.start();
					                				           break;
					                				         case 4:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[0]);
					                					 		    player.start();
					                				           break;
					                			              }
					        	    		
					                					} else	if (draggedViewLoc.getId() == R.id.b2) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[1]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[1]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[1]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					} else 	if (draggedViewLoc.getId() == R.id.b3) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[2]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[2]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[2]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					}
					        	    		
					        	    		
					        	        }
					        	      }, 1600);
					        	    
					        	    // After 5000 ms, type advances (wrapping 5 to 1), the next
					        	    // round is built and the star is hidden. initCurrentArray
					        	    // restores the option images and sets a fresh correctIndex,
					        	    // which makes drops count again.
					        	    Handler mHandler = new Handler();
					        	    mHandler.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		type++ ;
					        		         if(type > 5){
					        		        	 type = 1;
					        		         }
					        		         initCurrentArray();
					        		         star.setVisibility(View.INVISIBLE);
					        	        }
					        	      }, 5000);
					        	    

				        			
				        		
				        			
				        	}
				       
				        break;
				        // Same success sequence as case 0, but for b2 dragged as option two.
				        case 1:
				        	if (draggedViewLoc.getId() == R.id.b2) {
				        		switch (type) {
						         case 1:
						         case 3:
						         case 5:
						        		targetView.setImageResource(drawablesDay[bCurrent[1]]);
						        	break;
						         case 2:
						        		targetView.setImageResource(drawablesSea[1]);
						           break;
						         case 4:
						        		targetView.setImageResource(drawablesAir[1]);
						           break;
					              }
				        		
				        			option1View.setImageResource(R.drawable.blank);
									option2View.setImageResource(R.drawable.blank);
									option3View.setImageResource(R.drawable.blank);
									correctIndex = -1;
									paramInd = bCurrent[1];
				        			// The player was already cleared at the start of the drop, so
				        			// this call finds nothing to release.
				        			releaseMP();
				        		
									targetView.startAnimation(bigAnimation);
				        		
				        			star.setImageResource(strAr[indStar]);
				        			star.startAnimation(starAnimation);
				        			indStar++;
				        			if(indStar>5){indStar=0;}
				        			
				        			// Only the b2 arm can run here, because this branch requires
				        			// b2.
				        			if (draggedViewLoc.getId() == R.id.b1) {
				        				switch (type) {
				        				         case 1:
				        				         case 3:
				        				         case 5:
				        				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[0]]);
				        					 		    player.start();
				        				        	break;
				        				         case 2:
				        				        	  player = MediaPlayer.create(Pr2.this,namesSea[0]);
				        					 		    player.start();
				        				           break;
				        				         case 4:
				        				        	  player = MediaPlayer.create(Pr2.this,namesAir[0]);
				        					 		    player.start();
				        				           break;
				        			              }
				        			
				        					} else	if (draggedViewLoc.getId() == R.id.b2) {
				        						switch (type) {
				       				         case 1:
				       				         case 3:
				       				         case 5:
				       				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[1]]);
				       					 		    player.start();
				       				        	break;
				       				         case 2:
				       				        	  player = MediaPlayer.create(Pr2.this,namesSea[1]);
				       					 		    player.start();
				       				           break;
				       				         case 4:
				       				        	  player = MediaPlayer.create(Pr2.this,namesAir[1]);
				       					 		    player.start();
				       				           break;
				       			              }
				        						
				        					} else 	if (draggedViewLoc.getId() == R.id.b3) {
				        						switch (type) {
				       				         case 1:
				       				         case 3:
				       				         case 5:
				       				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[2]]);
				       					 		    player.start();
				       				        	break;
				       				         case 2:
				       				        	  player = MediaPlayer.create(Pr2.this,namesSea[2]);
				       					 		    player.start();
				       				           break;
				       				         case 4:
				       				        	  player = MediaPlayer.create(Pr2.this,namesAir[2]);
				       					 		    player.start();
				       				           break;
				       			              }
				        					
				        				}
				        			
				        			
				        			// Same 1600 ms replay of the option's vehicle sound after the
				        			// name clip.
				        			Handler mHandler2 = new Handler();
					        	    mHandler2.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		releaseMP();
					        	    		if (draggedViewLoc.getId() == R.id.b1) {
					        	    			switch (type) {
					                				         case 1:
					                				         case 3:
					                				         case 5:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[0]]);
					                					 		    player.start();
					                				        	break;
					                				         case 2:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[0]);
					                					 		    player.start();
					                				           break;
					                				         case 4:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[0]);
					                					 		    player.start();
					                				           break;
					                			              }
					        	    		
					                					} else	if (draggedViewLoc.getId() == R.id.b2) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[1]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[1]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[1]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					} else 	if (draggedViewLoc.getId() == R.id.b3) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[2]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[2]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[2]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					}
					        	    		
					        	    		
					        	        }
					        	      }, 1600);
					        	    
					        	    // Same 5000 ms advance to the next round.
					        	    Handler mHandler = new Handler();
					        	    mHandler.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		type++ ;
					        		         if(type > 5){
					        		        	 type = 1;
					        		         }
					        		         initCurrentArray();
					        		         star.setVisibility(View.INVISIBLE);
					        	        }
					        	      }, 5000);
					        	    

				        			
				        		
				        		
				        	}
				       
				        break;
				        // Same success sequence as case 0, but for b3 dragged as option three.
				        case 2:
				        	if (draggedViewLoc.getId() == R.id.b3) {
				        		switch (type) {
						         case 1:
						         case 3:
						         case 5:
						        		targetView.setImageResource(drawablesDay[bCurrent[2]]);
						        	break;
						         case 2:
						        		targetView.setImageResource(drawablesSea[2]);
						           break;
						         case 4:
						        		targetView.setImageResource(drawablesAir[2]);
						           break;
					              }
				        		
				        			option1View.setImageResource(R.drawable.blank);
									option2View.setImageResource(R.drawable.blank);
									option3View.setImageResource(R.drawable.blank);
									correctIndex = -1;
									paramInd = bCurrent[2];
				        			// Finds the player already cleared at the start of the drop.
				        			releaseMP();
				        		
									targetView.startAnimation(bigAnimation);
				        		
				        			star.setImageResource(strAr[indStar]);
				        			star.startAnimation(starAnimation);
				        			indStar++;
				        			if(indStar>5){indStar=0;}
				        			
				        			// Only the b3 arm can run here, because this branch requires
				        			// b3.
				        			if (draggedViewLoc.getId() == R.id.b1) {
				        				switch (type) {
				        				         case 1:
				        				         case 3:
				        				         case 5:
				        				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[0]]);
				        					 		    player.start();
				        				        	break;
				        				         case 2:
				        				        	  player = MediaPlayer.create(Pr2.this,namesSea[0]);
				        					 		    player.start();
				        				           break;
				        				         case 4:
				        				        	  player = MediaPlayer.create(Pr2.this,namesAir[0]);
				        					 		    player.start();
				        				           break;
				        			              }
				        			
				        					} else	if (draggedViewLoc.getId() == R.id.b2) {
				        						switch (type) {
				       				         case 1:
				       				         case 3:
				       				         case 5:
				       				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[1]]);
				       					 		    player.start();
				       				        	break;
				       				         case 2:
				       				        	  player = MediaPlayer.create(Pr2.this,namesSea[1]);
				       					 		    player.start();
				       				           break;
				       				         case 4:
				       				        	  player = MediaPlayer.create(Pr2.this,namesAir[1]);
				       					 		    player.start();
				       				           break;
				       			              }
				        						
				        					} else 	if (draggedViewLoc.getId() == R.id.b3) {
				        						switch (type) {
				       				         case 1:
				       				         case 3:
				       				         case 5:
				       				        	  player = MediaPlayer.create(Pr2.this,namesDay[bCurrent[2]]);
				       					 		    player.start();
				       				        	break;
				       				         case 2:
				       				        	  player = MediaPlayer.create(Pr2.this,namesSea[2]);
				       					 		    player.start();
				       				           break;
				       				         case 4:
				       				        	  player = MediaPlayer.create(Pr2.this,namesAir[2]);
				       					 		    player.start();
				       				           break;
				       			              }
				        					
				        				}
				        			
				        			
				        			// Same 1600 ms replay of the vehicle sound.
				        			Handler mHandler2 = new Handler();
					        	    mHandler2.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		releaseMP();
					        	    		if (draggedViewLoc.getId() == R.id.b1) {
					        	    			switch (type) {
					                				         case 1:
					                				         case 3:
					                				         case 5:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[0]]);
					                					 		    player.start();
					                				        	break;
					                				         case 2:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[0]);
					                					 		    player.start();
					                				           break;
					                				         case 4:
					                				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[0]);
					                					 		    player.start();
					                				           break;
					                			              }
					        	    		
					                					} else	if (draggedViewLoc.getId() == R.id.b2) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[1]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[1]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[1]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					} else 	if (draggedViewLoc.getId() == R.id.b3) {
					                						switch (type) {
					               				         case 1:
					               				         case 3:
					               				         case 5:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsD[bCurrent[2]]);
					               					 		    player.start();
					               				        	break;
					               				         case 2:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsM[2]);
					               					 		    player.start();
					               				           break;
					               				         case 4:
					               				        	  player = MediaPlayer.create(Pr2.this,ttSoundsN[2]);
					               					 		    player.start();
					               				           break;
					               			              }
					                						
					                					}
					        	    		
					        	    		
					        	        }
					        	      }, 1600);
					        	    
					        	    // Same 5000 ms advance to the next round.
					        	    Handler mHandler = new Handler();
					        	    mHandler.postDelayed(new Runnable() {
					        	      public void run() {
					        	    		type++ ;
					        		         if(type > 5){
					        		        	 type = 1;
					        		         }
					        		         initCurrentArray();
					        		         star.setVisibility(View.INVISIBLE);
					        	        }
					        	      }, 5000);
					        	    

				        			
				        		
				        		
				        	}
				       
				        break;
	        
					}
			        }
		        break; 
		        
	      // Delivered after every drag, dropped or not. The option is re-parented into the
	      // container and shown again; after a match it carries the blank image.
	      case DragEvent.ACTION_DRAG_ENDED: {
	        View endedView = (View) event.getLocalState();
	        ViewGroup endedOwner = (ViewGroup) endedView.getParent();
	        endedOwner.removeView(endedView);
	        container = (LinearLayout) v;
	        container.addView(endedView);
	        endedView.setVisibility(View.VISIBLE);
	        break;
	      }
	      // When the drag leaves the container's bounds, the option is re-parented and shown
	      // again, while the drag shadow continues to follow the finger.
	      case DragEvent.ACTION_DRAG_EXITED: {
	        View exitedView = (View) event.getLocalState();
	        ViewGroup exitedOwner = (ViewGroup) exitedView.getParent();
	        exitedOwner.removeView(exitedView);
	        container = (LinearLayout) v;
	        container.addView(exitedView);
	        exitedView.setVisibility(View.VISIBLE);
	        break;
	      }
	    }
	    // Returning true for every action, DRAG_STARTED included, is what keeps this listener
	    // receiving the later events of each drag.
	    return true;
	  }

	}

	/**
	 * Stops sound, finishes and opens MainActivity. FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK brings
	 * an existing instance forward and removes the activities above it.
	 */
	@Override
	public void onBackPressed() {
		releaseMP();
		finish();
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releasing here stops any playing clip when the activity leaves the foreground.
		releaseMP();
	}

	
}
