/*
 * Decides whether a feature is available by comparing its required version value with a number
 * built once from Release.version and cached in a static field.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.util.StringTokenizer;

public class ReleaseCheck {

  private static int COMPILE_VRL = -1;

  public static boolean isFuncSupportedInVersion( ReleaseVersion version ) {
    if ( getCompileVRL() >= version.getVal() ) {
      return true;
    }

    return false;
  }

  private static int getCompileVRL() {
    if ( COMPILE_VRL < 0 ) {
      try {
        StringTokenizer tokenizer =
            new StringTokenizer( Release.version, "." );
        if ( tokenizer != null ) {
          COMPILE_VRL = Integer.parseInt( tokenizer.nextToken() ) * 100 +
              Integer.parseInt( tokenizer.nextToken() ) * 10 +
              Integer.parseInt( tokenizer.nextToken() );
        }
      } catch ( Exception e ) {
        System.out.println(e.getMessage());
        System.out.println("Defaulting TSM version to 0. This may result in a loss of certain functionality.");
        // Caching 0 stops later calls from parsing again, and the check then passes only for
        // values of 0 or less.
        COMPILE_VRL = 0;
      }
    }
    return COMPILE_VRL;
  }
}
