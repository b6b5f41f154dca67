/*
 * Runs each of the five screens under Robolectric and checks what they show and how they react to
 * tilt. Each row from screens() pairs a screen class with the drawable it should display, and the
 * runner builds one instance per row. addAccelerometer() adds an accelerometer before every test,
 * and tilt() feeds it readings. The tests check the image and banner, the scroll response to tilt,
 * sensor registration across resume and pause, and the delayed interstitial.
 */
package com.Alrevex.Clothes.X_ray_Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Each of the five screens, as the host starts it from the manifest. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The name pattern puts the screen class, the first value of each row, into each test's name.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{ MainActivity2.class, R.drawable.xray2 }, { MainActivity3.class, R.drawable.xray3 },
				{ MainActivity4.class, R.drawable.xray4 }, { MainActivity5.class, R.drawable.xray5 },
				{ MainActivity6.class, R.drawable.xray6 } });
	}

	private final Class<? extends Activity> screen;
	private final int image;
	private Sensor accelerometer;

	public ScreensTest(Class<? extends Activity> screen, int image) {
		this.screen = screen;
		this.image = image;
	}

	@Before
	public void addAccelerometer() {
		// The sensor is created fresh for every test so that hasListener and tilt() name the same
		// object the screen registered with.
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).addSensor(accelerometer);
	}

	@Test
	public void opensWithItsImageAndTheBanner() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ImageView xray = activity.findViewById(R.id.xray);
		// Compares the resource the drawable was inflated from, not the pixels.
		assertEquals(image, shadowOf(xray.getDrawable()).getCreatedFromResId());
		assertTrue(xray.getHeight() > 0);
		assertTrue(activity.findViewById(R.id.adView).isShown());
	}

	@Test
	public void tiltScrollsTheImageTheOtherWayUntilPastItsHeight() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ImageView xray = activity.findViewById(R.id.xray);
		tilt(2.4f);
		// A positive tilt is expected to scroll upward: 2.4 gives -5, and then 0.2 gives -2.
		assertEquals(-5, xray.getScrollY());
		tilt(0.2f);
		assertEquals(-2, xray.getScrollY());
		// These loops end only if every strong tilt keeps moving the image; once past its height,
		// one more tilt in the same direction must leave the scroll unchanged.
		while (xray.getScrollY() < xray.getHeight()) {
			tilt(-9f);
		}
		int past = xray.getScrollY();
		tilt(-9f);
		assertEquals(past, xray.getScrollY());
		while (xray.getScrollY() > -xray.getHeight()) {
			tilt(9f);
		}
		past = xray.getScrollY();
		tilt(9f);
		assertEquals(past, xray.getScrollY());
	}

	@Test
	public void listensOnlyWhileInFront() {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create().start();
		// The cast requires each screen to implement SensorEventListener itself.
		SensorEventListener listener = (SensorEventListener) controller.get();
		assertFalse(shadowOf(sensorManager()).hasListener(listener));
		controller.resume();
		assertTrue(shadowOf(sensorManager()).hasListener(listener, accelerometer));
		controller.pause();
		assertFalse(shadowOf(sensorManager()).hasListener(listener));
	}

	@Test
	public void bannerShowsAnAdOnceOpen() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void interstitialShowsOnceLoadedAndNotBefore() throws Exception {
		// Only create() runs here, so the interstitial load has been queued but not yet delivered.
		Activity activity = Robolectric.buildActivity(screen).create().get();
		// Reflection is used because the five screen classes share no common type;
		// displayInterstitial must be public and take no arguments.
		screen.getMethod("displayInterstitial").invoke(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// InterstitialAd posts its load to the main looper, so the dialog can appear only after
		// the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		assertEquals("Ad", shadowOf(ad).getMessage().toString());
	}

	private void tilt(float x) {
		// Sends x on the first axis with y and z at zero to every listener registered for this
		// accelerometer.
		shadowOf(sensorManager()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, 0, 0 }).build());
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}
}
