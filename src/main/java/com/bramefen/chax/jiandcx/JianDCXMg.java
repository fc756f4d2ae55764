/*
 * Holds one process-wide parsed query configuration and hands out page entries by name.
 * getInstance creates the instance on its first call under the class lock, and the constructor
 * runs loadConfig. loadConfig reads chaxconfig.xml from the classpath, builds a Commons Digester
 * from the packaged rules file and parses the config into a ChaXConfig. getConfig then looks pages
 * up in that object.
 */
package com.bramefen.chax.jiandcx;

import com.bramefen.chax.jiandcx.config.ChaXConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JianDCXMg {


    private static Log log = LogFactory.getLog(JianDCXMg.class);

    private static String configfile = "chaxconfig.xml";

    private ChaXConfig chaxconfig;

    /**
     * Set only by getInstance; stays null until a load succeeds.
     */
    private static JianDCXMg mySelf;

    /**
     * A load failure is logged and rethrown, so no instance is kept and the next getInstance
     * call loads again.
     */
    private JianDCXMg(){
        try {
            chaxconfig = loadConfig();
        } catch (IOException e) {
            log.error("ChaXConfig load error ", e);
            throw new IllegalStateException("ChaXConfig load error", e);
        }
    }

    public static synchronized JianDCXMg getInstance(){
        if(mySelf == null){
            mySelf = new JianDCXMg();
            }
        return mySelf;
    }

    private ChaXConfig loadConfig() throws IOException{
        log.debug(
                    "ChaXConfig initialization");
        log.debug("configfile = " + configfile);

        ClassLoader loader = getClass().getClassLoader();
         // Identify the resource to use as input
        InputStream is = loader.getResourceAsStream(configfile);
        // Each failure path here ends in IOException, which the constructor turns into
        // IllegalStateException.
        if (is == null)
          throw new IOException("Configuration file for JianDCX is missing");

        // Identify the rules resource to use as input
        URL rulesURL = null;
        rulesURL = loader.getResource("com/bramefen/chax/jiandcx/config/chaxconfig-rules.xml");
        log.debug("rulesURL = " + rulesURL);

        if (rulesURL == null) {
          // The config stream is already open at this point, so it is closed before throwing; the
          // finally block below covers only the parse.
          is.close();
          throw new IOException("Rules configuration file for JianDCX is missing");
        }

        try{
            // Instantiate a Digester instance
            Digester digester = DigesterLoader.createDigester(rulesURL);
            ChaXConfig chaxconfig = (ChaXConfig) digester.parse(is);
            if (log.isDebugEnabled()) {
                log.debug("HTMLTable configuration:");
            }
            return chaxconfig;
          } catch (Exception e) {
            log.error(
                "Exception while parsing HTMLTable configuration file"
               , e);
            throw new IOException("Exception while parsing HTMLTable configuration file");
          } finally {
            is.close();
          }
    }

    /**
     * Returns null when no page was registered under name, since the map lookup finds nothing.
     */
    public IChaXPageCfg getConfig(String name) {
        return chaxconfig.findChaXPage(name);
    }
}
