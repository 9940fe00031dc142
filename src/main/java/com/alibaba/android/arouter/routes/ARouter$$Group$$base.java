package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorromex.baselib.base.web.WebViewActivity;
import com.dorromex.baselib.common.feedback.FeedbackActivity;

import java.util.Map;

/**
 * Registers the "base" group: the feedback and web page screens.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/base/feedback", "base", null, -1, -2147483648));
    atlas.put("/base/h5", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/h5", "base", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
