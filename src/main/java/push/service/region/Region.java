/*
 * Deprecated list of region names, with no data attached to any constant.
 */
package push.service.region;

@Deprecated
public enum Region {
    China,
    Global,
    Europe,
    Russia,
    India
}
