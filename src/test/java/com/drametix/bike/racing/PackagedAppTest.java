/*
 * Robolectric test checking that the installed package's version and resource IDs match the
 * generated BuildConfig and R classes.
 */
package com.drametix.bike.racing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagedAppTest {
  @Test
  public void matchesBuildConfigAndR() throws Exception {
    PackageInfo info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    // Each nested R class stands for one resource type, such as string or drawable.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // A resource name reads "package:type/name", so the part after the colon, with dots turned
        // into underscores as R field names use, should equal the class and field name.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            getApplication().getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
  }
}
