/*
 * Reads a rationale dialog's button texts, message, theme, request code and permission list from a
 * Bundle under fixed keys; a missing string or array key gives null, and a missing int key gives
 * 0.
 */
package permissions.dialog;

import android.os.Bundle;

public final class RationaleArgs {

  public final String positiveButton;
  public final String negativeButton;
  public final String rationaleMessage;
  public final int theme;
  public final int requestCode;
  public final String[] permissions;

  public RationaleArgs(Bundle args) {
    positiveButton = args.getString("positiveButton");
    negativeButton = args.getString("negativeButton");
    rationaleMessage = args.getString("rationaleMsg");
    theme = args.getInt("theme");
    requestCode = args.getInt("requestCode");
    permissions = args.getStringArray("permissions");
  }
}
