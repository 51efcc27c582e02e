/*
 * Static accessors for the native library's version string and for a native integer variable,
 * which is read and written through javaupm_hm11JNI.
 */
package veldevan;

public class javaupm_hm11 implements javaupm_hm11Constants {
  public static String getVersion() {
    return javaupm_hm11JNI.getVersion();
  }

  public static void setInt_B9600(int value) {
    javaupm_hm11JNI.int_B9600_set(value);
  }

  public static int getInt_B9600() {
    return javaupm_hm11JNI.int_B9600_get();
  }

}
