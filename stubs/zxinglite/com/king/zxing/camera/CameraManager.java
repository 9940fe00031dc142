/*
 * The torch flag changes only while open, so a setTorch call before onResume is dropped, not kept
 * for later.
 */
package com.king.zxing.camera;

/**
 * Stand-in for ZXingLite 1.x's camera manager (not served by the registry), with the members the
 * app calls. No camera is opened (the host has none); it keeps the torch state of the camera the
 * capture helper holds open between onResume and onPause, and reports every change to the
 * listener. The torch can only be lit while the camera is open, and goes out when it closes.
 */
public final class CameraManager {

    public interface OnTorchListener {
        void onTorchChanged(boolean torch);
    }

    private boolean open;
    private boolean torch;
    private OnTorchListener onTorchListener;

    public void setTorch(boolean newSetting) {
        if (open && newSetting != torch) {
            torch = newSetting;
            if (onTorchListener != null) {
                onTorchListener.onTorchChanged(torch);
            }
        }
    }

    public void setOnTorchListener(OnTorchListener listener) {
        onTorchListener = listener;
    }

    public void openDriver() {
        open = true;
    }

    public void closeDriver() {
        setTorch(false);
        open = false;
    }
}
