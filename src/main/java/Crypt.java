public class Crypt {

  //Key for encryption and decryption
  static final String sKey = "Encrypt";

  //Encryption
  public static byte[] encryptString(byte[] buf) {

    byte[] key = sKey.getBytes();

    // Encrypt/decrypt a buffer with a static key
    // Simply xor every byte with the key and repeat after the key lenght

    int i, j;
    int lenStr, lenKey;

    lenStr = buf.length;
    lenKey = key.length;

    for (i = 0, j = 0; i < lenStr; i++, j++) {
      if (j >= lenKey) {
        //Back to start of key
        j = 0;
      }
      buf[i] = (byte) (buf[i] ^ key[j]);
    }

    return buf;
  }

  //Decryption
  public static byte[] decryptString(byte[] buf) {

    //XOR encrypt/decrypt is symetric
    return encryptString(buf);

  }

}
