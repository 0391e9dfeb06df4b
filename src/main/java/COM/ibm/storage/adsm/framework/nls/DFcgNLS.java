/*
 * Localisation support kept entirely in static state, so each construction overwrites it for every
 * caller. The constructor resolves the session language ID from the JVM default locale, loads a
 * translated property bundle from an install folder or from beside the frame's class, always loads
 * the English bundle packaged with the frame's class as a fallback, and then builds shared date,
 * time and number formatters and a collator. nlmessage and its overloads look a key up in the
 * current bundle, then the English one, then return a placeholder, and can fill arguments through
 * MessageFormat. initLang can swap the bundle later, and the init*Formatter methods re-pattern the
 * shared formatters from small numeric codes. The lookups read langID, jrb and englishJRB, so the
 * constructor must run first.
 */
package COM.ibm.storage.adsm.framework.nls;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * DFcgNLS is a base class for NLS message management.
 * It loads the resource bundles for the current locale and
 * sets up the locale-sensitive formatters and collator.
 */
public class DFcgNLS {

	/**
	 * Date format codes accepted by initDateFormatter and initDateTimeFormatter; code n selects
	 * DATE_PATTERN_n, and any other value falls back to DATE_PATTERN_1.
	 */
	public static final byte DATE_FORMAT_1 = 1;
	public static final byte DATE_FORMAT_2 = 2;
	public static final byte DATE_FORMAT_3 = 3;
	public static final byte DATE_FORMAT_4 = 4;
	public static final byte DATE_FORMAT_5 = 5;
	public static final byte DATE_FORMAT_6 = 6;
	public static final byte DATE_FORMAT_7 = 7;
	
	/**
	 * Time format codes; code n selects TIME_PATTERN_n, and any other value falls back to
	 * TIME_PATTERN_1.
	 */
	public static final byte TIME_FORMAT_1 = 1;
	public static final byte TIME_FORMAT_2 = 2;
	public static final byte TIME_FORMAT_3 = 3;
	public static final byte TIME_FORMAT_4 = 4;
	public static final byte TIME_FORMAT_5 = 5;
	
	/**
	 * Number format codes; each one picks a decimal and a grouping separator in
	 * getDecimalSeparator and getGroupingSeparator.
	 */
	public static final byte NUMBER_FORMAT_1 = 1;
	public static final byte NUMBER_FORMAT_2 = 2;
	public static final byte NUMBER_FORMAT_3 = 3;
	public static final byte NUMBER_FORMAT_4 = 4;
	public static final byte NUMBER_FORMAT_5 = 5;
	public static final byte NUMBER_FORMAT_6 = 6;

	public static final String DATE_PATTERN_1 = "MM/dd/yyyy"; 
	public static final String DATE_PATTERN_2 = "dd-MM-yyyy"; 
	public static final String DATE_PATTERN_3 = "yyyy-MM-dd";
	public static final String DATE_PATTERN_4 = "dd.MM.yyyy";
	public static final String DATE_PATTERN_5 = "yyyy.MM.dd";
	public static final String DATE_PATTERN_6 = "yyyy/MM/dd";
	public static final String DATE_PATTERN_7 = "dd/MM/yyyy";
	
	public static final String TIME_PATTERN_1 = "HH:mm:ss";
	public static final String TIME_PATTERN_2 = "HH,mm,ss";
	public static final String TIME_PATTERN_3 = "HH.mm.ss";
	public static final String TIME_PATTERN_4 = "hh:mm:ss a";
	public static final String TIME_PATTERN_5 = "ahh:mm:ss";
	
	public static final String NUMBERS_PATTERN = "###,###.##";

	public static char DOT_SEPARATOR 		  = '.';
	public static char COMMA_SEPARATOR 		  = ',';
	public static char SPACE_SEPARATOR 		  = ' ';
	public static char SINGLE_QMARK_SEPARATOR = '\'';
	
	/**
	 * Frame whose class is the anchor for classpath lookups of the bundles and the parent of the
	 * warning dialog; set by the constructor and needed by openResourceBundle when it reads packs
	 * from beside that class.
	 */
	private static javax.swing.JFrame   appletRef   	 = null;
	
	/**
	 * True when langID starts with JA, KO or ZH in any case; recomputed by each constructor run.
	 */
	public static boolean mbcsLocale = false; 
	public static boolean useLargeFonts = false; 
	/**
	 * Stays null until setUnicodeFont is called, so getUnicodeFont returns null before that.
	 */
	private static Font unicodeFont = null; 
	
// Populated from the Windows desktop font settings
	public static int systemMenuFontSize = 12;
	/**
	 * Like systemMenuFontSize, these start at 12 and are overwritten only on Windows, where any
	 * size below 12 or a missing desktop font is replaced by 12.
	 */
	public static int systemTooltipFontSize = 12;
	public static int systemMessageBoxFontSize = 12;		 
	public static boolean useDesktopFonts = false;	
	
	/**
	 * File name of the translated bundle inside the locale folder; openResourceBundle appends it
	 * to the folder path.
	 */
	protected static String bundleName 		  = null;
	/**
	 * Classpath resource name of the English bundle, resolved relative to appletRef's class.
	 */
	private static String defaultBundleName 	  = null;
	/**
	 * Language ID in language_COUNTRY form once the constructor has run; getLocaleObject needs at
	 * least five characters, and getLocaleDir uppercases it to name the pack folder.
	 */
	protected static String langID             = null;
   /**
    * Shared collator built by the constructor for the current locale, or for US English when
    * building it fails.
    */
   public static java.text.Collator   dsmCollator = null;
	/**
	 * Bundle for the current language; null while loading, and replaced by the English bundle when
	 * no translated pack is usable.
	 */
	protected static java.util.PropertyResourceBundle jrb            = null;
	protected static java.util.PropertyResourceBundle englishJRB     = null; // used when we don't find msg in current RB
	/**
	 * These four formatters are replaced on each construction; the init*Formatter methods cast
	 * them to SimpleDateFormat or DecimalFormat, so they work on whatever instances the
	 * constructor created.
	 */
	public static java.text.DateFormat dateFormatter 	   = null;
	public static java.text.DateFormat dateTimeFormatter = null;
	public static java.text.DateFormat timeFormatter     = null;
	public static java.text.NumberFormat numberFormatter = null;

