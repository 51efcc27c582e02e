/*
 * Sends the first command-line argument to an HM11 module over the default UART, waits for a
 * reply, and prints it or "No answer".
 */
import veldevan.HM11;
import veldevan.javaupm_hm11;

public class HM11Example {
  public static void main(String[] args) {
    HM11 hm11 = new HM11(javaupm_hm11.HM11_DEFAULT_UART);
    hm11.setupTty();
    hm11.writeData(args[0].getBytes());
    if (hm11.dataAvailable(1000)) {
      byte[] buffer = new byte[64];
      // The byte count from readData sets the string's length, so unfilled buffer bytes are not
      // printed.
      System.out.println(new String(buffer, 0, hm11.readData(buffer)));
    } else {
      System.out.println("No answer");
    }
    hm11.delete();
  }
}
