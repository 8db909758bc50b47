/*
 * Shows the dictionary details of one word at a time out of a list of words handed in through the
 * launching Intent, with two paging buttons and a position counter. createContentView binds the
 * views. onCreate reads the word list, the start index and an optional plan and day, and wires the
 * buttons. onStart and onRestoreInstanceState call selectIndex, which updates counter and button
 * states, looks up the entry, fills the list through showWordDetail and records the word against
 * the plan. The menu handles favorite level, a stroke animation overlay and the sort screen, while
 * NotificationCenter events for loaded sounds and item order changes refresh the list on the UI
 * thread.
 */
package com.ou.zhika.root.detail;

import android.support.v4.media.session.SessionHolder;

import app.binding.AppBarBinding;

import card.CardView1Binding;

import app.base.BaseActivity;

import app.dictionary.Entry;

import app.dictation4.ObjectFactory;

import app.support.MultiPurposeHolder;

import lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import lazy.NoWhenBranchException;

import ref.ActivityRef;

import lists.ListUtils;

import helper.AppHelper;
import util.AnalyticsHelper;
import util.EntryLookup;
import app.helper.AnalyticsEvents;

import app.util3.AppUtils2;

import app.core2.AppCompatUtils;

import app.dict.DictKey;

import app.quota.DailyCountStore;

import app.quota.DailyCountType;

import app.quota.LimitGuard;

import repository.SettingsRepository;

import app.prefs.AppSettings;
import app.settings.AppUtilsKt;

import app.stepper.ThemeUtils;

import text.TextUtils2;

import app.chapter.SoundEntry;

import app.edge.DataStash;

import app.edge.NotificationCenter;

import app.edge.PermissionHelper;

import vibration.Companion;

import views.AppUtils;
import androidx.viewbinding.ViewBindings;

import overlay.SlideOverlays;
import app.sound.DialogState;
import app.pinyin.SoundColumn;

import app.dictionary.ui.DetailRefreshRunnable;

import app.dictionary.ui.EntryDetailAdapter;

import app.dictionary.ui.PageStepClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.media.session.a_2;

import androidx.appcompat.widget.e1_2;

