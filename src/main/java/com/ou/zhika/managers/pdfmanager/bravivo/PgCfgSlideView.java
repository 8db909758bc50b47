/*
 * Builds a page-settings panel: the constructor inflates the pg_cfg layout, checks that each
 * required child exists, wraps the children in a PgCfgBinding and attaches listener objects to
 * every button, stepper and switch. Each listener is given this view plus an integer code. Setting
 * values and the current writing style are read from a PdfPreviewManager on every call, so this
 * class caches neither. Which of two sections shows, the panel section or the style section,
 * depends on showPanelBox and the page style, and is applied by updatePanelVisibility, which
 * callers reach through updateViews after setShowPanelBox. Changes go out through dispatchChange,
 * which runs the registered Task unless handlerSuppressed is set.
 */
package com.ou.zhika.managers.pdfmanager.bravivo;

import collections.ArrayUtils;
import collections.CollectionUtils;

import app.binding.PgCfgBinding;

import app.core2.AppCompatUtils;

import tasks.Task;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.internal.p_2;
import com.ou.android.customui.button.StepButton;
import com.ou.zhika.R;

import viewfinder.ViewFinder;

import ui.ViewExtensions;

import app.pdf.config.PdfPreviewManager;

import app.bravivo.BraviVoCheckListener;
import app.bravivo.BraviVoValueListener;
import app.bravivo.BraviVoClickListener;

import app.helper.AppHelper;

import app.pdf.enums.BorderStyle;

import app.writing.WritingStyle;

import app.bravivo.BraviVo;

import java.util.List;

/**
 * Keeps only the binding and three pieces of public state; showPanelBox and handlerSuppressed are
 * public, so callers can change them directly as well as through the setter, and neither change
 * redraws anything by itself.
 */
public final class PgCfgSlideView extends FrameLayout {

    /**
     * Assigned once inside the constructor's lookup block; every later method reads controls
     * through it, and the constructor throws rather than leaving it unset.
     */
    public final PgCfgBinding binding;

    /**
     * Called by dispatchChange; may be null, in which case changes are simply not reported.
     */
    public Task onPgCfgChangedHandler;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts true, so the first updatePanelVisibility shows the panel section unless a caller
     * clears it before then.
     */
    public boolean showPanelBox = true;

    /**
     * While true, dispatchChange skips the handler, so callers can set controls from code without
     * firing change notifications.
     */
    public boolean handlerSuppressed;

    public PgCfgSlideView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root rather than this FrameLayout; the later cast of view to LinearLayout depends on
        // that.
        View view = layoutInflater.inflate(R.layout.pg_cfg, this, false);
        addView(view);

