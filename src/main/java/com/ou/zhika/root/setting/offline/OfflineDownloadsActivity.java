/*
 * Lists three offline sound databases and, each time the screen starts, asks cloud object storage
 * whether each one's zipped file exists. createContentView inflates and checks the layout and
 * stores the list view in binding; onCreate reads that binding after super.onCreate and attaches
 * an adapter over the shared downloads list, with itemListener as its listener. onStart rebuilds
 * that list and sends one HEAD request per entry, with results passed through UiCallbackHandler to
 * a DispatchLambda that holds the entry and this activity.
 */
package com.ou.zhika.root.setting.offline;

import app.handler.ResourceHandler;

import app.base.BaseActivity;

import app.click.OnlineBookAdapter;

import app.binding.AppBarBinding;

import app.book.paths.BookDatabases;

import app.util5.AppUtils;

import app.ui2.ActionDispatcher;

import app.core2.AppCompatUtils;

import app.chapter.SoundDbInfo;

import app.callback.DispatchLambda;

import app.callback3.UiCallbackHandler;

import app.callback3.SoundDownloader;

import app.aws.CosDownloader;


import app.umeng.UmengBucketConfig;

import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.HeadObjectRequest;

import com.umeng.commonsdk.a_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class OfflineDownloadsActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public ResourceHandler binding;
    /**
     * Holds SoundDbInfo entries; it is the same list object handed to the adapter in onCreate, so
     * onStart refills it in place rather than replacing it.
     */
    public final ArrayList downloads = new ArrayList();
    public final ActionDispatcher itemListener = new ActionDispatcher(24, this);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_offline_downloads;
    }

    @Override
    public final View createContentView() {
        // Each required child is checked in turn, and i4 is set to its id first, so the exception
        // below names the first one missing; only the list view is kept in binding.
        View via = getLayoutInflater().inflate(R.layout.activity_offline_downloads, null, false);
        int i4 = R.id.btn_close;
        if (((RelativeLayout) AppUtils.findChildViewById(via, R.id.btn_close)) != null) {
            i4 = R.id.lv_downloads;
            ListView listView = (ListView) AppUtils.findChildViewById(via, R.id.lv_downloads);
            if (listView != null) {
                i4 = R.id.llayout_background;
                if (((LinearLayout) AppUtils.findChildViewById(via, R.id.llayout_background)) != null) {
                    i4 = R.id.ll_main;
                    View mainView = AppUtils.findChildViewById(via, R.id.ll_main);
                    if (mainView != null) {
                        AppBarBinding.bind(mainView);
                        i4 = R.id.tv_offline_title;
                        if (((TextView) AppUtils.findChildViewById(via, R.id.tv_offline_title)) != null) {
                            RelativeLayout root = (RelativeLayout) via;
                            this.binding = new ResourceHandler(root, 16, listView);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(via.getResources().getResourceName(i4)));
    }

    @Override
    public final String getActionBarTitle() {
        return a_2.t("\ud83d\udc51", getString(R.string.run_offline_downloads));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList arrayList = this.downloads;
        OnlineBookAdapter onlineBookAdapter = new OnlineBookAdapter(R.layout.item_offline_download, 1, this, arrayList);
        onlineBookAdapter.keyword = this.itemListener;
        ResourceHandler resourceHandler = this.binding;
        ((ListView) resourceHandler.secondary).setAdapter(onlineBookAdapter);
        AppCompatUtils.checkNetwork(getApplicationContext(), Boolean.TRUE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ArrayList arrayList = this.downloads;
        // Cleared first so repeated starts do not add the three entries again.
        arrayList.clear();
        SoundDbInfo soundDbInfo = new SoundDbInfo(BookDatabases.phraseSoundDb.dbName, getString(R.string.book_offline_phrase_sound));
        SoundDbInfo soundDbInfo2 = new SoundDbInfo(BookDatabases.idiomSoundDb.dbName, getString(R.string.book_offline_idiom_sound));
        SoundDbInfo soundDbInfo3 = new SoundDbInfo(BookDatabases.dictationSoundDb.dbName, getString(R.string.book_offline_dictation_sound));
        arrayList.add(soundDbInfo);
        arrayList.add(soundDbInfo2);
        arrayList.add(soundDbInfo3);
        for (SoundDbInfo soundDbInfo4 : (ArrayList<SoundDbInfo>) arrayList) {
            Object downloaderHolder = SoundDownloader.lazyInstance;
            SoundDownloader settingsHolder = AppCompatUtils.getSettingsHolder();
            String str = soundDbInfo4.name;
            DispatchLambda resultHandler = new DispatchLambda(soundDbInfo4, 3, this);
            CosDownloader cosDownloader = settingsHolder.soundDownloader;
            // A missing downloader throws and stops the loop for all remaining entries.
            if (cosDownloader == null) {
                throw new IllegalStateException("soundDownloader has not been initialized");
            }
            UiCallbackHandler callback = new UiCallbackHandler(0, resultHandler);
            // An empty name, or no network below, reports an error message through the callback
            // and moves on to the next entry without sending a request.
            if (str.length() == 0) {
                callback.invoke(null, "name is empty");
                continue;
            }
            Context appContext = TEApplication.appContext;
            if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                callback.invoke(null, "Network is not connectable.");
                continue;
            }
            Object cosHolder = CosDownloader.lazyInstance;
            // The object key is "soundsDb/v1/" followed by normalizeNfd(name + ".sqlite.zip"), so
            // the extension is added before normalizing.
            String encodedName = app.ui.util.AppUtils.normalizeNfd(str.concat(".sqlite.zip"));
            String bucket = UmengBucketConfig.bucket;
            String key = "soundsDb/v1/".concat(encodedName);
            // asks the storage whether the sound database exists
            HeadObjectRequest request = new HeadObjectRequest(bucket, key);
            CosXmlSimpleService cosService = cosDownloader.cosService;
            // When cosService is null no request is sent and the callback is never invoked for
            // this entry; otherwise the HEAD response goes to a ResourceHandler holding the name
            // and the callback.
            if (cosService != null) {
                cosService.headObjectAsync(request, new ResourceHandler(str, 2, callback));
            }
        }
    }

    public static final int STATE = 0;
}
