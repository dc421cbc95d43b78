package com.zenlanix.cameraplus.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 单例模式, 可 {@link #download(String, BaseObserver)}
 * {@link #cancel(String)} 停止某一任务
 */
public class DownloadManager {
    /**
     * {@link AtomicReference} 对 instance 赋值对象是 DownloadManager
     */
    private static final AtomicReference<DownloadManager> instance = new AtomicReference<>();

    /**
     * 基本必要信息
     */
    private HashMap<String, Call> tasks = new HashMap<>();

    /**
     * {@link OkHttpClient}连接池 用同一个, 以保持单例连接发出请求
     */
    private OkHttpClient client;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DownloadManager getInstance() {
        // Lock-free lazy init: when two threads race, the loser's new instance is dropped and the
        // loop returns the one that won the compare-and-set.
        for (; ; ) {
            DownloadManager manager = instance.get();
            if (manager != null) return manager;
            manager = new DownloadManager();
            if (instance.compareAndSet(null, manager)) return manager;
        }
    }

    /**
     * Instantiates a new Download manager.
     */
    private DownloadManager() {
        client = new OkHttpClient.Builder().build();
    }

    /**
     * 开始下载
     *
     * @param url      被下载文件的 url
     * @param observer {@link BaseObserver}的实现类观察者
     */
    public void download(final String url, BaseObserver observer) {
        // Drops a url that already has a running call, then looks up size and target file, and
        // streams progress; the work runs on a background scheduler and the observer is notified
        // on another.
        Observable.just(url)
                .filter(mUrl -> !tasks.containsKey(mUrl))
                .flatMap(mUrl -> Observable.just(createTaskInfo(mUrl)))
                .map(this::resolveFileName)
                .flatMap(info -> Observable.create(new DownloadEmitter(info)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 取消下载
     * @param url 被下载文件的url
     */
    public void cancel(String url) {
        Call task = tasks.get(url);
        if (task != null) task.cancel();
        // Removed even when no call was found, so a stale entry never blocks a later download of
        // the same url.
        tasks.remove(url);
    }

    /**
     * Create task info.
     *
     * @param mUrl the m url
     * @return the download info
     */
    private DownloadInfo createTaskInfo(String mUrl) {
        DownloadInfo info = new DownloadInfo(mUrl);
        info.setTotalSize(fetchFileSize(mUrl));
        info.setFileName(mUrl.substring(mUrl.lastIndexOf("/")));
        return info;
    }

    /**
     * Resolve file name download info.
     *
     * @param info 包含总大小信息, 根据总大小, 对文件存在的大小的判断会有较准确的判断
     * @return the download info.
     * {@link DownloadInfo#getDownloadedSize()} 并不一定满足下载文件的位移要求
     */
    private DownloadInfo resolveFileName(DownloadInfo info) {
        String realFileName = info.getFileName();

        long totalSize = info.getTotalSize();

        File file = new File(AppConfig.storageDir, realFileName);
        Log.d("xxx", "getRealFileName: "+file);
        long fileSize = file.exists() ? file.length() : 0L;
        int i = 1;
        // 已存在且不小于总大小的文件视为已下载完成, 换用 name(i).ext 继续查找
        while (file.exists() && fileSize >= totalSize) {
            int index = realFileName.lastIndexOf(".");
            String candidate = index == -1 ? realFileName + "(" + i + ")"
                    : realFileName.substring(0, index) + "(" + i + ")" + realFileName.substring(index);
            file = new File(AppConfig.storageDir, candidate);
            // File.length() is 0 for a missing file, so the loop ends at the first free name with
            // a downloaded size of 0.
            fileSize = file.length();
            i++;
        }
        info.setDownloadedSize(fileSize);
        info.setFileName(file.getName());
        return info;
    }

    /**
     * @param url 被下载文件的 url
     * @return 返回此 url 的文件大小
     */
    private long fetchFileSize(String url) {
        long totalSize = -1L;
        Request request = new Request.Builder()
                .url(url).build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // A reported length of 0 is treated the same as an unknown size.
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * 实际执行拉流并写入文件的类
     */
    private class DownloadEmitter implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo info;

        /**
         * Instantiates a new Download emitter.
         *
         * @param info the info
         */
        public DownloadEmitter(DownloadInfo info) {
            this.info = info;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws IOException {
            InputStream is = null;
            FileOutputStream fos = null;
            String mUrl = info.getUrl();
            long downloadedSize = info.getDownloadedSize();
            long totalSize = info.getTotalSize();
            // Emits the starting state so the observer gets the info before any bytes arrive.
            emitter.onNext(info);

            Request request = new Request.Builder()
                    .header("RANGE", "bytes=" + downloadedSize + "-" + totalSize)
                    .url(mUrl)
                    .build();

            Call call = client.newCall(request);
            // Registered before executing so cancel can abort the call; the entry is removed when
            // the call ends, whether it completes or fails.
            tasks.put(mUrl, call);

            try {
                Response response = call.execute();
                File file = new File(AppConfig.storageDir, info.getFileName());
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                is = response.body().byteStream();
                // An error status carries no part of the file: the download fails.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                // A 206 continues after the part already on disk, so the file is opened in append
                // mode; any other answer is the whole file, written from the start.
                if (response.code() != 206) downloadedSize = 0;
                fos = new FileOutputStream(file, response.code() == 206);
                // 2 << 10 gives a 2048-byte buffer.
                byte[] bytes = new byte[2 << 10];
                int len = 0;
                while ((len = is.read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                    downloadedSize += len;
                    info.setDownloadedSize(downloadedSize);
                    emitter.onNext(info);
                }
                fos.flush();
            } finally {
                // Only this call's entry: a later download of the url may have registered its own.
                tasks.remove(mUrl, call);
                IoUtils.close(is, fos);
            }
            emitter.onComplete();
        }
    }
}