   /**
    * Added to the supported list by hand because the table holds only one entry per language
    * prefix and "zh" is already taken by zh_TW.
    */
   protected static final String ZH_CN = "zh_CN";
   
	/**
	 * Each language prefix maps to a single country: a default locale whose ID starts with a
	 * listed language is replaced by that language's pair, so de_AT becomes de_DE, while an
	 * unlisted language such as nl_NL is kept as it is.
	 */
	protected static final String[][] languages = 
	{
		{"en","US"},{"de","DE"},{"es","ES"},{"fr","FR"},{"pt","BR"},
		{"it","IT"},{"pl","PL"},{"hu","HU"},{"cs","CZ"},{"ru","RU"},
		{"zh","TW"},{"ja","JP"},{"ko","KR"}
	};


    /**
     * Same as the five-argument form with useFLR false, so the language comes from the JVM default
     * locale and the bundles are loaded here.
     */
    public DFcgNLS (javax.swing.JFrame aRef, String rbName, String defaultRbName, boolean useLocaleFolder)
	{
       this(aRef,rbName,defaultRbName,useLocaleFolder,false);
	}

    
	/**
	 * Builds all shared NLS state in this order: language ID, MBCS and font flags, the translated
	 * and English bundles, the formatters, and finally the collator, which needs langID. With
	 * useFLR true the language and bundle steps are left to initFLRResources, which must leave
	 * langID set because the MBCS check right after it calls methods on it. Throws
	 * MissingResourceException when a bundle stream cannot be read.
	 */
	public DFcgNLS (javax.swing.JFrame aRef, String rbName, String defaultRbName, boolean useLocaleFolder, boolean useFLR)
	{
	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
   		DFcgTrace.trPrintf("Entering DFcgNLS.DFcgNLS(JFrame,"+rbName+","+defaultRbName+")");
   		
		appletRef         = aRef;
		bundleName        = rbName;
		defaultBundleName = defaultRbName;

	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
      {
         // Builds the trace-only list "en_US,de_DE,...,ko_KR,zh_CN" from the table plus ZH_CN.
         String supportedLocales = languages[0][0]+"_"+languages[0][1];
         
         for(int i=1; i<languages.length; i++)
         {
            supportedLocales = supportedLocales + "," + languages[i][0]+"_"+languages[i][1];
         }
         supportedLocales = supportedLocales + "," + ZH_CN;
         
         DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Supported locales: " + supportedLocales);
      }

	   if (!useFLR)
		{
         langID = java.util.Locale.getDefault().toString(); // en_US format

         for (int i=0; i<languages.length; i++) 	
         {
            // The first table entry whose language is a prefix of langID wins, and the loop stops
            // there; the branches below only choose which ID to store.
            if (langID.startsWith(languages[i][0])) 
            {
               // Plain "zh" and any zh ID with CN right after the underscore go to zh_CN, because
               // the table's zh entry would otherwise give zh_TW; for example, zh_CN passes
               // substring(3) = "CN".
               if (langID.equals("zh") || (langID.startsWith("zh") && langID.length()>3 && langID.substring(3).startsWith("CN")))
               {
                  if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
                     DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Mapping locale " + langID + " to zh_CN");

                  // Only a zh ID longer than six characters whose text from index 6 starts with
                  // BIG5 reaches the next branch; the capital Z in its result is harmless to the
                  // callers here, as they compare or uppercase it ignoring case.
                  langID = ZH_CN;
               }
               else if (langID.startsWith("zh") && (langID.length()> 6) && (langID.substring(6).startsWith("BIG5")))
               {
                  if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
                     DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Mapping locale " + langID + " to Zh_TW");

                  langID = "Zh_TW";
               }
               else
               {
                  if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
                     DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Mapping locale " + langID + " to " + languages[i][0]+"_"+languages[i][1]);

                  // Any other match is normalised to the table pair, so zh_HK becomes zh_TW and
                  // fr_CA becomes fr_FR.
                  langID = languages[i][0]+"_"+languages[i][1];
               }
               break;
            }
         }
		}
		else 
		{
		   // Subclass hook; the base version does nothing, so the base class loads no bundles when
		   // useFLR is true.
		   initFLRResources(); // empty in this class
		}

		// Check for MBCS (Multi-byte Character Set) locales (Japanese, Korean and Chinese).
		if ((langID.toUpperCase().startsWith("JA")) ||
		    (langID.toUpperCase().startsWith("KO")) ||
			 (langID.toUpperCase().startsWith("ZH"))
            )
		{
			// Example: ja_JP, ko_KR, zh_CN and Zh_TW all set this flag, since the test uppercases
			// langID first.
			mbcsLocale = true;
		}
		else
		{
			mbcsLocale = false;
		}

			
		// Larger fonts are used on AIX for MBCS locales only.
		if (System.getProperty("os.name").equals("AIX") && mbcsLocale) 
		{
				// True only when os.name equals AIX exactly and the locale is MBCS.
				useLargeFonts = true;
		}
		else
		{
			useLargeFonts = false;
		}

	   // On Windows the three desktop font properties are read; any missing font or size below 12
	   // becomes 12, so a 9-point menu font yields 12 and a 14-point one yields 14.
	   if(System.getProperty("os.name").startsWith("Win"))
	   {
	      useDesktopFonts = true;

	      // getDesktopProperty returns null when the property is not defined, which the null
	      // checks below handle.
	      Font menufont = (Font) Toolkit.getDefaultToolkit().getDesktopProperty("win.menu.font");
	      Font tooltipfont = (Font) Toolkit.getDefaultToolkit().getDesktopProperty("win.tooltip.font");
	      Font messageboxfont = (Font) Toolkit.getDefaultToolkit().getDesktopProperty("win.messagebox.font");
	      int menufontsize = -1;
	      int tooltipfontsize = -1;
	      int messageboxfontsize = -1;
	      
	      if (menufont != null)
	         menufontsize = menufont.getSize();
	      if (tooltipfont != null)
	         tooltipfontsize = tooltipfont.getSize();
	      if (messageboxfont != null)
	         messageboxfontsize = messageboxfont.getSize();

	      if (menufont != null && menufontsize >= 12)
	         systemMenuFontSize = menufontsize;
	      else
	         systemMenuFontSize = 12;

	      if (tooltipfont != null && tooltipfontsize >= 12)
	         systemTooltipFontSize = tooltipfontsize;
	      else
	         systemTooltipFontSize = 12;

	      if (messageboxfont != null && messageboxfontsize >= 12)
	         systemMessageBoxFontSize = messageboxfontsize;
	      else
	         systemMessageBoxFontSize = 12;
	   }

	   // jrb is cleared first because openResourceBundle leaves it unchanged when it cannot read
	   // the pack, so the null test below is how a failed load is detected.
	   if (!useFLR) {
	      // load the JRB
		   jrb = null;
		   String aURLPath = "";
		   try {
			// if locale is not US, try to load external resourcebundle
			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
				DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> langID = "+ langID);

		    if (!langID.equalsIgnoreCase("en_US")) {
			   //load the resource bundle
				openResourceBundle( useLocaleFolder, langID );
		    }
		
		    // Read NLS data from the built-in bundle packaged in the JAR
			if (jrb == null) {
			    // Reached for en_US and whenever no usable translated pack was found; langID is
			    // then reset to en_US so the formatters, collator and getLocaleCode all follow the
			    // English bundle.
			    if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Loading resource bundle from JAR file");
			    aURLPath = defaultBundleName;
			    langID = "en_US";
			    // getResourceAsStream resolves defaultBundleName relative to the frame's class
			    // package unless it starts with a slash.
			    try (java.io.InputStream in = appletRef.getClass().getResourceAsStream(aURLPath)) {
			        jrb = new java.util.PropertyResourceBundle(in);
			    }
			}
		  
		   // Always have the base english JRB in case we have to fall back for
		   // a msgID that we can't find in current JRB
		   try (java.io.InputStream in = appletRef.getClass().getResourceAsStream(defaultBundleName)) {
		      // Loaded even when the translated bundle succeeded, because nlmessage falls back to
		      // it key by key.
		      englishJRB = new java.util.PropertyResourceBundle(in);
		   }
	   
			} catch (Exception excp) {
			// aURLPath holds defaultBundleName only when the built-in bundle was being loaded; if
			// the translated pack loaded and the English read failed, it is still the empty
			// string.
			System.out.println("DFcgNLS.DFcgNLS() -> Can't load resource " + aURLPath +" "+ excp);
			throw new java.util.MissingResourceException("Can't load resource.", aURLPath, "");			
		   }
		}

	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
	   {
     		DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Default locale: "+java.util.Locale.getDefault());
     		DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> langID        : "+langID);
     		DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> mbcsLocale    : "+mbcsLocale);
     		DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> useLargeFonts : "+useLargeFonts);
     	}
     
		// Fixed US-style patterns when the bundle comes from the locale folder,
		// otherwise the default formatter instances of the locale
		if (useLocaleFolder)
      {
			// With a locale folder the formatters use fixed US-style patterns and the "###,###.##"
			// number pattern; these are SimpleDateFormat and DecimalFormat instances, as the
			// init*Formatter casts require.
			dateTimeFormatter = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
			dateFormatter     = new java.text.SimpleDateFormat(DATE_PATTERN_1);
			timeFormatter     = new java.text.SimpleDateFormat(TIME_PATTERN_1);
			numberFormatter   = new java.text.DecimalFormat(NUMBERS_PATTERN);
      }
      else
      {
			// Without a locale folder the factory instances for the JVM default locale are used,
			// not for langID.
			dateTimeFormatter = java.text.DateFormat.getDateTimeInstance();
			dateFormatter     = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
			timeFormatter     = java.text.DateFormat.getTimeInstance();
			numberFormatter   = java.text.NumberFormat.getNumberInstance();
      }

      try
      {
	   // getLocaleObject cuts langID at characters 0-2 and 3-5, so an unlisted two-letter ID such
	   // as "nl" throws StringIndexOutOfBoundsException, which lands in the catch below and gives
	   // the US collator.
	   dsmCollator = java.text.Collator.getInstance(getLocaleObject());
      }
      catch(Exception e)
      {
	   dsmCollator = java.text.Collator.getInstance(java.util.Locale.US);//default to US locale
	   System.out.println(langID+"DFcgNLS.DFcgNLS() -> collator threw exception, using en_US collator instead");
      }
	 // Set after the try so that both the locale collator and the US fallback get the same
	 // strength and decomposition.
	 dsmCollator.setStrength(java.text.Collator.TERTIARY); //TERTIARY property: base letters, accents and case compared
	 dsmCollator.setDecomposition(java.text.Collator.FULL_DECOMPOSITION);
   }
  
   
   /**
    * Override point for subclasses that resolve langID and bundles another way when the
    * constructor gets useFLR true.
    */
   protected void initFLRResources() 
   {
   }

