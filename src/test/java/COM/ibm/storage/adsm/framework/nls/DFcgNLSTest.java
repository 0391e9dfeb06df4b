/*
 * Each test sets the default locale and DSM_DIR, writes language packs as properties files into a
 * temporary folder or beside the frame class, and then builds DFcgNLS. It checks the chosen
 * locale, the message text, the fallback to English, the extended help and the shared date, time
 * and number formatters. The JVM-wide locale and DSM_DIR are put back after every test.
 */
package COM.ibm.storage.adsm.framework.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds DFcgNLS as a program does, with its own frame. Needs a display (run under xvfb-run).
 */
public class DFcgNLSTest {

	/**
	 * A JFrame subclass in this package, so the compiled package folder is where
	 * germanPackBesideTheFrameClass can place a pack for the frame's class.
	 */
	static class TestFrame extends JFrame {
	}

	private static final String ENGLISH = "/COM/ibm/storage/adsm/framework/nls/TestMsgs.properties";
	private static final String PACK = "Msgs.properties";
	/**
	 * A full German pack: the three section labels, DSJ_HELPBASE and message ANS12345E with its
	 * _SYSACT, _EXPLANATION and _URESP parts, which getExtendedMsg joins.
	 */
	private static final String GERMAN = "DSJ_HELPBASE=hilfe\nSysact_Msg=Systemaktion:\n"
			+ "Explanation_Msg=Erklaerung:\nUresp_Msg=Benutzeraktion:\n"
			+ "ANS12345E=ANS12345E Kann '{0}' nicht oeffnen\nANS12345E_SYSACT=Verarbeitung endet.\n"
			+ "ANS12345E_EXPLANATION=Datei gesperrt.\nANS12345E_URESP=Datei schliessen.\n";
	private static final DFcgMessage OPEN = new DFcgMessage("ANS12345E");

	/**
	 * A fresh folder for each test, deleted afterwards; build points DSM_DIR at it so packs
	 * written by pack are found.
	 */
	@Rule
	public TemporaryFolder dsmDir = new TemporaryFolder();

	/**
	 * JUnit creates a new instance for each test, so this holds the locale from before that test
	 * changed it.
	 */
	private final Locale savedLocale = Locale.getDefault();

	@After
	public void restore()
	{
		Locale.setDefault(savedLocale);
		System.clearProperty("DSM_DIR");
	}

