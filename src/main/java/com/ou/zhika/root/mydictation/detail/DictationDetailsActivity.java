/*
 * Shows the records of one dictation history entry in a swipeable list and lets the user switch to
 * an edit mode in which rows can be selected. The entry id comes from the KEY_HISTORY_HID intent
 * extra in onCreate. Each onStart empties the record list, reloads it through an asynchronous task
 * keyed by that id, and returns to view mode. setEditMode swaps the two button bars, flips the
 * three menu items and resets the adapter's selection. Selected adapter positions are mapped back
 * to record titles, which are joined and offered through action sheets.
 */
package com.ou.zhika.root.mydictation.detail;

import app.dictation.DetailButtonClickListener;
import app.dictation.DictationResultClickListener;
import app.dictation.DictationDetailUpdateAction;
import app.dictation.DictationItemListener;
import app.dictation.DictationResultAction;
import app.dictation.DictationResultAdapter;
import app.dictation.DictationSaveAction;

import app.sound.DialogState;

import app.menu.ActionModeWrapper;

import app.collections.EmptyList;
import app.collections.ListUtils;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.ButtonGridBinding;

import app.dictation4.ScheduleRecord;
import app.dictation4.BlobRecord;

import app.listener2.ItemIndex;

import kotlin.jvm.internal.Intrinsics;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;

import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;

import app.core2.AppCompatUtils;

import app.pdf.config.PdfPreviewManager;

import app.ui2.ActionDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.TaskRunner;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SectionedItems;

