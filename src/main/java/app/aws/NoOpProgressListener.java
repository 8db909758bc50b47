package app.aws;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

// 空进度监听器
public final class NoOpProgressListener implements CosXmlProgressListener {
    @Override
    public void onProgress(long completed, long total)
    {
        // This is long division, so a total of 0 throws ArithmeticException.
        long value = completed/total;
    }
}
