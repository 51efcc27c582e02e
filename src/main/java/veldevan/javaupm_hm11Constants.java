/*
 * Holds the default UART number, which is fetched from native code once, when the interface is
 * initialized.
 */
package veldevan;

public interface javaupm_hm11Constants {
  public final static int HM11_DEFAULT_UART = javaupm_hm11JNI.HM11_DEFAULT_UART_get();
}
