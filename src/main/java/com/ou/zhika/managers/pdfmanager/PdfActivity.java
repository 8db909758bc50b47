/*
 * Hosts a page preview. It inflates a layout with two buttons and a LinearLayout container, then
 * fills the container from the PdfPreviewManager returned by p_2.h(). In onCreate it wires the
 * buttons, adjusts that manager's config for its style, builds the preview, subscribes to
 * "Pdf_pinyin_Changed" and registers the activity on the manager. The options menu and reloadPdf
 * open a settings panel kept on the manager, and a notice rebuilds the preview. Back cancels
 * running tasks, and onDestroy clears the manager's document, renderer, panel, popup and page
 * cache.
 */
package com.ou.zhika.managers.pdfmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import actions.DispatchAction;
import appcontext.ContextProvider;
import app.base.BaseActivity;
import app.binding.AppBarBinding;
import app.binding.PgCfgBinding;
import databinding.PdfActivityBinding;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.edge.NotificationCenter;
import app.bravivo.BraviVo;
import app.pdf.config.PdfClickListener;
import app.pdf.config.PdfMenuAction;
import app.pdf.config.PdfPreviewManager;
import pdfpreview.PreviewRunnable;
import app.support.MultiPurposeHolder;
import reflection.PropertyRef;
import ui.PopupHelper;

