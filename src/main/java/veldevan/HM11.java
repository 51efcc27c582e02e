/*
 * Wraps a native object that is held as a raw pointer. Each method forwards to javaupm_hm11JNI,
 * passing both the pointer and this instance. The native object is freed at most once, by delete
 * or at finalization, and only if this wrapper owns it.
 */
package veldevan;

public class HM11 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected HM11(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HM11 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize cannot both free the pointer. The ownership flag is
   * cleared before the native free, and the pointer is zeroed afterwards, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_hm11JNI.delete_HM11(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes ownership as true, so delete frees the object that new_HM11 creates.
   */
  public HM11(int uart) {
    this(javaupm_hm11JNI.new_HM11(uart), true);
  }

  public boolean dataAvailable(long millis) {
    return javaupm_hm11JNI.HM11_dataAvailable(swigCPtr, this, millis);
  }

  public int readData(byte[] buffer) {
    return javaupm_hm11JNI.HM11_readData(swigCPtr, this, buffer);
  }

  public int writeData(byte[] data) {
    return javaupm_hm11JNI.HM11_writeData(swigCPtr, this, data);
  }

  public boolean setupTty(int baudrate) {
    return javaupm_hm11JNI.HM11_setupTty__SWIG_0(swigCPtr, this, baudrate);
  }

  public boolean setupTty() {
    return javaupm_hm11JNI.HM11_setupTty__SWIG_1(swigCPtr, this);
  }

}
