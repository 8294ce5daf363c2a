/*
 * Callbacks a downloader uses to report bytes received against the total, and completion.
 */
package com.cn100.client.autoupdate;

public interface SmartDownloadProgressListener {
    public void onDownloadSize(int size, int total_size);

    public void onDownloadFinish();
}
