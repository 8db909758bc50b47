/*
 * Handles a file URI returned to this screen for request code 1001 and reports the result in two
 * text views. createContentView inflates the layout, checks that every required child view exists
 * and stores the useful ones in binding. onCreate hides both text views and gives each of the
 * three buttons an ImportClickListener. onActivityResult then shows the file name, passes the URI
 * on as a VIEW intent and shows a message only if that hand-off fails. binding is the state all
 * three methods share, so createContentView must have filled it before the other two read it.
 */
package com.ou.zhika.root.main.books.importcsv;

import app.card.CardView1Binding;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.importcsv.ImportClickListener;


import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ImportCsvActivity extends BaseActivity {
    /**
     * Null until createContentView finds every required view. Each later read checks it and throws
     * the Kotlin uninitialized-property exception if it is still null.
     */
    public CardView1Binding binding;

    @Override
    public final int getLayoutResId() {
        return 2131492952;
    }

    @Override
    public final String getActionBarTitle() {
        String title = getString(2131886421);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492952, null, false);
        // missingId is set to the ID about to be looked up before each lookup. When a lookup
        // returns null, control drops out of the nested checks still holding that ID, and the
        // exception below reports it.
        int missingId = 2131296432;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296432);
        if (firstButton != null) {
            missingId = 2131296465;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296465);
            if (secondButton != null) {
                missingId = 2131296466;
                Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131296466);
                if (thirdButton != null) {
                    missingId = 2131296558;
                    // This RelativeLayout and the LinearLayout below are only checked for presence
                    // and are not kept. The same holds for the app bar, whose binding result is
                    // discarded.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296558) != null) {
                        missingId = 2131296621;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296621) != null) {
                            missingId = 2131296979;
                            View appBar = ViewBindings.findChildViewById(view, 2131296979);
                            if (appBar != null) {
                                AppBarBinding.bind(appBar);
                                missingId = 2131297369;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131297369);
                                if (statusText != null) {
                                    missingId = 2131297372;
                                    TextView fileNameText = (TextView) ViewBindings.findChildViewById(view, 2131297372);
                                    if (fileNameText != null) {
                                        missingId = 2131297373;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297373) != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            // Of the views checked, only the three buttons and the
                                            // two text views go into the binding.
                                            this.binding = new CardView1Binding(root, firstButton, secondButton,
                                                    thirdButton, statusText, fileNameText, 4);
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

        // Reached only when some lookup returned null; getResourceName turns missingId into the
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for request 1001 with resultCode -1 (Activity.RESULT_OK) and non-null
        // data. Any other result leaves the views unchanged.
        if (requestCode == 1001 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                CardView1Binding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) currentBinding.firstView).setVisibility(8);
                String fileName = uri.getLastPathSegment();
                if (fileName == null) {
                    fileName = "";
                }

                if (fileName.length() > 0) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.secondView).setText(fileName);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.secondView).setVisibility(0);
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.secondView).setVisibility(8);
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) currentBinding.firstView).setVisibility(8);
                // The URI is wrapped in an ACTION_VIEW intent so it can be passed to
                // AppUtils.handleIncomingIntent together with this activity.
                Intent viewIntent = new Intent("android.intent.action.VIEW").setData(uri);
                Intrinsics.checkNotNullExpressionValue(viewIntent, "setData(...)");
                // Only a false return shows firstView, with its text set from a string resource.
                // On true, firstView stays hidden from the step above.
                if (!app.util3.AppUtils.handleIncomingIntent(viewIntent, this)) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String message = getString(2131886419);
                    ((TextView) currentBinding.firstView).setText(message);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.firstView).setVisibility(0);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on createContentView having set binding before this point; otherwise the
        // uninitialized-property exception is thrown.
        CardView1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) currentBinding.secondView).setVisibility(8);
        ((TextView) currentBinding.firstView).setVisibility(8);
        ((Button) currentBinding.firstButton).setOnClickListener(new ImportClickListener(this, 0));
        ((Button) currentBinding.secondButton).setOnClickListener(new ImportClickListener(this, 1));
        ((Button) currentBinding.thirdButton).setOnClickListener(new ImportClickListener(this, 2));
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
