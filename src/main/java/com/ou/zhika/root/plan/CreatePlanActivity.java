/*
 * Android screen that turns a list of texts passed in by intent into a plan: it splits the texts
 * into pieces and gives each piece a schedule of boxes at the chosen box distances. onCreate reads
 * the book id, texts and name from the intent extras, and takes any plan left under a shared key
 * in DataStash; that plan switches the screen to editing it. onCreate then wires the six box
 * buttons, the piece picker and the other controls, and either restores the saved plan's values or
 * builds a preview through buildPlan. The box buttons map to the boxValues list through their tag
 * index. buildPlan reads that mapping, pieceLimit and the name field to rebuild currentPlan, and
 * is called again through the three small wrapper methods when settings change.
 * onSaveInstanceState puts savedPlan back under the same key, so a recreated screen returns in
 * editing mode.
 */
package com.ou.zhika.root.plan;

import app.callback3.ActionDispatcher;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.CreatePlanBinding;

import app.db.DbTable;
import app.db.PlanSummary;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dictation.DispatchRunnable;

import com.ou.android.customui.button.IconTextButton;
import com.ou.android.customui.picker.NumberPickerView;
import com.ou.zhika.managers.plan.BoxType;
import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;
import com.fenrilia.materialtextfield.MaterialTextField;

import app.text.StringSplitter;
import kotlin.text.StringsKt;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;

import app.core2.AppCompatUtils;

import app.plan.PlanViewHelper;

import app.plan.ui.CreatePlanClickListener;

import app.settings.AppUtilsKt;

import app.edge.DataStash;

import checks.NullSafety;
import kotlin.jvm.internal.Intrinsics;

import constants.AppConstants;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Most state lives in public mutable fields that the click listeners and buildPlan share. The
 * binding field must be set by createContentView before any method that reads it; otherwise those
 * methods throw an uninitialized-property error.
 */
