package app.common.base.util;

/**
 * The application's settings object, held by BaseApplication.appConfig.
 */
public class AppSettings {
}
