/*
 * Shows a feedback form at the router path /base/feedback where the user types a message and an
 * optional contact, then sends both to the server. onCreate sets the layout, looks up the five
 * views into the public fields, and only then calls initStatusBar and initListeners, because the
 * listeners read those fields. A text watcher on the content field keeps an "n/80" counter current
 * and enables the submit button only while the field holds text. Submitting builds a JSON object,
 * encodes it and sends it on an IO thread. The reply is handled on the main thread, and a
 * successful reply closes the page.
 */
package com.dorromex.baselib.common.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.base.http.BaseResponse;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.base.ColorIds;
import app.base.LayoutIds;
import app.base.ViewIds;
import app.base.lib.codec.DataEncoder;
import app.base.lib.net.HttpClient;
import app.common.base.track.EventTracker;
import app.common.core.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

@Route(path = "/base/feedback")
public class FeedbackActivity extends BaseNightModeActivity {

    /**
     * These view references are filled by findViewById in onCreate and stay null until then, so no
     * code that uses them may run earlier.
     */
    public TitleBar titleBar;
    public Button submitButton;
    public EditText contentEditText;
    public EditText contactEditText;
    public TextView wordCountView;

    /**
     * Dark status bar icons are drawn over the button colour so that the icons stay readable on
     * that background.
     */
    public final void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(ColorIds.colorButton)
                .init();
    }

    public final void initListeners() {
        titleBar.setTitleBarListener(new TitleBar.TitleBarListener() {

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }

        });
        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // For example, typing "hello" shows "5/80" and enables submit, and deleting back to
            // empty shows "0/80" and disables it. The counter only reports the length; nothing
            // here stops input at 80.
            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    wordCountView.setText(editable.length() + "/80");
                    if (editable.length() == 0) {
                        submitButton.setEnabled(false);
                    } else {
                        submitButton.setEnabled(true);
                    }
                }
            }

        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String content = contentEditText.getText().toString();
                String contactWay = contactEditText.getText().toString();
                // A message of only spaces, such as "   ", passes the first isEmpty check but is
                // empty after trim. It is rejected with the "content cannot be empty" toast and
                // nothing is sent. The content that is sent is the untrimmed text.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    ToastUtil.show("内容不能为空");
                } else {
                    // The submit event is recorded only for non-blank messages, and before the
                    // request goes out.
                    EventTracker.track("feedback_submit");
                    JSONObject jsonObject = new JSONObject();
                    // The keys are fixed, non-null strings, so put is not expected to fail here;
                    // the catch only prints the trace. The contact is sent even when it is an
                    // empty string.
                    try {
                        jsonObject.put("content", content);
                        jsonObject.put("contact", contactWay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The JSON payload is encoded before it is sent
                    String data = DataEncoder.encode(jsonObject.toString());
                    // subscribeOn moves the network call off the main thread, and observeOn brings
                    // the result back so that the toast and finish run on the UI thread.
                    HttpClient.getInstance().getApiService().submitFeedback(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResponse<Object>>() {

                                @Override
                                public void accept(BaseResponse<Object> objectBaseResponse) throws Throwable {
                                    // Any successful emission shows the "submitted" toast and
                                    // closes the page; the response body is not inspected.
                                    ToastUtil.show("提交成功");
                                    finish();
                                }

                            }, new Consumer<Throwable>() {

                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    // On error the page stays open with the typed text still in
                                    // place, so the user can press submit again.
                                    ToastUtil.show("提交失败");
                                }

                            });
                }
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.feedbackActivity);
        titleBar = findViewById(ViewIds.titleBar);
        submitButton = findViewById(ViewIds.submitButton);
        contentEditText = findViewById(ViewIds.contentEditText);
        contactEditText = findViewById(ViewIds.contactEditText);
        wordCountView = findViewById(ViewIds.wordCountView);

        initStatusBar();
        initListeners();
        // The page-view event is recorded once the views and listeners are ready.
        EventTracker.track("feedback_page");
    }

}
