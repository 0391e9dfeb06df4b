/*
 * Checks that ReleaseCheck supports release 821 (8.2.1) but not 822, the level just above it.
 */
package COM.ibm.storage.adsm.shared.comgui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReleaseCheckTest {

  @Test
  public void supportedUpToThisRelease() {
    assertTrue( ReleaseCheck.isFuncSupportedInVersion( new ReleaseVersion( 821 ) ) );
    assertFalse( ReleaseCheck.isFuncSupportedInVersion( new ReleaseVersion( 822 ) ) );
  }
}
