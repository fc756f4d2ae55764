/*
 * Loads a Hibernate-style XML configuration from the classpath and keeps the property elements of
 * its session-factory node in one Properties object. getInstance creates the single instance on
 * its first call. The private constructor runs configure, which opens the resource as a stream,
 * parses it into a dom4j Document, closes the stream and then walks the parsed tree. Failures
 * while finding or parsing the resource reach the caller as HibernateException after being logged.
 * Callers read the result through getProperties, which returns the live field itself.
 */
package com.brivatix.chengxin.pubtools.cfg;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.cfg.Environment;
import org.hibernate.util.XMLHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class HibernateCfg implements Serializable
{
    private static Log log=LogFactory.getLog(HibernateCfg.class);
    /**
     * Filled once during construction by addProperties; a later property element with the same
     * name overwrites an earlier one.
     */
    private Properties properties = new Properties();
    private static HibernateCfg hibernateCfg=null;
    
    private HibernateCfg(String cfg)
    {
        try
        {
            configure(cfg);
        }
        catch (HibernateException e)
        {
            log.error("加载hibernate conf 出错",e);
            throw e;
        }
    }
    /**
     * The argument is used only on the first call; every later call returns the instance built
     * then, whatever resource name it passes.
     */
    public static HibernateCfg getInstance(String cfg)
    {
        if(hibernateCfg==null)
        {
            hibernateCfg=new HibernateCfg(cfg);
        }
        return hibernateCfg;
    }
    private void configure(String resource)throws HibernateException
    {
        if ( log.isInfoEnabled() )
        {
            log.debug("configuring from resource: " + resource);
        }
        InputStream stream = getConfigurationInputStream(resource);
        doConfigure(stream, resource);
    }
    private void doConfigure(InputStream stream, String resourceName) throws HibernateException
    {
        Document doc;
        try
        {
            EntityResolver entityResolver = new DefaultHandler();
            List errors = new ArrayList();
            XMLHelper xmlHelper = new XMLHelper();
            
            // The reader collects parse errors into the list instead of throwing, so the list is
            // checked after read and its first entry becomes the cause.
            SAXReader saxReader = xmlHelper.createSAXReader(resourceName, errors, entityResolver);
            
            doc = saxReader.read( new InputSource(stream) );
            
            if ( errors.size() != 0 )
            {
                throw new MappingException("invalid configuration", (Throwable) errors.get( 0 ) );
            }
        }
        catch (Exception e)
        {
            // The MappingException thrown above lands here too, so every parsing failure reaches
            // the caller as a HibernateException wrapping it.
            log.error("problem parsing configuration" + resourceName,e);
            throw new HibernateException("problem parsing configuration" + resourceName,e);
        }
        finally
        {
            try
            {
                stream.close();
            }
            catch (IOException ioe)
            {
                log.error("could not close stream on: " + resourceName, ioe);
            }
        }
        // Runs after the finally block has closed the stream, which works because the Document is
        // fully in memory once read returns.
        doConfigure(doc);
    }
    
    private void doConfigure(Document doc) throws HibernateException
    {
        Element sfNode = doc.getRootElement().element("session-factory");
        addProperties(sfNode);
    }
    private void addProperties(Element parent)
    {
        Iterator iter = parent.elementIterator("property");
        while (iter.hasNext())
        {
            Element node=(Element)iter.next();
            String name = node.attributeValue("name");
            String value = node.getText().trim();
            if ( log.isInfoEnabled() )
            {
                log.debug(name + "=" + value);
            }
            properties.setProperty(name, value);
            // Names without the hibernate prefix are stored twice, e.g. dialect with value X gives
            // both dialect=X and hibernate.dialect=X.
            if ( !name.startsWith("hibernate") )
            {
                properties.setProperty("hibernate."+name, value);
            }
        }
    }
    
    private InputStream getConfigurationInputStream(String resource) throws HibernateException
    {
        log.debug( "Configuration resource: " + resource );
        
        // Tried first relative to Hibernate's Environment class, so a name without a leading slash
        // resolves inside its package; the context class loader is the fallback and treats the
        // name as a path from the root.
        InputStream stream = Environment.class.getResourceAsStream(resource);
        if ( stream == null )
        {
            stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource);
        }
        if ( stream == null )
        {
            log.warn(resource + " not found");
            throw new HibernateException(resource + " not found");
        }
        return stream;
    }
    
    public Properties getProperties()
    {
        return properties;
    }
}
