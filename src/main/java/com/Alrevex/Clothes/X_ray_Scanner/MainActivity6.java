/*
 * Drives the vertical scroll of an x-ray image from the accelerometer's x axis, and fills a banner
 * and an interstitial ad from one AdRequest. The listener is registered in onResume and removed in
 * onPause, so tilt updates are handled only in the foreground. Each update produces a scroll step
 * that is applied only while scrollY stays within one image height either way.
 */
package com.Alrevex.Clothes.X_ray_Scanner;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity6 extends Activity implements SensorEventListener {
	private SensorManager mSensorManager;
	private InterstitialAd interAd;
	int current=0;
	ImageView img;
	boolean isadshown=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main6);
		interAd= new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		img= findViewById(R.id.xray);
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		img.scrollBy(0, 0);		
		final AdView mAdView = findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder()   
		  .build();
	     mAdView.loadAd(adRequest);
	     interAd.loadAd(adRequest); 
	     // This callback shows the interstitial as soon as loading ends, via displayInterstitial,
	     // which checks isLoaded first.
	     interAd.setAdListener(new AdListener(){
		  @Override
		  public void onAdLoaded(){
		   
		   displayInterstitial();
		  }
		  });
	}
   public void displayInterstitial(){
    if (interAd.isLoaded()){
    interAd.show();	
    }
   }
	private boolean isNetworkConnected(){
		ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if(connectivityManager.getActiveNetworkInfo()!=null)
			return true;
		return false;
	}
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	
	protected void onDestroy(){
	   super.onDestroy();
	   
	   
	  } 
	
	
	protected void onPause() {
	  super.onPause();
	  mSensorManager.unregisterListener(this);
	  
	}

	
	protected void onResume() {
	  super.onResume();
	  mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);

	}
	@Override
	
	public void onSensorChanged(SensorEvent event) {
	      float sensorX;
	     float round=0;
	     // Reads and rounds the x-axis value; once the 3 is added, 2.4 gives 5 and -1.6 gives -5,
	     // and a value rounding to 0 takes the else branch and gives -3, so no step is under 3.
	     sensorX = event.values[mSensorManager.DATA_X];
	    round=Math.round(sensorX);
	    // push the rounded tilt away from zero so the image always moves
	    if(round>0){
	    sensorX=round+3;
	     }else{
	    		 sensorX=round-3; 
	    	 }
	    current+=sensorX;
	    // Scrolls by the negated step. A positive amount raises scrollY while it is below the
	    // height, and a negative one lowers it while it is above minus the height. The check
	    // happens before scrolling, so scrollY can end up one step beyond a limit.
	    if(img.getHeight()> img.getScrollY() && -(int)sensorX > 0){
	    		img.scrollBy(0, -(int)sensorX);
	     }else if(-img.getHeight()< img.getScrollY() && -(int)sensorX < 0) { //do the same to not scroll the frame out reverse direction
	    	       img.scrollBy(0, -(int)sensorX);
	     }

	}

}
