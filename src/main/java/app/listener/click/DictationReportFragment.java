/*
 * Shows a dictation report screen. createBinding inflates the report layout and builds the binding
 * only if every expected view is present. onCreateView scales the resulting view tree to the
 * screen. onViewCreated wires the redo button and styles the two ring graphs. Statistics loading
 * starts from onStart and again whenever reloadData is called; each time, two StatsCallable
 * objects of kinds 0 and 1 go to the same static helper. The count fields and the two Pair fields
 * are public state that this class declares but never assigns.
 */
package app.listener.click;

import app.base.BaseActivity;

import app.binding.DictationReportBinding;

import kotlin.Pair;

import app.core2.AppCompatUtils;

import app.edge.AppContextHolder;

import app.base.BaseBindingFragment;

import app.helper.AnalyticsEvents;

import app.helper.AppHelper;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import app.util5.AppUtils;

import app.view.CircleViewStyle;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ou.android.customui.CircleGraphView;
import com.ou.android.customui.zoom.ZoomLayout;
import com.ou.zhika.app.ate.TEApplication;

public final class DictationReportFragment extends BaseBindingFragment<DictationReportBinding> {
    /**
     * These counters default to zero and this class neither writes nor reads them, so whatever
     * fills them must do so through the public fields.
     */
    public int correctCount;
    public int totalCount;
    public int wrongCount;
    public int skippedCount;
    /**
     * Raw Pair with no type arguments, so readers must cast both components themselves; it starts
     * null.
     */
    public Pair pageState;
    // Total number of texts and the per-level mistake counts, filled by StatsCallable kind 0.
    public Pair cntMistakes;

    /**
     * Lets the base class build the root view, then scales every layout size and text size in it
     * by one factor so the report fits the device. When the fragment is not attached
     * (getActivity() returns null) or ZoomLayout reports a zero factor, the view is returned
     * unscaled.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Context activity = (BaseActivity) getActivity();
        if (activity != null) {
            ViewGroup rootGroup = (ViewGroup) rootView;
            // The base zoom comes from the activity's application context, while the aspect check
            // below reads display metrics from the shared AppContextHolder context.
            float zoom = ZoomLayout.computeScaleFactor(activity.getApplicationContext());
            if (zoom != 0.0F) {
                AppContextHolder holder = AppContextHolder.instance;
                Context applicationContext = holder.context;
                float scale;
                // Screens narrower than a 1.5 aspect ratio get a proportionally smaller zoom
                if ((float) applicationContext.getResources().getDisplayMetrics().heightPixels
                        / applicationContext.getResources().getDisplayMetrics().widthPixels < 1.5F) {
                    Context context = holder.context;
                    // Worked example: 1600 px high by 1200 px wide gives 1.333, below 1.5, so
                    // scale = 1.333 / 1.5 ≈ 0.889. The (float) cast makes the division fractional;
                    // without it the int division would truncate 1.333 to 1.
                    scale = (float) context.getResources().getDisplayMetrics().heightPixels
                            / context.getResources().getDisplayMetrics().widthPixels / 1.5F;
                } else {
                    // Tall screens, for instance 2400 by 1080 (ratio about 2.22), keep the base
                    // zoom unchanged.
                    scale = 1.0F;
                }
                // Example: a base zoom of 1.2 on the 1600 by 1200 screen above yields 1.2 × 0.889
                // ≈ 1.067.
                float scaled = zoom * scale;
                // Layouts and text are scaled by the same factor so text stays in proportion to
                // the boxes that hold it; the null third argument is passed to ZoomLayout as is.
                ZoomLayout.scaleLayouts(rootGroup, scaled, null);
                ZoomLayout.scaleTextSizes(rootGroup, scaled);
            }
        }

        return rootView;
    }

    /**
     * Starts loading the report statistics each time the fragment is started, so the two loads run
     * again on every return to the screen.
     */
    @Override
    public final void onStart() {
        // super.onStart() satisfies the fragment manager's check that it was called.
        super.onStart();
        // Both StatsCallable objects wrap this fragment; kinds 0 and 1 are passed together in this
        // order to the helper, the same call reloadData makes.
        android.support.v4.media.session.a_2.s(new StatsCallable(this, 0), new StatsCallable(this, 1));
    }

