// Stand-in for libGDX's Android backend (engine): an Activity that runs an ApplicationListener from the
// main looper, one frame every 16 ms of SystemClock time, without a GL surface.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Timer;

public class AndroidApplication extends Activity implements Application {
    public static final long FRAME_MILLIS = 16;
    public ApplicationListener listener;
    public AndroidInput input;
    public SoundPool soundPool;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private int width;
    private int height;
    private long lastFrame;
    private float deltaTime;
    private boolean paused;

    /** Sets the Gdx statics, creates and sizes the listener, starts the frames; returns the game's view. */
    public View initializeForView(ApplicationListener listener) {
        this.listener = listener;
        input = new AndroidInput();
        soundPool = new SoundPool.Builder().setMaxStreams(8).build();
        Gdx.app = this;
        Gdx.input = input;
        Gdx.files = new AndroidFiles(getAssets());
        Gdx.net = new AndroidNet(this);
        Timer.reset();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        listener.create();
        listener.resize(width, height);
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
        // libGDX returns its GL surface view here; this stub returns an empty View, so nothing is
        // drawn on screen.
        return new View(this);
    }

    /**
     * Frames run on the main looper every 16 ms of uptime, unlike libGDX, which renders on its GL
     * thread at the display's pace.
     */
    private void frame() {
        long now = SystemClock.uptimeMillis();
        deltaTime = (now - lastFrame) / 1000f;
        lastFrame = now;
        if (!paused) {
            Timer.update(now);
            listener.render();
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        input.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return input.onKey(event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) { // not on the first start
            paused = false;
            listener.resume();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        listener.dispose();
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }
}
