/*
 * Base screen that the app's activities extend. onCreate locks the orientation and turns on
 * edge-to-edge handling. It then inflates the layout from createContentView or getLayoutResId,
 * sets up the toolbar, subscribes to NotificationCenter, and sends the user to RootActivity if no
 * root screen has run yet. onResume, onStart and onStop each hand off to a helper that makes the
 * superclass call itself: handleResume, scheduleReminders and checkAppForeground. When onStop
 * finds the app process no longer in front, it schedules reminder alarms, and the next onStart
 * cancels them. Back, the home item and launches share transition animations and a pending-result
 * counter.
 */
package app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.i_2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.sheet.SheetDialogFragment;
import app.edge.ContentResizeMode;
import app.edge.EdgeToEdgeManager;
import app.edge.NotificationCenter;
import app.edge.NotificationObserver;
import app.buffer.Buffer2;
import app.helper.AppHelper;
import app.core2.AppCompatUtils;
import app.ui.text.AppUtils;
import app.ui.text.AppUtilsKt;
import app.remind.ReminderManager;
import app.screen.ScreenMonitor;

import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.setting.WebLinkActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class BaseActivity extends i_2 implements NotificationObserver {
  
  /**
   * Number of startActivityForResult calls not yet answered by onActivityResult; handleResume
   * resets it to 0 on every resume. Example: one launch for a result gives 1, so hasPendingResult
   * is true until the result arrives and brings it back to 0.
   */
  public int activityCount = 0;
  /**
   * Written only by checkAppForeground during onStop and read by scheduleReminders in the
   * following onStart; it starts true, so the first start cancels nothing.
   */
  public boolean inForeground = true;
  /**
   * Root view of the inflated layout, set once in onCreate; findViews does nothing while it is
   * null, and onDestroy releases it and sets it back to null.
   */
  public View contentView = null;
  public Toolbar toolbar = null;
  /**
   * Created and enabled in onCreate, attached once the layout exists, and disposed and cleared in
   * onDestroy.
   */
  public EdgeToEdgeManager resizer = null;

  /**
   * Enter and exit animation ids, in that order, used when the screen finishes and when it starts
   * an activity with FLAG_ACTIVITY_CLEAR_TOP; subclasses may override the pair.
   */
  public int[] getTransitionAnimations() {
    return new int[] {2130772000, 2130772010};
  }

  /**
   * Read once in onCreate and passed by value into Buffer2 for the edge-to-edge setup.
   */
  public int getStatusBarColor() {
    return AppHelper.getColorCompat(getApplicationContext(), 2131034273);
  }

  public abstract int getLayoutResId();

  /**
   * Hook for building the layout in code; a non-null result is used instead of getLayoutResId.
   */
  public View createContentView() {
    return null;
  }

  public ContentResizeMode getResizeMode() {
    return ContentResizeMode.RESIZE_SAFE_CONTENT;
  }

  /**
   * Used for both the action bar title and the m_toolbar text view; null leaves both untouched.
   */
  public String getActionBarTitle() {
    return null;
  }

  /**
   * Returns the cached contentView when set; otherwise the first child of the container with id
   * 16908290, or null when that container is missing or has no children.
   */
  public final View findContentView() {
      View v;
      if (contentView != null) {
          return contentView;
      }

      if(findViewById(16908290) != null) {
          v = ((ViewGroup)findViewById(16908290)).getChildAt(0);
      }else {
          v = null;
      }

      return v;
  }

  /**
   * Called from onResume in place of the superclass call: it makes that call, then clears the
   * pending-result counter so every resume starts with none pending.
   */
  public final void handleResume() {
    super.onResume();
    this.activityCount = 0;
  }

  /**
   * Called from onStart: it makes the superclass start call. If the last onStop found the app in
   * the background, it then cancels the reminder alarms. These are rebuilt with the same request
   * codes used when scheduling: 1, 3, 7, 15 and 30.
   */
  public final void scheduleReminders() {
      super.onStart();
      
    if(!this.inForeground) {
        ReminderManager reminder = ReminderManager.INSTANCE;
        Context appContext = reminder.context;
        String title = appContext.getString(2131886169);

        android.app.PendingIntent pi1 = reminder.createPendingIntent(1, title, appContext.getString(2131886980));
        android.app.PendingIntent pi2 = reminder.createPendingIntent(3, title, appContext.getString(2131886983));
        android.app.PendingIntent pi3 = reminder.createPendingIntent(7, title, appContext.getString(2131886985));
        android.app.PendingIntent pi4 = reminder.createPendingIntent(15, title, appContext.getString(2131886982));
        android.app.PendingIntent pi5 = reminder.createPendingIntent(30, title, appContext.getString(2131886984));
        reminder.cancelAlarm(pi1);
        reminder.cancelAlarm(pi2);
        reminder.cancelAlarm(pi3);
        reminder.cancelAlarm(pi4);
        reminder.cancelAlarm(pi5);
    }
}

/**
 * Called from onStop: it makes the superclass stop call, then looks for a running process with
 * importance 100 and this app's process name. If none is found, or the list is null, the app
 * counts as in the background and reminders are scheduled.
 */
public final void checkAppForeground() {
    super.onStop();
    ActivityManager am = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
    boolean foreground = false;

    List processes = am.getRunningAppProcesses();
    if(processes != null) {
      Iterator i$ = processes.iterator();

      while(i$.hasNext()) {
        ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)i$.next();
        if(info.importance == 100 && info.processName.equals(this.getApplicationInfo().processName)) {
          foreground = true;
          break;
        }
      }
    }

    this.inForeground = foreground;
    if(!this.inForeground) {
        ReminderManager reminder = ReminderManager.INSTANCE;
        Context appContext = reminder.context;

        String title = appContext.getString(2131886169);
        String[] messages = new String[4];
        messages[0] = appContext.getString(2131886980);
        messages[1] = appContext.getString(2131886981);
        // The daily reminder uses request code 1 and one of the two filled messages, picked at
        // random.
        PendingIntent daily = reminder.createPendingIntent(1, title, messages[new Random().nextInt(2)]);
        if (reminder.enabled) {
            // Today at the configured time, or tomorrow if that time has passed.
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            int day = now.get(Calendar.DAY_OF_MONTH);
            Calendar at = Calendar.getInstance();
            at.setTime(reminder.time);
            at.set(Calendar.YEAR, year);
            at.set(Calendar.MONTH, month);
            at.set(Calendar.DAY_OF_MONTH, day);
            // Example: a configured time of 08:00 read at 09:30 gives today at 08:00, which has
            // passed, so the alarm moves to 08:00 tomorrow; read at 07:00, it stays today.
            if (at.getTimeInMillis() < System.currentTimeMillis()) {
                at.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Only the daily alarm passes true as the last argument; the dated ones below pass
            // false.
            reminder.scheduleAlarm(daily, at.getTime(), true);
        } else {
            // With reminders off, only the daily alarm is cancelled; the dated ones below are
            // still scheduled.
            reminder.cancelAlarm(daily);
        }

        String reminderTitle = appContext.getString(2131886169);
        Calendar threeDays = Calendar.getInstance();
        // Adding to DAY_OF_MONTH relies on Calendar's lenient rollover: on the 30th of a 31-day
        // month, day 33 becomes the 2nd of the next month. The current time of day is kept.
        threeDays.set(Calendar.DAY_OF_MONTH, threeDays.get(Calendar.DAY_OF_MONTH) + 3);
        Date threeDaysTime = threeDays.getTime();
        // Each dated reminder uses its day offset as its request code, the same codes
        // scheduleReminders cancels.
        reminder.scheduleAlarm(reminder.createPendingIntent(3, reminderTitle, appContext.getString(2131886983)), threeDaysTime, false);
        Calendar sevenDays = Calendar.getInstance();
        sevenDays.set(Calendar.DAY_OF_MONTH, sevenDays.get(Calendar.DAY_OF_MONTH) + 7);
        Date sevenDaysTime = sevenDays.getTime();
        reminder.scheduleAlarm(reminder.createPendingIntent(7, reminderTitle, appContext.getString(2131886985)), sevenDaysTime, false);
        Calendar fifteenDays = Calendar.getInstance();
        fifteenDays.set(Calendar.DAY_OF_MONTH, fifteenDays.get(Calendar.DAY_OF_MONTH) + 15);
        Date fifteenDaysTime = fifteenDays.getTime();
        reminder.scheduleAlarm(reminder.createPendingIntent(15, reminderTitle, appContext.getString(2131886982)), fifteenDaysTime, false);
        Calendar thirtyDays = Calendar.getInstance();
        thirtyDays.set(Calendar.DAY_OF_MONTH, thirtyDays.get(Calendar.DAY_OF_MONTH) + 30);
        Date thirtyDaysTime = thirtyDays.getTime();
        reminder.scheduleAlarm(reminder.createPendingIntent(30, reminderTitle, appContext.getString(2131886984)), thirtyDaysTime, false);
    }
}

  /**
   * Runs after the layout is set. The toolbar is looked up on the whole window, while m_toolbar is
   * looked up only inside contentView.
   */
  private void findViews() {
      if (contentView != null) {
          if(findViewById(R.id.toolbar) != null && (findViewById(R.id.toolbar) instanceof Toolbar)) {
              this.toolbar = findViewById(R.id.toolbar);

              // Install the toolbar as the support action bar.
              setSupportActionBar(this.toolbar);

              // Home acts as back. Other items go to onOptionsItemSelected: the activity's own
              // items, then the visible fragments.
              this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                  public boolean onMenuItemClick(MenuItem item) {
                      int id = item.getItemId();
                      if (id == android.R.id.home) {
                          BaseActivity.this.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                          return true;
                      }
                      return BaseActivity.this.onOptionsItemSelected(item);
                  }
              });
          }

          if(contentView.findViewById(R.id.m_toolbar) != null && getActionBarTitle() != null) {
              ((TextView)contentView.findViewById(R.id.m_toolbar)).setText(getActionBarTitle());
          }
      }
  }

  /**
   * overridePendingTransition must follow finish so the pair applies to this close.
   */
  public void finishWithTransition() {
      finish();
      overridePendingTransition(getTransitionAnimations()[0], getTransitionAnimations()[1]);
  }

  /**
   * Requests the soft keyboard with SHOW_FORCED before focusing the view.
   */
  public void showKeyboard(View view) {
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    view.requestFocus();
  }

  /**
   * A window token is taken from the focused view, so nothing happens when no view has focus.
   */
  public final void hideKeyboard() {
    View view = getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Sets a title only when both the action bar and getActionBarTitle are non-null; onStart calls
   * this after enabling the up arrow.
   */
  public final void applyTitle() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      if (getActionBarTitle() != null)
        actionBar.setTitle(getActionBarTitle());
    }
  }

  public final boolean hasPendingResult() {
      return this.activityCount > 0;
  }

  /**
   * Hook run from onNotified for the data-changed notification; empty here.
   */
  public void onDataChanged() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // The orientation is set before super.onCreate: large screens follow the user's setting, all
      // others stay in portrait, and setRequestedOrientation runs only when the value differs.
      final int reqOri = getRequestedOrientation();

      if (AppUtils.isLargeScreen(getApplicationContext())) {
          if (reqOri != ActivityInfo.SCREEN_ORIENTATION_USER) {
              setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
          }
      } else if(reqOri != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
              setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          }

      // requestWindowFeature must run before any content is added, so both window settings come
      // before super.onCreate and setContentView.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);

      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    super.onCreate(savedInstanceState);

    int contentBg;
    contentBg = AppHelper.getColorCompat(getApplicationContext(), 2131034164);

    Buffer2 edgeToEdge = new Buffer2(
        contentBg,
        getStatusBarColor(),
        getResizeMode());
    
    // Edge-to-edge is enabled before the layout is set and attached afterwards, once the content
    // container and the layout root both exist.
    resizer = new EdgeToEdgeManager(this, edgeToEdge);
    resizer.enable();

    View v = createContentView();
    if (v != null) {
      setContentView(v);
    } else {
      setContentView(getLayoutResId());
    }

    // contentView is still null here, so this returns the first child of the content container.
    this.contentView = findContentView();

    ViewGroup content = findViewById(android.R.id.content);
    resizer.attach(content, contentView);

    // Must follow the assignment above; with a null contentView it sets up nothing.
    findViews();

    // Four notifications are observed, but onNotified acts only on the data-changed one; onDestroy
    // removes this observer.
    NotificationCenter.instance.addObserver("android.intent.action.SCREEN_ON", this);
    NotificationCenter.instance.addObserver("android.intent.action.SCREEN_OFF", this);
    NotificationCenter.instance.addObserver("android.intent.action.USER_PRESENT", this);
    NotificationCenter.instance.addObserver("Data_Changed_In_Database_or_Sandbox", this);

    // AppHelper.counter marks that a root screen has run. RootActivity and WebLinkActivity set it
    // to 999. Any other screen created while it is not 999 closes itself and starts RootActivity
    // instead. Example: with counter 0, a settings screen created first closes, and RootActivity
    // opens.
    if (!(this instanceof WebLinkActivity)){
          if (getClass() == RootActivity.class)
              AppHelper.counter = 999;
          if (AppHelper.counter != 999) {
              finish();
              goToRoot();
          }
      }else
          AppHelper.counter = 999;
  }

  @Override
  public void onStart() {
      // scheduleReminders makes the superclass onStart call, so it stays the first step.
      scheduleReminders();

    ActionBar actionBar = getSupportActionBar();

    if (actionBar != null) {
      // The up arrow is shown on every screen that has an action bar; its home item is handled as
      // back.
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    applyTitle();
  }

  @Override
  public void onResume() {
      handleResume();
  }

  @Override
  public final void onRestart() {
      super.onRestart();
  }

  @Override
  public void onStop() {
    // The shared dialog flag is cleared and any shared bottom sheet is dismissed before the stop
    // is recorded.
    AppCompatUtils.dialogShowing = false;

    SheetDialogFragment bottomSheet = AppCompatUtils.bottomSheet;
    if (bottomSheet != null) {
      bottomSheet.dismiss();
    }

    // Makes the superclass onStop call and may schedule reminders.
    checkAppForeground();
  }

  @Override
  public void onDestroy() {
    // resizer and contentView are null-checked and cleared, so repeating this teardown skips them.
    NotificationCenter.instance.removeObserver(this);
    if (resizer != null) {
      resizer.dispose();
      resizer = null;
    }

    if (contentView != null) {
      AppCompatUtils.releaseView(contentView);
      contentView = null;
    }

    toolbar = null;

    this.setVolumeControlStream(AudioManager.STREAM_RING);

    super.onDestroy();
    System.gc();
  }

  @Override
  public void finalize() throws Throwable {
      super.finalize();
  }

  @Override public final void onConfigurationChanged (Configuration newConfig) {
      super.onConfigurationChanged(newConfig);

      final int orientation = newConfig.orientation;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back first tries onSupportNavigateUp. If that returns false, the screen finishes with its
      // transition and the event still goes on to the superclass. Other keys go straight to the
      // superclass.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (onSupportNavigateUp()) {
          return true;
      } else {
          finishWithTransition();
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      // The home item becomes a back key-down so it shares onKeyDown's handling.
      if (id == android.R.id.home) {
        onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return true;
      }

    // Let visible fragments handle the item first.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();

    boolean handled = false;
    if (fragments != null) {
      // Fragments are asked in list order with hidden ones skipped, and the first to return true
      // stops the loop; a null list falls through to the superclass.
      for (int i = 0; i < fragments.size(); i++) {
        Fragment f = (Fragment) fragments.get(i);
        if (f.isHidden())
          continue;

        if (f.onOptionsItemSelected(item)) {
          handled = true;
          break;
        }
      }
    }

    if (handled)
      return true;

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void startActivity(Intent intent) {
    super.startActivity(intent);
    // CLEAR_TOP launches, including those from startActivityFresh and goToRoot, use the
    // getTransitionAnimations pair; all others use a fixed pair. The override must follow the
    // launch call to apply to it.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
        overridePendingTransition(getTransitionAnimations()[0], getTransitionAnimations()[1]);
    } else {
        int[] in = {2130772007, 2130772002};
        overridePendingTransition(in[0], in[1]);
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
      // Each call adds one here; onActivityResult takes one off, and handleResume resets the
      // count.
      super.startActivityForResult(intent, requestCode);
      this.activityCount++;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      this.activityCount--;
  }

  @Override
  public void onNotified(Object sender, String what) {
      if (what.equals("Data_Changed_In_Database_or_Sandbox")) {
          onDataChanged();
      }

      if ("android.intent.action.USER_PRESENT".equals(sender)) {
          int state = ScreenMonitor.state;
      }
  }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // At TRIM_MEMORY_MODERATE the whole process exits; every other level only reaches the
        // superclass.
        if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE)
            System.exit(0);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target in the task and closes
     * the screens above it. The launch goes through the startActivity override.
     */
    public final void startActivityFresh(Class activityClass) {
        Intent intent = new Intent(getApplicationContext(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

  /**
   * onCreate uses this to replace a screen opened before any root screen.
   */
  public final void goToRoot() {
      startActivityFresh(RootActivity.class);
    }

  /**
   * Time of the last click that isFastDoubleClick let through.
   */
  public long lastClickTime = 0;

  /**
   * True for a click within 500 ms of the last one let through; the caller then ignores it.
   */
  public final boolean isFastDoubleClick() {
      long now = android.os.SystemClock.elapsedRealtime();
      // Example: a click at 1000 ms passes and records 1000. One at 1300 is 300 ms later and is
      // rejected without moving the mark, and one at 1600 passes. elapsedRealtime keeps wall-clock
      // changes out of the gap.
      if (now - this.lastClickTime < 500) {
          return true;
      }
      this.lastClickTime = now;
      return false;
  }

  /** The layout of the screen under the name some screens override (getLayoutResId). */
  public int getLayoutId() {
    return getLayoutResId();
  }

  /** The title of the screen under the name some screens override (getActionBarTitle). */
  public String getTitleText() {
    return getActionBarTitle();
  }

  /** The colour behind the status bar under the name some screens override (getStatusBarColor). */
  public int getBackgroundColor() {
    return getStatusBarColor();
  }

  /** Whether the screen ignores taps because a result is still pending (hasPendingResult). */
  public final boolean isClosing() {
    return hasPendingResult();
  }
}
