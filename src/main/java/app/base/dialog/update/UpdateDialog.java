/*
 * Update prompt built from an UpdateBean. The constructor registers an ApkDownloader and copies
 * the URL, description, version and forced flag. onCreate shows either the normal cancel/update
 * row or the forced row. A normal update starts the download and then dismisses. A forced update
 * downloads while the dialog stays open and cannot be cancelled. Every dismissal unregisters the
 * downloader. Cancelling stores a per-version flag that UpdateChecker reads so it does not prompt
 * again for that version.
 */
package app.base.dialog.update;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.common.update.bean.UpdateBean;

import app.base.DialogStyles;
import app.base.LayoutIds;
import app.base.ViewIds;
import app.base.download.ApkDownloader;
import app.common.base.track.EventTracker;
import com.blankj.utilcode.util.SPUtils;

public class UpdateDialog extends Dialog {
    public Button updateButton;
    public Button cancelButton;

    public TextView titleView;
    public TextView contentView;
    public LinearLayout normalButtons;
    public LinearLayout forceButtons;
    public Button forceUpdateButton;

    public UpdateCallback listener;

    //1为强制更新，0为可选更新
    public int mustUpdate = 0;
    /**
     * Stays null when the bean is null, and downloadApk then returns without queuing anything.
     */
    public String downloadUrl;
    public String description;
    public String version;

    public ApkDownloader downloader;

    public UpdateDialog(@NonNull Activity activity, UpdateBean updateBean, int themeResId) {
        super(activity, DialogStyles.dialogTheme);
        // Created and registered before the bean is read, even when updateBean is null; dismiss
        // pairs this with unregister.
        initDownloader(activity);
        if (null != updateBean) {
            downloadUrl = updateBean.getDownloadUrl();
            // Only must == 1 forces the update; any other value leaves it optional.
            if (updateBean.getMust() == 1) {
                mustUpdate = 1;
            }
            description = updateBean.getDes();
            version = updateBean.getVersion();
        }


    }

    public final void initDownloader(Activity activity) {
        downloader = new ApkDownloader();
        downloader.register();
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView();
        }
    }

    @Override
    public void dismiss() {
        // Every exit path goes through dismiss, including the update button and outside callers,
        // so the unregister always happens.
        if (null != downloader) {
            downloader.unregister();
        }
        super.dismiss();
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.updateDialog);
        setFullScreen();
        ImageView logoView = findViewById(ViewIds.logoView);
        updateButton = findViewById(ViewIds.confirmButton);
        cancelButton = findViewById(ViewIds.cancelButton);
        titleView = findViewById(ViewIds.updateTitle);
        contentView = findViewById(ViewIds.updateContent);

        //普通更新与强制更新使用不同的按钮区域
        normalButtons = findViewById(ViewIds.normalButtons);
        forceButtons = findViewById(ViewIds.forceButtons);
        forceUpdateButton = findViewById(ViewIds.forceUpdateButton);

        // Forced mode also blocks the back key and outside touches, so the dialog cannot be closed
        // by the user.
        if (mustUpdate == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            normalButtons.setVisibility(View.GONE);
            forceButtons.setVisibility(View.VISIBLE);
        } else {
            normalButtons.setVisibility(View.VISIBLE);
            forceButtons.setVisibility(View.GONE);
        }


        cancelButton.setOnClickListener((view) -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
            // The flag is stored only when there is a version; UpdateChecker reads the same key
            // format.
            if (!TextUtils.isEmpty(version)) {
                SPUtils.getInstance().put("sp_key_user_close" + version, true);
            }
            EventTracker.track("update_cancel_click");
        });
        // downloadApk only queues the task, so dismissing right after does not stop the download.
        updateButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onConfirm();
            }
            downloader.downloadApk(downloadUrl);
            dismiss();
            EventTracker.track("update_confirm_click");
        });
        // There is no dismiss here, so the forced dialog stays on screen after the download
        // starts.
        forceUpdateButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onConfirm();
            }
            downloader.downloadApk(downloadUrl);
            EventTracker.track("update_confirm_click");
        });


        // When the version or description is empty, the view keeps the layout's text.
        if (!TextUtils.isEmpty(version)) {
            titleView.setText(version + "更新功能");
        }
        if (!TextUtils.isEmpty(description)) {
            contentView.setText(description);
        }
    }

    public interface UpdateCallback {
        void onConfirm();

        void onCancel();
    }
}
