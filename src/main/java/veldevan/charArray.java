/*
 * Wraps a native char buffer by pointer and reads and writes its elements through native calls. It
 * can also return the buffer as a String or wrap a buffer that already exists. Owned instances
 * free the buffer in delete or at finalization.
 */
package veldevan;

public class charArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected charArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(charArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_hm11JNI.delete_charArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public charArray(int nelements) {
    this(javaupm_hm11JNI.new_charArray(nelements), true);
  }

  public char getitem(int index) {
    return javaupm_hm11JNI.charArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, char value) {
    javaupm_hm11JNI.charArray_setitem(swigCPtr, this, index, value);
  }

  public String cast() {
    return javaupm_hm11JNI.charArray_cast(swigCPtr, this);
  }

  /**
   * A zero pointer gives null. The returned wrapper does not own the buffer, so its delete never
   * frees the buffer.
   */
  public static charArray frompointer(String t) {
    long cPtr = javaupm_hm11JNI.charArray_frompointer(t);
    return (cPtr == 0) ? null : new charArray(cPtr, false);
  }

}
