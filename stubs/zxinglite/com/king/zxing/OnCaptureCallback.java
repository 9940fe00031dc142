/*
 * No stub here ever calls it, so its return value is never read.
 */
package com.king.zxing;

/**
 * Stand-in for ZXingLite 1.x's scan result callback (not served by the registry), with the one
 * member the app implements. Returning true tells the helper the result was handled.
 */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
