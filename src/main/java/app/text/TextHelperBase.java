/*
 * Abstract subclass of app.util2.AppHelper that adds no members of its own.
 */
package app.text;

import app.util2.AppHelper;

public abstract class TextHelperBase extends AppHelper {
}
