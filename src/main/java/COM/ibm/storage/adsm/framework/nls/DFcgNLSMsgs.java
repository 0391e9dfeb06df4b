package COM.ibm.storage.adsm.framework.nls;

/**
 * The messages that DFcgNLS itself reads, each keyed by its own name.
 */
public class DFcgNLSMsgs {

	public static final DFcgMessage DSJ_HELPBASE    = new DFcgMessage("DSJ_HELPBASE");
	public static final DFcgMessage Sysact_Msg      = new DFcgMessage("Sysact_Msg");
	public static final DFcgMessage Explanation_Msg = new DFcgMessage("Explanation_Msg");
	public static final DFcgMessage Uresp_Msg       = new DFcgMessage("Uresp_Msg");
}