import com.google.android.material.internal.p_2;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.detail.sort.DetailItemSortActivity;
import com.ou.zhika.root.strokerslide.StrokeSlideView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class DetailActivity extends BaseActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Set only in createContentView; every later read goes through a Kotlin check that throws if it
    * is still unset, so all view access must come after the content view is built.
    */
   public CardView1Binding binding;
   /**
    * Created lazily on the first showWordDetail call and kept for the life of the screen; the
    * stroke animation menu item plays into it.
    */
   public StrokeSlideView strokeView;
   /**
    * Overlay controller for strokeView, set together with it; the back key hides it while it is
    * active and the animation menu item shows it.
    */
   public MultiPurposeHolder slideController;
   /**
    * Word at the shown position, returned as the action bar title; it starts as an empty string
    * and is replaced on each selectIndex call.
    */
   public String currentWord;
   public MenuItem favoriteMenuItem;
   public MenuItem animMenuItem;
   /**
    * Entry looked up for currentWord; when the lookup gives null, the menu actions and the sound
    * refresh check do nothing.
    */
   public Entry currentWordItem;
   /**
    * Words to page through, from the KEY_TEXTS extra; when it is null selectIndex returns without
    * touching the screen.
    */
   public ArrayList<String> textList;
   /**
    * Zero-based position in textList, read from KEY_INDEX_OF_TEXT and kept across recreation under
    * CurSelectedIndex.
    */
   public int currentIndex;
   /**
    * Plan and day come from DataStash in onCreate; only when both are present is each shown
    * non-empty word passed to addLearn.
    */
   public Plan plan;
   public DayOf dayOf;

   public final LazyHolder eventQueue;
   {
      eventQueue = new LazyHolder(new ObjectFactory(17));
      currentWord = "";
   }

   /**
    * Handed to each EntryDetailAdapter built in showWordDetail.
    */
   public final ActivityRef activityRef;
   {
      activityRef = new ActivityRef(11, this);
   }

   /**
    * Player used by playEntrySound.
    */
   public final DialogState soundPlayer = new DialogState();

   @Override
   public final View createContentView() {
      // Each required child is looked up in turn, and id is updated before each lookup so that a
      // missing view is named in the exception below; the root is bound only when all nine lookups
      // succeed.
      View inflate = this.getLayoutInflater().inflate(2131492927, null, false);
      int id = 2131296485;
      Button prevButton = (Button) AppUtils.findChildViewById(inflate, 2131296485);
      if (prevButton != null) {
         id = 2131296503;
         Button nextButton = (Button) AppUtils.findChildViewById(inflate, 2131296503);
         if (nextButton != null) {
            id = 2131296852;
            TextView indexView = (TextView) AppUtils.findChildViewById(inflate, 2131296852);
            if (indexView != null) {
               id = 2131296873;
               ListView wordList = (ListView) AppUtils.findChildViewById(inflate, 2131296873);
               if (wordList != null) {
                  id = 2131296879;
                  RelativeLayout indexLayout = (RelativeLayout) AppUtils.findChildViewById(inflate, 2131296879);
                  if (indexLayout != null) {
                     id = 2131296979;
                     View viewPageButton = AppUtils.findChildViewById(inflate, 2131296979);
                     if (viewPageButton != null) {
                        // Binds the nested app bar view; the returned binding is not stored.
                        AppBarBinding.bind(viewPageButton);
                        id = 2131297180;
                        ImageView moreImage = (ImageView) AppUtils.findChildViewById(inflate, 2131297180);
                        if (moreImage != null) {
                           id = 2131297324;
                           RelativeLayout slideHost = (RelativeLayout) AppUtils.findChildViewById(inflate, 2131297324);
                           if (slideHost != null) {
                              id = 2131297326;
                              LinearLayout oldSlideHost = (LinearLayout) AppUtils.findChildViewById(inflate, 2131297326);
                              if (oldSlideHost != null) {
                                 RelativeLayout root = (RelativeLayout) inflate;
                                 binding = new CardView1Binding(root, prevButton, nextButton, indexView, wordList, indexLayout, 3);
                                 Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, so id still holds the resource id of that
      // lookup.
      String resourceName = inflate.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getLayoutResId() {
      // Same layout resource that createContentView inflates.
      return 2131492927;
   }

   @Override
   public final String getActionBarTitle() {
      return this.currentWord;
   }

   /**
    * Needs currentWordItem with a title and the menu items; before onCreateOptionsMenu the items
    * are null and only the null checks run, which is why onCreateOptionsMenu calls this again.
    */
   public final void updateMenuIcons() {
      Entry entry = this.currentWordItem;
      if (entry != null) {
         String key = entry.title;
         if (key != null) {
            Integer level = AppHelper.getFavoriteLevel(key);
            // Star icon matching the favorite level of the current word
            int iconRes;
            // Ordinals 0 to 2 each pick one icon and any other ordinal throws
            // NoWhenBranchException, so a new favorite state needs a case here and in
            // onOptionsItemSelected.
            switch (p_2.i(level).ordinal()) {
               case 0:
                  iconRes = 2131165417;
                  break;
               case 1:
                  iconRes = 2131165419;
                  break;
               case 2:
                  iconRes = 2131165418;
                  break;
               default:
                  throw new NoWhenBranchException(0);
            }

            MenuItem favoriteItem = this.favoriteMenuItem;
            if (favoriteItem != null) {
               favoriteItem.setIcon(iconRes);
            }

            // The animation item shows only for a single-character title and then only when a_2.b0
            // returns non-null for it; any longer title hides it.
            if (key.length() == 1) {
               boolean visible = true;
               MenuItem animItem = this.animMenuItem;
               if (animItem != null) {
                  if (a_2.b0(key) == null) {
                     visible = false;
                  }

                  animItem.setVisible(visible);
               }
            } else {
               MenuItem animItem = this.animMenuItem;
               if (animItem != null) {
                  animItem.setVisible(false);
               }
            }
         }
      }
   }

   /**
    * Does nothing unless textList is set and index is inside it, e.g. with 3 words only 0 to 2
    * pass. Button states and the counter follow currentIndex while the shown word follows index;
    * callers in this class set currentIndex first and pass it, keeping both in step.
    */
   public final void selectIndex(int index) {
      ArrayList<String> list = this.textList;
      if (list != null && index >= 0 && index < list.size()) {
         CardView1Binding currentBinding = this.binding;
         if (currentBinding == null) {
            // The Kotlin helper throws, so the null assignment after it never takes effect;
            // binding must already be set by createContentView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         int position = this.currentIndex;
         boolean noText = false;
         boolean enabled;
         // Previous is disabled on the first word and next on the last; with a single word both
         // are disabled.
         if (position != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         ((Button) currentBinding.prevButton).setEnabled(enabled);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         boolean nextEnabled;
         if (this.currentIndex != list.size() - 1) {
            nextEnabled = true;
         } else {
            nextEnabled = false;
         }

         ((Button) currentBinding.nextButton).setEnabled(nextEnabled);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         // Disabled buttons are also dimmed, e.g. at position 0 the previous button gets alpha 0.5
         // and the next one 1.0 if more words follow.
         float alpha;
         if (this.currentIndex != 0) {
            alpha = 1.0F;
         } else {
            alpha = 0.5F;
         }

         ((Button) currentBinding.prevButton).setAlpha(alpha);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         if (this.currentIndex != list.size() - 1) {
            alpha = 1.0F;
         } else {
            alpha = 0.5F;
         }

         ((Button) currentBinding.nextButton).setAlpha(alpha);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         // The counter is one-based, e.g. currentIndex 2 in a list of 5 words shows 3/5.
         StringBuilder indexText = new StringBuilder();
         indexText.append(this.currentIndex + 1);
         indexText.append("/");
         indexText.append(list.size());
         ((TextView) currentBinding.indexText).setText(indexText.toString());
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         RelativeLayout indexLayout = (RelativeLayout) currentBinding.slideHost;
         int visibility;
         // The layout in binding.slideHost is hidden with View.GONE (8) for one word or none, and
         // shown with View.VISIBLE (0) otherwise.
         if (list.size() <= 1) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         indexLayout.setVisibility(visibility);
         String str = list.get(index);
         this.currentWord = str;
         // The lookup may return null; showWordDetail then clears the list adapter and
         // updateMenuIcons leaves the icons unchanged.
         this.currentWordItem = EntryLookup.findCharacterEntry(str);
         this.showWordDetail(this.currentWordItem);
         // Refreshed after currentWord changes, because getActionBarTitle reads that field.
         this.refreshTitle();
         Plan currentPlan = this.plan;
         if (currentPlan != null) {
            DayOf currentDayOf = this.dayOf;
            if (currentDayOf != null) {
               enabled = noText;
               // Only non-empty words are recorded, and only when both plan and dayOf were
               // supplied.
               if (str.length() > 0) {
                  enabled = true;
               }

               if (enabled) {
                  currentPlan.addLearn(str, currentDayOf);
               }
            }
         }

      }
   }

   /**
    * Refreshes the menu icons, shows the entry in the word list, builds the stroke overlay on
    * first use, may auto-play a pronunciation and shows at most one first-use guide. A null item
    * clears the adapter but still runs the overlay setup.
    */
   public final void showWordDetail(Entry item) {
      this.updateMenuIcons();
      if (item != null) {
         EntryDetailAdapter detailAdapter = new EntryDetailAdapter(this, item, this.activityRef);
         CardView1Binding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         ((ListView) currentBinding.wordList).setAdapter(detailAdapter);
      } else {
         CardView1Binding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         ((ListView) currentBinding.wordList).setAdapter(null);
      }

      // The stroke view and its controller are built once on the application context and reused
      // for every later word.
      if (this.strokeView == null) {
         Context appContext = TEApplication.appContext;
         this.strokeView = new StrokeSlideView(AppCompatUtils.getAppContext(), null);
         this.strokeView.setTag(Integer.valueOf(2));
         StrokeSlideView slideView = this.strokeView;
         MultiPurposeHolder controller;
         if (slideView != null) {
            controller = SlideOverlays.ensureSlideOverlay(slideView, this, -1);
            controller.listener = new e1_2(5, this);
         } else {
            controller = null;
         }

         this.slideController = controller;
      }

      if (item != null) {
         String title = item.title;
         if (title != null) {
            // A single-character title goes through the word pronunciation limit and the auto-play
            // setting; any other trimmed length goes through the phrase limit instead, without
            // consulting auto-play.
            if (TextUtils2.trim(title).length() == 1) {
               Object guard = LimitGuard.INSTANCE;
               AppHelper.getCurrentUser().getClass();
               if (LimitGuard.canUseWordPron(false)) {
                  Object repository = SettingsRepository.instance;
                  if (AppSettings.getRepository().isAutoPlayEnabled()) {
                     a_2.S(title, false);
                  }
               }
            } else {
               Object guard = LimitGuard.INSTANCE;
               if (LimitGuard.canPhrasePron(AppHelper.getCurrentUser(), 2)) {
                  // Registers for the sound loaded event so onNotified can refresh the list once
                  // that sound arrives.
                  NotificationCenter.instance.addObserver("SoundManager.SoundDownloader.soundLoaded", this);
                  a_2.S(title, false);
               }
            }
         }
      }

      String title;
      String trimmed;
      int length;
      if (item != null && (title = item.title) != null && (trimmed = TextUtils2.trim(title)) != null) {
         length = trimmed.length();
      } else {
         length = 0;
      }

      // Titles longer than one character get the word guide and return; a single character gets
      // the pinyin order guide only when pinyin2 is set, and an empty or missing title gets
      // neither.
      if (length > 1) {
         AppUtils2.showGuideIfNeeded(DictKey.DetailShowWord, this.getContentView(), this);
         return;
      }

      int trimmedLength = 0;
      if (item != null) {
         String itemTitle = item.title;
         if (itemTitle != null) {
            String trimmedTitle = TextUtils2.trim(itemTitle);
            if (trimmedTitle != null) {
               trimmedLength = trimmedTitle.length();
            }
         }
      }

      if (trimmedLength == 1 && (item != null ? item.pinyin2 : null) != null) {
         AppUtils2.showGuideIfNeeded(DictKey.DetailPinyinOrder, this.getContentView(), this);
      }

   }

   /**
    * Plays one reading of the entry: the stored sound for its idx and column, or the reading text
    * when the entry has no idx.
    */
   public final void playEntrySound(Entry entry, SoundColumn col) {
      // A null idx is passed on as 0.
      Integer idx = entry.idx;
      this.soundPlayer.playSound(idx != null ? idx.intValue() : 0, SessionHolder.soundColumnText(entry, col), SessionHolder.getPinyinColumn(entry, col));
   }

   @Override
   public final void onNotified(Object data, String event) {
      super.onNotified(data, event);
      // The payload must be a Map holding a SoundEntry under SoundKey, otherwise it is ignored;
      // the list is refreshed only when that sound's title is among the current entry's non-empty
      // pinyins, so sounds for other words cause no redraw.
      if (event.equals("SoundManager.SoundDownloader.soundLoaded")) {
            Map map = data instanceof Map ? (Map) data : null;
            Object soundValue = map != null ? map.get("SoundKey") : null;
            SoundEntry key = soundValue instanceof SoundEntry ? (SoundEntry) soundValue : null;
            if (key != null) {
               Entry entry = this.currentWordItem;
               if (entry != null && SessionHolder.nonEmptyPinyins(entry).contains(key.title)) {
                  // Posted with runOnUiThread so the refresh touches views on the UI thread
                  // whatever thread sends the notification.
                  this.runOnUiThread(new DetailRefreshRunnable(this, 0));
               }
            }
      } else if (event.equals("Detail_Item_Visible_Order_Changed")) {
         // An order change always refreshes, using a different argument than the sound case.
         this.runOnUiThread(new DetailRefreshRunnable(this, 1));
      }

   }

   @Override
   public final void onCreate(Bundle saveInstanceState) {
      // binding is read below, so it must already be set when super.onCreate returns.
      super.onCreate(saveInstanceState);
      Intent intent = this.getIntent();
      // A missing Intent or extras leaves textList null and the index 0; nothing is shown until
      // onStart calls selectIndex.
      ArrayList<String> texts = (intent != null && intent.getExtras() != null ? intent.getExtras().getStringArrayList("KEY_TEXTS") : null);
      this.textList = texts;
      intent = this.getIntent();

      int currentIndex;
      if (intent != null && intent.getExtras() != null) {
         currentIndex = intent.getExtras().getInt("KEY_INDEX_OF_TEXT");
      } else {
         currentIndex = 0;
      }

      this.currentIndex = currentIndex;
      // Plan and day are taken only when the stash holds objects of the right type; otherwise the
      // fields keep their current values.
      Object storedPlan = DataStash.get(AppSettings.getNetworkManager(), "KEY_PLAN");
      Plan savedPlan;
      if (storedPlan instanceof Plan) {
         savedPlan = (Plan) storedPlan;
      } else {
         savedPlan = null;
      }

      if (savedPlan != null) {
         this.plan = savedPlan;
      }

      Object storedDayOf = DataStash.get(AppSettings.getNetworkManager(), "KEY_DAYOF");
      DayOf savedDayOf;
      if (storedDayOf instanceof DayOf) {
         savedDayOf = (DayOf) storedDayOf;
      } else {
         savedDayOf = null;
      }

      if (savedDayOf != null) {
         this.dayOf = savedDayOf;
      }

      // Both paging buttons get the same listener type, told apart by its second argument.
      CardView1Binding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ((Button) currentBinding.prevButton).setOnClickListener(new PageStepClickListener(this, 0));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ((Button) currentBinding.nextButton).setOnClickListener(new PageStepClickListener(this, 1));
      // Stays registered so a change in item order refreshes the list through onNotified.
      NotificationCenter.instance.addObserver("Detail_Item_Visible_Order_Changed", this);
      AnalyticsHelper.logEvent("DetailShow");
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(2131558404, menu);
      this.favoriteMenuItem = menu != null ? menu.findItem(2131296824) : null;
      this.animMenuItem = menu != null ? menu.findItem(2131296817) : null;
      if (menu != null) {
         // The sort item is not stored; its clicks are matched by id in onOptionsItemSelected.
         menu.findItem(2131296833);
      }

      // The menu items exist only from here on, so the icons for the word already shown are
      // applied now.
      this.updateMenuIcons();
      return true;
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Key code 4 is KEYCODE_BACK: while the stroke overlay is active, back only hides it and is
      // consumed; otherwise the default handling runs.
      if (keyCode == 4) {
         MultiPurposeHolder controller = this.slideController;
         if (controller != null && controller.isSlideActive()) {
            controller = this.slideController;
            if (controller != null) {
               controller.hide();
            }

            return true;
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      // toggleFavorite returns the new level, which picks the icon through the same three-way
      // mapping as updateMenuIcons; the event is logged even when there is no entry.
      if (itemId == 2131296824) {
         Entry entry = this.currentWordItem;
         if (entry != null) {
            String key = entry.title;
            if (key != null) {
               Integer level = AppHelper.toggleFavorite(key);
               int iconRes;
               switch (p_2.i(level).ordinal()) {
                  case 0:
                     iconRes = 2131165417;
                     break;
                  case 1:
                     iconRes = 2131165419;
                     break;
                  case 2:
                     iconRes = 2131165418;
                     break;
                  default:
                     throw new NoWhenBranchException(0);
               }

               item.setIcon(iconRes);
            }
         }

         AnalyticsHelper.logEvent("detailAddFav");
         return true;
      }

      if (itemId == 2131296817) {
         Entry entry = this.currentWordItem;
         if (entry != null) {
            String word = entry.title;
            if (word != null) {
               Object permissionHelper = PermissionHelper.instance;
               // The vibrator check and usage limit come first; only when the stroke limit allows
               // does it play the animation, show the overlay, show the pause guide and add one to
               // the daily stroke count.
               Companion.getInstance().checkVibrator(this, new ObjectFactory(18));
               Object guard = LimitGuard.INSTANCE;
               AppHelper.getCurrentUser().getClass();
               if (LimitGuard.canWordStroke(this)) {
                  StrokeSlideView slideView = this.strokeView;
                  if (slideView != null) {
                     slideView.playStroke(word);
                  }

                  MultiPurposeHolder controller = this.slideController;
                  if (controller != null) {
                     controller.show();
                  }

                  AppUtils2.showGuideIfNeeded(DictKey.StrokeAnimPause, this.strokeView, this);
                  Object countStoreInstance = DailyCountStore.INSTANCE;
                  DailyCountType countType = DailyCountType.WordStorke;
                  DailyCountStore.incrementDailyCount(countType);
               }
            }
         }

         AnalyticsHelper.logEvent("detailAnim");
         return true;
      }

      // Opens the sort screen with a custom transition and, unlike the other two items, leaves the
      // return value to super.
      if (itemId == 2131296833) {
         this.startActivity(new Intent(this, DetailItemSortActivity.class));
         int enterAnim = 2130772011;
         int exitAnim = 2130772002;
         this.overridePendingTransition(enterAnim, exitAnim);
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
      super.onRestoreInstanceState(savedInstanceState);
      // The saved index is applied only when the key is present, and the word at it is shown at
      // once.
      if (savedInstanceState.containsKey("CurSelectedIndex")) {
         this.currentIndex = savedInstanceState.getInt("CurSelectedIndex");
         this.selectIndex(this.currentIndex);
      }

   }

   @Override
   public final void onResume() {
      this.handleResume();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      // Saved so that a recreated screen returns to the same word.
      outState.putInt("CurSelectedIndex", this.currentIndex);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, so coming back to the screen redraws the current word and, with a
      // plan and day set, calls addLearn for it again.
      this.selectIndex(this.currentIndex);
   }

   /** applyTitle under the name this screen calls. */
   public final void refreshTitle() {
      this.applyTitle();
   }

   /** The screen's content view (findContentView), for the guides anchored to it. */
   public final View getContentView() {
      return this.findContentView();
   }

   /** strokeView under the name the detail callbacks read. */
   public StrokeSlideView getStrokeSlideView() {
      return strokeView;
   }
}
