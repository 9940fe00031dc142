package com.dorromex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dorromex.watchman.R;

/**
 * Shows one of four states over the same place: its own children (the content), a loading view,
 * an empty view (text and a button) or an error view (with a retry button).
 */
public class LoadingLayout extends FrameLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        states();
    }

    private void states() {
        if (loadingView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        loadingView = inflater.inflate(R.layout.view_layout_loading, this, false);
        emptyView = inflater.inflate(R.layout.view_layout_empty, this, false);
        errorView = inflater.inflate(R.layout.view_layout_error, this, false);
        for (View v : new View[]{loadingView, emptyView, errorView}) {
            v.setVisibility(GONE);
            addView(v);
        }
    }

    private void show(View state) {
        states();
        for (View v : contentViews) {
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void setEmptyText(String text) {
        states();
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(text);
    }

    public void setEmptyButtonText(String text) {
        states();
        ((TextView) emptyView.findViewById(R.id.empty_retry_button)).setText(text);
    }

    public void setOnEmptyButtonClick(OnClickListener listener) {
        states();
        emptyView.findViewById(R.id.empty_retry_button).setOnClickListener(listener);
    }

    public void setOnRetryClick(OnClickListener listener) {
        states();
        errorView.findViewById(R.id.retry_button).setOnClickListener(listener);
    }
}
