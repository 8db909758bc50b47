/*
 * Packs fourteen small no-argument functions into one class, with kind choosing which body runs
 * against target. Version builds kind 0 for its lazily computed sort key, and kind 11 builds a
 * kind 10 instance wrapping itself so the close action can reach the same fragment. Every branch
 * runs inside one try block, and sneakyThrow rethrows any Throwable, checked exceptions included,
 * without wrapping it.
 */
package app.version;

import kotlin.Unit;

import app.client.HttpClient;
import app.client.HttpClientCompanion;
import app.client.HttpRequest;
import app.client.RequestBuilder;
import app.client.RequestFactory;

import kotlin.LambdaBase;
import kotlin.RegexHolder;
import app.runtime.TypeRef;
import app.runtime.TypeRefs;

import app.callback.Task;
import kotlin.jvm.functions.Function0;

import app.factory.ActivityRef;

import app.content.ContentSource;
import app.content.SizedContent;

import app.stream.SourceInputStream;

import app.binding.CardView1Binding;

import app.actionsheet.ActionAdapter;
import app.actionsheet.ActionSheetDialogFragment;

import app.stroke.StrokeInput;
import app.stroke.StrokeSpeed;

import app.extras.ModelInitializer;
import app.handler.ActionSheetConfig;
import app.ui.util.AppUtils;
import app.layout.DialogHost;

import androidx.lifecycle.J_2;
import androidx.lifecycle.Q_2;

import com.afollestad.date.DatePicker;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchingFunction extends LambdaBase implements Task {
	/**
	 * Selects the branch in invoke; values other than 0 to 12 take the default branch.
	 */
	public final int kind;
	/**
	 * Cast per branch, so it must match the type that kind expects.
	 */
	public final Object target;

	public DispatchingFunction(int i, Object obj) {
		super(0);
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		try {
		switch (this.kind) {
		case 0:
        // Shifts major left 64 bits and minor 32 bits, then ORs in patch; e.g. 1.2.3 gives 2^64 +
        // 2*2^32 + 3, so comparison orders by major, then minor, then patch for non-negative
        // parts.
        return BigInteger.valueOf(((Version)this.target).major).shiftLeft(32).or(BigInteger.valueOf(((Version)this.target).minor)).shiftLeft(32).or(BigInteger.valueOf(((Version)this.target).patch));
		case 1:
        return (HttpRequest) ((RequestFactory)((CardView1Binding)this.target).factory).create((RequestBuilder)((CardView1Binding)this.target).builder, (String)((CardView1Binding)this.target).name, ((CardView1Binding)this.target).payload);
		case 2:
        return ((ContentSource) this.target).parent.source.get();
		case 3:
		LambdaBase lengthLambda = ((SizedContent) this.target).lengthProvider;
		// The length provider is optional; its result must be a Long.
		Number number = lengthLambda != null ? (Long) ((Function0) lengthLambda).invoke() : null;
		if (number != null) {
			long longValue = number.longValue();
			// -1 is read as an unknown length and reported as null, the same as having no
			// provider.
			if (longValue != -1) {
				return number;
			}
		}
		return null;
		case 4:
        // A missing file raises FileNotFoundException, which leaves through sneakyThrow unchanged.
        return new FileInputStream((File) this.target);
		case 5:
        HttpClientCompanion holder = HttpClient.companion;
		holder.getClass();
		HttpClientCompanion holder2 = HttpClient.companion;
		holder2.getClass();
		// The buffer size comes from the HttpClient instance behind the companion's lazy delegate.
		int i2 = ((HttpClient) HttpClient.instanceDelegate.getValue(HttpClientCompanion.properties[0])).bufferSize;
		return new BufferedInputStream((SourceInputStream) this.target, i2);
		case 6:
		Long value = (Long) ((RegexHolder) this.target).value;
		if (value != null)
			return value;
		// A null value is reported as -1L.
		return -1L;
		case 7:
        // The library switches its private layout manager to the days-of-month view here; that
        // manager is not reachable from outside, and the library runs its own copy of this lambda.
        ((DatePicker)this.target).invalidate();
        // Returns Unit so callers treat this branch as an action with no result.
        return Unit.INSTANCE;
		case 8:
		ArrayList arrayList = new ArrayList();
		TypeRef kClass = TypeRefs.of(J_2.class);
		Class va = app.util3.AppUtils.getJavaClass(kClass);
		arrayList.add(new ModelInitializer(va));
		ModelInitializer[] initializers = (ModelInitializer[]) arrayList.toArray(new ModelInitializer[0]);
		ActivityRef viewModelFactory = new ActivityRef(Arrays.copyOf(initializers, initializers.length));
		// Builds a factory with one initializer for J_2 and fetches the J_2 stored under the fixed
		// key from the Q_2 target.
		return (J_2) new ActionSheetConfig((Q_2) this.target, viewModelFactory).get("androidx.lifecycle.internal.SavedStateHandlesVM", J_2.class);
		case 9:
		Integer num = 2130903283;
		// Resolves the colour attribute against the dialog's window context, with no resources or
		// fallback passed.
		return com.afollestad.materialdialogs.utils.MDUtil.INSTANCE.resolveColor(((com.afollestad.materialdialogs.MaterialDialog) this.target).getWindowContext(), null, num, null);
		// Here target is the kind 11 instance, so it is unwrapped twice to reach the fragment
		// before closing it.
		case 10:
        ((ActionSheetDialogFragment)((DispatchingFunction)this.target).target).content.getClass();
        ((ActionSheetDialogFragment)((DispatchingFunction)this.target).target).close();
        return Unit.INSTANCE;
		case 11:
        // Passes this as the target of the kind 10 close action, linking each row action back to
        // this fragment.
        return new ActionAdapter((List) ((ActionSheetDialogFragment)this.target).content.items, new DispatchingFunction(10, this));
		case 12:
        ((StrokeInput)this.target).getClass();
        // The speed is built from the stroke's start and end.
        return new StrokeSpeed(((StrokeInput)this.target).start, ((StrokeInput)this.target).end);
		default:
        // Treats target as a DialogContentLayout and returns a dimension resource in pixels.
        return ((DialogContentLayout)this.target).getResources().getDimensionPixelSize(2131099897);
		}
		} catch (Throwable thrown) {
			// Rethrows the original Throwable so callers see the real type rather than a wrapper.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception leave without a throws clause; the
		// declared return value is never produced.
		throw (T) thrown;
	}
}
