/*
 * Runs the libGDX game inside an Android activity, with a banner ad pinned below it and an
 * interstitial ad whose loading state the game polls. onCreate builds the view and the ads. The ad
 * listener and showQC write the integer load_finish, and goPlay hands it to the game. Back opens
 * an exit dialog. Choosing Yes sets close_app, which freezes load_finish and makes the next
 * interstitial close finish the activity.
 */
package com.jalnetor.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements Giaotiep {
	InterstitialAd mInterstitialAd ;
	Main game;
	View gView;
	/**
	 * State codes read through goPlay: 0 after onCreate, 1 when the interstitial has loaded, 3
	 * when loading failed or the ad closed, 7 once showQC has asked for it to be shown.
	 */
	int load_finish;
	/**
	 * Once true, load callbacks leave load_finish alone and closing the interstitial ends the
	 * activity.
	 */
	boolean close_app;
	AdView bannerAds;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Main and its view are built only while game is null; otherwise the gView already held is
		// put into the new layout.
		if (game == null) {
			game = new Main(this);
			AndroidApplicationConfiguration conf = new AndroidApplicationConfiguration();
			gView = initializeForView(game, conf);
		}
		// The banner is added after the game view, so it draws on top of it.
		RelativeLayout gameLayout = new RelativeLayout(this);
		gameLayout.addView(gView);
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		bannerAds = new AdView(this);
		bannerAds.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerAds.setAdSize(AdSize.SMART_BANNER);
		bannerAds.loadAd(new AdRequest.Builder().build());
		// A wrap-content banner with the bottom and left rules sits in the bottom-left corner over
		// the game.
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // thêm thuộc tính align_parent_bottom
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); // thêm thuộc tính align_parent_left

		gameLayout.addView(bannerAds,bannerParams);
		mInterstitialAd = new InterstitialAd(AndroidLauncher.this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		setContentView(gameLayout);
		// The state is reset before the listener is attached, so a callback can only raise it from
		// 0.
		load_finish = 0;
		close_app = false;

		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				if(!close_app ){
					load_finish = 1;
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				if(!close_app){
					load_finish = 3;
				}
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}

			// After a Yes in the exit dialog, closing the ad finishes the activity; in any other
			// case it reports 3, the same code as a failed load.
			@Override
			public void onAdClosed() {
				if(close_app){
					exitApp();
				}else{
					load_finish = 3;
				}
			}
		});

		
	}

	@Override
	public void showQC() {
		// show is posted to the UI thread, so the game can call this from its own thread;
		// load_finish turns 7 before the ad appears.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				load_finish = 7;
				mInterstitialAd.show();


			}});
	}

	@Override
	public int goPlay() {
		 // Returns the raw code with no reset, so a caller sees the same value until a callback or
		 // showQC changes it.
		 return load_finish;
	}

	public void showDialogExit(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Warning!");
		// set dialog message
		alertDialogBuilder
				.setMessage("Do you want Exit game ?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
					// close_app is set before the ad is shown, so onAdClosed takes the exit
					// branch.
					public void onClick(DialogInterface dialog,int id) {

						close_app = true;
						if (mInterstitialAd.isLoaded()) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mInterstitialAd.show();

								}});
						} else {
							System.exit(0);
							finish();
						}
					}
				  })
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	@Override
	public void onBackPressed() {
		// A fresh interstitial is requested each time Back is pressed, before the dialog opens, so
		// one may be loaded by the time Yes is chosen.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		showDialogExit();

	}

	/**
	 * Reached from onAdClosed once the user has chosen to exit.
	 */
	public void exitApp(){
		finish();
	}
}
