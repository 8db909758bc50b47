/*
 * Base class for the section adapters. It gives each one a link to the outer SettingsSections held
 * in a property delegate, which stays unset until assigned. Subclasses pass context, layout id and
 * items, and these are forwarded to BaseListAdapter with the layout id first.
 */
package app.settings2;

import android.content.Context;

import androidx.appcompat.widget.e1_2;

import app.adapter.BaseListAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * 各设置分组共用的基类，通过委托取得外层的 SetAdapter
 */
public abstract class SettingsBaseAdapter extends BaseListAdapter {
    public static final KProperty[] delegatedProperties;
    public final e1_2 outAdapterDelegate = new e1_2(11);
    /** The same delegate, under the name that SettingsSections sets it by. */
    public final e1_2 sectionsDelegate = outAdapterDelegate;

    public SettingsBaseAdapter(Context context, int resId, ArrayList<SettingItem> items) {
        super(resId, context, items);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Reads the delegate for the outAdapter property. Section adapters treat a null result as not
     * attached and skip binding.
     */
    public final SettingsSections getOutAdapter3() {
        KProperty property = delegatedProperties[0];
        return (SettingsSections) outAdapterDelegate.n(property);
    }

    static {
        W6.k_2 outAdapterProperty = new W6.k_2(SettingsBaseAdapter.class, "outAdapter", "getOutAdapter()Lcom/ou/zhika/root/main/sub/set/SetAdapter;");
        delegatedProperties = new KProperty[]{outAdapterProperty};
    }
}
