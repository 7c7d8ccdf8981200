package com.bririlor.mchat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void loads() {
    assertEquals("MChat", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    assertNotNull(androidx.appcompat.R.style.Theme_AppCompat);
  }
}
