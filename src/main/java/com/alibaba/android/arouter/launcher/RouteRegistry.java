package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers route roots after ARouter.init, for hosts where ARouter's scan of the APK's dex files
 * finds none (Robolectric has no dex files): each root's groups are added, then ARouter's own
 * services (interceptors, autowired) are looked up again as init does once the groups are known.
 * It lives in ARouter's launcher package because that look-up (_ARouter.afterInit) is
 * package-private. Registering a group that the scan already found changes nothing.
 */
public final class RouteRegistry {
    private RouteRegistry() {
    }

    public static void register(IRouteRoot... roots) {
        for (IRouteRoot root : roots) {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                try {
                    ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        _ARouter.afterInit();
    }
}
