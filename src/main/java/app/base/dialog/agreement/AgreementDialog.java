/*
 * Non-cancelable consent dialog. The constructor only stores the title and text, and onCreate
 * inflates the layout, binds the views, wires the buttons and then styles the text. Both buttons
 * dismiss first, then notify the optional AgreementCallback, then record a tracking event. In the
 * agreement text, the bracketed terms and privacy titles become clickable spans that open their
 * page through the /base/h5 route.
 */
package app.base.dialog.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.ColorIds;
import app.base.DialogStyles;
import app.base.LayoutIds;
import app.base.ViewIds;
import app.common.base.track.EventTracker;
import app.common.base.util.ColorUtils;

/**
 * 协议弹窗
 */
public class AgreementDialog extends Dialog {
    public Button agreeButton;
    public TextView disagreeView;
    public TextView titleView;
    public TextView agreementView;
    public String title;

    /**
     * May stay null; both button handlers check it before calling.
     */
    public AgreementCallback callback;
    public String agreementText;

    //构造函数
    public AgreementDialog(@NonNull Activity activity, String titleString, String content, String linkString) {
        //context，style
        super(activity, DialogStyles.dialogTheme);
        // Views are not bound yet, so only the strings are stored here and they are applied in
        // onCreate.
        this.title = titleString;
        this.agreementText = content;
        initWindow(activity);
    }

    /**
     * 暂无处理
     *
     * @param activity activity
     */
    public final void initWindow(Activity activity) {
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    //为协议文字设置可点击的链接
    public final void setupAgreementLinks() {
        // Null text leaves the content view untouched. When called from onCreate, agreementView is
        // already bound.
        if (this.agreementText == null) {
            return;
        }
        try {
            SpannableStringBuilder sb = new SpannableStringBuilder(this.agreementText);
            // Both bracketed titles have the same length, so this one length sizes both spans. For
            // example, the text "请阅读《服务协议》" gives termsStart 3 and termsEnd 9.
            int length = "《服务协议》".length();
            int termsStart = this.agreementText.indexOf("《服务协议》");
            int termsEnd = termsStart + length;
            // indexOf returns -1 when a title is absent, so that span is skipped. Only the first
            // occurrence of each title is linked.
            if (termsStart >= 0) {
                sb.setSpan(new LinkSpan("https://www.app-terms.example/user/app"), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int privacyStart = this.agreementText.indexOf("《隐私协议》");
            int privacyEnd = privacyStart + length;
            if (privacyStart >= 0) {
                sb.setSpan(new LinkSpan("https://www.app-terms.example/privacy/app"), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod, clicks never reach ClickableSpan.onClick and the spans
            // only draw.
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementView.setText(sb);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(AgreementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(LayoutIds.agreementDialog);
        setFullScreen();
        agreeButton = findViewById(ViewIds.confirmButton);
        disagreeView = findViewById(ViewIds.disagreeButton);
        titleView = findViewById(ViewIds.agreementTitle);
        agreementView = findViewById(ViewIds.agreementContent);

        //不可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Order is dismiss, then callback, then tracking event; the agree handler below follows
        // the same order.
        disagreeView.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
            EventTracker.track("agreement_cancel");
        });
        agreeButton.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
            EventTracker.track("agreement_confirm");

        });
        titleView.setText(this.title);
        // Runs last, after the views are bound and the title is set.
        setupAgreementLinks();
    }

    public interface AgreementCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Each span holds one URL and opens it through the router on click.
     */
    public class LinkSpan extends ClickableSpan {
        public String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            // A click on an empty URL does nothing.
            if (!TextUtils.isEmpty(url)) {
                //web H5 控制
                ARouter.getInstance().build("/base/h5")
                        .withString("url", url)
                        .navigation();
            }
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                // super is not called, so ClickableSpan's default link colour and underline are
                // not applied; only this colour is set.
                textPaint.setColor(ColorUtils.getColor(ColorIds.colorLink));
            }
        }
    }
}
