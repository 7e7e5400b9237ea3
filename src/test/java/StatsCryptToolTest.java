/*
 * Checks that StatsCryptTool.main transforms a named file in place with the same XOR that
 * Crypt.encryptString applies to a buffer, so a second run restores the original bytes. It also
 * checks that a missing path prints a "Booboo" message and creates no file. The file tests write
 * under target/.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class StatsCryptToolTest {

  /**
   * Shared input for both round-trip tests.
   */
  static final byte[] PLAIN = "hello world".getBytes();
  //Each byte XOR "Encrypt", the key starting again after its seventh byte
  static final byte[] CRYPTED = {0x2d, 0x0b, 0x0f, 0x1e, 0x16, 0x50, 0x03, 0x2a, 0x1c, 0x0f, 0x16};

  static byte[] read(File file) throws Exception {
    // Sizes the buffer from the file length.
    byte[] buf = new byte[(int) file.length()];
    FileInputStream in = new FileInputStream(file);
    in.read(buf);
    in.close();
    return buf;
  }

  @Test
  public void cryptsFileInPlaceAndBack() throws Exception {
    File file = new File("target/crypt.txt");
    FileOutputStream out = new FileOutputStream(file);
    out.write(PLAIN);
    out.close();
    StatsCryptTool.main(new String[] {"target/crypt.txt"});
    assertArrayEquals(CRYPTED, read(file));
    // XOR with the same key undoes itself, so a second run restores PLAIN.
    StatsCryptTool.main(new String[] {"target/crypt.txt"});
    assertArrayEquals(PLAIN, read(file));
  }

  @Test
  public void cryptsBufferAndBack() {
    // The clone leaves the shared PLAIN intact in case encryptString changes its argument.
    byte[] buf = Crypt.encryptString(PLAIN.clone());
    assertArrayEquals(CRYPTED, buf);
    assertArrayEquals(PLAIN, Crypt.decryptString(buf));
  }

  @Test
  public void reportsMissingFile() {
    File file = new File("target/missing.txt");
    // Makes sure the file is absent, so main takes the not-found path.
    file.delete();
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    try {
      StatsCryptTool.main(new String[] {"target/missing.txt"});
    } finally {
      // Restored in finally so later output reaches the console even if main throws.
      System.setOut(stdout);
    }
    assertTrue(out.toString().startsWith("Booboo java.io.FileNotFoundException"));
    assertFalse(file.exists());
  }

}
