package com.zenlanix.cameraplus.Utils;

/**
 *最基本的下载对象可包含的属性
 * {@link #url}, {@link #totalSize}, {@link #downloadedSize} 为必要属性
 */
public class DownloadInfo {

    /**
     * 下载地址
     */
    private String url;
    /**
     * 文件名
     */
    private String fileName;

    /**
     * 总大小
     */
    private long totalSize;
    /**
     * 任务结束, 或存在时为文件已有大小
     */
    private long downloadedSize;

    /**
     * Instantiates a new Download info.
     *
     * @param url the url
     */
    public DownloadInfo(String url) {
        // Only the url is set here; file name, total size and downloaded size stay null or 0 until
        // the download pipeline fills them.
        this.url = url;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Gets file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets file name.
     *
     * @param fileName the file name
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Gets total size.
     *
     * @return the total size
     */
    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Sets total size.
     *
     * @param totalSize the total size
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Gets downloaded size.
     *
     * @return the downloaded size
     */
    public long getDownloadedSize() {
        return downloadedSize;
    }

    /**
     * Sets downloaded size.
     *
     * @param downloadedSize the downloaded size
     */
    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
}
