/*
 * One TextWatcher serves several screens and widgets: the mode chosen at construction decides how
 * the untyped target is cast and what each callback does. Modes 0, 1, 5 and 7 and the default
 * update app screens: the advice counter, the gift redeem button, a counter and button, the
 * sign-up button, and option buttons on the make-more screen. Modes 2, 3, 4, 6 and 8 drive widget
 * state for a search view, text fields, an observable edit text and a change observer. A target of
 * the wrong type makes the callback that casts it throw ClassCastException.
 */
package app.ui.listeners;

import app.work.TextListener;

import collections.ArrayUtils;
import kotlin.collections.ArraysKt;

import collections.ArrayUtilsKt;
import kotlin.collections.CollectionsKt;

import collections.EmptySetHolder;
import java.util.LinkedHashSet;

import collections.ListUtils;
import kotlin.text.StringsKt;

import app.binding.SignUpBinding;

import app.binding.StyledFieldBinding;

import app.text.StringSplitter;

import bindings.LayoutBinding;

import text.TextUtils2;

import textinput.TextChangeObserver;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewState;

import com.afollestad.materialdialogs.color.view.ObservableEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.e_2;
import com.google.android.material.textfield.TextInputLayoutState;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.root.detail.nortarel.NortaRelActivity;
import com.ou.zhika.root.login.sub.SignUpFragment;
import com.ou.zhika.root.make.MakeMoreActivity;
import com.ou.zhika.root.setting.advice.AdviceActivity;
import com.ou.zhika.root.setting.giftcode.GiftRedeemActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback; values 9 and above take each switch's default branch.
     */
    public final int mode;
    /**
     * Cast per mode to the object that branch updates, with no type check before the cast.
     */
    public final Object target;


    public MultiTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private void afterGiftRedeemChanged(Editable editable) {
    }
    private void afterSearchChanged(Editable editable) {
    }
    private void beforeAdviceChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeGiftRedeemChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeSearchChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeSuffixChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeLayoutChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeReclaimChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void beforeObservableChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void onAdviceChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void onSuffixChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void onLayoutChanged(int start, int before, int count, CharSequence sequence) {
    }
    private void onReclaimChanged(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Starts true and can only be cleared in mode 3.
        boolean showIcon = true;
        Object target = this.target;
        switch(this.mode) {
        case 0:
            ((AdviceActivity) target).updateCountText();
            break;
        case 1:
        case 2:
            break;
        case 3:
            e_2 textFieldHelper = (e_2) target;
            // While the field shows suffix text, the end icon state is left untouched.
            CharSequence suffixText = textFieldHelper.a.getSuffixText();
            if (suffixText != null) {
                break;
            }

            // The icon shows only while the field has focus and holds at least one character, so a
            // focused but empty field gives false.
            if (!textFieldHelper.a.hasFocus() || editable.length() <= 0) {
                showIcon = false;
            }


            textFieldHelper.d(showIcon);
            break;
        case 4:
            // Mode 4 wraps the layout in a new state object on each change and passes the new text
            // length to the calls guarded by j and q.
            TextInputLayoutState layout = new TextInputLayoutState((TextInputLayout) target);
            layout.s(layout.N0 ^ true, false);
            if (layout.j) {
                layout.n(editable.length());
            }

            if (layout.q) {
                layout.t(editable.length());
                break;
            }
            break;
        case 5:
            ((NortaRelActivity) target).updateCounterAndButton();
            break;
        case 6:
            // Clearing h pairs with mode 6 in onTextChanged, which forwards text only while h is
            // false.
            new ObservableTextState((ObservableEditText) target).h = false;
            break;
        case 7:
            NullChecks.checkNotNullParameter(editable, "s");
            // The sign-up binding must be set or checkNotNull fails, and any edit re-enables the
            // sign-up button whatever the content.
            LayoutBinding signUpBinding = (LayoutBinding) ((SignUpFragment) target).binding;
            NullChecks.checkNotNull(signUpBinding);
            ((SignUpBinding) signUpBinding).signUpButton.setEnabled(true);
            break;
        case 8:
            NullChecks.checkParameterIsNotNull(editable, "s");
            break;
        default:
            NullChecks.checkNotNullParameter(editable, "s");
            // Default branch: checks the make-more text and turns off each option it breaks, and
            // never turns one back on.
            StyledFieldBinding fieldBinding = ((MakeMoreActivity) target).binding;
            if (fieldBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            Editable inputText = ((EditText) fieldBinding.paint).getText();
            if (inputText == null) {
                break;
            }

            String input = inputText.toString();
            if (input == null) {
                break;
            }

            // Any whitespace, as in "a b", deselects the third icon button.
            if (TextUtils2.containsWhitespace(input)) {
                ((IconTextButton) fieldBinding.iconThree).setSelected(false);
            }

            // Each character becomes a one-character string, so the list can be matched against
            // the punctuation strings.
            Iterable chars = StringSplitter.asCharIterable(input);
            ArrayList letters = new ArrayList(ArrayUtilsKt.sizeOrDefault(chars));
            Iterator charIterator = chars.iterator();

            while(charIterator.hasNext()) {
                letters.add(String.valueOf((Character) charIterator.next()));
            }

            // The first punctuation mark found in the input deselects the first icon button and
            // ends the scan.
            Iterator punctuationIterator = TextUtils2.punctuation.iterator();

            while(punctuationIterator.hasNext()) {
                if (letters.contains(punctuationIterator.next())) {
                    ((IconTextButton) fieldBinding.iconOne).setSelected(false);
                    break;
                }
            }

            // A repeated non-whitespace character deselects the third option
            Set seen = ListUtils.toMutableSet(EmptySetHolder.INSTANCE);
            int length = input.length();

            // For "hello", the second l at index 3 is already in seen, so the scan stops there.
            // Whitespace is still recorded but never triggers, so repeated spaces pass.
            for(int index = 0; index < length; ++index) {
                char current = input.charAt(index);
                if (!ArrayUtils.contains(TextUtils2.whitespaces, String.valueOf(current)) && seen.contains(current)) {
                    ((IconTextButton) fieldBinding.iconTwo).setSelected(false);
                    break;
                }

                seen.add(current);
            }
        }

    }


    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Only null checks run before a change: mode 8, mode 7 and modes above 8 assert the text
        // is non-null, and the other modes ignore the call.
        switch(this.mode) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            break;
        default:
            NullChecks.checkNotNullParameter(sequence, "s");
            break;
        case 8:
            NullChecks.checkParameterIsNotNull(sequence, "s");
        }

    }


    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Object target = this.target;
        switch(this.mode) {
        case 0:
        case 3:
        case 4:
        case 5:
            break;
        // Mode 1 re-evaluates the redeem button on every keystroke.
        case 1:
            ((GiftRedeemActivity) target).refreshRedeemButton();
            break;
        case 2:
            // Mode 2 stores the current query in a0 and calls x with true when the query is
            // non-empty.
            SearchViewState searchView = new SearchViewState((SearchView) target);
            CharSequence query = searchView.p.getText();
            searchView.a0 = query;
            boolean empty = TextUtils.isEmpty(query);
            searchView.x(empty ^ true);
            // w becomes VISIBLE (0) only when W is set, P_3 is not and the query is empty, and
            // that case also hides u. Every other combination sets w to GONE (8).
            int visibility = 8;
            if (searchView.W) {
                if (!searchView.P_3) {
                    if (empty) {
                        visibility = 0;
                        searchView.u.setVisibility(8);
                    } else {
                        visibility = 8;
                    }
                } else {
                    visibility = 8;
                }
            }

            searchView.w.setVisibility(visibility);
            searchView.t();
            searchView.w();
            sequence.toString();
            break;
        case 6:
            NullChecks.checkParameterIsNotNull(sequence, "s");
            ObservableTextState editText = new ObservableTextState((ObservableEditText) target);
            // Text is forwarded to the g listener only while h is false and g is set.
            if (!editText.h) {
                target = editText.g;
                if (target != null) {
                    ((TextListener) target).onText(sequence.toString());
                    break;
                }
            }
            break;
        case 7:
            NullChecks.checkNotNullParameter(sequence, "s");
            break;
        case 8:
            NullChecks.checkParameterIsNotNull(sequence, "s");
            ((TextChangeObserver) target).onChange(sequence);
            break;
        default:
            NullChecks.checkNotNullParameter(sequence, "s");
        }

    }
}
