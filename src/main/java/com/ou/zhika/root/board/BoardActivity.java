/*
 * Shows one character at a time from a text passed in the intent, next to a free-drawing board,
 * and offers three slide-over panels (a DictView, a StrokeSlideView and a DictationSlideView).
 * createContentView inflates the layout and builds the BoardBinding. onCreate then reads the text
 * and start position, styles the bound views, gives each of twelve controls its own
 * BoardToolbarListener code, and calls updateControls, which redraws the current character, clears
 * the board and calls updateMenuItems. The fields text and index are the shared state: currentChar
 * derives the visible character from them on every call, and updateMenuItems caches that
 * character's dictionary Entry in currentEntry for the options-menu handlers. Menu items stay null
 * until onCreateOptionsMenu runs, so every use of them is null-checked.
 */
package com.ou.zhika.root.board;

import app.support.MultiPurposeHolder;

import lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.binding.BoardBinding;

import app.dictionary.Entry;

import app.dictation4.ObjectFactory;

import app.helper.AnalyticsEvents;

import helper.AppHelper;

import app.dict.DictKey;

import app.edge.PermissionHelper;

import app.quota.DailyCountType;

import app.quota.LimitGuard;

import util.AppUtils;

import app.util3.AppUtils2;

import app.core2.AppCompatUtils;

import app.plan.PlanViewHelper;

import app.settings.AppUtilsKt;

import app.pdf.enums.BorderStyle;

import lazy.NoWhenBranchException;

import favorite.Favorites;

import overlay.SlideOverlays;

import app.cards.CardPanels;

import viewutil.ViewLookup;
import androidx.viewbinding.ViewBindings;

import board.StrokePanelListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import board.BoardToolbarListener;

import com.google.android.material.internal.p_2;
import com.meetsl.scardview.SCardView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.dict.DictView;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.strokerslide.StrokeSlideView;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.ResizeBehaviour;

import text.TextUtils2;

import java.util.ArrayList;

public final class BoardActivity extends BaseActivity {

    /**
     * Equals the index onCreate falls back to when the intent has no extras, since Bundle.getInt
     * also yields 0 for an absent key.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Raw text from the KEY_TEXT extra, or null. currentChar and updateControls normalize it with
     * TextUtils2.normalize on every use, while the dictionary menu handler splits the raw string
     * instead.
     */
    public String text;
    /**
     * Position of the current character within the normalized text. It must be non-negative
     * because currentChar takes a substring starting there, and updateControls hides Prev at 0 and
     * Next at the last position.
     */
    public int index;
    /**
     * Assigned only by createContentView on success; onCreate and updateControls dereference it
     * without a null check, so it must be set before they run.
     */
    public BoardBinding binding;
    /**
     * The three menu item fields are null until onCreateOptionsMenu finds them, which is why
     * updateMenuItems checks each one before touching it.
     */
    public MenuItem menuDict;
    public MenuItem menuLevel;
    public MenuItem menuStroke;
    /**
     * Dictionary entry for the current character, refreshed by every updateMenuItems call and null
     * when there is no character or no entry; the level and stroke menu handlers do nothing
     * without it.
     */
    public Entry currentEntry;
    /**
     * Each slide view is created once in onCreate together with the holder that shows and
     * dismisses it; the null checks there keep a second onCreate pass from building duplicates.
     */
    public DictView dictView;
    public MultiPurposeHolder dictSlideHolder;
    public StrokeSlideView strokeSlideView;
    public MultiPurposeHolder strokeSlideHolder;
    public DictationSlideView dictationSlideView;
    public MultiPurposeHolder dictationSlideHolder;
    public final LazyHolder lazyHolder = new LazyHolder(new ObjectFactory(15));
    /**
     * Handed to the DictView as its listener when that panel is built in onCreate.
     */
    public final e1_2 listener = new e1_2(4, this);

    @Override
    public final int getStatusBarColor() {
        return AppHelper.getColorCompat(getApplicationContext(), 2131034332);
    }

