/*
 * Holds the SQL dialects: one DBSQLDif per child element of sqldif.xml, keyed by that element's
 * driver attribute. The file is read once, when the single instance is first requested, from the
 * classpath in this class's package.
 */
package com.bramefen.db.sql;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.DOMBuilder;

public class SQLDifFactory
{
    private static SQLDifFactory instance;
    private Hashtable sqldifmap;
    private SQLDifFactory()
    {
        super();
        sqldifmap = new Hashtable();
        InputStream in = this.getClass().getResourceAsStream("sqldif.xml");
        try
        {
            DOMBuilder dombuilder = new DOMBuilder();
            // Any failure while reading or parsing, including a missing file, is printed and
            // leaves the map empty or partly filled, so later lookups return null.
            Document document = dombuilder.build(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));

            Element root = document.getRootElement();
            List list = root.getChildren();
            for (Iterator it = list.iterator(); it.hasNext();)
            {
                Element child = (Element) it.next();
                String driver = child.getAttributeValue("driver");
                String lianzf = child.getAttributeValue("lianzf");
                String pipf = child.getAttributeValue("pipf");
                String ziff = child.getAttributeValue("ziff");
                DBSQLDif sqldif = new DBSQLDif(lianzf, ziff, pipf);
                // A repeated driver replaces the earlier entry. A child without a driver attribute
                // makes Hashtable.put throw, which stops loading.
                sqldifmap.put(driver, sqldif);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    /**
     * Synchronized, so concurrent first calls still load the file only once.
     */
    public synchronized static SQLDifFactory getInstance()
    {
        if (instance == null)
        {
            try
            {
                instance = new SQLDifFactory();
            }
            catch (Exception e)
            {
                System.out.println("ClassName of SQLDifFactory is not initalized!");
                e.printStackTrace();
            }
        }
        return instance;
    }

    public DBSQLDif getSQLDif(String driver)
    {
        // Returns null for an unknown name.
        return (DBSQLDif) sqldifmap.get(driver);
    }

}
