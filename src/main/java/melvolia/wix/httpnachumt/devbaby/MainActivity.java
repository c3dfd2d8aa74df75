/*
 * A landscape launcher screen whose public View-taking click handlers each start another activity.
 * Most handlers first write a code into pr_to and send it as the integer extra "pr", so one target
 * gets different values from different handlers: Pr01 gets 4, 2 or 3, and Pr02 gets 1 to 6.
 * Pressing back or leaving the app finishes this activity.
 */
package melvolia.wix.httpnachumt.devbaby;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    ImageButton btnM1;
    /**
     * Written by each handler just before use and only copied into the intent, so no value carries
     * over from one click to the next.
     */
    int pr_to;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Needs the theme to supply an action bar, because the call result is used without a null
        // check.
        getSupportActionBar().hide();
    }

    public void onClickPr01(View view) {
        pr_to = 4;
        Intent intent = new Intent(this, Pr01.class);
        // The receiving activity must read the same "pr" key; for this handler the value sent is
        // 4.
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr02(View view) {
        pr_to = 1;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr03(View view) {
        pr_to = 2;
        Intent intent = new Intent(this, Pr01.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr04(View view) {
        pr_to = 2;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr05(View view) {
        pr_to = 3;
        Intent intent = new Intent(this, Pr01.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr06(View view) {
        pr_to = 3;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr07(View view) {
        // The handlers for Pr1 to Pr5 attach no extra.
        Intent intent = new Intent(this, Pr1.class);
        startActivity(intent);
    }

    public void onClickPr08(View view) {
        pr_to = 4;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr09(View view) {
        Intent intent = new Intent(this, Pr2.class);
        startActivity(intent);
    }

    public void onClickPr10(View view) {
        pr_to = 5;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr11(View view) {
        Intent intent = new Intent(this, Pr3.class);
        startActivity(intent);
    }

    public void onClickPr12(View view) {
        pr_to = 6;
        Intent intent = new Intent(this, Pr02.class);
        intent.putExtra("pr", pr_to);
        startActivity(intent);
    }

    public void onClickPr13(View view) {
        Intent intent = new Intent(this, Pr5.class);
        startActivity(intent);
    }

    public void onClickPr14(View view) {
        Intent intent = new Intent(this, Pr4.class);
        startActivity(intent);
    }

    /**
     * Starts Pr02 without a "pr" extra, unlike the other Pr02 handlers, which pass 1 to 6.
     */
    public void onClickPr1(View view) {
        Intent intent = new Intent(this, Pr02.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly instead of calling the default back handling.
        finish();
    }

    // Close the activity when the user leaves the app
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Fires when the user leaves, for example with the home button, so the activity is
        // finished rather than left in the background.
        finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

}
