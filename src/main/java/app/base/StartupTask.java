/*
 * Runnable whose task id, fixed at construction, picks one job in run. Id 0 warms up the app's
 * shared data sources in a fixed order. Ids 1 to 6 each read one member-screen constant and show
 * the same toast. Any other id runs AppHelper.postInitTask and shows a different toast.
 */
package app.base;

import android.content.Context;

import app.callback3.SoundDownloader;
import app.dictionary.BookDao;
import app.dictionary.DictionaryDao;
import app.pinyin.DictionaryDatabase;
import app.stroke.StrokeDataChecker;
import dictation.model.DictationDataSource;

import kotlin.Lazy;

import app.helper.AppHelper;
import app.core2.AppCompatUtils;
import app.ui.text.AppUtils;
import app.ui.text.AppUtilsKt;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;

public final class StartupTask implements Runnable {
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Each static holder is read next to its preload call; the Kotlin Lazy getValue below
            // creates the dictation source on first access and returns the same one afterwards.
            case 0:
                Context appContext = TEApplication.appContext;

                Object book = BookDao.cachedHolder;
                AppCompatUtils.preloadBookData();

                Object dictionary = DictionaryDao.cachedHolder;
                AppUtils.getCacheInstance().preload();

                AppUtils.getCacheInstance().initialize();
                Object database = DictionaryDatabase.cache;

                AppUtils.getDefaultConfig();
                Object downloader = SoundDownloader.lazyInstance;

                AppCompatUtils.getSettingsHolder();
                DictationDataSource dictation = (DictationDataSource) ((Lazy) DictationDataSource.lock$delegate).getValue();

                Object strokeSource = StrokeDataChecker.lazyStrokeSource;
                AppCompatUtils.preloadStrokeData();
                return;

            case 1: {
                int index = HwMemberActivity.INDEX;
                AppHelper.showResToast(2131886479);
                return;
            }
            case 2: {
                int index = WxMemberActivity.TWO;
                AppHelper.showResToast(2131886479);
                return;
            }
            case 3: {
                int index = WxMemberActivity.TWO;
                AppHelper.showResToast(2131886479);
                return;
            }
            case 4: {
                int index = HwMember2Activity.ZERO;
                AppHelper.showResToast(2131886479);
                return;
            }
            case 5: {
                int index = WxMember2Activity.ONE;
                AppHelper.showResToast(2131886479);
                return;
            }
            case 6: {
                int index = WxMember2Activity.ONE;
                AppHelper.showResToast(2131886479);
                return;
            }

            // Any id outside 0 to 6, negative ones included, lands here.
            default:
                AppHelper.postInitTask();
                AppHelper.showResToast(2131886594);
        }
    }
}
