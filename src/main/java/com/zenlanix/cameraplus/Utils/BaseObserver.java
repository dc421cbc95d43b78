package com.zenlanix.cameraplus.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 为了获取 {@link DownloadInfo} 对象玖地建了一个 {@link Observer} <br/>
 * 当 {@link #onNext(Object)} 被调用的时候会使用 {@link #setInfo(DownloadInfo)} 获得 {@link DownloadInfo} <br/>
 * {@link #info} 保存了将要下载的文件的信息 url, totalSize
 */
public abstract class BaseObserver implements Observer {
    /**
     * 维护一个 {@link Disposable} 对象
     */
    protected Disposable disposable;

    /**
     * {@link DownloadInfo} 保存了将要下载的文件的信息
     */
    protected DownloadInfo info;

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept so subclasses can dispose the subscription.
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object o) {
        // Every emitted item is cast to DownloadInfo, so this observer can only be subscribed to
        // streams of DownloadInfo.
        setInfo((DownloadInfo) o);
    }

    public void setInfo(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only printed here.
        throwable.printStackTrace();
    }
}
