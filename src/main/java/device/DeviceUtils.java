package device;

/** The phone-maker check of AppUtilsKt under the name that the root screen calls. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isHuawei() {
        return app.ui.text.AppUtilsKt.isHuawei();
    }
}
