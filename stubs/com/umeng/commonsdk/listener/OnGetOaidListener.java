// Stand-in for the Umeng analytics SDK (an analytics service): the OAID callback.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
  void onGetOaid(String oaid);
}
