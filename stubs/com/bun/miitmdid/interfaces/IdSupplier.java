// Stand-in for the MSA OAID SDK (a device service): the ids a device supplies.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
  String getOAID();
}
