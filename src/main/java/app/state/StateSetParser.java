/*
 * Wraps one int and one Object whose meaning depends on which constructor built the instance, and
 * each method reads them only in its own way. The Context-plus-XML constructor walks a StateSet
 * element into a SparseArray of StateGroup objects keyed by id, which findVariant later searches.
 * Other constructors give a BottomSheetBehavior plus an int for onClick, builder state for
 * createDialog, a ten-slot int array with a bitmask for setSlot and getSlotValue, or a char buffer
 * with a fill count for appendChars and drainText. A method called on an instance built for
 * another use fails its cast with ClassCastException.
 */
package app.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.b_2;
import androidx.appcompat.app.c_2;
import androidx.appcompat.app.d_2;
import androidx.appcompat.app.e_2;
import androidx.appcompat.app.f;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.input.DialogKeyListener;
import app.model.Size2;
import app.util2.OnViewClickListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The two fields are used differently depending on which constructor built the instance.
 */
public final class StateSetParser implements OnViewClickListener {
	/**
	 * Meaning depends on the constructor: a resource id (default -1), a theme id, a bottom-sheet
	 * argument, a bitmask of written slots, or the number of chars held in the buffer.
	 */
	public int stateId;
	/**
	 * Holds the SparseArray of groups, the behavior, the builder state, the int[] slots, the Size2
	 * array, the singleton list or the char[] buffer, matching the int above.
	 */
	public Object states;