    /**
     * Runs after the binding exists. It attaches the redo click handler, gives both ring graphs
     * the same 3D ring look, then logs that the report was shown. The binding field is re-read and
     * null-checked before each use, so a missing binding fails at the check instead of later.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        ViewBinding binding = this.binding;
        Checks.checkNotNull(binding);
        DictationReportBinding viewBinding = (DictationReportBinding) binding;

        // ClickDispatcher is built with kind 0 and this fragment; setOnClickListener makes it the
        // button's only click listener, replacing any set earlier.
        ClickDispatcher listener = new ClickDispatcher(0, this);
        viewBinding.btnRedo.setOnClickListener(listener);
        binding = this.binding;
        Checks.checkNotNull(binding);
        // The result ring hides its background track, while the mistake ring below shows it; apart
        // from that the two rings are configured identically.
        CircleGraphView circleGraphView = ((DictationReportBinding) binding).resultCircle;
        circleGraphView.setBgColorShow(false);
        Context appContext = TEApplication.context;
        // The background colour comes from one colour resource looked up through the app context,
        // and both rings share it.
        circleGraphView.setBgColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273));
        CircleViewStyle style = CircleViewStyle.CircleViewStyleRing3D;
        circleGraphView.setCircleViewStyle(style);
        // Widths are given in dp and turned into pixels with the screen density: at density 2.0
        // the ring is 56 px wide and its 3D edge 10 px; at density 3.0 they are 84 px and 15 px.
        circleGraphView.setRingWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 28.0F);
        circleGraphView.setRing3DWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 5.0F);
        binding = this.binding;
        Checks.checkNotNull(binding);
        circleGraphView = ((DictationReportBinding) binding).mistakeCircle;
        // A shown background track is the only difference from the result ring above.
        circleGraphView.setBgColorShow(true);
        circleGraphView.setBgColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273));
        circleGraphView.setCircleViewStyle(style);
        circleGraphView.setRingWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 28.0F);
        circleGraphView.setRing3DWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 5.0F);

        // Logged once per view creation, so a recreated view logs the event again.
        AnalyticsEvents.logEvent("dictationReportShow");
    }

    /**
     * Inflates the report layout and checks, one id after another, that each expected child
     * exists; only if all are found does it return a DictationReportBinding. The root must be a
     * LinearLayout, because it is cast to one when the binding is built. Many checked views are
     * only tested for presence and never passed to the binding, yet their absence still stops
     * creation.
     */
    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, inflate returns this layout's own top view
        // rather than a container it was added to.
        View zoomLayoutParams = getLayoutInflater().inflate(2131493073, null, false);
        // Every view of the layout must be present; i holds the id checked last
        int i = 2131296554;
        // Each lookup is preceded by assigning its id to i. If the lookup returns null, the
        // nesting falls through to the throw, and i then names exactly the view that was missing.
        // A new required view needs the same two steps in the same order.
        Button btnRedo = (Button) AppUtils.findChildViewById(zoomLayoutParams, 2131296554);
        if (btnRedo != null) {
            i = 2131296933;
            CircleGraphView circularDictationRight = (CircleGraphView) AppUtils.findChildViewById(zoomLayoutParams, 2131296933);
            if (circularDictationRight != null) {
                i = 2131296934;
                if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296934) != null) {
                    i = 2131296935;
                    if ((RelativeLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296935) != null) {
                        i = 2131296936;
                        if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296936) != null) {
                            i = 2131296937;
                            if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296937) != null) {
                                i = 2131296938;
                                if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296938) != null) {
                                    i = 2131296939;
                                    if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296939) != null) {
                                        i = 2131296940;
                                        if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296940) != null) {
                                            i = 2131296941;
                                            if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131296941) != null) {
                                                i = 2131297157;
                                                if ((ScrollView) AppUtils.findChildViewById(zoomLayoutParams, 2131297157) != null) {
                                                    i = 2131297282;
                                                    // Second ring graph; together with the one above,
                                                    // these are the two CircleGraphView instances handed
                                                    // to the binding.
                                                    CircleGraphView circularDictationTotal = (CircleGraphView) AppUtils.findChildViewById(zoomLayoutParams, 2131297282);
                                                    if (circularDictationTotal != null) {
                                                        i = 2131297283;
                                                        if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297283) != null) {
                                                            i = 2131297284;
                                                            if ((RelativeLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297284) != null) {
                                                                i = 2131297285;
                                                                if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297285) != null) {
                                                                    i = 2131297286;
                                                                    if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297286) != null) {
                                                                        i = 2131297287;
                                                                        if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297287) != null) {
                                                                            i = 2131297288;
                                                                            if ((LinearLayout) AppUtils.findChildViewById(zoomLayoutParams, 2131297288) != null) {
                                                                                i = 2131297384;
                                                                                // From here the found TextViews are kept in locals
                                                                                // because they become binding constructor arguments;
                                                                                // the unnamed ones are presence checks only.
                                                                                TextView tiTitleDeviceModel = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297384);
                                                                                if (tiTitleDeviceModel != null) {
                                                                                i = 2131297385;
                                                                                TextView tiTotalValue = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297385);
                                                                                if (tiTotalValue != null) {
                                                                                i = 2131297386;
                                                                                TextView tiRightValue = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297386);
                                                                                if (tiRightValue != null) {
                                                                                i = 2131297387;
                                                                                TextView tiWrongValue = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297387);
                                                                                if (tiWrongValue != null) {
                                                                                i = 2131297388;
                                                                                TextView tiDownValue = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297388);
                                                                                if (tiDownValue != null) {
                                                                                i = 2131297389;
                                                                                TextView tiTitleUnit = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297389);
                                                                                if (tiTitleUnit != null) {
                                                                                i = 2131297390;
                                                                                TextView tiTotalTitle = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297390);
                                                                                if (tiTotalTitle != null) {
                                                                                i = 2131297391;
                                                                                TextView tiRightTitle = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297391);
                                                                                if (tiRightTitle != null) {
                                                                                i = 2131297392;
                                                                                TextView tiWrongTitle = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297392);
                                                                                if (tiWrongTitle != null) {
                                                                                i = 2131297393;
                                                                                TextView tiDownTitle = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297393);
                                                                                if (tiDownTitle != null) {
                                                                                i = 2131297394;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297394) != null) {
                                                                                i = 2131297395;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297395) != null) {
                                                                                i = 2131297396;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297396) != null) {
                                                                                i = 2131297397;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297397) != null) {
                                                                                i = 2131297398;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297398) != null) {
                                                                                i = 2131297439;
                                                                                TextView tiWordVal = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297439);
                                                                                if (tiWordVal != null) {
                                                                                i = 2131297440;
                                                                                TextView tiDotVal = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297440);
                                                                                if (tiDotVal != null) {
                                                                                i = 2131297441;
                                                                                TextView tiDotRedVal = (TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297441);
                                                                                if (tiDotRedVal != null) {
                                                                                i = 2131297442;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297442) != null) {
                                                                                i = 2131297443;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297443) != null) {
                                                                                i = 2131297444;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297444) != null) {
                                                                                i = 2131297445;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297445) != null) {
                                                                                i = 2131297446;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297446) != null) {
                                                                                i = 2131297447;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297447) != null) {
                                                                                i = 2131297461;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297461) != null) {
                                                                                i = 2131297462;
                                                                                if ((TextView) AppUtils.findChildViewById(zoomLayoutParams, 2131297462) != null) {
                                                                                // Argument order must match the
                                                                                // DictationReportBinding constructor: root, button,
                                                                                // the two graphs, then the TextViews in the order
                                                                                // they were looked up.
                                                                                return new DictationReportBinding((LinearLayout) zoomLayoutParams, btnRedo,
                                                                                        circularDictationRight, circularDictationTotal, tiTitleDeviceModel,
                                                                                        tiTotalValue, tiRightValue, tiWrongValue, tiDownValue, tiTitleUnit,
                                                                                        tiTotalTitle, tiRightTitle, tiWrongTitle, tiDownTitle, tiWordVal,
                                                                                        tiDotVal, tiDotRedVal);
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
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its package:type/name form for the message, so the exception points at the missing view
        // rather than surfacing later as a null field.
        String resourceName = zoomLayoutParams.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Formats the string resource resId with args. */
    public final String getFormattedString(Object[] args, int resId) {
        // Parameters are in reverse order from getString, which takes the id first. The array is
        // passed straight through as the varargs list, so its elements fill the format
        // placeholders in order: args {3, 10} with a "%1$d of %2$d" string gives "3 of 10".
        return getString(resId, args);
    }

    /**
     * Public entry for refreshing outside the lifecycle. It repeats exactly the submission onStart
     * makes, so a call while the screen is visible starts a second pair of loads.
     */
    public final void reloadData() {
        android.support.v4.media.session.a_2.s(new StatsCallable(this, 0), new StatsCallable(this, 1));
    }
}
