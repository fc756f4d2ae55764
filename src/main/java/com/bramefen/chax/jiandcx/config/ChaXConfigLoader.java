package com.bramefen.chax.jiandcx.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static counterpart of JianDCXMg.loadConfig with the same files and steps, but each call parses
 * the files again.
 */
public class ChaXConfigLoader {

    /**
     * Exception message when a problem occurs parsing the config file.
     */
    private static final String PARSE_EXCEPTION =
      "Exception while parsing HTMLTable configuration file";

    /**
     * Logging goes to this Log
     */
    private static Log log = LogFactory.getLog(ChaXConfigLoader.class);

    /**
     * The path to the configuration file.
     */
    protected static String configfile = "chaxconfig.xml";

    /**
     * Throws IOException when either resource is missing or parsing fails.
     */
    public static ChaXConfig getConfig() throws IOException {
        log.debug("HTMLTablePlugIn initialization");
        log.debug("configfile = " + configfile);

        ClassLoader loader = ChaXConfigLoader.class.getClassLoader();
         // Identify the resource to use as input
        InputStream is = loader.getResourceAsStream(configfile);
        if (is == null)
          throw new IOException("Configuration file for HTMLTable is missing");

        // Identify the rules resource to use as input
        URL rulesURL = null;
        // Same rules path as JianDCXMg uses.
        rulesURL = loader.getResource("com/bramefen/chax/jiandcx/config/chaxconfig-rules.xml");
        log.debug("rulesURL = " + rulesURL);

        if (rulesURL == null)
          throw new IOException("Rules configuration file for HTMLTable is missing");

        try{
            // Instantiate a Digester instance
            Digester digester = DigesterLoader.createDigester(rulesURL);
            // The rules must yield a ChaXConfig root, otherwise the cast fails into the catch.
            ChaXConfig chaxconfig = (ChaXConfig) digester.parse(is);
            if (log.isDebugEnabled()) {
                log.debug("HTMLTable configuration:");
            }
            return chaxconfig;
          } catch (Exception e) {
            log.error(
              PARSE_EXCEPTION, e);
            // Only the message is rethrown; the cause is in the log above.
            throw new IOException(PARSE_EXCEPTION);
          }
    }
}
