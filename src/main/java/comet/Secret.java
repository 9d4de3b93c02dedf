/*
 * Groups encryption and decryption under an int key for strings, for copies from an InputStream to
 * an OutputStream, and for wrapping a single stream. Each public method takes the key last, and a
 * package-private twin takes it first with the same other arguments.
 */
package comet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Utility class used to encrypt and decrypt Streams and Strings **/

public final class Secret
{
    /**
     * Every method is static, so an instance carries no state.
     */
    public Secret()
    {
    }

    public static void copy(InputStream in, OutputStream out) throws IOException
    {
    }
    
    public static String decrypt(String input, int key)
    {
        return null;
    }
    
    static String decrypt(int key, String input)
    {
        return null;
    }
    
    public static InputStream decrypt(InputStream input, int key)
    {
        return null;
    }
    
    static InputStream decrypt(int key, InputStream input)
    {
        return null;
    }
    
    static void decrypt(int key, InputStream in, OutputStream out) throws IOException
    {
    }
    
    public static void decrypt(InputStream input, OutputStream output, int key) throws IOException
    {
    }
   
    public static void encrypt(InputStream input, OutputStream output, int key) throws IOException
    {
    }
    
    public static OutputStream encrypt(OutputStream output, int key)
    {
        return null;
    }
    
    static void encrypt(int key, InputStream in, OutputStream out) throws IOException
    {
    }    
    
    public static String encrypt(String input, int key)
    {
        return null;
    }
    
    static String encrypt(int key, String input)
    {
        return null;
    }

    static OutputStream encrypt(int key, OutputStream output)
    {
        return null;
    }
}
