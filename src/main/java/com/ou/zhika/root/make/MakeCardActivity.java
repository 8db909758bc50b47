/*
 * Hosts one PracticeFragment in a fixed container and passes it an initial text, a start index and
 * an optional lesson id read from the launch intent's extras. onCreate builds the argument bundle
 * first. On a fresh start it always adds a new fragment. After a restore it adds one only if no
 * PracticeFragment was found. Key presses go to visible PracticeFragments in list order, and reach
 * the base activity only if none of them consumes the event.
 */
package com.ou.zhika.root.make;

import app.base.BaseActivity;

import app.dictation5.PracticeFragment;

import app.edge.ContentResizeMode;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;

public final class MakeCardActivity extends BaseActivity {
   @Override
   public final int getLayoutResId() {
      return 2131492988;
   }

   @Override
   public final ContentResizeMode getResizeMode() {
      return ContentResizeMode.OVERLAY_FIXED_CONTENT;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Extras may be absent entirely; each lookup below then yields null, so a bare launch still
      // produces a fragment with default arguments.
      Bundle extras = getIntent().getExtras();
      Object value;
      if (extras != null) {
         value = extras.get("KEY_INIT_TEXT");
      } else {
         value = null;
      }

      String initText;
      // Only a real String is kept; a CharSequence of another class under this key yields null
      // rather than a cast failure.
      if (value instanceof String) {
         initText = (String)value;
      } else {
         initText = null;
      }

      if (extras != null) {
         value = extras.get("KEY_INIT_TEXT_INDEX");
      } else {
         value = null;
      }

      Integer indexValue;
      // Only a boxed Integer counts: an index stored as a Long, say 3L, fails this test and the
      // fragment starts at index 0.
      if (value instanceof Integer) {
         indexValue = (Integer)value;
      } else {
         indexValue = null;
      }

      int initTextIndex;
      if (indexValue != null) {
         initTextIndex = indexValue;
      } else {
         initTextIndex = 0;
      }

      if (extras != null) {
         value = extras.get("KEY_USER_LESSON_ID");
      } else {
         value = null;
      }

      Number lessonId;
      // A lesson id that is absent or not an Integer stays null and, unlike the index, is left out
      // of the arguments entirely rather than given a default.
      if (value instanceof Integer) {
         lessonId = (Integer)value;
      } else {
         lessonId = null;
      }

      Bundle args = new Bundle();
      args.putString("KEY_INIT_TEXT", initText);
      args.putInt("KEY_INIT_TEXT_INDEX", initTextIndex);
      if (lessonId != null) {
         args.putInt("KEY_USER_LESSON_ID", lessonId.intValue());
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // After a restore, reuse an existing fragment instead of adding another one
      PracticeFragment existing;
      if (savedInstanceState != null) {
         List fragments = this.getSupportFragmentManager().getFragments();
         Iterator iterator = ((Iterable)fragments).iterator();

         // Stops at the first PracticeFragment in the list; the loop always ends in one pass, with
         // that fragment or with null once the list runs out.
         while(true) {
            Object found;
            if (iterator.hasNext()) {
               Object next = iterator.next();
               if (!(next instanceof PracticeFragment)) {
                  continue;
               }

               found = next;
            } else {
               found = null;
            }

            existing = null;
            if (found != null) {
               existing = (PracticeFragment)found;
            }
            break;
         }
      } else {
         existing = null;
      }

      // The bundle built above is used only here; a fragment found after a restore keeps the
      // arguments it was saved with.
      if (existing == null) {
         Fragment fragment = new PracticeFragment();
         fragment.setArguments(args);
         transaction.add(2131296879, fragment);
         transaction.commit();
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      List fragments = this.getSupportFragmentManager().getFragments();
      Iterator iterator = ((Iterable)fragments).iterator();

      PracticeFragment practiceFragment;
      while(true) {
         while(true) {
            if (!iterator.hasNext()) {
               // Reached when no visible PracticeFragment consumed the key, including when the
               // manager lists no fragments.
               return super.onKeyDown(keyCode, event);
            }

            Fragment fragment = (Fragment)iterator.next();
            if (!fragment.isHidden()) {
               if (fragment instanceof PracticeFragment) {
                  practiceFragment = (PracticeFragment)fragment;
               } else {
                  practiceFragment = null;
               }

               // The first visible PracticeFragment that reports the key as handled ends the
               // search, and true is returned without calling the base class.
               if (practiceFragment != null && practiceFragment.onKeyDown(keyCode, event)) {
                  break;
               }
            }
         }

         return true;
      }
   }
}
