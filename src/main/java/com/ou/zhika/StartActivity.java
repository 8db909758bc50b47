package com.ou.zhika;

import android.app.Activity;

/**
 * The screen that checks the app's own package (app.verify) before anything else; a failed check
 * offers only to leave the app (ExitOnClickListener).
 */
public class StartActivity extends Activity {
}
