// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): the
// user info that onUserInfoUpdated carries.
package io.agora.rtc.models;

public class UserInfo {
  public int uid;
  public String userAccount;
}
