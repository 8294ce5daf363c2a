/*
 * Extracts a zip archive bundled in the app's assets into a directory, streaming entries one at a
 * time and reporting progress through a callback. Directories are created as they appear, and a
 * file is written only in rewrite mode or when it does not yet exist. Progress counts compressed
 * entry sizes against the asset stream's available() value, read before extraction. A run that
 * ends without error finishes with a call reporting 1.0.
 */
package com.cn100.client.autoupdate;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Zipper {

    /**
     * Receives the fraction done, the bytes counted so far and the total; the listener must be
     * non-null because it is called unconditionally.
     */
    public interface UnZipListener {
        void progress(float percenter, int finished, int total);
    }

    /**
     * 解压缩assets目录下的zip文件
     *
     * @param context         上下文对象
     * @param assetName       压缩包名字
     * @param outputDirectory 输出目录
     * @param isReWrite       是否覆盖
     * @throws IOException
     */
    public static void unZipAtAssets(Context context, String assetName,
                                     String outputDirectory, boolean isReWrite, UnZipListener listener)
            throws IOException {
        File file;
        // 创建解压目标目录
        file = new File(outputDirectory);
        // 如果目标目录不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 打开压缩文件
        InputStream inputStream = context.getAssets().open(assetName);
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        // 读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();

        // 使用1Mbuffer
        byte[] buffer = new byte[1024 * 1024];

        // Read once before any entry is extracted, so total is whatever the asset stream reports
        // as available at that point.
        int total = inputStream.available();
        int finished = 0;
        listener.progress(0.0f, finished, total);

        // 解压时字节计数
        int count = 0;
        // 如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            Log.d("Zipper:", "unzip:" + outputDirectory + File.separator + zipEntry.getName());
            // 如果是一个目录
            if (zipEntry.isDirectory()) {
                // 实例化目录
                file = new File(outputDirectory + File.separator
                        + zipEntry.getName());
                // 如果指定文件不存在
                if (isReWrite || !file.exists()) {
                    // 创建目录
                    file.mkdir();
                }
            } else {// 如果是文件
                // 实例化文件
                file = new File(outputDirectory + File.separator
                        + zipEntry.getName());
                // In skip mode an existing file's data is left unread; getNextEntry then skips the
                // rest of that entry.
                try {
                    // 该文件不存在，或是覆盖模式，则需要覆写文件
                    if (isReWrite || !file.exists()) {
                        // 创建该文件
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        // 实例化文件输出流
                        FileOutputStream fos = new FileOutputStream(file);
                        // 写出文件
                        while ((count = zipInputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                        // 关闭文件输出流
                        fos.close();
                    }
                } catch (Exception ex) {
                    // Any failure while writing closes the zip stream and is rethrown as an
                    // IOException, with the original exception as its cause.
                    Log.d("Zipper:", "exception!" + ex.toString());
                    zipInputStream.close();
                    throw new IOException(ex.toString(), ex);
                }
                // Counted after each file entry, whether written or skipped; directory entries add
                // nothing and trigger no progress call. For example, compressed sizes 300 and 700
                // against a total of 1000 report 0.3 and then 1.0.
                finished += zipEntry.getCompressedSize();
                Log.d("Zipper:", "unzip finish:" + outputDirectory + File.separator + zipEntry.getName());
                listener.progress(((float) finished) / total, finished, total);
            }
            // 定位到下一个文件入口
            zipEntry = zipInputStream.getNextEntry();
        }
        // 关闭输入流
        zipInputStream.close();
        // The final report sets the fraction to 1 and finished to total, whatever the running sum
        // reached.
        listener.progress(((float) 1), total, total);
    }

}
