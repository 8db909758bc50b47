/*
 * Number picker made of a RecyclerView centred in a RelativeLayout. Its list of strings holds some
 * leading items, then blank spacers, then the numbers of the range from minValue to maxValue, then
 * more blanks. The constructor builds the RecyclerView, layout manager and adapter once.
 * setMinValue and setMaxValue rebuild the list through getDatas and give it to the adapter, while
 * setSelectedValue finds the number's position in a freshly built list and scrolls there.
 * onSelectedHandler is only stored; nothing in this class calls it directly.
 */
package com.ou.android.customui.picker;

import kotlin.collections.CollectionsKt;
import app.login.DispatchListener;

import J6.i_2;
import J6.s_2;

import apputil.AppUtils;

import V6.l_2;
import kotlin.jvm.functions.Function1;

import c7.a_2;
import c7.b_2;
import c7.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.U_2;

import textlist.TextListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager;

public final class NumberPickerView extends RelativeLayout {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView recyclerView;
    public TextListAdapter adapter;
    public int minValue;
    public int maxValue;
    public int selectedValue;
    public l_2 onSelectedHandler;

    public final TextListAdapter getAdapter() {
        return this.adapter;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getSelectedValue() {
        return this.selectedValue;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final l_2 getOnSelectedHandler() {
        return this.onSelectedHandler;
    }
    public final void setOnSelectedHandler(l_2 value) {
        this.onSelectedHandler = value;
    }

    /** Sets the handler from a plain Function1 (given the selected value), as the plan screen passes it. */
    public final void setOnSelectedHandler(final Function1 value) {
        this.onSelectedHandler = value == null ? null : new l_2() {
            @Override
            public Object invoke(Object selected) {
                return value.invoke(selected);
            }
        };
    }

    /**
     * Only stores the reference. The RecyclerView keeps the adapter the constructor attached,
     * while setMinValue and setMaxValue write to whatever this field holds.
     */
    public final void setAdapter(TextListAdapter textListAdapter) {
        this.adapter = textListAdapter;
    }
    public final void setMinValue(int value) {
        // An unchanged value returns early. A new bound replaces the adapter's whole item list and
        // then calls f(). selectedValue is not checked against the new range and the list is not
        // scrolled.
        if (value != this.minValue) {
            this.minValue = value;
            if (this.adapter != null) {
                TextListAdapter textListAdapter = this.adapter;
                textListAdapter.items = getDatas();
            }
            if (this.adapter != null) {
                TextListAdapter textListAdapter2 = this.adapter;
                textListAdapter2.f();
            }
        }
    }

    public final void setMaxValue(int value) {
        // Mirror of setMinValue for the upper bound.
        if (value != this.maxValue) {
            this.maxValue = value;
            if (this.adapter != null) {
                TextListAdapter textListAdapter = this.adapter;
                textListAdapter.items = getDatas();
            }
            if (this.adapter != null) {
                TextListAdapter textListAdapter2 = this.adapter;
                textListAdapter2.f();
            }
        }
    }

    public NumberPickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumberPickerView(Context context, AttributeSet attributeSet, int attrsR) {
        super(context, attributeSet, attrsR);
        this.maxValue = 100;
        this.minValue = 1;
        // The defaults give the range 1 to 100 with 20 stored as selected. The constructor never
        // scrolls to 20; scrolling happens only when setSelectedValue receives a different value.
        this.selectedValue = 20;
        this.recyclerView = new RecyclerView(this.getContext(), null);
        LayoutParams recyclerViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        recyclerViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(recyclerView, recyclerViewLayoutParams);

        if (this.recyclerView != null)
        {
            // With clipping off, items stay drawn while they pass through the 100-pixel side
            // padding set next.
            this.recyclerView.setClipToPadding(false);
        }
        if (this.recyclerView != null)
        {
            this.recyclerView.setPadding(100, 0, 100, 0);
        }
        if (this.recyclerView!=null)
        {
            this.getContext();
            PickerLayoutManager layoutManager = new PickerLayoutManager( 0 );
            layoutManager.G = true;
            layoutManager.E = 0.99f;
            layoutManager.F = 0.8f;
            layoutManager.H = new DispatchListener( 7,  this );

            this.recyclerView.setLayoutManager( layoutManager );
        }
        new U_2( 0).a( this.recyclerView );
        Context context1 = this.getContext();
        // The layout manager is set before the adapter is attached, and the adapter starts from
        // the list built with the default bounds.
        this.adapter = new TextListAdapter(context1, this.getDatas());

        RecyclerView v1 = this.recyclerView;
        if(v1!=null)
            v1.setAdapter(this.adapter);
    }

    public final List<String> getDatas() {

        // Builds a fresh list on each call. The blank runs before and after the numbers come from
        // identical code, so the numbers sit between equal runs of padding.
        ArrayList items = i_2.w0(s_2.a);

        // blank entries before the values
        a_2 range = AppUtils.createExclusiveRange(0, 8);
        ArrayList<String>  list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((b_2) iterator).c) {
            ((b_2) iterator).a();
            list.add(" ");
        }
        items.addAll((Collection)list);

        // Each number the range yields becomes its decimal string, so a range yielding 1, 2, 3
        // adds "1", "2", "3" in that order.
        a_2 valueRange = new c_2(this.minValue, this.maxValue, 1);
        ArrayList<String> values = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(valueRange, 10));
        Iterator valueIterator = valueRange.iterator();
        while (((b_2) valueIterator).c) {
            values.add(String.valueOf(((b_2) valueIterator).a()));
        }
        items.addAll( (Collection) values );

        // blank entries after the values
        range = AppUtils.createExclusiveRange(0, 8);
        list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(range, 10));
        iterator = range.iterator();
        while (((b_2) iterator).c) {
            ((b_2) iterator).a();
            list.add(" ");
        }
        items.addAll((Collection)list);

        return items;
    }

    public final void setSelectedValue(int value) {
        if( value != this.selectedValue) {
            // Values above maxValue are clamped to maxValue.
            if( value > this.maxValue) {
                value = this.maxValue;
            }
            this.selectedValue = value;

            // The position comes from indexOf on a rebuilt list. There is no lower clamp, so a
            // value below minValue is not in the list and gives -1. Example: 150 with a max of 100
            // is clamped to 100, and the index of "100" is looked up.
            int index = this.getDatas().indexOf(String.valueOf(this.selectedValue));

            if (this.recyclerView != null) {
                // Jumps to four positions before the value's index, not to the index itself; the
                // next block then adds a one-pixel horizontal smooth scroll after the jump.
                this.recyclerView.scrollToPosition(index - 4);
            }

            RecyclerView v1 = this.recyclerView;
            if (v1 != null) {
                v1.smoothScrollBy(1, 0);
            }
        }
    }
}
