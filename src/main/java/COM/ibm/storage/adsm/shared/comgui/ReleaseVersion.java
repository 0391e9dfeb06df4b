package COM.ibm.storage.adsm.shared.comgui;

/**
 * One release as version*100 + release*10 + level, the form ReleaseCheck compares (8.2.1 is 821).
 */
public class ReleaseVersion {

  private final int val;

  public ReleaseVersion( int val ) {
    this.val = val;
  }

  public int getVal() {
    return val;
  }
}