	public StateSetParser(Context context, XmlResourceParser xrp) {
		stateId = -1;
		this.states = new SparseArray();
		new SparseArray();
		// Attributes are read from the current tag, so the parser must be positioned on the
		// StateSet start tag when passed in.
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xrp), StateSetStyleable.STATE_SET);
		int size = obtainStyledAttributes.getIndexCount();
		for (int i = 0; i < size; i++) {
			int attr2 = obtainStyledAttributes.getIndex(i);
			// Only the attribute at styleable index 0 is used; if it is absent, stateId keeps -1.
			if (attr2 == 0) {
				this.stateId = obtainStyledAttributes.getResourceId(attr2, this.stateId);
			}
		}
		// The TypedArray is recycled before parsing continues, so no attribute may be read from it
		// after this.
		obtainStyledAttributes.recycle();
		try {
			// 0 = start document, 1 = end document, 2 = start tag, 3 = end tag
			int eventType = xrp.getEventType();
			StateGroup stateGroup = null;
			// Event codes follow the comment above; the loop runs until end of document unless the
			// StateSet end tag comes first.
			while (eventType != 1) {
				if (eventType != 0) {
					if (eventType != 2) {
						// Returning at the StateSet end tag leaves the parser just after this
						// element, so later siblings are left for the caller.
						if (eventType == 3 && "StateSet".equals(xrp.getName())) {
							return;
						}
					} else {
						String name = xrp.getName();
						int c = -1;
						switch (name) {
						case "LayoutDescription":
							c = 0;
							break;
						case "StateSet":
							c = 1;
							break;
						case "State":
							c = 2;
							break;
						case "Variant":
							c = 3;
							break;
						}
						// LayoutDescription and StateSet start tags are recognised but create
						// nothing; only State and Variant build objects.
						if (c != 2) {
							if (c == 3) {
								StateVariant stateVariant = new StateVariant(context, xrp);
								// Each Variant attaches to the most recent State; a Variant seen
								// before any State is built and then dropped.
								if (stateGroup != null) {
									stateGroup.variants.add(stateVariant);
								}
							}
						} else {
							// Groups are keyed by their id, so a later State with the same id
							// replaces the earlier one in the array.
							StateGroup stateGroup2 = new StateGroup(context, xrp);
							((SparseArray) this.states).put(stateGroup2.id, stateGroup2);
							stateGroup = stateGroup2;
						}
					}
				} else {
					xrp.getName();
				}
				eventType = xrp.next();
			}
		} catch (XmlPullParserException e) {
			// Parse and I/O errors are printed and swallowed, so the array keeps the groups read
			// before the failure.
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Used by onClick: the behavior becomes states and num is handed to it on each click.
	 */
	public StateSetParser(BottomSheetBehavior behavior, int num) {
		this.states = behavior;
		this.stateId = num;
	}

	/**
	 * states must already be a char[] and stateId its used length; on overflow the capacity
	 * doubles until the text fits, e.g. capacity 16, used 14, adding 5 needs 19, so it grows to
	 * 32.
	 */
	public void appendChars(char[] ch, int start, int length) {
		int va = this.stateId + length;
		if (va > ((char[]) this.states).length) {
			int start1 = ((char[]) this.states).length;
			do {
				start1 *= 2;
			} while (this.stateId + length > start1);
			this.states = Arrays.copyOf((char[]) this.states, start1);
		}
		System.arraycopy(ch, start, (char[]) this.states, this.stateId, length);
		// Advancing the count after the copy is what drainText later reads back.
		this.stateId += length;
	}

	public f createDialog() {
		c_2 param = (c_2) this.states;
		// Builds the result from the builder state held in states, using stateId as its second
		// constructor argument.
		f dialog = new f(param.a, this.stateId);
		View view = param.e;
		e_2 controller = dialog.f;
		// When the builder holds a View it is handed to the controller and the text and Drawable
		// steps below are skipped.
		if (view != null) {
			controller.u = view;
		} else {
			CharSequence charSequence = param.d;
			if (charSequence != null) {
				controller.d = charSequence;
				TextView textView = controller.s;
				// The widget may not exist yet; the stored text is kept on the controller either
				// way.
				if (textView != null) {
					textView.setText(charSequence);
				}
			}
			Drawable drawable = param.c;
			if (drawable != null) {
				controller.q = drawable;
				ImageView imageView = controller.r;
				if (imageView != null) {
					imageView.setVisibility(0);
					controller.r.setImageDrawable(drawable);
				}
			}
		}
		String message = param.f;
		if (message != null) {
			// The message goes the same way: stored on the controller, and pushed into the
			// TextView only if that view already exists.
			controller.e_4 = message;
			TextView textView2 = controller.t;
			if (textView2 != null)
				textView2.setText(message);
		}
		String positiveText = param.g;
		if (positiveText != null) {
			// Button slots are fixed: -1 carries positiveText with its listener, -2 carries
			// negativeText with its.
			controller.c(-1, positiveText, param.h);
		}
		String negativeText = param.i;
		if (negativeText != null) {
			controller.c(-2, negativeText, param.j);
		}
		// A list view is inflated only when the builder holds an adapter object.
		if (param.m != null) {
			AlertController$RecycleListView listView = (AlertController$RecycleListView) param.b.inflate(controller.y, null);
			int layout;
			// The same flag picks the row layout and turns on single-choice mode below (choice
			// mode 1).
			if (param.o)
				layout = controller.z;
			else
				layout = controller.A;
			Object listAdapter = param.m;
			controller.v = listAdapter == null ? new d_2(param.a, layout, android.R.id.text1, null) : (ListAdapter) listAdapter;
			controller.w = param.p;
			// An item click listener is attached only when the builder holds a value for it.
			if (param.n != null)
				listView.setOnItemClickListener(new b_2(param, controller));
			if (param.o)
				listView.setChoiceMode(1);
			controller.f = listView;
		}
		// Touching outside cancels only when the builder marks the result cancelable.
		boolean z = param.k;
		dialog.setCancelable(z);
		if (param.k)
			dialog.setCanceledOnTouchOutside(true);
		// Cancel and dismiss listeners are reset to null; only a key listener from the builder is
		// carried over.
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		DialogKeyListener keyListener = param.l;
		if (keyListener != null)
			dialog.setOnKeyListener(keyListener);
		return dialog;
	}

	/**
	 * Bit 7 (value 128) is set by setSlot(7, ...); until then the method returns 65535.
	 */
	public int getSlotValue() {
		if ((this.stateId & 128) != 0) {
			return ((int[]) this.states)[7];
		}
		return 65535;
	}

	public StateSetParser(Context context) {
		// Theme id 0 is passed to f.g, which picks the id used for both the wrapper and stateId.
		this(context, f.g(context, 0));
	}

	public StateSetParser(Context context, int i) {
		// The builder state gets a ContextThemeWrapper, so views it inflates use the resolved
		// theme.
		this.states = new c_2(new ContextThemeWrapper(context, f.g(context, i)));
		this.stateId = i;
	}

	@Override
	public boolean onClick(View view) {
		BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.states;
		// The stored int is passed to the behavior's B method; returning true marks the click as
		// handled.
		bottomSheetBehavior.B(stateId);
		return true;
	}

	public StateSetParser() {

	}

	/**
	 * Argument 6 makes ten int slots with an empty bitmask; any other value makes a one-element
	 * list holding null, with stateId set to 1.
	 */
	public StateSetParser(int i) {
		switch (i) {
			case 6:
				this.states = new int[10];
				break;
			default:
				this.stateId = 1;
				this.states = Collections.singletonList(null);
				break;
		}

	}

	/**
	 * A negative or out-of-range index is ignored; e.g. setSlot(7, 300) sets bit 128 and slot 7,
	 * so getSlotValue then returns 300.
	 */
	public void setSlot(int num, int i2) {
		if (num >= 0) {
			int[] iArr = (int[]) this.states;
			if (num < iArr.length) {
				this.stateId = (1 << num) | this.stateId;
				iArr[num] = i2;
			}
		}
	}

	/**
	 * Stores the Size2 array as given, with i in stateId.
	 */
	public StateSetParser(int i, Size2... uVarArr) {
		this.stateId = i;
		this.states = uVarArr;
	}

	/**
	 * For -1 the first group in the array is used, otherwise the group with that id; a missing
	 * group gives -1. The first variant whose matches(-1, -1) returns true supplies its
	 * constraintId; with no match the -1 path returns -1, while a named group returns its own
	 * constraintId.
	 */
	public int findVariant(int i) {
		float f = -1.0f;
		StateGroup stateGroup;
		int va;
		if (-1 == i) {
			if (i == -1) {
				stateGroup = (StateGroup) ((SparseArray) this.states).valueAt(0);
			} else {
				stateGroup = (StateGroup) ((SparseArray) this.states).get(-1);
			}
			if (stateGroup == null) {
				return -1;
			}
			int size = stateGroup.variants.size();
			va = 0;
			while (true) {
				if (va < size) {
					if (((StateVariant) stateGroup.variants.get(va)).matches(f, f)) {
						break;
					}
					va++;
				} else {
					va = -1;
					break;
				}
			}
			if (-1 == va) {
				return -1;
			}
			if (va == -1) {
				return stateGroup.constraintId;
			}
			return ((StateVariant) stateGroup.variants.get(va)).constraintId;
		} else {
			StateGroup stateGroup2 = (StateGroup) ((SparseArray) this.states).get(i);
			if (stateGroup2 != null) {
				int size2 = stateGroup2.variants.size();
				va = 0;
				while (true) {
					if (va < size2) {
						if (((StateVariant) stateGroup2.variants.get(va)).matches(f, f)) {
							break;
						}
						va++;
					} else {
						va = -1;
						break;
					}
				}
				if (va == -1) {
					return stateGroup2.constraintId;
				}
				return ((StateVariant) stateGroup2.variants.get(va)).constraintId;
			} else {
				return -1;
			}
		}
	}

	/**
	 * Returns the chars held so far and resets the count to 0, keeping the buffer for reuse; with
	 * nothing held it returns an empty string.
	 */
	public String drainText() {
		int i;
		if (this.stateId > 0) {
			i = 0;
		} else {
			return "";
		}
		String str = new String((char[]) this.states, 0, this.stateId);
		this.stateId = i;
		return str;
	}
}
