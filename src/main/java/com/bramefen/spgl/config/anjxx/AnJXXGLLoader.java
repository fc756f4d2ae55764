/*
 * Reads the case-information configuration into an AnJXXGL. read(String) opens the named resource
 * through this class's class loader, delegates to read(InputStream), and closes the stream
 * afterwards. read(InputStream) builds a Commons Digester from the XML rules file at RULES_URI on
 * the classpath and parses the stream with it. The rules decide which AnJXXGL methods are called.
 * A missing resource and any parse failure are reported as IOException.
 */
package com.bramefen.spgl.config.anjxx;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AnJXXGLLoader
{

    public AnJXXGLLoader()
    {
    }

    /**
     * 从类路径读取配置文件，返回案件管理配置.
     * @param uri 类路径下的配置文件名
     * @return AnJXXGL
     * @throws IOException
     */
    public static AnJXXGL read(String uri) throws IOException
    {
        log.debug("uri = " + uri);
        ClassLoader loader = AnJXXGLLoader.class.getClassLoader();
        InputStream is = loader.getResourceAsStream(uri);
        // getResourceAsStream returns null when the resource is absent, and this check turns that
        // into an IOException naming the uri.
        if (is == null)
        {
            throw new IOException("read file for " + uri + " is missing");
        }
        try
        {
            AnJXXGL anjxxgl =  AnJXXGLLoader.read(is);  
            return anjxxgl;
        } finally
        {
            // The stream is closed here because read(InputStream) leaves the stream it is given
            // open.
            is.close();
        }
        
    }

    /**
     * 读取输入流，返回案件管理配置.
     * @param is 配置文件输入流
     * @return AnJXXGL
     * @throws IOException
     */
    public static AnJXXGL read(InputStream is) throws IOException
    {
        ClassLoader loader = AnJXXGLLoader.class.getClassLoader();
        URL rulesURL = null;
        rulesURL = loader.getResource(RULES_URI);
        log.debug("rulesURL = " + rulesURL);
        if (rulesURL == null)
        {
            throw new IOException("Rules configuration file for Menu is missing");
        }
        try
        {
            // A new Digester is built from the rules file on every call.
            Digester digester = DigesterLoader.createDigester(rulesURL);
            AnJXXGL anjxxgl = (AnJXXGL) digester.parse(is);
            return anjxxgl;
        } catch (Exception e)
        {
            // The cause is logged, but the thrown IOException carries only the message key and no
            // cause.
            log.error("errors.anjxxgl.load", e);
            throw new IOException("errors.anjxxgl.load");
        }
    }

    /**
     * This is a class-loader resource path, so it has no leading slash.
     */
    private static final String RULES_URI = "com/bramefen/spgl/config/anjxx/anjxx-rules.xml";

    private static Log log = LogFactory.getLog(AnJXXGLLoader.class);
}
