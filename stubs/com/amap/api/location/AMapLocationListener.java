// Stand-in for the AMap location SDK (a device with no location fix; the served 5.x jars lack the
// privacy calls the code makes): where
// location results arrive.
package com.amap.api.location;

public interface AMapLocationListener {
  void onLocationChanged(AMapLocation location);
}
