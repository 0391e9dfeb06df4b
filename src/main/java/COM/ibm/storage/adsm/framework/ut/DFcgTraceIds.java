package COM.ibm.storage.adsm.framework.ut;

/**
 * The trace flags, switched on by naming them in the DSM_TRACEFLAGS system property.
 */
public enum DFcgTraceIds {
	DEBUG_NLS
}
