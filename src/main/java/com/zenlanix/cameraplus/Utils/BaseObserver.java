package com.zenlanix.cameraplus.Utils;

import a.a.g_2;

/**
 * 为了获取 {@link DownloadInfo} 对象玖地建了一个 {@link g_2} <br/>
 * 当 {@link #a_(Object)} 被调用的时候会使用 {@link #setInfo(DownloadInfo)} 获得 {@link DownloadInfo} <br/>
 * {@link #info} 保存了将要下载的文件的信息 url, totalSize
 */
public abstract class BaseObserver implements g_2 {
    /**
     * 维护一个 {@link a.a.b.b_2} 对象
     */
    protected a.a.b.b_2 disposable;

    /**
     * {@link DownloadInfo} 保存了将要下载的文件的信息
     */
    protected DownloadInfo info;

    @Override
    public void a(a.a.b.b_2 disposable) {
        // Kept so subclasses can dispose the subscription.
        this.disposable = disposable;
    }

    @Override
    public void a_(Object o) {
        // Every emitted item is cast to DownloadInfo, so this observer can only be subscribed to
        // streams of DownloadInfo.
        setInfo((DownloadInfo) o);
    }

    public void setInfo(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public void a(Throwable throwable) {
        // Errors are only printed here.
        throwable.printStackTrace();
    }
}
