package com.cn100.client.autoupdate;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file into a folder with several threads, each fetching its own byte range. The
 * file keeps the last path segment of the URL as its name.
 */
public class SmartFileDownloader {
    private String downloadUrl;
    private File saveFile;
    private int threadCount;
    private int fileSize = -1;
    private int downloadSize = 0;

    public SmartFileDownloader(Context context, String downloadUrl, File saveDir, int threadCount) {
        this.downloadUrl = downloadUrl;
        this.saveFile = new File(saveDir, downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
        this.threadCount = threadCount;
    }

    /**
     * Asks the server for the file's length in bytes.
     */
    public int getFileSize() throws IOException {
        if (fileSize < 0) {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            conn.setRequestMethod("HEAD");
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                throw new IOException("server answered " + code);
            }
            fileSize = conn.getContentLength();
            conn.disconnect();
        }
        return fileSize;
    }

    /**
     * Blocks until every range is written. Reports the bytes written so far after each read and
     * calls onDownloadFinish once the whole file is there; throws if any range failed.
     */
    public void download(final SmartDownloadProgressListener listener) throws Exception {
        final int total = getFileSize();
        RandomAccessFile file = new RandomAccessFile(saveFile, "rw");
        file.setLength(total);
        file.close();

        int block = (total + threadCount - 1) / threadCount;
        Thread[] threads = new Thread[threadCount];
        final IOException[] errors = new IOException[threadCount];
        for (int i = 0; i < threadCount; i++) {
            final int index = i;
            final int start = i * block;
            final int end = Math.min(start + block, total) - 1;
            threads[i] = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        downloadRange(start, end, listener, total);
                    } catch (IOException e) {
                        errors[index] = e;
                    }
                }
            });
            threads[i].start();
        }
        for (int i = 0; i < threadCount; i++) {
            threads[i].join();
        }
        for (IOException e : errors) {
            if (e != null) {
                throw e;
            }
        }
        listener.onDownloadFinish();
    }

    private void downloadRange(int start, int end, SmartDownloadProgressListener listener, int total)
            throws IOException {
        if (start > end) {
            return;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_PARTIAL) {
            conn.disconnect();
            throw new IOException("server answered " + code + " to a range request");
        }
        InputStream in = conn.getInputStream();
        RandomAccessFile file = new RandomAccessFile(saveFile, "rw");
        try {
            file.seek(start);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
                reportSize(len, listener, total);
            }
        } finally {
            file.close();
            in.close();
            conn.disconnect();
        }
    }

    /** Synchronized with the report, so the threads report growing sizes and the last is the total. */
    private synchronized void reportSize(int len, SmartDownloadProgressListener listener, int total) {
        downloadSize += len;
        listener.onDownloadSize(downloadSize, total);
    }
}
