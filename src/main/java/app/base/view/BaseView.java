/*
 * Contract a screen implements to give its layout ID, bind its views and register its event
 * handlers.
 */
package app.base.view;

public interface BaseView {
    /**
     * 初始化布局的Id
     * @return Layout Id
     */
    int getLayoutResId();

    /**
     * 绑定View
     */
    void assignViews();

    /**
     * 事件注册
     */
    void registerEvents();


}