        // Every child the layout must contain; the first missing one is reported after the block
        int missingId;
        lookup:
        {
            // missingId is overwritten before every lookup, so when a break leaves the block it
            // still holds the id that failed; if btnPanel is found but btnSetting is not, the
            // error message names the second resource.
            missingId = 2131296418;
            Button btnPanel = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnPanel == null) break lookup;
            missingId = 2131296419;
            Button btnSetting = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnSetting == null) break lookup;
            missingId = 2131296456;
            Button btnFrameNone = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameNone == null) break lookup;
            missingId = 2131296457;
            Button btnFrameBorder = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorder == null) break lookup;
            missingId = 2131296458;
            Button btnFrameBorderPlus = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorderPlus == null) break lookup;
            missingId = 2131296459;
            Button btnFrameBorderPlusX = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorderPlusX == null) break lookup;
            missingId = 2131296460;
            Button btnFrameBorderKou = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorderKou == null) break lookup;
            missingId = 2131296461;
            Button btnFrameBorderKouPlus = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorderKouPlus == null) break lookup;
            missingId = 2131296462;
            Button btnFrameBorderKouPlusX = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFrameBorderKouPlusX == null) break lookup;
            missingId = 2131296549;
            Button btnStyle = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnStyle == null) break lookup;
            missingId = 2131296550;
            Button btnMoreSetting = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnMoreSetting == null) break lookup;
            missingId = 2131296551;
            Button btnFont = (Button) ViewFinder.findChildViewById(view, missingId);
            if (btnFont == null) break lookup;
            missingId = 2131296558;
            // Some children are only checked for presence and not kept, because the binding
            // receives only the views used afterwards.
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297037;
            LinearLayout styleBox = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (styleBox == null) break lookup;
            missingId = 2131297038;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297039;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297040;
            RelativeLayout rowPinyin = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowPinyin == null) break lookup;
            missingId = 2131297041;
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297042;
            RelativeLayout rowPinyinExtra = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowPinyinExtra == null) break lookup;
            missingId = 2131297047;
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297051;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297065;
            LinearLayout commonBody = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (commonBody == null) break lookup;
            missingId = 2131297066;
            RelativeLayout rowMiaozi = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowMiaozi == null) break lookup;
            missingId = 2131297067;
            RelativeLayout rowMiaoziExtra = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowMiaoziExtra == null) break lookup;
            missingId = 2131297068;
            RelativeLayout rowReserved = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowReserved == null) break lookup;
            missingId = 2131297069;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297070;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297071;
            RelativeLayout rowBihua = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowBihua == null) break lookup;
            missingId = 2131297072;
            RelativeLayout rowBihuaExtra = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowBihuaExtra == null) break lookup;
            missingId = 2131297073;
            RelativeLayout rowReservedSecond = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowReservedSecond == null) break lookup;
            missingId = 2131297074;
            RelativeLayout rowReservedThird = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (rowReservedThird == null) break lookup;
            missingId = 2131297075;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297079;
            RelativeLayout pageBox = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (pageBox == null) break lookup;
            missingId = 2131297181;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297182;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297183;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297184;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297185;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297186;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297187;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297188;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297189;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297190;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297191;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297192;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297193;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297194;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297235;
            StepButton stepGridCount = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepGridCount == null) break lookup;
            missingId = 2131297236;
            StepButton stepOpacity = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepOpacity == null) break lookup;
            missingId = 2131297237;
            StepButton stepLineWidth = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepLineWidth == null) break lookup;
            missingId = 2131297238;
            StepButton stepTextOpacity = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepTextOpacity == null) break lookup;
            missingId = 2131297239;
            StepButton stepSpacing = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepSpacing == null) break lookup;
            missingId = 2131297240;
            StepButton stepOffset = (StepButton) ViewFinder.findChildViewById(view, missingId);
            if (stepOffset == null) break lookup;
            missingId = 2131297255;
            Switch switchMain = (Switch) ViewFinder.findChildViewById(view, missingId);
            if (switchMain == null) break lookup;
            missingId = 2131297257;
            Switch switchExtra = (Switch) ViewFinder.findChildViewById(view, missingId);
            if (switchExtra == null) break lookup;
            missingId = 2131297258;
            Switch switchDetail = (Switch) ViewFinder.findChildViewById(view, missingId);
            if (switchDetail == null) break lookup;
            missingId = 2131297259;
            Switch switchHint = (Switch) ViewFinder.findChildViewById(view, missingId);
            if (switchHint == null) break lookup;
            // Assumes the root of pg_cfg is a LinearLayout; any other root type throws
            // ClassCastException here, even though every lookup before it passed.
            LinearLayout root = (LinearLayout) view;
            missingId = 2131297359;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297360;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297361;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297449;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297450;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297451;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297452;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297453;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297454;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297455;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297456;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297457;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297458;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131297460;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvTitle == null) break lookup;

            // Argument order must match PgCfgBinding's constructor parameters; each value is
            // non-null because every lookup above was checked.
            binding = new PgCfgBinding(root, btnPanel, btnSetting, btnFrameNone, btnFrameBorder,
                    btnFrameBorderPlus, btnFrameBorderPlusX, btnFrameBorderKou, btnFrameBorderKouPlus,
                    btnFrameBorderKouPlusX, btnStyle, btnMoreSetting, btnFont, styleBox, rowPinyin,
                    rowPinyinExtra, commonBody, rowMiaozi, rowMiaoziExtra, rowReserved, rowBihua,
                    rowBihuaExtra, rowReservedSecond, rowReservedThird, pageBox, stepGridCount,
                    stepOpacity, stepLineWidth, stepTextOpacity, stepSpacing, stepOffset, switchMain,
                    switchExtra, switchDetail, switchHint, tvTitle);
            PgCfgBinding pgCfgBinding = binding;

            // The title starts as pin_array_tip and is replaced only when updatePanelVisibility
            // runs, which this constructor does not call.
            String string = AppCompatUtils.getAppContext().getString(R.string.pin_array_tip);


            pgCfgBinding.tvTitle.setText(string);


            // Click listener codes are 0 for panel, 4 for style, 5 for frames, 1 for setting, 2
            // for font and 3 for more-setting; code 5 is shared by all seven frame buttons, which
            // are told apart by the tag set in the loop below.
            pgCfgBinding.btnPanel.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,0));

            pgCfgBinding.btnStyle.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,4));


            int i = 0;
            // i is incremented before use, so the index i-1 runs from 0 to 6 and must line up with
            // the BorderStyle array order. For example, with boxFrame value 2 the third button,
            // btnFrameBorderPlus, gets the Border_plus icon, the colorAccent tint and tag 2, while
            // the other six get text_disabled.
            for(Object obj : getBtnFrames()){
                i++;
                Button btn = (Button)obj;
                // get(i-1) indexes a seven-element list, matching the seven buttons returned by
                // getBtnFrames; a longer button list would throw IndexOutOfBoundsException.
                int icon = ((BorderStyle) ArrayUtils.asList(new BorderStyle[]{BorderStyle.None, BorderStyle.Border, BorderStyle.Border_plus,
                        BorderStyle.Border_plus_x, BorderStyle.Border_kou, BorderStyle.Border_kou_plus, BorderStyle.Border_kou_plus_x}).get(i-1)).getIcon();
                btn.setBackgroundResource(icon);
                // The highlight reflects boxFrame only as it stands at construction; nothing in
                // this loop re-tints the buttons when the value later changes.
                int colorId = getCfg().boxFrame.getValue() == i-1 ? R.color.colorAccent : R.color.text_disabled;

                btn.setBackgroundTintList(ColorStateList.valueOf(AppHelper.getColor(AppCompatUtils.getAppContext(), colorId)));
                // The tag stores the border index as an Integer, so the shared listener can tell
                // which frame button was pressed.
                btn.setTag(i-1);
                btn.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,5));
            }

            // Grid count steps from 2 to 25 by 1; value listener codes are 7, 0, 1, 4, 5 and 6,
            // one per stepper.
            pgCfgBinding.stepGridCount.setRange(2f,25f, 1f);
            pgCfgBinding.stepGridCount.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,7));

            pgCfgBinding.btnSetting.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,1));
            // Switch listener codes are 0 for main, 1 for extra, 2 for hint and 3 for detail.
            pgCfgBinding.switchMain.setOnCheckedChangeListener(new BraviVoCheckListener(PgCfgSlideView.this,0));


            // The font button shows its own label in the configured typeface, read once here from
            // the current configuration.
            Typeface typeface = getCfg().textFont.getTypeSpace();
            pgCfgBinding.btnFont.setTypeface(typeface);
            pgCfgBinding.btnFont.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,2));

            // Offset is the only stepper with a negative range, from -10 to 10 by 1.
            pgCfgBinding.stepOffset.setRange(-10f, 10f, 1f);
            pgCfgBinding.stepOffset.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,0));

            pgCfgBinding.btnMoreSetting.setOnClickListener(new BraviVoClickListener(PgCfgSlideView.this,3));

            // Line width ranges from 0 to 5 by 1.
            pgCfgBinding.stepLineWidth.setRange(0f, 5f, 1f);
            pgCfgBinding.stepLineWidth.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,1));

            // Spacing ranges from 0 to 30 by 1.
            pgCfgBinding.stepSpacing.setRange(0f, 30f,  1f);
            pgCfgBinding.stepSpacing.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,4));

            // Both opacity steppers run from 0.1 to 1 in steps of 0.1, so the stepper cannot reach
            // zero opacity.
            pgCfgBinding.stepTextOpacity.setRange(0.1f,1f,.1f);
            pgCfgBinding.stepTextOpacity.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,5));
            pgCfgBinding.stepOpacity.setRange(0.1f,1f,0.1f);
            pgCfgBinding.stepOpacity.setOnValueChangedHandler(new BraviVoValueListener(PgCfgSlideView.this,6));


            pgCfgBinding.switchExtra.setOnCheckedChangeListener(new BraviVoCheckListener(PgCfgSlideView.this,1));
            pgCfgBinding.switchHint.setOnCheckedChangeListener(new BraviVoCheckListener(PgCfgSlideView.this,2));
            pgCfgBinding.switchDetail.setOnCheckedChangeListener(new BraviVoCheckListener(PgCfgSlideView.this,3));
            // Returning skips the throw below; control reaches the throw only when a break left
            // the block because a lookup failed.
            return;
        }
        // getResourceName turns the failing id into its resource name for the message; the
        // exception leaves the constructor, so inflating this view fails outright if any listed
        // child is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the handler synchronously on the caller's thread; it does nothing when notifications
     * are suppressed or no handler is set.
     */
    public final void dispatchChange() {
        if (!handlerSuppressed && onPgCfgChangedHandler != null)
            onPgCfgChangedHandler.run();
    }

    /**
     * Chooses between the panel section and the style section, then shows only the rows that fit
     * the current writing style; every row it manages is hidden before any is shown, so switching
     * styles leaves no stale rows.
     */
    public final void updatePanelVisibility() {
        PgCfgBinding pgCfgBinding = binding;

        // Blank and Pinyin pages only offer the panel tab
        View pageBox = binding.pageBox;
        // For Blank or Pinyin the flag is forced to true, so setShowPanelBox(false) is overridden
        // for those two styles and the style branch below never runs for them.
        if(getPageStyle() == WritingStyle.Blank || getPageStyle() == WritingStyle.Pinyin){
            showPanelBox = true;
            ViewExtensions.setVisible(pageBox, true);
        }else{
            // Other styles hide pageBox but keep showPanelBox exactly as the caller set it.
            ViewExtensions.setVisible(pageBox, false);
        }

        // Despite its local name, panelBox here is the style button.
        View panelBox = binding.btnStyle;
        Button panelBtn = binding.btnPanel;
        LinearLayout styleBox = binding.styleBox;
        LinearLayout commonBodys = binding.commonBody;
        if (showPanelBox) {

            String string = AppCompatUtils.getAppContext().getString(R.string.pin_upanel);
            pgCfgBinding.tvTitle.setText(string);

            // The enabled states are opposite in the two branches: panel mode disables btnPanel
            // and enables btnStyle, and style mode does the reverse.
            panelBtn.setEnabled(false);
            panelBox.setEnabled(true);

            ViewExtensions.setVisible(styleBox, false);
            ViewExtensions.setVisible(commonBodys, true);

            // Both Pinyin rows are hidden first and shown again only for Pinyin, so moving from
            // Pinyin to Blank hides them.
            ViewExtensions.setVisible(pgCfgBinding.rowPinyin, false);
            ViewExtensions.setVisible(pgCfgBinding.rowPinyinExtra, false);

            if(getPageStyle() == WritingStyle.Pinyin){
                ViewExtensions.setVisible(pgCfgBinding.rowPinyin, true);
                ViewExtensions.setVisible(pgCfgBinding.rowPinyinExtra, true);
            }


        } else {

            String string = AppCompatUtils.getAppContext().getString(R.string.pic_acc);
            pgCfgBinding.tvTitle.setText(string);

            panelBtn.setEnabled(true);
            panelBox.setEnabled(false);

            ViewExtensions.setVisible(styleBox, true);
            ViewExtensions.setVisible(commonBodys, false);

            // All seven style rows are hidden before the switch; the three reserved rows are never
            // shown again in this method.
            ViewExtensions.setVisible(pgCfgBinding.rowReserved, false);
            ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, false);
            ViewExtensions.setVisible(pgCfgBinding.rowBihua, false);
            ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, false);
            ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, false);
            ViewExtensions.setVisible(pgCfgBinding.rowReservedThird, false);
            ViewExtensions.setVisible(pgCfgBinding.rowReservedSecond, false);

            // Hanzi, Wenzhang, PinyinHanzi and PinyinWenzhang show both the Miaozi and the Bihua
            // row pairs, Miaozi shows only its pair, Bihua shows only its pair, and any other
            // style shows none; a null style throws NullPointerException at this switch.
            switch (getPageStyle()) {
                case Hanzi:
                    ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowBihua, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, true);
                    break;
                case Miaozi:
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, true);
                    break;
                case Bihua:
                    ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowBihua, true);
                    break;

                case Wenzhang:
                    ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowBihua, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, true);
                    break;

                case PinyinHanzi:
                    ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowBihua, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, true);
                    break;

                case PinyinWenzhang:
                    ViewExtensions.setVisible(pgCfgBinding.rowBihuaExtra, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowBihua, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaozi, true);
                    ViewExtensions.setVisible(pgCfgBinding.rowMiaoziExtra, true);
                    break;

                default:
                    break;
            }


        }

    }

    /**
     * Builds a new list on each call, in a fixed order that the constructor's BorderStyle array
     * and the frame tags depend on.
     */
    public final List<Button> getBtnFrames() {
        PgCfgBinding pgCfgBinding = binding;
        PgCfgBinding pgCfgBinding1 = binding;
        PgCfgBinding pgCfgBinding2 = binding;
        PgCfgBinding pgCfgBinding3 = binding;
        PgCfgBinding pgCfgBinding4 = binding;
        PgCfgBinding pgCfgBinding5 = binding;
        PgCfgBinding pgCfgBinding6 = binding;

        return CollectionUtils.listOf(new Button[]{pgCfgBinding.btnFrameNone, pgCfgBinding1.btnFrameBorder, pgCfgBinding2.btnFrameBorderPlus, pgCfgBinding3.btnFrameBorderPlusX, pgCfgBinding4.btnFrameBorderKou, pgCfgBinding5.btnFrameBorderKouPlus, pgCfgBinding6.btnFrameBorderKouPlusX});
    }

    /**
     * Looks up the manager on every call, so the result tracks the manager's current config; the
     * constructor calls this too, so the manager must already be set up when this view is
     * inflated.
     */
    public final BraviVo getCfg() {
        PdfPreviewManager manager = p_2.h();
        return manager.config;
    }

    /**
     * Read fresh on every call, like getCfg; updatePanelVisibility calls it several times per
     * pass.
     */
    public final WritingStyle getPageStyle() {
        PdfPreviewManager manager = p_2.h();
        return manager.style;
    }

    public final Task getOnPgCfgChangedHandler() {
        return onPgCfgChangedHandler;
    }

    /**
     * Replaces any earlier handler; passing null turns change reporting off.
     */
    public final void setOnPgCfgChangedHandler(Task task) {
        onPgCfgChangedHandler = task;
    }

    /**
     * Only stores the flag; nothing changes on screen until updateViews runs, and the value is
     * overridden for Blank and Pinyin pages.
     */
    public final void setShowPanelBox(boolean show) {
        showPanelBox = show;
    }

    /** Brings the tabs and rows in line with the current page style, after the controls are filled. */
    public final void updateViews() {
        updatePanelVisibility();
    }


    /**
     * Android's layout inflater calls this two-argument form for views declared in XML; it passes
     * 0 as defStyleAttr, so no default style attribute is applied.
     */
    public PgCfgSlideView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
}
