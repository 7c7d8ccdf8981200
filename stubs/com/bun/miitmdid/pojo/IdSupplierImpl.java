// Stand-in for the MSA OAID SDK (a device service): a supplier with no ids.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
  @Override
  public String getOAID() {
    return "";
  }
}
