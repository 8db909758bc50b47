package app.rom;

/** The phone-maker check of AppUtilsKt under the name that the WeChat member screen calls. */
public final class RomChecker {
    private RomChecker() {
    }

    public static Boolean isHuawei() {
        return app.ui.text.AppUtilsKt.isHuawei();
    }
}
