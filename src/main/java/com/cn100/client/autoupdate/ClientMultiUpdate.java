/*
 * Drives an in-app APK update on the hosting Activity. StartUpdate clears any earlier download,
 * records the two versions and posts a message to a Handler on the main looper, which shows a
 * confirmation dialog. Confirming creates the ProgressDialog and runs downFile on a new thread.
 * The downloader's callbacks post progress and finish messages back to that Handler, so dialog
 * changes happen on the main thread. The finish message cancels the progress dialog and calls
 * update, which hands the saved file to the package installer. The fields pd, version, cur_version
 * and the two URL parts are state shared between these steps and between threads.
 */
package com.cn100.client.autoupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class ClientMultiUpdate {
    Activity mContext = null;
    /**
     * Created anew on each confirm click; the Handler's finish and progress cases call it without
     * a null check, so those messages must only arrive after a confirm click.
     */
    ProgressDialog pd = null;
    /**
     * File name of the package: it is both the last segment of the download URL and the name of
     * the file in getFilesDir() that is deleted, downloaded and installed.
     */
    String UPDATE_SERVERAPK = "";
    /**
     * Base URL; downFile is given UPDATE_HOST_URL + "/" + UPDATE_SERVERAPK, so a base "H" and name
     * "app.apk" give "H/app.apk".
     */
    String UPDATE_HOST_URL = "";
    String writePathName = "";
    String TAG = "UPDATE_KAIJIA";
    float version = 0;
    float cur_version = 0;
    private SmartFileDownloader loader = null;
    Handler handler = null;

    private final static int MSG_STARTUPDATE = 0;
    private final static int MSG_STARTDOWNLOAD = 1;
    private final static int MSG_FINISHUPDATE = 2;
    private final static int MSG_UPDATEPROGRESS = 3;

    public ClientMultiUpdate(Activity context) {
        mContext = context;
        // Bound to the Activity's main looper, so messages sent from download threads are handled
        // on the UI thread, where dialogs may be touched.
        handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_STARTUPDATE:
                        doNewVersionUpdate();
                        break;
                    case MSG_FINISHUPDATE:
                        // Close the progress dialog before the installer activity is launched.
                        pd.cancel();
                        update();
                        break;
                    case MSG_UPDATEPROGRESS:
                        // In the update branch the progress dialog is not shown at click time, so
                        // the first progress message shows it.
                        if (!pd.isShowing()) {
                            pd.show();
                        }
                        int size = msg.getData().getInt("size");//当前下载量
                        int total_size = msg.getData().getInt("total");//总数
                        // Both values become whole KiB: size 524288 and total 2097152 give
                        // progress 512 of max 2048. Integer division drops the remainder, so a
                        // file under 1024 bytes gives a max of 0.
                        pd.setMax(total_size / 1024);//设置满的时候的数值。
                        pd.setProgress(size / 1024);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    /**
     * Only touches fields and the file system, then posts MSG_STARTUPDATE so the dialog is built
     * on the main thread. update_url is the base URL and package_name is the file name, used for
     * both the download and the install.
     */
    public void StartUpdate(float cur_version, float version, String update_url,
                            String package_name) {
        this.UPDATE_HOST_URL = update_url;
        this.UPDATE_SERVERAPK = package_name;
        // delete temp file
        File file = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        // Removes a file left at the target path by an earlier run; the result of delete() is not
        // checked.
        if (file.exists()) {
            Log.d("vwoof", "DELETE TEMP:" + file.getName());
            file.delete();
        }
        this.cur_version = cur_version;
        this.version = version;

        Message m = handler.obtainMessage(MSG_STARTUPDATE);
        handler.sendMessage(m);

    }

    /**
     * Runs on the main thread via MSG_STARTUPDATE. The message text joins the two versions as
     * printed by Float.toString, so 1.0f and 1.1f show as "1.0" and "1.1". Both branches offer the
     * same download; they differ in labels, message text and when the progress dialog first
     * appears.
     */
    public void doNewVersionUpdate() {
        String verName = Float.toString(cur_version);
        String newVerName = Float.toString(version);
        float curVer = cur_version;
        StringBuffer sb = new StringBuffer();
        sb.append("版本更新");
        sb.append(verName);
        sb.append(",发现新版本");
        sb.append(newVerName);
        sb.append(",是否更新");
        Dialog dialog = null;
        // A newer server version gets an update/not-now dialog; an equal or lower one still gets a
        // confirm/cancel dialog that downloads the same file when confirmed.
        if (curVer < version) {
            dialog = new AlertDialog.Builder(mContext)
                    .setTitle("软件更新")
                    .setCancelable(false)
                    .setMessage(sb.toString())
                    // 设置内容
                    .setPositiveButton("更新",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    // Non-cancelable, so it stays up until the finish message or a
                                    // download error cancels it.
                                    pd = new ProgressDialog(mContext);
                                    pd.setTitle("正在下载");
                                    pd.setMessage("请稍后，正在下载更新文件。请勿关闭应用程序。");
                                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pd.setProgress(0);
                                    pd.setIndeterminate(false);
                                    pd.setCancelable(false);

                                    // The download blocks, so it runs off the main thread and
                                    // reaches the UI only through handler messages.
                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Looper.prepare();
                                            downFile(UPDATE_HOST_URL + "/" + UPDATE_SERVERAPK);
                                            Looper.myLooper().quitSafely();
                                            Looper.loop();
                                        }
                                    });
                                    thread.start();
                                }
                            }).setNegativeButton("暂不更新",//
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                }
                            }).create();// 创建
            // 设置触摸对话框外面时不让Dialog消失
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // 显示对话框
        } else {
            dialog = new AlertDialog.Builder(mContext)
                    .setTitle("软件更新")
                    .setCancelable(false)
                    .setMessage(sb.toString())
                    // 设置内容
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialogInterface, int i) {

                                }
                            }).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    pd = new ProgressDialog(mContext);
                                    pd.setTitle("正在下载");
                                    pd.setMessage("请稍后，正在下载更新文件");
                                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pd.setProgress(0);
                                    pd.setIndeterminate(false);
                                    pd.setCancelable(false);

                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Looper.prepare();
                                            downFile(UPDATE_HOST_URL + "/" + UPDATE_SERVERAPK);
                                            Looper.myLooper().quitSafely();
                                            Looper.loop();
                                        }
                                    });
                                    thread.start();
                                    // This branch shows the progress dialog at once instead of
                                    // waiting for the first progress message.
                                    pd.show();
                                }
                            }).create();// 创建
            // 设置触摸对话框外面时不让Dialog消失
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }
    }

    /**
     * Runs on a worker thread and blocks until the download returns. Any exception, including one
     * from getFileSize, is reported on the main thread by cancelling the progress dialog and
     * showing a toast, and no finish message is sent in that case.
     */
    public void downFile(String url) {
        try {

            loader = new SmartFileDownloader(mContext, url,
                    mContext.getFilesDir(), 2);
            // Called before download; its return value is not used here.
            loader.getFileSize();
            // The callbacks only build Message objects and send them to the main-thread handler,
            // so the downloader may invoke them from any thread.
            loader.download(new SmartDownloadProgressListener() {
                @Override
                public void onDownloadSize(int size, int total_size) {
                    Message msg = new Message();
                    msg.what = MSG_UPDATEPROGRESS;
                    msg.getData().putInt("size", size);
                    msg.getData().putInt("total", total_size);
                    handler.sendMessage(msg);// 发送消息
                }

                @Override
                public void onDownloadFinish() {
                    Message msg = new Message();
                    msg.what = MSG_FINISHUPDATE;
                    handler.sendMessage(msg);// 发送消息
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Posted to the handler because the dialog and the toast must be touched on the main
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pd != null) {
                        pd.cancel();
                    }
                    Toast.makeText(mContext, "下载更新失败", Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Sends MSG_FINISHUPDATE from a new thread, so the main thread cancels pd and starts the
     * installer without downloading anything; pd must already be set, or the handler's pd.cancel()
     * fails.
     */
    public void down() {
        new Thread() {
            public void run() {
                Message message = handler.obtainMessage(MSG_FINISHUPDATE);
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Runs on the main thread from MSG_FINISHUPDATE. It makes the file in the private files
     * directory readable by others with a chmod 644 shell command, then sends an ACTION_VIEW
     * intent typed as an APK so the system installer can open it.
     */
    public void update() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = mContext.getFilesDir() + "/" + UPDATE_SERVERAPK;
        String permission = "644";

        Log.d("hw123", "chmod 644 " + path);
        try {
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            // exec is not waited on; an IOException is only printed and the install still
            // proceeds.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File file = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        Log.d("hw123", mContext.getFilesDir() + "," + UPDATE_SERVERAPK);
        // A missing file is only logged; the intent is still sent with its Uri.
        if (!file.exists()) {
            Log.e("hw123", "更新包不存在");
        }
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

}
