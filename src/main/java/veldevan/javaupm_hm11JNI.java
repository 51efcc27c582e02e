/*
 * Declares the native entry points that the wrapper classes call. Instance functions take the raw
 * pointer together with the Java wrapper object. The static block must load the native library
 * before any of these can run.
 */
package veldevan;

public class javaupm_hm11JNI {
  public final static native String getVersion();
  public final static native int HM11_DEFAULT_UART_get();
  public final static native long new_HM11(int jarg1);
  public final static native void delete_HM11(long jarg1);
  public final static native boolean HM11_dataAvailable(long jarg1, HM11 jarg1_, long jarg2);
  public final static native int HM11_readData(long jarg1, HM11 jarg1_, byte[] jarg2);
  public final static native int HM11_writeData(long jarg1, HM11 jarg1_, byte[] jarg2);
  public final static native boolean HM11_setupTty__SWIG_0(long jarg1, HM11 jarg1_, int jarg2);
  public final static native boolean HM11_setupTty__SWIG_1(long jarg1, HM11 jarg1_);
  public final static native void int_B9600_set(int jarg1);
  public final static native int int_B9600_get();
  public final static native long new_charArray(int jarg1);
  public final static native void delete_charArray(long jarg1);
  public final static native char charArray_getitem(long jarg1, charArray jarg1_, int jarg2);
  public final static native void charArray_setitem(long jarg1, charArray jarg1_, int jarg2, char jarg3);
  public final static native String charArray_cast(long jarg1, charArray jarg1_);
  public final static native long charArray_frompointer(String jarg1);

  static {
    // Runs when this class is first used. If the library cannot be loaded, the process prints the
    // error and exits with status 1, rather than failing later at a native call.
    // System.loadLibrary maps the name to a platform file, for example libjavaupm_hm11.so on
    // Linux, and searches for it on java.library.path.
    try {
      System.loadLibrary("javaupm_hm11");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_hm11) failed to load. \n" + e);
      System.exit(1);
    }
  }
}
