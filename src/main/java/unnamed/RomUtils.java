/*
 * Tells whether the device runs a Xiaomi or Huawei ROM.
 */
package unnamed;

/**
 * ROM 判断：force_fsg_nav_bar（全面屏手势隐藏导航栏）这项系统设置只在小米、华为的系统上有
 */
final class RomUtils {

    private RomUtils() {
    }

    static boolean isSupportedRom() {
        // Fully qualified because this class has the same simple name.
        return com.didichuxing.doraemonkit.util.RomUtils.isXiaomi()
                || com.didichuxing.doraemonkit.util.RomUtils.isHuawei();
    }
}
