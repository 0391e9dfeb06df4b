/*
 * Constants for the dotted release version, which ReleaseCheck parses, and a ship year.
 */
package COM.ibm.storage.adsm.shared.comgui;

public class Release {
  public static final String version =
      "8.2.1.0";

  public static final String shipYear =
      "2026";

}
