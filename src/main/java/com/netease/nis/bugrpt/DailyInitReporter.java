/*
 * Sends a description of the app and device to a remote init endpoint, and skips the send once one
 * has succeeded on the current calendar day. init() stores the context, compares the date saved in
 * the "InitTag" preferences with today, and if they differ builds an encoded payload and hands it
 * to InitRequestThread. That thread records today's date only when the request succeeds, so a
 * failed send is tried again on the next init call. Exceptions while reading preferences or
 * building data are swallowed, leaving false, an empty body or an empty JSON object.
 */
package com.netease.nis.bugrpt;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DailyInitReporter
{
  // Created on first call to getInstance and shared by every caller.
  private static DailyInitReporter instance;
  private static boolean isDebug = false;
  // Set by init(); every other instance method reads it, so they only work after init has been
  // called with a non-null context.
  Context context = null;

  private DailyInitReporter()
  {
  }

  public static DailyInitReporter getInstance()
  {
    if (instance == null) {
      instance = new DailyInitReporter();
    }
    return instance;
  }

  // Called by InitRequestThread once the init report was sent
  static void recordInitDate(DailyInitReporter reporter)
  {
    try {
      SharedPreferences.Editor editor = reporter.context.getSharedPreferences("InitTag", 0).edit();
      Calendar calendar = Calendar.getInstance();
      editor.putString("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()));
      editor.commit();
    }
    catch (Exception localException) {
    }
  }

  // Compares formatted date strings; the empty default on first run never matches, and any
  // exception also returns false, so in both cases a send follows.
  private boolean isInitToday() { boolean today = false;
    try {
      SharedPreferences mSharedPre = this.context.getSharedPreferences("InitTag", 0);

      String lastDate = mSharedPre.getString("date", "");
      Calendar calendar = Calendar.getInstance();
      String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
      today = lastDate.equals(date);
    }
    catch (Exception localException) {
    }
    return today;
  }

  private void saveInitDate()
  {
    try {
      SharedPreferences mSharedPre = this.context.getSharedPreferences("InitTag", 0);
      SharedPreferences.Editor editor = mSharedPre.edit();
      Calendar calendar = Calendar.getInstance();
      String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
      editor.putString("date", date);
      editor.commit();
    }
    catch (Exception localException) {
    }
  }

  // screenLayout & 0xF is the screen-size field, and values of 3 or more (large and xlarge) are
  // reported as "Tablet". All values are read before any put, so an exception while reading leaves
  // the object empty and "{}" is returned.
  private String buildDeviceJson()
  {
    JSONObject data = new JSONObject();
    try {
      new AppInfo();
      String appVersion = AppInfo.getAppVersion(this.context);
      String appName = AppInfo.getAppName(this.context);
      String packageName = this.context.getPackageName();
      DeviceInfo deviceInfo = new DeviceInfo();
      String deviceId = deviceInfo.getImei(this.context);
      String osVersion = deviceInfo.getOsVersion();
      String type = (this.context.getResources().getConfiguration().screenLayout & 0xF) >= 3 ? "Tablet" : "phone";
      String model = deviceInfo.getModel();
      String brand = DeviceInfo.getBrand();
      String mac = deviceInfo.getMac(this.context);
      String network = DeviceInfo.getNetworkType(this.context);
      String carrier = DeviceInfo.getCarrier(this.context);
      String daid = deviceInfo.getDaid(this.context);
      String androidId = deviceInfo.getAndroidId(this.context);

      data.put("appname", appName);
      data.put("appver", appVersion);
      data.put("packagename", packageName);
      data.put("imei", deviceId);
      data.put("mac", mac);
      data.put("daid", daid);
      data.put("android_id", androidId);
      data.put("os", "Android");
      data.put("osversion", osVersion);
      data.put("device", type);
      data.put("model", model);
      data.put("company", brand);
      data.put("carrier", carrier);
      data.put("network", network);
    }
    catch (Exception localException)
    {
    }
    return data.toString();
  }

  // Combines a head built from the app id and debug flag with the device JSON, then encodes both
  // as UTF-8 parameters. Any exception returns "", and that empty body is still handed to the
  // thread for sending.
  private String buildInitPayload()
  {
    String body = "";
    try {
      Map request_data = new HashMap();

      String head = PayloadEncoder.buildHead(CrashHandler.getInstance().getAppID(), isDebug);

      String data = buildDeviceJson();

      request_data.put("head", head);
      request_data.put("data", data);
      new StringBuilder("initinfo:").append(request_data.toString());
      body = PayloadEncoder.encodeParams(request_data, "UTF-8");
    }
    catch (Exception localException)
    {
    }
    return body;
  }

  // A null context is ignored. The payload is built on the calling thread; only the network
  // request runs on the new thread.
  public final void init(Context context) {
    if (context == null) {
      return;
    }
    this.context = context;

    if (!isInitToday())
      new InitRequestThread(this, buildInitPayload()).start();
  }
}
