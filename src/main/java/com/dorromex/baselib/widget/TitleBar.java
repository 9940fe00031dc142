package com.dorromex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorromex.baselib.databinding.BaseLibViewTitleBinding;

import app.base.ViewIds;

/**
 * The baselib's title bar: a back image, the title (android:text) and a right-hand image.
 */
public class TitleBar extends FrameLayout {

    public interface TitleBarListener {
        void onRightClick();

        void onBackClick();
    }

    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        BaseLibViewTitleBinding binding = BaseLibViewTitleBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) binding.getRoot().findViewById(ViewIds.title_text)).setText(ta.getText(0));
        ta.recycle();
        binding.getRoot().findViewById(ViewIds.title_image_first).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        binding.getRoot().findViewById(ViewIds.title_image_second).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    public void setTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
