package app.base;

import com.dorromex.watchman.R;

/** Layouts the base library names by these fields; two names may point at one layout. */
public final class LayoutIds {
    public static final int activityWebview = R.layout.base_lib_activity_webview;
    public static final int feedbackActivity = R.layout.base_lib_activity_feedback;
    public static final int agreementDialog = R.layout.base_lib_dialog_agreement;
    public static final int dialogAgreement = R.layout.base_lib_dialog_agreement;
    public static final int dialogCheckbox = R.layout.base_lib_dialog_checkbox;
    public static final int dialogLoading = R.layout.base_lib_dialog_loading;
    public static final int updateDialog = R.layout.base_lib_dialog_update;
    public static final int base_lib_dialog_update = R.layout.base_lib_dialog_update;
    public static final int base_lib_pop_webview_long_click_menu = R.layout.base_lib_pop_webview_long_click_menu;
    public static final int base_lib_view_holder_check_box_dialog = R.layout.base_lib_view_holder_check_box_dialog;
    public static final int base_lib_view_title = R.layout.base_lib_view_title;
    public static final int loading_layout_empty = R.layout._loading_layout_empty;
    public static final int loading_layout_error = R.layout._loading_layout_error;
    public static final int loading_layout_loading = R.layout._loading_layout_loading;
}
