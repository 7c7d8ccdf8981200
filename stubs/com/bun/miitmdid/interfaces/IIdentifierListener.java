// Stand-in for the MSA OAID SDK (a device service): where the ids arrive.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
  void onSupport(IdSupplier supplier);
}