import com.google.android.material.internal.p_2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DictationDetailsActivity extends BaseActivity {

	/** The plain int the callers start their flags from. */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Set by createContentView; each method here that reads it throws an uninitialized-property
	 * error if it is still null.
	 */
	public ButtonGridBinding binding;

	/**
	 * Read only in onCreate, to decide whether the adapter shows result colors; a null value there
	 * turns them off.
	 */
	public ScheduleRecord history;

	/**
	 * Stays null when the activity starts without an intent or extras, and then onStart loads
	 * nothing; Bundle.getInt gives 0 when extras exist but lack the key.
	 */
	public Integer historyId;

	/**
	 * This and the next two items are captured in onCreateOptionsMenu and are null until the menu
	 * is built, so every visibility change checks them first.
	 */
	public MenuItem editMenuItem;

	public MenuItem cancelMenuItem;

	public MenuItem deleteMenuItem;

	/**
	 * Null before onCreate; getSelectedTexts, setEditMode and the delete option all treat that as
	 * an empty selection.
	 */
	public DictationResultAdapter adapter;

	/**
	 * Kept so that onCreateOptionsMenu can apply the right visibility when the menu is built after
	 * setEditMode has already run.
	 */
	public boolean editMode;

	public final DialogState helper = new DialogState();

	public final SectionedItems itemList = new SectionedItems(3);

	/**
	 * Records indexed by adapter position, which getSelectedTexts reads by the selected positions;
	 * onStart empties it before each reload.
	 */
	public final ArrayList items = new ArrayList();

	public final DictationItemListener swipeMenuCreator = new DictationItemListener(this);

	public final DictationItemListener menuClickListener = new DictationItemListener(this);

	public final DictationItemListener itemClickListener = new DictationItemListener(this);

	public final ActionDispatcher selectionListener = new ActionDispatcher(2, this);

	@Override
	public final String getActionBarTitle() {
		String string = getString(2131886321);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	@Override
	public final View createContentView() {
		// The id inflated here must match getLayoutResId. Before each lookup, missingId takes the
		// id about to be fetched, so a null result falls through to an exception naming exactly
		// that view; some views are only checked for presence and are not kept.
		View view = getLayoutInflater().inflate(2131493064, null, false);
		int missingId = 2131296417;
		Button decisionRuleButton4 = (Button) AppUtils.findChildViewById(view, 2131296417);
		if (decisionRuleButton4 != null) {
			missingId = 2131296481;
			Button deleteButton = (Button) AppUtils.findChildViewById(view, 2131296481);
			if (deleteButton != null) {
				missingId = 2131296493;
				if ((Button) AppUtils.findChildViewById(view, 2131296493) != null) {
					missingId = 2131296494;
					if ((Button) AppUtils.findChildViewById(view, 2131296494) != null) {
						missingId = 2131296525;
						Button horizontalButton2 = (Button) AppUtils.findChildViewById(view, 2131296525);
						if (horizontalButton2 != null) {
							missingId = 2131296536;
							Button saveWrongButton = (Button) AppUtils.findChildViewById(view, 2131296536);
							if (saveWrongButton != null) {
								missingId = 2131296537;
								Button decisionRuleButton5 = (Button) AppUtils.findChildViewById(view, 2131296537);
								if (decisionRuleButton5 != null) {
									missingId = 2131296879;
									if ((LinearLayout) AppUtils.findChildViewById(view, 2131296879) != null) {
										missingId = 2131296979;
										View toolbarView = AppUtils.findChildViewById(view, 2131296979);
										if (toolbarView != null) {
											AppBarBinding.bind(toolbarView);
											missingId = 2131297120;
											SwipeRecyclerView recyclerView = (SwipeRecyclerView) AppUtils.findChildViewById(view, 2131297120);
											if (recyclerView != null) {
												missingId = 2131297180;
												if ((ImageView) AppUtils.findChildViewById(view, 2131297180) != null) {
													missingId = 2131297324;
													RelativeLayout layoutOne = (RelativeLayout) AppUtils.findChildViewById(view, 2131297324);
													if (layoutOne != null) {
														missingId = 2131297327;
														RelativeLayout layoutTwo = (RelativeLayout) AppUtils.findChildViewById(view, 2131297327);
														if (layoutTwo != null) {
															RelativeLayout relativeLayout = (RelativeLayout) view;
															binding = new ButtonGridBinding(relativeLayout, decisionRuleButton4, deleteButton, horizontalButton2, saveWrongButton, decisionRuleButton5, recyclerView, layoutOne, layoutTwo, 1);
															Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
															return relativeLayout;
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
		String name = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final int getLayoutResId() {
		return 2131493064;
	}

	/**
	 * Maps each selected ItemIndex to the title of the record at that position in items and skips
	 * null titles. Example: positions 0 and 2 over the titles "a", null, "c" give ["a", "c"],
	 * while positions 0 and 1 give only ["a"], so the result can be shorter than the selection.
	 */
	public final List getSelectedTexts() {
		List list;
		DictationResultAdapter adapter = this.adapter;
		if (adapter != null) {
			ArrayList indexes = adapter.selectedItems;
			if (indexes != null) {
				list = new ArrayList();
				for (ItemIndex index : (ArrayList<ItemIndex>) indexes) {
					String title = ((BlobRecord) items.get(index.position)).title;
					if (title != null) {
						list.add(title);
					}
				}
			} else {
				list = EmptyList.INSTANCE;
			}
		} else {
			list = EmptyList.INSTANCE;
		}
		return list;
	}

	/**
	 * Edit mode hides layoutOne and shows layoutTwo (8 is View.GONE, 0 is View.VISIBLE), shows the
	 * cancel and delete items and hides the edit item; view mode does the reverse.
	 */
	public final void setEditMode(boolean edit) {
		editMode = edit;
		ButtonGridBinding buttonGridBinding = null;
		if (edit) {
			ButtonGridBinding buttonGridBinding2 = binding;
			if (buttonGridBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				buttonGridBinding2 = null;
			}
			buttonGridBinding2.layoutOne.setVisibility(8);
			ButtonGridBinding buttonGridBinding3 = binding;
			if (buttonGridBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			} else {
				buttonGridBinding = buttonGridBinding3;
			}
			buttonGridBinding.layoutTwo.setVisibility(0);
		} else {
			ButtonGridBinding buttonGridBinding4 = binding;
			if (buttonGridBinding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				buttonGridBinding4 = null;
			}
			buttonGridBinding4.layoutOne.setVisibility(0);
			ButtonGridBinding buttonGridBinding5 = binding;
			if (buttonGridBinding5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			} else {
				buttonGridBinding = buttonGridBinding5;
			}
			buttonGridBinding.layoutTwo.setVisibility(8);
		}
		MenuItem menuItem = editMenuItem;
		if (menuItem != null) {
			menuItem.setVisible(!edit);
		}
		MenuItem menuItem2 = cancelMenuItem;
		if (menuItem2 != null) {
			menuItem2.setVisible(edit);
		}
		MenuItem menuItem3 = deleteMenuItem;
		if (menuItem3 != null) {
			menuItem3.setVisible(edit);
		}
		DictationResultAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.editing = edit;
			// Cleared in both directions, so a selection never carries across a mode change; the
			// full rebind redraws the rows with the new editing flag.
			adapter.selectedItems.clear();
		}
		RecyclerView.Adapter recyclerAdapter = this.adapter;
		if (recyclerAdapter != null) {
			recyclerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Bundle extras;
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		Integer num = null;
		if (intent != null && (extras = intent.getExtras()) != null) {
			num = Integer.valueOf(extras.getInt("KEY_HISTORY_HID"));
		}
		historyId = num;
		ButtonGridBinding bindingCast = binding;
		if (bindingCast == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			bindingCast = null;
		}
		// Each of the five buttons gets its own index, from 0 to 4, but the order does not follow
		// the field names: buttonThree gets 1, buttonTwo 2, buttonFive 3 and buttonFour 4.
		DetailButtonClickListener onClickListener = new DetailButtonClickListener(this, 0);
		bindingCast.buttonOne.setOnClickListener(onClickListener);
		DetailButtonClickListener onClickListener2 = new DetailButtonClickListener(this, 1);
		bindingCast.buttonThree.setOnClickListener(onClickListener2);
		DetailButtonClickListener onClickListener3 = new DetailButtonClickListener(this, 2);
		bindingCast.buttonTwo.setOnClickListener(onClickListener3);
		DetailButtonClickListener onClickListener4 = new DetailButtonClickListener(this, 3);
		bindingCast.buttonFive.setOnClickListener(onClickListener4);
		DetailButtonClickListener onClickListener5 = new DetailButtonClickListener(this, 4);
		bindingCast.buttonFour.setOnClickListener(onClickListener5);
		DictationResultAdapter dictationResultAdapter = new DictationResultAdapter(this, this.itemList);
		dictationResultAdapter.itemListener = this.selectionListener;
		ScheduleRecord record = this.history;
		// Decided once here; later changes to history do not reach the adapter.
		dictationResultAdapter.showResultColors = record != null && app.util2.AppHelper.isSumMatching(record);
		this.adapter = dictationResultAdapter;
		ButtonGridBinding buttonGridBinding = this.binding;
		if (buttonGridBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			buttonGridBinding = null;
		}
		SwipeRecyclerView swipeRecyclerView = buttonGridBinding.list;
		swipeRecyclerView.setSwipeMenuCreator(this.swipeMenuCreator);
		swipeRecyclerView.setOnItemMenuClickListener(this.menuClickListener);
		swipeRecyclerView.setOnItemClickListener(this.itemClickListener);
		swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		swipeRecyclerView.setAdapter(this.adapter);
		AnalyticsEvents.logEvent("dictationDetailShow");
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Applies the current editMode after lookup, because setEditMode may already have run
		// while these fields were null.
		getMenuInflater().inflate(2131558405, menu);
		this.editMenuItem = menu != null ? menu.findItem(2131296815) : null;
		this.cancelMenuItem = menu != null ? menu.findItem(2131296818) : null;
		this.deleteMenuItem = menu != null ? menu.findItem(2131296827) : null;
		MenuItem menuItem = this.editMenuItem;
		if (menuItem != null) {
			menuItem.setVisible(!this.editMode);
		}
		MenuItem menuItem2 = this.cancelMenuItem;
		if (menuItem2 != null) {
			menuItem2.setVisible(this.editMode);
		}
		MenuItem menuItem3 = this.deleteMenuItem;
		if (menuItem3 != null) {
			menuItem3.setVisible(this.editMode);
		}
		return true;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first closes an open popup.
		if (keyCode == 4) {
			PdfPreviewManager.Companion.getClass();
			// When the shared instance reports a running task, its tasks are cancelled and the
			// back event is consumed, so the activity stays open; any other key, or back with
			// nothing running, gets the default handling.
			if (p_2.getInstance().hasRunningTask()) {
				p_2.getInstance().cancelTasks();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int selectedCount;
		Intrinsics.checkNotNullParameter(item, "item");
		int itemId = item.getItemId();
		EmptyList emptyList = EmptyList.INSTANCE;
		// Opens a one-entry sheet whose action is DictationResultAction with index 2; the wrappers
		// and menus fields are left null.
		if (itemId == 2131296815) {
			ArrayList arrayList = ListUtils.toMutableList(emptyList);
			String menuTitle = getString(2131886318);
			Intrinsics.checkNotNullExpressionValue(menuTitle, "getString(...)");
			DictationResultAction factory = new DictationResultAction(this, 2);
			arrayList.add(new ActionItem(menuTitle, null, factory, 14));
			ActionSheetDialogFragment.Companion.getClass();
			ActionModeWrapper itemsFactories = new ActionModeWrapper(4);
			itemsFactories.wrappers = null;
			itemsFactories.menus = null;
			itemsFactories.items = arrayList;
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
			AppCompatUtils.showSheet(itemsFactories, supportFragmentManager);
			return true;
		}
		if (itemId == 2131296818) {
			setEditMode(false);
			return true;
		}
		// With nothing selected, only a toast appears. Otherwise one joined string feeds both
		// DictationSaveAction entries (indexes 1 and 0) and the menus field, and wrappers gets the
		// formatted title count. Example: three selected rows with one null title give
		// selectedCount 3, but the sheet shows 2.
		if (itemId == 2131296827) {
			DictationResultAdapter adapter = this.adapter;
			ArrayList selectedItems;
			if (adapter != null && (selectedItems = adapter.selectedItems) != null) {
				selectedCount = selectedItems.size();
			} else {
				selectedCount = 0;
			}
			if (selectedCount == 0) {
				AppHelper.showResToast(2131886319);
				return true;
			}
			List selectedTexts2 = getSelectedTexts();
			String strJoinWords = AppUtils.joinWords(selectedTexts2);
			ArrayList arrayList3 = ListUtils.toMutableList(emptyList);
			String string = getString(2131886316);
			Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
			DictationSaveAction factory3 = new DictationSaveAction(strJoinWords, this, 1);
			arrayList3.add(new ActionItem(string, null, factory3, 14));
			String string2 = getString(2131886317);
			Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
			DictationSaveAction factory4 = new DictationSaveAction(strJoinWords, this, 0);
			arrayList3.add(new ActionItem(string2, null, factory4, 14));
			ActionSheetDialogFragment.Companion.getClass();
			ActionModeWrapper modeWrapper = new ActionModeWrapper(4);
			modeWrapper.wrappers = getString(2131886326, Integer.valueOf(selectedTexts2.size()));
			modeWrapper.menus = strJoinWords;
			modeWrapper.items = arrayList3;
			FragmentManager supportFragmentManager2 = getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
			AppCompatUtils.showSheet(modeWrapper, supportFragmentManager2);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onStart() {
		super.onStart();
		Integer num = this.historyId;
		if (num != null) {
			int historyIdValue = num.intValue();
			// items is emptied before DictationDetailUpdateAction runs through TaskRunner.runAsync
			// with DictationResultAction index 0, so every start reloads the entry.
			// setEditMode(false) runs even when there is no id, so edit mode and any selection
			// never survive leaving the screen.
			this.items.clear();
			TaskRunner.runAsync(new DictationDetailUpdateAction(historyIdValue, 0, this), new DictationResultAction(this, 0));
		}
		setEditMode(false);
	}

	/** The selected words (getSelectedTexts) under the name the click actions read. */
	public final List getSelectedWords() {
		return getSelectedTexts();
	}

	/** The back button of the view mode: leaves the screen with its transition. */
	public static void onBackClick(DictationDetailsActivity activity) {
		activity.finishWithTransition();
	}
}
