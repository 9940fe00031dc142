/*
 * The one CameraManager instance is the state shared with the rest of the app: onResume and
 * onPause only flip its open flag, and getCameraManager hands out that same instance, so a torch
 * listener set on it hears the torch go off at onPause.
 */
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.camera.CameraManager;

/**
 * Stand-in for ZXingLite 1.x's capture helper (not served by the registry), with the members the
 * app calls. The host has no camera: the preview surface is left as it is, the camera is "open"
 * from onResume to onPause (so the torch works only then), and no preview frame ever arrives, so
 * the scan options below are kept but never reach a decoder and the callback is never called from
 * here. Images are decoded with {@link com.king.zxing.util.CodeUtils} instead.
 */
public class CaptureHelper {
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback onCaptureCallback;
    private boolean vibrate;
    private boolean fullScreenScan;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private boolean continuousScan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView,
            View ivTorch) {
        // The views are the preview, the frame and an optional torch switch; with no camera
        // nothing is drawn into the preview, and the app passes no torch switch.
    }

    public void onCreate() {
        // The beep, vibrator and decode thread wait for camera frames; there are none to set up.
    }

    public void onResume() {
        cameraManager.openDriver();
    }

    public void onPause() {
        cameraManager.closeDriver();
    }

    public void onDestroy() {
        onCaptureCallback = null;
    }

    /** Pinch zoom drives the camera; with none there is nothing to zoom, so the event is not used. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
