package app.base;

import com.dorromex.watchman.R;

/**
 * View ids the base library names by these fields. Where the dialog code and a binding name the
 * same view differently, both fields point at the one id.
 */
public final class ViewIds {
    // Base activities and fragments: the ids of view_toolbar and of the loading layouts.
    public static final int appBarLayout = R.id.appBar;
    public static final int appBarLinear = R.id.appBarLinear;
    public static final int toolbar = R.id.toolBar;
    public static final int toolbarMore = R.id.tvMenu;
    public static final int subTitle = R.id.subTitle;
    public static final int loadingLayout = R.id.loadingLayout;

    // base_lib_dialog_agreement
    public static final int agreementLayout = R.id.agreementLayout;
    public static final int agreementButton = R.id.confirmButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int agreementText1 = R.id.agreementText1;
    public static final int agreementTitle = R.id.agreementText1;
    public static final int agreementText2 = R.id.agreementText2;
    public static final int agreementContent = R.id.agreementText2;
    public static final int textView = R.id.textView;
    public static final int disagreeButton = R.id.textView;

    // base_lib_dialog_update (its confirm button is confirmButton above)
    public static final int update_image = R.id.update_image;
    public static final int logoView = R.id.update_image;
    public static final int update_text_first = R.id.update_text_first;
    public static final int updateTitle = R.id.update_text_first;
    public static final int update_text_second = R.id.update_text_second;
    public static final int updateContent = R.id.update_text_second;
    public static final int update_layout_first = R.id.update_layout_first;
    public static final int normalButtons = R.id.update_layout_first;
    public static final int update_layout_second = R.id.update_layout_second;
    public static final int forceButtons = R.id.update_layout_second;
    public static final int update_layout_third = R.id.update_layout_third;
    public static final int update_button_first = R.id.update_button_first;
    public static final int cancelButton = R.id.update_button_first;
    public static final int update_button_second = R.id.confirmButton;
    public static final int update_button_third = R.id.update_button_third;
    public static final int forceUpdateButton = R.id.update_button_third;

    // base_lib_activity_feedback
    public static final int titleBar = R.id.titleBar;
    public static final int feedbackDivider = R.id.feedbackDivider;
    public static final int contentEditText = R.id.contentEditText;
    public static final int wordCountView = R.id.wordCountView;
    public static final int contactEditText = R.id.contactEditText;
    public static final int submitButton = R.id.submitButton;

    // base_lib_activity_webview (its title is textView above)
    public static final int imageView = R.id.imageView;
    public static final int webviewDivider = R.id.webviewDivider;
    public static final int webviewContainer = R.id.webviewContainer;

    // Other base library layouts
    public static final int checkboxList = R.id.checkboxList;
    public static final int dialog_check_box = R.id.dialog_check_box;
    public static final int menu_text_first = R.id.menu_text_first;
    public static final int menu_view_first = R.id.menu_view_first;
    public static final int menu_text_second = R.id.menu_text_second;
    public static final int menu_view_second = R.id.menu_view_second;
    public static final int menu_text_third = R.id.menu_text_third;
    public static final int title_image_first = R.id.title_image_first;
    public static final int title_text = R.id.title_text;
    public static final int title_image_second = R.id.title_image_second;
    public static final int title_view = R.id.title_view;
    public static final int empty_image = R.id.empty_image;
    public static final int empty_text = R.id.empty_text;
    public static final int error_image = R.id.error_image;
    public static final int error_text_first = R.id.error_text_first;
    public static final int error_text_second = R.id.error_text_second;
}
