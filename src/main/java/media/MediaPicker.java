package media;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import upload.UploadHelper;

/**
 * The two image pickers of the advice screen, registered when the activity is built (before it
 * starts, as the result API requires): photoPickerLauncher (the system photo picker, API 33 and
 * up) and pickMediaLauncher (GET_CONTENT with a mime type, older systems); AdviceClickListener
 * launches the one that fits. The picked image goes to the activity's UploadHelper, which
 * prepares it for the upload.
 */
public final class MediaPicker {
    public final ActivityResultLauncher photoPickerLauncher;
    public final ActivityResultLauncher pickMediaLauncher;

    public MediaPicker(AdviceActivity activity) {
        this.photoPickerLauncher = new b_2(activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(), uri -> onPicked(activity, uri)));
        this.pickMediaLauncher = new b_2(activity.registerForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> onPicked(activity, uri)));
    }

    private static void onPicked(AdviceActivity activity, android.net.Uri uri) {
        UploadHelper helper = activity.uploadHelper;
        if (helper != null) {
            helper.onPicked(uri);
        }
    }
}
