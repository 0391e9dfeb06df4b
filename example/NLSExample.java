/*
 * Builds the message manager once with a frame and the shipped English bundle. It then prints what
 * the static methods return: the locale, a plain message, a message filled with an argument,
 * extended help, a date in the locale's style, a number through the shared formatter and two
 * release checks.
 */
import javax.swing.JFrame;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.comgui.ReleaseCheck;
import COM.ibm.storage.adsm.shared.comgui.ReleaseVersion;

/**
 * Builds the message manager the way a program does and prints what it gives.
 * Run: xvfb-run -a java -cp target/classes example/NLSExample.java
 */
public class NLSExample {

	public static void main(String[] args)
	{
		JFrame frame = new JFrame("NLS example") {};
		// The object is discarded, so the constructor works through static state that every later
		// call here reads; it must run before them. With true, it looks for a
		// DFcgNLSMsgs.properties pack in the locale folder.
		new DFcgNLS(frame, "DFcgNLSMsgs.properties", "/COM/ibm/storage/adsm/framework/nls/DFcgNLSMsgs.properties", true);

		System.out.println("Language      : " + DFcgNLS.getLocaleString());
		System.out.println("Message       : " + DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		System.out.println("With a value  : " + DFcgNLS.nlmessage(new DFcgMessage("ANS12345E"), new Object[] {"report.txt"}));
		System.out.println("Extended help : " + DFcgNLS.getExtendedMsg("ANS12345E"));
		System.out.println("Date          : " + DFcgNLS.convertDateFormat("2026-12-17 14:05", "yyyy-MM-dd HH:mm"));
		// numberFormatter is a shared static field; initNumberFormatter must set it before format
		// is called.
		DFcgNLS.initNumberFormatter(DFcgNLS.NUMBER_FORMAT_5);
		System.out.println("Number        : " + DFcgNLS.numberFormatter.format(1234567.891));
		System.out.println("Release 8.2.1 : " + ReleaseCheck.isFuncSupportedInVersion(new ReleaseVersion(821)));
		System.out.println("Release 8.3.0 : " + ReleaseCheck.isFuncSupportedInVersion(new ReleaseVersion(830)));
		frame.dispose();
	}
}
