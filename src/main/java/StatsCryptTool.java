/*
 * Reads the file named by the first argument, XORs its bytes with Crypt's repeating key and writes
 * them back over it, so running it again restores the original.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

class StatsCryptTool {

  public static void main(String[] args) {

    //Get file to crypt
    final File currentFile = new File("./" + args[0]);

    //Crypt it in place
    try {
      FileInputStream toEncrypt = new FileInputStream(currentFile);
      int len = (int) (currentFile.length());
      byte[] buf = new byte[len];

      toEncrypt.read(buf, 0, len);
      toEncrypt.close();
      buf = Crypt.encryptString(buf);

      // Opening this stream empties the file, so it must come after the whole read.
      FileOutputStream fos = new FileOutputStream(currentFile);
      fos.write(buf, 0, buf.length);
      fos.close();

    } catch (Exception e) {
      System.out.println("Booboo " + e);
    }

  }

}
