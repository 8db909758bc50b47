/*
 * Base for the detail adapters built on BaseListAdapter. getOutAdapter returns the enclosing
 * EntryDetailAdapter from a delegate object, and the single property reference created in the
 * static block serves as the lookup key.
 */
package app.dictionary.ui;

import android.content.Context;

import androidx.appcompat.widget.e1_2;

import app.adapter.BaseListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class DetailAdapterBase extends BaseListAdapter {

	public static final d7.e_2[] delegatedProperties;

	public final e1_2 outAdapterDelegate = new e1_2(11);

	static {
		W6.k_2 property = new W6.k_2(DetailAdapterBase.class, "outAdapter", "getOutAdapter()Lcom/ou/zhika/root/detail/DetailAdapter;");
		delegatedProperties = new d7.e_2[]{property};
	}

	public DetailAdapterBase(int layoutId, Context context, List items) {
		super(layoutId, context, items);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public final EntryDetailAdapter getOutAdapter() {
		d7.e_2 property = delegatedProperties[0];
		// The delegate is always asked with the first and only entry of delegatedProperties.
		return (EntryDetailAdapter) outAdapterDelegate.n(property);
	}
}
