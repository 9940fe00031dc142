/*
 * Fills a caller-supplied route table with entries that map path strings to activity classes, all
 * in the "activity" group. The single method loadInto only writes to the map it is given, so the
 * caller owns the table and chooses when to fill it. Each call puts the same 22 RouteMeta entries.
 * Map.put replaces any entry with an equal key, so loading twice leaves the table with the same
 * contents.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gardetia.watchman.ui.MainActivity;
import com.gardetia.watchman.ui.about.AboutActivity;
import com.gardetia.watchman.ui.app.AppBatchActivity;
import com.gardetia.watchman.ui.app.AppManagerActivity;
import com.gardetia.watchman.ui.blacklist.BlackListActivity;
import com.gardetia.watchman.ui.blacklist.DelBlacklistActivity;
import com.gardetia.watchman.ui.device.AddDeviceActivity;
import com.gardetia.watchman.ui.device.AddDeviceHelpActivity;
import com.gardetia.watchman.ui.filter.WebsiteFilterActivity;
import com.gardetia.watchman.ui.login.LoginCodeActivity;
import com.gardetia.watchman.ui.login.LoginHomeActivity;
import com.gardetia.watchman.ui.main.home.setTime.EnactTimeActivity;
import com.gardetia.watchman.ui.main.home.setTime.PreventIndulgeTimeActivity;
import com.gardetia.watchman.ui.main.record.more.MoreRecordActivity;
import com.gardetia.watchman.ui.scan.CaptureActivity;
import com.gardetia.watchman.ui.screenshot.RemoteScreenShotActivity;
import com.gardetia.watchman.ui.splash.SplashActivity;
import com.gardetia.watchman.ui.user.ChildManagerActivity;
import com.gardetia.watchman.ui.user.PhotoCropActivity;
import com.gardetia.watchman.ui.user.UserInfoActivity;
import com.gardetia.watchman.ui.user.VipCenterActivity;
import com.gardetia.watchman.ui.user.VipRecordActivity;

import java.util.Map;

/**
 * Implements IRouteGroup so code holding that interface can load this group's routes through
 * loadInto. The class has no fields, so every call writes identical entries.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Each map key keeps the path's mixed case, but the path passed into RouteMeta.build is
   * lowercased. For example, key "/activity/addDevice" builds meta with "/activity/adddevice", so
   * a lookup in atlas must use the mixed-case spelling. Every entry passes the same trailing -1
   * and -2147483648 arguments.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "activity" equals the first path segment, and this holds for every entry
    // below.
    atlas.put("/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/about", "activity", null, -1, -2147483648));
    atlas.put("/activity/addDevice", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity.class, "/activity/adddevice", "activity", null, -1, -2147483648));
    atlas.put("/activity/addDeviceHelp", RouteMeta.build(RouteType.ACTIVITY, AddDeviceHelpActivity.class, "/activity/adddevicehelp", "activity", null, -1, -2147483648));
    atlas.put("/activity/appBatch", RouteMeta.build(RouteType.ACTIVITY, AppBatchActivity.class, "/activity/appbatch", "activity", null, -1, -2147483648));
    atlas.put("/activity/appManager", RouteMeta.build(RouteType.ACTIVITY, AppManagerActivity.class, "/activity/appmanager", "activity", null, -1, -2147483648));
    atlas.put("/activity/blacklist", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/activity/blacklist", "activity", null, -1, -2147483648));
    // Passes a map from key names to integer codes instead of null: here one name, "list", with
    // code 9. The double-brace initializer builds a new anonymous HashMap subclass on each call.
    atlas.put("/activity/delBlacklist", RouteMeta.build(RouteType.ACTIVITY, DelBlacklistActivity.class, "/activity/delblacklist", "activity", new java.util.HashMap<String, Integer>() {{put("list", 9); }}, -1, -2147483648));
    // Two names are mapped: "setting_time_skip_enact_time" with 3 and
    // "setting_time_skip_enact_add_data_time" with 9. The nested path keeps both segments and is
    // lowercased only in the meta, as "/activity/home/enacttimeactivity".
    atlas.put("/activity/home/enactTimeActivity", RouteMeta.build(RouteType.ACTIVITY, EnactTimeActivity.class, "/activity/home/enacttimeactivity", "activity", new java.util.HashMap<String, Integer>() {{put("setting_time_skip_enact_time", 3); put("setting_time_skip_enact_add_data_time", 9); }}, -1, -2147483648));
    atlas.put("/activity/home/preventIndulgeTime", RouteMeta.build(RouteType.ACTIVITY, PreventIndulgeTimeActivity.class, "/activity/home/preventindulgetime", "activity", null, -1, -2147483648));
    atlas.put("/activity/loginHome", RouteMeta.build(RouteType.ACTIVITY, LoginHomeActivity.class, "/activity/loginhome", "activity", null, -1, -2147483648));
    // The path does not follow the class name: "/activity/loginSms" maps to LoginCodeActivity.
    atlas.put("/activity/loginSms", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/activity/loginsms", "activity", null, -1, -2147483648));
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    // Capitals after the slash are dropped only in the meta path, so key
    // "/activity/mine/VipCenter" builds meta with "/activity/mine/vipcenter".
    atlas.put("/activity/mine/VipCenter", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/activity/mine/vipcenter", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine/VipRecord", RouteMeta.build(RouteType.ACTIVITY, VipRecordActivity.class, "/activity/mine/viprecord", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine/childManager", RouteMeta.build(RouteType.ACTIVITY, ChildManagerActivity.class, "/activity/mine/childmanager", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/activity/mine/userinfo", "activity", null, -1, -2147483648));
    // Maps "imagePath" to code 8. Every other entry except the delBlacklist and enactTimeActivity
    // routes passes null here, so only three routes carry names.
    atlas.put("/activity/photoCrop", RouteMeta.build(RouteType.ACTIVITY, PhotoCropActivity.class, "/activity/photocrop", "activity", new java.util.HashMap<String, Integer>() {{put("imagePath", 8); }}, -1, -2147483648));
    // The path names no class: "/activity/qrCode" resolves to CaptureActivity.
    atlas.put("/activity/qrCode", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/activity/qrcode", "activity", null, -1, -2147483648));
    atlas.put("/activity/record/more", RouteMeta.build(RouteType.ACTIVITY, MoreRecordActivity.class, "/activity/record/more", "activity", null, -1, -2147483648));
    atlas.put("/activity/screenshot", RouteMeta.build(RouteType.ACTIVITY, RemoteScreenShotActivity.class, "/activity/screenshot", "activity", null, -1, -2147483648));
    atlas.put("/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/activity/splash", "activity", null, -1, -2147483648));
    // This is the last of the 22 entries; the keys are written in alphabetical order, but that
    // order has no effect on a Map lookup.
    atlas.put("/activity/websiteFilter", RouteMeta.build(RouteType.ACTIVITY, WebsiteFilterActivity.class, "/activity/websitefilter", "activity", null, -1, -2147483648));
  }
}
