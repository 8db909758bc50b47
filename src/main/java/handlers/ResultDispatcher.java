package handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback whose kind says what the target is. Kind 7 (the advice screen's
 * UploadHelper.callback): the argument is the local path of the picked, compressed image; it
 * becomes the activity's filePath (which submitFeedback uploads before sending) and is shown in
 * the image slot of the form.
 */
public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 7: {
                AdviceActivity activity = (AdviceActivity) target;
                String path = (String) value;
                if (path == null || activity.isFinishing()) {
                    break;
                }
                activity.filePath = path;
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    ((ImageView) activity.getBinding().imageView).setImageBitmap(bitmap);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
