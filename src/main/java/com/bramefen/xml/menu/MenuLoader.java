/*
 * Builds a MenuSet from menu XML using Commons Digester rules loaded from a fixed classpath
 * resource. The String overload finds the XML as a class-loader resource and hands the stream to
 * the InputStream overload. It closes the stream in a finally block, whether parsing succeeds or
 * fails.
 */
package com.bramefen.xml.menu;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MenuLoader {
    private static Log log = LogFactory.getLog(MenuLoader.class);
    public static MenuSet read(String uri) throws IOException {
        log.debug("uri = " + uri);
        ClassLoader loader = MenuLoader.class.getClassLoader();
        InputStream is = loader.getResourceAsStream(uri);
        // A missing resource fails here with an IOException instead of passing null to the parser.
        if (is == null)
            throw new IOException("read file for " + uri + " is missing");
        try {
            return read(is);
        } finally {
            is.close();
        }
    }

    public static MenuSet read(InputStream is) throws IOException {
        ClassLoader loader = MenuLoader.class.getClassLoader();
        URL rulesURL = null;
        rulesURL = loader.getResource("com/bramefen/xml/menu/menucfg-rules.xml");
        log.debug("rulesURL = " + rulesURL);
        if (rulesURL == null)
            throw new IOException("Rules configuration file for Menu is missing");
        try {
            Digester digester = DigesterLoader.createDigester(rulesURL);
            MenuSet menuset = (MenuSet)digester.parse(is);
            return menuset;
        } catch (Exception ex) {
            log.error("errors.menu.load", ex);
            throw new IOException("errors.menu.load");
        }
    }
}