	/**
	 * Writes text to dir/lang/Msgs.properties and creates the lang folder first, for example
	 * <root>/DE_DE/Msgs.properties.
	 */
	private File pack(File dir, String lang, String text) throws IOException
	{
		File file = new File(dir, lang + "/" + PACK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	private File pack(String lang, String text) throws IOException
	{
		return pack(dsmDir.getRoot(), lang, text);
	}

	/**
	 * Sets the locale and DSM_DIR before the constructor runs, because it reads them to choose the
	 * language and to find the pack.
	 */
	private void build(Locale locale, boolean useLocaleFolder)
	{
		Locale.setDefault(locale);
		System.setProperty("DSM_DIR", dsmDir.getRoot().getPath());
		new DFcgNLS(new TestFrame(), PACK, ENGLISH, useLocaleFolder);
	}

	@Test
	public void englishLocaleReadsTheShippedBundle()
	{
		Locale.setDefault(Locale.US);
		new DFcgNLS(new TestFrame(), PACK, "/COM/ibm/storage/adsm/framework/nls/DFcgNLSMsgs.properties", true);
		assertEquals("en_US", DFcgNLS.getLocaleString());
		assertEquals("enu", DFcgNLS.getLocaleCode());
		assertEquals("System action:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		// An unknown key gives its name followed by ": ?????", with or without arguments.
		assertEquals("NOPE: ?????", DFcgNLS.nlmessage(new DFcgMessage("NOPE")));
		assertEquals("NOPE: ?????", DFcgNLS.nlmessage(new DFcgMessage("NOPE"), new Object[] {"x"}));
	}

	@Test
	public void germanPackFromTheLocaleFolder() throws IOException
	{
		pack("DE_DE", GERMAN);
		// de_AT is served by the DE_DE pack, so getLocaleString reports de_DE.
		build(new Locale("de", "AT"), true);
		assertEquals("de_DE", DFcgNLS.getLocaleString());
		assertEquals("deu", DFcgNLS.getLocaleCode());
		assertEquals("Systemaktion:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		// A key missing from the pack falls back to the English resource.
		assertEquals("Only in English", DFcgNLS.nlmessage(new DFcgMessage("ENGLISH_ONLY")));
		assertEquals("ANS2345E Kann 'a.txt' nicht oeffnen", DFcgNLS.nlmessage(OPEN, new Object[] {"a.txt"}));
		// nlEngMessage reads the English resource even while German is active.
		assertEquals("ANS2345E Can't open a.txt", DFcgNLS.nlEngMessage(OPEN, new Object[] {"a.txt"}));
	}

	@Test
	public void germanPackBesideTheFrameClass() throws Exception
	{
		// getResource("") gives the compiled folder of this package; the finally block deletes the
		// pack so it cannot reach later tests.
		File german = pack(new File(TestFrame.class.getResource("").toURI()), "DE_DE", GERMAN);
		try {
			build(Locale.GERMANY, false);
			assertEquals("Systemaktion:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		} finally {
			german.delete();
		}
	}

	@Test
	public void localesMapToSupportedOnes() throws IOException
	{
		pack("ZH_CN", GERMAN);
		pack("ZH_TW", GERMAN);
		pack("IT_IT", "Sysact_Msg=Azione:\n");
		// A bare zh maps to zh_CN and zh_HK maps to zh_TW, and Chinese counts as multibyte.
		build(new Locale("zh"), true);
		assertEquals("zh_CN", DFcgNLS.getLocaleString());
		assertTrue(DFcgNLS.isLocaleMBCS());
		build(Locale.SIMPLIFIED_CHINESE, true);
		assertEquals("zh_CN", DFcgNLS.getLocaleString());
		build(new Locale("zh", "HK"), true);
		assertEquals("zh_TW", DFcgNLS.getLocaleString());
		build(Locale.FRANCE, true);
		assertEquals("en_US", DFcgNLS.getLocaleString());
		assertFalse(DFcgNLS.isLocaleMBCS());
		assertEquals("System action:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		// An IT_IT pack exists, yet Italian still maps to en_US, so a pack on disk does not by
		// itself choose the language.
		build(Locale.ITALY, true);
		assertEquals("en_US", DFcgNLS.getLocaleString());
		assertEquals("System action:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
	}

	@Test
	public void extendedHelpInOrder() throws IOException
	{
		pack("DE_DE", GERMAN);
		build(Locale.GERMANY, true);
		assertEquals("<B><U>Systemaktion:</B></U> Verarbeitung endet.<BR>"
				+ "<B><U>Erklaerung:</B></U> Datei gesperrt.<BR>"
				+ "<B><U>Benutzeraktion:</B></U> Datei schliessen.", DFcgNLS.getExtendedMsg("ANS12345E"));
		// A key with no extended parts gives null.
		assertNull(DFcgNLS.getExtendedMsg("NOPE"));
	}

	@Test
	public void datesTakeTheLocaleStyle()
	{
		build(Locale.US, true);
		// A parsed date is rewritten in the US short date and time style.
		assertEquals("12/17/26, 2:05 PM", DFcgNLS.convertDateFormat("2026-12-17 14:05", "yyyy-MM-dd HH:mm"));
		// Text that doesn't match the pattern comes back unchanged.
		assertEquals("17 Dec", DFcgNLS.convertDateFormat("17 Dec", "yyyy-MM-dd HH:mm"));
	}

	@Test
	public void initLangSwitchesLanguage() throws IOException
	{
		File german = pack("DE_DE", GERMAN);
		build(Locale.US, true);
		// initLang takes a three-letter code and switches the messages to that language.
		DFcgNLS.initLang("deu");
		assertEquals("de_DE", DFcgNLS.getLocaleString());
		assertEquals("Systemaktion:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));

		DFcgNLS.initLang("enu");
		assertEquals("System action:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
		assertEquals("<B><U>System action:</B></U> Processing stops.<BR>"
				+ "<B><U>Explanation:</B></U> The file is locked.<BR>"
				+ "<B><U>User response:</B></U> Close the file.", DFcgNLS.getExtendedMsg("ANS12345E"));

		DFcgNLS.initLang("deu");
		german.delete();
		// With the German pack deleted, null, empty and upper-case codes still leave the German
		// messages in place.
		DFcgNLS.initLang(null);
		DFcgNLS.initLang("");
		DFcgNLS.initLang("DEU");
		assertEquals("Systemaktion:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));

		// An unsupported code falls back to English.
		DFcgNLS.initLang("fra");
		assertEquals("System action:", DFcgNLS.nlmessage(DFcgNLSMsgs.Sysact_Msg));
	}

	@Test
	public void formatCodesSetTheSharedFormatters() throws Exception
	{
		build(Locale.US, true);
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 14:05:09");
		DFcgNLS.initDateFormatter(DFcgNLS.DATE_FORMAT_4);
		assertEquals("17.12.2026", DFcgNLS.dateFormatter.format(date));
		// An unknown date code gives the US month/day/year form.
		DFcgNLS.initDateFormatter((byte) 9);
		assertEquals("12/17/2026", DFcgNLS.dateFormatter.format(date));
		DFcgNLS.initTimeFormatter(DFcgNLS.TIME_FORMAT_4);
		assertEquals("02:05:09 PM", DFcgNLS.timeFormatter.format(date));
		// Time code 0 gives 24-hour HH:mm:ss.
		DFcgNLS.initTimeFormatter((byte) 0);
		assertEquals("14:05:09", DFcgNLS.timeFormatter.format(date));
		DFcgNLS.initDateTimeFormatter(DFcgNLS.DATE_FORMAT_3, DFcgNLS.TIME_FORMAT_3);
		assertEquals("2026-12-17 14.05.09", DFcgNLS.dateTimeFormatter.format(date));
		DFcgNLS.initNumberFormatter(DFcgNLS.NUMBER_FORMAT_5);
		assertEquals("1.234.567,89", DFcgNLS.numberFormatter.format(1234567.891));
		DFcgNLS.initNumberFormatter(DFcgNLS.NUMBER_FORMAT_6);
		assertEquals("1'234'567,89", DFcgNLS.numberFormatter.format(1234567.891));
		// An unknown number code groups with commas, uses a dot for decimals and rounds to two
		// places.
		DFcgNLS.initNumberFormatter((byte) 9);
		assertEquals("1,234,567.89", DFcgNLS.numberFormatter.format(1234567.891));
	}

	@Test
	public void localeCodes()
	{
		assertEquals("de_DE", DFcgNLS.getLocaleStringFromCode("deu"));
		// Codes match regardless of case, and unknown and null codes give en_US.
		assertEquals("zh_TW", DFcgNLS.getLocaleStringFromCode("CHT"));
		assertEquals("en_US", DFcgNLS.getLocaleStringFromCode("xyz"));
		assertEquals("en_US", DFcgNLS.getLocaleStringFromCode(null));
		// The locale string splits at the underscore into language and country.
		assertEquals(new Locale("zh", "TW"), DFcgNLS.getLocaleObject("ZH_TW"));
	}

	@Test
	public void unicodeFontIsSet()
	{
		DFcgNLS.setUnicodeFont();
		assertNotNull(DFcgNLS.getUnicodeFont());
	}
}