   /**
    * Tries to load the translated pack into jrb for the current langID, which names the folder
    * through getLocaleDir. With a locale folder the file path is built from DSM_DIR, else
    * DSM_ROOT, else the working directory; otherwise the pack is read as a URL beside appletRef's
    * class and a warning dialog is shown on failure. Read failures are caught inside, leaving jrb
    * as it was, and a loaded pack lacking the help-base key is dropped by setting jrb to null. The
    * lang argument does not affect the path.
    */
   private static void openResourceBundle(boolean useLocaleFolder, String lang) {
	       String baseURL = null;
	       String localeDir = getLocaleDir();
       	URL myURL = null;
	       String aURLPath;

	       if (useLocaleFolder) 
	       {
		    try 
		    {
		    	String str = null;
		    	
		    	// Example: with DSM_DIR=/opt/app and langID de_DE the pack is read from
		    	// /opt/app/DE_DE/ followed by bundleName; an empty DSM_DIR counts as unset and
		    	// DSM_ROOT is tried the same way.
		    	str = System.getProperty("DSM_DIR");
			    
			if (str != null && !str.equals("")) 
			{
				if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Get resource file from "+str + "/" + localeDir + "/" + bundleName);
			    aURLPath = str + "/" + localeDir + "/" + bundleName;	// point to data where it's easily changed 
			}
			else 
			{
				str = System.getProperty("DSM_ROOT");
				
				if (str != null && !str.equals("")) 
				{
					if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
				    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Get resource file from "+str+"/" + localeDir + "/" + bundleName);
				    aURLPath = str + "/" + localeDir + "/" + bundleName;
				}
				else 
				{
					if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
					    DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Get resource file from ./"+ localeDir + "/" + bundleName);
					// With neither property set the path is relative, so it resolves against the
					// JVM working directory.
					aURLPath = localeDir + "/" + bundleName;
				}
			}
		    }catch (Exception e) {
				if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Exception on getting DSM_DIR or DSM_ROOT, Get resource file from ./"
			    			+ localeDir + "/" + bundleName);
				// A SecurityException from System.getProperty is the likely case here; the
				// relative path is used then.
				aURLPath = localeDir + "/" + bundleName;
		    }

		    // If the file cannot be read, jrb keeps its previous value, so callers clear it
		    // before the call.
		    try (FileInputStream fstream =  new FileInputStream(aURLPath))
		    {
			    // The try-with-resources closes the stream whether or not the properties parse.
			    jrb = new java.util.PropertyResourceBundle(fstream);
		    	 
		    }catch (Exception e) {
				if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Exception: "+e);
				
				// Unlike the URL branch below, this message is only traced and never shown to the
				// user.
				String ClientMSG = "\nWarning: Resource bundle for locale '" + langID + "' was not found." +
						"\n\nEither the language package for this locale is not installed\nor the following file " +
						"is not present:\n         " + aURLPath;
			ClientMSG +=  "\n\nUsing default US English resource bundle.\n";
				
				if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> "+ClientMSG);
		    }
	       }
	       else 
	       {
		      // Packs are read from beside the frame's class: <its folder>/<LOCALE_DIR>/<bundleName>.
		      baseURL = appletRef.getClass().getResource("").toString();
		      // Need to add the path separator if it isn't already present. Otherwise the filename and path will not load correctly.
			if (!baseURL.endsWith("/"))
			{
			baseURL = baseURL + "/";		
		    }

			aURLPath = baseURL + localeDir + "/" + bundleName ;
		    try 
		    {
			// A malformed URL is swallowed and leaves myURL null, so openStream below throws
			// NullPointerException and lands in the catch that shows the warning.
			myURL = new URL(aURLPath);
		    }catch (Exception e) { 	 }

		    if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		       DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Getting resource from CAD.  aURL = "+myURL);
		    try (java.io.InputStream in = myURL.openStream())
		    {
		       	jrb = new java.util.PropertyResourceBundle(in);
		    }catch (Exception e) {
		    		if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
				    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Exception: "+e);
			String ClientMSG = "\nWarning: Resource bundle for locale '" + langID + "' was not found." + 
			  	   			"\n\nEither the language package for this locale is not installed\nor the following file " +
							"is not present:\n         " + aURLPath;
			ClientMSG += "\n\nUsing default US English resource bundle.\n";
			Object[] options = { "OK" };
		   	// A modal dialog parented to appletRef with a single OK button; it blocks the
		   	// constructor until the user dismisses it.
		   	JOptionPane.showOptionDialog(appletRef, ClientMSG ," Warning Message", 
				  JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
				  null, options,options[0]);	
		    }
		}
		  
