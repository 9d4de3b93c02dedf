/*
 * Starts the backup client, hBACKUP, with the command-line arguments.
 */
package hplus;

public class hTOOLS {

  public static void main (String args[]) {

    new hBACKUP (args).execute ();
  } /* hplus.hTOOLS.main */

} /* hplus.hTOOLS */
