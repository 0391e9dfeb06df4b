/*
 * Runs FLRBuildClass.main with standard output sent to a buffer, then checks the trimmed output
 * against the release line.
 */
package COM.ibm.storage.adsm.shared.flr;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FLRBuildClassTest {

  @Test
  public void mainPrintsTheRelease() {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush is on, and the finally block restores the saved stream even if main throws.
    System.setOut( new PrintStream( out, true ) );
    try {
      FLRBuildClass.main( new String[0] );
    } finally {
      System.setOut( saved );
    }
    assertEquals( "Version = 8.2.1.0", out.toString().trim() );
  }
}