		// This block only traces where the lookup failed; the caller does the English fallback.
		if ( jrb == null )
		{  
		  	  if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		  	  {
		  	  	if(useLocaleFolder)
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Resource bundle not found on "+aURLPath);
			  else
			    	DFcgTrace.trPrintf("DFcgNLS.DFcgNLS() -> Resource bundle not found on "+myURL); 
                    }		  
		}

		// Verify the loaded bundle holds the expected keys, otherwise fall back to English
		if ( jrb != null )
		{
		  try 
		  {
		    // The help-base key serves as a marker that the file is a complete pack; any pack
		    // without it is discarded so the caller falls back to English.
		    jrb.getString(DFcgNLSMsgs.DSJ_HELPBASE.getString());
		  }
		  catch ( java.util.MissingResourceException e ) {
		    System.out.println("DFcgNLS.DFcgNLS() -> Missing resource bundle for " + localeDir + " at " + aURLPath + ".Reverting to default (US English)" );
		    jrb = null;
		  }
		}

	}

	/**
	 * Picks the font returned by getUnicodeFont: IBM Plex Sans at the message box size on Windows
	 * desktops or 12 otherwise, replaced by Arial Unicode MS when that family is installed. Arial
	 * gets the message box size only when it exceeds 12, which, given the constructor's floor of
	 * 12, means whenever it differs from 12.
	 */
	public static void setUnicodeFont(){
	    boolean hasARIAL = false;
		
	      if(useDesktopFonts)
	         unicodeFont = new Font("IBM Plex Sans", Font.PLAIN,systemMessageBoxFontSize);
	      else
	         unicodeFont = new Font("IBM Plex Sans", Font.PLAIN,12);
		
        GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();

		String fontNames[] = gEnv.getAvailableFontFamilyNames();

		// Exact, case-sensitive match on the family name; the loop stops at the first hit.
		for(int i=0; i<fontNames.length;i++){
			if(fontNames[i].equals("Arial Unicode MS")){
				hasARIAL = true;
				break;
			}
		}
		if(hasARIAL){
	          if(useDesktopFonts && systemMessageBoxFontSize > 12 )
	             unicodeFont = new Font("Arial Unicode MS", Font.PLAIN,systemMessageBoxFontSize);
	          else
			 unicodeFont = new Font("Arial Unicode MS", Font.PLAIN,12);
		}
	}

	public static Font getUnicodeFont(){
		return unicodeFont;
	}

  /**
   * Maps langID to the three-letter code ignoring case, so Zh_TW gives "cht"; en_US and any
   * unlisted ID, such as nl_NL, give "enu".
   */
  public static String getLocaleCode() {
    // returns the three-letter locale code
    if (langID.compareToIgnoreCase("cs_CZ") == 0) return "csy";
    if (langID.compareToIgnoreCase("de_DE") == 0) return "deu";
    if (langID.compareToIgnoreCase("es_ES") == 0) return "esp";
    if (langID.compareToIgnoreCase("fr_FR") == 0) return "fra";
    if (langID.compareToIgnoreCase("it_IT") == 0) return "ita";
    if (langID.compareToIgnoreCase("hu_HU") == 0) return "hun";
    if (langID.compareToIgnoreCase("ja_JP") == 0) return "jpn";
    if (langID.compareToIgnoreCase("ko_KR") == 0) return "kor";
    if (langID.compareToIgnoreCase("zh_CN") == 0) return "chs";
    if (langID.compareToIgnoreCase("zh_TW") == 0) return "cht";
    if (langID.compareToIgnoreCase("pl_PL") == 0) return "plk";
    if (langID.compareToIgnoreCase("pt_BR") == 0) return "ptb";
    if (langID.compareToIgnoreCase("ru_RU") == 0) return "rus";
    return "enu";
  }

	 /**
	  * Inverse of getLocaleCode, ignoring case; null, an empty string and any unknown code all
	  * give "en_US", so "xyz" and "enu" behave the same.
	  */
	 public static String getLocaleStringFromCode(String localeCode){
		 // returns the language in local string format
		if ( localeCode == null )
		  return "en_US";
		    if (localeCode.compareToIgnoreCase("csy") == 0) return "cs_CZ";
		    if (localeCode.compareToIgnoreCase("deu") == 0) return "de_DE";
		    if (localeCode.compareToIgnoreCase("esp") == 0) return "es_ES";
		    if (localeCode.compareToIgnoreCase("fra") == 0) return "fr_FR";
		    if (localeCode.compareToIgnoreCase("ita") == 0) return "it_IT";
		    if (localeCode.compareToIgnoreCase("hun") == 0) return "hu_HU";
		    if (localeCode.compareToIgnoreCase("jpn") == 0) return "ja_JP";
		    if (localeCode.compareToIgnoreCase("kor") == 0) return "ko_KR";
		    if (localeCode.compareToIgnoreCase("chs") == 0) return "zh_CN";
		    if (localeCode.compareToIgnoreCase("cht") == 0) return "zh_TW";
		    if (localeCode.compareToIgnoreCase("plk") == 0) return "pl_PL";
		    if (localeCode.compareToIgnoreCase("ptb") == 0) return "pt_BR";
		    if (localeCode.compareToIgnoreCase("rus") == 0) return "ru_RU";
		    return "en_US";
	 }

  /**
   * Returns null before the constructor has set langID, or after a useFLR construction whose hook
   * left it unset.
   */
  public static String getLocaleString() {
    // returns the locale code in the form used by java
    return langID;
  }

  /**
   * Example: zh_CN gives "ZH_CN", the folder name openResourceBundle appends to its base path.
   */
  public static String getLocaleDir() {
    // returns the locale code used for certain settings,
    //   such as locale specific directory access
    return langID.toUpperCase();
  }

  /*
   * returns Locale object for the given locale string or for the current locale,
   * if localeString is null.
   */
  public static java.util.Locale getLocaleObject(String localeString) {
    // Requires at least five characters: "pt_BR" gives language "pt" and country "BR", while a
    // shorter string throws StringIndexOutOfBoundsException.
    if ( localeString == null )
      return getLocaleObject();
    return new java.util.Locale(localeString.substring(0,2).toLowerCase(),localeString.substring(3,5));
  }

  public static Locale getLocaleObject() {
    // The language part is lowercased so Zh_TW becomes Locale("zh","TW"); the country part is used
    // as is.
    return new java.util.Locale(langID.substring(0,2).toLowerCase(),langID.substring(3,5));
  }
  
  public static boolean isLocaleMBCS(){
	  
	  return mbcsLocale;
  }

  //Returns whether msgID is present in the current JRB
  
  private static boolean FindMsg(String msgID)
  {
 	// Only the current bundle is searched, never englishJRB, so a key present only in English is
 	// reported as missing.
 	ResourceBundle bundle = jrb;

 	try {
        bundle.getString(msgID);
       } catch ( NullPointerException npe )  {
   	      if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		     DFcgTrace.trPrintf("DFcgNLS.GetMsg could not find message " + msgID);
		  return false;
	   } catch( java.util.MissingResourceException mre ) {
	       if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		     DFcgTrace.trPrintf(mre + ", Key = " + mre.getKey() + ", ResourceClassName = " 
			                      + mre.getClassName() + ", Locale = " + langID);
		   return false;
       }
	   return true;
  }


  /**
   * Returns the trimmed text for msg's key in bundle, or null when the bundle is null or lacks the
   * key. The null-bundle trace is printed even when NLS debugging is off.
   */
  private static String  GetMsg(DFcgMessage msg, ResourceBundle bundle)
  {
	  String pattern = null;
	  
	  try {
	        pattern = bundle.getString(msg.getString());
	        
			//When a message number longer than ANSnnnn is found, the first digit is dropped.
			Pattern p = Pattern.compile("ANS\\d+");
		    Matcher m = p.matcher(pattern);
		    boolean MatchFound = m.find();
		    
		    if(MatchFound)
				 if (m.group().length() >  7)
				 {
					pattern = pattern.replaceFirst("\\d", "");
				 }
	        
	       } catch ( NullPointerException npe )  {
   	      DFcgTrace.trPrintf("DFcgNLS.GetMsg could not get message " + msg.getString());
		     return null;
	   } catch( java.util.MissingResourceException mre ) {
		       if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			     DFcgTrace.trPrintf(mre + ", Key = " + mre.getKey() + ", ResourceClassName = " 
			                      + mre.getClassName() + ", Locale = " + langID);
		   return null;
       }
	   // leading and trailing blanks are always removed
     	   return pattern.trim();
	 }


	 /**
	  * Builds an HTML fragment from up to three optional keys derived from msgTag, in the order
	  * system action, explanation, user response, each prefixed by its bold underlined label.
	  * Presence is tested in the current bundle only, but the text goes through nlmessage, which
	  * can still fall back to English. Example: with only the _EXPLANATION key present, the result
	  * is the label, a space, the text and "<BR>". Returns null when none of the three keys is
	  * present.
	  */
	 public static String getExtendedMsg(String msgTag)
	 {
       String tmp;
       String extendedText = null;
       DFcgMessage explanation;
       DFcgMessage userResponse;
       DFcgMessage sysAction;

	 if ( FindMsg(msgTag+"_SYSACT"))
       {
         sysAction = new DFcgMessage(msgTag+"_SYSACT");
         tmp = "<B><U>"+nlmessage(DFcgNLSMsgs.Sysact_Msg)+"</B></U> "+nlmessage(sysAction)+"<BR>";
         extendedText = tmp;
       }
       if ( FindMsg(msgTag+"_EXPLANATION"))
       {
         explanation = new DFcgMessage(msgTag+"_EXPLANATION");
         tmp = "<B><U>"+nlmessage(DFcgNLSMsgs.Explanation_Msg)+"</B></U> "+nlmessage(explanation)+"<BR>";
         // The null check keeps a missing earlier section from adding the text "null" in front.
         extendedText = (extendedText == null ? "" : extendedText) + tmp;
       }
       if ( FindMsg(msgTag+"_URESP"))
       {
         userResponse = new DFcgMessage(msgTag+"_URESP");
         tmp = "<B><U>"+nlmessage(DFcgNLSMsgs.Uresp_Msg)+"</B></U> "+nlmessage(userResponse);
         extendedText = (extendedText == null ? "" : extendedText) + tmp;
       }
       return extendedText;
	 }

	
	 /**
	  * nlmessage: Prepare a message for internationalization
	  */
	public static String nlmessage(DFcgMessage msg)
	{return nlmessage(msg, jrb);}
	
	/**
	 * Looks msg up in lang_bundle, then in englishJRB, and only if both fail returns the key
	 * followed by ": ?????", so callers never get null.
	 */
	public static String nlmessage(DFcgMessage msg, PropertyResourceBundle lang_bundle)
	{
		 String pattern = null;


   	  // If the message is missing, fall back to the ENGLISH resource bundle
   	  // (if the message isn't there either we give up!)
	   pattern = GetMsg(msg,lang_bundle);

	   if(pattern == null)
	   {
		    pattern = GetMsg(msg,englishJRB);
			
		    if (pattern == null)
			{
		    	if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
				   DFcgTrace.trPrintf("DFcgNLS.nlmessage():: " + msg.ID + " not found in English JRB!");
				return msg.getString() + ": ?????";
			}

			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
			    DFcgTrace.trPrintf("DFcgNLS.nlmessage():: " + msg.ID + " not found in JRB. Using ENGLISH message.");
		}
		return pattern;
	}

		/**
		 * Formats msg with objs against the current bundle.
		 */
		public static String nlmessage(DFcgMessage msg, Object[] objs)
		{return nlmessage(msg, objs, jrb);}
		
    /**
     * Formats msg with objs against the English bundle, falling back to it for the second lookup
     * as well.
     */
    public static String nlEngMessage(DFcgMessage msg, Object[] objs)
    {return nlmessage(msg, objs, englishJRB);}

		/**
		 * Resolves the pattern with the same bundle-then-English fallback as nlmessage(msg,
		 * bundle), then fills objs via MessageFormat. Patterns without a "{0}" are returned
		 * untouched, so single apostrophes in them are kept as written.
		 */
		public static String nlmessage(DFcgMessage msg, Object[] objs, PropertyResourceBundle lang_jrb)
		{
			 String pattern_array = new String("{0}");
			 String pattern = null;

				pattern = GetMsg(msg,lang_jrb);

				if(pattern == null)
					{
						pattern = GetMsg(msg,englishJRB);

						if (pattern == null)
							{
							 if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
						        DFcgTrace.trPrintf("DFcgNLS.nlmessage():: " + msg.ID + " not found in English JRB!");
							 return msg.getString() + ": ?????";
							}

						 if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
							 DFcgTrace.trPrintf("DFcgNLS.nlmessage():: " + msg.ID + " not found in JRB. Using ENGLISH message.");
					}

					//Messages without substitution parameters are returned as they are
					if (pattern.indexOf(pattern_array) < 0)
						{
		      		      	return (pattern);
		      	        }

		        //Every apostrophe is doubled so that MessageFormat keeps it as a literal
		        int start = 0;
		        String single_quotemark = new String("'");
		        String quote_quotemark = new String("");
		        int pos = pattern.indexOf(single_quotemark.charAt(0));

		    while (pos >= 0)
		     {
		         // Each step copies the text up to the apostrophe and adds one apostrophe; start
		         // stays on the apostrophe, so the next copy (or the final substring) brings in
		         // its second one.
		         quote_quotemark = quote_quotemark + pattern.substring(start,pos) + single_quotemark;
		         start = pos;
		         pos = pattern.indexOf(single_quotemark.charAt(0), start + 1);
		     }
		       String newpattern = quote_quotemark + pattern.substring(start); //Add in the last substring

	   return java.text.MessageFormat.format(newpattern, objs);

		}

      /**
       * Shorthand for the four-argument form with SHORT date and SHORT time styles.
       */
      public static String convertDateFormat( String dateString, String format)
      {
	  	 //uses DateFormat.SHORT for the date and the time
         
	 if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
             DFcgTrace.trPrintf("DFcgNLS.convertDateFormat("+dateString+", "+
                                format+")");
         
		 return convertDateFormat(dateString, format, DateFormat.SHORT, DateFormat.SHORT);
      }

      /**
       * Parses dateString with the SimpleDateFormat pattern format and reformats it with the given
       * DateFormat styles for getLocaleObject(), that is for langID rather than the JVM default. A
       * string the pattern cannot parse comes back unchanged.
       */
      public static String convertDateFormat( String dateString, String format,
				                              int dateLen, int timeLen)
      {
	  	//dateLen and timeLen are the style constants defined in java.text.DateFormat

      	Date myDate = null;
      	String result = null;
	
		//parses dateString with the given format and converts it
		//into a format compatible with the current locale
      	 if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		     DFcgTrace.trPrintf("DFcgNLS.convertDateFormat("+dateString+", "+
							  format+", "+dateLen+", "+timeLen+")");

		try {
			// A new formatter per call; SimpleDateFormat instances are not thread-safe, and the
			// shared formatters are left alone here.
			java.text.SimpleDateFormat myDateFormat = new java.text.SimpleDateFormat(format);
        	myDate = myDateFormat.parse(dateString);
			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
        		DFcgTrace.trPrintf("DFcgNLS.convertDateFormat() -> Date is  : "+myDate.toString());
			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
        		DFcgTrace.trPrintf("DFcgNLS.convertDateFormat() -> Locale is: "+getLocaleObject().toString());
			DateFormat myDateFormat2 = DateFormat.getDateTimeInstance(dateLen,
																	  timeLen,
						  											  getLocaleObject());
			result = myDateFormat2.format(myDate);
			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
        		DFcgTrace.trPrintf("DFcgNLS.convertDateFormat() -> Converted date string is : "+result);
      	} catch (java.text.ParseException myEx) {
			if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
        		DFcgTrace.trPrintf("DFcgNLS.convertDateFormat() -> Unable to convert date String '"
				               +dateString+"' to local '"+langID+"', using source date.");
			result = dateString;
		}
		return result;
      }

	  /**
	   * Switches to the language named by a three-letter code (for example "deu" for de_DE),
	   * always reading the pack from the locale folder. Nothing happens for null, empty, or a code
	   * that maps to the current langID; an unknown code maps to en_US and thus reloads toward the
	   * EN_US folder when langID differs. The formatters and collator are not rebuilt.
	   */
	  public static void initLang(String optfileLang)
	  {
	  	String optfile_Lang = getLocaleStringFromCode(optfileLang);
	  	
		if(optfileLang != null && optfileLang.length() > 0 && optfile_Lang != null && !optfile_Lang.equalsIgnoreCase(langID)) 
		{
	    	if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		       DFcgTrace.trPrintf("DFcgNLS.initLang:: Reopening resourceBundle for optfileLang=" + optfile_Lang);
			// langID is switched before the load, as the pack's folder is named after it.
			langID = optfile_Lang;
			jrb = null;
			openResourceBundle(true, optfile_Lang);
			// A pack that can't be read leaves the default US English bundle, as the warning says.
			if (jrb == null)
			{
				jrb = englishJRB;
				langID = "en_US";
			}
		}
	}

   /*
    * Methods to initialize the number, date and time formatters with a format specifier.
    */

   public static void initDateFormatter( byte dateFormat ) 
   {
      // Needs dateFormatter to be a SimpleDateFormat, as the constructor's useLocaleFolder branch
      // creates; it is only re-patterned, not replaced.
      String	datePattern = convertToDatePattern(dateFormat);
      ((java.text.SimpleDateFormat) dateFormatter).applyPattern( datePattern );
   }

   public static void initTimeFormatter( byte timeFormat ) 
   {
      // Same SimpleDateFormat requirement as initDateFormatter, for timeFormatter.
      String	timePattern = convertToTimePattern(timeFormat);
      ((java.text.SimpleDateFormat) timeFormatter).applyPattern( timePattern );
   }

   public static void initDateTimeFormatter( byte dateFormat, byte timeFormat ) 
   {
      // Example: codes 3 and 4 give "yyyy-MM-dd hh:mm:ss a"; unknown codes fall back to patterns
      // 1, giving "MM/dd/yyyy HH:mm:ss".
      StringBuffer	dateTimePatternBuf = new StringBuffer();
      
      dateTimePatternBuf.append(convertToDatePattern(dateFormat));
      dateTimePatternBuf.append(" ");
      dateTimePatternBuf.append(convertToTimePattern(timeFormat));
      
      ((java.text.SimpleDateFormat) dateTimeFormatter).applyPattern( dateTimePatternBuf.toString() );
   }

   public static void initNumberFormatter( byte numberFormat ) 
   {
      // The symbols start from the default locale and only the two separators are replaced; the
      // number pattern itself is unchanged. Example: code 5 gives ',' decimal and '.' grouping, so
      // 1234567.5 prints as 1.234.567,5 with the "###,###.##" pattern.
      java.text.DecimalFormatSymbols decFormatSymbols = new java.text.DecimalFormatSymbols();
      decFormatSymbols.setDecimalSeparator(getDecimalSeparator(numberFormat));
      decFormatSymbols.setGroupingSeparator(getGroupingSeparator(numberFormat));
      ((java.text.DecimalFormat) numberFormatter).setDecimalFormatSymbols( decFormatSymbols );
   }
   
   private static String convertToDatePattern( byte dateFormat ) 
   {
	   // The initial value serves as the result for any code outside 1 to 7, since the default
	   // branch leaves it.
	   String	datePattern = DATE_PATTERN_1;
	   
	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
		   DFcgTrace.trPrintf("Entering convertToDatePattern(), date format=" + dateFormat);
	   
	   switch ( dateFormat )
	   {
	   case DATE_FORMAT_1:
	      datePattern = DATE_PATTERN_1;
	      break;
	   case DATE_FORMAT_2:
	      datePattern = DATE_PATTERN_2;
	      break;
	   case DATE_FORMAT_3:
	      datePattern = DATE_PATTERN_3;
	      break;
	   case DATE_FORMAT_4:
		      datePattern = DATE_PATTERN_4;
		      break;
	   case DATE_FORMAT_5:
			  datePattern = DATE_PATTERN_5;
			  break;
	   case DATE_FORMAT_6:
			  datePattern = DATE_PATTERN_6;
			  break;
	   case DATE_FORMAT_7:
			  datePattern = DATE_PATTERN_7;
			  break;
	      
	      default:
	      break;
	   }

	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
	      DFcgTrace.trPrintf("Exiting convertToDatePattern(), date pattern='" + datePattern + "'.");
	   
	   return datePattern;
   }
   
   private static String convertToTimePattern( byte timeFormat ) 
   {
	  // Codes outside 1 to 5 keep this initial value.
	  String timePattern = TIME_PATTERN_1;

	  if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
	      DFcgTrace.trPrintf("Entering convertToTimePattern(), time format=" + timeFormat);
	   
      switch (timeFormat)
      {
      case TIME_FORMAT_1:
         timePattern = TIME_PATTERN_1;
         break;
      case TIME_FORMAT_2:
         timePattern = TIME_PATTERN_2;
         break;
      case TIME_FORMAT_3:
         timePattern = TIME_PATTERN_3;
         break;
      case TIME_FORMAT_4:
          timePattern = TIME_PATTERN_4;
	       break;
      case TIME_FORMAT_5:
          timePattern = TIME_PATTERN_5;
	       break;
         
      default:
         break;
      }

	   if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS))
	      DFcgTrace.trPrintf("Exiting convertToTimePattern(), time pattern='" + timePattern + "'.");
	   
      return timePattern;
   }
   
   /*
    * '.' is the default decimal separator
    */
   private static char getDecimalSeparator( byte numberFormat )
   {
      // Codes 1 and 4 and any unknown code give '.', codes 2, 3, 5 and 6 give ','.
      char decimalSeparator = DOT_SEPARATOR;
      
      switch(numberFormat) 
      {
      case NUMBER_FORMAT_1:
      case NUMBER_FORMAT_4:
          decimalSeparator = DOT_SEPARATOR;
          break;
      case NUMBER_FORMAT_2:
      case NUMBER_FORMAT_3:
			case NUMBER_FORMAT_5:												
      case NUMBER_FORMAT_6:												
      	  decimalSeparator = COMMA_SEPARATOR;
      	  break;
          
      default:
          break;
      } 
      
      return decimalSeparator;
   }
	
   /*
    * ',' is the default grouping separator
    */
   private static char getGroupingSeparator( byte numberFormat )
   {   
      // Codes 1 and 2 and any unknown code give ',', 3 and 4 a space, 5 a '.', and 6 an
      // apostrophe.
      char groupingSeparator = COMMA_SEPARATOR;
      
      switch(numberFormat) 
      {
      case NUMBER_FORMAT_1:
      case NUMBER_FORMAT_2:
          groupingSeparator = COMMA_SEPARATOR;
          break;
      case NUMBER_FORMAT_3:
      case NUMBER_FORMAT_4:
          groupingSeparator = SPACE_SEPARATOR;
          break;
      case NUMBER_FORMAT_5:
			 groupingSeparator = DOT_SEPARATOR;
			 break;
      case NUMBER_FORMAT_6:
			 groupingSeparator = SINGLE_QMARK_SEPARATOR;
			 break;
          
      default:
          break;
      }            

      return groupingSeparator;
   }
}
