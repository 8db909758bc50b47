/*
 * Shows sharing actions for a book or a user-created unit handed over through DataStash. onCreate
 * takes both objects from the stash and keeps each one only when it has the expected type. It then
 * sets the title and decides from config values and the kind of item whether the online-sharing
 * section is hidden. Finally it turns one string into a link inside a text view and gives each of
 * the three buttons a ShareBookClickListener. getActionBarTitle prefers the book's name, then the
 * unit's name, then an empty string, so the title depends on onCreate having read the stash first.
 */
package com.ou.zhika.root.main.books.sharebook;

import app.card.CardView1Binding;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.db.favorite.UnitEntity;

import app.plan.PlanViewHelper;

import app.lesson.UnitItem;

import app.edge.DataStash;

import app.settings.AppUtilsKt;

import app.prefs.AppSettings;

import app.prefs.ConfigKey;

import app.sharebook.ShareBookClickListener;

import app.login.DispatchListener;

import app.helper.TextLinkifier;

import app.util4.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.dictionary.Book;

import java.util.ArrayList;

public final class ShareBookActivity extends BaseActivity {
    public Book book;
    /**
     * Stored as a UnitEntity but read as a UnitItem in getActionBarTitle.
     */
    public UnitEntity userUnit;
    public CardView1Binding binding;

    @Override
    public final int getLayoutResId() {
        return 2131493142;
    }

    @Override
    public final String getActionBarTitle() {
        // A book whose name is null falls through to the unit's name. With neither name available,
        // the title is the empty string rather than null.
        Book currentBook = this.book;
        if (currentBook != null) {
            String bookName = currentBook.bookName;
            if (bookName != null) {
                return bookName;
            }
        }

        UnitItem unit = this.userUnit;
        String unitName;
        if (unit != null) {
            unitName = unit.unitName;
        } else {
            unitName = null;
        }

        return unitName == null ? "" : unitName;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131493142, null, false);
        // missingId always holds the ID being looked up, so a null lookup ends in an exception
        // that names the missing view.
        int missingId = 2131296466;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296466);
        if (firstButton != null) {
            missingId = 2131296540;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296540);
            if (secondButton != null) {
                missingId = 2131296541;
                Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131296541);
                if (thirdButton != null) {
                    missingId = 2131296631;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296631) != null) {
                        missingId = 2131296632;
                        // This layout becomes firstView in the binding, and it is the section
                        // onCreate shows or hides. linkText becomes secondView.
                        LinearLayout shareOnlineLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296632);
                        if (shareOnlineLayout != null) {
                            missingId = 2131296979;
                            View appBar = ViewBindings.findChildViewById(view, 2131296979);
                            if (appBar != null) {
                                AppBarBinding.bind(appBar);
                                missingId = 2131297077;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297077) != null) {
                                    missingId = 2131297078;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297078) != null) {
                                        missingId = 2131297088;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297088) != null) {
                                            missingId = 2131297089;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297089) != null) {
                                                missingId = 2131297376;
                                                TextView linkText = (TextView) ViewBindings.findChildViewById(view, 2131297376);
                                                if (linkText != null) {
                                                    missingId = 2131297377;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297377) != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new CardView1Binding(root, firstButton,
                                                                secondButton, thirdButton, shareOnlineLayout, linkText, 7);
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
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object stash = DataStash.instance;
        Object storedBook = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_BOOK");
        // A stashed value of another type, or none at all, leaves book null; userUnit below
        // follows the same rule.
        this.book = storedBook instanceof Book ? (Book) storedBook : null;
        Object storedUnit = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_USERUNIT");
        this.userUnit = storedUnit instanceof UnitEntity ? (UnitEntity) storedUnit : null;
        CardView1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Called after book and userUnit are set, so getActionBarTitle sees the stashed values.
        this.applyTitle();
        // The repository value is used only when it is an Integer; otherwise the ConfigKey default
        // applies. Only 1 turns online publishing on, and when it is off the section is always
        // hidden.
        boolean enabled = ((AppUtilsKt.getRepository().values.get("BookOnline_Publish_is_ON") instanceof Integer) ? (Integer) AppUtilsKt.getRepository().values.get("BookOnline_Publish_is_ON") : ConfigKey.BookOnline_Publish_is_ON.getDefaultValue()) == 1;
        LinearLayout shareOnlineLayout = (LinearLayout) currentBinding.firstView;
        if (enabled) {
            Book currentBook = this.book;
            // Plain book with no unit and not a special part: the section shows only when
            // InAppBooks_Can_ShareOnline is 1.
            if (currentBook != null && this.userUnit == null && !AppUtils.isSpecialPart(currentBook)) {
                Integer canShare = (Integer) AppUtilsKt.getRepository().values.get("InAppBooks_Can_ShareOnline");
                PlanViewHelper.setGone(shareOnlineLayout, !((canShare != null ? canShare.intValue()
                        : ConfigKey.InAppBooks_Can_ShareOnline.getDefaultValue()) == 1));
            } else {
                Book otherBook = this.book;
                // Unit with no book: the section shows only when CreatedUserCards_Can_ShareOnline
                // is 1.
                if (otherBook == null && this.userUnit != null) {
                    Integer canShare = (Integer) AppUtilsKt.getRepository().values.get("CreatedUserCards_Can_ShareOnline");
                    PlanViewHelper.setGone(shareOnlineLayout, !((canShare != null ? canShare.intValue()
                            : ConfigKey.CreatedUserCards_Can_ShareOnline.getDefaultValue()) == 1));
                } else {
                    // Remaining cases are both set, both null, or a special-part book without a
                    // unit. Tracing the condition, only the last gives false and keeps the section
                    // visible. For example, a book and a unit both set give true and hide it.
                    PlanViewHelper.setGone(shareOnlineLayout,
                            this.userUnit != null || (otherBook != null ? !AppUtils.isSpecialPart(otherBook) : true));
                }
            }
        } else {
            PlanViewHelper.setGone(shareOnlineLayout, true);
        }

        // One label from a string resource is made into a link inside secondView. Taps on it go to
        // a DispatchListener built with 12 and this activity.
        ArrayList links = new ArrayList<>();
        String linkLabel = this.getString(2131887115);
        Intrinsics.checkNotNullExpressionValue(linkLabel, "getString(...)");
        links.add(linkLabel);
        CardView1Binding linkBinding = this.binding;
        if (linkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextLinkifier.linkify((TextView) linkBinding.secondView, links, new DispatchListener(12, this));
        ((Button) currentBinding.thirdButton).setOnClickListener(new ShareBookClickListener(this, 0));
        ((Button) currentBinding.secondButton).setOnClickListener(new ShareBookClickListener(this, 1));
        ((Button) currentBinding.firstButton).setOnClickListener(new ShareBookClickListener(this, 2));
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
