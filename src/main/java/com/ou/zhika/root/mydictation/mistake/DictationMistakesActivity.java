/*
 * Lists words with their counts from DictationHistory.countWrongByText in a swipeable list,
 * grouped by the MistakeLevel each count maps to. onCreate builds the adapter over itemList. Each
 * onStart refills itemList and notifies the adapter. The option with the delete id then offers a
 * single action over all listed words.
 */
package com.ou.zhika.root.mydictation.mistake;

import app.task.ActionTask;
import app.task.MistakeItem;
import app.task.MistakeItemListener;
import app.task.ReviewAdapter;

import app.helper.AnalyticsEvents;


import app.collections.ArrayUtilsKt;
import app.collections.ListUtils;
import app.collections.WxMemberBinding;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.RelativeSwipeBinding;


import app.dictation4.DictationHistory;
import app.dictation4.MistakeLevel;
import app.dictation4.MistakeLevelCompanion;

import kotlin.jvm.internal.Intrinsics;

import compat.SortComparator;

import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import app.core2.AppCompatUtils;

import app.actionsheet.ActionItem;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SectionedItems;
import app.adapter2.GroupedList;
import app.menu.ActionModeWrapper;
import kotlin.Pair;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DictationMistakesActivity extends BaseActivity {
	public ReviewAdapter adapter;

	public RelativeSwipeBinding binding;

	public final SectionedItems itemList = new SectionedItems(3);

	public final MistakeItemListener swipeMenuCreator = new MistakeItemListener(this);

	public final MistakeItemListener menuClickListener = new MistakeItemListener(this);

	public final MistakeItemListener itemClickListener = new MistakeItemListener(this);

	@Override
	public final String getActionBarTitle() {
		String string = getString(2131886294);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	@Override
	public final View createContentView() {
		// missingId takes each id before its lookup, so a null result names the missing view in
		// the exception; the text view is only checked for presence.
		View view = getLayoutInflater().inflate(2131493067, null, false);
		int missingId = 2131296979;
		View toolbarView = AppUtils.findChildViewById(view, 2131296979);

		if (toolbarView != null) {
			AppBarBinding.bind(toolbarView);
			missingId = 2131297120;
			SwipeRecyclerView recyclerView = (SwipeRecyclerView) AppUtils.findChildViewById(view, 2131297120);
			if (recyclerView != null) {
				missingId = 2131297402;
				if ((TextView) AppUtils.findChildViewById(view, 2131297402) != null) {
					RelativeLayout relativeLayout = (RelativeLayout) view;
					binding = new RelativeSwipeBinding(relativeLayout, recyclerView, 1);
					Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
					return relativeLayout;
				}
			}
		}
		String name = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final int getLayoutResId() {
		return 2131493067;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
		SectionedItems itemList = this.itemList;
		Intrinsics.checkNotNullParameter(itemList, "datas");
		// The adapter shares itemList, so refilling that list and calling notifyDataSetChanged is
		// all a refresh needs.
		this.adapter = new ReviewAdapter(context, 2131493069, 2131493068, itemList, 0);
		RelativeSwipeBinding relative = this.binding;
		if (relative == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			relative = null;
		}
		SwipeRecyclerView swipeRecyclerView = relative.listView;
		swipeRecyclerView.setSwipeMenuCreator(this.swipeMenuCreator);
		swipeRecyclerView.setOnItemMenuClickListener(this.menuClickListener);
		swipeRecyclerView.setOnItemClickListener(this.itemClickListener);
		swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		swipeRecyclerView.setAdapter(this.adapter);
		AnalyticsEvents.logEvent("dictationMistakeShow");
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131558406, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// Any other item goes to the base class.
		if (item.getItemId() != 2131296827) {
			return super.onOptionsItemSelected(item);
		}

		// itemList.children holds one list per group, and flattening collects every item whatever
		// its level. Example: [[cat], [dog, sun]] gives the words [cat, dog, sun].
		ArrayList mistakeItems = new ArrayList(kotlin.collections.CollectionsKt.flatten((ArrayList) this.itemList.children));
		int initialCapacity = ArrayUtilsKt.sizeOf(mistakeItems);

		ArrayList arrayList = new ArrayList(initialCapacity);

		for (MistakeItem mistakeItem : (ArrayList<MistakeItem>) mistakeItems) {
			arrayList.add(mistakeItem.word);
		}

		String strJoinWords = AppUtils.joinWords(arrayList);
		// With no words, no sheet is shown, but the event is still handled. The sheet's single
		// entry is an ActionTask over the word list with index 0; wrappers gets the joined words
		// and menus the action bar title string.
		if (!arrayList.isEmpty()) {
			ArrayList arrayList2 = new ArrayList();
			String menuTitle = getString(2131886293);
			Intrinsics.checkNotNullExpressionValue(menuTitle, "getString(...)");
			ActionTask actions = new ActionTask(arrayList, 0, this);
			arrayList2.add(new ActionItem(menuTitle, null, actions, 14));
			ActionModeWrapper sheet = new ActionModeWrapper(4);
			sheet.wrappers = strJoinWords;
			sheet.menus = getString(2131886294);
			sheet.setItems(arrayList2);
			AppCompatUtils.showActionSheet(sheet, getSupportFragmentManager());
		}

		return true;
	}

	@Override
	public final void onStart() {
		super.onStart();
		SectionedItems itemList = this.itemList;
		// Cleared first so that repeated starts do not duplicate rows. Each (text, count) pair,
		// ordered by SortComparator(1), becomes a MistakeItem filed under fromMistakeCount(count);
		// for example, {cat=3, dog=1} gives two items, each in the group its own count maps to.
		itemList.clear();
		Object defaultValue = DictationHistory.defaultValue;
		List<Pair> listSortedWith = (List<Pair>) kotlin.collections.CollectionsKt.sortedWith((Iterable) kotlin.collections.MapsKt.toList(DictationHistory.countWrongByText()), new SortComparator(1));
		for (Pair keyValuePair : listSortedWith) {
			MistakeLevelCompanion companion = MistakeLevel.Companion;
			int mistakeCount = ((Number) keyValuePair.getSecond()).intValue();
			companion.getClass();
			MistakeLevel mistakesLevelFromMistakeCount = MistakeLevelCompanion.fromMistakeCount(mistakeCount);
			String text = (String) keyValuePair.getFirst();
			int count = ((Number) keyValuePair.getSecond()).intValue();
			Intrinsics.checkNotNullParameter(text, "text");
			MistakeItem mistakeItem = new MistakeItem();
			mistakeItem.word = text;
			mistakeItem.mistakeCount = count;

			itemList.addToGroup(mistakesLevelFromMistakeCount, mistakeItem);
		}
		// Skipped only if onCreate has not yet created the adapter.
		RecyclerView.Adapter recyclerAdapter = this.adapter;
		if (recyclerAdapter != null) {
			recyclerAdapter.notifyDataSetChanged();
		}
	}
	/** Static value the screen's row listeners (app.task.MistakeItemListener) read before each action. */
	public static final int DEFAULT_VALUE = 0;
}
