package app.aws;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

// 空进度监听器
public final class NoOpProgressListener implements CosXmlProgressListener {
    @Override
    public void onProgress(long completed, long total)
    {
        // This is long division, so a total of 0 yields 0 instead of dividing.
        long value = total == 0 ? 0 : completed/total;
    }
}
