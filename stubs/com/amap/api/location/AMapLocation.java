// Stand-in for the AMap location SDK (a device with no location fix; the served 5.x jars lack the
// privacy calls the code makes): a location
// result. On failure it carries the error code and text, and no place names ("").
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
  /** Failed because no Wi-Fi list, no cell info and no GPS were to be had. */
  public static final int ERROR_CODE_FAILURE_LOCATION = 13;

  private final int errorCode;
  private final String errorInfo;

  AMapLocation(int errorCode, String errorInfo) {
    super("lbs");
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorInfo() { return errorInfo; }
  public String getProvince() { return ""; }
  public String getCity() { return ""; }
}