public final class CreatePlanActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Plan passed in for editing. Only onCreate sets it, and the create button text depends on
     * whether it has a planId.
     */
    public Plan originalPlan;
    /**
     * Latest built or restored plan. buildPlan replaces it on every rebuild.
     */
    public Plan currentPlan;
    /**
     * Plan taken from DataStash in onCreate. When it is non-null, onCreate restores from it,
     * updateSummary hides the extra layouts, and onSaveInstanceState stashes it again.
     */
    public Plan savedPlan;
    /**
     * Maximum number of texts per piece, passed to splitPieces. It starts at 5, a saved plan
     * overrides it with its pageCount, and it seeds the picker's selected value.
     */
    public int pieceLimit;
    public String planName;
    public CreatePlanBinding binding;
    /**
     * Source texts from the intent extra or the saved plan. When it is null, buildPlan returns
     * without building and the picker maximum becomes 0.
     */
    public ArrayList texts;
    public Integer bookId;
    /**
     * Non-zero box values in the fixed BoxType order. Button tag i selects boxValues.get(i), so
     * this list needs at least as many entries as there are buttons (six).
     */
    public final ArrayList boxValues;
    /**
     * The six box toggle buttons in the order onCreate adds them. A button's position in this list
     * is also its tag.
     */
    public final ArrayList buttons = ListUtils.toMutableList(EmptyList.INSTANCE);
    /**
     * Texts shown in the word count label. onCreate clears and refills it from the saved plan or
     * from texts.
     */
    public final ArrayList selectedPieces = ListUtils.toMutableList(EmptyList.INSTANCE);

    public CreatePlanActivity() {
        this.pieceLimit = 5;
        // Candidate box types in a fixed order. That order sets the indexes that the button tags
        // refer to.
        Iterable boxTypes = (Iterable) ArrayUtils.asList(new BoxType[]{BoxType.new_, BoxType.rev1, BoxType.rev2, BoxType.rev3, BoxType.rev4, BoxType.rev5, BoxType.rev6});
        Collection values = new ArrayList();
        Iterator iterator = boxTypes.iterator();
        while (iterator.hasNext()) {
            BoxType element = (BoxType) iterator.next();
            Integer it;
            // A type whose value is 0 is skipped, so later types shift down one index. For
            // example, values 0, 1, 3 would give boxValues [1, 3].
            if (element.getValue() != 0) {
                it = element.getValue();
            } else {
                it = null;
            }
            if (it != null) {
                values.add(it);
            }
        }

        this.boxValues = (ArrayList) values;
    }

    @Override
    public final View createContentView() {
        // Inflates the same layout that getLayoutResId returns, without a parent, so the caller
        // attaches it.
        View rootView = getLayoutInflater().inflate(2131493111, null, false);
        // id always holds the view being looked up. If a lookup returns null, the chain falls
        // through and the error names that first missing view.
        int id = 2131296359;
        LinearLayout firstLayout = (LinearLayout) AppUtils.findChildViewById(rootView, 2131296359);
        if (firstLayout != null) {
            id = 2131296360;
            LinearLayout secondLayout = (LinearLayout) AppUtils.findChildViewById(rootView, 2131296360);
            if (secondLayout != null) {
                id = 2131296416;
                Button firstButton = (Button) AppUtils.findChildViewById(rootView, 2131296416);
                if (firstButton != null) {
                    id = 2131296439;
                    Button secondButton = (Button) AppUtils.findChildViewById(rootView, 2131296439);
                    if (secondButton != null) {
                        id = 2131296464;
                        Button thirdButton = (Button) AppUtils.findChildViewById(rootView, 2131296464);
                        if (thirdButton != null) {
                            id = 2131296532;
                            Button fourthButton = (Button) AppUtils.findChildViewById(rootView, 2131296532);
                            if (fourthButton != null) {
                                id = 2131296558;
                                // Some views are only checked for presence. The binding never
                                // receives them, but the layout must still contain them.
                                if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296558) != null) {
                                    id = 2131296592;
                                    IconTextButton boxButton1 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296592);
                                    if (boxButton1 != null) {
                                        id = 2131296593;
                                        IconTextButton boxButton2 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296593);
                                        if (boxButton2 != null) {
                                            id = 2131296594;
                                            IconTextButton boxButton3 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296594);
                                            if (boxButton3 != null) {
                                                id = 2131296595;
                                                IconTextButton boxButton4 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296595);
                                                if (boxButton4 != null) {
                                                    id = 2131296596;
                                                    IconTextButton boxButton5 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296596);
                                                    if (boxButton5 != null) {
                                                        id = 2131296597;
                                                        IconTextButton boxButton6 = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296597);
                                                        if (boxButton6 != null) {
                                                            id = 2131296621;
                                                            if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131296621) != null) {
                                                                id = 2131296662;
                                                                if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296662) != null) {
                                                                    id = 2131296979;
                                                                    View toolbarView = AppUtils.findChildViewById(rootView, 2131296979);
                                                                    if (toolbarView != null) {
                                                                        // The toolbar is bound only to check its structure;
                                                                        // the returned binding is discarded.
                                                                        AppBarBinding.bind(toolbarView);
                                                                        id = 2131296991;
                                                                        if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296991) != null) {
                                                                            id = 2131297010;
                                                                            NumberPickerView piecePicker = (NumberPickerView) AppUtils.findChildViewById(rootView, 2131297010);
                                                                            if (piecePicker != null) {
                                                                                id = 2131297129;
                                                                                if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131297129) != null) {
                                                                                    id = 2131297130;
                                                                                    if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131297130) != null) {
                                                                                        id = 2131297131;
                                                                                        if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297131) != null) {
                                                                                            id = 2131297132;
                                                                                            if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297132) != null) {
                                                                                                id = 2131297351;
                                                                                                TextView firstText = (TextView) AppUtils.findChildViewById(rootView, 2131297351);
                                                                                                if (firstText != null) {
                                                                                                    id = 2131297352;
                                                                                                    if ((TextView) AppUtils.findChildViewById(rootView, 2131297352) != null) {
                                                                                                        id = 2131297364;
                                                                                                        TextView secondText = (TextView) AppUtils.findChildViewById(rootView, 2131297364);
                                                                                                        if (secondText != null) {
                                                                                                            id = 2131297370;
                                                                                                            if ((TextView) AppUtils.findChildViewById(rootView, 2131297370) != null) {
                                                                                                                id = 2131297371;
                                                                                                                if ((TextView) AppUtils.findChildViewById(rootView, 2131297371) != null) {
                                                                                                                    id = 2131297401;
                                                                                                                    if ((TextView) AppUtils.findChildViewById(rootView, 2131297401) != null) {
                                                                                                                        id = 2131297429;
                                                                                                                        TextView thirdText = (TextView) AppUtils.findChildViewById(rootView, 2131297429);
                                                                                                                        if (thirdText != null) {
                                                                                                                            id = 2131297432;
                                                                                                                            TextView fourthText = (TextView) AppUtils.findChildViewById(rootView, 2131297432);
                                                                                                                            if (fourthText != null) {
                                                                                                                                id = 2131297475;
                                                                                                                                MaterialTextField nameField = (MaterialTextField) AppUtils.findChildViewById(rootView, 2131297475);
                                                                                                                                if (nameField != null) {
                                                                                                                                    // The inflated root must be a LinearLayout, or this
                                                                                                                                    // cast fails.
                                                                                                                                    LinearLayout root = (LinearLayout) rootView;
                                                                                                                                    // The argument order must match the
                                                                                                                                    // CreatePlanBinding constructor. The binding's
                                                                                                                                    // fields are read by name everywhere else in this
                                                                                                                                    // class.
                                                                                                                                    this.binding = new CreatePlanBinding(root, firstLayout, secondLayout, firstButton, secondButton, thirdButton, fourthButton, boxButton1, boxButton2, boxButton3, boxButton4, boxButton5, boxButton6, piecePicker, firstText, secondText, thirdText, fourthText, nameField);
                                                                                                                                    NullSafety.checkNotNullExpressionValue(root, "getRoot(...)");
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
            }
        }

        // Reached only when some lookup returned null. The resource name of the failing id makes
        // the exception identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutResId() {
        // Must stay equal to the layout id inflated in createContentView.
        return 2131493111;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886898);
        NullSafety.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Rebuilds currentPlan from texts, the name field, the selected box buttons and pieceLimit. It
     * returns silently when texts or the name text is null. A non-null planId first deletes that
     * plan's stored learn rows, then builds a plan with that id.
     */
    public final void buildPlan(Integer planId) {
        ArrayList texts = this.texts;
        if (texts != null) {
            CreatePlanBinding binding = this.binding;
            if (binding == null) {
                NullSafety.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable editablePlanName = ((MaterialTextField) binding.nameField).getText();
            if (editablePlanName != null) {
                String planName = editablePlanName.toString();
                if (planName != null) {
                    ArrayList distances = ListUtils.toMutableList(EmptyList.INSTANCE);
                    // The new_ value always comes first, before the selected distances. No zero
                    // filter applies here, unlike the constructor.
                    distances.add(Integer.valueOf(BoxType.new_.getValue()));

                    // Box values of the selected buttons, looked up by each button's tag index
                    ArrayList selectedValues = new ArrayList();
                    // The values follow the order of the buttons list, not the order of the
                    // values. For example, if only boxButton5 (tag 2) and boxButton2 (tag 4) are
                    // selected, the list gets boxValues[2] and then boxValues[4].
                    Iterator iterator = this.buttons.iterator();
                    while (iterator.hasNext()) {
                        View button = (IconTextButton) iterator.next();
                        Integer value;
                        if (button.isSelected()) {
                            // The tag is the integer index that onCreate set, turned back into an
                            // int through its string form.
                            value = (Integer) this.boxValues.get(Integer.parseInt(button.getTag().toString()));
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            selectedValues.add(value);
                        }
                    }

                    distances.addAll(selectedValues);
                    Object constants = AppConstants.INSTANCE;
                    Integer bookId = this.bookId;
                    int pieceLimit = this.pieceLimit;
                    if (planId != null) {
                        Object value = DbTable.lazyValue;
                        // The deletion happens here, before any piece is built. The new Plan built
                        // below is only held in memory by this method.
                        DbTable.deleteLearnsByPlan(((DbTable) ((kotlin.Lazy) DbTable.lazyValue).getValue()), planId);
                    }

                    // Splits texts into pieces of at most pieceLimit entries each. The two
                    // trailing arguments are passed as given.
                    ArrayList pieces = PlanViewHelper.splitPieces(texts, pieceLimit, null, false);
                    ArrayList days = ListUtils.toMutableList(EmptyList.INSTANCE);
                    for (Piece piece : (ArrayList<Piece>) pieces) {
                        Object pieceConstants = AppConstants.INSTANCE;
                        // Each piece gets its own list of boxes built from the same distances, and
                        // all of them are appended into one flat days list.
                        days.addAll(PlanViewHelper.createBoxes(piece, distances));
                    }

                    // The new plan is kept both in currentPlan and in a local variable. It gets
                    // the current time as its creation date and carries planId unchanged, which
                    // may be null.
                    Plan plan = this.currentPlan = new Plan(planId, planName, new Date(), distances, bookId, pieceLimit, pieces, days, null, 528);
                    binding = this.binding;
                    if (binding == null) {
                        NullSafety.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button shows the number of day entries in the plan, not the number of
                    // pieces.
                    String string = this.getPieceCountText(plan.getDays().size());
                    binding.pieceCountButton.setText(string);
                    return;
                }
            }
        }
    }

    /**
     * Picks the singular resource only for a count of exactly 1, so 0 and 3 both use the other
     * resource. Unboxing means a null count throws.
     */
    public final String getPieceCountText(Integer count) {
        int pieceCount = count;
        if (pieceCount == 1) {
            String string = this.getString(2131886891, Integer.valueOf(pieceCount));
            NullSafety.checkNotNull(string);
            return string;
        }
        String string = this.getString(2131886892, Integer.valueOf(pieceCount));
        NullSafety.checkNotNull(string);
        return string;
    }

    /**
     * Fills the summary text and decides whether the extra layouts show. Only a new plan (no
     * savedPlan) with a non-empty texts list can show them; every other case hides them.
     */
    public final void updateSummary() {
        boolean hasContent = false;
        ArrayList texts = this.texts;
        if (this.savedPlan == null && texts != null && !texts.isEmpty()) {
            ArrayList currentTexts = this.texts;
            if (currentTexts != null) {
                // A different summary text is used when any text is longer than one character
                int textCount = 2131886882;
                Iterator iterator = currentTexts.iterator();
                while (iterator.hasNext()) {
                    if (((String) iterator.next()).length() > 1) {
                        textCount = 2131886883;
                        break;
                    }
                }

                int countVal = currentTexts.size();
                String countStr = String.valueOf(countVal);
                String summaryText = this.getString(textCount, Integer.valueOf(countVal));
                NullSafety.checkNotNullExpressionValue(summaryText, "getString(...)");
                SpannableString spannable = new SpannableString(summaryText);
                // Finds where the count digits appear in the formatted text, so only that span is
                // colored. If the digits are not found, the text stays plain.
                int start = StringSplitter.indexOf(summaryText, countStr, 0, 6);
                if (start >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(AppCompatUtils.getColorCompat(this, 2131034311)), start, countStr.length() + start, 33);
                }

                CreatePlanBinding binding = this.binding;
                if (binding == null) {
                    NullSafety.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.summaryText.setText(spannable);
            }

            // The same length scan is repeated here to decide which stored summaries count as
            // matching.
            NullSafety.checkNotNullParameter(texts, "texts");
            Iterator textIterator = texts.iterator();
            while (textIterator.hasNext()) {
                if (((String) textIterator.next()).length() > 1) {
                    hasContent = true;
                    break;
                }
            }

            Object planSummaries = AppConstants.INSTANCE;
            Object loaded = PlanViewHelper.loadPlanSummaries();
            // A null result from loadPlanSummaries is treated as an empty list, which hides the
            // extra layouts.
            Iterable summaries = (Iterable) (loaded == null ? EmptyList.INSTANCE : loaded);
            ArrayList filtered = new ArrayList();
            for (Object element : summaries) {
                PlanSummary summary = (PlanSummary) element;
                // When no text is longer than one character, only summaries flagged
                // isSingleCharacter are kept. Otherwise every summary passes.
                if (!hasContent) {
                    NullSafety.checkNotNullParameter(summary, "planSummary");
                    if (!summary.isSingleCharacter) {
                        continue;
                    }
                }
                filtered.add(element);
            }

            // The extra layouts appear only if at least one summary matched.
            this.setEmptyState(filtered.isEmpty());
            return;
        }

        this.setEmptyState(true);
    }

    /**
     * true hides both extra layouts (View.GONE, 8) and false shows them (View.VISIBLE, 0). Both
     * layouts always switch together.
     */
    public final void setEmptyState(boolean state) {
        int visibility = state == true ? 8 : 0;
        CreatePlanBinding binding = this.binding;
        if (binding != null) {
            ((LinearLayout) binding.extraLayout).setVisibility(visibility);
            binding = this.binding;
            if (binding != null) {
                ((LinearLayout) binding.extraOptionsLayout).setVisibility(visibility);
            } else {
                NullSafety.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // By this point the base class must already have set binding through createContentView,
        // since every use below throws when it is null.
        super.onCreate(bundle);
        Intent intent = this.getIntent();
        BaseBundle extras;
        Integer bookId = null;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // getInt returns 0 when the key is absent, so bookId is null only when there are no
            // extras at all.
            bookId = extras.getInt("KEY_BOOK_ID");
        }

        this.bookId = bookId;
        intent = this.getIntent();
        Bundle textExtras;
        ArrayList<String> texts = null;
        if (intent != null && (textExtras = intent.getExtras()) != null) {
            texts = textExtras.getStringArrayList("KEY_TEXTS");
        }

        this.texts = texts;
        intent = this.getIntent();
        BaseBundle nameExtras;
        String planNameExtra = null;
        if (intent != null && (nameExtras = intent.getExtras()) != null) {
            planNameExtra = nameExtras.getString("KEY_NAME");
        }

        this.planName = planNameExtra;
        Object lock = DataStash.placeholder;
        // Reads the plan that onSaveInstanceState, or whoever opened this screen, left under this
        // key. Anything that is not a Plan is ignored.
        Object taken = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_PLAN_FOR_CREATE_PLAN");
        Plan plan = taken instanceof Plan ? (Plan) taken : null;
        if (plan != null) {
            this.savedPlan = plan;
        }

        CreatePlanBinding binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each control's listener is told apart by an integer code, 0 to 4 in this method. The box
        // buttons all share code 1.
        View.OnClickListener clickListener = new CreatePlanClickListener(this, 0);
        binding.pieceCountButton.setOnClickListener(clickListener);

        binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String titleText = com.umeng.commonsdk.a_2.f(this.getString(2131886903), "\u26a1");
        binding.titleText.setText(titleText);

        ArrayList buttons = this.buttons;
        binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IconTextButton boxButton2 = (IconTextButton) binding.boxButton2;
        IconTextButton boxButton4 = (IconTextButton) binding.boxButton4;
        // The buttons are added in the order 1, 3, 5, 6, 2, 4. Because the tags come from this
        // order, boxButton1 gets tag 0, boxButton3 tag 1, boxButton5 tag 2, boxButton6 tag 3,
        // boxButton2 tag 4 and boxButton4 tag 5.
        buttons.addAll((Collection) ArrayUtils.asList(new IconTextButton[]{
                (IconTextButton) binding.boxButton1,
                (IconTextButton) binding.boxButton3,
                (IconTextButton) binding.boxButton5,
                (IconTextButton) binding.boxButton6,
                boxButton2,
                boxButton4
        }));

        ArrayList boxValues = this.boxValues;
        int index = 0;
        Iterator iterator = buttons.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // Checks the running index for integer overflow before using it as a list position.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            IconTextButton button = (IconTextButton) element;
            // Every box starts selected. A saved plan may deselect some buttons below.
            button.setSelected(true);
            // A value of 1 uses the singular label resource and any other value uses the plural
            // one. Both resources are formatted with the value itself.
            button.getTextView().setText(((Number) boxValues.get(index)).intValue() == 1
                    ? this.getString(2131886895, boxValues.get(index))
                    : this.getString(2131886896, boxValues.get(index)));
            // The tag is what buildPlan and the saved-plan branch read to find this button's box
            // value.
            button.setTag(Integer.valueOf(index));
            button.setOnClickListener(new CreatePlanClickListener(this, 1));
            index = nextIndex;
        }

        binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View.OnClickListener secondaryListener = new CreatePlanClickListener(this, 2);
        binding.secondaryButton.setOnClickListener(secondaryListener);

        binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View.OnClickListener createListener = new CreatePlanClickListener(this, 3);
        binding.createButton.setOnClickListener(createListener);

        ArrayList pieces = this.selectedPieces;
        pieces.clear();

        // Editing mode copies the texts, title and pageCount from the saved plan instead of
        // rebuilding. The plan becomes both originalPlan and currentPlan.
        Plan saved = this.savedPlan;
        if (saved != null) {
            pieces.addAll(saved.getTexts());
            this.originalPlan = saved;
            this.currentPlan = saved;
            this.texts = saved.getTexts();
            this.planName = saved.title;
            this.pieceLimit = saved.pageCount;

            CreatePlanBinding b2 = this.binding;
            if (b2 == null) {
                NullSafety.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String daysLabel = this.getPieceCountText(saved.getDays().size());
            b2.pieceCountButton.setText(daysLabel);

            Date createdDate = saved.createdDate;
            if (createdDate != null) {
                // The created-date line is set only when the saved plan has a date and formatting
                // returns a string.
                String formatted = AppCompatUtils.formatDate(createdDate);
                if (formatted != null) {
                    b2 = this.binding;
                    if (b2 == null) {
                        NullSafety.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String reviewInfo = this.getString(2131886904, formatted);
                    ((TextView) b2.createdDateText).setText(reviewInfo);
                }
            }

            Iterator buttonIterator = buttons.iterator();
            while (buttonIterator.hasNext()) {
                View button = (IconTextButton) buttonIterator.next();
                Object boxObj = boxValues.get(Integer.parseInt(button.getTag().toString()));
                // A button stays selected only if the saved plan's distances contain its box
                // value, so the buttons mirror the saved schedule.
                button.setSelected(saved.distances.contains(boxObj));
            }
        } else {
            ArrayList currentTexts = this.texts;
            if (currentTexts != null) {
                pieces.addAll(currentTexts);
            }

            CreatePlanBinding b2 = this.binding;
            if (b2 == null) {
                NullSafety.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) b2.createdDateText).setText(null);
            // Builds the first preview with a null id, so no stored rows are deleted.
            this.buildPlan(null);
        }

        CreatePlanBinding b2 = this.binding;
        if (b2 == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextField) b2.nameField).setText(this.planName);

        b2 = this.binding;
        if (b2 == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The word count label counts selectedPieces, which holds the texts copied in above, not
        // the split pieces.
        int selectedCount = pieces.size();
        String wordsLabel;
        if (selectedCount == 1) {
            wordsLabel = this.getString(2131886905, Integer.valueOf(selectedCount));
            NullSafety.checkNotNull(wordsLabel);
        } else {
            wordsLabel = this.getString(2131886906, Integer.valueOf(selectedCount));
            NullSafety.checkNotNull(wordsLabel);
        }
        b2.wordCountText.setText(wordsLabel);

        b2 = this.binding;
        if (b2 == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NumberPickerView picker = (NumberPickerView) b2.piecePicker;
        picker.setMinValue(1);

        Collection pieceList = this.texts;
        int maxValue = 0;
        if (pieceList != null) {
            maxValue = pieceList.size();
        }
        // The maximum is the number of texts, capped at 500. For example, 1200 texts give 500, 30
        // give 30, and no texts give 0.
        picker.setMaxValue(maxValue > 500 ? 500 : maxValue);
        // Shows the current pieceLimit: 5 by default, or the saved plan's pageCount.
        picker.setSelectedValue(this.pieceLimit);
        picker.setOnSelectedHandler(new ActionDispatcher(3, this));

        Plan orig = this.originalPlan;
        b2 = this.binding;
        if (b2 == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The create button gets one label when the original plan already has an id and the other
        // label for a brand new plan.
        String buttonText = (orig != null ? orig.planId : null) != null
                ? this.getString(2131886894)
                : this.getString(2131886893);
        b2.createButton.setText(buttonText);
        // Runs after the saved-plan branch, because updateSummary checks savedPlan and texts,
        // which that branch sets.
        this.updateSummary();

        b2 = this.binding;
        if (b2 == null) {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View.OnClickListener footerListener = new CreatePlanClickListener(this, 4);
        b2.footerView.setOnClickListener(footerListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only a non-null savedPlan is stashed. A new, unsaved plan is rebuilt from the intent
        // extras when the screen is recreated.
        NullSafety.checkNotNullParameter(outState, "outState");
        Plan plan = this.savedPlan;
        if (plan != null) {
            Object lock = DataStash.placeholder;
            // Uses the same key that onCreate takes from, so a recreated screen comes back in
            // editing mode.
            AppUtilsKt.getNetworkManager().put(plan, "KEY_PLAN_FOR_CREATE_PLAN");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CreatePlanBinding binding = this.binding;
        if (binding != null) {
            DispatchRunnable runnable = new DispatchRunnable(4, this);
            // The runnable is posted on the content view with a 300 ms delay, so it runs after the
            // layout has had a chance to settle.
            binding.contentView.postDelayed(runnable, 300L);
        } else {
            NullSafety.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** Rebuilds the plan for the existing plan id, whose stored data is reset first (buildPlan). */
    public final void setPlanId(Integer planId) {
        // A null planId skips the deletion and builds a preview plan with no id.
        buildPlan(planId);
    }


    /** Rebuilds the plan after a setting changed; a non-null planId resets that plan first (buildPlan). */
    public final void refreshPreview(Integer planId) {
        // Also updates the piece count button text as part of the rebuild.
        buildPlan(planId);
    }

    /** Rebuilds the plan from the current selection (buildPlan), under the name the plan listeners call. */
    public final void refreshSelection(Integer planId) {
        // It reads the buttons' isSelected state at the moment of the call, so selection changes
        // must be applied before it runs.
        buildPlan(planId);
    }
}