    @Override
    public final View createContentView() {
        // Inflates the same layout ID that getLayoutResId returns, with no parent, and the root of
        // that inflation is what this method returns.
        View rootView = getLayoutInflater().inflate(2131492901, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id = 2131296373;
        // Several children are only checked for presence and not kept; only the views later passed
        // to the BoardBinding constructor are held in locals.
        if ((RelativeLayout) ViewLookup.findChildViewById(rootView, 2131296373) != null) {
            id = 2131296380;
            if ((RelativeLayout) ViewLookup.findChildViewById(rootView, 2131296380) != null) {
                id = 2131296381;
                if ((SCardView) ViewLookup.findChildViewById(rootView, 2131296381) != null) {
                    id = 2131296382;
                    if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296382) != null) {
                        id = 2131296383;
                        if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296383) != null) {
                            id = 2131296433;
                            Button btnRadical = (Button) ViewLookup.findChildViewById(rootView, 2131296433);
                            if (btnRadical != null) {
                                id = 2131296435;
                                Button viewBg = (Button) ViewLookup.findChildViewById(rootView, 2131296435);
                                if (viewBg != null) {
                                    id = 2131296455;
                                    Button btnMark = (Button) ViewLookup.findChildViewById(rootView, 2131296455);
                                    if (btnMark != null) {
                                        id = 2131296477;
                                        Button btnListen = (Button) ViewLookup.findChildViewById(rootView, 2131296477);
                                        if (btnListen != null) {
                                            id = 2131296485;
                                            Button btnNext = (Button) ViewLookup.findChildViewById(rootView, 2131296485);
                                            if (btnNext != null) {
                                                id = 2131296503;
                                                Button btnPrev = (Button) ViewLookup.findChildViewById(rootView, 2131296503);
                                                if (btnPrev != null) {
                                                    id = 2131296521;
                                                    Button btnStroke = (Button) ViewLookup.findChildViewById(rootView, 2131296521);
                                                    if (btnStroke != null) {
                                                        id = 2131296533;
                                                        Button btnDetail = (Button) ViewLookup.findChildViewById(rootView, 2131296533);
                                                        if (btnDetail != null) {
                                                            id = 2131296539;
                                                            Button btnRecord = (Button) ViewLookup.findChildViewById(rootView, 2131296539);
                                                            if (btnRecord != null) {
                                                                id = 2131296553;
                                                                Button btnAnim = (Button) ViewLookup.findChildViewById(rootView, 2131296553);
                                                                if (btnAnim != null) {
                                                                    id = 2131296555;
                                                                    Button iconView = (Button) ViewLookup.findChildViewById(rootView, 2131296555);
                                                                    if (iconView != null) {
                                                                        id = 2131296557;
                                                                        Button btnWord = (Button) ViewLookup.findChildViewById(rootView, 2131296557);
                                                                        if (btnWord != null) {
                                                                            id = 2131296566;
                                                                            FreeDrawView freeDrawView = (FreeDrawView) ViewLookup.findChildViewById(rootView, 2131296566);
                                                                            if (freeDrawView != null) {
                                                                                id = 2131296567;
                                                                                if ((RelativeLayout) ViewLookup.findChildViewById(rootView, 2131296567) != null) {
                                                                                    id = 2131296621;
                                                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(rootView, 2131296621) != null) {
                                                                                        id = 2131296622;
                                                                                        if ((RelativeLayout) ViewLookup.findChildViewById(rootView, 2131296622) != null) {
                                                                                            id = 2131296624;
                                                                                            if ((SCardView) ViewLookup.findChildViewById(rootView, 2131296624) != null) {
                                                                                                id = 2131296854;
                                                                                                TextView txtCurrent = (TextView) ViewLookup.findChildViewById(rootView, 2131296854);
                                                                                                if (txtCurrent != null) {
                                                                                                    id = 2131296879;
                                                                                                    if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296879) != null) {
                                                                                                        id = 2131296979;
                                                                                                        View errorEtcFrame = ViewLookup.findChildViewById(rootView, 2131296979);
                                                                                                        if (errorEtcFrame != null) {
                                                                                                            // The app bar child is validated through
                                                                                                            // AppBarBinding.bind, and the resulting binding is
                                                                                                            // not kept.
                                                                                                            AppBarBinding.bind(errorEtcFrame);
                                                                                                            id = 2131297080;
                                                                                                            RelativeLayout txtFrame = (RelativeLayout) ViewLookup.findChildViewById(rootView, 2131297080);
                                                                                                            if (txtFrame != null) {
                                                                                                                id = 2131297324;
                                                                                                                if ((RelativeLayout) ViewLookup.findChildViewById(rootView, 2131297324) != null) {
                                                                                                                    id = 2131297325;
                                                                                                                    if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131297325) != null) {
                                                                                                                        id = 2131297326;
                                                                                                                        if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131297326) != null) {
                                                                                                                            // The layout root must be a RelativeLayout; any
                                                                                                                            // other root type makes this cast throw
                                                                                                                            // ClassCastException.
                                                                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                                                                            // This is the only path that assigns binding, so any
                                                                                                                            // absent child leaves it unset and ends in the
                                                                                                                            // exception below instead.
                                                                                                                            binding = new BoardBinding(root, btnRadical, viewBg, btnMark, btnListen, btnNext, btnPrev, btnStroke, btnDetail, btnRecord, btnAnim, iconView, btnWord, freeDrawView, txtCurrent, txtFrame);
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
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the btnNext lookup returns null, id still holds that button's ID, and the
        // message carries its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        // Must match the ID that createContentView inflates; the two are written separately and
        // must stay in step.
        return 2131492901;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886172);
        return string;
    }

    /**
     * Returns the single character at index in the normalized text, or null when there is none to
     * show.
     */
    public final String currentChar() {
        String trimmed;
        String str2 = this.text;
        // Returns null when text is null, when normalizing gives null, or when index is past the
        // end. Example: normalized "abc" with index 2 gives "c", and index 3 gives null.
        if (str2 == null || (trimmed = TextUtils2.normalize(str2)) == null || trimmed.length() <= this.index) {
            return null;
        }
        // The substring covers exactly one UTF-16 code unit, so a character stored as a surrogate
        // pair comes back as half of the pair.
        String substring = trimmed.substring(this.index, this.index + 1);
        return substring;
    }

    /**
     * Re-resolves currentEntry from the current character and sets the visibility, and the level
     * icon, of the three menu items to match.
     */
    public final void updateMenuItems() {
        Entry findCharacterEntry;
        String str;
        String currentChar = currentChar();
        if (currentChar != null) {
            // The lookup result replaces currentEntry even when it is null, so a stale entry never
            // survives a move to a position without one.
            findCharacterEntry = AppHelper.findCharacterEntry(currentChar);
        } else {
            findCharacterEntry = null;
        }
        this.currentEntry = findCharacterEntry;
        // With no entry, or an entry without a title, all three items are hidden and the method
        // stops.
        if (findCharacterEntry == null || (str = findCharacterEntry.title) == null) {
            MenuItem menuItem = this.menuDict;
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            MenuItem menuItem2 = this.menuLevel;
            if (menuItem2 != null) {
                menuItem2.setVisible(false);
            }
            MenuItem menuItem3 = this.menuStroke;
            if (menuItem3 == null) {
                return;
            }
            menuItem3.setVisible(false);
            return;
        }
        MenuItem menuItem4 = this.menuDict;
        if (menuItem4 != null) {
            menuItem4.setVisible(true);
        }
        // The level item applies only to one-character titles; longer titles hide it.
        if (str.length() == 1) {
            // Icon reflects the favorite level of the single character.
            int ordinal = p_2.i(Favorites.getFavoriteLevel(str)).ordinal();
            int i3;
            // Ordinals 0, 1 and 2 each pick their own icon, and any other ordinal throws
            // NoWhenBranchException; onOptionsItemSelected uses the same mapping.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchException(0);
                    }
                    i3 = 2131165418;
                } else {
                    i3 = 2131165419;
                }
            } else {
                i3 = 2131165417;
            }
            MenuItem menuItem5 = this.menuLevel;
            if (menuItem5 != null) {
                menuItem5.setIcon(i3);
            }
            MenuItem menuItem6 = this.menuLevel;
            if (menuItem6 != null) {
                menuItem6.setVisible(true);
            }
        } else {
            MenuItem menuItem7 = this.menuLevel;
            if (menuItem7 != null) {
                menuItem7.setVisible(false);
            }
        }
        MenuItem menuItem8 = this.menuStroke;
        if (menuItem8 == null) {
            return;
        }
        // The stroke item is shown only when a_2.b0 returns non-null for the title.
        menuItem8.setVisible(android.support.v4.media.session.a_2.b0(str) != null);
    }

    /**
     * Refreshes every control for the current position. The board is reset each time, so it runs
     * on start and wherever the position or text changes.
     */
    public final void updateControls() {
        String str;
        String str2;
        BoardBinding binding = this.binding;
        Button button = binding.btnPrev;
        // Prev is hidden only at the first position.
        PlanViewHelper.setInvisible(button, this.index == 0);
        Button button2 = binding.btnNext;
        String str3 = this.text;
        boolean z2 = true;
        if (str3 == null || (str2 = TextUtils2.normalize(str3)) == null) {
            str2 = "";
        }
        // Next stays hidden when the normalized text is empty or index is on its last character.
        // Example: with "abc", index 2 hides Next and index 1 shows it.
        if (str2.length() != 0 && this.index != str2.length() - 1) {
            z2 = false;
        }
        PlanViewHelper.setInvisible(button2, z2);
        Button button3 = binding.btnListen;
        String str4 = this.text;
        if (str4 == null || (str = TextUtils2.normalize(str4)) == null) {
            str = "";
        }
        // Listen is removed from the layout only when there is no normalized text at all.
        PlanViewHelper.setGone(button3, str.length() == 0);
        String currentChar = currentChar();
        TextView textView = binding.lblTxt;
        // The label and the word button both show the current character, and both are left blank
        // when currentChar returns null.
        textView.setText(currentChar);
        String currentChar2 = currentChar();
        Button button4 = binding.btnWord;
        button4.setText(currentChar2);
        // Clearing the drawing and its history drops any strokes made for the previous character,
        // so undo cannot bring them back.
        binding.drawView.clearDrawAndHistory();
        // These steps put the label, the word button color, the text panel and the mark button
        // into a fixed starting state for the new character.
        PlanViewHelper.setGone(textView, false);
        button4.setTextColor(AppHelper.getColorCompat(getApplicationContext(), 2131034164));
        RelativeLayout relativeLayout = binding.panelTxt;
        PlanViewHelper.setGone(relativeLayout, false);
        binding.btnMark.setSelected(false);
        // Runs last so menu visibility follows the new position; when the menu does not exist yet,
        // this only refreshes currentEntry.
        updateMenuItems();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        BaseBundle extras;
        // Absent intent or extras leave text null and index 0, which makes currentChar return null
        // and blanks the board.
        this.text = (intent != null && (extras = intent.getExtras()) != null) ? extras.getString("KEY_TEXT") : null;
        Intent intent2 = getIntent();
        BaseBundle extras2;
        this.index = (intent2 != null && (extras2 = intent2.getExtras()) != null) ? extras2.getInt("KEY_SHOWINDEX") : 0;
        final BoardBinding binding = this.binding;
        final TextView textView = binding.lblTxt;
        textView.setIncludeFontPadding(false);
        // Font size and typeface come from the card font settings, so the board follows the user's
        // font choice.
        textView.setTextSize(AppUtilsKt.getSettingsStore().cardFont.getBoardFontSize());
        textView.setTypeface(AppUtilsKt.getSettingsStore().cardFont.getTypeSpace());
        textView.setTextColor(AppHelper.getColorCompat(getApplicationContext(), 2131034273));
        AppUtils.setAutoSizeDefault(textView);
        // The upper autosize bound is read after setTextSize, so it reflects the configured board
        // size, and text can shrink from there down to 20.
        AppUtils.setAutoSizeRange(textView, 20, (int) textView.getTextSize());
        CardPanels.applyPanelStyle(binding.panelTxt);
        final Button button = binding.btnWord;
        button.setIncludeFontPadding(false);
        String currentChar = currentChar();
        String normalized;
        int length;
        if (currentChar != null && (normalized = TextUtils2.normalize(currentChar)) != null) {
            length = normalized.length();
        } else {
            length = 0;
        }
        // The word button is removed when there is no current character or it normalizes to empty;
        // updateControls does not change this later.
        PlanViewHelper.setGone(button, length == 0);
        button.setTypeface(AppUtilsKt.getSettingsStore().cardFont.getTypeSpace());
        final View view = binding.btnMark;
        // The mark button is removed only when the card frame setting is BorderStyle.None.
        PlanViewHelper.setGone(view, AppUtilsKt.getSettingsStore().cardFrame == BorderStyle.None);
        Drawable icon = AppUtilsKt.getSettingsStore().boardLineWeight.getIcon();
        final View view2 = binding.iconView;
        view2.setBackground(icon);
        int backgroundColor = AppUtilsKt.getSettingsStore().boardLineColor;
        final View viewBg = binding.viewBg;
        // viewBg's color is set here before the draw view reads it back a few steps below;
        // changing this order would change the paint color.
        viewBg.setBackgroundColor(backgroundColor);
        // Each of the twelve controls gets a BoardToolbarListener with its own code from 0 to 11,
        // each code used once, so codes must not be reused when adding a control.
        viewBg.setOnClickListener(new BoardToolbarListener(this, 4));
        view2.setOnClickListener(new BoardToolbarListener(this, 7));
        binding.btnRecord.setOnClickListener(new BoardToolbarListener(this, 8));
        binding.btnDetail.setOnClickListener(new BoardToolbarListener(this, 9));
        binding.btnListen.setOnClickListener(new BoardToolbarListener(this, 10));
        binding.btnPrev.setOnClickListener(new BoardToolbarListener(this, 11));
        binding.btnNext.setOnClickListener(new BoardToolbarListener(this, 0));
        binding.btnAnim.setOnClickListener(new BoardToolbarListener(this, 1));
        binding.btnStroke.setOnClickListener(new BoardToolbarListener(this, 2));
        binding.btnRadical.setOnClickListener(new BoardToolbarListener(this, 3));
        button.setOnClickListener(new BoardToolbarListener(this, 5));
        view.setOnClickListener(new BoardToolbarListener(this, 6));
        BoardBinding binding2 = this.binding;
        Integer paintColorValue = AppUtilsKt.getBackgroundColor(binding2.viewBg);
        // The paint color is read back from viewBg's background, falling back to a fixed color
        // resource when getBackgroundColor returns null.
        int paintColor = paintColorValue != null ? paintColorValue.intValue() : AppHelper.getColorCompat(getApplicationContext(), 2131034162);
        FreeDrawView freeDrawView = binding2.drawView;
        freeDrawView.setPaintColor(paintColor);
        freeDrawView.setPaintWidthDp(AppUtilsKt.getSettingsStore().boardLineWeight.getValue());
        // Alpha 255 draws strokes fully opaque, and CROP is the resize behaviour set on the draw
        // view.
        freeDrawView.setPaintAlpha(255);
        freeDrawView.setResizeBehaviour(ResizeBehaviour.CROP);
        // Called only after the views are styled and wired, because it reads the binding and
        // resets the board; menu items may still be null at this point.
        updateControls();
        // Panels are built with the application context from AppCompatUtils, each tagged 1, 2 or
        // 3, and wrapped by SlideOverlays.ensureSlideOverlay with -1.
        if (this.dictView == null) {
            Context appContext = TEApplication.appContext;
            Context appContext2 = AppCompatUtils.getAppContext();
            DictView dictView2 = new DictView(appContext2, null);
            dictView2.setTag(1);
            dictView2.setListener(this.listener);
            this.dictView = dictView2;
            this.dictSlideHolder = SlideOverlays.ensureSlideOverlay(dictView2, this, -1);
        }
        if (this.strokeSlideView == null) {
            Context appContext3 = TEApplication.appContext;
            Context appContext4 = AppCompatUtils.getAppContext();
            StrokeSlideView strokeSlideView2 = new StrokeSlideView(appContext4, null);
            this.strokeSlideView = strokeSlideView2;
            strokeSlideView2.setTag(2);
            StrokeSlideView strokeSlideView3 = this.strokeSlideView;
            MultiPurposeHolder holder;
            if (strokeSlideView3 != null) {
                holder = SlideOverlays.ensureSlideOverlay(strokeSlideView3, this, -1);
                // Only the stroke panel's holder gets a listener, a StrokePanelListener bound to
                // this activity.
                holder.listener = new StrokePanelListener(this);
            } else {
                holder = null;
            }
            this.strokeSlideHolder = holder;
        }
        if (this.dictationSlideView == null) {
            Context appContext5 = TEApplication.appContext;
            Context appContext6 = AppCompatUtils.getAppContext();
            DictationSlideView dictationSlideView2 = new DictationSlideView(appContext6, null);
            dictationSlideView2.setTag(3);
            this.dictationSlideView = dictationSlideView2;
            this.dictationSlideHolder = SlideOverlays.ensureSlideOverlay(dictationSlideView2, this, -1);
        }
        AnalyticsEvents.logEvent("boardShow");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the three items the handlers need, then runs updateMenuItems so their visibility
        // matches the character already shown. Returning true lets the menu be displayed.
        getMenuInflater().inflate(2131558401, menu);
        this.menuDict = menu != null ? menu.findItem(2131296825) : null;
        this.menuLevel = menu != null ? menu.findItem(2131296824) : null;
        this.menuStroke = menu != null ? menu.findItem(2131296817) : null;
        updateMenuItems();
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes an open slide panel before leaving the screen.
        if (keyCode == 4) {
            // For the Back key (code 4), panels are checked in order: dictionary, then stroke,
            // then dictation. Only the first one showing is dismissed per press.
            MultiPurposeHolder multiPurposeHolder2 = this.dictSlideHolder;
            if (multiPurposeHolder2 != null && multiPurposeHolder2.isShowing()) {
                MultiPurposeHolder multiPurposeHolder3 = this.dictSlideHolder;
                if (multiPurposeHolder3 != null) {
                    multiPurposeHolder3.dismiss();
                }
                // Returning true consumes the key, so the activity stays open while a panel was
                // closed.
                return true;
            }
            MultiPurposeHolder multiPurposeHolder4 = this.strokeSlideHolder;
            if (multiPurposeHolder4 != null && multiPurposeHolder4.isShowing()) {
                MultiPurposeHolder multiPurposeHolder5 = this.strokeSlideHolder;
                if (multiPurposeHolder5 != null) {
                    multiPurposeHolder5.dismiss();
                }
                return true;
            }
            MultiPurposeHolder multiPurposeHolder6 = this.dictationSlideHolder;
            if (multiPurposeHolder6 != null && multiPurposeHolder6.isShowing()) {
                MultiPurposeHolder multiPurposeHolder = this.dictationSlideHolder;
                if (multiPurposeHolder != null) {
                    multiPurposeHolder.dismiss();
                }
                return true;
            }
        }
        // Other keys, and Back with no panel showing, go to the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Dictionary item: loads the whole text and the current position into the DictView, shows
        // the current character and opens its panel; nothing happens when there is no current
        // character.
        if (itemId == 2131296825) {
            String currentChar = currentChar();
            if (currentChar != null) {
                DictView dictView2 = this.dictView;
                if (dictView2 != null) {
                    String str2 = this.text;
                    ArrayList<String> list;
                    if (str2 != null) {
                        // Each char of the raw, un-normalized text becomes a one-letter string.
                        // Example: "ab" gives ["a", "b"], and a null text passes null to setTexts.
                        list = new ArrayList<>(str2.length());
                        for (int i = 0; i < str2.length(); i++) {
                            list.add(String.valueOf(str2.charAt(i)));
                        }
                    } else {
                        list = null;
                    }
                    dictView2.setTexts(list);
                }
                DictView dictView3 = this.dictView;
                if (dictView3 != null) {
                    dictView3.setIndexOfText(this.index);
                }
                DictView dictView4 = this.dictView;
                if (dictView4 != null) {
                    dictView4.showWord(currentChar);
                }
                MultiPurposeHolder multiPurposeHolder = this.dictSlideHolder;
                // This branch does not return, so after opening the panel the call still falls
                // through to super.onOptionsItemSelected.
                if (multiPurposeHolder != null) {
                    multiPurposeHolder.show();
                }
            }
        } else if (itemId == 2131296824) {
            // Level item: updates the item's icon from Favorites.getFavoriteLevelOf for the
            // entry's title, using the same ordinal-to-icon mapping as updateMenuItems.
            Entry entry = this.currentEntry;
            if (entry != null) {
                String str3 = entry.title;
                if (str3 != null) {
                    Integer favoriteLevelOf = Favorites.getFavoriteLevelOf(str3);
                    int ordinal = p_2.i(favoriteLevelOf).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchException(0);
                            }
                            menuItem.setIcon(2131165418);
                        } else {
                            menuItem.setIcon(2131165419);
                        }
                    } else {
                        menuItem.setIcon(2131165417);
                    }
                }
            }
            // The level item is always reported as handled, even when there is no entry and
            // nothing changed.
            return true;
        } else if (itemId == 2131296817) {
            // Stroke item: plays the stroke animation for the entry's title in the stroke panel
            // and opens that panel.
            Entry entry2 = this.currentEntry;
            if (entry2 != null) {
                String str4 = entry2.title;
                if (str4 != null) {
                    // checkVibrator runs first; the animation plays only when
                    // LimitGuard.checkLimit then returns true.
                    PlanViewHelper.getSession().checkVibrator(this, new ObjectFactory(14));
                    if (LimitGuard.checkLimit(this)) {
                        StrokeSlideView strokeSlideView2 = this.strokeSlideView;
                        if (strokeSlideView2 != null) {
                            strokeSlideView2.playStroke(str4);
                        }
                        MultiPurposeHolder multiPurposeHolder2 = this.strokeSlideHolder;
                        if (multiPurposeHolder2 != null) {
                            multiPurposeHolder2.show();
                        }
                        AppUtils2.showGuideIfNeeded(DictKey.StrokeAnimPause, this.strokeSlideView, this);
                        // The WordStorke daily count is incremented only after the animation has
                        // been started and the panel shown, so blocked attempts are not counted.
                        AppUtils2.getSettingsStore().incrementDailyCount(DailyCountType.WordStorke);
                    }
                }
            }
            // The boardAnim event is logged for every selection of this item, including ones with
            // no entry or blocked by the limit check.
            AnalyticsEvents.logEvent("boardAnim");
            return true;
        }
        // Unknown items, and the dictionary item after it opens its panel, reach the default
        // handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        // Resume handling is delegated entirely to handleResume.
        handleResume();
    }

    public static final int STATE = 0;
}
