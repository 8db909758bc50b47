package app.plan;

/** Material's TextAppearanceFontCallback under the obfuscated name that the font callbacks extend. */
public abstract class h_2 extends com.google.android.material.resources.TextAppearanceFontCallback {
}
