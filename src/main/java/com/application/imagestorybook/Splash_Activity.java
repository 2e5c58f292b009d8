/*
 * Shows the splash layout for about two seconds on a background thread, then finishes itself and
 * starts Home_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawcars3.R;

public class Splash_Activity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		
		Thread startSplash = new Thread() {
			public void run() {
				int iSpleshTime = 2000;
				try {
					int waited = 0;
					// Twenty sleeps of 100 ms make up the 2000 ms wait, and the finally block
					// moves on even if the thread is interrupted early.
					while (waited < iSpleshTime) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {

				} finally {
					finish();
					Intent i = new Intent(getApplicationContext(),Home_Activity.class);//go to home
					startActivity(i);		
				}
			}
		};		
		startSplash.start();
	
	}

}
