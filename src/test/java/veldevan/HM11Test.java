/*
 * Tests the HM11 bindings against a stub module process, started once per class and destroyed
 * after all tests. The stub creates target/tty0. The tests cover charArray helpers, the version
 * matching the "version" property, a failing constructor, a command echoed back, and setupTty's
 * speed argument.
 */
package veldevan;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HM11Test {
  static Process module;

  @BeforeClass
  public static void startModule() throws Exception {
    module = new ProcessBuilder("stubs/hm11-module", "target/tty0").inheritIO().start();
    // Polls every 10 ms until the stub creates the tty file, so no test opens it early.
    while (!new File("target/tty0").exists())
      Thread.sleep(10);
  }

  @AfterClass
  public static void stopModule() {
    module.destroy();
  }

  @Test
  public void charArrayItemsCastAndFrompointer() {
    charArray a = new charArray(3);
    a.setitem(0, 'h');
    a.setitem(1, 'i');
    assertEquals('i', a.getitem(1));
    assertEquals("hi", a.cast());
    a.delete();
    assertEquals("AT", charArray.frompointer("AT").cast());
  }

  @Test
  public void versionIsThePomsVersion() {
    assertEquals(System.getProperty("version"), javaupm_hm11.getVersion());
  }

  @Test(expected = RuntimeException.class)
  public void openingAUartWithoutTtyThrows() {
    // No tty is prepared for UART 9, so construction should throw.
    new HM11(9);
  }

  @Test
  public void dataIsWrittenAndReadBack() {
    HM11 hm11 = new HM11(javaupm_hm11.HM11_DEFAULT_UART);
    assertTrue(hm11.setupTty());
    assertFalse(hm11.dataAvailable(100));
    byte[] command = "AT+ADDR?".getBytes();
    assertEquals(command.length, hm11.writeData(command));
    assertTrue(hm11.dataAvailable(1000));
    byte[] buffer = new byte[64];
    // The stub echoes the command back unchanged.
    assertEquals("AT+ADDR?", new String(buffer, 0, hm11.readData(buffer)));
    hm11.delete();
  }

  @Test
  public void setupTtyTakesASpeedValueNotBitsPerSecond() {
    HM11 hm11 = new HM11(javaupm_hm11.HM11_DEFAULT_UART);
    assertTrue(hm11.setupTty(javaupm_hm11.getInt_B9600()));
    // A plain 9600 is not a speed constant, so setup fails.
    assertFalse(hm11.setupTty(9600));
    hm11.delete();
  }
}
