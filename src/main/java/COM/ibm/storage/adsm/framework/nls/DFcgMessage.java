package COM.ibm.storage.adsm.framework.nls;

/**
 * A message key, the key that resource bundles are read by.
 */
public class DFcgMessage {

	public final String ID;

	public DFcgMessage(String id)
	{
		ID = id;
	}

	public String getString()
	{
		return ID;
	}
}