import com.google.android.material.internal.p_2;
import com.ou.android.customui.button.StepButton;
import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class PdfActivity extends BaseActivity {
    /**
     * Set in createContentView. Every read below checks it for null and throws the
     * uninitialized-property exception if it was never set.
     */
    public PdfActivityBinding binding;

    // Inflates the layout and throws if a required child view is missing.
    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(2131493107, null, false);
        // i always holds the ID being checked, so the exception at the end names the first child
        // that was not found.
        int i = 2131296438;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296438);
        if (button != null) {
            i = 2131296493;
            // Views the binding does not keep are looked up only to prove they exist.
            if (((Button) ViewBindings.findChildViewById(inflate, 2131296493)) != null) {
                i = 2131296511;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131296511);
                if (button2 != null) {
                    i = 2131296879;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296879)) != null) {
                        i = 2131296979;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131296979);
                        if (findChildViewById != null) {
                            // The returned AppBarBinding is not stored.
                            AppBarBinding.bind(findChildViewById);
                            i = 2131297156;
                            if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131297156)) != null) {
                                i = 2131297158;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297158);
                                if (linearLayout != null) {
                                    i = 2131297180;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131297180)) != null) {
                                        i = 2131297324;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131297324)) != null) {
                                            RelativeLayout root = (RelativeLayout) inflate;
                                            // The binding keeps the root, both buttons and the
                                            // LinearLayout that serves as the preview container.
                                            this.binding = new PdfActivityBinding(root, button, button2, linearLayout);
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
        // Reached from any failed lookup; getResourceName turns the ID in i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutResId() {
        // This is the same layout ID that createContentView inflates.
        return 2131493107;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886854);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Opens the settings panel. It creates a PgCfgSlideView once and caches it on the manager,
     * then copies the current config into the panel's controls. It then shows the panel in a
     * popup, stores the popup on the manager as secondTask and posts a PreviewRunnable on the
     * view.
     */
    public final void showPreviewConfig() {
        AnalyticsEvents.logEvent("pdfPreviewCfgShow");
        PdfPreviewManager previewManager = p_2.h();
        PdfMenuAction changeAction = new PdfMenuAction(this, 1);
        MultiPurposeHolder popup = null;
        // The panel is built with the context from ContextProvider rather than this activity, and
        // it stays on the manager until onDestroy sets cfgView to null.
        if (previewManager.cfgView == null) {
            Context context = ContextProvider.getContext();
            PgCfgSlideView newView = new PgCfgSlideView(context, null);
            newView.setTag(Integer.valueOf(5));
            previewManager.cfgView = newView;
        }
        PgCfgSlideView cfgView = previewManager.cfgView;
        if (cfgView != null) {
            // The change handler is replaced on every opening, so it is a PdfMenuAction built for
            // this activity.
            cfgView.onPgCfgChangedHandler = changeAction;
            // handlerSuppressed stays true while the controls below are filled, and it is reset
            // only after updateViews.
            cfgView.handlerSuppressed = true;
            PgCfgBinding cfgBinding = cfgView.binding;
            if (cfgBinding == null) {
                // Throws when the panel's binding was never set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cfgBinding.fontSizeButton.setNumber(cfgView.getCfg().fontSize);
            cfgBinding.colorView.setBackgroundColor(cfgView.getCfg().boxColor);
            cfgBinding.showBoxSwitch.setChecked(cfgView.getCfg().showBox);
            String pureName = cfgView.getCfg().textFont.getPureName();
            TextView fontNameText = cfgBinding.fontNameText;
            fontNameText.setText(pureName);
            fontNameText.setTypeface(cfgView.getCfg().textFont.getTypeSpace());
            float offset = cfgView.getCfg().offset;
            StepButton offsetButton = cfgBinding.offsetButton;
            offsetButton.setNumber(offset);
            // A zero offset is shown as "±0"; any other offset is shown signed with no decimals,
            // e.g. 3.0 as "+3" and -2.4 as "-2".
            if (cfgView.getCfg().offset == 0.0F) {
                TextView textView = offsetButton.getTextView();
                if (textView != null) {
                    textView.setText("\u00b10");
                }
            } else {
                TextView textView = offsetButton.getTextView();
                if (textView != null) {
                    textView.setText(String.format("%+.0f",
                            Arrays.copyOf(new Object[]{Float.valueOf(cfgView.getCfg().offset)}, 1)));
                }
            }
            cfgBinding.secondaryColorView.setBackgroundColor(cfgView.getCfg().textColor);
            cfgBinding.columnsButton.setNumber(cfgView.getCfg().columns);
            cfgBinding.gridCountButton.setNumber(cfgView.getCfg().gridCount);
            cfgBinding.spacingButton.setNumber(cfgView.getCfg().opacity);
            cfgBinding.paddingButton.setNumber(cfgView.getCfg().scale);
            cfgBinding.showGridSwitch.setChecked(cfgView.getCfg().showLabel);
            // The border switch reads on only when both showBorder and showBox are true, e.g.
            // showBorder true with showBox false shows off.
            boolean showBorder = cfgView.getCfg().showBorder && cfgView.getCfg().showBox;
            cfgBinding.showBorderSwitch.setChecked(showBorder);
            cfgBinding.showTitleSwitch.setChecked(cfgView.getCfg().showTitle);
            cfgView.updateViews();
            cfgView.handlerSuppressed = false;
        }
        PgCfgSlideView shownView = previewManager.cfgView;
        if (shownView != null) {
            popup = PopupHelper.show(shownView, this, -1);
        }
        // Assigned even when null, so any earlier popup reference on the manager is replaced.
        previewManager.secondTask = popup;
        if (popup != null) {
            popup.listener = new DispatchAction(23, previewManager);
        }
        View postView = previewManager.cfgView;
        if (postView != null) {
            // View.post runs the PreviewRunnable later on the UI thread, after this method has
            // returned.
            postView.post(new PreviewRunnable(previewManager, 1));
        }
    }

    /**
     * Empties the container, then refills it from the manager. Text of up to 100 characters adds
     * the manager's preview views here. Longer text shows "loading...", hands PdfMenuAction(this,
     * 0) to a_2.s and returns with the container still empty.
     */
    public final void refreshPinyinViews() {
        int length;
        PdfActivityBinding pdfActivityBinding = this.binding;
        if (pdfActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) pdfActivityBinding.container).removeAllViews();
        // A null text counts as length 0 and takes the direct path. Exactly 100 characters also
        // stays on the direct path, while 101 takes the other one.
        String str = p_2.h().text;
        if (str == null) {
            length = 0;
        } else {
            length = str.length();
        }
        // Long texts are rendered in the background.
        if (length > 100) {
            AppHelper.showMessage(this, "loading...");
            android.support.v4.media.session.a_2.s(new PdfMenuAction(this, 0), null);
            return;
        }
        // A null iterable leaves the container empty after the clearing above.
        Iterable<View> previewViews = p_2.h().getPreviewViews();
        if (previewViews != null) {
            for (View view : previewViews) {
                // binding is re-read for each view and throws if it was never set.
                PdfActivityBinding pdfActivityBinding2 = this.binding;
                if (pdfActivityBinding2 != null) {
                    ((LinearLayout) pdfActivityBinding2.container).addView(view);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Only the "Pdf_pinyin_Changed" notice, which onCreate subscribes to, logs an event and
     * rebuilds the preview. Every notice reaches the base class first.
     */
    @Override
    public final void onNotified(Object p0, String p1) {
        super.onNotified(p0, p1);
        // p1 must be non-null, since equals is called on it.
        if (p1.equals("Pdf_pinyin_Changed")) {
            AnalyticsEvents.logEvent("pdfPreviewPinyinSelected");
            refreshPinyinViews();
        }
    }

    /**
     * Throws unless binding is set once super.onCreate returns. It then wires both buttons, tunes
     * the manager's config for the current style, builds the preview, subscribes to pinyin
     * changes, registers this activity on the manager and logs the show event.
     */
    @Override
    public final void onCreate(Bundle p0) {
        super.onCreate(p0);
        PdfActivityBinding pdfActivityBinding = this.binding;
        if (pdfActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((Button) pdfActivityBinding.firstButton).setOnClickListener(new PdfClickListener(this, 0));
            PdfActivityBinding pdfActivityBinding2 = this.binding;
            if (pdfActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((Button) pdfActivityBinding2.secondButton).setOnClickListener(new PdfClickListener(this, 1));
                // showTitle is turned on for every style; only PinyinWenzhang turns it off again
                // below.
                p_2.h().config.showTitle = true;
                // The config is read once into braviVo for the gridCount and columns checks, while
                // writes go through p_2.h().config.
                BraviVo braviVo = p_2.h().config;
                // Every named style except Wenzhang forces columns to 0. Wenzhang sets columns to
                // 1 only when it is 0, keeping any count already chosen.
                switch (p_2.h().style) {
                    case Hanzi:
                        p_2.h().config.columns = 0;
                        break;
                    case Miaozi:
                        if (braviVo.gridCount == 0) {
                            // Miaozi with no grid count derives one from the font size by integer
                            // division, e.g. fontSize 9 gives (9 - 1) / 2 = 4 and fontSize 1 gives
                            // 0.
                            p_2.h().config.gridCount = (braviVo.fontSize - 1) / 2;
                        }
                        p_2.h().config.columns = 0;
                        break;
                    case Bihua:
                        p_2.h().config.columns = 0;
                        break;
                    case PinyinHanzi:
                        p_2.h().config.columns = 0;
                        // Both pinyin styles force the box and its border on.
                        p_2.h().config.showBox = true;
                        p_2.h().config.showBorder = true;
                        break;
                    case Wenzhang:
                        if (braviVo.columns == 0) {
                            p_2.h().config.columns = 1;
                        }
                        break;
                    case PinyinWenzhang:
                        p_2.h().config.columns = 0;
                        p_2.h().config.showTitle = false;
                        p_2.h().config.showBox = true;
                        p_2.h().config.showBorder = true;
                        break;
                    // Any other style keeps its config unchanged apart from showTitle.
                    default:
                        break;
                }
                // The first build runs only after the style adjustments above.
                refreshPinyinViews();
                // From here on, onNotified receives "Pdf_pinyin_Changed" for this activity.
                NotificationCenter.instance.addObserver("Pdf_pinyin_Changed", this);
                PdfPreviewManager previewManager = p_2.h();
                PropertyRef activityProperty = PdfPreviewManager.$$delegatedProperties[0];
                // Stores this activity in the manager through the manager's first delegated
                // property.
                previewManager.activityHolder.setValue(activityProperty, this);
                android.support.v4.media.session.a_2.t(1.0F, new PdfMenuAction(this, 2));
                AnalyticsEvents.logEvent("pdfPreviewShow");
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558410, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Clears the manager's document, renderer, settings panel and popup and empties its page
     * cache, so none of them stay on the manager after this activity ends. A null cache is
     * skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        PdfPreviewManager previewManager = p_2.h();
        previewManager.document = null;
        previewManager.renderer = null;
        previewManager.cfgView = null;
        previewManager.secondTask = null;
        LinkedHashMap pageCache = previewManager.pageCache;
        if (pageCache != null) {
            pageCache.clear();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. While the manager has a running task, back cancels
        // the tasks and is consumed, so the screen stays open; otherwise the base class handles
        // the key.
        if (keyCode == 4 && p_2.h().hasRunningTask()) {
            p_2.h().cancelTasks();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any item other than this ID goes to the base class.
        if (item.getItemId() != 2131296819) {
            return super.onOptionsItemSelected(item);
        }
        showPreviewConfig();
        return true;
    }

    /** The first-use tip of the preview settings: opens the settings panel (showPreviewConfig). */
    public final void reloadPdf() {
        showPreviewConfig();
    }
}
