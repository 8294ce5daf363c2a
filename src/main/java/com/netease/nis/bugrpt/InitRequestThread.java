/*
 * Background thread that sends a prepared payload to the configured init URL and, only if
 * sendRequest reports success, records today's date through DailyInitReporter. Exceptions are
 * swallowed, so a failed send leaves the date unrecorded.
 */
package com.netease.nis.bugrpt;

public final class InitRequestThread extends Thread
  implements Runnable
{
  final DailyInitReporter reporter;
  private String payload;

  public InitRequestThread(DailyInitReporter reporter, String payload)
  {
    this.reporter = reporter;
    this.payload = payload;
  }

  @Override
  public final void run() {
    try {
      if (PayloadEncoder.sendRequest(this.payload, RequestConfig.initUrl))
        DailyInitReporter.recordInitDate(this.reporter);
    }
    catch (Exception localException)
    {
    }
  }
}
