package COM.ibm.storage.adsm.framework.ut;

import java.util.Arrays;
import java.util.List;

/**
 * Trace output. The DSM_TRACEFLAGS system property, read once at start, names the flags that are
 * on, separated by commas (for example -DDSM_TRACEFLAGS=DEBUG_NLS).
 */
public class DFcgTrace {

	private static final String traceFlags = System.getProperty("DSM_TRACEFLAGS", "");
	private static final List<String> enabledFlags = Arrays.asList(traceFlags.split(","));

	public static boolean trIsFlagEnabled(DFcgTraceIds flag)
	{
		return enabledFlags.contains(flag.name());
	}

	/**
	 * Writes the line to standard output while tracing is on.
	 */
	public static void trPrintf(String text)
	{
		if (!traceFlags.equals(""))
			System.out.println(text);
	}
}
