/*
 * Handles clicks on the CSV import screen, with the actionType given at construction picking the
 * action. Type 0 opens the system chooser for an openable document of CSV-like types. Type 1 and
 * every other value each read an instruction index from the settings repository, fall back to the
 * ConfigKey default, and ask the settings DAO to show that instruction entry in the activity.
 */
package app.importcsv;

import android.content.Intent;
import android.view.View;

import com.ou.zhika.root.main.books.importcsv.ImportCsvActivity;

import app.instruction.loader.InstructionLookup;

import app.prefs.AppSettings;
import app.prefs.ConfigKey;

import app.settings.AppUtilsKt;

import app.util4.AppUtils;

public final class ImportClickListener implements View.OnClickListener {

    public final ImportCsvActivity activity;
    public final int actionType;

    public ImportClickListener(ImportCsvActivity activity, int type) {
        this.actionType = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportCsvActivity activity = this.activity;
        int action = this.actionType;
        switch (action) {
            case 0:
                int defaultValue = ImportCsvActivity.DEFAULT_VALUE;
                activity.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // The wildcard type allows every file, and the MIME_TYPES extra then narrows the
                // picker; plain text and octet-stream are listed so CSV files reported under those
                // types can still be picked.
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                String[] mimeTypes = new String[]{"text/comma-separated-values", "text/csv", "text/plain", "application/octet-stream"};
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                // The picked document comes back to this activity's result callback under request
                // code 1001.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(2131886415)), 1001);
                return;
            case 1:
                int defaultValue2 = ImportCsvActivity.DEFAULT_VALUE;
                Object settingsRef = AppSettings.lazyInstance;
                Integer num = (Integer) AppUtilsKt.getRepository().values.get("Android_HowTo_CreateCSV_idx_in_Instruction");
                // A missing stored value yields null, so the ConfigKey default index is used
                // instead.
                int entryIdx = num != null ? num.intValue() : ConfigKey.Android_HowTo_CreateCSV_idx_in_Instruction.getDefaultValue();
                Object obj = InstructionLookup.sharedLock;
                AppUtils.getSettingsDao().showInstruction(activity, entryIdx);
                return;
            default:
                int defaultValue3 = ImportCsvActivity.DEFAULT_VALUE;
                Object settingsRef2 = AppSettings.lazyInstance;
                // Every actionType other than 0 and 1 lands here and shows the shared-data import
                // entry.
                Integer num2 = (Integer) AppUtilsKt.getRepository().values.get("Android_HowTo_Imort_SharedData_idx_in_Instruction");
                int entryIdx2 = num2 != null ? num2.intValue() : ConfigKey.Android_HowTo_Imort_SharedData_idx_in_Instruction.getDefaultValue();
                Object obj2 = InstructionLookup.sharedLock;
                AppUtils.getSettingsDao().showInstruction(activity, entryIdx2);
                return;
        }
    }
}
